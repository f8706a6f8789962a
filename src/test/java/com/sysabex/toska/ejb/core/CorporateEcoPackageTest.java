/*
 * Checks package writes for a corporate's active lines, either all of them by customer id or a
 * listed set of numbers. It also checks the permission reads, which return rows as maps keyed by
 * upper-case column names. Outcomes come back in the return object as string codes, "0" for
 * success and "1" for a refusal with a message.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class CorporateEcoPackageTest {
	private static CorporateEcoPackage ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CorporateEcoPackageHome.JNDI_NAME);
	}

	/**
	 * Reads one column of one row by casting the row to a map; with a standard map a misspelt
	 * column name gives null, not an exception.
	 */
	private static Object column(JDBCReturnType result, int row, String column) {
		return ((Map) result.getResultList().get(row)).get(column);
	}

	@Test
	public void setsThePackageOfTheCorporatesActiveLines() throws Exception {
		JDBCReturnType all = ops.writeMsisdnForCorp(1904001L, 2, 500, 1, "u1");
		assertEquals("0", all.getErrorCode());
		// The return value is the count of lines changed, two for this customer.
		assertEquals("2", all.getReturnValue());
		// The spaces around the single number are tolerated, and one line is reported changed.
		assertEquals("1", ops.writeMsisdnList(" 5321904002 ", 3, 900, 1, "u2").getReturnValue());
		JDBCReturnType perms = ops.getCorpPermission(1904001L);
		assertEquals(2, perms.getResultList().size());
		assertEquals("Eko SMS", column(perms, 0, "PACKAGE_NAME"));
		assertEquals(900, ((Number) column(perms, 1, "CREDIT_LIMIT")).intValue());
		assertEquals(1, ((Number) column(ops.getSmsIntPermForMsisdn("5321904002"), 0, "PERMISSION_INTERNET")).intValue());
		assertEquals(1, ops.getTsrvPermForMsisdn("5321904001", 40).getResultList().size());
	}

	@Test
	public void refusesUnknownLinesAndPackagesWithoutAChange() throws Exception {
		// A list holding one unknown number fails with code 1, and the message names that number;
		// an unknown package id or customer id is refused the same way.
		JDBCReturnType unknownLine = ops.writeMsisdnList("5321904001 5321904003", 3, 100, 1, "u1");
		assertEquals("1", unknownLine.getErrorCode());
		assertEquals("No active line 5321904003", unknownLine.getErrorMessage());
		assertEquals("1", ops.writeMsisdnList("5321904001", 99, 100, 1, "u1").getErrorCode());
		assertEquals("1", ops.writeMsisdnForCorp(999L, 1, 100, 1, "u1").getErrorCode());
	}
}
