/*
 * Exercises the port-out deactivation bean: which offers on a line block porting out, reason codes
 * looked up by bouquet or line number, and the date and history checks. Only the line's id is set
 * on the UnifiedGSM passed in.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.UnifiedGSM;

import org.junit.BeforeClass;
import org.junit.Test;

public class MNPDeactivationTest {
	private static MNPDeactivation ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MNPDeactivationHome.JNDI_NAME);
	}

	@Test
	public void onlyOffersBlockingThePortOutBlockTheLine() throws Exception {
		UnifiedGSM line = new UnifiedGSM();
		// Line id 9290001 carries one blocking offer, 92901. Id 1 has none, so checkBlockingOffer
		// returns null rather than throwing.
		line.setId(9290001);
		Offer blocking = ops.checkBlockingOffer(line);
		assertEquals(92901, blocking.getOfferId());
		assertTrue(blocking.isBlockingOffer());
		assertEquals(1, ops.getBlockingOffers(line).size());
		line.setId(1);
		assertNull(ops.checkBlockingOffer(line));
	}

	@Test
	public void reasonCodeOfTheBouquetOrLine() throws Exception {
		assertEquals(61, ops.getReasonCode("B929"));
		assertEquals(62, ops.getReasonCode("5329290001"));
		try {
			ops.getReasonCode("B000");
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void portOutDatesAndPeriods() throws Exception {
		// day is the number of milliseconds in 24 hours. A work date equal to now passes, while
		// one second earlier or two days later fails. A valid-from date two days back also fails.
		long now = System.currentTimeMillis(), day = 24L * 60 * 60 * 1000;
		assertTrue(ops.checkPortOutWrkDate(now, now));
		assertFalse(ops.checkPortOutWrkDate(now - 1000, now));
		assertFalse(ops.checkPortOutWrkDate(now + 2 * day, now));
		assertTrue(ops.checkPortOutValidFromDate(now));
		assertFalse(ops.checkPortOutValidFromDate(now - 2 * day));
		// For the same line the result turns false when the day count grows from 365 to 7300.
		assertTrue(ops.isFirstPortOut("5329290001", 365));
		assertFalse(ops.isFirstPortOut("5329290001", 365 * 20));
	}
}
