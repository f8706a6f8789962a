/*
 * getDailyOffer reads the offer in force from QDB. saveDailyOffer runs three checks in order: the
 * caller must have a DAILY_OFFER_USER row, its password must pass, and only then are the dates
 * filled in and a row inserted. Each database step runs through qdb(), which opens its own QDB
 * connection and always closes it in a finally block. Errors inside the result() wrapper are
 * written onto the DailyOfferOperationsResult by set().
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.csi.TelePassword;
import com.sysabex.toska.model.core.DailyOffer;
import com.sysabex.toska.model.core.DailyOfferOperationsResult;
import com.sysabex.toska.model.core.DailyOfferUserInfo;

import java.sql.Connection;
import java.util.Date;

/**
 * The offer of the day (QDB table DAILY_OFFER, which no core bean keeps): the one in force now,
 * and a new one saved by a user: a line of DAILY_OFFER_USER, authenticated by its tele password
 * (TelePassword). A saved offer runs from its start (now when not given) to its end (a day later
 * when not given). Error codes are those of DailyOfferOperationsResult.
 */
public class WebServiceDailyOfferOperationsBean extends WsFacade {

	/** TelePassword.checkPassword's answers. */
	static final int PASSWORD_OK = 0, PASSWORD_LOCKED = 3, PASSWORD_EXPIRED = 4;

	public void ejbCreate() {
		log.debug("WebServiceDailyOfferOperationsBean created");
	}

	public DailyOfferOperationsResult getDailyOffer() {
		// The same instant is bound twice, so an offer is in force when START_DATE <= now <
		// END_DATE. The latest start wins, ties go to the highest OFFER_ID, and only the first row
		// is mapped.
		return result("getDailyOffer", new DailyOfferOperationsResult(), r -> {
			DailyOffer offer = (DailyOffer) qdb(c -> CustomerRows.first(c, "SELECT OFFER_ID, TITLE, OFFER_TEXT, START_DATE, END_DATE "
					+ "FROM DAILY_OFFER WHERE START_DATE <= ? AND END_DATE > ? ORDER BY START_DATE DESC, OFFER_ID DESC", rs -> {
						DailyOffer o = new DailyOffer();
						o.setOfferId(Long.valueOf(rs.getLong(1)));
						o.setTitle(rs.getString(2));
						o.setOfferText(rs.getString(3));
						o.setStartDate(rs.getTimestamp(4));
						o.setEndDate(rs.getTimestamp(5));
						return o;
					}, new Date(), new Date()));
			// With no row the error code is set, yet the null offer is still stored on the result
			// just below.
			if (offer == null)
				set(r, DailyOfferOperationsResult.ERR_CODE_DAILY_OFFER_NOT_DEFINED, "No daily offer defined");
			r.setDailyOffer(offer);
		});
	}

	public DailyOfferOperationsResult saveDailyOffer(DailyOffer insertDailyOffer, DailyOfferUserInfo userInfo) {
		return result("saveDailyOffer", new DailyOfferOperationsResult(), r -> {
			String msisdn = userInfo.getMsisdn();
			// The row mapper returns "" for a found row, so null can only mean the MSISDN has no
			// DAILY_OFFER_USER row.
			if (qdb(c -> CustomerRows.first(c, "SELECT 1 FROM DAILY_OFFER_USER WHERE MSISDN = ?", rs -> "", msisdn)) == null) {
				set(r, DailyOfferOperationsResult.ERR_CODE_MSISDN_NOT_APPROPRIATE, msisdn + " may not save daily offers");
				return;
			}
			int password = ((TelePassword) core("TelePasswordEJB")).checkPassword(msisdn, userInfo.getPassword(), null);
			// Any answer other than PASSWORD_OK stops the save: 3 maps to retry limit exceeded, 4
			// to expired, and every other value to wrong password or MSISDN.
			if (password != PASSWORD_OK) {
				set(r, password == PASSWORD_LOCKED ? DailyOfferOperationsResult.ERR_CODE_RETRY_LIMIT_EXCEEDED
						: password == PASSWORD_EXPIRED ? DailyOfferOperationsResult.ERR_CODE_PASSWORD_EXPIRED
								: DailyOfferOperationsResult.ERR_CODE_WRONG_PASSWORD_OR_MSISDN, "Password refused for " + msisdn);
				return;
			}
			// The caller's object is changed in place; its dates and id are filled in and the same
			// object is returned on the result.
			DailyOffer offer = insertDailyOffer;
			Date start = offer.getStartDate() != null ? offer.getStartDate() : new Date();
			offer.setStartDate(start);
			if (offer.getEndDate() == null)
				offer.setEndDate(new Date(start.getTime() + 86400000L));
			qdb(c -> {
				// The id is drawn from DAILY_OFFER_SEQ on the same connection as the INSERT and
				// set before it, so the returned offer carries the stored id.
				offer.setOfferId(Long.valueOf(CustomerRows.nextId(c, "DAILY_OFFER_SEQ")));
				return Integer.valueOf(CustomerRows.update(c, "INSERT INTO DAILY_OFFER (OFFER_ID, TITLE, OFFER_TEXT, START_DATE, END_DATE, "
						+ "MSISDN, SAVE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", offer.getOfferId(), offer.getTitle(), offer.getOfferText(),
						offer.getStartDate(), offer.getEndDate(), msisdn, new Date()));
			});
			r.setDailyOffer(offer);
		});
	}

	private static void set(DailyOfferOperationsResult r, int code, String description) {
		r.setResultCode(code);
		r.setResultDescription(description);
	}

	/**
	 * Each qdb() call gets a separate connection, so the membership check and the insert do not
	 * share one.
	 */
	private Object qdb(CustomerRows.Work work) throws Exception {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} finally {
			closeConnection(conn);
		}
	}
}
