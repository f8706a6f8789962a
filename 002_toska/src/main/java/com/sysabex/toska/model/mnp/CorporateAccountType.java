package com.sysabex.toska.model.mnp;

import java.io.Serializable;

/**
 * All fields start null and setters accept null, so an omitted value cannot be told apart from an
 * explicit clear.
 */
public class CorporateAccountType
        implements Serializable {

    /**
     * Kept as a String, so leading zeros and any formatting survive; nothing here checks its
     * content.
     */
    protected String corporateRegNum;
    protected String corpContactName;
    /**
     * Stored exactly as given; no digit or length check is made here.
     */
    protected String corpContactPhone;
    protected String otherInfo;
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the corporateRegNum property.
     *
     */
    public String getCorporateRegNum() {
        return corporateRegNum;
    }

    /**
     * Sets the value of the corporateRegNum property.
     *
     */
    public void setCorporateRegNum(String value) {
        this.corporateRegNum = value;
    }

    /**
     * Gets the value of the corpContactName property.
     *
     */
    public String getCorpContactName() {
        return corpContactName;
    }

    /**
     * Sets the value of the corpContactName property.
     *
     */
    public void setCorpContactName(String value) {
        this.corpContactName = value;
    }

    /**
     * Gets the value of the corpContactPhone property.
     *
     */
    public String getCorpContactPhone() {
        return corpContactPhone;
    }

    /**
     * Sets the value of the corpContactPhone property.
     *
     */
    public void setCorpContactPhone(String value) {
        this.corpContactPhone = value;
    }

    /**
     * Gets the value of the otherInfo property.
     *
     */
    public String getOtherInfo() {
        return otherInfo;
    }

    /**
     * Sets the value of the otherInfo property.
     *
     */
    public void setOtherInfo(String value) {
        this.otherInfo = value;
    }

    /**
     * Gets the value of the reservedFields property.
     *
     */
    public KeyValuePairListType getReservedFields() {
        return reservedFields;
    }

    /**
     * Sets the value of the reservedFields property.
     *
     */
    public void setReservedFields(KeyValuePairListType value) {
        this.reservedFields = value;
    }

}
