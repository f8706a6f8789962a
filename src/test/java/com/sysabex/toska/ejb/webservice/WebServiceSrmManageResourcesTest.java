/*
 * Drives four remote facades, each obtained through ToskaTest.create from its home's JNDI name,
 * and checks what they return for seeded records. The special-number test is one ordered scenario
 * in which a number is reserved, activated, checked and released. Each step depends on the state
 * the previous call left, so the steps cannot be reordered or split apart. The other three tests
 * each pair an accepted input with a refused one, for web search, call-list and asset-status
 * loading, and activity creation.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.srm.SrmActivationInput;
import com.sysabex.toska.model.srm.SrmCheckInSrmInput;
import com.sysabex.toska.model.srm.SrmDeactivationInput;
import com.sysabex.toska.model.srm.SrmGetNumbersInput;
import com.sysabex.toska.model.srm.SrmHeader;
import com.sysabex.toska.model.srm.SrmReservationInput;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusRec;
import com.sysabex.toska.model.webservice.TypeCLAssetStatusUpd;
import com.sysabex.toska.model.webservice.TypeCallListOnlineWsdlPrm;
import com.sysabex.toska.model.webservice.TypeOnlineAsset;
import com.sysabex.toska.model.webservice.TypeOnlineCListContact;
import com.sysabex.toska.model.webservice.TypeSFAAccountIntegration;
import com.sysabex.toska.model.webservice.TypeSFAActivityCreateWsdlPrm;

import org.junit.Test;

import tr.com.sysabex.www.siebel.OM2.TCWFDisconnectionIn.TCWFDisconnectionIn_RunProcess_Input;

/** The resource and outside CRM facades: special numbers (SRM), web search entries, Siebel calls. */
public class WebServiceSrmManageResourcesTest {

	@Test
	public void aSpecialNumberIsReservedActivatedAndReleased() throws Exception {
		WebServiceSrmManageResources srm = ToskaTest.create(WebServiceSrmManageResourcesHome.JNDI_NAME);
		SrmHeader h = new SrmHeader();
		// Only the user name is set, and this one header object goes with every SRM call in the
		// scenario.
		h.setUserName("satis3");
		SrmReservationInput reserve = new SrmReservationInput();
		reserve.setResNo("5325550001");
		reserve.setNcst(4400043L);
		// The first reservation is expected to leave the number in status 1. The identical request
		// on the next line must then be refused with result code 2, so these two calls depend on
		// their order.
		assertEquals(1, srm.reservation(h, reserve).getNumbers()[0].getStatu());
		assertEquals(2, srm.reservation(h, reserve).getOperationResult().getResultCode());
		SrmActivationInput activate = new SrmActivationInput();
		activate.setResNo("5325550001");
		activate.setNcst(4400043L);
		// The reservation types travel as one comma-separated string. The pair "2,3" is expected
		// to be refused with code 2, while "1,2" on the same input object then activates the
		// number into status 2.
		activate.setRezervasyonTipiArrStr("2,3");
		assertEquals(2, srm.activation(h, activate).getOperationResult().getResultCode());
		activate.setRezervasyonTipiArrStr("1,2");
		assertEquals(2, srm.activation(h, activate).getNumbers()[0].getStatu());
		SrmCheckInSrmInput check = new SrmCheckInSrmInput();
		check.setPhoneNumber("5325550001");
		// This reads the status the activation left, so it must run after activation and before
		// the release.
		assertEquals(2, srm.checkInSrm(h, check).getStatu());
		SrmDeactivationInput release = new SrmDeactivationInput();
		release.setResNo("5325550001");
		// The release is expected to bring the number back to status 0.
		assertEquals(0, srm.deactivation(h, release).getNumbers()[0].getStatu());
		SrmGetNumbersInput gold = new SrmGetNumbersInput();
		// Both filters are comma-separated strings, and the first number returned is expected to
		// carry the seeded company name.
		gold.setStatuArrStr("1");
		gold.setNumaraSegmentiArrStr("1");
		assertEquals("Gold Sigorta", srm.getNumbers(h, gold).getNumbers()[0].getSirketIsmi());
	}

