/*
 * Keeps each number's Kumbara balances and their history in the QDB. Every public method that
 * touches the database runs its SQL in one qdb() call on one connection. Money moves go through
 * debit(), which takes from the main balance only when it covers the amount, and move(). move()
 * changes the balances, opens a missing account and writes a KUMBARA_TRANSACTION row with the
 * balances after the change. Answers come from message(), or from account() when the balances
 * after the operation are added. Refusals come back as message codes, while SQL failures become
 * ToskaException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.callbonusaccount.KumbaraAutoRedemptionsClass;
import com.sysabex.toska.model.callbonusaccount.KumbaraMessageClass;
import com.sysabex.toska.model.callbonusaccount.KumbaraRedemptionRulesClass;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Kumbara, the call bonus account of a number (QDB table KUMBARA_ACCOUNT): bonus collected in the
 * main balance and moved to the redemption balance to be redeemed for a pack (KUMBARA_PACK, with
 * the amounts it takes). Every movement is a KUMBARA_TRANSACTION row with the balances after it;
 * redemption requests (KUMBARA_REDEMPTION) wait until the redemption platform marks them SUCCESS;
 * automatic redemption orders per marketing message type are KUMBARA_AUTO_REDEMPTION rows. Message
 * codes: 0 done, 1 no account, 2 insufficient balance, 3 invalid amount, 4 already defined, 5 not
 * found, 6 invalid pack.
 */
public class CallBonusAccountOperationsBean extends EJBBase {

	public static final int OK = 0, NO_ACCOUNT = 1, INSUFFICIENT = 2, INVALID_AMOUNT = 3, EXISTS = 4, NOT_FOUND = 5,
			INVALID_PACK = 6;

	/**
	 * STATUS values of KUMBARA_REDEMPTION; requests are written as WAITING.
	 */
	public static final String WAITING = "WAITING", SUCCESS = "SUCCESS";

	public void ejbCreate() {
		log.debug("CallBonusAccountOperationsBean created");
	}

	public KumbaraMessageClass getKumbaraAccount(String MSISDN, String channel) throws ToskaException {
		// Answers NO_ACCOUNT, with no balances, when the number has no account.
		return qdb(c -> account(c, MSISDN, OK, "Account read"));
	}

	/** Moves the amount from the main to the redemption balance and requests its redemption. */
	public KumbaraMessageClass copyMainToRedemption(String MSISDN, int Amount, String Reason, String userID, String channel)
			throws ToskaException {
		return qdb(c -> {
			// A refusal is returned as the answer and nothing is moved or requested.
			KumbaraMessageClass refused = debit(c, MSISDN, Amount);
			if (refused != null)
				return refused;
			// debit has already lowered the main balance, so this only adds to the redemption
			// balance. E.g. main 100, redemption 0 and amount 30 leave 70 and 30, and the COPY row
			// records them.
			move(c, MSISDN, 0, Amount, "COPY", Amount, Reason, null, null, channel, userID);
			// The request is written as WAITING; nothing here marks it SUCCESS.
			CoreRows.update(c, "INSERT INTO KUMBARA_REDEMPTION (ID, MSISDN, AMOUNT, REASON, STATUS, CHANNEL, USER_ID, REQUEST_DATE) "
					+ "VALUES (?, ?, ?, ?, 'WAITING', ?, ?, CURRENT_TIMESTAMP)", Long.valueOf(CoreRows.nextId(c, "KUMBARA_SEQ")),
					MSISDN, Integer.valueOf(Amount), Reason, channel, userID);
			return account(c, MSISDN, OK, "Redemption requested");
		});
	}

	public KumbaraMessageClass insertAutoRedemption(String MSISDN, int PackID, int Amount, String MktMsgType, String userID,
			String channel) throws ToskaException {
		return autoRedemption(MSISDN, PackID, Amount, MktMsgType, userID, channel, true);
	}

	public KumbaraMessageClass updateAutoRedemption(String MSISDN, int PackID, int Amount, String MktMsgType, String userID,
			String channel) throws ToskaException {
		return autoRedemption(MSISDN, PackID, Amount, MktMsgType, userID, channel, false);
	}

