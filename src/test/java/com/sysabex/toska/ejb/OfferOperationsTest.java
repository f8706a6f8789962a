package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.ToskaDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class OfferOperationsTest {
	private static OfferOperations ops;
	/**
	 * One user value, built from the line number and 1, is shared by every call in the class that
	 * takes a User.
	 */
	private static final User LINE = new User("5321113001", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(OfferOperationsHome.JNDI_NAME);
	}

	/**
	 * The service returns a raw List. Each element is cast to Offer, so any other element type
	 * would throw ClassCastException.
	 */
	private static List<Integer> ids(List offers) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : offers)
			ids.add(((Offer) o).getOfferId());
		return ids;
	}

	@Test
	public void anAcceptedOfferIsCurrentAndBlocksTheOffersItBlocks() throws Exception {
		assertEquals(List.of(611101, 611102, 611103), ids(ops.getAvailableOffers("5321113001", 1)));
		// Action 2 on offer 611101 for contract 611001 returns 0, and the history below then reads
		// Accepted.
		assertEquals(0, ops.setOfferAction(611001L, 611101, 2, LINE, 611001).getResultCode());
		assertEquals(List.of(611103), ids(ops.getAvailableOffers("5321113001", 1)));
		assertEquals(611101, ops.getCurrentOffer(10, LINE).getOfferId());
		assertTrue(ops.checkBlockingOffer(611001L, 611102).isBlockingOffer());
		assertEquals(2, ops.setOfferAction(611001L, 611102, 2, LINE, 611001).getResultCode());
		// Unlike the blocked case above, which returned 2, the action code 99 returns result code
		// 1.
		assertEquals(1, ops.setOfferAction(611001L, 611102, 99, LINE, 611001).getResultCode());
		assertEquals("Accepted", ((com.sysabex.toska.model.OfferHistory) ops.getOfferHistory(10, LINE).get(0)).getStatus());
		assertEquals("49.90", ops.checkBlockingOfferFee(611102));
		// An offer id of -1 makes updateOffer return false rather than throw.
		assertFalse(ops.updateOffer(-1, 3, 0, LINE));
		try {
			// 5321113002 is a deactivated line, so reading its offers must throw ToskaException.
			ops.getAvailableOffers("5321113002", 1);
			fail("line is deactivated");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void aPackageIsAddedOnceAndCancelledOnlyWhenAdded() throws Exception {
		// The order matters here. Cancelling before any add returns 1, the first add returns 0, a
		// repeated add returns 1, and the cancel then returns 0. The newest history row has
		// REQUEST_TYPE "C".
		assertEquals(1, ops.cancelSubscription("5321113001", "ACM7", (short) 0, "F1"));
		assertEquals(0, ops.addSubscription("5321113001", "PKG7", "ACM7", (short) 1, "F1"));
		assertEquals(1, ops.addSubscription("5321113001", "PKG7", "ACM7", (short) 1, "F1"));
		assertEquals(0, ops.cancelSubscription("5321113001", "ACM7", (short) 0, "F2"));
		assertEquals("C", ((HashMap) ops.getPHistory("5321113001").get(0)).get("REQUEST_TYPE"));
	}

	@Test
	public void equipmentPricesInEffectOnTheMoveDateGoIntoTheCampaign() throws Exception {
		// A price that takes effect on 01.03.2024 is picked up when reading on 01.04.2024.
		// compareTo ignores scale, so 9000 equals 9000.00.
		ops.insertEquipmentsPrice(611002, new ToskaDate("01.03.2024", "dd.MM.yyyy"), 611901L, 1, "TRY");
		List prices = ops.getOfferPriceandTypes(611L, new ToskaDate("01.04.2024", "dd.MM.yyyy"));
		assertEquals(0, new BigDecimal("9000").compareTo((BigDecimal) ((HashMap) prices.get(0)).get("PRICE")));
		assertTrue(ops.getOfferPriceandTypes(612L, new ToskaDate("01.04.2024", "dd.MM.yyyy")).isEmpty());
		try {
			// The same insert in EUR is refused with ToskaException.
			ops.insertEquipmentsPrice(611002, new ToskaDate("01.03.2024", "dd.MM.yyyy"), 611901L, 1, "EUR");
			fail("no price in EUR");
		} catch (ToskaException expected) {
		}
		assertEquals(1, ops.getOfferEquipments(611104, "DEVICE").size());
	}

	@Test
	public void lookupsByLineContractAndCode() throws Exception {
		assertEquals("15", ops.getByPassword("X7K2P").getIndirim());
		assertEquals("5321113001", ops.getByImei("356111000000011").getMsisdn());
		assertEquals("GOLD", ops.getCustomerForManuelOffer(611501L).getSegment());
		// Changing contract 611501 to status C with campaign 611002 returns 0 and is then read
		// back. The same change with campaign 1 returns 1.
		assertEquals(0, ops.changeStatusContractCampaigns(611501L, "C", 611002, LINE, 7).getResultCode());
		assertEquals("C", ((Campaign) ops.getContractCampaigns(611501L).get(0)).getStatus().getStatusScode());
		assertEquals(1, ops.changeStatusContractCampaigns(611501L, "C", 1, LINE, 7).getResultCode());
	}
}
