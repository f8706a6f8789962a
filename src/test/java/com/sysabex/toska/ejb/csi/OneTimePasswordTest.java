/*
 * A password generated by the one-time password bean verifies through the MSISDN bean on the OTP
 * channel exactly once. The generated value is read back from the last SMS to the line, because
 * setPassword returns only a flag.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import org.junit.Test;

public class OneTimePasswordTest {

	@Test
	public void aOneTimePasswordPassesOnce() throws Exception {
		OneTimePassword ops = ToskaTest.create(OneTimePasswordHome.JNDI_NAME);
		PasswordByMsisdn verify = ToskaTest.create(PasswordByMsisdnHome.JNDI_NAME);
		assertTrue(ops.setPassword("5322700061", false, null));
		String password = SuperPasswordTest.lastPassword("5322700061");
		assertEquals(0, verify.verifyPasswordByMsisdn("5322700061", password, "OTP").getResultCode());
		// The second verification of the same value gives 2, so a used one-time password does not
		// pass again.
		assertEquals(2, verify.verifyPasswordByMsisdn("5322700061", password, "OTP").getResultCode());
	}
}
