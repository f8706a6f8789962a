/*
 * Tests tenure lookups for a line and its owning customer. getTenureInfoForIvr returns an array
 * with the line entry first and the customer entry second, getTenureInfo returns one
 * day.month.year string for an id and a type code, and getTenureDate returns epoch milliseconds.
 * For a closed line these give null, an empty array and an exception respectively.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TenureInfo;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

public class TenureOperationsTest {
	private static TenureOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TenureOperationsHome.JNDI_NAME);
	}

	@Test
	public void aLineAndItsOwnerHaveTheirOwnTenure() throws Exception {
		TenureInfo[] ivr = ops.getTenureInfoForIvr("5321500101");
		assertEquals("LINE", ivr[0].getTenureType());
		assertEquals("01.05.2019", ivr[0].getTenureDate());
		assertEquals("CUSTOMER", ivr[1].getTenureType());
		assertEquals("15.03.2012", ivr[1].getTenureDate());
		// Type 3 with the customer id gives the same date as the CUSTOMER entry above.
		assertEquals("15.03.2012", ops.getTenureInfo("15000000001", 3));
		// The expected value is the day parsed in the JVM's default time zone, so the milliseconds
		// only match if the service uses that same zone.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2019-05-01").getTime(), ops.getTenureDate("5321500101"));
	}

	@Test
	public void aClosedLineHasNoTenure() throws Exception {
		assertNull(ops.getTenureInfo("5321500102", 1));
		assertEquals(0, ops.getTenureInfoForIvr("5321500102").length);
		assertThrows(ToskaException.class, () -> ops.getTenureDate("5321500102"));
		// An unknown type code such as 9 is refused with an exception, whereas a closed line gives
		// null.
		assertThrows(ToskaException.class, () -> ops.getTenureInfo("5321500101", 9));
	}
}
