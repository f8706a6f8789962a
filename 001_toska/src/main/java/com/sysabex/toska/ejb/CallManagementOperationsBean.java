package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallManagementRequest;
import com.sysabex.toska.model.CallManagementReturn;
import com.sysabex.toska.model.Code;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Call management: the forwarding (category F: calls to the number go to another number) and
 * restricting (category R: calls from a number are barred) rules subscribers set on their
 * numbers. The rule types are in QDB table CALL_MANAGEMENT_TYPE, the rules in
 * CALL_MANAGEMENT_RULE (STATUS 1 active, 0 cancelled). Requests are answered with a
 * CallManagementReturn whose resultCode is RESULT_OK or one of the error codes below.
 */
public class CallManagementOperationsBean extends EJBBase {

	public static final int RESULT_OK = 0;
	public static final int RESULT_MISSING_NUMBER = 1;
	public static final int RESULT_UNKNOWN_TYPE = 2;
	public static final int RESULT_ALREADY_DEFINED = 3;
	public static final int RESULT_NOT_FOUND = 4;
	public static final int RESULT_SYSTEM_ERROR = -1;

	public static final String FORWARDING = "F";
	public static final String RESTRICTING = "R";

	private static final String SELECT_RULES = "SELECT R.* FROM CALL_MANAGEMENT_RULE R JOIN CALL_MANAGEMENT_TYPE T "
			+ "ON T.CODE = R.FCODE WHERE R.STATUS = 1 AND R.MSISDN = ?";

	public void ejbCreate() {
		log.debug("CallManagementOperationsBean created");
	}

	/**
	 * Defines a rule: the number (forwardingNum) and a known type (forwardingId) are needed, and
	 * the target number (forwardedNum) for a forwarding, the barred caller (callingNum) for a
	 * restricting rule. An active rule with the same type and numbers is not defined twice.
	 */
	public CallManagementReturn request(CallManagementRequest cmRequest) throws ToskaException {
		try {
			if (cmRequest == null || empty(cmRequest.getForwardingNum()))
				return result(RESULT_MISSING_NUMBER, "Subscriber number is missing");
			List category = query("SELECT CATEGORY FROM CALL_MANAGEMENT_TYPE WHERE CODE = ?",
					new Object[] { cmRequest.getForwardingId() });
			if (category.isEmpty())
				return result(RESULT_UNKNOWN_TYPE, "Unknown call management type " + cmRequest.getForwardingId());
			boolean forwarding = FORWARDING.equals(((Object[]) category.get(0))[0]);
			if (forwarding ? empty(cmRequest.getForwardedNum()) : empty(cmRequest.getCallingNum()))
				return result(RESULT_MISSING_NUMBER, forwarding ? "Forwarded number is missing" : "Restricted number is missing");
			List params = new ArrayList();
			StringBuffer same = new StringBuffer("SELECT ID FROM CALL_MANAGEMENT_RULE WHERE STATUS = 1");
			match(same, params, "MSISDN", cmRequest.getForwardingNum());
			match(same, params, "FCODE", cmRequest.getForwardingId());
			match(same, params, "ANI", cmRequest.getCallingNum());
			match(same, params, "FORWARD_TO", cmRequest.getForwardedNum());
			if (!query(same.toString(), params.toArray()).isEmpty())
				return result(RESULT_ALREADY_DEFINED, "The rule is already defined");
			update("INSERT INTO CALL_MANAGEMENT_RULE (MSISDN, FCODE, ANI, FORWARD_TO, SEGMENT, CHANNEL, USER_ID, REQ_ID, "
					+ "VALIDATION_TIME, STATUS, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 1, ?)", new Object[] {
					cmRequest.getForwardingNum(), cmRequest.getForwardingId(), cmRequest.getCallingNum(),
					cmRequest.getForwardedNum(), cmRequest.getSegment(), cmRequest.getChannel(), cmRequest.getUserId(),
					cmRequest.getReqId(), cmRequest.getValidationTime(), now() });
			return result(RESULT_OK, "Rule defined");
		} catch (ToskaException e) {
			return result(RESULT_SYSTEM_ERROR, e.getMessage());
		}
	}

	/** The active rules of the number, forwarding and restricting. */
	public Vector list(String strMSISDN) throws ToskaException {
		return rules(strMSISDN, null);
	}

	/** The active forwarding rules of the number. */
	public Vector forwardinglist(String strMSISDN) throws ToskaException {
		return rules(strMSISDN, FORWARDING);
	}

	/**
	 * The forwarding types as Codes (valueStr the type code, desc, category); status is 1 for a
	 * type the number has an active rule of, else 0.
	 */
	public Vector forwardingTypelist(String strMSISDN) throws ToskaException {
		Vector types = new Vector();
		for (Object o : query("SELECT T.CODE, T.DESCRIPTION, T.CATEGORY, (SELECT COUNT(*) FROM CALL_MANAGEMENT_RULE R "
				+ "WHERE R.FCODE = T.CODE AND R.MSISDN = ? AND R.STATUS = 1) FROM CALL_MANAGEMENT_TYPE T WHERE "
				+ "T.CATEGORY = ? ORDER BY T.CODE", new Object[] { strMSISDN, FORWARDING })) {
			Object[] row = (Object[]) o;
			Code code = new Code();
			code.setValueStr((String) row[0]);
			code.setDesc((String) row[1]);
			code.setCategory((String) row[2]);
			code.setStatus(((Number) row[3]).intValue() > 0 ? 1 : 0);
			types.add(code);
		}
		return types;
	}

