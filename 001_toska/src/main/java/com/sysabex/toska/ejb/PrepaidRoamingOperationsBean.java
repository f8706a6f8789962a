package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.PrepaidRoamingCreditCard;
import com.sysabex.toska.model.prepaidroaming.PrepaidRoamingRequest;
import com.sysabex.toska.model.prepaidroaming.RoamingProcessReason;
import com.sysabex.toska.model.prepaidroaming.RoamingProcessType;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Roaming of prepaid lines (PREP), opened against a credit card the subscriber gives. Each open,
 * card update and close is a request (PREP_ROAMING_REQUEST, PROCESS_TYPE as
 * PREP_ROAMING_PROCESS_TYPE): STATUS_CODE 0 waiting, 1 done. A line's roaming is open when its
 * latest done request is an OPEN or UPDATE. A request generated from a channel waits until an open
 * pulls it (pullFlag). The cards are kept in PREP_ROAMING_CREDIT_CARD (ACTIVE 1 the card in use),
 * read back through CreditCardOperations; a card on the payment object blacklist is refused.
 * Only active prepaid lines (QDB) may use it, and only while the system is OPEN for the calling
 * channel (T_PARAM PREP_ROAMING_SYSTEM, per channel in PARAM_GROUP, else the general value).
 * SMSs are queued through CommonOperations with the sender and text of their type
 * (PREP_ROAMING_SMS_TYPE); with updateSAP the check hands the request to the ERP queue
 * (PREP_ROAMING_SAP).
 */
public class PrepaidRoamingOperationsBean extends EJBBase {

	public static final String OPEN = "OPEN", UPDATE = "UPDATE", CLOSE = "CLOSE";
	/** STATUS_CODE of a request. */
	public static final int WAITING = 0, DONE = 1;
	/** SMS types: a request taken, roaming opened, card updated, roaming closed. */
	public static final int SMS_REQUEST = 1, SMS_OPEN = 2, SMS_UPDATE = 3, SMS_CLOSE = 4;
	/** CREDIT_CARD_REASON of a card given at an open and at a card change. */
	private static final int CARD_OPEN = 1, CARD_CHANGE = 2;

	private static final String REQUEST_SELECT = "SELECT R.*, T.DESCRIPTION TYPE_DESC, RR.DESCRIPTION REASON_DESC FROM "
			+ "PREP_ROAMING_REQUEST R LEFT JOIN PREP_ROAMING_PROCESS_TYPE T ON T.PROCESS_CODE = R.PROCESS_TYPE LEFT JOIN "
			+ "PREP_ROAMING_REASON RR ON RR.ID = R.REASON_ID WHERE R.MSISDN = ?";

	public void ejbCreate() {
		log.debug("PrepaidRoamingOperationsBean created");
	}

	// ---- reference data

	public List getRoamingProcessReasons() throws ToskaException {
		return prep(conn -> CustomerRows.query(conn, "SELECT * FROM PREP_ROAMING_REASON ORDER BY ID",
				PrepaidRoamingOperationsBean::reason));
	}

	/** The reason; null for an unknown id. */
	public RoamingProcessReason getRoamingProcessReason(int roamingProcessReasonId) throws ToskaException {
		return (RoamingProcessReason) prep(conn -> CustomerRows.first(conn, "SELECT * FROM PREP_ROAMING_REASON WHERE ID = ?",
				PrepaidRoamingOperationsBean::reason, roamingProcessReasonId));
	}

	/** The process type with its description; null for an unknown code. */
	public RoamingProcessType getRoamingProcessType(String processCode) throws ToskaException {
		return (RoamingProcessType) prep(conn -> processType(conn, processCode));
	}

