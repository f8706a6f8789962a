/*
 * Checks the three lookup lists of the DaiOnayPrepCombo bean. These are the offices (cost centers)
 * with requests waiting, the other operations, whose first entry is expected to be CAU, and the
 * reason codes, read as Code objects. The bean is created inside the single test.
 */
package com.sysabex.toska.ejb.dai.prep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.subscription.Operation;

import java.util.ArrayList;

import org.junit.Test;

public class DaiOnayPrepComboTest {

	@Test
	public void listsTheOfficesWithWaitingRequestsTheOperationsAndReasons() throws Exception {
		DaiOnayPrepCombo ops = ToskaTest.create(DaiOnayPrepComboHome.JNDI_NAME);
		ArrayList offices = ops.getCostCenters();
		// OFIS29C is expected in the list and OFIS29X is not, so only offices with waiting
		// requests are listed.
		assertTrue(offices.contains("OFIS29C"));
		assertFalse(offices.contains("OFIS29X"));
		Operation first = (Operation) ops.getOtherOperations().get(0);
		assertEquals("CAU", first.getCode());
		assertEquals("Corporate authorization", first.getName());
		assertEquals("Wrong tariff", ((Code) ops.getReasons().get(1)).getDesc());
	}
}
