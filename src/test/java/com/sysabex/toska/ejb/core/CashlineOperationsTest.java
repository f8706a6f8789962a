/*
 * Exercises the cashline bean, looked up once per class. One test checks that filling an input
 * adds the customer id, customer name, element name and input date, and that a later save returns
 * a larger value than an earlier one. The other checks that saves for an inactive line, an unknown
 * element id or no element at all are refused.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.CashlineElement;
import com.sysabex.toska.model.core.CashlineInput;

import org.junit.BeforeClass;
import org.junit.Test;

public class CashlineOperationsTest {
	private static CashlineOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CashlineOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a minimal input holding only the number, an element with just its id, and a fixed
	 * user id; the test below expects fill to supply the remaining fields.
	 */
	private static CashlineInput input(String msisdn, String elementId) {
		CashlineInput input = new CashlineInput();
		input.setMsisdn(msisdn);
		CashlineElement element = new CashlineElement();
		element.setElementId(elementId);
		input.setCashlineElement(element);
		input.setUserId("u1");
		return input;
	}

	@Test
	public void fillsTheCustomerAndElementThenSaves() throws Exception {
		CashlineInput filled = ops.fillCashlineInput(input("5321902001", "CL02"));
		assertEquals(Long.valueOf(1902001), filled.getCustomerId());
		assertEquals("Deniz Acar", filled.getCustomerName());
		assertEquals("Depozito", filled.getCashlineElement().getElementName());
		assertNotNull(filled.getInputDate());
		// A fresh input is saved first so the filled input's save can be compared against it; the
		// assertion only needs the second result to be larger.
		int first = ops.saveCashlineInput(input("5321902001", "CL01"));
		assertTrue(ops.saveCashlineInput(filled) > first);
	}

	@Test
	public void refusesAnInactiveLineOrAnUnknownElement() throws Exception {
		ActivationBlockingTest.refused(() -> ops.saveCashlineInput(input("5321902002", "CL01")));
		ActivationBlockingTest.refused(() -> ops.saveCashlineInput(input("5321902001", "NONE")));
		// Passing null makes an element with a null id, and clearing the element afterwards covers
		// the case where no element is attached at all.
		CashlineInput noElement = input("5321902001", null);
		noElement.setCashlineElement(null);
		ActivationBlockingTest.refused(() -> ops.saveCashlineInput(noElement));
	}
}
