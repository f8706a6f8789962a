/*
 * Pairs an error code and message with an array of TypeCLAssetStatusRec rows. The field names
 * start with capitals, and the setter parameters start lower-case, so assignment without this
 * still reaches the field.
 */
package com.sysabex.toska.model.webservice;

public class TypeCLAssetStatusUpdOut implements java.io.Serializable {
	static final long serialVersionUID = -7014850594135460535L;

	String Error_spcCode;
	String Error_spcMessage;
	TypeCLAssetStatusRec[] ListOfAssetStatus;

	public String getError_spcCode() {
		return Error_spcCode;
	}
	public void setError_spcCode(String error_spcCode) {
		Error_spcCode = error_spcCode;
	}
	public String getError_spcMessage() {
		return Error_spcMessage;
	}
	public void setError_spcMessage(String error_spcMessage) {
		Error_spcMessage = error_spcMessage;
	}
	/**
	 * Returns the stored array itself, not a copy, so edits to its elements show up in this
	 * object.
	 */
	public TypeCLAssetStatusRec[] getListOfAssetStatus() {
		return ListOfAssetStatus;
	}
	public void setListOfAssetStatus(TypeCLAssetStatusRec[] listOfAssetStatus) {
		ListOfAssetStatus = listOfAssetStatus;
	}
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	

}
