/*
 * Holds one recharge record as eight string values, set through plain accessors and compared by
 * value. equals and hashCode both read every field null-safely, and each keeps a per-instance flag
 * that lets a re-entrant call on the same object stop early instead of recursing. Both methods are
 * synchronized, so the flag is only touched under the instance's lock.
 */
package com.sysabex.toska.model.dai.prep;

import java.io.Serializable;

public class UnderLimitRecharge  implements Serializable {
    /**
     * Amount is kept as text, so equality is textual: "10" and "10.00" count as different values.
     */
    private String amount;
    private String opType;
    private String institution;
    private String logDate;
    private String tcellResponseCode;
    private String responseCode;
    private String provisionRC;
    private String contour;

    public UnderLimitRecharge() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getTcellResponseCode() {
        return tcellResponseCode;
    }

    public void setTcellResponseCode(String tcellResponseCode) {
        this.tcellResponseCode = tcellResponseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getProvisionRC() {
        return provisionRC;
    }

    public void setProvisionRC(String provisionRC) {
        this.provisionRC = provisionRC;
    }

    public String getContour() {
        return contour;
    }

    public void setContour(String contour) {
        this.contour = contour;
    }

    /**
     * Holds the object the running equals call is comparing against; it is non-null only during
     * such a call.
     */
    private java.lang.Object __equalsCalc = null;

    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof UnderLimitRecharge)) return false;
        UnderLimitRecharge other = (UnderLimitRecharge) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A re-entrant call made mid-comparison answers by identity with that object instead of
        // comparing fields again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null, or when this side is non-null and
        // String.equals the other; null against non-null fails. For example, two instances with
        // amount "10" and every other field null are equal.
        _equals = true &&
                ((this.amount == null && other.getAmount() == null) ||
                (this.amount != null &&
                this.amount.equals(other.getAmount()))) &&
                ((this.opType == null && other.getOpType() == null) ||
                (this.opType != null &&
                this.opType.equals(other.getOpType()))) &&
                ((this.institution == null && other.getInstitution() == null) ||
                (this.institution != null &&
                this.institution.equals(other.getInstitution()))) &&
                ((this.logDate == null && other.getLogDate() == null) ||
                (this.logDate != null &&
                this.logDate.equals(other.getLogDate()))) &&
                ((this.tcellResponseCode == null && other.getTcellResponseCode() == null) ||
                (this.tcellResponseCode != null &&
                this.tcellResponseCode.equals(other.getTcellResponseCode()))) &&
                ((this.responseCode == null && other.getResponseCode() == null) ||
                (this.responseCode != null &&
                this.responseCode.equals(other.getResponseCode()))) &&
                ((this.provisionRC == null && other.getProvisionRC() == null) ||
                (this.provisionRC != null &&
                this.provisionRC.equals(other.getProvisionRC()))) &&
                ((this.contour == null && other.getContour() == null) ||
                (this.contour != null &&
                this.contour.equals(other.getContour())));
        // Clearing the marker lets the next call compare fields instead of taking the identity
        // shortcut.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode is running, so a re-entrant call returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field; with only amount set to "a", the
        // result is 1 + 97 = 98. Since values are summed, the same value in a different field
        // gives the same hash, and equals then tells such objects apart.
        int _hashCode = 1;
        if (getAmount() != null) {
            _hashCode += getAmount().hashCode();
        }
        if (getOpType() != null) {
            _hashCode += getOpType().hashCode();
        }
        if (getInstitution() != null) {
            _hashCode += getInstitution().hashCode();
        }
        if (getLogDate() != null) {
            _hashCode += getLogDate().hashCode();
        }
        if (getTcellResponseCode() != null) {
            _hashCode += getTcellResponseCode().hashCode();
        }
        if (getResponseCode() != null) {
            _hashCode += getResponseCode().hashCode();
        }
        if (getProvisionRC() != null) {
            _hashCode += getProvisionRC().hashCode();
        }
        if (getContour() != null) {
            _hashCode += getContour().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

}
