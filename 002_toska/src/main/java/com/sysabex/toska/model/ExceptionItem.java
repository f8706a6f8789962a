/*
 * Holds a begin date, an end date, typeExc and tkey. The accessors store values as given, and
 * nothing checks that beginDate comes before endDate.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class ExceptionItem implements Serializable {

	static final long serialVersionUID = 9031555629082875704L;
	
	private ToskaDate beginDate;

	private ToskaDate endDate;

	/**
	 * A primitive int, so an unset typeExc reads as 0.
	 */
	private int typeExc;

	private String tkey;

	public ToskaDate getBeginDate() {return beginDate;}

	public ToskaDate getEndDate() {return endDate;}

	public String getTkey() {return tkey;}

	public void setBeginDate(ToskaDate beginDate) {this.beginDate = beginDate;}

	public void setEndDate(ToskaDate endDate) {this.endDate = endDate;}

	public void setTkey(String tkey) {this.tkey = tkey;}
	public int getTypeExc(){
		return typeExc;
	}
	public void setTypeExc(int typeExc){
		this.typeExc = typeExc;
	}
	


};
