/*
 * A serializable bean for one large account: the customer id and code, a main customer code, a
 * product id, the company's name, tax office, tax number, address and city, a contact name and
 * phone, the dealer code and the user name. Every field has a plain getter and setter with no
 * checks, so the bean holds whatever a caller puts in it.
 */
package com.sysabex.toska.model.largeaccount;

import java.io.Serializable;

/**
 * A large (corporate cover) account to be created in BSCS and QDB through LaTreeQuery. The create
 * calls fill customerId and custCode.
 */
public class LargeAccount implements Serializable {

	private static final long serialVersionUID = 6160927345601911284L;
	/**
	 * customerId and productId are primitive longs, so until they are set they read as 0, not
	 * null.
	 */
	private long customerId;
	/**
	 * custCode and mainCustCode are separate fields, and setting one never changes the other.
	 */
	private String custCode;
	private String mainCustCode;
	private long productId;
	private String companyName;
	private String taxOffice;
	/**
	 * The tax number is kept as text, so any leading zeros stay.
	 */
	private String taxNumber;
	private String address;
	private String city;
	private String contactName;
	private String contactPhone;
	private String dealerCode;
	private String userName;

	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public String getCustCode() {
		return custCode;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public String getMainCustCode() {
		return mainCustCode;
	}

	public void setMainCustCode(String mainCustCode) {
		this.mainCustCode = mainCustCode;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getTaxOffice() {
		return taxOffice;
	}

	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}

	public String getTaxNumber() {
		return taxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getDealerCode() {
		return dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
