/*
 * Checks only that a bean created from TariffChangeOperationsHome.JNDI_NAME reports itself
 * identical to itself; no tariff change is called.
 */
package com.sysabex.toska.ejb.totem;

import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import org.junit.Test;

public class TariffChangeOperationsTest {

	@Test
	public void theBeanIsServedUnderItsHome() throws Exception {
		TariffChangeOperations ops = ToskaTest.create(TariffChangeOperationsHome.JNDI_NAME);
		assertTrue(ops.isIdentical(ops));
	}
}
