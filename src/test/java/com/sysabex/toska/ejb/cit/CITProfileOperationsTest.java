/*
 * Checks the profile lookups: the profile values of a customer type, the low profiles under a high
 * profile, the general segments, the sub-segments and the usage types per customer type. Every
 * call returns a Vector of Map rows, and the tests compare only each row's NAME column, in the
 * order the rows arrive.
 */
package com.sysabex.toska.ejb.cit;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CITProfileOperationsTest {
	private static CITProfileOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CITProfileOperationsHome.JNDI_NAME);
	}

	/**
	 * Each row is a Map keyed by column name. The NAME values are kept in row order, so the
	 * assertions also fix the order the bean returns.
	 */
	private static List<Object> names(Vector rows) {
		List<Object> names = new ArrayList<Object>();
		for (Object row : rows)
			names.add(((Map) row).get("NAME"));
		return names;
	}

	@Test
	public void aCustomerTypesHighProfilesHoldTheirLowValues() throws Exception {
		assertEquals(List.of("GENC", "HERKES"), names(ops.getProfileValuesByCustomerType(101)));
		// The high profile 26101 is the same one the question test uses as a main profile.
		assertEquals(List.of("CALISAN", "OGRENCI"), names(ops.getLowProfileValuesByHighProfile(26101)));
	}

	@Test
	public void segmentsAndUsageTypes() throws Exception {
		assertEquals(List.of("BIREYSEL", "KURUMSAL"), names(ops.getGeneralSegmentData()));
		assertEquals(List.of("PREMIUM"), names(ops.getSubSegmentData()));
		assertEquals(List.of("DATA", "KARMA"), names(ops.getUsageTypesByCustomerType(102)));
	}
}
