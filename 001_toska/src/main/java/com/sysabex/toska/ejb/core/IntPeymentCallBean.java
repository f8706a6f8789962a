/*
 * Keeps the four QDB lists for international payments and reports every outcome as a UOAReturnType
 * with a result code; only database failures become ToskaException. Each method that takes a
 * number goes through call, which rejects a malformed number with INVALID before any connection is
 * opened, while getCBSLog goes straight to run. run opens one QDB connection per request, hands it
 * to the lambda and closes it afterwards. Adds go through insert, which checks for an existing row
 * and then inserts. Updates and deletes pass their row count to changed, which turns it into a
 * result code.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UOACbslogType;
import com.sysabex.toska.model.core.UOAComplType;
import com.sysabex.toska.model.core.UOAPredefinedType;
import com.sysabex.toska.model.core.UOAReturnType;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * The international payment agent's lists (QDB), the counterpart of the domestic agent's: the
 * red list of numbers barred from paying abroad (INT_PAYMENT_RED_LIST), the predefined amounts of
 * a number by amount type (INT_PAYMENT_PREDEFINED), the merchant list of a number by account group
 * type (INT_PAYMENT_COMP_LIST) and the CBS log of orders (INT_PAYMENT_CBS_LOG). Numbers are 10 to
 * 15 digits. Result codes: 0 done, 1170001 already listed, 1170002 not listed (taken by the red
 * list deleter as nothing to do), 1170003 invalid input.
 */
public class IntPeymentCallBean extends EJBBase {

	public static final int OK = 0, EXISTS = 1170001, NOT_FOUND = 1170002, INVALID = 1170003;

	public void ejbCreate() {
		log.debug("IntPeymentCallBean created");
	}

	/**
	 * Starts with an OK "Not in red list" result that the row mapper fills in when a row matches.
	 * The mapper's return value is not used, so the same object comes back either way, and an
	 * unlisted number still gets code OK.
	 */
	public UOAReturnType getRedList(String msisdn) throws ToskaException {
		return call(msisdn, c -> {
			UOAReturnType result = result(OK, "Not in red list", msisdn);
			CustomerRows.first(c, "SELECT REASON, USER_ID, INSERT_DATE FROM INT_PAYMENT_RED_LIST WHERE MSISDN = ?", rs -> {
				result.setInRedList(true);
				result.setRedReason(rs.getString(1));
				result.setUserId(rs.getString(2));
				result.setInsertDate(rs.getTimestamp(3));
				result.setResultDescription("In red list");
				return result;
			}, msisdn);
			return result;
		});
	}

	/**
	 * The description is stored as REASON. A number already on the list gets EXISTS and its row is
	 * left as it was.
	 */
	public UOAReturnType insertToRedList(String msisdn, String userId, String description) throws ToskaException {
		return call(msisdn, c -> insert(c, msisdn, "SELECT 1 FROM INT_PAYMENT_RED_LIST WHERE MSISDN = ?", new Object[] { msisdn },
				"INSERT INTO INT_PAYMENT_RED_LIST (MSISDN, REASON, USER_ID, INSERT_DATE) VALUES (?, ?, ?, CURRENT_TIMESTAMP)",
				msisdn, description, userId));
	}

	/**
	 * source and userId appear only in the log line. An unlisted number gets NOT_FOUND rather than
	 * an exception.
	 */
	public UOAReturnType deleteRedList(String msisdn, String userId, String source) throws ToskaException {
		log.info("deleteRedList: " + msisdn + " by " + userId + " from " + source);
		return call(msisdn, c -> changed(msisdn, CustomerRows.update(c, "DELETE FROM INT_PAYMENT_RED_LIST WHERE MSISDN = ?", msisdn)));
	}

	public UOAReturnType getPredefined(String msisdn) throws ToskaException {
		return call(msisdn, c -> {
			// The amount type goes into accountGroupType, AMOUNT into accountGroupValue and
			// DESCRIPTION into toplamAramaAraligi.
			List rows = CustomerRows.query(c, "SELECT * FROM INT_PAYMENT_PREDEFINED WHERE MSISDN = ? ORDER BY AMOUNT_TYPE", rs -> {
				UOAPredefinedType p = new UOAPredefinedType();
				p.setMsisdn(rs.getString("MSISDN"));
				p.setAccountGroupType(rs.getString("AMOUNT_TYPE"));
				p.setAccountGroupValue(rs.getString("AMOUNT"));
				p.setToplamAramaAraligi(rs.getString("DESCRIPTION"));
				p.setUserId(rs.getString("USER_ID"));
				p.setInsertDate(rs.getTimestamp("INSERT_DATE"));
				return p;
			}, msisdn);
			// No rows still gives OK, with "0 predefined amounts" and an empty array.
			UOAReturnType result = result(OK, rows.size() + " predefined amounts", msisdn);
			result.setPredefinedList((UOAPredefinedType[]) rows.toArray(new UOAPredefinedType[0]));
			return result;
		});
	}

