/*
 * Exercises the activation operations bean, mostly its deactivation (churn) requests. The tests
 * open single, persuaded, desktop and group requests, move them up a level, and read them and
 * their history back. The bean is created once per class through its JNDI name, and all tests
 * share its database. Each test therefore uses its own MSISDNs (5328300001, 5328300002 and so on),
 * so that a request left open by one test never blocks another.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.ProductDeactivationGroup;
import com.sysabex.toska.model.ProductDeactivationRequest;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Date;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ActivationOperationsTest {
	private static ActivationOperations ops;
	/**
	 * The user is passed to every write, so the requests and history rows that these tests create
	 * all carry agent1.
	 */
	private static final User USER = new User("agent1", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ActivationOperationsHome.JNDI_NAME);
	}

	/**
	 * The helper builds a minimal request with just the line's GSM number and reason 11. That
	 * reason id shows up later as REASON_ID in the stored row.
	 */
	private static ProductDeactivationRequest request(String msisdn) {
		ProductDeactivationRequest r = new ProductDeactivationRequest();
		DirectoryNumber number = new DirectoryNumber();
		number.setGsmNumber(msisdn);
		r.setDirectoryNumber(number);
		r.setReason(new Code(11, "RAKİP OPERATÖR TEKLİFİ"));
		return r;
	}

	@Test
	public void aLineHasOneRequestInProgress() throws Exception {
		// On success the result code is 0 and the new request id is returned as text in the result
		// description, which is why it is parsed with Integer.parseInt.
		OperationResult opened = ops.newDeactivationRequest(1, request("5328300001"), USER);
		assertEquals(0, opened.getResultCode());
		int id = Integer.parseInt(opened.getResultDescription());
		// isThereDeactivationRequest returns the id of the request in progress as its result code.
		// A second request for the same line gets code 2 and is not stored, so getRequestCount
		// stays at 1.
		assertEquals(id, ops.isThereDeactivationRequest("5328300001", 8300001).getResultCode());
		assertEquals(2, ops.newDeactivationRequest(1, request("5328300001"), USER).getResultCode());
		assertEquals(Integer.valueOf(1), ops.getRequestCount("5328300001"));
		// deactivationRequestRead returns a list whose element at index 1 is the row map for the
		// request.
		Map row = (Map) ops.deactivationRequestRead(null, id, null, null).get(1);
		assertEquals(11, ((Number) row.get("REASON_ID")).intValue());
	}

	@Test
	public void persuadedCustomerLeavesNoRequestInProgress() throws Exception {
		ProductDeactivationRequest r = request("5328300002");
		// A request marked as persuaded is stored, but it does not count as in progress, so
		// isThereDeactivationRequest answers -1 for the line.
		r.setIsPpersuaded(1);
		r.setRequestId(Integer.parseInt(ops.newDeactivationRequestWithPers(1, r, USER).getResultDescription()));
		assertEquals(-1, ops.isThereDeactivationRequest("5328300002").getResultCode());
		CometOffer offer = new CometOffer();
		offer.setExternalID("4711");
		// Recording the external offer id 4711 moves the request to STATUS 5. After that,
		// isChurnCheckPersuaded gives 1 for an offer id of 0 or 4711 and gives 0 for 4712.
		ops.insertDeactivationExternalInfo(r, offer);
		Map row = (Map) ops.deactivationRequestRead(null, r.getRequestId(), null, null).get(1);
		assertEquals(5, ((Number) row.get("STATUS")).intValue());
		assertEquals(1, ops.isChurnCheckPersuaded("5328300002", 8300002, 0));
		assertEquals(1, ops.isChurnCheckPersuaded("5328300002", 8300002, 4711));
		assertEquals(0, ops.isChurnCheckPersuaded("5328300002", 8300002, 4712));
	}

	@Test
	public void desktopRequestGoesToLevelOneOnce() throws Exception {
		UnifiedGSM line = new UnifiedGSM();
		line.setGsmNumber("5328300003");
		line.setId(8300003);
		// The desktop call returns the new request id directly as an int. Reading by line with 1
		// as the last argument then yields two elements.
		int id = ops.deactivationRequest(1, null, line, null, null, null, null, USER, 12, "D01");
		assertEquals(2, ops.deactivationRequestRead(line, null, null, 1).size());
		// The first level change returns 0. Repeating it for the same request returns -1, so a
		// request moves to level one only once. The history then holds two entries, and the second
		// one has LEVEL_NO 1.
		assertEquals(0, ops.deactivationRequestLevelChange(line, id, Date.valueOf("2030-01-31"), USER));
		assertEquals(-1, ops.deactivationRequestLevelChange(line, id, Date.valueOf("2030-01-31"), USER));
		Vector history = (Vector) ops.deactivationRequestHistoryRead(id, null).get("HISTORY");
		assertEquals(2, history.size());
		assertEquals(1, ((Number) ((Map) history.get(1)).get("LEVEL_NO")).intValue());
	}

	@Test
	public void groupIsRefusedWhenALineHasARequestInProgress() throws Exception {
		ProductDeactivationGroup group = new ProductDeactivationGroup();
		// The first group holds two fresh lines and is accepted. Its id comes back in the result
		// description, and the group read shows both requests under REQUESTS.
		group.setDeactivationRequestList(new Vector(List.of(request("5328300011"), request("5328300012"))));
		int groupId = Integer.parseInt(ops.deactivationRequestWithGroup(7, group, USER).getResultDescription());
		Map read = (Map) ops.deactivationRequestGroupRead(groupId, null, 7).get(0);
		assertEquals(2, ((Vector) read.get("REQUESTS")).size());
		// The second group reuses 5328300012, which already has a request in progress from the
		// first group, so the whole group is refused with code 2.
		group.setDeactivationRequestList(new Vector(List.of(request("5328300013"), request("5328300012"))));
		assertEquals(2, ops.deactivationRequestWithGroup(7, group, USER).getResultCode());
		// A level change with 8 as the first argument, not the 7 the group was created with, is
		// refused with 1. With 7 it returns 0, and the group's first request then reads back at
		// LEVEL_NO 1.
		assertEquals(1, ops.groupRequestLevelChange(8, groupId, USER, "onay").getResultCode());
		assertEquals(0, ops.groupRequestLevelChange(7, groupId, USER, "onay").getResultCode());
		Map line = (Map) ((Vector) ((Map) ops.deactivationRequestGroupRead(groupId, 7, null).get(0)).get("REQUESTS")).get(0);
		assertEquals(1, ((Number) line.get("LEVEL_NO")).intValue());
	}

	@Test
	public void groupNamingALineTwiceIsRefusedWhole() throws Exception {
		ProductDeactivationGroup group = new ProductDeactivationGroup();
		// A group that names the same MSISDN twice is refused with code 3, and nothing is stored
		// for that line, so its request count stays 0.
		group.setDeactivationRequestList(new Vector(List.of(request("5328300021"), request("5328300021"))));
		assertEquals(3, ops.deactivationRequestWithGroup(7, group, USER).getResultCode());
		assertEquals(Integer.valueOf(0), ops.getRequestCount("5328300021"));
	}

	@Test
	public void reasonsFollowTheSegmentAndDealerType() throws Exception {
		// The CORPORATE segment yields three main reasons, and reason 4 is not among them. The
		// reject reasons for 2 and the CHURN main and sub reasons for CORPORATE give fixed counts
		// too.
		Map corporate = ops.getMainDeactReasons(null, "CORPORATE", null);
		assertEquals(3, corporate.size());
		assertFalse(corporate.containsKey(4));
		assertEquals(2, ops.getRejectReasons(2).size());
		assertEquals(3, ops.getDeactMainAndSubReasons("CHURN", "CORPORATE", null).size());
	}

	@Test
	public void faceToFaceStatusReachesTheChurnFlag() throws Exception {
		ProductDeactivationRequest r = request("5328300005");
		r.setRequestId(Integer.parseInt(ops.newDeactivationRequest(1, r, USER).getResultDescription()));
		// F2F status 9 is refused with code 3. F2F_OFFER_ACCEPTED is accepted and reads back
		// through the churn flag info as 3, and with true as the last argument the churn flag is
		// false.
		r.setF2fStatus(9);
		assertEquals(3, ops.updateChurnF2FStatus(r).getResultCode());
		r.setF2fStatus(ProductDeactivationRequest.F2F_OFFER_ACCEPTED);
		assertEquals(0, ops.updateChurnF2FStatus(r).getResultCode());
		assertEquals(Integer.valueOf(3), ops.getChurnFlagInfo("5328300005", 830005, 0, 0, false).getF2fStatus());
		assertFalse(ops.getChurnFlagInfo("5328300005", 830005, 0, 0, true).isChurnFlag());
	}

	@Test
	public void nextBillingDateIsTheBillRunOfTheCycle() throws Exception {
		// The expected date is the last day of the current month, so the next bill run for
		// contract 8300011 falls at the month's end. Contract 1 has no cycle and makes the call
		// throw ToskaException.
		Calendar expected = Calendar.getInstance();
		expected.set(Calendar.DAY_OF_MONTH, expected.getActualMaximum(Calendar.DAY_OF_MONTH));
		assertEquals(new Date(expected.getTimeInMillis()).toString(), ops.getRealNextBillingDate(8300011).toString());
		try {
			ops.getRealNextBillingDate(1);
			fail();
		} catch (ToskaException expectedError) {
		}
	}

	@Test
	public void lineChecksAndActivationRecord() throws Exception {
		// isEkipMobil answers 1 for 5328300009 and 0 for 5328300001. readActivationInfo returns
		// the activation record, and its community code is checked.
		assertEquals(1, ops.isEkipMobil("5328300009"));
		assertEquals(0, ops.isEkipMobil("5328300001"));
		assertEquals("COM2", ops.readActivationInfo("5328300006").getCommunityCode());
	}
}
