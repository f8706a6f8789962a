package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

/**
 * FCT (Tip II) numbers, QDB: a corporate (FCT_CORPORATE, reference number CORP_REF_NUM and short
 * number SHORT_NUM) gives its customers (s_cust_id) service numbers (FCT_SERVICE_NUM); a service
 * number is assigned to individual GSM numbers, one FCT_MSISDN row each (STATUS A active, D
 * deactivated).
 */
public class FCTOperationsBean extends EJBBase {

	static final String ACTIVE = "A", DEACTIVE = "D";
	/** JDBCReturnType error codes besides SUCCESS_CODE. */
	static final String NOT_FCT = "1", UNKNOWN_SERVICE_NUM = "2";

	public void ejbCreate() {
		log.debug("FCTOperationsBean created");
	}

	/** The customer's active service numbers; returnValue 1 when it is an FCT customer, else 0. */
	public JDBCReturnType queryCustomerServiceNums(Long custId) throws ToskaException {
		List rows = qdb(c -> CustomerRows.query(c, "SELECT S.SERVICE_NUM, S.CORP_ID, F.CORP_REF_NUM, F.SHORT_NUM FROM "
				+ "FCT_SERVICE_NUM S JOIN FCT_CORPORATE F ON F.CORP_ID = S.CORP_ID WHERE S.CUST_ID = ? AND S.STATUS = ? "
				+ "AND F.STATUS = ? ORDER BY S.SERVICE_NUM", CustomerRows.MAP, custId, ACTIVE, ACTIVE));
		JDBCReturnType result = result(rows);
		result.setReturnValue(rows.isEmpty() ? "0" : "1");
		if (rows.isEmpty())
			error(result, NOT_FCT, "Customer " + custId + " has no FCT service number");
		return result;
	}

	/** The GSM numbers the customer's service number is active on; returnValue is their count. */
	public JDBCReturnType queryCustomerServiceNumGsmList(Long custId, String serviceNum) throws ToskaException {
		List rows = qdb(c -> CustomerRows.query(c, "SELECT FCT_MSISDN_ID, MSISDN, SERVICE_NUM, REF_NO, ACTIVATION_DATE, "
				+ "CHANNEL FROM FCT_MSISDN WHERE CUST_ID = ? AND SERVICE_NUM = ? AND STATUS = ? ORDER BY FCT_MSISDN_ID",
				CustomerRows.MAP, custId, serviceNum, ACTIVE));
		JDBCReturnType result = result(rows);
		result.setReturnValue(String.valueOf(rows.size()));
		return result;
	}

	/**
	 * Success when the service number is an active number of the customer under an active
	 * corporate, whose reference number is then the returnValue.
	 */
	public JDBCReturnType checkServiceNum(Long custId, String serviceNum) throws ToskaException {
		Object refNo = qdb(c -> refNoOf(c, custId, serviceNum));
		JDBCReturnType result = result(new Vector());
		if (refNo == null)
			error(result, UNKNOWN_SERVICE_NUM, "Service number " + serviceNum + " is not an active number of customer " + custId);
		else
			result.setReturnValue(refNo.toString());
		return result;
	}

