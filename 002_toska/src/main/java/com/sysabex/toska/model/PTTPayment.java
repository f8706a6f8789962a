/*
 * Serializable description of a payment. It holds an integer type and a name, an snCode with its
 * snParam, a contour value, a threshold with its unit, and a referencePayment number. Each method
 * reads or writes one field. Int fields start at 0 and strings at null.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * @ejb.bean name="PTTPayment" transaction-type="Container" view-type="both"
 * @weblogic.enable-call-by-reference True
 */
public class PTTPayment implements Serializable {

	/**
	 * A fixed serialVersionUID of 1 keeps the stream id stable across changes to the fields.
	 */
	static final long serialVersionUID = 1;
	private int paymentType;
	private String paymentName;
	private String	snCode;
	private String	snParam;
	private int contour;
	/**
	 * The threshold amount is an int paired with threasholdUnit. The class does no unit
	 * conversion, so the two must be read together.
	 */
	private int threashold;
	private String threasholdUnit;
	/**
	 * A plain int rather than a PTTPayment reference, and this class resolves nothing from it.
	 */
	private int referencePayment;
	
	public int getContour() {
		return contour;
	}
	public void setContour(int contour) {
		this.contour = contour;
	}
	public String getPaymentName() {
		return paymentName;
	}
	public void setPaymentName(String paymentName) {
		this.paymentName = paymentName;
	}
	public int getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
	public int getReferencePayment() {
		return referencePayment;
	}
	public void setReferencePayment(int referencePayment) {
		this.referencePayment = referencePayment;
	}
	public String getSnCode() {
		return snCode;
	}
	public void setSnCode(String snCode) {
		this.snCode = snCode;
	}
	public String getSnParam() {
		return snParam;
	}
	public void setSnParam(String snParam) {
		this.snParam = snParam;
	}
	public int getThreashold() {
		return threashold;
	}
	public void setThreashold(int threashold) {
		this.threashold = threashold;
	}
	public String getThreasholdUnit() {
		return threasholdUnit;
	}
	public void setThreasholdUnit(String threasholdUnit) {
		this.threasholdUnit = threasholdUnit;
	}	
}
