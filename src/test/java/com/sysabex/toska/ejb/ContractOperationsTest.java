/*
 * Tests the contract bean's read calls against fixture lines. The calls cover a contract with its
 * status, reasons by contract status and user role, service rows found by line or dates,
 * activation and deactivation reasons, and assorted flags. The static gsm helper builds a product
 * that holds only a number, and the service and counter tests in this package reuse it. The ids
 * helper flattens a Vector of Code objects into their values, so a whole reason list compares in
 * one assertion.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContractOperationsTest {
	private static ContractOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ContractOperationsHome.JNDI_NAME);
	}

	/**
	 * Package-visible so other test classes in this package can build a line from a bare number.
	 */
	static UnifiedGSM gsm(String msisdn) {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		return gsm;
	}

	private static List<Integer> ids(Vector codes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : codes)
			ids.add(((Code) o).getValue());
		return ids;
	}

	@Test
	public void readsTheContractOfALineWithItsStatusAndMvpn() throws Exception {
		// The line's contract is pending in status s with sub-reason 21, and it carries an MVPN id
		// and HLR code 5.
		Contract contract = ops.readContractInfo(gsm("5321000002"), new User("agent", 1));
		assertEquals(5002, contract.getId());
		assertEquals("2.2001", contract.getBscsCustomerCode());
		assertEquals("02", contract.getBillCycle());
		assertEquals("s", contract.getContractStatus().getContractStatus());
		assertEquals(21, contract.getContractStatus().getSubReason().getId());
		assertTrue(contract.getContractStatus().getIsPending());
		assertEquals("VPN77", contract.getMvpnInfo().getVpnId());
		assertEquals(5, contract.getHlr().getHlrCode());
	}

	@Test
	public void reasonsFollowTheContractStatusAndTheUsersRole() throws Exception {
		User agent = new User("agent", 1);
		agent.setRole("CALL_CENTER");
		// With the call-center role the plain read gives 20, 30 and 40, while the
		// privilege-checked read drops 40; a user with no role set also gets only 20 and 30.
		assertEquals(List.of(20, 30, 40), ids(ops.readContractReason(gsm("5321000001"), agent)));
		assertEquals(List.of(20, 30), ids(ops.readContractReasonWithPrivilidge(gsm("5321000001"), agent)));
		assertEquals(List.of(20, 30), ids(ops.readContractReasonWithPrivilidge(gsm("5321000001"), new User("agent", 1))));
		Reason nonPay = new Reason();
		nonPay.setId(20);
		// Sub-reasons of reason 20 widen from 21 alone to 21 and 22 once the role becomes the
		// legal team.
		assertEquals(List.of(21), ids(ops.readContractSubReasons(nonPay, agent)));
		agent.setRole("LEGAL_TEAM");
		assertEquals(List.of(21, 22), ids(ops.readContractSubReasons(nonPay, agent)));
		assertEquals("Legal follow-up", ops.getSubReasonDesc(22L));
		// Id 22 exists only as a sub-reason, so the reason lookup returns null.
		assertNull(ops.getReasonDesc(22L));
	}

	@Test
	public void serviceRowsAreFoundByLineContractAndDates() throws Exception {
		assertEquals(Long.valueOf(5001), ops.getCoIdFromMsisdn("5321000001").getCoId());
		assertEquals("TM10-POOL", ops.getCoIdFromMsisdn("5321000001").getSearchTm());
		// A service code narrows the tariff lookup to a different search entry from the line
		// alone.
		assertEquals("TM10-VMAIL", ops.getTmCodeInfo("5321000001", 60L).getSearchTm());
		// Contract 5001 with a null service finds service code 1 within the given date range.
		assertEquals(Long.valueOf(1), ops.getLifeCycleLogic(new Date(119, 0, 1), new Date(120, 11, 31), null, 5001L).getSnCode());
		// An unknown line gives null rather than throwing, and an inactive line also gives null
		// from isLineActive.
		assertNull(ops.getCoIdFromMsisdn("5329999999"));
		assertEquals(Long.valueOf(1), ops.isLineActive("5321000001"));
		assertNull(ops.isLineActive("5321000002"));
	}

	@Test
	public void activationAndDeactivationReasonsAreFiltered() throws Exception {
		// The IMSI argument changes the result: one IMSI gives reasons 1 and 2, another only 1.
		assertEquals(List.of(1, 2), ids(ops.getActDeactReason(5, "286021234567890", 0)));
		assertEquals(List.of(1), ids(ops.getActDeactReason(5, "286011234567890", 0)));
		// A null last argument returns both sub-definitions, while 1 narrows them to 7.
		assertEquals(List.of(6, 7), ids(ops.getActDeactSubDefinitions(1, 7, null)));
		assertEquals(List.of(7), ids(ops.getActDeactSubDefinitions(1, 7, 1)));
		// Deactivation reasons depend on service kind and customer type: data for a corporate
		// customer gives three, voice for an individual gives one.
		assertEquals(List.of(1, 2, 3), ids(ops.getDeactivationReasons(1, "DATA", "CORPORATE", 1)));
		assertEquals(List.of(1), ids(ops.getDeactivationReasons(1, "VOICE", "INDIVIDUAL", 1)));
		assertEquals(List.of(5), ids(ops.getDeactivationSubReasons(1, 1, "INDIVIDUAL")));
	}

	@Test
	public void flagsAndDetails() throws Exception {
		assertTrue(ops.isProductOnTrial("5321000001", "DATA_PLUS"));
		assertFalse(ops.isProductOnTrial("5321000001", "MUSIC"));
		assertTrue(ops.readCommonLegalactionStatus("5321000002", "ENFORCEMENT", null));
		assertFalse(ops.readCommonLegalactionStatus("5321000002", "BANKRUPTCY", null));
		assertEquals("Gold", ops.getContractServiceClassBymsisdn("5321000001").getDesc());
		assertEquals("5421000001", ops.getContractDetails(7001, 2).get("MSISDN"));
		// Contract 5002 has extended status 4, while an unknown contract throws rather than
		// returning a default.
		assertEquals(4, ops.getContractExtendedStatus(5002));
		try {
			ops.getContractExtendedStatus(999);
			fail("unknown contract");
		} catch (ToskaException expected) {
		}
	}
}
