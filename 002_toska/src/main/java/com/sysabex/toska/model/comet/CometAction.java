package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

/*
 * This class store Action list for Comet
 *             
 */

public class CometAction implements Serializable{

    /**
     * Fixed stream version. Serializing an instance also needs Code, User and ToskaDate to be
     * serializable whenever those fields are non-null.
     */
    static final long serialVersionUID = 3697495550627583066L;

    private Code cActionGroup;
    private Code cActSystem;
    private Code cBlockStatus;
    /**
     * nAction and nDuration are boxed, so null means not set and is distinct from 0.
     */
    private Integer nAction;
    private Integer nDuration;
    private String tActionParameter;
    private String tActDesc;
    private User user;
    private ToskaDate date;

    /**
     * @return the cActionGroup
     */
    public Code getCActionGroup() {
        // Because the getter name starts with two capitals, bean introspection names this property
        // CActionGroup, not cActionGroup. The same applies to CActSystem, CBlockStatus, NAction,
        // NDuration, TActDesc and TActionParameter.
        return cActionGroup;
    }

    /**
     * @return the cActSystem
     */
    public Code getCActSystem() {
        return cActSystem;
    }

    /**
     * @return the cBlockStatus
     */
    public Code getCBlockStatus() {
        return cBlockStatus;
    }

    /**
     * @return the date
     */
    public ToskaDate getDate() {
        return date;
    }

    /**
     * @return the nAction
     */
    public Integer getNAction() {
        return nAction;
    }

    /**
     * @return the nDuration
     */
    public Integer getNDuration() {
        return nDuration;
    }

    /**
     * @return the tActDesc
     */
    public String getTActDesc() {
        return tActDesc;
    }

    /**
     * @return the tActionParameter
     */
    public String getTActionParameter() {
        return tActionParameter;
    }

    /**
     * @return the user
     */
    public User getUser() {
        return user;
    }

    /**
     * @param value the cActionGroup to set
     */
    public void setCActionGroup(Code value) {
        // Setters store the reference given, with no copy and no null check.
        cActionGroup = value;
    }

    /**
     * @param value the cActSystem to set
     */
    public void setCActSystem(Code value) {
        cActSystem = value;
    }

    /**
     * @param value the cBlockStatus to set
     */
    public void setCBlockStatus(Code value) {
        cBlockStatus = value;
    }

    /**
     * @param date the date to set
     */
    public void setDate(ToskaDate date) {
        this.date = date;
    }

    /**
     * @param value the nAction to set
     */
    public void setNAction(Integer value) {
        nAction = value;
    }

    /**
     * @param value the nDuration to set
     */
    public void setNDuration(Integer value) {
        nDuration = value;
    }

    /**
     * @param value the tActDesc to set
     */
    public void setTActDesc(String value) {
        tActDesc = value;
    }

    /**
     * @param value the tActionParameter to set
     */
    public void setTActionParameter(String value) {
        tActionParameter = value;
    }
    
    /**
     * @param user the user to set
     */
    public void setUser(User user) {
        this.user = user;
    }
}
