/*
 * Reads a subscriber's HLR data from HLR_SUBSCRIBER and HLR_SUBSCRIBER_DATA in QDB, prints or
 * decodes it by section, changes single codes in it, and reads transaction logs back. Reads go
 * through data, which groups the rows into "CODE-VALUE,..." strings per section. They then go
 * through rows and decode, which look up each code's description in HLR_PARAMETER. Changes go
 * through change, which checks the subscriber and then upserts or deletes the codes. Both change
 * and setEntityValue call record in a finally block, so each attempt, failed or not, is written to
 * both logs. Every statement runs through execute, which opens and closes its own connection.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.HlrProfile;
import com.sysabex.toska.model.LabelValuePair;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VlrProfile;
import com.sysabex.toska.util.ContractHLROperationsUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * HLR services of a subscriber: prints of the subscriber's HLR data and changes to it, each change
 * recorded with its result in the HLR log (LOGDB) and in the CRM's log (QDB).
 * <p>
 * The HLR data is kept per section as CODE-VALUE pairs, printed the way the HLR prints them: a
 * section's data is "CODE-VALUE,CODE-VALUE", the bulk data one "SECTION:data" line a section. The
 * decode methods turn such data into "Description: VALUE" lines.
 * <p>
 * The change methods that take no number of their own (CLIP, barring password, call forwarding)
 * take the subscriber's MSISDN as afterval, as the web-service facade passes it; beforeval is the
 * value before the change and subtype the reason alias the user chose (see getReasonCodes).
 */
public class ContractHLROperationsBean extends EJBBase {

	/**
	 * Section names, used as SECTION values in HLR_SUBSCRIBER_DATA and HLR_PARAMETER and as the
	 * headings of the bulk prints.
	 */
	public static final String IDENTITY = "IDENTITY", SUBSCRIBER = "SUBSCRIBER", SUPPLEMENTARY = "SUPPLEMENTARY",
			GPRS = "GPRS", LOCATION = "LOCATION";
	/**
	 * Sets the order in which data puts the sections; rows of a section not listed here are left
	 * out of every print.
	 */
	private static final String[] SECTIONS = { IDENTITY, SUBSCRIBER, SUPPLEMENTARY, GPRS, LOCATION };
	/**
	 * The call forwarding codes of the SUPPLEMENTARY section; getForwardedNumbers binds exactly
	 * these four, and a cancel for any reason deletes all four.
	 */
	private static final String[] CALL_FORWARDS = { "CFU", "CFB", "CFNRY", "CFNRC" };

	/** The barring password a reset gives back. */
	public static final String DEFAULT_BARRING_PASSWORD = "0000";

	/**
	 * Stored in RESULT_CODE of both logs; change starts at RESULT_HLR_ERROR, so a failure not
	 * otherwise classified is logged as an HLR error.
	 */
	public static final int RESULT_OK = 0, RESULT_UNKNOWN_SUBSCRIBER = 1, RESULT_HLR_ERROR = 2;

	/**
	 * Database selectors for connection; any value other than LOGDB or COMPASS opens QDB.
	 */
	private static final int QDB = 0, LOGDB = 1, COMPASS = 2;

	/**
	 * The columns history reads back; record does not write IMSI or ICCID, so rows it inserts
	 * carry whatever the table gives those columns by default.
	 */
	private static final String LOG_COLUMNS = "ID, MSISDN, CUSTOMER_ID, IMSI, ICCID, OPERATION_TYPE, REASON_ALIAS, BEFORE_VALUE, "
			+ "AFTER_VALUE, CHANNEL, RESULT_CODE, USER_ID, SUREC_ID, DESCRIPTION, EXPLANATION, TRANSACTION_DATE";

	/**
	 * Maps the current result-set row to one object; execute treats a null Row as an update.
	 */
	private interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	/** One HLR change as it is logged. */
	private static class Transaction {
		/**
		 * customerId is not set by the constructor: change fills it from HLR_SUBSCRIBER and
		 * setEntityValue from custid, and otherwise it is logged as null.
		 */
		String msisdn, customerId, operation, reason, before, after, surecId, description, explanation;
		/**
		 * May be null, in which case record logs no channel and no user id.
		 */
		User user;

