/*
 * Generates a tele password for a line, then checks that a wrong value gives 1 without locking,
 * and that the value read from the last SMS gives 0.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.User;

import org.junit.Test;

public class TelePasswordTest {

	@Test
	public void theSentTelePasswordPassesTheCheckAndAWrongOneFails() throws Exception {
		TelePassword ops = ToskaTest.create(TelePasswordHome.JNDI_NAME);
		assertTrue(ops.setPassword("5322700051", false, new User("csr27", 1)));
		assertEquals(1, ops.checkPassword("5322700051", "wrong", null));
		// A single wrong try still leaves the retry count allowing further checks.
		assertTrue(ops.checkRetryCount("5322700051"));
		assertEquals(0, ops.checkPassword("5322700051", SuperPasswordTest.lastPassword("5322700051"), null));
	}
}
