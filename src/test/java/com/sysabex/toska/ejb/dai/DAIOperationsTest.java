/*
 * Reads the other-subscription requests of a line, filtered by an optional operation code and an
 * optional date range. It also reads single requests by operation and record number. Results are
 * reduced to record numbers through ids, so ordering and filtering are checked in one list
 * comparison.
 */
package com.sysabex.toska.ejb.dai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DAIOperationsTest {
	private static DAIOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DAIOperationsHome.JNDI_NAME);
	}

	private static List<Long> ids(List requests) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : requests)
			ids.add(((OtherSubsRequest) o).getRecordNo());
		return ids;
	}

	@Test
	public void aLinesRequestsAreReadNewestFirstByOperationAndDate() throws Exception {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5322700016");
		// With no filters both requests come back, the higher record number first.
		assertEquals(List.of(2702L, 2701L), ids(ops.readOtherSubsRequestStatus(gsm, null, null, null)));
		OtherSubsRequest roaming = new OtherSubsRequest();
		roaming.setOperation(new Operation());
		roaming.getOperation().setCode("117");
		// Only the operation code of the filter object is set, and it keeps the request with that
		// code.
		assertEquals(List.of(2701L), ids(ops.readOtherSubsRequestStatus(gsm, roaming, null, null)));
		// The date range keeps only the request dated inside it.
		assertEquals(List.of(2702L), ids(ops.readOtherSubsRequestStatus(gsm, null, Date.valueOf("2024-04-01"), Date.valueOf("2024-06-01"))));
	}

	@Test
	public void aRequestIsReadByItsNumberAndOperation() throws Exception {
		OtherSubsRequest request = ops.readOtherSubsRequest(115, 2702);
		assertEquals("5322700026", request.getReceiverMsisdn());
		assertEquals(0, request.getStatus().getStatusCode());
		// The record exists but under another operation, so null comes back rather than an
		// exception.
		assertNull(ops.readOtherSubsRequest(117, 2702));
	}
}