		Transaction(String msisdn, String operation, String reason, String before, String after, User user, String surecId,
				String description, String explanation) {
			this.msisdn = msisdn;
			this.operation = operation;
			this.reason = reason;
			this.before = before;
			this.after = after;
			this.user = user;
			this.surecId = surecId;
			this.description = description;
			this.explanation = explanation;
		}
	}

	public void ejbCreate() {
		log.debug("ContractHLROperationsBean created");
	}

	/**
	 * Stores the customer's value of the transfer category (type) and subtype: created when there
	 * was none before, deleted when there is none after, else updated. custidtype MSISDN logs
	 * custid as the number, any other type as the customer.
	 */
	public void setEntityValue(String afterval, String beforeval, String subtype, String type, String custid, String custidtype,
			User myuser, String surec_id, String desc, String aciklama) throws ToskaException {
		// Both keys of HLR_ENTITY_VALUE are checked before anything is logged, so a missing one
		// raises without writing a log row.
		if (blank(custid) || blank(type))
			throw new ToskaException("Customer and entity type are required");
		// The action comes from which side is blank, with beforeval checked first: before null and
		// after "5" creates, before "5" and after "" deletes, both non-blank updates, and both
		// blank also creates.
		String action = blank(beforeval) ? ContractHLROperationsUtils.ENTITY_ACTION_CREATE
				: blank(afterval) ? ContractHLROperationsUtils.ENTITY_ACTION_DELETE : ContractHLROperationsUtils.ENTITY_ACTION_UPDATE;
		// Only custidtype MSISDN, in any case, puts custid in the log's MSISDN column; otherwise
		// it goes to CUSTOMER_ID and MSISDN stays null.
		boolean byNumber = "MSISDN".equalsIgnoreCase(custidtype);
		Transaction t = new Transaction(byNumber ? custid : null, type, subtype, beforeval, afterval, myuser, surec_id, desc, aciklama);
		t.customerId = byNumber ? null : custid;
		// IS NOT DISTINCT FROM lets a null CUST_ID_TYPE or ENTITY_SUBTYPE match a stored null,
		// which a plain = would not.
		String key = " WHERE CUST_ID = ? AND CUST_ID_TYPE IS NOT DISTINCT FROM ? AND ENTITY_TYPE = ? AND ENTITY_SUBTYPE IS NOT DISTINCT FROM ?";
		Object[] keys = { custid, custidtype, type, subtype };
		// Stays OK unless a statement throws; the finally block records either outcome.
		int result = RESULT_OK;
		try {
			// An update is a delete followed by an insert, so UPDATE_DATE is renewed and all rows
			// matching the key are replaced by one.
			if (!ContractHLROperationsUtils.ENTITY_ACTION_CREATE.equals(action))
				update(QDB, "DELETE FROM HLR_ENTITY_VALUE" + key, keys);
			if (!ContractHLROperationsUtils.ENTITY_ACTION_DELETE.equals(action))
				update(QDB, "INSERT INTO HLR_ENTITY_VALUE (CUST_ID, CUST_ID_TYPE, ENTITY_TYPE, ENTITY_SUBTYPE, ENTITY_VALUE, "
						+ "UPDATE_DATE) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", new Object[] { custid, custidtype, type, subtype, afterval });
		} catch (ToskaException e) {
			result = RESULT_HLR_ERROR;
			throw e;
		} finally {
			record(t, result);
		}
		// Reached only when both statements and both log writes succeeded.
		log.info(action + " " + type + "/" + subtype + " of " + custidtype + " " + custid + ", process " + surec_id);
	}

	public String getHlrPrintProfileForGprs(String msisdn, String imsi, String tarifftype, User myuser, String surec_id, String aid,
			String sid, String segmentType) throws ToskaException {
		// Throws when the subscriber has no GPRS rows, because decode refuses null data; the
		// remaining arguments are not used here.
		return decode(GPRS, (String) data(msisdn, imsi).get(GPRS));
	}

	public String getHlrPrintProfileForGprs(String msisdn, String imsi, String tarifftype, User myuser, String surec_id, String aid,
			String sid) throws ToskaException {
		return getHlrPrintProfileForGprs(msisdn, imsi, tarifftype, myuser, surec_id, aid, sid, null);
	}

