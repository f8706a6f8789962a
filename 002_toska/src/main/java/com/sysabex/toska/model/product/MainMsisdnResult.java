/*
 * Adds a number, its main number, a request id and a status to the fields inherited from
 * OperationResult.
 */
package com.sysabex.toska.model.product;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Result of a main msisdn request or notice.
 */
public class MainMsisdnResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msisdn;
	private String mainMsisdn;
	/**
	 * Boxed types, so null means not set; assigning a null requestId or status to a primitive
	 * throws NullPointerException.
	 */
	private Long requestId;
	private Integer status;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getMainMsisdn() {
		return mainMsisdn;
	}

	public void setMainMsisdn(String mainMsisdn) {
		this.mainMsisdn = mainMsisdn;
	}

	public Long getRequestId() {
		return requestId;
	}

	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
