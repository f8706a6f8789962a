package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

/**
 * The counters (credit accounts) of a prepaid line and their movements (PREP PPAS_TRANSACTION,
 * ppasstatements.schema.sql): a counter is named by its dedicated account id, the main account by
 * MAIN or no name. Also the main account credit cleared at a disconnection (PPAS_CLEARED_CREDIT).
 */
public class CounterStatementsBean extends EJBBase {

	/** The name of the main account counter. */
	static final String MAIN = "MAIN";

	private static final String SUM = "SELECT COALESCE(SUM(AMOUNT), 0) FROM PPAS_TRANSACTION WHERE MSISDN = ? AND ";

	public void ejbCreate() {
		log.debug("CounterStatementsBean created");
	}

	/** The net amount adjusted on the counter. */
	public long getCounterAdjustments(String msisdn, String powerToolsCounterNeStringi) throws ToskaException {
		return sum("getCounterAdjustments", msisdn, powerToolsCounterNeStringi, "TRX_TYPE = 'ADJUSTMENT'");
	}

	/** The amount paid and recharged into the counter. */
	public long getCounterPaymentAndRecharge(String msisdn, String powerToolsCounterNeStringi) throws ToskaException {
		return sum("getCounterPaymentAndRecharge", msisdn, powerToolsCounterNeStringi, "TRX_TYPE IN ('PAYMENT', 'RECHARGE')");
	}

	/** The amount used from the counter. */
	public long getCounterUsed(String msisdn, String powerToolsCounterNeStringi) throws ToskaException {
		return -sum("getCounterUsed", msisdn, powerToolsCounterNeStringi, "TRX_TYPE = 'USAGE'");
	}

	/** Every movement of the line's counters, newest first, as column maps (TRX_ID, TRX_TYPE, AMOUNT, ACC_ID, CHANNEL, TRX_DATE ...). */
	public Vector getCounterDetails(String msisdn) throws ToskaException {
		return new Vector((List) prep("getCounterDetails", c -> CustomerRows.query(c, "SELECT TRX_ID, TRX_TYPE, AMOUNT, "
				+ "COALESCE(ACC_ID, '" + MAIN + "') COUNTER, CHANNEL, USER_NAME, REASON, TRX_DATE FROM PPAS_TRANSACTION WHERE MSISDN = ? "
				+ "ORDER BY TRX_DATE DESC, TRX_ID DESC", CustomerRows.MAP, msisdn)));
	}

	/** The main account credit given back at the account's last reactivation; null when none was. */
	public Float getMainAccountReactClearedCredit(long accountNumber) throws ToskaException {
		return cleared("getMainAccountReactClearedCredit", accountNumber, 1);
	}

	/** The main account credit cleared at the account's last disconnection; null when none was. */
	public Float getMainAccountClearedCredit(long accountNumber) throws ToskaException {
		return cleared("getMainAccountClearedCredit", accountNumber, 0);
	}

	private long sum(String method, String msisdn, String counter, String types) throws ToskaException {
		boolean main = counter == null || counter.trim().length() == 0 || MAIN.equalsIgnoreCase(counter.trim());
		String sql = SUM + types + (main ? " AND ACC_ID IS NULL" : " AND ACC_ID = ?");
		Object[] params = main ? new Object[] { msisdn } : new Object[] { msisdn, counter.trim() };
		return ((Long) prep(method, c -> CustomerRows.first(c, sql, rs -> Long.valueOf(rs.getLong(1)), params))).longValue();
	}

	private Float cleared(String method, long accountNumber, int reactivation) throws ToskaException {
		return (Float) prep(method, c -> CustomerRows.first(c, "SELECT MAIN_ACCOUNT FROM PPAS_CLEARED_CREDIT WHERE ACCOUNT_NUMBER = ? "
				+ "AND REACTIVATION = ? ORDER BY CLEAR_DATE DESC", rs -> rs.getBigDecimal(1) == null ? null : Float.valueOf(rs.getFloat(1)),
				Long.valueOf(accountNumber), Integer.valueOf(reactivation)));
	}

	private Object prep(String method, CustomerRows.Work<Object> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
