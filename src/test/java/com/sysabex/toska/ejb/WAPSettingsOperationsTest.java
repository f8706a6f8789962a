/*
 * Tests sending phone connection settings to a line through OtapServer, whose sent record the
 * tests inspect. The phone models and ISP names are read for a line; setWAP then sends the
 * settings and returns a WapSettingResult whose code is 0 on success or a negative refusal code.
 * setWAP comes in two forms: one takes a user name and password, the other an ISP name, an address
 * and a port.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.WapSettingResult;
import com.sysabex.toska.util.ToskaConfigurator;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import otap.OtapServer;

public class WAPSettingsOperationsTest {
	private static WAPSettingsOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(WAPSettingsOperationsHome.JNDI_NAME);
	}

	@Test
	public void settingsOfAListedModelAreSentToTheLine() throws Exception {
		ArrayList models = ops.readPhoneModels("T1", "TR", "5321500401", 7);
		Equipment nokia = (Equipment) models.get(0);
		assertEquals("Nokia 6600", nokia.getEquipmentType());
		assertTrue(nokia.getConnTypes().contains("GPRS"));
		assertTrue(ops.readISPList("T2", "TR", "5321500401", 7).contains("OPERATOR WAP"));
		// This form takes a user name and password after the connection type.
		WapSettingResult result = ops.setWAP("T3", "TR", "5321500401", "6600", "GPRS", "toskaotap", "otap2004", 7);
		assertEquals(0, result.getResultCode());
		assertTrue(result.isWapSettingSend());
		// The sent text starts with the line, the model and the connection type, separated by
		// spaces.
		assertTrue(OtapServer.sent().contains("5321500401 6600 GPRS "));
	}

	@Test
	public void aRefusalOfThePlatformIsTheResult() throws Exception {
		// MMS is not supported for this model, so the code is -12404 and nothing is sent.
		WapSettingResult unsupported = ops.setWAP("T4", "EN", "5321500401", "6600", "MMS", "toskaotap", "otap2004", 7);
		assertEquals(-12404, unsupported.getResultCode());
		assertFalse(unsupported.isWapSettingSend());
		// A wrong password gives -12401.
		assertEquals(-12401, ops.setWAP("T5", "EN", "5321500401", "6600", "GPRS", "toskaotap", "wrong", 7).getResultCode());
		// In the nine-argument form an unlisted ISP gives -12405, while the listed OPERATOR WAP
		// succeeds with the same address and port.
		assertEquals(-12405, ops.setWAP("T6", "EN", "5321500401", "6600", "WAP", "OTHER ISP", "10.0.0.1", "8080", 7)
				.getResultCode());
		assertEquals(0, ops.setWAP("T7", "EN", "5321500401", "6600", "WAP", "OPERATOR WAP", "10.0.0.1", "8080", 7)
				.getResultCode());
	}
}
