/*
 * Serializable holder for an Integer campaign code and a text description, plus a ToskaDate and a
 * User reference. Setters store whatever reference the caller passes, without checks or copies,
 * and every field is null until set.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class CometCampaign implements Serializable {

    /**
     * Fixed serialization identifier; keep it unchanged so stored instances still deserialize.
     */
    static final long serialVersionUID = 9086885620523419360L;

    /**
     * Property nCampaignCode
     */
    private Integer nCampaignCode;

    /**
     * Property tCampaignDesc
     */
    private String tCampaignDesc;

    /**
     * Property date.
     */
    private ToskaDate date;


    /**
     * Property user.
     */
    private User user;


    public CometCampaign() {
        super();
    }


    public ToskaDate getDate() {
        return date;
    }


    public User getUser() {
        return user;
    }


    public void setDate(ToskaDate date) {
        this.date = date;
    }


    public void setUser(User user) {
        this.user = user;
    }


    public Integer getNCampaignCode() {
        return nCampaignCode;
    }


    public String getTCampaignDesc() {
        return tCampaignDesc;
    }


    public void setNCampaignCode(Integer value) {
        nCampaignCode = value;
    }


    public void setTCampaignDesc(String value) {
        tCampaignDesc = value;
    }


}
