package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * A directory number (MSISDN) with its prefixes, HLR and the fax and data numbers that go with it.
 * com.sysabex.toska.model.ws.DirectoryNumber is its web-service form; the two convert into each
 * other.
 */
public class DirectoryNumber implements Serializable {

	static final long serialVersionUID = 1L;

	private long dnId;
	private String gsmNumber;
	private Hlr hlr;
	private SalesProtocol salesProtocol;
	private String faxNumber;
	private String dataNumber;
	private boolean reused;
	private String prefix;
	private String altPrefix;
	private String status;
	private Dealer dealer;

	public long getDnId() {
		return dnId;
	}

	public void setDnId(long dnId) {
		this.dnId = dnId;
	}

	public String getGsmNumber() {
		return gsmNumber;
	}

	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}

	public Hlr getHlr() {
		return hlr;
	}

	public void setHlr(Hlr hlr) {
		this.hlr = hlr;
	}

	public SalesProtocol getSalesProtocol() {
		return salesProtocol;
	}

	public void setSalesProtocol(SalesProtocol salesProtocol) {
		this.salesProtocol = salesProtocol;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getDataNumber() {
		return dataNumber;
	}

	public void setDataNumber(String dataNumber) {
		this.dataNumber = dataNumber;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Dealer getDealer() {
		return dealer;
	}

	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}

	/**
	 * Transforms this model DirectoryNumber into the equivalent web-service DirectoryNumber, the
	 * reverse of ws.DirectoryNumber.convertToAsIsModel. The ws form has no dealer.
	 *
	 * @return transformed directory number instance
	 */
	public com.sysabex.toska.model.ws.DirectoryNumber convertToWsModel() {
		com.sysabex.toska.model.ws.DirectoryNumber wsDirNum = new com.sysabex.toska.model.ws.DirectoryNumber();
		wsDirNum.setDnId(getDnId());
		wsDirNum.setGsmNumber(getGsmNumber());
		wsDirNum.setHlr(getHlr());
		wsDirNum.setSalesProtocol(getSalesProtocol());
		wsDirNum.setFaxNumber(getFaxNumber());
		wsDirNum.setDataNumber(getDataNumber());
		wsDirNum.setReused(isReused());
		wsDirNum.setPrefix(getPrefix());
		wsDirNum.setAltPrefix(getAltPrefix());
		wsDirNum.setStatus(getStatus());
		return wsDirNum;
	}
}
