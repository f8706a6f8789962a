// Stand-in for the generated JAX-WS client of the wholesale API: request element of createWholeSaleCustomer.
package com.ralvetro.jaxwsclient.wholesaleapi;

import java.math.BigInteger;

/**
 * Wraps one CreateWholeSaleCustomer value, whose nested class holds the header, identity, tax,
 * address and numeric code fields plus a CommitmentCollectionType6; each property stays null until
 * its setter runs, and every setter stores the reference it is given without any check.
 */
public class CreateWholeSaleCustomerRequest {
	private CreateWholeSaleCustomer createWholeSaleCustomer;

	public CreateWholeSaleCustomer getCreateWholeSaleCustomer() {
		return createWholeSaleCustomer;
	}

	public void setCreateWholeSaleCustomer(CreateWholeSaleCustomer createWholeSaleCustomer) {
		this.createWholeSaleCustomer = createWholeSaleCustomer;
	}

	public static class CreateWholeSaleCustomer {
		private HeaderType6 header;
		private String corporateId;
		private BigInteger paramCustomerId;
		private String fname;
		private String lname;
		private String ccname;
		private String taxOffice;
		private String taxNo;
		private String street;
		private String addr2;
		private String addr3;
		private String zip;
		private BigInteger cityId;
		private BigInteger tmcode;
		private BigInteger paymentType;
		private BigInteger usageType;
		private CommitmentCollectionType6 commitmentCollection;

		public HeaderType6 getHeader() {
			return header;
		}

		public void setHeader(HeaderType6 header) {
			this.header = header;
		}

		public String getCorporateId() {
			return corporateId;
		}

		public void setCorporateId(String corporateId) {
			this.corporateId = corporateId;
		}

		public BigInteger getParamCustomerId() {
			return paramCustomerId;
		}

		public void setParamCustomerId(BigInteger paramCustomerId) {
			this.paramCustomerId = paramCustomerId;
		}

		public String getFname() {
			return fname;
		}

		public void setFname(String fname) {
			this.fname = fname;
		}

		public String getLname() {
			return lname;
		}

		public void setLname(String lname) {
			this.lname = lname;
		}

		public String getCcname() {
			return ccname;
		}

		public void setCcname(String ccname) {
			this.ccname = ccname;
		}

		public String getTaxOffice() {
			return taxOffice;
		}

		public void setTaxOffice(String taxOffice) {
			this.taxOffice = taxOffice;
		}

		public String getTaxNo() {
			return taxNo;
		}

		public void setTaxNo(String taxNo) {
			this.taxNo = taxNo;
		}

		public String getStreet() {
			return street;
		}

		public void setStreet(String street) {
			this.street = street;
		}

		public String getAddr2() {
			return addr2;
		}

		public void setAddr2(String addr2) {
			this.addr2 = addr2;
		}

		public String getAddr3() {
			return addr3;
		}

		public void setAddr3(String addr3) {
			this.addr3 = addr3;
		}

		public String getZip() {
			return zip;
		}

		public void setZip(String zip) {
			this.zip = zip;
		}

		public BigInteger getCityId() {
			return cityId;
		}

		public void setCityId(BigInteger cityId) {
			this.cityId = cityId;
		}

		public BigInteger getTmcode() {
			return tmcode;
		}

		public void setTmcode(BigInteger tmcode) {
			this.tmcode = tmcode;
		}

		public BigInteger getPaymentType() {
			return paymentType;
		}

		public void setPaymentType(BigInteger paymentType) {
			this.paymentType = paymentType;
		}

		public BigInteger getUsageType() {
			return usageType;
		}

		public void setUsageType(BigInteger usageType) {
			this.usageType = usageType;
		}

		public CommitmentCollectionType6 getCommitmentCollection() {
			return commitmentCollection;
		}

		public void setCommitmentCollection(CommitmentCollectionType6 commitmentCollection) {
			this.commitmentCollection = commitmentCollection;
		}
	}
}
