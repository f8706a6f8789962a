/*
 * Each method works on one row of WEB3D_SECURE, keyed by the int communication id that the methods
 * call sessionId. Every database access goes through qdb, which opens a QDB connection, runs one
 * lambda, turns an SQLException into a ToskaException and closes the connection. setESTRequest
 * must come first. setESTResponse only acts on a REQUESTED row, and setPOSResponse only on an
 * EST_APPROVED one. Both then write through change and reread the row with readStatus.
 * changeStatus skips these order checks.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.csi.Web3DSecureEstResponse;
import com.sysabex.toska.model.csi.Web3DSecureInfo;
import com.sysabex.toska.model.csi.Web3DSecurePosResponse;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 3D Secure credit card payments of the web channel (QDB WEB3D_SECURE, sql/csi.schema.sql): the
 * request opens a payment under a communication id, the bank's 3D (EST) answer approves or refuses
 * it, then the provision (POS) answer of an approved one closes it.
 */
public class Web3DSecureOperationsBean extends EJBBase {

	/** WEB3D_SECURE_STATUS values. */
	static final int REQUESTED = 0, EST_APPROVED = 1, EST_REFUSED = 2, POS_APPROVED = 3, POS_REFUSED = 4;

	/** The bank's approval code (ProcReturnCode, provision state). */
	private static final String APPROVED = "00";

	public void ejbCreate() {
		log.debug("Web3DSecureOperationsBean created");
	}

