/*
 * Exercises the identity registry bean: identity and card queries with their result codes, channel
 * checks, and comparison of a foreigner's data. It also covers line-owner and score checks, BTK
 * line and chargeback checks, and city and district lists. Query results carry a numeric code, a
 * description and a returned object or list; 100 marks a found record, and negative codes mark
 * refusals. The identity numbers and the two users are shared by all tests.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.mernis.BtkChargebackReturnExt;
import com.sysabex.toska.model.mernis.BtkCheckReturn;
import com.sysabex.toska.model.mernis.ForeignIdentity;
import com.sysabex.toska.model.mernis.IdCard;
import com.sysabex.toska.model.mernis.Identity;
import com.sysabex.toska.model.mernis.InvalidIdCard;
import com.sysabex.toska.model.mernis.MernisOperationResult;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class MernisIntegrationTest {
	/**
	 * FOREIGNER validates only as type 2. AYSE plus one is refused with -104.
	 */
	private static final long AYSE = 24000000174L, MEHMET = 24000000242L, FOREIGNER = 99024000172L;
	/**
	 * Queries from the kiosk user are refused with -105, where the call centre user's are
	 * answered.
	 */
	private static final User CALL_CENTRE = new User("crm1", 1), KIOSK = new User("kiosk", 9);
	private static MernisIntegration ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(MernisIntegrationHome.JNDI_NAME);
	}

	@Test
	public void aLoggedQueryGivesTheRegistrysPersonAndKeepsIt() throws Exception {
		// The lowercase name still matches, and the returned Identity is kept as a backup whose
		// sorguId equals the returned one.
		MernisOperationResult result = ops.queryIdentity(AYSE, "ayse", "YILMAZ", 1980, CALL_CENTRE, true);
		assertEquals(100, result.getResultCode());
		Identity person = (Identity) result.getReturnedObject();
		assertEquals("ALI", person.getBabaAdi());
		List backup = ops.getMernisKimlikBackup(AYSE);
		assertEquals(person.getSorguId(), ((Identity) backup.get(0)).getSorguId());
		// The composite query reports a string code, L here, alongside the numeric one.
		assertEquals("L", ops.queryIdentityComposite(AYSE, null, 5322400201L, 2400201, "AYSE", 1980, CALL_CENTRE, 3, 1)
				.getResultStringCode());
	}

	@Test
	public void wrongDataNumbersAndChannelsAreRefused() throws Exception {
		// The code is -101 when the surname differs, and also for 24000000310 with null names. It
		// is -104 for AYSE plus one.
		assertEquals(-101, ops.queryIdentity(AYSE, "AYSE", "KAYA", CALL_CENTRE, false).getResultCode());
		assertEquals(-104, ops.queryIdentity(24000000175L, "AYSE", "YILMAZ", CALL_CENTRE, false).getResultCode());
		assertEquals(-101, ops.queryIdentity(24000000310L, null, null, CALL_CENTRE, false).getResultCode());
		// Both the kiosk user and a null user get -105.
		assertEquals(-105, ops.queryForeignByNumber(5322400201L, String.valueOf(FOREIGNER), 1, KIOSK).getResultCode());
		assertEquals(-105, ops.queryIdentity(AYSE, null, null, null, false).getResultCode());
		// validateIdentityNumber depends on the type argument: FOREIGNER passes as 2 and fails as
		// 1.
		assertTrue(ops.validateIdentityNumber(FOREIGNER, 2));
		assertFalse(ops.validateIdentityNumber(FOREIGNER, 1));
		ForeignIdentity f = (ForeignIdentity) ops.queryForeignByNumber(5322400201L, String.valueOf(FOREIGNER), 1,
				CALL_CENTRE).getReturnedObject();
		assertEquals("INGILTERE", f.getUlke());
	}

	@Test
	public void aForeignersDataIsComparedWithTheForeignRegistry() throws Exception {
		// A foreigner is compared as type 2, with null for the fields not given. The Turkish
		// description confirms that the data matches.
		MernisOperationResult compared = ops.getMernisInfoCompared(2, FOREIGNER, null, "JOHN", "SMITH", null, CALL_CENTRE, false,
				null, null);
		assertEquals(100, compared.getResultCode());
		assertEquals("Bilgiler uyusuyor", compared.getResultDescription());
	}

	@Test
	public void anIdCardIsFoundWithItsOwnNumber() throws Exception {
		// Card number 345678 and 12 must both match; one digit off in the number gives a
		// description naming the CUZDAN_NO field.
		MernisOperationResult card = ops.queryIdCard(AYSE, 345678, 12, CALL_CENTRE);
		assertEquals(100, card.getResultCode());
		assertEquals("A12", ((IdCard) card.getReturnedObject()).getSeri());
		assertEquals("Kimlik bilgileri uyusmuyor: [CUZDAN_NO]", ops.queryIdCard(AYSE, 345679, 12, CALL_CENTRE)
				.getResultDescription());
	}

	@Test
	public void aLostCardIsFoundWithItsReplacement() throws Exception {
		// Lost card 234567 of A 11 points to its replacement 345678. Asking for the current card
		// as if it were lost gives -101.
		MernisOperationResult lost = ops.queryInvalidIdCard(234567, "A", "11", CALL_CENTRE);
		assertEquals(100, lost.getResultCode());
		assertEquals(345678, ((InvalidIdCard) lost.getReturnedObject()).getYeniCuzdanNo());
		assertEquals(-101, ops.queryInvalidIdCard(345678, "A", "12", CALL_CENTRE).getResultCode());
	}

	@Test
	public void theLinesOwnerIsCheckedAgainstTheRegistry() throws Exception {
		// AYSE with 5322400201 gives 0, while MEHMET with 5322400203 gives 1. confirmTcknMsisdn
		// for MEHMET with 5322400201 also gives 1.
		assertEquals(0, ops.checkTcknFromMernis(AYSE, 5322400201L).getResultCode());
		assertEquals(1, ops.checkTcknFromMernis(MEHMET, 5322400203L).getResultCode());
		assertEquals(1, ops.confirmTcknMsisdn(MEHMET, 5322400201L).getResultCode());
		// The description lists the fields that differ, here only IL for the city IZMIR.
		assertEquals("Uyusmayan alanlar: [IL]", ops.checkMernisCustomer(5322400201L, "AYSE", "YILMAZ", 0, "IZMIR", null,
				"5322400201", null).getResultDescription());
		// Both score calls give 83, the SSA one as its result code.
		assertEquals(83, ops.getSSACheckingMernisScore(String.valueOf(AYSE), "AYSE", "YILMAZ", 1980, "ALI", "FATMA",
				"SIVAS", 1).getResultCode());
		assertEquals(83, ops.getBtkMernisScore(MEHMET, 501, 7));
	}

	@Test
	public void aPreparedNumberIsCheckedOnceAndItsResultKept() throws Exception {
		// Before prepareTcknForMernis the check gives -102. After preparation returns 0, the
		// checks give 1.
		assertEquals(-102, ops.checkMernisResult(MEHMET, 5322400203L, 7).getResultCode());
		assertEquals(0, ops.prepareTcknForMernis(MEHMET, 501).getResultCode());
		assertEquals(1, ops.checkMernisResult(MEHMET, 5322400203L, 7).getResultCode());
		// kept: a check now would find no such line
		assertEquals(1, ops.checkMernisResult(MEHMET, 5322400299L, 7).getResultCode());
	}

	@Test
	public void btkChecksOfLinesAndChargebacks() throws Exception {
		// A matching pair gives code 0 with a six-character auth code and a query id. MEHMET with
		// the same line gives 1.
		BtkCheckReturn check = ops.checkTcknMsisdn(String.valueOf(AYSE), "5322400202", 77002, 1, "s@x", "c@x", null);
		assertEquals(0, check.getResultCode());
		assertEquals(6, check.getAuthCode().length());
		assertNotNull(check.getQueryId());
		assertEquals(1, ops.checkTcknMsisdn(String.valueOf(MEHMET), "5322400202", 77003, 1, null, null, null).getResultCode());
		// AYSE has two lines listed and one in the IVR list.
		assertEquals(2, ops.getMsisdnListByTckn(String.valueOf(AYSE), "5322400201", 77004, null, null).getMsisdnInfoArray().length);
		assertEquals(1, ops.getMsisdnListIvr(AYSE, 77005, "ivr@x", 30).getIvrMsisdnInfoArray().length);
		// The return value is not checked; the call only has to complete without an exception.
		ops.updateSmsResult(2400401, 77001, "SMSC-1", "0", "DELIVERED", null);
		// By number, two chargebacks come back, and the first has queue id 2400301. By name, 11
		// finds two while 10 gives -101, and 24000000311 gives -104.
		BtkChargebackReturnExt cb = ops.checkBtkChargebackTcknDb("24000000310", 55, 1);
		assertEquals(2, cb.getBtkChargebackExtArray().length);
		assertEquals(2400301, cb.getBtkChargebackExtArray()[0].getQueueId());
		assertEquals(2, ops.checkBtkChargebackName("veli", "demir", null, 11).getBtkChargebackArray().length);
		assertEquals(-101, ops.checkBtkChargebackName("veli", "demir", null, 10).getBtkResult().getResultCode());
		assertEquals(-104, ops.checkBtkChargebackTckn("24000000311", 55, 0).getBtkResult().getResultCode());
	}

	@Test
	public void registryCitiesAndDistricts() throws Exception {
		// Rows are maps; the first city is ANKARA. CODE is read through Number so that any numeric
		// type passes.
		List cities = ops.getCities().getReturnedList();
		assertEquals("ANKARA", ((Map) cities.get(0)).get("NAME"));
		assertEquals(1231, ((Number) ((Map) ops.getDistricts(6).getReturnedList().get(0)).get("CODE")).intValue());
	}
}
