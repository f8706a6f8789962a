/*
 * Serializable record pairing a textSysKey/textSysVal string pair with references to a
 * CometPrompt, a CometFormPrompt and a CometOffer. It also holds an Integer nPromptMapping, a
 * ToskaDate and a User. Each setter stores the given reference as is, so changes to a linked
 * object show through this one. Serializing an instance also serializes each non-null linked
 * object, including the CometForm reachable through the CometFormPrompt.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class CometMapping implements Serializable {


    static final long serialVersionUID = -7676644877652126845L;

    /**
     * Property textSysKey
     */
    private String textSysKey;

    /**
     * Property textSysVal
     */
    private String textSysVal;

    /**
     * Property nPrompt
     */
    private CometPrompt nPrompt;

    /**
     * Property nFrmPrompt
     */
    private CometFormPrompt nFrmPrompt;
    /**
     * Property nOfr
     */
    private CometOffer nOfr;

    /**
     * Property date.
     */
    private ToskaDate date;

    /**
     * Property user.
     */
    private User user;

    /**
     * Property nPromptMapping.
     */
    private Integer nPromptMapping;


    public CometMapping() {
        super();
    }


    public ToskaDate getDate() {
        return date;
    }

    public CometFormPrompt getNFrmPrompt() {
        return nFrmPrompt;
    }

    public CometOffer getNOfr() {
        return nOfr;
    }


    public CometPrompt getNPrompt() {
        return nPrompt;
    }

    /**
     * nPromptMapping is a nullable Integer; unboxing it before it is set throws
     * NullPointerException.
     */
    public Integer getNPromptMapping() {
        return nPromptMapping;
    }


    public String getTextSysKey() {
        return textSysKey;
    }


    public String getTextSysVal() {
        return textSysVal;
    }


    public User getUser() {
        return user;
    }


    public void setDate(ToskaDate date) {
        this.date = date;
    }


    public void setNFrmPrompt(CometFormPrompt value) {
        nFrmPrompt = value;
    }

    public void setNOfr(CometOffer value) {
        nOfr = value;
    }

    /**
     * Nothing here checks that this prompt matches the one held by nFrmPrompt; the two are set
     * independently.
     */
    public void setNPrompt(CometPrompt value) {
        nPrompt = value;
    }


    public void setNPromptMapping(Integer value) {
        nPromptMapping = value;
    }


    public void setTextSysKey(String value) {
        textSysKey = value;
    }


    public void setTextSysVal(String value) {
        textSysVal = value;
    }


    public void setUser(User user) {
        this.user = user;
    }


}
