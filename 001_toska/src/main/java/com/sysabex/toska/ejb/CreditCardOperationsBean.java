/*
 * Serves three groups of operations for prepaid lines: roaming credit cards, the status of a
 * line's contract in billing, and the digital recharge register, where one card owner's card
 * recharges member lines. Each public method checks its input and then hands a lambda to prep,
 * bscs or qdb. These open the matching connection and pass it to run, which turns an SQLException
 * into ToskaException and closes the connection in every case. Every owner or member write also
 * adds a DIGITAL_RECHARGE_LOG row through record. Rule outcomes such as a card already registered
 * come back as Status codes, while missing input, a missing billing contract and SQL failures are
 * thrown.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.Question;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.CreditCard;
import com.sysabex.toska.model.ccard.CreditCardReason;
import com.sysabex.toska.model.ccard.PrepaidRoamingCreditCard;
import com.sysabex.toska.model.prepaidroaming.PrepaidRoamingRequest;
import com.sysabex.toska.model.prepaidroaming.RoamingProcessType;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeMember;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeMemberLog;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeOwner;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Credit cards of prepaid lines (PREP): the cards given for prepaid roaming, and the digital
 * recharge cards whose owner recharges the member lines from it. The line's contract is read
 * from billing (BSCS), the line and its customer from QDB.
 */
public class CreditCardOperationsBean extends EJBBase {

	/** Status codes of the digital recharge operations; 0 is success. */
	public static final int OK = 0, CARD_REGISTERED = 1, OWNER_NOT_FOUND = 2, ALREADY_MEMBER = 3, NOT_MEMBER = 4,
			NOT_PREPAID_LINE = 5, CARD_NOT_FOUND = 6, INVALID_DATE = 7;

	/**
	 * Ends in "AND " so each caller appends exactly one condition. Only STATUS = 1 owners are ever
	 * seen, so an inactive owner counts as absent in every ownerId lookup. The LEFT JOIN keeps
	 * owners without a chosen question.
	 */
	private static final String OWNER_SELECT = "SELECT O.*, Q.DESCRIPTION QUESTION FROM DIGITAL_RECHARGE_OWNER O "
			+ "LEFT JOIN DIGITAL_RECHARGE_QUESTION Q ON Q.ID = O.OPTIONAL_QUESTION WHERE O.STATUS = 1 AND ";
	/**
	 * Same open-ended pattern as OWNER_SELECT, limited to active (STATUS = 1) memberships.
	 */
	private static final String MEMBER_SELECT = "SELECT * FROM DIGITAL_RECHARGE_MEMBER WHERE STATUS = 1 AND ";
	/**
	 * Already ends in the MSISDN placeholder, so callers append only further AND conditions or an
	 * ORDER BY, and the MSISDN is always the first bound parameter.
	 */
	private static final String ROAMING_CARD_SELECT = "SELECT C.*, R.DESCRIPTION REASON FROM PREP_ROAMING_CREDIT_CARD C "
			+ "LEFT JOIN CREDIT_CARD_REASON R ON R.ID = C.REASON_ID WHERE C.MSISDN = ?";
	/**
	 * A number can be linked to several contracts through CONTR_SERVICES_CAP, so each caller adds
	 * either an ordering or the open-assignment filter and takes the first row.
	 */
	private static final String CONTRACT_OF_MSISDN = "SELECT CA.CO_ID, CA.CH_STATUS FROM CONTRACT_ALL CA "
			+ "JOIN CONTR_SERVICES_CAP CS ON CS.CO_ID = CA.CO_ID JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID "
			+ "WHERE DN.DN_NUM = ?";

	public void ejbCreate() {
		log.debug("CreditCardOperationsBean created");
	}

	// ---- prepaid roaming cards

	/** The line's active roaming card (the latest); null if none. */
	public PrepaidRoamingCreditCard getRoamingCreditCard(String msisdn) throws ToskaException {
		// Several active cards are possible here; ordering by PROCESS_DATE descending makes the
		// first row the latest one.
		return (PrepaidRoamingCreditCard) prep(conn -> CustomerRows.first(conn, ROAMING_CARD_SELECT
				+ " AND C.ACTIVE = 1 ORDER BY C.PROCESS_DATE DESC", CreditCardOperationsBean::roamingCard,
				required("msisdn", msisdn)));
	}