	/** Defines the amount of the type for the number; the amount must be a positive number. */
	public UOAReturnType insertToPredefined(String msisdn, String amountType, String amount, String userId, String description)
			throws ToskaException {
		// These checks run before the number is checked, so a bad amount such as "0" or "abc"
		// gives INVALID here even when the number is also malformed.
		if (amountType == null || !positive(amount))
			return result(INVALID, "Invalid amount type " + amountType + " or amount " + amount, msisdn);
		return call(msisdn, c -> insert(c, msisdn, "SELECT 1 FROM INT_PAYMENT_PREDEFINED WHERE MSISDN = ? AND AMOUNT_TYPE = ?",
				new Object[] { msisdn, amountType }, "INSERT INTO INT_PAYMENT_PREDEFINED (MSISDN, AMOUNT_TYPE, AMOUNT, DESCRIPTION, "
						+ "USER_ID, INSERT_DATE) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", msisdn, amountType, amount, description,
				userId));
	}

	/**
	 * amount is only logged. The row is matched by number and amount type alone.
	 */
	public UOAReturnType deletePredefined(String msisdn, String amountType, String amount, String userId) throws ToskaException {
		log.info("deletePredefined: " + msisdn + " type " + amountType + " (" + amount + ") by " + userId);
		return call(msisdn, c -> changed(msisdn, CustomerRows.update(c, "DELETE FROM INT_PAYMENT_PREDEFINED WHERE MSISDN = ? AND "
				+ "AMOUNT_TYPE = ?", msisdn, amountType)));
	}

	public UOAReturnType updatePredefined(String msisdn, String amountType, String amount, String userId, String description)
			throws ToskaException {
		// amountType is not checked here. A null type matches no row under SQL's NULL comparison,
		// so the update changes nothing and the result is NOT_FOUND.
		if (!positive(amount))
			return result(INVALID, "Invalid amount " + amount, msisdn);
		// COALESCE keeps the stored description when none is given. INSERT_DATE is reset to the
		// current time on every update.
		return call(msisdn, c -> changed(msisdn, CustomerRows.update(c, "UPDATE INT_PAYMENT_PREDEFINED SET AMOUNT = ?, DESCRIPTION "
				+ "= COALESCE(?, DESCRIPTION), USER_ID = ?, INSERT_DATE = CURRENT_TIMESTAMP WHERE MSISDN = ? AND AMOUNT_TYPE = ?",
				amount, description, userId, msisdn, amountType)));
	}

	/** The CBS log records of the order; not listed when there are none. */
	public UOAReturnType getCBSLog(String orderId) throws ToskaException {
		// Goes through run, not call, so orderId is not validated and the result carries no
		// number.
		return run(c -> {
			List rows = CustomerRows.query(c, "SELECT * FROM INT_PAYMENT_CBS_LOG WHERE ORDER_ID = ? ORDER BY TRANSACTION_DATE", rs -> {
				UOACbslogType l = new UOACbslogType();
				l.setOrderId(rs.getString("ORDER_ID"));
				l.setMsisdn(rs.getString("MSISDN"));
				l.setAmount(rs.getString("AMOUNT"));
				l.setTransactionDate(rs.getTimestamp("TRANSACTION_DATE"));
				l.setStatus(rs.getString("STATUS"));
				l.setDescription(rs.getString("DESCRIPTION"));
				return l;
			}, orderId);
			// No records gives NOT_FOUND with an empty array. Otherwise the result is OK with the
			// records in TRANSACTION_DATE order.
			UOAReturnType result = result(rows.isEmpty() ? NOT_FOUND : OK, rows.size() + " log records", null);
			result.setCbslogList((UOACbslogType[]) rows.toArray(new UOACbslogType[0]));
			return result;
		});
	}

