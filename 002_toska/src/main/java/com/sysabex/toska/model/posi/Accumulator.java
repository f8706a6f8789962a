/*
 * Serializable record of one usage accumulator: which accumulator it is, its balance and unit, a
 * description, and a validity window held as plain strings.
 */
package com.sysabex.toska.model.posi;

import java.io.Serializable;

/**
 * Each id constant is built with new Integer, so each is a distinct object; compare an id to them
 * with equals, because == can be false even when the values match.
 */
public class Accumulator implements Serializable{
	
	 
	/** accmAccumulatorId = 1 **/ 
	public static final Integer VOICE_ID = new Integer("1");
	/** accmAccumulatorId = 2 **/
	public static final Integer SMS_ID = new Integer("2");
	/** accmAccumulatorId = 3 **/
	public static final Integer GPRS_ID = new Integer("3");
	/** accmAccumulatorId = 4 **/
	public static final Integer RESERVE1_ID = new Integer("4");
	/** accmAccumulatorId = 5 **/
	public static final Integer RESERVE2_ID = new Integer("5");
	
	
	private String accmDescription;
	/**
	 * Meant to hold one of the id constants above, but the setter accepts any Integer, including
	 * null.
	 */
	private Integer accmAccumulatorId;
	/**
	 * A whole-number amount whose meaning comes from accmUnits; it is boxed, so unboxing a null
	 * balance throws NullPointerException.
	 */
	private Integer accmBalance; 
	private String accmUnits;
	private String accmValidityStartDate;
	private String accmValidityEndDate;
	
	 
	public Integer getAccmAccumulatorId() {
		return this.accmAccumulatorId;
	}
	
	public Integer getAccmBalance() {
		return this.accmBalance;
	}
	
	public String getAccmDescription() {
		return this.accmDescription;
	}
	
	public String getAccmUnits() {
		return this.accmUnits;
	}
	
	public String getAccmValidityEndDate() {
		return this.accmValidityEndDate;
	}
	
	public String getAccmValidityStartDate() {
		return this.accmValidityStartDate;
	}
	
	public void setAccmAccumulatorId(Integer accmAccumulatorId) {
		 this.accmAccumulatorId = accmAccumulatorId;
	}
	
	public void setAccmBalance(Integer accmBalance) {
		 this.accmBalance = accmBalance;
	}
	
	public void setAccmDescription(String accmDescription) {
		this.accmDescription = accmDescription;
	}
	
	public void setAccmUnits(String accmUnits) {
		this.accmUnits = accmUnits;
	}
	
	public void setAccmValidityEndDate(String accmValidityEndDate) {
		 this.accmValidityEndDate = accmValidityEndDate;
	}
	
	public void setAccmValidityStartDate(String accmValidityStartDate) {
		this.accmValidityStartDate = accmValidityStartDate; 
	}

}
