/*
 * Carries two two-dimensional string tables, a permanent and a user hlr profile. The setters keep
 * the given array references and the getters hand back those same arrays, so edits made through
 * either side are shared.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class HlrProfile implements Serializable {
	private static final long serialVersionUID = 994227767770781440L;
	
	private String[][] permanentHLRProfile;
	private String[][] userHLRProfile;
	
	public String[][] getPermanentHLRProfile() {
		return permanentHLRProfile;
	}
	public void setPermanentHLRProfile(String[][] permanentHLRProfile) {
		this.permanentHLRProfile = permanentHLRProfile;
	}
	public String[][] getUserHLRProfile() {
		return userHLRProfile;
	}
	public void setUserHLRProfile(String[][] userHLRProfile) {
		this.userHLRProfile = userHLRProfile;
	}
}
