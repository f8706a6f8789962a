// Stand-in for the tariff system's (Totem) community, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;

public class Community implements Serializable {

	private static final long serialVersionUID = 1L;

	private int communityId;
	private String description;

	public Community(int communityId) {
		this.communityId = communityId;
	}

	public int getCommunityId() {
		return communityId;
	}

	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
