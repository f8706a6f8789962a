/*
 * Exercises the authorized person bean. The tests create a person tied to a company customer and
 * read it back with its contract, email and password. They also list a company's people,
 * reactivate and deactivate ties, and use the portal lists that filter by line, sort and page. The
 * bean is created once per class through JNDI. Company 7001 with persons 101 to 103 is shared
 * preloaded data, while the create test uses company 7002.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AuthorizedPerson;
import com.sysabex.toska.model.AuthorizedPersonContract;
import com.sysabex.toska.model.AuthorizedPersonDetail;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class AuthorizedPersonOperationsTest {
	private static AuthorizedPersonOperations ops;
	/**
	 * A default User is passed to every call, and no assertion depends on its fields.
	 */
	private static final User USER = new User();

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(AuthorizedPersonOperationsHome.JNDI_NAME);
	}

	/**
	 * The helper accepts AuthorizedPerson (getId) or AuthorizedPersonDetail (getPersonId) and
	 * keeps list order. Any other element type fails the cast.
	 */
	private static List<Long> ids(List list) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : list)
			ids.add(o instanceof AuthorizedPerson ? ((AuthorizedPerson) o).getId() : ((AuthorizedPersonDetail) o).getPersonId());
		return ids;
	}

	/**
	 * Only the person id and the company id are set. Id 0 is used when the bean should create a
	 * new person.
	 */
	private static AuthorizedPerson person(int id, int companyId) {
		AuthorizedPerson p = new AuthorizedPerson();
		p.setId(id);
		CompanyCustomer company = new CompanyCustomer();
		company.setId(companyId);
		p.setCompanyCustomer(company);
		return p;
	}

	@Test
	public void createdPersonIsReadBackWithContractEmailAndPassword() throws Exception {
		// The contract's worker type SATIS_YONETICISI makes this person the one findSalesMng
		// returns for company 7002. The email goes into the address map under the key "EMAIL", and
		// getAuthorizedPeopleEmails reads it from there.
		AuthorizedPerson p = person(0, 7002);
		PersonalInfo info = new PersonalInfo();
		info.setName("Elif");
		p.setPersonalInfo(info);
		AuthorizedPersonContract contract = new AuthorizedPersonContract();
		contract.setWorkerType((short) AuthorizedPersonContract.SATIS_YONETICISI);
		p.setAuthorizedPersonContract(contract);
		Email email = new Email();
		email.setAddress("elif@example.com");
		HashMap addresses = new HashMap();
		addresses.put("EMAIL", email);
		p.setAddressInfos(addresses);

		int id = ops.createAuthorizedPerson(USER, p).getId();
		AuthorizedPerson read = ops.getAuthorizedPersonComplete(id, USER);
		assertEquals("Elif", read.getPersonalInfo().getName());
		assertEquals(7002, read.getCompanyCustomer().getId());
		assertEquals(id, ops.findSalesMng(7002));
		assertEquals("elif@example.com", ops.getAuthorizedPeopleEmails(7002L, null));
		// The password produced for the person and company is expected to be eight characters
		// long.
		assertEquals(8, ops.getAuthPerPswd(id, 7002).length());
	}

	@Test
	public void onlyActiveTiesCountAndUnknownPersonsFail() throws Exception {
		// Person 103 is left out of the list and has status 0. firstAuthorizedPerson is true for
		// company 7001 and false for 7999, and an unknown person id throws ToskaException.
		assertEquals(List.of(101L, 102L), ids(ops.getAuthorizedPersonList(7001)));
		assertTrue(ops.firstAuthorizedPerson(7001));
		assertFalse(ops.firstAuthorizedPerson(7999));
		assertEquals(0, ops.getAuthorizedPersonStatus(103));
		assertEquals(101, ops.findSalesMng(7001));
		try {
			ops.getAuthorizedPersonStatus(999);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void relationIsMadeActiveAgainAndDeactivatedOnlyOnce() throws Exception {
		// createRelation on the inactive tie between 103 and 7001 makes it active again with
		// status 1. Deactivating it sets status 0, and a second deactivation throws because the
		// tie is already inactive.
		assertEquals(1, ops.createRelation(USER, person(103, 7001)).getStatus());
		ops.deactivateWrongAuthorizedPerson(7001, 103, USER);
		assertEquals(0, ops.getAuthorizedPersonStatus(103));
		try {
			ops.deactivateWrongAuthorizedPerson(7001, 103, USER);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void portalListsFilterByLineSortAndPage() throws Exception {
		// The line filter 5321110101 yields persons 101 and 102, and 5321110102 yields only 102.
		// With 1 and 2 as the paging arguments and lastName DESC as the sort, the list gives 103
		// and then 101. The PASSIVE filter gives only 103. An email lookup filtered by line
		// returns only that person's address.
		assertEquals(List.of(101L, 102L), ids(ops.getCorpStarAuthorizedPersonList("5321110101", 7001)));
		assertEquals(List.of(102L), ids(ops.getCorpStarAuthorizedPersonList("5321110102", 7001)));
		assertEquals(2, ops.getCorpStarAuthorizedPersonCover(null, 7001, 1));
		assertEquals(List.of(103L, 101L), ids(ops.getCorpStarAuthorizedPersons(7001, 1, 2, "lastName", "DESC", null)));
		assertEquals(List.of(103L), ids(ops.getCorpStarAuthorizedPersons(7001, null, null, null, null, "PASSIVE")));
		assertEquals("mehmet.demir@example.com", ops.getAuthorizedPeopleEmails(7001L, "5321110102"));
		assertEquals("5321110102", ((GSM) ops.readAuthorizedPersonProducts(102, USER).get(0)).getGsmNumber());
	}
}
