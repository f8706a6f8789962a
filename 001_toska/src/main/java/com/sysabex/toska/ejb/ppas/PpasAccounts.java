package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The prepaid platform's lines, balances and operation records in PREP (sql/ppasoperations.schema.sql),
 * shared by the ejb.ppas beans and ejb.pts PTSOperationsBean. A balance is taken with a conditional
 * update, so a line never goes below zero and a refused movement writes nothing.
 */
public final class PpasAccounts {

	/** PPAS_RECORD.OP_CODE of a counter adjustment, a transfer, a disconnection, a dedicated account adjustment. */
	public static final String ADJUSTMENT = "100", TRANSFER = "101", DISCONNECTION = "103", DEDICATED = "105";

	/** PPAS_VOUCHER_STATUS of a card that can be loaded, and of a card loaded. */
	public static final int VOUCHER_AVAILABLE = 1, VOUCHER_USED = 2;

	static final String ACCOUNT_SELECT = "SELECT * FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS <> 'D'";

	private PpasAccounts() {
	}

	/** Inserts one row: the columns (code literals) each followed by its value. */
	public static void insert(Connection conn, String table, Object... columnsAndValues) throws SQLException {
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		Object[] values = new Object[columnsAndValues.length / 2];
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			cols.append(i == 0 ? "" : ", ").append(columnsAndValues[i]);
			marks.append(i == 0 ? "?" : ", ?");
			values[i / 2] = columnsAndValues[i + 1];
		}
		CustomerRows.update(conn, "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", values);
	}

	/** The active line's account, or a ToskaException when the number has none. */
	public static Account account(Connection conn, String msisdn) throws SQLException, ToskaException {
		Account account = (Account) CustomerRows.first(conn, ACCOUNT_SELECT, rs -> {
			Account a = new Account();
			a.setSubscriptionStatus(rs.getString("STATUS"));
			a.setServiceClass(rs.getString("SERVICE_CLASS"));
			a.setPreferredLanguage(rs.getString("PREFERRED_LANGUAGE"));
			a.setAirtimeStatus(rs.getString("AIRTIME_STATUS"));
			a.setServiceStatus(rs.getString("SERVICE_STATUS"));
			a.setIvrBarredStatus(rs.getString("IVR_BARRED_STATUS"));
			a.setDisconnectReason(rs.getString("DISCONNECT_REASON"));
			a.setAirtimeExpiryDate(rs.getDate("AIRTIME_EXPIRY_DATE"));
			a.setServiceExpiryDate(rs.getDate("SERVICE_EXPIRY_DATE"));
			a.setBeginServiceDate(rs.getDate("BEGIN_SERVICE_DATE"));
			a.setServiceRemovalDate(rs.getDate("SERVICE_REMOVAL_DATE"));
			a.setEndServiceDate(rs.getDate("END_SERVICE_DATE"));
			a.setUssdEocnSelStructId(rs.getInt("USSD_EOCN_ID"));
			return a;
		}, msisdn);
		if (account == null)
			throw new ToskaException("No active prepaid line " + msisdn);
		return account;
	}

	/** The active line's main balance. */
	public static float balance(Connection conn, String msisdn) throws SQLException, ToskaException {
		Number balance = (Number) CustomerRows.first(conn, "SELECT BALANCE FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS <> 'D'",
				rs -> rs.getBigDecimal(1), msisdn);
		if (balance == null)
			throw new ToskaException("No active prepaid line " + msisdn);
		return balance.floatValue();
	}

	/** Adds the amount (a negative one takes) to the active line's main balance; the balance after. */
	public static float addBalance(Connection conn, String msisdn, float amount) throws SQLException, ToskaException {
		float before = balance(conn, msisdn);
		if (CustomerRows.update(conn, "UPDATE PPAS_SUBSCRIBER SET BALANCE = BALANCE + ? WHERE MSISDN = ? AND STATUS <> 'D' "
				+ "AND BALANCE + ? >= 0", amount, msisdn, amount) == 0)
			throw new ToskaException("Insufficient balance on " + msisdn + ": " + before + " for " + (-amount));
		return balance(conn, msisdn);
	}

	/** Adds the amount (a negative one takes) to a dedicated account of the active line; the balance after. */
	public static float addDedicated(Connection conn, String msisdn, String accId, float amount)
			throws SQLException, ToskaException {
		balance(conn, msisdn);
		if (CustomerRows.first(conn, "SELECT 1 FROM PPAS_DA_DEF WHERE ACC_ID = ?", rs -> 1, accId) == null)
			throw new ToskaException("Unknown dedicated account " + accId);
		if (CustomerRows.update(conn, "UPDATE PPAS_DEDICATED_ACCOUNT SET BALANCE = BALANCE + ? WHERE MSISDN = ? AND ACC_ID = ? "
				+ "AND BALANCE + ? >= 0", amount, msisdn, accId, amount) == 0) {
			if (amount < 0 || CustomerRows.first(conn, "SELECT 1 FROM PPAS_DEDICATED_ACCOUNT WHERE MSISDN = ? AND ACC_ID = ?",
					rs -> 1, msisdn, accId) != null)
				throw new ToskaException("Insufficient balance on dedicated account " + accId + " of " + msisdn);
			insert(conn, "PPAS_DEDICATED_ACCOUNT", "MSISDN", msisdn, "ACC_ID", accId, "BALANCE", amount);
		}
		return ((Number) CustomerRows.first(conn, "SELECT BALANCE FROM PPAS_DEDICATED_ACCOUNT WHERE MSISDN = ? AND ACC_ID = ?",
				rs -> rs.getBigDecimal(1), msisdn, accId)).floatValue();
	}

	/**
	 * Writes a balance movement of the line; more holds further PPAS_TRANSACTION columns each
	 * followed by its value. Returns the transaction id.
	 */
	public static long transaction(Connection conn, String msisdn, String type, float amount, float after, Object... more)
			throws SQLException {
		long id = CustomerRows.nextId(conn, "PPAS_TRANSACTION_SEQ");
		Object[] row = new Object[12 + more.length];
		Object[] base = { "TRX_ID", id, "MSISDN", msisdn, "TRX_TYPE", type, "AMOUNT", amount, "BALANCE_AFTER", after,
				"TRX_DATE", new Timestamp(System.currentTimeMillis()) };
		System.arraycopy(base, 0, row, 0, 12);
		System.arraycopy(more, 0, row, 12, more.length);
		insert(conn, "PPAS_TRANSACTION", row);
		return id;
	}

	/** The request's amount as a number, or a ToskaException naming the bad value. */
	public static float amount(OtherSubsRequest request) throws ToskaException {
		try {
			return Float.parseFloat(request.getAmount().trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid amount " + request.getAmount(), e);
		}
	}

	/**
	 * Records a prepaid operation request under recordNo, entered by user (the request's entering
	 * user when null); more holds further PPAS_RECORD columns each followed by its value.
	 */
	public static void record(Connection conn, OtherSubsRequest r, long recordNo, String user, Object... more)
			throws SQLException {
		if (user == null && r.getEntUser() != null)
			user = r.getEntUser().getUid();
		Object[] base = { "RECORD_NO", recordNo, "GSM_NO", r.getGsmNo(),
				"OP_CODE", r.getOperation() == null ? null : r.getOperation().getCode(), "OPERATION_TYPE", r.getOperationType(),
				"AMOUNT", r.getAmount(), "OPERATION_CHANNEL", r.getOperationChannel(), "COMMENTS", r.getComment(),
				"DESCRIPTION", r.getDescription(), "SERVICE_UPDATE", r.getServiceUpdate() == null ? "0" : r.getServiceUpdate(),
				"PREVIOUS_COUNTER", r.getPreviousCounter(), "RECEIVER_MSISDN", r.getReceiverMsisdn(),
				"RECEIVER_INFO", r.getReceiverInfo(), "SEGMENT", r.getSegment(), "LOCATION", r.getLocation(),
				"ORGANIZATION", r.getOrganization(), "REASON_ID", r.getReason() == null ? null : r.getReason().getId(),
				"ENT_USER", user, "ENT_DATE", new Timestamp(System.currentTimeMillis()) };
		Object[] row = new Object[base.length + more.length];
		System.arraycopy(base, 0, row, 0, base.length);
		System.arraycopy(more, 0, row, base.length, more.length);
		insert(conn, "PPAS_RECORD", row);
	}

	/** The request marked done on the platform, of the operation (when it has none) and type. */
	public static void done(OtherSubsRequest request, String opCode, String operationType) {
		if (request.getOperation() == null || request.getOperation().getCode() == null) {
			Operation operation = new Operation();
			operation.setCode(opCode);
			request.setOperation(operation);
		}
		if (request.getOperationType() == null)
			request.setOperationType(operationType);
		request.setServiceUpdate("1");
	}

	/** The user id of a request's entering user, or null. */
	public static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	/** A date as the platform's history shows it. */
	public static String format(Date date) {
		return date == null ? null : new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss").format(date);
	}
}
