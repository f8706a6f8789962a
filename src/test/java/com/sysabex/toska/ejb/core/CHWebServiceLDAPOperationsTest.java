/*
 * Tests LDAP access per channel. It covers building a user's DN from the user id and channel,
 * reading an entry, and adding, replacing and deleting attributes. It also applies a modification
 * set and binds with the user's password. Channel CALLCENTER resolves to organizational unit
 * callcenter.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;

import netscape.ldap.LDAPAttribute;
import netscape.ldap.LDAPEntry;
import netscape.ldap.LDAPModification;
import netscape.ldap.LDAPModificationSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class CHWebServiceLDAPOperationsTest {
	private static CHWebServiceLDAPOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CHWebServiceLDAPOperationsHome.JNDI_NAME);
	}

	@Test
	public void readsAndChangesTheChannelsUser() throws Exception {
		assertEquals("uid=agent1,ou=callcenter,o=toska", ops.createEntryFromUserId("agent1", "CALLCENTER"));
		// The entry's cn is read from its first string value.
		LDAPEntry entry = ops.readEntry("agent1", "CALLCENTER");
		assertEquals("Elif Aydin", entry.getAttribute("cn").getStringValueArray()[0]);
		ops.addAttribute("agent1", "CALLCENTER", "mail", "agent1@toska.local");
		ops.modifyAttribute("agent1", "CALLCENTER", "cn", "Elif Kaya");
		// Replaces the phone and deletes mail in one modifyEntry. Afterwards cn keeps the earlier
		// change, the phone reads back and mail reads as null.
		LDAPModificationSet mods = new LDAPModificationSet();
		mods.add(LDAPModification.REPLACE, new LDAPAttribute("telephoneNumber", "5321911007"));
		mods.add(LDAPModification.DELETE, new LDAPAttribute("mail"));
		ops.modifyEntry("agent1", "CALLCENTER", mods);
		assertEquals("Elif Kaya", ops.readAttribute("agent1", "CALLCENTER", "cn"));
		assertEquals("5321911007", ops.readAttribute("agent1", "CALLCENTER", "telephoneNumber"));
		assertNull(ops.readAttribute("agent1", "CALLCENTER", "mail"));
		// A deleted attribute reads as null, not as an empty value.
		ops.deleteAttribute("agent1", "CALLCENTER", "telephoneNumber");
		assertNull(ops.readAttribute("agent1", "CALLCENTER", "telephoneNumber"));
	}

	@Test
	public void authenticatesWithTheUsersPasswordOnly() throws Exception {
		// The right password returns the user's DN. A wrong or empty password, channel SHOP and an
		// unknown user are each refused.
		assertEquals("uid=agent1,ou=callcenter,o=toska", ops.authenticate("agent1", "Gizli123", "CALLCENTER", "IVR", null));
		ActivationBlockingTest.refused(() -> ops.authenticate("agent1", "yanlis", "CALLCENTER", "IVR", "simple"));
		ActivationBlockingTest.refused(() -> ops.authenticate("agent1", "", "CALLCENTER", "IVR", null));
		ActivationBlockingTest.refused(() -> ops.readEntry("agent1", "SHOP"));
		ActivationBlockingTest.refused(() -> ops.readEntry("nobody", "CALLCENTER"));
	}
}
