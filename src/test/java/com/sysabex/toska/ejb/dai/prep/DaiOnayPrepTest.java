/*
 * Exercises the DaiOnayPrep bean's approval of prepaid requests. It lists waiting requests of an
 * operation by a status string, approves or refuses them, marks erroneous entries done, reads
 * filtered lists and records a special cell assignment. Small helpers build operations and
 * requests that carry only a code, a record number or a GSM number. Decisions change stored rows,
 * so each test first decides a record and then checks the list or record that follows from it.
 */
package com.sysabex.toska.ejb.dai.prep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DaiOnayPrepTest {
	private static DaiOnayPrep ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DaiOnayPrepHome.JNDI_NAME);
	}

	private static Operation op(String code) {
		Operation o = new Operation();
		o.setCode(code);
		return o;
	}

	private static OtherSubsRequest request(long recordNo, String gsm) {
		OtherSubsRequest r = new OtherSubsRequest();
		r.setRecordNo(recordNo);
		r.setGsmNo(gsm);
		return r;
	}

	private static List<Long> records(ArrayList list) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : list)
			ids.add(((OtherSubsRequest) o).getRecordNo());
		return ids;
	}

	@Test
	public void anApprovedRequestLeavesTheWaitingListAndCannotBeDecidedAgain() throws Exception {
		// Status "0" lists the waiting CAU requests. Approving 2902 with decision 1 moves it to
		// the "1" list, and a later decision 2 on the same record is refused with status code 1.
		assertTrue(records(ops.getOtherSubsReqs(op("CAU"), "0")).contains(2902L));
		assertEquals(0, ops.updateOthersDAI(request(2902, null), null, 1).getStatusCode());
		assertFalse(records(ops.getOtherSubsReqs(op("CAU"), "0")).contains(2902L));
		assertTrue(records(ops.getOtherSubsReqs(op("CAU"), "1")).contains(2902L));
		assertEquals(1, ops.updateOthersDAI(request(2902, null), "late", 2).getStatusCode());
	}

	@Test
	public void aRefusedRequestKeepsItsReason() throws Exception {
		OtherSubsRequest r = request(2905, null);
		r.setRequestCancel("Missing contract");
		// The reason set through setRequestCancel becomes the status description, and the status
		// becomes 2.
		assertEquals(0, ops.refuseDAI(r, null).getStatusCode());
		OtherSubsRequest read = (OtherSubsRequest) ops.readDAI(r).get(0);
		assertEquals(2, read.getStatus().getStatusCode());
		assertEquals("Missing contract", read.getStatus().getStatusDesc());
	}

	@Test
	public void erroneousEntriesAreMarkedDoneOnce() throws Exception {
		// The first update marks the line's erroneous entry done. The second finds nothing left to
		// mark and returns false.
		assertEquals(List.of(2901L), records(ops.getSehvenGirisReq("5422900011")));
		assertTrue(ops.updateSehvenGiris(request(0, "5422900011")));
		assertFalse(ops.updateSehvenGiris(request(0, "5422900011")));
	}

	@Test
	public void listsFilterByStatusUserGroupAndRequest() throws Exception {
		// The three lists filter by status "2", by user usr29c, and by group DAI2 together with
		// operation CAU.
		assertTrue(records(ops.getOtherSubsReqsAll(null, "2")).contains(2906L));
		assertTrue(records(ops.getOtherSubsReqAll(null, null, "usr29c")).containsAll(List.of(2903L, 2906L)));
		assertEquals(List.of(2903L), records(ops.getOtherSubsReqByUserList(null, "DAI2", "CAU")));
		OtherSubsRequest corp = request(0, "5422900012");
		corp.setOperation(op("CAU"));
		corp.setOrderId(79);
		// The corporate authorization read matches the line, the operation and the order id
		// together.
		assertEquals(List.of(2904L), records(ops.readCorpAuthRequest(corp)));
		assertEquals(2, ops.readSPRecord(corp).size());
		// A null operation is rejected with ToskaException rather than giving an empty list, and
		// so is a decision value of 5.
		try {
			ops.getOtherSubsReqs(null, "0");
			fail("the operation is required");
		} catch (ToskaException e) {
		}
		try {
			ops.updateOthersDAI(request(2903, null), null, 5);
			fail("5 is no decision");
		} catch (ToskaException e) {
		}
	}

	@Test
	public void ozelCellAssignmentIsRecordedDone() throws Exception {
		// ozelCell writes a record that is already done for the line: operation OZC, the class
		// "KURUMSAL" in param1, and status 1.
		assertTrue(ops.ozelCell(request(0, "5422900016"), "KURUMSAL", "K", null));
		OtherSubsRequest read = (OtherSubsRequest) ops.readSPRecord(request(0, "5422900016")).get(0);
		assertEquals("OZC", read.getOperation().getCode());
		assertEquals("KURUMSAL", read.getParam1());
		assertEquals(1, read.getStatus().getStatusCode());
	}
}
