package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.HashMap;

public class ContentProvider extends CompanyCustomer implements Serializable {
	static final long serialVersionUID = -1571776623810939163L;
	
	/**
	 * Both fields are serialized with the object, so a non-null map's keys and values must be
	 * serializable as well.
	 */
	private GSM bscsReferenceGSM;
	private HashMap prodTariffAvailableSrvList;

	/**
	 * @return the bscsReferenceGSM
	 */
	public GSM getBscsReferenceGSM() {
		return this.bscsReferenceGSM;
	}

	/**
	 * @param bscsReferenceGSM
	 *            the bscsReferenceGSM to set
	 */
	public void setBscsReferenceGSM(GSM bscsReferenceGSM) {
		this.bscsReferenceGSM = bscsReferenceGSM;
	}

	/**
	 * @return Returns the prodTariffAvailableSrvList.
	 */
	public HashMap getProdTariffAvailableSrvList() {
		// Returns the stored map itself, so changes by the caller change this object.
		return prodTariffAvailableSrvList;
	}
	/**
	 * @param prodTariffAvailableSrvList The prodTariffAvailableSrvList to set.
	 */
	public void setProdTariffAvailableSrvList(HashMap prodTariffAvailableSrvList) {
		this.prodTariffAvailableSrvList = prodTariffAvailableSrvList;
	}
}
