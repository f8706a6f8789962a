// Stand-in for the tariff system's (Totem) discounted MSISDN package, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

public class DiscountedMsisdnPackage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String des;
	private float discountRate;
	private String fafIndicator;
	private int maxNoAllowed;
	private int minNoAllowed;
	private int paymentType;
	private Timestamp processDate;
	private boolean used;
	private String userName;
	private int vsCode;
	private List<ZoneGroupLimit> zoneGroupLimits;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public float getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(float discountRate) {
		this.discountRate = discountRate;
	}

	public String getFafIndicator() {
		return fafIndicator;
	}

	public void setFafIndicator(String fafIndicator) {
		this.fafIndicator = fafIndicator;
	}

	public int getMaxNoAllowed() {
		return maxNoAllowed;
	}

	public void setMaxNoAllowed(int maxNoAllowed) {
		this.maxNoAllowed = maxNoAllowed;
	}

	public int getMinNoAllowed() {
		return minNoAllowed;
	}

	public void setMinNoAllowed(int minNoAllowed) {
		this.minNoAllowed = minNoAllowed;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public Timestamp getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Timestamp processDate) {
		this.processDate = processDate;
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getVsCode() {
		return vsCode;
	}

	public void setVsCode(int vsCode) {
		this.vsCode = vsCode;
	}

	public List<ZoneGroupLimit> getZoneGroupLimits() {
		return zoneGroupLimits;
	}

	public void setZoneGroupLimits(List<ZoneGroupLimit> zoneGroupLimits) {
		this.zoneGroupLimits = zoneGroupLimits;
	}
}
