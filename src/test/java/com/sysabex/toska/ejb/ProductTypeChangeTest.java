/*
 * Checks the product type change bean's history reads, by number or by contract id, and its fraud
 * action checks, with one bean instance shared by both tests. The history list is expected newest
 * first, so index 0 holds the latest change and index 1 the failed one.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.product.ProductTypeChangeHistory;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductTypeChangeTest {
	private static ProductTypeChange change;

	@BeforeClass
	public static void start() throws Exception {
		change = ToskaTest.create(ProductTypeChangeHome.JNDI_NAME);
	}

	@Test
	public void historyOfANumberOrContractIsNewestFirstWithTexts() throws Exception {
		List history = change.getProductTypeChangeHistory("5326130102");
		assertEquals(2, history.size());
		ProductTypeChangeHistory last = (ProductTypeChangeHistory) history.get(0);
		assertEquals("Prepaid GSM", last.getNewType());
		assertEquals("Completed", last.getChangeStat());
		assertEquals("Open invoice", ((ProductTypeChangeHistory) history.get(1)).getChangeFailStat());
		// The long overload looks up by contract id. A contract with no changes yields an empty
		// list, not null.
		assertEquals(2, change.getProductTypeChangeHistory(713102L).size());
		assertEquals(0, change.getProductTypeChangeHistory(713101L).size());
	}

	@Test
	public void onlyOpenFraudActionsCount() throws Exception {
		// A result of 1 marks an open fraud action for the number or contract, and 0 marks none.
		assertEquals(1, change.checkFraudAction("5326130105"));
		assertEquals(0, change.checkFraudAction("5326130101"));
		assertEquals(1, change.checkFraudActionNcst(713104L));
		assertEquals(0, change.checkFraudActionNcst(713101L));
	}
}
