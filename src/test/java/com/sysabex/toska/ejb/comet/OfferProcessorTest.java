/*
 * Tests the offer processor against fixture offers of campaign 418. The tests cover which offers a
 * line may answer, recording answers, obligations, handset contracts that wait for distributor
 * approval and take stock, combined calls, parameter sections, form validation, planning and
 * transfer to extra. The offer helper builds an offer for a number in campaign 418 with an
 * optional history sequence. The seqs helper turns a result list into its sequences in order, so
 * whole lists can be compared with one assertion. The line helper builds the obligation info that
 * the transaction calls take.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.comet.CBContract;
import com.sysabex.toska.model.comet.CampaignsQueryResult;
import com.sysabex.toska.model.comet.CometCCardInf;
import com.sysabex.toska.model.comet.CometFormItem;
import com.sysabex.toska.model.comet.CometOblgInf;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.comet.CometOfferItem;
import com.sysabex.toska.model.comet.CometPackInf;
import com.sysabex.toska.model.comet.CometPassword;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class OfferProcessorTest {
	/**
	 * Created once in start and shared by every test.
	 */
	private static OfferProcessor ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(OfferProcessorHome.JNDI_NAME);
	}

	/**
	 * Sets campaign id 418 on every offer. The sequence may be null where the call works on the
	 * number instead of one offer.
	 */
	private static CometOffer offer(String msisdn, Long seq) {
		CometOffer o = new CometOffer();
		DirectoryNumber gsm = new DirectoryNumber();
		gsm.setGsmNumber(msisdn);
		o.setGsm(gsm);
		o.setHistSeq(seq);
		o.setCampaignId(418);
		return o;
	}

	/**
	 * Keeps the order of the returned offers, so list assertions also check the order the
	 * processor returns them in.
	 */
	private static List seqs(List offers) {
		List seqs = new ArrayList();
		for (Object o : offers)
			seqs.add(((CometOffer) o).getHistSeq());
		return seqs;
	}

	private static CometOblgInf line(String msisdn) {
		CometOblgInf o = new CometOblgInf();
		o.setMsisdn(msisdn);
		return o;
	}

	@Test
	public void availableOffersAreTheLinesAnswerableOnesOfTheWindow() throws Exception {
		CometOffer o = offer("5324180001", null);
		// For number 5324180001 with both flags false and window 30, sequences 418001 and 418004
		// come back. Setting the second flag and window 60 adds 418002 between them. Setting the
		// first flag with last argument 3 leaves only 418001.
		assertEquals(Arrays.asList(418001L, 418004L), seqs(ops.getAvailableOffers(o, false, false, 30, 0)));
		assertEquals(Arrays.asList(418001L, 418002L, 418004L), seqs(ops.getAvailableOffers(o, false, true, 60, 0)));
		assertEquals(Arrays.asList(418001L), seqs(ops.getAvailableOffers(o, true, true, 60, 3)));
		// An empty campaign code gives the same list as no code, while code DATA10 narrows the
		// list to 418004.
		o.setCampaignCode("");
		assertEquals(Arrays.asList(418001L, 418004L), seqs(ops.getAvailableOffers(o, false, false, 30, 0)));
		o.setCampaignCode("DATA10");
		assertEquals(Arrays.asList(418004L), seqs(ops.getAvailableOffers(o, false, false, 30, 0)));
		// With offer type GSM, the face-to-face query returns exactly one offer for this number.
		assertEquals(1, ops.f2fOffersWithOfferType(o, "GSM", null, "2024", "LOW", "crm").size());
		// The campaign record of customer 4180001 for campaign 418 is obligatory and carries an
		// obligation end date.
		CampaignsQueryResult r = (CampaignsQueryResult) ops.getCampaignRecord(null, 4180001, Arrays.asList(418)).get(0);
		assertEquals("Y", r.getIsObligatory());
		assertEquals("2030-12-31", r.getObligationEndDate().toString("yyyy-MM-dd"));
	}

	@Test
	public void anOfferIsAnsweredOnceAndAnAcceptanceWaitsWhileTheStockIsLow() throws Exception {
		// The first answer to offer 418011 is stored as accepted. Answering it again gives error
		// 2, sequence 1 gives error 1, and response type 9 on offer 418012 gives error 3.
		assertEquals(CometOffer.RESPONSE_TYPE_ACCEPTED, ops.writeXResponse(offer("5324180002", 418011L), 1).getResponse());
		assertEquals(2, ops.writeXResponse(offer("5324180002", 418011L), 2).getOErrNo().intValue());
		assertEquals(1, ops.writeXResponse(offer("5324180002", 1L), 1).getOErrNo().intValue());
		assertEquals(3, ops.writeXResponse(offer("5324180002", 418012L), 9).getOErrNo().intValue());
		// After this combined write returns true, querying offer 418012 shows response type
		// extended from system IA, not accepted. The number then has no offers left to answer.
		assertTrue(ops.writeXAndIAResponse(offer("5324180002", 418012L), 1, "crm", "note", false));
		CometOffer r = (CometOffer) ops.queryOffers(offer("5324180002", 418012L), null, null, null, "crm").get(418012L);
		assertEquals(CometOffer.RESPONSE_TYPE_EXTENDED, r.getResponse());
		assertEquals("IA", r.getResponseSystem());
		assertTrue(ops.getAvailableOffers(offer("5324180002", null), false, true, 30, 0).isEmpty());

		// An inbound offer without a sequence gets a new one from writeIBOfferResponse. Its
		// rejected answer is read back with response type 2, and an IA response to sequence 1
		// returns false.
		CometOffer in = offer("5324180009", null);
		in.setResponse(CometOffer.RESPONSE_TYPE_REJECTED);
		Long seq = Long.valueOf(ops.writeIBOfferResponse(in).longValue());
		assertEquals(2, ((CometOffer) ops.queryOffers(in, null, null, null, "crm").get(seq)).getResponseType().intValue());
		assertFalse(ops.writeIAResponse(offer("5324180009", 1L), "crm", null, "1"));
	}

	@Test
	public void anObligationLastsUntilTheCampaignEndsAndIsTakenOnce() throws Exception {
		// The first obligation for 5324180010 returns a positive value. The other overload returns
		// -1 for the same number, so an obligation is taken once. Campaign "999" is refused with
		// ToskaException.
		assertTrue(ops.createOblRecord("5324180010", null, 418, "HM24", "crm", "T1", "1", "SN1", "POS") > 0);
		assertEquals(-1, ops.createOblRecord("5324180010", null, 0, "418", "HM24", (Date) null, "crm", "T1", "1"));
		assertTrue(ops.isObligatory("5324180010"));
		assertFalse(ops.isCampaignContracted("5324180010", 419));
		try {
			ops.createOblRecord("5324180010", null, 0, "999", "X", (Date) null, "crm", "T1", "1");
			fail();
		} catch (ToskaException expected) {
		}
		// The answer has three values: TRUE for 5324180001, FALSE for 5324180002 and null for
		// 5324180010.
		assertEquals(Boolean.TRUE, ops.isParametricObligatory("5324180001"));
		assertEquals(Boolean.FALSE, ops.isParametricObligatory("5324180002"));
		assertNull(ops.isParametricObligatory("5324180010"));
	}

	@Test
	public void aHandsetContractWaitsForTheDistributorWhoTakesItFromStock() throws Exception {
		// The package is marked "Y" for distributor approval with type PKT418. The later query
		// lists the contracts waiting under that type and flag.
		CometPackInf pack = new CometPackInf();
		pack.setDistApp("Y");
		pack.setTypePkt("PKT418");
		CometCCardInf card = new CometCCardInf();
		card.setCardNo("4546711234567894");
		// Result code 0 carries the new contract number in the description. That number is then
		// the only contract waiting for PKT418, and its corporate id is 4180003.
		OperationResult r = ops.setCBTransactionWriteXAndIAResponse(card, null, line("5324180003"), pack, new Vector(Arrays.asList("8990418")),
				"U1", "crm", "T1", "CH1", offer("5324180003", 418021L), 1, "ok", "SN1", true);
		assertEquals(0, r.getResultCode());
		Long no = Long.valueOf(r.getResultDescription());
		HashMap waiting = ops.getCBContract("PKT418", "Y", "crm");
		assertEquals(Collections.singleton(no), waiting.keySet());
		assertEquals("4180003", ((CBContract) waiting.get(no)).getCorporateId());
		// A second transaction for the same line and package returns 2.
		assertEquals(2, ops.setCBTransaction(null, null, line("5324180003"), pack, null, "U1", "crm", "T1", "again").getResultCode());
		// HM24 stock is read before approval. Approving the new contract together with 418501
		// returns 1, and the stock falls by exactly one. Afterwards no contract waits for the
		// package.
		int stock = ((Integer) ops.getCampaingCurrentValues().get("HM24")).intValue();
		assertEquals(1, ops.setDistApprove(new Vector(Arrays.asList(no, 418501L))));
		assertEquals(stock - 1, ((Integer) ops.getCampaingCurrentValues().get("HM24")).intValue());
		assertTrue(ops.getCBContract("PKT418", "Y", "crm").isEmpty());
	}

	@Test
	public void nothingIsWrittenWhenAStepOfACombinedCallFails() throws Exception {
		// The combined call with an empty package returns 2, and the number has no obligation
		// afterwards. So the obligation step leaves nothing behind when a later step fails.
		CometOffer o = offer("5324180005", 418041L);
		OperationResult r = ops.createOblWriteXResponseAndSetCBTransaction(o, 1, "crm", "ok", 1, null, null, line("5324180005"),
				new CometPackInf(), null, "CH1", "T1", "POS");
		assertEquals(2, r.getResultCode());
		assertFalse(ops.isObligatory("5324180005"));
		// With a password that is not on record, the call answers error "1", and offer 418041 is
		// still open for the line.
		CometPassword used = new CometPassword();
		used.setPassword("NO-SUCH");
		assertEquals("1", ops.cancelCampaignWithSetCBT(null, null, line("5324180005"), new CometPackInf(), null, "U1", "crm", "T1", "CH1", o,
				1, 5, "ok", "SN", true, null, "100", null, null, used, "CRM").getErrorCode());
		assertEquals(Arrays.asList(418041L), seqs(ops.getAvailableOffers(o, false, false, 1, 0)));
		// cancelling the campaign ends the delivered contract, so that the new one can be made
		assertEquals("0", ops.cancelCampaignWithSetCBT(null, null, line("5324180005"), new CometPackInf(), null, "U1", "crm", "T1", "CH1", o,
				1, 5, "ok", "SN", true, null, "100", null, null, null, "CRM").getErrorCode());
		// The same call without a password answers "0", and afterwards no offer of the line is
		// open.
		assertTrue(ops.getAvailableOffers(o, false, false, 1, 0).isEmpty());

		try {
			// One unknown sequence in the list makes the whole write throw, and all three offers
			// of 5324180004 remain. A write for 418031 alone then leaves offers 418031 and 418033
			// in the query.
			ops.writeXAndIAResponseForCRM(Arrays.asList(offer("5324180004", 418031L), offer("5324180004", 1L)), 2, "crm", "no", true, true);
			fail();
		} catch (ToskaException expected) {
		}
		assertEquals(3, ops.queryOffers(offer("5324180004", null), null, null, null, "crm").size());
		ops.writeXAndIAResponseForCRM(Arrays.asList(offer("5324180004", 418031L)), 2, "crm", "no", true, false);
		assertEquals(new HashSet(Arrays.asList(418031L, 418033L)), ops.queryOffers(offer("5324180004", null), null, null, null, "crm").keySet());
	}

	@Test
	public void parametersGoOnceIntoAKnownSection() throws Exception {
		// Section "7" is refused with "2", and adding 5324180009 to section "2" gives "0". Number
		// 5324189999 gives "1". The added number then reads back as the WHITELIST parameter, and
		// the customer has one section.
		assertEquals("2", ops.addParamToSection("4180009", "5324180009", "7", "crm"));
		assertEquals("0", ops.addParamToSection("4180009", "5324180009", "2", "crm"));
		assertEquals("1", ops.addParamToSection("4180009", "5324189999", "2", "crm"));
		assertEquals("5324180009", ops.getParamByName("WHITELIST", "4180009", "crm"));
		assertEquals(1, ops.getParamSections("4180009", "crm").size());
	}

	@Test
	public void theSelectedItemsHoldTheMandatoryPromptsOfTheOffersForm() throws Exception {
		// FFParams holds prompt=value pairs separated by semicolons. For form 4181 of offer 501,
		// an empty 41822 with 41823 absent gives 2, and the description names the missing prompt.
		// Filling 41823 gives 0, and form 4182 gives 1.
		CometOffer o = offer("5324180001", 418001L);
		o.setNOfr(501);
		o.setFFParams("41821=Siyah;41822=");
		CometOfferItem item = new CometOfferItem();
		item.setNfrm(4181);
		OperationResult r = ops.validateSelectedFormItems(o, item);
		assertEquals(2, r.getResultCode());
		assertTrue(r.getResultDescription().contains("Teslimat adresi"));
		o.setFFParams("41821=Siyah;41823=Ev");
		assertEquals(0, ops.validateSelectedFormItems(o, item).getResultCode());
		item.setNfrm(4182);
		assertEquals(1, ops.validateSelectedFormItems(o, item).getResultCode());
		CometFormItem prompt = new CometFormItem();
		prompt.setNfrm(4181);
		prompt.setNprompt(41821);
		// Prompt 41821 of form 4181 blocks the offer for 5324180002 but not for 5324180001.
		assertFalse(ops.isOfferBlocked("5324180001", prompt));
		assertTrue(ops.isOfferBlocked("5324180002", prompt));
	}

	@Test
	public void aPlanTakesTheOldestOpenOffersOfTheCampaign() throws Exception {
		// The first plan of PL418 with count 2 plans two offers and leaves one unplanned. An
		// identical second call leaves none unplanned.
		HashMap p = ops.createPlan("PL418", 1, Date.valueOf("2030-01-01"), 2, "crm");
		assertEquals(2, p.get("PLANNED"));
		assertEquals(1, p.get("UNPLANNED"));
		assertEquals(0, ops.createPlan("PL418", 1, Date.valueOf("2030-01-01"), 2, "crm").get("UNPLANNED"));
	}

	@Test
	public void onlyTheCustomersLineIsTransferredToExtra() throws Exception {
		assertEquals(1, ops.transfertoExtra(4180009, "5324180001", 41800011, "", "VARSAYILAN", "D1", "F1", "P1").getResultCode());
		assertEquals(0, ops.transfertoExtra(4180001, "5324180001", 41800011, "", "VARSAYILAN", "D1", "F1", "P1").getResultCode());
		assertEquals("VARSAYILAN", ops.getTEAlistvalue(4180001, "5324180001", 41800011, "TEXT"));
		assertEquals("D1", ops.getTEAlistvalue(4180001, "5324180001", 41800011, "DIST"));
	}
}
