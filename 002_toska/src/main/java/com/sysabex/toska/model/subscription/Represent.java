/*
 * Holds the vekalet and taahhut flags together with rep name, last name, noter name, date and
 * number, each exposed by a plain getter and setter.
 */
package com.sysabex.toska.model.subscription;

import java.io.Serializable;
import java.sql.Date;

public class Represent implements Serializable{

	
	static final long serialVersionUID = 8120442156759069656L;
	/**
	 * Both flags default to false, so a new instance reads as having neither until it is set.
	 */
	private boolean vekalet;	//Vekalet var
	private boolean taahhut;	//Taahhut
	private String repName; //vekil adı
	private String repLastName;	//vekil soyadı	
	private String repNoterName;
	/**
	 * A java.sql.Date, the JDBC type for DATE values, so a java.util.Date must be converted before
	 * setRepDate accepts it.
	 */
	private java.sql.Date repDate;
	private String repNo;
	
	public java.sql.Date getRepDate() {
		return repDate;
	}
	public String getRepLastName() {
		return repLastName;
	}
	public String getRepName() {
		return repName;
	}
	public String getRepNoterName() {
		return repNoterName;
	}
	public void setRepDate(java.sql.Date repDate) {
		this.repDate = repDate;
	}
	public void setRepLastName(String repLastName) {
		this.repLastName = repLastName;
	}
	public void setRepName(String repName) {
		this.repName = repName;
	}
	public void setRepNoterName(String repNoterName) {
		this.repNoterName = repNoterName;
	}
	
	public boolean isTaahhut() {
		return taahhut;
	}
	public boolean isVekalet() {
		return vekalet;
	}
	public void setTaahhut(boolean taahhut) {
		this.taahhut = taahhut;
	}
	public void setVekalet(boolean vekalet) {
		this.vekalet = vekalet;
	}
	public String getRepNo() {
		return repNo;
	}
	public void setRepNo(String repNo) {
		this.repNo = repNo;
	}	
	
	
	
}
