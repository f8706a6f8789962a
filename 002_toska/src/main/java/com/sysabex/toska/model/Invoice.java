/*
 * Models an invoice as a flat serializable bean: identifiers (id, reference number, msisdn,
 * subscriber id), dates, amounts, state flags, complaint data, detail collections, and links to a
 * notification detail and a rate plan. Each method only reads or writes its own field, so nothing
 * recomputes openAmount from amount or sets the unpaid flags from dates; whoever fills the invoice
 * must keep these consistent. InvoiceInLegalFollowUp extends this class, so any change to fields
 * or accessors here also reaches it.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Model class for invoices
 */
public class Invoice implements Serializable {
    /**
     * A subclass's serialized form includes this class's descriptor, so changing this identifier
     * also breaks reading stored InvoiceInLegalFollowUp objects.
     */
    static final long serialVersionUID = 726771741888742552L;
    /**
     * Primitive long, so an invoice without an assigned id reads 0 rather than null.
     */
    private long id;
	/**
	 * invoice reference no
	 */
    private String referenceNo;
	/**
	 * invoice type
	 */
    private String type;
	/**
	 * posting period
	 */
    private String postingPeriod;
	/**
	 * invoice date
	 */
    private Date date;
	/**
	 * invoice due date
	 */
    private Date dueDate;
	/**
	 * entry date
	 */
    private Date entDate;
	/**
	 * next entry date
	 */
    private Date nextEntDate;
	/**
	 * invoice amount
	 */
    private double amount;
	/**
	 * unpaid amount
	 */
    private double openAmount;
	/**
	 * complaint info
	 */
    private String complaint;
	/**
	 * bill cycle period
	 */
    private String billCycle;
	/**
	 * payment date
	 */
    private Date paymentDate;
	/**
	 * late unpaid flag
	 */
    private boolean lateUnpaid;
	/**
	 * unpaid flag
	 */
    private boolean unpaid;
	/**
	 * write off flag
	 */
    private boolean writeOff;
	/**
	 * complaint history
	 */
    private List complaintHistory;
	/**
	 * invoice details
	 */
    private Vector invoiceDetails;
	/**
	 * legal follow up payment check description
	 */
    private String legalFollowUpPaymentCheckDescription;
	/**
	 * THS open amount
	 */
    private double thsOpenAmt;
	/**
	 * msisdn
	 */
    private String msisdn;
	/**
	 * invoice notification info 
	 */
    private InvoiceNotificationDetail invNotificationDet;
	/**
	 * rate plan
	 */
    private RatePlan ratePlan;
	/**
	 * subscriber id
	 */
    private int sbid;

    /**
     * The subscriber id is an int and defaults to 0 when never set.
     */
    public int getSbid() {
        return sbid;
    }

    public void setSbid(int sbid) {
        this.sbid = sbid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPostingPeriod() {
        return postingPeriod;
    }

    public void setPostingPeriod(String postingPeriod) {
        this.postingPeriod = postingPeriod;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Plain double, stored and returned without rounding or sign checks, and 0.0 until set.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Independent of amount: after setAmount(100.0) alone, this still returns 0.0, because no
     * method derives one value from the other.
     */
    public double getOpenAmount() {
        return openAmount;
    }

    public void setOpenAmount(double openAmount) {
        this.openAmount = openAmount;
    }

    /**
     * This boolean uses a get prefix, unlike isWriteOff; JavaBeans introspection accepts both
     * forms, so the property names are lateUnpaid, unpaid and writeOff either way.
     */
    public boolean getLateUnpaid() {
        return lateUnpaid;
    }

    public void setLateUnpaid(boolean lateUnpaid) {
        this.lateUnpaid = lateUnpaid;
    }

    public boolean getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(boolean unpaid) {
        this.unpaid = unpaid;
    }

    /**
     * Raw List kept by reference: the caller's list is stored, not copied, so later changes to it
     * show up here, and its elements come back untyped.
     */
    public List getComplaintHistory() {
        return complaintHistory;
    }

    public void setComplaintHistory(List complaintHistory) {
        this.complaintHistory = complaintHistory;
    }

    /**
     * Raw Vector, also kept by reference; its elements are untyped, so readers must cast each
     * detail to the class they expect.
     */
    public Vector getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(Vector invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public String getLegalFollowUpPaymentCheckDescription() {
        return legalFollowUpPaymentCheckDescription;
    }

    public void setLegalFollowUpPaymentCheckDescription(String legalFollowUpPaymentCheckDescription) {
        this.legalFollowUpPaymentCheckDescription = legalFollowUpPaymentCheckDescription;
    }

    public boolean isWriteOff() {
        return writeOff;
    }

    public void setWriteOff(boolean writeOff) {
        this.writeOff = writeOff;
    }

    /**
     * A separate THS open amount, not derived from openAmount or amount.
     */
    public double getThsOpenAmt() {
        return thsOpenAmt;
    }

    public void setThsOpenAmt(double thsOpenAmt) {
        this.thsOpenAmt = thsOpenAmt;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * The parameter is named number, and it fills msisdn.
     */
    public void setMsisdn(String number) {
        msisdn = number;
    }

    public Date getEntDate() {
        return entDate;
    }

    public void setEntDate(Date entDate) {
        this.entDate = entDate;
    }

    /**
     * The next entry date is stored independently, and nothing here checks that it falls after
     * entDate.
     */
    public Date getNextEntDate() {
        return nextEntDate;
    }

    public void setNextEntDate(Date nextEntDate) {
        this.nextEntDate = nextEntDate;
    }

    /**
     * The notification detail and rate plan are returned as the stored references, and each is
     * null when not set.
     */
    public InvoiceNotificationDetail getInvNotificationDet() {
        return invNotificationDet;
    }

    public void setInvNotificationDet(InvoiceNotificationDetail invNotificationDet) {
        this.invNotificationDet = invNotificationDet;
    }

    public RatePlan getRatePlan() {
        return ratePlan;
    }

    public void setRatePlan(RatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }
}
