/*
 * Checks the counter statement bean: per-counter totals of a line for payments and recharges,
 * adjustments and usage, the counter detail rows, and the cleared credit of an account's last
 * disconnection and reactivation.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;

import java.util.Map;

import org.junit.Test;

public class CounterStatementsTest {

	@Test
	public void sumsTheMovementsOfEachCounter() throws Exception {
		CounterStatements ops = ToskaTest.create(CounterStatementsHome.JNDI_NAME);
		assertEquals(35, ops.getCounterPaymentAndRecharge("5059310001", "MAIN"));
		// Even with a null counter name the adjustment total is 3.
		assertEquals(3, ops.getCounterAdjustments("5059310001", null));
		assertEquals(12, ops.getCounterUsed("5059310001", "MAIN"));
		assertEquals(3, ops.getCounterUsed("5059310001", "DA1"));
		// The detail rows are maps keyed by column, and the first row belongs to counter DA1.
		assertEquals("DA1", ((Map) ops.getCounterDetails("5059310001").get(0)).get("COUNTER"));
	}

	@Test
	public void clearedCreditOfTheLastDisconnectionAndReactivation() throws Exception {
		CounterStatements ops = ToskaTest.create(CounterStatementsHome.JNDI_NAME);
		assertEquals(Float.valueOf(7.25f), ops.getMainAccountClearedCredit(9310001));
		assertEquals(Float.valueOf(12.5f), ops.getMainAccountReactClearedCredit(9310001));
		// Account 9319999 gives null rather than 0, so callers must handle a missing value.
		assertNull(ops.getMainAccountClearedCredit(9319999));
	}
}
