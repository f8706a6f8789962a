/*
 * Checks the bean that lists registry follow-up lines. checkMsisdn tells whether a line is listed.
 * For a listed line, the info map gives its TCKN and the history returns two contacts, the first
 * by MEKTUP.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.mernis.MernisNotOkHistory;
import com.sysabex.toska.model.mernis.MernisOperationResult;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class MernisOperationsTest {
	private static MernisOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MernisOperationsHome.JNDI_NAME);
	}

	@Test
	public void anOpenLineIsListedWithItsContacts() throws Exception {
		// 5322400203 is listed and 5322400202 is not. An unlisted or unknown line gets -101 from
		// the info and history calls.
		assertTrue(ops.checkMsisdn("5322400203"));
		MernisOperationResult info = ops.getMernisNotOkGsmInformation("5322400203");
		assertEquals("24000000242", ((Map) info.getReturnedObject()).get("TCKN"));
		MernisOperationResult history = ops.getMernisNotOkHistory("5322400203");
		assertEquals(2, history.getReturnedList().size());
		assertEquals("MEKTUP", ((MernisNotOkHistory) history.getReturnedList().get(0)).getCommunicationMethod());
	}

	@Test
	public void aClosedOrUnknownLineIsNotListed() throws Exception {
		assertFalse(ops.checkMsisdn("5322400202"));
		assertEquals(-101, ops.getMernisNotOkGsmInformation("5322400202").getResultCode());
		assertEquals(-101, ops.getMernisNotOkHistory("5322400299").getResultCode());
	}
}
