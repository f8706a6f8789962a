/*
 * Serializable snapshot of one msisdn's last charge: the charge date as java.util.Date, the last
 * charged counter, a loadable counter, a pool id and the counter currently on the phone. One
 * derived getter caps the loadable amount.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;
import java.util.Date;

public class MsisdnLastChargeDetail implements Serializable {

	private static final long serialVersionUID = 4373965208438095958L;
	private long msisdn;
	private Date chargeDate;
	private long lastChargedCounter;
	private long loadableCounter;
	private long poolId;
	private long currentCounterAtPhone;
	
	public long getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(long msisdn) {
		this.msisdn = msisdn;
	}
	public Date getChargeDate() {
		return chargeDate;
	}
	public void setChargeDate(Date chargeDate) {
		this.chargeDate = chargeDate;
	}
	public long getLastChargedCounter() {
		return lastChargedCounter;
	}
	public void setLastChargedCounter(long lastChargeCounter) {
		this.lastChargedCounter = lastChargeCounter;
	}
	/**
	 * Returns the smaller of currentCounterAtPhone and loadableCounter. With 300 on the phone and
	 * 500 loadable it returns 300, and when the two are equal it returns loadableCounter. Both
	 * must be set first, because unset fields read as 0.
	 */
	public long getLoadableCounterToPool() {
		if(currentCounterAtPhone < loadableCounter)
			return currentCounterAtPhone ;
		else
			return loadableCounter;
	}
	public long getLoadableCounter() {
		return loadableCounter;
	}
	public void setLoadableCounter(long loadableCounter) {
		this.loadableCounter = loadableCounter;
	}
	public long getPoolId() {
		return poolId;
	}
	public void setPoolId(long poolId) {
		this.poolId = poolId;
	}
	public long getCurrentCounterAtPhone() {
		return currentCounterAtPhone;
	}
	public void setCurrentCounterAtPhone(long currentCounterAtPhone) {
		this.currentCounterAtPhone = currentCounterAtPhone;
	}
	
}
