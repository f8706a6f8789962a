/*
 * Checks the CSI flag bean: reading a customer's flag, updating it under a user name, and the
 * history row each update writes. That row is read back through the common operations bean under
 * the CSI_FLAG key.
 */
package com.sysabex.toska.ejb.cit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CitHistoryField;

import org.junit.BeforeClass;
import org.junit.Test;

public class CITOperationsTest {
	private static CITOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CITOperationsHome.JNDI_NAME);
	}

	@Test
	public void aChangedCsiFlagIsKeptAndWrittenToTheHistory() throws Exception {
		assertEquals(2, ops.getCsiFlag(826014));
		// The first update moves the flag from 2 to 5 and returns 1. Repeating it with the same
		// value returns 0, so an unchanged value is not written. The history row then holds old
		// value 2, new value 5 and the user passed in.
		assertEquals(1, ops.updateCsiFlag(826014, 5, "zeki", 3));
		assertEquals(0, ops.updateCsiFlag(826014, 5, "zeki", 3));
		assertEquals(5, ops.getCsiFlag(826014));
		CommonOperations common = ToskaTest.create(CommonOperationsHome.JNDI_NAME);
		CitHistoryField change = (CitHistoryField) common.getChangedDataHistory("CSI_FLAG", 826014).get(0);
		assertEquals("2 5 zeki", change.getOldValue() + " " + change.getNewValue() + " " + change.getRealUser());
	}

	@Test
	public void aFlagNeverSetReadsZeroAndAnUnknownCustomerFails() throws Exception {
		// A customer whose flag was never set reads 0, while updating a customer id with no stored
		// row throws.
		assertEquals(0, ops.getCsiFlag(826013));
		try {
			ops.updateCsiFlag(826099, 1, "zeki", 3);
			fail();
		} catch (ToskaException expected) {
		}
	}
}
