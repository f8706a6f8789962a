/*
 * Drives the document-tracking bean through reading a line's operations, moving document statuses,
 * dealer lists, line transfers, bill type changes and secure internet offers. Reads return
 * newline-separated records with pipe-separated fields, which the tests split and compare by
 * prefix or pattern. The bean is looked up once in start and shared, and several tests change a
 * status and then read it back, so the order of calls inside a test matters.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.document.DcIncompleteDoc;
import com.sysabex.toska.model.document.DcUnsentDoc;
import com.sysabex.toska.model.document.DcWSResponse;

import org.junit.BeforeClass;
import org.junit.Test;

import tr.com.sysabex.extranet.webServices.nokta.NoktaPortTypePortBindingStub;

public class DCOperationsTest {
	private static DCOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DCOperationsHome.JNDI_NAME);
	}

	@Test
	public void readsTheOperationsAndCustomerOfALine() throws Exception {
		// Each line of the reply is one operation record; 5321110001 is expected to have two.
		String[] lines = ops.getDcInfoByGsmNo("5321110001", 0).split("\n");
		assertEquals(2, lines.length);
		assertTrue(lines[0], lines[0].startsWith("5001|1|A|BC1001|I|5321110001|9001|POST|Ali|Yilmaz|D1001|S1|10.01.2024"));
		assertEquals("9001|I|POST|Ali|Yilmaz", ops.getCustomerInfo("5321110001"));
		assertEquals(1, ops.getDcInfoByBarcode("BC1003", 3).split("\n").length);
		for (String barcode : new String[] { "BC1003", "NONE" }) {
			try {
				// The catch takes only ToskaException, so the AssertionError from fail still fails
				// the test; BC1003 must be refused under 1 although it is found under 3, and NONE
				// must be refused as well.
				ops.getDcInfoByBarcode(barcode, 1);
				fail(barcode);
			} catch (ToskaException expected) {
			}
		}
	}

	@Test
	public void documentStatusChangesOnlyFromTheExpectedStatus() throws Exception {
		// Before the update the unsent document is there; after it moves from DOC_UNSENT to
		// DOC_SENT the IVR check for the line reports none.
		assertEquals("1", ops.checkUnsentDocExixts("BC1002", 11, null, 0).getResultValue());
		assertEquals("1", ops.updateDcStat(11, DCOperationsBean.DOC_SENT, "BC1002", DCOperationsBean.DOC_UNSENT));
		assertEquals("0", ops.checkIVRUnsentDocByMsisdn("5321110002").getResultValue());
		try {
			// The document is now DOC_SENT, so a change that expects DOC_UNSENT must be refused.
			ops.updateDcStat(11, DCOperationsBean.DOC_COMPLETE, "BC1002", DCOperationsBean.DOC_UNSENT);
			fail();
		} catch (ToskaException expected) {
		}
		// The barcode-based update takes the document from DOC_SENT to DOC_COMPLETE.
		assertEquals("1", ops.updateDcStatByBarcode("5002", 0, DCOperationsBean.DOC_COMPLETE, "OPR", DCOperationsBean.DOC_SENT));
	}

	@Test
	public void dealerListsHoldTheirDocuments() throws Exception {
		DcIncompleteDoc[] incomplete = ops.getDealerIncompleteDocList("D1002", 0);
		assertEquals(1, incomplete.length);
		assertEquals("ID copy missing", incomplete[0].getDocDesc());
		assertEquals("Number porting", incomplete[0].getOprDesc());
		DcUnsentDoc[] unsent = ops.getDealerUnsentDocList("D1001", 11);
		assertEquals("5321110001", unsent[0].getGsmNo());
		assertEquals(0, ops.getDealerUnsentDocList("D1001", 12).length);
	}

	@Test
	public void transferEndsTheOldOperationAndOpensAnUnsentOne() throws Exception {
		String[] to = { "5321110006" };
		assertEquals(DCOperationsBean.OK, ops.endUet(to, 9003, 9004, "D1001", 1, "BC2006", null, null, 2).getResultCode());
		String[] lines = ops.getDcInfoByGsmNo("5321110006", 0).split("\n");
		assertTrue(lines[0], lines[0].startsWith("5006|1|E|"));
		// The new record's id is generated, hence the leading \d+ in the pattern.
		assertTrue(lines[1], lines[1].matches("\\d+\\|2\\|A\\|BC2006\\|I\\|5321110006\\|9004\\|POST\\|\\|\\|D1001\\|.*"));
		assertEquals("1", ops.checkUnsentDocExixts("BC2006", 11, null, 2).getResultValue());
		// Repeating the transfer finds no open operation to end and gives NOT_FOUND.
		assertEquals(DCOperationsBean.NOT_FOUND, ops.endUet(to, 9003, 9004, "D1001", 1, "BC2006", null, null, 2).getResultCode());
	}

	@Test
	public void billTypeChangesWhenTheCurrentOneIsGiven() throws Exception {
		// The first request is refused; the second, naming 1 and a mail address, moves the bill
		// type to 2; a later request naming 1 gets 2 back as its result value.
		assertEquals(DCOperationsBean.REFUSED, ops.changeBillType("2", null, 3, "9001", "5321110001", "I").getResultCode());
		assertEquals(DCOperationsBean.OK, ops.changeBillType("1", "ALI@example.com", 2, "9001", "5321110001", "I").getResultCode());
		assertEquals("2", ops.changeBillType("1", null, 3, "9001", "5321110001", "I").getResultValue());
	}

	@Test
	public void aLineSubscribesToOneSecureInternetOffer() throws Exception {
		assertEquals(2, ops.getSecureInternetOfferList().length);
		// SI_BASIC is not found, SI_KIDS subscribes, and SI_FAMILY is then refused while the line
		// holds an offer.
		assertEquals(DCOperationsBean.NOT_FOUND, ops.subscribeSecureInternet("5321110007", "SI_BASIC", null, "9007", "Ece").getResultCode());
		assertEquals(DCOperationsBean.OK, ops.subscribeSecureInternet("5321110007", "SI_KIDS", 2L, "9007", "Ece").getResultCode());
		assertEquals(DCOperationsBean.REFUSED, ops.subscribeSecureInternet("5321110007", "SI_FAMILY", null, "9007", "Ece").getResultCode());
		assertEquals("Kids protection", ops.getInternetSubscription("5321110007").getOfferName());
		assertEquals(DCOperationsBean.OK, ops.unSubscribeSecureInternet("5321110007", "SI_KIDS", null, null, null).getResultCode());
		// After unsubscribing, no subscription is left for the line.
		assertNull(ops.getInternetSubscription("5321110007"));
	}

	@Test
	public void unsentDocumentsOfACustomerAreUpdatedAndTheLineIsTold() throws Exception {
		DcWSResponse response = ops.UpdateUnsentDocStatus(9005, "1", DCOperationsBean.DOC_SENT);
		assertEquals("1", response.getResultValue());
		// The stub records what was sent to each number; exactly one message to 5321110005 is
		// expected.
		assertEquals(1, NoktaPortTypePortBindingStub.sentTo("5321110005").size());
		// Without the second argument nothing is found to update.
		assertEquals(DCOperationsBean.NOT_FOUND, ops.UpdateUnsentDocStatus(9005, null, DCOperationsBean.DOC_SENT).getResultCode());
	}
}
