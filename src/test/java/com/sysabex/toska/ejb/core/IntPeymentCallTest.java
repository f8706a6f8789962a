/*
 * Tests the payment bean's red list, predefined amounts, merchant list and order log, comparing
 * result codes with constants on IntPeymentCallBean. The predefined test also runs
 * CallBackPredefinedDeleter directly and checks its effect through the bean.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.util.bfm.ihyaIptal.CallBackPredefinedDeleter;

import org.junit.BeforeClass;
import org.junit.Test;

public class IntPeymentCallTest {
	private static IntPeymentCall ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(IntPeymentCallHome.JNDI_NAME);
	}

	@Test
	public void aNumberIsRedListedOnceAndRemoved() throws Exception {
		// 5329240001 must already be red listed. 5329240003 is added once, a second insert gives
		// EXISTS, and the reason kept is the first one, Fraud.
		assertTrue(ops.getRedList("5329240001").isInRedList());
		assertEquals(IntPeymentCallBean.OK, ops.insertToRedList("5329240003", "ops", "Fraud").getResultCode());
		assertEquals(IntPeymentCallBean.EXISTS, ops.insertToRedList("5329240003", "ops", "Again").getResultCode());
		assertEquals("Fraud", ops.getRedList("5329240003").getRedReason());
		// Removal succeeds once, then gives NOT_FOUND, and the number is no longer listed. The
		// form 53-92 is INVALID.
		assertEquals(IntPeymentCallBean.OK, ops.deleteRedList("5329240003", "ops", "BFM").getResultCode());
		assertEquals(IntPeymentCallBean.NOT_FOUND, ops.deleteRedList("5329240003", "ops", "BFM").getResultCode());
		assertFalse(ops.getRedList("5329240003").isInRedList());
		assertEquals(IntPeymentCallBean.INVALID, ops.getRedList("53-92").getResultCode());
	}

	@Test
	public void predefinedAmountsMustBePositive() throws Exception {
		// Amount -5 is INVALID. 50 is inserted and then updated to 75, which the first predefined
		// entry reports as a string.
		assertEquals(IntPeymentCallBean.INVALID, ops.insertToPredefined("5329240004", "D", "-5", "ops", null).getResultCode());
		assertEquals(IntPeymentCallBean.OK, ops.insertToPredefined("5329240004", "D", "50", "ops", "Daily").getResultCode());
		assertEquals(IntPeymentCallBean.OK, ops.updatePredefined("5329240004", "D", "75", "ops", null).getResultCode());
		assertEquals("75", ops.getPredefined("5329240004").getPredefinedList()[0].getAccountGroupValue());
		// Deleting under group M finds nothing. After the callback deleter runs for group D,
		// deleting D also gives NOT_FOUND, so the deleter must have removed it.
		assertEquals(IntPeymentCallBean.NOT_FOUND, ops.deletePredefined("5329240004", "M", "1", "ops").getResultCode());
		new CallBackPredefinedDeleter("5329240004", "D", "ops", "BFM", "T924", "5329240004", CallBackPredefinedDeleter.INTERNATIONAL)
				.processMessage();
		assertEquals(IntPeymentCallBean.NOT_FOUND, ops.deletePredefined("5329240004", "D", "75", "ops").getResultCode());
	}

	@Test
	public void merchantListAndOrderLog() throws Exception {
		// Type 3 is absent at first, present after insertCompList, and then deleted with OK.
		assertEquals(IntPeymentCallBean.NOT_FOUND, ops.getCompList("5329240005", 3).getResultCode());
		ops.insertCompList("5329240005", 3, "ops");
		assertEquals(3, ops.getCompList("5329240005", 3).getComplList()[0].getAccountGroupType());
		assertEquals(IntPeymentCallBean.OK, ops.deleteCompList("5329240005", 3, "ops").getResultCode());
		// The log for INT-924 must hold at least two entries, the second CHARGED.
		assertEquals("CHARGED", ops.getCBSLog("INT-924").getCbslogList()[1].getStatus());
	}
}
