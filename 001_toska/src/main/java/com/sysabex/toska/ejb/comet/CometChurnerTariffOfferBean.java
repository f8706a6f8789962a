/*
 * Answers tariff offer lookups and writes and reads the offer log on a QDB connection that each
 * public call opens and closes in a finally block. The two offer queries build their SQL from a
 * base condition plus optional filters, with the bind values kept in a list whose order matches
 * the '?' marks. offers() turns the row count into the churner flag. read(), rows() and prepare()
 * run every select and map each row to a column-label map. An SQLException is caught and turned
 * into DB_ERROR by failed(), so callers check the error code instead of catching it.
 */
package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Tariff offers to lines likely to churn (QDB table CHURNER_TARIFF_OFFER) and to corporate
 * customers (CORP_CHURNER_TARIFF_OFFER), and the log of the offers made (CHURNER_TARIFF_OFFER_LOG).
 * Each answer is a JDBCReturnType: rows as column maps; a failure in its error code and message.
 * The offer queries answer returnValue "1" when an offer is in force (a churner), else "0".
 */
public class CometChurnerTariffOfferBean extends EJBBase {

	/** The error code of a database failure. */
	static final String DB_ERROR = "1";

	/**
	 * Appended straight after the first condition, so an offer counts only when it has started and
	 * has not ended; both bounds are inclusive, and a null END_DATE leaves the offer open.
	 */
	private static final String IN_FORCE = " AND START_DATE <= SYSDATE AND (END_DATE IS NULL OR END_DATE >= SYSDATE)";

	/**
	 * The order here must match the values array in insertChurnerTariffOfferLog, since values are
	 * bound by position: both hold 30 entries, from CUSTOMER_ID/customerId to
	 * LOG_DETAIL/logDetail.
	 */
	private static final String LOG_COLUMNS = "CUSTOMER_ID, MSISDN, TARIFF_SEGMENT, TARIFF_CODE, START_DATE, END_DATE, "
			+ "CUSTOMER_CODE, CUSTOMER_NAME, MAKING, MODEL, MODULE, UPDATED_FROM, STATUS, RESULT_CODE, RESULT_MESSAGE, "
			+ "USER_NAME, LOCATION_ID, LOCATION_NAME, TARIFF_VERSION, TARIFF_NAME, TARIFF_SEGMENT_NAME, CUSTOMER_SEGMENT, "
			+ "NRC_PRICE, ACTIVATION_DATE, SALES_CHANNEL, GRANT_TYPE, GRANT_MONTH, GRANT_AMOUNT, TARIFF_TO_VALIDATE, LOG_DETAIL";

	public void ejbCreate() {
		log.debug("CometChurnerTariffOfferBean created");
	}

	/** The offers in force for the line, of the tariff segment (null: any), open to the module. */
	public JDBCReturnType getChurnerTariffOffer(String msisdn, String tariffSegment, String module, String updatedFrom)
			throws ToskaException {
		log.debug("getChurnerTariffOffer " + msisdn + " module " + module + " from " + updatedFrom);
		// The MSISDN is the first bind value because its '?' comes first; each filter call then
		// appends its condition and its value together, so marks and values stay in step.
		StringBuilder sql = new StringBuilder("SELECT * FROM CHURNER_TARIFF_OFFER WHERE MSISDN = ?" + IN_FORCE);
		List params = new ArrayList();
		params.add(msisdn);
		// The tariff segment must match exactly, while the module is an open filter that also
		// accepts offers with no module set.
		filter(sql, params, "TARIFF_SEGMENT", tariffSegment, false);
		filter(sql, params, "MODULE", module, true);
		return offers("getChurnerTariffOffer", sql.append(" ORDER BY TARIFF_CODE").toString(), params);
	}

	/** The offers in force for the corporate customer, of the tariff (null: any), open to the module and channel. */
	public JDBCReturnType getCorpChurnerTariffOffer(String customerCode, String tariffCode, String module, String channelId)
			throws ToskaException {
		StringBuilder sql = new StringBuilder("SELECT * FROM CORP_CHURNER_TARIFF_OFFER WHERE CUSTOMER_CODE = ?" + IN_FORCE);
		List params = new ArrayList();
		params.add(customerCode);
		filter(sql, params, "TARIFF_CODE", tariffCode, false);
		filter(sql, params, "MODULE", module, true);
		filter(sql, params, "CHANNEL_ID", channelId, true);
		return offers("getCorpChurnerTariffOffer", sql.append(" ORDER BY TARIFF_CODE").toString(), params);
	}

