package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ClonedPhone;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Cloned and illegal phones, on the FMS database: which IMEI each number (and IMSI) used when
 * (CLON_IMEI_MSISDN, open while END_DATE is null), the clone status found for an IMEI (CLON_IMEI),
 * the registration fees paid to keep using a phone (CLON_PAYMENT, STATUS 1 paid, 0 cancelled, fee
 * by process type and subscription age in CLON_FEE) which put the number and IMEI on the white
 * list (CLON_WHITE_LIST), the pool of new IMEIs given to cloned phones (CLON_NEW_IMEI, STATUS 0
 * free, 1 assigned), the SMSs sent and the "no" replies received, the EIR entries, the loyalty
 * exclusions and the corporate IMEI lists.
 * The HashMap answers carry RESULT_CODE (Integer, one of the RC_* values) and RESULT_DESC (its
 * text in the caller's locale, from CLON_MESSAGE) beside their data; lists are rows keyed by
 * column name. A database failure is answered with RC_SYSTEM_ERROR.
 */
public class ClonedPhonesOperationsBean extends EJBBase {

	public static final String RESULT_CODE = "RESULT_CODE";
	public static final String RESULT_DESC = "RESULT_DESC";
	public static final String LIST = "LIST";

	public static final int RC_OK = 0;
	public static final int RC_NOT_FOUND = 1;
	public static final int RC_ALREADY_DONE = 2;
	public static final int RC_NOT_PAID = 3;
	public static final int RC_NO_FREE_IMEI = 4;
	public static final int RC_NO_FEE = 5;
	public static final int RC_SYSTEM_ERROR = -1;

	/** Process types of a payment: the fee of a cloned phone, and of an illegally brought-in phone. */
	public static final int PROCESS_CLON = 1;
	public static final int PROCESS_ILLEGAL = 2;

	private static final String DEFAULT_LOCALE = "tr";
	private static final String OPEN = " AND END_DATE IS NULL";
	private static final String SELECT_PAYMENT = "SELECT ID, MSISDN, IMEI, NEW_IMEI, PROCESS_TYPE, AMOUNT, PAY_DATE, "
			+ "USER_NAME, STATUS, CANCEL_DATE, CANCEL_USER FROM CLON_PAYMENT WHERE ";

	/** A step that answers a HashMap and may fail on the database. */
	private interface Answer {
		HashMap run() throws ToskaException;
	}

	public void ejbCreate() {
		log.debug("ClonedPhonesOperationsBean created");
	}

	/** The number's current IMEI and IMSI, the IMEI's clone status and whether its fee is paid. */
	public HashMap getClonStatus(String msisdn, int gsmType, String locale, int toskaUserRegionCode) throws ToskaException {
		return answer(locale, () -> {
			HashMap pairing = one("SELECT IMEI, IMSI FROM CLON_IMEI_MSISDN WHERE MSISDN = ?" + OPEN, msisdn);
			if (pairing == null)
				return result(RC_NOT_FOUND, locale);
			HashMap status = imeiStatus((String) pairing.get("IMEI"), locale);
			status.putAll(pairing);
			status.put("PAID", rows(SELECT_PAYMENT + "MSISDN = ? AND IMEI = ? AND STATUS = 1", msisdn,
					pairing.get("IMEI")).isEmpty() ? "N" : "Y");
			return status;
		});
	}

	/** MSISDN_LIST: the numbers using the IMEI now, or (fromIMEI != 0) that ever used it. */
	public HashMap getMsisdnUsingImei(String imeiValue, int fromIMEI, String locale, int toskaUserRegionCode)
			throws ToskaException {
		return distinct("MSISDN", "IMEI", imeiValue, fromIMEI, locale);
	}

	/** IMEI_LIST: the IMEIs the number uses now, or (fromMsisdn != 0) ever used. */
	public HashMap getImeiUsingMsisdn(String msisdnValue, int fromMsisdn, String locale, int toskaUserRegionCode)
			throws ToskaException {
		return distinct("IMEI", "MSISDN", msisdnValue, fromMsisdn, locale);
	}

	/** LIST: the IMEI's pairings with numbers (MSISDN, IMSI, START_DATE, END_DATE), the open ones only when fromIMEI is 0. */
	public HashMap getMsisdnHistory(String imei, int fromIMEI, String locale, int toskaUserRegionCode)
			throws ToskaException {
		return list(locale, "SELECT MSISDN, IMSI, START_DATE, END_DATE FROM CLON_IMEI_MSISDN WHERE IMEI = ?"
				+ (fromIMEI == 0 ? OPEN : "") + " ORDER BY START_DATE DESC", imei);
	}

	/**
	 * Pays the registration fee of the number's current IMEI for the process type, as the fee
	 * table prices it for the subscription age flag, and white-lists the number with that IMEI.
	 */
	public HashMap payment(String msisdn, String toskaUserName, int processType, int subsAgeFlag, String blokName,
			int salesrepId, int gsmType, int toskaUserRegionCode) throws ToskaException {
		return answer(null, () -> {
			String imei = currentImei(msisdn);
			if (imei == null)
				return result(RC_NOT_FOUND, null);
			HashMap paid = pay(msisdn, imei, null, processType, subsAgeFlag, toskaUserName, 0, 0, gsmType,
					toskaUserRegionCode, null);
			if (((Integer) paid.get(RESULT_CODE)).intValue() == RC_OK)
				update("UPDATE CLON_PAYMENT SET BLOK_NAME = ?, SALESREP_ID = ? WHERE ID = ?", blokName,
						Integer.valueOf(salesrepId), paid.get("PAYMENT_ID"));
			return paid;
		});
	}

	/** Cancels the number's paid fees of the process type and takes it off the white list. */
	public HashMap paymentCancel(String msisdn, String toskaUserName, int processType, String locale,
			int toskaUserRegionCode) throws ToskaException {
		return answer(locale, () -> cancelPayments(msisdn, processType, 0, toskaUserName, locale));
	}

	/** @return the text of the result of cancelling the number's illegal phone fee. */
	public String cancelIllegalPayment(String locale, String userName, int salerepId, String msisdn, int gsmType)
			throws ToskaException {
		return (String) answer(locale, () -> cancelPayments(msisdn, PROCESS_ILLEGAL, 0, userName, locale)).get(RESULT_DESC);
	}

	/** @return the text of the result of cancelling the clone fee the customer paid for the number. */
	public String cancelClonPayment(String msisdn, String userName, int customerId, String locale, int gsmType)
			throws ToskaException {
		return (String) answer(locale, () -> cancelPayments(msisdn, PROCESS_CLON, customerId, userName, locale))
				.get(RESULT_DESC);
	}

	/** LIST: the SMSs sent to the number, of the given type only when algiInfo is not 0. */
	public HashMap getSmsHistory(String msisdn, int algiInfo, String locale, int toskaUserRegionCode)
			throws ToskaException {
		return algiInfo == 0 ? list(locale, "SELECT SMS_DATE, SMS_TYPE, MESSAGE FROM CLON_SMS WHERE MSISDN = ? "
				+ "ORDER BY SMS_DATE DESC", msisdn) : list(locale, "SELECT SMS_DATE, SMS_TYPE, MESSAGE FROM CLON_SMS "
				+ "WHERE MSISDN = ? AND SMS_TYPE = ? ORDER BY SMS_DATE DESC", msisdn, Integer.valueOf(algiInfo));
	}

	public List getSMSHistory(String msisdn) throws ToskaException {
		return rows("SELECT SMS_DATE, SMS_TYPE, MESSAGE FROM CLON_SMS WHERE MSISDN = ? ORDER BY SMS_DATE DESC", msisdn);
	}

	/** Gives the cloned phone (old IMEI) a new IMEI from the free pool; NEW_IMEI is the one given. */
	public HashMap setNewImei(String msisdn, String locale, String oldImei, int gsmType, int customerId,
			String toskaUserLogin, int process, int toskaUserRegionCode) throws ToskaException {
		return answer(locale, () -> {
			if (one("SELECT NEW_IMEI FROM CLON_NEW_IMEI WHERE OLD_IMEI = ? AND STATUS = 1", oldImei) != null)
				return result(RC_ALREADY_DONE, locale);
			HashMap free;
			do {
				free = one("SELECT MIN(NEW_IMEI) NEW_IMEI FROM CLON_NEW_IMEI WHERE STATUS = 0");
				if (free.get("NEW_IMEI") == null)
					return result(RC_NO_FREE_IMEI, locale);
			} while (update("UPDATE CLON_NEW_IMEI SET STATUS = 1, OLD_IMEI = ?, MSISDN = ?, CUSTOMER_ID = ?, USER_NAME = ?, "
					+ "PROCESS_CODE = ?, REGION_CODE = ?, ASSIGN_DATE = ? WHERE NEW_IMEI = ? AND STATUS = 0", oldImei, msisdn,
					Integer.valueOf(customerId), toskaUserLogin, Integer.valueOf(process),
					Integer.valueOf(toskaUserRegionCode), now(), free.get("NEW_IMEI")) == 0);
			HashMap result = result(RC_OK, locale);
			result.put("NEW_IMEI", free.get("NEW_IMEI"));
			return result;
		});
	}

	/** Gives a new IMEI back to the pool, unless a fee was paid with it. */
	public HashMap cancelNewImei(String newImei, String toskaUserlogin, String locale, int customerId, String oldImei,
			int toskaUserRegionCode) throws ToskaException {
		return answer(locale, () -> {
			if (!rows(SELECT_PAYMENT + "NEW_IMEI = ? AND STATUS = 1", newImei).isEmpty())
				return result(RC_ALREADY_DONE, locale);
			int freed = update("UPDATE CLON_NEW_IMEI SET STATUS = 0, OLD_IMEI = NULL, MSISDN = NULL, CUSTOMER_ID = NULL, "
					+ "USER_NAME = ?, PROCESS_CODE = NULL, ASSIGN_DATE = ? WHERE NEW_IMEI = ? AND OLD_IMEI = ? "
					+ "AND CUSTOMER_ID = ? AND STATUS = 1", toskaUserlogin, now(), newImei, oldImei, Integer.valueOf(customerId));
			return result(freed == 0 ? RC_NOT_FOUND : RC_OK, locale);
		});
	}

	/** CORP_ID, CORP_NAME, DEALER_CORP_ID and IMEI_COUNT of the corporation of the number (of the dealer's, when given). */
	public HashMap getCorporateInf(long corpGsmNo, int dealerCorpId, String locale, int toskaUserRegionCode)
			throws ToskaException {
		return answer(locale, () -> {
			HashMap corp = one("SELECT C.CORP_ID, C.CORP_NAME, C.DEALER_CORP_ID, (SELECT COUNT(*) FROM CLON_CORP_IMEI I "
					+ "WHERE I.CORP_ID = C.CORP_ID) IMEI_COUNT FROM CLON_CORPORATE C WHERE C.CORP_GSM_NO = ? AND (? = 0 OR "
					+ "C.DEALER_CORP_ID = ?)", String.valueOf(corpGsmNo), Integer.valueOf(dealerCorpId),
					Integer.valueOf(dealerCorpId));
			if (corp == null)
				return result(RC_NOT_FOUND, locale);
			corp.putAll(result(RC_OK, locale));
			return corp;
		});
	}

	/** LIST: the fees paid by the number, the cancelled ones too when from is not 0. */
	public HashMap getPayMsisdnHistory(String msisdn, int from, String locale, int toskaUserRegionCode)
			throws ToskaException {
		return list(locale, SELECT_PAYMENT + "MSISDN = ?" + (from == 0 ? " AND STATUS = 1" : "") + " ORDER BY PAY_DATE DESC",
				msisdn);
	}

	public String readImsi(String msisdn) throws ToskaException {
		HashMap pairing = one("SELECT IMSI FROM CLON_IMEI_MSISDN WHERE MSISDN = ?" + OPEN, msisdn);
		return pairing == null ? null : (String) pairing.get("IMSI");
	}

	/** Pays the fee of the process for the number's current IMEI, recording the new IMEI the phone was given elsewhere. */
	public HashMap payClonWithoutNewImei(String msisdn, String tosiUserName, String newImei, int customerId,
			int processCode, String locale, int subsVersion, int gsmType, int toskaUserRegionCode) throws ToskaException {
		return answer(locale, () -> {
			String imei = currentImei(msisdn);
			return imei == null ? result(RC_NOT_FOUND, locale) : pay(msisdn, imei, newImei, processCode, 0, tosiUserName,
					customerId, subsVersion, gsmType, toskaUserRegionCode, locale);
		});
	}

	/** payClonWithoutNewImei for callers that do not know the GSM type (recorded as 0). */
	public HashMap payClonWithoutNewImeiRb(String msisdn, String tosiUserName, String newImei, int customerId,
			int processCode, String locale, int subsVersion, int toskaUserRegionCode) throws ToskaException {
		return payClonWithoutNewImei(msisdn, tosiUserName, newImei, customerId, processCode, locale, subsVersion, 0,
				toskaUserRegionCode);
	}

	/** Pays the clone fee of the phone known by its old IMEI and the IMSI it is used with. */
	public HashMap payClonWithoutNewImeiCc(String oldImei, String locale, String newImei, int gsmType, String imsi,
			int customerId) throws ToskaException {
		return answer(locale, () -> {
			HashMap pairing = one("SELECT MSISDN FROM CLON_IMEI_MSISDN WHERE IMEI = ? AND IMSI = ?" + OPEN, oldImei, imsi);
			return pairing == null ? result(RC_NOT_FOUND, locale) : pay((String) pairing.get("MSISDN"), oldImei, newImei,
					PROCESS_CLON, 0, null, customerId, 0, gsmType, 0, locale);
		});
	}

	/** Sets the loyalty exclusion of each number and IMEI; each comes back with retDesc OK or NOT FOUND. */
	public List updateNoLoyaltyBulk(Vector inputList) throws ToskaException {
		List result = new ArrayList();
		for (Object o : inputList) {
			ClonedPhone phone = (ClonedPhone) o;
			int updated = update("UPDATE CLON_LOYALTY SET NOLOYALTY = ?, UPDATE_DATE = ? WHERE MSISDN = ? AND IMEI = ?",
					Integer.valueOf(phone.getNoloyalty()), now(), phone.getMsisdn(), phone.getImei());
			phone.setRetDesc(updated == 0 ? "NOT FOUND" : "OK");
			result.add(phone);
		}
		return result;
	}

	/** @return the loyalty exclusion flag of the number and IMEI (of the customer, when given), or null. */
	public String getLoyalty(String msisdn, int customerId, String imei) throws ToskaException {
		HashMap row = one("SELECT NOLOYALTY FROM CLON_LOYALTY WHERE MSISDN = ? AND IMEI = ? AND (? = 0 OR CUSTOMER_ID = ?)",
				msisdn, imei, Integer.valueOf(customerId), Integer.valueOf(customerId));
		return row == null ? null : String.valueOf(row.get("NOLOYALTY"));
	}

	/** @return the number's white list status, or null when it was never white-listed. */
	public String getWhiteListStatus(String msisdn) throws ToskaException {
		HashMap row = one("SELECT STATUS FROM CLON_WHITE_LIST WHERE MSISDN = ?", msisdn);
		return row == null ? null : (String) row.get("STATUS");
	}

	/** IMEI, CLON_STATUS and STATUS_DESC (in the locale) of the IMEI. */
	public HashMap getImeiStatus(String imei, int gsmType, String locale) throws ToskaException {
		return answer(locale, () -> imeiStatus(imei, locale));
	}

	public List getMsisdnPaymentHistory(String msisdn) throws ToskaException {
		return rows(SELECT_PAYMENT + "MSISDN = ? ORDER BY PAY_DATE DESC", msisdn);
	}

	public List getImeiPaymentHistory(String imei) throws ToskaException {
		return rows(SELECT_PAYMENT + "IMEI = ? ORDER BY PAY_DATE DESC", imei);
	}

	public List getCorpImeiList(String corpId) throws ToskaException {
		return rows("SELECT IMEI, MSISDN FROM CLON_CORP_IMEI WHERE CORP_ID = ? ORDER BY IMEI", corpId);
	}

	public List getReplyNoHistoryForImei(String imei) throws ToskaException {
		return rows("SELECT IMEI, MSISDN, REPLY_DATE, REPLY_TEXT FROM CLON_REPLY_NO WHERE IMEI = ? ORDER BY REPLY_DATE DESC",
				imei);
	}

	public List getReplyNoHistoryForMsisdn(String msisdn) throws ToskaException {
		return rows("SELECT IMEI, MSISDN, REPLY_DATE, REPLY_TEXT FROM CLON_REPLY_NO WHERE MSISDN = ? "
				+ "ORDER BY REPLY_DATE DESC", msisdn);
	}

	public List getEirByImei(String imei) throws ToskaException {
		return rows("SELECT IMEI, LIST_TYPE, REASON, INSERT_DATE FROM CLON_EIR WHERE IMEI = ? ORDER BY INSERT_DATE DESC",
				imei);
	}

	private HashMap imeiStatus(String imei, String locale) throws ToskaException {
		HashMap row = one("SELECT IMEI, CLON_STATUS FROM CLON_IMEI WHERE IMEI = ?", imei);
		if (row == null)
			return result(RC_NOT_FOUND, locale);
		row.putAll(result(RC_OK, locale));
		row.put("STATUS_DESC", message("STATUS_" + row.get("CLON_STATUS"), locale));
		return row;
	}

	private HashMap distinct(String column, String by, String value, int from, String locale) throws ToskaException {
		return answer(locale, () -> {
			List values = new ArrayList();
			for (Object row : rows("SELECT DISTINCT " + column + " FROM CLON_IMEI_MSISDN WHERE " + by + " = ?"
					+ (from == 0 ? OPEN : "") + " ORDER BY " + column, value))
				values.add(((HashMap) row).get(column));
			HashMap result = result(values.isEmpty() ? RC_NOT_FOUND : RC_OK, locale);
			result.put(column + "_LIST", values);
			return result;
		});
	}

	private HashMap list(String locale, String sql, Object... params) throws ToskaException {
		return answer(locale, () -> {
			List rows = rows(sql, params);
			HashMap result = result(rows.isEmpty() ? RC_NOT_FOUND : RC_OK, locale);
			result.put(LIST, rows);
			return result;
		});
	}

	/** Records a paid fee unless the same one is paid already, and white-lists the number with the IMEI. */
	private HashMap pay(String msisdn, String imei, String newImei, int processType, int subsAgeFlag, String user,
			int customerId, int subsVersion, int gsmType, int region, String locale) throws ToskaException {
		if (!rows(SELECT_PAYMENT + "MSISDN = ? AND IMEI = ? AND PROCESS_TYPE = ? AND STATUS = 1", msisdn, imei,
				Integer.valueOf(processType)).isEmpty())
			return result(RC_ALREADY_DONE, locale);
		HashMap fee = one("SELECT AMOUNT FROM CLON_FEE WHERE PROCESS_TYPE = ? AND SUBS_AGE_FLAG = ?",
				Integer.valueOf(processType), Integer.valueOf(subsAgeFlag));
		if (fee == null)
			return result(RC_NO_FEE, locale);
		Object id = one("SELECT NEXT VALUE FOR CLON_PAYMENT_SEQ ID").get("ID");
		update("INSERT INTO CLON_PAYMENT (ID, MSISDN, IMEI, NEW_IMEI, PROCESS_TYPE, AMOUNT, SUBS_AGE_FLAG, GSM_TYPE, "
				+ "CUSTOMER_ID, SUBS_VERSION, REGION_CODE, USER_NAME, PAY_DATE, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, "
				+ "?, ?, ?, ?, 1)", id, msisdn, imei, newImei, Integer.valueOf(processType), fee.get("AMOUNT"),
				Integer.valueOf(subsAgeFlag), Integer.valueOf(gsmType), Integer.valueOf(customerId),
				Integer.valueOf(subsVersion), Integer.valueOf(region), user, now());
		update("MERGE INTO CLON_WHITE_LIST (MSISDN, IMEI, STATUS, UPDATE_DATE) KEY (MSISDN) VALUES (?, ?, 'WHITE', ?)",
				msisdn, imei, now());
		log.info("Clone fee " + id + " of " + msisdn + "/" + imei + " paid by " + user);
		HashMap result = result(RC_OK, locale);
		result.put("PAYMENT_ID", id);
		result.put("AMOUNT", fee.get("AMOUNT"));
		result.put("IMEI", imei);
		return result;
	}

	private HashMap cancelPayments(String msisdn, int processType, int customerId, String user, String locale)
			throws ToskaException {
		int cancelled = update("UPDATE CLON_PAYMENT SET STATUS = 0, CANCEL_USER = ?, CANCEL_DATE = ? WHERE MSISDN = ? "
				+ "AND PROCESS_TYPE = ? AND STATUS = 1 AND (? = 0 OR CUSTOMER_ID = ?)", user, now(), msisdn,
				Integer.valueOf(processType), Integer.valueOf(customerId), Integer.valueOf(customerId));
		if (cancelled == 0)
			return result(RC_NOT_PAID, locale);
		if (rows(SELECT_PAYMENT + "MSISDN = ? AND STATUS = 1", msisdn).isEmpty())
			update("UPDATE CLON_WHITE_LIST SET STATUS = 'REMOVED', UPDATE_DATE = ? WHERE MSISDN = ?", now(), msisdn);
		return result(RC_OK, locale);
	}

	private String currentImei(String msisdn) throws ToskaException {
		HashMap pairing = one("SELECT IMEI FROM CLON_IMEI_MSISDN WHERE MSISDN = ?" + OPEN, msisdn);
		return pairing == null ? null : (String) pairing.get("IMEI");
	}

	/** Runs the step; a failure is answered with RC_SYSTEM_ERROR and its message. */
	private HashMap answer(String locale, Answer step) {
		try {
			return step.run();
		} catch (ToskaException e) {
			HashMap result = new HashMap();
			result.put(RESULT_CODE, Integer.valueOf(RC_SYSTEM_ERROR));
			result.put(RESULT_DESC, e.getMessage());
			return result;
		}
	}

	private HashMap result(int code, String locale) throws ToskaException {
		if (code != RC_OK)
			log.debug("Cloned phones result " + code);
		HashMap result = new HashMap();
		result.put(RESULT_CODE, Integer.valueOf(code));
		result.put(RESULT_DESC, message("RC_" + code, locale));
		return result;
	}

	/** The text of the message in the locale, else in the default locale, else the key itself. */
	private String message(String key, String locale) throws ToskaException {
		List texts = rows("SELECT TEXT FROM CLON_MESSAGE WHERE MSG_KEY = ? AND LOCALE IN (?, ?) ORDER BY CASE LOCALE WHEN ? "
				+ "THEN 0 ELSE 1 END", key, locale == null ? DEFAULT_LOCALE : locale, DEFAULT_LOCALE, locale);
		return texts.isEmpty() ? key : (String) ((HashMap) texts.get(0)).get("TEXT");
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private HashMap one(String sql, Object... params) throws ToskaException {
		List rows = rows(sql, params);
		return rows.isEmpty() ? null : (HashMap) rows.get(0);
	}

	private List rows(String sql, Object... params) throws ToskaException {
		return (List) run(sql, params, true);
	}

	private int update(String sql, Object... params) throws ToskaException {
		return ((Integer) run(sql, params, false)).intValue();
	}

	/** Runs one FMS statement: a query answered as rows keyed by column name, or an update count. */
	private Object run(String sql, Object[] params, boolean isQuery) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getFMSConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (!isQuery)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			List rows = new ArrayList();
			while (rs.next()) {
				HashMap row = new HashMap();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i), rs.getObject(i));
				rows.add(row);
			}
			return rows;
		} catch (SQLException e) {
			log.error("Cloned phones statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Cloned phone data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Cloned phones statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
