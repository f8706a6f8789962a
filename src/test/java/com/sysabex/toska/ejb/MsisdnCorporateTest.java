/*
 * Checks the corporate lookup by number. A known line returns result code 0 with its customer
 * type, description, corporate id and name. An unknown number returns result code 1. The product
 * customer type lookup instead throws for an unknown number.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.MsisdnCorporateResult;

import org.junit.BeforeClass;
import org.junit.Test;

public class MsisdnCorporateTest {
	private static MsisdnCorporate ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MsisdnCorporateHome.JNDI_NAME);
	}

	@Test
	public void aLineOfALargeAccountBelongsToItsCover() throws Exception {
		MsisdnCorporateResult result = ops.getCorporateType("5329100013");
		assertEquals(0, result.getResultCode());
		assertEquals(102, result.getCustomerType());
		assertEquals("Şirket", result.getCustomerTypeDesc());
		assertEquals(Long.valueOf(910001), result.getCorporateId());
		assertEquals("MARMARA INSAAT AS", result.getCorporateName());
	}

	@Test
	public void otherLinesAndUnknownNumbers() throws Exception {
		MsisdnCorporateResult company = ops.getCorporateType("5329100051");
		assertEquals(Long.valueOf(910051), company.getCorporateId());
		// A known line with no corporate id still returns a result, with a null id rather than an
		// error.
		assertNull(ops.getCorporateType("5329100031").getCorporateId());
		assertEquals(1, ops.getCorporateType("5329199999").getResultCode());
		assertEquals(102, ops.getProductCustomerType("5329100012"));
		// The test passes only through the return in the catch. If the call returns normally,
		// control falls through to the AssertionError.
		try {
			ops.getProductCustomerType("5329199999");
		} catch (ToskaException expected) {
			return;
		}
		throw new AssertionError("an unknown number has a customer type");
	}
}
