/*
 * Tests the deactivation and revival bean: status checks on activate and deactivate, batch updates
 * that report the rows changed, APN listing and closing by segment, and event and back office
 * queueing. REASON and USER are shared and filled in before the tests. line builds a UnifiedGSM
 * carrying only an id and a status, so each call states the status itself. The refused helper
 * passes only when the call throws ToskaException.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class IhyaIptalOperationsTest {
	private static IhyaIptalOperations ops;
	/**
	 * These are final references whose fields are set in start, so they are filled before any test
	 * runs.
	 */
	private static final Reason REASON = new Reason();
	private static final User USER = new User();

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(IhyaIptalOperationsHome.JNDI_NAME);
		REASON.setId(12);
		USER.setUid("bo_user");
	}

	private static UnifiedGSM line(long id, int status) {
		UnifiedGSM line = new UnifiedGSM();
		line.setId(id);
		// The int is narrowed to short, so values outside the short range would wrap; the tests
		// pass only 1 and 9.
		line.setStatus((short) status);
		return line;
	}

	private interface Call {
		void run() throws Exception;
	}

	private static void refused(Call call) throws Exception {
		try {
			call.run();
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void aLineIsDeactivatedOnceAndRevivedOnce() throws Exception {
		ops.deactivate(line(9320001, 1), REASON, null, null, 1, USER, null, 0);
		refused(() -> ops.deactivate(line(9320001, 9), REASON, null, null, 0, USER, null, 0));
		refused(() -> ops.activate(line(9320001, 1), REASON, null, null, 1, USER, null, 0, false));
		ops.activate(line(9320001, 9), REASON, null, null, 1, USER, null, 1, true);
		refused(() -> ops.activate(line(9320001, 1), REASON, null, null, 0, USER, null, 0, false));
	}

	@Test
	public void aBlacklistedLineIsRevivedOnlyWithoutTheCheck() throws Exception {
		refused(() -> ops.activate(line(9320003, 9), REASON, null, null, 0, USER, null, 1, false));
		ops.activate(line(9320003, 9), REASON, null, null, 0, USER, null, 0, false);
	}

	@Test
	public void batchUpdatesReportTheRowsChanged() throws Exception {
		// The same discount update run twice reports 2 rows, then 0.
		assertEquals("2", ops.batchCustomerDiscountUpdate(932001L, "bfm", 1, "T1", "ID1", 6, 2, 3, "BO", "PortOut", "", "Kamu")
				.getReturnValue());
		assertEquals("0", ops.batchCustomerDiscountUpdate(932001L, "bfm", 1, "T1", "ID1", 6, 2, 3, "BO", "PortOut", "", "Kamu")
				.getReturnValue());
		assertEquals("1", ops.batchProductFeesBundledUpdate(932001L, 93201L, new Date(), "bfm", 1).getReturnValue());
		assertEquals("1", ops.batchDakikaBizdenUpdate("5329320001", 0, 3, 5, "bfm", 1).getReturnValue());
		// Changing the fourth argument from 5 to 6 turns a one-row update into NO_SUBSCRIPTION.
		assertEquals(IhyaIptalOperationsBean.NO_SUBSCRIPTION, ops.batchDakikaBizdenUpdate("5329320001", 0, 3, 6, "bfm", 1)
				.getErrorCode());
		assertEquals("1", ops.batchResetNobill(932001L, "bfm", 1).getReturnValue());
		assertEquals(IhyaIptalOperationsBean.INVALID, ops.batchResetNobill(999L, "bfm", 1).getErrorCode());
		assertEquals("1", ops.batchBlackListUpdate("5329320004", "932001", "I", 3, "bfm", 1).getReturnValue());
		assertEquals("1", ops.batchBlackListUpdate("5329320004", null, "D", 3, "bfm", 1).getReturnValue());
		assertEquals(IhyaIptalOperationsBean.INVALID, ops.batchBlackListUpdate("5329320004", null, "X", 3, "bfm", 1)
				.getErrorCode());
		// Two comma-separated numbers with G2, G1 and P are accepted. One number with G3, G1 and
		// null is refused.
		ops.batchChangeKumbaraAccount("5329320005,5329320006", "G2", "G1", "P");
		refused(() -> ops.batchChangeKumbaraAccount("5329320005", "G3", "G1", null));
	}

	@Test
	public void apnsOfTheSegmentAreListedAndClosed() throws Exception {
		assertEquals(1, ops.getApnList(9320001L, "u1", "INDIVIDUAL").size());
		assertEquals(2, ops.getApnList(9320001L, "u1", "CORPORATE").size());
		ops.deactivateApnList(9320001L, null, "u1", "CORPORATE", "IPTAL");
		assertEquals(0, ops.getApnList(9320001L, "u1", "CORPORATE").size());
	}

	@Test
	public void eventsAndBackOfficeRequestsAreQueued() throws Exception {
		// Each publish is expected to return one more than the call before, so the first value is
		// read rather than fixed.
		int first = ops.execUdbPublishEvent(121, "5329320001", 9320001L, 932001L, null, "1*932001$2*5329320001");
		assertEquals(first + 1, ops.execUdbPublishEvent(121, "5329320001", 9320001L, 932001L, null, "1*932001"));
		// Resume request ids start with R and deactivation ids with D. A deactivation with a null
		// line id and null MSISDN is refused.
		assertTrue(ops.enqueueResumeRequestToBoAQ(1L, 7L, "IN", 60L, 9320001L, "S1", "5329320001", "S2", "POST", 932001L, "T1",
				"PT", "TT", "SID", "USIM", "1").startsWith("R"));
		assertTrue(ops.enqueueDeactivationRequestToBoAQ(1L, 7L, "S1", 2L, 9320001L, "IF", "5329320001", "POST", "T1", 932001L,
				"PT", "TT", "SID", "USIM", "ACC", "1").startsWith("D"));
		refused(() -> ops.enqueueDeactivationRequestToBoAQ(1L, 7L, "S1", 2L, null, "IF", null, "POST", "T1", 932001L, "PT", "TT",
				"SID", "USIM", "ACC", "1"));
	}
}
