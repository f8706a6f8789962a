/*
 * Carries the full description of one SIM card as a serializable bean. Network, HLR, dealer,
 * issuer, IMSI card type and the electrical and graphical profiles are each kept as an int code
 * beside a separate text description. IMSI, SIM number, PIN and PUK values, comments and the last
 * modification stamp are stored alongside them. No setter derives or checks another field, so a
 * code and its description agree only if the caller sets both. Every field starts at its Java
 * default, 0 for the int codes and null for the rest, until a setter runs.
 */
package com.sysabex.toska.model;

import java.util.Date;

public class SimCardDetail implements java.io.Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized before the change fail to
	 * deserialize with an InvalidClassException.
	 */
	static final long serialVersionUID = -5660223997571839669L;

	/**
	 * The int codes cannot be null, so an unset code reads as 0 and cannot be told apart from a
	 * real code of 0.
	 */
	private int networkCode;
	private String networkDesc;
	private int hlrCode;
	private String hlrDesc;
	private int dealer;
	/**
	 * Text for the dealer code above, read and written only through getDealarTitle and
	 * setDealarTitle, with the name spelled as it stands.
	 */
	private String dealarTitle;
	private int issuer;
	private String issuerDesc;
	private String imsi;
	private int imsiCardType;
	private String imsiCardTypeDesc;
	private int electricalProfile;
	private String electricalProfileDesc;
	private int graphicalProfile;
	private String graphicalProfileDesc;
	/**
	 * PUK, PUK2, PIN and PIN2 values are held as Strings, so a value such as "0012" keeps its
	 * leading zeros, which an int field would drop.
	 */
	private String pukNumber;
	private String puk2Number;
	private String pin2Number;
	private String pinNumber;
	private String simNumber;
	private String simCardType;
	private String comments;
	/**
	 * A java.util.Date, unlike the java.sql.Date used for the dates in SimCardChange.
	 */
	private Date modificationDate;
	private String modificationUser;

	public SimCardDetail() {
		super();
	}

	public String getDealarTitle() {
		return dealarTitle;
	}

	public void setDealarTitle(String dealarTitle) {
		this.dealarTitle = dealarTitle;
	}

	public int getDealer() {
		return dealer;
	}

	public void setDealer(int dealer) {
		this.dealer = dealer;
	}

	public int getElectricalProfile() {
		return electricalProfile;
	}

	public void setElectricalProfile(int electricalProfile) {
		this.electricalProfile = electricalProfile;
	}

	public String getElectricalProfileDesc() {
		return electricalProfileDesc;
	}

	public void setElectricalProfileDesc(String electricalProfileDesc) {
		this.electricalProfileDesc = electricalProfileDesc;
	}

	public int getGraphicalProfile() {
		return graphicalProfile;
	}

	public void setGraphicalProfile(int graphicalProfile) {
		this.graphicalProfile = graphicalProfile;
	}

	public String getGraphicalProfileDesc() {
		return graphicalProfileDesc;
	}

	public void setGraphicalProfileDesc(String graphicalProfileDesc) {
		this.graphicalProfileDesc = graphicalProfileDesc;
	}

	public int getHlrCode() {
		return hlrCode;
	}

	public void setHlrCode(int hlrCode) {
		this.hlrCode = hlrCode;
	}

	public String getHlrDesc() {
		return hlrDesc;
	}

	public void setHlrDesc(String hlrDesc) {
		this.hlrDesc = hlrDesc;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public int getImsiCardType() {
		return imsiCardType;
	}

	public void setImsiCardType(int imsiCardType) {
		this.imsiCardType = imsiCardType;
	}

	public String getImsiCardTypeDesc() {
		return imsiCardTypeDesc;
	}

	public void setImsiCardTypeDesc(String imsiCardTypeDesc) {
		this.imsiCardTypeDesc = imsiCardTypeDesc;
	}

	public int getIssuer() {
		return issuer;
	}

	public void setIssuer(int issuer) {
		this.issuer = issuer;
	}

	public String getIssuerDesc() {
		return issuerDesc;
	}

	public void setIssuerDesc(String issuerDesc) {
		this.issuerDesc = issuerDesc;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public String getModificationUser() {
		return modificationUser;
	}

	public void setModificationUser(String modificationUser) {
		this.modificationUser = modificationUser;
	}

	public int getNetworkCode() {
		return networkCode;
	}

	public void setNetworkCode(int networkCode) {
		this.networkCode = networkCode;
	}

	public String getNetworkDesc() {
		return networkDesc;
	}

	public void setNetworkDesc(String networkDesc) {
		this.networkDesc = networkDesc;
	}

	public String getPuk2Number() {
		return puk2Number;
	}

	public void setPuk2Number(String puk2Number) {
		this.puk2Number = puk2Number;
	}

	public String getPukNumber() {
		return pukNumber;
	}

	public void setPukNumber(String pukNumber) {
		this.pukNumber = pukNumber;
	}

	public String getSimNumber() {
		return simNumber;
	}

	public void setSimNumber(String simNumber) {
		this.simNumber = simNumber;
	}

	/**
	 * @return Returns the comments.
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * @param comments
	 *            The comments to set.
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * @return Returns the simCardType.
	 */
	public String getSimCardType() {
		return simCardType;
	}

	/**
	 * @param simCardType
	 *            The simCardType to set.
	 */
	public void setSimCardType(String simCardType) {
		this.simCardType = simCardType;
	}

	/**
	 * @return the pin2Number
	 */
	public String getPin2Number() {
		return pin2Number;
	}

	/**
	 * @return the pinNumber
	 */
	public String getPinNumber() {
		return pinNumber;
	}

	/**
	 * @param pin2Number
	 *            the pin2Number to set
	 */
	public void setPin2Number(String pin2Number) {
		// Neither PIN setter checks length or digits; null, empty or non-numeric text is stored
		// unchanged.
		this.pin2Number = pin2Number;
	}

	/**
	 * @param pinNumber
	 *            the pinNumber to set
	 */
	public void setPinNumber(String pinNumber) {
		this.pinNumber = pinNumber;
	}

}
