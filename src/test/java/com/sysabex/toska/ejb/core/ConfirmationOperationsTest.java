/*
 * Compares confirmation levels read straight from the database with those from the cached lookup,
 * checking the ordered ids of the returned details before and after a cache refresh.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.ConfirmationDetail;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfirmationOperationsTest {
	private static ConfirmationOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ConfirmationOperationsHome.JNDI_NAME);
	}

	/**
	 * Reduces the raw list to ids in list order, so each assertion fixes both which rows matched
	 * and their order; any element that is not a detail fails the cast.
	 */
	private static List<Integer> ids(ArrayList list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : list)
			ids.add(((ConfirmationDetail) o).getId());
		return ids;
	}

	@Test
	public void readsTheLevelsOfASegmentFromTheDatabase() throws Exception {
		ArrayList levels = ops.getConfirmationLevelFromDb(null, null, null, null, 1);
		assertEquals(List.of(1, 2, 3), ids(levels));
		assertEquals("DEALER_SUPERVISOR", ((ConfirmationDetail) levels.get(0)).getRoleName());
	}

	@Test
	public void filtersLeaveOutRowsThatDoNotMatch() throws Exception {
		assertEquals(List.of(1, 2), ids(ops.getConfirmationLevelFromDb(null, "1101", null, null, 1)));
		// With only the fourth filter set to zero and no segment given, rows 2 and 5 match, so
		// results are not confined to one segment.
		assertEquals(List.of(2, 5), ids(ops.getConfirmationLevelFromDb(null, null, null, 0, null)));
	}

	@Test
	public void cachedAnswerMatchesTheDatabaseBeforeAndAfterRefresh() throws Exception {
		assertEquals(List.of(1, 2), ids(ops.getConfirmationLevel(null, "1101", null, null, 1)));
		// Running the same filter before and after the refresh checks that a reload gives the same
		// rows; the third query then reads segment 2 from the refreshed cache.
		ops.cacheRefresh();
		assertEquals(List.of(1, 2), ids(ops.getConfirmationLevel(null, "1101", null, null, 1)));
		assertEquals(List.of(4, 5), ids(ops.getConfirmationLevel(null, null, null, null, 2)));
	}
}
