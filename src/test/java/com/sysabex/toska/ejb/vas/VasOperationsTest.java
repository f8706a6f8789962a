/*
 * Exercises VasOperations through one bean that is created once per class from its JNDI name and
 * shared by all tests, with one fixed User as the actor. Helper builders make a line for a
 * contract id and a service that carries only its id, and ids() turns result lists of VASService
 * objects or row maps into id lists that can be compared. The tests cover services started and
 * stopped with campaigns and owner services, subscription calls and their result codes, catalog
 * and subscription reads, per-number promotion limits, logs, and concatenated SMS. Each test that
 * writes records uses its own contract ids or numbers, because the shared bean keeps state between
 * tests.
 */
package com.sysabex.toska.ejb.vas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VASService;
import com.sysabex.toska.model.VASServiceDetail;
import com.sysabex.toska.model.vas.KontorTransferLog;
import com.sysabex.toska.util.ToskaConfigurator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import tr.gov.nvi.kps.WS.MernisGateway;
import vassms.VasSmsServer;

public class VasOperationsTest {
	/**
	 * Set once in start() and reused by every test, so anything one test stores stays visible to
	 * the tests after it.
	 */
	private static VasOperations ops;
	/**
	 * Passed as the acting user to every call that takes one.
	 */
	private static final User USER = new User("vasuser", 3);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VasOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a type-1 UnifiedGSM whose number is "53291" followed by the contract id, so 90001
	 * gives 5329190001, and puts the same id on its base contract.
	 */
	private static GSM line(long contractId) {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setType(1);
		gsm.setGsmNumber("53291" + contractId);
		gsm.getBaseContract().setId(contractId);
		return gsm;
	}

	/**
	 * Used wherever a call needs nothing from the service but its id.
	 */
	private static VASService service(int id) {
		VASService s = new VASService();
		s.setServiceID(id);
		return s;
	}

	/**
	 * Each element becomes an int: a VASService gives its service id, and any other element is
	 * cast to a Map whose value under key is read as a Number. The tests pass a null key only
	 * where the results are VASService objects.
	 */
	private static List<Object> ids(Collection list, String key) {
		List<Object> ids = new ArrayList<Object>();
		for (Object o : list)
			ids.add(o instanceof VASService ? ((VASService) o).getServiceID() : ((Number) ((Map) o).get(key)).intValue());
		return ids;
	}

	@Test
	public void aServiceStartedOnAContractInACampaignIsStoppedWithItsSubServices() throws Exception {
		GSM gsm = line(90001);
		// A fresh contract starts with these five services available.
		assertEquals(List.of(301, 302, 303, 15001, 15002), ids(ops.getAvailableServices(gsm, USER), null));
		VASService tunes = service(301);
		Campaign campaign = new Campaign();
		campaign.setId(40);
		tunes.setCampaign(campaign);
		VASServiceDetail song = new VASServiceDetail();
		song.setName("SONG");
		song.setValue("yesterday");
		// The single SONG detail goes in as a Vector and is read back after the start.
		tunes.setDetails(new Vector(List.of(song)));
		// The id returned by the start is stored on the service object, so the later detail and
		// stop calls on tunes refer to this subscription.
		tunes.setId(ops.startVASService(gsm, tunes, USER));
		assertEquals("yesterday", ((VASServiceDetail) ops.getServiceDetails(tunes, USER).get(0)).getValue());
		// The stop check returns a refusal message naming campaign 40 instead of throwing.
		assertTrue(ops.stopCheckVASService(tunes, null, USER).startsWith("Campaign 40 does not allow"));
		// Service 303 is accepted here because its owner 301 is already active on the contract;
		// the next test shows it refused without that owner.
		ops.startVASService(gsm, service(303), USER);
		assertEquals(List.of(301, 303), ids(ops.getActiveServices(gsm, 10, null, USER), null));
		// The available list is the first five minus the two now active.
		assertEquals(List.of(302, 15001, 15002), ids(ops.getAvailableServices(gsm, USER), null));
		assertEquals(List.of(302), ids(ops.getAvailableServicesForCategoryWithPayer(gsm, "3", 10, USER), null));

		// The stop goes through despite the campaign message from the stop check, and it also ends
		// sub-service 303, so nothing is left active and the newest history entry is DEACTIVE.
		ops.stopVASService(gsm, service(301), null, USER);
		assertTrue(ops.getActiveServices(gsm, USER).isEmpty());
		assertEquals(VasOperationsBean.DEACTIVE, ((VASService) ops.getServicesHistory(gsm, USER).get(0)).getSubscriptionStatus());
	}

