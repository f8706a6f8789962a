/*
 * Checks that the UtilOperations bean maps a phone number to the class name of the operations
 * interface that serves it.
 */
package com.sysabex.toska.ejb.uccs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.ejb.ppas.PPASOperations;
import com.sysabex.toska.exception.ToskaException;

import org.junit.Test;

public class UtilOperationsTest {

	@Test
	public void findsTheInterfaceServingTheNumber() throws Exception {
		UtilOperations ops = ToskaTest.create(UtilOperationsHome.JNDI_NAME);
		assertEquals(PPASOperations.class.getName(), ops.findClasspath("5363600004"));
		assertEquals(UCAPIOperations.class.getName(), ops.findClasspath("5363600001"));
		// A number with no interface must throw ToskaException; if the call returns normally, fail
		// ends the test.
		try {
			ops.findClasspath("5363600099");
			fail("an unknown number has no interface");
		} catch (ToskaException e) {
			// expected
		}
	}
}
