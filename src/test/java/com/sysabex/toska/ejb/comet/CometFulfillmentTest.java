/*
 * Checks the fulfilment request listing. The bean takes a line, a customer id and an offer id as
 * filters and returns a Vector of request rows, each carrying a transaction id, a campaign
 * description and a fail reason. The tests compare the transaction ids in the order the rows come
 * back.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.comet.CometFfmRequestsRead;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CometFulfillmentTest {
	private static CometFulfillment ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CometFulfillmentHome.JNDI_NAME);
	}

	/**
	 * Collects the transaction ids in the order returned, so the assertions also check the sort
	 * order.
	 */
	private static List<Long> ids(Vector requests) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : requests)
			ids.add(((CometFfmRequestsRead) o).getFf_transactionId());
		return ids;
	}

	@Test
	public void aLinesRequestsComeNewestFirstWithTheirCampaign() throws Exception {
		Vector requests = ops.getFfmRequests("5321600001", null, null);
		// Requests come back newest first, with 101 ahead of 100. Row 0 carries its campaign
		// description and fail reason.
		assertEquals(List.of(101L, 100L), ids(requests));
		CometFfmRequestsRead failed = (CometFfmRequestsRead) requests.get(0);
		assertEquals("Churn prevention", failed.getFf_campaignDesc());
		assertEquals("Tariff not allowed", failed.getFf_failReason());
	}

	@Test
	public void zeroOrNullLeavesAFilterOut() throws Exception {
		// A null line and a zero customer id drop those filters, leaving only offer 40, which
		// matches requests 102 and 100. Giving all three filters leaves only 100.
		assertEquals(List.of(102L, 100L), ids(ops.getFfmRequests(null, 0L, 40L)));
		assertEquals(List.of(100L), ids(ops.getFfmRequests("5321600001", 1600001L, 40L)));
	}
}