	/** Opens the payment; returns its communication id. */
	public int setESTRequest(Web3DSecureInfo parameters) throws ToskaException {
		// Only the source msisdn is checked, and before any connection is opened; the other fields
		// may be null and are inserted as they are.
		if (parameters == null || parameters.getSourceMsisdn() == null)
			throw new ToskaException("setESTRequest: no source msisdn");
		return qdb(c -> {
			// The sequence value is cast to int because the communication id is handled as an int
			// everywhere in this class.
			int id = (int) CustomerRows.nextId(c, "WEB3D_SECURE_SEQ");
			// Every new row starts as REQUESTED (0), and CREATE_DATE comes from the database clock
			// rather than the server's.
			CustomerRows.update(c, "INSERT INTO WEB3D_SECURE (COMMUNICATION_ID, SESSION_ID, SOURCE_MSISDN, TARGET_MSISDN, CHANNEL, "
					+ "CONTACT_HISTORY_ID, CONTOUR_AMOUNT, CONTOUR_PRICE, PROCESS_TYPE, STATUS, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "SYSTIMESTAMP)", Integer.valueOf(id), parameters.getSessionId(), parameters.getSourceMsisdn(),
					parameters.getTargetMsisdn(), parameters.getChannel(), parameters.getContactHistoryId(),
					Integer.valueOf(parameters.getContourAmount()), Double.valueOf(parameters.getContourPrice()),
					parameters.getProcessType(), Integer.valueOf(REQUESTED));
			log.info("3D Secure payment " + id + " requested for " + parameters.getSourceMsisdn());
			// It is boxed because qdb is generic, and unboxed again by intValue below.
			return Integer.valueOf(id);
		}).intValue();
	}

	/**
	 * Stores the bank's 3D answer of the payment (its sessionId is the communication id): approved
	 * when ProcReturnCode is 00 and mdStatus 1-4 (3D authenticated). Returns the new status.
	 */
	public OperationResult setESTResponse(Web3DSecureEstResponse parameters) throws ToskaException {
		if (parameters == null)
			throw new ToskaException("setESTResponse: no answer");
		// readStatus throws for an unknown id. A known payment past REQUESTED, such as one whose
		// 3D answer arrives a second time, gets -1 and nothing is written.
		if (readStatus(parameters.getSessionId()).getResultCode() != REQUESTED)
			return new OperationResult(-1, "Payment " + parameters.getSessionId() + " is not awaiting a 3D answer");
		String md = parameters.getMdStatus();
		// The match is on the whole string. "00" with mdStatus "2" is approved; "00" with "5",
		// "12" or null is refused, as is any other return code.
		boolean approved = APPROVED.equals(parameters.getProcReturnCode()) && md != null && md.matches("[1-4]");
		int status = approved ? EST_APPROVED : EST_REFUSED;
		// STATUS and EST_STATUS get the same value, so EST_STATUS still holds the 3D outcome after
		// setPOSResponse overwrites STATUS.
		change(parameters.getSessionId(), "STATUS = ?, EST_STATUS = ?, EST_OID = ?, EST_RESPONSE = ?, EST_PROC_RETURN_CODE = ?, "
				+ "EST_MD_STATUS = ?, EST_AUTH_CODE = ?, EST_TRANS_ID = ?, EST_HOST_REF_NUM = ?, EST_ERR_MSG = ?", Integer.valueOf(status),
				Integer.valueOf(status), parameters.getOid(), parameters.getResponse(), parameters.getProcReturnCode(), md,
				parameters.getAuthCode(), parameters.getTransId(), parameters.getHostRefNum(), parameters.getErrMsg());
		// The row is reread so the result carries the status description as well as the new status
		// number.
		return readStatus(parameters.getSessionId());
	}

	/** The status of the payment and its description. */
	public OperationResult readStatus(int sessionId) throws ToskaException {
		// The LEFT JOIN keeps a payment whose status has no WEB3D_SECURE_STATUS row; its result
		// then has a null description.
		OperationResult result = qdb(c -> (OperationResult) CustomerRows.first(c, "SELECT W.STATUS, S.DESCRIPTION FROM WEB3D_SECURE W "
				+ "LEFT JOIN WEB3D_SECURE_STATUS S ON S.STATUS = W.STATUS WHERE W.COMMUNICATION_ID = ?",
				rs -> new OperationResult(rs.getInt(1), rs.getString(2)), Integer.valueOf(sessionId)));
		if (result == null)
			throw new ToskaException("Unknown 3D Secure payment " + sessionId);
		return result;
	}

	/** The communication id of the web session's latest payment. */
	public int getCommunicationId(String sessionId) throws ToskaException {
		// Only the first row is taken, so with several payments in one web session the highest
		// communication id wins.
		Integer id = qdb(c -> (Integer) CustomerRows.first(c, "SELECT COMMUNICATION_ID FROM WEB3D_SECURE WHERE SESSION_ID = ? "
				+ "ORDER BY COMMUNICATION_ID DESC", rs -> Integer.valueOf(rs.getInt(1)), sessionId));
		if (id == null)
			throw new ToskaException("No 3D Secure payment of session " + sessionId);
		return id.intValue();
	}

	/**
	 * Refuses a status number absent from WEB3D_SECURE_STATUS before touching the payment; an
	 * unknown payment is refused afterwards, by change.
	 */
	public OperationResult changeStatus(int sessionId, int statusNo) throws ToskaException {
		if (qdb(c -> CustomerRows.first(c, "SELECT 1 FROM WEB3D_SECURE_STATUS WHERE STATUS = ?", rs -> Boolean.TRUE,
				Integer.valueOf(statusNo))) == null)
			throw new ToskaException("Unknown 3D Secure status " + statusNo);
		change(sessionId, "STATUS = ?", Integer.valueOf(statusNo));
		return readStatus(sessionId);
	}

	/**
	 * Stores the provision answer of a payment whose 3D answer was approved: provision state 00
	 * approves it. Another payment is refused with result -1.
	 */
	public OperationResult setPOSResponse(int sessionId, Web3DSecurePosResponse parameters) throws ToskaException {
		if (parameters == null)
			throw new ToskaException("setPOSResponse: no answer");
		// REQUESTED, EST_REFUSED and both POS states all get -1 without any write.
		if (readStatus(sessionId).getResultCode() != EST_APPROVED)
			return new OperationResult(-1, "Payment " + sessionId + " has no approved 3D answer");
		// "00" gives POS_APPROVED (3); any other provision state, null included, gives POS_REFUSED
		// (4).
		change(sessionId, "STATUS = ?, POS_PROVISION_TIME = ?, POS_PROVISION_STATE = ?, POS_CARD_STATE = ?",
				Integer.valueOf(APPROVED.equals(parameters.getProvisionState()) ? POS_APPROVED : POS_REFUSED),
				parameters.getProvisionTime(), parameters.getProvisionState(), parameters.getCardState());
		return readStatus(sessionId);
	}

	/** The payment with its 3D and provision answers. */
	public Web3DSecureInfo readAllWeb3DSecureInfo(int sessionId) throws ToskaException {
		Web3DSecureInfo info = qdb(c -> (Web3DSecureInfo) CustomerRows.first(c, "SELECT * FROM WEB3D_SECURE WHERE COMMUNICATION_ID = ?",
				rs -> {
					Web3DSecureInfo i = new Web3DSecureInfo();
					i.setCommunicationId(rs.getInt("COMMUNICATION_ID"));
					i.setSessionId(rs.getString("SESSION_ID"));
					i.setSourceMsisdn(rs.getString("SOURCE_MSISDN"));
					i.setTargetMsisdn(rs.getString("TARGET_MSISDN"));
					i.setChannel(rs.getString("CHANNEL"));
					i.setContactHistoryId(rs.getString("CONTACT_HISTORY_ID"));
					i.setContourAmount(rs.getInt("CONTOUR_AMOUNT"));
					i.setContourPrice(rs.getFloat("CONTOUR_PRICE"));
					i.setProcessType(rs.getString("PROCESS_TYPE"));
					// getInt gives 0 for a null EST_STATUS, so a payment with no 3D answer yet
					// reads as REQUESTED here.
					i.setEstStatus(rs.getInt("EST_STATUS"));
					// The 3D answer is rebuilt only once one has been stored, which is recognised
					// by a non-null return code. Its sessionId gets the communication id, as
					// setESTResponse expects.
					if (rs.getString("EST_PROC_RETURN_CODE") != null) {
						Web3DSecureEstResponse est = new Web3DSecureEstResponse();
						est.setSessionId(i.getCommunicationId());
						est.setOid(rs.getString("EST_OID"));
						est.setResponse(rs.getString("EST_RESPONSE"));
						est.setProcReturnCode(rs.getString("EST_PROC_RETURN_CODE"));
						est.setMdStatus(rs.getString("EST_MD_STATUS"));
						est.setAuthCode(rs.getString("EST_AUTH_CODE"));
						est.setTransId(rs.getString("EST_TRANS_ID"));
						est.setHostRefNum(rs.getString("EST_HOST_REF_NUM"));
						est.setErrMsg(rs.getString("EST_ERR_MSG"));
						i.setWeb3DSecureEstResponse(est);
					}
					// The provision answer is rebuilt only when its provision state was stored.
					if (rs.getString("POS_PROVISION_STATE") != null) {
						Web3DSecurePosResponse pos = new Web3DSecurePosResponse();
						pos.setProvisionTime(rs.getString("POS_PROVISION_TIME"));
						pos.setProvisionState(rs.getString("POS_PROVISION_STATE"));
						pos.setCardState(rs.getString("POS_CARD_STATE"));
						i.setWeb3DSecurePosResponse(pos);
					}
					return i;
				}, Integer.valueOf(sessionId)));
		if (info == null)
			throw new ToskaException("Unknown 3D Secure payment " + sessionId);
		return info;
	}

	/** Sets the columns of the payment; an unknown payment is refused. */
	private void change(int sessionId, String set, Object... values) throws ToskaException {
		// One extra slot holds the id for the WHERE placeholder, which comes last. For example,
		// change(7, "STATUS = ?", 3) binds [3, 7].
		Object[] params = java.util.Arrays.copyOf(values, values.length + 1);
		params[values.length] = Integer.valueOf(sessionId);
		// The callers in this class pass fixed column lists. An update count of 0 means no row has
		// the id.
		if (qdb(c -> Integer.valueOf(CustomerRows.update(c, "UPDATE WEB3D_SECURE SET " + set + ", UPDATE_DATE = SYSTIMESTAMP "
				+ "WHERE COMMUNICATION_ID = ?", params))).intValue() == 0)
			throw new ToskaException("Unknown 3D Secure payment " + sessionId);
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			// Only SQLException is wrapped; any other exception passes through, and the finally
			// block still closes the connection.
			return work.run(conn);
		} catch (SQLException e) {
			log.error("3D Secure operation failed: " + e.getMessage());
			throw new ToskaException("3D Secure operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
