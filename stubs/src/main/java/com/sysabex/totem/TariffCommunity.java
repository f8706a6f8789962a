// Stand-in for the tariff system's (Totem) community offered on a tariff, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TariffCommunity implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int communityId;
	private String description;
	private List<Service> optionalServices;
	private Date validFrom;
	private Date validTo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public List<Service> getOptionalServices() {
		return optionalServices;
	}

	public void setOptionalServices(List<Service> optionalServices) {
		this.optionalServices = optionalServices;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
}
