/*
 * Reads products through the quintus product bean by request, as a tree below a root, as the path
 * from the root to one product, and by service number or order reference. The expected lists trace
 * one test tree: 7000 is the root, 7001 and 7002 are its children, 7003 sits under 7001 and 7004
 * under 7002. nprds turns a QResultSet of QProduct rows into their product numbers, in result
 * order.
 */
package com.sysabex.toska.ejb.quintus;

import static com.sysabex.toska.model.quintus.QResultSet.*;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.quintus.QProduct;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductOperationsTest {
	private static ProductOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ProductOperationsHome.JNDI_NAME);
	}

	private static List<String> nprds(QResultSet result) {
		return QRows.of(result, (QProduct p) -> p.getNprd());
	}

	@Test
	public void readsTheProductsOfARequestWhoseKeyExceedsAnInt() throws Exception {
		// 3000000001 is above Integer.MAX_VALUE (2147483647), so the key only fits a long; both
		// products of that request come back.
		QResultSet result = ops.readProductsForRequest(3000000001L);
		assertEquals(List.of("7001", "7002"), nprds(result));
		assertEquals("0", ((QProduct) ((List) result.getResultSet()).get(0)).getRequestSatus());
	}

	@Test
	public void treeListsEachProductBeforeItsSubProducts() throws Exception {
		// Depth-first order: 7000, then 7001 and its child 7003, then 7002 and its child 7004.
		assertEquals(List.of("7000", "7001", "7003", "7002", "7004"), nprds(ops.readProductTree(7000)));
		// Passing 7002 as the second argument narrows the tree to that branch, and the
		// comma-separated filter "GSM,IP" keeps only 7001 and 7004.
		assertEquals(List.of("7002", "7004"), nprds(ops.readProductTreeDynamic(7000, 7002, "")));
		assertEquals(List.of("7001", "7004"), nprds(ops.readProductTreeDynamic(7000, 0, "GSM,IP")));
		// 7100 is not under 7000, so nothing is found.
		assertEquals(QUERYRESULT_NO_DATA_FOUND, ops.readProductTreeDynamic(7000, 7100, null).getResultCode());
	}

	@Test
	public void pathRunsFromTheRootAndBelongsToTheCustomer() throws Exception {
		// The path for customer 5001 and product 7003 runs root first; for customer 5002, which
		// does not own it, nothing is found.
		assertEquals(List.of("7000", "7001", "7003"), nprds(ops.readProductPath(5001, 7003, null)));
		assertEquals(List.of("7000", "7002"), nprds(ops.readProductPath(0, 0, "2165551234")));
		assertEquals(QUERYRESULT_NO_DATA_FOUND, ops.readProductPath(5002, 7003, null).getResultCode());
		// In the test data only 7004 has an LDAP account, so 7003 answers no data.
		assertEquals(List.of("adsl7002"), QRows.column(ops.checkProductLDAPAccount(5001, 7004, null), "LDAP_ACCOUNT"));
		assertEquals(QUERYRESULT_NO_DATA_FOUND, ops.checkProductLDAPAccount(5001, 7003, null).getResultCode());
	}

	@Test
	public void readsByServiceNumberAndOrderReference() throws Exception {
		assertEquals(List.of("U7001"), QRows.column(ops.readUniqueID("5321234567"), "UNIQUE_ID"));
		assertEquals(List.of("7001", "7002", "7004"), nprds(ops.readProductList(0, 0, "OMG-1")));
		// Adding 7000 as the second argument drops 7004 from the order's products.
		assertEquals(List.of("7001", "7002"), nprds(ops.readProductList(0, 7000, "OMG-1")));
		assertEquals(QUERYRESULT_ERROR, ops.readProductList(0, 0, " ").getResultCode());
	}
}
