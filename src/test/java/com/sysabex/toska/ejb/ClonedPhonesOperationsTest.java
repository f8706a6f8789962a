/*
 * Tests the cloned-phone bean, whose calls answer with HashMaps keyed by upper-case names such as
 * RESULT_CODE, CLON_STATUS and NEW_IMEI. One test follows a clone fee from unpaid through payment,
 * white-listing and cancellation. Others check that a fee must be defined, that new IMEIs come
 * from a pool and go back to it, and that pairings show only open ones unless history is asked
 * for. A last test checks that a bulk loyalty update reports on each phone.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ClonedPhone;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClonedPhonesOperationsTest {
	private static ClonedPhonesOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ClonedPhonesOperationsHome.JNDI_NAME);
	}

	/**
	 * Unboxes RESULT_CODE; it throws if the map lacks that key or holds another type under it.
	 */
	private static int rc(HashMap result) {
		return ((Integer) result.get("RESULT_CODE")).intValue();
	}

	@Test
	public void aPaidCloneFeeWhiteListsTheNumberUntilCancelled() throws Exception {
		HashMap status = ops.getClonStatus("5350000001", 1, "en", 34);
		assertEquals("CLONED", status.get("CLON_STATUS"));
		assertEquals("Cloned device", status.get("STATUS_DESC"));
		assertEquals("N", status.get("PAID"));
		// Paying once returns 0 with amount 100, marks the status paid and puts the number on the
		// white list, and a second payment returns 2. Cancelling removes the number from the list,
		// a second cancel reports no paid fee, and the history entry's status becomes 0.
		HashMap paid = ops.payment("5350000001", "clerk", 1, 1, "B1", 7, 1, 34);
		assertEquals(0, rc(paid));
		assertEquals(100, ((Number) paid.get("AMOUNT")).intValue());
		assertEquals("Y", ops.getClonStatus("5350000001", 1, "en", 34).get("PAID"));
		assertEquals("WHITE", ops.getWhiteListStatus("5350000001"));
		assertEquals(2, rc(ops.payment("5350000001", "clerk", 1, 1, "B1", 7, 1, 34)));
		assertEquals("Islem basarili", ops.cancelClonPayment("5350000001", "clerk", 0, "tr", 1));
		assertEquals("REMOVED", ops.getWhiteListStatus("5350000001"));
		assertEquals("No paid fee", ops.cancelClonPayment("5350000001", "clerk", 0, "en", 1));
		assertEquals(0, ((Number) ((HashMap) ops.getMsisdnPaymentHistory("5350000001").get(0)).get("STATUS")).intValue());
	}

	@Test
	public void aFeeMustBeDefinedForTheProcessAndAge() throws Exception {
		// Result 5 when no fee is defined for this process and age, and 1 for an unknown number.
		assertEquals(5, rc(ops.payment("5350000003", "clerk", 2, 1, null, 0, 2, 6)));
		assertEquals(1, rc(ops.payment("5359999999", "clerk", 1, 0, null, 0, 1, 6)));
	}

	@Test
	public void newImeisComeFromThePoolAndGoBack() throws Exception {
		// While an IMEI is given out, a second request for the same old IMEI returns 2. Cancelling
		// with 9999 in place of 8003 returns 1, while the matching cancel returns 0. The same IMEI
		// is then handed out again, so cancelled IMEIs return to the pool.
		HashMap given = ops.setNewImei("5350000003", "tr", "356000000000029", 2, 8003, "clerk", 1, 6);
		assertEquals(0, rc(given));
		String newImei = (String) given.get("NEW_IMEI");
		assertEquals(2, rc(ops.setNewImei("5350000003", "tr", "356000000000029", 2, 8003, "clerk", 1, 6)));
		assertEquals(1, rc(ops.cancelNewImei(newImei, "clerk", "tr", 9999, "356000000000029", 6)));
		assertEquals(0, rc(ops.cancelNewImei(newImei, "clerk", "tr", 8003, "356000000000029", 6)));
		assertEquals(newImei, ops.setNewImei("5350000003", "tr", "356000000000029", 2, 8003, "clerk", 1, 6).get("NEW_IMEI"));
	}

	@Test
	public void pairingsAreOpenOnesUnlessHistoryIsAsked() throws Exception {
		// Mode 0 lists only open pairings; mode 1 adds history, giving two IMEIs for a number that
		// has one open.
		assertEquals(List.of("5350000001", "5350000002"),
				ops.getMsisdnUsingImei("356000000000011", 0, "tr", 6).get("MSISDN_LIST"));
		assertEquals(List.of("356000000000011"), ops.getImeiUsingMsisdn("5350000001", 0, "tr", 6).get("IMEI_LIST"));
		assertEquals(2, ((List) ops.getImeiUsingMsisdn("5350000001", 1, "tr", 6).get("IMEI_LIST")).size());
		assertEquals("286010000000002", ops.readImsi("5350000002"));
	}

	@Test
	public void bulkLoyaltyUpdateReportsEachPhone() throws Exception {
		ClonedPhone known = new ClonedPhone();
		known.setMsisdn("5350000001");
		known.setImei("356000000000011");
		known.setNoloyalty(1);
		ClonedPhone unknown = new ClonedPhone();
		unknown.setMsisdn("5350000009");
		unknown.setImei("356000000000099");
		// One ClonedPhone comes back per input in the same order, each with its own return
		// description; loyalty flag 1 then reads back as the string "1".
		List result = ops.updateNoLoyaltyBulk(new Vector(List.of(known, unknown)));
		assertEquals("OK", ((ClonedPhone) result.get(0)).getRetDesc());
		assertEquals("NOT FOUND", ((ClonedPhone) result.get(1)).getRetDesc());
		assertEquals("1", ops.getLoyalty("5350000001", 8001, "356000000000011"));
	}
}
