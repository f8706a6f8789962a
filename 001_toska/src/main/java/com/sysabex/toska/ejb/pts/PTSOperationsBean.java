/*
 * Carries out prepaid account operations for a line on PREP. These are balance and account reads,
 * card recharges, main-balance and dedicated-account adjustments, payments, transfers, card and
 * HRN lookups, and online requests. Amounts are validated before a connection opens. Each
 * operation then runs in prep: it first checks that the channel transaction id is unused, then
 * changes the balance through PpasAccounts and writes a PPAS_TRANSACTION row with the balance
 * after. The online variants also store the previous balance on the request, mark it done and
 * record it under a REQ_SEQ id.
 */
package com.sysabex.toska.ejb.pts;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.ppas.PpasAccounts;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.posi.VoucherInfo;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

/**
 * The prepaid transaction service the channels (dealers, banks, IVR, web) call: a line's account and
 * balance, card recharges, adjustments, payments and transfers of the main balance and the dedicated
 * accounts, each written to PPAS_TRANSACTION with the channel's transaction id, which a channel may
 * use once; the online forms also record the request as done in PPAS_RECORD. Through PpasAccounts
 * on PREP (sql/ppasoperations.schema.sql).
 */
public class PTSOperationsBean extends EJBBase {

	/** The adjustment codes that take or add the amount whatever its sign; any other adds it as signed. */
	static final String SUBTRACT = "SUBTRACT", ADD = "ADD";

	/**
	 * Same joins as the card query in VoucherOperationsBean but without the descriptions. V.*
	 * supplies CARD_GROUP, CURRENCY and EXPIRE_DATE.
	 */
	private static final String CARD = "SELECT V.*, T.COUNTER_AMOUNT, S.INSTALLABLE, S.PPAS_VALUE, S.MESSAGE FROM PPAS_VOUCHER V "
			+ "JOIN PPAS_VOUCHER_TYPE T ON T.TYPE_ID = V.TYPE_ID JOIN PPAS_VOUCHER_STATUS S ON S.STATUS_ID = V.STATUS_ID ";

	public void ejbCreate() {
		log.debug("PTSOperationsBean created");
	}

	/**
	 * The channel is only logged, not checked.
	 */
	public Account getCustomerData(String MSISDN, String channel) throws ToskaException {
		log.debug("getCustomerData " + MSISDN + " for " + channel);
		return prep(c -> PpasAccounts.account(c, MSISDN));
	}

	/**
	 * Loads without a dealer, so the transaction's DEALER is null.
	 */
	public Float recharge(String MSISDN, String pin, String channel) throws ToskaException {
		return recharge(MSISDN, pin, channel, null);
	}

	/** Loads the card whose hidden recharge number is pin on the line; the amount loaded. */
	public Float recharge(String MSISDN, String pin, String channel, String dealer) throws ToskaException {
		return prep(c -> {
			// Array slots: 0 voucher id, 1 serial, 2 amount, 3 installable, 4 status message, 5
			// expire date, 6 card group, 7 status id.
			Object[] card = (Object[]) CustomerRows.first(c, CARD + "WHERE V.HRN = ?", rs -> new Object[] {
					rs.getLong("VOUCHER_ID"), rs.getString("SERIAL_NUMBER"), rs.getFloat("COUNTER_AMOUNT"),
					rs.getInt("INSTALLABLE") == 1, rs.getString("MESSAGE"), rs.getDate("EXPIRE_DATE"),
					rs.getString("CARD_GROUP"), rs.getInt("STATUS_ID") }, pin);
			if (card == null)
				throw new ToskaException("No recharge card with the given number");
			// The card status's own message, when set, becomes the error text.
			if (!(Boolean) card[3])
				throw new ToskaException(card[4] != null ? (String) card[4] : "The card cannot be loaded");
			// A card expiring on day D stays loadable until 24 hours after D's date value. For a
			// date at midnight that is the start of D+1, so the whole of day D still counts.
			if (card[5] != null && ((java.util.Date) card[5]).getTime() + 24L * 60 * 60 * 1000 <= System.currentTimeMillis())
				throw new ToskaException("The card expired on " + card[5]);
			PpasAccounts.balance(c, MSISDN);
			// The WHERE also matches the status read above. If another call changed the card
			// since, no row is updated and the load is refused before any balance changes.
			if (CustomerRows.update(c, "UPDATE PPAS_VOUCHER SET STATUS_ID = ?, ASSIGNED_MSISDN = ?, ASSIGNED_DATE = ? "
					+ "WHERE VOUCHER_ID = ? AND STATUS_ID = ?", PpasAccounts.VOUCHER_USED, MSISDN,
					new Timestamp(System.currentTimeMillis()), card[0], card[7]) == 0)
				throw new ToskaException("The card was loaded meanwhile");
			// The amount loaded is the card type's COUNTER_AMOUNT. addBalance gives the balance
			// after, which is stored in the transaction.
			float value = (Float) card[2];
			float after = PpasAccounts.addBalance(c, MSISDN, value);
			PpasAccounts.transaction(c, MSISDN, "RECHARGE", value, after, "CHANNEL", channel, "DEALER", dealer,
					"VOUCHER_SERIAL", card[1], "CARD_GROUP", card[6]);
			return value;
		});
	}

