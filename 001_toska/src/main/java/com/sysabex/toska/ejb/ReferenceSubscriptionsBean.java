package com.sysabex.toska.ejb;

import com.sysabex.toska.ejb.totem.RatePlanOperations;
import com.sysabex.toska.ejb.totem.RatePlanOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AdvantagePackage;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.ReferenceSubscriber;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Reference subscriptions (QDB REF_SUBSCRIPTION): the line of a main contract (A) refers other
 * lines (R), which may then enter its reference tariffs (REF_TARIFF, BSCS TMCODEs; leaving one
 * moves the line's contract to the tariff's EXIT_TMCODE). STATUS: 1 referred, 2 tariff entry
 * requested, 3 on the reference tariff, 4 tariff exit requested, 5 converted to an ordinary line,
 * 9 deleted. Every change is told to the referred number (REF_SMS_LOG). Results are Codes: value
 * 0 done (valueStr the reference serial), else the reason it was not.
 */
public class ReferenceSubscriptionsBean extends EJBBase {

	static final int REFERRED = 1, ENTRY_REQUESTED = 2, ON_TARIFF = 3, EXIT_REQUESTED = 4, CONVERTED = 5, DELETED = 9;

	/** Code values of a refused addRef. */
	static final int NO_MAIN_LINE = 1, NO_LINE = 2, OWN_LINE = 3, ALREADY_REFERRED = 4, LIMIT_REACHED = 5;

	/** Most lines a contract refers when T_PARAM REF_MAX_COUNT does not say. */
	static final int DEFAULT_MAX_REFERENCES = 5;

	private static final String OPEN = " AND R.STATUS < " + CONVERTED;

	private static final String REFERENCES = "SELECT R.*, C.NAME, C.LAST_NAME, S.DESCRIPTION STATUS_DESC FROM "
			+ "REF_SUBSCRIPTION R LEFT JOIN PRODUCT P ON P.ID = R.PRODUCT_ID_R LEFT JOIN CUSTOMER C ON C.ID = "
			+ "P.CUSTOMER_ID LEFT JOIN UDB_CODE S ON S.CATEGORY = 'REFSTAT' AND S.CODE_VALUE = R.STATUS AND "
			+ "S.LANGUAGE = 0 WHERE ";

	private static final String ACTIVE_LINE = "SELECT ID, MSISDN, CONTRACT_ID FROM PRODUCT WHERE %s = ? AND STATUS = "
			+ CustomerRows.ACTIVE + " ORDER BY ACTIVATION_DATE DESC, ID DESC";

	public void ejbCreate() {
		log.debug("ReferenceSubscriptionsBean created");
	}

	/** The open reference the contract takes part in, as main or referred; null when none. */
	public ReferenceSubscriber getRefStatus(Long coid) throws ToskaException {
		List refs = qdb(conn -> CustomerRows.query(conn, REFERENCES + "(R.CO_ID = ? OR R.CO_ID_R = ?)" + OPEN
				+ " ORDER BY R.TRANSACTION_DATE DESC, R.REF_SERIAL DESC", ReferenceSubscriptionsBean::subscriber,
				required("coid", coid), coid));
		return refs.isEmpty() ? null : (ReferenceSubscriber) refs.get(0);
	}

	/** The open references of the main contract. */
	public Vector getRefList(Long coid) throws ToskaException {
		return new Vector(qdb(conn -> CustomerRows.query(conn, REFERENCES + "R.CO_ID = ?" + OPEN + " ORDER BY "
				+ "R.REF_SERIAL", ReferenceSubscriptionsBean::subscriber, required("coid", coid))));
	}

	/** The open references of the main contract whose referred line is of the customer with the code. */
	public Vector getRefList(Long coid, String custcode) throws ToskaException {
		return new Vector(qdb(conn -> CustomerRows.query(conn, REFERENCES + "R.CO_ID = ? AND C.CUSTOMER_CODE = ?"
				+ OPEN + " ORDER BY R.REF_SERIAL", ReferenceSubscriptionsBean::subscriber, required("coid", coid),
				required("custcode", custcode))));
	}