	@Test
	public void webSearchEntriesMatchTheCriteriaTheyName() throws Exception {
		WebServiceSearchInWebOperations web = ToskaTest.create(WebServiceSearchInWebOperationsHome.JNDI_NAME);
		// Only the term differs between the two calls, so the expected counts of 2 and 1 come from
		// the seeded entries for each term.
		assertEquals(2, web.search("TARIFF", "5363600004", 10, 2).getResultList().length);
		assertEquals(1, web.search("TARIFF", "5363600005", 10, 2).getResultList().length);
		// The detailed search adds channel, system, type, two integers and a code, and is expected
		// to narrow the seeded data to one entry.
		assertEquals(1, web.searchInDetail("COMPLAINT", "5363600005", "WEB", "CRM", "ITIRAZ", 1, 7, "E100").getResultList().length);
		// This overload takes a text term and a trailing type, and is expected to report that
		// nothing was found.
		assertEquals(false, web.search("COMPLAINT", "FATURA", 1, 4, "ITIRAZ").isFound());
	}

	@Test
	public void siebelTakesCallListsThenTheirAssetsStatuses() throws Exception {
		WebServiceSiebelCLInsertOnline siebel = ToskaTest.create(WebServiceSiebelCLInsertOnlineHome.JNDI_NAME);
		TypeOnlineAsset asset = new TypeOnlineAsset();
		asset.setTcintegrationid("A-43");
		TypeOnlineCListContact contact = new TypeOnlineCListContact();
		contact.setTccampaignname("Churn");
		contact.setTcphone1("5324430001");
		contact.setListoftcasset(new TypeOnlineAsset[] { asset });
		TypeCallListOnlineWsdlPrm list = new TypeCallListOnlineWsdlPrm();
		list.setSystem_id("TOSKA");
		list.setTransaction_id("T43");
		list.setListofcampaigncalllist(new TypeOnlineCListContact[] { contact });
		// The error code comes back as a string, and "0" is the expected value for an accepted
		// list.
		assertEquals("0", siebel.insertCallList(list).getError_spcCode());
		TypeCLAssetStatusRec rec = new TypeCLAssetStatusRec();
		// The record names the same integration id as the asset inside the call list, so the
		// call-list insert has to happen first.
		rec.setTcintegrationid("A-43");
		rec.setTcstatus("CALLED");
		TypeCLAssetStatusUpd update = new TypeCLAssetStatusUpd();
		update.setSystem_id("TOSKA");
		update.setTransaction_id("T44");
		update.setListOfAssetStatus(new TypeCLAssetStatusRec[] { rec });
		assertEquals("CALLED", siebel.loadAssetResponse(update).getListOfAssetStatus()[0].getTcstatus());
		// The update's array still holds this same record object, so changing the id alone sends
		// an id that was never inserted, and error code "3" is expected.
		rec.setTcintegrationid("A-99");
		assertEquals("3", siebel.loadAssetResponse(update).getError_spcCode());
		TCWFDisconnectionIn_RunProcess_Input line = new TCWFDisconnectionIn_RunProcess_Input();
		line.setTCMSISDN("5324430001");
		// The first disconnection request for the line is expected to yield an order id. A second
		// request for the same line is expected to report error code "2".
		assertNotNull(siebel.callTCWFDisconnectionWS(line).getTCOrderId());
		assertEquals("2", siebel.callTCWFDisconnectionWS(line).getError_spcCode());
	}

	@Test
	public void sfaActivitiesNeedANamedAccount() throws Exception {
		WebServiceSFAActivityCreate sfa = ToskaTest.create(WebServiceSFAActivityCreateHome.JNDI_NAME);
		TypeSFAAccountIntegration account = new TypeSFAAccountIntegration();
		TypeSFAActivityCreateWsdlPrm prm = new TypeSFAActivityCreateWsdlPrm();
		prm.setMessageId("M43");
		prm.setListOfAccountIntegration(new TypeSFAAccountIntegration[] { account });
		// The account has no name, so the call is expected to return error code "2" and no row id.
		// The two values come from two separate calls with the same request.
		assertArrayEquals(new String[] { "2", null }, new String[] { sfa.createSfaActivity(prm).getErrorCode(),
				sfa.createSfaActivity(prm).getListOfAccountIntegration()[0].getRowId() });
		// The request's array still holds this account object, so naming it is enough for the next
		// call to assign a row id.
		account.setName("Acme");
		assertNotNull(sfa.createSfaActivity(prm).getListOfAccountIntegration()[0].getRowId());
	}
}
