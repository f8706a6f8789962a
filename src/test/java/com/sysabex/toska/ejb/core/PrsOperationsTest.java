package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bo.ralvetro.com.synch.getSubscriptionsByCategory.types.Response;

import com.sysabex.toska.ToskaTest;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrsOperationsTest {
	private static PrsOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrsOperationsHome.JNDI_NAME);
	}

	/**
	 * Reads PRS_STATUS from the first row of getPrsStatus, so it fails when the list is empty, as
	 * it is for an inactive line.
	 */
	private static int status(String msisdn) throws Exception {
		return ((Number) ((Map) ops.getPrsStatus(msisdn, "crm1").get(0)).get("PRS_STATUS")).intValue();
	}

	@Test
	public void barringAndOpeningAreKeptWithTheirHistory() throws Exception {
		assertEquals(1, status("5322400901"));
		// Turning the line off sets status 0, and a second off returns 1. Turning it on then
		// succeeds, leaving two history rows.
		assertEquals(0, ops.setPrsOff(2, "5322400901", 5, "crm1", "CC").getResultCode());
		assertEquals(0, status("5322400901"));
		assertEquals(1, ops.setPrsOff(2, "5322400901", 5, "crm1", "CC").getResultCode());
		assertEquals(0, ops.setPrsOn(1, "5322400901", 5, "crm2", "CC").getResultCode());
		List history = ops.getPrsHist("5322400901");
		assertEquals(2, history.size());
		assertEquals("Abone istegi", ((Map) history.get(0)).get("REASON"));
	}

	@Test
	public void unknownReasonsAndInactiveLinesAreRefused() throws Exception {
		// Reason 7 is refused with -2. The inactive line gets -1 and has no status rows.
		assertEquals(-2, ops.setPrsOff(7, "5322400901", 5, "crm1", "CC").getResultCode());
		assertEquals(-1, ops.setPrsOn(1, "5322400903", 5, "crm1", "CC").getResultCode());
		assertTrue(ops.getPrsStatus("5322400903", "crm1").isEmpty());
	}

	@Test
	public void deactivationBarsTheLineAndEndsItsSubscriptionsOfTheCategory() throws Exception {
		assertEquals(3, ops.getPrsSubscriptions("5322400902", null, "crm1", "1").getSubscriptions().size());
		// Ending service S300 and then the ICERIK category removes all three subscriptions and
		// leaves the line barred.
		assertEquals(0, ops.setPrsOffWithServiceDeactivation("5322400902", null, "SERVICE", "S300", "1", "crm1")
				.getResultCode());
		assertEquals(0, ops.setPrsOffWithServiceDeactivation("5322400902", "ICERIK", null, null, "1", "crm1").getResultCode());
		assertEquals(0, status("5322400902"));
		Response left = ops.getPrsSubscriptions("5322400902", null, "crm1", "1");
		assertEquals(0, left.getSubscriptions().size());
	}

	@Test
	public void servicePermissionsOfNumbersAndCustomers() throws Exception {
		// A line with no permission returns an empty map, so the two-number query returns one row.
		// The customer query's first row has a null MSISDN.
		assertEquals(1, ((Number) ops.queryTsrvpermForMsisdn("5322400901", 2409).get("PERM_STATUS")).intValue());
		assertTrue(ops.queryTsrvpermForMsisdn("5322400902", 2409).isEmpty());
		assertEquals(1, ops.queryTsrvpermForMultipleMsisdn(new String[] { "5322400901", "5322400902" }, 2409).size());
		List customer = ops.queryTsrvpermForNcst(2400901, 2409);
		assertEquals(2, customer.size());
		assertEquals(null, ((Map) customer.get(0)).get("MSISDN"));
	}
}
