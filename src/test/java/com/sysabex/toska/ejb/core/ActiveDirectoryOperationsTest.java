/*
 * Tests enabling a dealer's directory account and setting its password. The written values are
 * read from the in-memory directory entry at DN.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;

import java.nio.charset.StandardCharsets;

import javax.naming.directory.Attributes;

import ldap.InMemoryDirectory;

import org.junit.BeforeClass;
import org.junit.Test;

public class ActiveDirectoryOperationsTest {
	private static final String DN = "CN=D1001,OU=Users,DC=toska,DC=local";
	private static ActiveDirectoryOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ActiveDirectoryOperationsHome.JNDI_NAME);
	}

	@Test
	public void enablesTheAccountAndSetsItsPassword() throws Exception {
		// After enabling with value 7, userAccountControl reads 512 and extensionAttribute1 holds
		// 7. The password is stored as the quoted string encoded in UTF-16LE, which is the form
		// Active Directory takes for unicodePwd.
		ops.enableUserAccount("D1001", "DEALER", "7");
		ops.modifyUnicodePwd("D1001", "Yeni#2024", "DEALER");
		Attributes user = InMemoryDirectory.get(DN);
		assertEquals("512", user.get("userAccountControl").get());
		assertEquals("7", user.get("extensionAttribute1").get());
		assertArrayEquals("\"Yeni#2024\"".getBytes(StandardCharsets.UTF_16LE), (byte[]) user.get("unicodePwd").get());
	}

	@Test
	public void refusesUnknownUsersAndEmptyPasswords() throws Exception {
		// An unknown user and an empty password are both refused.
		ActivationBlockingTest.refused(() -> ops.enableUserAccount("nobody", "DEALER", null));
		ActivationBlockingTest.refused(() -> ops.modifyUnicodePwd("D1001", "", "DEALER"));
	}
}