	/** Every roaming card the line has given, newest first. */
	public List getRoamingCreditCardHistory(String msisdn) throws ToskaException {
		return prep(conn -> CustomerRows.query(conn, ROAMING_CARD_SELECT + " ORDER BY C.PROCESS_DATE DESC",
				CreditCardOperationsBean::roamingCard, required("msisdn", msisdn)));
	}

	/**
	 * The roaming requests of the request's owner line, of its process type and from its request
	 * date on when these are given, newest first.
	 */
	public List findRoamingCountFor(PrepaidRoamingRequest request) throws ToskaException {
		// A null request gives a null MSISDN, so required throws before the request is
		// dereferenced further down.
		String msisdn = required("owner", request == null || request.getOwner() == null ? null
				: request.getOwner().getGsmNumber());
		// Placeholders and params grow together so their order matches. For example, with a type
		// and a date, params become [msisdn, type, date] for the three question marks.
		StringBuffer sql = new StringBuffer("SELECT * FROM PREP_ROAMING_REQUEST WHERE MSISDN = ?");
		List params = new ArrayList();
		params.add(msisdn);
		if (request.getRoamingProcessType() != null && request.getRoamingProcessType().getIslem() != null) {
			sql.append(" AND PROCESS_TYPE = ?");
			params.add(request.getRoamingProcessType().getIslem());
		}
		if (request.getRequestDate() != null) {
			sql.append(" AND REQUEST_DATE >= ?");
			params.add(request.getRequestDate());
		}
		// Rows carry only a status code, so its short code and description are left null.
		return prep(conn -> CustomerRows.query(conn, sql + " ORDER BY REQUEST_DATE DESC", rs -> {
			PrepaidRoamingRequest r = new PrepaidRoamingRequest();
			r.setOwner(gsm(rs.getString("MSISDN")));
			r.setRoamingProcessType(new RoamingProcessType(rs.getString("PROCESS_TYPE")));
			r.setExplanation(rs.getString("EXPLANATION"));
			r.setRequestDate(rs.getTimestamp("REQUEST_DATE"));
			r.setAcceptanceDate(rs.getTimestamp("ACCEPTANCE_DATE"));
			r.setRequestStatu(status(rs.getInt("STATUS_CODE"), null, null));
			return r;
		}, params.toArray()));
	}

	// ---- the line's contract in billing

	/** The status of the line's latest contract in BSCS: code 1 active, 2 suspended, 3 deactivated. */
	public Status checkCardStatuFromBSCS(String msisdn) throws ToskaException {
		// Orders by activation date so the newest contract's status wins. CH_STATUS "a" maps to 1
		// and "s" to 2; any other value, null included, maps to 3. The contract id travels in the
		// Status as statusID.
		Status status = (Status) bscs(conn -> CustomerRows.first(conn, CONTRACT_OF_MSISDN + " ORDER BY CS.CS_ACTIV_DATE DESC",
				rs -> {
					String ch = rs.getString("CH_STATUS");
					int code = "a".equals(ch) ? 1 : "s".equals(ch) ? 2 : 3;
					Status s = status(code, ch, code == 1 ? "Active" : code == 2 ? "Suspended" : "Deactivated");
					s.setStatusID(rs.getString("CO_ID"));
					return s;
				}, required("msisdn", msisdn)));
		// A line unknown to billing is treated as an error rather than a null result.
		if (status == null)
			throw new ToskaException("No contract in billing for " + msisdn);
		return status;
	}

	/** The id of the line's contract in BSCS that holds the MSISDN now. */
	public long readContractId(String msisdn) throws ToskaException {
		// A null CS_DEACTIV_DATE keeps only the assignment still open. The lambda's long is
		// autoboxed to Long, which the cast below relies on.
		Object coId = bscs(conn -> CustomerRows.first(conn, CONTRACT_OF_MSISDN + " AND CS.CS_DEACTIV_DATE IS NULL",
				rs -> rs.getLong("CO_ID"), required("msisdn", msisdn)));
		if (coId == null)
			throw new ToskaException("No active contract in billing for " + msisdn);
		return ((Long) coId).longValue();
	}

