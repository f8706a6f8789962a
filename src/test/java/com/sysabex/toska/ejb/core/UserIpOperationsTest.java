/*
 * Tests login-address checks and session tracking through the UserIpOperations bean. A login from
 * an address registered for the user gets that address's login type and user type, while other
 * addresses or users get OTP. Session status is then read per user and address while sessions are
 * active, timed out or deactivated.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.UserIpItem;

import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserIpOperationsTest {
	private static UserIpOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(UserIpOperationsHome.JNDI_NAME);
	}

	@Test
	public void aLoginFromARegisteredAddressOpensASessionOfItsType() throws Exception {
		int id = ops.insertTmUserIpSession("U625", "S1", "10.62.5.2", null);
		List sessions = ops.getUserActiveSessions("U625", "10.62.5.2");
		assertEquals(1, sessions.size());
		UserIpItem session = (UserIpItem) sessions.get(0);
		assertEquals(2, session.getIpId());
		assertEquals("NORMAL", session.getLoginType());
		assertEquals("DEALER", session.getUserType());
		// LAST_LOGINS lists the user's sessions with S1 first, and PERIOD_TIME comes back as the
		// string "0".
		HashMap last = ops.readLastLogin("U625", null, 5);
		assertEquals("S1", ((UserIpItem) ((List) last.get("LAST_LOGINS")).get(0)).getSessionId());
		assertEquals("0", last.get("PERIOD_TIME"));
		assertTrue(id > 0);
	}

	@Test
	public void unregisteredAddressesNeedAOneTimePassword() throws Exception {
		assertEquals(2, ops.getUserIpList("U625").size());
		assertEquals("OTP", ops.getUserLoginType("U625", "10.62.5.3", "60", null, "S2").getLoginType());
		assertEquals("OTP", ops.getUserLoginType("U626", "10.62.5.1", "60", null, "S2").getLoginType());
	}

	@Test
	public void sessionStatusCountsActiveSessionsThatHaveNotTimedOut() throws Exception {
		UserIpItem item = ops.getUserLoginType("U627", "10.1.1.1", "600", null, "S3");
		ops.insertUserIpSession(item);
		assertEquals(1, ops.getUserIpSessionStatus("U627", 1, "10.1.1.1"));
		assertEquals(2, ops.getUserIpSessionStatus("U627", 1, "10.1.1.2"));
		assertEquals(0, ops.getUserIpSessionStatus("U627", 2, "10.1.1.2"));
		// Timeout "0" expires the session at once. The short sleep lets the clock pass that
		// moment, after which the other address reports 0.
		item.setTimeOutValue("0");
		item.setStatus(1);
		ops.updateUserIpSession(item);
		Thread.sleep(10);
		assertEquals(0, ops.getUserIpSessionStatus("U627", 1, "10.1.1.2"));
		// Deactivating by session id S3 leaves U627 with no active sessions.
		ops.deactivateUserSession("S3");
		assertEquals(0, ops.getUserActiveSessions("U627", null).size());
	}
}
