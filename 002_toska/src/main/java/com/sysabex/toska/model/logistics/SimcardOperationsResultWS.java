/*
 * Carries the text values of one SIM card operation result: SIM codes, customer, equipment,
 * pricing, shipping, numbering and status-message fields. Every field is a String with a matching
 * getter and setter pair. Nothing parses or validates the values or links one field to another, so
 * prices and reference dates stay in whatever text form the code that fills them supplied.
 */
package com.sysabex.toska.model.logistics;

import java.io.Serializable;

/**
 * No toString, equals or hashCode is overridden, so printing an instance shows only the class name
 * and hash code, and two results holding identical values are not equal.
 */
public class SimcardOperationsResultWS implements Serializable {
	/**
	 * With this id fixed, Java serialization can still read older streams after fields are added;
	 * any field missing from a stream comes back as null.
	 */
	private static final long serialVersionUID = 6441067804135027203L;
	private String batchNo;
	private String simPinNumber;
	private String simPin2Number;
	private String simPukNumber;
	private String simPuk2Number;
	private String simCodeAdm;
	private String simKi;
	/**
	 * The islem field is declared here among the SIM fields, but its accessor pair is the last one
	 * in the class.
	 */
	private String islem;
	private String customerId;
	private String customer;
	private String equipment;
	private String equipmentImei;
	private String productName;
	private String price;
	/**
	 * Because this is kept as text, no date format is enforced, and any ordering that callers
	 * apply to it is textual unless they parse it first.
	 */
	private String refDate;
	private String refNo;
	private String advance;
	/**
	 * simPrice and simPrice1 are two independent text fields; nothing here derives either one from
	 * the other or from price.
	 */
	private String simPrice;
	private String simPrice1;
	/**
	 * The accessor names keep this spelling, so the bean property names are shipingId and
	 * shipingSystem; renaming them changes what any name-based property binding looks for.
	 */
	private String shipingId;
	private String shipingSystem;
	private String campaign;

	/**
	 * The fields from here down to marketDesc follow the same accessor pattern, but the userName
	 * pair sits near the end of the class, next to the campaign and islem pairs.
	 */
	private String userName;
	private String simType;
	private String simNumber;
	private String simVersion;
	private String simVersionDesc;
	private String simStatus;
	private String imsi;
	private String imsiStatus;
	private String hlrDesc;
	private String inactiveSimNumber;
	/**
	 * messageId and messageDesc are stored separately, and nothing keeps a description in step
	 * with its id.
	 */
	private String messageId;
	private String messageDesc;
	/**
	 * The fax, data and gsm numbers are three independent fields, each null until it is set.
	 */
	private String faxNumber;
	private String dataNumber;
	private String gsmNumber;
	private String gsmStatus;
	private String tamCode;
	private String marketDesc;

	public String getBatchNo() {
		return batchNo;
	}

	/**
	 * Like every setter in this class, it stores the argument as given, including null or an empty
	 * string, and a later call simply replaces the value.
	 */
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	/**
	 * Getters return the stored reference unchanged, so a field that was never set reads as null,
	 * not as an empty string.
	 */
	public String getSimPinNumber() {
		return simPinNumber;
	}

	public void setSimPinNumber(String simPinNumber) {
		this.simPinNumber = simPinNumber;
	}

	public String getSimPin2Number() {
		return simPin2Number;
	}

	public void setSimPin2Number(String simPin2Number) {
		this.simPin2Number = simPin2Number;
	}

	public String getSimPukNumber() {
		return simPukNumber;
	}

	public void setSimPukNumber(String simPukNumber) {
		this.simPukNumber = simPukNumber;
	}

	public String getSimPuk2Number() {
		return simPuk2Number;
	}

	public void setSimPuk2Number(String simPuk2Number) {
		this.simPuk2Number = simPuk2Number;
	}

	public String getSimCodeAdm() {
		return simCodeAdm;
	}

	public void setSimCodeAdm(String simCodeAdm) {
		this.simCodeAdm = simCodeAdm;
	}

	public String getSimKi() {
		return simKi;
	}

	public void setSimKi(String simKi) {
		this.simKi = simKi;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getEquipment() {
		return equipment;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public String getEquipmentImei() {
		return equipmentImei;
	}

	public void setEquipmentImei(String equipmentImei) {
		this.equipmentImei = equipmentImei;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPrice() {
		return price;
	}

	/**
	 * The price is text, so any arithmetic needs the caller to parse it and to handle empty or
	 * non-numeric values.
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	public String getRefDate() {
		return refDate;
	}

	public void setRefDate(String refDate) {
		this.refDate = refDate;
	}

	public String getRefNo() {
		return refNo;
	}

	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}

	public String getSimPrice() {
		return simPrice;
	}

	public void setSimPrice(String simPrice) {
		this.simPrice = simPrice;
	}

	public String getSimPrice1() {
		return simPrice1;
	}

	public void setSimPrice1(String simPrice1) {
		this.simPrice1 = simPrice1;
	}

	public String getShipingId() {
		return shipingId;
	}

	public void setShipingId(String shipingId) {
		this.shipingId = shipingId;
	}

	public String getShipingSystem() {
		return shipingSystem;
	}

	public void setShipingSystem(String shipingSystem) {
		this.shipingSystem = shipingSystem;
	}

	public String getSimType() {
		return simType;
	}

	public void setSimType(String simType) {
		this.simType = simType;
	}

	public String getSimNumber() {
		return simNumber;
	}

	public void setSimNumber(String simNumber) {
		this.simNumber = simNumber;
	}

	public String getSimVersion() {
		return simVersion;
	}

	public void setSimVersion(String simVersion) {
		this.simVersion = simVersion;
	}

	public String getSimVersionDesc() {
		return simVersionDesc;
	}

	public void setSimVersionDesc(String simVersionDesc) {
		this.simVersionDesc = simVersionDesc;
	}

	public String getSimStatus() {
		return simStatus;
	}

	public void setSimStatus(String simStatus) {
		this.simStatus = simStatus;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getImsiStatus() {
		return imsiStatus;
	}

	public void setImsiStatus(String imsiStatus) {
		this.imsiStatus = imsiStatus;
	}

	public String getHlrDesc() {
		return hlrDesc;
	}

	public void setHlrDesc(String hlrDesc) {
		this.hlrDesc = hlrDesc;
	}

	public String getInactiveSimNumber() {
		return inactiveSimNumber;
	}

	public void setInactiveSimNumber(String inactiveSimNumber) {
		this.inactiveSimNumber = inactiveSimNumber;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getMessageDesc() {
		return messageDesc;
	}

	public void setMessageDesc(String messageDesc) {
		this.messageDesc = messageDesc;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getDataNumber() {
		return dataNumber;
	}

	public void setDataNumber(String dataNumber) {
		this.dataNumber = dataNumber;
	}

	public String getGsmNumber() {
		return gsmNumber;
	}

	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}

	public String getGsmStatus() {
		return gsmStatus;
	}

	public void setGsmStatus(String gsmStatus) {
		this.gsmStatus = gsmStatus;
	}

	public String getTamCode() {
		return tamCode;
	}

	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}

	public String getMarketDesc() {
		return marketDesc;
	}

	public void setMarketDesc(String marketDesc) {
		this.marketDesc = marketDesc;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCampaign() {
		return campaign;
	}

	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	public String getIslem() {
		return islem;
	}

	public void setIslem(String islem) {
		this.islem = islem;
	}

}
