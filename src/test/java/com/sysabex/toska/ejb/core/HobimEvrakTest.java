/*
 * Tests the Hobim document bean: TAM document insertion, lookup by barcode, unsent and incomplete
 * counts, tracking by bag, and operator waiting checks. Result codes are compared with constants
 * on HobimEvrakBean. The inserted document is looked up again by the description of the insert
 * result.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.document.hobim.DocumentTrackingInfo;
import com.sysabex.toska.model.document.hobim.TAMDocument;
import com.sysabex.toska.model.util.OperationResult;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class HobimEvrakTest {
	private static HobimEvrak ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(HobimEvrakHome.JNDI_NAME);
	}

	@Test
	public void anInsertedDocumentIsUnsentUntilItsBarcodeIsFree() throws Exception {
		UnifiedGSM line = new UnifiedGSM();
		line.setId(9310002);
		line.setGsmNumber("5329310002");
		Customer customer = new Customer();
		customer.setId(931001);
		TAMDocument doc = new TAMDocument();
		doc.setBarcode("TB931C");
		doc.setOperationCode(1);
		doc.setDocumentList(List.of(4, 9));
		// The overload with a time and an int is used for the first insert. The later calls use
		// the three-argument form with the same line, customer and document.
		OperationResult result = ops.insertTamdocs(line, customer, doc, System.currentTimeMillis(), 0);
		assertEquals(HobimEvrakBean.OK, result.getResultCode());
		// Inserting the same barcode again yields EXISTS. Clearing the barcode yields
		// MISSING_VALUE.
		assertEquals(HobimEvrakBean.EXISTS, ops.insertTamdocs(line, customer, doc).getResultCode());
		doc.setBarcode(null);
		assertEquals(HobimEvrakBean.MISSING_VALUE, ops.insertTamdocs(line, customer, doc).getResultCode());
		// The insert's result description is the key for getTamdocInfo. Integer.valueOf makes
		// assertEquals compare objects. The stored document must be UNSENT and keep the list 4, 9
		// in order.
		TAMDocument stored = (TAMDocument) ops.getTamdocInfo(result.getResultDescription(), 1).get(0);
		assertEquals(Integer.valueOf(HobimEvrakBean.UNSENT), stored.getDocumentStatus());
		assertEquals(List.of(4, 9), stored.getDocumentList());
		assertEquals(1, ops.getUnsentDocument(931001, 9310002));
		assertEquals(2, ops.getUnsentMessage(931001));
	}

	@Test
	public void countsTrackingAndWaitingRequests() throws Exception {
		assertEquals(1, ops.getIncompleteMessage(9310001));
		// With 1 as the second argument no row for TB931B comes back; with null one does.
		assertEquals(0, ops.getTamdocInfo("TB931B", 1).size());
		assertEquals(1, ops.getTamdocInfo("TB931B", null).size());
		// Bag BAG931 has two tracking entries, the first with status Delivered. Operator waiting
		// exists under 7 but not under 8.
		List tracking = ops.getDocumentTrackingInformation("BAG931");
		assertEquals(2, tracking.size());
		assertEquals("Delivered", ((DocumentTrackingInfo) tracking.get(0)).getCatInStatus().getStatusDesc());
		assertTrue(ops.checkOprWaitingRecExists("5329310001", 7));
		assertFalse(ops.checkOprWaitingRecExists("5329310001", 8));
	}
}
