/*
 * Tests group internet-profile passwords, where setting or generating a group's password changes
 * what its member lines log in with. The first test runs a whole cycle in order: check, update,
 * read the stored row over plain JDBC, then regenerate and mail. Each step depends on the state
 * the one before left behind. The second test pins the refusals.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.ToskaConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class InternetProfilePasswordTest {
	private static InternetProfilePassword ops;
	private static final User USER = new User("cc1", 2);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(InternetProfilePasswordHome.JNDI_NAME);
	}

	@Test
	public void theGroupsNewPasswordIsTheOneItsLinesLogInWith() throws Exception {
		assertTrue(ops.checkPassword("5426000061", "abc123"));
		assertTrue(ops.updatePassword("IPG26", "yeni2024", false, USER));
		assertFalse(ops.checkPassword("5426000061", "abc123"));
		assertTrue(ops.checkPassword("5426000061", "yeni2024"));
		// Reads the table directly through the configured JDBC URL, bypassing the bean, to see
		// what is actually stored for the group.
		try (Connection c = DriverManager.getConnection(ToskaConfigurator.getProperty("JDBC_URL"), "sa", "");
				ResultSet rs = c.createStatement().executeQuery("SELECT PASSWORD FROM INTERNET_PROFILE WHERE GROUP_ID = 'IPG26'")) {
			assertTrue(rs.next());
			// The stored value must not contain the plain password text, so the column holds some
			// transformed form of it.
			assertFalse(rs.getString(1).contains("yeni2024"));
		}
		// Regenerating with the flag true must send exactly one mail with this subject to the
		// group's address. The newly generated password then replaces the one set above.
		assertTrue(ops.setPassword("IPG26", true, USER));
		assertEquals(List.of("Internet profili şifreniz"), ToskaTest.mailsTo("ipg26@example.com"));
		assertFalse(ops.checkPassword("5426000061", "yeni2024"));
	}

	@Test
	public void refusesWeakPasswordsUnknownGroupsAndMailWithoutAnAddress() throws Exception {
		// An unknown group gives false rather than an exception. A too-weak password and a mail
		// request for a group without an address both throw.
		assertFalse(ops.setPassword("IPG99", false, USER));
		assertFalse(ops.checkPassword("5426000099", "abc123"));
		try {
			ops.updatePassword("IPG27", "abcdef", false, USER);
			fail();
		} catch (ToskaException expected) {
		}
		try {
			ops.setPassword("IPG27", true, USER);
			fail();
		} catch (ToskaException expected) {
		}
		assertTrue(ops.checkPassword("5426000062", "pw2741"));
	}
}
