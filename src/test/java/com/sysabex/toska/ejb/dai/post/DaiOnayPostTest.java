/*
 * Exercises the DaiOnayPost bean's reads and updates of subscription requests. Each kind has its
 * own read/update pair: SIM replacement, roaming on/off, MSISDN replacement, data subscription and
 * bill cycle. The request helper builds requests that carry only the keys the bean looks up by: a
 * record number, a GSM number or a status. Each update is checked by reading the same record back,
 * and a request that has already been decided is expected to refuse a second update. The tests
 * write to stored rows, so they need those rows to start in the expected state.
 */
package com.sysabex.toska.ejb.dai.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSService;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.SimCardChange;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DaiOnayPostTest {
	private static DaiOnayPost ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DaiOnayPostHome.JNDI_NAME);
	}

	/**
	 * A null status leaves getStatus() null, so a Status object is attached only when the caller
	 * passes a code.
	 */
	private static OtherSubsRequest request(long id, String gsmNo, Integer status) {
		OtherSubsRequest request = new OtherSubsRequest();
		request.setRecordNo(id);
		request.setGsmNo(gsmNo);
		if (status != null) {
			request.setStatus(new Status());
			request.getStatus().setStatusCode(status);
		}
		return request;
	}

	/**
	 * Reduces the bean's raw ArrayList to record numbers, so whole results can be compared in
	 * order.
	 */
	private static List<Long> ids(ArrayList list) {
		List<Long> ids = new ArrayList<>();
		for (Object o : list)
			ids.add(((OtherSubsRequest) o).getRecordNo());
		return ids;
	}

	@Test
	public void approvingASimReplacementRecordsTheDecisionAndTheNewSimOnce() throws Exception {
		// The read result holds the request first, and after an update the SIM change second.
		OtherSubsRequest read = (OtherSubsRequest) ops.readSimReplacement(request(2801, null, null)).get(0);
		assertEquals(0, read.getStatus().getStatusCode());
		assertEquals("SIM replacement", read.getOperation().getName());

		read.getStatus().setStatusCode(1);
		read.setReason(new Reason());
		read.getReason().setId(5);
		read.setModUser(new User("approver28", 0));
		// A null comment is sent, yet the stored comment "Lost SIM" is expected afterwards, so a
		// null field leaves the stored value as it was.
		read.setComment(null);
		SimCardChange change = new SimCardChange();
		change.setSimcard(new SimCard());
		change.getSimcard().setSimNumber("8990280001");
		assertTrue(ops.updateSimReplacement(read, change));

		ArrayList after = ops.readSimReplacement(request(2801, null, null));
		OtherSubsRequest approved = (OtherSubsRequest) after.get(0);
		assertEquals(1, approved.getStatus().getStatusCode());
		assertEquals(5, approved.getReason().getId());
		assertEquals("approver28", approved.getModUser().getUid());
		assertEquals("Lost SIM", approved.getComment());
		// After approval, the detail's first string parameter records the SIM number the line had
		// before, prefixed with "old".
		assertEquals("old 8990280000", approved.getOtherSubsRequestDetail().getSparam_1());
		assertEquals("8990280001", ((SimCardChange) after.get(1)).getSimcard().getSimNumber());
		// A fresh request for record 2801 with status 2 is refused, because the update above
		// already decided that record.
		assertFalse("a decided request is not updated again", ops.updateSimReplacement(request(2801, null, 2), change));
	}

	@Test
	public void waitingRequestsOfAnOperationNarrowToTheUserAndTheNumber() throws Exception {
		Operation roaming = new Operation();
		roaming.setCode("117");
		// With a null user, every waiting request of operation 117 comes back in record order.
		// Naming dealer28 keeps only that user's request.
		assertEquals(List.of(2802L, 2803L), ids(ops.getOtherSubsReqs(roaming, null)));
		assertEquals(List.of(2802L), ids(ops.getOtherSubsReqs(roaming, "dealer28")));
		// An empty user string is passed along with the MSISDN, and only the request for that
		// number comes back.
		assertEquals(List.of(2803L), ids(ops.getOtherSubsReqsByMsisdn(roaming, "", "5322800002")));
	}

	@Test
	public void readsAndUpdatesKeepToTheirKind() throws Exception {
		// Record number 0 gives no record key, so the read goes by the GSM number and returns both
		// roaming requests of that line.
		assertEquals(List.of(2802L, 2804L), ids(ops.readRoamingOnOff(request(0, "5322800001", null))));
		// Record 2805 is of a different kind, so the roaming read returns nothing and the roaming
		// update returns false.
		assertTrue(ops.readRoamingOnOff(request(2805, null, null)).isEmpty());
		assertFalse(ops.updateRoamingOnOff(request(2805, null, 1)));
	}

	@Test
	public void msisdnReplacementChangesTheRequestOnlyWhenAskedTo() throws Exception {
		OtherSubsRequest changed = request(2805, null, null);
		changed.setReceiverMsisdn("5322800098");
		// With the flag false, the update returns true but leaves the stored receiver number
		// unchanged. With the flag true, the new receiver number is written.
		assertTrue(ops.updateMsisdnReplacement(changed, false));
		assertEquals("5322800099", ((OtherSubsRequest) ops.readMsisdnReplacement(changed).get(0)).getReceiverMsisdn());
		assertTrue(ops.updateMsisdnReplacement(changed, true));
		assertEquals("5322800098", ((OtherSubsRequest) ops.readMsisdnReplacement(changed).get(0)).getReceiverMsisdn());
	}

	@Test
	public void dataSubscriptionKeepsItsService() throws Exception {
		BSCSService service = new BSCSService();
		service.setRatePlan(new RatePlan(44, null));
		service.setCurrentStatus("a");
		// The rate plan id and status of the service are stored with the request and come back as
		// the second element of the read result.
		assertTrue(ops.updateDataSubscription(request(2806, null, null), service));
		ArrayList read = ops.readDataSubscription(request(2806, null, null));
		assertEquals(44, ((BSCSService) read.get(1)).getRatePlan().getId());
		assertEquals("a", ((BSCSService) read.get(1)).getCurrentStatus());
	}

	@Test
	public void tamDocIdsAreKeptPerForm() throws Exception {
		// A form with no stored ids reads as null. After one row is written (the call is expected
		// to return 1), the '#'-terminated string reads back unchanged.
		assertNull(ops.readTamDocIds("F2802"));
		assertEquals(1, ops.updateTamDocIds("TX28", "F2802", "4#9#", null, "approver28"));
		assertEquals("4#9#", ops.readTamDocIds("F2802"));
	}

	/**
	 * Record number 0 with no GSM number leaves the read without any key, so it must throw
	 * ToskaException.
	 */
	@Test(expected = ToskaException.class)
	public void aReadNeedsARecordOrGsmNumber() throws Exception {
		ops.readBillCycle(request(0, null, null));
	}
}
