/*
 * Tests authorized-person calls: creating, refusing duplicates and long names, changing, and
 * searching. Create and change return maps whose RESULT_CODE is 0 on success and another number
 * for each refusal, and a created person's id comes back under PERSON_ID. person builds the detail
 * to send, ids reduces a list to person ids, and code reads the result code out of a map.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.AuthorizedPersonDetail;
import com.sysabex.toska.model.WSAuthorizedPersonList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CorporateWLCOperationsTest {
	private static CorporateWLCOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CorporateWLCOperationsHome.JNDI_NAME);
	}

	private static AuthorizedPersonDetail person(String first, String last, String identityNo) {
		AuthorizedPersonDetail p = new AuthorizedPersonDetail();
		p.setFirstName(first);
		p.setLastName(last);
		p.setIdentityNo(identityNo);
		return p;
	}

	private static List<Long> ids(List persons) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : persons)
			ids.add(((AuthorizedPersonDetail) o).getPersonId());
		return ids;
	}

	private static Object code(HashMap result) {
		return result.get("RESULT_CODE");
	}

	@Test
	public void createsAPersonForTheCompanyOfALine() throws Exception {
		// Giving a line lets the bean find the company, here customer 2001, without a customer id
		// on the person.
		HashMap created = ops.createAuthorizedPerson(person("Can", "Aydin", "10000000590"), "5321000002", 77, 1);
		assertEquals(0, code(created));
		long id = (Long) created.get("PERSON_ID");
		WSAuthorizedPersonList found = ops.getAuthorizedPerson("5321000002", id, 77);
		assertEquals(0, found.getResultcode());
		assertEquals(Integer.valueOf(2001), found.getAuthorizedPersonList()[0].getCustomerId());
		// An unknown line gives result code 3.
		assertEquals(3, ops.getAuthorizedPerson("5329999999", 0, 77).getResultcode());
	}

	@Test
	public void duplicatesAndLongNamesAreRefusedUnlessCut() throws Exception {
		AuthorizedPersonDetail twin = person("Ayse", "Yilmaz", "10000000146");
		twin.setCustomerId(2001);
		// A person matching an existing one of customer 2001 is refused with code 2.
		assertEquals(2, code(ops.createAuthorizedPerson(twin, null, 1, 1)));
		// repeat(6) gives a 60-character first name; with 0 as the last argument the call is
		// refused with code 1, with 1 the name is cut to 50 characters and stored.
		String longName = "Abdulkadir".repeat(6);
		AuthorizedPersonDetail p = person(longName, "Ozturk", "10000000624");
		p.setCustomerId(2003);
		assertEquals(1, code(ops.createAuthorizedPerson(p, null, 1, 1, 0)));
		HashMap cut = ops.createAuthorizedPerson(p, null, 1, 1, 1);
		assertEquals(0, code(cut));
		List stored = ops.getAuthorizedPersonInfo(null, null, ((Long) cut.get("PERSON_ID")).intValue());
		assertEquals(50, ((AuthorizedPersonDetail) stored.get(0)).getFirstName().length());
	}

	@Test
	public void changeKeepsThePersonTypeUnlessGiven() throws Exception {
		AuthorizedPersonDetail mehmet = (AuthorizedPersonDetail) ops.getAuthorizedPersonInfo(null, null, 2).get(0);
		// A null person type on change keeps the stored type 1 while the phone is updated.
		mehmet.setPersonType(null);
		mehmet.setPhone("5321119999");
		assertEquals(0, code(ops.changeAuthorizedPersonInfo(mehmet, "5321000002", 5)));
		AuthorizedPersonDetail changed = (AuthorizedPersonDetail) ops.getAuthorizedPersonInfo(null, null, 2).get(0);
		assertEquals("5321119999", changed.getPhone());
		assertEquals(Integer.valueOf(1), changed.getPersonType());
		mehmet.setPersonId(999);
		// An unknown person id gives result code 3.
		assertEquals(3, code(ops.changeAuthorizedPersonInfo(mehmet, "5321000002", 5, 2)));
	}

	@Test
	public void searchesMatchTheGivenValues() throws Exception {
		// A name part finds person 2 among the company's persons, and the full match uses a
		// capitalised first name and a birth date to find person 1.
		assertEquals(List.of(2L), ids(ops.getAuthorizedPersons(2001, "me", null, null, null)));
		assertEquals(List.of(1L), ids(ops.findMatchingAuthorizedPerson(2001, null, "AYSE", null, null, null, null, null, null,
				java.sql.Date.valueOf("1980-01-01"), null)));
		assertEquals(List.of(1L), ids(ops.getCorpCompanyContacts(2001)));
		// The address returns as a list in the order street, detail, district, city, postcode.
		assertEquals(List.of("Liman Yolu 4", "Depo 3", "Konak", "Izmir", "35210"), ops.getAddressOfSalesManager(2001L, 2));
	}
}
