/*
 * Serializable holder for one service-detail row: numeric ids, text service and office fields, a
 * charge limit, a success flag and an object of the JDBCTopluKontorCellReturnType type. Values are
 * only stored and returned through plain getters and setters, with no checks or derived values.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

public class ServiceDetType implements Serializable{

	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4844560324362256437L;
	
	private int serviceCustDetId;

	private int serviceCustId;

	private	String serviceDes;
	
	private String serviceType;
	
	private	String serviceStat;
	
	/**
	 * Held as int, unlike the long account, number and id fields below, so values above 2147483647
	 * cannot be stored here.
	 */
	private int customerId;
	
	private long account;
	
	private long sanalMsisdn;
	
	private long coId;
	
	private long teleNumb;
	
	/**
	 * The charge limit is a long in SanalFatura, so copying one into this int field needs a
	 * narrowing cast that loses values above 2147483647.
	 */
	private int chargeLimit;
	
	private String officeType;
	
	private String officeCode;
	
	private String officeSubCode;
	
	/**
	 * Serializing this object also serializes this field, so whenever it is non-null its class
	 * must be Serializable, or writeObject throws NotSerializableException.
	 */
	private JDBCTopluKontorCellReturnType jdbcTopluKontorCellReturnType;
	
	/**
	 * Int flag that stays 0 until a caller sets it; nothing in this class gives meaning to any
	 * value.
	 */
	private int isSuccess;

	private long hybridPackageId;
	
	public long getHybridPackageId() {
		return hybridPackageId;
	}

	public void setHybridPackageId(long hybridPackageId) {
		this.hybridPackageId = hybridPackageId;
	}

	public long getAccount() {
		return account;
	}

	public void setAccount(long account) {
		this.account = account;
	}

	public int getChargeLimit() {
		return chargeLimit;
	}

	public void setChargeLimit(int chargeLimit) {
		this.chargeLimit = chargeLimit;
	}

	public long getCoId() {
		return coId;
	}

	public void setCoId(long coId) {
		this.coId = coId;
	}

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}
	
	public String getOfficeCode() {
		return officeCode;
	}

	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}

	public String getOfficeSubCode() {
		return officeSubCode;
	}

	public void setOfficeSubCode(String officeSubCode) {
		this.officeSubCode = officeSubCode;
	}

	public String getOfficeType() {
		return officeType;
	}

	public void setOfficeType(String officeType) {
		this.officeType = officeType;
	}

	public long getSanalMsisdn() {
		return sanalMsisdn;
	}

	public void setSanalMsisdn(long sanalMsisdn) {
		this.sanalMsisdn = sanalMsisdn;
	}

	public int getServiceCustDetId() {
		return serviceCustDetId;
	}

	public void setServiceCustDetId(int serviceCustDetId) {
		this.serviceCustDetId = serviceCustDetId;
	}

	public int getServiceCustId() {
		return serviceCustId;
	}

	public void setServiceCustId(int serviceCustId) {
		this.serviceCustId = serviceCustId;
	}

	public String getServiceDes() {
		return serviceDes;
	}

	public void setServiceDes(String serviceDes) {
		this.serviceDes = serviceDes;
	}

	public String getServiceStat() {
		return serviceStat;
	}

	public void setServiceStat(String serviceStat) {
		this.serviceStat = serviceStat;
	}

	public long getTeleNumb() {
		return teleNumb;
	}

	public void setTeleNumb(long teleNumb) {
		this.teleNumb = teleNumb;
	}

	public JDBCTopluKontorCellReturnType getJdbcTopluKontorCellReturnType() {
		return jdbcTopluKontorCellReturnType;
	}

	public void setJdbcTopluKontorCellReturnType(
			JDBCTopluKontorCellReturnType jdbcTopluKontorCellReturnType) {
		this.jdbcTopluKontorCellReturnType = jdbcTopluKontorCellReturnType;
	}

	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
