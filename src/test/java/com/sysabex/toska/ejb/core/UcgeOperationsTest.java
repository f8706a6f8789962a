/*
 * Checks 2G/3G network transitions of a line and the document status that gates them. request()
 * builds a transition for one MSISDN by user crm1, with one service to ADD. In these assertions
 * result code 0 is success and -3 means the line's document is not yet approved. -2 comes back
 * when the line is not on the network the transition starts from: a second 2G-to-3G move, or a
 * 3G-to-3G move after the line went back to 2G.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ucge.TransitionRequest;
import com.sysabex.toska.model.ucge.TransitionServiceRequest;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class UcgeOperationsTest {
	private static UcgeOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(UcgeOperationsHome.JNDI_NAME);
	}

	private static TransitionRequest request(String msisdn, String serviceId) {
		TransitionRequest r = new TransitionRequest();
		r.setMsisdn(msisdn);
		r.setUserId("crm1");
		TransitionServiceRequest s = new TransitionServiceRequest();
		s.setServiceId(serviceId);
		s.setAction("ADD");
		r.setServiceList(List.of(s));
		return r;
	}

	@Test
	public void aLineWithAnApprovedDocumentMovesTo3GWithItsServices() throws Exception {
		// After the move, the newest history row has NETWORK_TYPE 3. There is a change date for
		// type 3 but none for type 2.
		assertEquals(0, ops.transition2GTo3G(request("5322401201", "GPRS")).getResultCode());
		List history = ops.getNetworkTypeHistory("5322401201");
		assertEquals(3, ((Number) ((Map) history.get(0)).get("NETWORK_TYPE")).intValue());
		assertNotNull(ops.getLastNetworkTypeChangeDate("5322401201", 3));
		assertNull(ops.getLastNetworkTypeChangeDate("5322401201", 2));
		// The line is already on 3G here, so repeating 2G-to-3G gets -2. Moving to 2G then works,
		// and a 3G-to-3G move after that gets -2 again.
		assertEquals(-2, ops.transition2GTo3G(request("5322401201", "GPRS")).getResultCode());
		assertEquals(0, ops.transition3GTo2G(request("5322401201", "HSDPA")).getResultCode());
		assertEquals(-2, ops.transition3GTo3G(request("5322401201", "HSDPA")).getResultCode());
	}

	@Test
	public void aWaitingDocumentKeepsTheLineOn2GUntilApproved() throws Exception {
		assertEquals(0, ops.getEvrakStatus("5322401203"));
		assertEquals(-3, ops.transition2GTo3G(request("5322401203", "MMS")).getResultCode());
		// Document status 0 blocks the move with -3. ChangeDocument returns the fixture document
		// id 2401212 and sets a 3G document date, after which the same transition succeeds.
		long id = ops.ChangeDocument("5322401203", 1, 1, "E", "Kontrol edildi");
		assertEquals(2401212, id);
		assertNotNull(ops.get3GEvrakTar("5322401203"));
		assertEquals(0, ops.transition2GTo3G(request("5322401203", "MMS")).getResultCode());
		// A newly added document for 2401202 brings the line's status back to 0. Its returned id
		// must be the ID of the first row from getEvrakStatusForCust.
		long added = ops.AddDocument("2401202", 77, 2, "Yeni sozlesme", "H");
		assertEquals(0, ops.getEvrakStatus("5322401203"));
		assertEquals(added, ((Number) ((Map) ops.getEvrakStatusForCust("2401202").get(0)).get("ID")).longValue());
	}

	@Test
	public void servicesAndActionsOf3G() throws Exception {
		// convertServiceList maps GPRS to HSDPA, leaves SMS as it is and keeps the input order.
		List converted = ops.convertServiceList(List.of("GPRS", "SMS"));
		assertEquals(List.of("HSDPA", "SMS"), converted);
		// For customer 2401201, the GOLD and VIDEOCALL pair counts as 3G-only and the SILVER and
		// MOBILETV pair does not.
		assertTrue(ops.get3GOnlySubscriptions("2401201", "GOLD", "VIDEOCALL", "1"));
		assertFalse(ops.get3GOnlySubscriptions("2401201", "SILVER", "MOBILETV", "1"));
		// A null MSISDN with customer 2401201 lists both of its lines, and the second has
		// EVRAK_STATUS 1.
		List lines = ops.getThreeGAndEvrakStatus(null, "2401201");
		assertEquals(2, lines.size());
		assertEquals(1, ((Number) ((Map) lines.get(1)).get("EVRAK_STATUS")).intValue());
		assertEquals(3, ((Number) ((Map) ops.getNetworkTypeForCust("2401201").get(1)).get("NETWORK_TYPE")).intValue());
	}
}