	/** The messages sent about the contract's references (HashMaps MSISDN, MESSAGE, SEND_DATE), newest first. */
	public Vector getSMSLog(Long coid) throws Exception {
		return new Vector(qdb(conn -> CustomerRows.query(conn, "SELECT MSISDN, MESSAGE, SEND_DATE FROM REF_SMS_LOG "
				+ "WHERE CO_ID = ? ORDER BY SEND_DATE DESC, ID DESC", rs -> {
					HashMap row = new HashMap();
					row.put("MSISDN", rs.getString(1));
					row.put("MESSAGE", rs.getString(2));
					row.put("SEND_DATE", rs.getTimestamp(3));
					return row;
				}, required("coid", coid))));
	}

	/** The reference tariffs (Code: TMCODE, description). */
	public Vector getRefTmCodes() throws ToskaException {
		return new Vector(qdb(conn -> CustomerRows.query(conn, "SELECT TMCODE, DESCRIPTION FROM REF_TARIFF ORDER BY "
				+ "TMCODE", rs -> new Code(rs.getInt(1), rs.getString(2)))));
	}

	/** The reference campaigns (Code: id, description) the contract is in now. */
	public Vector readBrfCampaign(Long coid) throws ToskaException {
		return new Vector(qdb(conn -> CustomerRows.query(conn, "SELECT CAMPAIGN_ID, DESCRIPTION FROM REF_BRF_CAMPAIGN "
				+ "WHERE CO_ID = ? AND START_DATE <= SYSDATE AND (END_DATE IS NULL OR END_DATE > SYSDATE) ORDER BY "
				+ "CAMPAIGN_ID", rs -> new Code(rs.getInt(1), rs.getString(2)), required("coid", coid))));
	}

	/**
	 * The contract's active line refers the active line with the number: not its own, not one
	 * referred already, and within the count T_PARAM REF_MAX_COUNT allows.
	 */
	public Code addRef(Long coid, String msisdn) throws ToskaException {
		required("coid", coid);
		required("msisdn", msisdn);
		return qdb(conn -> {
			Object[] main = (Object[]) CustomerRows.first(conn, String.format(ACTIVE_LINE, "CONTRACT_ID"),
					ReferenceSubscriptionsBean::line, coid);
			if (main == null)
				return new Code(NO_MAIN_LINE, "Contract " + coid + " has no active line");
			Object[] referred = (Object[]) CustomerRows.first(conn, String.format(ACTIVE_LINE, "MSISDN"),
					ReferenceSubscriptionsBean::line, msisdn.trim());
			if (referred == null)
				return new Code(NO_LINE, "No active line " + msisdn);
			if (referred[0].equals(main[0]))
				return new Code(OWN_LINE, "A line cannot refer itself");
			if (CustomerRows.first(conn, "SELECT 1 FROM REF_SUBSCRIPTION R WHERE R.PRODUCT_ID_R = ?" + OPEN,
					rs -> Boolean.TRUE, referred[0]) != null)
				return new Code(ALREADY_REFERRED, msisdn + " is referred already");
			Object max = CustomerRows.first(conn, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = 'REF_MAX_COUNT'",
					rs -> rs.getString(1));
			int limit = max == null ? DEFAULT_MAX_REFERENCES : Integer.parseInt(((String) max).trim());
			if (((Number) CustomerRows.first(conn, "SELECT COUNT(*) FROM REF_SUBSCRIPTION R WHERE R.CO_ID = ?" + OPEN,
					rs -> rs.getLong(1), coid)).intValue() >= limit)
				return new Code(LIMIT_REACHED, "Contract " + coid + " refers " + limit + " lines already");
			long serial = CustomerRows.nextId(conn, "REF_SUBSCRIPTION_SEQ");
			CustomerRows.update(conn, "INSERT INTO REF_SUBSCRIPTION (REF_SERIAL, CO_ID, PRODUCT_ID_A, MSISDN_A, "
					+ "PRODUCT_ID_R, MSISDN_R, CO_ID_R, STATUS, SUBSCRIBER_TYPE, TRANSACTION_DATE) VALUES (?, ?, ?, ?, ?, "
					+ "?, ?, ?, 2, SYSDATE)", serial, coid, main[0], main[1], referred[0], referred[1], referred[2],
					REFERRED);
			return done(conn, coid, serial, referred[1], "You are referred by " + main[1]);
		});
	}

	public Code delRef(Long coid, Integer refserial) throws ToskaException {
		return move(required("coid", coid), "R.REF_SERIAL = ?", required("refserial", refserial), DELETED,
				"Your reference is ended");
	}

