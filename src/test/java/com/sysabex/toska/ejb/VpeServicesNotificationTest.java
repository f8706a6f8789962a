/*
 * Tests switching a notification on and off for a customer's contracts. vpeServNotifyActDeact
 * returns how many contracts it changed, checkNotification counts those currently switched on, and
 * getNotificationHistory lists every change with its old and new status.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class VpeServicesNotificationTest {
	private static VpeServicesNotification ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VpeServicesNotificationHome.JNDI_NAME);
	}

	@Test
	public void aNotificationIsSwitchedOnTheActiveContractsAndKeptInHistory() throws Exception {
		// Lower-case a switches the notification on for both active contracts, so the status
		// letter is read regardless of case.
		assertEquals(2, ops.vpeServNotifyActDeact(150002, 1, "a"));
		// Repeating the switch with A changes nothing and returns 0.
		assertEquals(0, ops.vpeServNotifyActDeact(150002, 1, "A"));
		assertEquals(2, ops.checkNotification(150002, 1));
		assertEquals(2, ops.vpeServNotifyActDeact(150002, 1, "D"));
		assertEquals(0, ops.checkNotification(150002, 1));
		Vector history = ops.getNotificationHistory(150002, 1);
		// Four history rows: two activations followed by two deactivations, one for each contract
		// each time.
		assertEquals(4, history.size());
		var first = (com.sysabex.toska.model.VpeServicesNotification) history.get(0);
		assertEquals(150201, first.getCoId());
		assertEquals(310, first.getVpePackId());
		// The first activation had no previous status, so getOldStatus is null.
		assertNull(first.getOldStatus());
		var last = (com.sysabex.toska.model.VpeServicesNotification) history.get(3);
		assertEquals("A", last.getOldStatus());
		assertEquals("D", last.getStatus());
	}

	@Test
	public void onlyKnownNotificationsAndStatusesAreSet() {
		// Notification 99 and status X are both rejected with ToskaException.
		assertThrows(ToskaException.class, () -> ops.vpeServNotifyActDeact(150002, 99, "A"));
		assertThrows(ToskaException.class, () -> ops.vpeServNotifyActDeact(150002, 2, "X"));
	}
}
