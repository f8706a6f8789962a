/*
 * Uses the same code-and-description pattern as MernisOperationResult. In place of its Object and
 * List it has four typed payload slots: Identity, IdCard, InvalidIdCard and ForeignIdentity. Each
 * slot has its own getter and setter and starts null. Nothing limits a result to one filled slot,
 * so a reader checks each slot it expects for null.
 */
package com.sysabex.toska.model.mernis;

import java.io.Serializable;

public class MernisOperationResultWS implements Serializable{

	static final long serialVersionUID = 1L;

	/**
	 * This instance is shared through the constant and can be changed by its setters, so a change
	 * made to it is visible to every user.
	 */
	public static final  MernisOperationResultWS RETURN_SUCCESS = new MernisOperationResultWS(0,"Success");
	public static final int SUCCESS_CODE = 0;
	public static final String SUCCESS_DESC = "Success";

	int resultCode;
	String resultStringCode;
	String resultDescription;

	/**
	 * The Identity slot is named returnedObject and is reached through getReturnedObject and
	 * setReturnedObject. The accessor names of the other three slots match their types.
	 */
	private Identity returnedObject;
	private IdCard returnedIdCard;
	private InvalidIdCard returnedInvalidIdCard;
	private ForeignIdentity returnedForeignIdentity;
	
	/**
	 * Like MernisOperationResult, this uses code 0 with a description other than SUCCESS_DESC, so
	 * success is judged by the code.
	 */
	public MernisOperationResultWS(){
		this(0,"ISLEM BASARILI");
	}

	public MernisOperationResultWS(int resultCode, String resultDescription){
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

	public Identity getReturnedObject() {
		return returnedObject;
	}

	public void setReturnedObject(Identity returnedObject) {
		this.returnedObject = returnedObject;
	}

	public IdCard getReturnedIdCard() {
		return returnedIdCard;
	}

	public void setReturnedIdCard(IdCard returnedIdCard) {
		this.returnedIdCard = returnedIdCard;
	}

	public InvalidIdCard getReturnedInvalidIdCard() {
		return returnedInvalidIdCard;
	}

	public void setReturnedInvalidIdCard(InvalidIdCard returnedInvalidIdCard) {
		this.returnedInvalidIdCard = returnedInvalidIdCard;
	}

	public ForeignIdentity getReturnedForeignIdentity() {
		return returnedForeignIdentity;
	}

	public void setReturnedForeignIdentity(
			ForeignIdentity returnedForeignIdentity) {
		this.returnedForeignIdentity = returnedForeignIdentity;
	}
	
}
