/*
 * Checks tax-number queries that either ask the external register or answer from the bean's own
 * stored record, chosen by the boolean that query passes through. A register hit is stored, so a
 * later own-record query finds it under a larger query id; clearing a stored title makes the
 * own-record query miss again.
 */
package com.sysabex.toska.ejb.core;

import static com.sysabex.toska.util.core.GibWebServiceIntegrationUtils.OPERATION_RESULT_DATA_FOUND;
import static com.sysabex.toska.util.core.GibWebServiceIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND;
import static com.sysabex.toska.util.core.GibWebServiceIntegrationUtils.QUERY_FAILED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.gib.GibOperationResult;

import org.junit.BeforeClass;
import org.junit.Test;

public class GibWebServiceIntegrationTest {
	private static GibWebServiceIntegration ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GibWebServiceIntegrationHome.JNDI_NAME);
	}

	/**
	 * Every argument except the tax number and the flag is fixed, so the tests vary only these
	 * two.
	 */
	private static GibOperationResult query(String taxNumber, boolean onlySysabex) throws Exception {
		return ops.queryByTaxNumber(taxNumber, "1.0", 1, 7, "s1", "gibuser", 3, null, onlySysabex, 0);
	}

	@Test
	public void asksTheRegisterOnceAndThenAnswersFromItsOwnRecord() throws Exception {
		// The first own-record query misses; the register query finds the company and marks it
		// "G", and the same own-record query then answers "L" with the stored search number.
		assertEquals(OPERATION_RESULT_DATA_NOT_FOUND, query("2020000011", true).getResultCode());
		GibOperationResult fromRegister = query("2020000011", false);
		assertEquals(OPERATION_RESULT_DATA_FOUND, fromRegister.getResultCode());
		assertEquals("G", fromRegister.getResultStringCode());
		assertEquals("ANADOLU YAZILIM A.S.", fromRegister.getcmptitle());
		GibOperationResult own = query("2020000011", true);
		assertEquals("L", own.getResultStringCode());
		assertEquals("034251", own.getsearchNo());
		assertTrue(own.getsorguid() > fromRegister.getsorguid());
	}

	@Test
	public void aClearedTitleIsAskedForAgain() throws Exception {
		assertEquals("EGE TEKSTIL LTD. STI.", query("2020000022", true).getcmptitle());
		// Clearing returns the removed title, and null when nothing is left to clear; the register
		// then gives a title different from the one cleared.
		assertEquals("EGE TEKSTIL LTD. STI.", ops.clearGibUnvan("2020000022"));
		assertNull(ops.clearGibUnvan("2020000022"));
		assertEquals(OPERATION_RESULT_DATA_NOT_FOUND, query("2020000022", true).getResultCode());
		assertEquals("EGE TEKSTIL LTD.", query("2020000022", false).getcmptitle());
	}

	@Test
	public void refusesInvalidInputAndReadsParameters() throws Exception {
		// A twelve-digit number fails the query outright, while an unknown ten-digit one is
		// reported as not found.
		GibOperationResult tooLong = query("123456789012", false);
		assertEquals(QUERY_FAILED, tooLong.getResultCode());
		assertEquals(OPERATION_RESULT_DATA_NOT_FOUND, query("2020000099", false).getResultCode());
		// Parameter lookup returns the stored text, and null for an unknown name.
		assertEquals("30000", ops.getParams("GIB_WS_TIMEOUT"));
		assertNull(ops.getParams("NO_SUCH_PARAM"));
	}
}
