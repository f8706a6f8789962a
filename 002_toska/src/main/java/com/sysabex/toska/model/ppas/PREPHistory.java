/*
 * Serializable record of one history operation: the number, customer and dealer details, entry and
 * change users and dates, and operation details such as type, amount, channel and reason. Besides
 * plain accessors, several getters build display text from opCode: "101" gives transfer wording,
 * "100" signs the amount by operationType, and "105" blanks the previous counter. Those getters
 * call equals on opCode, so it must be set before any of them is read.
 */
package com.sysabex.toska.model.ppas;

import com.sysabex.toska.model.Dealer;

import java.io.Serializable;
import java.util.Date;

public class PREPHistory implements Serializable {
	
	private String gsmNo;
	private String custType;
	private String firstName;
	private String lastName;
	private String compName;
	private String status;
	private String opCode;
	private String entUser;
	private String modUser;
	/**
	 * tamTbo is a primitive int and reads 0 until set.
	 */
	private int tamTbo;
	private String tamCode;
	private Dealer dealer;
	
	private String operationType;
	private String amount;
	private String operationChannel;
	private String comment;
	private String description;
	private String serviceUpdate;
	private String mainReason;
	private String reason;
	private String previousCounter;
	private String receiverMsisdn;
	private Date modDate;
	private Date entDate;
	private String approvalStatus;
	private String segment;
	private String receiverInfo;
	/**
	 * The number a search was run for. getAmountDesc compares it with gsmNo and receiverMsisdn to
	 * pick a sign for transfer amounts, so set it before calling that method.
	 */
	private String searchingMsisdn;
	
