package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.csi.PasswordByMsisdnInfo;
import com.sysabex.toska.util.PasswordGenerator;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * What the subscriber password beans share (sql/csi.schema.sql): one SUBSCRIBER_PASSWORD row a
 * msisdn and password type, under the rules of the type's PASSWORD_BY_MSISDN_INFO row. A new
 * password reaches the subscriber by SMS (or e-mail) through CommonOperations and is logged in
 * OTP_LOG under its type, which the daily limit counts. Each bean gives its QDB connection.
 */
abstract class SubscriberPasswords extends EJBBase {

	/** checkPassword results. */
	static final int OK = 0, WRONG = 1, NO_PASSWORD = 2, LOCKED = 3, EXPIRED = 4;

	/** issue results besides OK. */
	static final int ACTIVE_EXISTS = 5, DAILY_LIMIT = 6;

	static final String SUPER = "SUPER", TELE = "TELE", OTP = "OTP";

	private static final String[] RESULTS = { "OK", "Wrong password", "No active password", "Password locked: too many wrong tries",
			"Password expired", "An active password exists", "Daily password limit reached" };

	private static final int LENGTH = 6;

	private static final String SMS_SENDER = "TOSKA", MAIL_FROM = "sifre@toska.local";

	/** The QDB connection of the bean. */
	protected abstract Connection connection() throws ToskaException;

	static String describe(int result) {
		return RESULTS[result];
	}

	/** The result, also put into the codes given (value and description) for a caller in this JVM. */
	static int result(int result, Code codes) {
		if (codes != null) {
			codes.setValue(result);
			codes.setDesc(describe(result));
		}
		return result;
	}

	static String channel(User user) {
		return user == null ? null : String.valueOf(user.getChannel());
	}

	/** The rules of the password type. */
	PasswordByMsisdnInfo info(String type) throws ToskaException {
		PasswordByMsisdnInfo info = qdb(c -> (PasswordByMsisdnInfo) CustomerRows.first(c,
				"SELECT * FROM PASSWORD_BY_MSISDN_INFO WHERE PASSWORD_TYPE = ?", rs -> {
					PasswordByMsisdnInfo i = new PasswordByMsisdnInfo();
					i.setPasswordType(rs.getString("PASSWORD_TYPE"));
					i.setPasswordName(rs.getString("PASSWORD_NAME"));
					i.setRetryCountLimit(CustomerRows.integer(rs, "RETRY_COUNT_LIMIT"));
					i.setDailyPasswordLimit(CustomerRows.integer(rs, "DAILY_PASSWORD_LIMIT"));
					long expiry = rs.getLong("EXPIRY_PERIOD");
					i.setExpiryPeriod(rs.wasNull() ? null : Long.valueOf(expiry));
					i.setMessageText(rs.getString("MESSAGE_TEXT"));
					i.setActionId(rs.getString("ACTION_ID"));
					i.setIsOTP(rs.getString("IS_OTP"));
					return i;
				}, type));
		if (info == null)
			throw new ToskaException("Unknown password type " + type);
		return info;
	}

	/**
	 * Gives the msisdn a new password of the type (the one given, else a generated one) and sends
	 * it to the receiver by SMS, or to the e-mail address when one is given. Without regenerate an
	 * active, unexpired password is kept (ACTIVE_EXISTS). Returns OK or the refusal.
	 */
	int issue(String msisdn, String type, String password, boolean regenerate, String receiver, String email, User user,
			String channel) throws ToskaException {
		required("msisdn", msisdn);
		PasswordByMsisdnInfo info = info(type);
		String value = password == null || password.length() == 0 ? new PasswordGenerator().passwordGenerator(LENGTH) : password;
		int result = qdb(c -> {
			Object[] current = current(c, msisdn, type);
			if (!regenerate && current != null && ((Number) current[1]).intValue() == 1 && !expired(current))
				return Integer.valueOf(ACTIVE_EXISTS);
			Number sent = (Number) CustomerRows.first(c, "SELECT COUNT(*) FROM OTP_LOG WHERE MSISDN = ? AND OPERATION = ? "
					+ "AND LOG_DATE >= TRUNC(SYSDATE)", rs -> Integer.valueOf(rs.getInt(1)), msisdn, type);
			if (info.getDailyPasswordLimit() != null && sent.intValue() >= info.getDailyPasswordLimit().intValue())
				return Integer.valueOf(DAILY_LIMIT);
			Timestamp expiry = info.getExpiryPeriod() == null ? null
					: new Timestamp(System.currentTimeMillis() + info.getExpiryPeriod().longValue() * 60000L);
			CustomerRows.update(c, "MERGE INTO SUBSCRIBER_PASSWORD (MSISDN, PASSWORD_TYPE, PASSWORD, STATUS, RETRY_COUNT, EXPIRY_DATE, "
					+ "CHANNEL, CREATED_BY, CREATE_DATE) KEY (MSISDN, PASSWORD_TYPE) VALUES (?, ?, ?, 1, 0, ?, ?, ?, SYSTIMESTAMP)", msisdn,
					type, value, expiry, channel, user == null ? null : user.getUid());
			CustomerRows.update(c, "INSERT INTO OTP_LOG (ID, MSISDN, OPERATION, RESULT, CHANNEL, LOG_DATE) VALUES (?, ?, ?, 0, ?, SYSDATE)",
					Long.valueOf(CustomerRows.nextId(c, "OTP_LOG_SEQ")), msisdn, type, channel);
			return Integer.valueOf(OK);
		}).intValue();
		if (result != OK) {
			log.info(type + " password of " + msisdn + " not given: " + describe(result));
			return result;
		}
		String text = info.getMessageText().replace("{0}", value);
		try {
			CommonOperations common = (CommonOperations) getEJB(CommonOperationsHome.JNDI_NAME);
			if (email != null)
				common.sendEmail(MAIL_FROM, email, info.getPasswordName(), text);
			else
				common.sendSMS(receiver, SMS_SENDER, text, user);
		} catch (RemoteException e) {
			throw new ToskaException("The password could not be sent: " + e.getMessage(), e);
		}
		log.info(type + " password of " + msisdn + " sent to " + (email != null ? email : receiver));
		return OK;
	}

