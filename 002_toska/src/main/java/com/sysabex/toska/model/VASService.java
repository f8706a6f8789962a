package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * Class represent a VASService.
 *
 */
public class VASService extends Service implements Serializable {

    /**
     * Fixed so earlier serialized VASService objects stay readable; changing it breaks their
     * deserialization.
     */
    static final long serialVersionUID = -1244680556629057471L;
    /**
     * Raw Vector: nothing fixes the element type, and it is null until setDetails is called.
     */
    private Vector details;
    private Campaign campaign;
    private String supplementalInfo;
    private String supplementalInfoPresentationLabel;
    private String presentationDescription;
    private boolean bundled;
    private boolean primary;
    private String processType;
    /**
     * Primitive long, so an unset value reads as 0.
     */
    private long ownerServiceId;
    /**
     * Both User fields are serialized along with this object, so User must remain Serializable.
     */
    private User creationUser;
    private User modifyUser;
    /**
     * Date setters keep the caller's Date object, which is mutable, so changing it afterwards
     * changes this service's dates too.
     */
    private Date activationDate;
    private Date renewalDate;
    private Date deactivationDate;
    private Date modificationDate;
    private Date creationDate;
    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int subscriptionStatus;

    private String attrCaption;
    private String attrName;
    private String attrValue;

    /**
     * Starts as an empty string, not null, so an unset id can be appended or compared without a
     * null check unless a setter is given null.
     */
    private String destinationSystemId = "";

    /**
     * Same non-null default as destinationSystemId.
     */
    private String transactionId = "";

    private String offerId;
    private String payerMsisdn;
    private String userMsisdn;

    /**
     * @return Returns the offerId.
     */
    public String getOfferId() {
        return offerId;
    }

    /**
     * @param offerId The offerId to set.
     */
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * @return Returns the attrCaption.
     */
    public String getAttrCaption() {
        return attrCaption;
    }
    /**
     * @param attrCaption The attrCaption to set.
     */
    public void setAttrCaption(String attrCaption) {
        this.attrCaption = attrCaption;
    }
    /**
     * @return Returns the attrName.
     */
    public String getAttrName() {
        return attrName;
    }
    /**
     * @param attrName The attrName to set.
     */
    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
    /**
     * @return Returns the attrValue.
     */
    public String getAttrValue() {
        return attrValue;
    }
    /**
     * @param attrValue The attrValue to set.
     */
    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    /**
     * Constructor. Initially sets the type to 0.
     */
    public VASService() {
        super();
        // Set after super() so a new VASService always starts with type 0, whatever the Service
        // constructor assigned.
        this.setType(0);
    }

    /**
     * @return Returns the details.
     */
    public Vector getDetails() {
        // Returns the stored Vector itself; changes made by the caller show up in this object.
        return details;
    }

    /**
     * @param serviceID the service id to check
     * @return true when the id is 10000 or above
     */
    public static boolean isBOM(int serviceID) {
        // Inclusive threshold: 9999 gives false, 10000 gives true, and any negative id gives
        // false. Static, so it can be called without an instance.
        if (serviceID < 10000)
            return false;
        else
            return true;
    }

    /**
     * @param details The details to set.
     */
    public void setDetails(Vector details) {
        // Keeps the caller's Vector rather than a copy, so later changes by the caller affect this
        // service.
        this.details = details;
    }

    /**
     * @return Returns the campaign.
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * @param campaign The campaign to set.
     */
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * @return Returns the creationDate.
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * @param creationDate The creationDate to set.
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return Returns the modificationDate.
     */
    public Date getModificationDate() {
        return modificationDate;
    }

    /**
     * @param modificationDate The modificationDate to set.
     */
    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    /**
     * @return Returns the supplementalInfo.
     */
    public String getSupplementalInfo() {
        return supplementalInfo;
    }

    /**
     * @param additionalInfo The supplementalInfo to set.
     */
    public void setSupplementalInfo(String additionalInfo) {
        this.supplementalInfo = additionalInfo;
    }

    /**
     * @return Returns the presentationDescription.
     */
    public String getPresentationDescription() {
        return presentationDescription;
    }

