/*
 * Runs named update statements through the quintus write bean. Its text argument is a statement
 * name followed by that statement's values, separated by ';'. Each write is checked by reading the
 * changed row back through another bean created the same way.
 */
package com.sysabex.toska.ejb.quintus;

import static com.sysabex.toska.model.quintus.QResultSet.*;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.quintus.QProduct;
import com.sysabex.toska.model.quintus.QTask;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class QuintusWriteOperationsTest {
	private static QuintusWriteOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(QuintusWriteOperationsHome.JNDI_NAME);
	}

	@Test
	public void runsTheNamedStatementWithItsValues() throws Exception {
		// One row changes: task 503 gets priority 5, which readTaskDetails then reports.
		assertEquals(1, ops.doUpdate(0, 0, "SET_TASK_PRIORITY;5;503").getResultSize());
		TaskOperations tasks = ToskaTest.create(TaskOperationsHome.JNDI_NAME);
		assertEquals("5", ((QTask) ((List) tasks.readTaskDetails(503, 0, null).getResultSet()).get(0)).getTaskPriority());
	}

	@Test
	public void theMethodNamesTheStatementsTarget() throws Exception {
		// The same statement fails through doUpdate but succeeds through doUpdateForQLEGACY, so
		// each method reaches its own set of statements.
		assertEquals(UPDATERESULT_ERROR, ops.doUpdate(0, 0, "SET_PRODUCT_STATUS;S;7100").getResultCode());
		assertEquals(UPDATERESULT_SUCCESS, ops.doUpdateForQLEGACY(0, 0, "SET_PRODUCT_STATUS;S;7100").getResultCode());
		ProductOperations products = ToskaTest.create(ProductOperationsHome.JNDI_NAME);
		assertEquals("S", ((QProduct) ((List) products.readProductTree(7100).getResultSet()).get(0)).getProductStatus());
		assertEquals(UPDATERESULT_ERROR, ops.doUpdateForQLEGACY2(0, 0, "SET_DUAL_INFO;Y;999").getResultCode());
	}
}
