package com.sysabex.toska.model.document;

import java.io.Serializable;

/**
 * Serializable record with the fields of DcIncompleteDoc minus docDesc and explanation. The
 * setters store their arguments unchecked.
 */
public class DcUnsentDoc implements Serializable {
	/**
	 * This is the same UID value as in the two DcPratikTarife classes. Each class is checked only
	 * against its own streams, so nothing clashes.
	 */
	private static final long serialVersionUID = 4842491651365838898L;
	private String gsmNo;
	private String barcode;
	private String firstName;
	private String lastName;
	/**
	 * This field is primitive, so an unset value reads 0 rather than null.
	 */
	private int oprType;
	private String oprDesc;
	private String dealerCode;
	private String subDealerCode;
	private String salesRespType;
	private String userName;
	
	
	/**
	 * The date is held as text, and no format is parsed or enforced here.
	 */
	private String geneDate;
	private String channelDesc;
	/**
	 * @return the gsmNo
	 */
	public String getGsmNo() {
		return gsmNo;
	}
	/**
	 * @param gsmNo the gsmNo to set
	 */
	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}
	/**
	 * @return the barcode
	 */
	public String getBarcode() {
		return barcode;
	}
	/**
	 * @param barcode the barcode to set
	 */
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @return the oprType
	 */
	public int getOprType() {
		return oprType;
	}
	/**
	 * @param oprType the oprType to set
	 */
	public void setOprType(int oprType) {
		this.oprType = oprType;
	}
	/**
	 * @return the oprDesc
	 */
	public String getOprDesc() {
		return oprDesc;
	}
	/**
	 * @param oprDesc the oprDesc to set
	 */
	public void setOprDesc(String oprDesc) {
		this.oprDesc = oprDesc;
	}
	/**
	 * @return the dealerCode
	 */
	public String getDealerCode() {
		return dealerCode;
	}
	/**
	 * @param dealerCode the dealerCode to set
	 */
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}
	/**
	 * @return the subDealerCode
	 */
	public String getSubDealerCode() {
		return subDealerCode;
	}
	/**
	 * @param subDealerCode the subDealerCode to set
	 */
	public void setSubDealerCode(String subDealerCode) {
		this.subDealerCode = subDealerCode;
	}
	/**
	 * @return the salesRespType
	 */
	public String getSalesRespType() {
		return salesRespType;
	}
	/**
	 * @param salesRespType the salesRespType to set
	 */
	public void setSalesRespType(String salesRespType) {
		this.salesRespType = salesRespType;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the geneDate
	 */
	public String getGeneDate() {
		return geneDate;
	}
	/**
	 * @param geneDate the geneDate to set
	 */
	public void setGeneDate(String geneDate) {
		this.geneDate = geneDate;
	}
	/**
	 * @return the channelDesc
	 */
	public String getChannelDesc() {
		return channelDesc;
	}
	/**
	 * @param channelDesc the channelDesc to set
	 */
	public void setChannelDesc(String channelDesc) {
		this.channelDesc = channelDesc;
	}
	
}