	// ---- digital recharge owners and members

	/**
	 * With no owner of the participant's card yet, enrolls the participant with the member; for an
	 * existing owner, adds the member, or without one updates the owner's record.
	 */
	public Status setPrepaidCreditCardRechargeMember(DigitalRechargeOwner participant, DigitalRechargeMember mem,
			User user) throws ToskaException {
		// cardNo throws for a null participant or card number, so the participant and its card are
		// non-null inside the lambda.
		String cardNo = cardNo(participant == null ? null : participant.getCreditCard());
		return prep(conn -> {
			Long ownerId = ownerId(conn, "O.CARD_NO = ?", cardNo);
			// There are four paths. With no owner and no member, the owner is inserted and
			// ENROLLED is returned. With no owner and a member, the owner is inserted and then the
			// member is added. With an owner and no member, the owner's contact details are
			// updated. With an owner and a member, only the member is added and the participant's
			// details are not written.
			if (ownerId == null) {
				// Card validation runs only when a new owner is inserted; an existing owner's card
				// is not revalidated here.
				participant.getCreditCard().validate();
				ownerId = insertOwner(conn, participant, user);
			} else if (mem == null) {
				updateOwner(conn, ownerId, participant, user);
				return status(OK, "UPDATED", "Owner updated");
			}
			return mem == null ? status(OK, "ENROLLED", "Owner enrolled") : addMember(conn, ownerId, cardNo, mem, user);
		});
	}

	/** Registers the owner of a card not registered yet. */
	public Status setPrepaidCreditCardRechargeOwner(DigitalRechargeOwner dro, User user) throws ToskaException {
		String cardNo = cardNo(dro == null ? null : dro.getCreditCard());
		// Validation happens before a connection is opened, and the registration check happens
		// inside it.
		dro.getCreditCard().validate();
		return prep(conn -> {
			// Because OWNER_SELECT sees only active owners, a card held by an inactive owner is
			// registered again as a new row.
			if (ownerId(conn, "O.CARD_NO = ?", cardNo) != null)
				return status(CARD_REGISTERED, "CARD_REGISTERED", "Card already has an owner");
			insertOwner(conn, dro, user);
			return status(OK, "ENROLLED", "Owner enrolled");
		});
	}

	/** Gives the owner with the identity number the new card and, if given, e-service number. */
	public Status updateCreditCardRechargeOwner(DigitalRechargeOwner dro, User user) throws ToskaException {
		String cardNo = cardNo(dro == null ? null : dro.getCreditCard());
		// A null dro already fails in cardNo above, so this only guards a missing or blank
		// identity number.
		String identityNo = required("identityNo", dro.getIdentityNo());
		dro.getCreditCard().validate();
		return prep(conn -> {
			Long ownerId = ownerId(conn, "O.IDENTITY_NO = ?", identityNo);
			if (ownerId == null)
				return status(OWNER_NOT_FOUND, "OWNER_NOT_FOUND", "No owner with identity " + identityNo);
			Long cardOwner = ownerId(conn, "O.CARD_NO = ?", cardNo);
			// The new card may be unregistered or already this owner's own; only a different
			// active owner's card blocks the change.
			if (cardOwner != null && !cardOwner.equals(ownerId))
				return status(CARD_REGISTERED, "CARD_REGISTERED", "Card belongs to another owner");
			CreditCard card = dro.getCreditCard();
			// NVL keeps the stored e-service number when none is given, while the card number,
			// type and validity are always overwritten.
			CustomerRows.update(conn, "UPDATE DIGITAL_RECHARGE_OWNER SET CARD_NO = ?, CARD_TYPE = ?, VALID_THROUGH = ?, "
					+ "ESERVICE_NO = NVL(?, ESERVICE_NO), UPDATED_BY = ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE ID = ?", cardNo,
					card.getCreditCardType(), card.getValidThrough(), dro.getSysabexGsmNumber(), uid(user), ownerId);
			record(conn, ownerId, cardNo, dro.getSysabexGsmNumber(), "UPDATE", user);
			return status(OK, "UPDATED", "Owner card updated");
		});
	}

