/*
 * Holds one password record as a serializable bean: the password with its campaign user code and
 * scope, an msisdn with three free parameters, the matching last-used values, usage counters and
 * two timestamps. Every accessor stores or returns the field as given. Nothing here updates the
 * counters or dates, so keeping remainingCount, totalCount and the last-used fields consistent is
 * up to the code that sets them.
 */
package com.sysabex.toska.model.comet;

import java.io.Serializable;
import java.util.Date;

public class CometPassword implements Serializable {
	private static final long serialVersionUID = -5302093297502489533L;
	
	/**
	 * Public single-letter codes for callers; no method in this class reads them or checks any
	 * field against them.
	 */
	public static final String RESERVE = "R";
	public static final String UNRESERVE = "U";
	
	private String password;
	private String campUserCode;
	private String scope;
	private String msisdn;
	private String param1;
	private String param2;
	private String param3;
	/**
	 * A String rather than a boolean, so whatever flag value a caller stores is kept and returned
	 * unchanged.
	 */
	private String active;
	private String lastUsedMsisdn;
	private String lastUsedParam1;
	private String lastUsedParam2;
	private String lastUsedParam3;
	/**
	 * Boxed counters that are null until set; nothing here keeps remainingCount between zero and
	 * totalCount.
	 */
	private Integer totalCount;
	private Integer remainingCount;
	/**
	 * java.util.Date is mutable, and the getters return the stored object itself, so a caller that
	 * changes a returned Date changes this record too.
	 */
	private Date lastUsedDate;
	private Date insertDate;
	public String getActive() {
		return active;
	}
	public void setActive(String active) {
		this.active = active;
	}
	public String getCampUserCode() {
		return campUserCode;
	}
	public void setCampUserCode(String campUserCode) {
		this.campUserCode = campUserCode;
	}
	public Date getInsertDate() {
		return insertDate;
	}
	public void setInsertDate(Date insertDate) {
		this.insertDate = insertDate;
	}
	public Date getLastUsedDate() {
		return lastUsedDate;
	}
	public void setLastUsedDate(Date lastUsedDate) {
		this.lastUsedDate = lastUsedDate;
	}
	public String getLastUsedMsisdn() {
		return lastUsedMsisdn;
	}
	public void setLastUsedMsisdn(String lastUsedMsisdn) {
		this.lastUsedMsisdn = lastUsedMsisdn;
	}
	public String getLastUsedParam1() {
		return lastUsedParam1;
	}
	public void setLastUsedParam1(String lastUsedParam1) {
		this.lastUsedParam1 = lastUsedParam1;
	}
	public String getLastUsedParam2() {
		return lastUsedParam2;
	}
	public void setLastUsedParam2(String lastUsedParam2) {
		this.lastUsedParam2 = lastUsedParam2;
	}
	public String getLastUsedParam3() {
		return lastUsedParam3;
	}
	public void setLastUsedParam3(String lastUsedParam3) {
		this.lastUsedParam3 = lastUsedParam3;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getParam1() {
		return param1;
	}
	public void setParam1(String param1) {
		this.param1 = param1;
	}
	public String getParam2() {
		return param2;
	}
	public void setParam2(String param2) {
		this.param2 = param2;
	}
	public String getParam3() {
		return param3;
	}
	public void setParam3(String param3) {
		this.param3 = param3;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public Integer getRemainingCount() {
		return remainingCount;
	}
	public void setRemainingCount(Integer remainingCount) {
		this.remainingCount = remainingCount;
	}
	public String getScope() {
		return scope;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	public Integer getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	
	
}
