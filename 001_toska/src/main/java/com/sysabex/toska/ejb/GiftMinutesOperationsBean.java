package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.GiftMinutes;
import com.sysabex.toska.model.GiftMinutesUseNEarn;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.EmailUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Vector;

/**
 * Gift minutes (free units of measure, FUOM) of the gift minutes database (GIFT): the lines'
 * subscriptions to the gift minutes service, the minutes a gift tariff gives each month (normal,
 * new install and future loads; TARIFF_MONTH yyyyMM), the minute bank (DB) services chosen by the
 * used amount, the lines' gift minute installments and history, and Use'N'Earn: a line chooses one
 * of the defined parameter sets (unit type, unit limit, interval, rate, upper bound).
 */
public class GiftMinutesOperationsBean extends EJBBase {

	/** OperationResult codes; 0 is success. */
	public static final int SUCCESS = 0, ALREADY_SUBSCRIBED = 1, NOT_FOUND = 2, INVALID = 3;

	/** The mode of addSubscriber and updateSubscriber that only checks, writing nothing. */
	public static final int MODE_CHECK = 0;

	/** GM_FUOM.LOAD_TYPE: the monthly minutes, those of a new install, future loads. */
	private static final String NORMAL = "N", NEW_INSTALL = "I", FUTURE_LOAD = "F";

	/** What setUseNEarn answers, as text. */
	public static final String UNE_DONE = "1", UNE_FAILED = "0";

	private static final String SUBSCRIBER_SELECT = "SELECT * FROM GM_SUBSCRIBER WHERE ";

	private static final String UNE_SELECT = "SELECT U.*, P.OPTION_ID, P.DESCRIPTION PARAM_DESC, O.DESCRIPTION OPTION_DESC "
			+ "FROM %s U JOIN GM_UNE_PARAM P ON P.ID = U.PARAM_ID LEFT JOIN GM_UNE_OPTION O ON O.ID = P.OPTION_ID "
			+ "WHERE U.MSISDN = ? ";

	private static final String MAIL_FROM = "giftminutes@toska", MAIL_FROM_NAME = "TOSKA Hediye Dakika";

	public void ejbCreate() {
		log.debug("GiftMinutesOperationsBean created");
	}

	// ---- gift minutes service subscription

	/** Subscribes the line's contract to the service; MODE_CHECK only tells whether it could. */
	public OperationResult addSubscriber(GiftMinutes aGiftMinutes, User aUser, int aMode) throws ToskaException {
		OperationResult invalid = invalid(aGiftMinutes, true);
		if (invalid != null)
			return invalid;
		return gift(c -> {
			GiftMinutes current = subscription(c, aGiftMinutes);
			if (current != null && current.getStatus() == 1)
				return new OperationResult(ALREADY_SUBSCRIBED, "Contract " + aGiftMinutes.getCoId() + " is already subscribed");
			if (aMode == MODE_CHECK)
				return new OperationResult(SUCCESS, "Contract " + aGiftMinutes.getCoId() + " can be subscribed");
			CustomerRows.update(c, "MERGE INTO GM_SUBSCRIBER (CO_ID, MSISDN, SERVICE_ID, STATUS, SUBSCRIPTION_REASON, CHANNEL, "
					+ "OWNER, FUOM_SET_ID, AC_ACTIVATION_DATE, PROCESS_USER, PROCESS_DATE) KEY (CO_ID) VALUES (?, ?, ?, 1, ?, ?, "
					+ "?, ?, ?, ?, ?)", aGiftMinutes.getCoId(), aGiftMinutes.getMsisdn().getGsmNumber(),
					aGiftMinutes.getServiceId(), aGiftMinutes.getSubscriptionReason(), aGiftMinutes.getChannel(),
					aGiftMinutes.getOwner(), aGiftMinutes.getFuomSetId(), now(), uid(aUser), now());
			log.info("addSubscriber: contract " + aGiftMinutes.getCoId() + " subscribed to service " + aGiftMinutes.getServiceId());
			return new OperationResult(SUCCESS, "Subscribed");
		});
	}

