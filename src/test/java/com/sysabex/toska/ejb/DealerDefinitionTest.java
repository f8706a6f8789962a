/*
 * Tests the dealer definition bean: inserting dealers under a TBO, the checks that refuse bad
 * dealers, the region, city and district hierarchy with its status filter, and finding a TBO's
 * customer id. The bean is looked up once in start and shared, and USER is passed to each write.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.dealer.City;
import com.sysabex.toska.model.dealer.Dealer;
import com.sysabex.toska.model.dealer.District;
import com.sysabex.toska.model.dealer.Region;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class DealerDefinitionTest {
	private static DealerDefinition ops;
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DealerDefinitionHome.JNDI_NAME);
	}

	/**
	 * Builds a dealer in city 34 whose TBO is given only by its id.
	 */
	private static Dealer dealer(String code, int tboId) {
		Dealer dealer = new Dealer();
		dealer.setCode(code);
		dealer.setName("Dealer " + code);
		City city = new City();
		city.setId(34);
		dealer.setCity(city);
		Dealer tbo = new Dealer();
		tbo.setId(tboId);
		dealer.setTBO(tbo);
		return dealer;
	}

	@Test
	public void aDealerIsDefinedUnderItsTbo() throws Exception {
		// The id returned by the insert must match the one read back by code, and the TBO and city
		// come back filled in from their ids.
		int id = ops.insertDealer(dealer("D2001", 1), USER);
		Dealer criteria = new Dealer();
		criteria.setCode("D2001");
		Dealer read = ops.readDealer(criteria);
		assertEquals(id, read.getId());
		assertEquals("TBO001", read.getTBO().getCode());
		assertEquals("ISTANBUL", read.getCity().getName());
		assertEquals(1, read.getStatus().getValue());
	}

	@Test
	public void aDealerNeedsATboAndAUniqueCode() throws Exception {
		// Both must be refused: a TBO id of 11 and the code D1001, which is expected to exist
		// already.
		for (Dealer dealer : new Dealer[] { dealer("D2002", 11), dealer("D1001", 1) }) {
			try {
				ops.insertDealer(dealer, USER);
				fail(dealer.getCode());
			} catch (ToskaException expected) {
			}
		}
		// TBO002 with id 2 is updated as a plain dealer without a TBO and must be refused.
		Dealer tboAsDealer = dealer("TBO002", 0);
		tboAsDealer.setId(2);
		try {
			ops.updateDealer(tboAsDealer, USER);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void regionsCitiesAndDistrictsNestAndFilterByStatus() throws Exception {
		Region region = new Region();
		region.setName("AKDENIZ");
		// Each insert returns the new id, which is set on the object before it becomes the parent
		// of the next level.
		region.setId(ops.insertRegion(region, USER));
		City city = new City();
		city.setName("ANTALYA");
		city.setRegion(region);
		city.setId(ops.insertCity(city, USER));
		District district = new District();
		district.setName("KAS");
		district.setCity(city);
		ops.insertDistrict(district, USER);
		assertEquals(1, ops.readCitiesByRegion(region).size());
		Vector districts = ops.readDistricts(district);
		assertEquals("ANTALYA", ((District) districts.get(0)).getCity().getName());

		// Setting the city to status 0 makes it drop out of a search for status 1 in its region.
		city.setStatus(new Code(0, "PASSIVE"));
		ops.updateCityStatus(city, USER);
		City active = new City();
		active.setRegion(region);
		active.setStatus(new Code(1, "ACTIVE"));
		assertEquals(0, ops.readCities(active).size());
	}

	@Test
	public void tboCustomerIsFoundByCodeOrGsmNo() throws Exception {
		// The TBO's customer id is found by dealer code or by GSM number; D1001 is not a TBO and
		// is refused.
		assertEquals("900001", ops.getTBOCustomerId(DealerDefinitionBean.BY_DEALER_CODE, "TBO001"));
		assertEquals("900002", ops.getTBOCustomerId(DealerDefinitionBean.BY_GSM_NO, "5320000002"));
		try {
			ops.getTBOCustomerId(DealerDefinitionBean.BY_DEALER_CODE, "D1001");
			fail();
		} catch (ToskaException expected) {
		}
	}
}