	/** Every section of the subscriber decoded, each under its name. */
	public String getHlrPrintProfileForAllAsBulkString(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,
			String aid, String sid, String segmentType) throws ToskaException {
		// Sections come in SECTIONS order from data, each as its name on one line followed by its
		// decoded lines; for example, a subscriber with IDENTITY and SUBSCRIBER data gives
		// "IDENTITY", its lines, then "SUBSCRIBER" and its lines.
		StringBuffer print = new StringBuffer();
		for (Map.Entry section : ((Map<String, String>) data(msisdn, imsi)).entrySet())
			print.append(print.length() == 0 ? "" : "\n").append(section.getKey()).append('\n')
					.append(decode((String) section.getKey(), (String) section.getValue()));
		return print.toString();
	}

	public String getHlrPrintProfileForAllAsBulkString(String msisdn, String imsi, String tarifftype, User myuser, String surec_id,
			String aid, String sid) throws ToskaException {
		return getHlrPrintProfileForAllAsBulkString(msisdn, imsi, tarifftype, myuser, surec_id, aid, sid, null);
	}

	public void setClip(String afterval, String beforeval, String subtype, String type, User myuser, String surec_id, String desc,
			String aciklama) throws ToskaException {
		// afterval is the subscriber's number here; the logged after value and the stored CLIP
		// code are both "1", and beforeval is logged as given.
		change(new Transaction(afterval, "CLIP", subtype, beforeval, "1", myuser, surec_id, desc, aciklama), SUBSCRIBER, "1", "CLIP");
	}

	public void setCancelClip(String afterval, String beforeval, String subtype, String type, User myuser, String surec_id, String desc,
			String aciklama) throws ToskaException {
		// Same as setClip but with "0", so a cancel stores CLIP-0 rather than removing the code.
		change(new Transaction(afterval, "CLIP", subtype, beforeval, "0", myuser, surec_id, desc, aciklama), SUBSCRIBER, "0", "CLIP");
	}

	/**
	 * The permanent profile (identity and subscriber data) and the user profile (supplementary
	 * services), each row {code, description, value}.
	 */
	public HlrProfile getHlrPrintProfileForAll(String msisdn, String imsi, String tarifftype, User myuser, String surec_id, String aid,
			String sid, String segmentType) throws ToskaException {
		// A section absent from the data gives no rows rather than an error, because rows returns
		// an empty list for null.
		Map data = data(msisdn, imsi);
		// The permanent profile lists identity rows first, then subscriber rows, each section in
		// ascending code order.
		List permanent = rows(IDENTITY, (String) data.get(IDENTITY));
		permanent.addAll(rows(SUBSCRIBER, (String) data.get(SUBSCRIBER)));
		HlrProfile profile = new HlrProfile();
		profile.setPermanentHLRProfile((String[][]) permanent.toArray(new String[0][]));
		profile.setUserHLRProfile((String[][]) rows(SUPPLEMENTARY, (String) data.get(SUPPLEMENTARY)).toArray(new String[0][]));
		return profile;
	}

	public HlrProfile getHlrPrintProfileForAll(String msisdn, String imsi, String tarifftype, User myuser, String surec_id, String aid,
			String sid) throws ToskaException {
		return getHlrPrintProfileForAll(msisdn, imsi, tarifftype, myuser, surec_id, aid, sid, null);
	}

	/** The subscriber's HLR data as the HLR gives it: one "SECTION:CODE-VALUE,..." line a section. */
	public String getHlrBulkData(String msisdn, String imsi, String tarifftype, User myuser, String surec_id, String aid, String sid)
			throws ToskaException {
		// Example: SUBSCRIBER rows (A, 1) and (B, null) print as "SUBSCRIBER:A-1,B-", one such
		// line per section that has data.
		StringBuffer bulk = new StringBuffer();
		for (Map.Entry section : ((Map<String, String>) data(msisdn, imsi)).entrySet())
			bulk.append(bulk.length() == 0 ? "" : "\n").append(section.getKey()).append(':').append(section.getValue());
		return bulk.toString();
	}

	public String decodeSubscriberIdentity(String strSubIdData) throws ToskaException {
		return decode(IDENTITY, strSubIdData);
	}

	public String decodeSupplementaryData(String strSupplementaryData) throws ToskaException {
		return decode(SUPPLEMENTARY, strSupplementaryData);
	}

	public String decodeSubscriberData(String strSubsData) throws ToskaException {
		return decode(SUBSCRIBER, strSubsData);
	}

