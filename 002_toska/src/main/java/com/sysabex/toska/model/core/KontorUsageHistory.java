package com.sysabex.toska.model.core;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Extract of a subscriber's kontor account: the summary and the expense detail, each a
 * HashMap as returned by getSummaryInfo and getExpenseDetail.
 */
public class KontorUsageHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private String transId;
	private String reqId;
	private HashMap summaryInfo;
	private HashMap expenseDetail;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getReqId() {
		return reqId;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public HashMap getSummaryInfo() {
		return summaryInfo;
	}

	public void setSummaryInfo(HashMap summaryInfo) {
		this.summaryInfo = summaryInfo;
	}

	public HashMap getExpenseDetail() {
		return expenseDetail;
	}

	public void setExpenseDetail(HashMap expenseDetail) {
		this.expenseDetail = expenseDetail;
	}
}
