/*
 * Carries a customer code's option, status, parameter and notification flags along with an error
 * text, a result code and entry stamps, as a serializable bean. Every accessor passes values
 * through unchanged except getEntDate, which turns the stored Timestamp into display text. The
 * Integer fields read as null until set, while paramId and functResult read as 0.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GiftMinutesUseNEarn implements Serializable {
	private static final long serialVersionUID = -1696221138195608429L;

	private String custCode;

	private Integer status;

	private Integer optionId;

	private String optionDesc;

	private Integer smsSend;

	private Integer smsQuery;

	private Integer emailSend;

	private String errorDesc;

	private int paramId;

	private String paramDesc;

	private String statusDesc;

	private String channel;

	private String entUser;

	private Timestamp entDate;
	
	private int functResult;

	public String getCustCode() {
		return custCode;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public Integer getEmailSend() {
		return emailSend;
	}

	public void setEmailSend(Integer emailSend) {
		this.emailSend = emailSend;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public String getOptionDesc() {
		return optionDesc;
	}

	public void setOptionDesc(String optionDesc) {
		this.optionDesc = optionDesc;
	}

	public Integer getOptionId() {
		return optionId;
	}

	public void setOptionId(Integer optionId) {
		this.optionId = optionId;
	}

	public Integer getSmsQuery() {
		return smsQuery;
	}

	public void setSmsQuery(Integer smsQuery) {
		this.smsQuery = smsQuery;
	}

	public Integer getSmsSend() {
		return smsSend;
	}

	public void setSmsSend(Integer smsSend) {
		this.smsSend = smsSend;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * Formats entDate as day/month/year hour:minute in 24-hour time using the JVM's default time
	 * zone, dropping seconds and fractions, so a time of 14:07:59 renders its time part as 14:07.
	 * Building the SimpleDateFormat per call means no formatter instance is shared, which matters
	 * because SimpleDateFormat is not thread-safe. An unset or null entDate makes getTime throw
	 * NullPointerException.
	 */
	public String getEntDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		Date date = new Date(entDate.getTime());
		return sdf.format(date);
	}

	/**
	 * Takes a Timestamp while getEntDate returns a String, so the stored value cannot be read back
	 * as a Timestamp through this class.
	 */
	public void setEntDate(Timestamp entDate) {
		this.entDate = entDate;
	}

	public String getEntUser() {
		return entUser;
	}

	public void setEntUser(String entUser) {
		this.entUser = entUser;
	}

	public String getParamDesc() {
		return paramDesc;
	}

	public void setParamDesc(String paramDesc) {
		this.paramDesc = paramDesc;
	}

	public int getParamId() {
		return paramId;
	}

	public void setParamId(int paramId) {
		this.paramId = paramId;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public int getFunctResult() {
		return functResult;
	}

	public void setFunctResult(int functResult) {
		this.functResult = functResult;
	}

}
