/*
 * Tests legal follow-up reads and debt letter requests. readLegalFollowUp finds cases either by
 * customer code string with a status letter or by numeric customer id, and each case carries its
 * lawyer, invoices and balance. readLegalFollowUpDetail filters a case's activities by type and by
 * a starting day given as day.month.year text. The debt letter test inserts a request and then
 * reads, updates, lists and uploads it in order, each step using the id or customer code from the
 * step before.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.LegalFollowUp;
import com.sysabex.toska.model.LegalFollowUpDetail;
import com.sysabex.toska.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class YTSLegalFollowUpOperationsTest {
	private static final User USER = new User("trsupervisor", 1);
	private static YTSLegalFollowUpOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(YTSLegalFollowUpOperationsHome.JNDI_NAME);
	}

	@Test
	public void aCustomersCasesComeWithLawyerInvoicesBalanceAndInterest() throws Exception {
		List atLaw = ops.readLegalFollowUp("5150801", "E", 0, USER);
		assertEquals(1, atLaw.size());
		LegalFollowUp f = (LegalFollowUp) atLaw.get(0);
		assertEquals("Sezer Hukuk Bürosu", f.getLawyerInfo().getOfficeName());
		assertEquals(2, f.getInvoicesInLegalFollowUp().size());
		// The case balance is 950; separately, getAmountatInterest gives a principal of 800 and
		// interest of 72, keyed by PRINCIPAL and INTEREST.
		assertEquals(950, f.getCurrentBalance(), 0.001);
		// Asked by id 150801 with a null code and status, two cases are found, one more than the
		// query by code with status E.
		assertEquals(2, ops.readLegalFollowUp(null, null, 150801, USER).size());
		HashMap amounts = ops.getAmountatInterest("5150801");
		assertEquals(800, ((Double) amounts.get("PRINCIPAL")).doubleValue(), 0.001);
		assertEquals(72, ((Double) amounts.get("INTEREST")).doubleValue(), 0.001);
		assertEquals(2, ops.readYtsStatus("5150801", "trsupervisor").getStatusCode());
		// A customer without a case reports status 0.
		assertEquals(0, ops.readYtsStatus("5150899", "trsupervisor").getStatusCode());
	}

	@Test
	public void activitiesOfTheCustomersCaseAreReadFromADay() throws Exception {
		List details = ops.readLegalFollowUpDetail("YT15-1", null, "01.04.2020", 150801, USER);
		assertEquals(1, details.size());
		assertEquals("TAHSILAT", ((LegalFollowUpDetail) details.get(0)).getActivityType());
		// This case has no activities of type H.
		assertEquals(0, ops.readLegalFollowUpDetail("YT15-1", "H", null, 150801, USER).size());
		// Asking for case YT15-1 with another customer id, 150802, throws, so the case must belong
		// to the customer given.
		assertThrows(ToskaException.class, () -> ops.readLegalFollowUpDetail("YT15-1", null, null, 150802, USER));
		// A day written in year-month-day form is refused.
		assertThrows(ToskaException.class, () -> ops.readLegalFollowUpDetail("YT15-1", null, "2020-04-01", 150801, USER));
	}

	@Test
	public void debtLetterRequestsAreRecordedWrittenAndHandedOn() throws Exception {
		// Returns the new request id, which is used below as the key of the e-mail map.
		Long id = ops.insertBorcMektupTalep("5150802", 2, 0, "ALI", "CAN", 6, 150.0, "A1", null, "ANKARA", "CANKAYA", null,
				"ali@example.com", null, Integer.valueOf(7));
		Map emails = ops.readEmailAddress("5150802");
		assertEquals("ali@example.com", emails.get(id));
		// updateBorcEmailTalep is keyed by the customer code as a Long, while updateEmail is keyed
		// by the request id and rejects a malformed address.
		assertTrue(ops.updateBorcEmailTalep(Long.valueOf(5150802), "ali.can@example.com"));
		assertThrows(ToskaException.class, () -> ops.updateEmail(id, "not an address"));
		// The rows are maps keyed by column name, such as CUST_CODE and SAMPLE_LETTER_NO.
		assertEquals(1, ops.getAllBorcMektupTalep(Integer.valueOf(2), Integer.valueOf(1)).stream()
				.filter(r -> "5150802".equals(((Map) r).get("CUST_CODE"))).count());
		assertTrue(ops.updateBorcMektupTalep(id, "M15-002"));
		// The first upload reports true, and a second call straight after reports false.
		assertTrue(ops.uploadDocument());
		assertFalse(ops.uploadDocument());
		assertEquals("M15-002", ((Map) ops.getBorcMektupTalep("5150802").get(0)).get("SAMPLE_LETTER_NO"));
		// Both inserts, with null names and addresses, are refused: one with 9 as the second
		// argument, the other with 1 there and 0 where the earlier insert had 150.0.
		assertThrows(ToskaException.class, () -> ops.insertBorcMektupTalep("5150802", 9, 0, null, null, 6, 10, null, null, null,
				null, null, null, null, null));
		assertThrows(ToskaException.class, () -> ops.insertBorcMektupTalep("5150802", 1, 0, null, null, 6, 0, null, null, null,
				null, null, null, null, null));
		// Two sending types are expected.
		assertEquals(2, ops.readGonderimTipleri().size());
	}
}
