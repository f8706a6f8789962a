/*
 * Reads the prepaid option reference tables with the inherited query, mapping each row to a model
 * object. Option definitions and errors are re-keyed into LinkedHashMaps, so iterating them
 * follows the query's ORDER BY. Action codes and reasons come back as lists, in code and id order.
 */
package com.sysabex.toska.dao.jdbc.common;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.dao.PrepaidOptionDAO;
import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.dai.prep.OptionAction;
import com.sysabex.toska.model.dai.prep.OptionDefinition;
import com.sysabex.toska.model.dai.prep.OptionError;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PrepaidOptionDAO over the PREP_OPTION_* tables (sql/prepaidoption.schema.sql).
 */
public class PrepaidOptionJDBCDAO extends JDBCDataAccessObject implements PrepaidOptionDAO {

	/**
	 * The filter is appended right after the table name, so a non-empty filter must start with a
	 * space.
	 */
	private static final String SELECT_OPTIONS = "SELECT ID, DESCRIPTION, AMOUNT, NUMBER_OF_PARAMETER FROM PREP_OPTION_DEFINITION";

	private Map readOptions(String where) throws DataAccessException {
		// No parameters are bound; the only variable part is the fixed filter text.
		List options = query(SELECT_OPTIONS + where + " ORDER BY ID", new Object[0], (rs, rowNum) -> {
			OptionDefinition option = new OptionDefinition();
			option.setId(rs.getInt("ID"));
			option.setDesciption(rs.getString("DESCRIPTION"));
			option.setAmount(rs.getInt("AMOUNT"));
			option.setNumberOfParameter(rs.getInt("NUMBER_OF_PARAMETER"));
			return option;
		});
		// The LinkedHashMap keeps ID order. A repeated id would keep its first position but hold
		// the last row read.
		Map byId = new LinkedHashMap();
		for (Iterator it = options.iterator(); it.hasNext();) {
			OptionDefinition option = (OptionDefinition) it.next();
			// The id is boxed to an Integer key, as the interface documents.
			byId.put(Integer.valueOf(option.getId()), option);
		}
		return byId;
	}

	public Map getOptions() throws DataAccessException {
		// The leading space separates WHERE from the table name.
		return readOptions(" WHERE ACTIVE = 1");
	}

	public Map getAllOptions() throws DataAccessException {
		// An empty filter selects every row, active or not.
		return readOptions("");
	}

	public List getActionCodes() throws DataAccessException {
		return query("SELECT ACTION_CODE, ACTION_NAME FROM PREP_OPTION_ACTION ORDER BY ACTION_CODE", new Object[0],
				(rs, rowNum) -> {
					OptionAction action = new OptionAction();
					action.setActionCode(rs.getInt("ACTION_CODE"));
					action.setActionName(rs.getString("ACTION_NAME"));
					return action;
				});
	}

	public Map getErrorMap() throws DataAccessException {
		List errors = query("SELECT CODE, ERROR_DESC, SHORT_NAME FROM PREP_OPTION_ERROR ORDER BY CODE", new Object[0],
				(rs, rowNum) -> new OptionError(rs.getString("CODE"), rs.getString("ERROR_DESC"),
						rs.getString("SHORT_NAME")));
		// Errors sharing a short name collapse to the last one read, kept in the first one's
		// position.
		Map byShortName = new LinkedHashMap();
		for (Iterator it = errors.iterator(); it.hasNext();) {
			OptionError error = (OptionError) it.next();
			byShortName.put(error.getShortName(), error);
		}
		return byShortName;
	}

	public List getReasonList() throws DataAccessException {
		// A Code takes the id first, then the description.
		return query("SELECT ID, DESCRIPTION FROM PREP_OPTION_REASON ORDER BY ID", new Object[0],
				(rs, rowNum) -> new Code(rs.getInt("ID"), rs.getString("DESCRIPTION")));
	}
}
