/*
 * Checks the IVR address lookup by product id and the authorised mail lookup by customer code,
 * including how a missing address, a wrong product id and an unknown code are each reported.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.WSIvrAddress;

import org.junit.BeforeClass;
import org.junit.Test;

public class IvrAddressTest {
	private static IvrAddress ivr;

	@BeforeClass
	public static void start() throws Exception {
		ivr = ToskaTest.create(IvrAddressHome.JNDI_NAME);
	}

	@Test
	public void readsTheAddressesOfTheProductsCustomer() throws Exception {
		WSIvrAddress result = ivr.getIvrAddresses(9090001L);
		assertEquals(WSIvrAddress.RESULT_SUCCESS, result.getResultCode());
		// The toString form is compared whole, so it pins the numbering, the separators and the
		// lack of spaces between fields.
		assertEquals("resultCode = 0ivrAddresses =1=selin.kaya@example.com;2=muhasebe@example.com;", result.toString());
		// The same two addresses are joined with a semicolon and no trailing separator.
		assertEquals("selin.kaya@example.com;muhasebe@example.com", ivr.getIvrAuthEmailAddresses("1.909001"));
	}

	@Test
	public void tellsAMissingCustomerFromAMissingAddress() throws Exception {
		// An existing product with no addresses gives RESULT_EMAIL_NOT_EXIST, while a negative id
		// gives RESULT_WRONG_NCST. A code without addresses gives null from the second lookup.
		assertEquals(WSIvrAddress.RESULT_EMAIL_NOT_EXIST, ivr.getIvrAddresses(9090002L).getResultCode());
		assertEquals(WSIvrAddress.RESULT_WRONG_NCST, ivr.getIvrAddresses(-1L).getResultCode());
		assertNull(ivr.getIvrAuthEmailAddresses("1.909002"));
	}

	/**
	 * An unknown customer code throws instead of returning null as in the previous test.
	 */
	@Test(expected = ToskaException.class)
	public void anUnknownCustomerCodeIsAnError() throws Exception {
		ivr.getIvrAuthEmailAddresses("0.000");
	}
}
