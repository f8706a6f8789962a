/*
 * Tests the adjustment controls of one shared bean: a monthly amount limit per user group that
 * counts logged adjustments, group membership, the limit rules text, sub-reason limits that need a
 * supervisor's approval once exceeded, and replacing a sub-reason limit. Results are codes or
 * strings such as OK, LIMIT_EXCEEDED and APPROVE_REQUIRED. Within a test, several steps only pass
 * in the order written, because each reads what the step before it stored.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ppas.AdjustmentSubReasonLimit;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class AdjustmentOperationsTest {
	private static AdjustmentOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(AdjustmentOperationsHome.JNDI_NAME);
	}

	@Test
	public void monthlyLimitOfTheGroupCountsTheLoggedAdjustments() throws Exception {
		// A 450 adjustment is allowed and then logged, after which a further 100 gets code 1. The
		// limits read 500;450;50, which fits a limit of 500 with 450 used and 50 left. An unknown
		// user gets code 2.
		assertEquals(0, ops.controlAdjustmentLimit("5059310001", "9310001", "cc.zeynep", 450f, 10, 7005, "SC10").getResultCode());
		ops.generateAdjustmentLog("5059310001", "9310001", "cc.zeynep", 450f, 10, 1, "SC10");
		assertEquals(1, ops.controlAdjustmentLimit("5059310001", "9310001", "cc.zeynep", 100f, 10, 7005, "SC10").getResultCode());
		assertEquals("500;450;50", ops.readUserAdjustmentLimits("cc.zeynep", null));
		assertEquals(2, ops.controlAdjustmentLimit("5059310001", "9310001", "nobody", 1f, 10, 0, "SC10").getResultCode());
	}

	@Test
	public void usersJoinExistingGroupsAndRulesKeepTheirLastVersion() throws Exception {
		// A user who joins group 2 must be listed after bo.murat in the comma-separated list.
		// Joining group 9 must not be answered OK.
		assertEquals("OK", ops.addAdjustmentUser("cc.yeni", 2));
		assertEquals("bo.murat,cc.yeni", ops.readAdjustmentGroupUsers(2));
		assertEquals("OK", ops.deleteAdjustmentUser("cc.yeni"));
		assertFalse("OK".equals(ops.addAdjustmentUser("cc.yeni", 9)));
		// Reading the rules must return the text written last.
		ops.writeAdjustmentLimitRules("Back office: 5000 TL a month", "admin");
		assertEquals("Back office: 5000 TL a month", ops.readAdjustmentLimitRules().getResultDescription());
	}

	@Test
	public void overTheReasonLimitASupervisorApprovesOnce() throws Exception {
		// For sub-reason 11 with a null second key, 40 passes and 60 exceeds the limit. For 12, an
		// amount of 80 passes with 7001 but needs approval with 7002, in line with
		// readApproveRequired giving 1 and 0.
		assertEquals("OK", ops.checkAdjustmentSubReasonLimit(11L, null, 40.0, "5059310001", "cc.ahmet"));
		assertEquals("LIMIT_EXCEEDED", ops.checkAdjustmentSubReasonLimit(11L, null, 60.0, "5059310001", "cc.ahmet"));
		assertEquals("OK", ops.checkAdjustmentSubReasonLimit(12L, 7001L, 80.0, "5059310001", "cc.ahmet"));
		assertEquals("APPROVE_REQUIRED", ops.checkAdjustmentSubReasonLimit(12L, 7002L, 80.0, "5059310009", "cc.ahmet"));
		assertEquals(Integer.valueOf(1), ops.readApproveRequired(12L, 7002L));
		assertEquals(Integer.valueOf(0), ops.readApproveRequired(12L, 7001L));

		// The approval flow: the user requests approval, the request is found among the user's
		// requests with status 0, and the supervisor approves it. The same check then passes;
		// using the approval works once, fails the second time, and after that approval is
		// required again.
		assertTrue(ops.addAdjustmentApprove(12L, "cc.ahmet", 80.0, "5059310009", 7002L));
		Map request = (Map) ops.readApprovementsByUser("cc.ahmet", "0").get(0);
		// The ID value is read through Number before becoming a Long, so any numeric type the row
		// returns will do.
		Long id = Long.valueOf(((Number) request.get("ID")).longValue());
		assertTrue(ops.updateAdjustmentApprove(id, "supervisor", 12L, 1));
		assertEquals(Integer.valueOf(1), ops.readSupervisorApprove(12L, 7002L));
		assertEquals("OK", ops.checkAdjustmentSubReasonLimit(12L, 7002L, 80.0, "5059310009", "cc.ahmet"));
		assertTrue(ops.updateAdjustmentApprove("cc.ahmet", id));
		assertFalse(ops.updateAdjustmentApprove("cc.ahmet", id));
		assertEquals("APPROVE_REQUIRED", ops.checkAdjustmentSubReasonLimit(12L, 7002L, 80.0, "5059310009", "cc.ahmet"));
	}

	@Test
	public void aNewLimitTakesThePlaceOfTheOneInForce() throws Exception {
		// After a second limit for the same keys, only the newest one (40.0) is listed. Updating
		// it by its rule id takes it off the list.
		assertTrue(ops.insertSubReasonLimitRecord(21L, 7003L, null, 30.0, null));
		assertTrue(ops.insertSubReasonLimitRecord(21L, 7003L, null, 40.0, null));
		List limits = ops.readSubReasonLimits(7003L, null);
		assertEquals(1, limits.size());
		AdjustmentSubReasonLimit limit = (AdjustmentSubReasonLimit) limits.get(0);
		assertEquals(Double.valueOf(40.0), limit.getLimit());
		assertTrue(ops.updateSubReasonLimitRecord(limit.getRuleId()));
		assertEquals(0, ops.readSubReasonLimits(7003L, null).size());
	}
}
