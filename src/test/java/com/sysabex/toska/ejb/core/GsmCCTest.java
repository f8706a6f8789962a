/*
 * Checks the GsmCC bean's FCT numbers, available call center numbers, starred number validation,
 * work creation and variant kinds against expected data. The refused helper turns an expected
 * ToskaException into a pass and a normal return into a failure. The numbers helper projects
 * returned models onto FCT numbers or virtual GSM numbers, so results compare in order with
 * List.of.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.gsmCC.GsmCCModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class GsmCCTest {
	private static GsmCC ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GsmCCHome.JNDI_NAME);
	}

	private interface Call {
		void run() throws Exception;
	}

	/**
	 * fail() throws an AssertionError, which is not a ToskaException, so it escapes the catch and
	 * fails the test. Any other exception also propagates.
	 */
	private static void refused(Call call) throws Exception {
		try {
			call.run();
			fail();
		} catch (ToskaException expected) {
		}
	}

	/**
	 * Each Vector element is cast to GsmCCModel. fct true picks getFctNo, false picks
	 * getVirtualGSMNo, and the returned order is kept.
	 */
	private static List<String> numbers(Vector models, boolean fct) {
		List<String> list = new ArrayList<String>();
		for (Object o : models)
			list.add(fct ? ((GsmCCModel) o).getFctNo() : ((GsmCCModel) o).getVirtualGSMNo());
		return list;
	}

	@Test
	public void anFctNumberAddedToTheCompanyIsListedUnbound() throws Exception {
		// Adding 3128210009 under 8210000002 returns 821002. The number then lists under the N
		// flag, while 3128210001 lists under Y.
		assertEquals("821002", ops.addFctNoToSirket("3128210009", "8210000002", "EKLE", 1, "2022-01-01", "01.01.2032"));
		assertEquals(List.of("3128210009"), numbers(ops.getFctNumbers("8210000002", null, null, "1", "N"), true));
		assertEquals(List.of("3128210001"), numbers(ops.getFctNumbers("8210000002", null, null, "1", "Y"), true));
		// Three calls must be refused: the same number again, the unknown company number
		// 0000000000, and an end date before the start date.
		refused(() -> ops.addFctNoToSirket("3128210009", "8210000002", "EKLE", 1, null, null));
		refused(() -> ops.addFctNoToSirket("3128210008", "0000000000", "EKLE", 1, null, null));
		refused(() -> ops.addFctNoToSirket("3128210008", "8210000002", "EKLE", 1, "2022-01-01", "2021-01-01"));
	}

	@Test
	public void availableCallCenterNumbersAreTheFreeOnesOrTheFctsOwn() throws Exception {
		// Without an FCT only 2128210002 is offered. Naming FCT 3128210001 and 1 adds 2128210001
		// ahead of it.
		assertEquals(List.of("2128210002"), numbers(ops.listAvailableCCNumbers("4448210", null, null), false));
		assertEquals(List.of("2128210001", "2128210002"), numbers(ops.listAvailableCCNumbers("4448210", "3128210001", "1"), false));
	}

	@Test
	public void starredNumbersMustBeWellFormedAndFree() throws Exception {
		// Of three entries, *12345 is dropped and the rest come back comma-joined without the
		// spaces.
		assertEquals("*8210,*99", ops.starredNumberValidation("*8210, *99, *12345"));
	}

	@Test
	public void aCustomerHasOnePendingWorkPerService() throws Exception {
		// The returned id must parse to the same long that findPendingWork gives for the same
		// customer and last argument 3. A second createWork with those values is refused.
		String id = ops.createWork(821001L, 5L, 1, "3128210001", "kurulum", 3);
		assertEquals(Long.valueOf(id), ops.findPendingWork(821001L, 3));
		refused(() -> ops.createWork(821001L, 5L, 1, null, "again", 3));
	}

	@Test
	public void variantKinds() throws Exception {
		assertTrue(ops.isWPBX("7"));
		assertFalse(ops.isMVPN("7"));
	}
}