	/** The owner of the card with its active members; null if none. */
	public DigitalRechargeOwner searchOwnerByCreditCard(CreditCard cr) throws ToskaException {
		String cardNo = cardNo(cr);
		return prep(conn -> {
			// Members are loaded on the same connection only when an active owner matched;
			// otherwise null is returned without a second query.
			DigitalRechargeOwner owner = (DigitalRechargeOwner) CustomerRows.first(conn, OWNER_SELECT + "O.CARD_NO = ?",
					CreditCardOperationsBean::owner, cardNo);
			if (owner != null)
				owner.setMembers(CustomerRows.query(conn, MEMBER_SELECT + "OWNER_ID = (SELECT ID FROM "
						+ "DIGITAL_RECHARGE_OWNER WHERE CARD_NO = ?) ORDER BY ID", CreditCardOperationsBean::member, cardNo));
			return owner;
		});
	}

	/** The card of the owner whose own or active member line the GSM is; null if none. */
	public CreditCard searchCreditCardByGsmNumber(UnifiedGSM gsm) throws ToskaException {
		String msisdn = required("gsm", gsm == null ? null : gsm.getGsmNumber());
		// The GSM matches either as the owner's own e-service number or as an active member line,
		// so it is bound twice, once for each placeholder.
		DigitalRechargeOwner owner = (DigitalRechargeOwner) prep(conn -> CustomerRows.first(conn, OWNER_SELECT
				+ "(O.ESERVICE_NO = ? OR O.ID IN (SELECT OWNER_ID FROM DIGITAL_RECHARGE_MEMBER WHERE MSISDN = ? AND STATUS = 1))",
				CreditCardOperationsBean::owner, msisdn, msisdn));
		return owner == null ? null : owner.getCreditCard();
	}

	/** What was done on the card, newest first. */
	public List readHistory(CreditCard cc) throws ToskaException {
		String cardNo = cardNo(cc);
		return prep(conn -> CustomerRows.query(conn, "SELECT * FROM DIGITAL_RECHARGE_LOG WHERE CARD_NO = ? ORDER BY ID DESC",
				rs -> {
					DigitalRechargeMemberLog l = new DigitalRechargeMemberLog();
					l.setMember(gsm(rs.getString("MSISDN")));
					// A new SimpleDateFormat per row avoids sharing that non-thread-safe class
					// across calls.
					l.setProcessDate(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(rs.getTimestamp("PROCESS_DATE")));
					l.setTam(rs.getString("TAM"));
					l.setTbo(rs.getString("TBO"));
					l.setUser(new User(rs.getString("USER_ID"), 0));
					l.setStatu(rs.getString("ACTION"));
					// Every log entry carries the caller's card object rather than one rebuilt
					// from the row.
					l.setCreditCard(cc);
					return l;
				}, cardNo));
	}

	/** The active members of the participant's card (or, without one, of its identity number). */
	public List searchMembersByOwner(DigitalRechargeOwner participant) throws ToskaException {
		// The card number is preferred. Without it the identity number is required, and a null
		// participant therefore fails in required.
		boolean byCard = participant != null && participant.getCreditCard() != null
				&& participant.getCreditCard().getCreditCardNumber() != null;
		String key = byCard ? participant.getCreditCard().getCreditCardNumber()
				: required("identityNo", participant == null ? null : participant.getIdentityNo());
		// The column name is picked from two literals and concatenated; the key itself is bound.
		return prep(conn -> CustomerRows.query(conn, MEMBER_SELECT + "OWNER_ID IN (SELECT ID FROM DIGITAL_RECHARGE_OWNER WHERE "
				+ (byCard ? "CARD_NO" : "IDENTITY_NO") + " = ? AND STATUS = 1) ORDER BY ID", CreditCardOperationsBean::member, key));
	}

	/** The line's active membership; null if none. */
	public DigitalRechargeMember searchMemberByGSM(String msisdn) throws ToskaException {
		return (DigitalRechargeMember) prep(conn -> CustomerRows.first(conn, MEMBER_SELECT + "MSISDN = ?",
				CreditCardOperationsBean::member, required("msisdn", msisdn)));
	}

