/*
 * Exercises the DefinitionOperations bean against a prepared data set, writing product, price,
 * profile and IMSI plan definitions and reading them back with mappings, messages and sale-company
 * relations. One bean instance is looked up before all tests and shared by them. The USER constant
 * is passed wherever a write records who made it. The fails helper and the plan builder are static
 * so the other test classes in this package reuse them.
 */
package com.sysabex.toska.ejb.usl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.IMSIPlan;
import com.sysabex.toska.model.usl.Message;
import com.sysabex.toska.model.usl.Price;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.Profile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class DefinitionOperationsTest {
	private static DefinitionOperations ops;
	private static final User USER = new User("ayse", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DefinitionOperationsHome.JNDI_NAME);
	}

	/**
	 * Lets a lambda that throws checked exceptions be handed to fails, which Runnable could not do
	 * because it declares no exception.
	 */
	interface Call {
		void run() throws Exception;
	}

	/**
	 * Passes only when the call throws ToskaException. A normal return reaches fail, and any other
	 * exception propagates and errors the test.
	 */
	static void fails(Call call) throws Exception {
		try {
			call.run();
			fail("ToskaException expected");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void insertedProductIsReadBackWithItsIdAndUser() throws Exception {
		Product product = new Product();
		product.setName("Test 38 SIM");
		product.setTypePaid(1);
		product.setTypeCard(3);
		product.setErpCode("VSN-T38");
		int id = ops.insertNewProduct(product, USER);
		Product search = new Product();
		search.setErpCode("VSN-T38");
		// The ERP code is the search key, so the single row found must be the product just
		// inserted, carrying the generated id and the writing user.
		List found = ops.readProducts(search);
		assertEquals(1, found.size());
		Product read = (Product) found.get(0);
		assertEquals(Integer.valueOf(id), read.getProductId());
		assertEquals("ayse", read.getUserName());
		assertEquals(Integer.valueOf(3), read.getTypeCard());
		assertEquals("Test 38 SIM", ops.readProductName(String.valueOf(id)));
	}

	@Test
	public void pricesAndMaturitiesOfADealerComeBeforeThoseOfAllDealers() throws Exception {
		// The argument order, shown by the Price written in priceWritesNeedTheirRow, is
		// distributor, order type, dispatch type, a fourth selector, then product. Dealers 3801
		// and 3802 get different prices for product 3801. For dealer 3802, changing only the
		// fourth argument from null to 1 turns 5.0 into 2.0.
		assertEquals(4.5, ops.getPrice(3801, 1, 1, 0, 3801), 0.001);
		assertEquals(5.0, ops.getPrice(3802, 1, 1, null, 3801), 0.001);
		assertEquals(2.0, ops.getPrice(3802, 1, 1, 1, 3801), 0.001);
		// Order type 2 has no price row for this dealer and product, so the result is null rather
		// than zero.
		assertNull(ops.getPrice(3801, 2, 1, 0, 3801));
		assertEquals(Integer.valueOf(60), ops.getMaturity(3802, 1, 3801));
		assertEquals(Integer.valueOf(30), ops.getMaturity(3801, 1, 3801));
	}

	@Test
	public void priceWritesNeedTheirRow() throws Exception {
		Price price = new Price();
		price.setTypeOrder(2);
		price.setProductId(3801);
		price.setDistributorId(3802);
		price.setTypeDispatch(3);
		price.setPrice(7.0);
		// No row exists yet, so the update fails instead of inserting one.
		fails(() -> ops.updatePrice(price, false, USER));
		ops.insertNewPrice(price, true, USER);
		assertEquals(7.0, ops.getPrice(3802, 2, 3, 0, 3801), 0.001);
		ops.deletePrice(price, USER);
		assertNull(ops.getPrice(3802, 2, 3, 0, 3801));
		// A second delete of the same row fails rather than being ignored.
		fails(() -> ops.deletePrice(price, USER));
	}

	@Test
	public void aProfileIsReadBackWithItsEntryDateAndWithoutAVendor() throws Exception {
		Profile profile = new Profile();
		profile.setProfileName("USIM-T38");
		ops.insertNewProfile(profile);
		Profile read = (Profile) ops.readProfiles(profile).get(0);
		assertNotNull(read.getEntDate());
		assertNull(read.getVendorId());
	}

	@Test
	public void imsiPlansMayNotOverlap() throws Exception {
		ops.insertNewImsiPlan(plan("286019380000000", "286019380000999"));
		// The first plan covers 000 to 999. This one overlaps it on 900 to 999, and the next has
		// its start above its end, so both are refused.
		fails(() -> ops.insertNewImsiPlan(plan("286019380000900", "286019380001999")));
		fails(() -> ops.insertNewImsiPlan(plan("286019380005000", "286019380004000")));
		// A null end searches by start alone. Exactly one plan is found, so neither refused insert
		// left a row behind.
		assertEquals(1, ops.readImsiPlan(plan("286019380000000", null)).size());
	}

	static IMSIPlan plan(String start, String end) {
		IMSIPlan plan = new IMSIPlan();
		plan.setImsiStart(start);
		plan.setImsiEnd(end);
		return plan;
	}

	@Test
	public void activeMappingsAreGroupedByRuleAndFromValue() throws Exception {
		// readMappings returns a map from rule name to a map from each from-value to the list of
		// its active to-values.
		Map rule = (Map) ops.readMappings().get("ORDTYPE_DSPTYPE");
		assertEquals(2, ((List) rule.get(1)).size());
		assertEquals(1, ((List) rule.get(3)).size());
		assertEquals("Dealer daily limit exceeded", ((Message) ops.readMessages().get(2)).getMsg());
	}

	@Test
	public void saleCompanyRelationsNeedADefinedCounterPrice() throws Exception {
		// The counter price map has 25 under key 2. Price 99 is not defined, so a relation with it
		// is refused while one with 25 is stored.
		assertEquals(25, ops.readCtypecntPrice().get(2));
		fails(() -> ops.insertSaleCoCtypeDspRel("SC38", 99));
		ops.insertSaleCoCtypeDspRel("SC38", 25);
		List found = ops.findSaleCoCtypeDspRels("SC38");
		assertEquals(1, found.size());
		// Relations come back as HashMaps keyed by column name. The price is read through Number
		// because its boxed type is not fixed by the interface.
		assertEquals(25, ((Number) ((HashMap) found.get(0)).get("CNT_PRICE")).intValue());
		ops.deleteSaleCoCtypeDspRel("SC38", 25);
		assertTrue(ops.findSaleCoCtypeDspRels("SC38").isEmpty());
	}
}
