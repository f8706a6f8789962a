/*
 * Covers the number-change facade, the IVR authentication questions and the checks that tie an
 * identity number to lines. The change fee depends on the option or the new number.
 * prevalidateMsisdnChange hands out a token that later gives back the same fee, but only for the
 * number it was issued for. For the IVR, a change order is refused until authQuest has validated
 * the caller, which readIVRValidationResult then reports.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.dai.MsisdnChangeResultWs;
import com.sysabex.toska.model.util.WSAuthQuestReturnBean;

import org.junit.Test;

/** Number changes asked by the web and the IVR, the IVR's authentication questions and the BTK checks. */
public class WebServiceCustomerDAITest {

	@Test
	public void feeDependsOnTheOptionAndTheNewNumberAndComesBackByToken() throws Exception {
		WebServiceCustomerDAI ws = ToskaTest.create(WebServiceCustomerDAIHome.JNDI_NAME);
		// Option "1" costs 25, and naming a new number with "N" costs 40; the float checks allow
		// 0.001 tolerance.
		assertEquals(25f, ws.readMsisdnChangeFee("5322700016", "1", null, "0"), 0.001f);
		assertEquals(40f, ws.readMsisdnChangeFee("5322700016", null, "5324100014", "N"), 0.001f);
		MsisdnChangeResultWs pre = ws.prevalidateMsisdnChange("5322700016", "", "Y", "s41");
		assertEquals(10f, pre.getChangeFee(), 0.001f);
		assertEquals(10f, ws.getMsisdnChangeFee("5322700016", pre.getToken()), 0.001f);
		try {
			// The token is bound to its number, so another number throws ToskaWsException.
			ws.getMsisdnChangeFee("5322700011", pre.getToken());
			fail();
		} catch (ToskaWsException expected) {
		}
	}

	@Test
	public void ivrOrdersTheChangeAfterTheCallersRightAnswer() throws Exception {
		WebServiceCustomerDAI ws = ToskaTest.create(WebServiceCustomerDAIHome.JNDI_NAME);
		WebServiceAuthQuest auth = ToskaTest.create(WebServiceAuthQuestHome.JNDI_NAME);
		String json = "{\"reason\":\"ivr\", \"newMsisdn\": \"5324100013\"}";
		// Before any question has been answered, the order answers NOT_VALIDATED.
		assertEquals(WebServiceCustomerDAIBean.NOT_VALIDATED, ws.insertMsisdnChangeOrderForIVR("5326130105", json).getResultCode());
		// The returned bean fills the call restriction and detailed invoice facts and leaves
		// roaming null.
		WSAuthQuestReturnBean facts = auth.authQuest("5326130105", 7, WebServiceAuthQuestBean.QUESTION_CALL_RESTRICTED, 1);
		assertEquals("Y", facts.getIsCallRestricted());
		assertEquals("N", facts.getHasDetailedInvoice());
		assertNull(facts.getIsRoaming());
		assertTrue(ws.readIVRValidationResult("5326130105"));
		// After validation the order goes through with a numeric description.
		assertTrue(ws.insertMsisdnChangeOrderForIVR("5326130105", json).getResultDescription().matches("\\d+"));
		// After this call the second caller is still not validated, and its plain change order
		// throws.
		assertEquals("Y", auth.authQuest("5326130101", 7, WebServiceAuthQuestBean.QUESTION_DETAILED_INVOICE, 0).getHasDetailedInvoice());
		assertFalse(ws.readIVRValidationResult("5326130101"));
		try {
			ws.insertMsisdnChangeOrder("5326130101", "{}");
			fail();
		} catch (ToskaWsException expected) {
		}
	}

	@Test
	public void btkChecksTheLineOfTheIdentityNumber() throws Exception {
		WebServiceBtkMernisOperations ws = ToskaTest.create(WebServiceBtkMernisOperationsHome.JNDI_NAME);
		// A matching identity and line give a six-character auth code. Another identity number
		// with the details left null gives result code 1.
		assertEquals(6, ws.checkTcknMsisdn("5320000041", "24000000174", "5322400202", "AYSE YILMAZ", "1980-05-12", "ALI", "FATMA")
				.getAuthCode().length());
		assertEquals(1, ws.checkTcknMsisdn("5320000041", "24000000242", "5322400202", null, null, null, null).getResultCode());
		// Two lines are listed for this identity number, and one for the IVR lookup.
		assertEquals(2, ws.getMsisdnListByTckn("24000000174", "5322400201", "no", null, null).getMsisdnInfoArray().length);
		assertEquals(1, ws.getMsisdnListIvr(24000000174L, 41, "ivr@x", 30).getIvrMsisdnInfoArray().length);
	}
}
