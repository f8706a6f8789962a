/*
 * Checks that terminateConvergentSubscriber ends a membership once per service type: the first
 * call returns 0, a repeat returns 1, and another type returns 0 again. 5322401002 with G2402
 * gives 1, and a null group gives 2.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;

import org.junit.Test;

public class RealTimeCommunityChargingOperationsTest {

	@Test
	public void aMembershipOfOneServiceTypeEndsOnce() throws Exception {
		RealTimeCommunityChargingOperations ops = ToskaTest.create(RealTimeCommunityChargingOperationsHome.JNDI_NAME);
		assertEquals("0", ops.terminateConvergentSubscriber("5322401001", "G2401", "crm1", "IVR", 1));
		assertEquals("1", ops.terminateConvergentSubscriber("5322401001", "G2401", "crm1", "IVR", 1));
		assertEquals("0", ops.terminateConvergentSubscriber("5322401001", "G2401", "crm1", "IVR", 2));
		assertEquals("1", ops.terminateConvergentSubscriber("5322401002", "G2402", "crm1", "IVR", 1));
		assertEquals("2", ops.terminateConvergentSubscriber("5322401002", null, "crm1", "IVR", 1));
	}
}
