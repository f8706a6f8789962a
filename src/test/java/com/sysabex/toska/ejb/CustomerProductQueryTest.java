/*
 * Checks how the product query bean finds customers by line number, invoice, short number and
 * name, and how it lists a customer's lines. The bean is looked up once in start and shared by
 * every test. Two helpers turn the results into plain lists so whole ordered results can be
 * compared in one assertion.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CustomerProductQueryTest {
	private static CustomerProductQuery query;

	@BeforeClass
	public static void start() throws Exception {
		query = ToskaTest.create(CustomerProductQueryHome.JNDI_NAME);
	}

	/**
	 * Ids are widened to long because the expected lists hold Long values, and an Integer never
	 * equals a Long in List.equals.
	 */
	private static List<Long> ids(Object[] customers) {
		List<Long> ids = new ArrayList<Long>();
		for (Object c : customers)
			ids.add((long) ((Customer) c).getId());
		return ids;
	}

	/**
	 * Collects the GSM numbers in the collection's iteration order, so the assertions also check
	 * ordering.
	 */
	private static List<String> msisdns(Collection products) {
		List<String> numbers = new ArrayList<String>();
		for (Object p : products)
			numbers.add(((GSM) p).getGsmNumber());
		return numbers;
	}

	@Test
	public void findsEveryCustomerThatHadTheNumberWithItsLines() throws Exception {
		Customer[] found = query.searchByMSISDN("5326060102");
		// searchByMSISDN returns every customer that had the number, 606001 and 606003, while
		// queryByMSISDN below returns only 606003.
		assertEquals(List.of(606001L, 606003L), ids(found));
		assertEquals(List.of("5326060101", "5326060102"), msisdns(found[0].getProducts()));
		assertEquals(List.of(606003L), ids(query.queryByMSISDN("5326060102")));
	}

	@Test
	public void billingSearchesFollowTheContractHoldingTheNumberNow() throws Exception {
		assertEquals(List.of(606003L), ids(query.searchByMSISDNBscs("5326060102")));
		// With customer 606001 given, the billing search finds nothing, as the number is expected
		// to belong to 606003 now.
		assertEquals(0, query.searchByMSISDNBscs(606001L, "5326060102").length);
		assertEquals(List.of(606001L), ids(query.searchByInvoiceNo("INV606001")));
	}

	@Test
	public void productListsKeepToTheTaskTypesAndTab() throws Exception {
		Customer company = query.searchByNcst(606002L);
		// Without a second argument all three lines of the company come back; with 60602 only one
		// does.
		assertEquals(3, query.getProducts(company, null).size());
		assertEquals(List.of("5326060106"), msisdns(query.getProducts(company, 60602)));
		assertEquals(List.of("5326060104", "5326060106"), msisdns(query.getProductsWithProductTypesAndTserGroup(company,
				new Integer[] { 1, 34 }, 2)));
		assertEquals(List.of("5326060102"), msisdns(query.findCustomerProducts(606001L, null, null, null, null,
				null, null, CustomerProductQueryBean.PASSIVE_TAB)));
		assertEquals(2, query.getActiveProdCount(606002L));
	}

	@Test
	public void shortNumberIsLookedUpInTheVpnOfTheContract() throws Exception {
		// The same short number 102 resolves in one contract's VPN but not in the other's.
		assertEquals(List.of(606002L), ids(query.searchByShortNumber("102", "706104")));
		assertEquals(0, query.searchByShortNumber("102", "706101").length);
	}

	@Test
	public void nameSearchMatchesPrefixesAndNeedsACriterion() throws Exception {
		// The trailing asterisk makes ahm a prefix; with every criterion null the search is
		// refused.
		assertEquals(List.of(606001L), ids(query.searchByName("ahm*", null, "Ankara", null, null, null, null, "101", null)));
		assertThrows(ToskaException.class, () -> query.searchByName(null, null, null, null, null, null, null, null, null));
	}
}
