/*
 * Tests channel passwords keyed by line number: setting one, verifying it, sending it to another
 * number, and refusing an unknown channel. Each test uses its own lines, so stored passwords do
 * not interfere across tests.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import org.junit.BeforeClass;
import org.junit.Test;

public class PasswordByMsisdnTest {
	private static PasswordByMsisdn ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PasswordByMsisdnHome.JNDI_NAME);
	}

	@Test
	public void theChannelsPasswordIsSetAndVerified() throws Exception {
		assertEquals(0, ops.passwordByMsisdn("5322700071", "4711", "WEB").getResultCode());
		// A wrong value gives 1 without spoiling the right one, which still verifies with 0.
		assertEquals(1, ops.verifyPasswordByMsisdn("5322700071", "4712", "WEB").getResultCode());
		assertEquals(0, ops.verifyPasswordByMsisdn("5322700071", "4711", "WEB").getResultCode());
	}

	@Test
	public void aPasswordSentToAnotherNumberIsTheOldNumbers() throws Exception {
		// The password is delivered by SMS to the second number but stays registered for the
		// first, as the verification below shows.
		assertEquals(0, ops.passwordToDifferentMsisdn("5322700072", "5322700073", "5566", "WEB").getResultCode());
		assertEquals("5566", SuperPasswordTest.lastPassword("5322700073"));
		assertEquals(0, ops.verifyPasswordByMsisdn("5322700072", "5566", "WEB").getResultCode());
		// A null password lets the bean generate one. Calling again right after gives 6, so the
		// second generation is refused.
		assertEquals(0, ops.passwordByMsisdn("5322700072", null, "WEB").getResultCode());
		assertEquals(6, ops.passwordByMsisdn("5322700072", null, "WEB").getResultCode());
	}

	@Test(expected = ToskaException.class)
	public void anUnknownChannelIsRefused() throws Exception {
		ops.passwordByMsisdn("5322700074", "1", "FAX");
	}
}
