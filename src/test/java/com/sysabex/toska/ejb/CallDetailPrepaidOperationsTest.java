/*
 * Tests the prepaid call-detail request bean. Requests are sent with a number and a period from
 * the offered list and read back through that number's request history. They can be cancelled one
 * at a time or as a package block. The status helper finds a request by id in the history and
 * gives -1 once it is gone.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallDetailPrepaid;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CallDetailPrepaidOperationsTest {
	private static CallDetailPrepaidOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CallDetailPrepaidOperationsHome.JNDI_NAME);
	}

	/**
	 * E-mail is always filled, so only the number and period vary between valid and invalid
	 * requests.
	 */
	private static CallDetailPrepaid request(String msisdn, String period) {
		CallDetailPrepaid cdp = new CallDetailPrepaid();
		cdp.setMsisdn(msisdn);
		cdp.setPeriod(period);
		cdp.setEmail("a@b.c");
		return cdp;
	}

	/**
	 * Scans the whole history for the id; -1 means no such request is listed, which the delete
	 * check relies on.
	 */
	private static int status(String msisdn, int id) throws Exception {
		for (Object o : ops.getDetailRequestHistory(msisdn))
			if (((CallDetailPrepaid) o).getId() == id)
				return ((CallDetailPrepaid) o).getStatus();
		return -1;
	}

	@Test
	public void aRequestOfAnOfferedPeriodIsRecordedAsWaiting() throws Exception {
		// Periods come as one comma-separated string and the second is taken, so at least two
		// periods must be offered.
		String period = ops.getDetailPeriods().split(",")[1];
		int id = ops.sendDetailRequest(request("5051110001", period));
		List history = ops.getDetailRequestHistory("5051110001");
		CallDetailPrepaid read = (CallDetailPrepaid) history.get(0);
		assertEquals(id, read.getId());
		assertEquals(period, read.getPeriod());
		// A newly sent request is expected with status 0, waiting.
		assertEquals(0, read.getStatus());
	}

	@Test
	public void cancellingABlockCancelsTheWaitingRequestsOfItsPackageOnly() throws Exception {
		// Requests a and b join one package and other stands alone. Cancelling the block through b
		// cancels a (status 2) but leaves other at 0. A block cancel through a then returns false,
		// and a single cancel gives 0 for the already cancelled a and 1 for the waiting other.
		// Delete then removes other from the history.
		int pkg = ops.getPackageId();
		int a = ops.sendDetailRequest(request("5051110002", null), pkg);
		int b = ops.sendDetailRequest(request("5051110002", null), pkg);
		int other = ops.sendDetailRequest(request("5051110002", null));
		assertTrue(ops.cancelDetailRequestBlock(b));
		assertEquals(2, status("5051110002", a));
		assertEquals(0, status("5051110002", other));
		assertFalse(ops.cancelDetailRequestBlock(a));
		assertEquals(0, ops.cancelDetailRequest(a));
		assertEquals(1, ops.cancelDetailRequest(other));
		assertEquals(1, ops.deleteDetailRequest(other));
		assertEquals(-1, status("5051110002", other));
	}

	@Test
	public void aRequestNeedsANumberAndAnOfferedPeriod() throws Exception {
		// Both a blank number and a period not on the offered list must throw ToskaException.
		for (CallDetailPrepaid bad : new CallDetailPrepaid[] { request(" ", null), request("5051110003", "199901") }) {
			try {
				ops.sendDetailRequest(bad);
				fail("accepted " + bad.getMsisdn() + " " + bad.getPeriod());
			} catch (ToskaException expected) {
			}
		}
	}
}
