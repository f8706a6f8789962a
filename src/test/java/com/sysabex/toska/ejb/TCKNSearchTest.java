/*
 * Checks the identity search bean: the numbers of an identity, and product lists found by identity
 * document, by contract or by billing customer. Each list is compared as an ordered list, and
 * failures come back as negative result codes, not exceptions.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ProductResult;
import com.sysabex.toska.model.ProductResultList;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TCKNSearchTest {
	private static TCKNSearch search;

	@BeforeClass
	public static void start() throws Exception {
		search = ToskaTest.create(TCKNSearchHome.JNDI_NAME);
	}

	/**
	 * Collects product ids in result order, so the assertions check ordering as well.
	 */
	private static List<Long> products(ProductResultList result) {
		List<Long> ids = new ArrayList<Long>();
		for (ProductResult p : result.getList())
			ids.add(p.getNprd());
		return ids;
	}

	@Test
	public void listsTheLinesNotDeactivatedOfTheIdentity() throws Exception {
		assertArrayEquals(new String[] { "5326130101", "5326130102", "5326130106" },
				search.getMsisdnListForTCKN(20000000613L, null).getMsisdnList());
		// The second argument narrows the list, and with 2 only one number stays.
		assertArrayEquals(new String[] { "5326130102" }, search.getMsisdnListForTCKN(20000000613L, 2).getMsisdnList());
		// An identity with no lines gives result code -101.
		assertEquals(-101, search.getMsisdnListForTCKN(20000000999L, null).getResultCode());
	}

	@Test
	public void onlyValidDocumentsIdentifyACustomer() throws Exception {
		ProductResultList found = search.getProductInfoByIdentity(null, "P613001", null, null);
		assertEquals(List.of(613101L, 613102L, 613103L, 613106L), products(found));
		// The document search also lists deactivated products, with their status text.
		assertEquals("Deactivated", found.getList().get(2).getCstatprddesc());
		// Adding identity number 6130000002 to the passport, or pairing it with 101 as the last
		// argument, gives -101.
		assertEquals(-101, search.getProductInfoByIdentity(null, "P613001", "6130000002", null).getResultCode());
		assertEquals(-101, search.getProductInfoByIdentity(null, null, "6130000002", 101).getResultCode());
	}

	@Test
	public void productsAreFoundByContractOrBillingCustomer() throws Exception {
		assertEquals(List.of(613104L, 613105L, 613107L), products(search.getProductInfoByTckn(null, null, 613002L)));
		assertEquals(List.of(613101L, 613102L, 613103L, 613106L),
				products(search.getProductInfoByTckn(null, 713103L, null)));
		// With no search key at all the result code is -1.
		assertEquals(-1, search.getProductInfoByTckn(null, null, null).getResultCode());
	}
}
