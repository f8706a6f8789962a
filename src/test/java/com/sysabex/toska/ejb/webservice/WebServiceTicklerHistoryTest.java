/*
 * Checks paging on two history facades, both created through ToskaTest.create. Prepaid history
 * pages count from one, which is shown by comparing overlapping pages of different sizes. Call
 * usages of an invoice come with sub-details, an empty page after the last one, and FAILED for an
 * invoice without a reference.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.CallUsageDetail;
import com.sysabex.toska.model.ppas.TicklerHistory;
import com.sysabex.toska.model.ws.Invoice;

import java.util.List;

import org.junit.Test;

public class WebServiceTicklerHistoryTest {

	@Test
	public void historyPagesCountFromOne() throws Exception {
		WebServiceTicklerHistory ops = ToskaTest.create(WebServiceTicklerHistoryHome.JNDI_NAME);
		// Page 1 of size 3 holds items 1 to 3. Page 2 of size 2 starts at offset (2-1)*2 = 2,
		// which is item 3, so its first record must equal the last one here.
		List three = ops.getPrepaidHistory("5059320002", 3, 1).getList();
		List second = ops.getPrepaidHistory("5059320002", 2, 2).getList();
		assertEquals(3, three.size());
		assertEquals(((TicklerHistory) three.get(2)).getUniqueId(), ((TicklerHistory) second.get(0)).getUniqueId());
	}

	@Test
	public void callUsagesOfAnInvoiceAPageAtATime() throws Exception {
		WebServiceToskaInvoiceOperations ops = ToskaTest.create(WebServiceToskaInvoiceOperationsHome.JNDI_NAME);
		Invoice invoice = new Invoice();
		invoice.setReferenceNo("I-909-03");
		// The invoice is found by its reference number alone, and page 1 is expected to hold two
		// usages.
		List usages = ops.readCallUsages(invoice, 1, null).getList();
		assertEquals(2, usages.size());
		assertEquals(2, ((CallUsageDetail) usages.get(0)).getSubDetails().size());
		// Page 2 is past the end and comes back as an empty list, not as a failure.
		assertEquals(0, ops.readCallUsages(invoice, 2, null).getList().size());
		// An invoice with no reference is expected to fail even when a line number is given.
		assertEquals(WsFacade.FAILED, ops.readCallUsages(new Invoice(), 1, "5320000000").getResultCode());
	}
}
