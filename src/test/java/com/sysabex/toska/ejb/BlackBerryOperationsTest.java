/*
 * Exercises the BlackBerry operations bean. The tests move an application through its status steps
 * to an active subscription and try the sale checks in canDo. They also cover take-over by the
 * service and campaign cancellation, test period extension, contracts and reference data. Many
 * calls return a HashMap whose RESULT entry is a code as a String, with "0" for success. The bean
 * is created once per class, and each test works on its own MSISDN in the 530100000x range, so the
 * steps of one test leave the others' lines alone.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BBContractContact;
import com.sysabex.toska.model.BlackBerry;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class BlackBerryOperationsTest {
	private static BlackBerryOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(BlackBerryOperationsHome.JNDI_NAME);
	}

	/**
	 * The helper pulls the RESULT code out of a result map.
	 */
	private static Object res(HashMap result) {
		return result.get("RESULT");
	}

	/**
	 * NPACKAGEID comes back as BigDecimal. The helper turns each value into an int and keeps row
	 * order, so the comparisons also check order.
	 */
	private static List<Integer> packages(List rows) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object row : rows)
			ids.add(((BigDecimal) ((Map) row).get("NPACKAGEID")).intValue());
		return ids;
	}

	@Test
	public void applicationGoesThroughItsStepsInOrderToAnActiveSubscription() throws Exception {
		String m = "5301000001";
		// The steps have to run in order. kti2ah before sti2kti fails with 3, and after sti2kti
		// with package 101 it succeeds. ah2at with 0 gives 10, and with 1 it gives 0. After that
		// the line is a BlackBerry, its active history holds packages 101 and 102, and it is no
		// longer editable.
		assertEquals("0", res(ops.changestatus_yt2sti("u", m, "1", "1")));
		assertEquals("3", res(ops.changestatus_kti2ah("u", m, "1", "102", "OP", null, "1")));
		assertEquals("0", res(ops.changestatus_sti2kti("u", m, null, null, 1, "NEW", "", new Vector(List.of(101)), "1")));
		assertEquals(Boolean.TRUE, ops.isEditable(m).get("EDITABLE"));
		assertEquals("0", res(ops.changestatus_kti2ah("u", m, "1", "102", "OP", null, "1")));
		assertEquals("10", res(ops.changestatus_ah2at("u", m, 0, "OP", null, "CURVE")));
		assertEquals("0", res(ops.changestatus_ah2at("u", m, 1, "OP", null, "CURVE")));
		assertEquals(1, ops.isBlackBerry(8001));
		assertEquals(List.of(101, 102), packages(ops.getActiveBBHistory(8001)));
		assertEquals(Boolean.FALSE, ops.isEditable(m).get("EDITABLE"));
	}

	@Test
	public void saleIsRefusedForTheFirstRuleTheLineBreaks() throws Exception {
		assertEquals("0", res(ops.canDo("5301000009", "1", "RP_BIREYSEL")));
		assertEquals("1", res(ops.canDo("123", "1", "RP_BIREYSEL")));
		assertEquals("8", res(ops.canDo("5301000004", "1", "RP_BIREYSEL")));
		assertEquals("5", res(ops.canDo("5301000009", "1", "RP_KURUMSAL")));
		assertEquals("6", res(ops.canDo("5301000009", "1", null, "BOLD", null)));
		assertEquals("11", res(ops.canDo("5301000009", "1", null, "CURVE", "1")));
		assertEquals("7", res(ops.canDo("5301000009", new Vector(List.of(201)), "op", "1")));
		assertEquals("12", res(ops.canDo("op", "5301000009", null, "3569", "1", new HashMap())));
	}

	@Test
	public void lineTakenOverByTheServiceIsCancelledPackageByPackageThenDeactivated() throws Exception {
		String m = "5301000003";
		// doCometTakeOver returns its code as a plain String and leaves the take-over status at 2.
		// Cancelling package 102 leaves only 101 active. Cancelling with a null package list and 2
		// then ends the subscription, so isBlackBerry gives 0, checkMsisdn reports "2" and the
		// full history holds three rows.
		assertEquals("0", ops.doCometTakeOver("u", "OP1", m, "356938035643809", "", "34", 1, 0, null, 0, 0));
		assertEquals(2, ops.getBBTakeOverStatus(m, "OP1"));
		assertEquals(1, ops.cancelCampaign(m, new Vector(List.of(102)), 1, "u", "D1", "C").get("CANCELLED"));
		assertEquals(List.of(101), packages(ops.getActiveBBHistory(8003)));
		assertEquals(1, ops.cancelCampaign(m, null, 2, "u", "D1", "C", null, null, "bitti", "01.03.2013").get("CANCELLED"));
		assertEquals(0, ops.isBlackBerry(8003));
		assertEquals("2", ops.checkMsisdn(m)[0]);
		assertEquals(3, ops.getBBHistory(8003).size());
	}

	@Test
	public void lineWhoseSubscriptionEndedIsSoldAgainOnItsEndedRow() throws Exception {
		assertEquals("0", res(ops.canDo("5301000006", "1", "RP_BIREYSEL")));
		assertEquals("0", res(ops.changestatus_yt2sti("u", "5301000006", "1", "1")));
		assertEquals(0, ops.getNDeclarationFromSubscriptionId("5301000006"));
		assertEquals("0", ops.doTakeOver("u", "OP3", "5301000007", "", "ORD2", "BBPERS", null, "1", "1", null, null, null)[0]);
		assertEquals(1, ops.isBlackBerry(8007));
	}

	@Test
	public void onlyTestSubscriptionsAreExtended() throws Exception {
		HashMap r = ops.extendTestPeriod("5301000002", "op", 10, null, "uzatma");
		assertEquals(Timestamp.valueOf("2013-01-30 00:00:00"), r.get("TEST_END_DATE"));
		assertEquals("13", res(ops.extendTestSubscribtion(10, "5301000004")));
		assertEquals(1, ops.query_bbline4deact("dealer1").size());
	}

	@Test
	public void takeOverMovesOnlyFromTheStateItIsIn() throws Exception {
		// The take-over row starts in state 1. The move from 1 to 2 works once, and repeating it
		// throws because the row is no longer in state 1. cometTakeOver then reports 2.
		ops.insertBBTakeOver("5301000005", "OP2", 1, "istek");
		ops.updateBBTakeOverNextState("5301000005", "OP2", 1, 2, "tamam");
		try {
			ops.updateBBTakeOverNextState("5301000005", "OP2", 1, 2, "tamam");
			fail();
		} catch (ToskaException expected) {
		}
		assertEquals(2, ops.cometTakeOver("OP2", "ORD1", "5301000005", 1, "u", ""));
	}

	@Test
	public void savedContractIsReadWithItsCustomerAndLines() throws Exception {
		BBContractContact contact = new BBContractContact();
		contact.setFirst_name("Elif");
		// The new contract id comes back in the map as a String, so it is converted to Integer
		// before the contract is read back.
		String id = (String) ops.saveBBContract(7002, contact, new Vector(List.of(201)), "u").get("BBCONTRACT_ID");
		BlackBerry saved = (BlackBerry) ops.getBBContractMain(Integer.valueOf(id), 20).get(0);
		assertEquals(7002, saved.getBbcustomer().getBbncst());
		assertEquals("Elif", saved.getBbcustomer().getContact_first_name());
		assertEquals(1, ((BlackBerry) ops.getBBContractMain(500, null).get(0)).getTotlicenum());
	}

	@Test
	public void referenceDataKeepsToActiveOffersAndTheirUserTypes() throws Exception {
		// Only active offers are listed. getNumberValueOfTBBSUBSTYPE returns the stored 15 for
		// BBTEST and falls back to the default argument 7 for an unknown type.
		assertEquals(List.of(101, 102), packages(ops.getBBCampaignPackages(null, 1, null)));
		assertEquals(List.of(101), packages(ops.getBBOfferDetails(10, 1, 0, 1)));
		assertEquals(15, ops.getNumberValueOfTBBSUBSTYPE("BBTEST", 7));
		assertEquals(7, ops.getNumberValueOfTBBSUBSTYPE("YOK", 7));
		assertEquals("449.00", ops.getEquipmentFee("1", "2"));
		// A delta of 0 works because 0.5 is exactly representable as a double.
		assertEquals(0.5, ((BigDecimal) ops.getBSCSCoefficient("PG1").get("SN102")).doubleValue(), 0);
		assertTrue(ops.getTamList().contains("TAM01"));
	}
}
