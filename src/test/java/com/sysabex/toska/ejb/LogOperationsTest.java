/*
 * Reads stored log entries, operations and logged parameters through the log bean. ToskaLogRead
 * takes seven filters, with each unused one left null, and ids() reduces the returned Vector of
 * ToskaLog to log ids in order.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ToskaLog;
import com.sysabex.toska.model.ToskaOperation;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class LogOperationsTest {
	private static LogOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(LogOperationsHome.JNDI_NAME);
	}

	private static List<Long> ids(Vector logs) {
		List<Long> ids = new ArrayList<Long>();
		for (Object log : logs)
			ids.add(((ToskaLog) log).getLogId());
		return ids;
	}

	@Test
	public void readsTheLoggedCallsOfANumberInAPeriod() throws Exception {
		// Filtering by number and a date range gives logs 102 and 103. The first three arguments
		// alone, 2, 502 and 0, narrow the result to 103.
		Vector logs = ops.ToskaLogRead(null, null, null, "5329100012", null, Date.valueOf("2024-03-02"), Date.valueOf("2024-03-05"));
		assertEquals(List.of(102L, 103L), ids(logs));
		assertEquals("TARIFF_CHANGE", ((ToskaLog) logs.get(0)).getOperation().getOperationName());
		assertEquals(List.of(103L), ids(ops.ToskaLogRead(2, 502, 0, null, null, null, null)));
	}

	@Test
	public void readsOperationsAndTheParametersAsked() throws Exception {
		// The null call returns three operations. The call with 3 must have an element at index 3,
		// and that operation is not logged.
		assertEquals(3, ops.ToskaOperationRead(null).size());
		assertFalse(((ToskaOperation) ops.ToskaOperationRead(3).get(3)).isLog());
		// Requested names match regardless of case and of the space after the semicolon, and the
		// map is keyed by the stored upper-case names. A null name list returns all three
		// parameters of log 102.
		assertEquals(Map.of("NEW_TARIFF", "Kurumsal 5 GB", "CHANNEL", "3"), ops.LogParameterRead("new_tariff; CHANNEL", 102));
		assertEquals(3, ops.LogParameterRead(null, 102).size());
	}
}
