/*
 * Loads the prepaid screen code lists from one table. readNames queries the rows of one category
 * and folds them into a code-to-name HashMap. Most getters return that map unchanged, while
 * getActivationTypes turns each entry into an ActivationType. The maps are unordered, and within a
 * category a repeated code keeps the name of the last row read.
 */
package com.sysabex.toska.dao.jdbc.common;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.dao.PrepSubsComboDAO;
import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.model.subscription.ActivationType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * PrepSubsComboDAO over the table PREP_SUBS_COMBO (sql/prepsubscombo.schema.sql): one row per
 * list item, its CATEGORY naming the list.
 */
public class PrepSubsComboJDBCDAO extends JDBCDataAccessObject implements PrepSubsComboDAO {

	/** Code to name of the items of the category. */
	private HashMap readNames(String category) throws DataAccessException {
		// Each row becomes a two-element array, code first and name second, so no model class is
		// needed.
		List rows = query("SELECT CODE, NAME FROM PREP_SUBS_COMBO WHERE CATEGORY = ?", new Object[] { category },
				(rs, rowNum) -> new String[] { rs.getString("CODE"), rs.getString("NAME") });
		HashMap names = new HashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			String[] row = (String[]) it.next();
			// A later row with the same code overwrites the earlier name.
			names.put(row[0], row[1]);
		}
		return names;
	}

	public HashMap getActivationTypes() throws DataAccessException {
		HashMap names = readNames("ACTIVATION_TYPE");
		HashMap types = new HashMap();
		// Walks the codes and looks each name back up in the map, so every ActivationType keeps
		// the same code-to-name pair.
		for (Iterator it = names.keySet().iterator(); it.hasNext();) {
			ActivationType type = new ActivationType();
			type.setCode((String) it.next());
			type.setName((String) names.get(type.getCode()));
			types.put(type.getCode(), type);
		}
		return types;
	}

	public HashMap getCities() throws DataAccessException {
		return readNames("CITY");
	}

	public HashMap getCountries() throws DataAccessException {
		return readNames("COUNTRY");
	}

	public HashMap getOccupations() throws DataAccessException {
		return readNames("OCCUPATION");
	}

	public HashMap getTrades() throws DataAccessException {
		return readNames("TRADE");
	}

	public HashMap getEquipments() throws DataAccessException {
		return readNames("EQUIPMENT");
	}

	public HashMap getCampaigns() throws DataAccessException {
		return readNames("CAMPAIGN");
	}

	public HashMap getTBOs() throws DataAccessException {
		return readNames("TBO");
	}
}
