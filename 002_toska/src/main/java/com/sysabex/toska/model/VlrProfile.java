/*
 * Serializable holder for one profile string with a plain getter and setter; any value, null
 * included, is accepted.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * VlrProfile.
 */
public class VlrProfile implements Serializable {

	private static final long serialVersionUID = 6428781875144949262L;
	private String vlrProfile;

	public String getVlrProfile() {
		return vlrProfile;
	}

	public void setVlrProfile(String vlrProfile) {
		this.vlrProfile = vlrProfile;
	}
}