	private String merlinNo;
	private String taskId;
	private String AccountType;
	private String packageName;
	
	
	public String getAmount() {
		return amount;
	}
	public String getComment() {
		return comment;
	}
	public String getCompName() {
		return compName;
	}
	public String getCustType() {
		return custType;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getGsmNo() {
		return gsmNo;
	}
	public String getLastName() {
		return lastName;
	}
	public String getModUser() {
		return modUser;
	}
	public String getOpCode() {
		return opCode;
	}
	public String getOperationChannel() {
		return operationChannel;
	}
	/**
	 * For opCode "101" this returns "TRANSFER" whatever operationType holds. Other codes return
	 * the stored value, which may be null.
	 */
	public String getOperationType() {
		if(opCode.equals("101"))
			return "TRANSFER";
		else
			return operationType;
	}
	public String getReason() {
		return reason;
	}
	public String getStatus() {
		return status;
	}
	public String getTamCode() {
		return tamCode;
	}
	public int getTamTbo() {
		return tamTbo;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCompName(String compName) {
		this.compName = compName;
	}
	public void setCustType(String custType) {
		this.custType = custType;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setModUser(String modUser) {
		this.modUser = modUser;
	}
	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}
	public void setOperationChannel(String operationChannel) {
		this.operationChannel = operationChannel;
	}
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setServiceUpdate(String serviceUpdate) {
		this.serviceUpdate = serviceUpdate;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTamCode(String tamCode) {
		this.tamCode = tamCode;
	}
	public void setTamTbo(int tamTbo) {
		this.tamTbo = tamTbo;
	}
	public Date getModDate() {
		return modDate;
	}
	/**
	 * opCode "105" gives an empty string, and "101" prefixes gsmNo and a colon: gsmNo "A" with
	 * previousCounter "12" gives "A:12". Any other code returns previousCounter unchanged.
	 */
	public String getPreviousCounter() {
		if(opCode.equals("105"))
			return "";
		else
			if(opCode.equals("101"))
				return gsmNo+":"+previousCounter;
			return previousCounter;
	}
	public String getReceiverMsisdn() {
		return receiverMsisdn;
	}
	public void setModDate(Date modDate) {
		this.modDate = modDate;
	}
	public void setPreviousCounter(String previousCounter) {
		this.previousCounter = previousCounter;
	}
	public void setReceiverMsisdn(String receiverMsisdn) {
		this.receiverMsisdn = receiverMsisdn;
	}
	public Date getEntDate() {
		return entDate;
	}
	public void setEntDate(Date entDate) {
		this.entDate = entDate;
	}
	public String getEntUser() {
		return entUser;
	}
	public void setEntUser(String entUser) {
		this.entUser = entUser;
	}
	public String getApprovalStatus() {
		return approvalStatus;
	}
	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}
	
	/**
	 * For "101" both numbers are joined receiver first: receiverMsisdn "R" and gsmNo "G" give
	 * "R'den G'e". Other codes return only gsmNo.
	 */
	public String getInfo(){
		if(opCode.equals("101"))
			return receiverMsisdn+"'den "+gsmNo+"'e";
		else
			return gsmNo;
		
	}
	/**
	 * For "101" this gives "+" when gsmNo matches searchingMsisdn, "-" when receiverMsisdn does,
	 * and the bare amount otherwise; gsmNo and, when reached, receiverMsisdn must be non-null. For
	 * "100", amount "10" gives "+10" when operationType is "ADD" and "-10" otherwise, so
	 * operationType must be set. Other codes return amount as stored.
	 */
	public String getAmountDesc(){
		if(opCode.equals("101")){
			if(gsmNo.equals(searchingMsisdn)){
				return "+"+amount;
			}else{
				if(receiverMsisdn.equals(searchingMsisdn)){
					return "-"+amount;
				}
			}				
		}
		else if(opCode.equals("100")){
			
			return operationType.equals("ADD")?"+"+amount:"-"+amount;
		}
		return amount;
	}
	
	/**
	 * Joins first and last name with a space, so unset parts show as "null". For "101",
	 * receiverInfo and an arrow come first: receiverInfo "R" with names "A" and "B" gives "R-->A
	 * B".
	 */
	public String getName(){
		String name = (firstName+" "+lastName);
		
		if(opCode.equals("101")){
			return receiverInfo+"-->"+name;
		}else{
			return name;
		}

	}
	/**
	 * Reads through getServiceUpdate. Only "1" maps to "PAYMENT", any other non-null value maps to
	 * "ADJUSTMENT", and null throws NullPointerException.
	 */
	public String getServiceUpdateDesc() {
		if(getServiceUpdate().equals("1"))
			return "PAYMENT";
		else
			return "ADJUSTMENT";
		
	}
	public String getReceiverInfo() {
		return receiverInfo;
	}
	public String getSegment() {
		return segment;
	}
	public void setReceiverInfo(String receiverInfo) {
		this.receiverInfo = receiverInfo;
	}
	public void setSegment(String segment) {
		this.segment = segment;
	}
	public String getServiceUpdate() {
		return serviceUpdate;
	}
	
	/**
	 * Unlike getName, this adds no separator: first name "A" and last name "B" give "AB".
	 */
	public String getFullName(){
		return firstName+lastName;
	}
	/**
	 * Checks opCode first, so "101" never reaches operationType. Otherwise "ADD" gives "YÜKLEME"
	 * and any other value gives "ÇEKME", and operationType must be non-null.
	 */
	public String getOperationTypeDesc(){
		
		if(opCode.equals("101"))
			return "TRANSFER";
		else if(operationType.equals("ADD"))
			return "YÜKLEME";
		else 
			return "ÇEKME";
	}
	/**
	 * Applies the same "1" test as getServiceUpdateDesc, but on the field directly, giving
	 * "YAPILDI" or "YAPILMADI".
	 */
	public String getServiceUpdateStatus(){
		if(serviceUpdate.equals("1"))
			return "YAPILDI";
		else
			return "YAPILMADI";
		
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Dealer getDealer() {
		return dealer;
	}
	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}
	public String getSearchingMsisdn() {
		return searchingMsisdn;
	}
	public void setSearchingMsisdn(String searchingMsisdn) {
		this.searchingMsisdn = searchingMsisdn;
	}
	public String getMainReason() {
		return mainReason;
	}
	public void setMainReason(String mainReason) {
		this.mainReason = mainReason;
	}
	public String getMerlinNo() {
		return merlinNo;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setMerlinNo(String merlinNo) {
		this.merlinNo = merlinNo;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	/**
	 * True when either merlinNo or taskId is non-null. An empty string still counts as present.
	 */
	public boolean hasId(){
		if(merlinNo != null || taskId != null)
			return true;
		return false;
	}
	public String getAccountType() {
		return AccountType;
	}
	public void setAccountType(String accountType) {
		AccountType = accountType;
	}
	/**
	 * Declared final, so subclasses cannot override these accessors.
	 */
	public final String getPackageName() {
		return packageName;
	}
	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	

	
}
