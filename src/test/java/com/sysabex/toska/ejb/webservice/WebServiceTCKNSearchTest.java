/*
 * Exercises identity-based facades through ToskaTest.create. The three tests cover the lines of an
 * identity number and the confirmation of their owner, paged reads of former invoices, and service
 * permission checks. Each test sets expected values against seeded records and includes one
 * refused or empty case.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.tandem.Invoice;
import com.sysabex.toska.model.tandem.InvoiceList;

import org.junit.Test;

/** The identity facades: lines of a TCKN and their owner, former invoices, service permissions. */
public class WebServiceTCKNSearchTest {

	@Test
	public void theLinesOfAnIdentityAndTheirOwner() throws Exception {
		WebServiceTCKNSearch search = ToskaTest.create(WebServiceTCKNSearchHome.JNDI_NAME);
		// With 2 as the second argument, the identity is expected to own exactly one line.
		assertArrayEquals(new String[] { "5326130102" }, search.getMsisdnListForTCKN(20000000613L, 2).getMsisdnList());
		WebServiceSecureMernisOperations mernis = ToskaTest.create(WebServiceSecureMernisOperationsHome.JNDI_NAME);
		// Confirmation returns 0 when the identity owns the line and 1 when another identity is
		// given for the same line.
		assertEquals(0, mernis.confirmTcknMsisdn(24000000174L, 5322400201L).getResultCode());
		assertEquals(1, mernis.confirmTcknMsisdn(24000000242L, 5322400201L).getResultCode());
	}

	@Test
	public void invoicesComeAPageAtATime() throws Exception {
		WebServiceTandemInvoiceOperations tandem = ToskaTest.create(WebServiceTandemInvoiceOperationsHome.JNDI_NAME);
		// With 2 and 1 in the third and sixth positions, a single invoice is expected, while 0, 0
		// and status OPEN below yields two.
		InvoiceList second = tandem.readInvoices("15000000001", null, 2, null, "TR", 1, null);
		assertEquals(1, second.getInvoiceList().size());
		assertEquals("T15-001", ((Invoice) second.getInvoiceList().get(0)).getInvoiceNum());
		assertEquals(2, tandem.readInvoices("15000000001", null, 0, null, "TR", 0, "OPEN").getInvoiceList().size());
		// An empty identity number is answered with result code -1 rather than an exception.
		assertEquals(-1, tandem.readInvoices("", null, 2, null, "TR", 0, null).getResultCode());
	}

	@Test
	public void aLinesPermissionIsItsOwnElseItsCustomers() throws Exception {
		WebServiceServicePermission permission = ToskaTest.create(WebServiceServicePermissionHome.JNDI_NAME);
		// For service 2409, one line gets 1 and the other gets 0. The second line gets -1 for
		// service 2499.
		assertEquals(1, permission.checkServicePermission("5322400901", 2409));
		assertEquals(0, permission.checkServicePermission("5322400902", 2409));
		assertEquals(-1, permission.checkServicePermission("5322400902", 2499));
	}
}
