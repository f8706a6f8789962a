/*
 * Collects what a corporate summary invoice shows: customer address and tax details, current and
 * next invoice and due dates, and tariff code, description and count. It also holds durations,
 * totals, a Vector of GSM invoices, and nested usage and bonus breakdowns. Every method stores or
 * returns one field, so callers may fill it in any order and must keep the totals consistent
 * themselves.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class CorporateSummaryInvoiceInfo implements Serializable {
	
	private static final long serialVersionUID = -3152542708856924575L;
	
	private String address;
	private String custCode;
	private String postCode;
	private String taxNumber;
	private String taxOffice;
	private String title;
	/**
	 * The four Date fields are stored and returned by reference, so changing a returned Date
	 * changes this object too.
	 */
	private Date invoiceDate;
	private Date invoiceDueDate;
	private Date nextInvoiceDate;
	private Date nextInvoiceDueDate;
	private int tmCode;	
	private String tmDesc;
	private int tmCount;
	private int umCode;
	/**
	 * Minute counts are ints. freeDurationMinutes is neither subtracted from nor checked against
	 * totalDurationMinutes.
	 */
	private int totalDurationMinutes;
	private int freeDurationMinutes;
	/**
	 * Totals are doubles, so sums of decimal amounts can carry binary rounding error; for example,
	 * 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double totalInvAmount;
	private double totalOpenAmount;
	/**
	 * Unlike the double totals, preAmount and usedAmount are kept as Strings and are not parsed
	 * here.
	 */
	private String preAmount;
	private String usedAmount;
	
	/**
	 * No size limit is enforced; the setter stores whatever Vector it receives, of any length, or
	 * null.
	 */
	private Vector firstFiveGsmInvoices;	
	
	/**
	 * The nested usage and bonus objects are null until their setters are called, and they are
	 * shared with the caller by reference.
	 */
	private CorporateSummaryInvoiceUsageInfo corpSumInvUsageInfo;
	private CorporateSummaryInvoiceBonusInfo corpSumInvBonusInfo;
	
	public String getAddress() {
		return address;
	}

	public String getCustCode() {
		return custCode;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public Date getInvoiceDueDate() {
		return invoiceDueDate;
	}

	public String getTaxNumber() {
		return taxNumber;
	}

	public String getTaxOffice() {
		return taxOffice;
	}

	public String getTitle() {
		return title;
	}

	public int getTmCode() {
		return tmCode;
	}

	public int getTmCount() {
		return tmCount;
	}

	public String getTmDesc() {
		return tmDesc;
	}

	public double getTotalInvAmount() {
		return totalInvAmount;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public void setInvoiceDueDate(Date invoiceDueDate) {
		this.invoiceDueDate = invoiceDueDate;
	}

	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}

	public void setTaxOffice(String taxOffice) {
		this.taxOffice = taxOffice;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTmCode(int tmCode) {
		this.tmCode = tmCode;
	}

	public void setTmCount(int tmCount) {
		this.tmCount = tmCount;
	}

	public void setTmDesc(String tmDesc) {
		this.tmDesc = tmDesc;
	}

	public void setTotalInvAmount(double totalInvAmount) {
		this.totalInvAmount = totalInvAmount;
	}

	public CorporateSummaryInvoiceUsageInfo getCorpSumInvUsageInfo() {
		return corpSumInvUsageInfo;
	}

	public void setCorpSumInvUsageInfo(CorporateSummaryInvoiceUsageInfo corpSumInvUsageInfo) {
		this.corpSumInvUsageInfo = corpSumInvUsageInfo;
	}

	public CorporateSummaryInvoiceBonusInfo getCorpSumInvBonusInfo() {
		return corpSumInvBonusInfo;
	}

	public void setCorpSumInvBonusInfo(CorporateSummaryInvoiceBonusInfo corpSumInvBonusInfo) {
		this.corpSumInvBonusInfo = corpSumInvBonusInfo;
	}

	public String getPreAmount() {
		return preAmount;
	}

	public int getUmCode() {
		return umCode;
	}

	public String getUsedAmount() {
		return usedAmount;
	}
	
	public void setPreAmount(String preAmount) {
		this.preAmount = preAmount;
	}

	public void setUmCode(int umCode) {
		this.umCode = umCode;
	}

	public void setUsedAmount(String usedAmount) {
		this.usedAmount = usedAmount;
	}

	public double getTotalOpenAmount() {
		return totalOpenAmount;
	}

	public void setTotalOpenAmount(double totalOpenAmount) {
		this.totalOpenAmount = totalOpenAmount;
	}

	public Vector getFirstFiveGsmInvoices() {
		return firstFiveGsmInvoices;
	}

	public void setFirstFiveGsmInvoices(Vector firstFiveGsmInvoices) {
		this.firstFiveGsmInvoices = firstFiveGsmInvoices;
	}

	public int getFreeDurationMinutes() {
		return freeDurationMinutes;
	}

	public void setFreeDurationMinutes(int freeDurationMinutes) {
		this.freeDurationMinutes = freeDurationMinutes;
	}

	public Date getNextInvoiceDate() {
		return nextInvoiceDate;
	}

	public void setNextInvoiceDate(Date nextInvoiceDate) {
		this.nextInvoiceDate = nextInvoiceDate;
	}

	public Date getNextInvoiceDueDate() {
		return nextInvoiceDueDate;
	}

	public void setNextInvoiceDueDate(Date nextInvoiceDueDate) {
		this.nextInvoiceDueDate = nextInvoiceDueDate;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public int getTotalDurationMinutes() {
		return totalDurationMinutes;
	}

	public void setTotalDurationMinutes(int totalDurationMinutes) {
		this.totalDurationMinutes = totalDurationMinutes;
	}
	
}