	/** Logs an offer made; returnValue: the log id. */
	public JDBCReturnType insertChurnerTariffOfferLog(Integer customerId, String msisdn, String tariffSegment,
			Integer tariffCode, long startDate, long endDate, String customerCode, String customerName, Integer making,
			Integer model, String module, Integer updatedFrom, String status, String resultCode, Integer resultMessage,
			String userName, String locationId, Integer locationName, String tariffVersion, String tariffName,
			Integer tariffSegmentName, String customerSegment, String nrcPrice, Integer activationDate,
			String salesChannel, String grantType, String grantMonth, String grantAmount, String tariffToValidate,
			String logDetail) throws ToskaException {
		// Both dates arrive as epoch milliseconds and are wrapped as Timestamps; every other value
		// is bound as given, nulls included.
		Object[] values = { customerId, msisdn, tariffSegment, tariffCode, new Timestamp(startDate), new Timestamp(endDate),
				customerCode, customerName, making, model, module, updatedFrom, status, resultCode, resultMessage, userName,
				locationId, locationName, tariffVersion, tariffName, tariffSegmentName, customerSegment, nrcPrice,
				activationDate, salesChannel, grantType, grantMonth, grantAmount, tariffToValidate, logDetail };
		// One "?, " per value, so the trailing comma leads into SYSTIMESTAMP for LOG_DATE; with
		// the leading mark for LOG_ID, the statement has 31 marks for 31 bound values.
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < values.length; i++)
			marks.append("?, ");
		JDBCReturnType result = new JDBCReturnType();
		Connection conn = getQDBConnection(false);
		try {
			// The id is taken from the sequence before the insert, on the same connection, so the
			// same number can be written as LOG_ID and returned as returnValue; a maxRows of 0
			// means no limit.
			long id = ((Number) rows(conn, "SELECT CHURNER_TARIFF_OFFER_LOG_SEQ.NEXTVAL ID FROM DUAL", 0, List.of())
					.get(0).get("ID")).longValue();
			// The id goes first, to match the "?" for LOG_ID, and the 30 log values follow it.
			List params = new ArrayList(List.of(Long.valueOf(id)));
			params.addAll(Arrays.asList(values));
			try (PreparedStatement ps = prepare(conn, "INSERT INTO CHURNER_TARIFF_OFFER_LOG (LOG_ID, " + LOG_COLUMNS
					+ ", LOG_DATE) VALUES (?, " + marks + "SYSTIMESTAMP)", params, 0)) {
				ps.executeUpdate();
			}
			// Success is set only once executeUpdate has returned; a failure from the sequence or
			// the insert leaves DB_ERROR instead.
			result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
			result.setReturnValue(String.valueOf(id));
			log.debug("insertChurnerTariffOfferLog: log " + id + " for " + msisdn);
		} catch (SQLException e) {
			failed(result, "insertChurnerTariffOfferLog", e);
		} finally {
			closeConnection(conn);
		}
		return result;
	}

	/** The line's logged offers, newest first, at most recordCount of them (all when 0 or less). */
	public JDBCReturnType getTariffOfferHistory(String msisdn, long recordCount) throws ToskaException {
		// The count is clamped into int range: 7 stays 7, -3 becomes 0, which setMaxRows treats as
		// no limit, and anything above Integer.MAX_VALUE becomes Integer.MAX_VALUE. LOG_ID DESC
		// orders rows that share a LOG_DATE.
		return read("getTariffOfferHistory", "SELECT * FROM CHURNER_TARIFF_OFFER_LOG WHERE MSISDN = ? "
				+ "ORDER BY LOG_DATE DESC, LOG_ID DESC", (int) Math.max(0, Math.min(recordCount, Integer.MAX_VALUE)),
				Arrays.asList(msisdn));
	}

	private JDBCReturnType offers(String op, String sql, List params) throws ToskaException {
		// The flag is set only on success, so a failed query keeps whatever returnValue
		// JDBCReturnType starts with.
		JDBCReturnType result = read(op, sql, 0, params);
		if (JDBCReturnType.SUCCESS_CODE.equals(result.getErrorCode()))
			result.setReturnValue(result.getResultList().isEmpty() ? "0" : "1");
		return result;
	}

	private JDBCReturnType read(String op, String sql, int maxRows, List params) throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		Connection conn = getQDBConnection(false);
		try {
			// The mapped rows are copied into a Vector for the result list.
			result.setResultList(new Vector(rows(conn, sql, maxRows, params)));
			result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		} catch (SQLException e) {
			failed(result, op, e);
		} finally {
			closeConnection(conn);
		}
		return result;
	}

	/** A value null matches any row; open: a row whose column is null matches any value too. */
	private static void filter(StringBuilder sql, List params, String column, String value, boolean open) {
		if (value != null) {
			// The open form is parenthesised so that its OR stays inside the AND chain; without
			// the parentheses any row with a null column would match whatever the other conditions
			// say.
			sql.append(open ? " AND (" + column + " IS NULL OR " + column + " = ?)" : " AND " + column + " = ?");
			params.add(value);
		}
	}

	private void failed(JDBCReturnType result, String op, SQLException e) {
		log.error(op + " failed: " + e.getMessage());
		result.setErrorCode(DB_ERROR);
		result.setErrorMessage(op + " failed: " + e.getMessage());
	}

	/**
	 * Each row becomes a map keyed by column label, so an alias such as ID in the sequence query
	 * becomes the key; try-with-resources closes the result set and then the statement.
	 */
	private static List<HashMap> rows(Connection conn, String sql, int maxRows, List params) throws SQLException {
		try (PreparedStatement ps = prepare(conn, sql, params, maxRows); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			List<HashMap> rows = new ArrayList<HashMap>();
			while (rs.next()) {
				HashMap row = new HashMap();
				for (int i = 1; i <= meta.getColumnCount(); i++)
					row.put(meta.getColumnLabel(i), rs.getObject(i));
				rows.add(row);
			}
			return rows;
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, List params, int maxRows) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		// A maxRows of 0 is the JDBC value for no limit; bind indexes are 1-based, so list entry i
		// goes to mark i + 1.
		ps.setMaxRows(maxRows);
		for (int i = 0; i < params.size(); i++)
			ps.setObject(i + 1, params.get(i));
		return ps;
	}
}
