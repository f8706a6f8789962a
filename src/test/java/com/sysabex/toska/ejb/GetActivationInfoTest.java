/*
 * Checks the activation-info operations through a proxy that ToskaTest.create builds once for the
 * class from the home's JNDI name. Each test calls the bean with fixed numbers and identities and
 * compares the results with data the test environment is expected to hold. Rows come back as a raw
 * List whose entries are cast to String arrays, so the column order of each row is part of what is
 * checked.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.webservice.ActivationInfo;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class GetActivationInfoTest {
	private static GetActivationInfo ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GetActivationInfoHome.JNDI_NAME);
	}

	@Test
	public void readsTheOrdersOfTheTypesAndFlowStatusTheThreadAsksFor() throws Exception {
		// The second argument selects which orders are read. Widening it in the next call changes
		// the fifth column of the first row from "1" to "110", so that column follows the filter.
		List rows = ops.getActivationInfoByGsmNo("5320007001", "#1#20#", 6L, null);
		assertEquals(1, rows.size());
		assertArrayEquals(new String[] { "D100", "S101", "15/03/2023", "usr1", "1" }, (String[]) rows.get(0));
		rows = ops.getActivationInfoByGsmNo("5320007001", "#1#20#110#", 6L, null);
		assertEquals("110", ((String[]) rows.get(0))[4]);
	}

	@Test
	public void genericListsEveryOrderWithTheTypeNameOfTheLanguage() throws Exception {
		List rows = ops.getActivationInfoByGsmNoGeneric("5320007002", 2L, null, null);
		assertEquals(2, rows.size());
		assertEquals("New Line", ((String[]) rows.get(0))[4]);
		// A value in the third argument narrows the list to one row, while 99 in the fourth
		// argument matches none.
		assertEquals(1, ops.getActivationInfoByGsmNo("5320007002", 2L, 770100L, null).size());
		assertEquals(0, ops.getActivationInfoByGsmNo("5320007002", 2L, null, 99L).size());
	}

	@Test
	public void latestCompletedActivationOfTheIdentity() throws Exception {
		ActivationInfo info = ops.getLatestActivationInfo("33333333330", "ws", "pw");
		assertEquals("0", info.getResultCode());
		assertEquals("D300", info.getDealerId());
		assertEquals("20/01/2024", info.getActivationDate());
		// A null second argument gives -1 even for the identity that succeeds above, so the
		// argument check decides before any lookup result. An identity with no completed
		// activation gives -2.
		assertEquals("-2", ops.getLatestActivationInfo("99999999990", "ws", "pw").getResultCode());
		assertEquals("-1", ops.getLatestActivationInfo("33333333330", null, "pw").getResultCode());
	}
}