	/**
	 * The member to add for the line: its existing membership with status ALREADY_MEMBER, else one
	 * filled from the active prepaid line's customer with status OK, or NOT_PREPAID_LINE. The
	 * status is the member's otherChannelStatus.
	 */
	public DigitalRechargeMember searchMemberByGSMForAdd(String msisdn) throws ToskaException {
		// An active membership in PREP is checked first, so an existing member never reaches the
		// QDB lookup.
		DigitalRechargeMember existing = searchMemberByGSM(msisdn);
		if (existing != null) {
			existing.setOtherChannelStatus(status(ALREADY_MEMBER, "ALREADY_MEMBER", "Line is already a member"));
			return existing;
		}
		// Only a QDB product of the prepaid type in active status qualifies, and its customer
		// supplies the member's personal data.
		DigitalRechargeMember member = (DigitalRechargeMember) qdb(conn -> CustomerRows.first(conn, "SELECT C.NAME, "
				+ "C.LAST_NAME, C.BIRTH_PLACE, C.BIRTH_DATE FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID "
				+ "WHERE P.MSISDN = ? AND P.PRODUCT_TYPE = ? AND P.STATUS = ?", rs -> {
					DigitalRechargeMember m = new DigitalRechargeMember();
					m.setName(rs.getString("NAME"));
					m.setSurname(rs.getString("LAST_NAME"));
					m.setPlaceOfBirth(rs.getString("BIRTH_PLACE"));
					// The birth date is turned into dd.MM.yyyy text and left unset when the column
					// is null.
					if (rs.getDate("BIRTH_DATE") != null)
						m.setDateOfBirth(new SimpleDateFormat("dd.MM.yyyy").format(rs.getDate("BIRTH_DATE")));
					m.setOtherChannelStatus(status(OK, "OK", "Line can be added"));
					return m;
				}, msisdn, UnifiedGSM.PREPAID_GSM, CustomerRows.ACTIVE));
		// With no qualifying line, the caller still gets a member object, empty apart from the
		// status and the GSM.
		if (member == null) {
			member = new DigitalRechargeMember();
			member.setOtherChannelStatus(status(NOT_PREPAID_LINE, "NOT_PREPAID_LINE", "No active prepaid line " + msisdn));
		}
		// The GSM is set on both new-member paths; an existing membership keeps the MSISDN read
		// from its own row.
		member.setPrepaidGSM(gsm(msisdn));
		return member;
	}

	/**
	 * Reads the membership's owner id and card first so the log row can name them. The membership
	 * is then deactivated (STATUS 0 with a deletion date), not removed.
	 */
	public Status delMember(String msisdn, User user) throws ToskaException {
		required("msisdn", msisdn);
		return prep(conn -> {
			List owner = (List) CustomerRows.first(conn, "SELECT M.OWNER_ID, O.CARD_NO FROM DIGITAL_RECHARGE_MEMBER M JOIN "
					+ "DIGITAL_RECHARGE_OWNER O ON O.ID = M.OWNER_ID WHERE M.MSISDN = ? AND M.STATUS = 1",
					rs -> List.of(rs.getLong(1), rs.getString(2)), msisdn);
			if (owner == null)
				return status(NOT_MEMBER, "NOT_MEMBER", msisdn + " is not a member");
			// Deactivates every active membership row of the line.
			CustomerRows.update(conn, "UPDATE DIGITAL_RECHARGE_MEMBER SET STATUS = 0, DEL_DATE = CURRENT_TIMESTAMP "
					+ "WHERE MSISDN = ? AND STATUS = 1", msisdn);
			record(conn, (Long) owner.get(0), (String) owner.get(1), msisdn, "DEL", user);
			return status(OK, "DELETED", "Member deleted");
		});
	}

