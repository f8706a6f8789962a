/*
 * Checks the roster operations that map an Ldap user name to a CAS user name and a mode type.
 * UpdateLdapUser inserts or changes an entry, QueryLdapUser matches a pattern, GetLdapUser lists
 * every entry and DeleteLdapUser removes one, each write returning a row count. The first test
 * runs a whole add-change-remove cycle, so when it passes it leaves no entry behind.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TeaRosterModel;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class TeaRosterOperationsTest {
	private static TeaRosterOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TeaRosterOperationsHome.JNDI_NAME);
	}

	@Test
	public void aUserIsAddedChangedWhateverItsCaseAndRemoved() throws Exception {
		assertEquals(1, ops.UpdateLdapUser("mdemir", "CAS_MDEMIR", 1));
		// The upper-case name updates the same entry, so names are matched regardless of case,
		// while the stored spelling stays lower-case.
		assertEquals(1, ops.UpdateLdapUser("MDEMIR", "CAS_MDEMIR2", 2));
		// The trailing asterisk acts as a wildcard in QueryLdapUser.
		Vector found = ops.QueryLdapUser("MDEM*");
		assertEquals(1, found.size());
		TeaRosterModel user = (TeaRosterModel) found.get(0);
		assertEquals("mdemir", user.getLdapUser());
		assertEquals("CAS_MDEMIR2", user.getCasUser());
		assertEquals(2, user.getModeType());
		assertEquals(1, ops.DeleteLdapUser("mdemir"));
		// Deleting an entry that is already gone returns 0 instead of throwing, so callers must
		// check the count.
		assertEquals(0, ops.DeleteLdapUser("mdemir"));
	}

	@Test
	public void theRosterListsEveryUserAndNeedsNames() throws Exception {
		Vector all = ops.GetLdapUser();
		TeaRosterModel supervisor = (TeaRosterModel) all.stream()
				.filter(u -> "trsupervisor".equals(((TeaRosterModel) u).getLdapUser())).findFirst().get();
		assertEquals("CAS_SUPERVISOR", supervisor.getCasUser());
		// A blank name is rejected with ToskaException instead of being stored.
		assertThrows(ToskaException.class, () -> ops.UpdateLdapUser(" ", "CAS_X", 1));
	}
}
