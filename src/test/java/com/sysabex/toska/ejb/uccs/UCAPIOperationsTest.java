/*
 * Drives the bean behind UCAPIOperationsHome.JNDI_NAME with the business objects it exchanges, and
 * reads back through the same bean what each write left. The cases cover services and their
 * dependents, contract status and disconnection, base accounts with contracts and numbers, account
 * hierarchy, and prepaid balance. refused() turns "this call must throw" into one line per case.
 * Every call passes the one shared header H.
 */
package com.sysabex.toska.ejb.uccs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.drarimex.ucc.bo.BASE_ACCOUNT_IDENTIFIER;
import com.drarimex.ucc.bo.BA_BASIC_DATA;
import com.drarimex.ucc.bo.CONTRACT;
import com.drarimex.ucc.bo.CONTRACT_IDENTIFIER;
import com.drarimex.ucc.bo.CONTRACT_RESOURCE;
import com.drarimex.ucc.bo.CO_BASIC_DATA;
import com.drarimex.ucc.bo.LA_HIERARCHY;
import com.drarimex.ucc.bo.LIST_ADDRESS;
import com.drarimex.ucc.bo.LIST_BASE_ACCOUNT;
import com.drarimex.ucc.bo.LIST_CONTRACT;
import com.drarimex.ucc.bo.LIST_MSISDN;
import com.drarimex.ucc.bo.LIST_PP_ADJUSTMENT;
import com.drarimex.ucc.bo.LIST_PP_REFILL;
import com.drarimex.ucc.bo.LIST_SERVICE;
import com.drarimex.ucc.bo.SERVICE_IDENTIFIER;
import com.dorvavan.www.ucapi.schemas.UcapiMessage;
import com.dorvavan.www.ucapi.schemas.UcapiResponse;
import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class UCAPIOperationsTest {
	private static UCAPIOperations ops;
	/**
	 * The header's user ID is set in start, after the bean is created and before any call.
	 */
	private static final UcapiHeaderToska H = new UcapiHeaderToska();

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(UCAPIOperationsHome.JNDI_NAME);
		H.setUserId("tester");
	}

	/**
	 * A contract ID of 0 with an MSISDN finds the line by number, while a real ID with null MSISDN
	 * finds it by ID.
	 */
	private static CONTRACT_IDENTIFIER ci(int coId, String msisdn) {
		CONTRACT_IDENTIFIER ci = new CONTRACT_IDENTIFIER();
		ci.setCONTRACT_ID(coId);
		ci.setMSISDN(msisdn);
		return ci;
	}

	private static LIST_SERVICE service(int sn, String status) {
		SERVICE_IDENTIFIER id = new SERVICE_IDENTIFIER();
		id.setSNCODE(sn);
		LIST_SERVICE s = new LIST_SERVICE();
		s.setSERVICE_IDENTIFIER(id);
		s.setSERVICE_STATUS(status);
		return s;
	}

	/**
	 * Joins SN code and status, so 3601 with status a gives 3601a.
	 */
	private static List<String> services(LIST_CONTRACT contract) {
		List<String> list = new ArrayList<String>();
		for (LIST_SERVICE s : contract.getLIST_SERVICE())
			list.add(s.getSERVICE_IDENTIFIER().getSNCODE() + s.getSERVICE_STATUS());
		return list;
	}

	interface Call {
		void run() throws Exception;
	}

	/**
	 * Passes when the call throws any Exception and fails otherwise. fail sits after the try, so
	 * the only early way out is the return in the catch.
	 */
	private static void refused(Call call) {
		try {
			call.run();
		} catch (Exception e) {
			return;
		}
		fail("refused expected");
	}

	@Test
	public void writingAServiceAddsTheServiceItNeedsAndKeepsTheRequest() throws Exception {
		// Writing 3602 also activates 3601, which 3602 needs, so the payload holds two elements.
		// Its first attribute carries the request ID, used to read the request's contract and
		// customer.
		UcapiResponse r = ops.writeService(ci(0, "5363600001"), service(3602, "a"), H);
		assertEquals(2, r.getUcapiPayload().getElement().length);
		assertEquals(List.of("3601a", "3602a"), services(ops.readContract(3601001, "LIST_SERVICE", H)));
		long id = Long.parseLong(r.getUcapiPayload().getAttribute()[0].getValue());
		assertEquals(3601001, ops.getRequestDetail(id, H).getCO_ID());
		assertEquals(3600001, ops.getRequestDetail(id, H).getCUSTOMER_ID());
	}

	@Test
	public void serviceRulesExclusionAndDependents() throws Exception {
		// Service 3604 is refused on contract 3601002. Deleting 3601 deactivates it and 3602 and
		// leaves 3605 active, and the status read for 36 is then false.
		refused(() -> ops.writeService(ci(3601002, null), service(3604, "a"), H));
		ops.deleteService(3601002, 36, 3601, H);
		assertEquals(List.of("3601d", "3602d", "3605a"), services(ops.readContract(3601002, "LIST_SERVICE", H)));
		assertEquals(false, ops.getServiceStatus(3601002, 36, H));
	}

	@Test
	public void statusChangesAndDisconnection() throws Exception {
		// Changing the status to x is refused, while the combined status and expiry update sets
		// status s, which readContract reports.
		refused(() -> ops.updateContractStatus(3601003, null, null, "x", null, false, H));
		ops.updateContractStatusAndExpiryDate(3601003, "C1", null, "s", "1234", true, 20301231, H);
		// process takes a CONTRACT naming only the ID and answers with a LIST_CONTRACT element.
		UcapiMessage m = ops.process(readOf(3601003), H);
		assertEquals("s", ops.readContract(3601003, "CO_BASIC_DATA", H).getCO_BASIC_DATA().getCO_STATUS());
		assertEquals("LIST_CONTRACT", m.getUcapiPayload().getElement()[0].getName());
		// After disconnection the line is still found by its old number, with status d and no
		// MSISDN, and bringing it back to a is refused.
		ops.disconnectSubscriber(3601003, "FRAUD", H);
		LIST_CONTRACT gone = ops.readContract(ci(0, "5363600003"), "CO_BASIC_DATA", H);
		assertEquals("d", gone.getCO_BASIC_DATA().getCO_STATUS());
		assertNull(gone.getCONTRACT_IDENTIFIER().getMSISDN());
		refused(() -> ops.updateContractStatus(3601003, null, null, "a", null, false, H));
	}

	private static CONTRACT readOf(int coId) {
		CONTRACT c = new CONTRACT();
		c.setCONTRACT_IDENTIFIER(ci(coId, null));
		return c;
	}

	@Test
	public void createsABaseAccountWithAContractAndItsNumber() throws Exception {
		// The account is built from basic data, one address and one contract with tariff 36 and
		// new number 5363699999. The number then leads back to the new account's ID.
		BA_BASIC_DATA data = new BA_BASIC_DATA();
		data.setCS_IDNO("36999");
		data.setCS_BILLCYCLE("36");
		LIST_ADDRESS address = new LIST_ADDRESS();
		address.setADR_CITY("Izmir");
		LIST_CONTRACT contract = new LIST_CONTRACT();
		contract.setCO_BASIC_DATA(new CO_BASIC_DATA());
		contract.getCO_BASIC_DATA().setTMCODE(36);
		contract.setCONTRACT_RESOURCE(new CONTRACT_RESOURCE());
		LIST_MSISDN number = new LIST_MSISDN();
		number.setNEW_MSISDN("5363699999");
		contract.getCONTRACT_RESOURCE().addLIST_MSISDN(number);
		LIST_BASE_ACCOUNT ba = ops.createBaseAccountWithContracts(data, address, null, contract, null, null, null, null, H);
		assertEquals("36999", ba.getBA_BASIC_DATA().getCS_IDNO());
		assertEquals("Izmir", ba.getLIST_ADDRESS().getADR_CITY());
		assertEquals(36, ba.getLIST_CONTRACT()[0].getCO_BASIC_DATA().getTMCODE());
		assertEquals(ba.getBASE_ACCOUNT_IDENTIFIER().getCS_ID(), ops.readContract(ci(0, "5363699999"), "ACCOUNT_IDENTIFIER", H)
				.getACCOUNT_IDENTIFIER().getCS_ID());
		// Bill cycle 99 makes base account creation fail. A contract with empty basic data and the
		// same resource is refused as well, and customer 3600001 still has two contracts.
		data.setCS_BILLCYCLE("99");
		refused(() -> ops.createBaseAccount(data, null, null, null, null, null, null, H));
		refused(() -> ops.createContract(3600001, new CO_BASIC_DATA(), contract.getCONTRACT_RESOURCE(), null, null, H));
		assertEquals(2, ops.readBaseAccount(3600001, "LIST_CONTRACT", H).getLIST_CONTRACT().length);
	}

	@Test
	public void hierarchyRefusesALoop() throws Exception {
		// Placing 1.3600001 under 3600002 would form a loop, so the update is refused.
		BASE_ACCOUNT_IDENTIFIER top = new BASE_ACCOUNT_IDENTIFIER();
		top.setCS_CODE("1.3600001");
		LA_HIERARCHY under = new LA_HIERARCHY();
		under.setCUSTOMER_ID_HIGH(3600002);
		refused(() -> ops.updateLaHierarchy(top, null, under, H));
	}

	@Test
	public void prepaidBalanceMovesAndNeverGoesBelowZero() throws Exception {
		// A refill of 25 leaves a balance of 75, so the line held 50 before. A SUB adjustment of
		// 500 would take the balance below zero and is refused.
		CONTRACT_IDENTIFIER line = ci(3601004, null);
		LIST_PP_REFILL refill = new LIST_PP_REFILL();
		refill.setREFILL_AMOUNT(25);
		ops.refill(line, refill, H);
		assertEquals(75f, ops.balanceEnquire("5363600004", H).getBalBalance(), 0.001);
		LIST_PP_ADJUSTMENT take = new LIST_PP_ADJUSTMENT();
		take.setADJ_TYPE("SUB");
		take.setADJ_AMOUNT(500);
		refused(() -> ops.adjustment(line, take, H));
		// After ivrUnBar with true the line reads as not barred.
		ops.ivrUnBar(line, true, H);
		assertFalse(ops.getIvrBarredStatus(line, H));
	}

	@Test
	public void aNewExpiryDateIsAnsweredAsADay() throws Exception {
		// The answer's first element carries the new expiry date as the string 20310131, the same
		// yyyyMMdd int that was passed in.
		UcapiResponse r = ops.updateExpiryDate("5363600004", 2, 20310131, H);
		assertEquals("20310131", r.getUcapiPayload().getElement()[0].getAttribute()[0].getValue());
	}
}