	/** OPEN or CLOSED: whether roaming requests are taken from the channel. */
	public String roamingSystemControl(String caller) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			String state = (String) CustomerRows.first(conn, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = "
					+ "'PREP_ROAMING_SYSTEM' AND (PARAM_GROUP = ? OR PARAM_GROUP IS NULL) ORDER BY PARAM_GROUP NULLS LAST",
					rs -> rs.getString(1), caller);
			return state == null ? "CLOSED" : state;
		} catch (SQLException e) {
			throw failed(e);
		} finally {
			closeConnection(conn);
		}
	}

	// ---- requests

	/** Records the request from the channel as waiting; the line may have one waiting request. */
	public void generateRoamingRequest(PrepaidRoamingRequest preReq, String caller, boolean initialSMS, long userId)
			throws ToskaException {
		String msisdn = msisdn(preReq == null ? null : preReq.getOwner());
		String type = preReq.getRoamingProcessType() == null ? null : preReq.getRoamingProcessType().getIslem();
		systemOpen(caller);
		prep(conn -> {
			if (processType(conn, type) == null)
				throw new ToskaException("Unknown roaming process type " + type);
			if (waitingId(conn, msisdn) != null)
				throw new ToskaException(msisdn + " already has a waiting roaming request");
			PrepaidRoamingCreditCard card = preReq.getPrepaidRoamingCreditCard();
			CustomerRows.update(conn, "INSERT INTO PREP_ROAMING_REQUEST (ID, MSISDN, PROCESS_TYPE, EXPLANATION, REASON_ID, "
					+ "REQUEST_DATE, STATUS_CODE, USER_ID, CALLER, CARD_NO, TAM_CODE, TBO_CODE, USSD_ROAMING, BSSD_CONTRACT, "
					+ "TAX_EXEMPT_KDV) VALUES (PREP_ROAMING_REQUEST_SEQ.NEXTVAL, ?, ?, ?, ?, CURRENT_TIMESTAMP, 0, ?, ?, ?, ?, ?, ?, ?, ?)",
					msisdn, type, preReq.getExplanation(), preReq.getRoamingProcessReason() == null ? null
							: Integer.valueOf(preReq.getRoamingProcessReason().getRoamingProcessReasonId()), String.valueOf(userId),
					caller, card == null ? null : card.getCreditCardNumber(), code(preReq.getPrepTam()), code(preReq.getPrepTbo()),
					flag(preReq.isUssdRoaming()), flag(preReq.isBssdContract()), flag(preReq.isTaxExemptKdv()));
			return null;
		});
		if (initialSMS)
			sendSMS(SMS_REQUEST, msisdn, null, caller);
	}

	/**
	 * Opens the line's roaming with the card; with pullFlag the line's waiting OPEN request is the
	 * one done, else a new request is recorded as done.
	 */
	public void roamingOpen(UnifiedGSM gsm, PrepaidRoamingCreditCard creditCard, User user,
			RoamingProcessReason roamingProcessReason, boolean pullFlag, boolean initialSMS, String caller) throws ToskaException {
		process(gsm, OPEN, creditCard, user, roamingProcessReason, pullFlag, caller);
		if (initialSMS)
			sendSMS(SMS_OPEN, gsm.getGsmNumber(), null, caller);
	}

	/** Gives the open roaming of the line a new card. */
	public void roamingUpdateCreditCard(UnifiedGSM gsm, PrepaidRoamingCreditCard creditCard, User user,
			RoamingProcessReason roamingProcessReason, boolean pullFlag, boolean initialSMS, String caller) throws ToskaException {
		process(gsm, UPDATE, creditCard, user, roamingProcessReason, pullFlag, caller);
		if (initialSMS)
			sendSMS(SMS_UPDATE, gsm.getGsmNumber(), null, caller);
	}

	/** Closes the line's roaming (doing its waiting CLOSE request if there is one) and retires its card. */
	public void roamingClose(UnifiedGSM gsm, User user, RoamingProcessReason roamingProcessReason, String caller)
			throws ToskaException {
		String msisdn = msisdn(gsm);
		boolean waiting = ((Boolean) prep(conn -> Boolean.valueOf(CustomerRows.first(conn, "SELECT 1 FROM PREP_ROAMING_REQUEST "
				+ "WHERE MSISDN = ? AND STATUS_CODE = 0 AND PROCESS_TYPE = 'CLOSE'", rs -> 1, msisdn) != null))).booleanValue();
		process(gsm, CLOSE, null, user, roamingProcessReason, waiting, caller);
		sendSMS(SMS_CLOSE, msisdn, null, caller);
	}

	/**
	 * Checks that the process may be done on the line: an active prepaid line, roaming closed for
	 * an OPEN and open otherwise, and for an OPEN or UPDATE a valid card that is not blacklisted.
	 * With updateSAP the checked request is queued for the ERP.
	 */
	public void controlRoamingRequest(UnifiedGSM gsm, RoamingProcessType processType, PrepaidRoamingCreditCard creditCard,
			boolean updateSAP) throws ToskaException {
		String msisdn = msisdn(gsm);
		String type = processType == null ? null : processType.getIslem();
		Connection qdb = getQDBConnection(false);
		try {
			if (CustomerRows.first(qdb, "SELECT 1 FROM PRODUCT WHERE MSISDN = ? AND PRODUCT_TYPE = ? AND STATUS = ?", rs -> 1,
					msisdn, GSM.PREPAID_GSM, CustomerRows.ACTIVE) == null)
				throw error(30001, msisdn + " is not an active prepaid line");
		} catch (SQLException e) {
			throw failed(e);
		} finally {
			closeConnection(qdb);
		}
		boolean open = ((Boolean) prep(conn -> {
			if (processType(conn, type) == null)
				throw new ToskaException("Unknown roaming process type " + type);
			return Boolean.valueOf(isOpen(conn, msisdn));
		})).booleanValue();
		if (open == OPEN.equals(type))
			throw error(30002, "Roaming of " + msisdn + (open ? " is already open" : " is not open"));
		if (!CLOSE.equals(type)) {
			if (creditCard == null)
				throw error(30003, "A credit card is required");
			creditCard.validate();
			if (blacklisted(msisdn, creditCard.getCreditCardNumber()))
				throw error(30004, "The credit card is blacklisted");
		}
		if (updateSAP)
			prep(conn -> CustomerRows.update(conn, "INSERT INTO PREP_ROAMING_SAP (ID, MSISDN, PROCESS_TYPE, CARD_NO, STATUS, "
					+ "CREATE_DATE) VALUES (PREP_ROAMING_SAP_SEQ.NEXTVAL, ?, ?, ?, 'WAITING', CURRENT_TIMESTAMP)", msisdn, type,
					creditCard == null ? null : creditCard.getCreditCardNumber()));
	}

	/** The line's waiting request; null if none. */
	public PrepaidRoamingRequest getWaitingRoamingRequest(String msisdn) throws ToskaException {
		return (PrepaidRoamingRequest) prep(conn -> CustomerRows.first(conn, REQUEST_SELECT + " AND R.STATUS_CODE = 0",
				PrepaidRoamingOperationsBean::request, msisdn));
	}

	/** The line's latest request; null if none. */
	public PrepaidRoamingRequest getLastRoamingRequestInfo(String msisdn) throws ToskaException {
		return (PrepaidRoamingRequest) prep(conn -> CustomerRows.first(conn, REQUEST_SELECT + " ORDER BY R.REQUEST_DATE DESC, R.ID DESC",
				PrepaidRoamingOperationsBean::request, msisdn));
	}

	/** The record number of the line's waiting request; 0 if none. */
	public long getWaitingRoamingRequestRecordNo(String msisdn) throws ToskaException {
		Long id = (Long) prep(conn -> waitingId(conn, msisdn));
		return id == null ? 0 : id.longValue();
	}

	/** The owner line's requests, newest first. */
	public List getRoamingHistory(PrepaidRoamingRequest preReq) throws ToskaException {
		String msisdn = msisdn(preReq == null ? null : preReq.getOwner());
		return prep(conn -> CustomerRows.query(conn, REQUEST_SELECT + " ORDER BY R.REQUEST_DATE DESC, R.ID DESC",
				PrepaidRoamingOperationsBean::request, msisdn));
	}

	/**
	 * The request filled with the owner line's roaming: its card in use and card history, its
	 * requests, the status of the latest request (requestStatu) and whether roaming is open
	 * (cardStatu 1 OPEN, 0 CLOSED).
	 */
	public PrepaidRoamingRequest getPrepaidRoamingInfo(PrepaidRoamingRequest preReq) throws ToskaException {
		String msisdn = msisdn(preReq == null ? null : preReq.getOwner());
		CreditCardOperations cards = (CreditCardOperations) getEJB(CreditCardOperationsHome.JNDI_NAME);
		try {
			preReq.setPrepaidRoamingCreditCard(cards.getRoamingCreditCard(msisdn));
			preReq.setCardHistory(cards.getRoamingCreditCardHistory(msisdn));
		} catch (RemoteException e) {
			throw new ToskaException("Roaming cards of " + msisdn + " could not be read: " + e.getMessage(), e);
		}
		List history = getRoamingHistory(preReq);
		preReq.setRoamingHistory(history);
		preReq.setRequestStatu(history.isEmpty() ? null : ((PrepaidRoamingRequest) history.get(0)).getRequestStatu());
		boolean open = ((Boolean) prep(conn -> Boolean.valueOf(isOpen(conn, msisdn)))).booleanValue();
		preReq.setCardStatu(status(open ? 1 : 0, open ? "OPEN" : "CLOSED"));
		return preReq;
	}

	/** Queues the SMS of the type to the line, with the type's text when none is given; returns its id. */
	public long sendSMS(int smsType, String msisdn, String text, String caller) throws ToskaException {
		String[] type = (String[]) prep(conn -> CustomerRows.first(conn, "SELECT SENDER, TEXT FROM PREP_ROAMING_SMS_TYPE WHERE "
				+ "SMS_TYPE = ?", rs -> new String[] { rs.getString(1), rs.getString(2) }, smsType));
		if (type == null)
			throw new ToskaException("Unknown roaming SMS type " + smsType);
		try {
			CommonOperations common = (CommonOperations) getEJB(CommonOperationsHome.JNDI_NAME);
			return common.sendSMS(msisdn, type[0], text == null ? type[1] : text, new User(caller, 0));
		} catch (RemoteException e) {
			throw new ToskaException("Roaming SMS could not be sent to " + msisdn + ": " + e.getMessage(), e);
		}
	}

	/** The active prepaid lines of the identity number with their roaming state: "MSISDN:OPEN,MSISDN:CLOSED"; null if none. */
	public String getCustomerPpasInfo(String tckn) throws ToskaException {
		List lines;
		Connection qdb = getQDBConnection(false);
		try {
			lines = CustomerRows.query(qdb, "SELECT P.MSISDN FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE "
					+ "C.CITIZEN_NO = ? AND P.PRODUCT_TYPE = ? AND P.STATUS = ? ORDER BY P.MSISDN", rs -> rs.getString(1), tckn,
					GSM.PREPAID_GSM, CustomerRows.ACTIVE);
		} catch (SQLException e) {
			throw failed(e);
		} finally {
			closeConnection(qdb);
		}
		if (lines.isEmpty())
			return null;
		return (String) prep(conn -> {
			StringBuffer info = new StringBuffer();
			for (Object line : lines)
				info.append(info.length() == 0 ? "" : ",").append(line).append(isOpen(conn, (String) line) ? ":OPEN" : ":CLOSED");
			return info.toString();
		});
	}

	// ---- helpers

	/** Checks and does the process: the card (for OPEN and UPDATE) and the done request. */
	private void process(UnifiedGSM gsm, String type, PrepaidRoamingCreditCard card, User user,
			RoamingProcessReason reason, boolean pull, String caller) throws ToskaException {
		String msisdn = msisdn(gsm);
		systemOpen(caller);
		controlRoamingRequest(gsm, new RoamingProcessType(type), card, false);
		prep(conn -> {
			CustomerRows.update(conn, "UPDATE PREP_ROAMING_CREDIT_CARD SET ACTIVE = 0 WHERE MSISDN = ? AND ACTIVE = 1", msisdn);
			if (card != null)
				CustomerRows.update(conn, "INSERT INTO PREP_ROAMING_CREDIT_CARD (ID, MSISDN, CARD_NO, CARD_TYPE, VALID_THROUGH, NAME, "
						+ "SURNAME, PROCESS_DATE, USER_ID, TAM_CODE, TBO_CODE, REASON_ID, ACTIVE) VALUES (PREP_ROAMING_CREDIT_CARD_SEQ."
						+ "NEXTVAL, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?, ?, ?, ?, 1)", msisdn, card.getCreditCardNumber(),
						card.getCreditCardType(), card.getValidThrough(), card.getName(), card.getSurname(), uid(user),
						user == null ? null : user.getTamCode(), user == null ? null : user.getSubdealerCode(),
						card.getReason() != null ? card.getReason().getReasonId() : OPEN.equals(type) ? CARD_OPEN : CARD_CHANGE);
			Integer reasonId = reason == null ? null : Integer.valueOf(reason.getRoamingProcessReasonId());
			String cardNo = card == null ? null : card.getCreditCardNumber();
			if (pull) {
				if (CustomerRows.update(conn, "UPDATE PREP_ROAMING_REQUEST SET STATUS_CODE = 1, ACCEPTANCE_DATE = CURRENT_TIMESTAMP, "
						+ "REASON_ID = NVL(?, REASON_ID), CARD_NO = NVL(?, CARD_NO), USER_ID = ? WHERE MSISDN = ? AND STATUS_CODE = 0 "
						+ "AND PROCESS_TYPE = ?", reasonId, cardNo, uid(user), msisdn, type) == 0)
					throw new ToskaException(msisdn + " has no waiting " + type + " request to pull");
			} else
				CustomerRows.update(conn, "INSERT INTO PREP_ROAMING_REQUEST (ID, MSISDN, PROCESS_TYPE, REASON_ID, REQUEST_DATE, "
						+ "ACCEPTANCE_DATE, STATUS_CODE, USER_ID, CALLER, CARD_NO, TAM_CODE, TBO_CODE) VALUES "
						+ "(PREP_ROAMING_REQUEST_SEQ.NEXTVAL, ?, ?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 1, ?, ?, ?, ?, ?)", msisdn,
						type, reasonId, uid(user), caller, cardNo, user == null ? null : user.getTamCode(),
						user == null ? null : user.getSubdealerCode());
			return null;
		});
		log.info("Prepaid roaming " + type + " done for " + msisdn + " by " + uid(user) + " from " + caller);
	}

	private void systemOpen(String caller) throws ToskaException {
		if (!"OPEN".equals(roamingSystemControl(caller)))
			throw error(30000, "Prepaid roaming is closed for " + caller);
	}

	/** Whether the line or the card is on the payment object blacklist. */
	private boolean blacklisted(String msisdn, String cardNo) throws ToskaException {
		try {
			return ((PaymentObject) getEJB(PaymentObjectHome.JNDI_NAME)).isPaymentObjectBlackList(msisdn, cardNo)
					!= PaymentObjectBean.NOT_BLACK;
		} catch (RemoteException e) {
			throw new ToskaException("The payment object blacklist could not be checked: " + e.getMessage(), e);
		}
	}

	/** Whether the line's latest done request leaves roaming open. */
	private static boolean isOpen(Connection conn, String msisdn) throws SQLException {
		String last = (String) CustomerRows.first(conn, "SELECT PROCESS_TYPE FROM PREP_ROAMING_REQUEST WHERE MSISDN = ? AND "
				+ "STATUS_CODE = 1 ORDER BY ACCEPTANCE_DATE DESC, ID DESC", rs -> rs.getString(1), msisdn);
		return OPEN.equals(last) || UPDATE.equals(last);
	}

	private static Long waitingId(Connection conn, String msisdn) throws SQLException {
		return (Long) CustomerRows.first(conn, "SELECT ID FROM PREP_ROAMING_REQUEST WHERE MSISDN = ? AND STATUS_CODE = 0",
				rs -> rs.getLong(1), msisdn);
	}

	private static RoamingProcessType processType(Connection conn, String code) throws SQLException {
		return (RoamingProcessType) CustomerRows.first(conn, "SELECT * FROM PREP_ROAMING_PROCESS_TYPE WHERE PROCESS_CODE = ?",
				rs -> {
					RoamingProcessType t = new RoamingProcessType(rs.getString("PROCESS_CODE"));
					t.setDescription(rs.getString("DESCRIPTION"));
					return t;
				}, code);
	}

	private static RoamingProcessReason reason(ResultSet rs) throws SQLException {
		RoamingProcessReason r = new RoamingProcessReason();
		r.setRoamingProcessReasonId(rs.getInt("ID"));
		r.setDescription(rs.getString("DESCRIPTION"));
		return r;
	}

	private static PrepaidRoamingRequest request(ResultSet rs) throws SQLException {
		PrepaidRoamingRequest r = new PrepaidRoamingRequest();
		r.setRecordNo(rs.getLong("ID"));
		UnifiedGSM owner = new UnifiedGSM();
		owner.setGsmNumber(rs.getString("MSISDN"));
		r.setOwner(owner);
		RoamingProcessType type = new RoamingProcessType(rs.getString("PROCESS_TYPE"));
		type.setDescription(rs.getString("TYPE_DESC"));
		r.setRoamingProcessType(type);
		if (CustomerRows.integer(rs, "REASON_ID") != null) {
			RoamingProcessReason reason = new RoamingProcessReason();
			reason.setRoamingProcessReasonId(rs.getInt("REASON_ID"));
			reason.setDescription(rs.getString("REASON_DESC"));
			r.setRoamingProcessReason(reason);
		}
		r.setExplanation(rs.getString("EXPLANATION"));
		r.setRequestDate(rs.getTimestamp("REQUEST_DATE"));
		r.setAcceptanceDate(rs.getTimestamp("ACCEPTANCE_DATE"));
		int code = rs.getInt("STATUS_CODE");
		r.setRequestStatu(status(code, code == WAITING ? "WAITING" : code == DONE ? "DONE" : "CANCELLED"));
		if (rs.getString("USER_ID") != null)
			r.setUser(new User(rs.getString("USER_ID"), 0));
		r.setPrepTam(dealer(rs.getString("TAM_CODE")));
		r.setPrepTbo(dealer(rs.getString("TBO_CODE")));
		if (rs.getString("CARD_NO") != null) {
			PrepaidRoamingCreditCard card = new PrepaidRoamingCreditCard();
			card.setCreditCardNumber(rs.getString("CARD_NO"));
			r.setPrepaidRoamingCreditCard(card);
		}
		r.setUssdRoaming(rs.getInt("USSD_ROAMING") == 1);
		r.setBssdContract(rs.getInt("BSSD_CONTRACT") == 1);
		r.setTaxExemptKdv(rs.getInt("TAX_EXEMPT_KDV") == 1);
		return r;
	}

	private static Dealer dealer(String code) {
		if (code == null)
			return null;
		Dealer d = new Dealer();
		d.setDealerCode(code);
		return d;
	}

	private static Status status(int code, String desc) {
		Status s = new Status();
		s.setStatusCode(code);
		s.setStatusDesc(desc);
		return s;
	}

	private static String msisdn(UnifiedGSM gsm) throws ToskaException {
		if (gsm == null || gsm.getGsmNumber() == null || gsm.getGsmNumber().trim().length() == 0)
			throw new ToskaException("The line is required");
		return gsm.getGsmNumber();
	}

	private static String code(Dealer dealer) {
		return dealer == null ? null : dealer.getDealerCode();
	}

	private static Integer flag(boolean value) {
		return Integer.valueOf(value ? 1 : 0);
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static ToskaException error(int code, String message) {
		ToskaException e = new ToskaException(message);
		e.setErrorCode(code);
		return e;
	}

	private ToskaException failed(SQLException e) {
		log.error("Prepaid roaming operation failed: " + e.getMessage());
		return new ToskaException("Prepaid roaming operation failed: " + e.getMessage(), e);
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			throw failed(e);
		} finally {
			closeConnection(conn);
		}
	}
}