	public String decodeProContextData(String strProData) throws ToskaException {
		return decode(GPRS, strProData);
	}

	/** Gives the subscriber back the default barring password. */
	public void resetBarringPassword(String afterval, String beforeval, String subtype, String type, User myuser, String surec_id,
			String desc, String aciklama) throws ToskaException {
		// Before and after values are logged as null, so neither log holds the password; the PWD
		// code of SUPPLEMENTARY is set to 0000.
		change(new Transaction(afterval, "PWD", subtype, null, null, myuser, surec_id, desc, aciklama), SUPPLEMENTARY,
				DEFAULT_BARRING_PASSWORD, "PWD");
	}

	public void setCallForward(String afterval, String forwardvalue, String numbertype, String subtype, User myuser, String surec_id,
			String aciklama, String degisim) throws ToskaException {
		// afterval is the subscriber's number and forwardvalue the number calls are forwarded to,
		// which forward checks.
		forward("CFU", afterval, forwardvalue, numbertype, subtype, myuser, surec_id, aciklama, degisim);
	}

	public void setCallForwardOnBusy(String afterval, String forwardvalue, String numbertype, String subtype, User myuser,
			String surec_id, String aciklama, String degisim) throws ToskaException {
		forward("CFB", afterval, forwardvalue, numbertype, subtype, myuser, surec_id, aciklama, degisim);
	}

	public void setCallForwardOnNoAnswer(String afterval, String forwardvalue, String numbertype, String subtype, User myuser,
			String surec_id, String aciklama, String degisim) throws ToskaException {
		forward("CFNRY", afterval, forwardvalue, numbertype, subtype, myuser, surec_id, aciklama, degisim);
	}

	public void setCallForwardOnUnreachable(String afterval, String forwardvalue, String numbertype, String subtype, User myuser,
			String surec_id, String aciklama, String degisim) throws ToskaException {
		forward("CFNRC", afterval, forwardvalue, numbertype, subtype, myuser, surec_id, aciklama, degisim);
	}

	public void setCancelCallForward(String afterval, String beforeval, String subtype, User myuser, String surec_id, String aciklama,
			String degisim) throws ToskaException {
		// Removes only the CFU code and logs the operation as CFU.
		cancelForward(afterval, beforeval, subtype, myuser, surec_id, aciklama, degisim, "CFU");
	}

	public void setCancelCallForwardOnBusy(String afterval, String beforeval, String subtype, User myuser, String surec_id,
			String aciklama, String degisim) throws ToskaException {
		cancelForward(afterval, beforeval, subtype, myuser, surec_id, aciklama, degisim, "CFB");
	}

	public void setCancelCallForwardOnNoUnswer(String afterval, String beforeval, String subtype, User myuser, String surec_id,
			String aciklama, String degisim) throws ToskaException {
		cancelForward(afterval, beforeval, subtype, myuser, surec_id, aciklama, degisim, "CFNRY");
	}

	public void setCancelCallForwardOnUnreachable(String afterval, String beforeval, String subtype, User myuser, String surec_id,
			String aciklama, String degisim) throws ToskaException {
		cancelForward(afterval, beforeval, subtype, myuser, surec_id, aciklama, degisim, "CFNRC");
	}

	/** Cancels every call forwarding of the subscriber. */
	public void setCancelCallForwardForAnyReason(String afterval, String beforeval, String subtype, User myuser, String surec_id,
			String aciklama, String degisim) throws ToskaException {
		// With four codes the logged operation becomes CF, and the four codes are deleted one
		// statement at a time.
		cancelForward(afterval, beforeval, subtype, myuser, surec_id, aciklama, degisim, CALL_FORWARDS);
	}

	/** Moves the subscriber gsm to the VLR newVlr; afterval and beforeval are logged as given. */
	public void setLocationUpdate(String afterval, String beforeval, String gsm, String newVlr, User myuser, String surec_id,
			String desc, String aciklama) throws ToskaException {
		// Refused before change runs, so a blank VLR address writes no log row.
		if (blank(newVlr))
			throw new ToskaException("No VLR address given");
		// Here the subscriber is gsm rather than afterval; the VLR code of the LOCATION section
		// takes newVlr.
		change(new Transaction(gsm, "VLR", null, beforeval, afterval, myuser, surec_id, desc, aciklama), LOCATION, newVlr, "VLR");
	}

