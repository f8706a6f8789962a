/*
 * Tests prepaid roaming requests and the open, card update and close operations. The first test
 * runs one line, 5321115001, through a waiting request, an open that consumes it, a card change
 * and a close. The second checks the refusal error codes. Those codes come back as ToskaException
 * error codes, which control() wraps so that code() can read them from inside a lambda.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.PrepaidRoamingCreditCard;
import com.sysabex.toska.model.prepaidroaming.PrepaidRoamingRequest;
import com.sysabex.toska.model.prepaidroaming.RoamingProcessType;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrepaidRoamingOperationsTest {
	private static PrepaidRoamingOperations ops;
	/**
	 * One agent user is shared by the open, update and close calls.
	 */
	private static final User USER = new User("agent1", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrepaidRoamingOperationsHome.JNDI_NAME);
	}

	private static UnifiedGSM gsm(String msisdn) {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		return gsm;
	}

	/**
	 * Every card gets the same CVC and expiry; only the number changes.
	 */
	private static PrepaidRoamingCreditCard card(String number) {
		PrepaidRoamingCreditCard card = new PrepaidRoamingCreditCard();
		card.setCreditCardNumber(number);
		card.setCvc("123");
		card.setValidThrough("12-2030");
		return card;
	}

	/**
	 * Expects the RuntimeException thrown by control() and returns the error code of the
	 * ToskaException it wraps. If no exception occurs it returns -1, which fails any assertion on
	 * a positive code. A RuntimeException whose cause is not a ToskaException throws
	 * ClassCastException here.
	 */
	private static int code(Runnable call) {
		try {
			call.run();
		} catch (RuntimeException e) {
			return ((ToskaException) e.getCause()).getErrorCode();
		}
		return -1;
	}

	@Test
	public void aWaitingRequestIsPulledByTheOpenAndTheLineIsClosedAgain() throws Exception {
		PrepaidRoamingRequest request = new PrepaidRoamingRequest();
		request.setOwner(gsm("5321115001"));
		request.setRoamingProcessType(new RoamingProcessType("OPEN"));
		// The second generate for the same line fails because the line already has a waiting
		// request.
		ops.generateRoamingRequest(request, "CRM", true, 7L);
		assertTrue(ops.getWaitingRoamingRequestRecordNo("5321115001") > 0);
		try {
			ops.generateRoamingRequest(request, "CRM", false, 7L);
			fail("one waiting request a line");
		} catch (ToskaException expected) {
		}
		// Opening consumes the waiting request: its record number drops to 0 and the last request
		// reads DONE.
		ops.roamingOpen(gsm("5321115001"), card("4511000000000011"), USER, ops.getRoamingProcessReason(1), true, true, "CRM");
		assertEquals(0, ops.getWaitingRoamingRequestRecordNo("5321115001"));
		assertEquals("DONE", ops.getLastRoamingRequestInfo("5321115001").getRequestStatu().getStatusDesc());
		ops.roamingUpdateCreditCard(gsm("5321115001"), card("4511000000000012"), USER, null, false, false, "CRM");
		PrepaidRoamingRequest info = ops.getPrepaidRoamingInfo(request);
		assertEquals("OPEN", info.getCardStatu().getStatusDesc());
		assertEquals("4511000000000012", info.getPrepaidRoamingCreditCard().getCreditCardNumber());
		// The two history entries come from the open and the card update.
		assertEquals(2, info.getRoamingHistory().size());
		ops.roamingClose(gsm("5321115001"), USER, null, "CRM");
		// The result lists each line of the customer as number:status, joined by commas.
		assertEquals("5321115001:CLOSED,5321115002:OPEN", ops.getCustomerPpasInfo("10000611003"));
	}

	@Test
	public void onlyAnOpenSystemAndAnActivePrepaidLineWithACleanCardMayRoam() throws Exception {
		// Roaming is open or closed per channel: CRM is open and IVR is closed.
		assertEquals("CLOSED", ops.roamingSystemControl("IVR"));
		assertEquals("OPEN", ops.roamingSystemControl("CRM"));
		RoamingProcessType open = new RoamingProcessType("OPEN");
		// 30001 comes back for 5321115003. 30002 comes back both for opening 5321115002, which is
		// already open, and for closing 5321115004. 30004 comes back for card 4511000000000002.
		assertEquals(30001, code(() -> control("5321115003", open, card("4511000000000013"))));
		assertEquals(30002, code(() -> control("5321115002", open, card("4511000000000013"))));
		assertEquals(30002, code(() -> control("5321115004", new RoamingProcessType("CLOSE"), null)));
		assertEquals(30004, code(() -> control("5321115004", open, card("4511000000000002"))));
		PrepaidRoamingRequest request = new PrepaidRoamingRequest();
		request.setOwner(gsm("5321115001"));
		request.setRoamingProcessType(open);
		try {
			// On the closed IVR channel the request fails with 30000.
			ops.generateRoamingRequest(request, "IVR", false, 7L);
			fail("closed for the IVR");
		} catch (ToskaException e) {
			assertEquals(30000, e.getErrorCode());
		}
	}

	/**
	 * Checked exceptions are wrapped so the call fits a Runnable for code().
	 */
	private static void control(String msisdn, RoamingProcessType type, PrepaidRoamingCreditCard card) {
		try {
			ops.controlRoamingRequest(gsm(msisdn), type, card, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
