/*
 * Checks the code and name lookups of the bean behind PrepSubsUtilHome.JNDI_NAME against fixed
 * data. One test walks from a TAM to its TBO, from the TBO to its cost ID and back. The others
 * read user names, reason texts, SIM types and reference values.
 */
package com.sysabex.toska.ejb.sp.prep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrepSubsUtilTest {
	private static PrepSubsUtil ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrepSubsUtilHome.JNDI_NAME);
	}

	@Test
	public void aTamLeadsToItsTboAndTheTboToItsCostId() throws Exception {
		String tbo = ops.getTBOCodeByTAM("TAM3401");
		assertEquals("TBO34", tbo);
		assertEquals("Istanbul TBO", ops.getTBODesc(tbo));
		int costId = ops.getCostIdFromTBOCode(tbo);
		assertEquals(934034, costId);
		assertEquals(tbo, ops.getTBOCodeFromCostId(costId));
		// A code that is not a TBO yields cost ID 0 rather than an exception.
		assertEquals(0, ops.getCostIdFromTBOCode("TAM3401"));
	}

	@Test
	public void referenceValuesGoBothWays() throws Exception {
		assertEquals("K", ops.getPpdReferenceCode("GENDER", 2));
		assertEquals(2, ops.getPpdReferenceID("GENDER", "K"));
		assertEquals("Kadin", ops.getPpdReferenceDesc("GENDER", "K"));
		// Reference values are looked up per type, so code K, known for GENDER, gives -1 under
		// MAR_STATUS.
		assertEquals(-1, ops.getPpdReferenceID("MAR_STATUS", "K"));
	}

	@Test
	public void namesOfUsersReasonsAndSimTypes() throws Exception {
		assertEquals("Ayse Yilmaz", ops.getUserDesc("PREPUSER1"));
		assertEquals("Aile ici devir", ops.getReasonDescription("21"));
		// An unknown reason gives null, while an unknown SIM number throws ToskaException, as the
		// next test expects.
		assertNull(ops.getReasonDescription("99"));
		assertEquals(3, ops.getSimCardType("8990011234500001"));
	}

	@Test(expected = ToskaException.class)
	public void anUnknownSimHasNoType() throws Exception {
		ops.getSimCardType("0000");
	}
}
