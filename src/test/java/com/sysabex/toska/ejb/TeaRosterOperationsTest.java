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
		assertEquals(1, ops.UpdateLdapUser("b15user", "CAS_B15", 1));
		assertEquals(1, ops.UpdateLdapUser("B15USER", "CAS_B15X", 2));
		Vector found = ops.QueryLdapUser("B15*");
		assertEquals(1, found.size());
		TeaRosterModel user = (TeaRosterModel) found.get(0);
		assertEquals("b15user", user.getLdapUser());
		assertEquals("CAS_B15X", user.getCasUser());
		assertEquals(2, user.getModeType());
		assertEquals(1, ops.DeleteLdapUser("b15user"));
		assertEquals(0, ops.DeleteLdapUser("b15user"));
	}

	@Test
	public void theRosterListsEveryUserAndNeedsNames() throws Exception {
		Vector all = ops.GetLdapUser();
		TeaRosterModel supervisor = (TeaRosterModel) all.stream()
				.filter(u -> "trsupervisor".equals(((TeaRosterModel) u).getLdapUser())).findFirst().get();
		assertEquals("CAS_SUPERVISOR", supervisor.getCasUser());
		assertThrows(ToskaException.class, () -> ops.UpdateLdapUser(" ", "CAS_X", 1));
	}
}