	/**
	 * Checks the password: a wrong one counts a try, a right one clears the tries and, for a one
	 * time password, is used up.
	 */
	int check(String msisdn, String type, String password) throws ToskaException {
		PasswordByMsisdnInfo info = info(type);
		int result = qdb(c -> {
			Object[] current = current(c, msisdn, type);
			if (current == null || ((Number) current[1]).intValue() != 1)
				return Integer.valueOf(NO_PASSWORD);
			if (locked(info, current))
				return Integer.valueOf(LOCKED);
			if (expired(current))
				return Integer.valueOf(EXPIRED);
			boolean right = current[0].equals(password);
			boolean counted = CustomerRows.update(c, "UPDATE SUBSCRIBER_PASSWORD SET RETRY_COUNT = " + (right ? "0" : "RETRY_COUNT + 1")
					+ (right && "Y".equals(info.getIsOTP()) ? ", STATUS = 0" : "") + " WHERE MSISDN = ? AND PASSWORD_TYPE = ? AND STATUS = 1"
					+ " AND RETRY_COUNT = ? AND PASSWORD = ?", msisdn, type, current[2], current[0]) > 0;
			return Integer.valueOf(right && counted ? OK : WRONG);
		}).intValue();
		log.debug(type + " password check of " + msisdn + ": " + describe(result));
		return result;
	}

	/** Whether the msisdn has a password of the type with tries left. */
	boolean triesLeft(String msisdn, String type) throws ToskaException {
		PasswordByMsisdnInfo info = info(type);
		return qdb(c -> {
			Object[] current = current(c, msisdn, type);
			return Boolean.valueOf(current != null && !locked(info, current));
		}).booleanValue();
	}

	/** Makes the password passive; false when there was no active one. */
	boolean deactivate(String msisdn, String type) throws ToskaException {
		return qdb(c -> Boolean.valueOf(CustomerRows.update(c, "UPDATE SUBSCRIBER_PASSWORD SET STATUS = 0 WHERE MSISDN = ? "
				+ "AND PASSWORD_TYPE = ? AND STATUS = 1", msisdn, type) > 0)).booleanValue();
	}

	/**
	 * What the subscriber of the active line is asked before a password is given: name, last
	 * name, citizen number, birth date (yyyy-MM-dd), birth place, father's and mother's name.
	 */
	String[] customerAttributes(String msisdn) throws ToskaException {
		String[] attributes = qdb(c -> (String[]) CustomerRows.first(c, "SELECT C.NAME, C.LAST_NAME, C.CITIZEN_NO, C.BIRTH_DATE, "
				+ "C.BIRTH_PLACE, C.FATHER_NAME, C.MOTHER_NAME FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID "
				+ "WHERE P.MSISDN = ? AND P.STATUS = 1", rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3),
						rs.getDate(4) == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(rs.getDate(4)), rs.getString(5),
						rs.getString(6), rs.getString(7) }, msisdn));
		if (attributes == null)
			throw new ToskaException("No active line " + msisdn);
		return attributes;
	}

	/** PASSWORD, STATUS, RETRY_COUNT and EXPIRY_DATE of the row, or null. */
	private static Object[] current(Connection c, String msisdn, String type) throws SQLException {
		return (Object[]) CustomerRows.first(c, "SELECT PASSWORD, STATUS, RETRY_COUNT, EXPIRY_DATE FROM SUBSCRIBER_PASSWORD "
				+ "WHERE MSISDN = ? AND PASSWORD_TYPE = ?", rs -> new Object[] { rs.getString(1), Integer.valueOf(rs.getInt(2)),
						Integer.valueOf(rs.getInt(3)), rs.getTimestamp(4) }, msisdn, type);
	}

	private static boolean expired(Object[] current) {
		return current[3] != null && ((Timestamp) current[3]).getTime() < System.currentTimeMillis();
	}

	private static boolean locked(PasswordByMsisdnInfo info, Object[] current) {
		return info.getRetryCountLimit() != null && ((Number) current[2]).intValue() >= info.getRetryCountLimit().intValue();
	}

	static String required(String name, String value) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			throw new ToskaException("No " + name + " given");
		return value;
	}

	<T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = connection();
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Password operation failed: " + e.getMessage());
			throw new ToskaException("Password operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
