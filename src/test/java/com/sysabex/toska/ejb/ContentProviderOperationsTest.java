/*
 * Tests the content-provider bean against fixture providers, addressed by virtual GSM number or by
 * product id, through one bean reference made in start. The gsm helper sets the number only when
 * one is given, so a call can name the provider by product id alone. The status helper reads a
 * service's current status back through readServiceList. The tests cover reads, service and
 * provider updates, sharer ratios and listing calls, and use expectFailure wherever input should
 * be refused.
 */
package com.sysabex.toska.ejb;

import static com.sysabex.toska.ejb.CommonOperationsTest.expectFailure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ContentProvider;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.CpVirtualGSM;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.User;

import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContentProviderOperationsTest {
	private static ContentProviderOperations cp;
	private static final User USER = new User("AGENT1", 2);

	@BeforeClass
	public static void start() throws Exception {
		cp = ToskaTest.create(ContentProviderOperationsHome.JNDI_NAME);
	}

	@Test
	public void theServicesOfAProviderFollowItsTariffAndProduct() throws Exception {
		ContentProvider provider = cp.readServiceList(gsm("5301000001", 0), USER);
		assertEquals("Mavi İçerik AŞ", provider.getCompanyInfo().getName());
		assertEquals(92, provider.getRatePlan().getId());
		// The tariff's available services are keyed by service code, here 1, 5 and 6.
		assertEquals(Set.of(1, 5, 6), provider.getProdTariffAvailableSrvList().keySet());
		// Suspends service 5 by product id alone, then reads it back by number, so both keys reach
		// the same provider.
		cp.updateService(gsm(null, 404901), new ContractService(5, null, null, null, null), USER, "S");
		assertEquals("S", status(gsm("5301000001", 0), 5));
		// The standard contract service stays active after an item service is suspended.
		assertEquals("A", cp.readProductTariff(gsm(null, 404901), USER).getStandardContractService().getCurrentStatus());
		// An unknown number makes the read fail instead of returning an empty provider.
		expectFailure(() -> cp.readContentProvider(gsm("5399999999", 0), USER));
	}

	@Test
	public void onlyTariffServicesAndKnownStatusesAreSet() throws Exception {
		// Service 9 is not in the provider's tariff, so setting it is refused.
		expectFailure(() -> cp.updateService(gsm(null, 404901), new ContractService(9, null, null, null, null), USER, "A"));
		// X is not a known status and is refused even for a tariff service.
		expectFailure(() -> cp.updateService(gsm(null, 404901), new ContractService(6, null, null, null, null), USER, "X"));
		// Product id 1 is not a provider, so the update is refused.
		expectFailure(() -> cp.updateService(gsm(null, 1), new ContractService(6, null, null, null, null), USER, "A"));
	}

	@Test
	public void updatingAProviderSetsItsDataAndItemServices() throws Exception {
		ContentProvider provider = cp.readContentProvider(gsm("5301000002", 0), USER);
		provider.getCompanyInfo().setName("Yeşil Medya AŞ");
		Vector items = new Vector();
		items.add(new ContractService(1, null, null, null, null));
		// The given item services receive the status passed last, here A, along with the changed
		// company data.
		cp.updateContentProvider(provider, items, USER, "A");
		assertEquals("Yeşil Medya AŞ", cp.readContentProvider(gsm("5301000002", 0), USER).getCompanyInfo().getName());
		assertEquals("A", status(gsm("5301000002", 0), 1));
		// Rate plan 10 is refused for this provider, so the whole update fails.
		provider.setRatePlan(new RatePlan(10, null));
		expectFailure(() -> cp.updateContentProvider(provider, null, USER, "A"));
	}

	@Test
	public void sharerRatiosArePercentagesOfOneSharerAProvider() throws Exception {
		assertEquals(Integer.valueOf(40), cp.getSharerInfo(404101L));
		// Sharer 404101 already holds a ratio of 40, so inserting it again fails.
		expectFailure(() -> cp.insertIntoSharerInfo(404101L, "Yeni", 10, null));
		cp.insertIntoSharerInfo(404102L, "Yeşil Ortak", 30, 404902L);
		cp.updateSharerInfo(404102L, "Yeşil Ortak", 35, 404902L);
		assertEquals(Integer.valueOf(35), cp.getSharerInfo(404102L));
		// A ratio of 150 exceeds a percentage and is refused; an unknown sharer can be neither
		// updated nor read, reading as null.
		expectFailure(() -> cp.updateSharerInfo(404102L, "Yeşil Ortak", 150, null));
		expectFailure(() -> cp.updateSharerInfo(1L, "Yok", 10, null));
		assertNull(cp.getSharerInfo(1L));
	}

	@Test
	public void freeNumbersTypesAndTariffsAreListed() throws Exception {
		// The same number prefix yields two free numbers with 0 as the second argument and one
		// with 1.
		assertEquals(2, cp.readAvailableMsisdn("5301", 0, USER).size());
		assertEquals(1, cp.readAvailableMsisdn("5301", 1, USER).size());
		assertEquals(3, cp.getProviderTypes().size());
		HashMap sms = cp.readContentProviderRatePlan("1", USER);
		// The result map is keyed by rate plan id, and only plan 92 matches the given code.
		assertEquals(Set.of(92), sms.keySet());
	}

	private static String status(CpVirtualGSM gsm, int sncode) throws Exception {
		// Finds the service by code in the provider's available-service map and returns its
		// current status letter.
		return ((ContractService) cp.readServiceList(gsm, USER).getProdTariffAvailableSrvList().get(sncode)).getCurrentStatus();
	}

	/**
	 * Leaves the number unset when null, so the bean must find the provider by product id.
	 */
	private static CpVirtualGSM gsm(String number, long productId) {
		CpVirtualGSM gsm = new CpVirtualGSM();
		if (number != null)
			gsm.setGsmNumber(number);
		gsm.setId(productId);
		return gsm;
	}
}
