/*
 * Exercises the identity facades: registry person and ID card queries, the tax register query and
 * the activation lookup. The registry facade is looked up once and shared. The checks read result
 * codes and fields from the typed slots of each result, such as the returned person, ID card or
 * invalid card.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.mernis.MernisOperationResultWS;

import org.junit.BeforeClass;
import org.junit.Test;

/** The identity facades: registry (MERNIS), tax register (GIB) and activation queries. */
public class WebServiceMernisOperationsTest {
	/**
	 * A long fixture identity number used by every registry query in this class.
	 */
	private static final long AYSE = 24000000174L;
	private static WebServiceMernisOperations mernis;

	@BeforeClass
	public static void start() throws Exception {
		mernis = ToskaTest.create(WebServiceMernisOperationsHome.JNDI_NAME);
	}

	@Test
	public void theRegistrysPersonComesInTheTypedSlot() throws Exception {
		// The channel and user arguments vary between queries, and the expected code for a person
		// found here is 100.
		MernisOperationResultWS found = mernis.queryByTcKimlikNo(AYSE, 0, 0, "AYSE", 1, "crm1", 1);
		assertEquals(100, found.getResultCode());
		// The person's fields are read from getReturnedObject, which is typed rather than a
		// generic Object.
		assertEquals("ALI", found.getReturnedObject().getBabaAdi());
		// These arguments answer -105 instead of an ID card.
		assertEquals(-105, mernis.queryIdCardVerification(AYSE, 1, 1, "kiosk", 9).getResultCode());
		// With the matching serial number, the returned ID card carries that same number.
		assertEquals(345678, mernis.queryIdCardVerification(AYSE, 345678, 12, "crm1", 1).getReturnedIdCard().getNo());
		// The invalid card query returns the replacement card number in its own typed slot.
		assertEquals(345678, mernis.queryInvalidIdCard(234567, "A", "11", "crm1", 1).getReturnedInvalidIdCard()
				.getYeniCuzdanNo());
	}

	@Test
	public void taxRegisterAndActivationAnswersPassThrough() throws Exception {
		WebServiceGIBOperations gib = ToskaTest.create(WebServiceGIBOperationsHome.JNDI_NAME);
		// The tax query's answer code -101 is passed through unchanged by the facade.
		assertEquals(-101, gib.queryByTaxNumber("2020009999", "1.0", 1, 7, "s1", "gibuser", 3, "crm1", true,
				0, null).getResultCode());
		WebServiceGetActivationInfo activation = ToskaTest.create(WebServiceGetActivationInfoHome.JNDI_NAME);
		// Activation info is looked up by identity number with a user and password, and the dealer
		// id is checked.
		assertEquals("D300", activation.getActivationInfo("33333333330", "ws", "pw").getDealerId());
	}
}
