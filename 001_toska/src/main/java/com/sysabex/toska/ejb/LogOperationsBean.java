/*
 * Reads logged operations, logged calls and the parameters of a call from LOGDB, returning them as
 * maps or a Vector of model objects. Each public read builds a SQL string and a matching list of
 * bind values, adding " AND column = ?" pieces to a base query ending in "WHERE 1 = 1". It then
 * passes both to query, which takes a new LOGDB connection, binds the values in list order and
 * hands each row to a Row callback that fills the result. The SQL text and the list must stay in
 * step: every appended "?" needs exactly one params.add.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ToskaLog;
import com.sysabex.toska.model.ToskaOperation;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads the operation log of Toska in LOGDB: the logged operations (TOSKA_OPERATION), the logged
 * calls (TOSKA_LOG) and the parameters of each call (TOSKA_LOG_PARAMETER).
 */
public class LogOperationsBean extends EJBBase {

	/**
	 * Column list with no FROM, so each caller adds its own FROM. LOG starts with it so that
	 * operation(rs) can map rows of both queries.
	 */
	private static final String OPERATION = "SELECT O.OPERATION_ID, O.OPERATION_NAME, O.OPERATION_DESCRIPTION, "
			+ "O.OPERATION_TYPE, O.OPERATION_TYPE_DESC, O.IS_LOG";

	/**
	 * "WHERE 1 = 1" lets every filter start with " AND " without checking whether it is the first
	 * condition.
	 */
	private static final String LOG = OPERATION + ", L.LOG_ID, L.LOG_DATE, L.CONDITION_TYPE, L.CONDITION_TYPE_DESC, L.CONDITION, "
			+ "L.LDAP_USER_NAME, L.APPLICATION_USER_NAME, L.SECTION, L.LOCATION, L.PROFILE, L.APPLICATION, L.TERMINAL, "
			+ "L.IP_ADDRESS, L.DESCRIPTION FROM TOSKA_LOG L JOIN TOSKA_OPERATION O ON O.OPERATION_ID = L.OPERATION_ID WHERE 1 = 1";

	/**
	 * query calls this once per row with the cursor already on that row, so an implementation must
	 * not call next itself.
	 */
	private interface Row {
		void add(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("LogOperationsBean created");
	}

	/**
	 * The parameters of a logged call as name -> value: those named in parameterAttributesStr
	 * (separated by commas or semicolons, in any case), or all when it names none.
	 */
	public HashMap LogParameterRead(String parameterAttributesStr, Integer logId) throws ToskaException {
		// Checked before any SQL is built, so a missing id fails without touching the database.
		if (logId == null)
			throw new ToskaException("LogParameterRead: no log id given");
		StringBuffer sql = new StringBuffer("SELECT ATTRIBUTE_NAME, ATTRIBUTE_VALUE FROM TOSKA_LOG_PARAMETER WHERE LOG_ID = ?");
		List params = new ArrayList();
		params.add(logId);
		if (parameterAttributesStr != null) {
			// For "a; ,B" the tokens are "a", " " and "B". The blank one trims to empty and is
			// skipped, giving " AND UPPER(ATTRIBUTE_NAME) IN (?, ?)" with params [logId, "A",
			// "B"].
			StringTokenizer names = new StringTokenizer(parameterAttributesStr, ",;");
			String in = " AND UPPER(ATTRIBUTE_NAME) IN (";
			while (names.hasMoreTokens()) {
				String name = names.nextToken().trim();
				if (name.length() > 0) {
					sql.append(in).append('?');
					in = ", ";
					params.add(name.toUpperCase());
				}
			}
			// params always holds logId first, so a size above 1 means an IN list was opened. A
			// string of only delimiters or blanks adds no clause, and every parameter of the call
			// is returned.
			if (params.size() > 1)
				sql.append(')');
		}
		// If two rows share an ATTRIBUTE_NAME, the one read later overwrites the earlier.
		final HashMap result = new HashMap();
		query(sql.toString(), params, new Row() {
			public void add(ResultSet rs) throws SQLException {
				result.put(rs.getString(1), rs.getString(2));
			}
		});
		return result;
	}

