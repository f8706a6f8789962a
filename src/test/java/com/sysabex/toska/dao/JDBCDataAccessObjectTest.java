/*
 * Checks how a JDBC DAO fails: with no connection set, and on a statement the database rejects.
 */
package com.sysabex.toska.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.dao.jdbc.common.SPComboJDBCDAO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.Test;

public class JDBCDataAccessObjectTest {

	@Test
	public void aQueryWithoutConnectionFails() throws Exception {
		try {
			new SPComboJDBCDAO().getCampaigns();
			// fail() throws an AssertionError, which the catch below does not take, so a query
			// that returns normally fails the test.
			fail();
		} catch (DataAccessException e) {
			assertTrue(e.getMessage().contains("No connection"));
		}
	}

	@Test
	public void aFailingStatementBecomesDataAccessExceptionWithItsErrorCode() throws Exception {
		SPComboJDBCDAO dao = new SPComboJDBCDAO();
		// An in-memory H2 database with no tables, so the campaigns query is rejected;
		// try-with-resources closes it before the catch runs.
		try (Connection empty = DriverManager.getConnection("jdbc:h2:mem:noschema;MODE=Oracle")) {
			dao.setConnection(empty);
			dao.getCampaigns();
			fail();
		} catch (DataAccessException e) {
			SQLException cause = (SQLException) e.getCause();
			assertTrue(cause.getErrorCode() != 0);
			assertEquals(cause.getErrorCode(), e.getErrorCode());
		}
	}
}