	/** Cancels the active rule of the number with the type, caller (ANI) and target given. */
	public CallManagementReturn cancelForwarding(String strMSISDN, String strFCODE, String strANI, String strTO,
			String strOPCODE, String strTIME_STAMP) throws ToskaException {
		List params = new ArrayList();
		StringBuffer where = new StringBuffer(" WHERE STATUS = 1");
		match(where, params, "MSISDN", strMSISDN);
		match(where, params, "FCODE", strFCODE);
		match(where, params, "ANI", strANI);
		match(where, params, "FORWARD_TO", strTO);
		return cancel(where, params, null, strOPCODE, strTIME_STAMP, strANI, false);
	}

	public CallManagementReturn cancelAllForwarding(String strMSISDN, String nServiceCode, String strOPCODE,
			String strTIME_STAMP, String strANI) throws ToskaException {
		return cancelAll(strMSISDN, FORWARDING, nServiceCode, strOPCODE, strTIME_STAMP, strANI);
	}

	public CallManagementReturn cancelAllRestricting(String strMSISDN, String nServiceCode, String strOPCODE,
			String strTIME_STAMP, String strANI) throws ToskaException {
		return cancelAll(strMSISDN, RESTRICTING, nServiceCode, strOPCODE, strTIME_STAMP, strANI);
	}

	/** Cancels every active rule of the category on the number; none to cancel is no error. */
	private CallManagementReturn cancelAll(String msisdn, String category, String serviceCode, String opcode,
			String timestamp, String ani) throws ToskaException {
		if (empty(msisdn))
			return result(RESULT_MISSING_NUMBER, "Subscriber number is missing");
		List params = new ArrayList();
		StringBuffer where = new StringBuffer(" WHERE STATUS = 1");
		match(where, params, "MSISDN", msisdn);
		where.append(" AND FCODE IN (SELECT CODE FROM CALL_MANAGEMENT_TYPE WHERE CATEGORY = ?)");
		params.add(category);
		return cancel(where, params, serviceCode, opcode, timestamp, ani, true);
	}

	private CallManagementReturn cancel(StringBuffer where, List params, String serviceCode, String opcode,
			String timestamp, String ani, boolean noneIsOk) {
		params.addAll(0, Arrays.asList(new Object[] { serviceCode, opcode, timestamp, ani, now() }));
		try {
			int cancelled = update("UPDATE CALL_MANAGEMENT_RULE SET STATUS = 0, CANCEL_SERVICE = ?, CANCEL_OPCODE = ?, "
					+ "CANCEL_TIME = ?, CANCEL_ANI = ?, CANCEL_DATE = ?" + where, params.toArray());
			if (cancelled == 0 && !noneIsOk)
				return result(RESULT_NOT_FOUND, "No such active rule");
			return result(RESULT_OK, cancelled + " rule(s) cancelled");
		} catch (ToskaException e) {
			return result(RESULT_SYSTEM_ERROR, e.getMessage());
		}
	}

	private Vector rules(String msisdn, String category) throws ToskaException {
		Vector rules = new Vector();
		for (Object o : query(SELECT_RULES + (category == null ? "" : " AND T.CATEGORY = ?") + " ORDER BY R.ID",
				category == null ? new Object[] { msisdn } : new Object[] { msisdn, category })) {
			Object[] row = (Object[]) o;
			CallManagementRequest r = new CallManagementRequest();
			r.setForwardingNum((String) row[1]);
			r.setForwardingId((String) row[2]);
			r.setCallingNum((String) row[3]);
			r.setForwardedNum((String) row[4]);
			r.setSegment((String) row[5]);
			r.setChannel((String) row[6]);
			r.setUserId((String) row[7]);
			r.setReqId((String) row[8]);
			r.setValidationTime((String) row[9]);
			rules.add(r);
		}
		return rules;
	}

	/** Appends "column = ?", or "column IS NULL" for a null value. */
	private static void match(StringBuffer sql, List params, String column, String value) {
		sql.append(" AND ").append(column).append(value == null ? " IS NULL" : " = ?");
		if (value != null)
			params.add(value);
	}

	private CallManagementReturn result(int code, String desc) {
		if (code != RESULT_OK)
			log.warn("Call management request refused (" + code + "): " + desc);
		CallManagementReturn r = new CallManagementReturn();
		r.setResultCode(code);
		r.setResultDesc(desc);
		return r;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private List query(String sql, Object[] params) throws ToskaException {
		return (List) run(sql, params, true);
	}

	private int update(String sql, Object[] params) throws ToskaException {
		return ((Integer) run(sql, params, false)).intValue();
	}

	/** Runs one QDB statement: a query answered as rows of column values, or an update count. */
	private Object run(String sql, Object[] params, boolean isQuery) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (!isQuery)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List rows = new ArrayList();
			int columns = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++)
					row[i] = rs.getObject(i + 1);
				rows.add(row);
			}
			return rows;
		} catch (SQLException e) {
			log.error("Call management statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Call management data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Call management statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
