/*
 * Checks the bean's over-limit queries by line, contract and large account, the line-to-contract
 * relations, and the cover list, all using fixture ids in the 927 range. Dates are passed as
 * dotted strings such as 02.02.2024, and a date in another format throws ToskaException.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class LimitliFaturaTest {
	private static LimitliFatura ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(LimitliFaturaHome.JNDI_NAME);
	}

	/**
	 * Collects one column from rows of maps, in row order; a row that lacks the key adds null.
	 */
	private static List<Object> column(ArrayList rows, String name) {
		List<Object> values = new ArrayList<Object>();
		for (Object row : rows)
			values.add(((Map) row).get(name));
		return values;
	}

	@Test
	public void overLimitPeriodsOfTheLinesContractFromADate() throws Exception {
		// A date keeps only the periods from that date on, and one remains. Its EXCEED_AMOUNT is
		// checked with compareTo so that a value stored as 12.50 still passes. Passing null
		// instead returns all three periods.
		ArrayList rows = ops.query_limitexceed_bycsid("5329270001", "02.02.2024");
		assertEquals(1, rows.size());
		assertEquals(0, new BigDecimal("12.5").compareTo((BigDecimal) ((Map) rows.get(0)).get("EXCEED_AMOUNT")));
		assertEquals(3, ops.query_limitexceed_bycsid("5329270001", null).size());
	}

	@Test
	public void relationsExceedsAndCoversByContractLargeAccountAndAccount() throws Exception {
		assertEquals(List.of("5329270001", "5329270002"), column(ops.query_limitinvrelation("CS927"), "MSISDN"));
		assertEquals("CS927", column(ops.readCustLimitInvRelation("5329270002"), "CSID").get(0));
		assertEquals(3, ops.query_limitexceed_bylacode("LA927", null).size());
		// Passing a line together with the large account keeps only that line's period, whose ID
		// is 927003.
		assertEquals(List.of(BigDecimal.valueOf(927003)), column(ops.query_limitexceed_bylacode("LA927", "5329270002"), "ID"));
		assertEquals(2, ops.getCSIKapakList(927000).size());
	}

	@Test(expected = ToskaException.class)
	public void aDateInAnotherFormatIsRefused() throws Exception {
		ops.query_limitexceed_bycsid("5329270001", "2024-02-01");
	}
}
