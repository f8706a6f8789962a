/*
 * Tests the VPN bean on fixture holding H625. Covered are adding and deleting lines with short
 * numbers, refusals that carry VE codes at the start of the ToskaException message, paging of a
 * holding's lines, creating a holding with its default numbering plan, CSP-based activation,
 * unique private numbers, short-number correction and queueing of VPNObjects. user() builds a line
 * in user group 625401, and refused() asserts the expected code. Every call passes the same empty
 * VPNAccessInfo.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.bfm.VPNQueueSend;
import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.vpn.VPNAccessInfo;
import com.sysabex.toska.model.vpn.VPNObjects;
import com.sysabex.vpn.model.Company;
import com.sysabex.vpn.model.NumberingPlanItem;
import com.sysabex.vpn.model.User;
import com.sysabex.vpn.model.UserGroup;
import com.sysabex.vpn.model.VPNNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class VPNOperationsTest {
	private static VPNOperations ops;
	/**
	 * AI is only default-constructed and never filled; each bean call below receives this same
	 * instance.
	 */
	private static final VPNAccessInfo AI = new VPNAccessInfo();

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VPNOperationsHome.JNDI_NAME);
	}

	@Test
	public void theVpnObjectsArePutOnTheVpnQueue() throws Exception {
		VPNObjects objects = new VPNObjects();
		objects.setBatchOpId(625499);
		// The test collects the batch ids of every message on VPNQueueSend.QUEUE rather than
		// taking the first one, so other queued messages do not affect the check.
		ops.vpnQueueSendNonTransactional(objects, 60000);
		List<Integer> ids = new ArrayList<Integer>();
		for (Object queued : ToskaTest.queued(VPNQueueSend.QUEUE))
			ids.add(((VPNObjects) queued).getBatchOpId());
		assertTrue(ids.contains(625499));
	}

	private static User user(String msisdn, String shortNumber) {
		User user = new User();
		user.setMsisdn(msisdn);
		user.setUserGroupId(625401);
		VPNNumber number = new VPNNumber();
		number.setNumber(shortNumber);
		user.setVpnNumber(number);
		return user;
	}

	private static List<Object> msisdns(List rows) {
		List<Object> list = new ArrayList<Object>();
		for (Object row : rows)
			list.add(((Map) row).get("MSISDN"));
		return list;
	}

	/**
	 * The Call interface lets refused() take lambdas whose bodies throw checked exceptions, which
	 * Runnable does not allow.
	 */
	private interface Call {
		void run() throws Exception;
	}

	/**
	 * refused() passes only when call throws ToskaException with a message starting with code. A
	 * normal return fails with "not refused", and any other exception propagates and fails the
	 * test.
	 */
	private static void refused(String code, Call call) throws Exception {
		try {
			call.run();
			fail("not refused");
		} catch (ToskaException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(code));
		}
	}

	@Test
	public void addsALineToTheHoldingsVpnAndDeletesIt() throws Exception {
		// Adding the line with short number 301 makes its holding ncst 625301 and lists it among
		// the group's VPN products. After deleteUser returns 1, the user row has delInd 1 and the
		// line appears among the candidate products instead.
		User added = ops.addUser(user("5326253016", "301"), 1, 1, null, AI);
		assertEquals("301", added.getVpnNumber().getNumber());
		assertEquals("625301", ops.searchHoldingNcstbyMsisdn("5326253016"));
		assertTrue(msisdns(ops.readUserGroupVpnProducts("625301")).contains("5326253016"));
		assertEquals(1, ops.deleteUser(added, 1, "op", AI));
		assertEquals(1, ops.searchUserbyMsisdn("5326253016", 625401, 1).getDelInd().intValue());
		assertTrue(msisdns(ops.readUserGroupCandidateProducts("625301")).contains("5326253016"));
	}

	@Test
	public void refusesLinesAndShortNumbersThatMayNotJoin() throws Exception {
		// checkGSM returns "0" for an allowed line and a VE code otherwise. Adding the VE0016 line
		// is refused with the same code, and short numbers 201 and 901 are refused with VE0026.
		assertEquals("0", ops.checkGSM("5326253013"));
		assertEquals("VE0002", ops.checkGSM("5326253014"));
		assertEquals("VE0001", ops.checkGSM("5326253011"));
		assertEquals("VE0016", ops.checkGSM("5326253015"));
		refused("VE0016", () -> ops.addUser(user("5326253015", "302"), 1, 1, null, AI));
		refused("VE0026", () -> ops.addUser(user("5326253013", "201"), 1, 1, null, AI));
		refused("VE0026", () -> ops.addUser(user("5326253013", "901"), 1, 1, null, AI));
		// Deleting company 625302, or numbering plan "2" of H625, is refused with VE0016.
		UserGroup company = (UserGroup) ops.getUserGroups(625302).get(0);
		refused("VE0016", () -> ops.deleteCompany(company, AI));
		Company holding = ops.getHoldingInfo2("H625");
		refused("VE0016", () -> ops.deleteNumberPlan(holding, "2", AI));
	}

	@Test
	public void pagesTheHoldingsLinesInNumberOrder() throws Exception {
		// The first two arguments act as 1-based inclusive row positions. (1, 2) returns the first
		// two lines in number order and (3, 3) returns the third.
		assertEquals(List.of("5326253011", "5326253012"), msisdns(ops.readUserGroupProductsWithPaging(1, 2, "625301")));
		assertEquals(List.of("5326253013"), msisdns(ops.readUserGroupProductsWithPaging(3, 3, "625301")));
		assertEquals(List.of("5326253013"), msisdns(ops.readUserGroupCandidateProductsWithPagingFilterByMsisdn(1, 1,
				"625301", "53262530")));
		assertTrue(msisdns(ops.readCompanyProductsSubsStatus("625301")).contains("5326253014"));
		assertEquals("H625", ops.getHoldingInfo1(625302).getHoldingId());
		// getHoldingInfo1 finds H625 for 625302, while getHoldingInfo1DbOnly returns null for the
		// same id.
		assertNull(ops.getHoldingInfo1DbOnly(625302));
	}

	@Test
	public void makesACustomerAHoldingWithTheDefaultPlan() throws Exception {
		Company company = new Company();
		company.setNcstId(625303);
		// addHolding takes the holding name from customer 625303. Adding the same customer again
		// gets VE0001, and unknown customer 625399 gets VE0002. deleteHolding returns 1 between
		// these two calls.
		Company holding = ops.addHolding(company, AI);
		assertEquals("EGE GIDA AS", holding.getHoldingName());
		refused("VE0001", () -> ops.addHolding(company, AI));
		ops.createNumberingPlan(holding, AI);
		List<NumberingPlanItem> plan = ops.getNumberPlanList(holding).getItems();
		// In the default plan created above, the second item has plan code "9" and plan type 2.
		assertEquals("9", plan.get(1).getPlanCode());
		assertEquals(2, plan.get(1).getPlanType());
		assertEquals(1, ops.deleteHolding(holding, AI));
		company.setNcstId(625399);
		refused("VE0002", () -> ops.addHolding(company, AI));
	}

	@Test
	public void activationNeedsACspValueOfTheLinesTsp() throws Exception {
		// The CSP value is looked up from the line's TSP id. Activation with 1 in that argument
		// works and 7 gets VE0002. A line without a TSP makes getTspId throw DataAccessException,
		// which the empty catch expects.
		assertEquals("CSP-ON", ops.getCspValue(1, ops.getTspId("5326253011")));
		ops.activateVPNWithCspValue(user("5326253011", null), "op", "C1", 1, 1, AI);
		refused("VE0002", () -> ops.activateVPNWithCspValue(user("5326253011", null), "op", "C1", 7, 1, AI));
		refused("VE0002", () -> ops.deactivateVPNNonTransactional("5326253013", AI));
		try {
			ops.getTspId("5326253014");
			fail("no TSP");
		} catch (DataAccessException e) {
		}
	}

	@Test
	public void privateNumbersAreUnique() throws Exception {
		// checkUniquePrivateNumber returns 1 for a private number that belongs to 5326253011.
		// Changing 5326253012 to that number is refused with VE0026.
		assertEquals(1, ops.checkUniquePrivateNumber("5326253012", "3126253011").intValue());
		refused("VE0026", () -> ops.changePrivateNumberNonTransactional("5326253012", "3126253011", AI));
		assertEquals("5326253011", ops.getUserFromTelNo("3126253011").getMsisdn());
	}

	@Test
	public void shortNumberCorrectionsApplyToUsersOnly() throws Exception {
		// After the correction run, 5326253012 has short number 205 and getUserAndVPNNumbers
		// returns null for 5326253013.
		ops.processShortNumCorrection();
		assertEquals("205", ops.getUserAndVPNNumbers("5326253012").getVpnNumber().getNumber());
		assertNull(ops.getUserAndVPNNumbers("5326253013"));
	}
}