	public Code delRef2(Long coid, String msisdn) throws ToskaException {
		return move(required("coid", coid), "R.MSISDN_R = ?", required("msisdn", msisdn).trim(), DELETED,
				"Your reference is ended");
	}

	/** Requests (flag 1) or takes back (flag 0) the referred line's entry into the reference tariff. */
	public Code tariffEntryReq(Long coid, Code refserial, Long flag) throws ToskaException {
		boolean request = isSet(flag);
		return move(required("coid", coid), "R.STATUS = " + (request ? REFERRED : ENTRY_REQUESTED) + " AND "
				+ "R.REF_SERIAL = ?", required("refserial", refserial).getValue(), request ? ENTRY_REQUESTED : REFERRED,
				request ? "Your reference tariff entry is requested" : "Your reference tariff entry request is taken back");
	}

	/** Requests (flag 1) or takes back (flag 0) the referred line's exit from the reference tariff. */
	public Code tariffExitReq(Long coid, Code refserial, Long flag) throws ToskaException {
		boolean request = isSet(flag);
		return move(required("coid", coid), "R.STATUS = " + (request ? ON_TARIFF : EXIT_REQUESTED) + " AND "
				+ "R.REF_SERIAL = ?", required("refserial", refserial).getValue(), request ? EXIT_REQUESTED : ON_TARIFF,
				request ? "Your reference tariff exit is requested" : "Your reference tariff exit request is taken back");
	}

	/** Makes the contract's referred lines ordinary lines. */
	public Code convRef(Long coid) throws ToskaException {
		return move(required("coid", coid), "1 = ?", 1, CONVERTED, "Your line is no longer a reference line");
	}

	/**
	 * As convRef, and moves each referred contract on a reference tariff to reqParams' TMCODE, or
	 * else to the tariff's exit tariff.
	 */
	public Code convRefWithRateplanUpdate(Long coid, HashMap reqParams) throws Exception {
		Object tmcode = reqParams == null ? null : reqParams.get("TMCODE");
		List contracts = qdb(conn -> CustomerRows.query(conn, "SELECT R.CO_ID_R FROM REF_SUBSCRIPTION R WHERE "
				+ "R.CO_ID = ?" + OPEN, rs -> rs.getObject(1), required("coid", coid)));
		Code result = convRef(coid);
		if (result.getValue() == 0)
			leaveReferenceTariffs(contracts, tmcode == null ? null : Long.valueOf(tmcode.toString().trim()));
		return result;
	}

	/**
	 * Deletes the reference (serial refCode) of a main contract of the customer and moves the
	 * referred contract, when on a reference tariff, to the tariff's exit tariff.
	 */
	public Code delRefWithRatePlanUpdate(Long customerId, String refCode, long sessionId, int channel, int pos,
			User user) throws ToskaException, RemoteException, Exception {
		long serial = Long.parseLong(required("refCode", refCode).trim());
		Object[] ref = qdb(conn -> (Object[]) CustomerRows.first(conn, "SELECT R.CO_ID, R.CO_ID_R FROM REF_SUBSCRIPTION R "
				+ "JOIN PRODUCT P ON P.ID = R.PRODUCT_ID_A WHERE R.REF_SERIAL = ? AND P.CUSTOMER_ID = ?" + OPEN,
				rs -> new Object[] { rs.getLong(1), rs.getObject(2) }, serial, required("customerId", customerId)));
		if (ref == null)
			return new Code(NO_LINE, "Customer " + customerId + " has no open reference " + refCode);
		Code result = move((Long) ref[0], "R.REF_SERIAL = ?", serial, DELETED, "Your reference is ended");
		leaveReferenceTariffs(java.util.Collections.singletonList(ref[1]), null);
		log.info("delRefWithRatePlanUpdate: " + refCode + " by " + (user == null ? null : user.getUid()) + ", session "
				+ sessionId + ", channel " + channel + ", pos " + pos);
		return result;
	}

	/** Changes the tariff through the tariff system (RatePlanOperations.updateRatePlan). */
	public OperationResult changeTariffAtom(Contractable contractable, RatePlan package1, List options, int operation,
			int reason, boolean sync, Date requestDate, User agent, AdvantagePackage contract) throws Exception {
		RatePlanOperations ratePlans = (RatePlanOperations) getEJB(RatePlanOperationsHome.JNDI_NAME);
		return ratePlans.updateRatePlan(required("contractable", contractable), required("rate plan", package1), options,
				operation, reason, sync, requestDate, agent, contract);
	}

