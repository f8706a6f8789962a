/*
 * Exercises the campaign bean: referral inserts and queries, parameter lookup by channel, member
 * inactivation, campaign actions, give-up fee checks, and the parameters and tax rates of a
 * customer's tariff. Most methods return an int status where 0 means success, and each test's
 * expectations depend on the effects of the calls made earlier in that same test.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class CometCampaignOperationsTest {
	private static CometCampaignOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CometCampaignOperationsHome.JNDI_NAME);
	}

	@Test
	public void aBuddyIsBroughtOnceAndByOneLineOnly() throws Exception {
		// The first insert returns 0, the buddy then appears in the referrer's list, and a query
		// for the pair returns 2.
		assertEquals(0, ops.bringYourBuddyInsert("5321600101", "5321600150"));
		assertEquals(List.of("5321600150"), ops.getBringYourBuddyList("5321600101"));
		assertEquals(2, ops.bringYourBuddyQuery("5321600101", "5321600150"));
		// A second referrer for the same buddy is refused with 1, and that referrer's list stays
		// empty.
		assertEquals(1, ops.bringYourBuddyInsert("5321600102", "5321600150"));
		assertEquals(0, ops.getBringYourBuddyList("5321600102").size());
	}

	@Test
	public void aChannelsParameterWinsOverTheGeneralOne() throws Exception {
		// With a null parameter name, the WEB channel returns a map whose DISCOUNT is 15. Naming
		// the parameter for channel CC returns a map holding only that entry, with value 10.
		assertEquals("15", ops.getCometParameter("60", 40, "WEB", null).get("DISCOUNT"));
		HashMap cc = ops.getCometParameter("60", 40, "CC", "DISCOUNT");
		assertEquals(Map.of("DISCOUNT", "10"), cc);
		try {
			// An unknown campaign code is expected to throw.
			ops.getCometParameter("x", null, null, null);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void membersAreInactivatedOnceOnAKnownChannel() throws Exception {
		// An unknown channel gives 2, and a customer id that does not own the line gives 1. A
		// matching id and channel give 0, and a null id then gives 1.
		assertEquals(2, ops.inactivateCometMember(110, "5321600001", 1600001, "XX"));
		assertEquals(1, ops.inactivateCometMember(110, "5321600001", 42, "CC"));
		assertEquals(0, ops.inactivateCometMember(110, "5321600001", 1600001, "CC"));
		assertEquals(1, ops.inactivateCometMember(110, "5321600001", null, "CC"));
	}

	@Test
	public void campaignsAreManagedUnlessExpiredOrUnknown() throws Exception {
		// The lowercase action name is accepted.
		assertEquals(0, ops.manageCampaigns("suspend", "ADMIN", "60", null));
		assertEquals(1, ops.manageCampaigns("ACTIVATE", "ADMIN", "61", null));
		// Campaign 61 cannot be activated as it stands (1), but it is activated when an END_DATE
		// one day ahead is passed, since 86400000 ms is 24 hours.
		Map extend = Map.of(CometCampaignOperationsBean.END_DATE, new Date(System.currentTimeMillis() + 86400000L));
		assertEquals(0, ops.manageCampaigns("ACTIVATE", "ADMIN", "61", extend));
		// Unknown campaign 999 gives 3, while an unknown action name throws.
		assertEquals(3, ops.manageCampaigns("STOP", "ADMIN", "999", null));
		try {
			ops.manageCampaigns("PAUSE", "ADMIN", "60", null);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void giveUpFeeMustBePaidInFullAndUnspent() throws Exception {
		// Null means the fee was paid. Otherwise the method returns a message saying why the
		// payment falls short.
		assertNull(ops.checkGiveupFeePayment("5321600001"));
		assertTrue(ops.checkGiveupFeePayment("5321600002").contains("less than the give-up fee 25"));
		assertTrue(ops.checkGiveupFeePayment("5321600003").startsWith("No give-up fee payment"));
	}

	@Test
	public void customerParametersComeWithTheTariffsTax() throws Exception {
		// The map merges the customer's parameter strings with a Double TAX_RATE and an integer
		// SNCODE.
		HashMap params = ops.getContparamTaxSncode("1.16.001", 1);
		assertEquals("20", params.get("DISCOUNT"));
		assertEquals(18.0, (Double) params.get("TAX_RATE"), 0.001);
		assertEquals(1001, params.get("SNCODE"));
		assertEquals(0.25, ops.getTaxRate("TRF1", 2), 0.001);
		assertNull(ops.getTaxRate("TRF1", 3));
		assertEquals("Online incentive", ops.getMappedChannelName("WEB"));
		// With no campaign given the result is 1, and with campaign 61 it is 0.
		assertEquals(1, ops.readTakeOver("1.16.001", 1, null));
		assertEquals(0, ops.readTakeOver("1.16.001", 1, 61));
	}
}
