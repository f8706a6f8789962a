/*
 * Holds one identity-document record: a short id type, its number and index, an associated GSM
 * number string, a validation date and address, and the last product id. Accessors only copy
 * values in and out. The primitive fields default to 0 until set, and the object fields stay null.
 */
package com.sysabex.toska.model;

import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class IDInfo implements Serializable {
	static final long serialVersionUID = -6828075820503683782L;

	private short idType;
	private String idNo;
	private int idIndex;
	private String idGSMNO;
	private ToskaDate validationDate;
	private String validationAddress;
	private int lastProductId;
	
	public int getIdIndex() {
		return idIndex;
	}
   
	public void setIdIndex(int idIndex) {
		this.idIndex = idIndex;
	}
  
	public String getIdNo() {
		return idNo;
	}
   
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
  
	public short getIdType() {
		return idType;
	}
   
	public void setIdType(short idType) {
		this.idType = idType;
	}
	public String getIdGSMNO(){
		return idGSMNO;
	}
	public void setIdGSMNO(String idGSMNO){
		this.idGSMNO = idGSMNO;
	}
	public ToskaDate getValidationDate() {
		return validationDate;
	}
	public void setValidationDate(ToskaDate validationDate) {
		this.validationDate = validationDate;
	}
	public int getLastProductId() {
		return lastProductId;
	}
	public String getValidationAddress() {
		return validationAddress;
	}
	/**
	 * The parameter is named prodId, but it fills lastProductId, which getLastProductId reads
	 * back.
	 */
	public void setLastProductId(int prodId) {
		this.lastProductId = prodId;
	}
	public void setValidationAddress(String validationAddress) {
		this.validationAddress = validationAddress;
	}
}
