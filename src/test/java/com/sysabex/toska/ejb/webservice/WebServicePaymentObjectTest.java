/*
 * Exercises several per-line facades: the payment object blacklist, payment and network type,
 * corporate type, credit usage history, IVR unsent documents and the device black list. Each
 * facade is looked up by its home's JNDI name. Some answers are plain values, some sit in result
 * objects, and some failures come as the web service exception.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;

import org.junit.Test;

/** The line facades: payment object blacklist, payment and network type, corporate type, device black list, credit usage, unsent documents. */
public class WebServicePaymentObjectTest {

	@Test
	public void aBlacklistedCardsPaymentObjectIsTold() throws Exception {
		WebServicePaymentObject payment = ToskaTest.create(WebServicePaymentObjectHome.JNDI_NAME);
		// The answer is in getResultObject: 1 for the blacklisted fixture object.
		assertEquals(1, payment.getBlackListInfo("WEB", "KK", 611001).getResultObject());
		// A negative object id answers -1 instead of throwing.
		assertEquals(-1, payment.getBlackListInfo("WEB", "KK", -5).getResultObject());
	}

	@Test
	public void lineAnswersPassThroughAndFailuresBecomeWebServiceErrors() throws Exception {
		WebServicePaymentTypeOperations types = ToskaTest.create(WebServicePaymentTypeOperationsHome.JNDI_NAME);
		// Payment and network type come back as bare ints, not result objects.
		assertEquals(1, types.getPaymentType("5329242001"));
		assertEquals(2, types.getNetworkType("5329242001"));
		try {
			// An unknown line has no network type, and the call must throw rather than return a
			// value.
			types.getNetworkType("5329249999");
			fail();
		} catch (ToskaWsException expected) {
		}
		WebServiceMsisdnCorporate corporate = ToskaTest.create(WebServiceMsisdnCorporateHome.JNDI_NAME);
		// The method name is spelled "getCoporateType" and must be called as written.
		assertEquals(102, corporate.getCoporateType("5329100013").getCustomerType());
		WebServiceKontorUsageHistory kontor = ToskaTest.create(WebServiceKontorUsageHistoryHome.JNDI_NAME);
		// A null second argument is accepted, and the extract names the line the account belongs
		// to.
		assertEquals("5329280001", kontor.getExtractOfAccount("TR928", null).getMsisdn());
		WebServiceIVROperations ivr = ToskaTest.create(WebServiceIVROperationsHome.JNDI_NAME);
		// A line with no fixture row answers "0" rather than an error.
		assertEquals("0", ivr.checkIVRUnsentDocByMsisdn("5329249999").getResultValue());
	}

	@Test
	public void blackListRecordsOfThePhonesTheLineUsed() throws Exception {
		WebServiceKayitDisiCihaz devices = ToskaTest.create(WebServiceKayitDisiCihazHome.JNDI_NAME);
		// Each record is one pipe-joined string for a device the line used.
		String[] records = devices.getKaraListeRecs("5350000001");
		assertEquals(1, records.length);
		// Only the first 33 characters are compared, the device number and the report text; any
		// later fields are left out.
		assertEquals("356000000000037|Calinti bildirimi", records[0].substring(0, 33));
		// A line with no records gives an empty array, not null.
		assertArrayEquals(new String[0], devices.getKaraListeRecs("5350009999"));
	}
}
