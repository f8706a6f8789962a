package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.Vector;

/**
 * Fingerprint-signed requests of a line (QDB MIMZA_REQUEST) and the contract lines they sign
 * (MIMZA_CONTRACT_DETAIL). A request waits (STATUS 0) until the subscriber's answer arrives: Y
 * approves it (1) and gives it a certificate, the digest of what was signed; N rejects it (2).
 * Result codes: 0 done, 1 no such request, 2 not in the state asked for, 3 invalid value.
 */
public class MimzaWCDOperationsBean extends EJBBase {

	static final int WAITING = 0, APPROVED = 1, REJECTED = 2;
	static final int OK = 0, NOT_FOUND = 1, WRONG_STATE = 2, INVALID = 3;

	public void ejbCreate() {
		log.debug("MimzaWCDOperationsBean created");
	}

	/** Records the subscriber's answer (Y or N) with its receipt; returnValue is the new status. */
	public JDBCReturnType getMinovanResponse(String msisdn, long requestId, String yn, String receiptNo, Date sysDate)
			throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		if (!"Y".equalsIgnoreCase(yn) && !"N".equalsIgnoreCase(yn))
			return error(result, INVALID, "The answer is Y or N, not " + yn);
		return qdb(c -> {
			Map request = request(c, requestId);
			if (request == null || !msisdn.equals(request.get("MSISDN")))
				return error(result, NOT_FOUND, "No request " + requestId + " of " + msisdn);
			if (((Number) request.get("STATUS")).intValue() != WAITING)
				return error(result, WRONG_STATE, "Request " + requestId + " is already answered");
			int status = "Y".equalsIgnoreCase(yn) ? APPROVED : REJECTED;
			int n = CustomerRows.update(c, "UPDATE MIMZA_REQUEST SET STATUS = ?, ANSWER = ?, RECEIPT_NO = ?, ANSWER_DATE = ?, "
					+ "CERTIFICATE = ? WHERE REQUEST_ID = ? AND STATUS = ?", status, yn.toUpperCase(), receiptNo,
					sysDate == null ? new Timestamp(System.currentTimeMillis()) : sysDate,
					status == APPROVED ? certificate(request, receiptNo) : null, requestId, WAITING);
			if (n == 0)
				return error(result, WRONG_STATE, "Request " + requestId + " is already answered");
			result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
			result.setReturnValue(String.valueOf(status));
			return result;
		});
	}

	/** The description is the receipt number of the line's answered request. */
	public OperationResult getRequestReceipt(long requestId, String msisdn) throws ToskaException {
		Map request = qdb(c -> request(c, requestId));
		if (request == null || !request.get("MSISDN").equals(msisdn))
			return new OperationResult(NOT_FOUND, "No request " + requestId + " of " + msisdn);
		return value(request, "RECEIPT_NO", "Request " + requestId + " has no receipt yet");
	}

	/** The description is the status. */
	public OperationResult readStatus(long requestId) throws ToskaException {
		return value(qdb(c -> request(c, requestId)), "STATUS", null);
	}

	/** The description is the certificate of the approved request. */
	public OperationResult readCertificate(long requestId) throws ToskaException {
		return value(qdb(c -> request(c, requestId)), "CERTIFICATE", "Request " + requestId + " is not approved");
	}

	public OperationResult updateStatus(long requestId, Long status) throws ToskaException {
		if (status == null || status.longValue() < WAITING || status.longValue() > REJECTED)
			return new OperationResult(INVALID, "Invalid status " + status);
		int n = qdb(c -> CustomerRows.update(c, "UPDATE MIMZA_REQUEST SET STATUS = ? WHERE REQUEST_ID = ?", status, requestId));
		return n == 0 ? new OperationResult(NOT_FOUND, "No request " + requestId) : new OperationResult(OK, "Status set to " + status);
	}

	/** Opens a waiting request signed with the subscriber's fingerprint; returns its id. */
	public Long addFingerPrint(String msisdn, String name, String surname, String tckn, String fingerPrintJud)
			throws ToskaException {
		if (msisdn == null || tckn == null || !tckn.matches("[1-9][0-9]{10}") || fingerPrintJud == null
				|| fingerPrintJud.length() == 0)
			throw new ToskaException("A line, an 11 digit identity number and a fingerprint are required");
		return qdb(c -> {
			long id = CustomerRows.nextId(c, "MIMZA_REQUEST_SEQ");
			CustomerRows.update(c, "INSERT INTO MIMZA_REQUEST (REQUEST_ID, MSISDN, NAME, SURNAME, TCKN, FINGER_PRINT, STATUS, "
					+ "CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", id, msisdn, name, surname, tckn, fingerPrintJud,
					WAITING);
			return Long.valueOf(id);
		});
	}

	/** The contract lines of the request (ITEM_NO, NAME, ITEM_VALUE), none for a null key. */
	public Vector readContractDetails(Long reqKey) throws ToskaException {
		if (reqKey == null)
			return new Vector();
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT ITEM_NO, NAME, ITEM_VALUE FROM MIMZA_CONTRACT_DETAIL WHERE REQ_KEY = ? "
				+ "ORDER BY ITEM_NO", CustomerRows.MAP, reqKey)));
	}

	private static Map request(Connection c, long requestId) throws SQLException {
		return (Map) CustomerRows.first(c, "SELECT * FROM MIMZA_REQUEST WHERE REQUEST_ID = ?", CustomerRows.MAP, requestId);
	}

	private static OperationResult value(Map request, String column, String missing) {
		if (request == null)
			return new OperationResult(NOT_FOUND, "No such request");
		Object value = request.get(column);
		return value == null ? new OperationResult(WRONG_STATE, missing) : new OperationResult(OK, value.toString());
	}

	private JDBCReturnType error(JDBCReturnType result, int code, String message) {
		log.debug(message);
		result.setErrorCode(String.valueOf(code));
		result.setErrorMessage(message);
		return result;
	}

	/** The hex SHA-256 digest of the request's line, identity, fingerprint and receipt. */
	private static String certificate(Map request, String receiptNo) throws ToskaException {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest((request.get("REQUEST_ID") + "|" + request.get("MSISDN")
					+ "|" + request.get("TCKN") + "|" + request.get("FINGER_PRINT") + "|" + receiptNo).getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest)
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new ToskaException("No SHA-256: " + e.getMessage(), e);
		}
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Mimza request operation failed: " + e.getMessage());
			throw new ToskaException("Mimza request operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
