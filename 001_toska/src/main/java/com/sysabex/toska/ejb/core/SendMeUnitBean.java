package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.SendMeUnitHistory;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Vector;

/**
 * "Send me unit": a line asks another to send it units (credit). Lines kept out of the service are
 * on its red lists (QDB SMU_RED_LIST, one a type, STATUS 1 on the list, 0 off, with a reason of
 * SMU_RED_LIST_REASON), each change in SMU_RED_LIST_HISTORY; the requests and transfers made are
 * in SMU_TRANSACTION (OPERATION_TYPE 1 request, 2 transfer).
 */
public class SendMeUnitBean extends EJBBase {

	/** writeRedList results. */
	public static final int WRITTEN = 0, ALREADY = 1, INVALID = -1;

	/** getStatus results. */
	public static final int MAY_USE = 0, RED_LISTED = 1, NO_ACTIVE_LINE = 2;

	/** The reason that takes a line off a red list. */
	static final int OFF_THE_LIST = 0;

	public void ejbCreate() {
		log.debug("SendMeUnitBean created");
	}

	/**
	 * Puts the line on the red list of the type for the reason, or takes it off with reason 0:
	 * WRITTEN, ALREADY when it is so, INVALID for an undefined reason or no number or type.
	 */
	public int writeRedList(String msisdn, int reason, String userId, String type) throws ToskaException {
		if (blank(msisdn) || blank(type))
			return INVALID;
		int status = reason == OFF_THE_LIST ? 0 : 1;
		return qdb("writeRedList", conn -> {
			if (reason != OFF_THE_LIST && CustomerRows.first(conn, "SELECT 1 FROM SMU_RED_LIST_REASON WHERE REASON = ?",
					rs -> rs.getInt(1), reason) == null)
				return INVALID;
			if (redListStatus(conn, msisdn, type) == status)
				return ALREADY;
			Timestamp now = new Timestamp(System.currentTimeMillis());
			if (CustomerRows.update(conn, "UPDATE SMU_RED_LIST SET STATUS = ?, REASON = ?, USER_ID = ?, UPDATE_DATE = ? "
					+ "WHERE MSISDN = ? AND TYPE = ?", status, reason, userId, now, msisdn, type) == 0)
				CustomerRows.update(conn, "INSERT INTO SMU_RED_LIST (MSISDN, TYPE, STATUS, REASON, USER_ID, UPDATE_DATE) "
						+ "VALUES (?, ?, ?, ?, ?, ?)", msisdn, type, status, reason, userId, now);
			CustomerRows.update(conn, "INSERT INTO SMU_RED_LIST_HISTORY (ID, MSISDN, TYPE, STATUS, REASON, USER_ID, "
					+ "CHANGE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", CustomerRows.nextId(conn, "SMU_RED_LIST_HISTORY_SEQ"),
					msisdn, type, status, reason, userId, now);
			log.info("writeRedList: " + msisdn + (status == 1 ? " on" : " off") + " red list " + type + " by " + userId);
			return WRITTEN;
		});
	}

	/** 1 when the line is on the red list of the type, else 0. */
	public int getRedListStatus(String msisdn, String type) throws ToskaException {
		return qdb("getRedListStatus", conn -> redListStatus(conn, msisdn, type));
	}

	/** The line's red list changes, newest first (system: the list type; redList: the reason). */
	public List getHistory(String msisdn) throws ToskaException {
		return qdb("getHistory", conn -> CustomerRows.query(conn, "SELECT H.*, R.DESCRIPTION FROM SMU_RED_LIST_HISTORY H "
				+ "LEFT JOIN SMU_RED_LIST_REASON R ON R.REASON = H.REASON WHERE H.MSISDN = ? ORDER BY H.CHANGE_DATE DESC, "
				+ "H.ID DESC", rs -> {
					SendMeUnitHistory h = new SendMeUnitHistory();
					h.setMsisdn(rs.getString("MSISDN"));
					h.setSystem(rs.getString("TYPE"));
					h.setRedList(rs.getInt("REASON"));
					h.setRedListStatus(rs.getInt("STATUS"));
					h.setRedListStatDesc(rs.getString("DESCRIPTION"));
					h.setUser(rs.getString("USER_ID"));
					h.setDate(rs.getTimestamp("CHANGE_DATE"));
					return h;
				}, msisdn));
	}

	/** MAY_USE, RED_LISTED (on a red list of any type) or NO_ACTIVE_LINE. */
	public int getStatus(String msisdn) throws ToskaException {
		return qdb("getStatus", conn -> {
			if (CustomerRows.first(conn, "SELECT 1 FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1", rs -> rs.getInt(1),
					msisdn) == null)
				return NO_ACTIVE_LINE;
			return CustomerRows.first(conn, "SELECT 1 FROM SMU_RED_LIST WHERE MSISDN = ? AND STATUS = 1", rs -> rs.getInt(1),
					msisdn) == null ? MAY_USE : RED_LISTED;
		});
	}

	/** The line's red list rows, one a type (TYPE, STATUS, REASON, DESCRIPTION, USER_ID, UPDATE_DATE maps). */
	public List getStatusDetail(String msisdn) throws ToskaException {
		return qdb("getStatusDetail", conn -> CustomerRows.query(conn, "SELECT L.TYPE, L.STATUS, L.REASON, R.DESCRIPTION, "
				+ "L.USER_ID, L.UPDATE_DATE FROM SMU_RED_LIST L LEFT JOIN SMU_RED_LIST_REASON R ON R.REASON = L.REASON "
				+ "WHERE L.MSISDN = ? ORDER BY L.TYPE", CustomerRows.MAP, msisdn));
	}

	/** The requests and transfers the line made or was asked for, of the operation type only where given. */
	public Vector sendMeUnitHistory(String msisdn, String operationType) throws ToskaException {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		Integer type = blank(operationType) ? null : Integer.valueOf(operationType.trim());
		return new Vector((List) qdb("sendMeUnitHistory", conn -> CustomerRows.query(conn, "SELECT * FROM SMU_TRANSACTION "
				+ "WHERE (MSISDN = ? OR REQ_MSISDN = ?) AND (CAST(? AS INT) IS NULL OR OPERATION_TYPE = ?) ORDER BY "
				+ "TRANS_DATE DESC, ID DESC", rs -> {
					SendMeUnitHistory h = new SendMeUnitHistory();
					h.setMsisdn(rs.getString("MSISDN"));
					h.setReqMsisdn(rs.getString("REQ_MSISDN"));
					h.setAmount(rs.getInt("AMOUNT"));
					h.setActLogType(rs.getInt("OPERATION_TYPE"));
					h.setHistStatus(rs.getString("STATUS"));
					h.setMsgText(rs.getString("MSG_TEXT"));
					h.setChannel(rs.getString("CHANNEL"));
					h.setTransDate(rs.getTimestamp("TRANS_DATE"));
					h.setMsgDate(rs.getTimestamp("TRANS_DATE") == null ? null : format.format(rs.getTimestamp("TRANS_DATE")));
					h.setTransUser(rs.getString("TRANS_USER"));
					return h;
				}, msisdn, msisdn, type, type)));
	}

	private static int redListStatus(Connection conn, String msisdn, String type) throws SQLException {
		Object status = CustomerRows.first(conn, "SELECT STATUS FROM SMU_RED_LIST WHERE MSISDN = ? AND TYPE = ?",
				rs -> rs.getInt(1), msisdn, type);
		return status == null ? 0 : ((Integer) status).intValue();
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private <T> T qdb(String method, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
