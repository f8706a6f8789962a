package com.sysabex.toska.model.mnp;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Request body with no validation: every field may be null, and setters store the given references
 * without copies.
 */
public class PortReqMsgType
        implements Serializable {

    protected String referenceNumber;
    /**
     * Free String; no format or null check here.
     */
    protected String route;
    /**
     * BigIntegers, null when unset rather than zero; nothing here stops donor and recipient from
     * being equal.
     */
    protected BigInteger donor;
    protected BigInteger recipient;
    /**
     * submissionDate, initialReqDate and currentReqDate are Strings, so no format is checked and
     * nothing keeps them in order; compare them only after parsing.
     */
    protected String submissionDate;
    protected String initialReqDate;
    protected String currentReqDate;
    /**
     * A String, parsed nowhere in this class.
     */
    protected String portingTime;
    /**
     * Both account fields can be set, or both left null; nothing here makes them exclusive.
     */
    protected ConsumerAccountType consumerAccount;
    protected CorporateAccountType corporateAccount;
    /**
     * Plain NumRangeType elements, unlike the flagged arrays in the cancel and deactivation
     * messages; null and empty are kept distinct.
     */
    protected NumRangeType[] numberRange;
    protected String comments;
    /**
     * A separate list from the reservedFields of the envelope, the message header and the
     * corporate account.
     */
    protected KeyValuePairListType reservedFields;

    /**
     * Gets the value of the referenceNumber property.
     *
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * Sets the value of the referenceNumber property.
     *
     */
    public void setReferenceNumber(String value) {
        this.referenceNumber = value;
    }

    /**
     * Gets the value of the route property.
     *
     */
    public String getRoute() {
        return route;
    }

    /**
     * Sets the value of the route property.
     *
     */
    public void setRoute(String value) {
        this.route = value;
    }

    /**
     * Gets the value of the donor property.
     *
     */
    public BigInteger getDonor() {
        return donor;
    }

    /**
     * Sets the value of the donor property.
     *
     */
    public void setDonor(BigInteger value) {
        this.donor = value;
    }

    /**
     * Gets the value of the recipient property.
     *
     */
    public BigInteger getRecipient() {
        return recipient;
    }

    /**
     * Sets the value of the recipient property.
     *
     */
    public void setRecipient(BigInteger value) {
        this.recipient = value;
    }

    /**
     * Gets the value of the submissionDate property.
     *
     */
    public String getSubmissionDate() {
        return submissionDate;
    }

    /**
     * Sets the value of the submissionDate property.
     *
     */
    public void setSubmissionDate(String value) {
        this.submissionDate = value;
    }

    /**
     * Gets the value of the initialReqDate property.
     *
     */
    public String getInitialReqDate() {
        return initialReqDate;
    }

    /**
     * Sets the value of the initialReqDate property.
     *
     */
    public void setInitialReqDate(String value) {
        this.initialReqDate = value;
    }

    /**
     * Gets the value of the currentReqDate property.
     *
     */
    public String getCurrentReqDate() {
        return currentReqDate;
    }

    /**
     * Sets the value of the currentReqDate property.
     *
     */
    public void setCurrentReqDate(String value) {
        this.currentReqDate = value;
    }

    /**
     * Gets the value of the portingTime property.
     *
     */
    public String getPortingTime() {
        return portingTime;
    }

    /**
     * Sets the value of the portingTime property.
     *
     */
    public void setPortingTime(String value) {
        this.portingTime = value;
    }

    /**
     * Gets the value of the consumerAccount property.
     *
     * @return possible object is {@link ConsumerAccountType }
     *
     */
    public ConsumerAccountType getConsumerAccount() {
        return consumerAccount;
    }

    /**
     * Sets the value of the consumerAccount property.
     *
     * @param value allowed object is {@link ConsumerAccountType }
     *
     */
    public void setConsumerAccount(ConsumerAccountType value) {
        this.consumerAccount = value;
    }

    /**
     * Gets the value of the corporateAccount property.
     *
     * @return possible object is {@link CorporateAccountType }
     *
     */
    public CorporateAccountType getCorporateAccount() {
        return corporateAccount;
    }

    /**
     * Sets the value of the corporateAccount property.
     *
     * @param value allowed object is {@link CorporateAccountType }
     *
     */
    public void setCorporateAccount(CorporateAccountType value) {
        this.corporateAccount = value;
    }

    /**
     * Gets the value of the numberRange property.
     *
     */
    public NumRangeType[] getNumberRange() {
        // Returns the live array, so callers editing elements change this request.
        return numberRange;
    }

    /**
     * Sets the value of the numberRange property.
     *
     */
    public void setNumberRange(NumRangeType[] value) {
        this.numberRange = value;
    }

    /**
     * Gets the value of the comments property.
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the reservedFields property.
     *
     * @return possible object is {@link KeyValuePairListType }
     *
     */
    public KeyValuePairListType getReservedFields() {
        return reservedFields;
    }

    /**
     * Sets the value of the reservedFields property.
     *
     * @param value allowed object is {@link KeyValuePairListType }
     *
     */
    public void setReservedFields(KeyValuePairListType value) {
        this.reservedFields = value;
    }

}
