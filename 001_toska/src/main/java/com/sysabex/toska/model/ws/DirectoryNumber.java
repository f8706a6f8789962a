/*
 * Web-service form of a directory number, holding a GSM number, the related Hlr and SalesProtocol,
 * alternative numbers, prefixes and status. Setters fill it, and convertToAsIsModel copies it into
 * the com.sysabex.toska.model.DirectoryNumber type.
 */
package com.sysabex.toska.model.ws;

import com.sysabex.toska.model.Hlr;
import com.sysabex.toska.model.SalesProtocol;

import java.io.Serializable;

public class DirectoryNumber implements Serializable {

	private static final long serialVersionUID = -5816040607865618944L;

	/**
	 * Primitive fields, so dnId and sdpId read as 0 and reused as false until they are set; there
	 * is no null state for them.
	 */
	private long dnId;
	private String gsmNumber;
	/**
	 * Hlr and SalesProtocol are held by reference, so the converted model points to these same
	 * instances.
	 */
	private Hlr hlr;
	private SalesProtocol salesProtocol;
	private String faxNumber;
	private String dataNumber;
	private boolean reused;
	private String prefix;
	private String altPrefix;
	private String status;
	private long sdpId;

	public String getGsmNumber() {
		return gsmNumber;
	}

	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}

	public long getDnId() {
		return dnId;
	}

	public long getSdpId() {
		return sdpId;
	}

	public void setSdpId(long sdpId) {
		this.sdpId = sdpId;
	}

	public Hlr getHlr() {
		return hlr;
	}

	public String getStatus() {
		return status;
	}

	public void setDnId(long dnId) {
		this.dnId = dnId;
	}

	public void setHlr(Hlr hlr) {
		this.hlr = hlr;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public SalesProtocol getSalesProtocol() {
		return salesProtocol;
	}

	public void setSalesProtocol(SalesProtocol salesProtocol) {
		this.salesProtocol = salesProtocol;
	}

	public String getDataNumber() {
		return dataNumber;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setDataNumber(String dataNumber) {
		this.dataNumber = dataNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public boolean isReused() {
		return reused;
	}

	public void setReused(boolean reused) {
		this.reused = reused;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getAltPrefix() {
		return altPrefix;
	}

	public void setAltPrefix(String altPrefix) {
		this.altPrefix = altPrefix;
	}

	/**
	 * Copies each field except sdpId into a new model object, and explicitly sets dealer to null.
	 * Hlr and SalesProtocol are passed as the same references, so changing them afterwards affects
	 * both objects.
	 */
	public com.sysabex.toska.model.DirectoryNumber convertToAsIsModel() {
		com.sysabex.toska.model.DirectoryNumber dirNum = new com.sysabex.toska.model.DirectoryNumber();
		dirNum.setDnId(getDnId());
		dirNum.setGsmNumber(getGsmNumber());
		dirNum.setHlr(getHlr());
		dirNum.setSalesProtocol(getSalesProtocol());
		dirNum.setFaxNumber(getFaxNumber());
		dirNum.setDataNumber(getDataNumber());
		dirNum.setReused(isReused());
		dirNum.setPrefix(getPrefix());
		dirNum.setAltPrefix(getAltPrefix());
		dirNum.setStatus(getStatus());
		dirNum.setDealer(null);
		return dirNum;
	}

}
