/*
 * Tests the campaign bean. A campaign is inserted with an option, a target subscription and a
 * channel, read back through filters, and deleted together with those parts. Inserts and updates
 * that break date order, discount range or campaign existence throw ToskaException. The campaign,
 * option and status helpers build minimal models, so each test sets only the fields it checks.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.CampaignOption;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TargetSubscription;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class CampaignOperationsTest {
	private static CampaignOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CampaignOperationsHome.JNDI_NAME);
	}

	/**
	 * Start and end are epoch milliseconds; campaign(id, 0, 0) serves only as a key to an existing
	 * campaign.
	 */
	private static Campaign campaign(int id, long start, long end) {
		Campaign c = new Campaign();
		c.setId(id);
		c.setDescription("Test campaign " + id);
		c.setStartDate(new Date(start));
		c.setEndDate(new Date(end));
		return c;
	}

	private static CampaignOption option(Campaign c, float discount) {
		CampaignOption o = new CampaignOption();
		o.setCampaign(c);
		o.setDiscountPercentage(discount);
		// Unit and product type both use code value 2, which the read-back assertions compare
		// against.
		o.setUnit(new Code(2, null));
		return o;
	}

	private static Status status(int code) {
		Status s = new Status();
		s.setStatusCode(code);
		return s;
	}

	@Test
	public void aCampaignIsStoredWithItsPartsAndDeletedWithThem() throws Exception {
		// Id 50 runs from 1000 to 2000, so its dates are in order. After deleteCampaign neither
		// the campaign nor its channel can be read, so deletion reaches the parts.
		Campaign c = campaign(50, 1000, 2000);
		ops.insertCampaign(c);
		ops.insertCampaignOption(option(c, 25));
		TargetSubscription t = new TargetSubscription();
		t.setProductType(new Code(2, null));
		ops.insertCampaignTarget(c, t);
		Channel ch = new Channel();
		ch.setChannelCode(4);
		ops.insertCampaignChannel(c, ch);
		assertEquals("Test campaign 50", ((Campaign) ops.readCampaigns(c, null).get(0)).getDescription());
		CampaignOption read = (CampaignOption) ops.readCampaignOptions(c, null, null).get(0);
		assertEquals(25f, read.getDiscountPercentage(), 0.001);
		assertEquals(2, read.getUnit().getValue());
		assertEquals(2, ((TargetSubscription) ops.readCampaignTargets(c).get(0)).getProductType().getValue());
		ops.deleteCampaign(c);
		assertEquals(0, ops.readCampaigns(c, null).size());
		assertEquals(0, ops.readCampaignChannels(c, null).size());
	}

	@Test
	public void readsFilterByStatusAndChannel() throws Exception {
		// A null campaign with status 0 reads across all campaigns and expects one, options of
		// campaign 1 with status 1 also expect one, and channel code 9 is described as Dealer.
		assertEquals(1, ops.readCampaigns(null, status(0)).size());
		assertEquals(1, ops.readCampaignOptions(campaign(1, 0, 0), null, status(1)).size());
		Channel dealer = new Channel();
		dealer.setChannelCode(9);
		assertEquals("Dealer", ((Channel) ops.readCampaignChannels(campaign(1, 0, 0), dealer).get(0)).getChannelDesc());
	}

	@Test
	public void invalidCampaignsAndOptionsAreRefused() throws Exception {
		// Refused cases: end before start (2000 to 1000), a 150 percent discount, an option for a
		// campaign 777 that does not exist, and an update of a campaign 778 that does not exist.
		Campaign backwards = campaign(51, 2000, 1000);
		failsWith(() -> ops.insertCampaign(backwards));
		failsWith(() -> ops.insertCampaignOption(option(campaign(1, 0, 0), 150)));
		failsWith(() -> ops.insertCampaignOption(option(campaign(777, 0, 0), 10)));
		failsWith(() -> ops.updateCampaign(campaign(778, 1000, 2000)));
	}

	/**
	 * Lets a lambda that throws checked exceptions be handed to failsWith.
	 */
	private interface Call {
		void run() throws Exception;
	}

	/**
	 * Fails the test unless the call throws ToskaException.
	 */
	private static void failsWith(Call call) throws Exception {
		try {
			call.run();
			fail("ToskaException expected");
		} catch (ToskaException expected) {
		}
	}
}
