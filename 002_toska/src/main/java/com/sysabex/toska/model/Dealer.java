/*
 * Carries one dealer's identity and contact data between layers as a Serializable bean: code,
 * numeric id, name, contact numbers, cost centre, service-provider type id, IP and dealer type.
 * Every accessor stores or returns the reference it is given, with no checks or copies.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class Dealer implements Serializable {

	/**
	 * Fixed stream id; keep it unchanged while serialized dealers must still load.
	 */
	static final long serialVersionUID = -5340798551960831606L;
	private String dealerCode;
	/**
	 * Primitive, so an unset dealer reads as 0 rather than null; the same holds for spTypeId.
	 */
	private long dealerId;
	private String dealerName;
    private java.util.Vector contactNumbers;
    private CostCenter costCenter;
    private int spTypeId;
    private String ip;
    private String dealerType;

	/**
	 * @return the dealerCode
	 */
	public String getDealerCode() {
		return dealerCode;
	}

	/**
	 * @return the dealerId
	 */
	public long getDealerId() {
		return dealerId;
	}

	/**
	 * @return the dealerName
	 */
	public String getDealerName() {
		return dealerName;
	}

	/**
	 * @param dealerCode
	 *            the dealerCode to set
	 */
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	/**
	 * @param dealerId
	 *            the dealerId to set
	 */
	public void setDealerId(long dealerId) {
		this.dealerId = dealerId;
	}

	/**
	 * @param dealerName
	 *            the dealerName to set
	 */
	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

    /**
     * Returns the same untyped Vector that was set, so changes a caller makes to it show in this
     * dealer.
     */
    public java.util.Vector getContactNumbers()
    {
      return contactNumbers;
    }

    public void setContactNumbers(java.util.Vector contactNumbers)
    {
      this.contactNumbers = contactNumbers;
    }    
        
    public CostCenter getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(CostCenter costCenter) {
		this.costCenter = costCenter;
	}

	public int getSpTypeId() {
		return spTypeId;
	}

	public void setSpTypeId(int spTypeId) {
		this.spTypeId = spTypeId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getDealerType() {
		return dealerType;
	}

	public void setDealerType(String dealerType) {
		this.dealerType = dealerType;
	}
}
