/*
 * Checks the lookup lists of the DaiOnayPostCombo bean against stored rows. It covers TAM codes
 * for one product, for a '#'-joined list of products and for all products, and the reasons for a
 * product. It also covers the operation list, the waiting requests of one operation for a user,
 * and the document ids kept for a form. The bean is created once before the tests run, and every
 * test shares it.
 */
package com.sysabex.toska.ejb.dai.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.subscription.Operation;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DaiOnayPostComboTest {
	private static DaiOnayPostCombo ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DaiOnayPostComboHome.JNDI_NAME);
	}

	@Test
	public void listsFollowTheProductsNamed() throws Exception {
		assertEquals(List.of("TAM28A"), ops.getTamCodes("GSM"));
		assertEquals(List.of("TAM28A", "TAM28B"), ops.getTamCodes("GSM#DATA"));
		// A null product string is expected to give at least the codes of both named products, so
		// other codes may appear as well.
		assertTrue(ops.getTamCodes(null).containsAll(List.of("TAM28A", "TAM28B")));
		assertEquals(List.of("Number move"), ops.getReasons("FAX"));
	}

	@Test
	public void operationsNameTheKindsWhoseWaitingRequestsAreListed() throws Exception {
		// The roaming operation is picked out of the full list by code 117. If that code is
		// absent, the next line fails with a NullPointerException rather than an assertion error.
		Operation roaming = null;
		for (Object o : ops.getOtherOperations())
			if ("117".equals(((Operation) o).getCode()))
				roaming = (Operation) o;
		assertEquals("Roaming on/off", roaming.getName());
		assertEquals(List.of(2802L), ops.getOtherSubsReqs(roaming, "dealer28"));
	}

	@Test
	public void tamDocListSplitsTheFormsDocumentIds() throws Exception {
		// Form F2801 is expected to hold ids 3 and 7, in stored order. A form with no ids gives an
		// empty list, not null.
		assertEquals(List.of("3", "7"), ops.getTamDocList("F2801"));
		assertTrue(ops.getTamDocList("F2899").isEmpty());
	}
}