	/** Resets the card's validity date (kktDate, MM-YYYY); the card's CVV is not kept. */
	public Status updateCreditCard(String creditCardNo, String kktDate, User user) throws ToskaException {
		required("creditCardNo", creditCardNo);
		// Needs a two-digit month from 01 to 12, a dash and four digits; a one-digit month or
		// month 13 is rejected. The rejection is returned as a Status, and no connection is opened
		// for it.
		if (kktDate == null || !kktDate.matches("(0[1-9]|1[0-2])-\\d{4}"))
			return status(INVALID_DATE, "INVALID_DATE", "Validity date must be MM-YYYY: " + kktDate);
		return prep(conn -> {
			Long ownerId = ownerId(conn, "O.CARD_NO = ?", creditCardNo);
			if (ownerId == null)
				return status(CARD_NOT_FOUND, "CARD_NOT_FOUND", "Card is not registered");
			CustomerRows.update(conn, "UPDATE DIGITAL_RECHARGE_OWNER SET VALID_THROUGH = ?, UPDATED_BY = ?, "
					+ "UPDATE_DATE = CURRENT_TIMESTAMP WHERE ID = ?", kktDate, uid(user), ownerId);
			// No line is involved in a date reset, so the log row's MSISDN is null.
			record(conn, ownerId, creditCardNo, null, "DATE", user);
			return status(OK, "UPDATED", "Card validity date reset");
		});
	}

	/**
	 * Returns every row of DIGITAL_RECHARGE_QUESTION ordered by id, each as a Question with its
	 * code and description.
	 */
	public List getOptionalQuestions() throws ToskaException {
		return prep(conn -> CustomerRows.query(conn, "SELECT ID, DESCRIPTION FROM DIGITAL_RECHARGE_QUESTION ORDER BY ID", rs -> {
			Question q = new Question();
			q.setQCode(rs.getString(1));
			q.setQDescription(rs.getString(2));
			return q;
		}));
	}

	// ---- helpers

	private Long insertOwner(Connection conn, DigitalRechargeOwner o, User user) throws SQLException {
		// The id is drawn from the sequence before the insert, so the same value can go into the
		// log row and back to the caller for addMember.
		long id = CustomerRows.nextId(conn, "DIGITAL_RECHARGE_OWNER_SEQ");
		CreditCard card = o.getCreditCard();
		// STATUS is written as 1, which makes the new owner visible to OWNER_SELECT lookups at
		// once.
		CustomerRows.update(conn, "INSERT INTO DIGITAL_RECHARGE_OWNER (ID, CARD_NO, CARD_TYPE, VALID_THROUGH, NAME, SURNAME, "
				+ "FATHERS_NAME, DATE_OF_BIRTH, PLACE_OF_BIRTH, IDENTITY_NO, IDENTITY_TYPE, ADDRESS, EMAIL, HOME_PHONE, "
				+ "WORK_PHONE, OTHER_GSM_NUMBER, ESERVICE_NO, OPTIONAL_QUESTION, ANSWER, STATUS, CREATED_BY, CREATE_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1, ?, CURRENT_TIMESTAMP)", id,
				card.getCreditCardNumber(), card.getCreditCardType(), card.getValidThrough(), o.getName(), o.getSurname(),
				o.getFathersName(), o.getDateOfBirth(), o.getPlaceOfBirth(), o.getIdentityNo(), o.getIdentityType(),
				o.getAddress(), o.getEmail(), o.getHomePhone(), o.getWorkPhone(), o.getOtherGsmNumber(),
				o.getSysabexGsmNumber(), o.getOptionalQuestion(), o.getAnswerToOptionalQuestion(), uid(user));
		record(conn, id, card.getCreditCardNumber(), o.getSysabexGsmNumber(), "OWNER", user);
		return Long.valueOf(id);
	}

	/** Writes the participant's non-null contact details on the owner. */
	private void updateOwner(Connection conn, Long ownerId, DigitalRechargeOwner o, User user) throws SQLException {
		// NVL leaves each stored value in place when the participant's field is null. Name,
		// identity and card fields are not touched here.
		CustomerRows.update(conn, "UPDATE DIGITAL_RECHARGE_OWNER SET ADDRESS = NVL(?, ADDRESS), EMAIL = NVL(?, EMAIL), "
				+ "HOME_PHONE = NVL(?, HOME_PHONE), WORK_PHONE = NVL(?, WORK_PHONE), OTHER_GSM_NUMBER = NVL(?, OTHER_GSM_NUMBER), "
				+ "ESERVICE_NO = NVL(?, ESERVICE_NO), UPDATED_BY = ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE ID = ?",
				o.getAddress(), o.getEmail(), o.getHomePhone(), o.getWorkPhone(), o.getOtherGsmNumber(),
				o.getSysabexGsmNumber(), uid(user), ownerId);
		record(conn, ownerId, o.getCreditCard().getCreditCardNumber(), o.getSysabexGsmNumber(), "UPDATE", user);
	}

