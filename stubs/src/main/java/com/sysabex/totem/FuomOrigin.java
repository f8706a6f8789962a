// Stand-in for the tariff system's (Totem) free unit set origin, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Date;

public class FuomOrigin implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String description;
	private Date validFrom;
	private Date validTo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
