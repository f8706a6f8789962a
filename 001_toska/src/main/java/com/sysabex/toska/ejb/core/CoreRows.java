package com.sysabex.toska.ejb.core;

import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Statement handling shared by the core beans: parameterised queries and updates on a connection
 * the bean gets and closes, rows mapped by the caller or to maps of column name to value.
 */
final class CoreRows {

	/** Maps the current row of a result set. */
	interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	/** Work done on one connection. */
	interface Work<T> {
		T run(Connection conn) throws SQLException, ToskaException;
	}

	private CoreRows() {
	}

	static List query(Connection conn, String sql, Row row, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
			List list = new ArrayList();
			while (rs.next())
				list.add(row.map(rs));
			return list;
		}
	}

	/** The first row's mapping, or null when there is none. */
	static Object first(Connection conn, String sql, Row row, Object... params) throws SQLException {
		List list = query(conn, sql, row, params);
		return list.isEmpty() ? null : list.get(0);
	}

	/** The first column of the first row, or null when there is none. */
	static Object value(Connection conn, String sql, Object... params) throws SQLException {
		return first(conn, sql, rs -> rs.getObject(1), params);
	}

	static int update(Connection conn, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(conn, sql, params)) {
			return ps.executeUpdate();
		}
	}

	static long nextId(Connection conn, String sequence) throws SQLException {
		return ((Number) value(conn, "SELECT " + sequence + ".NEXTVAL FROM DUAL")).longValue();
	}

	/** Adds "AND column = ?" with the value when it is not null. */
	static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	/** The customer of the number's active line (PRODUCT.STATUS 1), or null when it has none. */
	static Long customerOf(Connection conn, String msisdn) throws SQLException {
		Object id = value(conn, "SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1", msisdn);
		return id == null ? null : Long.valueOf(((Number) id).longValue());
	}

	/** The row as a map of column name to value. */
	static HashMap map(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		HashMap row = new HashMap();
		for (int i = 1; i <= md.getColumnCount(); i++)
			row.put(md.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	static Integer integer(ResultSet rs, String column) throws SQLException {
		int value = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(value);
	}

	static Long longValue(ResultSet rs, String column) throws SQLException {
		long value = rs.getLong(column);
		return rs.wasNull() ? null : Long.valueOf(value);
	}

	static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object p = params[i];
			if (p instanceof java.util.Date && !(p instanceof java.sql.Date) && !(p instanceof Timestamp))
				p = new Timestamp(((java.util.Date) p).getTime());
			ps.setObject(i + 1, p);
		}
		return ps;
	}
}
