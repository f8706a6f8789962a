/*
 * Checks one-time password sending by SMS. One method enforces a daily limit per operation and the
 * other sends without a limit. Both take the line number from the user's name.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.User;

import org.junit.BeforeClass;
import org.junit.Test;

public class MultiPurposeSMSOTPTest {
	private static MultiPurposeSMSOTP ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MultiPurposeSMSOTPHome.JNDI_NAME);
	}

	@Test
	public void sendsOneTimePasswordsUpToTheDailyLimitOfAnOperation() throws Exception {
		User user = new User("5426000071", 2);
		assertEquals(0, ops.generateOtpSendSmsAndControlDailyLimit(user, "WEB", "LOGIN").getResultCode());
		assertEquals(0, ops.generateOtpSendSmsAndControlDailyLimit(user, "WEB", "LOGIN").getResultCode());
		// The third LOGIN request of the same user and channel hits the daily limit of two and
		// returns 2. The limit is counted per operation, so PAYMENT still passes.
		assertEquals(2, ops.generateOtpSendSmsAndControlDailyLimit(user, "WEB", "LOGIN").getResultCode());
		assertEquals(0, ops.generateOtpSendSmsAndControlDailyLimit(user, "WEB", "PAYMENT").getResultCode());
		// The unlimited method keeps returning 0 on repeated calls.
		for (int i = 0; i < 3; i++)
			assertEquals(0, ops.generateOTPAndSendSMS(user, "WEB").getResultCode());
	}

	@Test
	public void needsTheUsersLineNumber() throws Exception {
		// A user name that is not a line number gives result code 1.
		assertEquals(1, ops.generateOTPAndSendSMS(new User("zeki", 2), "WEB").getResultCode());
	}
}
