/*
 * A ClubMembership whose constructor sets its type to 500 through the inherited setType.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class PremiumClubMembership extends ClubMembership implements
		Serializable {
	static final long serialVersionUID = -8124925074325053426L;

	public PremiumClubMembership() {
		this.setType(500);
	}
}
