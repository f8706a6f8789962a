/*
 * Exercises the rate plan bean behind RatePlanOperationsHome.JNDI_NAME against fixed contracts. It
 * covers tariff changes now or later, the pending request that blocks others until deleted, and
 * the valid tariffs per case. It also checks plan detail, the eligibility checks of special
 * tariffs with their numeric or string codes, campus member records, institution types and
 * handicap types. Most calls answer with a result code rather than an exception; ToskaException is
 * expected only where a test catches it.
 */
package com.sysabex.toska.ejb.totem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BoundService;
import com.sysabex.toska.model.Community;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.KampusCellCustomer;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.RatePlanDiscountedMsisdnGroup;
import com.sysabex.toska.model.RatePlanHistory;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class RatePlanOperationsTest {
	private static RatePlanOperations ops;
	/**
	 * One user, tester with 3, is passed to every call that takes a User.
	 */
	private static final User USER = new User("tester", 3);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(RatePlanOperationsHome.JNDI_NAME);
	}

	/**
	 * Only the contract ID is set, and every call here identifies the line by it.
	 */
	private static UnifiedGSM line(long coId) {
		UnifiedGSM gsm = new UnifiedGSM();
		Contract contract = new Contract();
		contract.setId(coId);
		gsm.setContract(contract);
		return gsm;
	}

	private static RatePlan plan(int id) {
		return new RatePlan(id, null);
	}

	private static List<Integer> ids(List plans) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : plans)
			ids.add(((RatePlan) o).getId());
		return ids;
	}

	@Test
	public void changesTheTariffNowAndKeepsTheOldOneInHistory() throws Exception {
		// A change made now gives result code 0. The new plan becomes current and heads the
		// history, and asking for the plan the line already has gives 2.
		assertEquals(0, ops.updateRatePlan(line(350102), plan(35001), null, 3, 0, false, null, USER, null).getResultCode());
		assertEquals(35001, ops.readRatePlan(line(350102)).getId());
		assertEquals(35001, ((RatePlanHistory) ops.readRatePlanHistory(line(350102)).get(0)).getRatePlan().getId());
		assertEquals(2, ops.updateRatePlan(line(350102), plan(35001), null, 3, 0, false, null, USER, null).getResultCode());
	}

	@Test
	public void aLaterChangeWaitsAndBlocksOthersUntilDeleted() throws Exception {
		// One day ahead, 86,400,000 milliseconds, serves as the date of a later change.
		java.util.Date later = new java.util.Date(System.currentTimeMillis() + 86400000L);
		// updateRatePlanTest gives 2 with the sixth argument false and 0 with it true for the same
		// request.
		assertEquals(2, ops.updateRatePlanTest(line(350103), plan(35002), null, 1, 0, false, null, USER, null).getResultCode());
		assertEquals(0, ops.updateRatePlanTest(line(350103), plan(35002), null, 1, 0, true, null, USER, null).getResultCode());
		BoundService notAnOption = new BoundService();
		notAnOption.setServiceID(35999);
		// A bound service 35999 that is not an option of the plan makes the change fail with 2.
		assertEquals(2, ops.updateRatePlan(line(350103), plan(35001), List.of(notAnOption), 3, 0, false, null, USER, null)
				.getResultCode());
		// A change dated tomorrow gives 1 and waits. While it waits, another change gives 2 and
		// the line keeps tariff 35003; deleting the pending request lets the next change through
		// with 0.
		assertEquals(1, ops.updateRatePlan(line(350103), plan(35001), null, 3, 0, false, later, USER, null).getResultCode());
		assertEquals(2, ops.updateRatePlan(line(350103), plan(35002), null, 3, 0, false, null, USER, null).getResultCode());
		assertEquals(35003, ops.readRatePlan(line(350103)).getId());
		ops.deletePendingRequest(line(350103), USER);
		assertEquals(0, ops.updateRatePlanTest(line(350103), plan(35002), null, 3, 0, false, null, USER, null).getResultCode());
	}

	@Test
	public void validTariffsAreSoldOnTheChannelForThePaymentType() throws Exception {
		// With 1, the valid plans for contract 350101 include 35003 but none of 35001, 35002,
		// 35004 or 35005. With 3 and community 3501 only 35002 remains.
		List<Integer> ids = ids(ops.readValidRatePlansFor(line(350101), 1));
		assertTrue(ids.contains(35003));
		assertFalse(ids.contains(35001) || ids.contains(35002) || ids.contains(35004) || ids.contains(35005));
		Community community = new Community();
		community.setId(3501);
		assertEquals(List.of(35002), ids(ops.readValidRatePlansFor(line(350101), 3, community)));
		// The takeover list and the payment-type-change list differ from the plain list: each
		// holds a plan the other lacks.
		ids = ids(ops.readValidRatePlansForTakeOver(line(350101), 1, 350402));
		assertTrue(ids.contains(35001) && !ids.contains(35003));
		ids = ids(ops.readValidRatePlansForPaymentTypeChange("5323500103", 2));
		assertTrue(ids.contains(35005) && !ids.contains(35001));
	}

	@Test
	public void detailHasOptionsPackagesAndCampaigns() throws Exception {
		// The detail read fills the optional services and discounted-number packages, and the
		// discounted groups are read separately.
		RatePlan plan = ops.readRatePlanAllDetail(line(350101));
		assertEquals(35101, ((BoundService) plan.getOptionalServices().get(0)).getServiceID());
		assertEquals(1, plan.getRatePlanDiscountedMsisdnPackages().size());
		List groups = ops.readDiscountedMsisdns(line(350101));
		assertEquals(1, ((RatePlanDiscountedMsisdnGroup) groups.get(0)).getMsisdns().size());
		// The third argument picks the campaign: 1 gives plan 35002 with campaign SN code 3599,
		// and 2 gives 35003.
		RatePlan offer = ops.readRatePlanDetailByCampaign(line(350101), 0, 1, 3, "35");
		assertEquals(35002, offer.getId());
		assertEquals(3599, offer.getCampaignSncode());
		assertEquals(35003, ops.readRatePlanDetailByCampaign(line(350101), 0, 2, 3, "35").getId());
	}

	@Test
	public void specialTariffsCheckTheListsAgeAndLimits() throws Exception {
		Date birth = Date.valueOf("2004-03-01");
		// The two campus checks differ only in the school code: S3501 gives 0 and S9999 gives 3.
		assertEquals(0, ops.checkIfCanJoinKampusTariff("5323500101", "35000000001", "Kaya", birth, "S3501", "Ali", null,
				"Izmir", "Bornova", 1, "web").getResultCode());
		assertEquals(3, ops.checkIfCanJoinKampusTariff("5323500101", "35000000001", "Kaya", birth, "S9999", "Ali", null,
				"Izmir", "Bornova", 1, "web").getResultCode());
		assertEquals(5, ops.isTariffAllowedByValid(3501, "5323500102", "35000000001", "Ali", birth, null, null, null, null,
				null, 3, "35").getResultCode());
		assertEquals(4, ops.checkIfCanValidateKampusAgeRule("5323500101", "35000000004"));
		assertEquals(2, ops.checkIfCanJoinEmekliTariff("5323500101", "35000000001", "Kaya", birth, "E3501", "Ali", null,
				null, null, 1, "web").getResultCode());
		// checkKampusCell returns its code as a string, "0" or "3", and the two calls differ only
		// in the third argument.
		assertEquals("0", ops.checkKampusCell("5323500101", 3, "3500000001", "35000000002", "1980", null, 0, 1));
		assertEquals("3", ops.checkKampusCell("5323500101", 3, "3500000009", "35000000002", "1980", null, 0, 1));
	}

	@Test
	public void campusMembersAreRecordedOnce() throws Exception {
		// preCheckCampusCell gives "6" for this line, the same code a second insert of one member
		// returns as an int.
		assertEquals("6", ops.preCheckCampusCell("5323500101", 3, "35000000001", "Kaya", Date.valueOf("2004-03-01")));
		KampusCellCustomer student = new KampusCellCustomer();
		student.setGsmNo("5323500102");
		student.setFirstName("Can");
		// A member is inserted once; a repeat gives 6, an update of the first name reads back as
		// Cem, and no campus request exists for the number.
		assertEquals(0, ops.insertCampusCell(student, "tester", 3).getResultCode());
		assertEquals(6, ops.insertCampusCell(student, "tester", 3).getResultCode());
		student.setFirstName("Cem");
		assertEquals(0, ops.updateCampusCell(student, "tester", 3).getResultCode());
		assertEquals("Cem", ops.getCampusCell("5323500102").getFirstName());
		assertNull(ops.getKampusCellReq("5323500102"));
	}

	@Test
	public void institutionTypesAreForCorporateCustomers() throws Exception {
		// With city, district and number given, setKurumTipi returns 1 and the association code
		// reads back as 35. With them null, for 350402, it throws.
		assertEquals(1, ops.setKurumTipi(350401L, 35, "Izmir", "Konak", "3500000001", 1, USER, null));
		assertEquals(35, ops.getKurumTipi(350401).getAssociationCode());
		try {
			ops.setKurumTipi(350402L, 35, null, null, null, 1, USER, null);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void handicapsAreReplacedByKnownTypes() throws Exception {
		// handicapsUpdate returns the count it stored, 2 for {2, 1}, and readHandicaps gives them
		// back as 1 then 2. Unknown type 99 throws.
		assertEquals(2, ops.handicapsUpdate(3501, new int[] { 2, 1 }));
		assertEquals(List.of(1, 2), ops.readHandicaps(3501));
		try {
			ops.handicapsUpdate(3501, new int[] { 99 });
			fail();
		} catch (ToskaException expected) {
		}
		assertEquals(350402L, ops.getCustomerInfoByNcst("5323500101").getNcst().longValue());
	}
}
