/*
 * Covers several web service facades, and each test creates its own bean by JNDI name: cashline
 * elements and inputs, asset reads, prepaid call detail requests, the daily offer, call center
 * directory entries with their corporate tele passwords, and the deactivate-or-resume facade.
 * Answers carry a result code that is compared with 0, small codes or WsFacade.FAILED. Where a
 * record is created, the result description holds only digits. The tele password test also reads
 * the stored attribute through CHWebServiceLDAPOperations to see what the facade wrote.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.ejb.BlackBerryOperations;
import com.sysabex.toska.ejb.BlackBerryOperationsHome;
import com.sysabex.toska.ejb.core.CHWebServiceLDAPOperations;
import com.sysabex.toska.ejb.core.CHWebServiceLDAPOperationsHome;
import com.sysabex.toska.model.asset.AssetCode;
import com.sysabex.toska.model.core.CashlineElement;
import com.sysabex.toska.model.core.CashlineInput;
import com.sysabex.toska.model.core.DailyOffer;
import com.sysabex.toska.model.core.DailyOfferOperationsResult;
import com.sysabex.toska.model.core.DailyOfferUserInfo;
import com.sysabex.toska.model.core.LDAPUserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The facades of cashline, assets, call details, daily offers, call center agents and BlackBerry lines. */
public class WebServiceCashlineOperationsTest {

	@Test
	public void cashlineElementsAndEntries() throws Exception {
		WebServiceCashlineOperations ws = ToskaTest.create(WebServiceCashlineOperationsHome.JNDI_NAME);
		// The second entry of the element list is CL02.
		assertEquals("CL02", ws.getCashlineElementList().getCashlineElementList()[1].getElementId());
		CashlineElement element = new CashlineElement();
		element.setElementId("CL02");
		// Only the element id is set; CL02 is found in CCSI and CL99 is not.
		assertTrue(ws.isCashlineElementInCCSI(element).isCashlineElementInCCSI());
		element.setElementId("CL99");
		assertFalse(ws.isCashlineElementInCCSI(element).isCashlineElementInCCSI());
		CashlineInput input = new CashlineInput();
		input.setMsisdn("5321902001");
		input.setCashlineElement(element);
		// An input that points to the unknown CL99 fails. After switching to CL01 the save
		// succeeds with a numeric description.
		assertEquals(WsFacade.FAILED, ws.saveCashlineInput(input).getResultCode());
		element.setElementId("CL01");
		assertTrue(ws.saveCashlineInput(input).getResultDescription().matches("\\d+"));
	}

	@Test
	public void assetsAreReadWithTheDateGivenAsText() throws Exception {
		WebServiceAssetOperations ws = ToskaTest.create(WebServiceAssetOperationsHome.JNDI_NAME);
		AssetCode sim = new AssetCode(), modem = new AssetCode();
		sim.setAssetCode("SIM");
		modem.setAssetCode("MODEM");
		// The date goes in as "yyyy-MM-dd HH:mm:ss" text, along with two asset codes, and most
		// other filters are null. The id 1905001 selects the asset whose number is asserted.
		assertEquals(Long.valueOf(5321905001L), ws.readAsset(null, 1905001L, null, null, null, null, null, null, "2024-03-11 10:00:00",
				null, 1, null, new AssetCode[] { sim, modem }, null, null).getAssetReturnList()[0].getMsisdn());
	}

	@Test
	public void callDetailIsAskedForTheMonthOfTheRequestDate() throws Exception {
		WebServiceCallDetailPrepaidOperations ws = ToskaTest.create(WebServiceCallDetailPrepaidOperationsHome.JNDI_NAME);
		// Today in "yyyyMMdd" is accepted. A date in another month and text that is no date both
		// fail.
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertTrue(ws.sendDetailRequest("5324100002", today, 0, "FATURA", 0, 0).getResultDescription().matches("\\d+"));
		assertEquals(WsFacade.FAILED, ws.sendDetailRequest("5324100002", "20000101", 0, "FATURA", 0, 0).getResultCode());
		assertEquals(WsFacade.FAILED, ws.sendDetailRequest("5324100002", "dun", 0, "FATURA", 0, 0).getResultCode());
	}

