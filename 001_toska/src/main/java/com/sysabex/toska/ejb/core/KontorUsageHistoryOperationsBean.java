package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.KontorUsageHistory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Prepaid credit (kontor) usage history (PREP): the movements of a line's credit (KONTOR_USAGE,
 * positive AMOUNT a load, negative a spending of USAGE_TYPE) grouped by the transaction and the
 * request they were reported in; the lines subscribed to the usage extract service are in
 * KONTOR_USAGE_SUBSCRIBER. A null reqId takes every request of the transaction.
 */
public class KontorUsageHistoryOperationsBean extends EJBBase {

	/** addRemoveSubscriber request codes. */
	public static final int REMOVE = 0, ADD = 1;
	/** Keys of the summary map. */
	public static final String MSISDN = "MSISDN", LOADED = "LOADED", SPENT = "SPENT", BALANCE = "BALANCE", COUNT = "COUNT";

	private static final String WHERE = " FROM KONTOR_USAGE WHERE TRANS_ID = ? AND (? IS NULL OR REQ_ID = ?)";

	public void ejbCreate() {
		log.debug("KontorUsageHistoryOperationsBean created");
	}

	/** The credit spent by usage type (BigDecimal, positive). */
	public HashMap getExpenseDetail(String transId, String reqId) throws ToskaException {
		List rows = movements("SELECT USAGE_TYPE, -SUM(AMOUNT)" + WHERE + " AND AMOUNT < 0 GROUP BY USAGE_TYPE", transId, reqId);
		HashMap detail = new HashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object[] row = (Object[]) it.next();
			detail.put(row[0], row[1]);
		}
		return detail;
	}

	/** The line, credit loaded, spent and their balance, and the movement count; empty when none. */
	public HashMap getSummaryInfo(String transId, String reqId) throws ToskaException {
		Object[] row = (Object[]) movements("SELECT MAX(MSISDN), COALESCE(SUM(CASE WHEN AMOUNT > 0 THEN AMOUNT END), 0), "
				+ "COALESCE(-SUM(CASE WHEN AMOUNT < 0 THEN AMOUNT END), 0), COUNT(*)" + WHERE, transId, reqId).get(0);
		HashMap summary = new HashMap();
		if (((Number) row[3]).intValue() == 0)
			return summary;
		summary.put(MSISDN, row[0]);
		summary.put(LOADED, row[1]);
		summary.put(SPENT, row[2]);
		summary.put(BALANCE, ((BigDecimal) row[1]).subtract((BigDecimal) row[2]));
		summary.put(COUNT, Integer.valueOf(((Number) row[3]).intValue()));
		return summary;
	}

	/** The summary and expenses of the transaction's requests; refused when it has no movement. */
	public KontorUsageHistory getExtractOfAccount(String transId, String reqId) throws ToskaException {
		HashMap summary = getSummaryInfo(transId, reqId);
		if (summary.isEmpty())
			throw new ToskaException("No credit usage for transaction " + transId + ", request " + reqId);
		KontorUsageHistory history = new KontorUsageHistory();
		history.setMsisdn((String) summary.get(MSISDN));
		history.setTransId(transId);
		history.setReqId(reqId);
		history.setSummaryInfo(summary);
		history.setExpenseDetail(getExpenseDetail(transId, reqId));
		return history;
	}

	/** Subscribes (ADD) the line to the usage extract service or unsubscribes it (REMOVE). */
	public void addRemoveSubscriber(String id, int rc) throws ToskaException {
		if (id == null || id.trim().length() == 0 || (rc != ADD && rc != REMOVE))
			throw new ToskaException("addRemoveSubscriber: invalid line " + id + " or request code " + rc);
		String msisdn = id.trim();
		int n = ((Integer) prep(c -> Integer.valueOf(rc == ADD ? CustomerRows.update(c, "MERGE INTO KONTOR_USAGE_SUBSCRIBER "
				+ "(MSISDN, ADD_DATE) KEY (MSISDN) VALUES (?, CURRENT_TIMESTAMP)", msisdn) : CustomerRows.update(c,
				"DELETE FROM KONTOR_USAGE_SUBSCRIBER WHERE MSISDN = ?", msisdn)))).intValue();
		if (rc == REMOVE && n == 0)
			throw new ToskaException(msisdn + " is not subscribed to the usage history");
		log.info("addRemoveSubscriber: " + msisdn + (rc == ADD ? " added" : " removed"));
	}

	private List movements(String sql, String transId, String reqId) throws ToskaException {
		if (transId == null || transId.trim().length() == 0)
			throw new ToskaException("The transaction id is required");
		return (List) prep(c -> CustomerRows.query(c, sql, rs -> {
			Object[] row = new Object[rs.getMetaData().getColumnCount()];
			for (int i = 0; i < row.length; i++)
				row[i] = rs.getObject(i + 1);
			return row;
		}, transId.trim(), reqId, reqId));
	}

	private Object prep(CustomerRows.Work work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Credit usage history operation failed: " + e.getMessage());
			throw new ToskaException("Credit usage history operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
