package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;

/**
 * Adds port-out details to the number, CNP reference and reserved fields inherited from
 * PortingMSISDNType. Fields added to the parent also appear here and in this type's serialized
 * form.
 */
public class PortOutMSISDNType extends PortingMSISDNType implements Serializable {

    protected String reason;
    protected String paymentType;
    /**
     * Text, not Boolean; which values mean active is up to the callers.
     */
    protected String isActive;
    /**
     * Wrapper types, so null can mean not supplied; unboxing an unset one into int or long throws
     * NullPointerException.
     */
    protected Integer productType;
    protected Long productID;
    /**
     * A Long here but the String NCST in HeaderInterface, so moving a value between the two needs
     * conversion.
     */
    protected Long ncst;
    protected Integer ssaScore;
    protected Integer validationStatus; //Validasyon kontrollerinin sonucu.
    protected String validationStatusDescription;
    protected Integer recepientOperatorID;
    /**
     * The only primitive field: an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    protected int hasNumberChangeRequest;

    /**
     * Gets the value of the reason property.
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the paymentType property.
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Sets the value of the paymentType property.
     */
    public void setPaymentType(String value) {
        this.paymentType = value;
    }

    /**
     * Gets the value of the isActive property.
     */
    public String getIsActive() {
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     */
    public void setIsActive(String value) {
        this.isActive = value;
    }

    /**
     * Gets the value of the productType property.
     */
    public Integer getProductType() {
        return productType;
    }

    /**
     * Sets the value of the productType property.
     */
    public void setProductType(Integer value) {
        this.productType = value;
    }

    /**
     * Gets the value of the productID property.
     */
    public Long getProductID() {
        return productID;
    }

    /**
     * Sets the value of the productID property.
     */
    public void setProductID(Long value) {
        this.productID = value;
    }

    /**
     * Gets the value of the ncst property.
     */
    public Long getNcst() {
        return ncst;
    }

    /**
     * Sets the value of the ncst property.
     */
    public void setNcst(Long value) {
        this.ncst = value;
    }

    /**
     * Gets the value of the ssaScore property.
     */
    public Integer getSsaScore() {
        return ssaScore;
    }

    /**
     * Sets the value of the ssaScore property.
     */
    public void setSsaScore(Integer value) {
        this.ssaScore = value;
    }

    /**
     * Gets the value of the validationStatus property.
     */
    public Integer getValidationStatus() {
        return validationStatus;
    }

    /**
     * Sets the value of the validationStatus property.
     */
    public void setValidationStatus(Integer value) {
        this.validationStatus = value;
    }

    /**
     * Gets the value of the validationStatusDescription property.
     */
    public String getValidationStatusDescription() {
        return validationStatusDescription;
    }

    /**
     * Sets the value of the validationStatusDescription property.
     */
    public void setValidationStatusDescription(String value) {
        this.validationStatusDescription = value;
    }

    /**
     * Gets the value of the recepientOperatorID property.
     */
    public Integer getRecepientOperatorID() {
        return recepientOperatorID;
    }

    /**
     * Sets the value of the recepientOperatorID property.
     */
    public void setRecepientOperatorID(Integer value) {
        this.recepientOperatorID = value;
    }

    /**
     * Gets the value of the hasNumberChangeRequest property.
     */
    public int getHasNumberChangeRequest() {
        return hasNumberChangeRequest;
    }

    /**
     * Sets the value of the hasNumberChangeRequest property.
     */
    public void setHasNumberChangeRequest(int value) {
        this.hasNumberChangeRequest = value;
    }

}
