package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Payment queries of a line: its payment type (PRODUCT.PAYMENT_TYPE, 1 postpaid, 2 prepaid) and
 * service type (PRODUCT_TYPE_SERVICE_TYPE of its product type) in QDB, and whether its SIM card
 * came by a SIM change (SIM_CARD_HISTORY in BSCS) within the days payments do not yet trust it.
 */
public class PaymentQueryBean extends EJBBase {

	/** T_PARAM name of the days after a SIM change during which the new card is not trusted. */
	static final String TRUSTED_DAYS_PARAM = "SIM_CHANGE_TRUSTED_DAYS";

	private static final String LINE = "SELECT P.PAYMENT_TYPE, S.SERVICE_TYPE FROM PRODUCT P LEFT JOIN "
			+ "PRODUCT_TYPE_SERVICE_TYPE S ON S.PRODUCT_TYPE = P.PRODUCT_TYPE WHERE P.MSISDN = ? AND P.STATUS = 1";

	public void ejbCreate() {
		log.debug("PaymentQueryBean created");
	}

	/** The payment type of the number's active line. */
	public int getPaymentType(String msisdn) throws ToskaException {
		HashMap line = line(msisdn);
		if (line == null || line.get("PAYMENT_TYPE") == null)
			throw new ToskaException("No active line with a payment type for " + msisdn);
		return ((Number) line.get("PAYMENT_TYPE")).intValue();
	}

	/**
	 * The payment type (returnValue, and PAYMENT_TYPE of the one row) and service type
	 * (SERVICE_TYPE) of the number's active line; errorCode "1" when it has none.
	 */
	public JDBCReturnType getPaymentAndSType(String msisdn) throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		HashMap line = line(msisdn);
		if (line == null) {
			result.setErrorCode("1");
			result.setErrorMessage("No active line for " + msisdn);
			return result;
		}
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		result.setReturnValue(line.get("PAYMENT_TYPE") == null ? null : String.valueOf(line.get("PAYMENT_TYPE")));
		Vector rows = new Vector();
		rows.add(line);
		result.setResultList(rows);
		return result;
	}

	/**
	 * Whether the card (ICCID) came onto its contract by a SIM change (not as the contract's first
	 * card) fewer than SIM_CHANGE_TRUSTED_DAYS days ago.
	 */
	public boolean isSimCardChangedInTrustedDate(String iccid) throws ToskaException {
		if (iccid == null || iccid.trim().length() == 0)
			throw new ToskaException("iccid is required");
		Connection qdb = null, bscs = null;
		try {
			qdb = getQDBConnection(false);
			Object days = CustomerRows.first(qdb, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ?",
					rs -> rs.getString(1), TRUSTED_DAYS_PARAM);
			if (days == null)
				throw new ToskaException("Parameter " + TRUSTED_DAYS_PARAM + " is not defined");
			bscs = getBSCSConnection(false);
			Object[] card = (Object[]) CustomerRows.first(bscs, "SELECT SEQNO, ACTIVATION_DATE FROM SIM_CARD_HISTORY "
					+ "WHERE SIM_NO = ? ORDER BY ACTIVATION_DATE DESC", rs -> new Object[] { rs.getInt(1),
							rs.getTimestamp(2) }, iccid.trim());
			if (card == null)
				throw new ToskaException("No contract has had the SIM card " + iccid);
			long since = System.currentTimeMillis() - Long.parseLong(((String) days).trim()) * 24L * 3600 * 1000;
			boolean changed = ((Integer) card[0]).intValue() > 1 && card[1] != null
					&& ((java.util.Date) card[1]).getTime() > since;
			log.debug("isSimCardChangedInTrustedDate " + iccid + ": " + changed);
			return changed;
		} catch (SQLException e) {
			throw failure("isSimCardChangedInTrustedDate", e);
		} finally {
			if (qdb != null)
				closeConnection(qdb);
			if (bscs != null)
				closeConnection(bscs);
		}
	}

	private HashMap line(String msisdn) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return (HashMap) CustomerRows.first(conn, LINE, CustomerRows.MAP, msisdn);
		} catch (SQLException e) {
			throw failure("payment type of " + msisdn, e);
		} finally {
			closeConnection(conn);
		}
	}

	private ToskaException failure(String what, SQLException e) {
		log.error(what + " failed: " + e.getMessage());
		return new ToskaException(what + " could not be read: " + e.getMessage(), e);
	}
}
