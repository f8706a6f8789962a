/*
 * Tests the common facade through one instance created once before all tests and shared by them.
 * It covers phone-model lookup by model or by IMEI, sending WAP settings, contact-history logging,
 * SMS sending and subscription details. Refused inputs are checked for both kinds of failure: some
 * calls answer through a result code and others throw ToskaWsException.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.webservice.SendSmsWSInput;
import com.sysabex.toska.model.ws.ContactHistoryLog;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class WebServiceToskaCommonTest {
	private static WebServiceToskaCommon ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(WebServiceToskaCommonHome.JNDI_NAME);
	}

	@Test
	public void phoneModelsByModelOrByTheBrandOfTheImeiAndTheirSettingsSent() throws Exception {
		// A lookup by model alone, with flag 0, is expected to find exactly one model.
		ArrayList nokia = ops.readPhoneModels("6600", null, null, 0).getEquipmentList();
		assertEquals(1, nokia.size());
		// With IMEI_CHECK, the brand is taken from the IMEI, so every model returned must share
		// that brand.
		ArrayList samsung = ops.readPhoneModels(null, "358510041234567", null, WebServiceToskaCommonBean.IMEI_CHECK)
				.getEquipmentList();
		assertTrue(samsung.stream().allMatch(e -> "Samsung".equals(((Equipment) e).getEquipmentBrand())));
		assertEquals("S4", ((Equipment) samsung.get(0)).getEquipmentId());
		// The same phone is expected to get GPRS settings sent, while MMS returns the result code
		// -12404.
		assertTrue(ops.setWAP("5321544001", "OPERATOR WAP", "Nokia", "6600", null, "GPRS", "TX44", 7).isWapSettingSend());
		assertEquals(-12404, ops.setWAP("5321544001", "OPERATOR WAP", "Nokia", "6600", null, "MMS", "TX45", 7).getResultCode());
	}

	@Test
	public void logSmsAndFreeMoveSubscription() throws Exception {
		ContactHistoryLog log = new ContactHistoryLog();
		log.setOpType(1);
		log.setOpId(12);
		log.setUid("wsuser");
		log.setOpDtlId(3);
		log.setNewValue("B");
		assertEquals(0, ops.insertContactHistoryLog(log).getResultCode());
		// An empty log entry is refused with code 1 instead of throwing.
		assertEquals(1, ops.insertContactHistoryLog(new ContactHistoryLog()).getResultCode());
		SendSmsWSInput sms = new SendSmsWSInput();
		sms.setToMsisdn("5324490001");
		sms.setSmsText("Merhaba");
		assertTrue(ops.sendSMS(sms));
		// An SMS input with no recipient or text throws rather than returning false.
		assertThrows(ToskaWsException.class, () -> ops.sendSMS(new SendSmsWSInput()));
		assertEquals("A", ops.getFreeMoveSubscriptionDetails("5324490001").getStatus());
		// A line without a subscription throws instead of returning an empty status.
		assertThrows(ToskaWsException.class, () -> ops.getFreeMoveSubscriptionDetails("5324490002"));
	}
}
