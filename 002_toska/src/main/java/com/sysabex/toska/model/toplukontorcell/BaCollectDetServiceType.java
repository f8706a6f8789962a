/*
 * Serializable record for one service line of a collect. It links collect detail, collect, account
 * and service customer ids with a service pack, product and package type, and carries price,
 * exchange code, currency, member and limit values, office type, code and sub-code, and a free
 * additional string. It also holds a JDBCTopluKontorCellReturnType object and an isSuccess
 * integer, so one instance can carry its outcome along with its input. Each accessor reads or
 * writes one field directly.
 */
package com.sysabex.toska.model.toplukontorcell;

import java.io.Serializable;

public class BaCollectDetServiceType implements Serializable {

	private static final long serialVersionUID = 3899518858179729932L;
	private int collectDetId;
	private int collectId;
	private int accountId;
	private int serviceCustId;
	private int servicePackId;
	private int productId;
	/**
	 * Price and limit are ints, so only whole values up to Integer.MAX_VALUE fit and fractional
	 * amounts cannot be stored.
	 */
	private int price;
	private int exchangeCode;
	private String currency;
	private int member;
	private int limit;
	private String officeType;
	private String officeCode;
	private String officeSubCode;
	private String additional;
	private int packageTypeId;
	/**
	 * Default Java serialization also writes this nested object. If it is non-null at write time,
	 * its class must be Serializable or writeObject throws NotSerializableException.
	 */
	private JDBCTopluKontorCellReturnType jdbcTopluKontorCellReturnType;
	/**
	 * isSuccess is an int rather than a boolean. It starts at 0, and this class gives no meaning
	 * to any value.
	 */
	private int isSuccess;

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public String getAdditional() {
		return additional;
	}

	public void setAdditional(String additional) {
		this.additional = additional;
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

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public int getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(int exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public int getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}

	public JDBCTopluKontorCellReturnType getJdbcTopluKontorCellReturnType() {
		return jdbcTopluKontorCellReturnType;
	}

	public void setJdbcTopluKontorCellReturnType(JDBCTopluKontorCellReturnType jdbcTopluKontorCellReturnType) {
		this.jdbcTopluKontorCellReturnType = jdbcTopluKontorCellReturnType;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getMember() {
		return member;
	}

	public void setMember(int member) {
		this.member = member;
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

	public int getPackageTypeId() {
		return packageTypeId;
	}

	public void setPackageTypeId(int packageTypeId) {
		this.packageTypeId = packageTypeId;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getServiceCustId() {
		return serviceCustId;
	}

	public void setServiceCustId(int serviceCustId) {
		this.serviceCustId = serviceCustId;
	}

	public int getServicePackId() {
		return servicePackId;
	}

	public void setServicePackId(int servicePackId) {
		this.servicePackId = servicePackId;
	}

}
