/*
 * Carries a service record together with the result state inherited from OperationResult, so one
 * object returns both the data and the outcome. Every field is an independent get/set pair with no
 * validation. The fields are three identifiers, descriptive strings, creation and modification
 * stamps, bundled and primary flags, a campaign, the creating user and a raw Vector of details.
 */
package com.sysabex.toska.model.ws;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class VASService extends OperationResult implements Serializable {

    /**
     * Declared package-private rather than private; it still fixes the version number Java
     * serialization checks when reading this class back.
     */
    static final long serialVersionUID = -1244680556629057471L;
    private Campaign campaign;

    /**
     * The setters store the caller's Date instances directly, so changing a Date after setting it
     * changes what this object reports.
     */
    private Date creationDate;

    private User creationUser;

    /**
     * Both flags default to false and are set independently; nothing here stops a service from
     * being both bundled and primary.
     */
    private boolean bundled;
    private boolean primary;

    /**
     * A raw Vector with no element type, so readers must cast entries; the setter keeps the
     * caller's instance, not a copy.
     */
    private Vector details;

    private Date modificationDate;

    private long ownerServiceId;

    private String presentationDescription;

    private String processType;

    private String supplementalInfo;

    private String supplementalInfoPresentationLabel;
    
    /**
     * Kept separate from the int serviceID and the long ownerServiceId; no method here relates the
     * three values.
     */
    private long id;
    
    private int serviceID;
    
    private String description ;

    public Vector getDetails() {
	return details;
    }

    public void setDetails(final Vector details) {
	this.details = details;
    }

    public Campaign getCampaign() {
	return campaign;
    }

    public void setCampaign(final Campaign campaign) {
	this.campaign = campaign;
    }

    public Date getCreationDate() {
	return creationDate;
    }

    public void setCreationDate(final Date creationDate) {
	this.creationDate = creationDate;
    }

    public Date getModificationDate() {
	return modificationDate;
    }

    public void setModificationDate(final Date modificationDate) {
	this.modificationDate = modificationDate;
    }

    public String getSupplementalInfo() {
	return supplementalInfo;
    }

    public void setSupplementalInfo(final String additionalInfo) {
	this.supplementalInfo = additionalInfo;
    }

    public String getPresentationDescription() {
	return presentationDescription;
    }

    public void setPresentationDescription(final String presentationDescription) {
	this.presentationDescription = presentationDescription;
    }

    public String getSupplementalInfoPresentationLabel() {
	return supplementalInfoPresentationLabel;
    }

    public void setSupplementalInfoPresentationLabel(final String newLabel) {
	supplementalInfoPresentationLabel = newLabel;
    }

    public boolean isBundled() {
	return this.bundled;
    }
    
    public boolean isPrimary() {
        return this.primary;
    }

    public void setBundled(final boolean bundled) {
	this.bundled = bundled;
    }
    
    public void setPrimary(final boolean primary) {
        this.primary = primary;
    }
    
    public User getCreationUser() {
        return creationUser;
    }

    public String getProcessType() {
        return processType;
    }

    public void setCreationUser(final User creationUser) {
        this.creationUser = creationUser;
    }

    public void setProcessType(final String processType) {
        this.processType = processType;
    }

    public long getOwnerServiceId() {
        return ownerServiceId;
    }

    public void setOwnerServiceId(long ownerServiceId) {
        this.ownerServiceId = ownerServiceId;
    }

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getServiceID() {
		return serviceID;
	}

	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}

}
