/*
 * Sends passwords through the web service bean, then reads the SMS outbox table directly over
 * JDBC, using the URL from ToskaConfigurator and user sa, to check what was queued.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.util.ToskaConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class IstePostaWebServiceIntegrationTest {

	@Test
	public void theMailboxHolderGetsAPasswordBySmsOthersNot() throws Exception {
		IstePostaWebServiceIntegration ops = ToskaTest.create(IstePostaWebServiceIntegrationHome.JNDI_NAME);
		assertTrue(ops.sendPassword("5329260001", "s4lt", "WEB"));
		assertFalse(ops.sendPassword("5329260002", "s4lt", "WEB"));
		// The pattern 532926000% covers both numbers, so a single row shows that only 5329260001
		// got a message. Try-with-resources closes the connection and the result set.
		try (Connection c = DriverManager.getConnection(ToskaConfigurator.getProperty("JDBC_URL"), "sa", "");
				ResultSet rs = c.createStatement().executeQuery("SELECT MESSAGE FROM SMS_OUTBOX WHERE RECEIVER LIKE '532926000%'")) {
			assertTrue(rs.next());
			// The text must be the fixed prefix plus exactly eight lowercase hex digits; the
			// message itself is the failure text.
			assertTrue(rs.getString(1), rs.getString(1).matches("IstePosta sifreniz: [0-9a-f]{8}"));
			assertFalse(rs.next());
		}
	}
}
