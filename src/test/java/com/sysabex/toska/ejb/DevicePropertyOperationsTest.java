/*
 * Checks that the device bean reads brand, model and capabilities of a terminal from its number
 * and refuses malformed or unknown ones; the bean is looked up once and shared by both tests.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.adcr.DeviceProperty;

import org.junit.BeforeClass;
import org.junit.Test;

public class DevicePropertyOperationsTest {
	private static DevicePropertyOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DevicePropertyOperationsHome.JNDI_NAME);
	}

	@Test
	public void readsTheModelOfAnImeiByItsTac() throws Exception {
		DeviceProperty device = ops.getSimpleDeviceInfo("353325101234567", 1, 532000001, 10, 20);
		assertEquals("Apple", device.getBrand());
		assertEquals("iPhone 6", device.getModel());
		assertEquals("353325101234567", device.getTerminalNo());
		assertTrue(device.isUmtsSupport());
		// An eight-digit value is accepted on its own as well.
		assertFalse(ops.getSimpleDeviceInfo("35404906", 1, 0, 0, 0).isGprsSupport());
	}

	@Test
	public void refusesMalformedAndUnknownTerminals() throws Exception {
		// A too short, a non-digit and an unknown terminal number must each raise ToskaException.
		for (String terminal : new String[] { "3533", "35332510ABC", "99999999123456" }) {
			try {
				ops.getSimpleDeviceInfo(terminal, 1, 0, 0, 0);
				fail(terminal);
			} catch (ToskaException expected) {
			}
		}
	}
}
