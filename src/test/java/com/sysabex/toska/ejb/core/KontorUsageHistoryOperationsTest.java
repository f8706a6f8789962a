/*
 * Tests the kontor usage history bean: the account extract, expense detail, and adding and
 * removing subscribers. Amounts are BigDecimals compared with compareTo, so a difference in scale
 * such as 57 against 57.00 does not fail.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.KontorUsageHistory;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class KontorUsageHistoryOperationsTest {
	private static KontorUsageHistoryOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(KontorUsageHistoryOperationsHome.JNDI_NAME);
	}

	private static void assertAmount(String expected, Object actual) {
		// compareTo ignores scale where equals would not. A value of another type fails with
		// ClassCastException.
		assertEquals(0, new BigDecimal(expected).compareTo((BigDecimal) actual));
	}

	@Test
	public void theExtractSumsLoadsAndSpendingsOfTheTransaction() throws Exception {
		KontorUsageHistory extract = ops.getExtractOfAccount("TR928", null);
		assertEquals("5329280001", extract.getMsisdn());
		// TR928 loaded 100 and spent 43, so the balance is 100 - 43 = 57, of which 20 was spent on
		// VOICE.
		assertAmount("100", extract.getSummaryInfo().get(KontorUsageHistoryOperationsBean.LOADED));
		assertAmount("43", extract.getSummaryInfo().get(KontorUsageHistoryOperationsBean.SPENT));
		assertAmount("57", extract.getSummaryInfo().get(KontorUsageHistoryOperationsBean.BALANCE));
		assertAmount("20", extract.getExpenseDetail().get("VOICE"));
		// Limiting to request R1 gives two categories, with 12.5 on VOICE, below the 20 for the
		// whole transaction.
		Map oneRequest = ops.getExpenseDetail("TR928", "R1");
		assertEquals(2, oneRequest.size());
		assertAmount("12.5", oneRequest.get("VOICE"));
		// An unknown transaction gives an empty summary but makes the extract throw
		// ToskaException.
		assertTrue(ops.getSummaryInfo("TR000", null).isEmpty());
		try {
			ops.getExtractOfAccount("TR000", null);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void aLineIsSubscribedAndUnsubscribedOnce() throws Exception {
		// Add and then remove succeed. A second REMOVE and the unknown code 5 must each be
		// refused.
		ops.addRemoveSubscriber("5329280002", KontorUsageHistoryOperationsBean.ADD);
		ops.addRemoveSubscriber("5329280002", KontorUsageHistoryOperationsBean.REMOVE);
		for (int rc : new int[] { KontorUsageHistoryOperationsBean.REMOVE, 5 }) {
			try {
				ops.addRemoveSubscriber("5329280002", rc);
				fail();
			} catch (ToskaException expected) {
			}
		}
	}
}
