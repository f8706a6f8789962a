/*
 * Checks the phone book name searches and the reverse lookup from number to name. A search returns
 * a PhoneBook with the matched details, a record count, a more-records flag and a status code.
 * Names match regardless of case, and the third argument selects the page.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ws.PhoneBook;
import com.sysabex.toska.model.ws.PhoneBookDetail;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PhoneBookServicesTest {
	private static PhoneBookServices ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PhoneBookServicesHome.JNDI_NAME);
	}

	/**
	 * Collects the listed numbers of a result, in order.
	 */
	private static List<String> numbers(PhoneBook book) {
		List<String> numbers = new ArrayList<String>();
		for (Object o : book.getPhoneDetail())
			numbers.add(((PhoneBookDetail) o).getMsisdn());
		return numbers;
	}

	@Test
	public void listedNumbersAreFoundByNameAPageAtATime() throws Exception {
		// Narrowed by surname initial, city and the last filter, only two numbers match, so no
		// more records remain.
		PhoneBook first = ops.getMsisdnByName("ahmet", "y", 1, "Ankara", 5, null, "B");
		assertEquals(List.of("5322400701", "5322400702"), numbers(first));
		assertEquals(2, first.getRecordCount());
		assertFalse(first.isHasMoreRecord());
		// Four records match in all, so page 1 reports more. Page 2 holds 5322400703 and
		// 5322400705.
		PhoneBook all = ops.getMsisdnByName("AHMET", null, 1, null, 5, null, null);
		assertEquals(4, all.getRecordCount());
		assertTrue(all.isHasMoreRecord());
		assertEquals(List.of("5322400703", "5322400705"), numbers(ops.getMsisdnByName("AHMET", null, 2, null, 5, null, null)));
	}

	@Test
	public void filtersNarrowTheSearch() throws Exception {
		assertEquals(List.of("5322400701", "5322400703", "5322400705"),
				numbers(ops.getNewMsisdnByName("AHMET", null, Boolean.TRUE, 1, null, null, null, null)));
		// A two-word name still finds 5322400705. MEHMET finds nothing and gets status 1, and an
		// empty name is refused with status 2.
		assertEquals(List.of("5322400705"), numbers(ops.getNewMsisdnByName2("ahmet yapi", null, 1, null, 1, "insaat", "K")));
		assertEquals(1, ops.getNewMsisdnByName2("MEHMET", null, 1, null, 1, null, null).getStatusCode());
		assertEquals(2, ops.getMsisdnByName("", null, 1, null, 1, null, null).getStatusCode());
	}

	@Test
	public void aNumberGivesItsListedName() throws Exception {
		// With null names the lookup uses the number alone. A name that does not fit the number
		// gives status 1, and so does a number with no listing.
		PhoneBook book = ops.getNameByMsisdn(null, null, "5322400702");
		assertEquals("AHMET YILMAZ", ((PhoneBookDetail) book.getPhoneDetail().get(0)).getName());
		assertEquals(1, ops.getNameByMsisdn("AHMET", "YURT", "5322400702").getStatusCode());
		assertEquals(1, ops.getNameByMsisdn(null, null, "5322400704").getStatusCode());
	}
}
