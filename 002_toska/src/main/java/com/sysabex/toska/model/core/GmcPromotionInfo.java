package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.Date;

/**
 * Fields are package-private and settable directly from this package. Primitive fields read 0 or
 * 0.0 when unset.
 */
public class GmcPromotionInfo implements Serializable{
	
	private static final long serialVersionUID = 8884373482763713414L;
	long customerId;
	String virtualMsisdn;
	String corporateId;
	String promotionStatus;
	/**
	 * promotionAmount and remainedAmount are binary floats, so decimal amounts are approximate.
	 * For example, 0.1f is stored as about 0.100000001, and repeated sums can drift.
	 */
	float promotionAmount;
	Date validFrom;
	Date validTo;
	/**
	 * No range is enforced on ratio. Any int, including negatives, is accepted.
	 */
	int ratio;
	String serviceType;
	String promotionType;
	long promotionId;
	/**
	 * @return the promotionType
	 */
	public String getPromotionType() {
		return promotionType;
	}
	/**
	 * @param promotionType the promotionType to set
	 */
	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}
	/**
	 * @return the promotionId
	 */
	public long getPromotionId() {
		return promotionId;
	}
	/**
	 * @param promotionId the promotionId to set
	 */
	public void setPromotionId(long promotionId) {
		this.promotionId = promotionId;
	}
	/**
	 * Declared between methods but still an ordinary instance field. It is serialized and defaults
	 * to 0.0f.
	 */
	float remainedAmount;
	/**
	 * @return the serviceType
	 */
	public String getServiceType() {
		return serviceType;
	}
	/**
	 * @param serviceType the serviceType to set
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	/**
	 * @return the customerId
	 */
	public long getCustomerId() {
		return customerId;
	}
	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	/**
	 * @return the virtualMsisdn
	 */
	public String getVirtualMsisdn() {
		return virtualMsisdn;
	}
	/**
	 * @param virtualMsisdn the virtualMsisdn to set
	 */
	public void setVirtualMsisdn(String virtualMsisdn) {
		this.virtualMsisdn = virtualMsisdn;
	}
	/**
	 * @return the corporateId
	 */
	public String getCorporateId() {
		return corporateId;
	}
	/**
	 * @param corporateId the corporateId to set
	 */
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}
	/**
	 * @return the promotionStatus
	 */
	public String getPromotionStatus() {
		return promotionStatus;
	}
	/**
	 * @param promotionStatus the promotionStatus to set
	 */
	public void setPromotionStatus(String promotionStatus) {
		this.promotionStatus = promotionStatus;
	}
	/**
	 * @return the promotionAmount
	 */
	public float getPromotionAmount() {
		return promotionAmount;
	}
	/**
	 * @param promotionAmount the promotionAmount to set
	 */
	public void setPromotionAmount(float promotionAmount) {
		this.promotionAmount = promotionAmount;
	}
	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return validFrom;
	}
	/**
	 * @param validFrom the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}
	/**
	 * @param validTo the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
	/**
	 * @return the ratio
	 */
	public int getRatio() {
		return ratio;
	}
	/**
	 * @param ratio the ratio to set
	 */
	public void setRatio(int ratio) {
		this.ratio = ratio;
	}
	/**
	 * @return the remainedAmount
	 */
	public float getRemainedAmount() {
		return remainedAmount;
	}
	/**
	 * @param remainedAmount the remainedAmount to set
	 */
	public void setRemainedAmount(float remainedAmount) {
		this.remainedAmount = remainedAmount;
	}
	/**
	 * Lists every field in declaration order. Null Strings and Dates print as "null", and Dates
	 * use Date.toString in the JVM's default time zone. A fresh instance starts "GmcPromotionInfo
	 * [customerId=0, virtualMsisdn=null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GmcPromotionInfo [customerId=");
		builder.append(customerId);
		builder.append(", virtualMsisdn=");
		builder.append(virtualMsisdn);
		builder.append(", corporateId=");
		builder.append(corporateId);
		builder.append(", promotionStatus=");
		builder.append(promotionStatus);
		builder.append(", promotionAmount=");
		// Floats are appended via Float.toString, so 10000000f prints as 1.0E7, not 10000000.
		builder.append(promotionAmount);
		builder.append(", validFrom=");
		builder.append(validFrom);
		builder.append(", validTo=");
		builder.append(validTo);
		builder.append(", ratio=");
		builder.append(ratio);
		builder.append(", serviceType=");
		builder.append(serviceType);
		builder.append(", promotionType=");
		builder.append(promotionType);
		builder.append(", promotionId=");
		builder.append(promotionId);
		builder.append(", remainedAmount=");
		builder.append(remainedAmount);
		builder.append("]");
		return builder.toString();
	}
	


}
