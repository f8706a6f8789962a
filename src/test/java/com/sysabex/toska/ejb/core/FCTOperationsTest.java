/*
 * Checks how service numbers are tied to GSM lines of a corporate and removed again, plus lookups
 * of customers, service numbers and short numbers. The local refused helper passes when the call
 * throws ToskaException and fails when it returns normally; any other exception propagates and
 * fails the test.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class FCTOperationsTest {
	private static FCTOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(FCTOperationsHome.JNDI_NAME);
	}

	/**
	 * Lets lambdas around bean calls throw checked exceptions so that they can be passed to
	 * refused.
	 */
	private interface Call {
		void run() throws Exception;
	}

	private static void refused(Call call) throws Exception {
		try {
			call.run();
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void assignsAServiceNumberToAGsmNumberAndEndsIt() throws Exception {
		// After this activation the list count is two and drops to one after the deactivation, so
		// one other line is already tied to the service number.
		ops.activate(77001, 2020001L, "u2", 2020501L, "5322020501", "2124440001", "WEB", "new");
		JDBCReturnType list = ops.queryCustomerServiceNumGsmList(2020001L, "2124440001");
		assertEquals("2", list.getReturnValue());
		assertEquals("5322020501", ((Map) list.getResultList().get(1)).get("MSISDN"));
		// A second activation for the same customer number is refused even with a different line.
		refused(() -> ops.activate(77001, 2020001L, "u2", 2020501L, "5322020599", null, "WEB", "again"));
		refused(() -> ops.deactivate("5329999999", 2020501L, "u2", "WEB", "wrong number"));
		ops.deactivate("5322020501", 2020501L, "u2", "WEB", "end");
		assertEquals("1", ops.queryCustomerServiceNumGsmList(2020001L, "2124440001").getReturnValue());
		// A repeated deactivation is refused; the final activation restores the starting state so
		// the test can run again.
		refused(() -> ops.deactivate(null, 2020501L, "u2", "WEB", "twice"));
		ops.activate(77001, 2020001L, "u2", 2020501L, "5322020501", "2124440001", "WEB", "back");
	}

	@Test
	public void activationNeedsAnActiveCorporateAndTheCustomersServiceNumber() throws Exception {
		refused(() -> ops.activate(77002, 2020002L, "u2", 2020502L, null, "2124441001", "WEB", null));
		refused(() -> ops.activate(77001, 2020001L, "u2", 2020503L, null, "2124440002", "WEB", null));
		// This call passes a line but no service number.
		refused(() -> ops.activate(77001, 2020001L, "u2", 2020504L, "5322020500", null, "WEB", null));
	}

	@Test
	public void tellsFctCustomersAndCorporates() throws Exception {
		JDBCReturnType nums = ops.queryCustomerServiceNums(2020001L);
		assertEquals(JDBCReturnType.SUCCESS_CODE, nums.getErrorCode());
		assertEquals(1, nums.getResultList().size());
		assertEquals("0", ops.queryCustomerServiceNums(2020002L).getReturnValue());
		assertEquals("77001", ops.checkServiceNum(2020001L, "2124440001").getReturnValue());
		// An unknown service number is reported as error code "2" in the return object rather than
		// thrown.
		assertEquals("2", ops.checkServiceNum(2020001L, "2124440002").getErrorCode());
		assertTrue(ops.isFct(2020100));
		assertFalse(ops.isFct(2020101));
		assertEquals("4441", ops.getShortNum("77002"));
	}
}
