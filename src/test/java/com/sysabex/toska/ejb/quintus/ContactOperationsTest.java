/*
 * Creates and reads contacts through the quintus contact bean, where writes and reads both answer
 * with a QResultSet code and a contact stored with a numeric method id is read back with the
 * method's name.
 */
package com.sysabex.toska.ejb.quintus;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContactOperationsTest {
	private static ContactOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ContactOperationsHome.JNDI_NAME);
	}

	@Test
	public void aCreatedContactIsReadWithItsMethod() throws Exception {
		// Method id 2 is read back as "E-mail"; the count of 1 relies on customer 9320005 having
		// no other contacts in the test data.
		QResultSet created = ops.createContact(9320005, 2, "veli@example.com");
		assertEquals(QResultSet.UPDATERESULT_SUCCESS, created.getResultCode());
		List<Map> contacts = (List<Map>) ops.readContacts(9320005).getResultSet();
		assertEquals(1, contacts.size());
		assertEquals("E-mail", contacts.get(0).get("CONTACT_METHOD"));
		// An unknown method id, 99, and a blank value both give UPDATERESULT_ERROR.
		assertEquals(QResultSet.UPDATERESULT_ERROR, ops.createContact(9320005, 99, "x").getResultCode());
		assertEquals(QResultSet.UPDATERESULT_ERROR, ops.createContact(9320005, 1, " ").getResultCode());
	}

	@Test
	public void filtersMatchPartOfTheNameOrValue() throws Exception {
		assertEquals(3, ops.readContactMethods().getResultSize());
		// The filter "MAIL" matches "E-mail", so the match is on part of the name and ignores
		// case.
		assertEquals("E-mail", ((List<Map>) ops.readContactMethods(1, 0, "MAIL").getResultSet()).get(0).get("NAME"));
		assertEquals(1, ops.readContacts(1, 10, "ayse@").getResultSize());
	}
}
