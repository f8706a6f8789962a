/*
 * Checks the HZ web service bean's permission reset and subscriber lookup. Results come back as
 * untyped maps and lists, read by key.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class HZWebServiceIntegrationTest {
	private static HZWebServiceIntegration ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(HZWebServiceIntegrationHome.JNDI_NAME);
	}

	@Test
	public void aPermissionIsResetOnceInThePeriod() throws Exception {
		// A reset returns BEKLEMEDE. The date check then reports RESETTABLE false and the history
		// lists RESET first. A second reset, even under another order id, is refused.
		Map reset = (Map) ops.resetPermission("5328215001", "ORD-9");
		assertEquals("BEKLEMEDE", reset.get("STATUS"));
		assertEquals(Boolean.FALSE, ((Map) ops.checkResetPermissionDate("5328215001")).get("RESETTABLE"));
		assertEquals("RESET", ((Map) ((List) ops.subscriberHistory("5328215001")).get(0)).get("ACTION"));
		try {
			ops.resetPermission("5328215001", "ORD-10");
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void aNumberIsCheckedWithoutItsPrefix() throws Exception {
		// The 0-prefixed form with spaces and the 90-prefixed form are both accepted as input; the
		// first is a subscriber and the second is not. 12345 is rejected with a ToskaException.
		assertEquals(Boolean.TRUE, ((Map) ops.checkSubscriber("0532 821 5001")).get("SUBSCRIBER"));
		assertEquals(Boolean.FALSE, ((Map) ops.checkSubscriber("905328215999")).get("SUBSCRIBER"));
		try {
			ops.checkSubscriber("12345");
			fail();
		} catch (ToskaException expected) {
		}
	}
}
