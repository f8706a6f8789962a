/*
 * Checks predefined callback lists kept per segment. Entries are inserted with a user, segment,
 * call time in HH:mm and phone number, read back per segment, and deleted by segment, time and
 * number. Bad input and deleting a missing entry raise ToskaException.
 */
package com.sysabex.toska.ejb.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class CallBackTest {
	private static CallBack ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CallBackHome.JNDI_NAME);
	}

	/**
	 * Collects one column from each row map, keeping row order.
	 */
	private static List<Object> column(List rows, String column) {
		List<Object> values = new ArrayList<Object>();
		for (Object row : rows)
			values.add(((Map) row).get(column));
		return values;
	}

	@Test
	public void aNumberIsPutOnAndTakenOffASegmentsList() throws Exception {
		ops.insertPredefinedList("rep3", "BRONZE", "11:15", "5426000054");
		assertEquals(List.of("5426000054"), column(ops.readPredefinedList("BRONZE"), "PHONE_NO"));
		ops.deletePredefinedList("BRONZE", "11:15", "5426000054");
		assertEquals(0, ops.readPredefinedList("BRONZE").size());
		try {
			// The entry was already deleted, so a second delete must throw ToskaException.
			ops.deletePredefinedList("BRONZE", "11:15", "5426000054");
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void listsBySegmentAndTimeAndRefusesBadOrRepeatedEntries() throws Exception {
		// GOLD lists its fixture entries in call-time order, 09:30 before 14:00.
		assertEquals(List.of("09:30", "14:00"), column(ops.readPredefinedList("GOLD"), "CALL_TIME"));
		// Each pair must be refused: hour 25, number 5426000051 already listed at 09:30 in GOLD,
		// and a number containing a letter. The message passed to fail names the pair that got
		// through.
		for (String[] bad : new String[][] { { "25:00", "5426000055" }, { "09:30", "5426000051" }, { "09:30", "54a" } }) {
			try {
				ops.insertPredefinedList("rep1", "GOLD", bad[0], bad[1]);
				fail(bad[0] + " " + bad[1]);
			} catch (ToskaException expected) {
			}
		}
	}
}
