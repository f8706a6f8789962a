/*
 * Checks subscribing a line, sending it settings and ending the subscription. Every call returns a
 * string that is exactly "0" on success; failing results have more text after the code, so those
 * assertions compare only the first character.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;

import org.junit.BeforeClass;
import org.junit.Test;

public class EPostaciWebServiceIntegrationTest {
	private static EPostaciWebServiceIntegration ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(EPostaciWebServiceIntegrationHome.JNDI_NAME);
	}

	@Test
	public void subscribesTheCustomersLineSendsItsSettingsAndEndsIt() throws Exception {
		// Only the last argument differs between these two calls, so that value decides between
		// code 3 and success.
		assertEquals("3", ops.addEpostmanSubscription("5321910001", "elif@ornek.com.tr", "E", "C1", "19100010016", "A01", "S1",
				"Kaya").substring(0, 1));
		assertEquals("0", ops.addEpostmanSubscription("5321910001", "elif@ornek.com.tr", "E", "C1", "19100010016", "A01", "S1",
				"OZDEMIR"));
		assertEquals("4", ops.subscription("5321910001", "elif@ornek.com.tr", "E", "C1", "19100010016", "A01", "S1", null, "u1",
				"MO").substring(0, 1));
		assertEquals("0", ops.sendOtap("5321910001"));
		assertEquals("0", ops.sendWap("5321910001"));
		// Unsubscribing with a different identity number gives code 3, while removal succeeds even
		// with the mail given in different letter case.
		assertEquals("3", ops.unsubscription("5321910001", null, "E", "C1", "11111111111", "A01", "u1").substring(0, 1));
		assertEquals("0", ops.removeEpostmanSubscription("5321910001", "T9", "M9", "C1", "ELIF@ornek.com.tr"));
		// After removal, settings delivery to the line fails with code 5.
		assertEquals("5", ops.sendOtap("5321910001").substring(0, 1));
	}

	@Test
	public void refusesInvalidInputAndLinesWithoutCustomer() throws Exception {
		// A malformed mail gives code 1, and a number with no customer gives code 2.
		assertEquals("1", ops.addEpostmanSubscription("5321910001", "not-a-mail", "E", "C1", "19100010016", null, null, null)
				.substring(0, 1));
		assertEquals("2", ops.addEpostmanSubscription("5329999999", "a@b.com", "E", "C1", "19100010016", null, null, null)
				.substring(0, 1));
	}
}
