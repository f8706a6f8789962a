/*
 * Checks the tariff bean: reading a line's tariff and services, replacing the group SMS service
 * with a test run first, and the tariffs, services and campaigns on offer. It also covers free
 * unit inserts and VPN status. One bean instance and user are shared. The replacement test relies
 * on its order: a test write changes nothing, and the real write then changes the service.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.ContractRatePlan;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.TariffService;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;

import java.util.HashMap;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class TariffOperationsTest {
	private static final User USER = new User("trtemsilci", 1);
	private static TariffOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TariffOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a product carrying only its id, the one field these calls are given.
	 */
	private static Product line(long id) {
		Product line = new UnifiedGSM();
		line.setId(id);
		return line;
	}

	/**
	 * Builds a service carrying only its id.
	 */
	private static TariffService service(int id) {
		TariffService service = new TariffService();
		service.setServiceID(id);
		return service;
	}

	@Test
	public void theGroupSmsServiceOfALineIsReplacedWithinItsTariff() throws Exception {
		ContractRatePlan tariff = ops.readProductTariff(line(150501), USER);
		assertEquals("Gençlik 1000", tariff.getDescription());
		assertEquals(3, tariff.getOptionalServices().size());
		// The current group SMS service is 15101 and the requested one is 15103.
		assertEquals(15101, ops.readTariffService(line(150501), null, USER).getServiceID());
		assertEquals(15103, ops.readTariffRequestedService(line(150501), USER).getServiceID());
		// Targets 15104 and the pending 15103 are rejected, and a null current service is
		// rejected. Target 15102 passes the test write with 15101 still in place, and the real
		// write then switches to 15102.
		assertThrows(ToskaException.class, () -> ops.testWriteGroupSMS(line(150501), service(15101), service(15104), USER));
		assertThrows(ToskaException.class, () -> ops.testWriteGroupSMS(line(150501), service(15101), service(15103), USER));
		assertThrows(ToskaException.class, () -> ops.writeGroupSMS(line(150501), null, service(15102), USER));
		ops.testWriteGroupSMS(line(150501), service(15101), service(15102), USER);
		assertEquals(15101, ops.readTariffService(line(150501), null, USER).getServiceID());
		ops.writeGroupSMS(line(150501), service(15101), service(15102), USER);
		assertEquals(15102, ops.readTariffService(line(150501), null, USER).getServiceID());
	}

	@Test
	public void tariffsAndServicesOnOfferFollowPaymentTypeAndPackage() throws Exception {
		HashMap tariffs = ops.readAvailableTariffs("5321500501", USER);
		// Tariffs 1502 and 1505 are offered for this number, while 1501, 1503 and 1504 are not.
		assertTrue(tariffs.containsKey(Integer.valueOf(1502)) && tariffs.containsKey(Integer.valueOf(1505)));
		assertFalse(tariffs.containsKey(Integer.valueOf(1501)) || tariffs.containsKey(Integer.valueOf(1503))
				|| tariffs.containsKey(Integer.valueOf(1504)));
		Vector groupSms = ops.readTariffAvailableServices("1501", TariffService.GROUPTARIFFCODE, USER);
		assertEquals(2, groupSms.size());
		// Filtering by BONUS keeps one of the service's two campaigns, and null returns both.
		Vector bonus = ops.readServiceCampaign("BONUS", service(15101), USER);
		assertEquals(1, bonus.size());
		assertEquals(15001, ((Campaign) bonus.get(0)).getId());
		assertEquals(2, ops.readServiceCampaign(null, service(15101), USER).size());
		// An unknown tariff id throws.
		assertThrows(ToskaException.class, () -> ops.readTariffProperties(1599));
	}

	@Test
	public void freeUnitsNeedAnActiveServiceAndAnAmount() throws Exception {
		// The amount must be numeric and the service must suit the line: 1024 with 15103 passes,
		// while x, and 15101 on 150502, throw.
		ops.insertFreeUnit(line(150502), service(15103), "DATA", "1024", USER, "MONTHLY");
		assertThrows(ToskaException.class, () -> ops.insertFreeUnit(line(150502), service(15103), "DATA", "x", USER, "MONTHLY"));
		assertThrows(ToskaException.class, () -> ops.insertFreeUnit(line(150502), service(15101), "SMS", "50", USER, "MONTHLY"));
		// VPN status is 1 or 0 for known products and null for an unknown one.
		assertEquals(Integer.valueOf(1), ops.readVpnStatus(150501));
		assertEquals(Integer.valueOf(0), ops.readVpnStatus(150502));
		assertNull(ops.readVpnStatus(150999));
		assertEquals("500", ops.serviceParamRead("GROUP_SMS_MAX_RECIPIENT"));
	}
}
