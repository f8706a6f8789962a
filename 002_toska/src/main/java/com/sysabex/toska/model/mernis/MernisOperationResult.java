/*
 * Carries the outcome of an operation: an int code, a description, an optional String code, and an
 * Object or raw List payload. Both constructors set only the code and description, so
 * resultStringCode and both payloads stay null until their setters run.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;
import java.util.List;

public class MernisOperationResult implements Serializable{

	/**
	 * Java serialization uses this field whatever its access level, so leaving it package-private
	 * does not change its effect.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * One instance is shared by every caller that uses this constant. Because the class has
	 * setters, a change made through this reference is seen everywhere it is used.
	 */
	public static final  MernisOperationResult RETURN_SUCCESS = new MernisOperationResult(0,"Success");
	public static final int SUCCESS_CODE = 0;
	public static final String SUCCESS_DESC = "Success";

	/**
	 * These three fields are package-private, so code in the same package can read or write them
	 * directly, bypassing the setters.
	 */
	int resultCode;
	String resultStringCode;
	String resultDescription;

	private Object returnedObject;
	private List returnedList;

	/**
	 * Sets code 0, equal to SUCCESS_CODE, but a description different from SUCCESS_DESC. A success
	 * check should therefore compare getResultCode() with SUCCESS_CODE, not compare descriptions.
	 */
	public MernisOperationResult(){
		this(0,"ISLEM BASARILI");
	}

	public MernisOperationResult(int resultCode, String resultDescription){
		this.resultCode = resultCode;
		this.resultDescription = resultDescription;
	}

	public int getResultCode(){
		return resultCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public void setResultCode(int newResultCode){
		this.resultCode = newResultCode;
	}

	public void setResultDescription(String newResultDescription){
		this.resultDescription = newResultDescription;
	}

	public String getResultStringCode() {
		return resultStringCode;
	}

	public void setResultStringCode(String resultCodeString) {
		this.resultStringCode = resultCodeString;
	}

	public Object getReturnedObject() {
		return returnedObject;
	}

	public void setReturnedObject(Object returnedObject) {
		this.returnedObject = returnedObject;
	}

	public List getReturnedList() {
		return returnedList;
	}

	public void setReturnedList(List returnedList) {
		this.returnedList = returnedList;
	}

	
}