	/** Whether the number is in the merchant list of the type; not listed when it is not. */
	public UOAReturnType getCompList(String msisdn, int type) throws ToskaException {
		return call(msisdn, c -> {
			List rows = CustomerRows.query(c, "SELECT * FROM INT_PAYMENT_COMP_LIST WHERE MSISDN = ? AND ACCOUNT_GROUP_TYPE = ?", rs -> {
				UOAComplType l = new UOAComplType();
				l.setMsisdn(rs.getString("MSISDN"));
				l.setAccountGroupType(rs.getInt("ACCOUNT_GROUP_TYPE"));
				l.setUserId(rs.getString("USER_ID"));
				l.setInsertDate(rs.getTimestamp("INSERT_DATE"));
				return l;
			}, msisdn, Integer.valueOf(type));
			// Membership is judged by whether any row matched the number and type. The matching
			// rows are returned in either case.
			UOAReturnType result = result(rows.isEmpty() ? NOT_FOUND : OK, rows.isEmpty() ? "Not in merchant list"
					: "In merchant list", msisdn);
			result.setComplList((UOAComplType[]) rows.toArray(new UOAComplType[0]));
			return result;
		});
	}

	public UOAReturnType insertCompList(String msisdn, int type, String userId) throws ToskaException {
		// The type is boxed once and used both as the existence-check key and as the inserted
		// value.
		Integer t = Integer.valueOf(type);
		return call(msisdn, c -> insert(c, msisdn, "SELECT 1 FROM INT_PAYMENT_COMP_LIST WHERE MSISDN = ? AND ACCOUNT_GROUP_TYPE = ?",
				new Object[] { msisdn, t }, "INSERT INTO INT_PAYMENT_COMP_LIST (MSISDN, ACCOUNT_GROUP_TYPE, USER_ID, INSERT_DATE) "
						+ "VALUES (?, ?, ?, CURRENT_TIMESTAMP)", msisdn, t, userId));
	}

	public UOAReturnType deleteCompList(String msisdn, int type, String userId) throws ToskaException {
		log.info("deleteCompList: " + msisdn + " type " + type + " by " + userId);
		return call(msisdn, c -> changed(msisdn, CustomerRows.update(c, "DELETE FROM INT_PAYMENT_COMP_LIST WHERE MSISDN = ? AND "
				+ "ACCOUNT_GROUP_TYPE = ?", msisdn, Integer.valueOf(type))));
	}

	/**
	 * The key array holds only the existence check's parameters, apart from the insert's values,
	 * because the insert has more columns. The row mapper returns a non-null marker, so a non-null
	 * result means a matching row exists.
	 */
	private static UOAReturnType insert(Connection c, String msisdn, String exists, Object[] key, String insert, Object... values)
			throws SQLException {
		if (CustomerRows.first(c, exists, rs -> "", key) != null)
			return result(EXISTS, "Already listed", msisdn);
		CustomerRows.update(c, insert, values);
		return result(OK, "Listed", msisdn);
	}

	/**
	 * For example, 2 affected rows gives OK "2 changed", and 0 gives NOT_FOUND "Not listed".
	 */
	private static UOAReturnType changed(String msisdn, int rows) {
		return rows == 0 ? result(NOT_FOUND, "Not listed", msisdn) : result(OK, rows + " changed", msisdn);
	}

	/**
	 * Null, non-numeric, zero and negative values give false; for example "12.5" passes and "-3"
	 * fails.
	 */
	private static boolean positive(String amount) {
		try {
			return amount != null && Double.parseDouble(amount) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * A new object is built for each outcome, so results are never shared between calls.
	 */
	private static UOAReturnType result(int code, String description, String msisdn) {
		UOAReturnType result = new UOAReturnType();
		result.setResultCode(code);
		result.setResultDescription(description);
		result.setMsisdn(msisdn);
		return result;
	}

	private UOAReturnType call(String msisdn, CustomerRows.Work<UOAReturnType> work) throws ToskaException {
		// matches requires the whole string to be 10 to 15 digits with no trimming. "1234567890"
		// passes, while "123456789", a leading "+" or a surrounding space fails.
		if (msisdn == null || !msisdn.matches("\\d{10,15}"))
			return result(INVALID, "Invalid number " + msisdn, msisdn);
		return run(work);
	}

	/**
	 * The connection is closed in finally on success and on failure. An SQLException is logged and
	 * rethrown as ToskaException with the cause kept, while other runtime exceptions pass through
	 * unchanged.
	 */
	private UOAReturnType run(CustomerRows.Work<UOAReturnType> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("International payment list operation failed: " + e.getMessage());
			throw new ToskaException("International payment list operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
