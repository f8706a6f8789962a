/*
 * Checks that the plain update of the TTR attribute works only for a known subscriber, while the
 * batch update also adds 5329250002. A read confirms each step.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import org.junit.Test;

public class KimAramisOperationsTest {

	@Test
	public void onlyTheBatchFormAddsAnUnknownSubscriber() throws Exception {
		KimAramisOperations ops = ToskaTest.create(KimAramisOperationsHome.JNDI_NAME);
		ops.updateKimAramisTtrAttribute("5329250001", "25");
		assertEquals("25", ops.readKimAramisTtrAttribute("5329250001"));
		try {
			ops.updateKimAramisTtrAttribute("5329250002", "15");
			fail();
		} catch (ToskaException expected) {
		}
		// The refused update leaves no value, so the read is null until the batch form writes 15.
		assertNull(ops.readKimAramisTtrAttribute("5329250002"));
		ops.batchUpdateKimAramisTtrAttribute("5329250002", "15");
		assertEquals("15", ops.readKimAramisTtrAttribute("5329250002"));
	}
}
