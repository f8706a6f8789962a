package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * 
 * Müþterinin kod bilgilerini gösterir.
 * 
 */
public class CustomerCodeInfo implements Serializable {

    /**
     * Declares no serialVersionUID, so adding or changing fields alters the computed one and older
     * serialized forms stop loading. customerId is an int while coId is held as a String.
     * ratePlanId, subscriptionType and paymentType default to 0 when unset, so 0 cannot be told
     * apart from a missing value.
     */
    private int customerId;
    private String coId;
    private String msisdn;
    private String contractStatus;
    private int ratePlanId;
    private String ratePlanDesc;
    private int subscriptionType;
    private int paymentType;

    /**
     * @return Returns the contractStatus.
     */
    public String getContractStatus() {
        return contractStatus;
    }
    /**
     * @param contractStatus The contractStatus to set.
     */
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }
    /**
     * @return Returns the coId.
     */
    public String getCoId() {
        return coId;
    }
    /**
     * @param coId The coId to set.
     */
    public void setCoId(String coId) {
        this.coId = coId;
    }
    /**
     * @return Returns the customerId.
     */
    public int getCustomerId() {
        return customerId;
    }
    /**
     * @param customerId The customerId to set.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
    /**
     * @return Returns the ratePlanDesc.
     */
    public String getRatePlanDesc() {
        return ratePlanDesc;
    }
    /**
     * @param ratePlanDesc The ratePlanDesc to set.
     */
    public void setRatePlanDesc(String ratePlanDesc) {
        this.ratePlanDesc = ratePlanDesc;
    }
    /**
     * @return Returns the ratePlanId.
     */
    public int getRatePlanId() {
        return ratePlanId;
    }
    /**
     * @param ratePlanId The ratePlanId to set.
     */
    public void setRatePlanId(int ratePlanId) {
        this.ratePlanId = ratePlanId;
    }
	/**
	 * @return Returns the msisdn.
	 */
	public String getMsisdn() {
		return msisdn;
	}
	/**
	 * @param msisdn The msisdn to set.
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
    /**
     * @return Returns the paymentType.
     */
    public int getPaymentType() {
        return paymentType;
    }
    /**
     * @param paymentType The paymentType to set.
     */
    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
    /**
     * @return Returns the subscriptionType.
     */
    public int getSubscriptionType() {
        return subscriptionType;
    }
    /**
     * @param subscriptionType The subscriptionType to set.
     */
    public void setSubscriptionType(int subscriptionType) {
        this.subscriptionType = subscriptionType;
    }
}
