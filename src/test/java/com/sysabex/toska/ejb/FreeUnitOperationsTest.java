/*
 * Tests the free unit bean: finding the owner of a shared free unit, reading free unit items and
 * details, and the checks made on assign and deassign requests. The bean is shared across tests
 * through the static field set in start.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.SharedFreeUnitService;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomServices;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.FuomSetUsage;
import com.sysabex.toska.model.ws.FreeUnitDetails;
import com.sysabex.toska.model.ws.FreeUnitItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class FreeUnitOperationsTest {
	private static FreeUnitOperations ops;
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(FreeUnitOperationsHome.JNDI_NAME);
	}

	/**
	 * Postpaid GSM with only its base contract id set.
	 */
	private static GSM gsm(long contractId) {
		GSM gsm = GSM.createGSMbyProductType(GSM.POSTPAID_GSM);
		gsm.getBaseContract().setId(contractId);
		return gsm;
	}

	@Test
	public void aMemberAndTheOwnerSeeTheOwnerOfTheirSharedFreeUnit() throws Exception {
		// Member 8002 and owner 8001 must both get back the owner 8001 with service 501 in ACTIVE
		// state; 8004 shares nothing and gets null.
		for (long coId : new long[] { 8002, 8001 }) {
			SharedFreeUnitService shared = ops.getSharedFUOMOwnerInfo(gsm(coId));
			assertEquals(8001, shared.getId());
			assertEquals(501, shared.getServiceID());
			assertEquals(SharedFreeUnitService.ACTIVE, shared.getSatStatu());
		}
		assertNull(ops.getSharedFUOMOwnerInfo(gsm(8004)));
	}

	@Test
	public void freeUnitItemsAndDetailsAreReadForTheirKeys() throws Exception {
		ArrayList items = ops.readFreeUnitItems(1, USER);
		assertEquals(2, items.size());
		FreeUnitItem first = (FreeUnitItem) items.get(0);
		assertEquals(110, first.getSncode());
		// The available balance is compared as a String while the other values are numbers.
		assertEquals("250", first.getAvailablebalance());
		assertEquals(50, first.getCarryOverAmount());
		assertEquals(7, first.getNprdId());

		FreeUnitDetails details = ops.readFreeUnitDetails(1, 1, USER);
		assertEquals(110, details.getSnCode());
		// The details list their destinations in order with an empty tariff list; keys 2 and 2
		// have no details and are refused.
		assertEquals(List.of("On-net", "Fixed line"), details.getDestinationList());
		assertEquals(0, details.getTariffList().size());
		try {
			ops.readFreeUnitDetails(2, 2, USER);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void assignmentsAreCheckedBeforeTheTariffSystemIsAsked() throws Exception {
		FuomSet set = new FuomSet();
		FuomServices service = new FuomServices();
		service.setId(501);
		Vector services = new Vector();
		services.add(service);
		set.setFuomServices(services);
		try {
			// Service 999 is not among the set's services, so the assignment fails with that
			// message; the set is built without an id, hence set 0.
			ops.assignFuom(gsm(8001), set, 999, USER, null);
			fail();
		} catch (ToskaException e) {
			assertEquals("Service 999 is not in free unit set 0", e.getMessage());
		}
		FuomSetUsage usage = new FuomSetUsage();
		usage.setFuomSet(set);
		usage.setCoId(8002);
		try {
			// The usage belongs to contract 8002 while the GSM is 8001, so the deassignment is
			// refused with a message naming both contracts.
			ops.deassignFuom(gsm(8001), usage, USER, null);
			fail();
		} catch (ToskaException e) {
			assertEquals("The usage is of contract 8002, not 8001", e.getMessage());
		}
	}
}
