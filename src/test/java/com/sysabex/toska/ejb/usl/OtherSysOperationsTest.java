/*
 * Checks that getDeactNumInfo returns one Vector row per deactivation of a number, latest first,
 * and an empty Vector for a number that has none.
 */
package com.sysabex.toska.ejb.usl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import java.util.Vector;

import org.junit.Test;

public class OtherSysOperationsTest {

	@Test
	public void deactivationsOfANumberComeLatestFirst() throws Exception {
		OtherSysOperations ops = ToskaTest.create(OtherSysOperationsHome.JNDI_NAME);
		Vector info = ops.getDeactNumInfo("5329380001");
		assertEquals(2, info.size());
		// The first column is read through Number because its boxed type is not fixed.
		assertEquals(380001, ((Number) ((Vector) info.get(0)).get(0)).intValue());
		assertEquals(380002, ((Number) ((Vector) info.get(1)).get(0)).intValue());
		assertTrue(ops.getDeactNumInfo("5329389999").isEmpty());
	}
}
