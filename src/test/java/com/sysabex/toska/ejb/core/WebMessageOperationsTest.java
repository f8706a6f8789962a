/*
 * Tests tokens kept per MSISDN with an expiry date. insertMSISDN registers a number and returns
 * its token, and getMSISDNToken returns the token plus a row with EXPIRE_DATE. updateToken issues
 * a new token under the same expiry, while updateTokenAndExpireDate also renews the expiry. Error
 * code "0" means success, "1" an unregistered number and "2" a number already registered.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.Date;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class WebMessageOperationsTest {
	private static WebMessageOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(WebMessageOperationsHome.JNDI_NAME);
	}

	/**
	 * Reads EXPIRE_DATE from the first result row, so it only works for a registered number.
	 */
	private static Date expires(String msisdn) throws Exception {
		return (Date) ((Map) ops.getMSISDNToken(msisdn).getResultList().get(0)).get("EXPIRE_DATE");
	}

	@Test
	public void registersANumberWithATokenValidForTheConfiguredMinutes() throws Exception {
		JDBCReturnType inserted = ops.insertMSISDN("5326250002");
		assertEquals("0", inserted.getErrorCode());
		assertEquals(inserted.getReturnValue(), ops.getMSISDNToken("5326250002").getReturnValue());
		// Integer division truncates: an expiry 30 minutes ahead, read a few milliseconds later,
		// gives 29, which is why both 29 and 30 are accepted.
		long minutes = (expires("5326250002").getTime() - System.currentTimeMillis()) / 60000;
		assertTrue(minutes >= 29 && minutes <= 30);
		assertEquals("2", ops.insertMSISDN("5326250002").getErrorCode());
	}

	@Test
	public void updateTokenKeepsTheExpireDateAndUpdateTokenAndExpireDateRenewsIt() throws Exception {
		String old = ops.getMSISDNToken("5326250001").getReturnValue();
		Date expiry = expires("5326250001");
		String token = ops.updateToken("5326250001").getReturnValue();
		assertNotEquals(old, token);
		assertEquals(token, ops.getMSISDNToken("5326250001").getReturnValue());
		assertEquals(expiry, expires("5326250001"));
		ops.updateTokenAndExpireDate("5326250001");
		// The renewed expiry must be earlier than the fixture's stored one, so the fixture row has
		// to hold an expiry further ahead than the renewal period.
		assertTrue(expires("5326250001").before(expiry));
	}

	@Test
	public void unregisteredNumbersAreRefused() throws Exception {
		assertEquals("1", ops.getMSISDNToken("5326250099").getErrorCode());
		assertEquals("1", ops.updateToken("5326250099").getErrorCode());
		assertEquals("1", ops.updateTokenAndExpireDate("5326250099").getErrorCode());
	}
}
