package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;

import javax.naming.directory.BasicAttributes;

import ldap.InMemoryDirectory;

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
		BasicAttributes agent = new BasicAttributes(true);
		agent.put("uid", "agent7");
		agent.put("cn", "Agent Yedi");
		agent.put("userPassword", "Gizli123");
		InMemoryDirectory.put("uid=agent7,ou=callcenter,o=toska", agent);
	}

	@Test
	public void readsAndChangesTheChannelsUser() throws Exception {
		assertEquals("uid=agent7,ou=callcenter,o=toska", ops.createEntryFromUserId("agent7", "CALLCENTER"));
		LDAPEntry entry = ops.readEntry("agent7", "CALLCENTER");
		assertEquals("Agent Yedi", entry.getAttribute("cn").getStringValueArray()[0]);
		ops.addAttribute("agent7", "CALLCENTER", "mail", "agent7@toska.local");
		ops.modifyAttribute("agent7", "CALLCENTER", "cn", "Agent Seven");
		LDAPModificationSet mods = new LDAPModificationSet();
		mods.add(LDAPModification.REPLACE, new LDAPAttribute("telephoneNumber", "5321911007"));
		mods.add(LDAPModification.DELETE, new LDAPAttribute("mail"));
		ops.modifyEntry("agent7", "CALLCENTER", mods);
		assertEquals("Agent Seven", ops.readAttribute("agent7", "CALLCENTER", "cn"));
		assertEquals("5321911007", ops.readAttribute("agent7", "CALLCENTER", "telephoneNumber"));
		assertNull(ops.readAttribute("agent7", "CALLCENTER", "mail"));
		ops.deleteAttribute("agent7", "CALLCENTER", "telephoneNumber");
		assertNull(ops.readAttribute("agent7", "CALLCENTER", "telephoneNumber"));
	}

	@Test
	public void authenticatesWithTheUsersPasswordOnly() throws Exception {
		assertEquals("uid=agent7,ou=callcenter,o=toska", ops.authenticate("agent7", "Gizli123", "CALLCENTER", "IVR", null));
		ActivationBlockingTest.refused(() -> ops.authenticate("agent7", "yanlis", "CALLCENTER", "IVR", "simple"));
		ActivationBlockingTest.refused(() -> ops.authenticate("agent7", "", "CALLCENTER", "IVR", null));
		ActivationBlockingTest.refused(() -> ops.readEntry("agent7", "SHOP"));
		ActivationBlockingTest.refused(() -> ops.readEntry("agent8", "CALLCENTER"));
	}
}
