/*
 * Walks wallet lines through request, activation, eligibility, loss, recovery, cancellation and
 * deletion, with each test using its own line numbers. serviceReq returns an int code, while
 * activation returns a map whose RESULT_CODE is a string.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class NFCGatewayOperationsTest {
	private static NFCGatewayOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(NFCGatewayOperationsHome.JNDI_NAME);
	}

	@Test
	public void aRequestedWalletIsActivatedWithItsCode() throws Exception {
		// A first request returns 0 and leaves the wallet PENDING; repeating it returns 2.
		assertEquals(0, ops.serviceReq("5322400601"));
		assertEquals("PENDING", ops.queryMobileWalletStatus("5322400601").get("STATUS"));
		assertEquals(2, ops.serviceReq("5322400601"));
		// Code 000000 gives 2, 424242 gives 0 and makes the wallet ACTIVE, and activating again
		// gives 1.
		assertEquals("2", ops.activateMobileWallet("5322400603", "000000").get("RESULT_CODE"));
		Map done = ops.activateMobileWallet("5322400603", "424242");
		assertEquals("0", done.get("RESULT_CODE"));
		assertEquals("ACTIVE", ops.queryMobileWalletStatus("5322400603").get("STATUS"));
		assertEquals("1", ops.activateMobileWallet("5322400603", "424242").get("RESULT_CODE"));
	}

	@Test
	public void onlyAnActiveLineWithAnNfcCardIsEligible() throws Exception {
		// ELIGIBLE is a Boolean. Both the ineligible line and an unknown line get 1 from
		// serviceReq.
		assertEquals(Boolean.FALSE, ops.queryMobileWalletEligibility("5322400602").get("ELIGIBLE"));
		assertEquals(1, ops.serviceReq("5322400602"));
		assertEquals(1, ops.serviceReq("5322400699"));
		assertEquals(2, ops.queryAddon().size());
	}

	@Test
	public void aLostWalletStopsServingUntilFoundAndDeletionEndsIt() throws Exception {
		assertTrue(ops.hasActiveServiceResponse("5322400604"));
		// ULASIM narrows the detail to one service, and null returns both.
		assertEquals(1, ops.queryMobileWalletServiceDetail("5322400604", "ULASIM").size());
		assertEquals(2, ops.queryMobileWalletServiceDetail("5322400604", null).size());
		// A loss report returns true once and false the second time. While lost,
		// hasActiveServiceResponseWithException returns false. Deletion also returns true only
		// once, and the status then reads DELETED.
		assertTrue(ops.lostStolenMobileWallet("5322400604"));
		assertFalse(ops.hasActiveServiceResponseWithException("5322400604"));
		assertFalse(ops.lostStolenMobileWallet("5322400604"));
		assertTrue(ops.lostStolenFoundMobileWallet("5322400604"));
		assertTrue(ops.cancelMobileWallet("5322400604"));
		assertTrue(ops.deleteMobileWallet("5322400604"));
		assertFalse(ops.deleteMobileWallet("5322400604"));
		assertEquals("DELETED", ops.queryMobileWalletStatus("5322400604").get("STATUS"));
	}
}
