/*
 * Serializable entry holding one brand, one date and one float earning; ClubLoyaltyDetailData
 * keeps a list of these in loyaltyDetailSubData.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class ClubLoyaltyDetailSubData  implements Serializable{

	private static final long serialVersionUID = 1L;
	private String brand;
	/**
	 * getDate returns the stored Date itself, so changing it alters this entry.
	 */
	private Date date;
	private float earning;
	
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public float getEarning() {
		return earning;
	}
	public void setEarning(float earning) {
		this.earning = earning;
	}
	public String getBrand() {
		return brand;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	
}
