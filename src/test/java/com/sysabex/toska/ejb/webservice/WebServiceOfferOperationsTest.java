/*
 * Exercises the offer facade, the gift minutes facade and the free unit facade. Each is looked up
 * by its home's JNDI name and queried with fixture lines and ids. The list results are raw lists,
 * so the tests cast elements to the web service model types, and one assertion checks the runtime
 * class directly.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.csi.FreeUnitOperationsResult;
import com.sysabex.toska.model.ws.FreeUnit;
import com.sysabex.toska.model.ws.GiftMinutesWS;
import com.sysabex.toska.model.ws.GiftMinutesWSOperationResult;

import org.junit.Test;

/** The offer, gift minute and free unit facades. */
public class WebServiceOfferOperationsTest {

	@Test
	public void offersOfTheLineAreNarrowedToTheOfferAsked() throws Exception {
		WebServiceOfferOperations offers = ToskaTest.create(WebServiceOfferOperationsHome.JNDI_NAME);
		// The result list is raw, so elements are cast to Offer; asking for offer 611103 returns
		// that offer first.
		assertEquals(611103, ((Offer) offers.getAvailableOffers(20, 611103, "5321113001").getAvailableOffersList().get(0))
				.getOfferId());
		// Asking for an offer the line cannot take gives an empty list rather than an error code.
		assertEquals(0, offers.getAvailableOffers(20, 611101, "5321113001").getAvailableOffersList().size());
		// With 0 as the second argument, the current offer query answers result code 1.
		assertEquals(1, offers.getCurrentOffer(20, 0, "5321113001").getResultCode());
		// An offer id of -1 answers code 1 rather than throwing.
		assertEquals(1, offers.updateOffer(-1, 3, 0, 0, "5321113001").getResultCode());
	}

	@Test
	public void giftMinutesAndFreeUnitsComeInTheWebServiceModel() throws Exception {
		WebServiceGiftMinutesOperations gift = ToskaTest.create(WebServiceGiftMinutesOperationsHome.JNDI_NAME);
		GiftMinutesWSOperationResult months = gift.getFutureFuomPerMonth(501);
		assertEquals(2, months.getGiftMinutesWSVec().size());
		// The vector must hold GiftMinutesWS instances exactly, since the check compares classes
		// rather than using instanceof.
		assertEquals(GiftMinutesWS.class, months.getGiftMinutesWSVec().get(0).getClass());
		// The remaining month is text of four-digit year followed by two-digit month.
		assertEquals("209901", ((GiftMinutesWS) months.getGiftMinutesWSVec().get(0)).getRemainingMonth());
		WebServiceFreeUnit units = ToskaTest.create(WebServiceFreeUnitHome.JNDI_NAME);
		FreeUnitOperationsResult items = units.readFreeUnitItems(1, 1, "5426000061");
		assertEquals(2, items.getFreeUnitList().size());
		// The list keeps the facade's order, and index 1 holds service code 120.
		assertEquals(120, ((FreeUnit) items.getFreeUnitList().get(1)).getSnCode());
		FreeUnitOperationsResult details = units.readFreeUnitDetails(1, 1, 2, "5426000061");
		// The details result carries the asked item's service code in getFreeUnitDetails and the
		// related items in getFreeUnitList.
		assertEquals(110, details.getFreeUnitDetails().getSnCode());
		assertEquals(1, details.getFreeUnitList().size());
		assertEquals(130, ((FreeUnit) details.getFreeUnitList().get(0)).getSnCode());
		// Unknown first and second ids answer code -1 rather than an empty result.
		assertEquals(-1, units.readFreeUnitDetails(9, 9, 2, "5426000061").getResultCode());
		// Reading by user and channel returns the same two items as readFreeUnitItems.
		assertEquals(2, units.readFreeUnit("crm1", 1, "5426000061").getFreeUnitList().size());
	}
}
