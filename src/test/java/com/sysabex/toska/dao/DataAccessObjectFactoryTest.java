/*
 * Checks that DataAccessObjectFactory, asked for the JDBC kind, maps each of four DAO interfaces
 * to its JDBC class.
 */
package com.sysabex.toska.dao;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.dao.jdbc.common.ContactInfoJDBCDAO;
import com.sysabex.toska.dao.jdbc.common.PrepSubsComboJDBCDAO;
import com.sysabex.toska.dao.jdbc.common.PrepaidOptionJDBCDAO;
import com.sysabex.toska.dao.jdbc.common.SPComboJDBCDAO;

import org.junit.Test;

public class DataAccessObjectFactoryTest {

	/**
	 * Fixes the kind to JDBC so each assertion names only the interface.
	 */
	private static DataAccessObject jdbc(Class dao) {
		return DataAccessObjectFactory.getDAO(dao, DataAccessObjectFactory.JDBC);
	}

	@Test
	public void theJdbcDaosAreFoundByTheirInterfaceAndMadeAnewEachTime() {
		assertTrue(jdbc(SPComboDAO.class) instanceof SPComboJDBCDAO);
		assertTrue(jdbc(ContactInfoDAO.class) instanceof ContactInfoJDBCDAO);
		assertTrue(jdbc(PrepaidOptionDAO.class) instanceof PrepaidOptionJDBCDAO);
		assertTrue(jdbc(PrepSubsComboDAO.class) instanceof PrepSubsComboJDBCDAO);
		// Two calls for the same interface must give two distinct objects, so no caller gets
		// another's instance.
		assertNotSame(jdbc(SPComboDAO.class), jdbc(SPComboDAO.class));
	}
}