	/** Changes the contract's subscription: service, status, reason, channel, owner, FUOM set. */
	public OperationResult updateSubscriber(GiftMinutes aGiftMinutes, User aUser, int aMode) throws ToskaException {
		OperationResult invalid = invalid(aGiftMinutes, false);
		if (invalid != null)
			return invalid;
		return gift(c -> {
			if (subscription(c, aGiftMinutes) == null)
				return new OperationResult(NOT_FOUND, "Contract " + aGiftMinutes.getCoId() + " has no subscription");
			if (aMode == MODE_CHECK)
				return new OperationResult(SUCCESS, "Contract " + aGiftMinutes.getCoId() + " can be updated");
			CustomerRows.update(c, "UPDATE GM_SUBSCRIBER SET SERVICE_ID = ?, STATUS = ?, SUBSCRIPTION_REASON = ?, CHANNEL = ?, "
					+ "OWNER = ?, FUOM_SET_ID = ?, PROCESS_USER = ?, PROCESS_DATE = ? WHERE CO_ID = ?",
					aGiftMinutes.getServiceId(), aGiftMinutes.getStatus(), aGiftMinutes.getSubscriptionReason(),
					aGiftMinutes.getChannel(), aGiftMinutes.getOwner(), aGiftMinutes.getFuomSetId(), uid(aUser), now(),
					aGiftMinutes.getCoId());
			return new OperationResult(SUCCESS, "Subscription updated");
		});
	}

	/**
	 * The subscription of the contract (or, without one, of the line), with the result NOT_FOUND
	 * when it has none.
	 */
	public GiftMinutes checkService(GiftMinutes aGiftMinutes, User aUser) throws ToskaException {
		if (aGiftMinutes == null || aGiftMinutes.getCoId() <= 0 && gsmNumber(aGiftMinutes) == null)
			throw new ToskaException("A contract or line is required");
		GiftMinutes found = gift(c -> subscription(c, aGiftMinutes));
		if (found == null) {
			aGiftMinutes.setResult(new OperationResult(NOT_FOUND, "No gift minutes service"));
			return aGiftMinutes;
		}
		found.setResult(new OperationResult(SUCCESS, found.getStatus() == 1 ? "Subscribed" : "Subscription passive"));
		return found;
	}

	// ---- minutes of a gift tariff

	/** The minutes of each month of the tariff, with what is left of them. */
	public Vector getFuomPerMonth(long aTariffID) throws ToskaException {
		return fuoms(aTariffID, NORMAL, null, null, false);
	}

	/** The minutes of each month pro rated to the bill cycle. */
	public Vector getNetFuomPerBillCycle(long aTariffID) throws ToskaException {
		return fuoms(aTariffID, NORMAL, null, null, true);
	}

	/** The minutes of this month and the months to come. */
	public Vector getFutureFuomPerMonth(long aTariffID) throws ToskaException {
		LocalDate today = LocalDate.now();
		return fuoms(aTariffID, NORMAL, String.valueOf(today.getYear() * 100 + today.getMonthValue()), null, false);
	}

	public Vector getFuomPerTariffMonth(String aTariffID, String aMonth) throws ToskaException {
		return fuoms(tariff(aTariffID), NORMAL, month(aMonth), aMonth, false);
	}

	/** The minutes a new install gets in the month. */
	public Vector getFuomPerMonthNewInstall(String aTariffID, String aMonth) throws ToskaException {
		return fuoms(tariff(aTariffID), NEW_INSTALL, month(aMonth), aMonth, false);
	}

	/** The minutes a new install gets from the month on. */
	public Vector getFuomPerMonthNewInstall2(String aTariffID, String aMonth) throws ToskaException {
		return fuoms(tariff(aTariffID), NEW_INSTALL, month(aMonth), null, false);
	}

	/** The minutes loaded in the future from the month on. */
	public Vector getFutureLoadFuomPerTariffMonth(String aTariffID, String aMonth) throws ToskaException {
		return fuoms(tariff(aTariffID), FUTURE_LOAD, month(aMonth), null, false);
	}

