// Stand-in for the tariff system's (Totem) free unit set, which Toska converts to and from.
package com.sysabex.totem;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

public class FuomSet implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String description;
	private String clientDescription;
	private String duration;
	private boolean sms;
	private boolean tickler;
	private List fuomServices;
	private boolean extendable;
	private Boolean online;
	private FuomOrigin fuomOrigin;
	private PriceGroup priceGroup;
	private FuomType fuomType;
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

	public String getClientDescription() {
		return clientDescription;
	}

	public void setClientDescription(String clientDescription) {
		this.clientDescription = clientDescription;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public boolean hasSMS() {
		return sms;
	}

	public void setHasSMS(boolean sms) {
		this.sms = sms;
	}

	public boolean hasTickler() {
		return tickler;
	}

	public void setHasTickler(boolean tickler) {
		this.tickler = tickler;
	}

	public List getFuomServices() {
		return fuomServices;
	}

	public void setFuomServices(List fuomServices) {
		this.fuomServices = fuomServices;
	}

	public boolean isExtendable() {
		return extendable;
	}

	public void setExtendable(boolean extendable) {
		this.extendable = extendable;
	}

	public Boolean isOnline() {
		return online;
	}

	public void setIsOnline(Boolean online) {
		this.online = online;
	}

	public FuomOrigin getFuomOrigin() {
		return fuomOrigin;
	}

	public void setFuomOrigin(FuomOrigin fuomOrigin) {
		this.fuomOrigin = fuomOrigin;
	}

	public PriceGroup getPriceGroup() {
		return priceGroup;
	}

	public void setPriceGroup(PriceGroup priceGroup) {
		this.priceGroup = priceGroup;
	}

	public FuomType getFuomType() {
		return fuomType;
	}

	public void setFuomType(FuomType fuomType) {
		this.fuomType = fuomType;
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
