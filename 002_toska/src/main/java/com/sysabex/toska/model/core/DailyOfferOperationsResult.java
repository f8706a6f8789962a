/*
 * Extends OperationResult with the daily offer found by an operation, and defines numeric codes
 * for its failure cases.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class DailyOfferOperationsResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 6330711249699068412L;
	
	/**
	 * Five distinct codes are defined: 100, 200, 300, 400 and 401.
	 */
	public static int ERR_CODE_WRONG_PASSWORD_OR_MSISDN =  100; 
	public static int ERR_CODE_RETRY_LIMIT_EXCEEDED =  200; 
	public static int ERR_CODE_PASSWORD_EXPIRED =  300;	
	public static int ERR_CODE_MSISDN_NOT_APPROPRIATE =  400;
	public static int ERR_CODE_DAILY_OFFER_NOT_DEFINED =  401;

	/**
	 * Null until setDailyOffer is called.
	 */
	private DailyOffer dailyOffer;

	public DailyOffer getDailyOffer() {
		return dailyOffer;
	}

	public void setDailyOffer(DailyOffer dailyOffer) {
		this.dailyOffer = dailyOffer;
	}

}
