/*
 * Serializable service-request record. It has string fields for dates, area and product values,
 * number, status and TC-prefixed codes, plus arrays of SRActivity and SRActivityPlan children,
 * each reached through a direct getter/setter pair. Values are stored exactly as given, with no
 * validation or type conversion, and fields left unset stay null.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

/**
 * The class relies on the computed default serialVersionUID, so changing its fields or methods
 * changes the identity of its serialized form.
 */
public class SRServiceRequest implements Serializable{

	
	String operation;
	/**
	 * Closed and opened dates are plain strings. Nothing here checks that either is a valid date
	 * or that the closed date comes after the opened one.
	 */
	String ClosedDate;
	String INSArea;
	String INSProduct;
	String INSSubArea;
	String OpenedDate;
	String SRNumber;
	String Status;
	String TCApplication;
	String TCCallReasonCode;
	String TCComplaintReason;
	String TCCreatedByName;
	/**
	 * The count is held as a String, so arithmetic needs parsing by the caller, and a non-numeric
	 * value is accepted without error.
	 */
	String TCGSMCount;
	String TCGSMNumber;
	String TCNCST;
	String TCNPRD;
	String TCCancelReason;
	String TCSubDealerCode;
	/**
	 * Child arrays are shared by reference, not copied, and either may be null. An instance
	 * holding them serializes only if SRActivity and SRActivityPlan elements are themselves
	 * serializable.
	 */
	SRActivity[] ListOfactivity;
	SRActivityPlan[] ListOfactivityplan;
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public String getClosedDate() {
		return ClosedDate;
	}
	public void setClosedDate(String closedDate) {
		ClosedDate = closedDate;
	}
	public String getINSArea() {
		return INSArea;
	}
	public void setINSArea(String area) {
		INSArea = area;
	}
	public String getINSProduct() {
		return INSProduct;
	}
	public void setINSProduct(String product) {
		INSProduct = product;
	}
	public String getINSSubArea() {
		return INSSubArea;
	}
	public void setINSSubArea(String subArea) {
		INSSubArea = subArea;
	}
	public String getOpenedDate() {
		return OpenedDate;
	}
	public void setOpenedDate(String openedDate) {
		OpenedDate = openedDate;
	}
	public String getSRNumber() {
		return SRNumber;
	}
	public void setSRNumber(String number) {
		SRNumber = number;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getTCApplication() {
		return TCApplication;
	}
	public void setTCApplication(String application) {
		TCApplication = application;
	}
	public String getTCCallReasonCode() {
		return TCCallReasonCode;
	}
	public void setTCCallReasonCode(String callReasonCode) {
		TCCallReasonCode = callReasonCode;
	}
	public String getTCComplaintReason() {
		return TCComplaintReason;
	}
	public void setTCComplaintReason(String complaintReason) {
		TCComplaintReason = complaintReason;
	}
	public String getTCCreatedByName() {
		return TCCreatedByName;
	}
	public void setTCCreatedByName(String createdByName) {
		TCCreatedByName = createdByName;
	}
	public String getTCGSMCount() {
		return TCGSMCount;
	}
	public void setTCGSMCount(String count) {
		TCGSMCount = count;
	}
	public String getTCGSMNumber() {
		return TCGSMNumber;
	}
	public void setTCGSMNumber(String number) {
		TCGSMNumber = number;
	}
	public String getTCNCST() {
		return TCNCST;
	}
	public void setTCNCST(String tcncst) {
		TCNCST = tcncst;
	}
	public String getTCNPRD() {
		return TCNPRD;
	}
	public void setTCNPRD(String tcnprd) {
		TCNPRD = tcnprd;
	}
	public SRActivity[] getListOfactivity() {
		return ListOfactivity;
	}
	public void setListOfactivity(SRActivity[] listOfactivity) {
		ListOfactivity = listOfactivity;
	}
	public SRActivityPlan[] getListOfactivityplan() {
		return ListOfactivityplan;
	}
	public void setListOfactivityplan(SRActivityPlan[] listOfactivityplan) {
		ListOfactivityplan = listOfactivityplan;
	}
	public String getTCSubDealerCode() {
		return TCSubDealerCode;
	}
	public void setTCSubDealerCode(String subDealerCode) {
		TCSubDealerCode = subDealerCode;
	}
	public String getTCCancelReason() {
		return TCCancelReason;
	}
	public void setTCCancelReason(String cancelReason) {
		TCCancelReason = cancelReason;
	}
}
