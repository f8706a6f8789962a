/*
 * Tests unimessage number assignment for mobile lines. Activation hands out a free number,
 * readUMStatus reports the last action for a line, deactivation is addressed by the assigned
 * number, and readUMHistory filters by date range and action. The line helper fills only the GSM
 * number, the unimessage number, profile 1 and an acting user name, so each call sets just the
 * fields under test.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Unimessage;

import java.text.SimpleDateFormat;
import java.util.Collection;

import org.junit.BeforeClass;
import org.junit.Test;

public class UnimessageServiceOperationsTest {
	private static UnimessageServiceOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(UnimessageServiceOperationsHome.JNDI_NAME);
	}

	private static Unimessage line(String gsmNo, String umNo) {
		Unimessage um = new Unimessage();
		um.setGSMNo(gsmNo);
		um.setUMNo(umNo);
		um.setProfile(new Code(1, null));
		um.setActUsername("trtemsilci");
		return um;
	}

	@Test
	public void aLineGetsAFreeNumberUntilItIsDeactivated() throws Exception {
		String umNo = ops.activateUnimessage(line("5321500302", null));
		// The expected number is 2121500002 because 2121500001 is already in use, as the second
		// test shows.
		assertEquals("2121500002", umNo);
		Unimessage status = ops.readUMStatus("5321500302", null);
		assertEquals(Unimessage.ACTIVATION, status.getAction());
		assertEquals("Faks ve sesli mesaj", status.getProfile().getDesc());
		// A line that already holds a number cannot be activated again.
		assertThrows(ToskaException.class, () -> ops.activateUnimessage(line("5321500302", null)));
		// Deactivation is looked up by the unimessage number alone, with no line number.
		ops.deactivateUnimessage(line(null, umNo));
		assertEquals(Unimessage.DEACTIVATION, ops.readUMStatus("5321500302", null).getAction());
		// Once the number has been released, deactivating by line number is refused.
		assertThrows(ToskaException.class, () -> ops.deactivateUnimessage(line("5321500302", null)));
		// A line that was never activated reports IDLE rather than failing.
		assertEquals(Unimessage.IDLE, ops.readUMStatus("5321500399", null).getAction());
	}

	@Test
	public void usedNumbersAreNotGivenAndHistoryIsByAction() throws Exception {
		// Asking for a specific number that is already in use is refused.
		assertThrows(ToskaException.class, () -> ops.activateUnimessage(line("5321500303", "2121500001")));
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		Collection activations = ops.readUMHistory(day.parse("2005-01-01"), day.parse("2005-12-31"), Unimessage.ACTIVATION);
		assertEquals(1, activations.size());
		assertEquals("5321500301", ((Unimessage) activations.iterator().next()).getGSMNo());
		assertEquals(0, ops.readUMHistory(day.parse("2005-01-01"), day.parse("2005-12-31"), Unimessage.DEACTIVATION).size());
		// A history query with null dates and the IDLE action is refused.
		assertThrows(ToskaException.class, () -> ops.readUMHistory(null, null, Unimessage.IDLE));
	}
}
