/*
 * Serializable bean gathering the data for one payment object. It holds a long poId and links to
 * its reason, channel, type, process, bank and bank detail objects, along with dates, identifying
 * strings, amounts, counters, int codes and audit fields. Linked objects are held by reference and
 * setters store whatever they receive, so one PaymentObjectChannel or PaymentObjectType can be
 * shared by many detail objects, and a change to it shows in each. No method computes or validates
 * anything; numeric fields read 0 and object fields read null until set.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

public class PaymentObjectDetail implements Serializable {

	static final long serialVersionUID = 5779798685046024816L;

	/**
	 * A long id, matching the long historyId of PaymentObjectBlackListHistory rather than the int
	 * ids of the lookup classes.
	 */
	private long poId;
	private PaymentObjectReason reason;
	private PaymentObjectChannel channel;
	private PaymentObjectType type;
	private PaymentObjectProcess process;
	/**
	 * A raw List, so elements come back as Object and callers must cast them; a wrong element type
	 * only fails at the cast. Serializing this object also needs the list and every element to be
	 * serializable, or writeObject throws NotSerializableException.
	 */
	private List blackListDetail;

	/**
	 * The java.sql.Date fields keep the caller's reference, not a copy, so mutating a passed Date
	 * afterwards changes what the getter returns.
	 */
	private Date operationDate;
	private Date lastInvoiceDate;
	private Date refusalDate;
	private String gsmno;
	private String ccNo;
	private String uyeIsyeriNo;
	private int invoiceType;
	private PaymentObjectBank bank;
	private String distrubutor;
	private String accountNo;
	/**
	 * Held as a double, so arithmetic on it follows binary floating point; for example, 0.1 + 0.2
	 * gives 0.30000000000000004.
	 */
	private double paymentAmount;
	/**
	 * counterUnit and refusalCounterUnit are long counts, while refusalCounterAmount is a double,
	 * so unit and amount values use different types.
	 */
	private long counterUnit;
	private long refusalCounterUnit;
	private double refusalCounterAmount;
	/**
	 * createWay, blackListControl and status are int codes that default to 0; their setters store
	 * any value, including negatives.
	 */
	private int createWay;
	/**
	 * PaymentObjectChannel, PaymentObjectType and PaymentObjectReason each have their own int
	 * blackListControl field; this class neither reads nor combines them.
	 */
	private int blackListControl;
	private int status;

	private Date createDate;
	private String createUser;
	private Date modifyDate;
	private String modifyUser;
	private String approvalCode;
	/**
	 * exchangeCode is an int, while approvalCode is a String, so the two codes are not
	 * interchangeable.
	 */
	private int exchangeCode;
	/**
	 * bankDetail is held separately from bank, and nothing here links them or checks them against
	 * each other.
	 */
	private PaymentObjectBankDetail bankDetail;
	/**
	 * A String like PaymentObjectChannel's sourceCode, but stored apart from channel, so this
	 * class does not keep the two in step.
	 */
	private String poSourceCode;

	public String getAccountNo() {
		return accountNo;
	}

	public PaymentObjectBank getBank() {
		return bank;
	}

	public int getBlackListControl() {
		return blackListControl;
	}

	public String getCcNo() {
		return ccNo;
	}

	public PaymentObjectChannel getChannel() {
		return channel;
	}

	public long getCounterUnit() {
		return counterUnit;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public int getCreateWay() {
		return createWay;
	}

	public String getDistrubutor() {
		return distrubutor;
	}

	public String getGsmno() {
		return gsmno;
	}

	public int getInvoiceType() {
		return invoiceType;
	}

	public Date getLastInvoiceDate() {
		return lastInvoiceDate;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public Date getOperationDate() {
		return operationDate;
	}

	public double getPaymentAmount() {
		return paymentAmount;
	}

	public long getPoId() {
		return poId;
	}

	public PaymentObjectProcess getProcess() {
		return process;
	}

	public PaymentObjectReason getReason() {
		return reason;
	}

	public double getRefusalCounterAmount() {
		return refusalCounterAmount;
	}

	public long getRefusalCounterUnit() {
		return refusalCounterUnit;
	}

	public Date getRefusalDate() {
		return refusalDate;
	}

	public int getStatus() {
		return status;
	}

	public PaymentObjectType getType() {
		return type;
	}

	public String getUyeIsyeriNo() {
		return uyeIsyeriNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBank(PaymentObjectBank bank) {
		this.bank = bank;
	}

	public void setBlackListControl(int blackListControl) {
		this.blackListControl = blackListControl;
	}

	public void setCcNo(String ccNo) {
		this.ccNo = ccNo;
	}

	public void setChannel(PaymentObjectChannel channel) {
		this.channel = channel;
	}

	public void setCounterUnit(long counterUnit) {
		this.counterUnit = counterUnit;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setCreateWay(int createWay) {
		this.createWay = createWay;
	}

	public void setDistrubutor(String distrubutor) {
		this.distrubutor = distrubutor;
	}

	public void setGsmno(String gsmno) {
		this.gsmno = gsmno;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setLastInvoiceDate(Date lastInvoiceDate) {
		this.lastInvoiceDate = lastInvoiceDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public void setOperationDate(Date operationDate) {
		this.operationDate = operationDate;
	}

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setPoId(long poId) {
		this.poId = poId;
	}

	public void setProcess(PaymentObjectProcess process) {
		this.process = process;
	}

	public void setReason(PaymentObjectReason reason) {
		this.reason = reason;
	}

	public void setRefusalCounterAmount(double refusalCounterAmount) {
		this.refusalCounterAmount = refusalCounterAmount;
	}

	public void setRefusalCounterUnit(long refusalCounterUnit) {
		this.refusalCounterUnit = refusalCounterUnit;
	}

	public void setRefusalDate(Date refusalDate) {
		this.refusalDate = refusalDate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(PaymentObjectType type) {
		this.type = type;
	}

	public void setUyeIsyeriNo(String uyeIsyeriNo) {
		this.uyeIsyeriNo = uyeIsyeriNo;
	}

	public List getBlackListDetail() {
		return blackListDetail;
	}

	public void setBlackListDetail(List blackListDetail) {
		this.blackListDetail = blackListDetail;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}

	public PaymentObjectBankDetail getBankDetail() {
		return bankDetail;
	}

	public void setBankDetail(PaymentObjectBankDetail bankDetail) {
		this.bankDetail = bankDetail;
	}

	public int getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(int exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getPoSourceCode() {
		return poSourceCode;
	}

	public void setPoSourceCode(String poSourceCode) {
		this.poSourceCode = poSourceCode;
	}
}
