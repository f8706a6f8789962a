/*
 * Covers the number pool held by PoolOperations: inserting number ranges, reserving and cancelling
 * numbers, and freeing numbers in reuse. The numbers helper builds a Pool from a prefix, a start,
 * an end and an optional system type. status reads the pool status of one number by searching a
 * range that starts and ends on it. Each test uses its own prefix so the pools do not mix.
 */
package com.sysabex.toska.ejb.usl;

import static com.sysabex.toska.ejb.usl.DefinitionOperationsTest.fails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.usl.Pool;
import com.sysabex.toska.model.usl.PoolReservation;
import com.sysabex.toska.model.usl.UslCode;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PoolOperationsTest {
	private static PoolOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PoolOperationsHome.JNDI_NAME);
	}

	static Pool numbers(String prefix, String start, String end, Integer type) {
		Pool pool = new Pool();
		DirectoryNumber gsm = new DirectoryNumber();
		gsm.setPrefix(prefix);
		pool.setGsm(gsm);
		pool.setGsmNumberStart(start);
		pool.setGsmNumberEnd(end);
		if (type != null)
			pool.setSystemType(DispatchOperationsTest.code(type));
		return pool;
	}

	private static int status(String prefix, String number) throws Exception {
		return ((Pool) ops.readNumbers(numbers(prefix, number, number, null)).get(0)).getPoolStatus().getValue();
	}

	@Test
	public void reservationsHoldTheFirstFreeNumbersUntilCancelled() throws Exception {
		// 9380000 to 9380003 inserts 4 numbers. Widening the end to 9380004 inserts only the 1 new
		// number, so existing numbers are skipped rather than rejected.
		assertEquals(Integer.valueOf(4), ops.insertNumbers(numbers("538", "9380000", "9380003", 1)));
		assertEquals(Integer.valueOf(1), ops.insertNumbers(numbers("538", "9380000", "9380004", 1)));
		// Two numbers are held under one shared reservation code. They are the lowest free ones,
		// with prefix and number joined into the MSISDN.
		PoolReservation[] held = ops.makeReservation(2, 1, 77, "N");
		assertEquals("5389380000", held[0].getMsisdn());
		assertEquals("5389380001", held[1].getMsisdn());
		assertEquals(held[0].getReservationCode(), held[1].getReservationCode());
		// The next free number, 9380002, is reserved with the Y flag and becomes ALLOCATED.
		Pool taken = (Pool) ops.makeReservationAndGetPools(1, 1, 78, "Y").get(0);
		assertEquals(PoolOperationsBean.ALLOCATED, status("538", "9380002"));
		// Cancelling with N finds nothing for this Y reservation and returns 0, while Y releases
		// 1. Cancelling the first code then releases both held numbers and makes them FREE.
		assertEquals(0, ops.cancelReservation(taken.getSearchParameter(), 1, "N"));
		assertEquals(1, ops.cancelReservation(taken.getSearchParameter(), 1, "Y"));
		assertEquals(2, ops.cancelReservation(held[0].getReservationCode(), 1, "N"));
		assertEquals(PoolOperationsBean.FREE, status("538", "9380000"));
		// A request for six numbers, more than the five inserted under this prefix, is refused.
		fails(() -> ops.makeReservation(6, 1, 79, "N"));
	}

	@Test
	public void numbersInReuseAreFreedOnceTheirTypesQuarantineIsOver() throws Exception {
		ops.insertNumbers(numbers("539", "9380100", null, 2));
		ops.insertNumbers(numbers("539", "9380200", null, 3));
		Pool reuse = numbers("539", "9380100", "9380200", null);
		reuse.setPoolStatus(DispatchOperationsTest.code(PoolOperationsBean.REUSE));
		// Setting REUSE over 9380100 to 9380200 changes the 2 numbers inserted in that range.
		assertEquals(Integer.valueOf(2), ops.updateNumberStatus(reuse));
		// Only the type 2 number matches today, so updateReuse frees just that one and leaves the
		// type 3 number in REUSE.
		List today = ops.getTodayReuseMAtches();
		assertEquals(1, today.size());
		assertEquals("9380100", ((Pool) today.get(0)).getGsm().getGsmNumber());
		assertEquals(Integer.valueOf(1), ops.updateReuse(reuse));
		assertEquals(PoolOperationsBean.FREE, status("539", "9380100"));
		assertEquals(PoolOperationsBean.REUSE, status("539", "9380200"));
	}

	@Test
	public void anAcceptedDataFaxAuditFreesItsNumber() throws Exception {
		// System type 3 counts as data-fax reuse and type 1 does not.
		assertTrue(ops.isDataFaxReuse(3));
		assertFalse(ops.isDataFaxReuse(1));
		Pool fax = numbers("540", "9380300", null, 3);
		ops.insertNumbers(fax);
		fax.setPoolStatus(DispatchOperationsTest.code(PoolOperationsBean.REUSE));
		ops.updateNumberStatus(fax);
		assertEquals(1, ops.getDataFaxReuseMatches(null).size());
		// Accepting the data-fax audit frees the number that was just put in REUSE.
		assertEquals(Integer.valueOf(1), ops.updateReuseDataFax(3801, 1, "2024-05-02", "ali", "ok", "20240502", "P1"));
		assertEquals(PoolOperationsBean.FREE, status("540", "9380300"));
		assertTrue(ops.getDataFaxReuseMatches(5).isEmpty());
	}
}
