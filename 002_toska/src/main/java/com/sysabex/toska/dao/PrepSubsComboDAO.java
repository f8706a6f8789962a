package com.sysabex.toska.dao;

import java.util.HashMap;

/**
 * Code lists of the prepaid subscription screens (PrepSubsCombo), each a map of code to name;
 * activation types map their code to an ActivationType.
 */
public interface PrepSubsComboDAO {

	HashMap getActivationTypes() throws DataAccessException;

	HashMap getCities() throws DataAccessException;

	HashMap getCountries() throws DataAccessException;

	HashMap getOccupations() throws DataAccessException;

	HashMap getTrades() throws DataAccessException;

	HashMap getEquipments() throws DataAccessException;

	HashMap getCampaigns() throws DataAccessException;

	HashMap getTBOs() throws DataAccessException;
}
