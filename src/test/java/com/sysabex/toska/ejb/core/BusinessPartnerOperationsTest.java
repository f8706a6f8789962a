/*
 * Tests listing business partners and their service numbers, and logging partner calls.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.BusinessPartners;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class BusinessPartnerOperationsTest {
	private static BusinessPartnerOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(BusinessPartnerOperationsHome.JNDI_NAME);
	}

	@Test
	public void listsThePartnersServicesAndLogsTheirCalls() throws Exception {
		List partners = ops.getPartnerList();
		assertEquals("Banka Bir", ((BusinessPartners) partners.get(0)).getPartnername());
		assertEquals("7002", ((BusinessPartners) partners.get(1)).getServiceNo());
		// The service numbers of partner BANKA1 come back joined by commas, and an unknown code
		// gives null.
		assertEquals("7001,7002", ops.getPartnerListByCode("BANKA1"));
		assertNull(ops.getPartnerListByCode("NONE"));
		// A failed call is logged too, and the second insert returns a larger value than the
		// first.
		int first = ops.insertLog("MEDYA", "query", "<q/>", "<r/>", "OK", null, null, "WS");
		assertTrue(ops.insertLog("MEDYA", "query", "<q/>", null, "FAIL", "E1", "timeout", "WS") > first);
	}

	@Test
	public void refusesTheLogOfAnUnknownPartner() throws Exception {
		// A log for a partner code with no record is refused.
		ActivationBlockingTest.refused(() -> ops.insertLog("NONE", "query", null, null, "OK", null, null, "WS"));
	}
}
