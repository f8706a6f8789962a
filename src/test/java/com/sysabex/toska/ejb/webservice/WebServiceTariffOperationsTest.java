/*
 * Checks two facades created through ToskaTest.create. Tariff reading filters the offers of a line
 * by a query text and an integer argument, and reports an unknown line as FAILED. Tenure reading
 * returns a formatted date for an identity number and throws ToskaWsException for an unsupported
 * type.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Tariff;
import com.sysabex.toska.model.TariffList;

import org.junit.Test;

public class WebServiceTariffOperationsTest {

	@Test
	public void tariffsOnOfferAreFilteredByTheQueryAndLimited() throws Exception {
		WebServiceTariffOperations ops = ToskaTest.create(WebServiceTariffOperationsHome.JNDI_NAME);
		// The lower-case query matches the capitalised description, so the filter is expected to
		// ignore case.
		TariffList economic = ops.readAvailableTariffs("5321500501", 0, "ekonomik");
		assertEquals(1, economic.getTariffList().size());
		assertEquals("Ekonomik", ((Tariff) economic.getTariffList().get(0)).getDescription());
		// Passing 1 with no query is also expected to leave one tariff.
		assertEquals(1, ops.readAvailableTariffs("5321500501", 1, null).getTariffList().size());
		// An unknown line is reported through the result code, not by an exception.
		assertEquals(WsFacade.FAILED, ops.readAvailableTariffs("5329999999", 0, null).getResultCode());
	}

	@Test
	public void tenureOfAnIdentityNumber() throws Exception {
		WebServiceTenureOperations ops = ToskaTest.create(WebServiceTenureOperationsHome.JNDI_NAME);
		// Type 3 returns the date as a dd.MM.yyyy string. Type 9 on the next line must throw.
		assertEquals("15.03.2012", ops.getTenureInfo("15000000001", 3));
		assertThrows(ToskaWsException.class, () -> ops.getTenureInfo("15000000001", 9));
	}
}
