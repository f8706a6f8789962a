/*
 * Serializable record for one collect detail line, tied to a collect id, account, customer and
 * service customer. It carries a telephone number, user name, charge limit, office type, code and
 * sub-code, a return date, code and description, and a hybrid package id and name. Every member is
 * a bare field with a getter and setter and nothing is computed or validated, so unset numbers
 * read as 0 and unset references as null.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;
import java.sql.Date;

public class BaCollectDetLimitType implements Serializable {

	private static final long serialVersionUID = -901094823113480076L;
	private int collectDetId;
	private int collectId;
	private int accountId;
	private int custId;
	private int serviceCustDetId;
	/**
	 * The telephone number is a long, so leading zeros are not kept: a number written with a
	 * leading zero comes back without it.
	 */
	private long teleNumb;
	private String userName;
	private int chargeLimit;
	private String officeType;
	private String officeCode;
	/**
	 * retDate uses java.sql.Date, which stores a full millisecond value even though its toString
	 * prints only the date part.
	 */
	private Date retDate;
	/**
	 * retCode is a String here while BaCollectMasterType holds its retCode as an int, so code that
	 * moves values between the two must convert them.
	 */
	private String retCode;
	private String retDesc;
	private int serviceCustId;
	private String officeSubCode;
	/**
	 * hybridPackageId and hybridPackageName match the long packageId and String packageName of
	 * HybridPackage, so a package id can be copied in without narrowing.
	 */
	private long hybridPackageId;
	private String hybridPackageName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHybridPackageName() {
		return hybridPackageName;
	}

	public void setHybridPackageName(String hybridPackageName) {
		this.hybridPackageName = hybridPackageName;
	}

	public long getHybridPackageId() {
		return hybridPackageId;
	}

	public void setHybridPackageId(long hybridPackageId) {
		this.hybridPackageId = hybridPackageId;
	}

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public int getChargeLimit() {
		return chargeLimit;
	}

	public void setChargeLimit(int chargeLimit) {
		this.chargeLimit = chargeLimit;
	}

	public int getCollectDetId() {
		return collectDetId;
	}

	public void setCollectDetId(int collectDetId) {
		this.collectDetId = collectDetId;
	}

	public int getCollectId() {
		return collectId;
	}

	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}

	public int getCustId() {
		return custId;
	}

	public void setCustId(int custId) {
		this.custId = custId;
	}

	public String getOfficeCode() {
		return officeCode;
	}

	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}

	public String getOfficeType() {
		return officeType;
	}

	public void setOfficeType(String officeType) {
		this.officeType = officeType;
	}

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public Date getRetDate() {
		return retDate;
	}

	public void setRetDate(Date retDate) {
		this.retDate = retDate;
	}

	public String getRetDesc() {
		return retDesc;
	}

	public void setRetDesc(String retDesc) {
		this.retDesc = retDesc;
	}

	public int getServiceCustDetId() {
		return serviceCustDetId;
	}

	public void setServiceCustDetId(int serviceCustDetId) {
		this.serviceCustDetId = serviceCustDetId;
	}

	public long getTeleNumb() {
		return teleNumb;
	}

	public void setTeleNumb(long teleNumb) {
		this.teleNumb = teleNumb;
	}

	public String getOfficeSubCode() {
		return officeSubCode;
	}

	public void setOfficeSubCode(String officeSubCode) {
		this.officeSubCode = officeSubCode;
	}

	public int getServiceCustId() {
		return serviceCustId;
	}

	public void setServiceCustId(int serviceCustId) {
		this.serviceCustId = serviceCustId;
	}

}