    /**
     * @param presentationDescription The presentationDescription to set.
     */
    public void setPresentationDescription(String presentationDescription) {
        this.presentationDescription = presentationDescription;
    }

    /**
     * @return Returns the supplementalInfoPresentationLabel.
     */
    public String getSupplementalInfoPresentationLabel() {
        return supplementalInfoPresentationLabel;
    }

    /**
     * @param newLabel The supplementalInfoPresentationLabel to set.
     */
    public void setSupplementalInfoPresentationLabel(String newLabel) {
        this.supplementalInfoPresentationLabel = newLabel;
    }

    /**
     * @return Returns the bundled.
     */
    public boolean isBundled() {
        return bundled;
    }

    /**
     * @return Returns the primary.
     */
    public boolean isPrimary() {
        return primary;
    }

    /**
     * @param bundled The bundled to set.
     */
    public void setBundled(boolean bundled) {
        this.bundled = bundled;
    }

    /**
     * @param primary The primary to set.
     */
    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    /**
     * @return Returns the creationUser.
     */
    public User getCreationUser() {
        return creationUser;
    }
    /**
     * @return Returns the processType.
     */
    public String getProcessType() {
        return processType;
    }
    /**
     * @param creationUser The creationUser to set.
     */
    public void setCreationUser(User creationUser) {
        this.creationUser = creationUser;
    }
    /**
     * @param processType The processType to set.
     */
    public void setProcessType(String processType) {
        this.processType = processType;
    }

    /**
     * @return Returns the ownerServiceId.
     */
    public long getOwnerServiceId() {
        return ownerServiceId;
    }
    /**
     * @param ownerServiceId The ownerServiceId to set.
     */
    public void setOwnerServiceId(long ownerServiceId) {
        this.ownerServiceId = ownerServiceId;
    }
    /**
     * @return Returns the modifyUser.
     */
    public User getModifyUser() {
        return modifyUser;
    }
    /**
     * @param modifyUser
     */
    public void setModifyUser(User modifyUser) {
        this.modifyUser = modifyUser;
    }
    /**
     * Reads this class's own field and does not call super, so code holding a Service reference
     * gets this value, not anything Service keeps.
     */
    @Override
    public Date getActivationDate() {
        return activationDate;
    }
    /**
     * Writes only this class's field; Service's own setActivationDate is not run for VASService
     * instances.
     */
    @Override
    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }
    /**
     * @return Returns the renewalDate.
     */
    public Date getRenewalDate() {
        return renewalDate;
    }
    /**
     * @param renewalDate The renewalDate to set.
     */
    public void setRenewalDate(Date renewalDate) {
        this.renewalDate = renewalDate;
    }
    /**
     * @return Returns the deactivationDate.
     */
    public Date getDeactivationDate() {
        return deactivationDate;
    }
    /**
     * @param deactivationDate The deactivationDate to set.
     */
    public void setDeactivationDate(Date deactivationDate) {
        this.deactivationDate = deactivationDate;
    }
    /**
     * @return Returns the subscriptionStatus.
     */
    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }
    /**
     * @param subscriptionStatus The subscriptionStatus to set.
     */
    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    /**
     * @return Returns the destinationSystemId.
     */
    public String getDestinationSystemId() {
        return destinationSystemId;
    }

    /**
     * @param destinationSystemId The destinationSystemId to set.
     */
    public void setDestinationSystemId(String destinationSystemId) {
        this.destinationSystemId = destinationSystemId;
    }

    /**
     * @return Returns the transactionId.
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId The transactionId to set.
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return Returns the payerMsisdn.
     */
    public String getPayerMsisdn() {
        return payerMsisdn;
    }

    /**
     * @param payerMsisdn The payerMsisdn to set.
     */
    public void setPayerMsisdn(String payerMsisdn) {
        this.payerMsisdn = payerMsisdn;
    }

    /**
     * @return Returns the userMsisdn.
     */
    public String getUserMsisdn() {
        return userMsisdn;
    }

    /**
     * @param userMsisdn The userMsisdn to set.
     */
    public void setUserMsisdn(String userMsisdn) {
        this.userMsisdn = userMsisdn;
    }

}
