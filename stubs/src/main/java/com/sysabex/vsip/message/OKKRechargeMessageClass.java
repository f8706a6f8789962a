// Stand-in for the prepaid platform's (VSIP) message answering a recharge-number (HRN) query.
package com.sysabex.vsip.message;

import java.io.Serializable;

public class OKKRechargeMessageClass implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private int batchNo;
	private String hrn;
	private String userName;
	private String channel;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public int getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(int batchNo) {
		this.batchNo = batchNo;
	}

	public String getHrn() {
		return hrn;
	}

	public void setHrn(String hrn) {
		this.hrn = hrn;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
