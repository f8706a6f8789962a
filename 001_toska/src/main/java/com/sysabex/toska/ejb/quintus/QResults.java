package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.log4j.Logger;

/**
 * The QResultSet answers of the quintus beans and the reading of their String arguments: several
 * values are separated by ';', named values are written NAME=value.
 */
final class QResults {

	/** Status codes of Q_REQUEST (request type 0) and Q_TASK, as QRequest describes them. */
	static final int CANCELLED = -1, OPEN = 0, CLOSED = 1, IN_PROGRESS = 2, TASK_OPENING = 6, TASK_CLOSING = 7;

	/** Opens the connection a bean reads its data from. */
	interface Source {
		Connection open() throws ToskaException;
	}

	private QResults() {
	}

	/**
	 * Runs work on a connection of source and closes it; a failure becomes an error answer of the
	 * query or the update kind.
	 */
	static QResultSet run(Logger log, boolean update, Source source, Consumer<Connection> close,
			CustomerRows.Work<QResultSet> work) {
		Connection conn = null;
		try {
			conn = source.open();
			return work.run(conn);
		} catch (Exception e) {
			log.error("quintus call failed: " + e);
			return error(update, e instanceof SQLException ? ((SQLException) e).getErrorCode() : -1, e.getMessage());
		} finally {
			if (conn != null)
				close.accept(conn);
		}
	}

	/** The rows read: success, or no data found when there are none. */
	static QResultSet rows(List rows) {
		QResultSet result = new QResultSet();
		result.setResultSet(rows);
		result.setResultSize(rows.size());
		result.setResultCode(rows.isEmpty() ? QResultSet.QUERYRESULT_NO_DATA_FOUND : QResultSet.QUERYRESULT_SUCCESS);
		return result;
	}

	/** One row read, or no data found for null. */
	static QResultSet row(Object row) {
		List rows = new ArrayList();
		if (row != null)
			rows.add(row);
		return rows(rows);
	}

	/** The rows firstRow (1 for the first) to firstRow + rowCount - 1, all for rowCount <= 0; the size counts every row. */
	static QResultSet page(List rows, int firstRow, int rowCount) {
		int from = Math.min(Math.max(firstRow, 1) - 1, rows.size());
		int to = rowCount <= 0 ? rows.size() : Math.min(rows.size(), from + rowCount);
		QResultSet result = rows(new ArrayList(rows.subList(from, to)));
		result.setResultSize(rows.size());
		return result;
	}

	/** An update that changed count rows; none changed is an error with message. */
	static QResultSet updated(int count, Object written, String message) {
		if (count == 0)
			return error(true, 0, message);
		QResultSet result = new QResultSet();
		result.setResultCode(QResultSet.UPDATERESULT_SUCCESS);
		result.setResultSize(count);
		result.setResultSet(written);
		return result;
	}

	static QResultSet error(boolean update, int code, String message) {
		QResultSet result = new QResultSet();
		result.setResultCode(update ? QResultSet.UPDATERESULT_ERROR : QResultSet.QUERYRESULT_ERROR);
		result.setErrorCode(code);
		result.setErrorMessage(message == null ? "" : message);
		result.setMessage(result.getErrorMessage());
		return result;
	}

	/**
	 * " AND condition" with value added to params once for each '?' of condition, or "" (no
	 * filter) for a value that is null, 0 or blank.
	 */
	static String and(List params, String condition, Object value) {
		if (value == null || (value instanceof Number && ((Number) value).longValue() == 0)
				|| (value instanceof String && blank((String) value)))
			return "";
		for (int i = condition.indexOf('?'); i >= 0; i = condition.indexOf('?', i + 1))
			params.add(value);
		return " AND " + condition;
	}

	/** The ';'-separated values of s, trimmed, without empty ones. */
	static List<String> values(String s) {
		List<String> values = new ArrayList<String>();
		if (s != null)
			for (String v : s.split(";"))
				if (!v.trim().isEmpty())
					values.add(v.trim());
		return values;
	}

	/** The NAME=value pairs of data, names upper-cased. */
	static Map<String, String> fields(String data) {
		Map<String, String> fields = new HashMap<String, String>();
		for (String v : values(data)) {
			int eq = v.indexOf('=');
			if (eq > 0)
				fields.put(v.substring(0, eq).trim().toUpperCase(), v.substring(eq + 1).trim());
		}
		return fields;
	}

	static java.sql.Timestamp now() {
		return new java.sql.Timestamp(System.currentTimeMillis());
	}

	static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	/** A date as the quintus screens show it, null for none. */
	static String text(java.util.Date date) {
		return date == null ? null : new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(date);
	}

	static String text(Object value) {
		return value == null ? null : value instanceof java.util.Date ? text((java.util.Date) value) : value.toString();
	}
}
