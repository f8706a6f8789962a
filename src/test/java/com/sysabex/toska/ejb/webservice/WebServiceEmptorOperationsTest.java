/*
 * Exercises the directory facades: sales point lists by city and county, roaming operator details,
 * listed number search and IVR addresses. Each facade is looked up by its home's JNDI name and
 * queried with fixture keys. Most checks compare codes, counts or the start of a formatted string.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.Tam;

import java.util.Arrays;

import org.junit.Test;

/** The directory facades: sales points and roaming partners, listed numbers, IVR addresses. */
public class WebServiceEmptorOperationsTest {

	/**
	 * Reduces the sales point objects to their codes in array order, so the asserts test both
	 * membership and the order the facade returns.
	 */
	private static String[] codes(Tam[] tams) {
		return Arrays.stream(tams).map(Tam::getCode).toArray(String[]::new);
	}

	@Test
	public void salesPointsOfACityComeInTheirLists() throws Exception {
		WebServiceEmptorOperations emptor = ToskaTest.create(WebServiceEmptorOperationsHome.JNDI_NAME);
		// The expected order puts T101 before T100, so the list is not in ascending code order,
		// and a change in the facade's ordering breaks this assertion.
		assertArrayEquals(new String[] { "T101", "T100" }, codes(emptor.getTimListByCity("34").getTamList()));
		assertArrayEquals(new String[] { "E200" }, codes(emptor.getExtraListByCityAndCounty("34", "3401").getExtraList()));
		// The third argument may be null for this query.
		assertArrayEquals(new String[] { "K402" }, codes(emptor.getKhmList("34", "3402", null).getKhmList()));
		assertEquals("110", emptor.getOperatorDetailInfo("JP01").getRoamingOperatorDetailInfo().getPolice());
		// An unknown operator code answers result code 1 instead of an exception.
		assertEquals(1, emptor.getOperatorDetailInfo("XX99").getResultCode());
	}

	@Test
	public void listedNumbersAndIvrAddressesPassThrough() throws Exception {
		WebServicePhoneBookOperations book = ToskaTest.create(WebServicePhoneBookOperationsHome.JNDI_NAME);
		assertEquals(2, book.getMsisdnByName("ahmet", "y", 1, "Ankara", 5, null, "B").getRecordCount());
		WebServiceIvrAddress ivr = ToskaTest.create(WebServiceIvrAddressHome.JNDI_NAME);
		// The IVR answer is one string with no separators between the "resultCode = " and
		// "ivrAddresses =" parts, so callers must parse it by those labels.
		assertTrue(ivr.getIvrAddresses(9090001L).startsWith("resultCode = 0ivrAddresses =1=selin.kaya@example.com;"));
		// An unknown customer id answers code 2 with an empty address part, still in the same
		// string form.
		assertEquals("resultCode = 2ivrAddresses =", ivr.getIvrAddresses(-1L));
	}
}