	/** The reasons the user may give, as codes of the reason alias and description. */
	public List getReasonCodes(int kullanici_alias) {
		try {
			// Rows with a null USER_ALIAS apply to every user alias.
			return select(QDB, "SELECT REASON_ALIAS, DESCRIPTION FROM HLR_REASON WHERE USER_ALIAS IS NULL OR USER_ALIAS = ? "
					+ "ORDER BY REASON_ALIAS", new Object[] { kullanici_alias }, rs -> new Code(rs.getInt(1), rs.getString(2)));
		} catch (ToskaException e) {
			// The method declares no checked exception, so a database failure surfaces as an
			// EJBException.
			throw new EJBException(e.getMessage(), e);
		}
	}

	public VlrProfile getVLRProfile(String msisdn, String imsi, String tarifftype, User myuser, String surec_id, String aid, String sid,
			String segmentType) throws ToskaException {
		VlrProfile profile = new VlrProfile();
		// Throws when the subscriber has no LOCATION rows, because decode refuses null data.
		profile.setVlrProfile(decode(LOCATION, (String) data(msisdn, imsi).get(LOCATION)));
		return profile;
	}

	public VlrProfile getVLRProfile(String msisdn, String imsi, String tarifftype, User myuser, String surec_id, String aid, String sid)
			throws ToskaException {
		return getVLRProfile(msisdn, imsi, tarifftype, myuser, surec_id, aid, sid, null);
	}

