/*
 * Drives the fingerprint-request lifecycle: a request is added, answered, given a receipt and a
 * certificate, and its status is read or changed. Outcomes come back in return objects as an error
 * code, a result code or a description, so the tests compare those. The first test relies on the
 * order add, answer, receipt, certificate.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class MimzaWCDOperationsTest {
	private static MimzaWCDOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MimzaWCDOperationsHome.JNDI_NAME);
	}

	@Test
	public void aSignedRequestIsApprovedWithItsReceiptAndGetsACertificate() throws Exception {
		long id = ops.addFingerPrint("5426000062", "ECE", "TAN", "23456789012", "FP-NEW").longValue();
		assertEquals("0", ops.readStatus(id).getResultDescription());
		// A lower-case y is accepted as the approving answer. Error code 0 with return value 1 is
		// the success shown here.
		JDBCReturnType answer = ops.getMinovanResponse("5426000062", id, "y", "R-1", null);
		assertEquals("0 1", answer.getErrorCode() + " " + answer.getReturnValue());
		assertEquals("R-1", ops.getRequestReceipt(id, "5426000062").getResultDescription());
		assertEquals(64, ops.readCertificate(id).getResultDescription().length());
		// A second answer to an already answered request gives error code 2.
		assertEquals("2", ops.getMinovanResponse("5426000062", id, "N", "R-2", null).getErrorCode());
	}

	@Test
	public void answersAndStatusesAreChecked() throws Exception {
		// Code 3 comes back for an answer letter outside the accepted ones, and code 1 for a
		// request that does not belong to the given line.
		assertEquals("3", ops.getMinovanResponse("5426000061", 826701, "X", "R", null).getErrorCode());
		assertEquals("1", ops.getMinovanResponse("5426000062", 826701, "Y", "R", null).getErrorCode());
		assertEquals(2, ops.readCertificate(826701).getResultCode());
		assertEquals(1, ops.getRequestReceipt(826702, "5426000062").getResultCode());
		// updateStatus gives 3 for a null status, 1 for an unknown request id and 0 when the
		// change is stored, which readStatus then shows.
		assertEquals(3, ops.updateStatus(826701, null).getResultCode());
		assertEquals(1, ops.updateStatus(826799, 1L).getResultCode());
		assertEquals(0, ops.updateStatus(826701, 2L).getResultCode());
		assertEquals("2", ops.readStatus(826701).getResultDescription());
		try {
			// An identity number of too few digits throws instead of returning a code.
			ops.addFingerPrint("5426000062", "ECE", "TAN", "1234", "FP");
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void readsTheContractLinesOfARequest() throws Exception {
		Vector lines = ops.readContractDetails(826702L);
		assertEquals("TAAHHUT", ((Map) lines.get(0)).get("NAME"));
		assertEquals(2, lines.size());
		// A null request id yields an empty vector, not an exception.
		assertEquals(0, ops.readContractDetails(null).size());
	}
}
