/*
 * Runs the remote mil-programme bean against the data behind it and checks subscription,
 * membership, campaign and account results for fixed numbers. The single proxy is looked up once
 * in start and shared by every test. The first test is a sequence on 5329100033: subscribe, change
 * the card, then cancel. Each step relies on the one before it, and the line ends up deactivated.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.MilAccount;
import com.sysabex.toska.model.MilSubscription;
import com.sysabex.toska.util.MilIntegrationUtils;

import org.junit.BeforeClass;
import org.junit.Test;

public class MilIntegrationTest {
	private static MilIntegration ops;

	@BeforeClass
	public static void start() throws Exception {
		// The proxy is resolved once per class from the home's JNDI name, so all tests talk to the
		// same bean.
		ops = ToskaTest.create(MilIntegrationHome.JNDI_NAME);
	}

	/**
	 * Builds a personal-segment request for the CAMPAIGN_ID_THY campaign. A caller that needs
	 * another campaign overwrites the id afterwards, as the refusal test does with campaign 2.
	 */
	private static MilSubscription subscription(String msisdn, String card) {
		MilSubscription s = new MilSubscription();
		s.setMsisdn(msisdn);
		s.setCampaignId(MilSubscription.CAMPAIGN_ID_THY);
		s.setCardId(card);
		s.setSegmentType(MilSubscription.SEGMENT_TYPE_PERSONAL);
		return s;
	}

	/**
	 * Passes only when subscribe throws ToskaException. A normal return fails with the number and
	 * card in the message, and any other exception escapes and fails the test.
	 */
	private static void refused(MilSubscription s) throws Exception {
		try {
			ops.subscribe(s);
			fail("subscribed " + s.getMsisdn() + " with " + s.getCardId());
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void aLineJoinsChangesAndLeavesTheProgramme() throws Exception {
		ops.subscribe(subscription("5329100033", "TK100000033"));
		MilSubscription joined = ops.getSubscriptionInfo("5329100033", 1L, "TK100000033");
		// The card change below reuses this returned object, so the update carries the customer id
		// 910033 read here.
		assertEquals(Long.valueOf(910033), joined.getCustomerID());
		joined.setCardId("TK100000034");
		ops.updateSubscription(joined);
		assertTrue(ops.isSubscriber("5329100033", 1L, "TK100000034"));
		ops.cancelSubscription(joined);
		// With null campaign and card, the number alone no longer counts as a subscriber. Its
		// record can still be read with status deactive.
		assertFalse(ops.isSubscriber("5329100033", null, null));
		assertEquals(MilSubscription.STATUS_DEACTIVE, ops.getSubscriptionInfo("5329100033", 1L, null).getSubscriptionStatus());
	}

	@Test
	public void subscriptionsAreRefusedForBadCardsTakenCardsAndMembers() throws Exception {
		// Following the test name, these cover a card without the TK prefix, a taken card, a
		// number that is already a member, and campaign 2.
		refused(subscription("5329100032", "100000032"));
		refused(subscription("5329100032", "TK100000031"));
		refused(subscription("5329100031", "TK100000035"));
		MilSubscription closed = subscription("5329100032", "TK100000032");
		closed.setCampaignId(2);
		refused(closed);
	}

	@Test
	public void membershipIsFoundForTheNumberOrItsCustomer() throws Exception {
		// Both "thy" and "THY" find the campaign. 5329100032 is reported as found through another
		// number of its customer.
		assertEquals(MilIntegrationUtils.SUBSCRIPTION_FOUND, ops.isSubscriber("5329100031", "thy").getStatusCode());
		assertEquals(MilIntegrationUtils.SUBSCRIPTION_FOUND_WITH_OTHER_MSISDN, ops.isSubscriber("5329100032", "THY").getStatusCode());
		assertEquals(MilIntegrationUtils.SUBSCRIPTION_NOT_FOUND, ops.isSubscriber("5329100011", "OTEL").getStatusCode());
		assertEquals("THY", ops.getMilCampaign(1).getName());
	}

	@Test
	public void theAccountAddsUpTheMilesOfTheMembership() throws Exception {
		MilAccount account = ops.getAccountInfo("5329100011");
		// For 5329100011 the cumulative total is 1000 over three history entries, while the period
		// amount is 0.
		assertEquals(Integer.valueOf(1000), account.getCumulativeAmount());
		assertEquals(3, account.getOperationHistory().size());
		assertEquals(Integer.valueOf(0), account.getPeriodAmount());
	}
}
