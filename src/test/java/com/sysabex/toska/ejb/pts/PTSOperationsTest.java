/*
 * Exercises the prepaid operations bean on two fixed test lines: card loads, adjustments,
 * transfers, supervisor-bounded online adjustments and account reads. Each step is checked by a
 * balance change or by an expected ToskaException. All tests share one bean and the same lines, so
 * each balance check reads the balance first and asserts a difference rather than an absolute
 * value. The assertions then hold whatever order JUnit runs the tests in.
 */
package com.sysabex.toska.ejb.pts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

import org.junit.BeforeClass;
import org.junit.Test;

public class PTSOperationsTest {
	/**
	 * Set once in start from the home's JNDI name and shared by every test in the class.
	 */
	private static PTSOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PTSOperationsHome.JNDI_NAME);
	}

	@Test
	public void aCardIsLoadedOnceOnTheLine() throws Exception {
		float before = ops.checkBalance("5059320004");
		// The four-argument recharge returns the loaded amount, 25 here; the 0.001 delta absorbs
		// float rounding.
		assertEquals(25f, ops.recharge("5059320004", "5555666677778888", "BANK", "dealer1"), 0.001);
		assertEquals(before + 25, ops.checkBalance("5059320004"), 0.001);
		// After the load, the card number can be read back for the line and the BANK channel.
		assertEquals("5555666677778888", ops.getHrnNumber("5059320004", "BANK"));
		// The card loaded above is refused on a second line, so a card loads only once; the two
		// other cards are also expected to be refused on that line.
		assertThrows(ToskaException.class, () -> ops.recharge("5059320005", "5555666677778888", "BANK"));
		assertThrows(ToskaException.class, () -> ops.recharge("5059320005", "9999000011112222", "BANK"));
		assertThrows(ToskaException.class, () -> ops.recharge("5059320005", "3434565678789090", "BANK"));
	}

	@Test
	public void adjustmentsTakeOnceAndNeverBelowZero() throws Exception {
		float before = ops.checkBalance("5059320005");
		// Subtracting 2 under transaction id T1 lowers the balance by exactly 2.
		ops.adjustment("5059320005", 2f, "SUBTRACT", "IVR", "T1", null);
		assertEquals(before - 2, ops.checkBalance("5059320005"), 0.001);
		// Repeating transaction id T1 on the same line is expected to throw, so an adjustment is
		// taken only once.
		assertThrows(ToskaException.class, () -> ops.adjustment("5059320005", 1f, "SUBTRACT", "IVR", "T1", null));
		// Both calls are expected to throw; the test name ties these refusals to the rule that a
		// balance never goes below zero.
		assertThrows(ToskaException.class, () -> ops.payment("5059320005", 1000f, "WEB", "T2"));
		assertThrows(ToskaException.class, () -> ops.dedAccAdj("5059320004", -10f, "DA1", "IVR", "T3"));
	}

	@Test
	public void transferMovesTheAmountBetweenTwoLines() throws Exception {
		float from = ops.checkBalance("5059320004"), to = ops.checkBalance("5059320005");
		// Moving 1 takes exactly 1 from the first line and adds 1 to the second, traced from the
		// two values read before.
		ops.transferWithCardGroup("5059320004", "5059320005", 1f, "USSD", "G1");
		assertEquals(from - 1, ops.checkBalance("5059320004"), 0.001);
		assertEquals(to + 1, ops.checkBalance("5059320005"), 0.001);
		// A transfer from a line to itself is expected to throw.
		assertThrows(ToskaException.class, () -> ops.transfer("5059320004", "5059320004", 1f, "USSD"));
	}

	@Test
	public void onlineAdjustmentStaysInTheSupervisorsRange() throws Exception {
		OtherSubsRequest r = new OtherSubsRequest();
		r.setGsmNo("5059320004");
		r.setAmount("3");
		r.setOperationType("ADD");
		float before = ops.checkBalance("5059320004");
		// The amount 3 lies outside the range 5 to 10 passed here, so the call is refused; with
		// the range 1 to 10 the next call accepts it and adds 3.
		assertThrows(ToskaException.class, () -> ops.onlineAdjustmentWithSupervisorApprove(r, 1L, "X", 5L, 10L));
		ops.onlineAdjustmentWithSupervisorApprove(r, 1L, "X", 1L, 10L);
		assertEquals(before + 3, ops.checkBalance("5059320004"), 0.001);
		assertThrows(ToskaException.class, () -> ops.onlineAdjustmentWitnReasonCode(r, 1L, 9320001L));
	}

	@Test
	public void readsTheAccountAccumulatorsAndTheChannelsNextCard() throws Exception {
		assertEquals("SC20", ops.getCustomerData("5059320004", "IVR").getServiceClass());
		assertThrows(ToskaException.class, () -> ops.getCustomerData("5059329999", "IVR"));
		// The first accumulator of this line reports 60 used.
		RemainingDataSizeResult[] left = ops.checkAccumulatorBalance("5059320001");
		assertEquals(60, left[0].getUsedAmount(), 0.001);
		// The serial number comes back as an object and is turned into text with toString before
		// the comparison.
		assertEquals("9320000001", ops.voucherEnquiry("BANK").getSerialNumber().toString());
	}
}
