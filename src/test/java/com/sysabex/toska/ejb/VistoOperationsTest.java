/*
 * Tests the corporate operations of a mobile e-mail service for corporate id 150701. Candidate
 * lines are presubscribed, activated and counted against licences, domains are added and removed,
 * and reference data such as devices, service details and messages is read. Most calls return a
 * result whose error code is a string, with "0" meaning success. The first test's steps depend on
 * each other: the activation and the licence totals rely on the presubscription made just before
 * them.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.EPostaciDevices;
import com.sysabex.toska.model.EPostaciSubscribers;
import com.sysabex.toska.model.core.CorporateEPostaciData;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class VistoOperationsTest {
	private static VistoOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VistoOperationsHome.JNDI_NAME);
	}

	@Test
	public void aCorporatePresubscribesItsLinesWithinItsLicencesAndActivatesThem() throws Exception {
		assertEquals(2, ops.getCandidateCorpLines(150701).size());
		// Two lines against 2 licences are refused with error code "2", while a single line
		// succeeds with "0".
		assertEquals("2", ops.startCorporatePresubscription(150701, List.of("5321500711", "5321500712"), 2, "u", null).getErrorCode());
		assertEquals("0", ops.startCorporatePresubscription(150701, List.of("5321500711"), 2, "u", "IVR").getErrorCode());
		assertEquals("0", ops.checkMsisdnWithOption(150701, "5321500711", 1).getErrorCode());
		assertEquals(List.of(Long.valueOf(150701)), ops.getCorpsHavingPresubsLines().stream()
				.filter(id -> ((Long) id).longValue() == 150701).toList());
		// activateCorpSubscription reports its outcome through getReturnValue rather than the
		// error code.
		assertEquals("1", ops.activateCorpSubscription(150701, 2, "u").getReturnValue());
		CorporateEPostaciData data = ops.getCorpEpostaciData(150701);
		assertEquals(2, data.getTotalLicence());
		assertEquals(2, data.getTotalSubscribedLine());
		// The data object carries its own result, which is expected as "1" even though the totals
		// were read.
		assertEquals("1", data.getResult().getErrorCode());
		assertEquals("0", ops.saveCorpEpostaciData(150701, 1, "WEB", "bt@firma.com.tr", "u", 5).getErrorCode());
		assertEquals("bt@firma.com.tr", ops.getCorpEpostaciData(150701).getEMail());
		assertEquals(2, ops.getCorpLinesWithOption(150701, 2).size());
	}

	@Test
	public void onlyCandidateLinesPresubscribedLinesAndLinesOnTestChange() throws Exception {
		org.junit.Assert.assertThrows(ToskaException.class,
				() -> ops.startCorporatePresubscription(150701, List.of("5321500714"), 2, "u", null));
		// Removing a line that holds no presubscription throws.
		org.junit.Assert.assertThrows(ToskaException.class, () -> ops.removePresubscription(150701, List.of("5321500713"), 2, "u"));
		// Extending the test period by 10 returns the new end day as year-month-day text, while
		// asking for 40 is refused with error code "1".
		assertEquals("2030-01-20", ops.extendTestPeriod("5321500721", 1, 10, "u").getReturnValue());
		assertEquals("1", ops.extendTestPeriod("5321500721", 1, 40, "u").getErrorCode());
		assertEquals("Test", ((EPostaciSubscribers) ops.readServices(150721).get(0)).getServiceStateDescription());
		assertEquals(1, ops.readOldServices(150721).size());
	}

	@Test
	public void domainsAreNamedOnceAndReferenceDataIsRead() throws Exception {
		// Domain names are compared regardless of case: once Firma.com.tr is added, firma.com.tr
		// counts as a duplicate and gets "1", as does text that is not a domain name.
		assertEquals("0", ops.addDomain(150701, "Firma.com.tr", "u", 1).getErrorCode());
		assertEquals("1", ops.addDomain(150701, "firma.com.tr", "u", 1).getErrorCode());
		assertEquals("1", ops.addDomain(150701, "not a domain", "u", 1).getErrorCode());
		assertEquals(1, ops.getDomains(150701).size());
		assertEquals("0", ops.removeDomain(150701, "firma.com.tr", "u", 1).getErrorCode());
		// Removing the same domain a second time fails with "1".
		assertEquals("1", ops.removeDomain(150701, "firma.com.tr", "u", 1).getErrorCode());
		assertEquals("12;15001", ((EPostaciDevices) ops.readDevices().get(0)).getPhone());
		assertEquals(2, ops.getServiceDetails(1, 15001).size());
		assertEquals("Welcome to mobile e-mail", ops.getMessageDetails("WELCOME", 2));
		// Adding a licence with these arguments is expected to fail with error code "1".
		assertEquals("1", ops.addLicence(150701, 1, 0, "K", "S", 1, "u", null).getErrorCode());
	}
}
