/*
 * Serves the postpaid code lists from one table. Every getter names a category and calls readCodes
 * or readDescriptions. Both reach read, which selects one column of that category's rows in that
 * column's order. read binds the category first and the condition's values after it, so a
 * condition's placeholders must match its values in number and order.
 */
package com.sysabex.toska.dao.jdbc.common;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.dao.SPComboDAO;
import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;

import java.util.ArrayList;

/**
 * SPComboDAO over the table SP_COMBO_CODE (sql/spcombo.schema.sql): one row per list item, its
 * CATEGORY naming the list.
 */
public class SPComboJDBCDAO extends JDBCDataAccessObject implements SPComboDAO {

	/** Codes of the items of the category that meet the condition, in code order. */
	private ArrayList readCodes(String category, String condition, Object[] values) throws DataAccessException {
		// Ordering by CODE gives code order. condition must be empty or start with " AND".
		return read("CODE", category, condition, values);
	}

	/** Descriptions of the items of the category, in alphabetical order. */
	private ArrayList readDescriptions(String category) throws DataAccessException {
		// Ordering by DESCRIPTION gives alphabetical order.
		return read("DESCRIPTION", category, "", new Object[0]);
	}

	private ArrayList read(String column, String category, String condition, Object[] values)
			throws DataAccessException {
		// The category takes parameter 1. With values {tamCode, status} the array becomes
		// {category, tamCode, status}, which matches "CATEGORY = ? AND PARENT_CODE = ? AND STATUS
		// = ?".
		Object[] parameters = new Object[values.length + 1];
		parameters[0] = category;
		System.arraycopy(values, 0, parameters, 1, values.length);
		// column and condition are joined into the SQL text rather than bound, so in this class
		// they are only ever fixed literals. Each row maps to its first and only column, read as a
		// String.
		return query("SELECT " + column + " FROM SP_COMBO_CODE WHERE CATEGORY = ?" + condition + " ORDER BY "
				+ column, parameters, (rs, rowNum) -> rs.getString(1));
	}

	public ArrayList getActivationReasons() throws DataAccessException {
		return readDescriptions("ACTIVATION_REASON");
	}

	public ArrayList getApnList() throws DataAccessException {
		return readDescriptions("APN");
	}

	public ArrayList getCampaigns() throws DataAccessException {
		return readDescriptions("CAMPAIGN");
	}

	public ArrayList getCostCenters() throws DataAccessException {
		return readCodes("COST_CENTER", "", new Object[0]);
	}

	public ArrayList getDataModes() throws DataAccessException {
		return readDescriptions("DATA_MODE");
	}

	public ArrayList getDataServices() throws DataAccessException {
		return readDescriptions("DATA_SERVICE");
	}

	public ArrayList getDealerCodes(String tamCode, String status) throws DataAccessException {
		// Narrows dealers to those under the given TAM code with the given status; both values are
		// bound.
		return readCodes("DEALER", " AND PARENT_CODE = ? AND STATUS = ?", new Object[] { tamCode, status });
	}

	public ArrayList getDeviceTypes() throws DataAccessException {
		return readDescriptions("DEVICE_TYPE");
	}

	public ArrayList getDocumentIdTypes() throws DataAccessException {
		return readDescriptions("DOCUMENT_ID_TYPE");
	}

	public ArrayList getExtraCodes() throws DataAccessException {
		return readCodes("EXTRA_CODE", "", new Object[0]);
	}

	public ArrayList getNewSubsRejectReasons() throws DataAccessException {
		return readDescriptions("NEW_SUBS_REJECT_REASON");
	}

	public ArrayList getSubDealerCodes() throws DataAccessException {
		return readCodes("SUB_DEALER", "", new Object[0]);
	}

	public ArrayList getTamCodes() throws DataAccessException {
		return readCodes("TAM", "", new Object[0]);
	}

	/**
	 * This overload of getTamCodes filters TAMs by status only.
	 */
	public ArrayList getTamCodes(String status) throws DataAccessException {
		return readCodes("TAM", " AND STATUS = ?", new Object[] { status });
	}

	/**
	 * This overload filters by source and code type, bound in that order.
	 */
	public ArrayList getTamCodes(String source, String type) throws DataAccessException {
		return readCodes("TAM", " AND SOURCE = ? AND CODE_TYPE = ?", new Object[] { source, type });
	}

	public ArrayList getTariffModels() throws DataAccessException {
		return readDescriptions("TARIFF_MODEL");
	}
}
