/*
 * Extends OperationResult to carry the outputs of VAS operations. These are lists of available
 * services, service history, phone model and connection types, transfer logs, service lists and
 * details, and campaign options, plus two integer return ids. Each field is package-private and
 * handled through plain accessors that store the passed reference itself, so callers and this
 * object share the same collections. Lists that are never set stay null, and ids that are never
 * set stay 0.
 */
package com.sysabex.toska.model.vas;

import com.sysabex.toska.model.util.OperationResult;

import java.util.ArrayList;
import java.util.Vector;

public class VASOperationsResult extends OperationResult
{
	
	/**
	 * This serial id has the same value as the one in OfferOperationsResult. Each class is
	 * serialized on its own, so the shared value does not link them.
	 */
	static final long serialVersionUID = -7014850594135460535L;
	/**
	 * The Vector fields synchronize each call while the ArrayList fields do not. All of them are
	 * raw types with unchecked elements.
	 */
	Vector availableVasServices;
	Vector vasServiceHistoryList;
	ArrayList otaPhonemodelConntypeList;
	ArrayList kontorTransferLogList;
	int startVasReturnId;
	Vector vasServiceList;
	Vector vasServiceDetails;
	Vector campaignOption;
	int startBundledVasReturnId;
	
	public int getStartBundledVasReturnId() {
	  return startBundledVasReturnId;
	}
	public void setStartBundledVasReturnId(int startBundledVasReturnId) {
		this.startBundledVasReturnId = startBundledVasReturnId;
	}
	public Vector getCampaignOption() {
		return campaignOption;
	}
	public void setCampaignOption(Vector campaignOption) {
		this.campaignOption = campaignOption;
	}
	public Vector getVasServiceDetails() {
		return vasServiceDetails;
	}
	public void setVasServiceDetails(Vector vasServiceDetails) {
		this.vasServiceDetails = vasServiceDetails;
	}
	public int getStartVasReturnId() {
		return startVasReturnId;
	}
	public void setStartVasReturnId(int startVasReturnId) {
		this.startVasReturnId = startVasReturnId;
	}
	public ArrayList getKontorTransferLogList() {
		return kontorTransferLogList;
	}
	public void setKontorTransferLogList(ArrayList kontorTransferLogList) {
		this.kontorTransferLogList = kontorTransferLogList;
	}
	public ArrayList getOtaPhonemodelConntypeList() {
		return otaPhonemodelConntypeList;
	}
	public void setOtaPhonemodelConntypeList(ArrayList otaPhonemodelConntypeList) {
		this.otaPhonemodelConntypeList = otaPhonemodelConntypeList;
	}
	public Vector getVasServiceList() {
		return vasServiceList;
	}
	public void setVasServiceList(Vector vasServiceList) {
		this.vasServiceList = vasServiceList;
	}
	public Vector getVasServiceHistoryList() {
		return vasServiceHistoryList;
	}
	public void setVasServiceHistoryList(Vector vasServiceHistoryList) {
		this.vasServiceHistoryList = vasServiceHistoryList;
	}
	public Vector getAvailableVasServices() {
		return availableVasServices;
	}
	public void setAvailableVasServices(Vector availableVasServices) {
		this.availableVasServices = availableVasServices;
	}
		
}
