/*
 * Gathers the values for one campaign record in a serializable bean: reservation and campaign ids,
 * a name, types and an int value, a description, start and finish dates held as text, three
 * contact fields, daValue and accValue, four combo selections, a status description and four
 * check-box values. Every member besides the fields gets or sets one field, with no parsing or
 * validation.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class CsCampaignValues implements Serializable {

	/**
	 * The serialVersionUID is fixed, so serialized instances only deserialize against a class with
	 * this same value.
	 */
	private static final long serialVersionUID = -5976116772773653155L;

	/**
	 * reservationId, campaignId and value are primitive ints, so each reads 0 until set, while the
	 * String fields read null.
	 */
	private int reservationId;
	private int campaignId;
	private String campaignName;
	private String types;
	private int value;
	private String campaignDesc;
	/**
	 * The start and finish dates are plain Strings, so their format is whatever the caller
	 * supplies, and nothing here compares or parses them.
	 */
	private String startDate;
	private String finishDate;
	private String responsible;
	private String respManager;
	private String pricingContact;

	/**
	 * daValue and accValue are Strings even though value above is an int, so numeric text stays
	 * unparsed in this bean.
	 */
	private String daValue;
	private String accValue;

	/**
	 * Each Combo field holds one selected value as a String. The accTyeCombo spelling is also in
	 * its accessors, getAccTyeCombo and setAccTyeCombo, so any rename has to change the accessor
	 * names that callers use.
	 */
	private String accTyeCombo;
	private String campaignTypeCombo;
	private String campaignPeriodCombo;
	private String channelNameCombo;
	private String statusDesc;

	/**
	 * The CheckBox fields are Strings rather than booleans, so a checked state is whatever text
	 * the caller stores, and an unset box reads null.
	 */
	private String accCheckBox;
	private String daCheckBox;
	private String segmentCheckBox;
	private String accountCheckBox;

	public int getReservationId() {
		return reservationId;
	}

	public void setReservationId(int reservationId) {
		this.reservationId = reservationId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public String getTypes() {
		return types;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getCampaignDesc() {
		return campaignDesc;
	}

	public void setCampaignDesc(String campaignDesc) {
		this.campaignDesc = campaignDesc;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(String finishDate) {
		this.finishDate = finishDate;
	}

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	public String getRespManager() {
		return respManager;
	}

	public void setRespManager(String respManager) {
		this.respManager = respManager;
	}

	public String getPricingContact() {
		return pricingContact;
	}

	public void setPricingContact(String pricingContact) {
		this.pricingContact = pricingContact;
	}

	public String getDaValue() {
		return daValue;
	}

	public void setDaValue(String daValue) {
		this.daValue = daValue;
	}

	public String getAccValue() {
		return accValue;
	}

	public void setAccValue(String accValue) {
		this.accValue = accValue;
	}

	public String getAccTyeCombo() {
		return accTyeCombo;
	}

	public void setAccTyeCombo(String accTyeCombo) {
		this.accTyeCombo = accTyeCombo;
	}

	public String getCampaignTypeCombo() {
		return campaignTypeCombo;
	}

	public void setCampaignTypeCombo(String campaignTypeCombo) {
		this.campaignTypeCombo = campaignTypeCombo;
	}

	public String getCampaignPeriodCombo() {
		return campaignPeriodCombo;
	}

	public void setCampaignPeriodCombo(String campaignPeriodCombo) {
		this.campaignPeriodCombo = campaignPeriodCombo;
	}

	public String getChannelNameCombo() {
		return channelNameCombo;
	}

	public void setChannelNameCombo(String channelNameCombo) {
		this.channelNameCombo = channelNameCombo;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getAccCheckBox() {
		return accCheckBox;
	}

	public void setAccCheckBox(String accCheckBox) {
		this.accCheckBox = accCheckBox;
	}

	public String getDaCheckBox() {
		return daCheckBox;
	}

	public void setDaCheckBox(String daCheckBox) {
		this.daCheckBox = daCheckBox;
	}

	public String getSegmentCheckBox() {
		return segmentCheckBox;
	}

	public void setSegmentCheckBox(String segmentCheckBox) {
		this.segmentCheckBox = segmentCheckBox;
	}

	public String getAccountCheckBox() {
		return accountCheckBox;
	}

	public void setAccountCheckBox(String accountCheckBox) {
		this.accountCheckBox = accountCheckBox;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

}
