/*
 * Checks removal of lines from the call list, the batch report of removals, and the port-out
 * requests of a line. JDBCReturnType carries the count as a string return value and a failed
 * removal as error code 1.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class PortoutChurnTest {
	private static PortoutChurn ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PortoutChurnHome.JNDI_NAME);
	}

	@Test
	public void aRemovedLineLeavesTheCallListAndIsReported() throws Exception {
		// One removal lowers the count by one. A repeat, or the other first id for the same line,
		// fails with 1.
		int before = Integer.parseInt(ops.getCallListCount().getReturnValue());
		JDBCReturnType removal = ops.insRemoveFromCallListConfig(2400812, 7, "5322400802", "retention1");
		assertEquals("0", removal.getErrorCode());
		assertEquals(before - 1, Integer.parseInt(ops.getCallListCount().getReturnValue()));
		assertEquals("1", ops.insRemoveFromCallListConfig(2400812, 7, "5322400802", "retention1").getErrorCode());
		assertEquals("1", ops.insRemoveFromCallListConfig(2400811, 7, "5322400802", "retention1").getErrorCode());
		// The report holds the attempts; the first row is expected as NOT_ON_LIST and the third as
		// REMOVED.
		List rows = ops.getRemoveListBatchResult().getResultList();
		assertEquals("NOT_ON_LIST", ((Map) rows.get(0)).get("RESULT"));
		assertEquals("REMOVED", ((Map) rows.get(2)).get("RESULT"));
	}

	@Test
	public void theRequestsOfTheLineNewestFirst() throws Exception {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5322400801");
		// Only the number is set on the UnifiedGSM; two requests come back, and OPERATOR C is
		// first.
		List requests = ops.getPortOutChurnRequestList(gsm);
		assertEquals(2, requests.size());
		assertEquals("OPERATOR C", ((Map) requests.get(0)).get("RECIPIENT_OPERATOR"));
	}
}
