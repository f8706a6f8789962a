/*
 * Checks service opt-out writes for a corporate customer and the permission lists read back by
 * line number or by customer. It also checks that an unknown customer, an unknown service class,
 * or a read with neither line nor customer is refused.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.ServicePermission;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CorporateAuthorizationTest {
	private static CorporateAuthorization ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CorporateAuthorizationHome.JNDI_NAME);
	}

	@Test
	public void writesTheCustomersDefaultsWhichItsLinesShare() throws Exception {
		// In both calls the result equals the size of the service list: two entries give 2, and a
		// single entry given as a string gives 1.
		assertEquals(2, ops.writeServiceOptOut(1903001L, Arrays.asList(1, 3), 0, 12, "Y"));
		assertEquals(1, ops.writeServiceOptOut(1903001L, Arrays.asList("3"), 1, 12, "Y"));
		// Reading by line number alone returns three permissions; the first is the
		// international-call service with opt-out value 0, carrying values written for the
		// customer above.
		List perms = ops.getSrvPermList("5321903001", null, -1, 0, "u1");
		assertEquals(3, perms.size());
		ServicePermission international = (ServicePermission) perms.get(0);
		assertEquals("Yurt disi arama", international.getService().getDesc());
		assertEquals(0, international.getOptout().getValue());
		assertEquals("5321903001", ((ServicePermission) perms.get(1)).getMsisdn());
		// By customer with 1 in the third position, two entries remain, and the second is service
		// 3; a value of 2 in the fourth position narrows the list to one.
		List authorised = ops.getSrvPermList(null, 1903001L, 1, 0, "u1");
		assertEquals(2, authorised.size());
		assertEquals(3, ((ServicePermission) authorised.get(1)).getService().getValue());
		assertEquals(1, ops.getSrvPermList(null, 1903001L, -1, 2, "u1").size());
	}

	@Test
	public void refusesUnknownCustomersAndServiceClasses() throws Exception {
		ActivationBlockingTest.refused(() -> ops.writeServiceOptOut(999L, Arrays.asList(1), 1, 1, "N"));
		ActivationBlockingTest.refused(() -> ops.writeServiceOptOut(1903001L, Arrays.asList(99), 1, 1, "N"));
		ActivationBlockingTest.refused(() -> ops.getSrvPermList(null, null, 1, 0, "u1"));
	}
}
