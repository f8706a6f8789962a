package com.sysabex.toska.model.quintus;

import java.io.Serializable;
import java.util.Date;

public class QContact implements Serializable {

    /**
     * Changing this value stops previously serialized contacts from deserializing.
     */
    static final long serialVersionUID = 4681775252716105301L;

    /**
     * contact id
     */
    private String   contactId;

    /**
     * channel name
     */
    private String   channel;

    /**
     * contact direction
     */
    private String   direction;

    /**
     * contact user created
     */
    private String   userCreated;

    /**
     * contact date created
     */
    private Date     dateCreated;
    
    /**
     * contactType and appName are mapped through the tags on their getters below, each with column
     * length 50.
     */
    private String   contactType;
    private String   appName;

    /**
     * Returns channel of the contact
     * 
     * @hibernate.property column="CHANNEL" length="50" not-null="false"
     *                     unique="false"
     * 
     * @return channel
     */
    public String getChannel() {
        // Kept as a String, but NetflowProfileModel.getChannelKey parses it with Integer.parseInt.
        // It must therefore hold a decimal integer such as "3" wherever that method is called.
        return channel;
    }

    /**
     * Returns contact id
     * 
     * @hibernate.property column="CONTACTID" length="20" not-null="false"
     *                     unique="false"
     * 
     * @hibernate.id column="CONTACTID" type="string" generator-class="assigned"
     */
    public String getContactId() {
        // contactId is tagged both as a property and as the assigned id. Nothing generates it, so
        // it must be set before the contact is saved. The column holds 20 characters.
        return contactId;
    }

    /**
     * Returns date created
     * 
     * @hibernate.property column="DATECREATED" length="50" not-null="false"
     *                     unique="false"
     * 
     * @return date created
     */
    public Date getDateCreated() {
        // Date is mutable and this returns the stored reference. Changing the returned object
        // alters this contact.
        return dateCreated;
    }

    /**
     * Returns contact direction
     * 
     * @hibernate.property column="DIRECTION" length="50" not-null="false"
     *                     unique="false"
     * 
     * @return direction
     */
    public String getDirection() {
        return direction;
    }

    /**
     * Returns user created
     * 
     * @hibernate.property column="USERCREATED" length="50" not-null="false"
     *                     unique="false"
     * 
     * @return user created
     */
    public String getUserCreated() {
        return userCreated;
    }

    /**
     * @see getChannel()
     * @param channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * @see getContactId()
     * @param contactId
     */
    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    /**
     * @see getDateCreated()
     * @param dateCreated
     */
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * @see getDirection()
     * @param direction
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * @see getUserCreated()
     * @param userCreated
     */
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    /**
     * Returns appName of the contact
     * 
     * @hibernate.property column="APPNAME" length="50" not-null="false"
     *                     unique="false"
     */
    public String getAppName() {
        // Read by NetflowProfileModel.getAppName, which throws NullPointerException if that model
        // has no contact.
        return this.appName;
    }

    /**
     * Returns contactType of the contact
     * 
     * @hibernate.property column="CONTACTTYPE" length="50" not-null="false"
     *                     unique="false"
     */
    public String getContactType() {
        return this.contactType;
    }

    /**
     * @see -> getAppName()
     * @param pappName
     */
    public void setAppName(String pappName) {
        this.appName = pappName;
    }

    /**
     * @see -> getContactType()
     * @param pcontactType
     */
    public void setContactType(String pcontactType) {
        this.contactType = pcontactType;
    }
}
