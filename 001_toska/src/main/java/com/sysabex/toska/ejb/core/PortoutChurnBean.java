package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Retention of lines that asked to port out (QDB): the port-out requests (PORT_OUT_REQUEST), the
 * call list of lines to be called back (PORTOUT_CALL_LIST, STATUS 1 to call, 0 removed) and the
 * removals from it, each kept with its result (PORTOUT_CALLLIST_REMOVE, RESULT REMOVED or
 * NOT_ON_LIST).
 */
public class PortoutChurnBean extends EJBBase {

	static final String REMOVED = "REMOVED", NOT_ON_LIST = "NOT_ON_LIST";

	public void ejbCreate() {
		log.debug("PortoutChurnBean created");
	}

	/** The number of lines on the call list (returnValue, and CALL_LIST_COUNT of the one row). */
	public JDBCReturnType getCallListCount() throws ToskaException {
		int count = qdb("getCallListCount", conn -> ((Number) CustomerRows.first(conn, "SELECT COUNT(*) FROM "
				+ "PORTOUT_CALL_LIST WHERE STATUS = 1", rs -> rs.getInt(1))).intValue());
		HashMap row = new HashMap();
		row.put("CALL_LIST_COUNT", Integer.valueOf(count));
		return result(JDBCReturnType.SUCCESS_CODE, null, String.valueOf(count), new Vector(List.of(row)));
	}

	/**
	 * Takes the number's entry off the call list and records the removal: errorCode "0" with the
	 * removal id as returnValue, "1" when the entry is not on the list (recorded as NOT_ON_LIST).
	 */
	public JDBCReturnType insRemoveFromCallListConfig(Integer casesCalllistId, Integer userId, String msisdn,
			String createdBy) throws ToskaException {
		if (casesCalllistId == null || msisdn == null || msisdn.trim().length() == 0)
			return result("2", "casesCalllistId and msisdn are required", null, null);
		return qdb("insRemoveFromCallListConfig", conn -> {
			boolean removed = CustomerRows.update(conn, "UPDATE PORTOUT_CALL_LIST SET STATUS = 0, UPDATE_DATE = ? WHERE "
					+ "CASES_CALLLIST_ID = ? AND MSISDN = ? AND STATUS = 1", now(), casesCalllistId, msisdn.trim()) > 0;
			long id = CustomerRows.nextId(conn, "PORTOUT_CALLLIST_REMOVE_SEQ");
			CustomerRows.update(conn, "INSERT INTO PORTOUT_CALLLIST_REMOVE (ID, CASES_CALLLIST_ID, USER_ID, MSISDN, "
					+ "CREATED_BY, CREATE_DATE, RESULT) VALUES (?, ?, ?, ?, ?, ?, ?)", id, casesCalllistId, userId,
					msisdn.trim(), createdBy, now(), removed ? REMOVED : NOT_ON_LIST);
			log.info("insRemoveFromCallListConfig: " + msisdn + " of call list entry " + casesCalllistId
					+ (removed ? " removed" : " not on the list"));
			return removed ? result(JDBCReturnType.SUCCESS_CODE, null, String.valueOf(id), null)
					: result("1", msisdn + " is not on call list entry " + casesCalllistId, String.valueOf(id), null);
		});
	}

	/** The removals made, newest first, with their results (rows of PORTOUT_CALLLIST_REMOVE). */
	public JDBCReturnType getRemoveListBatchResult() throws ToskaException {
		List rows = qdb("getRemoveListBatchResult", conn -> CustomerRows.query(conn, "SELECT * FROM PORTOUT_CALLLIST_REMOVE "
				+ "ORDER BY ID DESC", CustomerRows.MAP));
		return result(JDBCReturnType.SUCCESS_CODE, null, String.valueOf(rows.size()), new Vector(rows));
	}

	/** The port-out requests of the line, newest first (maps of PORT_OUT_REQUEST's columns). */
	public List getPortOutChurnRequestList(GSM gsm) throws ToskaException {
		if (gsm == null || gsm.getGsmNumber() == null)
			throw new ToskaException("A GSM number is required");
		return qdb("getPortOutChurnRequestList", conn -> CustomerRows.query(conn, "SELECT * FROM PORT_OUT_REQUEST WHERE "
				+ "MSISDN = ? ORDER BY REQUEST_DATE DESC, ID DESC", CustomerRows.MAP, gsm.getGsmNumber().trim()));
	}

	private static JDBCReturnType result(String code, String message, String value, Vector rows) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(code);
		result.setErrorMessage(message);
		result.setReturnValue(value);
		if (rows != null)
			result.setResultList(rows);
		return result;
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private <T> T qdb(String method, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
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
