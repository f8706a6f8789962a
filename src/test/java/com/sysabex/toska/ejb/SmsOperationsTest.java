/*
 * Checks the SMS bean: the SMS packages of a customer's contracts by state (active, requested,
 * available), free unit usage, requesting and ending a package, and reads of sent and received
 * messages with filters. One bean instance is shared. The request test adds a request and ends it
 * again, so requests for customer 613001 are expected to be empty afterwards.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.sat.SharedFreeUnitSet;
import com.sysabex.toska.model.sms.SmsDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SmsOperationsTest {
	private static SmsOperations sms;

	@BeforeClass
	public static void start() throws Exception {
		sms = ToskaTest.create(SmsOperationsHome.JNDI_NAME);
	}

	/**
	 * Maps each result to a package name. SmsDetail rows give getSmsPackage, and any other element
	 * is cast to SharedFreeUnitSet and gives its description. This lets one helper serve every
	 * read whichever of the two types it returns.
	 */
	private static List<String> packages(List details) {
		List<String> names = new ArrayList<String>();
		for (Object d : details)
			names.add(d instanceof SmsDetail ? ((SmsDetail) d).getSmsPackage() : ((SharedFreeUnitSet) d).getDescription());
		return names;
	}

	@Test
	public void packagesOfTheCustomersContractsByState() throws Exception {
		assertEquals(List.of("SMS 500"), packages(sms.readActiveSmsServices(613002, null)));
		assertEquals(List.of("SMS 1000"), packages(sms.readRequestSmsServices(613002, null)));
		// Customer 613001 is offered three packages in this exact order.
		assertEquals(List.of("SMS 500", "SMS 1000", "SMS 5000"), packages(sms.readAvailableSmsServices(613001, null)));
		// The first usage row has an available balance of 120, compared within 0.001.
		assertEquals(120.0, ((SmsDetail) sms.readFuomUsage("5326130103", null).get(0)).getAvailableBalance(), 0.001);
	}

	@Test
	public void aPackageIsRequestedOnceAndARequestEndsAtOnce() throws Exception {
		GSM line = new UnifiedGSM();
		line.setBaseContract(new Contract());
		line.getBaseContract().setId(713101);
		line.setType(1);
		SharedFreeUnitSet set = new SharedFreeUnitSet();
		set.setId(613713);
		// A first request returns true and a repeat returns false. Ending it behaves the same way,
		// and no request remains after it.
		assertTrue(sms.assignFuom(line, set, null));
		assertFalse(sms.assignFuom(line, set, null));
		assertEquals(List.of("SMS 5000"), packages(sms.readRequestSmsServices(613001, null)));
		assertTrue(sms.deassignFuom(line, set, null));
		assertFalse(sms.deassignFuom(line, set, null));
		assertEquals(List.of(), packages(sms.readRequestSmsServices(613001, null)));
	}

	@Test
	public void messagesByDaysTypeGatewayAndPage() throws Exception {
		// Day strings are in day.month.year form, and this range returns two messages.
		assertEquals(2, sms.getMTMessages("5326130101", "01.03.2024", "05.03.2024", null, null).size());
		List promo = sms.getMTMessages("5326130101", null, null, "PROMO", null);
		assertEquals("Yeni kampanya", ((HashMap) promo.get(0)).get("MESSAGE"));
		// The paging argument is a comma-separated pair. With 2,2 the first returned row is the
		// message shown.
		List page2 = sms.getMTMessages("5326130101", null, null, null, "2,2");
		assertEquals("Faturaniz hazir", ((HashMap) page2.get(0)).get("MESSAGE"));
		// The two received-message reads return different short numbers for the same line.
		assertEquals("2222", ((HashMap) sms.getMOMessages("5326130101", null, null, null, null).get(0)).get("SHORT_NUMBER"));
		assertEquals("3333", ((HashMap) sms.getMOMessagesTEAGG("5326130101", null, null, null, null).get(0))
				.get("SHORT_NUMBER"));
		// A single day range yields one traffic row.
		assertEquals(1, sms.getSMScTraffic("5326130101", "02.03.2024", "02.03.2024").size());
	}
}
