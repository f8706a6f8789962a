/*
 * Covers contact history requests, request templates, customer touch tracking and business partner
 * logs. createRequest returns numeric ids that grow from call to call. Template calls answer with
 * the string error codes "0" for success and "1" for refusal. A touch saved by manageTouchTrack is
 * found by searchContactHistory for its day and user, while a search with no criteria answers 1.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.LabelValuePair;
import com.sysabex.toska.model.WSNewChRequestList;
import com.sysabex.toska.model.core.CttResult;
import com.sysabex.toska.model.core.WebServiceInputHeader;

import java.sql.Date;

import org.junit.Test;

/** The contact history, request template, touch tracking and business partner facades. */
public class WebServiceContactHistoryOperationsTest {

	@Test
	public void callIsRecordedAsARequestOfANewContact() throws Exception {
		WebServiceContactHistoryOperations ws = ToskaTest.create(WebServiceContactHistoryOperationsHome.JNDI_NAME);
		String first = ws.createRequest("2165550041", "CUSTOMER", "5324100005", "Fatura itirazi", 7, 3, 24, "SMS", 1, "IVR", "ws41",
				"GOLD", "OPEN", "p41");
		// Even with most optional fields null, the request is created and gets a larger id.
		assertTrue(Long.parseLong(ws.createRequest("2165550041", "CUSTOMER", null, null, 7, 3, 0, null, 0, "IVR", "ws41", null, null,
				null)) > Long.parseLong(first));
	}

	@Test
	public void templatesAreSavedForTheHeadersUser() throws Exception {
		WebServiceCHUtil ws = ToskaTest.create(WebServiceCHUtilHome.JNDI_NAME);
		WebServiceInputHeader header = new WebServiceInputHeader();
		header.setUserId("ws41");
		LabelValuePair[] fields = { new LabelValuePair("TARIFE", "GOLD") };
		// insertUpdate works as an upsert, so the second call on T41 succeeds. A plain insert of
		// the existing T41 gives "1", and so does a second delete.
		assertEquals("0", ws.insertUpdateCHReqTemplate(header, "T41", "5324100005", "a", null, fields, "MSISDN").getErrorCode());
		assertEquals("0", ws.insertUpdateCHReqTemplate(header, "T41", "5324100006", "b", null, fields, "MSISDN").getErrorCode());
		assertEquals("1", ws.insertCHReqTemplate(header, "T41", "5324100005", "a", null, null, null).getErrorCode());
		assertEquals("0", ws.updateCHReqTemplate(header, "T41", "5324100007").getErrorCode());
		assertEquals("0", ws.deleteCHReqTemplate(header, "T41").getErrorCode());
		assertEquals("1", ws.deleteCHReqTemplate(header, "T41").getErrorCode());
	}

	@Test
	public void touchesAreFoundPageByPage() throws Exception {
		WebServiceCustomerTouchTrackOperations ws = ToskaTest.create(WebServiceCustomerTouchTrackOperationsHome.JNDI_NAME);
		// The action time is a "yyyy-MM-dd HH:mm:ss" string; result code 0 comes with an action id
		// that the search must find.
		CttResult done = ws.manageTouchTrack("CTT001", "2024-06-01 10:00:00", "u41", null, "5324100005", 4100005L, 1, 40, "Vpn", "D1",
				"S1", null, "VPN", "ADD", null, null, null, null, 1, "note", null, null, null, null, null, "o1", "o2");
		assertEquals(Integer.valueOf(0), done.getResultCode());
		// The search takes java.sql.Date, and passing the same day as start and end covers that
		// one day.
		Date day = Date.valueOf("2024-06-01");
		WSNewChRequestList page = ws.searchContactHistory(4100005L, null, null, null, null, "40", day, day, 1, 10, "u41");
		assertEquals(1, page.getTotalCount());
		assertEquals(done.getActionId(), page.getRequestList()[0].getActionID());
		// The page echoes the requested size of 10.
		assertEquals(Integer.valueOf(10), page.getPageSize());
		assertEquals(1, ws.searchContactHistory(null, null, null, null, null, null, null, null, 1, 10, "u41").getResultCode());
	}

	@Test
	public void partnerEventsAreLoggedForKnownPartnersOnly() throws Exception {
		WebServiceBusinessPartnerOperations ws = ToskaTest.create(WebServiceBusinessPartnerOperationsHome.JNDI_NAME);
		// A known partner gets errcode "0", and the "<" in the text is accepted; the partner
		// "NONE" gets result 1.
		assertEquals("0", ws.insertLog("2024-06-01", "E41", "a<b", "R1", "query", "5324100005", "OK", "MEDYA").getErrcode());
		assertEquals(1, ws.insertLog("2024-06-01", "E42", null, null, "query", null, "OK", "NONE").getResult());
	}
}