	/** The operation of an id, or all of them (null), as operation id (Integer) -> ToskaOperation. */
	public HashMap ToskaOperationRead(Integer operationId) throws ToskaException {
		StringBuffer sql = new StringBuffer(OPERATION).append(" FROM TOSKA_OPERATION O WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "O.OPERATION_ID", operationId);
		final HashMap result = new HashMap();
		query(sql.toString(), params, new Row() {
			public void add(ResultSet rs) throws SQLException {
				ToskaOperation operation = operation(rs);
				result.put(Integer.valueOf(operation.getOperationId()), operation);
			}
		});
		return result;
	}

	/**
	 * The logged calls matching every given value (null matches any), between the two days (both
	 * included), oldest first.
	 */
	public Vector ToskaLogRead(Integer operationId, Integer userId, Integer logStatus, String nsmsisdn, String nCustCode,
			Date logStartDate, Date logEndDate) throws ToskaException {
		StringBuffer sql = new StringBuffer(LOG);
		List params = new ArrayList();
		filter(sql, params, "L.OPERATION_ID", operationId);
		filter(sql, params, "L.USER_ID", userId);
		filter(sql, params, "L.LOG_STATUS", logStatus);
		filter(sql, params, "L.NSMSISDN", nsmsisdn);
		filter(sql, params, "L.NCUSTCODE", nCustCode);
		// The start date is compared as given, so it is included from its exact instant.
		if (logStartDate != null) {
			sql.append(" AND L.LOG_DATE >= ?");
			params.add(logStartDate);
		}
		if (logEndDate != null) {
			sql.append(" AND L.LOG_DATE < ?");
			// Adding 86,400,000 ms and using "<" takes in the whole end day. An end date at
			// midnight gives the next midnight as the bound, while an end date with a time of day
			// moves the bound by that time as well.
			params.add(new Date(logEndDate.getTime() + 24L * 3600 * 1000));
		}
		// LOG_ID breaks ties between calls logged at the same instant, so the order is repeatable.
		sql.append(" ORDER BY L.LOG_DATE, L.LOG_ID");
		final Vector result = new Vector();
		query(sql.toString(), params, new Row() {
			public void add(ResultSet rs) throws SQLException {
				ToskaLog entry = new ToskaLog();
				entry.setLogId(rs.getLong("LOG_ID"));
				entry.setDate(rs.getTimestamp("LOG_DATE"));
				entry.setOperation(operation(rs));
				entry.setConditionType(code(rs, "CONDITION_TYPE", "CONDITION_TYPE_DESC"));
				entry.setCondition(rs.getString("CONDITION"));
				entry.setLdapUserName(rs.getString("LDAP_USER_NAME"));
				entry.setApplicationUserName(rs.getString("APPLICATION_USER_NAME"));
				entry.setSection(rs.getString("SECTION"));
				entry.setLocation(rs.getString("LOCATION"));
				entry.setProfile(rs.getString("PROFILE"));
				entry.setApplication(rs.getString("APPLICATION"));
				entry.setTerminal(rs.getString("TERMINAL"));
				entry.setIpAddress(rs.getString("IP_ADDRESS"));
				entry.setDescription(rs.getString("DESCRIPTION"));
				result.add(entry);
			}
		});
		return result;
	}

	private static ToskaOperation operation(ResultSet rs) throws SQLException {
		ToskaOperation operation = new ToskaOperation();
		operation.setOperationId(rs.getInt("OPERATION_ID"));
		operation.setOperationName(rs.getString("OPERATION_NAME"));
		operation.setOperationDescription(rs.getString("OPERATION_DESCRIPTION"));
		operation.setOperationType(code(rs, "OPERATION_TYPE", "OPERATION_TYPE_DESC"));
		// getInt returns 0 for NULL, so only a stored 1 gives true.
		operation.setLog(rs.getInt("IS_LOG") == 1);
		return operation;
	}

	private static Code code(ResultSet rs, String value, String desc) throws SQLException {
		// getInt also yields 0 for NULL, so wasNull, read straight after it, tells a real code 0
		// from a missing one, which becomes null.
		int code = rs.getInt(value);
		return rs.wasNull() ? null : new Code(code, rs.getString(desc));
	}

	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private void query(String sql, List params, Row row) throws ToskaException {
		// Taken outside the try: if it throws, there is nothing to close.
		Connection conn = getLOGDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.size(); i++)
				ps.setObject(i + 1, params.get(i));
			rs = ps.executeQuery();
			while (rs.next())
				row.add(rs);
		} catch (SQLException e) {
			// The SQL text is logged with the error, and the exception is wrapped with its cause.
			log.error("LogOperationsBean: " + e.getMessage() + " [" + sql + "]");
			throw new ToskaException("Log could not be read: " + e.getMessage(), e);
		} finally {
			// Close errors are only logged, so they cannot hide the result or an earlier
			// exception, and closeConnection still runs afterwards.
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("LogOperationsBean: close failed: " + e.getMessage());
			}
			closeConnection(conn);
		}
	}
}
