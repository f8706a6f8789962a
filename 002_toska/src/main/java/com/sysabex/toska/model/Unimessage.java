/*
 * Serializable record linking a GSM number to a UM number, with a name, last name, email and
 * profile Code. It also stores the user names and dates for activation and deactivation. The
 * action field is meant to hold one of the constants declared here, but its setter accepts any int
 * without checking.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class Unimessage implements Serializable {
    static final long serialVersionUID = 1626960724974873455L;
    
    /**
     * Values for the action field. They start at 2, so the int default of 0 matches none of them.
     */
    public static final int IDLE = 2;
	public static final int ACTIVATION = 3;
	public static final int DEACTIVATION = 4;
    
    private String GSMNo;
    private String UMNo;
    private String name;
    private String lastname;
    /**
     * Activating and deactivating user names are kept apart, and each is set on its own.
     */
    private String actUsername;
    private String deactUsername;
    private String email;
    private int action;
    /**
     * Both dates are stored by reference as given, with no check that activation comes before
     * deactivation.
     */
    private Date activationDate;
    private Date deactivationDate;
    /**
     * Profile is kept as a Code object, not as plain text.
     */
    private Code profile;
 
    public void setGSMNo(String GSMNo) {
        this.GSMNo = GSMNo;
    }
    public String getGSMNo() {
        return GSMNo;
    }
    public void setUMNo(String UMNo) {
        this.UMNo = UMNo;
    }
    public String getUMNo() {
        return UMNo;
    }
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
    public String getLastname() {
        return lastname;
    }
    public void setActUsername(String username) {
        this.actUsername = username;
    }
    public String getActUsername() {
        return actUsername;
    }
    public void setDeactUsername(String username) {
        this.deactUsername = username;
    }
    public String getDeactUsername() {
        return deactUsername;
    }
    public void setAction(int action) {
        this.action = action;
    }
    public int getAction() {
        return action;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return email;
    }
    public void setActivationDate(Date startDate) {
        this.activationDate = startDate;
    }
    public Date getActivationDate() {
        return activationDate;
    }
    public void setDeactivationDate(Date endDate) {
        this.deactivationDate = endDate;
    }
    public Date getDeactivationDate() {
        return deactivationDate;
    }
    public Code getProfile() {
        return profile;
    }
    public void setProfile(Code profile) {
        this.profile = profile;
    }
}
