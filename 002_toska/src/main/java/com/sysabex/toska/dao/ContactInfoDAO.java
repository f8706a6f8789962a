package com.sysabex.toska.dao;

import java.util.List;

/**
 * Dealers (model.Bayi) of the contact info bean. A dealer's parent is another dealer; cost
 * centers and global dealers are dealers marked as such.
 */
public interface ContactInfoDAO {

	/** Dealers whose type id is one of the Integers in dealerTypes. */
	List getDealersOfType(List dealerTypes) throws DataAccessException;

	/** Dealers whose code starts with the given text. */
	List getDealersStartsWith(String code) throws DataAccessException;

	List getGlobalDealers() throws DataAccessException;

	List getCostCenters() throws DataAccessException;

	/** Dealers whose parent is a cost center. */
	List getSubDealersForCostCenters() throws DataAccessException;
}
