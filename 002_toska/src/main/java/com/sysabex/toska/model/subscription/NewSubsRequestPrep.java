/*
 * Holds a mutable set of fields added on top of NewSubsRequest: an activation type, dealer and
 * user checkpoints with their dates, Status objects for HLR, PPAS and UDB, campaign and tariff
 * text, customer codes, a product profile and warning and approval message lists. Apart from the
 * constants and example(), every method is a plain getter or setter that returns or stores the
 * field reference as is, with no validation. Callers fill the object step by step in any order and
 * read values back later.
 */
package com.sysabex.toska.model.subscription;

import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Profile;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class NewSubsRequestPrep extends NewSubsRequest implements Serializable{

	/**
	 * Fixed stream version. A serialized instance only deserializes into a class that declares the
	 * same value, so changing it makes earlier serialized forms unreadable.
	 */
	static final long serialVersionUID = 6090482967086527068L;
	/**
	 * Three distinct int codes, 1, 2 and 3. This class only declares them; their meaning comes
	 * from the code that compares against them.
	 */
	public static final int SEARCH_NEW = 1;//YENİ GSM
	public static final int SEARCH_GSM = 2;//MEVCUT GSM
	public static final int SEARCH_TRANSFER_GSM = 3;//TRANSFER
	
	private ActivationType activationType;
	/**
	 * Kept as free text rather than a Status like contractStatus, and no fixed set of values is
	 * enforced on it here.
	 */
	private String contractOpenStatus; /* Sözleşme Açık mı - Kapalı mı? */
	private String dealerControl;
	/**
	 * coveredUser/coveredDate and controlUser/controlDate form pairs with separate setters.
	 * Nothing keeps a user and its date in step, so callers must set both.
	 */
	private User coveredUser;
	private java.util.Date coveredDate;
	private User controlUser;
	private java.util.Date controlDate;
	private Dealer entryTBO;
	private String genderCode;
	private String marStatusCode;
	private String idTypeCode;
	/**
	 * Defaults to 0, so a reading of 0 cannot be told apart from a value that was never assigned.
	 */
	private long oldReqId ;
	private Dealer entryWhichEXTRA ;
	
	
	private String entryChannel ;
	/**
	 * An int that defaults to 0; setFeeCharge accepts any value, including negatives.
	 */
	private int feeCharge ;
	private java.util.Date approvalDate;
	/**
	 * Every Status field stays null until its setter is called, so readers must check for null
	 * before use.
	 */
	private Status statusHLR;
	private Status statusPPAS;
	private Status processTypeUDB;
	private Status statusUDB;
	private Status contractStatus ;
	private Status reasonCode;
	/**
	 * The field names are capitalized. Their setters assign without this because the lowercase
	 * parameter names do not shadow them.
	 */
	private String CampaignID;
	private String CampaignDesc;
	private String tariffDesc;
	
	private String disconnectSale ;
	private String statusMSISDN ;

	
	/**
	 * Raw ArrayLists, so the element type is not fixed. The getters return the very list held, so
	 * adding to a returned list changes this request's state. Both are null until set.
	 */
	private ArrayList warningMessage;
	private ArrayList approvalMessage;
	private Profile productProfile;
	
	/**
	 * Stays false until setIsNonamePool(true) is called.
	 */
	private boolean isNonamePool;

	
	private String contractValidationStatus;
	private User approvedUser;
	private String custTypeDesc;
	
	
	
	private Product postpaidGSM;
	
	/**
	 * Request nesnesini oluşturur.
	 * @return
	 */
	public static NewSubsRequestPrep example(){
		NewSubsRequestPrep req = new NewSubsRequestPrep();
		
		return req ;
	}
	public ActivationType getActivationType() {
		return activationType;
	}
	public void setActivationType(ActivationType activationType) {
		this.activationType = activationType;
	}
	public String getDealerControl() {
		return dealerControl;
	}
	public void setDealerControl(String dealerControl) {
		this.dealerControl = dealerControl;
	}
	public User getControlUser() {
		return controlUser;
	}
	public java.util.Date getCoveredDate() {
		return coveredDate;
	}
	public User getCoveredUser() {
		return coveredUser;
	}
	public Dealer getEntryTBO() {
		return entryTBO;
	}
	public Dealer getEntryWhichEXTRA() {
		return entryWhichEXTRA;
	}
	public long getOldReqId() {
		return oldReqId;
	}
	public void setControlUser(User controlUser) {
		this.controlUser = controlUser;
	}
	/**
	 * Stores the caller's Date object itself, so later changes the caller makes to that Date also
	 * show through getCoveredDate.
	 */
	public void setCoveredDate(java.util.Date coveredDate) {
		
		this.coveredDate = coveredDate;
	}
	public void setCoveredUser(User coveredUser) {
		this.coveredUser = coveredUser;
	}
	public void setEntryTBO(Dealer entryTBO) {
		this.entryTBO = entryTBO;
	}
	public void setEntryWhichEXTRA(Dealer entryWhichEXTRA) {
		this.entryWhichEXTRA = entryWhichEXTRA;
	}
	public void setOldReqId(long oldReqId) {
		this.oldReqId = oldReqId;
	}
	public java.util.Date getApprovalDate() {
		return approvalDate;
	}
	public String getContractOpenStatus() {
		return contractOpenStatus;
	}
	public Status getContractStatus() {
		return contractStatus;
	}
	public String getEntryChannel() {
		return entryChannel;
	}
	public int getFeeCharge() {
		return feeCharge;
	}
	public Status getProcessTypeUDB() {
		return processTypeUDB;
	}
	public Status getReasonCode() {
		return reasonCode;
	}
	public Status getStatusHLR() {
		return statusHLR;
	}
	public Status getStatusPPAS() {
		return statusPPAS;
	}
	public Status getStatusUDB() {
		return statusUDB;
	}
	public void setApprovalDate(java.util.Date approvalDate) {
		this.approvalDate = approvalDate;
	}
	public void setContractOpenStatus(String contractOpenStatus) {
		this.contractOpenStatus = contractOpenStatus;
	}
	public void setContractStatus(Status contractStatus) {
		this.contractStatus = contractStatus;
	}
	public void setEntryChannel(String entryChannel) {
		this.entryChannel = entryChannel;
	}
	public void setFeeCharge(int feeCharge) {
		this.feeCharge = feeCharge;
	}
	public void setProcessTypeUDB(Status processTypeUDB) {
		this.processTypeUDB = processTypeUDB;
	}
	public void setReasonCode(Status reasonCode) {
		this.reasonCode = reasonCode;
	}
	public void setStatusHLR(Status statusHLR) {
		this.statusHLR = statusHLR;
	}
	public void setStatusPPAS(Status statusPPAS) {
		this.statusPPAS = statusPPAS;
	}
	public void setStatusUDB(Status statusUDB) {
		this.statusUDB = statusUDB;
	}
	public java.util.Date getControlDate() {
		return controlDate;
	}
	public void setControlDate(java.util.Date controlDate) {
		this.controlDate = controlDate;
	}
	public String getCampaignDesc() {
		return CampaignDesc;
	}

	public String getCampaignID() {
		return CampaignID;
	}

	public void setCampaignDesc(String campaignDesc) {
		CampaignDesc = campaignDesc;
	}

	public void setCampaignID(String campaignID) {
		CampaignID = campaignID;
	}
	public String getTariffDesc() {
		return tariffDesc;
	}
	public void setTariffDesc(String tariffDesc) {
		this.tariffDesc = tariffDesc;
	}
	public String getDisconnectSale() {
		return disconnectSale;
	}
	public void setDisconnectSale(String disconnectSale) {
		this.disconnectSale = disconnectSale;
	}
	public String getStatusMSISDN() {
		return statusMSISDN;
	}
	public void setStatusMSISDN(String statusMSISDN) {
		this.statusMSISDN = statusMSISDN;
	}
	/**
	 * Returns the held list, not a copy; it is null if setWarningMessage was never called.
	 */
	public ArrayList getWarningMessage() {
		return warningMessage;
	}
	public void setWarningMessage(ArrayList warningMessage) {
		this.warningMessage = warningMessage;
	}
	public Profile getProductProfile() {
		return productProfile;
	}
	public void setProductProfile(Profile productProfile) {
		this.productProfile = productProfile;
	}
	
	public String getGenderCode() {
		return genderCode;
	}
	public String getIdTypeCode() {
		return idTypeCode;
	}
	public String getMarStatusCode() {
		return marStatusCode;
	}
	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}
	public void setIdTypeCode(String idTypeCode) {
		this.idTypeCode = idTypeCode;
	}
	public void setMarStatusCode(String marStatusCode) {
		this.marStatusCode = marStatusCode;
	}
	/**
	 * Reads the flag written by setIsNonamePool; it is false on a fresh instance.
	 */
	public boolean isNonamePool() {
		return isNonamePool;
	}
	public void setIsNonamePool(boolean isNonamePool) {
		this.isNonamePool = isNonamePool;
	}
	public String getContractValidationStatus() {
		return contractValidationStatus;
	}
	public void setContractValidationStatus(String contractValidationStatus) {
		this.contractValidationStatus = contractValidationStatus;
	}
	public ArrayList getApprovalMessage() {
		return approvalMessage;
	}
	public void setApprovalMessage(ArrayList approvalMessage) {
		this.approvalMessage = approvalMessage;
	}
	public User getApprovedUser() {
		return approvedUser;
	}
	public void setApprovedUser(User approvedUser) {
		this.approvedUser = approvedUser;
	}
	public String getCustTypeDesc() {
		return custTypeDesc;
	}
	public void setCustTypeDesc(String custTypeDesc) {
		this.custTypeDesc = custTypeDesc;
	}
	public Product getPostpaidGSM() {
		return postpaidGSM;
	}
	public void setPostpaidGSM(Product postpaidGSM) {
		this.postpaidGSM = postpaidGSM;
	}
	
}
