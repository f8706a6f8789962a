/*
 * Holds one free-unit record as a flat serializable bean of twenty-two private fields. Each field
 * is read and written through its own getter and setter, with no validation, conversion or
 * cross-field checks. Most values are ints, so a field that is never set reads as 0. The three
 * String fields (availablebalance, currperiodexpdate and freeunitexpirydate) read as null until
 * set. No field is ever derived from another, so whatever fills the bean decides how related
 * values fit together.
 */
package com.sysabex.toska.model.ws;

import java.io.Serializable;

public class FreeUnitItem implements Serializable {
    /**
     * The stream version is fixed at 1L, so adding a field does not by itself make older
     * serialized forms unreadable, while changing this value does.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored as an int, while currperiodexpdate and freeunitexpirydate are Strings, so the fields
     * whose names end in date do not share one type and cannot be compared without conversion.
     */
    private int activationdate;
    /**
     * A String rather than an int like currperiodbalance, so it reads as null, not 0, when never
     * set.
     */
    private String availablebalance;
    private int calculationdate;
    private int campaignname;
    private int creditunit;
    private int currperiodbalance;
    private String currperiodexpdate;
    private int ffdiscount;
    private int freeunitamount;
    private String freeunitexpirydate;
    private int invoiceperiodleft;
    private int invoiceperiodused;
    private int invoiceperiodwin;
    /**
     * An int rather than a boolean, so any integer can be stored; nothing here limits it to 0 or
     * 1.
     */
    private int isunlimited;
    private int nprdId;
    private int pldeactivationdate;
    private int servicename;
    private int servicetype;
    private int sncode;
    private int spcode;
    private int winnedcreditamount;
    /**
     * Because serialVersionUID is fixed, data serialized without this field still deserializes,
     * and the field is then left at 0.
     */
    private int carryOverAmount;

    public int getActivationdate() {
        return activationdate;
    }

    public String getAvailablebalance() {
        return availablebalance;
    }

    public int getCalculationdate() {
        return calculationdate;
    }

    public int getCampaignname() {
        return campaignname;
    }

    public int getCreditunit() {
        return creditunit;
    }

    public int getCurrperiodbalance() {
        return currperiodbalance;
    }

    public String getCurrperiodexpdate() {
        return currperiodexpdate;
    }

    public int getFfdiscount() {
        return ffdiscount;
    }

    public int getFreeunitamount() {
        return freeunitamount;
    }

    public String getFreeunitexpirydate() {
        return freeunitexpirydate;
    }

    public int getInvoiceperiodleft() {
        return invoiceperiodleft;
    }

    public int getInvoiceperiodused() {
        return invoiceperiodused;
    }

    public int getInvoiceperiodwin() {
        return invoiceperiodwin;
    }

    public int getIsunlimited() {
        return isunlimited;
    }

    public int getNprdId() {
        return nprdId;
    }

    public int getPldeactivationdate() {
        return pldeactivationdate;
    }

    public int getServicename() {
        return servicename;
    }

    public int getServicetype() {
        return servicetype;
    }

    public int getSncode() {
        return sncode;
    }

    public int getSpcode() {
        return spcode;
    }

    public int getWinnedcreditamount() {
        return winnedcreditamount;
    }

    public void setActivationdate(final int activationdate) {
        this.activationdate = activationdate;
    }

    public void setAvailablebalance(final String availablebalance) {
        this.availablebalance = availablebalance;
    }

    public void setCalculationdate(final int calculationdate) {
        this.calculationdate = calculationdate;
    }

    public void setCampaignname(final int campaignname) {
        this.campaignname = campaignname;
    }

    public void setCreditunit(final int creditunit) {
        this.creditunit = creditunit;
    }

    public void setCurrperiodbalance(final int currperiodbalance) {
        this.currperiodbalance = currperiodbalance;
    }

    public void setCurrperiodexpdate(final String currperiodexpdate) {
        this.currperiodexpdate = currperiodexpdate;
    }

    public void setFfdiscount(final int ffdiscount) {
        this.ffdiscount = ffdiscount;
    }

    public void setFreeunitamount(final int freeunitamount) {
        this.freeunitamount = freeunitamount;
    }

    public void setFreeunitexpirydate(final String freeunitexpirydate) {
        this.freeunitexpirydate = freeunitexpirydate;
    }

    public void setInvoiceperiodleft(final int invoiceperiodleft) {
        this.invoiceperiodleft = invoiceperiodleft;
    }

    public void setInvoiceperiodused(final int invoiceperiodused) {
        this.invoiceperiodused = invoiceperiodused;
    }

    public void setInvoiceperiodwin(final int invoiceperiodwin) {
        this.invoiceperiodwin = invoiceperiodwin;
    }

    public void setIsunlimited(final int isunlimited) {
        this.isunlimited = isunlimited;
    }

    public void setNprdId(final int nprdId) {
        this.nprdId = nprdId;
    }

    public void setPldeactivationdate(final int pldeactivationdate) {
        this.pldeactivationdate = pldeactivationdate;
    }

    public void setServicename(final int servicename) {
        this.servicename = servicename;
    }

    public void setServicetype(final int servicetype) {
        this.servicetype = servicetype;
    }

    public void setSncode(final int sncode) {
        this.sncode = sncode;
    }

    public void setSpcode(final int spcode) {
        this.spcode = spcode;
    }

    public void setWinnedcreditamount(final int winnedcreditamount) {
        this.winnedcreditamount = winnedcreditamount;
    }

    public int getCarryOverAmount() {
        return carryOverAmount;
    }

    public void setCarryOverAmount(int carryOverAmount) {
        this.carryOverAmount = carryOverAmount;
    }

}
