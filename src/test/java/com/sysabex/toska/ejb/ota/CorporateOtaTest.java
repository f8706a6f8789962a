/*
 * Checks that isServiceEnabled is true only for the service switched on for a line, and false both
 * for another service of that line and for another line.
 */
package com.sysabex.toska.ejb.ota;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import org.junit.Test;

public class CorporateOtaTest {

	@Test
	public void onlyAServiceSwitchedOnForTheLineIsEnabled() throws Exception {
		CorporateOta ota = ToskaTest.create(CorporateOtaHome.JNDI_NAME);
		assertTrue(ota.isServiceEnabled(5339020001L, 14));
		assertFalse(ota.isServiceEnabled(5339020001L, 94));
		assertFalse(ota.isServiceEnabled(5339020002L, 14));
	}
}
