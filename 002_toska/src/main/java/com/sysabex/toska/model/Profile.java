/*
 * Carries one profile assignment as a serializable bean: a sequence number, ids for profile,
 * sub-profile and profile value, a start date, and name and description texts. All members are
 * plain accessors with no checks. The two-argument constructor fills only the two display texts.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;

public class Profile implements Serializable {

	static final long serialVersionUID = -7515856505053682123L;
	
	private int profile_seq;
	private int profile_id;
	private int subProfileId;
	private int profileValue_id;
	private Date startDate;
	
	private String profileName;
	
	private String profileDescription;
	private String profileValueName;
	
	
	/**
	 * Leaves every int at 0 and every reference field null until the setters run.
	 */
	public Profile() {}
	
	/**
	 * Sets only profileDescription and profileValueName. The ids stay 0 and the other fields null,
	 * so such a Profile reports profile_id 0.
	 */
	public Profile(String profileDescription, String profileValueName) {
		this.profileDescription = profileDescription;
		this.profileValueName = profileValueName;
	}

	public int getProfile_id() {
		return profile_id;
	}

	public void setProfile_id(int profile_id) {
		this.profile_id = profile_id;
	}

	public int getProfile_seq() {
		return profile_seq;
	}

	public void setProfile_seq(int profile_seq) {
		this.profile_seq = profile_seq;
	}

	public String getProfileDescription() {
		return profileDescription;
	}

	public void setProfileDescription(String profileDescription) {
		this.profileDescription = profileDescription;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	/**
	 * Declared among the methods but still ordinary instance fields, null until their setters are
	 * called.
	 */
	private String profileValue;
	
	private String profileValueDescription;

	public String getProfileValue() {
		return profileValue;
	}

	public void setProfileValue(String profileValue) {
		this.profileValue = profileValue;
	}
	public int getProfileValue_id() {
		return profileValue_id;
	}

	public void setProfileValue_id(int profileValue_id) {
		this.profileValue_id = profileValue_id;
	}

	public String getProfileValueDescription() {
		return profileValueDescription;
	}

	public void setProfileValueDescription(String profileValueDescription) {
		this.profileValueDescription = profileValueDescription;
	}

	public String getProfileValueName() {
		return profileValueName;
	}

	public void setProfileValueName(String profileValueName) {
		this.profileValueName = profileValueName;
	}

	/**
	 * Returns the stored Date object itself, so a caller changing it changes this Profile's start
	 * date.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

    public int getSubProfileId() {
        return subProfileId;
    }

    public void setSubProfileId(int subProfileId) {
        this.subProfileId = subProfileId;
    }

}
