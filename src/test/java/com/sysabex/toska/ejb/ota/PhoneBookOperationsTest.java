/*
 * Tests the phone book bean that works from a general Customer with a list of products. The
 * customer's GSM line decides which phone book it gets, entries are numbered from 1 and listed
 * with an international prefix, and a customer without a GSM line is refused. Each test creates
 * its own bean instance.
 */
package com.sysabex.toska.ejb.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Service;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.ota.PhoneBookEntry;

import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class PhoneBookOperationsTest {

	@Test
	public void handsThePhoneBookOfTheCustomersLineToOta() throws Exception {
		PhoneBookOperations ops = ToskaTest.create(PhoneBookOperationsHome.JNDI_NAME);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5339030001");
		Customer customer = new Customer();
		// The customer holds only the GSM line and is added with the string WEB.
		customer.setProducts(new Vector(List.of(gsm)));
		ops.addCustomer(customer, "WEB");
		int book = ops.getPhoneBookID(customer);
		PhoneBookEntry entry = new PhoneBookEntry();
		entry.setPhoneNumber("05327778899");
		entry.setNickName("Baba");
		assertEquals(1, ops.addNewEntry(entry, book).getSeqNo());
		PhoneBookEntry listed = (PhoneBookEntry) ops.getPhoneList(book, true).get(0);
		assertEquals("+905327778899", listed.getPhoneNumber());
		// The listed entry carries the customer back, with the same GSM line as its first product.
		assertEquals("5339030001", ((GSM) listed.getCustomer().getProducts().get(0)).getGsmNumber());
		try {
			// An empty Customer has no GSM product, so addCustomer must throw.
			ops.addCustomer(new Customer(), "WEB");
			fail("no GSM line");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void aCustomerWithAnotherProductBeforeItsLineGetsThePhoneBookOfTheLine() throws Exception {
		PhoneBookOperations ops = ToskaTest.create(PhoneBookOperationsHome.JNDI_NAME);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5339030002");
		Customer customer = new Customer();
		// Here the GSM line comes second, after a Service. A customer holding only that line must
		// still get the same phone book id, so the lookup must find the line even when another
		// product comes first.
		customer.setProducts(new Vector(List.of(new Service(), gsm)));
		ops.addCustomer(customer, "WEB");
		Customer line = new Customer();
		line.setProducts(new Vector(List.of(gsm)));
		assertEquals(ops.getPhoneBookID(line), ops.getPhoneBookID(customer));
	}
}
