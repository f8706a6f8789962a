/*
 * Drives the prepaid subscription bean behind PrepSubsHome.JNDI_NAME through whole cases against
 * fixed data. A new-line contract is entered, read back by MSISDN, changed while open and deleted.
 * Transfer requests are validated, fees are checked against a dealer's segment, and a disconnected
 * line is reconnected. Several calls write data behind the bean, and later calls in the same test
 * read those writes.
 */
package com.sysabex.toska.ejb.sp.prep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.ppas.ReconnectRequest;
import com.sysabex.toska.model.subscription.ActivationType;
import com.sysabex.toska.model.subscription.NewSubsRequestPrep;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrepSubsTest {
	private static PrepSubs ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrepSubsHome.JNDI_NAME);
	}

	/**
	 * Only the MSISDN and activation type code vary, so every contract built here has SIM
	 * 8990011234509999 and transaction number M200.
	 */
	private static NewSubsRequestPrep contract(String msisdn, String activationType) {
		NewSubsRequestPrep r = new NewSubsRequestPrep();
		SimCard sim = new SimCard();
		sim.setMsisdn(msisdn);
		sim.setSimNumber("8990011234509999");
		r.setSimCard(sim);
		ActivationType type = new ActivationType();
		type.setCode(activationType);
		r.setActivationType(type);
		r.setTransNumber("M200");
		return r;
	}

	@Test
	public void aNewLinesContractIsEnteredWaitingAndChangedWhileOpen() throws Exception {
		// insertContract returns the record number, which getCustomerInfo must report for the
		// waiting new-line contract of the same MSISDN.
		long recordNo = ops.insertContract(contract("5059341901", "N"));
		NewSubsRequestPrep stored = ops.getCustomerInfo("5059341901", NewSubsRequestPrep.SEARCH_NEW);
		assertEquals(recordNo, stored.getRecordNo());
		assertEquals("WAITING", ops.getAnyContractAvailable("5059341901"));
		// getSimNo takes the MSISDN as a long and must return the SIM number that contract() set.
		assertEquals("8990011234509999", ops.getSimNo(5059341901L));

		Equipment phone = new Equipment();
		phone.setImei("35693803564380");
		try {
			// The first IMEI has 14 digits, so the update must throw; fail runs only if it does
			// not.
			ops.updateEquipment("5059341901", phone, 1, "op1");
			fail("an IMEI has 15 digits");
		} catch (ToskaException expected) {
		}
		phone.setImei("356938035643809");
		ops.updateEquipment("5059341901", phone, 1, "op1");
		ops.setDirListing("5059341901", true, 2, "op1");
		// setDirListing returns nothing that is checked, so its effect is read back through
		// getCustomerInfo.
		assertTrue(ops.getCustomerInfo("5059341901", NewSubsRequestPrep.SEARCH_NEW).isDirListing());

		ops.deleteContract("5059341901");
		// After deletion no new-line contract is found, and getCustomerInfo answers null rather
		// than throwing.
		assertNull(ops.getCustomerInfo("5059341901", NewSubsRequestPrep.SEARCH_NEW));
	}

	@Test
	public void aNewLineMustBeFreeAndATransferActiveAndNotYetRequested() throws Exception {
		// validateInsertContract reports a refusal as a message naming the MSISDN. Type N needs a
		// number that is not yet active; type T needs an active one.
		assertEquals("5059341003 is already an active line", ops.validateInsertContract(contract("5059341003", "N")));
		assertEquals("5059341002 is not an active line to transfer", ops.validateInsertContract(contract("5059341002", "T")));
		// Entering the transfer marks the number as used for transfer and makes it readable
		// through getTakeOverInfoForBOA. The same request is then refused as already waiting.
		ops.insertContract(contract("5059341003", "T"));
		assertTrue(ops.isTransferMsisdnUsed("5059341003"));
		assertEquals("T", ops.getTakeOverInfoForBOA("5059341003").getActivationType().getCode());
		assertEquals("A contract of 5059341003 is already waiting", ops.validateInsertContract(contract("5059341003", "T")));
	}

	@Test
	public void linesOnThePlatformAndTheirFormerOwners() throws Exception {
		// IsPrepaidMSISDNActive answers 1 for an active line and -1 for an unknown one.
		// getOldCustId and getNewCustId give the former and present owner of one number as Long
		// values.
		assertEquals(1, ops.IsPrepaidMSISDNActive("5059341001"));
		assertEquals(Long.valueOf(9341000), ops.getOldCustId("5059341001"));
		assertEquals(Long.valueOf(9341001), ops.getNewCustId("5059341001"));
		assertTrue(ops.isOldDeactivatedNumber("5059341002"));
		assertEquals(-1, ops.IsPrepaidMSISDNActive("5059341999"));
		assertEquals(20, ops.getMarketInfo(5059341001L).getSrva());
		assertEquals(12.5, ops.getClearedCredit(5059341002L).getMainAccount(), 0.001);
		assertEquals("CUST_REQ", ops.getDiscData(5059341002L).getDisconnectReason());
		// For a line that was not disconnected, getDiscData still returns a record, with return
		// code 1 instead of an exception.
		assertEquals(1, ops.getDiscData(5059341003L).getReturnCode());
		assertEquals(2, ops.getContractInfoByTransNumber("M100", 1).length);
	}

	@Test
	public void feesFollowTheDealersSegment() throws Exception {
		assertEquals(25, ops.getActivationTypeFeeInfo(2));
		assertEquals(2, ops.getFeeChargableSegment("TAN340101"));
		// With dealer TAN340101 the fee charge is optional, but with no dealer code
		// isFeeChargeOptional answers false.
		assertTrue(ops.isFeeChargeOptional(1, 1, "TAN340101"));
		assertFalse(ops.isFeeChargeOptional(1, 1, null));
		assertEquals(1, ops.getTakeOverControl("TAN340101"));
		assertEquals(2, ops.getCorporateList("TAN340101").size());
	}

	@Test
	public void aDisconnectedLineIsReconnectedToItsFormerOwnerOnce() throws Exception {
		ReconnectRequest request = new ReconnectRequest();
		request.setGsmNo(5059341002L);
		request.setRemainingCounter(Double.valueOf(12.5));
		request.setRemainingCounterApprove(Integer.valueOf(1));
		// insertReconnectRequest returns the new request's ID, which must be set on the request
		// before reconnecting. The status read by number starts at 0.
		long id = ops.insertReconnectRequest(request);
		assertEquals(0, ops.getLastRecReqStatusFromMSISDN(5059341002L));
		request.setReconnectID(id);
		// reconnectPrepaidContract answers with a code: 0 when done, 1 when the request no longer
		// waits, and 2 when the number is in use. After success the line is active and the last
		// request status is 1.
		assertEquals(0, ops.reconnectPrepaidContract(request));
		assertEquals(1, ops.IsPrepaidMSISDNActive("5059341002"));
		assertEquals(1, ops.getLastRecReqStatusFromMSISDN(5059341002L));
		assertEquals("no longer waiting", 1, ops.reconnectPrepaidContract(request));

		// The same request object is reused with an active number and a fresh ID from a new
		// insert, so only the number differs.
		request.setGsmNo(5059341003L);
		request.setReconnectID(ops.insertReconnectRequest(request));
		assertEquals("the number is in use", 2, ops.reconnectPrepaidContract(request));
	}
}
