/*
 * Checks the red list, predefined amounts per number and type, the merchant list and the
 * charging-log lookup. Each call returns a result object whose code is compared with the bean's
 * constants: OK, EXISTS for duplicates, NOT_FOUND for missing rows and INVALID for malformed
 * input. Each test deletes the rows it inserts.
 */
package com.sysabex.toska.ejb.core;

import static com.sysabex.toska.ejb.core.DomesticPeymentCallBean.EXISTS;
import static com.sysabex.toska.ejb.core.DomesticPeymentCallBean.INVALID;
import static com.sysabex.toska.ejb.core.DomesticPeymentCallBean.NOT_FOUND;
import static com.sysabex.toska.ejb.core.DomesticPeymentCallBean.OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.UOAReturnType;

import org.junit.BeforeClass;
import org.junit.Test;

public class DomesticPeymentCallTest {
	private static DomesticPeymentCall ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DomesticPeymentCallHome.JNDI_NAME);
	}

	@Test
	public void keepsTheRedList() throws Exception {
		UOAReturnType listed = ops.getRedList("5321907001");
		assertTrue(listed.isInRedList());
		assertEquals("Fraud suspicion", listed.getRedReason());
		// Insert and delete are each called twice so that both the success code and the duplicate
		// or missing-row code are seen; afterwards the number is off the list.
		assertEquals(OK, ops.insertToRedList("5321907003", "u1", "chargeback").getResultCode());
		assertEquals(EXISTS, ops.insertToRedList("5321907003", "u1", "again").getResultCode());
		assertEquals(OK, ops.deleteRedList("5321907003", "u1", "cleared").getResultCode());
		assertEquals(NOT_FOUND, ops.deleteRedList("5321907003", "u1", "cleared").getResultCode());
		assertFalse(ops.getRedList("5321907003").isInRedList());
		// A number too short to be a line gives INVALID.
		assertEquals(INVALID, ops.getRedList("123").getResultCode());
	}

	@Test
	public void keepsOneAmountOfATypeForANumber() throws Exception {
		assertEquals(OK, ops.insertToPredefined("5321907002", "TL", "20", "u1", "weekly").getResultCode());
		// Only one amount is kept per number and type, so a second TL insert gives EXISTS even
		// with a different amount; a negative amount gives INVALID.
		assertEquals(EXISTS, ops.insertToPredefined("5321907002", "TL", "30", "u1", null).getResultCode());
		assertEquals(INVALID, ops.insertToPredefined("5321907002", "DK", "-5", "u1", null).getResultCode());
		// The update passes null for the interval text, yet the read below still shows the text
		// from the first insert, so null leaves that field unchanged.
		assertEquals(OK, ops.updatePredefined("5321907002", "TL", "50", "u2", null).getResultCode());
		UOAReturnType predefined = ops.getPredefined("5321907002");
		assertEquals("50", predefined.getPredefinedList()[0].getAccountGroupValue());
		assertEquals("weekly", predefined.getPredefinedList()[0].getToplamAramaAraligi());
		assertEquals(OK, ops.deletePredefined("5321907002", "TL", null, "u2").getResultCode());
		// Once the row is deleted, an update reports NOT_FOUND instead of creating it.
		assertEquals(NOT_FOUND, ops.updatePredefined("5321907002", "TL", "10", "u2", null).getResultCode());
	}

	@Test
	public void answersTheMerchantListAndTheCbsLog() throws Exception {
		// The merchant entry is absent before the insert, is read back with the inserting user,
		// and is deleted again.
		assertEquals(NOT_FOUND, ops.getCompList("5321907002", 3).getResultCode());
		assertEquals(OK, ops.insertCompList("5321907002", 3, "u1").getResultCode());
		assertEquals("u1", ops.getCompList("5321907002", 3).getComplList()[0].getUserId());
		assertEquals(OK, ops.deleteCompList("5321907002", 3, "u1").getResultCode());
		// The log for one order comes back as an array of two entries; the second one is checked
		// for its status.
		UOAReturnType log = ops.getCBSLog("ORD-1907");
		assertEquals(2, log.getCbslogList().length);
		assertEquals("CHARGED", log.getCbslogList()[1].getStatus());
		assertEquals(NOT_FOUND, ops.getCBSLog("NONE").getResultCode());
	}
}
