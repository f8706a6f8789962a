/*
 * Drives 3D Secure payment records through their states. A request is opened per session, the EST
 * answer decides approval and the POS answer grants provision. The status codes seen here are 1
 * for approved, 2 for refused, 3 for provisioned, and -1 for an answer that does not fit the
 * current state. Helpers build a request of amount 100 and minimal EST and POS answers.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.csi.Web3DSecureEstResponse;
import com.sysabex.toska.model.csi.Web3DSecureInfo;
import com.sysabex.toska.model.csi.Web3DSecurePosResponse;

import org.junit.BeforeClass;
import org.junit.Test;

public class Web3DSecureOperationsTest {
	private static Web3DSecureOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(Web3DSecureOperationsHome.JNDI_NAME);
	}

	/**
	 * Returns the id the bean assigns to the new record, which the other calls then use as its
	 * key.
	 */
	private static int request(String session) throws Exception {
		Web3DSecureInfo info = new Web3DSecureInfo();
		info.setSessionId(session);
		info.setSourceMsisdn("5322700081");
		info.setContourAmount(100);
		return ops.setESTRequest(info);
	}

	/**
	 * The answer's session id field carries the numeric record id, not the session text. With the
	 * return code fixed at 00, only mdStatus varies between tests.
	 */
	private static Web3DSecureEstResponse est(int id, String mdStatus) {
		Web3DSecureEstResponse est = new Web3DSecureEstResponse();
		est.setSessionId(id);
		est.setProcReturnCode("00");
		est.setMdStatus(mdStatus);
		return est;
	}

	private static Web3DSecurePosResponse pos() {
		Web3DSecurePosResponse pos = new Web3DSecurePosResponse();
		pos.setProvisionState("00");
		return pos;
	}

	@Test
	public void anApprovedPaymentGetsItsProvision() throws Exception {
		int id = request("web-27a");
		assertEquals(id, ops.getCommunicationId("web-27a"));
		assertEquals(1, ops.setESTResponse(est(id, "1")).getResultCode());
		assertEquals(3, ops.setPOSResponse(id, pos()).getResultCode());
		Web3DSecureInfo info = ops.readAllWeb3DSecureInfo(id);
		assertEquals(100, info.getContourAmount());
		assertEquals("00", info.getWeb3DSecurePosResponse().getProvisionState());
	}

	@Test
	public void aLate3DAnswerDoesNotReopenAProvisionedPayment() throws Exception {
		int id = request("web-27d");
		ops.setESTResponse(est(id, "1"));
		assertEquals(3, ops.setPOSResponse(id, pos()).getResultCode());
		// Once a payment is provisioned, a repeated EST answer returns -1 and the status stays at
		// 3.
		assertEquals(-1, ops.setESTResponse(est(id, "1")).getResultCode());
		assertEquals(3, ops.readStatus(id).getResultCode());
	}

	@Test
	public void aRefused3DAnswerGetsNoProvision() throws Exception {
		int id = request("web-27b");
		assertEquals(2, ops.setESTResponse(est(id, "0")).getResultCode());
		// Without approval, a POS answer returns -1. changeStatus to 5 is accepted and echoes the
		// new status, while an unknown status such as 42 throws.
		assertEquals(-1, ops.setPOSResponse(id, pos()).getResultCode());
		assertEquals(5, ops.changeStatus(id, 5).getResultCode());
	}

	@Test(expected = ToskaException.class)
	public void anUnknownStatusIsRefused() throws Exception {
		ops.changeStatus(request("web-27c"), 42);
	}
}
