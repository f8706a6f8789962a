/*
 * Checks the SP combo DAO, which reads every list from the single SP_COMBO_CODE table and tells
 * the lists apart by CATEGORY. Some lists are narrowed further by STATUS, SOURCE and CODE_TYPE,
 * and dealers are narrowed by PARENT_CODE. Each test runs on a fresh H2 database that setUp
 * creates and that tearDown drops by closing it.
 */
package com.sysabex.toska.dao;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.dao.jdbc.common.SPComboJDBCDAO;

import java.sql.Connection;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SPComboJDBCDAOTest {

	/**
	 * The seven placeholders follow the column order given here, and the tests pass null for any
	 * column that a category does not use.
	 */
	private static final String INSERT = "INSERT INTO SP_COMBO_CODE (CATEGORY, CODE, DESCRIPTION, PARENT_CODE, STATUS, SOURCE, CODE_TYPE) VALUES (?, ?, ?, ?, ?, ?, ?)";

	private Connection conn;

	private SPComboJDBCDAO dao = new SPComboJDBCDAO();

	@Before
	public void setUp() throws Exception {
		conn = TestDb.open("spcombo", "spcombo.schema.sql");
		dao.setConnection(conn);
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	@Test
	public void describedListsHoldTheDescriptionsOfTheirCategoryInOrder() throws Exception {
		TestDb.insert(conn, INSERT, "CAMPAIGN", "C1", "Yaz", null, null, null, null);
		TestDb.insert(conn, INSERT, "CAMPAIGN", "C2", "Bahar", null, null, null, null);
		TestDb.insert(conn, INSERT, "DEVICE_TYPE", "D1", "Modem", null, null, null, null);

		// The campaigns were inserted as Yaz and then Bahar but come back as Bahar, Yaz, so the
		// list is sorted by description rather than kept in insertion order. The DEVICE_TYPE row
		// stays out of the campaign list.
		assertEquals(Arrays.asList("Bahar", "Yaz"), dao.getCampaigns());
		assertEquals(Arrays.asList("Modem"), dao.getDeviceTypes());
	}

	@Test
	public void tamCodesAreFilteredByStatusOrBySourceAndType() throws Exception {
		TestDb.insert(conn, INSERT, "TAM", "T1", "Tam 1", null, "A", "S1", "X");
		TestDb.insert(conn, INSERT, "TAM", "T2", "Tam 2", null, "P", "S1", "Y");
		TestDb.insert(conn, INSERT, "TAM", "T3", "Tam 3", null, "A", "S2", "X");

		// With no argument every TAM row is returned. With one argument only rows whose STATUS is
		// "A" are returned, which gives T1 and T3. With two arguments only rows with SOURCE S1 and
		// CODE_TYPE X are returned, which gives T1 alone, since T2 has type Y and T3 has source
		// S2.
		assertEquals(Arrays.asList("T1", "T2", "T3"), dao.getTamCodes());
		assertEquals(Arrays.asList("T1", "T3"), dao.getTamCodes("A"));
		assertEquals(Arrays.asList("T1"), dao.getTamCodes("S1", "X"));
	}

	@Test
	public void dealerCodesAreThoseOfTheTamWithTheStatus() throws Exception {
		// Dealers hang off a TAM through PARENT_CODE. Asking for T1 with status A drops D2 for its
		// status P and D3 for its parent T2, which leaves D1.
		TestDb.insert(conn, INSERT, "DEALER", "D1", null, "T1", "A", null, null);
		TestDb.insert(conn, INSERT, "DEALER", "D2", null, "T1", "P", null, null);
		TestDb.insert(conn, INSERT, "DEALER", "D3", null, "T2", "A", null, null);

		assertEquals(Arrays.asList("D1"), dao.getDealerCodes("T1", "A"));
	}
}
