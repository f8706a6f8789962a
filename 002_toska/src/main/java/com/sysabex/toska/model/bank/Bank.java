package com.sysabex.toska.model.bank;

import java.io.Serializable;

public class Bank implements Serializable {

	private static final long serialVersionUID = 7081759887666927547L;
	
	/**
	 * bankId is a primitive, so an unset bank reads 0 rather than null. code and bankDescription
	 * read null until set.
	 */
	private int bankId;
	private String code;

	private String bankDescription;
	
	

	/**
	 * @return Returns the bankId.
	 */
	public int getBankId() {
		return bankId;
	}
	/**
	 * @return Returns the bankDescription.
	 */
	public String getBankDescription() {
		return bankDescription;
	}
	/**
	 * @param bankId The bankId to set.
	 */
	public void setBankId(int bankId) {
		this.bankId = bankId;
	}
	/**
	 * @param bankDescription The bankDescription to set.
	 */
	public void setBankDescription(String bankDescription) {
		this.bankDescription = bankDescription;
	}
	/**
	 * @return Returns the code.
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @param code The code to set.
	 */
	public void setCode(String code) {
		this.code = code;
	}
	
	
	

}
