/*
 * Keeps the Comet definition tables by adding, changing, deleting and reading their rows, and
 * answers screen lookups and check functions. Every write goes through write(), which runs its
 * work on one QDB connection, turns an SQLException into FAILED and marks the container
 * transaction rollback-only for any result other than OK. Every listing goes through read(), which
 * adds an equality condition for each non-null filter, plus the account clause and the ORDER BY,
 * then maps rows with a RowMapper. The insert, update, delete, exists, taken and inUse helpers
 * build their SQL from alternating column names and values. A key comes from the caller or from
 * COMP_SEQ. Offer checks are validated outside the transaction first and then bound one SQL at a
 * time, with an overlap test on the IRD period.
 */
package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.comet.CometAction;
import com.sysabex.toska.model.comet.CometCampaign;
import com.sysabex.toska.model.comet.CometComboItem;
import com.sysabex.toska.model.comet.CometForm;
import com.sysabex.toska.model.comet.CometFormItem;
import com.sysabex.toska.model.comet.CometFormPrompt;
import com.sysabex.toska.model.comet.CometMapping;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.comet.CometOfferAction;
import com.sysabex.toska.model.comet.CometOfferForm;
import com.sysabex.toska.model.comet.CometOfferItem;
import com.sysabex.toska.model.comet.CometOfferSQL;
import com.sysabex.toska.model.comet.CometOfferSQLPeriod;
import com.sysabex.toska.model.comet.CometParam;
import com.sysabex.toska.model.comet.CometPrompt;
import com.sysabex.toska.model.comet.CometSQL;
import com.sysabex.toska.model.comet.CorporateCampaign;
import com.sysabex.toska.model.util.ToskaDate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Comet campaign definitions (QDB): prompts (COMP_PROMPT), forms (COMP_HEADER) and the prompts on
 * them (COMP_HEADERPROMPT), offers (COMP_OFFER) with their forms (COMP_OFFERHEADER) and actions
 * (COMP_OFFERACTION), actions (COMP_ACTION), campaigns (COMP_CAMPAIGN), prompt mappings
 * (COMP_TRYHEADER), check SQLs (COMP_CHECK), the checks of offers (COMP_OFFERCHECK) with their long
 * term periods (COMP_OFFERCHKPERIOD), and parameters (COMP_PARAM). Code descriptions are in
 * COMP_KOD. A write answers a Code: value OK with a message (valueStr: the row's id), else one of
 * the result codes below with the cause; a write that fails leaves nothing behind. A read with an
 * accountId returns that account's rows and the shared ones (NACCOUNT null).
 */
public class CometDefinitionsBean extends EJBBase {

	/**
	 * These are the values held in a Code; write keeps the transaction only for OK, so any other
	 * value makes it mark the transaction for rollback.
	 */
	static final int OK = 0, EXISTS = 1, FAILED = 2, IN_USE = 3, NOT_FOUND = 4, OVERLAP = 99;

	/** The format of an offer check's IRD start and end dates. */
	static final String IRD_DATE_FORMAT = "dd.MM.yyyy";

	/**
	 * Maps the current row into an object; query calls it once per row after next(), so it must
	 * not move the cursor.
	 */
	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	/**
	 * A piece of work run on a connection that write or inQdb opens and closes; each of them
	 * handles an SQLException thrown from it in its own way.
	 */
	private interface Work<T> {
		T run(Connection c) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CometDefinitionsBean created");
	}

	// ---------------------------------------------------------------- prompts

	/** Adds a prompt unless its id, or its caption under the same parent prompt, is taken. */
	public Code insertCometPrompt(CometPrompt prompt) throws ToskaException {
		// The id is checked first, then the caption; a null parent compares as IS NULL, so
		// captions of top-level prompts are unique among themselves. The insert only runs when
		// both checks fail.
		return write("insertCometPrompt", c -> taken(c, "COMP_PROMPT", "NPROMPT", prompt.getNprompt())
				|| exists(c, "COMP_PROMPT", "TCAPTION", prompt.getTCaption(), "NPARENTPROMPT", prompt.getNParentPrompt())
						? new Code(EXISTS, "Prompt " + prompt.getTCaption() + " already exists")
						: done("Prompt", insert(c, "COMP_PROMPT", "NPROMPT", prompt.getNprompt(), prompt.getUser(),
								promptValues(prompt)), "inserted"));
	}

	public Code updateCometPrompt(CometPrompt prompt) throws ToskaException {
		// promptValues sends every column, so a field left null on the prompt clears that column;
		// an id with no row answers NOT_FOUND, which rolls back.
		return write("updateCometPrompt", c -> update(c, "Prompt", "COMP_PROMPT", "NPROMPT", prompt.getNprompt(),
				prompt.getUser(), promptValues(prompt)));
	}

	/** Deletes a prompt, with its combo items, unless a form or a mapping uses it. */
	public Code deleteCometPrompt(CometPrompt prompt) throws ToskaException {
		Integer id = prompt.getNprompt();
		return write("deleteCometPrompt", c -> {
			// All references are checked before anything is deleted, and the first table that uses
			// the prompt is named in the answer.
			Code used = inUse(c, "Prompt", id, "COMP_HEADERPROMPT.NPROMPT", "COMP_TRYHEADER.NPROMPT");
			if (used != null)
				return used;
			// The child prompts are removed before the prompt itself; if the prompt row is
			// missing, delete answers NOT_FOUND and the rollback also undoes this child delete.
			execute(c, "DELETE FROM COMP_PROMPT WHERE NPARENTPROMPT = ?", id);
			return delete(c, "Prompt", "COMP_PROMPT", "NPROMPT", id);
		});
	}

	public List readCometPrompts(CometPrompt cp, Integer accountId) throws ToskaException {
		// With no criteria given, an empty prompt makes every filter null, so all rows are
		// returned.
		CometPrompt p = cp == null ? new CometPrompt() : cp;
		// Referenced objects are reduced to their keys with id() and codes to their integer values
		// with code(), since only plain values can be bound.
		return read("readCometPrompts", "SELECT T.* FROM COMP_PROMPT T", accountId, "T.NPROMPT", CometDefinitionsBean::prompt,
				"T.NPROMPT", p.getNprompt(), "T.NPARENTPROMPT", p.getNParentPrompt(), "T.NFRM", id(p.getNFrm()),
				"T.CTYPEPROMPT", code(p.getCTypePrompt()), "T.TKOD", p.getTKod());
	}

	// ---------------------------------------------------------------- forms

	public Code insertCometForm(CometForm cf) throws ToskaException {
		// Unlike prompt captions, form captions must be unique across the whole table.
		return write("insertCometForm", c -> taken(c, "COMP_HEADER", "NFRM", cf.getNFrm())
				|| exists(c, "COMP_HEADER", "TCAPTION", cf.getTCaption())
						? new Code(EXISTS, "Form " + cf.getTCaption() + " already exists")
						: done("Form", insert(c, "COMP_HEADER", "NFRM", cf.getNFrm(), cf.getUser(), "TCAPTION",
								cf.getTCaption()), "inserted"));
	}

	/** Deletes a form with its prompts, unless an offer uses it. */
	public Code deleteCometForm(CometForm cf) throws ToskaException {
		Integer id = cf.getNFrm();
		return write("deleteCometForm", c -> {
			Code used = inUse(c, "Form", id, "COMP_OFFERHEADER.NFRM");
			if (used != null)
				return used;
			// The form's prompt rows are removed before the form row.
			execute(c, "DELETE FROM COMP_HEADERPROMPT WHERE NFRM = ?", id);
			return delete(c, "Form", "COMP_HEADER", "NFRM", id);
		});
	}

	public List readCometForms(CometForm cf, Integer accountId) throws ToskaException {
		CometForm f = cf == null ? new CometForm() : cf;
		return read("readCometForms", "SELECT T.* FROM COMP_HEADER T", accountId, "T.NFRM", rs -> {
			CometForm form = form(integer(rs, "NFRM"), rs.getString("TCAPTION"));
			form.setUser(user(rs));
			form.setDate(date(rs));
			return form;
		}, "T.NFRM", f.getNFrm(), "T.TCAPTION", f.getTCaption());
	}

	// ---------------------------------------------------------------- offers

	public Code insertCometOffer(CometOffer co) throws ToskaException {
		// A duplicate is either an id already stored or the same description; the four action
		// references are stored as their keys, null when absent.
		return write("insertCometOffer", c -> taken(c, "COMP_OFFER", "NOFR", co.getNOfr())
				|| exists(c, "COMP_OFFER", "TDESC", co.getTDesc())
						? new Code(EXISTS, "Offer " + co.getTDesc() + " already exists")
						: done("Offer", insert(c, "COMP_OFFER", "NOFR", co.getNOfr(), co.getUser(), "TDESC", co.getTDesc(),
								"CACTSYSTEM", code(co.getCActSystem()), "CINFERREDOFFER", code(co.getCInferredOffer()),
								"NPREACTION", id(co.getPreAction()), "NBUSACTION", id(co.getBusAction()),
								"NPOSTACTION", id(co.getPostAction()), "NPOSTOFRFAILACTION", id(co.getPostOfrFailAction()),
								"NPARAMTYPE", co.getParamType(), "NPARAMVALUE", co.getParamValue(),
								"CCMOSTAT", code(co.getcCmostat())), "inserted"));
	}

	/** Deletes an offer that no form, action, check, parameter or mapping refers to. */
	public Code deleteCometOffer(CometOffer co) throws ToskaException {
		Integer id = co.getNOfr();
		return write("deleteCometOffer", c -> {
			// The five references are checked in this order, and the first table that refers to
			// the offer is named.
			Code used = inUse(c, "Offer", id, "COMP_OFFERHEADER.NOFR", "COMP_OFFERACTION.NOFR", "COMP_OFFERCHECK.NOFR",
					"COMP_PARAM.NOFR", "COMP_TRYHEADER.NOFR");
			return used != null ? used : delete(c, "Offer", "COMP_OFFER", "NOFR", id);
		});
	}

	public List readCometOffers(CometOffer co, Integer accountId) throws ToskaException {
		CometOffer o = co == null ? new CometOffer() : co;
		return read("readCometOffers", "SELECT T.* FROM COMP_OFFER T", accountId, "T.NOFR", rs -> {
			CometOffer offer = offer(integer(rs, "NOFR"));
			offer.setTDesc(rs.getString("TDESC"));
			// The description is copied into OfferDesc as well, so both fields carry the same
			// text.
			offer.setOfferDesc(offer.getTDesc());
			offer.setCActSystem(code(rs, "CACTSYSTEM"));
			offer.setCInferredOffer(code(rs, "CINFERREDOFFER"));
			offer.setPreAction(action(integer(rs, "NPREACTION")));
			offer.setBusAction(action(integer(rs, "NBUSACTION")));
			offer.setPostAction(action(integer(rs, "NPOSTACTION")));
			offer.setPostOfrFailAction(action(integer(rs, "NPOSTOFRFAILACTION")));
			offer.setParamType(integer(rs, "NPARAMTYPE"));
			offer.setParamValue(integer(rs, "NPARAMVALUE"));
			offer.setcCmostat(code(rs, "CCMOSTAT"));
			offer.setUser(user(rs));
			offer.setDate(date(rs));
			return offer;
		}, "T.NOFR", o.getNOfr(), "T.TDESC", o.getTDesc(), "T.NPARAMTYPE", o.getParamType());
	}

	// ---------------------------------------------------------------- actions

	public Code insertCometAction(CometAction ca) throws ToskaException {
		return write("insertCometAction", c -> taken(c, "COMP_ACTION", "NACTION", ca.getNAction())
				|| exists(c, "COMP_ACTION", "TACTDESC", ca.getTActDesc())
						? new Code(EXISTS, "Action " + ca.getTActDesc() + " already exists")
						: done("Action", insert(c, "COMP_ACTION", "NACTION", ca.getNAction(), ca.getUser(), "TACTDESC",
								ca.getTActDesc(), "CACTIONGROUP", code(ca.getCActionGroup()), "CACTSYSTEM",
								code(ca.getCActSystem()), "CBLOCKSTATUS", code(ca.getCBlockStatus()), "NDURATION",
								ca.getNDuration(), "TACTIONPARAMETER", ca.getTActionParameter()), "inserted"));
	}

	/** Deletes an action that no offer runs. */
	public Code deleteCometAction(CometAction ca) throws ToskaException {
		Integer id = ca.getNAction();
		return write("deleteCometAction", c -> {
			// An action counts as used when it is the action of an offer action row or any of the
			// four action slots of an offer.
			Code used = inUse(c, "Action", id, "COMP_OFFERACTION.NACTION", "COMP_OFFER.NPREACTION",
					"COMP_OFFER.NBUSACTION", "COMP_OFFER.NPOSTACTION", "COMP_OFFER.NPOSTOFRFAILACTION");
			return used != null ? used : delete(c, "Action", "COMP_ACTION", "NACTION", id);
		});
	}

	public List readCometActions(CometAction ca, Integer accountId) throws ToskaException {
		CometAction a = ca == null ? new CometAction() : ca;
		return read("readCometActions", "SELECT T.* FROM COMP_ACTION T", accountId, "T.NACTION", rs -> {
			CometAction action = action(integer(rs, "NACTION"));
			action.setTActDesc(rs.getString("TACTDESC"));
			action.setCActionGroup(code(rs, "CACTIONGROUP"));
			action.setCActSystem(code(rs, "CACTSYSTEM"));
			action.setCBlockStatus(code(rs, "CBLOCKSTATUS"));
			action.setNDuration(integer(rs, "NDURATION"));
			action.setTActionParameter(rs.getString("TACTIONPARAMETER"));
			action.setUser(user(rs));
			action.setDate(date(rs));
			return action;
		}, "T.NACTION", a.getNAction(), "T.CACTIONGROUP", code(a.getCActionGroup()), "T.CACTSYSTEM",
				code(a.getCActSystem()));
	}

	/**
	 * The dynamic parameters of an action are the '?' marks of its parameter text, filled in when
	 * the action runs: those of the stored action, or of the given text for an action not stored.
	 */
	public Integer getDynamicParameterCount(CometAction action) throws ToskaException {
		String parameter = action.getTActionParameter();
		// A stored action's text takes precedence over the text on the given object, and an id
		// with no row is an error rather than 0.
		if (action.getNAction() != null) {
			List rows = inQdb("getDynamicParameterCount", c -> query(c, "SELECT TACTIONPARAMETER FROM COMP_ACTION "
					+ "WHERE NACTION = ?", rs -> rs.getString(1), action.getNAction()));
			if (rows.isEmpty())
				throw new ToskaException("No comet action " + action.getNAction());
			parameter = (String) rows.get(0);
		}
		int count = 0;
		// Every '?' character counts: "a=?&b=?" gives 2, and a null text gives 0.
		for (int i = 0; parameter != null && i < parameter.length(); i++)
			if (parameter.charAt(i) == '?')
				count++;
		return Integer.valueOf(count);
	}

	// ---------------------------------------------------------------- form prompts

	/** Puts the prompts on their forms, after the form's last one where no order is given. */
	public Code insertCometFormPrompt(Vector fps) throws ToskaException {
		return write("insertCometFormPrompt", c -> {
			// Holds the key of the last row inserted, which is returned as valueStr.
			Integer last = null;
			for (Object o : fps) {
				CometFormPrompt fp = (CometFormPrompt) o;
				Integer form = id(fp.getNFrm()), prompt = id(fp.getNPrompt());
				// Each item is checked just before its insert on the same connection, so a
				// duplicate of an earlier item in this call is found too. An EXISTS answer mid-way
				// makes write mark the transaction for rollback, which undoes the items already
				// inserted.
				if (taken(c, "COMP_HEADERPROMPT", "NFRMPROMPT", fp.getNFrmPrompt())
						|| exists(c, "COMP_HEADERPROMPT", "NFRM", form, "NPROMPT", prompt))
					return new Code(EXISTS, "Prompt " + prompt + " is already on form " + form);
				// Without an order, the prompt goes after the form's highest order: orders 1, 2
				// and 5 give 6, and an empty form gives 1. Because this is worked out per item,
				// two unordered items for one form get consecutive orders.
				Integer order = fp.getNOrder() != null ? fp.getNOrder() : Integer.valueOf(((Number) value(c,
						"SELECT COALESCE(MAX(NORDER), 0) + 1 FROM COMP_HEADERPROMPT WHERE NFRM = ?", form)).intValue());
				last = insert(c, "COMP_HEADERPROMPT", "NFRMPROMPT", fp.getNFrmPrompt(), fp.getUser(), "NFRM", form,
						"NPROMPT", prompt, "CPROMPTMND", code(fp.getCPromptMnd()), "NORDER", order);
			}
			// The message counts every item in the Vector; an empty Vector answers OK with a null
			// valueStr.
			return done(fps.size() + " form prompts inserted", last);
		});
	}

	/** Sets the mandatory flag and order of each form prompt. */
	public Code updateCometFormPrompt(Vector fps) throws ToskaException {
		return write("updateCometFormPrompt", c -> {
			for (Object o : fps) {
				CometFormPrompt fp = (CometFormPrompt) o;
				// The loop stops at the first item that is not OK, and write rolls back the
				// updates already made.
				Code result = update(c, "Form prompt", "COMP_HEADERPROMPT", "NFRMPROMPT", fp.getNFrmPrompt(),
						fp.getUser(), "CPROMPTMND", code(fp.getCPromptMnd()), "NORDER", fp.getNOrder());
				if (result.getValue() != OK)
					return result;
			}
			return done(fps.size() + " form prompts updated", null);
		});
	}

	/** Takes a prompt off its form, unless a mapping or an offer action uses it; the later prompts move up. */
	public Code deleteCometFormPrompt(CometFormPrompt cfp) throws ToskaException {
		Integer id = cfp.getNFrmPrompt();
		return write("deleteCometFormPrompt", c -> {
			Code used = inUse(c, "Form prompt", id, "COMP_TRYHEADER.NFRMPROMPT", "COMP_OFFERACTION.NFRMPROMPT");
			if (used != null)
				return used;
			// The form and order are read before the delete, because the row is gone afterwards.
			List rows = query(c, "SELECT NFRM, NORDER FROM COMP_HEADERPROMPT WHERE NFRMPROMPT = ?",
					rs -> new Object[] { rs.getObject(1), rs.getObject(2) }, id);
			Code result = delete(c, "Form prompt", "COMP_HEADERPROMPT", "NFRMPROMPT", id);
			Object[] row = rows.isEmpty() ? null : (Object[]) rows.get(0);
			// Closes the gap: with orders 1 to 4, deleting 2 turns 3 and 4 into 2 and 3. It is
			// skipped when the row was not found or had no order.
			if (row != null && row[1] != null)
				execute(c, "UPDATE COMP_HEADERPROMPT SET NORDER = NORDER - 1 WHERE NFRM = ? AND NORDER > ?", row[0], row[1]);
			return result;
		});
	}

	public List readCometFormPrompts(CometFormPrompt fps, Integer accountId) throws ToskaException {
		CometFormPrompt f = fps == null ? new CometFormPrompt() : fps;
		// The LEFT JOINs keep form prompts whose form or prompt row is missing, with null
		// captions; results are grouped by form in prompt order.
		return read("readCometFormPrompts", "SELECT T.*, F.TCAPTION FRM_CAPTION, P.TCAPTION PROMPT_CAPTION "
				+ "FROM COMP_HEADERPROMPT T LEFT JOIN COMP_HEADER F ON F.NFRM = T.NFRM "
				+ "LEFT JOIN COMP_PROMPT P ON P.NPROMPT = T.NPROMPT", accountId, "T.NFRM, T.NORDER", rs -> {
					CometFormPrompt fp = new CometFormPrompt();
					fp.setNFrmPrompt(integer(rs, "NFRMPROMPT"));
					fp.setNFrm(form(integer(rs, "NFRM"), rs.getString("FRM_CAPTION")));
					CometPrompt prompt = new CometPrompt();
					prompt.setNprompt(integer(rs, "NPROMPT"));
					prompt.setTCaption(rs.getString("PROMPT_CAPTION"));
					fp.setNPrompt(prompt);
					fp.setCPromptMnd(code(rs, "CPROMPTMND"));
					fp.setNOrder(integer(rs, "NORDER"));
					fp.setUser(user(rs));
					fp.setDate(date(rs));
					return fp;
				}, "T.NFRMPROMPT", f.getNFrmPrompt(), "T.NFRM", id(f.getNFrm()), "T.NPROMPT", id(f.getNPrompt()));
	}

	/** A form is designed once its first prompt is saved: 1, else 0. */
	public Integer isFormDesigned(CometForm form) throws ToskaException {
		// value() returns the COUNT as a Number whose exact class depends on the driver, so it is
		// cast to Number rather than to a specific type.
		Number count = (Number) inQdb("isFormDesigned", c -> value(c,
				"SELECT COUNT(*) FROM COMP_HEADERPROMPT WHERE NFRM = ?", form.getNFrm()));
		return Integer.valueOf(count.intValue() > 0 ? 1 : 0);
	}

	// ---------------------------------------------------------------- offer forms and actions

	public Code insertCometOfferForm(CometOfferForm cof) throws ToskaException {
		// The keys are taken out before the lambda so the duplicate check and the insert use the
		// same values.
		Integer offer = id(cof.getNOfr()), form = id(cof.getNFrm()), type = code(cof.getCFrmType());
		// A duplicate needs the same offer, form and form type, so one form may sit on an offer
		// under different types.
		return write("insertCometOfferForm", c -> taken(c, "COMP_OFFERHEADER", "NOFRFRM", cof.getNOfrFrm())
				|| exists(c, "COMP_OFFERHEADER", "NOFR", offer, "NFRM", form, "CFRMTYPE", type)
						? new Code(EXISTS, "Form " + form + " is already on offer " + offer)
						: done("Offer form", insert(c, "COMP_OFFERHEADER", "NOFRFRM", cof.getNOfrFrm(), cof.getUser(),
								"NOFR", offer, "NFRM", form, "CFRMTYPE", type), "inserted"));
	}

	public Code deleteCometOfferForm(CometOfferForm cof) throws ToskaException {
		return write("deleteCometOfferForm", c -> delete(c, "Offer form", "COMP_OFFERHEADER", "NOFRFRM", cof.getNOfrFrm()));
	}

	public List readCometOfferForm(CometOfferForm offerForm, Integer accountId) throws ToskaException {
		CometOfferForm f = offerForm == null ? new CometOfferForm() : offerForm;
		return read("readCometOfferForm", "SELECT T.*, F.TCAPTION FROM COMP_OFFERHEADER T "
				+ "LEFT JOIN COMP_HEADER F ON F.NFRM = T.NFRM", accountId, "T.NOFR, T.NOFRFRM", rs -> {
					CometOfferForm of = new CometOfferForm();
					of.setNOfrFrm(integer(rs, "NOFRFRM"));
					of.setNOfr(offer(integer(rs, "NOFR")));
					of.setNFrm(form(integer(rs, "NFRM"), rs.getString("TCAPTION")));
					of.setCFrmType(code(rs, "CFRMTYPE"));
					of.setUser(user(rs));
					of.setDate(date(rs));
					return of;
				}, "T.NOFRFRM", f.getNOfrFrm(), "T.NOFR", id(f.getNOfr()), "T.NFRM", id(f.getNFrm()));
	}

	public Code insertCometOfferAction(CometOfferAction cofa) throws ToskaException {
		// Only the given id is checked here; there is no check on a natural key as the other
		// inserts have.
		return write("insertCometOfferAction", c -> taken(c, "COMP_OFFERACTION", "NOFRACTION", cofa.getNOfrAction())
				? new Code(EXISTS, "Offer action " + cofa.getNOfrAction() + " already exists")
				: done("Offer action", insert(c, "COMP_OFFERACTION", "NOFRACTION", cofa.getNOfrAction(), cofa.getUser(),
						"NOFR", id(cofa.getNOfr()), "NFRMPROMPT", id(cofa.getNFrmPrompt()), "TFRMPROMPTVALUE",
						cofa.getTFrmPromptValue(), "NACTION", id(cofa.getNAction()), "CACTRUNTYPE",
						code(cofa.getCActRunType()), "TINTERVAL", cofa.getTInterval(), "TACTIONPARAMETER",
						cofa.getTActionParameter(), "NCAMPAIGN", id(cofa.getCampaign())), "inserted"));
	}

	public Code deleteCometOfferAction(CometOfferAction cofa) throws ToskaException {
		return write("deleteCometOfferAction", c -> delete(c, "Offer action", "COMP_OFFERACTION", "NOFRACTION",
				cofa.getNOfrAction()));
	}

	public List readCometOfferAction(CometOfferAction cofa, Integer accountId) throws ToskaException {
		CometOfferAction a = cofa == null ? new CometOfferAction() : cofa;
		return read("readCometOfferAction", "SELECT T.* FROM COMP_OFFERACTION T", accountId, "T.NOFR, T.NOFRACTION", rs -> {
			CometOfferAction oa = new CometOfferAction();
			oa.setNOfrAction(integer(rs, "NOFRACTION"));
			oa.setNOfr(offer(integer(rs, "NOFR")));
			oa.setNFrmPrompt(formPrompt(integer(rs, "NFRMPROMPT")));
			oa.setTFrmPromptValue(rs.getString("TFRMPROMPTVALUE"));
			oa.setNAction(action(integer(rs, "NACTION")));
			oa.setCActRunType(code(rs, "CACTRUNTYPE"));
			oa.setTInterval(rs.getString("TINTERVAL"));
			oa.setTActionParameter(rs.getString("TACTIONPARAMETER"));
			oa.setCampaign(campaign(integer(rs, "NCAMPAIGN")));
			oa.setUser(user(rs));
			oa.setDate(date(rs));
			return oa;
		}, "T.NOFRACTION", a.getNOfrAction(), "T.NOFR", id(a.getNOfr()), "T.NACTION", id(a.getNAction()),
				"T.NCAMPAIGN", id(a.getCampaign()));
	}

	// ---------------------------------------------------------------- campaigns

	public Code insertCometCampaign(CometCampaign cc) throws ToskaException {
		// New campaigns are always stored with CSTATUS "A".
		return write("insertCometCampaign", c -> taken(c, "COMP_CAMPAIGN", "NCAMPAIGNCODE", cc.getNCampaignCode())
				|| exists(c, "COMP_CAMPAIGN", "TCAMPAIGNDESC", cc.getTCampaignDesc())
						? new Code(EXISTS, "Campaign " + cc.getTCampaignDesc() + " already exists")
						: done("Campaign", insert(c, "COMP_CAMPAIGN", "NCAMPAIGNCODE", cc.getNCampaignCode(), cc.getUser(),
								"TCAMPAIGNDESC", cc.getTCampaignDesc(), "CSTATUS", "A"), "inserted"));
	}

	/** Deletes a campaign that no offer check, parameter or offer action belongs to. */
	public Code deleteCometCampaign(CometCampaign cc) throws ToskaException {
		Integer id = cc.getNCampaignCode();
		return write("deleteCometCampaign", c -> {
			Code used = inUse(c, "Campaign", id, "COMP_OFFERCHECK.NCAMPAIGN", "COMP_PARAM.NCAMPAIGN",
					"COMP_OFFERACTION.NCAMPAIGN");
			return used != null ? used : delete(c, "Campaign", "COMP_CAMPAIGN", "NCAMPAIGNCODE", id);
		});
	}

	public List readCometCampaigns(CometCampaign cc, Integer accountId) throws ToskaException {
		CometCampaign k = cc == null ? new CometCampaign() : cc;
		return read("readCometCampaigns", "SELECT T.* FROM COMP_CAMPAIGN T", accountId, "T.NCAMPAIGNCODE", rs -> {
			CometCampaign campaign = campaign(integer(rs, "NCAMPAIGNCODE"));
			campaign.setTCampaignDesc(rs.getString("TCAMPAIGNDESC"));
			campaign.setUser(user(rs));
			campaign.setDate(date(rs));
			return campaign;
		}, "T.NCAMPAIGNCODE", k.getNCampaignCode(), "T.TCAMPAIGNDESC", k.getTCampaignDesc());
	}

	// ---------------------------------------------------------------- mappings

	public Code insertCometMapping(CometMapping cm) throws ToskaException {
		Integer offer = id(cm.getNOfr()), formPrompt = id(cm.getNFrmPrompt());
		// A mapping is unique per offer, form prompt and external key, each compared as IS NULL
		// when null.
		return write("insertCometMapping", c -> taken(c, "COMP_TRYHEADER", "NPROMPTMAPPING", cm.getNPromptMapping())
				|| exists(c, "COMP_TRYHEADER", "NOFR", offer, "NFRMPROMPT", formPrompt, "TEXTSYSKEY", cm.getTextSysKey())
						? new Code(EXISTS, "Mapping of " + cm.getTextSysKey() + " already exists")
						: done("Mapping", insert(c, "COMP_TRYHEADER", "NPROMPTMAPPING", cm.getNPromptMapping(), cm.getUser(),
								"TEXTSYSKEY", cm.getTextSysKey(), "TEXTSYSVAL", cm.getTextSysVal(), "NPROMPT",
								id(cm.getNPrompt()), "NFRMPROMPT", formPrompt, "NOFR", offer), "inserted"));
	}

	/** Deletes a mapping no campaign member (SC_TRYHEADER) came in by. */
	public Code deleteCometMapping(CometMapping cm) throws ToskaException {
		Integer id = cm.getNPromptMapping();
		return write("deleteCometMapping", c -> {
			// Checks the SC_TRYHEADER table outside the COMP tables for members that came in by
			// this mapping.
			Code used = inUse(c, "Mapping", id, "SC_TRYHEADER.NPROMPTMAPPING");
			return used != null ? used : delete(c, "Mapping", "COMP_TRYHEADER", "NPROMPTMAPPING", id);
		});
	}

	public List readCometMappings(CometMapping cm, Integer accountId) throws ToskaException {
		CometMapping m = cm == null ? new CometMapping() : cm;
		return read("readCometMappings", "SELECT T.* FROM COMP_TRYHEADER T", accountId, "T.NPROMPTMAPPING", rs -> {
			CometMapping mapping = new CometMapping();
			mapping.setNPromptMapping(integer(rs, "NPROMPTMAPPING"));
			mapping.setTextSysKey(rs.getString("TEXTSYSKEY"));
			mapping.setTextSysVal(rs.getString("TEXTSYSVAL"));
			CometPrompt prompt = new CometPrompt();
			prompt.setNprompt(integer(rs, "NPROMPT"));
			mapping.setNPrompt(prompt);
			mapping.setNFrmPrompt(formPrompt(integer(rs, "NFRMPROMPT")));
			mapping.setNOfr(offer(integer(rs, "NOFR")));
			mapping.setUser(user(rs));
			mapping.setDate(date(rs));
			return mapping;
		}, "T.NPROMPTMAPPING", m.getNPromptMapping(), "T.NOFR", id(m.getNOfr()), "T.NPROMPT", id(m.getNPrompt()),
				"T.NFRMPROMPT", id(m.getNFrmPrompt()), "T.TEXTSYSKEY", m.getTextSysKey());
	}

	// ---------------------------------------------------------------- check SQLs

	public Code insertCometSQL(CometSQL cs) throws ToskaException {
		return write("insertCometSQL", c -> taken(c, "COMP_CHECK", "NSQL", cs.getNSql())
				|| exists(c, "COMP_CHECK", "TSQLDESC", cs.getTSQLDesc())
						? new Code(EXISTS, "SQL " + cs.getTSQLDesc() + " already exists")
						: done("SQL", insert(c, "COMP_CHECK", "NSQL", cs.getNSql(), cs.getUser(), "TSQLDESC",
								cs.getTSQLDesc(), "CTYPESQL", code(cs.getCTypeSql()), "TSQLSOURCE", cs.getTSQLSource(),
								"TSQLLIST", cs.getTSQLList()), "inserted"));
	}

	/** Deletes a check SQL no offer is bound to. */
	public Code deleteCometSQL(CometSQL cs) throws ToskaException {
		Integer id = cs.getNSql();
		return write("deleteCometSQL", c -> {
			Code used = inUse(c, "SQL", id, "COMP_OFFERCHECK.NSQL");
			return used != null ? used : delete(c, "SQL", "COMP_CHECK", "NSQL", id);
		});
	}

	public List readCometSQLs(CometSQL cs, Integer accountId) throws ToskaException {
		CometSQL s = cs == null ? new CometSQL() : cs;
		return read("readCometSQLs", "SELECT T.* FROM COMP_CHECK T", accountId, "T.NSQL", rs -> {
			// The check SQL's definition columns are mapped by the shared sql() helper, which the
			// offer check listing also uses.
			CometSQL sql = sql(integer(rs, "NSQL"), rs.getString("TSQLDESC"), code(rs, "CTYPESQL"), rs.getString("TSQLSOURCE"));
			sql.setTSQLList(rs.getString("TSQLLIST"));
			sql.setUser(user(rs));
			sql.setDate(date(rs));
			return sql;
		}, "T.NSQL", s.getNSql(), "T.CTYPESQL", code(s.getCTypeSql()));
	}

	// ---------------------------------------------------------------- offer checks

	/**
	 * Binds a check SQL to an offer for the IRD period of the check; a period overlapping one the
	 * offer already has for the same SQL and campaign answers OVERLAP. The offers of periodOffers
	 * (comma separated) become the check's long term periods, each with its FF parameters from
	 * periodOfferParams (';' separated).
	 */
	public Code insertCometOfferSQL(CometOfferSQL cos) throws ToskaException {
		return offerChecks("insertCometOfferSQL", cos, new Object[] { id(cos.getNSQL()) }, false);
	}

	/**
	 * Binds every check SQL of the given SQL definition's list (tSQLList, comma separated ids) to
	 * the target offer at once, with the settings of the given check; SQLs the offer already has in
	 * the campaign are left as they are.
	 */
	public Code updateCometOfferSQL(CometOfferSQL coss) throws ToskaException {
		// The list belongs to the SQL definition passed as NSQL; a missing or blank list answers
		// NOT_FOUND before any connection is opened.
		String list = coss.getNSQL() == null ? null : coss.getNSQL().getTSQLList();
		if (list == null || list.trim().length() == 0)
			return new Code(NOT_FOUND, "No SQL definitions to bind");
		// The pieces are raw strings here; offerChecks trims and parses each one.
		return offerChecks("updateCometOfferSQL", coss, list.split(","), true);
	}

	/**
	 * All parsing happens before write opens a connection, so bad input answers FAILED without
	 * touching the database.
	 */
	private Code offerChecks(String op, CometOfferSQL cos, Object[] sqlIds, boolean skipBound) throws ToskaException {
		Timestamp start, end;
		Integer[] ids = new Integer[sqlIds.length];
		try {
			start = irdDate(cos.getIRDStartDate());
			end = irdDate(cos.getIRDEndDate());
			for (int i = 0; i < sqlIds.length; i++)
				ids[i] = sqlIds[i] == null ? null : Integer.valueOf(String.valueOf(sqlIds[i]).trim());
			// The period offers are only parsed here, with the results discarded, so that
			// addPeriods cannot fail on a bad number half-way through the writes.
			if (cos.getPeriodOffers() != null && cos.getPeriodOffers().trim().length() > 0)
				for (String periodOffer : cos.getPeriodOffers().split(","))
					Integer.valueOf(periodOffer.trim());
		} catch (ParseException | NumberFormatException e) {
			return new Code(FAILED, "Invalid offer check: " + e.getMessage());
		}
		Integer offer = id(cos.getNOfr()), campaign = id(cos.getNCampaign());
		return write(op, c -> {
			Integer last = null;
			int added = 0;
			for (Integer sqlId : ids) {
				// The first SQL id with no definition ends the call with NOT_FOUND, and the checks
				// already bound in this call are rolled back.
				if (!exists(c, "COMP_CHECK", "NSQL", sqlId))
					return new Code(NOT_FOUND, "SQL " + sqlId + " is not defined");
				// Only the update path skips SQLs already bound to the offer in this campaign;
				// skipped SQLs are neither counted nor returned.
				if (skipBound && exists(c, "COMP_OFFERCHECK", "NOFR", offer, "NSQL", sqlId, "NCAMPAIGN", campaign))
					continue;
				// A null campaign needs IS NULL, because "= ?" with a null value never matches.
				StringBuilder overlap = new StringBuilder("SELECT COUNT(*) FROM COMP_OFFERCHECK WHERE NOFR = ? AND NSQL = ? AND ")
						.append(campaign == null ? "NCAMPAIGN IS NULL" : "NCAMPAIGN = ?");
				List params = new ArrayList(Arrays.asList(offer, sqlId));
				if (campaign != null)
					params.add(campaign);
				// Two periods overlap when the stored start is on or before the new end and the
				// stored end is on or after the new start, and a null bound on either side is
				// open. With a stored period from day 10 to day 20, a new one from 15 to 30
				// overlaps, but one from 21 to 30 does not. A new period with no end drops the
				// first test.
				if (end != null) {
					overlap.append(" AND (DIRDSTART IS NULL OR DIRDSTART <= ?)");
					params.add(end);
				}
				if (start != null) {
					overlap.append(" AND (DIRDEND IS NULL OR DIRDEND >= ?)");
					params.add(start);
				}
				if (((Number) value(c, overlap.toString(), params.toArray())).intValue() > 0)
					return new Code(OVERLAP, "Offer " + offer + " already has SQL " + sqlId + " in an overlapping period");
				// In the update path the key is null, so each SQL gets a fresh COMP_SEQ value; a
				// given NOfrSQL is used only by the single insert.
				last = insert(c, "COMP_OFFERCHECK", "NOFRSQL", skipBound ? null : cos.getNOfrSQL(), cos.getUser(),
						"NOFR", offer, "NSQL", sqlId, "TINTERVAL", cos.getTInterval(), "NCAMPAIGN", campaign, "CLTR",
						code(cos.getCLTR()), "NDURATION", cos.getNDuration(), "NPERIOD", cos.getNPeriod(), "NINFERREDOFR",
						id(cos.getNInferredOfr()), "NOFFSET", cos.getNOffSet(), "CTYPESQL", code(cos.getCTypeSQl()),
						"CCAMPSTATUS", code(cos.getCCampStatus()), "CFCAP", code(cos.getCFcap()), "CPERSISTENCE",
						code(cos.getCPersistence()), "DIRDSTART", start, "DIRDEND", end, "CRCDBAPI", code(cos.getCRCDBAPI()),
						"TFFPARAMS", cos.getTFFParams(), "CIRDSOURCE", code(cos.getCIRDSource()), "CLTRFFTYPE",
						code(cos.getCLTRFFType()), "TIFRFFPARAMS", cos.getTIFRFFParams(), "CLTRPARAMUSAGE",
						code(cos.getCLTRParamUsage()), "NFREQUENCY", cos.getNFrequency(), "TPERIODOFFERS",
						cos.getPeriodOffers(), "TPERIODOFFERPARAMS", cos.getPeriodOfferParams());
				// The long term periods are written under the key of the check just inserted.
				addPeriods(c, last, cos, offer, campaign);
				added++;
			}
			// The count covers only new bindings; valueStr is the last key inserted, or null when
			// every SQL was skipped.
			return done(added + " offer checks inserted", last);
		});
	}

	private void addPeriods(Connection c, Integer offerSql, CometOfferSQL cos, Integer offer, Integer campaign)
			throws SQLException {
		if (cos.getPeriodOffers() == null || cos.getPeriodOffers().trim().length() == 0)
			return;
		String[] offers = cos.getPeriodOffers().split(",");
		// The limit of -1 keeps trailing empty strings, so "a;;" gives three entries and positions
		// line up with the offers. Offers past the end of the list get null parameters.
		String[] params = cos.getPeriodOfferParams() == null ? new String[0] : cos.getPeriodOfferParams().split(";", -1);
		for (int i = 0; i < offers.length; i++)
			execute(c, "INSERT INTO COMP_OFFERCHKPERIOD (NOFRSQL, NLTRSEQ, NPERIOD, NCAMPAIGN, NMASTEROFR, NPERIODOFR, "
					+ "TFFPARAMS, TUSER, DDATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", offerSql, Integer.valueOf(i + 1),
					cos.getNPeriod(), campaign, offer, Integer.valueOf(offers[i].trim()), i < params.length ? params[i] : null,
					uid(cos.getUser()));
	}

	/** Deletes an offer check with its long term periods. */
	public Code deleteCometOfferSQL(CometOfferSQL cos) throws ToskaException {
		return write("deleteCometOfferSQL", c -> {
			// The periods go first; if the check row is missing, the NOT_FOUND answer rolls back
			// this delete too.
			execute(c, "DELETE FROM COMP_OFFERCHKPERIOD WHERE NOFRSQL = ?", cos.getNOfrSQL());
			return delete(c, "Offer check", "COMP_OFFERCHECK", "NOFRSQL", cos.getNOfrSQL());
		});
	}

	public List readCometOfferSQLs(CometOfferSQL cos, Integer accountId) throws ToskaException {
		CometOfferSQL s = cos == null ? new CometOfferSQL() : cos;
		// Both tables have a CTYPESQL column, so the joined one is aliased SQL_TYPE: T's value
		// goes on the check and S's value on its SQL.
		return read("readCometOfferSQLs", "SELECT T.*, S.TSQLDESC, S.CTYPESQL SQL_TYPE, S.TSQLSOURCE FROM COMP_OFFERCHECK T "
				+ "LEFT JOIN COMP_CHECK S ON S.NSQL = T.NSQL", accountId, "T.NOFR, T.NOFRSQL", rs -> {
					CometOfferSQL os = new CometOfferSQL();
					os.setNOfrSQL(integer(rs, "NOFRSQL"));
					os.setNOfr(offer(integer(rs, "NOFR")));
					os.setNSQL(sql(integer(rs, "NSQL"), rs.getString("TSQLDESC"), code(rs, "SQL_TYPE"), rs.getString("TSQLSOURCE")));
					os.setTInterval(rs.getString("TINTERVAL"));
					os.setNCampaign(campaign(integer(rs, "NCAMPAIGN")));
					os.setCLTR(code(rs, "CLTR"));
					os.setNDuration(integer(rs, "NDURATION"));
					os.setNPeriod(integer(rs, "NPERIOD"));
					os.setNInferredOfr(offer(integer(rs, "NINFERREDOFR")));
					os.setNOffSet(integer(rs, "NOFFSET"));
					os.setCTypeSQl(code(rs, "CTYPESQL"));
					os.setCCampStatus(code(rs, "CCAMPSTATUS"));
					os.setCFcap(code(rs, "CFCAP"));
					os.setCPersistence(code(rs, "CPERSISTENCE"));
					// The stored timestamps go back out as dd.MM.yyyy text, which drops any time
					// of day.
					os.setIRDStartDate(irdText(rs.getTimestamp("DIRDSTART")));
					os.setIRDEndDate(irdText(rs.getTimestamp("DIRDEND")));
					os.setCRCDBAPI(code(rs, "CRCDBAPI"));
					os.setTFFParams(rs.getString("TFFPARAMS"));
					os.setCIRDSource(code(rs, "CIRDSOURCE"));
					os.setCLTRFFType(code(rs, "CLTRFFTYPE"));
					os.setTIFRFFParams(rs.getString("TIFRFFPARAMS"));
					os.setCLTRParamUsage(code(rs, "CLTRPARAMUSAGE"));
					os.setNFrequency(integer(rs, "NFREQUENCY"));
					os.setPeriodOffers(rs.getString("TPERIODOFFERS"));
					os.setPeriodOfferParams(rs.getString("TPERIODOFFERPARAMS"));
					os.setUser(user(rs));
					os.setDate(date(rs));
					return os;
				}, "T.NOFRSQL", s.getNOfrSQL(), "T.NOFR", id(s.getNOfr()), "T.NSQL", id(s.getNSQL()), "T.NCAMPAIGN",
				id(s.getNCampaign()));
	}

	public List readCometOfferSQLPeriods(CometOfferSQLPeriod offerSqlPeriod, Integer accountId) throws ToskaException {
		CometOfferSQLPeriod p = offerSqlPeriod == null ? new CometOfferSQLPeriod() : offerSqlPeriod;
		return read("readCometOfferSQLPeriods", "SELECT T.* FROM COMP_OFFERCHKPERIOD T", accountId, "T.NOFRSQL, T.NLTRSEQ",
				rs -> {
					CometOfferSQLPeriod period = new CometOfferSQLPeriod();
					period.setNOfrSQL(integer(rs, "NOFRSQL"));
					period.setNLTRSeq(integer(rs, "NLTRSEQ"));
					period.setNPeriod(integer(rs, "NPERIOD"));
					period.setNCampaign(campaign(integer(rs, "NCAMPAIGN")));
					period.setMasterOfr(offer(integer(rs, "NMASTEROFR")));
					period.setPeriodOfr(offer(integer(rs, "NPERIODOFR")));
					period.setTFFParams(rs.getString("TFFPARAMS"));
					period.setUser(user(rs));
					period.setDate(date(rs));
					return period;
				}, "T.NOFRSQL", p.getNOfrSQL(), "T.NLTRSEQ", p.getNLTRSeq(), "T.NCAMPAIGN", id(p.getNCampaign()),
				"T.NMASTEROFR", id(p.getMasterOfr()), "T.NPERIODOFR", id(p.getPeriodOfr()));
	}

	// ---------------------------------------------------------------- parameters

	public Code insertCometParam(CometParam cp) throws ToskaException {
		Integer offer = id(cp.getNOfr()), campaign = id(cp.getNCampaign());
		// A parameter key is unique per offer and campaign, with nulls compared as IS NULL.
		return write("insertCometParam", c -> taken(c, "COMP_PARAM", "NOFFERPARAM", cp.getNOfferParam())
				|| exists(c, "COMP_PARAM", "NOFR", offer, "NCAMPAIGN", campaign, "TPARAMKEY", cp.getTParamKey())
						? new Code(EXISTS, "Parameter " + cp.getTParamKey() + " already exists")
						: done("Parameter", insert(c, "COMP_PARAM", "NOFFERPARAM", cp.getNOfferParam(), cp.getUser(), "NOFR",
								offer, "NCAMPAIGN", campaign, "CPARAMTYPE", code(cp.getCParamType()), "NPARAMID",
								cp.getNParamId(), "TPARAMKEY", cp.getTParamKey(), "TPARAMVALUE", cp.getTParamValue(),
								"TCAMPUSERCODE", cp.getCorpCampaign() == null ? null : cp.getCorpCampaign().getCampUserCode()),
								"inserted"));
	}

	public Code deleteCometParam(CometParam cp) throws ToskaException {
		return write("deleteCometParam", c -> delete(c, "Parameter", "COMP_PARAM", "NOFFERPARAM", cp.getNOfferParam()));
	}

	public List readCometParams(CometParam cp, Integer accountId) throws ToskaException {
		CometParam p = cp == null ? new CometParam() : cp;
		return read("readCometParams", "SELECT T.* FROM COMP_PARAM T", accountId, "T.NOFFERPARAM", rs -> {
			CometParam param = new CometParam();
			param.setNOfferParam(integer(rs, "NOFFERPARAM"));
			param.setNOfr(offer(integer(rs, "NOFR")));
			param.setNCampaign(campaign(integer(rs, "NCAMPAIGN")));
			param.setCParamType(code(rs, "CPARAMTYPE"));
			param.setNParamId(integer(rs, "NPARAMID"));
			param.setTParamKey(rs.getString("TPARAMKEY"));
			param.setTParamValue(rs.getString("TPARAMVALUE"));
			// The corporate campaign is rebuilt, holding just the user code, only when that code
			// is present.
			if (rs.getString("TCAMPUSERCODE") != null) {
				param.setCorpCampaign(new CorporateCampaign());
				param.getCorpCampaign().setCampUserCode(rs.getString("TCAMPUSERCODE"));
			}
			param.setUser(user(rs));
			param.setDate(date(rs));
			return param;
		}, "T.NOFFERPARAM", p.getNOfferParam(), "T.NOFR", id(p.getNOfr()), "T.NCAMPAIGN", id(p.getNCampaign()),
				"T.TPARAMKEY", p.getTParamKey(), "T.CPARAMTYPE", code(p.getCParamType()));
	}

	// ---------------------------------------------------------------- items for the screens

	/** The forms of the offers made for a product type (all offers' when null), with their type descriptions. */
	public List getOfferItems(Integer productTypeId) throws ToskaException {
		// The inner joins drop form rows whose offer or form row is missing; a null accountId
		// means no account clause, and a null product type means no filter.
		return read("getOfferItems", "SELECT T.NOFR, T.NFRM, T.CFRMTYPE, " + kod("CFRMTYPE", "T.CFRMTYPE")
				+ " CFRMTYPE_DESC, F.TCAPTION FROM COMP_OFFERHEADER T JOIN COMP_OFFER O ON O.NOFR = T.NOFR "
				+ "JOIN COMP_HEADER F ON F.NFRM = T.NFRM", null, "T.NOFR, T.NFRM", rs -> {
					CometOfferItem item = new CometOfferItem();
					item.setNofr(integer(rs, "NOFR"));
					item.setNfrm(integer(rs, "NFRM"));
					item.setCfrmType(integer(rs, "CFRMTYPE"));
					item.setCfrmType_desc(rs.getString("CFRMTYPE_DESC"));
					item.setCfrmCaption(rs.getString("TCAPTION"));
					return item;
				}, "O.NPARAMTYPE", productTypeId);
	}

	/** The prompts of a form in their order, with the descriptions of their codes. */
	public List getFormItems(Integer id) throws ToskaException {
		// A null id adds no filter, so the prompts of every form are returned, ordered only by
		// NORDER.
		return read("getFormItems", "SELECT T.NFRMPROMPT, T.NFRM, T.NPROMPT, F.TCAPTION FRM_CAPTION, P.TCAPTION, "
				+ "T.CPROMPTMND, " + kod("CPROMPTMND", "T.CPROMPTMND") + " CPROMPTMND_DESC, T.NORDER, P.CTYPEPROMPT, "
				+ kod("CTYPEPROMPT", "P.CTYPEPROMPT") + " CTYPEPROMPT_DESC, P.CACTIPROMPT, " + kod("CACTIPROMPT", "P.CACTIPROMPT")
				+ " CACTIPROMPT_DESC, P.TACTIDATA, P.NPROMPTSIZE, P.TKOD, P.TCHECKFUNCTIONNAME FROM COMP_HEADERPROMPT T "
				+ "JOIN COMP_HEADER F ON F.NFRM = T.NFRM JOIN COMP_PROMPT P ON P.NPROMPT = T.NPROMPT", null, "T.NORDER", rs -> {
					CometFormItem item = new CometFormItem();
					item.setNfrmPrompt(integer(rs, "NFRMPROMPT"));
					item.setNfrm(integer(rs, "NFRM"));
					item.setNprompt(integer(rs, "NPROMPT"));
					item.setTfrmCaption(rs.getString("FRM_CAPTION"));
					item.setTpromptCaption(rs.getString("TCAPTION"));
					item.setCpromptMnd(integer(rs, "CPROMPTMND"));
					item.setCpromptMnd_desc(rs.getString("CPROMPTMND_DESC"));
					item.setNorder(integer(rs, "NORDER"));
					item.setCtypePrompt(integer(rs, "CTYPEPROMPT"));
					item.setCtypePrompt_desc(rs.getString("CTYPEPROMPT_DESC"));
					item.setCactiPrompt(integer(rs, "CACTIPROMPT"));
					item.setCactiPrompt_desc(rs.getString("CACTIPROMPT_DESC"));
					item.setCactiData(rs.getString("TACTIDATA"));
					item.setNpromptSize(integer(rs, "NPROMPTSIZE"));
					item.setTkod(rs.getString("TKOD"));
					item.setTcheckFunctionName(rs.getString("TCHECKFUNCTIONNAME"));
					return item;
				}, "T.NFRM", id);
	}

	/** The items of a combo prompt: the prompts whose parent it is. */
	public List getComboItems(Integer id) throws ToskaException {
		// A null id adds no filter and returns every prompt, not only combo items.
		return read("getComboItems", "SELECT T.*, " + kod("CTYPEPROMPT", "T.CTYPEPROMPT") + " CTYPEPROMPT_DESC, "
				+ kod("CACTIPROMPT", "T.CACTIPROMPT") + " CACTIPROMPT_DESC FROM COMP_PROMPT T", null, "T.NPROMPT", rs -> {
					CometComboItem item = new CometComboItem();
					item.setNprompt(integer(rs, "NPROMPT"));
					item.setNparentPrompt(integer(rs, "NPARENTPROMPT"));
					item.setTpromptCaption(rs.getString("TCAPTION"));
					item.setCtypePrompt(integer(rs, "CTYPEPROMPT"));
					item.setCtypePrompt_desc(rs.getString("CTYPEPROMPT_DESC"));
					item.setCactiPrompt(integer(rs, "CACTIPROMPT"));
					item.setCactiPrompt_desc(rs.getString("CACTIPROMPT_DESC"));
					item.setTactiData(rs.getString("TACTIDATA"));
					item.setNpromptSize(integer(rs, "NPROMPTSIZE"));
					return item;
				}, "T.NPARENTPROMPT", id);
	}

	public Vector getRejectReasons(Integer channel) throws ToskaException {
		return reasons("getRejectReasons", CometOffer.RESPONSE_TYPE_REJECTED, channel);
	}

	public Vector getInterestedReasons(Integer channel) throws ToskaException {
		return reasons("getInterestedReasons", CometOffer.RESPONSE_TYPE_INTERESTED, channel);
	}

	/** The reasons of a response type on the channel (those of every channel included), as codes. */
	private Vector reasons(String op, String responseType, Integer channel) throws ToskaException {
		// With a channel, reasons for that channel and those with no channel both match; without
		// one, the channel is not tested at all.
		String sql = "SELECT NREASON, TDESC FROM COMP_REASON WHERE TRESPONSETYPE = ?"
				+ (channel == null ? "" : " AND (NCHANNEL IS NULL OR NCHANNEL = ?)") + " ORDER BY NREASON";
		Object[] params = channel == null ? new Object[] { responseType } : new Object[] { responseType, channel };
		return new Vector(inQdb(op, c -> query(c, sql, rs -> new Code(rs.getInt(1), rs.getString(2)), params)));
	}

	/**
	 * Runs a check function that a prompt names (COMP_PROMPT.TCHECKFUNCTIONNAME) on the MSISDN.
	 * @return 1 when it answers non-zero; 0 when it answers 0, is no prompt's check function or fails
	 */
	public int executeCheckFunction(String function, String msisdn) throws ToskaException {
		// The name is placed into the SQL text rather than bound, and only a plain name or a
		// qualified name such as X.Y reaches the database; anything else, such as a name with
		// parentheses, answers 0.
		if (function == null || !function.matches("[A-Za-z_]\\w*(\\.[A-Za-z_]\\w*)?"))
			return 0;
		try {
			return inQdb("executeCheckFunction", c -> {
				// The function must also be named as the check function of some prompt.
				if (!exists(c, "COMP_PROMPT", "TCHECKFUNCTIONNAME", function))
					return Integer.valueOf(0);
				Object result = value(c, "SELECT " + function + "(?) FROM DUAL", msisdn);
				// A null, a non-numeric result or 0 gives 0, and any other number gives 1.
				return Integer.valueOf(result instanceof Number && ((Number) result).intValue() != 0 ? 1 : 0);
			}).intValue();
		} catch (ToskaException e) {
			// Database failures answer 0 instead of raising an error, so callers cannot tell a
			// failure from a 0 answer.
			return 0;
		}
	}

	// ---------------------------------------------------------------- helpers

	private static Object[] promptValues(CometPrompt p) {
		// Column names and values alternate, and every column is written, nulls included.
		return new Object[] { "TCAPTION", p.getTCaption(), "CTYPEPROMPT", code(p.getCTypePrompt()), "CACTIPROMPT",
				code(p.getCActiPrompt()), "TACTIDATA", p.getTActiData(), "NPARENTPROMPT", p.getNParentPrompt(),
				"NPROMPTSIZE", p.getNPromptSize(), "TKOD", p.getTKod(), "NFRM", id(p.getNFrm()), "TCHECKFUNCTIONNAME",
				p.getCheckFunctionName() };
	}

	private static CometPrompt prompt(ResultSet rs) throws SQLException {
		CometPrompt p = new CometPrompt();
		p.setNprompt(integer(rs, "NPROMPT"));
		p.setTCaption(rs.getString("TCAPTION"));
		p.setCTypePrompt(code(rs, "CTYPEPROMPT"));
		p.setCActiPrompt(code(rs, "CACTIPROMPT"));
		p.setTActiData(rs.getString("TACTIDATA"));
		p.setNParentPrompt(integer(rs, "NPARENTPROMPT"));
		p.setNPromptSize(integer(rs, "NPROMPTSIZE"));
		p.setTKod(rs.getString("TKOD"));
		// Only the form's key is known here, so its caption is left null.
		p.setNFrm(form(integer(rs, "NFRM"), null));
		p.setCheckFunctionName(rs.getString("TCHECKFUNCTIONNAME"));
		p.setUser(user(rs));
		p.setDate(date(rs));
		return p;
	}

	private static CometForm form(Integer id, String caption) {
		if (id == null)
			return null;
		CometForm f = new CometForm();
		f.setNFrm(id);
		f.setTCaption(caption);
		return f;
	}

	private static CometOffer offer(Integer id) {
		if (id == null)
			return null;
		CometOffer o = new CometOffer();
		o.setNOfr(id);
		// The key is also set as the offer id.
		o.setOfferId(id.intValue());
		return o;
	}

	private static CometAction action(Integer id) {
		if (id == null)
			return null;
		CometAction a = new CometAction();
		a.setNAction(id);
		return a;
	}

	private static CometCampaign campaign(Integer id) {
		if (id == null)
			return null;
		CometCampaign c = new CometCampaign();
		c.setNCampaignCode(id);
		return c;
	}

	private static CometFormPrompt formPrompt(Integer id) {
		if (id == null)
			return null;
		CometFormPrompt fp = new CometFormPrompt();
		fp.setNFrmPrompt(id);
		return fp;
	}

	private static CometSQL sql(Integer id, String desc, Code type, String source) {
		if (id == null)
			return null;
		CometSQL s = new CometSQL();
		s.setNSql(id);
		s.setTSQLDesc(desc);
		s.setCTypeSql(type);
		s.setTSQLSource(source);
		return s;
	}

	/** The key of a referenced definition, null when it is not given. */
	private static Integer id(Object o) {
		if (o instanceof CometForm)
			return ((CometForm) o).getNFrm();
		if (o instanceof CometPrompt)
			return ((CometPrompt) o).getNprompt();
		if (o instanceof CometOffer)
			return ((CometOffer) o).getNOfr();
		if (o instanceof CometAction)
			return ((CometAction) o).getNAction();
		if (o instanceof CometCampaign)
			return ((CometCampaign) o).getNCampaignCode();
		if (o instanceof CometFormPrompt)
			return ((CometFormPrompt) o).getNFrmPrompt();
		if (o instanceof CometSQL)
			return ((CometSQL) o).getNSql();
		// Any other type, an Integer included, gives null, so callers must pass the model object
		// and not its key.
		return null;
	}

	/** A scalar subquery for the description of a code of the given type. */
	private static String kod(String type, String column) {
		// The type is written into the SQL as a literal; it is only called here with constant type
		// names.
		return "(SELECT K.TDESCKOD FROM COMP_KOD K WHERE K.TKOD = '" + type + "' AND K.NVALUEKOD = " + column + ")";
	}

	private static Integer code(Code code) {
		return code == null ? null : Integer.valueOf(code.getValue());
	}

	private static Code code(ResultSet rs, String column) throws SQLException {
		// getInt returns 0 for SQL NULL, so wasNull is needed to tell a stored 0 from a missing
		// value.
		int value = rs.getInt(column);
		return rs.wasNull() ? null : new Code(value, null);
	}

	private static Integer integer(ResultSet rs, String column) throws SQLException {
		int value = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(value);
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static User user(ResultSet rs) throws SQLException {
		String uid = rs.getString("TUSER");
		// Only the user id is known from the row; the 0 is passed as given.
		return uid == null ? null : new User(uid, 0);
	}

	private static ToskaDate date(ResultSet rs) throws SQLException {
		Timestamp date = rs.getTimestamp("DDATE");
		return date == null ? null : new ToskaDate(new java.util.Date(date.getTime()));
	}

	private static Timestamp irdDate(String text) throws ParseException {
		if (text == null || text.trim().length() == 0)
			return null;
		// A new formatter is made on each call, and strict parsing rejects a day 32 instead of
		// rolling it into the next month.
		SimpleDateFormat format = new SimpleDateFormat(IRD_DATE_FORMAT);
		format.setLenient(false);
		return new Timestamp(format.parse(text.trim()).getTime());
	}

	private static String irdText(Timestamp date) {
		return date == null ? null : new SimpleDateFormat(IRD_DATE_FORMAT).format(date);
	}

	/** OK with the message; valueStr: the id of the (last) row written. */
	private static Code done(String message, Integer id) {
		Code code = new Code(OK, message);
		code.setValueStr(id == null ? null : id.toString());
		return code;
	}

	private static Code done(String what, Integer id, String verb) {
		// Gives messages such as "Prompt 42 inserted".
		return done(what + " " + id + " " + verb, id);
	}

	/** The id is given and already a row's. */
	private static boolean taken(Connection c, String table, String key, Integer id) throws SQLException {
		// A null id gives false without a query, so an insert whose key will come from COMP_SEQ
		// skips the id check.
		return id != null && exists(c, table, key, id);
	}

	/** A row whose columns hold the given values (null: IS NULL) exists. */
	private static boolean exists(Connection c, String table, Object... columnValues) throws SQLException {
		// "WHERE 1 = 1" lets every pair start with AND, and no pairs counts the whole table. A
		// null value becomes IS NULL with no bound value: ("TCAPTION", "X", "NPARENTPROMPT", null)
		// gives "TCAPTION = ? AND NPARENTPROMPT IS NULL" with the single value "X".
		StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(table).append(" WHERE 1 = 1");
		List params = new ArrayList();
		for (int i = 0; i < columnValues.length; i += 2) {
			sql.append(" AND ").append(columnValues[i]).append(columnValues[i + 1] == null ? " IS NULL" : " = ?");
			if (columnValues[i + 1] != null)
				params.add(columnValues[i + 1]);
		}
		return ((Number) value(c, sql.toString(), params.toArray())).intValue() > 0;
	}

	/** IN_USE naming the first of the given TABLE.COLUMNs that refers to the id, else null. */
	private static Code inUse(Connection c, String what, Integer id, String... references) throws SQLException {
		for (String reference : references) {
			// The table is the text before the first dot and the column the text after it.
			int dot = reference.indexOf('.');
			// This uses taken, so a null id is never in use.
			if (taken(c, reference.substring(0, dot), reference.substring(dot + 1), id))
				return new Code(IN_USE, what + " " + id + " is used in " + reference.substring(0, dot));
		}
		return null;
	}

	/** Inserts a row with its key (the given id, else the next COMP_SEQ value), columns, user and date. */
	private static Integer insert(Connection c, String table, String key, Integer id, User user, Object... columnValues)
			throws SQLException {
		// COMP_SEQ is shared by every table written here, so keys drawn from it are unique across
		// them all.
		Integer row = id != null ? id : Integer.valueOf(((Number) value(c, "SELECT COMP_SEQ.NEXTVAL FROM DUAL")).intValue());
		StringBuilder columns = new StringBuilder(key), marks = new StringBuilder("?");
		List params = new ArrayList();
		params.add(row);
		for (int i = 0; i < columnValues.length; i += 2) {
			columns.append(", ").append(columnValues[i]);
			marks.append(", ?");
			params.add(columnValues[i + 1]);
		}
		params.add(uid(user));
		// TUSER and DDATE are added after the given columns, with DDATE set by the database clock.
		execute(c, "INSERT INTO " + table + " (" + columns + ", TUSER, DDATE) VALUES (" + marks + ", ?, SYSDATE)",
				params.toArray());
		return row;
	}

	private static Code update(Connection c, String what, String table, String key, Integer id, User user,
			Object... columnValues) throws SQLException {
		StringBuilder set = new StringBuilder();
		List params = new ArrayList();
		for (int i = 0; i < columnValues.length; i += 2) {
			set.append(columnValues[i]).append(" = ?, ");
			params.add(columnValues[i + 1]);
		}
		params.add(uid(user));
		params.add(id);
		// The user and the date are refreshed as well; the id is bound last, for the WHERE clause,
		// and 0 rows changed answers NOT_FOUND.
		return execute(c, "UPDATE " + table + " SET " + set + "TUSER = ?, DDATE = SYSDATE WHERE " + key + " = ?",
				params.toArray()) == 0 ? new Code(NOT_FOUND, what + " " + id + " not found") : done(what, id, "updated");
	}

	private static Code delete(Connection c, String what, String table, String key, Integer id) throws SQLException {
		// 0 rows deleted answers NOT_FOUND, which write then rolls back.
		return execute(c, "DELETE FROM " + table + " WHERE " + key + " = ?", id) == 0
				? new Code(NOT_FOUND, what + " " + id + " not found") : done(what, id, "deleted");
	}

	/**
	 * Runs a write; a result other than OK, or a failure (FAILED), rolls the container's
	 * transaction back so that nothing of it stays.
	 */
	private Code write(String op, Work<Code> work) throws ToskaException {
		// The connection is closed before the rollback mark, since the rollback goes through the
		// container's transaction and not this connection.
		Connection c = getQDBConnection(false);
		Code result;
		try {
			result = work.run(c);
		} catch (SQLException e) {
			log.error(op + " failed: " + e.getMessage());
			result = new Code(FAILED, op + " failed: " + e.getMessage());
		} finally {
			closeConnection(c);
		}
		// With no context there is nothing to mark, and the rows written stay in place.
		if (result.getValue() != OK && ctx != null) {
			try {
				ctx.setRollbackOnly();
			} catch (IllegalStateException e) {
				log.warn(op + ": no transaction to roll back");
			}
		}
		log.debug(op + ": " + result.getValue() + " " + result.getDesc());
		return result;
	}

	/** Reads the rows of select (its main table aliased T) matching the given column values (null: any). */
	private List read(String op, String select, Integer accountId, String order, RowMapper mapper, Object... filters)
			throws ToskaException {
		// Unlike exists, a null filter value here means the column is not tested at all.
		StringBuilder sql = new StringBuilder(select).append(" WHERE 1 = 1");
		List params = new ArrayList();
		for (int i = 0; i < filters.length; i += 2)
			if (filters[i + 1] != null) {
				sql.append(" AND ").append(filters[i]).append(" = ?");
				params.add(filters[i + 1]);
			}
		if (accountId != null) {
			// The account clause names T.NACCOUNT, so every select passed in must alias its main
			// table T and that table must have NACCOUNT.
			sql.append(" AND (T.NACCOUNT IS NULL OR T.NACCOUNT = ?)");
			params.add(accountId);
		}
		sql.append(" ORDER BY ").append(order);
		return inQdb(op, c -> query(c, sql.toString(), mapper, params.toArray()));
	}

	/**
	 * Unlike write, a failure here is thrown as a ToskaException that carries the SQLException as
	 * its cause.
	 */
	private <T> T inQdb(String op, Work<T> work) throws ToskaException {
		Connection c = getQDBConnection(false);
		try {
			return work.run(c);
		} catch (SQLException e) {
			log.error(op + " failed: " + e.getMessage());
			throw new ToskaException(op + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(c);
		}
	}

	private static List query(Connection c, String sql, RowMapper mapper, Object... params) throws SQLException {
		// try-with-resources closes the result set and then the statement, even when the mapper
		// throws.
		try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
			List rows = new ArrayList();
			while (rs.next())
				rows.add(mapper.map(rs));
			return rows;
		}
	}

	private static Object value(Connection c, String sql, Object... params) throws SQLException {
		// Gives the first column of the first row, or null when there are no rows.
		List rows = query(c, sql, rs -> rs.getObject(1), params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static int execute(Connection c, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(c, sql, params)) {
			return ps.executeUpdate();
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		// Bind indexes are 1-based, so array entry i goes to mark i + 1.
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}
}