	public KumbaraMessageClass deleteAutoRedemption(String MSISDN, String MktMsgType, String channel) throws ToskaException {
		// Deletes without checking the account: zero rows gives NOT_FOUND whether or not the
		// number has an account.
		return qdb(c -> CoreRows.update(c, "DELETE FROM KUMBARA_AUTO_REDEMPTION WHERE MSISDN = ? AND MKT_MSG_TYPE = ?", MSISDN,
				MktMsgType) == 0 ? message(MSISDN, NOT_FOUND, "No automatic redemption of " + MktMsgType)
						: message(MSISDN, OK, "Automatic redemption deleted"));
	}

	/** The active packs the account can be redeemed for, with the least and most amount they take. */
	public KumbaraRedemptionRulesClass getRedemptionRules(String MSISDN, String channel) throws ToskaException {
		return qdb(c -> {
			KumbaraRedemptionRulesClass rules = new KumbaraRedemptionRulesClass();
			rules.setMsisdn(MSISDN);
			if (balances(c, MSISDN) == null) {
				rules.setMessageCode(NO_ACCOUNT);
				rules.setMessageText("No Kumbara account " + MSISDN);
				return rules;
			}
			// Only packs with STATUS 1 count.
			List packs = CoreRows.query(c, "SELECT PACK_ID, MIN_AMOUNT, MAX_AMOUNT FROM KUMBARA_PACK WHERE STATUS = 1 ORDER BY PACK_ID",
					rs -> new int[] { rs.getInt(1), rs.getInt(2), rs.getInt(3) });
			int[] ids = new int[packs.size()];
			// least starts at Integer.MAX_VALUE so that the first pack sets it.
			int least = Integer.MAX_VALUE, most = 0;
			for (int i = 0; i < ids.length; i++) {
				int[] pack = (int[]) packs.get(i);
				ids[i] = pack[0];
				least = Math.min(least, pack[1]);
				most = Math.max(most, pack[2]);
			}
			rules.setRedemptionPackIDs(ids);
			// Min and max are taken across packs. E.g. packs (1, 10..50) and (2, 20..100) give ids
			// [1, 2], min 10 and max 100; with no packs both are 0.
			rules.setMinRedemptionAmount(ids.length == 0 ? 0 : least);
			rules.setMaxRedemptionAmount(most);
			rules.setMessageText(ids.length + " packs");
			return rules;
		});
	}

	public KumbaraAutoRedemptionsClass getAutoRedemption(String MSISDN, String MktMsgType, String channel) throws ToskaException {
		return qdb(c -> {
			KumbaraAutoRedemptionsClass auto = new KumbaraAutoRedemptionsClass();
			auto.setMsisdn(MSISDN);
			auto.setMktMsgType(MktMsgType);
			// The row mapper fills auto directly. first returns null when no row matches, and
			// pack, amount, user, channel and date then stay unset.
			if (CoreRows.first(c, "SELECT * FROM KUMBARA_AUTO_REDEMPTION WHERE MSISDN = ? AND MKT_MSG_TYPE = ?", rs -> {
				auto.setPackID(rs.getInt("PACK_ID"));
				auto.setAmount(rs.getInt("AMOUNT"));
				auto.setUserID(rs.getString("USER_ID"));
				auto.setChannel(rs.getString("CHANNEL"));
				auto.setInsertDate(rs.getTimestamp("INSERT_DATE"));
				return auto;
			}, MSISDN, MktMsgType) == null) {
				auto.setMessageCode(NOT_FOUND);
				auto.setMessageText("No automatic redemption of " + MktMsgType);
			}
			return auto;
		});
	}

	/** The account's movements, newest first, each a map of column name to value. */
	public List getKumbaraAccountHistory(String MSISDN, String channel, String userID) throws ToskaException {
		return rows("SELECT * FROM KUMBARA_TRANSACTION WHERE MSISDN = ? ORDER BY TRX_DATE DESC, ID DESC", MSISDN);
	}

	/** The account's redemption requests, newest first. */
	public List getRedemptionHistory(String MSISDN, String channel, String userID) throws ToskaException {
		return rows("SELECT * FROM KUMBARA_REDEMPTION WHERE MSISDN = ? ORDER BY REQUEST_DATE DESC, ID DESC", MSISDN);
	}

