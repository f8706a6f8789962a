package com.sysabex.toska.model;

import com.sysabex.toska.model.util.OperationResult;

/**
 * Numbers (msisdns) registered to a citizenship number (TCKN), on top of the result code and
 * description.
 */
public class TCKNResult extends OperationResult {

	static final long serialVersionUID = 1L;

	private long tckn;
	private String[] msisdnList;

	public long getTckn() {
		return tckn;
	}

	public void setTckn(long tckn) {
		this.tckn = tckn;
	}

	public String[] getMsisdnList() {
		return msisdnList;
	}

	public void setMsisdnList(String[] msisdnList) {
		this.msisdnList = msisdnList;
	}
}
