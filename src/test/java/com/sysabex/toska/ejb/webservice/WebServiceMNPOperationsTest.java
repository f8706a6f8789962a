/*
 * Exercises the number portability facade: reading a line's subscriber values, validating each
 * number of a port-out request, SSA scoring and checks before a company's port-out. One facade is
 * looked up once and shared by all tests. Requests are built as number range arrays whose entries
 * carry only the starting number. The facade writes a status into each entry and returns the
 * entries in request order, so the tests read results by index. Validation that fails throws the
 * web service exception, and its message names the number at fault.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.mnp.CorporateAccountType;
import com.sysabex.toska.model.mnp.PortReqMsgTypeNCP;
import com.sysabex.toska.model.mnp.PortRequestNumRange;
import com.sysabex.toska.model.mnp.PortingReqMsgType;
import com.sysabex.toska.model.mnp.UDBParameters;

import org.junit.BeforeClass;
import org.junit.Test;

public class WebServiceMNPOperationsTest {
	/**
	 * Shared by all tests and set once in start().
	 */
	private static WebServiceMNPOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(WebServiceMNPOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds one range per given number, setting only numberFrom and leaving every other field
	 * unset, in argument order.
	 */
	private static PortRequestNumRange[] ranges(String... numbers) {
		PortRequestNumRange[] ranges = new PortRequestNumRange[numbers.length];
		for (int i = 0; i < numbers.length; i++) {
			ranges[i] = new PortRequestNumRange();
			ranges[i].setNumberFrom(numbers[i]);
		}
		return ranges;
	}

	@Test
	public void readsTheLinesSubscriberValues() throws Exception {
		UDBParameters udb = ops.getUDBParameters("5329242001");
		// The subscriber values are boxed, so Long.valueOf is needed for assertEquals to compare
		// objects of the same type.
		assertEquals(Long.valueOf(924201), udb.getNcst());
		assertEquals(Long.valueOf(924301), udb.getContractId());
		assertEquals("POSTPAID", udb.getAccountPayType());
		// The getter spells the flag "Coorporate" and answers the text "Y" rather than a boolean.
		assertEquals("Y", udb.getIsCoorporate());
	}

	@Test
	public void validatesEachNumberOfAPortOutRequest() throws Exception {
		PortReqMsgTypeNCP body = new PortReqMsgTypeNCP();
		CorporateAccountType company = new CorporateAccountType();
		company.setCorporateRegNum("9240000011");
		body.setCorporateAccount(company);
		// The three numbers are chosen so that each gets a different status: 0 for the first, 2
		// for the second and 1 for the third.
		body.setNumberRange(ranges("5329242001", "5329242002", "5329249999"));
		PortingReqMsgType request = new PortingReqMsgType();
		request.setPortReqMsgNCP(body);
		// Statuses are written into the ranges of the returned message, which keep the request
		// order.
		PortRequestNumRange[] checked = ops.validatePortOutRequest(request).getPortReqMsgNCP().getNumberRange();
		assertEquals(Integer.valueOf(0), checked[0].getValidationStatus());
		// Beside its status, the first range also reports 0 for hasNumberChangeRequest.
		assertEquals(Integer.valueOf(0), checked[0].getHasNumberChangeRequest());
		assertEquals(Integer.valueOf(2), checked[1].getValidationStatus());
		assertEquals(Integer.valueOf(1), checked[2].getValidationStatus());
		// With this second argument the same number gets status 3 instead of 0, so the second
		// argument takes part in the check.
		assertEquals(Integer.valueOf(3), ops.getUDBParametersList(ranges("5329242001"), "1111111111")[0].getValidationStatus());
		assertEquals("1", ops.calculateSSAScore(ranges("5329242001"), "9240000011")[0].getSsaResult());
		// The same number scores "1" with the company's registration number and "0" with another
		// value.
		assertEquals("0", ops.calculateSSAScore(ranges("5329242001"), "1")[0].getSsaResult());
	}

	@Test
	public void aCompanysPortOutNeedsItsCustomerNumberAndAnAuthorization() throws Exception {
		// A request with one valid number passes without an exception.
		ops.checkForValidation(ranges("5329242001"), "N", "YETKI-1", "V", "1", "1.924201", "crm1", null);
		try {
			// Adding a second number that fails the check makes the whole call throw, and the
			// message names that number and its reason.
			ops.checkForValidation(ranges("5329242001", "5329242002"), "N", "YETKI-1", "V", "1", "1.924201", "crm1", null);
			fail();
		} catch (ToskaWsException expected) {
			assertTrue(expected.getMessage().contains("5329242002: The line is not active"));
		}
		try {
			// A null third argument, the "YETKI-1" value elsewhere, is refused with the web
			// service exception even for the valid number.
			ops.checkForValidation(ranges("5329242001"), "N", null, "V", "1", "1.924201", "crm1", null);
			fail();
		} catch (ToskaWsException expected) {
		}
	}
}