	/**
	 * The account's movements (KIND ACCOUNT) and its waiting redemption requests (KIND
	 * REDEMPTION), newest first, at most Limit of them.
	 */
	public List getKumbaraAndRedemptionWaitHistory(String MSISDN, String channel, String userID, int Limit)
			throws ToskaException {
		// Both branches give the same columns, named by the first. ID DESC orders rows that share
		// a date, and a negative Limit becomes 0, which returns no rows.
		return rows("SELECT * FROM (SELECT 'ACCOUNT' KIND, ID, TRX_TYPE OPERATION, AMOUNT, REASON, MKT_MSG_TYPE, TRX_DATE OP_DATE "
				+ "FROM KUMBARA_TRANSACTION WHERE MSISDN = ? UNION ALL SELECT 'REDEMPTION', ID, STATUS, AMOUNT, REASON, MKT_MSG_TYPE, "
				+ "REQUEST_DATE FROM KUMBARA_REDEMPTION WHERE MSISDN = ? AND STATUS = 'WAITING') ORDER BY OP_DATE DESC, ID DESC "
				+ "FETCH FIRST ? ROWS ONLY", MSISDN, MSISDN, Math.max(Limit, 0));
	}

	public KumbaraMessageClass isWaitingForRedemptionReq(String MSISDN, String MktMsgType, Timestamp startDate,
			Timestamp endDate, String userID, String channel) throws ToskaException {
		// The two checks share redemptionIn and differ only in the status they count; userID and
		// channel are not used.
		return redemptionIn(MSISDN, MktMsgType, startDate, endDate, WAITING);
	}

	public KumbaraMessageClass isSuccessRedemptionReq(String MSISDN, String MktMsgType, Timestamp startDate,
			Timestamp endDate, String userID, String channel) throws ToskaException {
		return redemptionIn(MSISDN, MktMsgType, startDate, endDate, SUCCESS);
	}

	/** Adds the amount to the main balance, opening the account when the number has none. */
	public KumbaraMessageClass addKumbaraAccount(String MSISDN, String Reason, String MktMsgType, int Amount, int CampaignID,
			String Channel, String userID) throws ToskaException {
		// Checked before a connection is taken.
		if (Amount <= 0)
			return message(MSISDN, INVALID_AMOUNT, "Invalid amount " + Amount);
		return qdb(c -> {
			// Adds to the main balance; when the number has no account, move opens one with Amount
			// as its main balance.
			move(c, MSISDN, Amount, 0, "ADD", Amount, Reason, MktMsgType, Integer.valueOf(CampaignID), Channel, userID);
			return account(c, MSISDN, OK, "Amount added");
		});
	}

	public KumbaraMessageClass substractKumbaraAccount(String MSISDN, String Reason, String MktMsgType, int Amount,
			int CampaignID, String Channel, String userID) throws ToskaException {
		return qdb(c -> {
			KumbaraMessageClass refused = debit(c, MSISDN, Amount);
			if (refused != null)
				return refused;
			// Zero deltas: debit has already taken the amount, so move only refreshes UPDATE_DATE
			// and writes the SUBTRACT row.
			move(c, MSISDN, 0, 0, "SUBTRACT", Amount, Reason, MktMsgType, Integer.valueOf(CampaignID), Channel, userID);
			return account(c, MSISDN, OK, "Amount subtracted");
		});
	}

	/** Moves the amount from one number's main balance to another's; answers the giving account. */
	public KumbaraMessageClass transferKumbaraAccount(String MSISDNFrom, String MSISDNTo, String Reason, String MktMsgType,
			int Amount, int CampaignID, String Channel, String userID) throws ToskaException {
		// A missing target, or a transfer to the same number, is answered NOT_FOUND before any SQL
		// runs.
		if (MSISDNTo == null || MSISDNTo.equals(MSISDNFrom))
			return message(MSISDNFrom, NOT_FOUND, "No other account to transfer to");
		return qdb(c -> {
			// The giver is debited first; when that is refused, nothing is written for either
			// number.
			KumbaraMessageClass refused = debit(c, MSISDNFrom, Amount);
			if (refused != null)
				return refused;
			Integer campaign = Integer.valueOf(CampaignID);
			move(c, MSISDNFrom, 0, 0, "TRANSFER_OUT", Amount, Reason, MktMsgType, campaign, Channel, userID);
			// e.g. A with main 50 sends 20 to B, who has no account: A keeps 30, B is opened with
			// 20, and a TRANSFER_OUT row and a TRANSFER_IN row are written.
			move(c, MSISDNTo, Amount, 0, "TRANSFER_IN", Amount, Reason, MktMsgType, campaign, Channel, userID);
			return account(c, MSISDNFrom, OK, "Amount transferred to " + MSISDNTo);
		});
	}

