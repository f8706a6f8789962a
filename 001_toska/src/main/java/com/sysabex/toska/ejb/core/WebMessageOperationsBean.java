package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * The web message tokens: a number registered for sending SMS from the web site holds one token
 * (QDB table WEB_MESSAGE_TOKEN) valid until its expire date, which is the T_PARAM
 * WEB_MESSAGE_TOKEN_MINUTES minutes after the token was last renewed with its date. Answers are
 * JDBCReturnType: error code 0 done with the token as return value, 1 the number is not registered,
 * 2 it is registered already; the message says which.
 */
public class WebMessageOperationsBean extends EJBBase {

	private static final String NOT_REGISTERED = "1";
	private static final String REGISTERED = "2";
	private static final int DEFAULT_TOKEN_MINUTES = 30;
	private static final SecureRandom RANDOM = new SecureRandom();

	public void ejbCreate() {
		log.debug("WebMessageOperationsBean created");
	}

	/** Registers the number with a new token; refused when it is registered already. */
	public JDBCReturnType insertMSISDN(String msisdn) throws ToskaException {
		return qdb(c -> {
			if (value(c, "SELECT TOKEN_ID FROM WEB_MESSAGE_TOKEN WHERE MSISDN = ?", msisdn) != null)
				return result(REGISTERED, msisdn + " is registered already", null);
			String token = newToken();
			CustomerRows.update(c, "INSERT INTO WEB_MESSAGE_TOKEN (MSISDN, TOKEN_ID, EXPIRE_DATE, CREATE_DATE, UPDATE_DATE) "
					+ "VALUES (?, ?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)", msisdn, token, expireDate(c));
			return result(JDBCReturnType.SUCCESS_CODE, null, token);
		});
	}

	/** The number's token and expire date (one row in the result list), the token as return value. */
	public JDBCReturnType getMSISDNToken(String msisdn) throws ToskaException {
		return qdb(c -> {
			HashMap row = (HashMap) CustomerRows.first(c, "SELECT MSISDN, TOKEN_ID, EXPIRE_DATE FROM WEB_MESSAGE_TOKEN "
					+ "WHERE MSISDN = ?", CustomerRows.MAP, msisdn);
			if (row == null)
				return notRegistered(msisdn);
			JDBCReturnType result = result(JDBCReturnType.SUCCESS_CODE, null, (String) row.get("TOKEN_ID"));
			result.setResultList(new Vector(List.of(row)));
			return result;
		});
	}

	/** Gives the number a new token valid for the configured minutes from now. */
	public JDBCReturnType updateTokenAndExpireDate(String msisdn) throws ToskaException {
		return qdb(c -> renew(c, msisdn, expireDate(c)));
	}

	/** Gives the number a new token; its expire date stays. */
	public JDBCReturnType updateToken(String msisdn) throws ToskaException {
		return qdb(c -> renew(c, msisdn, null));
	}

	private JDBCReturnType renew(Connection c, String msisdn, Timestamp expireDate) throws SQLException {
		String token = newToken();
		int rows = CustomerRows.update(c, "UPDATE WEB_MESSAGE_TOKEN SET TOKEN_ID = ?, EXPIRE_DATE = COALESCE(?, EXPIRE_DATE), "
				+ "UPDATE_DATE = CURRENT_TIMESTAMP WHERE MSISDN = ?", token, expireDate, msisdn);
		return rows == 0 ? notRegistered(msisdn) : result(JDBCReturnType.SUCCESS_CODE, null, token);
	}

	private Timestamp expireDate(Connection c) throws SQLException {
		Object minutes = value(c, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = 'WEB_MESSAGE_TOKEN_MINUTES'");
		int valid = minutes == null ? DEFAULT_TOKEN_MINUTES : Integer.parseInt(minutes.toString().trim());
		return new Timestamp(System.currentTimeMillis() + valid * 60000L);
	}

	private static String newToken() {
		byte[] bytes = new byte[16];
		RANDOM.nextBytes(bytes);
		StringBuilder token = new StringBuilder();
		for (byte b : bytes)
			token.append(String.format("%02x", b & 0xff));
		return token.toString();
	}

	private static JDBCReturnType notRegistered(String msisdn) {
		return result(NOT_REGISTERED, msisdn + " is not registered", null);
	}

	private static JDBCReturnType result(String code, String message, String value) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(code);
		result.setErrorMessage(message);
		result.setReturnValue(value);
		return result;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Web message token operation failed: " + e.getMessage());
			throw new ToskaException("Web message token operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	/** The first column of the first row, or null when there is none. */
	private static Object value(Connection c, String sql, Object... params) throws SQLException {
		return CustomerRows.first(c, sql, rs -> rs.getObject(1), params);
	}
}
