/*
 * Searches calls on unknown cells either by cell id or by line and start date. Rows come back as
 * column maps ordered newest first, each joined with its subscriber where one is known.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.csi.UnknownCellInfo;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UnknownCellOperationsTest {

	@Test
	public void callsOfACellComeWithTheirSubscribersNewestFirst() throws Exception {
		UnknownCellOperations ops = ToskaTest.create(UnknownCellOperationsHome.JNDI_NAME);
		UnknownCellInfo search = new UnknownCellInfo();
		search.setCellId("41234");
		List calls = ops.getUnknownCellCustomerInfo(search);
		assertEquals(2, calls.size());
		// The newest call has no known subscriber, so its customer column is null.
		assertNull(((Map) calls.get(0)).get("CUSTOMER_ID"));
		assertEquals("Deniz", ((Map) calls.get(1)).get("NAME"));
		// Clearing the cell id switches the search to line number and start date, which leaves a
		// single call.
		search.setCellId(null);
		search.setMsisdn("5322700031");
		search.setStartDate(Timestamp.valueOf("2024-02-11 00:00:00"));
		assertEquals("41299", ((Map) ops.getUnknownCellCustomerInfo(search).get(0)).get("CELL_ID"));
		assertEquals(1, ops.getUnknownCellCustomerInfo(search).size());
	}
}
