/*
 * Tests activation blocking. A number is blocked by an identity record until the block is deleted,
 * and a confirmation level or a rejected document lifts a block. A line stays dismissed until it
 * is cancelled, and invalid input is refused. The refused helper runs a call and passes only if it
 * throws ToskaException. The Active Directory, partner, LDAP and payment tests reuse it.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import java.util.ArrayList;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ActivationBlockingTest {
	private static ActivationBlocking ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ActivationBlockingHome.JNDI_NAME);
	}

	@Test
	public void blocksANumberUntilTheBlockIsDeleted() throws Exception {
		// insert returns the document number as text, which delete needs back as an int. The
		// history then lists INSERT before DELETE.
		String evrak = ops.insert(1, "5321901001", "Kemal", "Aydin", "19010010016", "Cad. 1", "IZMIR", "Konak", null, "u1");
		ArrayList found = ops.query(ActivationBlockingBean.BY_TC_KIMLIK, "19010010016");
		assertEquals(1, found.size());
		assertEquals("5321901001", ((Map) found.get(0)).get("MSISDN"));
		assertTrue(ops.isRestricted("5321901001", null, null));
		ops.delete(1, "5321901001", Integer.parseInt(evrak), "u2");
		assertFalse(ops.isRestricted("5321901001", null, null));
		ArrayList hist = ops.queryHist("5321901001", 1);
		assertEquals("INSERT", ((Map) hist.get(0)).get("ACTION"));
		assertEquals("DELETE", ((Map) hist.get(1)).get("ACTION"));
	}

	@Test
	public void aConfirmationLevelOrARejectedDocumentLiftsTheBlock() throws Exception {
		// Number 5321901002 is restricted at level 0 but not at level 1. Once document 101 is
		// rejected, no block is found for the number and it is no longer restricted.
		assertTrue(ops.isRestricted("5321901002", 0, 1));
		assertFalse(ops.isRestricted("5321901002", 1, 1));
		assertNotNull(ops.check(ActivationBlockingBean.BY_EVRAK, "101"));
		ops.updateEvrakStatus(101, ActivationBlockingBean.EVRAK_REJECTED, "u1");
		assertNull(ops.check(ActivationBlockingBean.BY_MSISDN, "5321901002"));
		assertFalse(ops.isRestricted("5321901002", null, null));
	}

	@Test
	public void dismissesALineUntilCancelled() throws Exception {
		// The dismissal restricts the number and is found both by identity number and by customer
		// 1901003. A second dismissal is refused.
		int id = ops.insertNewDismissed("5321901003", 1, "DEBT", 12, "u1");
		assertTrue(ops.getIsDismissed(null, "19010030036", "u1"));
		assertTrue(ops.isRestricted("5321901003", null, null));
		assertEquals(1, ops.queryDismissed(1901003L).size());
		refused(() -> ops.insertNewDismissed("5321901003", 1, "DEBT", "u1"));
		// The first cancel returns 1 and a repeat returns 0. The history then shows status 0.
		assertEquals(1, ops.cancelDismissed(id, "u2"));
		assertEquals(0, ops.cancelDismissed(id, "u2"));
		assertFalse(ops.getIsDismissed("5321901003", null, "u1"));
		assertEquals(0, ((Number) ((Map) ops.queryDismissedHist("19010030036").get(0)).get("STATUS")).intValue());
		// Number 5321999999 with identity 19010090096 is reported as dismissed.
		assertTrue(ops.getIsDismissed("5321999999", "19010090096", "u1"));
	}

	@Test
	public void refusesBadInput() throws Exception {
		// Each call is refused: a short identity number, query type 9, a number with no record and
		// document 999999.
		refused(() -> ops.insert(1, "5321901001", "K", "A", "123", null, null, null, null, "u1"));
		refused(() -> ops.query(9, "5321901001"));
		refused(() -> ops.insertNewDismissed("5329999999", 1, "DEBT", "u1"));
		refused(() -> ops.updateEvrakStatus(999999, ActivationBlockingBean.EVRAK_APPROVED, "u1"));
	}

	/**
	 * Lets a lambda throw checked exceptions, which Runnable does not allow.
	 */
	interface Call {
		void run() throws Exception;
	}

	/**
	 * Fails if the call returns normally. Any exception other than ToskaException propagates and
	 * fails the test as an error.
	 */
	static void refused(Call call) throws Exception {
		try {
			call.run();
			fail("ToskaException expected");
		} catch (ToskaException expected) {
		}
	}
}