	@Test
	public void aSubServiceNeedsItsOwnerOnTheContractOrInTheBundle() throws Exception {
		try {
			// Alone on a contract without 301, sub-service 303 is refused with a message that
			// names its owner.
			ops.startVASService(line(90002), service(303), USER);
			fail("started without its owner");
		} catch (ToskaException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("owner service 301"));
		}
		VASService sub = service(303);
		sub.setOwnerServiceId(301);
		// The sub-service is listed before its owner, and the owner in the same bundle satisfies
		// the check. The returned id equals that of the first active service, 301, not that of the
		// first element of the bundle.
		int first = ops.startBundledVASService(line(90002), new Vector(List.of(sub, service(301))), null, USER);
		assertEquals(List.of(301, 303), ids(ops.getActiveServices(line(90002), USER), null));
		assertEquals(first, ((VASService) ops.getActiveServices(line(90002), USER).get(0)).getId());
		assertTrue(ops.getAvailableCampaigns(line(90002), USER).stream().anyMatch(c -> ((Campaign) c).getId() == 40));
	}

	@Test
	public void aSubscriptionIsControlledStartedAndStoppedThroughTheCallbackStates() throws Exception {
		String msisdn = "5329100001";
		// Result code 0 marks a successful start; a control with the same values then reports
		// SUBSCRIBED.
		assertEquals(0, ops.startSubscription(msisdn, 7, "NEWS", "C9", 302).getResultCode());
		assertEquals(VasOperationsBean.SUBSCRIBED, ops.subscriptionControl(msisdn, 7, "NEWS", "C9", 302).getResultCode());
		// An unknown service id gives NOT_FOUND, while a malformed number gives INVALID even when
		// the service is known.
		assertEquals(VasOperationsBean.NOT_FOUND, ops.subscriptionControl(msisdn, 7, "X", "C9", 999).getResultCode());
		assertEquals(VasOperationsBean.INVALID, ops.subscriptionControl("53", 7, "X", "C9", 302).getResultCode());
		// A stop with a callback URL does not end the service at once. It leaves the service both
		// active and waiting for cancel, so hasOnlyActiveService is false, and a plain stop
		// afterwards answers NOT_SUBSCRIBED.
		assertEquals(0, ops.stopSubscriptionWithCallBack(msisdn, "NEWS", "http://cb", 7, "C9", 302).getResultCode());
		assertTrue(ops.hasWaitingCancelService(msisdn, 302) && ops.hasActiveService(msisdn, 302));
		assertFalse(ops.hasOnlyActiveService(msisdn, 302));
		assertEquals(VasOperationsBean.NOT_SUBSCRIBED, ops.stopSubscription(msisdn, 7, "NEWS", 302).getResultCode());

		// Campaign code "TUNES21" is rejected, while "TUNES50" with a callback is accepted and
		// leaves 301 waiting.
		assertEquals(VasOperationsBean.INVALID_CAMPAIGN, ops.startSubscriptionWithCampaign(msisdn, 7, "T", "C9", 301, "TUNES21")
				.getResultCode());
		assertEquals(0, ops.startSubscriptionWithCallBackWithCampaign(msisdn, "T", "http://cb", 7, "C9", null, 301, "TUNES50")
				.getResultCode());
		assertTrue(ops.hasWaitingService(msisdn, 301));
		assertEquals(VasOperationsBean.NOT_FOUND, ops.startSubscriptionControlOnlyForOfferId("OP", "5", "C9", null, "5329100002",
				302).getResultCode());
		// The same pair of numbers is used to start the payer-bound subscription, to check it and
		// to stop it, and it is no longer active after the stop.
		assertEquals(0, ops.startSubscriptionWithControlWithPayer("5329100003", "5329100004", 7, "C9", "T", 301).getResultCode());
		assertTrue(ops.hasOnlyActiveServiceWithPayer("5329100003", "5329100004", 301));
		assertEquals(0, ops.stopSubscriptionWithPayer("5329100003", "5329100004", 1, "T", 301).getResultCode());
		assertFalse(ops.hasActiveServiceWithPayer("5329100003", "5329100004", 301));
	}

	@Test
	public void catalogsAndSubscriptionsAreReadForTheNumber() throws Exception {
		// Catalog rows are maps keyed by CATALOG_ID: category 10 on channel 3 lists three
		// catalogs, channel 5 counts two, and the by-number variant leaves out catalog 1 for this
		// number.
		assertEquals(List.of(1, 2, 3), ids(ops.getCatalogsForCategoryWithChannel(10, 3), "CATALOG_ID"));
		assertEquals(2, ops.getCatalogsForCategoryWithChannelCount(10, 5));
		assertEquals(List.of(2, 3), ids(ops.getCatalogsForCategoryWithChannelByMsisdn("5329000002", 10, 3), "CATALOG_ID"));
		// The same catalog property gives a different text depending on the number asked for.
		assertEquals("Monthly 3 TL for students", ops.getCatalogPropValueByMsisdn(1, 1, "5329000001"));
		assertEquals("Monthly 5 TL", ops.getCatalogPropValueByMsisdn(1, 1, "5329000009"));
		assertEquals(2, ops.getMimzaSubscriptionsByAttribute("MIMZA"));
		// Dates are passed as "dd.MM.yyyy" strings.
		assertEquals(2, ops.getServicesWithCategoryCount("5329000001", "01.01.2026"));
		assertEquals(List.of(302), ids(ops.getServicesWithCategoryWithEndDate("5329000001", "01.02.2026"), null));
		assertEquals(List.of(401), ids(ops.getServicesWithStatus("5329000001", "01.01.2026"), null));
		// The offer state is 0 for an offer the number holds and -1 for one it does not.
		assertEquals(0, ops.getOfferStateByMsisdnAndOfferId("5329000001", "OF302"));
		assertEquals(-1, ops.getOfferStateByMsisdnAndOfferId("5329000001", "OF301"));
		// The related service found for sub-service 303 is its owner 301.
		assertEquals(301, ops.findRelatedService("5329000002", service(303)));
		assertEquals(4, ops.FindStdService("5329000002", service(301)));
		// The detail comes back as one semicolon-separated line that starts with the service id
		// and its name.
		assertTrue(ops.getServiceWithDetail("5329000001", 401).startsWith("401;Mobile signature;1;01.02.2026;cert-77"));
	}

	@Test
	public void aPromotionIsLimitedPerNumberInItsPeriod() throws Exception {
		// Two calls with the same values pass and the third is refused, so this number gets two
		// uses in the period.
		assertEquals(VasOperationsBean.LIMIT_OK, ops.checkLimitForIndividual(2, "5329100010", 7, "SMS", 30));
		assertEquals(VasOperationsBean.LIMIT_OK, ops.checkLimitForIndividual(2, "5329100010", 7, "SMS", 30));
		assertEquals(VasOperationsBean.LIMIT_EXCEEDED, ops.checkLimitForIndividual(2, "5329100010", 7, "SMS", 30));
		// Dividing the millisecond gap by 86400000 gives whole days, with truncation. The time of
		// day the limit date carries can leave 29 instead of 30, so both are accepted.
		long days = (ops.getMinimumLimitDate("5329100010").getTime() - System.currentTimeMillis()) / 86400000L;
		assertTrue(days == 29 || days == 30);
		// The overload that also filters by type and id returns null for this number.
		assertNull(ops.getMinimumLimitDate("5329100010", "SMS", "7"));
	}

	@Test
	public void logsValuesDatesAndMessagesOfTheVasSide() throws Exception {
		// Calendar months are zero-based, so index 4 is the fifth month. set() keeps the current
		// time of day, and the window runs over two days.
		java.util.Calendar may = java.util.Calendar.getInstance();
		may.set(2026, 4, 1);
		Date first = may.getTime();
		may.set(2026, 4, 3);
		List logs = ops.logRead("5329000001", first, may.getTime(), null, USER);
		assertEquals(2, logs.size());
		// Log rows are KontorTransferLog objects, and the second one was sent from another number.
		assertEquals("5329000003", ((KontorTransferLog) logs.get(1)).getFromMsisdn());
		// getCHValues returns a map, read here under its RESULT and REASON keys.
		assertEquals("SMS_DONE", ops.getCHValues(5, 3).get("RESULT"));
		assertEquals("VAS", ops.getCHValues(5, 3).get("REASON"));
		// The end date, in "dd.MM.yyyy", falls 29 days after the start for a 30-day period, so the
		// start day counts as day one.
		assertEquals("30.05.2026", ops.getEndDate(first.getTime(), 30));
		assertEquals(3, ops.getOtaPhonemodelConntypes("356938035643809", USER).size());

		VasSmsServer.register(MernisGateway.start(Integer.parseInt(ToskaConfigurator.getProperty("STAND_IN_HTTP_PORT"))));
		// The parts are joined with no separator, so "Bir " and "iki" are recorded as "Bir iki".
		assertTrue(ops.sendConcatSms("5301112233", "5329100020", new String[] { "Bir ", "iki" }, null, null, USER));
		assertTrue(VasSmsServer.sent().stream().anyMatch(s -> s.endsWith("5301112233->5329100020: Bir iki")));
		// With one part and a non-null date, the call returns false instead of throwing.
		assertFalse(ops.sendConcatSms("5301112233", "5329100020", new String[] { "x" }, null, first, USER));
	}
}
