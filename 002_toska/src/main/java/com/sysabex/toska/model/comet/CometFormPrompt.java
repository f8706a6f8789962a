/*
 * Links a CometForm and a CometPrompt by object reference. It adds an Integer nFrmPrompt id, an
 * nOrder value, a Code held as cPromptMnd, and a ToskaDate and User. Setters keep the passed
 * references unchanged, so edits to a shared CometForm made elsewhere are visible through this
 * object. CometMapping holds instances in its nFrmPrompt field. Serializing an instance also
 * writes every non-null referenced object and fails with NotSerializableException if one of them
 * is not serializable.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class CometFormPrompt implements Serializable {

    /**
     * Fixed serialization identifier for this class.
     */
    static final long serialVersionUID = -3125178600296322112L;
    /**
     * Property nFrmPrompt
     */
    private Integer nFrmPrompt;

    /**
     * Property nFrm
     */
    private CometForm nFrm;
    /**
     * Property nPrompt
     */
    private CometPrompt nPrompt;

    /**
     * Property cPromptMnd
     */
    private Code cPromptMnd;

    /**
     * Property nOrder
     */
    private Integer nOrder;
    /**
     * Property date.
     */
    private ToskaDate date;
    /**
     * Property user.
     */
    private User user;

    /**
     * Default constructor.
     */
    public CometFormPrompt() {
        super();
    }

    public Code getCPromptMnd() {
        return cPromptMnd;
    }

    public ToskaDate getDate() {
        return date;
    }

    public CometForm getNFrm() {
        return nFrm;
    }

    public Integer getNFrmPrompt() {
        return nFrmPrompt;
    }

    public Integer getNOrder() {
        return nOrder;
    }

    public CometPrompt getNPrompt() {
        return nPrompt;
    }

    public User getUser() {
        return user;
    }

    public void setCPromptMnd(Code code) {
        cPromptMnd = code;
    }

    public void setDate(ToskaDate date) {
        this.date = date;
    }

    public void setNFrm(CometForm promptFrm) {
        nFrm = promptFrm;
    }

    public void setNFrmPrompt(Integer integer) {
        nFrmPrompt = integer;
    }

    public void setNOrder(Integer integer) {
        nOrder = integer;
    }

    public void setNPrompt(CometPrompt promptIses) {
        nPrompt = promptIses;
    }

    public void setUser(User user) {
        this.user = user;
    }


}
