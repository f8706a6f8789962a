package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.util.flag.FlagUtility;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers the HZ web service: whether a number is a subscriber's, and the message permission of a
 * keyword (HZ_PERMISSION) with its history. A permission may be reset (back to BEKLEMEDE, waiting
 * for the subscriber) once in HZ_RESET_PERMISSION_DAYS days. Results are HashMaps of column to value.
 */
public class HZWebServiceIntegrationBean extends EJBBase {

	static final String WAITING = "BEKLEMEDE";
	private static final int DEFAULT_RESET_DAYS = 30;
	private static final long DAY = 24L * 60 * 60 * 1000;

	public void ejbCreate() {
		log.debug("HZWebServiceIntegrationBean created");
	}

	/** The number (0 or 90 prefixes dropped) and whether an active line has it. */
	public Object checkSubscriber(String numberToCheck) throws ToskaException {
		String digits = numberToCheck == null ? "" : numberToCheck.replaceAll("[^0-9]", "");
		if (digits.length() == 12 && digits.startsWith("90"))
			digits = digits.substring(2);
		else if (digits.length() == 11 && digits.startsWith("0"))
			digits = digits.substring(1);
		if (!digits.matches("5[0-9]{9}"))
			throw new ToskaException("Not a mobile number: " + numberToCheck);
		String msisdn = digits;
		HashMap result = new HashMap();
		result.put("MSISDN", msisdn);
		Map line = qdb(conn -> (Map) CustomerRows.first(conn, "SELECT ID PRODUCT_ID, CUSTOMER_ID, STATUS FROM PRODUCT WHERE MSISDN = ? "
				+ "ORDER BY CASE WHEN STATUS = 1 THEN 0 ELSE 1 END, ID DESC", CustomerRows.MAP, msisdn));
		if (line != null)
			result.putAll(line);
		result.put("SUBSCRIBER", Boolean.valueOf(line != null && ((Number) line.get("STATUS")).intValue() == 1));
		return result;
	}

	/** The keyword's permission: status, when given, last reset and for which order. */
	public Object checkStatus(String keyword) throws ToskaException {
		return qdb(conn -> permission(conn, keyword));
	}

	/** When the keyword's permission was last reset and from when it may be reset again. */
	public Object checkResetPermissionDate(String keyword) throws ToskaException {
		return qdb(conn -> {
			Map permission = permission(conn, keyword);
			HashMap result = new HashMap();
			result.put("KEYWORD", keyword);
			result.put("LAST_RESET_DATE", permission.get("RESET_DATE"));
			Timestamp next = nextReset((Timestamp) permission.get("RESET_DATE"));
			result.put("NEXT_RESET_DATE", next);
			result.put("RESETTABLE", Boolean.valueOf(!next.after(now())));
			return result;
		});
	}

	/** Every change to the keyword's permission, latest first. */
	public Object subscriberHistory(String keyword) throws ToskaException {
		return new ArrayList(qdb(conn -> CustomerRows.query(conn, "SELECT ACTION, OLD_STATUS, NEW_STATUS, ORDER_ID, ACTION_DATE FROM "
				+ "HZ_PERMISSION_HISTORY WHERE KEYWORD = ? ORDER BY ACTION_DATE DESC, ID DESC", CustomerRows.MAP, required(keyword))));
	}

	/** Resets the keyword's permission for the order, when its last reset is far enough back; returns the new permission. */
	public Object resetPermission(String keyword, String orderId) throws ToskaException {
		if (orderId == null || orderId.trim().isEmpty())
			throw new ToskaException("The order id must be given");
		return qdb(conn -> {
			Map permission = permission(conn, keyword);
			Timestamp next = nextReset((Timestamp) permission.get("RESET_DATE"));
			Timestamp now = now();
			if (next.after(now))
				throw new ToskaException("The permission of " + keyword + " can be reset again from " + next);
			CustomerRows.update(conn, "UPDATE HZ_PERMISSION SET STATUS = ?, RESET_DATE = ?, ORDER_ID = ? WHERE KEYWORD = ?", WAITING, now,
					orderId, keyword);
			CustomerRows.update(conn, "INSERT INTO HZ_PERMISSION_HISTORY (ID, KEYWORD, ACTION, OLD_STATUS, NEW_STATUS, ORDER_ID, "
					+ "ACTION_DATE) VALUES (?, ?, 'RESET', ?, ?, ?, ?)", CustomerRows.nextId(conn, "HZ_PERMISSION_HISTORY_SEQ"), keyword,
					permission.get("STATUS"), WAITING, orderId, now);
			return permission(conn, keyword);
		});
	}

	private static HashMap permission(Connection conn, String keyword) throws SQLException, ToskaException {
		Object row = CustomerRows.first(conn, "SELECT KEYWORD, STATUS, PERMISSION_DATE, RESET_DATE, ORDER_ID FROM HZ_PERMISSION WHERE "
				+ "KEYWORD = ?", CustomerRows.MAP, required(keyword));
		if (row == null)
			throw new ToskaException("No permission for " + keyword);
		return (HashMap) row;
	}

	private static Timestamp nextReset(Timestamp lastReset) {
		if (lastReset == null)
			return now();
		int days = DEFAULT_RESET_DAYS;
		String value = FlagUtility.getTparamValue("HZ_RESET_PERMISSION_DAYS", null);
		if (value != null && value.trim().matches("[0-9]+"))
			days = Integer.parseInt(value.trim());
		return new Timestamp(lastReset.getTime() + days * DAY);
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Permission query failed: " + e.getMessage());
			throw new ToskaException("Permission query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static String required(String keyword) throws ToskaException {
		if (keyword == null || keyword.trim().isEmpty())
			throw new ToskaException("The keyword must be given");
		return keyword;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}
}
