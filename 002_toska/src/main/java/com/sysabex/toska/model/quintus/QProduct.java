package com.sysabex.toska.model.quintus;

import java.io.Serializable;

/**
 * Serializable product record in which every field is a String, including numeric-looking ones
 * such as nprd and ncst. Nothing is parsed here, and limits apply only through the column lengths
 * in the tags.
 */
public class QProduct implements Serializable {

    /**
     * Changing this value stops previously serialized products from deserializing.
     */
    static final long serialVersionUID = 7815291761777365630L;

    /**
     * product number 1 -> high usage ; 5-> product copy
     */
    private String    nprd;

    /**
     * ncst
     */
    private String    ncst;
    
    /**
     * customer id
     */
    private String    customerID;

    /**
     * request status
     */
    private String    requestSatus;

    /**
     * product description
     */
    private String    tdescprd;

    /**
     * product code
     */
    private String    ctypeprd;

    /**
     * contract id
     */
    private String    contractID;

    /**
     * customerIDHigh
     */
    private String    customerIDHigh;

    /**
     * dualInfo yes or no
     */
    private String    dualInfo;

    /**
     * product status
     */
    private String    productStatus;

    /**
     * IMEI header
     */
    private String    imei;

    /**
     * SIM card
     */
    private String    sim;

    /**
     * status
     */
    private String    status;

    /**
     * pin 1
     */
    private String    pin1;

    /**
     * pin 2
     */
    private String    pin2;

    /**
     * puk1
     */
    private String    puk1;

    /**
     * puk2
     */
    private String    puk2;

    /**
     * @return Returns the ctypeprd.
     */
    public String getCtypeprd() {
        return ctypeprd;
    }

    /**
     * @hibernate.id column="NPRD" type="string" generator-class="assigned"
     * @return Returns the nprd.
     */
    public String getNprd() {
        // nprd is the assigned id, so nothing generates it. It must be set before the product is
        // saved, and it is compared as a string, not a number.
        return nprd;
    }

    /**
     * @hibernate.property column="REQUESTSTATUS" not-null="false" unique="false"
     * @return Returns the requestSatus.
     */
    public String getRequestSatus() {
        // The mapped property follows this accessor name, so renaming the getter and setter
        // changes the property Hibernate looks for.
        return requestSatus;
    }

    /**
     * @hibernate.property column="TDESCPRD" length="100" not-null="false" unique="false"
     * @return Returns the tdescprd.
     */
    public String getTdescprd() {
        return tdescprd;
    }

    /**
     * @param ctypeprd The ctypeprd to set.
     */
    public void setCtypeprd(String ctypeprd) {
        this.ctypeprd = ctypeprd;
    }

    /**
     * @param requestSatus The requestSatus to set.
     */
    public void setRequestSatus(String requestSatus) {
        this.requestSatus = requestSatus;
    }

    /**
     * @param tdescprd The tdescprd to set.
     */
    public void setTdescprd(String tdescprd) {
        this.tdescprd = tdescprd;
    }

    /**
     * @hibernate.property column="CONTRACTID" not-null="false" unique="false"
     * @return Returns the contractID.
     */
    public String getContractID() {
        return contractID;
    }

    /**
     * @hibernate.property column="CUSTOMERIDHIGH" not-null="false" unique="false"
     * @return Returns the customerIDHigh.
     */
    public String getCustomerIDHigh() {
        return customerIDHigh;
    }

    /**
     * @hibernate.property column="DUALINFO" length="1" not-null="false" unique="false"
     * @return Returns the dualInfo.
     */
    public String getDualInfo() {
        // The column holds a single character, so a yes/no value has to be stored as one letter. A
        // longer string does not fit.
        return dualInfo;
    }

    /**
     * @hibernate.property column="IMEI" length="15" not-null="false" unique="false"
     * @return Returns the imei.
     */
    public String getImei() {
        // The column length of 15 matches the 15 digits of an IMEI. Longer values do not fit and
        // are not trimmed here.
        return imei;
    }

    /**
     * @hibernate.property column="PIN1" length="20" not-null="false" unique="false"
     * @return Returns the pin1.
     */
    public String getPin1() {
        // PIN and PUK values are Strings with a column length of 20 each, so leading zeros are
        // kept as given.
        return pin1;
    }

    /**
     * @hibernate.property column="PIN2" length="20" not-null="false" unique="false"
     * @return Returns the pin2.
     */
    public String getPin2() {
        return pin2;
    }

    /**
     * @hibernate.property column="PRODUCTSTATUS" not-null="false" unique="false"
     * @return Returns the productStatus.
     */
    public String getProductStatus() {
        return productStatus;
    }

    /**
     * @hibernate.property column="PUK1" length="20" not-null="false" unique="false"
     * @return Returns the puk1.
     */
    public String getPuk1() {
        return puk1;
    }

    /**
     * @hibernate.property column="PUK2" length="20" not-null="false" unique="false"
     * @return Returns the puk2.
     */
    public String getPuk2() {
        return puk2;
    }

    /**
     * @hibernate.property column="SIM" length="20" not-null="false" unique="false"
     * @return Returns the sim.
     */
    public String getSim() {
        // The SIM column holds at most 20 characters, and nothing here checks the length.
        return sim;
    }

    /**
     * @hibernate.property column="STATUS" length="10" not-null="false" unique="false"
     * @return Returns the status.
     */
    public String getStatus() {
        // The status column holds 10 characters. It is separate from productStatus and
        // requestSatus, which have no length in their tags.
        return status;
    }

    /**
     * @param contractID The contractID to set.
     */
    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    /**
     * @param customerIDHigh The customerIDHigh to set.
     */
    public void setCustomerIDHigh(String customerIDHigh) {
        this.customerIDHigh = customerIDHigh;
    }

    /**
     * @param dualInfo The dualInfo to set.
     */
    public void setDualInfo(String dualInfo) {
        this.dualInfo = dualInfo;
    }

    /**
     * @param imei The imei to set.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * @param nprd The nprd to set.
     */
    public void setNprd(String nprd) {
        this.nprd = nprd;
    }

    /**
     * @param pin1 The pin1 to set.
     */
    public void setPin1(String pin1) {
        this.pin1 = pin1;
    }

    /**
     * @param pin2 The pin2 to set.
     */
    public void setPin2(String pin2) {
        this.pin2 = pin2;
    }

    /**
     * @param productStatus The productStatus to set.
     */
    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * @param puk1 The puk1 to set.
     */
    public void setPuk1(String puk1) {
        this.puk1 = puk1;
    }

    /**
     * @param puk2 The puk2 to set.
     */
    public void setPuk2(String puk2) {
        this.puk2 = puk2;
    }

    /**
     * @param sim The sim to set.
     */
    public void setSim(String sim) {
        this.sim = sim;
    }

    /**
     * @param status The status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @hibernate.property column="NCST" not-null="false" unique="false"
     * @return Returns the ncst.
     */
    public String getNcst() {
        // ncst is a String here but a Long in QNewChRequest, so moving it between them requires
        // parsing.
        return ncst;
    }

    /**
     * @param ncst The ncst to set.
     */
    public void setNcst(String ncst) {
        this.ncst = ncst;
    }

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
}
