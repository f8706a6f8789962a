package com.sysabex.toska.model.subscription;

import com.sysabex.toska.model.TaxExemptionInfo;

import java.io.Serializable;

/**
 * Adds customer codes, tax-exemption flags and a reject reason to NewSubsRequest. Every inherited
 * field is serialized along with these.
 */
public class NewSubsRequestPost extends NewSubsRequest implements Serializable {
	/**
	 * Matches the parent's value, which Java allows because each class keeps its own. Changing it
	 * makes previously written streams fail to deserialize.
	 */
	static final long serialVersionUID = 1778661731679338278L;
	private String custCode;
	private String custIdHigh;
	private String faxNumber;
	private String bestFrienNumList;
	private String rootAreaId;
	private String rootTradeCode;
	private String rootPrgCode;

	private String rejectReason;
	/**
	 * The three tax flags are independent booleans that default to false; nothing here stops more
	 * than one from being set at once.
	 */
	private boolean taxExemptKdv;
	private boolean kamuIndirimli;
	private boolean taxExemptDeprem;
	private boolean tboCorrected;
	/**
	 * Held by reference, and it must be serializable or writing the request fails.
	 */
	private TaxExemptionInfo taxExempInfo;
	
	private String nprd;
	private String ncst;
	
	public String getNprd() {
		return nprd;
	}

	public void setNprd(String nprd) {
		this.nprd = nprd;
	}

	/**
	 * Despite the name this is a single String, returned exactly as stored, with no parsing or
	 * splitting here.
	 */
	public String getBestFrienNumList() {
		return bestFrienNumList;
	}

	public String getRootAreaId() {
		return rootAreaId;
	}

	public String getRootPrgCode() {
		return rootPrgCode;
	}

	public String getRootTradeCode() {
		return rootTradeCode;
	}

	public void setBestFrienNumList(String string) {
		bestFrienNumList = string;
	}

	public void setRootAreaId(String string) {
		rootAreaId = string;
	}

	public void setRootPrgCode(String string) {
		rootPrgCode = string;
	}

	public void setRootTradeCode(String string) {
		rootTradeCode = string;
	}

	/**
	 * @return Returns the custCode.
	 */
	public String getCustCode() {
		return custCode;
	}
	/**
	 * @return Returns the custIdHigh.
	 */
	public String getCustIdHigh() {
		return custIdHigh;
	}
	/**
	 * @param custCode The custCode to set.
	 */
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
	/**
	 * @param custIdHigh The custIdHigh to set.
	 */
	public void setCustIdHigh(String custIdHigh) {
		this.custIdHigh = custIdHigh;
	}
	/**
	 * @return Returns the faxNumber.
	 */
	public String getFaxNumber() {
		return faxNumber;
	}
	/**
	 * @param faxNumber The faxNumber to set.
	 */
	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}
	/**
	 * @return the kamuIndirimli
	 */
	public boolean isKamuIndirimli() {
		return kamuIndirimli;
	}
	/**
	 * @return the taxExemptDeprem
	 */
	public boolean isTaxExemptDeprem() {
		return taxExemptDeprem;
	}
	/**
	 * @return the taxExemptKdv
	 */
	public boolean isTaxExemptKdv() {
		return taxExemptKdv;
	}
	/**
	 * @param kamuIndirimli the kamuIndirimli to set
	 */
	public void setKamuIndirimli(boolean kamuIndirimli) {
		this.kamuIndirimli = kamuIndirimli;
	}
	/**
	 * @param taxExemptDeprem the taxExemptDeprem to set
	 */
	public void setTaxExemptDeprem(boolean taxExemptDeprem) {
		this.taxExemptDeprem = taxExemptDeprem;
	}
	/**
	 * @param taxExemptKdv the taxExemptKdv to set
	 */
	public void setTaxExemptKdv(boolean taxExemptKdv) {
		this.taxExemptKdv = taxExemptKdv;
	}
	/**
	 * @return the tboCorrected
	 */
	public boolean isTboCorrected() {
		return tboCorrected;
	}

	/**
	 * @param tboCorrected the tboCorrected to set
	 */
	public void setTboCorrected(boolean tboCorrected) {
		this.tboCorrected = tboCorrected;
	}

	/**
	 * @return the rejectReason
	 */
	public String getRejectReason() {
		return rejectReason;
	}

	/**
	 * @param rejectReason the rejectReason to set
	 */
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	/**
	 * @return the taxExempInfo
	 */
	public TaxExemptionInfo getTaxExempInfo() {
		return taxExempInfo;
	}

	/**
	 * @param taxExempInfo the taxExempInfo to set
	 */
	public void setTaxExempInfo(TaxExemptionInfo taxExempInfo) {
		this.taxExempInfo = taxExempInfo;
	}

	public String getNcst() {
		return ncst;
	}

	public void setNcst(String ncst) {
		this.ncst = ncst;
	}

}
