package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.mernis.MernisNotOkHistory;
import com.sysabex.toska.model.mernis.MernisOperationResult;
import com.sysabex.toska.util.core.MernisIntegrationUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Lines whose owner's identity the identity registry (Mernis) did not confirm: QDB table
 * MERNIS_NOT_OK_GSM (STATUS 1 open, 0 closed) and the contacts made to have the owner update it,
 * MERNIS_NOT_OK_HISTORY.
 */
public class MernisOperationsBean extends EJBBase {

	private static final String OPEN_GSM = "SELECT MSISDN, CUSTOMER_ID, TCKN, NAME, LAST_NAME, REASON, DETECT_DATE, "
			+ "STATUS FROM MERNIS_NOT_OK_GSM WHERE MSISDN = ? AND STATUS = 1";

	public void ejbCreate() {
		log.debug("MernisOperationsBean created");
	}

	/** Whether the number is on the open list of lines not confirmed by the registry. */
	public boolean checkMsisdn(String msisdn) throws ToskaException {
		return read("checkMsisdn", conn -> CustomerRows.first(conn, OPEN_GSM, CustomerRows.MAP, msisdn)) != null;
	}

	/** The open list's row of the number (a column name to value map) as the returned object. */
	public MernisOperationResult getMernisNotOkGsmInformation(String msisdn) throws ToskaException {
		Object row = read("getMernisNotOkGsmInformation", conn -> CustomerRows.first(conn, OPEN_GSM, CustomerRows.MAP,
				msisdn));
		if (row == null)
			return new MernisOperationResult(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND,
					msisdn + " Mernis onaysiz listesinde degil");
		MernisOperationResult result = new MernisOperationResult();
		result.setReturnedObject(row);
		return result;
	}

	/** The contacts made about the number (MernisNotOkHistory, newest first) as the returned list. */
	public MernisOperationResult getMernisNotOkHistory(String msisdn) throws ToskaException {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
		List history = read("getMernisNotOkHistory", conn -> CustomerRows.query(conn, "SELECT * FROM MERNIS_NOT_OK_HISTORY "
				+ "WHERE MSISDN = ? ORDER BY COMMUNICATION_DATE DESC", rs -> {
					MernisNotOkHistory h = new MernisNotOkHistory();
					h.setMsisdn(rs.getString("MSISDN"));
					h.setCommunicationDate(rs.getTimestamp("COMMUNICATION_DATE") == null ? null
							: format.format(rs.getTimestamp("COMMUNICATION_DATE")));
					h.setCommunicationMethod(rs.getString("COMMUNICATION_METHOD"));
					h.setCommunicationAddress(rs.getString("COMMUNICATION_ADDRESS"));
					h.setUser(rs.getString("USER_NAME"));
					h.setProcessResult(rs.getString("PROCESS_RESULT"));
					return h;
				}, msisdn));
		MernisOperationResult result = history.isEmpty()
				? new MernisOperationResult(MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND, "Kayit bulunamadi")
				: new MernisOperationResult();
		result.setReturnedList(history);
		return result;
	}

	private <T> T read(String method, CustomerRows.Work<T> work) throws ToskaException {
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
