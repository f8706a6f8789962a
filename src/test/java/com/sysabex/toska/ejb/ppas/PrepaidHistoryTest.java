/*
 * Checks the prepaid history bean: a history that merges a line's records and counter movements
 * within a date range, latest first and paged by its two int arguments, and the list of voucher
 * cards loaded on a line.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ppas.TicklerHistory;
import com.sysabex.toska.model.ppas.VoucherHistory;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrepaidHistoryTest {
	private static PrepaidHistory ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrepaidHistoryHome.JNDI_NAME);
	}

	@Test
	public void historyMergesRecordsAndMovementsLatestFirstAPageAtATime() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		// The whole range gives three items, with record 4 first. Calling with 1 and 1 returns
		// only the second item, a PTS movement of -5. The last item is a counter adjustment.
		List all = ops.getPrepaidHistory("5059320002", 0, 10, f.parse("01/03/2024"), f.parse("31/03/2024"));
		assertEquals(3, all.size());
		assertEquals("4", ((TicklerHistory) all.get(0)).getRecordNo());
		TicklerHistory second = (TicklerHistory) ops.getPrepaidHistory("5059320002", 1, 1, f.parse("01/03/2024"),
				f.parse("31/03/2024")).get(0);
		assertTrue(second.isPTSHistory());
		assertEquals(-5f, second.getPaymentAndRechargeCounter(), 0.001);
		assertEquals("Counter adjustment", ((TicklerHistory) all.get(2)).getSubject());
	}

	@Test
	public void installHistoryListsTheCardsLoaded() throws Exception {
		// The first loaded card has serial number 9320000004 and a counter amount of 25.
		VoucherHistory h = (VoucherHistory) ops.getOKKInstallHistory("5059320001").get(0);
		assertEquals("9320000004", h.getKkSeriNo());
		assertEquals(25f, h.getCounterAmount(), 0.001);
	}
}
