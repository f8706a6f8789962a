package com.sysabex.toska.model.portout.bo;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Update for one number: carries the inherited MSISDN, CNPReferenceID and reservedFields rather
 * than the list form of the insert branch.
 */
public class PortingUpdateType extends PortingMSISDNType implements Serializable {

    /**
     * Main and sub status are set independently; nothing here checks that they belong together.
     */
    protected Integer mainStatusID;
    protected Integer subStatusID;
    /**
     * Mutable Calendar kept by reference, like the request dates.
     */
    protected Calendar portingTime;
    /**
     * Text here, whereas the recipient operator id in PortOutMSISDNType is an Integer.
     */
    protected String donorOperatorId;
    protected String reasonCode;

    /**
     * Gets the value of the mainStatusID property.
     */
    public Integer getMainStatusID() {
        return mainStatusID;
    }

    /**
     * Sets the value of the mainStatusID property.
     */
    public void setMainStatusID(Integer value) {
        this.mainStatusID = value;
    }

    /**
     * Gets the value of the subStatusID property.
     */
    public Integer getSubStatusID() {
        return subStatusID;
    }

    /**
     * Sets the value of the subStatusID property.
     */
    public void setSubStatusID(Integer value) {
        this.subStatusID = value;
    }

    /**
     * Gets the value of the portingTime property.
     */
    public Calendar getPortingTime() {
        return portingTime;
    }

    /**
     * Sets the value of the portingTime property.
     */
    public void setPortingTime(Calendar value) {
        this.portingTime = value;
    }

    /**
     * Gets the value of the donorOperatorId property.
     */
    public String getDonorOperatorId() {
        return donorOperatorId;
    }

    /**
     * Sets the value of the donorOperatorId property.
     */
    public void setDonorOperatorId(String value) {
        this.donorOperatorId = value;
    }

    /**
     * Gets the value of the reasonCode property.
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Sets the value of the reasonCode property.
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

}
