package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Data holder for one legal follow-up case and its amounts. No setter checks or derives anything,
 * so a figure like currentBalance is only what the caller set.
 */
public class LegalFollowUp implements Serializable {
	
	/**
	 * Changing this value makes earlier serialized instances unreadable.
	 */
	static final long serialVersionUID = 5919251781865529761L;

	private String followUpNo;
	private String caseStatus;
	/**
	 * The double fields default to 0.0, so an amount that was never set cannot be told from a zero
	 * amount. Binary doubles hold values such as 0.1 inexactly, so round before comparing or
	 * displaying.
	 */
	private double amount;
	/**
	 * Date fields keep the caller's object. Changing a Date after setting it, or one returned by a
	 * getter, also changes this record.
	 */
	private Date forwardDateToLawyer;
	private Date caseOpenDate;
	private Date caseCloseDate;
	private Date processCloseDate;
	private LawyerInfo lawyerInfo;
	/**
	 * Raw List with no element type. The setter keeps the given reference, so the caller and this
	 * object share one list and see each other's changes. The getter returns null until the list
	 * is set.
	 */
	private List invoicesInLegalFollowUp;
	private String msisdns;
	private String courtName;
	private String courtCaseNo;
	private Date notificationDate;
	private String notifiedPerson;
	private double principalAmount;
	private double interestAmount;
	private double expensesSurchargesAmount;
	private double attorneyFee;
	private double collectedAmount;
	private double currentBalance;
	
	/**
	 * @return Returns the amount.
	 */
	public double getAmount() {
		return amount;
	}
	/**
	 * @return Returns the caseCloseDate.
	 */
	public Date getCaseCloseDate() {
		return caseCloseDate;
	}
	/**
	 * @return Returns the caseOpenDate.
	 */
	public Date getCaseOpenDate() {
		return caseOpenDate;
	}
	/**
	 * @return Returns the caseStatus.
	 */
	public String getCaseStatus() {
		return caseStatus;
	}
	/**
	 * @return Returns the followUpNo.
	 */
	public String getFollowUpNo() {
		return followUpNo;
	}
	/**
	 * @return Returns the forwardDateToLawyer.
	 */
	public Date getForwardDateToLawyer() {
		return forwardDateToLawyer;
	}
	/**
	 * @return Returns the lawyerInfo.
	 */
	public LawyerInfo getLawyerInfo() {
		return lawyerInfo;
	}
	/**
	 * @return Returns the msisdns.
	 */
	public String getMsisdns() {
		return msisdns;
	}
    public String getCourtName() {
		return courtName;
	}
    public String getCourtCaseNo() {
		return courtCaseNo;
	}
    public Date getNotificationDate() {
		return notificationDate;
	}
    public String getNotifiedPerson() {
		return notifiedPerson;
	}
    public double getPrincipalAmount() {
		return principalAmount;
	}
    public double getInterestAmount() {
		return interestAmount;
	}
    public double getExpensesSurchargesAmount() {
		return expensesSurchargesAmount;
	}
    public double getAttorneyFee() {
		return attorneyFee;
	}
    public double getCollectedAmount() {
		return collectedAmount;
	}
    public double getCurrentBalance() {
		return currentBalance;
	}
    
	/**
	 * @param amount The amount to set.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * @param caseCloseDate The caseCloseDate to set.
	 */
	public void setCaseCloseDate(Date caseCloseDate) {
		this.caseCloseDate = caseCloseDate;
	}
	/**
	 * @param caseOpenDate The caseOpenDate to set.
	 */
	public void setCaseOpenDate(Date caseOpenDate) {
		this.caseOpenDate = caseOpenDate;
	}
	/**
	 * @param caseStatus The caseStatus to set.
	 */
	public void setCaseStatus(String caseStatus) {
		this.caseStatus = caseStatus;
	}
	/**
	 * @param followUpNo The followUpNo to set.
	 */
	public void setFollowUpNo(String followUpNo) {
		this.followUpNo = followUpNo;
	}
	/**
	 * @param forwardDateToLawyer The forwardDateToLawyer to set.
	 */
	public void setForwardDateToLawyer(Date forwardDateToLawyer) {
		this.forwardDateToLawyer = forwardDateToLawyer;
	}
	/**
	 * @param lawyerInfo The lawyerInfo to set.
	 */
	public void setLawyerInfo(LawyerInfo lawyerInfo) {
		this.lawyerInfo = lawyerInfo;
	}
	/**
	 * @return Returns the invoicesInLegalFollowUp.
	 */
	public List getInvoicesInLegalFollowUp() {
		return invoicesInLegalFollowUp;
	}
	/**
	 * @param invoicesInLegalFollowUp The invoicesInLegalFollowUp to set.
	 */
	public void setInvoicesInLegalFollowUp(List invoicesInLegalFollowUp) {
		this.invoicesInLegalFollowUp = invoicesInLegalFollowUp;
	}
	/**
	 * @return Returns the processCloseDate.
	 */
	public Date getProcessCloseDate() {
		return processCloseDate;
	}
	/**
	 * @param processCloseDate The processCloseDate to set.
	 */
	public void setProcessCloseDate(Date processCloseDate) {
		this.processCloseDate = processCloseDate;
	}
	/**
	 * @param msisdns The msisdns to set.
	 */
	public void setMsisdns(String msisdns) {
		this.msisdns = msisdns;
	}
    public void setCourtName(String courtName) {
		this.courtName = courtName;
	}
    public void setCourtCaseNo(String courtCaseNo) {
		this.courtCaseNo = courtCaseNo;
	}
    public void setNotificationDate(Date notificationDate) {
		this.notificationDate = notificationDate;
	}
    public void setNotifiedPerson(String notifiedPerson) {
		this.notifiedPerson = notifiedPerson;
	}
    public void setPrincipalAmount(double principalAmount) {
		this.principalAmount = principalAmount;
	}
    public void setInterestAmount(double interestAmount) {
		this.interestAmount = interestAmount;
	}
    public void setExpensesSurchargesAmount(double expensesSurchargesAmount) {
		this.expensesSurchargesAmount = expensesSurchargesAmount;
	}
    public void setAttorneyFee(double attorneyFee) {
		this.attorneyFee = attorneyFee;
	}
    public void setCollectedAmount(double collectedAmount) {
		this.collectedAmount = collectedAmount;
	}
    public void setCurrentBalance(double currentBalance) {
		this.currentBalance = currentBalance;
	}
}
