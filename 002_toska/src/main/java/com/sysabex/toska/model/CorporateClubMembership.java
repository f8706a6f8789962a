/*
 * ClubMembership subtype whose only difference is type code 31, set after super() so it replaces
 * the parent's value.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class CorporateClubMembership extends ClubMembership implements Serializable {
	static final long serialVersionUID = -3671682132383626752L;

	public CorporateClubMembership() {
		super();
		setType(31);
	}
	
}
