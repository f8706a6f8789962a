/*
 * Tests searches for corporate customers by customer code and by part of the company name. The ids
 * helper flattens the returned Customer arrays into their ids, so each result compares as one
 * list.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.Customer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CorporateCustomerOperationsTest {
	private static CorporateCustomerOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CorporateCustomerOperationsHome.JNDI_NAME);
	}

	private static List<Integer> ids(Customer[] customers) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Customer c : customers)
			ids.add(c.getId());
		return ids;
	}

	@Test
	public void findsACompanyAndTheCompaniesBelowItsCode() throws Exception {
		// The code finds the company and the one below it, and the first result is a
		// CompanyCustomer carrying company info.
		Customer[] found = ops.searchByCompanyCustCode("2.2001", null);
		assertEquals(List.of(2001, 2002), ids(found));
		assertEquals("Anadolu Lojistik A.S.", ((CompanyCustomer) found[0]).getCompanyInfo().getName());
		// A shorter string that is not a whole code finds nothing instead of matching as a prefix.
		assertEquals(List.of(), ids(ops.searchByCompanyCustCode("2.200", null)));
	}

	@Test
	public void findsCompaniesByPartOfTheirNameButNoPersons() throws Exception {
		// Name parts match regardless of case.
		assertEquals(List.of(2001, 2002), ids(ops.searchByCompanyName("lojistik", null)));
		assertEquals(List.of(2003), ids(ops.searchByCompanyName("TEKSTIL", null)));
		// A person's customer code finds no companies.
		assertEquals(List.of(), ids(ops.searchByCompanyCustCode("1.1001", null)));
	}

	@Test(expected = ToskaException.class)
	public void aBlankNameIsRefused() throws Exception {
		// A name made only of spaces is refused.
		ops.searchByCompanyName("  ", null);
	}
}
