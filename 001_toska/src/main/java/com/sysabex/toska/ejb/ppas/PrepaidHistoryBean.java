package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.TicklerHistory;
import com.sysabex.toska.model.ppas.VoucherHistory;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * A prepaid line's history in one list, the latest first: the ticklers written on it (PPAS_TICKLER),
 * its prepaid operation records (PPAS_RECORD, prepHistory) and its balance movements
 * (PPAS_TRANSACTION, PTSHistory), a page at a time; and the recharge cards loaded on it.
 */
public class PrepaidHistoryBean extends EJBBase {

	private static final String HISTORY = "SELECT * FROM ("
			+ "SELECT 'M' KIND, OPERATION_DATE OP_DATE, USER_NAME, COALESCE(SUBJECT, TICKLER_CODE) SUBJECT, "
			+ "CAST(ID AS VARCHAR(30)) UNIQUE_ID, CAST(NULL AS VARCHAR(50)) TRX_ID, CAST(NULL AS VARCHAR(30)) RECORD_NO, "
			+ "CAST(NULL AS NUMBER(14,2)) AMOUNT FROM PPAS_TICKLER WHERE MSISDN = ? "
			+ "UNION ALL SELECT 'P', R.ENT_DATE, R.ENT_USER, COALESCE(O.NAME, R.OP_CODE), CAST(R.RECORD_NO AS VARCHAR(30)), "
			+ "NULL, CAST(R.RECORD_NO AS VARCHAR(30)), NULL FROM PPAS_RECORD R LEFT JOIN PPAS_OPERATION O "
			+ "ON O.OP_CODE = R.OP_CODE WHERE R.GSM_NO = ? "
			+ "UNION ALL SELECT 'T', TRX_DATE, COALESCE(USER_NAME, CHANNEL), TRX_TYPE, CAST(TRX_ID AS VARCHAR(30)), "
			+ "CHANNEL_TRX_ID, NULL, AMOUNT FROM PPAS_TRANSACTION WHERE MSISDN = ?) H "
			+ "WHERE OP_DATE >= ? AND OP_DATE < ? ORDER BY OP_DATE DESC, UNIQUE_ID DESC OFFSET ? ROWS FETCH NEXT ? ROWS ONLY";

	public void ejbCreate() {
		log.debug("PrepaidHistoryBean created");
	}

	/** count entries from startIndex (0 the latest) of the line's whole history. */
	public List getPrepaidHistory(String msisdn, int startIndex, int count) throws ToskaException {
		return getPrepaidHistory(msisdn, startIndex, count, null, null);
	}

	/** count entries from startIndex of the line's history from startDate to endDate (whole days, each when given). */
	public List getPrepaidHistory(String msisdn, int startIndex, int count, Date startDate, Date endDate)
			throws ToskaException {
		Timestamp from = new Timestamp(startDate == null ? 0 : startDate.getTime());
		Timestamp to = endDate == null ? Timestamp.valueOf("9999-12-31 23:59:59")
				: new Timestamp(endDate.getTime() + 24L * 60 * 60 * 1000);
		return prep(c -> CustomerRows.query(c, HISTORY, rs -> {
			TicklerHistory h = new TicklerHistory();
			String kind = rs.getString("KIND");
			h.setOperationDate(rs.getTimestamp("OP_DATE"));
			h.setUser(rs.getString("USER_NAME"));
			h.setSubject(rs.getString("SUBJECT"));
			h.setUniqueId(rs.getString("UNIQUE_ID"));
			h.setTransactionId(rs.getString("TRX_ID"));
			h.setRecordNo(rs.getString("RECORD_NO"));
			h.setPrepHistory("P".equals(kind));
			h.setPTSHistory("T".equals(kind));
			if (rs.getBigDecimal("AMOUNT") != null)
				h.setPaymentAndRechargeCounter(rs.getFloat("AMOUNT"));
			return h;
		}, msisdn, msisdn, msisdn, from, to, startIndex, count));
	}

	/** The recharge cards loaded on the line, the latest first. */
	public List getOKKInstallHistory(String msisdn) throws ToskaException {
		return prep(c -> CustomerRows.query(c, "SELECT T.*, V.ASSIGNED_DATE FROM PPAS_TRANSACTION T LEFT JOIN PPAS_VOUCHER V "
				+ "ON V.SERIAL_NUMBER = T.VOUCHER_SERIAL WHERE T.MSISDN = ? AND T.TRX_TYPE = 'RECHARGE' "
				+ "AND T.VOUCHER_SERIAL IS NOT NULL ORDER BY T.TRX_DATE DESC", rs -> {
					VoucherHistory h = new VoucherHistory();
					h.setMsisdn(rs.getString("MSISDN"));
					h.setChargingDate(date(rs.getTimestamp("ASSIGNED_DATE")));
					h.setUserName(rs.getString("USER_NAME") != null ? rs.getString("USER_NAME")
							: rs.getString("DEALER") != null ? rs.getString("DEALER") : rs.getString("CHANNEL"));
					h.setKkSeriNo(rs.getString("VOUCHER_SERIAL"));
					h.setCounterAmount(rs.getFloat("AMOUNT"));
					h.setTransactionDate(date(rs.getTimestamp("TRX_DATE")));
					return h;
				}, msisdn));
	}

	/** A java.sql.Date keeping the time of day. */
	private static java.sql.Date date(Timestamp t) {
		return t == null ? null : new java.sql.Date(t.getTime());
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Prepaid history could not be read: " + e.getMessage());
			throw new ToskaException("Prepaid history could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
