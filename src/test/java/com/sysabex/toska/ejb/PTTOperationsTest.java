/*
 * Checks the PTT lookups by asserting on the values returned. These cover the latest subscription
 * of a number, a subscriber check that returns 1 or 0, old and current services, payment types,
 * handsets, phone codes, vendors, parameters and error descriptions. Rows come back either as
 * model objects or as HashMaps keyed by column name.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.PTTPayment;

import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PTTOperationsTest {
	private static PTTOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PTTOperationsHome.JNDI_NAME);
	}

	@Test
	public void aSubscribersLatestSubscriptionAndOpenServicesAreRead() throws Exception {
		// The latest subscription of 5321112001 has subscriber id 611102, and that id is used
		// below to read its old services.
		assertEquals(611102L, ops.getPTTSubscriptionDetail("5321112001").getSubscriberId());
		assertEquals(1, ops.checkIsSubscriberByMmsisdn("5321112001", 5));
		assertEquals(0, ops.checkIsSubscriberByMmsisdn("5321112999", 5));
		List services = ops.readOldServices(611102L);
		assertEquals(1, services.size());
		assertEquals("PTT Basic", ((HashMap) services.get(0)).get("SERVICE_NAME"));
		// readServices for id 2 returns two rows, while readOldServices for 611102 returned one.
		assertEquals(2, ops.readServices(2L).size());
	}

	@Test
	public void paymentTypesAreFilteredByBrandPaymentAndServiceType() throws Exception {
		assertEquals(2, ops.readPTTPaymentTypes(2).size());
		// With three arguments the list narrows to a single "Group flat" type. Changing the middle
		// argument from 2 to 1 leaves it empty.
		List one = ops.readPTTPaymentTypes(3, 2, 2);
		assertEquals("Group flat", ((PTTPayment) one.get(0)).getPaymentName());
		assertTrue(ops.readPTTPaymentTypes(3, 1, 2).isEmpty());
		// An unknown payment id gives null rather than an exception.
		assertNull(ops.getPTTPaymentDetail(99));
	}

	@Test
	public void handsetsAndParametersAreLookedUp() throws Exception {
		assertEquals(2, ops.readDevices().size());
		assertEquals("MT580", ops.getPhoneCode("2", "20").get("PHONE_CODE"));
		// An unknown model gives an empty map, not null.
		assertTrue(ops.getPhoneCode("2", "99").isEmpty());
		assertEquals("SONIM", ops.readVendor("2"));
		assertEquals("50", ops.getParamValue("PTT_MAX_GROUP_SIZE", "PTT_CORP"));
		// The same parameter reads 50 with PTT_CORP and 20 with an empty second argument.
		assertEquals("20", ops.getParamValue("PTT_MAX_GROUP_SIZE", ""));
		assertEquals("Abone bulunamadi", ops.readErrorDesc("E101").getterrDesc());
	}
}
