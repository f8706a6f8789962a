/*
 * Serializable form header holding an Integer nFrm, a tCaption string, a ToskaDate and a User.
 * CometFormPrompt refers to instances of it through its nFrm field. Setters store references
 * without checks, and each field is null until set.
 */
package com.sysabex.toska.model.comet;

import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.io.Serializable;

public class CometForm implements Serializable {

    /**
     * Serialization identifier; it must stay unchanged for previously serialized instances to
     * load.
     */
    static final long serialVersionUID = -7440707871652713686L;


    /**
     * Property nFrm
     */
    private Integer nFrm;

    /**
     * Property tCaption
     */
    private String tCaption;

    /**
     * Property date.
     */
    private ToskaDate date;


    /**
     * Property user.
     */
    private User user;


    public CometForm() {
        super();
    }


    public ToskaDate getDate() {
        return date;
    }


    public Integer getNFrm() {
        return nFrm;
    }


    public String getTCaption() {
        return tCaption;
    }


    public User getUser() {
        return user;
    }


    public void setDate(ToskaDate date) {
        this.date = date;
    }


    public void setNFrm(Integer value) {
        nFrm = value;
    }


    public void setTCaption(String value) {
        tCaption = value;
    }


    public void setUser(User user) {
        this.user = user;
    }


}
