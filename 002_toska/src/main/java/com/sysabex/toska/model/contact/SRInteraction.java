/*
 * Serializable record of one interaction. It holds flat string attributes (account, activity ids,
 * e-mail header lines, priority, status and TC-prefixed values) plus two child arrays of
 * SRServiceRequest and SRSuspect. Each accessor reads or writes a single field directly, with no
 * checks, trimming or format conversion, so values pass through exactly as supplied and unset ones
 * read as null. Instances are the element type of SRCHInteraction's interaction array, and each
 * carries its own service requests, which in turn hold activity arrays.
 */
package com.sysabex.toska.model.contact;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field or accessor changes that value and makes earlier serialized forms unreadable.
 */
public class SRInteraction implements Serializable{

	/**
	 * The operation string is a per-record value that also appears on SRServiceRequest and
	 * SRSuspect. This class gives it no meaning and accepts any value.
	 */
	String operation;
	String AccountName;
	String ActivityUID;
	String AssetNumber;
	String Int_Comment;
	String Description;
	String DistributionChannel;
	
	/**
	 * The flag is a String, not a boolean, so the sender's text is kept verbatim and no true/false
	 * parsing happens here.
	 */
	String EmailAttachmentFlag;
	/**
	 * Each recipient line is a single string, and splitting it into separate addresses is left to
	 * whoever reads it.
	 */
	String EmailBCCLine;
	String EmailCCLine;
	String EmailSenderAddress;
	String EmailSenderName;
	String EmailToLine;
	/**
	 * Parent and previous activity ids link records only by value, and nothing here checks that
	 * the referenced activity exists.
	 */
	String ParentActivityId;
	String PreviousActivityId;
	String Priority;
	String Status;
    String TCAQId;
    String TCCHFlag;
    String TCClub;
    String TCContactInOut;
    String TCCreatedByName;
    /**
     * The timestamp stays an unparsed string, so sorting or comparing these values is lexical
     * unless a caller parses them first.
     */
    String TCCreationTimestamp;
    String TCDealerCode;
    String TCDealerEmpNo;
    String  TCEDUId;
    String TCSegment;
    String Int_Type;
    String TCDocumentId;
    String TCGSMNumber;
    String TCTempFileName;
	
