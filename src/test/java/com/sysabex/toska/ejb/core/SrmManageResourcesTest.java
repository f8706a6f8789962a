/*
 * Drives the SRM resource bean through reserving, activating and deactivating one fixture number,
 * and through its available-number and getNumbers lookups. The state-changing calls and getNumbers
 * pass the shared HEADER, whose user name comes back as getKullanici on a reserved number. In
 * these assertions result code 0 is success, 1 is not found, 2 is a refused step and -1 is an
 * unreadable argument. The lifecycle test depends on call order: activation succeeds only with the
 * ncst and type used at reservation.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.srm.SrmHeader;
import com.sysabex.toska.model.srm.SrmNumber;
import com.sysabex.toska.model.srm.SrmNumberListResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SrmManageResourcesTest {
	private static SrmManageResources srm;
	/**
	 * HEADER is static and filled once in start(), so every test sends user tester on channel 7.
	 */
	private static final SrmHeader HEADER = new SrmHeader();

	@BeforeClass
	public static void start() throws Exception {
		srm = ToskaTest.create(SrmManageResourcesHome.JNDI_NAME);
		HEADER.setUserName("tester");
		HEADER.setChannel("7");
	}

	/**
	 * Returns the resNo values in the order the bean gave them, so the List.of comparisons below
	 * check ordering as well as membership.
	 */
	private static List<String> resNos(SrmNumberListResult result) {
		List<String> list = new ArrayList<String>();
		for (SrmNumber n : result.getNumbers())
			list.add(n.getResNo());
		return list;
	}

	@Test
	public void aFreeNumberIsReservedActivatedAndReleased() throws Exception {
		SrmNumberListResult r = srm.reservation(HEADER, "5301112233", 4400009L, "5325550002", 3, "gift");
		assertEquals(0, r.getOperationResult().getResultCode());
		assertEquals(Long.valueOf(4400009L), r.getNumbers()[0].getNcst());
		assertEquals(3, r.getNumbers()[0].getRezervasyonTipi());
		assertEquals("tester", r.getNumbers()[0].getKullanici());
		// Reserving the same number again for ncst 4400010 gets 2. Activating with that ncst, or
		// with type 1 instead of the reserved type 3, also gets 2. Only ncst 4400009 with type 3
		// activates the number, setting statu 2, which checkInSrm then reports.
		assertEquals(2, srm.reservation(HEADER, "5301112233", 4400010L, "5325550002", 3, null).getOperationResult().getResultCode());
		assertEquals(2, srm.activation(HEADER, "5325550002", 4400010L, null, null, null).getOperationResult().getResultCode());
		assertEquals(2, srm.activation(HEADER, "5325550002", 4400009L, null, null, 1).getOperationResult().getResultCode());
		assertEquals(2, srm.activation(HEADER, "5325550002", 4400009L, null, null, 3).getNumbers()[0].getStatu());
		assertEquals(2, srm.checkInSrm("5325550002").getStatu());
		// Deactivation with the reservation's ncst and type returns the number to statu 0 and
		// clears its ncst. A second deactivation without ncst or type is refused with 2.
		r = srm.deactivation(HEADER, "5325550002", 4400009L, null, "left", 3);
		assertEquals(0, r.getNumbers()[0].getStatu());
		assertNull(r.getNumbers()[0].getNcst());
		assertEquals(2, srm.deactivation(HEADER, "5325550002", null, null, null, null).getOperationResult().getResultCode());
	}

	@Test
	public void unknownResourcesAreNotFound() throws Exception {
		assertEquals(1, srm.checkInSrm("5000000000").getOperationResult().getResultCode());
		assertEquals(1, srm.deactivation(HEADER, "NOSUCH", null, null, null, 4).getOperationResult().getResultCode());
	}

	@Test
	public void availableLookupsSplitThe444NumbersAndKeepToTheSerialRange() throws Exception {
		// The 444 lookup finds only 4445500. The plain lookup within serial range 5325550000 to
		// 5325550001 finds only 5325550001. The combined lookup returns both, with the 444 number
		// first.
		assertEquals(List.of("4445500"), resNos(srm.getAvailableResNumbersWith444(null, null, null, null)));
		assertEquals(List.of("5325550001"), resNos(srm.getAvailableResNumbers("555000", null, "5325550000", "5325550001")));
		assertEquals(List.of("4445500", "5325550001"), resNos(srm.getAllAvailableResNumbers(null, null, null, "5325550001")));
	}

	@Test
	public void getNumbersFiltersByStatusCustomerAndCount() throws Exception {
		// Customer C1, ncst 4400002 and status "1" find ACMEGRUP. Status accepts a comma list such
		// as "1,2". The tenth argument "1" yields exactly one number, and "x" in that place yields
		// result code -1.
		assertEquals(List.of("ACMEGRUP"), resNos(srm.getNumbers(HEADER, "C1", 4400002L, null, "1", null, null, "0", null, null)));
		assertEquals(1, srm.getNumbers(HEADER, null, 4400002L, null, "1,2", null, null, null, null, "1").getNumbers().length);
		assertEquals(-1, srm.getNumbers(HEADER, null, null, null, null, null, null, null, null, "x").getOperationResult().getResultCode());
	}
}