	private Status addMember(Connection conn, Long ownerId, String cardNo, DigitalRechargeMember m, User user)
			throws SQLException, ToskaException {
		// The active-membership check covers the line under any owner, not only this one, so a
		// line belongs to at most one card through this path.
		String msisdn = required("member gsm", m.getPrepaidGSM() == null ? null : m.getPrepaidGSM().getGsmNumber());
		if (CustomerRows.first(conn, MEMBER_SELECT + "MSISDN = ?", rs -> Boolean.TRUE, msisdn) != null)
			return status(ALREADY_MEMBER, "ALREADY_MEMBER", msisdn + " is already a member");
		// The member id comes inline from the sequence's NEXTVAL, and STATUS 1 makes the new
		// member active at once.
		CustomerRows.update(conn, "INSERT INTO DIGITAL_RECHARGE_MEMBER (ID, OWNER_ID, MSISDN, NAME, SURNAME, PLACE_OF_BIRTH, "
				+ "DATE_OF_BIRTH, CALL_CENTER_MEMBER, COUNTER_BILLING, OWNER_OF_GSM, STATUS, ADD_DATE) VALUES "
				+ "(DIGITAL_RECHARGE_MEMBER_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1, CURRENT_TIMESTAMP)", ownerId, msisdn,
				m.getName(), m.getSurname(), m.getPlaceOfBirth(), m.getDateOfBirth(), flag(m.isCallCenterMember()),
				flag(m.isCounterBillingEnabled()), flag(m.isOwnerofGSM()));
		record(conn, ownerId, cardNo, msisdn, "ADD", user);
		return status(OK, "MEMBER_ADDED", "Member added");
	}

	private static void record(Connection conn, Long ownerId, String cardNo, String msisdn, String action, User user)
			throws SQLException {
		// Dealer codes and user id are taken from the user and written as null when no user is
		// given.
		CustomerRows.update(conn, "INSERT INTO DIGITAL_RECHARGE_LOG (ID, OWNER_ID, CARD_NO, MSISDN, ACTION, TAM, TBO, USER_ID, "
				+ "PROCESS_DATE) VALUES (DIGITAL_RECHARGE_LOG_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", ownerId,
				cardNo, msisdn, action, user == null ? null : user.getTamCode(), user == null ? null : user.getSubdealerCode(),
				uid(user));
	}

	private static Long ownerId(Connection conn, String condition, Object key) throws SQLException {
		// Returns the first active owner's id matching the single bound key, and null when there
		// is none.
		return (Long) CustomerRows.first(conn, OWNER_SELECT + condition, rs -> rs.getLong("ID"), key);
	}

	private static DigitalRechargeOwner owner(ResultSet rs) throws SQLException {
		DigitalRechargeOwner o = new DigitalRechargeOwner();
		CreditCard card = new CreditCard();
		card.setCreditCardNumber(rs.getString("CARD_NO"));
		// A NULL CARD_TYPE reads as 0 through getInt.
		card.setCreditCardType(rs.getInt("CARD_TYPE"));
		card.setValidThrough(rs.getString("VALID_THROUGH"));
		// The card's holder name is filled from the owner's own NAME and SURNAME columns.
		card.setName(rs.getString("NAME"));
		card.setSurname(rs.getString("SURNAME"));
		o.setCreditCard(card);
		o.setName(rs.getString("NAME"));
		o.setSurname(rs.getString("SURNAME"));
		o.setFathersName(rs.getString("FATHERS_NAME"));
		o.setDateOfBirth(rs.getString("DATE_OF_BIRTH"));
		o.setPlaceOfBirth(rs.getString("PLACE_OF_BIRTH"));
		o.setIdentityNo(rs.getString("IDENTITY_NO"));
		o.setIdentityType(rs.getInt("IDENTITY_TYPE"));
		o.setAddress(rs.getString("ADDRESS"));
		o.setEmail(rs.getString("EMAIL"));
		o.setHomePhone(rs.getString("HOME_PHONE"));
		o.setWorkPhone(rs.getString("WORK_PHONE"));
		o.setOtherGsmNumber(rs.getString("OTHER_GSM_NUMBER"));
		// The e-service number column is stored on the owner as its sysabex GSM number.
		o.setSysabexGsmNumber(rs.getString("ESERVICE_NO"));
		o.setOptionalQuestion(rs.getInt("OPTIONAL_QUESTION"));
		o.setSelectedQuestion(rs.getString("QUESTION"));
		o.setAnswerToOptionalQuestion(rs.getInt("ANSWER"));
		return o;
	}

