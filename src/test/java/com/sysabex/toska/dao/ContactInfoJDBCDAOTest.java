/*
 * Checks the dealer queries of ContactInfoJDBCDAO against four BAYI rows inserted before each
 * test.
 */
package com.sysabex.toska.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.dao.jdbc.common.ContactInfoJDBCDAO;
import com.sysabex.toska.model.Bayi;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ContactInfoJDBCDAOTest {

	private static final String INSERT = "INSERT INTO BAYI (UNIQUE_ID, BAYI_KODU, BAYI_ADI, BAYI_TIPI, BAYI_TIPI_ID, PARENT_BAYI_KODU, IS_COST_CENTER, IS_GLOBAL) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

	private Connection conn;

	private ContactInfoJDBCDAO dao = new ContactInfoJDBCDAO();

	@Before
	public void setUp() throws Exception {
		conn = TestDb.open("contactinfo", "contactinfo.schema.sql");
		dao.setConnection(conn);
		// The rows form MM01, a cost center, over B100 over B101, plus G200, a global dealer with
		// no parent; their type ids are 1, 2, 3 and 2.
		TestDb.insert(conn, INSERT, 1, "MM01", "Merkez", "MM", 1, null, 1, 0);
		TestDb.insert(conn, INSERT, 2, "B100", "Bayi 100", "BAYI", 2, "MM01", 0, 0);
		TestDb.insert(conn, INSERT, 3, "B101", "Bayi 101", "ALT", 3, "B100", 0, 0);
		TestDb.insert(conn, INSERT, 4, "G200", "Global", "BAYI", 2, null, 0, 1);
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	private static List codes(List dealers) {
		List codes = new ArrayList();
		for (Object dealer : dealers)
			codes.add(((Bayi) dealer).getBayiKodu());
		return codes;
	}

	@Test
	public void dealersOfTypeAreThoseWithAListedTypeId() throws Exception {
		// Type ids 2 and 3 match B100, B101 and G200 but not MM01 (type 1), and the list is
		// compared in order.
		assertEquals(Arrays.asList("B100", "B101", "G200"), codes(dao.getDealersOfType(Arrays.asList(2, 3))));
	}

	@Test
	public void noDealerTypeGivesNoDealers() throws Exception {
		// An empty id list must give an empty result rather than an error.
		assertTrue(dao.getDealersOfType(new ArrayList()).isEmpty());
	}

	@Test
	public void dealersStartingWithACode() throws Exception {
		// B10 works as a code prefix: it catches B100 and B101 and misses MM01 and G200.
		assertEquals(Arrays.asList("B100", "B101"), codes(dao.getDealersStartsWith("B10")));
	}

	@Test
	public void costCentersTheirSubDealersAndGlobalDealersFollowTheirMarks() throws Exception {
		assertEquals(Arrays.asList("MM01"), codes(dao.getCostCenters()));
		assertEquals(Arrays.asList("G200"), codes(dao.getGlobalDealers()));
		List subDealers = dao.getSubDealersForCostCenters();
		// Only B100 has a cost center as its parent; B101's parent B100 is not a cost center, so
		// B101 is left out.
		assertEquals(Arrays.asList("B100"), codes(subDealers));
		// The parent's name and type are read from the MM01 row.
		assertEquals("Merkez", ((Bayi) subDealers.get(0)).getParentBayiAdi());
		assertEquals("MM", ((Bayi) subDealers.get(0)).getParentBayiTipi());
	}
}
