/*
 * Only checks that the bean is created through its home and is identical to itself.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import org.junit.Test;

public class RatingOperationsTest {

	@Test
	public void theHomeHandsOutTheBean() throws Exception {
		RatingOperations ops = ToskaTest.create(RatingOperationsHome.JNDI_NAME);
		assertTrue(ops.isIdentical(ops));
	}
}
