/*
 * Exercises the PrepTable bean, which writes and updates requests from maps of column name to
 * value, together with its IMEI check. Results come back as OperationResult: code 0 on success and
 * code 1 for a refused map. After an insert, the new record number is returned as the description
 * text.
 */
package com.sysabex.toska.ejb.dai.prep;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrepTableTest {
	private static PrepTable ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrepTableHome.JNDI_NAME);
	}

	/**
	 * Builds the map from alternating key and value arguments. An odd count throws
	 * ArrayIndexOutOfBoundsException when the last key is read.
	 */
	private static HashMap map(Object... pairs) {
		HashMap m = new HashMap();
		for (int i = 0; i < pairs.length; i += 2)
			m.put(pairs[i], pairs[i + 1]);
		return m;
	}

	@Test
	public void aRequestWrittenFromAMapIsReadBackAndCanBeChanged() throws Exception {
		ToskaDate from = new ToskaDate(java.sql.Date.valueOf("2024-06-01")), to = new ToskaDate(java.sql.Date.valueOf("2024-12-31"));
		// The lower-case key "operation_code" is accepted in the same way the other test passes
		// "OPERATION_CODE".
		OperationResult r = ops.insertSPCUSTOTHOPPPD(map("GSM_NO", "5422900021", "operation_code", "KTR", "AMOUNT", "40",
				"IMEI", "356290000000015"), from, to);
		assertEquals(0, r.getResultCode());
		OtherSubsRequest read = (OtherSubsRequest) ops.getReqGsmWithOpcode("5422900021", "KTR").get(0);
		// The description text parsed as a long is the record number the read finds for the line
		// and operation.
		assertEquals(Long.parseLong(r.getResultDescription()), read.getRecordNo());
		assertEquals("40", read.getAmount());
		// Once stored with the request, the IMEI is given code 3 by checkIMEI.
		assertEquals(3, ops.checkIMEI("356290000000015"));
		assertEquals(0, ops.updateSPCUSTOTHOPPPD(map("RECORD_NO", r.getResultDescription(), "AMOUNT", "45"), "CORP29", from, to)
				.getResultCode());
		assertEquals("45", ((OtherSubsRequest) ops.getReqGsmWithOpcode("5422900021", "KTR").get(0)).getAmount());
	}

	@Test
	public void imeiCheck() throws Exception {
		assertEquals(0, ops.checkIMEI("356290000000049"));
		assertEquals(1, ops.checkIMEI("356290000000048"));
		// A five-digit value gets code 1, the same as the second fifteen-digit IMEI.
		assertEquals(1, ops.checkIMEI("35629"));
		assertEquals(2, ops.checkIMEI("356290000000023"));
	}

	@Test
	public void badMapsAreRefusedInTheResult() throws Exception {
		// An unknown column, a missing GSM_NO, or an update of a record that does not exist each
		// gives result code 1 rather than an exception.
		assertEquals(1, ops.insertSPCUSTOTHOPPPD(map("GSM_NO", "5422900021", "OPERATION_CODE", "KTR", "NO_SUCH", "x"), null, null)
				.getResultCode());
		assertEquals(1, ops.insertSPCUSTOTHOPPPD(map("OPERATION_CODE", "KTR"), null, null).getResultCode());
		assertEquals(1, ops.updateSPCUSTOTHOPPPD(map("RECORD_NO", "999999", "AMOUNT", "1"), null, null, null).getResultCode());
	}
}