	/** The HLR changes logged for the number, newest first, each a map of the log's columns. */
	public ArrayList readHLRTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias,
			List reason_alias, List resultCode) throws ToskaException {
		return readHLRTransactionHistory(msisdn, tarih1, tarih2, myuser, channels, type_alias, reason_alias, resultCode, null);
	}

	public ArrayList readHLRTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias,
			List reason_alias, List resultCode, String customerid) throws ToskaException {
		// Keys are MSISDN, CUSTOMER_ID, IMSI and ICCID in that order; blank ones add no filter,
		// and with both number and customer blank history throws.
		return history(LOGDB, "HLR_TRANSACTION_LOG", tarih1, tarih2, channels, type_alias, reason_alias, resultCode,
				new String[] { msisdn, customerid, null, null }, null);
	}

	/** The CRM's record of the HLR changes of the number, newest first. */
	public ArrayList readQDBTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias,
			List reason_alias, List resultCode) throws ToskaException {
		// Filters by number only; the CRM's log is read with the same columns as the HLR log.
		return history(QDB, "QDB_TRANSACTION_LOG", tarih1, tarih2, channels, type_alias, reason_alias, resultCode,
				new String[] { msisdn, null, null, null }, null);
	}

	/** The numbers the subscriber's calls are forwarded to, each labelled with its forwarding. */
	public ArrayList getForwardedNumbers(String msisdn) throws ToskaException {
		// Sorted by code, so the labels come alphabetically as CFB, CFNRC, CFNRY, CFU; a
		// forwarding with no row is absent rather than empty.
		return select(QDB, "SELECT CODE, PARAM_VALUE FROM HLR_SUBSCRIBER_DATA WHERE MSISDN = ? AND SECTION = ? AND CODE IN (?, ?, ?, ?) "
				+ "ORDER BY CODE", new Object[] { msisdn, SUPPLEMENTARY, CALL_FORWARDS[0], CALL_FORWARDS[1], CALL_FORWARDS[2],
				CALL_FORWARDS[3] }, rs -> new LabelValuePair(rs.getString(1), rs.getString(2)));
	}

	public HashMap getCompassParameters() throws ToskaException {
		HashMap parameters = new HashMap();
		// A name found on several rows keeps the last value read.
		for (Object row : select(COMPASS, "SELECT NAME, PARAM_VALUE FROM COMPASS_PARAMETER", new Object[0],
				rs -> new String[] { rs.getString(1), rs.getString(2) }))
			parameters.put(((String[]) row)[0], ((String[]) row)[1]);
		return parameters;
	}

	/**
	 * The archived transactions of the number, customer, IMSI or ICCID (at least one given)
	 * between the dates and, when daysbefore is above 0, at least that many days old.
	 */
	public ArrayList readTarchTransactionHistory(String msisdn, Date tarih1, Date tarih2, User myuser, List channels, List type_alias,
			List reason_alias, List resultCode, String customerid, String imsi, String iccid, int daysbefore) throws Exception {
		// Example: daysbefore 30 gives now minus 30 × 86,400,000 = 2,592,000,000 ms; the long
		// literal keeps that product out of int arithmetic. Zero or less adds no age bound.
		Date olderThan = daysbefore > 0 ? new Date(System.currentTimeMillis() - daysbefore * 86400000L) : null;
		return history(LOGDB, "TARCH_TRANSACTION_LOG", tarih1, tarih2, channels, type_alias, reason_alias, resultCode,
				new String[] { msisdn, customerid, imsi, iccid }, olderThan);
	}

	private void forward(String code, String msisdn, String number, String numbertype, String subtype, User user, String surecId,
			String aciklama, String degisim) throws ToskaException {
		// Accepts 3 to 15 digits only, so "5551234" passes while "+1234567" and "12" fail; the
		// check runs before change, so a refused number is not logged.
		if (number == null || !number.matches("\\d{3,15}"))
			throw new ToskaException("Forwarding number " + number + " is not a phone number");
		// The logged after value adds the number type in parentheses when given, e.g. "5551234
		// (X)", while the stored value is the bare number; degisim goes to the description and
		// aciklama to the explanation.
		change(new Transaction(msisdn, code, subtype, null, numbertype == null ? number : number + " (" + numbertype + ")", user,
				surecId, degisim, aciklama), SUPPLEMENTARY, number, code);
	}

	private void cancelForward(String msisdn, String beforeval, String subtype, User user, String surecId, String aciklama, String degisim,
			String... codes) throws ToskaException {
		// A single code names the operation, and several are logged as CF; the after value is null
		// because the codes are removed.
		change(new Transaction(msisdn, codes.length == 1 ? codes[0] : "CF", subtype, beforeval, null, user, surecId, degisim, aciklama),
				SUPPLEMENTARY, null, codes);
	}

	/**
	 * Sets the codes of the section to value (removes them when value is null) for the
	 * subscriber, and logs the change with its result. An unknown subscriber is logged and refused.
	 */
	private void change(Transaction t, String section, String value, String... codes) throws ToskaException {
		// Starts as an error so that an exception from the subscriber lookup or from any update is
		// logged as RESULT_HLR_ERROR.
		int result = RESULT_HLR_ERROR;
		try {
			// The subscriber must be in HLR_SUBSCRIBER; its customer id is copied into the log
			// row.
			List customer = select(QDB, "SELECT CUSTOMER_ID FROM HLR_SUBSCRIBER WHERE MSISDN = ?", new Object[] { t.msisdn },
					rs -> rs.getString(1));
			// Sets the unknown-subscriber result before throwing, so the finally block logs code
			// 1.
			if (customer.isEmpty()) {
				result = RESULT_UNKNOWN_SUBSCRIBER;
				throw new ToskaException("Subscriber " + t.msisdn + " is not in the HLR");
			}
			t.customerId = (String) customer.get(0);
			// Each code is a separate statement through execute; MERGE with KEY inserts the row or
			// overwrites its PARAM_VALUE, and a null value deletes the row instead.
			for (int i = 0; i < codes.length; i++)
				update(QDB, value == null ? "DELETE FROM HLR_SUBSCRIBER_DATA WHERE MSISDN = ? AND SECTION = ? AND CODE = ?"
						: "MERGE INTO HLR_SUBSCRIBER_DATA (MSISDN, SECTION, CODE, PARAM_VALUE) KEY (MSISDN, SECTION, CODE) VALUES (?, ?, ?, ?)",
						value == null ? new Object[] { t.msisdn, section, codes[i] } : new Object[] { t.msisdn, section, codes[i], value });
			result = RESULT_OK;
			log.info("HLR " + t.operation + " of " + t.msisdn + " set to " + value + ", process " + t.surecId);
		} finally {
			// Runs on success and failure alike; if record itself throws, that exception replaces
			// the one from the try block.
			record(t, result);
		}
	}

	/** Writes the transaction to the HLR log and the CRM's log. */
	private void record(Transaction t, int result) throws ToskaException {
		// The same twelve values go to both logs; channel and user id are null when there is no
		// user.
		Object[] values = { t.msisdn, t.customerId, t.operation, t.reason, t.before, t.after,
				t.user == null ? null : Integer.valueOf(t.user.getChannel()), Integer.valueOf(result),
				t.user == null ? null : t.user.getUid(), t.surecId, t.description, t.explanation };
		// ID comes from HLR_TRANSACTION_SEQ in each database, so the two logs number the same
		// change independently.
		String sql = " (ID, MSISDN, CUSTOMER_ID, OPERATION_TYPE, REASON_ALIAS, BEFORE_VALUE, AFTER_VALUE, CHANNEL, RESULT_CODE, USER_ID, "
				+ "SUREC_ID, DESCRIPTION, EXPLANATION, TRANSACTION_DATE) VALUES (NEXT VALUE FOR HLR_TRANSACTION_SEQ, "
				+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";
		// LOGDB is written first; if that insert throws, the QDB row is not written.
		update(LOGDB, "INSERT INTO HLR_TRANSACTION_LOG" + sql, values);
		update(QDB, "INSERT INTO QDB_TRANSACTION_LOG" + sql, values);
	}

	/** The subscriber's data by section, in the HLR's order, each as "CODE-VALUE,..." data. */
	private Map data(String msisdn, String imsi) throws ToskaException {
		// With a blank msisdn the subscriber is looked up by IMSI; the inner join makes a
		// subscriber with no data rows count as unknown.
		List rows = select(QDB, "SELECT d.SECTION, d.CODE, d.PARAM_VALUE FROM HLR_SUBSCRIBER s JOIN HLR_SUBSCRIBER_DATA d "
				+ "ON d.MSISDN = s.MSISDN WHERE " + (blank(msisdn) ? "s.IMSI = ?" : "s.MSISDN = ?") + " ORDER BY d.CODE",
				new Object[] { blank(msisdn) ? imsi : msisdn }, rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
		if (rows.isEmpty())
			throw new ToskaException("Subscriber " + (blank(msisdn) ? imsi : msisdn) + " is not in the HLR");
		// The outer loop over SECTIONS, not the query, sets the section order that LinkedHashMap
		// keeps for callers, while ORDER BY CODE sets the order within a section.
		Map data = new LinkedHashMap();
		for (int s = 0; s < SECTIONS.length; s++)
			for (Object row : rows) {
				String[] r = (String[]) row;
				if (r[0].equals(SECTIONS[s]))
					data.put(r[0], (data.containsKey(r[0]) ? data.get(r[0]) + "," : "") + r[1] + "-" + (r[2] == null ? "" : r[2]));
			}
		return data;
	}

	/** The "CODE-VALUE" pairs of the data as rows {code, description, value}. */
	private List rows(String section, String data) throws ToskaException {
		List rows = new ArrayList();
		if (data == null)
			return rows;
		// Descriptions are read from HLR_PARAMETER on every call, one query per section printed.
		Map descriptions = new HashMap();
		for (Object row : select(QDB, "SELECT CODE, DESCRIPTION FROM HLR_PARAMETER WHERE SECTION = ?", new Object[] { section },
				rs -> new String[] { rs.getString(1), rs.getString(2) }))
			descriptions.put(((String[]) row)[0], ((String[]) row)[1]);
		// Blank pairs, such as those left by a trailing comma, are skipped.
		for (String pair : data.split(",")) {
			if (pair.trim().length() == 0)
				continue;
			// Splits at the first dash only, so "CFU-12-34" gives code CFU and value "12-34"; a
			// pair with no dash gets an empty value.
			int dash = pair.indexOf('-');
			String code = (dash < 0 ? pair : pair.substring(0, dash)).trim();
			// A code missing from HLR_PARAMETER is shown under its own code.
			String description = (String) descriptions.get(code);
			rows.add(new String[] { code, description == null ? code : description, dash < 0 ? "" : pair.substring(dash + 1).trim() });
		}
		return rows;
	}

	private String decode(String section, String data) throws ToskaException {
		// Unlike rows, decode refuses null data, so a print of a section the subscriber lacks
		// throws.
		if (data == null)
			throw new ToskaException("No " + section + " data");
		StringBuffer text = new StringBuffer();
		for (Object row : rows(section, data)) {
			String[] r = (String[]) row;
			// Each row becomes "description: value" on its own line, with no trailing newline.
			text.append(text.length() == 0 ? "" : "\n").append(r[1]).append(": ").append(r[2]);
		}
		return text.toString();
	}

	private ArrayList history(int db, String table, Date from, Date to, List channels, List types, List reasons, List results,
			String[] keys, Date olderThan) throws ToskaException {
		// Matches the order of keys as the public history readers fill it.
		String[] keyColumns = { "MSISDN", "CUSTOMER_ID", "IMSI", "ICCID" };
		StringBuffer sql = new StringBuffer("SELECT " + LOG_COLUMNS + " FROM " + table + " WHERE 1 = 1");
		List params = new ArrayList();
		for (int i = 0; i < keys.length; i++)
			in(sql, params, keyColumns[i], blank(keys[i]) ? null : List.of(keys[i]));
		// Refuses a read with no key at all, which would otherwise return the whole log.
		if (params.isEmpty())
			throw new ToskaException("No number or customer given");
		in(sql, params, "CHANNEL", channels);
		in(sql, params, "OPERATION_TYPE", types);
		in(sql, params, "REASON_ALIAS", reasons);
		in(sql, params, "RESULT_CODE", results);
		// from is a lower bound; to and olderThan are both upper bounds, so the earlier of the two
		// applies.
		Date[] bounds = { from, to, olderThan };
		String[] conditions = { " AND TRANSACTION_DATE >= ?", " AND TRANSACTION_DATE <= ?", " AND TRANSACTION_DATE <= ?" };
		for (int i = 0; i < bounds.length; i++)
			if (bounds[i] != null) {
				sql.append(conditions[i]);
				params.add(new Timestamp(bounds[i].getTime()));
			}
		// Newest first, with the higher ID first among rows of the same time; each row becomes a
		// map keyed by column label.
		return select(db, sql.append(" ORDER BY TRANSACTION_DATE DESC, ID DESC").toString(), params.toArray(), rs -> {
			HashMap row = new HashMap();
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++)
				row.put(md.getColumnLabel(i), rs.getObject(i));
			return row;
		});
	}

	/** Adds "column IN (...)" for a non-empty list of values. */
	private static void in(StringBuffer sql, List params, String column, List values) {
		// A null or empty list adds no condition, so it matches any value.
		if (values == null || values.isEmpty())
			return;
		sql.append(" AND ").append(column).append(" IN (");
		for (int i = 0; i < values.size(); i++) {
			sql.append(i == 0 ? "?" : ", ?");
			// Values are bound as strings; for example, [1, 2] for CHANNEL adds " AND CHANNEL IN
			// (?, ?)" with "1" and "2".
			params.add(String.valueOf(values.get(i)));
		}
		sql.append(')');
	}

	private static boolean blank(String s) {
		// A string of only whitespace also counts as blank.
		return s == null || s.trim().length() == 0;
	}

	private Connection connection(int db) throws ToskaException {
		return db == LOGDB ? getLOGDBConnection(false) : db == COMPASS ? getCOMPASSConnection(false) : getQDBConnection(false);
	}

	private ArrayList select(int db, String sql, Object[] params, Row row) throws ToskaException {
		return (ArrayList) execute(db, sql, params, row);
	}

	private void update(int db, String sql, Object[] params) throws ToskaException {
		execute(db, sql, params, null);
	}

	/** Runs the statement: a query mapped by row, or an update when row is null. */
	private Object execute(int db, String sql, Object[] params, Row row) throws ToskaException {
		// A connection is opened and closed for each statement, so consecutive calls share no
		// connection.
		Connection conn = null;
		try {
			conn = connection(db);
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				for (int i = 0; i < params.length; i++)
					ps.setObject(i + 1, params[i]);
				// A null row mapper marks an update, and the update count is returned as an
				// Integer.
				if (row == null)
					return Integer.valueOf(ps.executeUpdate());
				ArrayList rows = new ArrayList();
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next())
						rows.add(row.map(rs));
				}
				return rows;
			}
		} catch (SQLException e) {
			// The SQL text is logged with the message, but the parameter values are not.
			log.error("ContractHLROperationsBean statement failed: " + e.getMessage() + " [" + sql + "]");
			throw new ToskaException("HLR data could not be handled: " + e.getMessage(), e);
		} finally {
			// closeConnection runs on every path once a connection was obtained.
			if (conn != null)
				closeConnection(conn);
		}
	}
}
