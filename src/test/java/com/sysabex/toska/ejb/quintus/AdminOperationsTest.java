/*
 * Checks the admin list reads of the quintus layer. Each read answers with a QResultSet that
 * carries a result code, a list of row maps and a total row count, and bad keys are reported
 * through that code instead of an exception.
 */
package com.sysabex.toska.ejb.quintus;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class AdminOperationsTest {
	private static AdminOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(AdminOperationsHome.JNDI_NAME);
	}

	@Test
	public void readsAPageOfTheLinesEventsLatestFirst() throws Exception {
		// The page holds 2 rows while getResultSize reports 3, so the size counts all matching
		// events and not just this page.
		QResultSet page = ops.readEventRecords(1, 2, "5059320001");
		List<Map> rows = (List<Map>) page.getResultSet();
		assertEquals(QResultSet.QUERYRESULT_SUCCESS, page.getResultCode());
		assertEquals(2, rows.size());
		assertEquals(3, page.getResultSize());
		// Per the test name, the first row is the line's latest event.
		assertEquals("SIM change", rows.get(0).get("DESCRIPTION"));
		assertEquals("Request", rows.get(0).get("EVENT_TYPE"));
	}

	@Test
	public void keysFilterTheListsAndBadKeysAnswerErrors() throws Exception {
		// Keys are split on ';', so "100;200" selects the rows of both keys, 3 in all.
		assertEquals(3, ops.readEventActions(1, 0, "100;200").getResultSize());
		assertEquals(2, ops.readFieldRequests(1, 0, "5").getResultSize());
		assertEquals(QResultSet.QUERYRESULT_NO_DATA_FOUND, ops.readEventTypes(1, 0, "999").getResultCode());
		// A non-numeric key answers QUERYRESULT_ERROR rather than throwing.
		assertEquals(QResultSet.QUERYRESULT_ERROR, ops.readFieldNames(1, 0, "abc").getResultCode());
	}
}
