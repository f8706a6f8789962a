/*
 * Bundles the settings for one marketing data column through plain accessors: customer type and
 * its usage value, column name, priority, a Code class, a Profile, an optional expiry duration and
 * a nested MarketingColumnFormParameter.
 */
package com.sysabex.toska.model.marketing;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Profile;

import java.io.Serializable;

public class MarketingDataColumnParameter implements Serializable {

	static final long serialVersionUID = 1278929996711433850L;
	/**
	 * customerType and columnName have no private modifier, so classes in the same package can
	 * assign them without the setters.
	 */
	int customerType;
	private int customerTypeUsage;
	String columnName;

	private int priority;
	private Code columnclass;
	private Profile profile;
	/**
	 * This is an Integer rather than an int, so it can stay null to mean unset, while priority and
	 * the two customer fields default to 0.
	 */
	private Integer expireDuration;
	/**
	 * The nested form parameter has its own column name, and nothing here keeps it equal to this
	 * object's columnName.
	 */
	private MarketingColumnFormParameter formParameter;

	public Code getColumnclass() {
		return columnclass;
	}

	public String getColumnName() {
		return columnName;
	}

	public int getCustomerType() {
		return customerType;
	}

	public Integer getExpireDuration() {
		return expireDuration;
	}

	public int getPriority() {
		return priority;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setColumnclass(Code columnclass) {
		this.columnclass = columnclass;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setCustomerType(int customerType) {
		this.customerType = customerType;
	}

	public void setExpireDuration(Integer expireDuration) {
		this.expireDuration = expireDuration;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public MarketingColumnFormParameter getFormParameter() {
		return formParameter;
	}

	public void setFormParameter(MarketingColumnFormParameter formParameter) {
		this.formParameter = formParameter;
	}

	public int getCustomerTypeUsage() {
		return customerTypeUsage;
	}

	public void setCustomerTypeUsage(int customerTypeUsage) {
		this.customerTypeUsage = customerTypeUsage;
	}

}
