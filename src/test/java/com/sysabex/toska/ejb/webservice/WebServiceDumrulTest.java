/*
 * Drives three permission facades through remote calls: the Dumrul facade, the separate service
 * permission facade and the administrative block facade. Answers come back as status strings,
 * either per number or per service. One test writes a permission through the Dumrul facade and
 * reads it back through the service permission facade, so that test relies on the write being
 * stored before the read.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The permission facades: Dumrul, service permissions and administrative blocks. */
public class WebServiceDumrulTest {

	@Test
	public void permissionsInForceAreAnsweredAsStatuses() throws Exception {
		WebServiceDumrul ws = ToskaTest.create(WebServiceDumrulHome.JNDI_NAME);
		// Answers come back in the order of the input numbers: the first number answers "1" and
		// the second "-1" for the same service, so callers match results by position.
		assertArrayEquals(new String[] { "1", "-1" }, ws.queryTsrvpermForMultipleMsisdnArr(new String[] { "5321717001", "5321717003" }, 1703));
		assertEquals("1", ws.queryTsrvpermForMsisdn("5321717002", 1703));
		assertEquals("1", ws.getBulkSmsPerm("5321717001", "HABER"));
		// Per-service answers are rows of the form number;service;status, and the asserted row
		// carries the text "null" in the number position.
		assertTrue(Arrays.asList(ws.queryTsrvpermForMultipleService(new String[] { "1703" })).contains("null;1703;1"));
		// The numeric arguments after the service are passed through as the fixture needs; only
		// the per-number answers and the overall return value are checked.
		JDBCReturnType answers = ws.checkPermAndQuotaArr(new String[] { "5321717003", "5321717001" }, 1703, 1, 9, 5, 0, 1, 5);
		// The result list keeps input order, so reversing the two numbers reverses the answers.
		assertEquals(List.of("1", "0"), answers.getResultList());
		// The return value is a separate string beside the result list and is checked as "2".
		assertEquals("2", answers.getReturnValue());
	}

	@Test
	public void firsatPermissionWrittenIsReadAsTheNumbersServicePermission() throws Exception {
		WebServiceDumrul ws = ToskaTest.create(WebServiceDumrulHome.JNDI_NAME);
		// Writing for a known fixture line answers "0", while a number with no fixture row answers
		// "1" instead of throwing.
		assertEquals("0", ws.writeFirsatPerm("5321717003", 1, 3, "ws"));
		assertEquals("1", ws.writeFirsatPerm("5329999999", 1, 3, "ws"));
		WebServiceCheckServicePerm perm = ToskaTest.create(WebServiceCheckServicePermHome.JNDI_NAME);
		// The permission written above is read back under service 1702 as the entry "1702=1", so
		// this assertion only holds after the successful write.
		assertArrayEquals(new String[] { "1702=1" }, perm.queryTsrvpermForMsisdn("1702", "5321717003"));
	}

	@Test
	public void administrativeBlockIsAnsweredYesOrNo() throws Exception {
		WebServiceBlackList ws = ToskaTest.create(WebServiceBlackListHome.JNDI_NAME);
		// The same number answers "Y" for one block type and "N" for the other, so the answer
		// depends on the block type as well as the number.
		assertEquals("Y", ws.isBlackListBlkAdm("5324100003", 41));
		assertEquals("N", ws.isBlackListBlkAdm("5324100003", 42));
	}
}