	@Test
	public void dailyOfferIsSavedByItsUserWithTheTelePassword() throws Exception {
		WebServiceDailyOfferOperations ws = ToskaTest.create(WebServiceDailyOfferOperationsHome.JNDI_NAME);
		DailyOffer offer = new DailyOffer();
		offer.setTitle("Bugune ozel");
		// The three users show the order of the outcomes: a number that does not qualify, the
		// wrong password, and then success with 0.
		assertEquals(DailyOfferOperationsResult.ERR_CODE_MSISDN_NOT_APPROPRIATE, ws.saveDailyOffer(offer, user("5324100009", "1")).getResultCode());
		assertEquals(DailyOfferOperationsResult.ERR_CODE_WRONG_PASSWORD_OR_MSISDN, ws.saveDailyOffer(offer, user("5324100001", "1")).getResultCode());
		assertEquals(0, ws.saveDailyOffer(offer, user("5324100001", "413579")).getResultCode());
		// getDailyOffer returns the offer just saved.
		assertEquals("Bugune ozel", ws.getDailyOffer().getDailyOffer().getTitle());
	}

	private static DailyOfferUserInfo user(String msisdn, String password) {
		DailyOfferUserInfo user = new DailyOfferUserInfo();
		user.setMsisdn(msisdn);
		user.setPassword(password);
		return user;
	}

	@Test
	public void agentsCorporateTelePasswordIsKeptOnTheirEntry() throws Exception {
		WebServiceCallCenterLDAPData ws = ToskaTest.create(WebServiceCallCenterLDAPDataHome.JNDI_NAME);
		// The entry has a last name and no email. An unknown user fails instead of throwing.
		LDAPUserInfo info = ws.getUserInfo("cc.zeynep");
		assertEquals("Arslan", info.getLastName());
		assertNull(info.getEmail());
		assertEquals(WsFacade.FAILED, ws.getUserInfo("nobody").getResultCode());
		// The codes in order are: not yet created 1, create 0, a second create with another value
		// 3, a check with the wrong value 2, delete 0, and a check after delete 1.
		assertEquals(1, ws.isCorporateTelePasswordCreated("cc.zeynep", "CALLCENTER").getResultCode());
		assertEquals(0, ws.createCorporateTelePassword("s1f", "CALLCENTER", "cc.zeynep").getResultCode());
		assertEquals(3, ws.createCorporateTelePassword("s2f", "CALLCENTER", "cc.zeynep").getResultCode());
		assertEquals(2, ws.checkCorporateTelePassword("s2f", "CALLCENTER", "cc.zeynep").getResultCode());
		assertEquals(0, ws.deleteCorporateTelePassword("s1f", "CALLCENTER", "cc.zeynep").getResultCode());
		assertEquals(1, ws.checkCorporateTelePassword("s1f", "CALLCENTER", "cc.zeynep").getResultCode());
		CHWebServiceLDAPOperations directory = ToskaTest.create(CHWebServiceLDAPOperationsHome.JNDI_NAME);
		// Two creations of the same password store different attribute values, as the directory
		// read shows.
		ws.createCorporateTelePassword("s1f", "CALLCENTER", "cc.zeynep");
		String stored = directory.readAttribute("cc.zeynep", "CALLCENTER", "corporateTelePassword");
		ws.deleteCorporateTelePassword("s1f", "CALLCENTER", "cc.zeynep");
		ws.createCorporateTelePassword("s1f", "CALLCENTER", "cc.zeynep");
		assertNotEquals(stored, directory.readAttribute("cc.zeynep", "CALLCENTER", "corporateTelePassword"));
		assertEquals(0, ws.deleteCorporateTelePassword("s1f", "CALLCENTER", "cc.zeynep").getResultCode());
	}

	@Test
	public void blackBerryServiceResumesOnAnotherPinAndEndsOnItsOwn() throws Exception {
		WebServiceBlacberryDeactivationAndResuming ws = ToskaTest.create(WebServiceBlacberryDeactivationAndResumingHome.JNDI_NAME);
		// checkCando answers with strings: "0" for this line, "1" for a malformed number, and "8"
		// once the takeover bean has acted on the line.
		assertEquals("0", ws.checkCando("5304100001", "1"));
		assertEquals("1", ws.checkCando("123", "1"));
		BlackBerryOperations bb = ToskaTest.create(BlackBerryOperationsHome.JNDI_NAME);
		bb.doTakeOver("u", "OP", "5304100001", "", "O1", "BBPERS", "", "1", "1", "", "", "");
		assertEquals("8", ws.checkCando("5304100001", "1"));
		// The first two calls for the same line and device succeed, and the third returns 2.
		assertEquals(0, ws.deactivateOrResume("5304100001", "356938035643809").getResultCode());
		assertEquals(0, ws.deactivateOrResume("5304100001", "356938035643809").getResultCode());
		assertEquals(2, ws.deactivateOrResume("5304100001", "356938035643809").getResultCode());
	}
}