	/**
	 * Both child arrays are kept by reference with no copying, and either may be null, so code
	 * that walks them has to null-check before iterating.
	 */
	SRServiceRequest[] ListOfservicerequest;
	SRSuspect[] ListOfsuspect;
	
	
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public String getAccountName() {
		return AccountName;
	}
	public void setAccountName(String accountName) {
		AccountName = accountName;
	}
	public String getActivityUID() {
		return ActivityUID;
	}
	public void setActivityUID(String activityUID) {
		ActivityUID = activityUID;
	}
	public String getAssetNumber() {
		return AssetNumber;
	}
	public void setAssetNumber(String assetNumber) {
		AssetNumber = assetNumber;
	}
	public String getInt_Comment() {
		return Int_Comment;
	}
	public void setInt_Comment(String int_Comment) {
		Int_Comment = int_Comment;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getEmailAttachmentFlag() {
		return EmailAttachmentFlag;
	}
	public void setEmailAttachmentFlag(String emailAttachmentFlag) {
		EmailAttachmentFlag = emailAttachmentFlag;
	}
	public String getEmailBCCLine() {
		return EmailBCCLine;
	}
	public void setEmailBCCLine(String emailBCCLine) {
		EmailBCCLine = emailBCCLine;
	}
	public String getEmailCCLine() {
		return EmailCCLine;
	}
	public void setEmailCCLine(String emailCCLine) {
		EmailCCLine = emailCCLine;
	}
	public String getEmailSenderAddress() {
		return EmailSenderAddress;
	}
	public void setEmailSenderAddress(String emailSenderAddress) {
		EmailSenderAddress = emailSenderAddress;
	}
	public String getEmailSenderName() {
		return EmailSenderName;
	}
	public void setEmailSenderName(String emailSenderName) {
		EmailSenderName = emailSenderName;
	}
	public String getEmailToLine() {
		return EmailToLine;
	}
	public void setEmailToLine(String emailToLine) {
		EmailToLine = emailToLine;
	}
	public String getParentActivityId() {
		return ParentActivityId;
	}
	public void setParentActivityId(String parentActivityId) {
		ParentActivityId = parentActivityId;
	}
	public String getPreviousActivityId() {
		return PreviousActivityId;
	}
	public void setPreviousActivityId(String previousActivityId) {
		PreviousActivityId = previousActivityId;
	}
	public String getPriority() {
		return Priority;
	}
	public void setPriority(String priority) {
		Priority = priority;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getTCAQId() {
		return TCAQId;
	}
	public void setTCAQId(String id) {
		TCAQId = id;
	}
	public String getTCCHFlag() {
		return TCCHFlag;
	}
	public void setTCCHFlag(String flag) {
		TCCHFlag = flag;
	}
	public String getTCClub() {
		return TCClub;
	}
	public void setTCClub(String club) {
		TCClub = club;
	}
	public String getTCContactInOut() {
		return TCContactInOut;
	}
	public void setTCContactInOut(String contactInOut) {
		TCContactInOut = contactInOut;
	}
	public String getTCCreatedByName() {
		return TCCreatedByName;
	}
	public void setTCCreatedByName(String createdByName) {
		TCCreatedByName = createdByName;
	}
	public String getTCCreationTimestamp() {
		return TCCreationTimestamp;
	}
	public void setTCCreationTimestamp(String creationTimestamp) {
		TCCreationTimestamp = creationTimestamp;
	}
	public String getTCDealerCode() {
		return TCDealerCode;
	}
	public void setTCDealerCode(String dealerCode) {
		TCDealerCode = dealerCode;
	}
	public String getTCDealerEmpNo() {
		return TCDealerEmpNo;
	}
	public void setTCDealerEmpNo(String dealerEmpNo) {
		TCDealerEmpNo = dealerEmpNo;
	}
	public String getTCEDUId() {
		return TCEDUId;
	}
	public void setTCEDUId(String id) {
		TCEDUId = id;
	}
	public String getTCSegment() {
		return TCSegment;
	}
	public void setTCSegment(String segment) {
		TCSegment = segment;
	}
	public String getInt_Type() {
		return Int_Type;
	}
	public void setInt_Type(String int_Type) {
		Int_Type = int_Type;
	}
	public String getTCDocumentId() {
		return TCDocumentId;
	}
	public void setTCDocumentId(String documentId) {
		TCDocumentId = documentId;
	}
	public String getTCGSMNumber() {
		return TCGSMNumber;
	}
	public void setTCGSMNumber(String number) {
		TCGSMNumber = number;
	}
	public String getTCTempFileName() {
		return TCTempFileName;
	}
	public void setTCTempFileName(String tempFileName) {
		TCTempFileName = tempFileName;
	}
	/**
	 * Returns the stored array itself, so a caller that writes into it changes this interaction's
	 * children.
	 */
	public SRServiceRequest[] getListOfservicerequest() {
		return ListOfservicerequest;
	}
	public void setListOfservicerequest(SRServiceRequest[] listOfservicerequest) {
		ListOfservicerequest = listOfservicerequest;
	}
	public SRSuspect[] getListOfsuspect() {
		return ListOfsuspect;
	}
	public void setListOfsuspect(SRSuspect[] listOfsuspect) {
		ListOfsuspect = listOfsuspect;
	}
	/**
	 * The DistributionChannel field is declared among the header strings, but its accessors come
	 * last. Like the others, its setter stores the given reference unchanged, including null.
	 */
	public String getDistributionChannel() {
		return DistributionChannel;
	}
	public void setDistributionChannel(String distributionChannel) {
		DistributionChannel = distributionChannel;
	}
	
	
	
}
