package com.sysabex.toska.model.portout.bo;

import com.sysabex.toska.model.portout.lnp.BaseInputParameterType;
import com.sysabex.toska.model.portout.lnp.CorporateCustomerInformationType;
import com.sysabex.toska.model.portout.lnp.IndividualCustomerInformationType;

import java.io.Serializable;
import java.util.Calendar;

public class PortOutRequestInputParameterType extends BaseInputParameterType implements Serializable {

    /**
     * Boolean wrapper, so null is possible; Boolean.TRUE.equals tests it without the
     * NullPointerException that unboxing null throws.
     */
    protected Boolean isCorporate;
    /**
     * Calendar is mutable and the setter keeps the caller's instance, so later changes to it also
     * change this request.
     */
    protected Calendar customerApplicationDate;
    protected Calendar requestReceivedTime;
    /**
     * Both customer blocks can be set at once; which one applies is not checked against
     * isCorporate here.
     */
    protected CorporateCustomerInformationType corporateCustomerInformation;
    protected IndividualCustomerInformationType individualCustomerInformation;
    /**
     * The leading capital run makes bean introspection report this property as MSISDNList.
     */
    protected PortOutMSISDNListType MSISDNList;

    /**
     * Gets the value of the isCorporate property.
     */
    public Boolean getIsCorporate() {
        return isCorporate;
    }

    /**
     * Sets the value of the isCorporate property.
     */
    public void setIsCorporate(Boolean value) {
        this.isCorporate = value;
    }

    /**
     * Gets the value of the customerApplicationDate property.
     */
    public Calendar getCustomerApplicationDate() {
        return customerApplicationDate;
    }

    /**
     * Sets the value of the customerApplicationDate property.
     */
    public void setCustomerApplicationDate(Calendar value) {
        this.customerApplicationDate = value;
    }

    /**
     * Gets the value of the requestReceivedTime property.
     */
    public Calendar getRequestReceivedTime() {
        return requestReceivedTime;
    }

    /**
     * Sets the value of the requestReceivedTime property.
     */
    public void setRequestReceivedTime(Calendar value) {
        this.requestReceivedTime = value;
    }

    /**
     * Gets the value of the corporateCustomerInformation property.
     */
    public CorporateCustomerInformationType getCorporateCustomerInformation() {
        return corporateCustomerInformation;
    }

    /**
     * Sets the value of the corporateCustomerInformation property.
     */
    public void setCorporateCustomerInformation(CorporateCustomerInformationType value) {
        this.corporateCustomerInformation = value;
    }

    /**
     * Gets the value of the individualCustomerInformation property.
     */
    public IndividualCustomerInformationType getIndividualCustomerInformation() {
        return individualCustomerInformation;
    }

    /**
     * Sets the value of the individualCustomerInformation property.
     */
    public void setIndividualCustomerInformation(IndividualCustomerInformationType value) {
        this.individualCustomerInformation = value;
    }

    /**
     * Gets the value of the MSISDNList property.
     */
    public PortOutMSISDNListType getMSISDNList() {
        return MSISDNList;
    }

    /**
     * Sets the value of the MSISDNList property.
     */
    public void setMSISDNList(PortOutMSISDNListType value) {
        this.MSISDNList = value;
    }

}
