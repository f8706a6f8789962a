/*
 * Exercises the address reference bean, which returns city, district, quarter, road and village
 * lists and single names by id, and keeps its lists in a cache. The bean is created once per class
 * by its JNDI name. The cache test also writes through its own JDBC connection to the database
 * named by JDBC_URL, without going through the bean, to show which calls see such a change.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressUnit;
import com.sysabex.toska.util.ToskaConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class AddressReferenceTest {
	private static AddressReference ref;

	@BeforeClass
	public static void start() throws Exception {
		ref = ToskaTest.create(AddressReferenceHome.JNDI_NAME);
	}

	/**
	 * The helper reduces units to their names in list order, so the comparisons also check how the
	 * bean sorts.
	 */
	private static List<String> names(List units) {
		List<String> names = new ArrayList<String>();
		for (Object o : units)
			names.add(((AddressUnit) o).getName());
		return names;
	}

	@Test
	public void listsTheDistrictsOfACity() throws Exception {
		// Districts come back sorted by name, and each one carries the city id, here 34, as its
		// parent id.
		List districts = ref.getDistrictsOfCity(34);
		assertEquals(List.of("BEŞİKTAŞ", "KADIKÖY"), names(districts));
		assertEquals(34, ((AddressUnit) districts.get(0)).getParentId());
	}

	@Test
	public void kpsListsCarryTheRegistryCodes() throws Exception {
		assertEquals(List.of("ANKARA", "İSTANBUL"), names(ref.getCitiesKps()));
		// The KPS lists use registry ids such as 1183 and 1421 as unit ids, not the district codes
		// used elsewhere, such as 3401.
		List districts = ref.getDistrictsOfCityKps(34, true);
		assertEquals(1183, ((AddressUnit) districts.get(0)).getId());
		assertEquals(1421, ((AddressUnit) districts.get(1)).getId());
	}

	@Test
	public void roadsAreListedByType() throws Exception {
		assertEquals(List.of("BAHARİYE"), names(ref.getRoadsOfQuarter(340101, 2)));
		assertEquals(List.of("OKUL"), names(ref.getRoadsOfVillage(60211, 1)));
		assertEquals(List.of("KARAKUYU"), names(ref.getVillagesOfRegion(60201)));
	}

	@Test
	public void namesAreReadByIdAndAnUnknownIdFails() throws Exception {
		assertEquals("MODA", ref.getQuarterName(340102));
		// An unknown city id throws ToskaException rather than returning null.
		try {
			ref.getCityName(99);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void cachedListsChangeOnlyWhenFlushed() throws Exception {
		// The empty result for city 35 is cached first. A row inserted directly afterwards is not
		// seen by the plain call, but the call with true does see it. After the row is deleted and
		// flushAllCache runs, the plain call reads the database again and is empty. The delete
		// puts the shared database back as it was.
		assertEquals(List.of(), ref.getDistrictsOfCity(35));
		execute("INSERT INTO ADDRESS_DISTRICT (ID, CITY_ID, NAME) VALUES (3501, 35, 'KONAK')");
		assertEquals(List.of(), ref.getDistrictsOfCity(35));
		assertEquals(List.of("KONAK"), names(ref.getDistrictsOfCity(35, true)));
		execute("DELETE FROM ADDRESS_DISTRICT WHERE ID = 3501");
		ref.flushAllCache();
		assertEquals(List.of(), ref.getDistrictsOfCity(35));
	}

	private static void execute(String sql) throws Exception {
		// The connection goes to the database named by the configured JDBC_URL as user sa, and
		// try-with-resources closes it after the single statement.
		try (Connection c = DriverManager.getConnection(ToskaConfigurator.getProperty("JDBC_URL"), "sa", "")) {
			c.createStatement().execute(sql);
		}
	}
}
