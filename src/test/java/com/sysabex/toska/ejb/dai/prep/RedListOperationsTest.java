/*
 * Checks the reads of the RedListOperations bean. These cover red list history by identity number
 * or by line, negative balance records and status, BSCS history, and the call bonus check. The
 * bean is created once for the class, and every call reads stored rows.
 */
package com.sysabex.toska.ejb.dai.prep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.dai.prep.History;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class RedListOperationsTest {
	private static RedListOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(RedListOperationsHome.JNDI_NAME);
	}

	@Test
	public void theIdentitysListPeriodsComeNewestFirstWithTheirStatus() throws Exception {
		// Periods come newest first, so the first one has the latest line and a null end date.
		ArrayList periods = ops.readRedListHistory(Long.valueOf(29000000001L));
		assertEquals(3, periods.size());
		History last = (History) periods.get(0);
		assertEquals("5422900032", last.getGsm().getGsmNumber());
		assertEquals("Red list", last.getRedListStatusDesc());
		assertNull(last.getEndRedListDate());
		// Reading by line with no identity gives that line's two periods. Adding the identity
		// still yields exactly one period with status 2.
		assertEquals(2, ops.readRedListHistory("5422900031", null).size());
		assertEquals(1, ops.readRedListHistory("5422900031", "29000000001").stream()
				.filter(h -> ((History) h).getRedListStatus() == 2).count());
	}

	@Test(expected = ToskaException.class)
	public void aLineOrAnIdentityMustBeGiven() throws Exception {
		// A blank line with no identity counts as neither given, so ToskaException is thrown.
		ops.readRedListHistory(" ", null);
	}

	@Test
	public void negativeBalanceStatusIsThatOfTheOpenPeriod() throws Exception {
		assertEquals(2, ops.readNegativeBalance("5422900031").size());
		// The status is that of the open negative balance period, and 0 for a line without one.
		assertEquals(2, ops.getNegativeBalanceStatus("5422900031"));
		assertEquals(0, ops.getNegativeBalanceStatus("5422900032"));
	}

	@Test
	public void billingEntriesAndCallBonus() throws Exception {
		ArrayList entries = ops.getRedListBSCSHistory(29000000001L);
		assertEquals("White list", ((History) entries.get(0)).getRedListStatusDesc());
		assertEquals(2, entries.size());
		assertTrue(ops.callBonusSubsControl("5330000001"));
		assertFalse(ops.callBonusSubsControl("5330000002"));
	}
}
