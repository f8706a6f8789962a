/*
 * Checks the location and roaming lookups: sales points of a city and county by type, payment
 * centres ordered by distance from a coordinate pair, and roaming countries and operators by
 * continent, language and service. Result arrays are reduced to codes or ids, so each expected
 * array fixes both membership and order.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.RoamingOperator;
import com.sysabex.toska.model.core.Tam;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class EmptorOperationsTest {
	private static EmptorOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(EmptorOperationsHome.JNDI_NAME);
	}

	private static String[] codes(Tam[] tams) {
		return Arrays.stream(tams).map(Tam::getCode).toArray(String[]::new);
	}

	private static String[] ids(RoamingOperator[] operators) {
		return Arrays.stream(operators).map(RoamingOperator::getId).toArray(String[]::new);
	}

	@Test
	public void listsTheOpenSalesPointsOfACountyByType() throws Exception {
		assertEquals(2, ops.getCities()[1].getCountyCount());
		// The county call returns every type of point; with a null county the city-wide result
		// also includes T101, in the order the bean gives.
		assertArrayEquals(new String[] { "D300", "E200", "T100" }, codes(ops.getTams("34", "3401")));
		assertArrayEquals(new String[] { "T101", "T100" }, codes(ops.getOnlyTams("34", null)));
		assertArrayEquals(new String[] { "E200" }, codes(ops.getOnlyExtras("34", "3401")));
		assertArrayEquals(new String[] { "D300", "E200" }, codes(ops.getTurkcelStores("34", null)));
		assertEquals("FENERBAHCE", ops.getDistrictsByCounty("3401")[0].getName());
	}

	@Test
	public void ordersPaymentCentresByDistanceFromThePoint() throws Exception {
		// The same two centres swap places when the point moves, so the order follows distance
		// from the given coordinates; with no point at all, all three centres come back.
		assertArrayEquals(new String[] { "K401", "K400" }, codes(ops.getKhms("M1", "32.85", "39.92")));
		assertArrayEquals(new String[] { "K400", "K401" }, codes(ops.getKhms("M1", "29.02", "40.98")));
		assertEquals(3, ops.getKhms(null, null, null).length);
	}

	@Test
	public void findsRoamingPartnersByServiceAndLanguage() throws Exception {
		// The language argument selects the name set: "tr" and "TR" return localised names and
		// "EN" English ones, and the GPRS operator lookup takes the localised country name.
		assertArrayEquals(new String[] { "Asya", "Avrupa" }, ops.getContinents("tr"));
		assertArrayEquals(new String[] { "France", "Germany" }, ops.getCountriesForContinent("Europe", "EN"));
		assertArrayEquals(new String[] { "Japonya" }, ops.getCountriesForGPRS("Asya", "TR"));
		assertArrayEquals(new String[] { "France", "Germany" }, ops.getGSMCountriesForTIO());
		assertArrayEquals(new String[] { "DE01", "DE02" }, ids(ops.getUSSDOperators("Germany")));
		assertArrayEquals(new String[] { "DE01" }, ids(ops.getGPRSOperatorInfoForCountry("Almanya", "TR")));
		assertArrayEquals(new String[] { "DE01" }, ids(ops.getCAMELOperators("DE")));
		RoamingOperator[] codes = ops.getOperatorShortCodes("DE");
		assertEquals(2, codes.length);
		assertEquals("+491712202", codes[0].getLongCode());
		assertEquals("110", ops.getOperatorDetailInfo("JP01").getPolice());
		// An unknown operator id gives null, not an exception.
		assertNull(ops.getOperatorDetailInfo("XX99"));
	}
}
