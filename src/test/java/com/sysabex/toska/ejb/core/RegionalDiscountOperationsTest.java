/*
 * Runs the regional discount campaign bean against fixture data. The campaign() helper builds a
 * LocalDiscount for city 34. The tests insert one campaign, read it back, update it and delete it,
 * filter campaigns by period and city, and check that bad rates or reversed dates raise
 * ToskaException. start() creates the bean once for the whole class, so every test shares it along
 * with any rows the others leave behind.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.LocalDiscount;

import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

public class RegionalDiscountOperationsTest {
	private static RegionalDiscountOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(RegionalDiscountOperationsHome.JNDI_NAME);
	}

	/**
	 * The dates must be given as yyyy-mm-dd and are read as midnight. Timestamp.valueOf throws
	 * IllegalArgumentException for any other shape.
	 */
	private static LocalDiscount campaign(String community, double rate, String from, String to) {
		LocalDiscount d = new LocalDiscount();
		d.setCampaignName("Kampanya " + community);
		d.setCommunityCode(community);
		d.setCityCode("34");
		d.setDiscountRate(rate);
		d.setStartDate(Timestamp.valueOf(from + " 00:00:00"));
		d.setEndDate(Timestamp.valueOf(to + " 00:00:00"));
		d.setUserName("mkt2");
		return d;
	}

	@Test
	public void aCampaignIsAddedChangedFoundAndDeleted() throws Exception {
		// insertCampaign returns the new id, which both deletes below reuse. A fresh campaign is
		// expected to read back with status 1. The second delete must return NOT_FOUND because the
		// first one removed the row.
		int id = ops.insertCampaign(campaign("SPR", 20, "2024-02-01", "2024-03-01"));
		LocalDiscount filter = new LocalDiscount();
		filter.setCommunityCode("SPR");
		LocalDiscount found = (LocalDiscount) ops.getCampaigns(filter).get(0);
		assertEquals(Integer.valueOf(1), found.getStatus());
		found.setDiscountRate(25.0);
		assertEquals("OK", ops.updateCampaign(found));
		assertEquals(25.0, ((LocalDiscount) ops.getCampaigns(filter).get(0)).getDiscountRate(), 0.001);
		assertEquals("OK", ops.deleteCampaign(id));
		assertEquals("NOT_FOUND", ops.deleteCampaign(id));
		assertEquals(0, ops.getCampaigns(filter).size());
	}

	@Test
	public void thePeriodFilterKeepsTheCampaignsRunningInIt() throws Exception {
		LocalDiscount filter = new LocalDiscount();
		filter.setStartDate(Timestamp.valueOf("2024-05-01 00:00:00"));
		filter.setEndDate(Timestamp.valueOf("2024-05-31 00:00:00"));
		filter.setCityCode("06");
		// For the May 2024 period in city 06, fixture campaign 241 is expected first. Switching
		// the same filter to city 35 must return no rows.
		assertEquals(Integer.valueOf(241), ((LocalDiscount) ops.getCampaigns(filter).get(0)).getId());
		filter.setCityCode("35");
		assertEquals(0, ops.getCampaigns(filter).size());
	}

	@Test
	public void ratesAndDatesOutOfOrderAreRefused() throws Exception {
		// Each of the three campaigns must be refused: rate 0, rate 120, and a start date after
		// its end date. fail() is reached only if insertCampaign returns normally.
		for (LocalDiscount wrong : new LocalDiscount[] { campaign("X", 0, "2024-01-01", "2024-02-01"),
				campaign("X", 120, "2024-01-01", "2024-02-01"), campaign("X", 10, "2024-03-01", "2024-02-01") }) {
			try {
				ops.insertCampaign(wrong);
				fail();
			} catch (ToskaException expected) {
			}
		}
	}
}
