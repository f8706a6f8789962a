package com.sysabex.toska.dao;

import java.util.List;
import java.util.Map;

/**
 * Reference data of the prepaid options (PrepaidOption).
 */
public interface PrepaidOptionDAO {

	/** The OptionDefinitions of the active options by their Integer id. */
	Map getOptions() throws DataAccessException;

	/** The OptionDefinitions of all options, active or not, by their Integer id. */
	Map getAllOptions() throws DataAccessException;

	/** OptionActions: the action codes with their names. */
	List getActionCodes() throws DataAccessException;

	/** OptionErrors by their short name. */
	Map getErrorMap() throws DataAccessException;

	/** model.Codes of the option request reasons: value the reason id, desc its text. */
	List getReasonList() throws DataAccessException;
}