	private static DigitalRechargeMember member(ResultSet rs) throws SQLException {
		DigitalRechargeMember m = new DigitalRechargeMember();
		m.setPrepaidGSM(gsm(rs.getString("MSISDN")));
		m.setName(rs.getString("NAME"));
		m.setSurname(rs.getString("SURNAME"));
		m.setPlaceOfBirth(rs.getString("PLACE_OF_BIRTH"));
		m.setDateOfBirth(rs.getString("DATE_OF_BIRTH"));
		// Only the value 1 reads as true, which mirrors what flag writes.
		m.setCallCenterMember(rs.getInt("CALL_CENTER_MEMBER") == 1);
		m.setCounterBillingEnabled(rs.getInt("COUNTER_BILLING") == 1);
		m.setOwnerofGSM(rs.getInt("OWNER_OF_GSM") == 1);
		return m;
	}

	private static PrepaidRoamingCreditCard roamingCard(ResultSet rs) throws SQLException {
		PrepaidRoamingCreditCard c = new PrepaidRoamingCreditCard();
		c.setCreditCardNumber(rs.getString("CARD_NO"));
		c.setCreditCardType(rs.getInt("CARD_TYPE"));
		c.setValidThrough(rs.getString("VALID_THROUGH"));
		c.setName(rs.getString("NAME"));
		c.setSurname(rs.getString("SURNAME"));
		c.setProcessDate(rs.getTimestamp("PROCESS_DATE"));
		c.setUser(new User(rs.getString("USER_ID"), 0));
		c.setPrepTam(dealer(rs.getString("TAM_CODE")));
		c.setPrepTbo(dealer(rs.getString("TBO_CODE")));
		// A reason is attached only when REASON_ID is non-null by CustomerRows.integer; otherwise
		// the card's reason stays unset.
		if (CustomerRows.integer(rs, "REASON_ID") != null) {
			CreditCardReason reason = new CreditCardReason();
			reason.setReasonId(rs.getInt("REASON_ID"));
			reason.setDescription(rs.getString("REASON"));
			c.setReason(reason);
		}
		return c;
	}

	private static Dealer dealer(String code) {
		Dealer d = new Dealer();
		d.setDealerCode(code);
		return d;
	}

	private static UnifiedGSM gsm(String msisdn) {
		UnifiedGSM g = new UnifiedGSM();
		g.setGsmNumber(msisdn);
		return g;
	}

	private static Status status(int code, String scode, String desc) {
		Status s = new Status();
		s.setStatusCode(code);
		s.setStatusScode(scode);
		s.setStatusDesc(desc);
		return s;
	}

	private static String cardNo(CreditCard card) throws ToskaException {
		return required("credit card number", card == null ? null : card.getCreditCardNumber());
	}

	/**
	 * Booleans are stored as 1 or 0 in the member flag columns.
	 */
	private static Integer flag(boolean value) {
		return Integer.valueOf(value ? 1 : 0);
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	/**
	 * A whitespace-only value is rejected like null, but an accepted value is returned untrimmed.
	 */
	private static String required(String name, String value) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			throw new ToskaException(name + " must be given");
		return value;
	}

	/**
	 * prep, bscs and qdb differ only in the connection they open.
	 */
	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		return run(getPREPConnection(false), work);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	/**
	 * The connection is opened by the caller before run is entered, so a failure to obtain it
	 * never reaches this finally. Once inside, it is closed whether the work returns or throws.
	 * All statements of one public call share this one connection.
	 */
	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Credit card operation failed: " + e.getMessage());
			throw new ToskaException("Credit card operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
