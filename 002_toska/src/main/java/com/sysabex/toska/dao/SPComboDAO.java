package com.sysabex.toska.dao;

import java.util.ArrayList;

/**
 * Code lists of the postpaid subscription screens (SPCombo). Code lists (TAMs, dealers, sub
 * dealers, cost centers, extra codes) hold codes; the other lists hold descriptions.
 */
public interface SPComboDAO {

	ArrayList getActivationReasons() throws DataAccessException;

	ArrayList getApnList() throws DataAccessException;

	ArrayList getCampaigns() throws DataAccessException;

	ArrayList getCostCenters() throws DataAccessException;

	ArrayList getDataModes() throws DataAccessException;

	ArrayList getDataServices() throws DataAccessException;

	/** Codes of the dealers of the TAM that have the status. */
	ArrayList getDealerCodes(String tamCode, String status) throws DataAccessException;

	ArrayList getDeviceTypes() throws DataAccessException;

	ArrayList getDocumentIdTypes() throws DataAccessException;

	ArrayList getExtraCodes() throws DataAccessException;

	ArrayList getNewSubsRejectReasons() throws DataAccessException;

	ArrayList getSubDealerCodes() throws DataAccessException;

	ArrayList getTamCodes() throws DataAccessException;

	/** Codes of the TAMs that have the status. */
	ArrayList getTamCodes(String status) throws DataAccessException;

	/** Codes of the TAMs of the source and type. */
	ArrayList getTamCodes(String source, String type) throws DataAccessException;

	ArrayList getTariffModels() throws DataAccessException;
}