	// ---------------------------------------------------------------- helpers

	/** Moves the contract's open references matching the condition to the status, telling their numbers. */
	private Code move(Long coid, String condition, Object value, int status, String message) throws ToskaException {
		return qdb(conn -> {
			List refs = CustomerRows.query(conn, "SELECT R.REF_SERIAL, R.MSISDN_R FROM REF_SUBSCRIPTION R WHERE R.CO_ID = ? "
					+ "AND " + condition + OPEN, rs -> new Object[] { rs.getLong(1), rs.getString(2) }, coid, value);
			if (refs.isEmpty())
				return new Code(NO_LINE, "No such open reference of contract " + coid);
			Code result = null;
			for (Object o : refs) {
				Object[] ref = (Object[]) o;
				CustomerRows.update(conn, "UPDATE REF_SUBSCRIPTION SET STATUS = ?, TRANSACTION_DATE = SYSDATE WHERE "
						+ "REF_SERIAL = ?", status, ref[0]);
				result = done(conn, coid, ref[0], ref[1], message);
			}
			return result;
		});
	}

	private static Code done(Connection conn, Long coid, Object serial, Object msisdn, String message)
			throws SQLException {
		CustomerRows.update(conn, "INSERT INTO REF_SMS_LOG (ID, CO_ID, MSISDN, MESSAGE, SEND_DATE) VALUES "
				+ "(REF_SMS_LOG_SEQ.NEXTVAL, ?, ?, ?, SYSTIMESTAMP)", coid, msisdn, message);
		Code code = new Code(0, "OK");
		code.setValueStr(String.valueOf(serial));
		return code;
	}

	/** Moves the contracts on a reference tariff to the tariff (or else the reference tariff's exit tariff). */
	private void leaveReferenceTariffs(List contracts, Long tmcode) throws ToskaException {
		java.util.Map exits = new HashMap();
		for (Object row : qdb(conn -> CustomerRows.query(conn, "SELECT TMCODE, EXIT_TMCODE FROM REF_TARIFF",
				rs -> new Long[] { rs.getLong(1), rs.getLong(2) })))
			exits.put(((Long[]) row)[0], ((Long[]) row)[1]);
		run(getBSCSConnection(false), conn -> {
			for (Object co : contracts) {
				Object current = co == null ? null : CustomerRows.first(conn, "SELECT TMCODE FROM CONTRACT_ALL WHERE "
						+ "CO_ID = ?", rs -> rs.getLong(1), co);
				if (current != null && exits.containsKey(current))
					CustomerRows.update(conn, "UPDATE CONTRACT_ALL SET TMCODE = ? WHERE CO_ID = ?",
							tmcode == null ? exits.get(current) : tmcode, co);
			}
			return null;
		});
	}

	private static Object[] line(ResultSet rs) throws SQLException {
		return new Object[] { rs.getLong("ID"), rs.getString("MSISDN"), rs.getObject("CONTRACT_ID") };
	}

	private static ReferenceSubscriber subscriber(ResultSet rs) throws SQLException {
		ReferenceSubscriber s = new ReferenceSubscriber();
		s.setNRef(rs.getLong("REF_SERIAL"));
		s.setTMSISDNA(rs.getString("MSISDN_A"));
		s.setTMSISDNR(rs.getString("MSISDN_R"));
		s.setNPRDA(rs.getLong("PRODUCT_ID_A"));
		s.setNPRDR(rs.getLong("PRODUCT_ID_R"));
		s.setStatus(new Code(rs.getInt("STATUS"), rs.getString("STATUS_DESC")));
		s.setSubscriberType(new Code(rs.getInt("SUBSCRIBER_TYPE"), null));
		s.setTransactionDate(rs.getTimestamp("TRANSACTION_DATE"));
		s.setSubscriberName(rs.getString("NAME"));
		s.setSubscriberLastName(rs.getString("LAST_NAME"));
		return s;
	}

	private static boolean isSet(Long flag) {
		return flag != null && flag.longValue() == 1;
	}

	private static <T> T required(String name, T value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Reference subscription operation failed: " + e.getMessage());
			throw new ToskaException("Reference subscription operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