	private KumbaraMessageClass autoRedemption(String msisdn, int packId, int amount, String mktMsgType, String userID,
			String channel, boolean insert) throws ToskaException {
		return qdb(c -> {
			// The checks run in order: account, active pack, amount within the pack's inclusive
			// range, then whether the order already exists.
			if (balances(c, msisdn) == null)
				return message(msisdn, NO_ACCOUNT, "No Kumbara account " + msisdn);
			int[] pack = (int[]) CoreRows.first(c, "SELECT MIN_AMOUNT, MAX_AMOUNT FROM KUMBARA_PACK WHERE PACK_ID = ? AND STATUS = 1",
					rs -> new int[] { rs.getInt(1), rs.getInt(2) }, Integer.valueOf(packId));
			if (pack == null)
				return message(msisdn, INVALID_PACK, "Invalid pack " + packId);
			if (amount < pack[0] || amount > pack[1])
				return message(msisdn, INVALID_AMOUNT, "Pack " + packId + " takes " + pack[0] + " to " + pack[1]);
			boolean exists = CoreRows.value(c, "SELECT 1 FROM KUMBARA_AUTO_REDEMPTION WHERE MSISDN = ? AND MKT_MSG_TYPE = ?", msisdn,
					mktMsgType) != null;
			// exists == insert covers both refusals: inserting an existing order gives EXISTS, and
			// updating a missing one gives NOT_FOUND.
			if (exists == insert)
				return insert ? message(msisdn, EXISTS, "Automatic redemption of " + mktMsgType + " already defined")
						: message(msisdn, NOT_FOUND, "No automatic redemption of " + mktMsgType);
			// One value order serves both statements: it matches the INSERT's columns, and also
			// the UPDATE's SET values followed by its WHERE keys.
			Object[] values = { Integer.valueOf(packId), Integer.valueOf(amount), userID, channel, msisdn, mktMsgType };
			CoreRows.update(c, insert ? "INSERT INTO KUMBARA_AUTO_REDEMPTION (PACK_ID, AMOUNT, USER_ID, CHANNEL, MSISDN, MKT_MSG_TYPE, "
					+ "INSERT_DATE) VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)" : "UPDATE KUMBARA_AUTO_REDEMPTION SET PACK_ID = ?, "
					+ "AMOUNT = ?, USER_ID = ?, CHANNEL = ?, INSERT_DATE = CURRENT_TIMESTAMP WHERE MSISDN = ? AND MKT_MSG_TYPE = ?",
					values);
			return message(msisdn, OK, "Automatic redemption " + (insert ? "defined" : "changed"));
		});
	}

	private KumbaraMessageClass redemptionIn(String msisdn, String mktMsgType, Timestamp start, Timestamp end, String status)
			throws ToskaException {
		// Counts the requests with the given status. The date bounds below are inclusive, and a
		// null bound leaves that side open.
		StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM KUMBARA_REDEMPTION WHERE MSISDN = ? AND STATUS = ?");
		List params = new ArrayList(List.of(msisdn, status));
		CoreRows.filter(sql, params, "MKT_MSG_TYPE", mktMsgType);
		if (start != null) {
			sql.append(" AND REQUEST_DATE >= ?");
			params.add(start);
		}
		if (end != null) {
			sql.append(" AND REQUEST_DATE <= ?");
			params.add(end);
		}
		// COUNT(*) is read as a Number, since its Java type depends on the driver.
		int count = qdb(c -> (Number) CoreRows.value(c, sql.toString(), params.toArray())).intValue();
		return count > 0 ? message(msisdn, OK, count + " " + status + " redemption requests")
				: message(msisdn, NOT_FOUND, "No " + status + " redemption request");
	}

