/*
 * Checks that the prep subscription combo DAO reads its code lists from the one PREP_SUBS_COMBO
 * table and picks rows by CATEGORY. setUp builds a fresh H2 in-memory database from the schema
 * script and hands its connection to the DAO. tearDown closes that connection, which drops the
 * database, so rows inserted in one test never reach the next.
 */
package com.sysabex.toska.dao;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.dao.jdbc.common.PrepSubsComboJDBCDAO;
import com.sysabex.toska.model.subscription.ActivationType;

import java.sql.Connection;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PrepSubsComboJDBCDAOTest {

	private static final String INSERT = "INSERT INTO PREP_SUBS_COMBO (CATEGORY, CODE, NAME) VALUES (?, ?, ?)";

	private Connection conn;

	/**
	 * JUnit makes a new test instance for each test method, so every test gets its own DAO, and
	 * setUp gives it the connection before the test body runs.
	 */
	private PrepSubsComboJDBCDAO dao = new PrepSubsComboJDBCDAO();

	@Before
	public void setUp() throws Exception {
		conn = TestDb.open("prepsubscombo", "prepsubscombo.schema.sql");
		dao.setConnection(conn);
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	@Test
	public void aListMapsTheCodesOfItsCategoryToTheirNames() throws Exception {
		// Rows from two categories are inserted so that each getter has to filter by CATEGORY: the
		// CITY row must not show up among the countries, and the COUNTRY row must not show up
		// among the cities.
		TestDb.insert(conn, INSERT, "CITY", "34", "Istanbul");
		TestDb.insert(conn, INSERT, "COUNTRY", "90", "Turkiye");

		assertEquals(Collections.singletonMap("34", "Istanbul"), dao.getCities());
		assertEquals(Collections.singletonMap("90", "Turkiye"), dao.getCountries());
	}

	@Test
	public void activationTypesMapTheirCodeToAnActivationType() throws Exception {
		TestDb.insert(conn, INSERT, "ACTIVATION_TYPE", "N", "Normal");

		// Activation types come back as a raw HashMap keyed by CODE whose values are
		// ActivationType objects, so the value has to be cast before its code and name can be
		// checked.
		HashMap types = dao.getActivationTypes();
		ActivationType type = (ActivationType) types.get("N");
		assertEquals("N", type.getCode());
		assertEquals("Normal", type.getName());
	}
}