	public void dedAccAdj(String MSISDN, Float amount, String ledgerType, String channel, String channelTrxId)
			throws ToskaException {
		// No adjustment code, timestamp or dealer is passed, so those transaction columns stay
		// null.
		dedAccAdj(MSISDN, amount, ledgerType, null, channel, channelTrxId, null, null);
	}

	/** Adds the amount (a negative one takes) to the line's dedicated account ledgerType. */
	public void dedAccAdj(String MSISDN, Float amount, String ledgerType, String adjCode, String channel,
			String channelTrxId, String channelTrxTimestamp, String dealerName) throws ToskaException {
		// Only null is rejected. Zero or a negative amount passes, and a negative one reduces the
		// dedicated account.
		float value = required(amount);
		prep(c -> {
			// Runs before the balance change, so a repeated channel transaction id fails with
			// nothing changed.
			unique(c, channel, channelTrxId);
			float after = PpasAccounts.addDedicated(c, MSISDN, ledgerType, value);
			// The transaction's result is returned only because the work must give a value.
			return PpasAccounts.transaction(c, MSISDN, "DA", value, after, "ACC_ID", ledgerType, "ADJ_CODE", adjCode,
					"CHANNEL", channel, "CHANNEL_TRX_ID", channelTrxId, "CHANNEL_TRX_TS", channelTrxTimestamp, "DEALER", dealerName);
		});
	}

	public void adjustment(String MSISDN, Float adjustmentAmount, String channel, String channelTrxId) throws ToskaException {
		adjustment(MSISDN, adjustmentAmount, null, channel, channelTrxId, null);
	}

	/** Adjusts the main balance: SUBTRACT takes the amount, ADD adds it, no code adds it as signed. */
	public void adjustment(String MSISDN, Float adjustmentAmount, String adjustmentCode, String channel,
			String channelTrxId, String channelTrxTimestamp) throws ToskaException {
		float amount = required(adjustmentAmount);
		// SUBTRACT and ADD are matched case-insensitively. For an amount of -5, SUBTRACT gives -5,
		// ADD gives 5, and any other or no code gives -5 as sent.
		float signed = SUBTRACT.equalsIgnoreCase(adjustmentCode) ? -Math.abs(amount)
				: ADD.equalsIgnoreCase(adjustmentCode) ? Math.abs(amount) : amount;
		prep(c -> adjust(c, MSISDN, signed, adjustmentCode, channel, channelTrxId, channelTrxTimestamp, null));
	}

	public void payment(String fromMSISDN, Float paymentAmount, String channel, String channelTrxId) throws ToskaException {
		payment(fromMSISDN, paymentAmount, null, channel, channelTrxId, null);
	}