	/**
	 * Assigns the service number to the GSM number as row fctMsisdnId (a deactivated row of that
	 * id is made active again), under the active corporate of reference number refNo.
	 */
	public void activate(long refNo, Long custId, String userName, Long fctMsisdnId, String msisdn, String serviceNum,
			String channel, String description) throws ToskaException {
		if (custId == null || fctMsisdnId == null)
			throw new ToskaException("FCT activation needs the customer and the FCT number id");
		qdb(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM FCT_CORPORATE WHERE CORP_REF_NUM = ? AND STATUS = ?",
					rs -> Boolean.TRUE, String.valueOf(refNo), ACTIVE) == null)
				throw new ToskaException("No active FCT corporate with reference number " + refNo);
			if (serviceNum != null && !String.valueOf(refNo).equals(refNoOf(c, custId, serviceNum)))
				throw new ToskaException("Service number " + serviceNum + " is not a number of customer " + custId
						+ " under reference number " + refNo);
			Object status = CustomerRows.first(c, "SELECT STATUS FROM FCT_MSISDN WHERE FCT_MSISDN_ID = ?",
					rs -> rs.getString(1), fctMsisdnId);
			if (ACTIVE.equals(status))
				throw new ToskaException("FCT number " + fctMsisdnId + " is already active");
			if (msisdn != null && CustomerRows.first(c, "SELECT 1 FROM FCT_MSISDN WHERE MSISDN = ? AND STATUS = ?",
					rs -> Boolean.TRUE, msisdn, ACTIVE) != null)
				throw new ToskaException(msisdn + " already has an active FCT number");
			CustomerRows.update(c, "MERGE INTO FCT_MSISDN (FCT_MSISDN_ID, REF_NO, CUST_ID, SERVICE_NUM, MSISDN, STATUS, "
					+ "ACTIVATION_DATE, DEACTIVATION_DATE, ACT_USER, DEACT_USER, CHANNEL, DESCRIPTION) KEY (FCT_MSISDN_ID) "
					+ "VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP, NULL, ?, NULL, ?, ?)",
					fctMsisdnId, String.valueOf(refNo), custId, serviceNum, msisdn, ACTIVE, userName, channel, description);
			return null;
		});
		log.info("FCT number " + fctMsisdnId + " activated for " + msisdn + " by " + userName);
	}

	/** Ends the active FCT number fctId (of the GSM number, when given). */
	public void deactivate(String msisdn, Long fctId, String userName, String channel, String description)
			throws ToskaException {
		if (fctId == null)
			throw new ToskaException("FCT deactivation needs the FCT number id");
		String sql = "UPDATE FCT_MSISDN SET STATUS = ?, DEACTIVATION_DATE = CURRENT_TIMESTAMP, DEACT_USER = ?, CHANNEL = ?, "
				+ "DESCRIPTION = ? WHERE FCT_MSISDN_ID = ? AND STATUS = ?";
		int updated = qdb(c -> msisdn == null
				? CustomerRows.update(c, sql, DEACTIVE, userName, channel, description, fctId, ACTIVE)
				: CustomerRows.update(c, sql + " AND MSISDN = ?", DEACTIVE, userName, channel, description, fctId, ACTIVE, msisdn));
		if (updated == 0)
			throw new ToskaException("No active FCT number " + fctId + (msisdn == null ? "" : " of " + msisdn));
		log.info("FCT number " + fctId + " deactivated by " + userName);
	}

	public boolean isFct(long corpId) throws ToskaException {
		return qdb(c -> CustomerRows.first(c, "SELECT 1 FROM FCT_CORPORATE WHERE CORP_ID = ? AND STATUS = ?",
				rs -> Boolean.TRUE, corpId, ACTIVE) != null);
	}

	/** The short number of the corporate with this reference number, or null. */
	public String getShortNum(String refNo) throws ToskaException {
		return (String) qdb(c -> CustomerRows.first(c, "SELECT SHORT_NUM FROM FCT_CORPORATE WHERE CORP_REF_NUM = ?",
				rs -> rs.getString(1), refNo));
	}

	/** The reference number of the active corporate of the customer's active service number. */
	private static String refNoOf(Connection c, Long custId, String serviceNum) throws SQLException {
		return (String) CustomerRows.first(c, "SELECT F.CORP_REF_NUM FROM FCT_SERVICE_NUM S JOIN FCT_CORPORATE F ON "
				+ "F.CORP_ID = S.CORP_ID WHERE S.CUST_ID = ? AND S.SERVICE_NUM = ? AND S.STATUS = ? AND F.STATUS = ?",
				rs -> rs.getString(1), custId, serviceNum, ACTIVE, ACTIVE);
	}

	private static JDBCReturnType result(List rows) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
		result.setResultList(new Vector(rows));
		return result;
	}

	private void error(JDBCReturnType result, String code, String message) {
		log.debug(message);
		result.setErrorCode(code);
		result.setErrorMessage(message);
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("FCT operation failed: " + e.getMessage());
			throw new ToskaException("FCT operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
