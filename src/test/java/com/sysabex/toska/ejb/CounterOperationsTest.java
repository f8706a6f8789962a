/*
 * Tests reading a line's counter transfer history, either for transfers sent within a time window
 * or for those received with open dates. The lines helper turns each CounterTransfer into the
 * other party's number joined to its count by a colon. It uses the receiver for sent transfers and
 * the sender for received ones, so each list compares in one assertion.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CounterTransfer;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CounterOperationsTest {
	private static CounterOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CounterOperationsHome.JNDI_NAME);
	}

	private static List<String> lines(Vector transfers, boolean receivers) {
		List<String> lines = new ArrayList<String>();
		for (Object o : transfers) {
			CounterTransfer t = (CounterTransfer) o;
			lines.add((receivers ? t.getReceiverGSM() : t.getSenderGSM()) + ":" + t.getCounterCount());
		}
		return lines;
	}

	@Test
	public void readsTheTransfersALineSentWithinTheDates() throws Exception {
		Vector sent = ops.readCounterSendHistory(ContractOperationsTest.gsm("5421000001"),
				Timestamp.valueOf("2024-03-01 00:00:00"), Timestamp.valueOf("2024-03-31 23:59:59"));
		// Both the accepted and the rejected transfers in the window are listed in order.
		assertEquals(List.of("5421000002:50", "5421000003:500"), lines(sent, true));
		// The second transfer keeps its rejection status with a readable description.
		assertEquals("Rejected: insufficient balance", ((CounterTransfer) sent.get(1)).getStatus().getDesc());
	}

	@Test
	public void receivedTransfersWithOpenDates() throws Exception {
		// Null bounds leave the window open at both ends, so every received transfer is listed.
		assertEquals(List.of("5421000001:50", "5421000001:30"),
				lines(ops.readCounterReceiveHistory(ContractOperationsTest.gsm("5421000002"), null, null), false));
	}

	@Test(expected = ToskaException.class)
	public void aProductWithoutNumberIsRefused() throws Exception {
		// A product with no number is refused with a ToskaException.
		ops.readCounterSendHistory(ContractOperationsTest.gsm(null), null, null);
	}
}
