/*
 * Tests the SDPA variant of the WAP settings operations with the same readPhoneModels and setWAP
 * calls. Here the models offer a POP3 connection type, the sent settings can be seen through
 * OtapServer.sent, and a malformed line number is refused.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Equipment;

import org.junit.BeforeClass;
import org.junit.Test;

import otap.OtapServer;

public class WAPSettingsSDPAOperationsTest {
	private static WAPSettingsSDPAOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(WAPSettingsSDPAOperationsHome.JNDI_NAME);
	}

	@Test
	public void settingsGoThroughTheSdpAdapterAsItsParameterUser() throws Exception {
		Equipment nokia = (Equipment) ops.readPhoneModels("S1", "TR", "5321500402", 8).get(0);
		assertTrue(nokia.getConnTypes().contains("POP3 AYAR"));
		assertEquals(0, ops.setWAP("S2", "TR", "5321500402", "6600", "WAP", "OPERATOR WAP", "10.0.0.1", "8080", 8).getResultCode());
		assertTrue(OtapServer.sent().contains("5321500402 6600 WAP OPERATOR WAP"));
		// The line number 12345 is refused with -12406.
		assertEquals(-12406, ops.setWAP("S3", "TR", "12345", "6600", "WAP", "toskasdpa", "sdpa2004", 8).getResultCode());
	}
}