	/**
	 * The minute bank service of the tariff and FUOM type whose interval holds the used amount
	 * (from its minimum, up to its maximum); 0 when none does.
	 */
	public int getSuitableDBService(long aTariffID, double aUsedAmount, int aFuomType) throws ToskaException {
		Integer service = gift(c -> (Integer) CustomerRows.first(c, "SELECT S.SERVICE_ID FROM GM_DB_SERVICE S JOIN "
				+ "GM_DB_INTERVAL I ON I.ID = S.INTERVAL_ID WHERE S.TARIFF_ID = ? AND S.FUOM_TYPE = ? AND I.MIN_VALUE <= ? "
				+ "AND I.MAX_VALUE > ?", rs -> rs.getInt(1), aTariffID, aFuomType, aUsedAmount, aUsedAmount));
		return service == null ? 0 : service.intValue();
	}

	/** The minute bank intervals. */
	public Vector getDBInterval() throws ToskaException {
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT * FROM GM_DB_INTERVAL ORDER BY MIN_VALUE", rs -> {
			GiftMinutes interval = new GiftMinutes();
			interval.setFuomIntervalId(rs.getInt("ID"));
			interval.setMinInterValue(rs.getFloat("MIN_VALUE"));
			interval.setMaxInterValue(rs.getFloat("MAX_VALUE"));
			return interval;
		})));
	}

	// ---- a line's gift minutes

	/** The gift minutes given to the line, newest first. */
	public Vector getFuomHistory(long aGsmNo) throws ToskaException {
		String msisdn = String.valueOf(aGsmNo);
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT * FROM GM_FUOM_HISTORY WHERE MSISDN = ? ORDER BY "
				+ "PROCESS_DATE DESC, ID DESC", rs -> {
					GiftMinutes given = new GiftMinutes();
					given.setMsisdn(gsm(msisdn));
					given.setFuomSetId(rs.getInt("FUOM_SET_ID"));
					given.setFuomStatus(rs.getString("FUOM_STATUS"));
					given.setMinute(rs.getFloat("MINUTES"));
					given.setProcessUser(rs.getString("PROCESS_USER"));
					given.setProcessDate(rs.getTimestamp("PROCESS_DATE"));
					return given;
				}, msisdn)));
	}

	/** The line's installments planned from today on, of the status (any when null). */
	public Vector getFuomInstallment(long aGsmNo, String asuccessMode) throws ToskaException {
		return installments(aGsmNo, asuccessMode, "PL_DATE >= CURRENT_DATE ORDER BY PL_DATE");
	}

	/** The line's installments planned before today, of the status (any when null), newest first. */
	public Vector getFuomInstallmentHistory(long aGsmNo, String astatus) throws ToskaException {
		return installments(aGsmNo, astatus, "PL_DATE < CURRENT_DATE ORDER BY PL_DATE DESC");
	}

	// ---- Use'N'Earn

	/**
	 * Puts the line on the Use'N'Earn parameter set with the unit type, limit, interval, rate and
	 * upper bound; UNE_FAILED when no parameter set has them.
	 */
	public String setUseNEarn(String aGsmNo, Integer aUnitType, Integer aUnitLimit, Integer aInterval, Integer aRate,
			Integer aMaxBound, String aUser) throws ToskaException {
		if (aGsmNo == null || aUnitType == null || aUnitLimit == null || aInterval == null || aRate == null || aMaxBound == null)
			return UNE_FAILED;
		return gift(c -> {
			Integer param = (Integer) CustomerRows.first(c, "SELECT ID FROM GM_UNE_PARAM WHERE OPTION_ID = ? AND UNIT_LIMIT = ? "
					+ "AND INTERVAL_MONTHS = ? AND RATE = ? AND MAX_BOUND = ?", rs -> rs.getInt(1), aUnitType, aUnitLimit,
					aInterval, aRate, aMaxBound);
			if (param == null) {
				log.info("setUseNEarn: no parameter set for " + aGsmNo + " " + aUnitType + "/" + aUnitLimit + "/" + aInterval
						+ "/" + aRate + "/" + aMaxBound);
				return UNE_FAILED;
			}
			Timestamp now = now();
			CustomerRows.update(c, "MERGE INTO GM_USE_N_EARN (MSISDN, PARAM_ID, STATUS, ENT_USER, ENT_DATE) KEY (MSISDN) "
					+ "VALUES (?, ?, 1, ?, ?)", aGsmNo, param, aUser, now);
			CustomerRows.update(c, "INSERT INTO GM_USE_N_EARN_HISTORY (ID, MSISDN, PARAM_ID, STATUS, ENT_USER, ENT_DATE) "
					+ "VALUES (GM_USE_N_EARN_HISTORY_SEQ.NEXTVAL, ?, ?, 1, ?, ?)", aGsmNo, param, aUser, now);
			return UNE_DONE;
		});
	}

	/**
	 * The line's Use'N'Earn choice with the code of its billing account; functResult 1 when it has
	 * one, else 0 with the reason in errorDesc.
	 */
	public GiftMinutesUseNEarn getUseNEarn(String aGsmNo) throws ToskaException {
		GiftMinutesUseNEarn une = gift(c -> (GiftMinutesUseNEarn) CustomerRows.first(c, String.format(UNE_SELECT,
				"GM_USE_N_EARN"), GiftMinutesOperationsBean::useNEarn, aGsmNo));
		if (une == null) {
			une = new GiftMinutesUseNEarn();
			une.setErrorDesc("No Use'N'Earn for " + aGsmNo);
			return une;
		}
		une.setFunctResult(1);
		Connection bscs = getBSCSConnection(false);
		try {
			Object account = CustomerRows.first(bscs, InvoiceOperationsBean.BILLING_CUSTOMER, rs -> rs.getLong(1), aGsmNo);
			if (account != null)
				une.setCustCode((String) CustomerRows.first(bscs, "SELECT CUSTCODE FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?",
						rs -> rs.getString(1), account));
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(bscs);
		}
		return une;
	}

	/** The line's Use'N'Earn choices, newest first, at most aLimit of them (all when 0 or less). */
	public Vector getUseNEarnHistory(String aGsmNo, int aLimit) throws ToskaException {
		Vector history = new Vector(gift(c -> CustomerRows.query(c, String.format(UNE_SELECT, "GM_USE_N_EARN_HISTORY")
				+ "ORDER BY U.ENT_DATE DESC, U.ID DESC", GiftMinutesOperationsBean::useNEarn, aGsmNo)));
		if (aLimit > 0 && history.size() > aLimit)
			history.setSize(aLimit);
		return history;
	}

	/** Mails the body to the addresses (';' between them). */
	public String sendKukaMail(String to, String subject, String body) throws ToskaException {
		if (to == null || to.indexOf('@') < 0)
			throw new ToskaException("A mail address is required: " + to);
		EmailUtil.sendMail(body, null, to, MAIL_FROM, to, MAIL_FROM_NAME, subject);
		log.info("sendKukaMail: '" + subject + "' sent to " + to);
		return "Mail sent to " + to;
	}

	// ---- helpers

	private <T> T gift(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getGIFTConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}

	private ToskaException failure(SQLException e) {
		log.error("Gift minutes operation failed: " + e.getMessage());
		return new ToskaException("Gift minutes operation failed: " + e.getMessage(), e);
	}

	/** The tariff's minutes of the load type, of the months from..to (either open when null). */
	private Vector fuoms(long tariffId, String loadType, String from, String to, boolean net) throws ToskaException {
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT * FROM GM_FUOM WHERE TARIFF_ID = ? AND LOAD_TYPE = ? AND "
				+ "(? IS NULL OR TARIFF_MONTH >= ?) AND (? IS NULL OR TARIFF_MONTH <= ?) ORDER BY TARIFF_MONTH", rs -> {
					GiftMinutes month = new GiftMinutes();
					month.setRemainingMonth(rs.getString("TARIFF_MONTH"));
					month.setMinute(rs.getFloat(net ? "NET_MINUTES" : "MINUTES"));
					month.setRemainingAmount(rs.getDouble(net ? "NET_MINUTES" : "MINUTES") - rs.getDouble("USED_MINUTES"));
					month.setFuomSetId(rs.getInt("FUOM_SET_ID"));
					return month;
				}, tariffId, loadType, from, from, to, to)));
	}

	private Vector installments(long gsmNo, String status, String condition) throws ToskaException {
		String msisdn = String.valueOf(gsmNo);
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT * FROM GM_INSTALLMENT WHERE MSISDN = ? AND (? IS NULL OR "
				+ "STATUS = ?) AND " + condition, rs -> {
					GiftMinutes installment = new GiftMinutes();
					installment.setMsisdn(gsm(msisdn));
					installment.setInstallmentId(rs.getInt("ID"));
					installment.setCoId(rs.getLong("CO_ID"));
					installment.setFuomSetId(rs.getInt("FUOM_SET_ID"));
					installment.setMinute(rs.getFloat("MINUTES"));
					installment.setPlDate(rs.getDate("PL_DATE"));
					installment.setFuomStatus(rs.getString("STATUS"));
					installment.setProcessDate(rs.getTimestamp("PROCESS_DATE"));
					return installment;
				}, msisdn, status, status)));
	}

	/** The subscription of the contract, or of the line when no contract is given; null if none. */
	private static GiftMinutes subscription(Connection c, GiftMinutes key) throws SQLException {
		boolean byContract = key.getCoId() > 0;
		return (GiftMinutes) CustomerRows.first(c, SUBSCRIBER_SELECT + (byContract ? "CO_ID = ?" : "MSISDN = ? ORDER BY "
				+ "STATUS DESC, PROCESS_DATE DESC"), rs -> {
					GiftMinutes s = new GiftMinutes();
					s.setCoId(rs.getLong("CO_ID"));
					s.setMsisdn(gsm(rs.getString("MSISDN")));
					s.setServiceId(rs.getInt("SERVICE_ID"));
					s.setStatus(rs.getInt("STATUS"));
					s.setSubscriptionReason(rs.getInt("SUBSCRIPTION_REASON"));
					s.setChannel(rs.getInt("CHANNEL"));
					s.setOwner(rs.getInt("OWNER"));
					s.setFuomSetId(rs.getInt("FUOM_SET_ID"));
					s.setAcActivationDate(rs.getTimestamp("AC_ACTIVATION_DATE"));
					s.setProcessUser(rs.getString("PROCESS_USER"));
					s.setProcessDate(rs.getTimestamp("PROCESS_DATE"));
					return s;
				}, byContract ? (Object) Long.valueOf(key.getCoId()) : gsmNumber(key));
	}

	/** INVALID when the contract, or for a new subscription the line or service, is missing. */
	private static OperationResult invalid(GiftMinutes g, boolean adding) {
		if (g == null || g.getCoId() <= 0)
			return new OperationResult(INVALID, "The contract is required");
		if (adding && (gsmNumber(g) == null || g.getServiceId() <= 0))
			return new OperationResult(INVALID, "The line and the service are required");
		return null;
	}

	private static GiftMinutesUseNEarn useNEarn(ResultSet rs) throws SQLException {
		GiftMinutesUseNEarn une = new GiftMinutesUseNEarn();
		une.setStatus(CustomerRows.integer(rs, "STATUS"));
		une.setStatusDesc(rs.getInt("STATUS") == 1 ? "ACTIVE" : "PASSIVE");
		une.setOptionId(CustomerRows.integer(rs, "OPTION_ID"));
		une.setOptionDesc(rs.getString("OPTION_DESC"));
		une.setParamId(rs.getInt("PARAM_ID"));
		une.setParamDesc(rs.getString("PARAM_DESC"));
		une.setSmsSend(CustomerRows.integer(rs, "SMS_SEND"));
		une.setSmsQuery(CustomerRows.integer(rs, "SMS_QUERY"));
		une.setEmailSend(CustomerRows.integer(rs, "EMAIL_SEND"));
		une.setChannel(rs.getString("CHANNEL"));
		une.setEntUser(rs.getString("ENT_USER"));
		une.setEntDate(rs.getTimestamp("ENT_DATE"));
		return une;
	}

	private static String gsmNumber(GiftMinutes g) {
		return g.getMsisdn() == null ? null : g.getMsisdn().getGsmNumber();
	}

	private static GSM gsm(String msisdn) {
		GSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		return gsm;
	}

	private static long tariff(String tariffId) throws ToskaException {
		try {
			return Long.parseLong(tariffId.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Not a tariff id: " + tariffId);
		}
	}

	/** The month (yyyyMM) as given, once checked. */
	private static String month(String month) throws ToskaException {
		if (month == null || !month.matches("\\d{4}(0[1-9]|1[0-2])"))
			throw new ToskaException("Not a month (yyyyMM): " + month);
		return month;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}
}
