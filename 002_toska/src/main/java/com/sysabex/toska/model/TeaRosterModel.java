/*
 * Serializable bean holding two user name strings, ldapUser and casUser, with an integer mode;
 * accessors only, no checks.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class TeaRosterModel implements Serializable {
    private String ldapUser;
    private String casUser;
    /**
     * Primitive int, so an unset mode reads as 0.
     */
    private int modeType;    
    
    public void setLdapUser(String ldapUser) {
        this.ldapUser = ldapUser;
    }

    public String getLdapUser() {
        return ldapUser;
    }
    
    public void setCasUser(String casUser) {
        this.casUser = casUser;
    }

    public String getCasUser() {
        return casUser;
    }

	public void setModeType(int mode) {
		this.modeType = mode;
	}

	public int getModeType() {
		return modeType;
	}
    
}
