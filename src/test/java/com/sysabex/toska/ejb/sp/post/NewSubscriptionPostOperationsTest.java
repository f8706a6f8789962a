/*
 * Walks new-subscription requests through entry, lookup, rejection and status reads. It also
 * checks the refusals for blacklisted customers, passive sales representatives and zip codes
 * outside their city. Each test uses its own line, so the one-waiting-request rule in one test
 * cannot block another.
 */
package com.sysabex.toska.ejb.sp.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequestPost;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class NewSubscriptionPostOperationsTest {
	private static NewSubscriptionPostOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(NewSubscriptionPostOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a minimal request from a line and a customer code, entered by user dealer7.
	 */
	private static NewSubsRequestPost request(String msisdn, String custCode) {
		NewSubsRequestPost r = new NewSubsRequestPost();
		SimCard sim = new SimCard();
		sim.setMsisdn(msisdn);
		r.setSimCard(sim);
		r.setCustCode(custCode);
		User user = new User();
		user.setUid("dealer7");
		r.setEntUser(user);
		return r;
	}

	@Test
	public void aRequestIsEnteredWaitingAndThenRejected() throws Exception {
		// The first insert succeeds and leaves the line in progress, so a second request for the
		// same line is refused while the first waits.
		assertTrue(ops.insertNewSubscription(request("5324440001", "1.44.001")));
		assertTrue(ops.isNewSubscriptionInProgress("5324440001"));
		assertFalse("one waiting request a line", ops.insertNewSubscription(request("5324440001", "1.44.002")));

		// A lookup by line alone, with no customer code, finds the single stored request with the
		// first customer code.
		ArrayList found = ops.getNewSubscription(request("5324440001", null));
		NewSubsRequestPost stored = (NewSubsRequestPost) found.get(0);
		assertEquals(1, found.size());
		assertEquals("1.44.001", stored.getCustCode());
		// The stored record number leads back to the entering user, dealer7.
		assertEquals("dealer7", ops.readEntUserInfo(stored.getRecordNo()));

		stored.setRejectReason("Eksik belge");
		// Rejecting the waiting request succeeds once; after that it is no longer waiting, its
		// status reads REJECTED and the line is no longer in progress.
		assertTrue(ops.rejectNewSubscription(stored));
		assertFalse("only a waiting request is rejected", ops.rejectNewSubscription(stored));
		assertEquals("REJECTED", ops.readSubscriptionStatus("5324440001"));
		assertFalse(ops.isNewSubscriptionInProgress("5324440001"));
	}

	@Test
	public void blacklistedCustomersAndUnknownSalesRepsAreRefused() throws Exception {
		NewSubsRequestPost blacklisted = request("5324440002", null);
		blacklisted.setIsBlackList(true);
		// A blacklisted customer is refused, while setting fakeBlackList lets the same request
		// through.
		assertFalse(ops.insertNewSubscription(blacklisted));
		blacklisted.setFakeBlackList(true);
		assertTrue(ops.insertNewSubscription(blacklisted));

		NewSubsRequestPost withRep = request("5324440003", null);
		User rep = new User();
		rep.setUid("SR900");
		withRep.setSalesRep(rep);
		// The passive representative SR900 is refused, while SR100 passes the code check.
		assertFalse("passive representative", ops.insertNewSubscription(withRep));
		assertTrue(ops.checkSalesRepCode("SR100"));
	}

	@Test
	public void zipCodesBelongToTheirCity() throws Exception {
		// Zip code 34710 belongs to city 34; city "6" and the non-numeric "x" both answer false
		// rather than throwing.
		assertTrue(ops.checkZipCode("34710", "34"));
		assertFalse(ops.checkZipCode("34710", "6"));
		assertFalse(ops.checkZipCode("34710", "x"));
	}

	@Test
	public void listsByStatusAndTaxExemptReasons() throws Exception {
		assertEquals("APPROVED", ops.readSubscriptionStatus("5324440900"));
		assertEquals(1, ops.getSubscriptionStatus(null, 2).size());
		assertEquals(3, ops.getTaxExemptReasons().size());
	}
}
