/*
 * Exercises the definitions bean for forms, prompts placed on forms, offers and offer checks.
 * Insert and delete calls return a Code: its value is 0 on success or one of the bean's EXISTS,
 * IN_USE, OVERLAP or FAILED constants, and for inserts its value string carries the new id. The
 * helper methods build request objects that hold only ids and the fields under test. The tests
 * create new forms and offer checks, so reruns depend on state the earlier runs left behind.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.comet.CometAction;
import com.sysabex.toska.model.comet.CometCampaign;
import com.sysabex.toska.model.comet.CometForm;
import com.sysabex.toska.model.comet.CometFormItem;
import com.sysabex.toska.model.comet.CometFormPrompt;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.comet.CometOfferSQL;
import com.sysabex.toska.model.comet.CometOfferSQLPeriod;
import com.sysabex.toska.model.comet.CometPrompt;
import com.sysabex.toska.model.comet.CometSQL;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CometDefinitionsTest {
	private static CometDefinitions ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CometDefinitionsHome.JNDI_NAME);
	}

	/**
	 * A null id is passed for inserts, where the bean assigns the id.
	 */
	private static CometForm form(Integer id, String caption) {
		CometForm f = new CometForm();
		f.setNFrm(id);
		f.setTCaption(caption);
		return f;
	}

	/**
	 * Links a form and a prompt by id only. Their other fields stay unset.
	 */
	private static CometFormPrompt onForm(Integer form, int prompt) {
		CometFormPrompt fp = new CometFormPrompt();
		fp.setNFrm(form(form, null));
		CometPrompt p = new CometPrompt();
		p.setNprompt(prompt);
		fp.setNPrompt(p);
		return fp;
	}

	/**
	 * Every check binds the given SQL id to offer 40 in campaign 60. Start and end are
	 * day.month.year strings, and a null end leaves the period open.
	 */
	private static CometOfferSQL check(int sql, String start, String end) {
		CometOfferSQL cos = new CometOfferSQL();
		CometOffer offer = new CometOffer();
		offer.setNOfr(40);
		cos.setNOfr(offer);
		CometSQL s = new CometSQL();
		s.setNSql(sql);
		cos.setNSQL(s);
		CometCampaign campaign = new CometCampaign();
		campaign.setNCampaignCode(60);
		cos.setNCampaign(campaign);
		cos.setIRDStartDate(start);
		cos.setIRDEndDate(end);
		return cos;
	}

	@Test
	public void promptsPutOnANewFormAreListedInOrderWithTheirDescriptions() throws Exception {
		Code form = ops.insertCometForm(form(null, "Churn survey"));
		Integer id = Integer.valueOf(form.getValueStr());
		// The prompts are added in the order 4, 1. Items are then read back with the first holding
		// order 1, and each item carries its prompt caption and prompt type description.
		Vector prompts = new Vector(List.of(onForm(id, 4), onForm(id, 1)));
		assertEquals(0, ops.insertCometFormPrompt(prompts).getValue());
		List items = ops.getFormItems(id);
		assertEquals(2, items.size());
		CometFormItem first = (CometFormItem) items.get(0);
		assertEquals("Line check", first.getTpromptCaption());
		assertEquals(Integer.valueOf(1), first.getNorder());
		assertEquals("Combo", ((CometFormItem) items.get(1)).getCtypePrompt_desc());
		// A form counts as designed (1) once it holds prompts.
		assertEquals(Integer.valueOf(1), ops.isFormDesigned(form(id, null)));
		// taking the first prompt off moves the second up
		assertEquals(0, ops.deleteCometFormPrompt((CometFormPrompt) ops.readCometFormPrompts(onForm(id, 4), null).get(0)).getValue());
		// The remaining prompt is expected to hold order 1 after the delete.
		assertEquals(Integer.valueOf(1), ((CometFormItem) ops.getFormItems(id).get(0)).getNorder());
	}

	@Test
	public void duplicatesAndDefinitionsInUseAreRefusedAndAFailedBatchLeavesNothing() throws Exception {
		// A form with an existing caption is refused with EXISTS.
		assertEquals(CometDefinitionsBean.EXISTS, ops.insertCometForm(form(null, "Tariff offer form")).getValue());
		CometPrompt prompt = new CometPrompt();
		prompt.setNprompt(1);
		// Prompt 1 and offer 40 are in use, so deleting either gives IN_USE.
		assertEquals(CometDefinitionsBean.IN_USE, ops.deleteCometPrompt(prompt).getValue());
		CometOffer offer = new CometOffer();
		offer.setNOfr(40);
		assertEquals(CometDefinitionsBean.IN_USE, ops.deleteCometOffer(offer).getValue());
		Integer id = Integer.valueOf(ops.insertCometForm(form(null, "Batch form")).getValueStr());
		Vector prompts = new Vector(List.of(onForm(id, 2), onForm(id, 3), onForm(id, 2)));
		// Prompt 2 appears twice in the batch, so the batch gives EXISTS. The form then reads as
		// not designed (0), so none of the three prompts were kept, not even the first two.
		assertEquals(CometDefinitionsBean.EXISTS, ops.insertCometFormPrompt(prompts).getValue());
		assertEquals(Integer.valueOf(0), ops.isFormDesigned(form(id, null)));
	}

	@Test
	public void offerChecksMayNotOverlapAndAreBoundInBulk() throws Exception {
		// A period overlapping an existing check for the same SQL gives OVERLAP. A start date that
		// is not a real calendar day gives FAILED.
		assertEquals(CometDefinitionsBean.OVERLAP, ops.insertCometOfferSQL(check(70, "01.06.2020", "01.07.2020")).getValue());
		assertEquals(CometDefinitionsBean.FAILED, ops.insertCometOfferSQL(check(70, "31.02.2021", null)).getValue());
		CometOfferSQL ltr = check(70, "01.01.2021", null);
		// Offers are listed comma-separated and their parameters semicolon-separated. The second
		// period read back holds B=2, so parameters pair up with offers by position.
		ltr.setPeriodOffers("41,40");
		ltr.setPeriodOfferParams("A=1;B=2");
		Code added = ops.insertCometOfferSQL(ltr);
		assertEquals(0, added.getValue());
		CometOfferSQLPeriod periods = new CometOfferSQLPeriod();
		periods.setNOfrSQL(Integer.valueOf(added.getValueStr()));
		List read = ops.readCometOfferSQLPeriods(periods, null);
		assertEquals("B=2", ((CometOfferSQLPeriod) read.get(1)).getTFFParams());
		// The bulk update takes SQL ids from the comma list, so the check's own SQL id is 0. One
		// insert is reported, which fits 70 having been bound by the insert above.
		CometOfferSQL bulk = check(0, null, null);
		bulk.getNSQL().setTSQLList("70, 71");
		assertEquals("1 offer checks inserted", ops.updateCometOfferSQL(bulk).getDesc());
		List sqls = new ArrayList();
		for (Object o : ops.readCometOfferSQLs(check(71, null, null), null))
			sqls.add(((CometOfferSQL) o).getNSQL().getTSQLDesc());
		assertEquals(List.of("Postpaid lines"), sqls);
	}

	@Test
	public void readsKeepToTheAccountAndReferenceDataAnswers() throws Exception {
		CometPrompt dealerNote = new CometPrompt();
		dealerNote.setNprompt(5);
		// Prompt 5 is returned for account 7 but not for account 8.
		assertEquals(0, ops.readCometPrompts(dealerNote, 8).size());
		assertEquals(1, ops.readCometPrompts(dealerNote, 7).size());
		assertEquals(2, ops.getComboItems(1).size());
		CometAction action = new CometAction();
		action.setNAction(30);
		assertEquals(Integer.valueOf(2), ops.getDynamicParameterCount(action));
		assertEquals(2, ops.getRejectReasons(2).size());
		assertEquals(1, ops.getRejectReasons(3).size());
		// The named check function returns 1 for an active line and 0 for another line. A function
		// name it does not expect (UPPER) also yields 0.
		assertEquals(1, ops.executeCheckFunction("COMETCUSTOM.IS_ACTIVE_GSM", "5321600001"));
		assertEquals(0, ops.executeCheckFunction("COMETCUSTOM.IS_ACTIVE_GSM", "5321600002"));
		assertEquals(0, ops.executeCheckFunction("UPPER", "5321600001"));
	}
}
