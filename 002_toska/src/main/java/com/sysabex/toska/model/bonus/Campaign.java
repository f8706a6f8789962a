/*
 * Describes a bonus campaign with its identifying codes, type codes, name, active period and
 * creation and modification details in a serializable holder. Every field starts at an explicit
 * default and is only stored and returned, with no checks between fields.
 */
package com.sysabex.toska.model.bonus;

import java.io.Serializable;
import java.util.Date;

public class Campaign implements Serializable {

    static final long serialVersionUID = -6609708188382581772L;

    /**
     * Integer fields start at -1 and text fields at a zero-length string. A fresh Campaign
     * therefore gives getPkey() == -1 and a zero-length getName(), where plain field defaults
     * would have given 0 and null.
     */
    private int pkey = -1;
    private String campaignCode = "";
    private String giftGroup = "";
    private int campaignType = -1;
    private int listType = -1;
    private String name = "";
    private String description = "";
    /**
     * The four dates start null, so readers must check them before use. setStartDate and
     * setEndDate accept any order, so an end date before the start date is stored unchanged.
     */
    private Date startDate = null;
    private Date endDate = null;
    private Date dateCreated = null;
    private Date dateModified = null;
    /**
     * userCreated and userModified are plain strings set on their own. Calling setDateCreated or
     * setDateModified does not touch them, nor the other way round.
     */
    private String userCreated = "";
    private String userModified = "";
    private int campaignStatus = -1;

    public String getCampaignCode() {
        return campaignCode;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public String getDescription() {
        return description;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getGiftGroup() {
        return giftGroup;
    }

    public int getListType() {
        return listType;
    }

    public String getName() {
        return name;
    }

    public int getPkey() {
        return pkey;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public String getUserModified() {
        return userModified;
    }

    /**
     * Each setter stores whatever it is given, including null, and that replaces the non-null
     * default.
     */
    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setGiftGroup(String giftGroup) {
        this.giftGroup = giftGroup;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkey(int pkey) {
        this.pkey = pkey;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    public int getCampaignStatus() {
        return campaignStatus;
    }

    public void setCampaignStatus(int campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

}