	/** Takes the amount from the main balance; answers why it cannot, or null when it was taken. */
	private static KumbaraMessageClass debit(Connection c, String msisdn, int amount) throws SQLException {
		// Checked here, so every caller refuses zero and negative amounts.
		if (amount <= 0)
			return message(msisdn, INVALID_AMOUNT, "Invalid amount " + amount);
		// The balance test sits in the UPDATE itself, so the check and the debit are one statement
		// and this path never takes the main balance below zero.
		if (CoreRows.update(c, "UPDATE KUMBARA_ACCOUNT SET MAIN_BALANCE = MAIN_BALANCE - ? WHERE MSISDN = ? AND MAIN_BALANCE >= ?",
				Integer.valueOf(amount), msisdn, Integer.valueOf(amount)) > 0)
			return null;
		// Zero rows means either no account or too little balance; reading the balances tells the
		// two apart. E.g. main 10 and amount 15 gives INSUFFICIENT with the balances.
		int[] balances = balances(c, msisdn);
		if (balances == null)
			return message(msisdn, NO_ACCOUNT, "No Kumbara account " + msisdn);
		return account(c, msisdn, INSUFFICIENT, "Main balance " + balances[0] + " is less than " + amount);
	}

	/** Changes the balances (opening the account when missing) and writes the movement. */
	private static void move(Connection c, String msisdn, int mainDelta, int redemptionDelta, String type, int amount,
			String reason, String mktMsgType, Integer campaignId, String channel, String user) throws SQLException {
		// Updates first and inserts only when no row changed; the insert takes the deltas as the
		// opening balances.
		if (CoreRows.update(c, "UPDATE KUMBARA_ACCOUNT SET MAIN_BALANCE = MAIN_BALANCE + ?, REDEMPTION_BALANCE = REDEMPTION_BALANCE "
				+ "+ ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE MSISDN = ?", Integer.valueOf(mainDelta), Integer.valueOf(redemptionDelta),
				msisdn) == 0)
			CoreRows.update(c, "INSERT INTO KUMBARA_ACCOUNT (MSISDN, MAIN_BALANCE, REDEMPTION_BALANCE, CREATE_DATE, UPDATE_DATE) "
					+ "VALUES (?, ?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)", msisdn, Integer.valueOf(mainDelta),
					Integer.valueOf(redemptionDelta));
		// INSERT ... SELECT copies the balances from the account row as they stand after the
		// change above.
		CoreRows.update(c, "INSERT INTO KUMBARA_TRANSACTION (ID, MSISDN, TRX_TYPE, AMOUNT, REASON, MKT_MSG_TYPE, CAMPAIGN_ID, "
				+ "MAIN_BALANCE, REDEMPTION_BALANCE, CHANNEL, USER_ID, TRX_DATE) SELECT ?, MSISDN, ?, ?, ?, ?, ?, MAIN_BALANCE, "
				+ "REDEMPTION_BALANCE, ?, ?, CURRENT_TIMESTAMP FROM KUMBARA_ACCOUNT WHERE MSISDN = ?",
				Long.valueOf(CoreRows.nextId(c, "KUMBARA_SEQ")), type, Integer.valueOf(amount), reason, mktMsgType, campaignId, channel,
				user, msisdn);
	}

	/** The main and redemption balances, or null when the number has no account. */
	private static int[] balances(Connection c, String msisdn) throws SQLException {
		return (int[]) CoreRows.first(c, "SELECT MAIN_BALANCE, REDEMPTION_BALANCE FROM KUMBARA_ACCOUNT WHERE MSISDN = ?",
				rs -> new int[] { rs.getInt(1), rs.getInt(2) }, msisdn);
	}

	private static KumbaraMessageClass account(Connection c, String msisdn, int code, String text) throws SQLException {
		// Balances are read after the operation; with no account the answer becomes NO_ACCOUNT,
		// whatever code was asked for.
		int[] balances = balances(c, msisdn);
		if (balances == null)
			return message(msisdn, NO_ACCOUNT, "No Kumbara account " + msisdn);
		KumbaraMessageClass m = message(msisdn, code, text);
		m.setMainBalance(balances[0]);
		m.setRedemptionBalance(balances[1]);
		return m;
	}

	private static KumbaraMessageClass message(String msisdn, int code, String text) {
		// Balances are left unset here; account() fills them in.
		KumbaraMessageClass m = new KumbaraMessageClass();
		m.setMsisdn(msisdn);
		m.setMessageCode(code);
		m.setMessageText(text);
		return m;
	}

	private List rows(String sql, Object... params) throws ToskaException {
		// All three history methods read through here, and CoreRows::map turns each row into its
		// map.
		return qdb(c -> CoreRows.query(c, sql, CoreRows::map, params));
	}

	/**
	 * The connection is closed in finally whether the work returns an answer or throws.
	 */
	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Kumbara operation failed: " + e.getMessage());
			throw new ToskaException("Kumbara operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
