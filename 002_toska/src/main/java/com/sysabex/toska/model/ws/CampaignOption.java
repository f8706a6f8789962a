/*
 * Describes one campaign option as a serializable bean. It holds numeric ids paired with
 * description texts for the service, finish action and campaign type, a discount percentage with
 * durations, and flags plus text for a termination message. Accessors only read and write their
 * own fields, so no pairing or range is enforced.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

public class CampaignOption  implements Serializable {

	/**
	 * Changing this value makes streams written with the current value fail to deserialize.
	 */
	static final long serialVersionUID = -7401372319187423304L;
	
	/**
	 * Because the getter is named getID, JavaBeans introspection keeps the two leading capitals,
	 * so the property is named ID, not iD or id.
	 */
	private int ID;
	private boolean bundled;
	private boolean primary;
	private int serviceId;
	private String serviceDesc;
	private String serviceLabel;
	private String serviceLongDesc;
	/**
	 * Held as a float with no range check. A value such as 12.5 is stored as given, and this class
	 * never applies it to any amount.
	 */
	private float discountPercentage;
	private int finishActionId;
	/**
	 * Each id field and its matching description are set separately, so nothing keeps
	 * finishActionId and finishActionDesc, or the service and campaign type pairs, in agreement.
	 */
	private String finishActionDesc; 
	private int discountedDuration;
	private int daysBeforeTerminationMessage;
	/**
	 * sendTerminationMessage, daysBeforeTerminationMessage and terminationMessageText are
	 * independent, so a false flag does not clear the text or the day count. Booleans default to
	 * false and ints to 0 when never set.
	 */
	private boolean sendTerminationMessage;
	private String terminationMessageText;
	private boolean userAllowedToTerminate;
	private int validityDuration;
	private int campaignTypeId;
	private String campaignTypeDesc;
	

	public boolean isBundled() {
		return bundled;
	}
	public void setBundled(boolean bundled) {
		this.bundled = bundled;
	}
	public String getCampaignTypeDesc() {
		return campaignTypeDesc;
	}
	public void setCampaignTypeDesc(String campaignTypeDesc) {
		this.campaignTypeDesc = campaignTypeDesc;
	}
	public int getCampaignTypeId() {
		return campaignTypeId;
	}
	public void setCampaignTypeId(int campaignTypeId) {
		this.campaignTypeId = campaignTypeId;
	}
	public int getDaysBeforeTerminationMessage() {
		return daysBeforeTerminationMessage;
	}
	public void setDaysBeforeTerminationMessage(int daysBeforeTerminationMessage) {
		this.daysBeforeTerminationMessage = daysBeforeTerminationMessage;
	}
	public int getDiscountedDuration() {
		return discountedDuration;
	}
	public void setDiscountedDuration(int discountedDuration) {
		this.discountedDuration = discountedDuration;
	}
	public float getDiscountPercentage() {
		return discountPercentage;
	}
	public void setDiscountPercentage(float discountPercentage) {
		this.discountPercentage = discountPercentage;
	}
	public String getFinishActionDesc() {
		return finishActionDesc;
	}
	public void setFinishActionDesc(String finishActionDesc) {
		this.finishActionDesc = finishActionDesc;
	}
	public int getFinishActionId() {
		return finishActionId;
	}
	public void setFinishActionId(int finishActionId) {
		this.finishActionId = finishActionId;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}
	public boolean isSendTerminationMessage() {
		return sendTerminationMessage;
	}
	public void setSendTerminationMessage(boolean sendTerminationMessage) {
		this.sendTerminationMessage = sendTerminationMessage;
	}
	public String getServiceDesc() {
		return serviceDesc;
	}
	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}
	public int getServiceId() {
		return serviceId;
	}
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}
	public String getServiceLabel() {
		return serviceLabel;
	}
	public void setServiceLabel(String serviceLabel) {
		this.serviceLabel = serviceLabel;
	}
	public String getServiceLongDesc() {
		return serviceLongDesc;
	}
	public void setServiceLongDesc(String serviceLongDesc) {
		this.serviceLongDesc = serviceLongDesc;
	}
	public String getTerminationMessageText() {
		return terminationMessageText;
	}
	public void setTerminationMessageText(String terminationMessageText) {
		this.terminationMessageText = terminationMessageText;
	}
	public boolean isUserAllowedToTerminate() {
		return userAllowedToTerminate;
	}
	public void setUserAllowedToTerminate(boolean userAllowedToTerminate) {
		this.userAllowedToTerminate = userAllowedToTerminate;
	}
	public int getValidityDuration() {
		return validityDuration;
	}
	public void setValidityDuration(int validityDuration) {
		this.validityDuration = validityDuration;
	}
}
