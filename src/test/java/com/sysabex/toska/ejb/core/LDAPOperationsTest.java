/*
 * Exercises the LDAP bean against the people directory under BASE. It covers authentication and
 * refusal, filtered searches with attribute selection and scope, adding, replacing and deleting
 * attributes, and password changes with a daily count. One bean is obtained in start and shared by
 * every test, so each test works on whatever directory state it finds. The password test writes
 * new passwords and does not restore them.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.ToskaConfigurator;

import java.util.List;
import java.util.Map;

import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPSearchResults;

import org.junit.BeforeClass;
import org.junit.Test;

public class LDAPOperationsTest {
	/**
	 * DIR is the directory key passed first to every bean call. BASE is the suffix that every
	 * expected DN ends with, as in uid=ayse followed by BASE.
	 */
	private static final String DIR = "toska/ldap/people", BASE = "ou=people,o=toska";
	private static LDAPOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(LDAPOperationsHome.JNDI_NAME);
	}

	/**
	 * Asserts that authenticate throws ToskaException for this pair; if it returns instead, fail
	 * reports the user id. The arguments come in password, user order, the reverse of
	 * authenticate's order.
	 */
	private static void refused(String password, String userId) throws Exception {
		try {
			ops.authenticate(DIR, userId, password, null, null);
			fail(userId);
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void usersAuthenticateWithTheirPasswordUnlessBlocked() throws Exception {
		// A correct password returns the full DN. The three refusals cover a wrong password,
		// cdemir's stored password Kilit-9 (which the password test reads back), and a user with
		// no entry.
		assertEquals("uid=ayse," + BASE, ops.authenticate(DIR, "ayse", "Gizli-1", null, null));
		refused("yanlis", "ayse");
		refused("Kilit-9", "cdemir");
		refused("x", "nobody");
		assertEquals("E10452", ops.getErpInfo("ayse").get("ERP_ID"));
	}

	@Test
	public void searchesSelectEntriesAttributesAndScope() throws Exception {
		// A null base is accepted, and the wildcard a*kaya matches only ayse, not bkaya.
		assertEquals(List.of("uid=ayse," + BASE), ops.searchForEntryDNs(DIR, null, "(cn=a*kaya)"));
		// SCOPE_ONE searches below BASE, and the attribute array limits each entry to cn, so mail
		// comes back null below.
		LDAPSearchResults results = ops.search(DIR, BASE, "(|(uid=ayse)(uid=bkaya))", new String[] { "cn" }, LDAPConnection.SCOPE_ONE);
		assertEquals(2, results.getCount());
		LDAPEntry first = results.next();
		assertEquals("Ayse Kaya", first.getAttribute("cn").getStringValueArray()[0]);
		assertNull(first.getAttribute("mail"));
		// SCOPE_BASE looks only at the BASE entry itself, which is not uid=ayse, so nothing
		// matches.
		assertEquals(0, ops.search(DIR, BASE, "(uid=ayse)", null, LDAPConnection.SCOPE_BASE).getCount());
		// The result maps each DN to a map from attribute name to a list of values.
		Map values = ops.searchAndGetAttributeValues(DIR, null, "(&(uid=ayse)(mail=*))", new String[] { "mail" },
				LDAPConnection.SCOPE_SUB);
		assertEquals(List.of("ayse.kaya@example.com"), ((Map) values.get("uid=ayse," + BASE)).get("mail"));
		// The filter keeps entries that have a uid but no letter a in cn, and cdemir is expected
		// first.
		assertEquals("uid=cdemir," + BASE, ((LDAPEntry) ops.searchForEntries(DIR, BASE, "(&(uid=*)(!(cn=*a*)))").get(0)).getDN());
	}

	@Test
	public void attributesAreAddedReplacedAndDeleted() throws Exception {
		// After the add, replace and delete, readAttribute returns null rather than throwing.
		String dn = ops.createEntryFromUserId(DIR, "ayse");
		ops.addAttribute(DIR, dn, "telephoneNumber", "5321");
		ops.modifyAttribute(DIR, dn, "telephoneNumber", "5322");
		assertEquals("5322", ops.readAttribute(DIR, dn, "telephoneNumber"));
		ops.deleteAttribute(DIR, dn, "telephoneNumber");
		assertNull(ops.readAttribute(DIR, dn, "telephoneNumber"));
		// readEntry on a DN built for a common name that has no entry throws ToskaException.
		try {
			ops.readEntry(DIR, ops.createEntryFromCommonName(DIR, "nobody"));
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void passwordsChangeAfterTheOldOneIsCheckedAndAreCounted() throws Exception {
		int before = ops.getDailyPasswordChangeCount(DIR);
		// With the old password Eski-123 and flag false, the bean returns the new 8-character
		// password, which then authenticates and verifies as PLAIN.
		String password = ops.changeLDAPPassword(DIR, "bkaya", "Eski-123", false);
		assertEquals(8, password.length());
		assertEquals("uid=bkaya," + BASE, ops.authenticate(DIR, "bkaya", password, null, null));
		assertTrue(ops.verifyAttribute("bkaya", password, "PLAIN", DIR));
		// The count read at the start must grow by exactly one, so nothing earlier in this test
		// may increment it.
		assertEquals(before + 1, ops.incrementDailyPasswordChangeCount(DIR, "E1", "bkaya", "WEB", "127.0.0.1"));
		try {
			// cdemir is refused here even with its current password.
			ops.changeLDAPPassword(DIR, "cdemir", "Kilit-9", false);
			fail();
		} catch (ToskaException expected) {
		}
		// With the flag true the stored password stays Kilit-9; only the call with false writes
		// Yeni-77.
		ops.changeUserLdapPassword(DIR, "cdemir", "Yeni-77", true, "K1");
		assertEquals("Kilit-9", ops.readAttribute(DIR, "uid=cdemir," + BASE, "userPassword"));
		ops.changeUserLdapPassword(DIR, "cdemir", "Yeni-77", false, "K1");
		assertEquals("Yeni-77", ops.readAttribute(DIR, "uid=cdemir," + BASE, "userPassword"));
	}
}
