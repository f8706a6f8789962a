/*
 * Exercises the customer data-access bean on number changes and their limits and fees, old-number
 * retrieval, SIM card changes and reservations, GPRS APN switching, free-resource searches and
 * offers. Helpers build the request, GSM and number objects the bean takes. osr and gsm are
 * package-visible while dn is private. Each test works mostly on its own numbers and cards.
 */
package com.sysabex.toska.ejb.dai.post;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.SimCardChange;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.subscription.GprsApn;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class CustomerDAITest {
	private static CustomerDAI dai;

	@BeforeClass
	public static void start() throws Exception {
		dai = ToskaTest.create(CustomerDAIHome.JNDI_NAME);
	}

	/**
	 * Every request carries the same comment, and only the line number varies.
	 */
	static OtherSubsRequest osr(String msisdn) {
		OtherSubsRequest osr = new OtherSubsRequest();
		osr.setGsmNo(msisdn);
		osr.setComment("test");
		return osr;
	}

	/**
	 * Typed as GSM but built as UnifiedGSM, so the GSM-typed bean methods receive a concrete
	 * instance.
	 */
	static GSM gsm(String msisdn) {
		GSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		return gsm;
	}

	private static DirectoryNumber dn(String number) {
		DirectoryNumber dn = new DirectoryNumber();
		dn.setGsmNumber(number);
		return dn;
	}

	@Test
	public void aNumberChangeRequestReservesTheNumberForTheLine() throws Exception {
		// With the flag true the new number is held for the line, as readMsisdnReplacementExist
		// shows next.
		assertTrue(dai.msisdnReplace(osr("5322700011"), dn("5322700012"), true, 1, "R1"));
		assertEquals("5322700012", dai.readMsisdnReplacementExist(gsm("5322700011")));
		// One change of item type 1 since the date is counted for the new number.
		assertEquals(1, dai.getNumOfMsisdnChanges("5322700012", 1, Date.valueOf("2024-01-01")));
		try {
			// The number held by a waiting request must not be given to a second line.
			dai.msisdnReplace(osr("5322700016"), dn("5322700012"), true, 1, "R1");
			fail("a number a waiting request has taken is given again");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void numberChangesAreCountedByItemAndLimitedBySegment() throws Exception {
		Map info = dai.getNumOfMsisdnChangeInfo("5322700016", 0, Date.valueOf("2024-01-01"));
		// The map carries the count and the number taken last. The count for item 2 is 0, so
		// counts are kept per item.
		assertEquals(1, info.get("COUNT"));
		assertEquals("5322700026", info.get("LAST_MSISDN"));
		assertEquals(0, dai.getNumOfMsisdnChanges("5322700016", 2, Date.valueOf("2024-01-01")));
		// For the GOLD segment, the limits give a yearly limit of 3, with 1 already used.
		Map limits = dai.getMsisdnChangeLimits(101, "5322700016", Date.valueOf("2024-01-01"), "GOLD", "1");
		assertEquals(3, limits.get("YEARLY_LIMIT"));
		assertEquals(1, limits.get("TOTAL_USED"));
		// The fee is a float and is compared within 0.001.
		assertEquals(40.0f, dai.readMsisdnChangeFee("5322700016", 1, "1", "1", "2"), 0.001f);
	}

	@Test
	public void anOldNumberIsRetrievableOnlyWithinThePeriod() throws Exception {
		// The two-argument form finds the previous number for one line and null for another. The
		// three-argument form with false and true still returns the second line's previous number.
		assertEquals("5322700017", dai.retrieveOldMsisdn("5322700018", true));
		assertNull(dai.retrieveOldMsisdn("5322700028", true));
		assertEquals("5322700027", dai.retrieveOldMsisdn("5322700028", false, true));
		// Preparation succeeds for one line and is refused with false, not an exception, for
		// another.
		assertTrue(dai.prepareOldMsisdnForRetrieve("5322700014"));
		assertFalse(dai.prepareOldMsisdnForRetrieve("5322700011"));
	}

	@Test
	public void aSimChangeWithReplaceMovesTheLineToTheNewCard() throws Exception {
		SimCardChange change = new SimCardChange();
		SimCard sim = new SimCard();
		sim.setSimNumber("8990270000014");
		change.setSimcard(sim);
		try {
			// A card reserved for another line throws. The same change object is then reused with
			// a free card.
			dai.simCardChange(osr("5322700011"), change, true, null, null);
			fail("a card reserved for another line is taken");
		} catch (ToskaException expected) {
		}
		sim.setSimNumber("8990270000012");
		assertTrue(dai.simCardChange(osr("5322700011"), change, true, null, null));
		// With replace true, the new card reads status a with the line's number, and the old card
		// reads status d.
		assertEquals("a", dai.readSimStatus("8990270000012").getStatus());
		assertEquals("5322700011", dai.readSimStatus("8990270000012").getMsisdn());
		assertEquals("d", dai.readSimCardTypeDesc("8990270000011").getStatus());
	}

	@Test
	public void aSimChangeRequestKeepsTheNewCardForTheLine() throws Exception {
		SimCardChange change = new SimCardChange();
		SimCard sim = new SimCard();
		sim.setSimNumber("8990270000013");
		change.setSimcard(sim);
		// With replace false, the card is only kept for the line and shows status r.
		assertTrue(dai.simCardChange(osr("5322700011"), change, false, null, null));
		assertEquals("r", dai.readSimStatus("8990270000013").getStatus());
	}

	@Test
	public void aFailedOrderFreesItsReservedCard() throws Exception {
		// Restoring returns the card, the line and the new status f as a string array, and the
		// card then reads f.
		assertArrayEquals(new String[] { "8990270000017", "5322700016", "f" }, dai.restoreReservedSimNo("1", 78, "8990270000017"));
		assertEquals("f", dai.readSimStatus("8990270000017").getStatus());
	}

	@Test
	public void gprsApnOfTheContractIsSwitchedOnAndOff() throws Exception {
		GprsApn apn = dai.readGprsApn(gsm("5322700016"), 0, 270, null, null);
		assertEquals("internet", apn.getApn());
		// Switching the APN on and then off both succeed, and switching off again returns false.
		assertTrue(dai.gprsSubscription(gsm("5322700016"), apn, true, null, null));
		assertTrue(dai.gprsSubscription(gsm("5322700016"), apn, false, null, null));
		assertFalse(dai.gprsSubscription(gsm("5322700016"), apn, false, null, null));
	}

	@Test
	public void freeNumbersAreFoundByCategoryHlrAndSimCard() throws Exception {
		// Searching by category and HLR code and searching by SIM number both find the same free
		// number.
		assertEquals("5322700013", dai.readResourceAvailableInfoUnified(null, "GOLD", 2));
		assertEquals("5322700013", dai.readResourceAvailableInfoBySimNo("8990270000015"));
		assertEquals(1, dai.readMsisdnTPollStatus("DATA"));
	}

	@Test
	public void offersLeaveOutThoseTheLineHadAndTaxedOnesWhenAsked() throws Exception {
		// With the last argument 0 the list holds 27001 and 27002. With 1, the taxed offer 27001
		// is left out as well.
		assertEquals(List.of(27001, 27002), offers(dai.readAvailableOfferInfo(gsm("5322700011"), 110, 4, 0)));
		assertEquals(List.of(27002), offers(dai.readAvailableOfferInfo(gsm("5322700011"), 110, 4, 1)));
		// checkEkipMobil returns false for one second code and true for another, with no exception
		// either way.
		assertFalse(dai.checkEkipMobil("9.2701.5", "9.9999", 1));
		assertTrue(dai.checkEkipMobil("9.2701.5", "1.218.10", 1));
	}

	private static List<Integer> offers(List list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : list)
			ids.add(((Offer) o).getOfferId());
		return ids;
	}
}
