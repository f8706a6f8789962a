package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.UserIpItem;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Users' logins by IP address (QDB): the addresses a user is registered from with the login type
 * each allows (USER_IP), the login sessions (USER_IP_SESSION, STATUS 1 active, 0 closed; an active
 * session whose last access is older than its TIME_OUT_VALUE seconds counts as timed out) and the
 * IP tracking log (SESSION_IP_TRACK_LOG). A login from an address the user is not registered from
 * needs a one-time password (login type OTP).
 */
public class UserIpOperationsBean extends EJBBase {

	public static final String LOGIN_TYPE_OTP = "OTP";
	/** getUserIpSessionStatus: a new session may be opened / one is open from this address / the limit is reached. */
	public static final int SESSION_ALLOWED = 0;
	public static final int SESSION_SAME_IP = 1;
	public static final int SESSION_LIMIT_REACHED = 2;
	/** readLastLogin's keys: the last sessions (UserIpItem, newest first), minutes since the newest. */
	public static final String LAST_LOGINS = "LAST_LOGINS";
	public static final String PERIOD_TIME = "PERIOD_TIME";

	private static final String SESSION = "SELECT ID, USER_ID, IP_ID, IP_ADDRESS, SESSION_ID, LOGIN_TYPE, USER_TYPE, STATUS, "
			+ "LOGIN_DATE, LAST_ACCESS_DATE, TIME_OUT_VALUE, ERROR_DESC FROM USER_IP_SESSION ";

	public void ejbCreate() {
		log.debug("UserIpOperationsBean created");
	}

	/** The addresses the user is registered from. */
	public List getUserIpList(String userId) throws ToskaException {
		return qdb(c -> registered(c, userId, null));
	}

	/** The user's active sessions that have not timed out; from the address only when one is given. */
	public List getUserActiveSessions(String aUserId, String aIp) throws ToskaException {
		return qdb(c -> active(c, aUserId, aIp));
	}

	/**
	 * The login the user may make from the address: the registered address's id, login and user
	 * type, else a one-time password login; with the session, time-out and error description given.
	 */
	public UserIpItem getUserLoginType(String aUserId, String aIp, String aTimeOutValue, String anErrorDesc,
			String aSessionId) throws ToskaException {
		return qdb(c -> loginType(c, aUserId, aIp, aTimeOutValue, anErrorDesc, aSessionId));
	}

	public void insertUserIpSession(UserIpItem oneUserIp) throws ToskaException {
		qdb(c -> insert(c, oneUserIp));
	}

	/** Closes the session. */
	public void deactivateUserSession(String aSessionId) throws ToskaException {
		qdb(c -> CustomerRows.update(c, "UPDATE USER_IP_SESSION SET STATUS = 0, LAST_ACCESS_DATE = ? WHERE SESSION_ID = ?",
				now(), aSessionId));
	}

	/** Writes the session's status, login type, time-out and error, and marks it accessed now. */
	public void updateUserIpSession(UserIpItem item) throws ToskaException {
		int rows = qdb(c -> CustomerRows.update(c, "UPDATE USER_IP_SESSION SET STATUS = ?, LOGIN_TYPE = COALESCE(?, LOGIN_TYPE), "
				+ "TIME_OUT_VALUE = COALESCE(?, TIME_OUT_VALUE), ERROR_DESC = ?, LAST_ACCESS_DATE = ? WHERE SESSION_ID = ?",
				Integer.valueOf(item.getStatus()), item.getLoginType(), item.getTimeOutValue(), item.getErrorDesc(),
				now(), item.getSessionId()));
		if (rows == 0)
			throw new ToskaException("No session " + item.getSessionId());
	}

	/**
	 * Whether the user may open a session from the address, as the web service asks it: with the
	 * most active sessions allowed as the int and the address last. SESSION_SAME_IP when a session
	 * from the address is active, else SESSION_LIMIT_REACHED when maxActiveSession are, else
	 * SESSION_ALLOWED.
	 */
	public int getUserIpSessionStatus(String aUserId, int maxActiveSession, String anIp) throws ToskaException {
		List sessions = qdb(c -> active(c, aUserId, null));
		for (Object o : sessions)
			if (((UserIpItem) o).getIpAddress().equals(anIp))
				return SESSION_SAME_IP;
		return sessions.size() >= maxActiveSession ? SESSION_LIMIT_REACHED : SESSION_ALLOWED;
	}

	/** Opens a session with the login type the address allows; returns the session's id. */
	public int insertTmUserIpSession(String aUserId, String aSessionId, String anIp, String aUserType)
			throws ToskaException {
		return qdb(c -> {
			UserIpItem item = loginType(c, aUserId, anIp, null, null, aSessionId);
			if (aUserType != null)
				item.setUserType(aUserType);
			return Integer.valueOf(insert(c, item));
		});
	}

	/**
	 * The user's last aTrialNo sessions (from the address when one is given) under LAST_LOGINS and
	 * the minutes since the newest under PERIOD_TIME (absent when there is none).
	 */
	public HashMap readLastLogin(String aUserId, String aIpNo, int aTrialNo) throws ToskaException {
		List sessions = qdb(c -> sessions(c, aUserId, aIpNo, null));
		HashMap result = new HashMap();
		ArrayList last = new ArrayList(sessions.subList(0, Math.min(Math.max(aTrialNo, 0), sessions.size())));
		result.put(LAST_LOGINS, last);
		if (!last.isEmpty()) {
			long minutes = (System.currentTimeMillis() - ((UserIpItem) last.get(0)).getLoginDate().getTime()) / 60000;
			result.put(PERIOD_TIME, String.valueOf(minutes));
		}
		return result;
	}

