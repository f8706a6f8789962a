/*
 * Checks the invoice bean's reads for an identity number: invoices newest first with type texts in
 * the requested language, and open invoices since a date with their total. One bean instance is
 * shared. Results come as maps keyed by INVOICES, MORE and TOTAL_OPEN_AMOUNT.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.tandem.Invoice;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TandemInvoiceOperationsTest {
	private static TandemInvoiceOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TandemInvoiceOperationsHome.JNDI_NAME);
	}

	@Test
	public void invoicesComeLatestFirstNamedInTheLanguage() throws Exception {
		// With 2 as the count, two invoices come back and MORE is true because more exist. Type
		// texts follow the EN argument.
		HashMap result = ops.readInvoices("15000000001", 2, null, null, "EN", null);
		List invoices = (List) result.get("INVOICES");
		assertEquals(2, invoices.size());
		assertEquals(Boolean.TRUE, result.get("MORE"));
		assertEquals("T15-003", ((Invoice) invoices.get(0)).getInvoiceNum());
		assertEquals("Closing invoice", ((Invoice) invoices.get(0)).getInvoiceType());
		// Giving an invoice number with count 0 returns that invoice, with its type text in TR.
		List one = (List) ops.readInvoices("15000000001", 0, null, "T15-001", "TR", null).get("INVOICES");
		assertEquals("Fatura", ((Invoice) one.get(0)).getInvoiceType());
	}

	@Test
	public void openInvoicesSinceADateAreTotalled() throws Exception {
		HashMap open = ops.getOpenInvoices("15000000001", 0, new SimpleDateFormat("yyyy-MM-dd").parse("2004-01-01"), null, "TR", null);
		assertEquals(2, ((List) open.get("INVOICES")).size());
		// From the first date the open total is 59.75. From the later date it is 17.25, so 59.75 −
		// 17.25 = 42.50 falls between the two dates.
		assertEquals(59.75, ((Double) open.get("TOTAL_OPEN_AMOUNT")).doubleValue(), 0.001);
		HashMap later = ops.getOpenInvoices("15000000001", 0, new SimpleDateFormat("yyyy-MM-dd").parse("2004-04-01"), null, "TR", null);
		assertEquals(17.25, ((Double) later.get("TOTAL_OPEN_AMOUNT")).doubleValue(), 0.001);
		// An empty identity number throws.
		assertThrows(ToskaException.class, () -> ops.readInvoices("", 0, null, null, "TR", null));
	}
}
