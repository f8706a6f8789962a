/*
 * Serializable set of report filters: begin and end dates held as strings, the tam and tbo codes
 * and a reason, with a toString that prints all five.
 */
package com.sysabex.toska.model.ppas;

import java.io.Serializable;

public class DisconnectionReportData implements Serializable {
	private String beginDate;
	private String endDate;
	private String tamCode;
	private String tboCode;
	private String reason;
	
	public String getBeginDate() {
		return beginDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getReason() {
		return reason;
	}
	public String getTamCode() {
		return tamCode;
	}
	public String getTboCode() {
		return tboCode;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}
	public void setTboCode(String tboCode) {
		this.tboCode = tboCode;
	}
	
	/**
	 * Builds the text in field order, and unset fields print as null. For example, with only
	 * reason "X" set the result is
	 * "[beginDate=null,endDate=null,tamCode=null,tboCode=null,reason=X]".
	 */
	public String toString(){
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("[");
		strBuff.append("beginDate="+beginDate);
		strBuff.append(",");
		strBuff.append("endDate="+endDate);
		strBuff.append(",");
		strBuff.append("tamCode="+tamCode);
		strBuff.append(",");
		strBuff.append("tboCode="+tboCode);
		strBuff.append(",");
		strBuff.append("reason="+reason);
		strBuff.append("]");
		
		return strBuff.toString();
		
	}
}
