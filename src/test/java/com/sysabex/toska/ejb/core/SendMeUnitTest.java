/*
 * Tests the red-list, status and history calls of the SendMeUnit bean on fixture lines. A line
 * red-listed for the REQUEST direction gets status 1 and a status detail row. Writing reason 0
 * takes it off again and its status returns to 0. The history then holds both writes, with the
 * newest first.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.SendMeUnitHistory;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class SendMeUnitTest {
	private static SendMeUnit ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(SendMeUnitHome.JNDI_NAME);
	}

	@Test
	public void aRedListedLineIsKeptOutUntilTakenOff() throws Exception {
		assertEquals(0, ops.getStatus("5322401102"));
		// The first write returns 0 and an identical repeat returns 1, so writeRedList reports a
		// line that is already listed for that direction. Meanwhile the RECEIVE direction stays at
		// 0.
		assertEquals(0, ops.writeRedList("5322401102", 2, "fraud1", "REQUEST"));
		assertEquals(1, ops.writeRedList("5322401102", 2, "fraud1", "REQUEST"));
		assertEquals(1, ops.getRedListStatus("5322401102", "REQUEST"));
		assertEquals(0, ops.getRedListStatus("5322401102", "RECEIVE"));
		assertEquals(1, ops.getStatus("5322401102"));
		assertEquals("Kotuye kullanim", ((Map) ops.getStatusDetail("5322401102").get(0)).get("DESCRIPTION"));
		// Reason 0 removes the listing, as the status check right after shows. That makes fraud2
		// the newest of the two history entries.
		assertEquals(0, ops.writeRedList("5322401102", 0, "fraud2", "REQUEST"));
		assertEquals(0, ops.getStatus("5322401102"));
		List history = ops.getHistory("5322401102");
		assertEquals(2, history.size());
		assertEquals("fraud2", ((SendMeUnitHistory) history.get(0)).getUser());
	}

	@Test
	public void undefinedReasonsAndUnknownLinesAreRefused() throws Exception {
		// The undefined reason code 9 gives -1. getStatus returns 2 for a line that is not in the
		// fixture.
		assertEquals(-1, ops.writeRedList("5322401101", 9, "fraud1", "REQUEST"));
		assertEquals(2, ops.getStatus("5322401199"));
	}

	@Test
	public void theRequestsAndTransfersOfALine() throws Exception {
		// A null type returns both history rows of the line, while "1" keeps only the single
		// request row, whose requesting MSISDN is 5322401102.
		Vector all = ops.sendMeUnitHistory("5322401101", null);
		assertEquals(2, all.size());
		Vector requests = ops.sendMeUnitHistory("5322401101", "1");
		assertEquals("5322401102", ((SendMeUnitHistory) requests.get(0)).getReqMsisdn());
		assertEquals(1, requests.size());
	}
}