	public void insertSessionIpTrackLog(String userId, String ip, String uniqueIpId, String customData, String result,
			String description) throws ToskaException {
		qdb(c -> CustomerRows.update(c, "INSERT INTO SESSION_IP_TRACK_LOG (ID, USER_ID, IP_ADDRESS, UNIQUE_IP_ID, CUSTOM_DATA, "
				+ "RESULT, DESCRIPTION, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", Long.valueOf(CustomerRows.nextId(c,
				"USER_IP_SESSION_SEQ")), userId, ip, uniqueIpId, customData, result, description, now()));
	}

	private UserIpItem loginType(Connection c, String userId, String ip, String timeOut, String errorDesc,
			String sessionId) throws SQLException {
		List known = registered(c, userId, ip);
		UserIpItem item = known.isEmpty() ? new UserIpItem() : (UserIpItem) known.get(0);
		if (known.isEmpty()) {
			item.setUserId(userId);
			item.setIpAddress(ip);
			item.setLoginType(LOGIN_TYPE_OTP);
		}
		item.setTimeOutValue(timeOut);
		item.setErrorDesc(errorDesc);
		item.setSessionId(sessionId);
		return item;
	}

	private List registered(Connection c, String userId, String ip) throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT USER_ID, IP_ID, IP_ADDRESS, LOGIN_TYPE, USER_TYPE FROM USER_IP "
				+ "WHERE STATUS = 1 AND USER_ID = ?");
		List params = new ArrayList(List.of(userId));
		filter(sql, params, "IP_ADDRESS", ip);
		return CustomerRows.query(c, sql + " ORDER BY IP_ID", rs -> {
			UserIpItem item = new UserIpItem();
			item.setUserId(rs.getString("USER_ID"));
			item.setIpId(rs.getInt("IP_ID"));
			item.setIpAddress(rs.getString("IP_ADDRESS"));
			item.setLoginType(rs.getString("LOGIN_TYPE"));
			item.setUserType(rs.getString("USER_TYPE"));
			item.setStatus(1);
			return item;
		}, params.toArray());
	}

	private List active(Connection c, String userId, String ip) throws SQLException {
		List list = sessions(c, userId, ip, Integer.valueOf(1));
		long now = System.currentTimeMillis();
		for (Iterator it = list.iterator(); it.hasNext();) {
			UserIpItem item = (UserIpItem) it.next();
			String timeOut = item.getTimeOutValue();
			Date last = item.getLastAccessDate() != null ? item.getLastAccessDate() : item.getLoginDate();
			if (timeOut != null && last != null && last.getTime() + Long.parseLong(timeOut.trim()) * 1000 < now)
				it.remove();
		}
		return list;
	}

	/** The user's sessions, newest first. */
	private List sessions(Connection c, String userId, String ip, Integer status) throws SQLException {
		StringBuffer sql = new StringBuffer(SESSION + "WHERE USER_ID = ?");
		List params = new ArrayList(List.of(userId));
		filter(sql, params, "IP_ADDRESS", ip);
		filter(sql, params, "STATUS", status);
		return CustomerRows.query(c, sql + " ORDER BY LOGIN_DATE DESC, ID DESC", UserIpOperationsBean::session,
				params.toArray());
	}

	private static UserIpItem session(ResultSet rs) throws SQLException {
		UserIpItem item = new UserIpItem();
		item.setUserId(rs.getString("USER_ID"));
		item.setIpId(rs.getInt("IP_ID"));
		item.setIpAddress(rs.getString("IP_ADDRESS"));
		item.setSessionId(rs.getString("SESSION_ID"));
		item.setLoginType(rs.getString("LOGIN_TYPE"));
		item.setUserType(rs.getString("USER_TYPE"));
		item.setStatus(rs.getInt("STATUS"));
		item.setLoginDate(rs.getTimestamp("LOGIN_DATE"));
		item.setLastAccessDate(rs.getTimestamp("LAST_ACCESS_DATE"));
		item.setTimeOutValue(rs.getString("TIME_OUT_VALUE"));
		item.setErrorDesc(rs.getString("ERROR_DESC"));
		return item;
	}

	/** Inserts the session as active, logged in now; returns its id. */
	private int insert(Connection c, UserIpItem item) throws SQLException {
		long id = CustomerRows.nextId(c, "USER_IP_SESSION_SEQ");
		CustomerRows.update(c, "INSERT INTO USER_IP_SESSION (ID, USER_ID, IP_ID, IP_ADDRESS, SESSION_ID, LOGIN_TYPE, USER_TYPE, "
				+ "STATUS, LOGIN_DATE, LAST_ACCESS_DATE, TIME_OUT_VALUE, ERROR_DESC) VALUES (?, ?, ?, ?, ?, ?, ?, 1, ?, ?, ?, ?)",
				Long.valueOf(id), item.getUserId(), Integer.valueOf(item.getIpId()), item.getIpAddress(), item.getSessionId(),
				item.getLoginType(), item.getUserType(), now(), now(), item.getTimeOutValue(),
				item.getErrorDesc());
		return (int) id;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException | NumberFormatException e) {
			log.error("User IP operation failed: " + e.getMessage());
			throw new ToskaException("User IP operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	/** Adds "AND column = ?" with the value when it is not null. */
	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}
}