	/** Pays the amount from the line's main balance to the payment channel. */
	public void payment(String fromMSISDN, Float paymentAmount, String paymentChannel, String channel,
			String channelTrxId, String channelTrxTimestamp) throws ToskaException {
		// positive rejects null, zero and negative amounts. The balance is then reduced by the
		// amount.
		float amount = positive(paymentAmount);
		prep(c -> {
			unique(c, channel, channelTrxId);
			float after = PpasAccounts.addBalance(c, fromMSISDN, -amount);
			// The payment channel is stored in the ADJ_CODE column.
			return PpasAccounts.transaction(c, fromMSISDN, "PAYMENT", -amount, after, "ADJ_CODE", paymentChannel,
					"CHANNEL", channel, "CHANNEL_TRX_ID", channelTrxId, "CHANNEL_TRX_TS", channelTrxTimestamp);
		});
	}

	public Float checkBalance(String MSISDN) throws ToskaException {
		return prep(c -> PpasAccounts.balance(c, MSISDN));
	}

	/** What is left in each of the line's accumulators. */
	public RemainingDataSizeResult[] checkAccumulatorBalance(String MSISDN) throws ToskaException {
		// Rows come ordered by ACCUMULATOR_ID. Used is TOTAL minus BALANCE, e.g. 1000 and 250 give
		// 750. NULL columns read as 0.
		List list = prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_ACCUMULATOR WHERE MSISDN = ? ORDER BY ACCUMULATOR_ID", rs -> {
			RemainingDataSizeResult r = new RemainingDataSizeResult();
			r.setPackageName(rs.getString("DESCRIPTION"));
			r.setTotalAmount(rs.getDouble("TOTAL"));
			r.setRemainingAmount(rs.getDouble("BALANCE"));
			r.setUsedAmount(rs.getDouble("TOTAL") - rs.getDouble("BALANCE"));
			r.setUnit(rs.getString("UNITS"));
			r.setExpiryDate(PpasAccounts.format(rs.getDate("VALID_TO")));
			return r;
		}, MSISDN));
		return (RemainingDataSizeResult[]) list.toArray(new RemainingDataSizeResult[list.size()]);
	}

	public void transfer(String fromMSISDN, String toMSISDN, Float transferAmount, String channel) throws ToskaException {
		transferWithCardGroup(fromMSISDN, toMSISDN, transferAmount, channel, null);
	}

	/** Moves the amount from one line's main balance to another's. */
	public void transferWithCardGroup(String fromMSISDN, String toMSISDN, Float transferAmount, String channel,
			String cardGroup) throws ToskaException {
		float amount = positive(transferAmount);
		prep(c -> move(c, fromMSISDN, toMSISDN, amount, channel, cardGroup));
	}

	/** Adjusts the request's line by its amount (operation type ADD adds, any other takes) and records it. */
	public void onlineAdjustment(OtherSubsRequest request) throws ToskaException {
		// No reason and no customer check.
		online(request, null, null, null);
	}

	/** Transfers the request's amount from its line to the receiver and records it. */
	public void onlineTransfer(OtherSubsRequest request) throws ToskaException {
		// The amount must be positive before any connection is opened.
		float amount = positive(PpasAccounts.amount(request));
		prep(c -> {
			// Saved before the move, so the request keeps the sender's balance from before the
			// transfer.
			request.setPreviousCounter(String.valueOf(PpasAccounts.balance(c, request.getGsmNo())));
			move(c, request.getGsmNo(), request.getReceiverMsisdn(), amount, request.getOperationChannel(), null);
			// The request is marked done before it is recorded with a fresh REQ_SEQ id.
			PpasAccounts.done(request, PpasAccounts.TRANSFER, null);
			PpasAccounts.record(c, request, CustomerRows.nextId(c, "REQ_SEQ"), null);
			return null;
		});
	}

	/** Adjusts the dedicated account named in param1 (ADD adds, any other type takes) and records it. */
	public void onlineDedicatedAdjustment(OtherSubsRequest request) throws ToskaException {
		// Unlike adjustment(), the type is compared case-sensitively, so only "ADD" adds and, for
		// example, "add" takes.
		float amount = PpasAccounts.amount(request);
		float signed = ADD.equals(request.getOperationType()) ? amount : -amount;
		prep(c -> {
			float after = PpasAccounts.addDedicated(c, request.getGsmNo(), request.getParam1(), signed);
			PpasAccounts.transaction(c, request.getGsmNo(), "DA", signed, after, "ACC_ID", request.getParam1(),
					"ADJ_CODE", request.getOperationType(), "CHANNEL", request.getOperationChannel(),
					"USER_NAME", PpasAccounts.uid(request.getEntUser()));
			PpasAccounts.done(request, PpasAccounts.DEDICATED, null);
			PpasAccounts.record(c, request, CustomerRows.nextId(c, "REQ_SEQ"), null, "ACCOUNT_TYPE", request.getParam1());
			return null;
		});
	}

	/** The first card of the channel's card group that can still be loaded. */
	public VoucherInfo voucherEnquiry(String channel) throws ToskaException {
		// The card with the lowest VOUCHER_ID in the channel's group that is installable and has
		// no expiry or an expiry of today or later. The channel is the card group value.
		VoucherInfo info = prep(c -> (VoucherInfo) CustomerRows.first(c, CARD + "WHERE V.CARD_GROUP = ? AND S.INSTALLABLE = 1 "
				+ "AND (V.EXPIRE_DATE IS NULL OR V.EXPIRE_DATE >= CURRENT_DATE) ORDER BY V.VOUCHER_ID", rs -> {
					VoucherInfo v = new VoucherInfo();
					v.setSerialNumber(new BigInteger(rs.getString("SERIAL_NUMBER")));
					v.setExpiryDate(PpasAccounts.format(rs.getDate("EXPIRE_DATE")));
					v.setCurrency(rs.getString("CURRENCY"));
					v.setValue(rs.getFloat("COUNTER_AMOUNT"));
					v.setGroup(rs.getString("CARD_GROUP"));
					v.setStatus(rs.getString("PPAS_VALUE"));
					v.setScreenMessage(rs.getString("MESSAGE"));
					return v;
				}, channel));
		if (info == null)
			throw new ToskaException("No card left for channel " + channel);
		return info;
	}

	/** An online adjustment whose amount must lie in the supervisor's range (each bound when given). */
	public void onlineAdjustmentWithSupervisorApprove(OtherSubsRequest request, Long reasonCodeId, String externalReasonCode,
			Long supervisorRangeFrom, Long supervisorRangeEnd) throws ToskaException {
		float amount = PpasAccounts.amount(request);
		// Both bounds are inclusive and compared with the unsigned amount. With 10 to 500, 5 is
		// rejected and 500 accepted.
		if ((supervisorRangeFrom != null && amount < supervisorRangeFrom) || (supervisorRangeEnd != null && amount > supervisorRangeEnd))
			throw new ToskaException("Amount " + amount + " is out of the supervisor's range " + supervisorRangeFrom + "-"
					+ supervisorRangeEnd);
		// The external reason code is what goes into the record's REASON column.
		online(request, reasonCodeId, externalReasonCode, null);
	}

	/** An online adjustment with its reason, on the customer's line only. */
	public void onlineAdjustmentWitnReasonCode(OtherSubsRequest request, Long reasonCodeId, Long customerId)
			throws ToskaException {
		online(request, reasonCodeId, null, customerId);
	}

	/** The hidden recharge number of the card loaded last on the line. */
	public String getHrnNumber(String MSISDN, String channel) throws ToskaException {
		// The query is logged, with the channel in USER_NAME, before the lookup, so it is logged
		// even when no card is found.
		String hrn = prep(c -> {
			PpasAccounts.insert(c, "PPAS_QUERY_LOG", "USER_NAME", channel, "MSISDN", MSISDN, "QUERY_TYPE", "HRN",
					"QUERY_DATE", new Timestamp(System.currentTimeMillis()));
			// The most recently assigned card comes first and only its HRN is taken.
			return (String) CustomerRows.first(c, "SELECT HRN FROM PPAS_VOUCHER WHERE ASSIGNED_MSISDN = ? "
					+ "ORDER BY ASSIGNED_DATE DESC", rs -> rs.getString(1), MSISDN);
		});
		if (hrn == null)
			throw new ToskaException("No card was loaded on " + MSISDN);
		return hrn;
	}

	/**
	 * Shared by the three online adjustments. The amount is validated and signed before the
	 * connection opens.
	 */
	private void online(OtherSubsRequest request, Long reasonCodeId, String reason, Long customerId) throws ToskaException {
		float amount = PpasAccounts.amount(request);
		float signed = ADD.equals(request.getOperationType()) ? amount : -amount;
		prep(c -> {
			// With a customer id, the line must be a subscriber row of that customer whose status
			// is not 'D'.
			if (customerId != null && CustomerRows.first(c, "SELECT 1 FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS <> 'D' "
					+ "AND CUSTOMER_ID = ?", rs -> 1, request.getGsmNo(), customerId) == null)
				throw new ToskaException("Line " + request.getGsmNo() + " is not customer " + customerId + "'s");
			request.setPreviousCounter(String.valueOf(PpasAccounts.balance(c, request.getGsmNo())));
			// No channel transaction id is passed, so unique() does not check for repeats here.
			adjust(c, request.getGsmNo(), signed, request.getOperationType(), request.getOperationChannel(), null, null,
					PpasAccounts.uid(request.getEntUser()));
			PpasAccounts.done(request, PpasAccounts.ADJUSTMENT, null);
			// The reason is set on the request only when an id is given, before it is recorded.
			if (reasonCodeId != null) {
				Reason code = new Reason();
				code.setId(reasonCodeId.intValue());
				request.setReason(code);
			}
			PpasAccounts.record(c, request, CustomerRows.nextId(c, "REQ_SEQ"), null, "REASON", reason);
			return null;
		});
	}

	/**
	 * Checks the transaction id, changes the balance, then writes the transaction. It returns the
	 * transaction's result.
	 */
	private static long adjust(Connection c, String msisdn, float signed, String code, String channel, String trxId,
			String trxTimestamp, String user) throws SQLException, ToskaException {
		unique(c, channel, trxId);
		float after = PpasAccounts.addBalance(c, msisdn, signed);
		return PpasAccounts.transaction(c, msisdn, "ADJUSTMENT", signed, after, "ADJ_CODE", code, "CHANNEL", channel,
				"CHANNEL_TRX_ID", trxId, "CHANNEL_TRX_TS", trxTimestamp, "USER_NAME", user);
	}

	private static Object move(Connection c, String from, String to, float amount, String channel, String cardGroup)
			throws SQLException, ToskaException {
		// Only the sender is checked for null. Equal lines are refused before any balance is read
		// or changed.
		if (from == null || from.equals(to))
			throw new ToskaException("A transfer needs two different lines");
		PpasAccounts.balance(c, to);
		// The sender is debited before the receiver is credited, and each gets its own transaction
		// row naming the other line.
		float fromAfter = PpasAccounts.addBalance(c, from, -amount);
		float toAfter = PpasAccounts.addBalance(c, to, amount);
		PpasAccounts.transaction(c, from, "TRANSFER_OUT", -amount, fromAfter, "OTHER_MSISDN", to, "CHANNEL", channel,
				"CARD_GROUP", cardGroup);
		return PpasAccounts.transaction(c, to, "TRANSFER_IN", amount, toAfter, "OTHER_MSISDN", from, "CHANNEL", channel,
				"CARD_GROUP", cardGroup);
	}

	/** A channel's transaction id is taken once. */
	private static void unique(Connection c, String channel, String channelTrxId) throws SQLException, ToskaException {
		// A null transaction id skips the check. The same id under another channel is accepted.
		if (channelTrxId != null && CustomerRows.first(c, "SELECT 1 FROM PPAS_TRANSACTION WHERE CHANNEL = ? AND CHANNEL_TRX_ID = ?",
				rs -> 1, channel, channelTrxId) != null)
			throw new ToskaException("Transaction " + channelTrxId + " of " + channel + " was already processed");
	}

	private static float required(Float amount) throws ToskaException {
		if (amount == null)
			throw new ToskaException("No amount given");
		return amount.floatValue();
	}

	/**
	 * Rejects zero as well as negative amounts, after required rejects null.
	 */
	private static float positive(Float amount) throws ToskaException {
		if (required(amount) <= 0)
			throw new ToskaException("The amount must be positive, not " + amount);
		return amount.floatValue();
	}

	/**
	 * A ToskaException raised inside the work passes through unchanged. Only SQLException is
	 * logged and wrapped, and the connection is closed in every case.
	 */
	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("PTS operation failed: " + e.getMessage());
			throw new ToskaException("PTS operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
