/*
 * Checks the payment type lookups by line and the SIM card trust check by card number.
 * getPaymentAndSType reports failure through the error code of its JDBCReturnType, 1 for an
 * unknown line. isSimCardChangedInTrustedDate throws ToskaException for an unknown card.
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

public class PaymentQueryTest {
	private static PaymentQuery ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PaymentQueryHome.JNDI_NAME);
	}

	@Test
	public void paymentAndServiceTypeOfTheActiveLine() throws Exception {
		assertEquals(2, ops.getPaymentType("5322400102"));
		// Error code 0, return value 1, and a first row whose SERVICE_TYPE, read through Number,
		// is 10.
		JDBCReturnType result = ops.getPaymentAndSType("5322400101");
		assertEquals("0", result.getErrorCode());
		assertEquals("1", result.getReturnValue());
		assertEquals(10, ((Number) ((Map) result.getResultList().get(0)).get("SERVICE_TYPE")).intValue());
		assertEquals("1", ops.getPaymentAndSType("5322400199").getErrorCode());
	}

	@Test
	public void onlyARecentChangeLeavesTheCardUntrusted() throws Exception {
		// Only card 8990002400103 counts as changed within the trusted period.
		assertTrue(ops.isSimCardChangedInTrustedDate("8990002400103"));
		assertFalse(ops.isSimCardChangedInTrustedDate("8990002400101"));
		assertFalse(ops.isSimCardChangedInTrustedDate("8990002400102"));
		try {
			ops.isSimCardChangedInTrustedDate("8990002400199");
			fail();
		} catch (ToskaException expected) {
		}
	}
}
