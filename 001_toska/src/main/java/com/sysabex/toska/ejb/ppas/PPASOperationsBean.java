/*
 * Serves the CRM's prepaid work against the PREP database. It reads lines, balances, dedicated
 * accounts, accumulators, bonuses, ticklers and disconnection reasons, and it writes recharges,
 * adjustments, disconnections and operation records. Each method that touches the database goes
 * through prep, which wraps an SQLException in ToskaException and closes the connection on every
 * path; a method that calls prep twice asks for a connection each time. Record reads and reports
 * start from RECORD_SELECT, with between adding date bounds and records mapping the rows. Counter
 * limits go through limits, count and blocked: limitCheck refuses or blocks a user, while
 * checkUserStatusForDedAccAdjLimit only reports.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.posi.Accumulator;
import com.sysabex.toska.model.posi.DAAHistory;
import com.sysabex.toska.model.posi.DedicatedAccount;
import com.sysabex.toska.model.ppas.Account;
import com.sysabex.toska.model.ppas.BonusDetail;
import com.sysabex.toska.model.ppas.CampaignAccumulator;
import com.sysabex.toska.model.ppas.CounterBlockedUser;
import com.sysabex.toska.model.ppas.CounterTransferDetail;
import com.sysabex.toska.model.ppas.CustomerMasterValue;
import com.sysabex.toska.model.ppas.DisconnectionReason;
import com.sysabex.toska.model.ppas.ManuelTicklerValue;
import com.sysabex.toska.model.ppas.MarketDefValues;
import com.sysabex.toska.model.ppas.PPASTickler;
import com.sysabex.toska.model.ppas.PREPHistory;
import com.sysabex.toska.model.ppas.PTSHistoryResponseClass;
import com.sysabex.toska.model.ppas.PromotionInfo;
import com.sysabex.toska.model.ppas.SummaryReport;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.report.SQLGenerator;
import com.sysabex.vsip.message.OKKRechargeMessageClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The prepaid platform (PPAS) seen from the CRM: the lines' accounts, balances, dedicated accounts,
 * accumulators and bonuses, the prepaid operation records (PPAS_RECORD, numbered from REQ_SEQ) and
 * their reports, and the counter users' daily limits: a user going over PPAS_USER_LIMIT on a line or
 * in all is blocked (PPAS_BLOCKED_USER) until unblocked. Who reads a line's history, HRN or transfers
 * is written to PPAS_QUERY_LOG. All in PREP (sql/ppasoperations.schema.sql).
 */
public class PPASOperationsBean extends EJBBase {

	/** The channel whose dedicated account campaigns getDedicatedAccountAndCampaignInfo lists. */
	static final String CRM_CHANNEL = "TOSKA";

	/** PPAS_BLOCK_REASON: the daily limit on one line, the user's daily limit in all. */
	static final int LINE_LIMIT = 1, USER_LIMIT = 2;

	/** OP_TYPE of the unreadable card recharges in PPAS_USER_LIMIT. */
	static final String UNREADABLE_CARD = "UNREADABLE_CARD";

	/** checkUserStatusForDedAccAdj: allowed, the user is blocked, the user went over a limit now. */
	static final int ALLOWED = 0, BLOCKED = 1, LIMIT_EXCEEDED = 2;

	/** The report dates' format; the end date is taken whole. */
	static final String REPORT_DATE = "dd/MM/yyyy";

	/**
	 * The always-true WHERE 1 = 1 lets every filter (between, report's channel, location and user)
	 * be added as " AND ..." without tracking whether it is the first. The left join keeps records
	 * whose OP_CODE has no PPAS_OPERATION row, with OPERATION_NAME null.
	 */
	private static final String RECORD_SELECT = "SELECT R.*, O.NAME OPERATION_NAME FROM PPAS_RECORD R "
			+ "LEFT JOIN PPAS_OPERATION O ON O.OP_CODE = R.OP_CODE WHERE 1 = 1";

	/**
	 * Counts only rows entered from the database's current day onward, so the daily limits in
	 * count and checkUserStatusForUnReadableCard reset at the database's midnight, not after 24
	 * hours.
	 */
	private static final String TODAY = " AND ENT_DATE >= CURRENT_DATE";

	public void ejbCreate() {
		log.debug("PPASOperationsBean created");
	}

	/** The former subscriptions (disconnected) of the number, the latest first. */
	public List getOldCustomerInfo(String msisdn) throws ToskaException {
		// STATUS 'D' marks a closed subscription, the same value disconnectSubscriber writes, so a
		// number reused several times gives one row per former subscriber.
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS = 'D' "
				+ "ORDER BY END_SERVICE_DATE DESC", rs -> {
					CustomerMasterValue v = new CustomerMasterValue();
					v.setCustomerId(rs.getInt("CUSTOMER_ID"));
					v.setMsisdn(rs.getString("MSISDN"));
					v.setCustomerStatus(rs.getString("STATUS"));
					v.setBeginServiceDate(rs.getDate("BEGIN_SERVICE_DATE"));
					v.setEndServiceDate(rs.getDate("END_SERVICE_DATE"));
					v.setDisconnectReason(rs.getString("DISCONNECT_REASON"));
					v.setSloc(rs.getString("SLOC"));
					v.setSrva(rs.getString("SRVA"));
					return v;
				}, msisdn));
	}

	/** Runs the generator's statement on PREP; each row as a column to value map. */
	public List generateReport(SQLGenerator sqlGenerator) throws ToskaException {
		// A null generator or a null statement are both refused here, before a connection is
		// taken; each row then comes back as a column to value map built by CustomerRows.MAP.
		String sql = sqlGenerator == null ? null : sqlGenerator.getSQLStatement();
		if (sql == null)
			throw new ToskaException("No report statement given");
		return prep(c -> CustomerRows.query(c, sql, CustomerRows.MAP));
	}

	/** A new root whose sub reasons are the top disconnection reasons, each with its own. */
	public DisconnectionReason getDisconnectionReasonTree() throws ToskaException {
		// The root has id 0 and is not in the table; reasons hangs the top-level rows, and any row
		// whose parent is missing, under it.
		DisconnectionReason root = new DisconnectionReason(0, "Root", 0);
		reasons(root);
		return root;
	}

	public List getDisconnectionReasonList() throws ToskaException {
		// Each call builds its own throwaway root and reads the table again; the list keeps the ID
		// order of the query because reasons returns a LinkedHashMap.
		return new ArrayList(reasons(new DisconnectionReason(0, "Root", 0)).values());
	}

	/** The reasons by their id as a String. */
	public Map getDisconnectionReasonMap() throws ToskaException {
		// Copied into a HashMap, so the keys are the ids as Strings (such as "12") and the ID
		// order is not kept.
		return new HashMap(reasons(new DisconnectionReason(0, "Root", 0)));
	}

	/** The dedicated accounts the CRM channel's campaigns fill, by priority. */
	public List getDedicatedAccountAndCampaignInfo() throws ToskaException {
		// The single parameter binds CRM_CHANNEL to the ? appended to the SELECT in
		// dedicatedAccounts.
		return dedicatedAccounts(" WHERE CHANNEL = ?", CRM_CHANNEL);
	}

	public List getDedicatedAccountAndCampaignInfoForAllChannels() throws ToskaException {
		// With no WHERE and no parameters every PPAS_DA_DEF row is read, then sorted the same way
		// as the channel-filtered list.
		return dedicatedAccounts("");
	}

	/** 1 when the number's active line belongs to the identity number, else 0. */
	public int getDedicatedInfoConfirmationCount(String msisdn, String customerIdNumber) throws Exception {
		// Counts the number's rows with that identity number that are not closed and narrows the
		// COUNT to an int; the answer is 1 only when there is exactly one such row.
		return prep(c -> ((Number) CustomerRows.first(c, "SELECT COUNT(*) FROM PPAS_SUBSCRIBER WHERE MSISDN = ? "
				+ "AND ID_NUMBER = ? AND STATUS <> 'D'", rs -> rs.getLong(1), msisdn, customerIdNumber)).intValue());
	}

	/**
	 * Closes the request's active line with the platform reason of the request's reason, and
	 * records the disconnection as done.
	 */
	public void disconnectSubscriber(OtherSubsRequest otherSubsRequest, String userName) throws ToskaException {
		prep(c -> {
			// The line's account is read through PpasAccounts before anything is written for the
			// number.
			PpasAccounts.account(c, otherSubsRequest.getGsmNo());
			String reason = null;
			// With no reason on the request, DISCONNECT_REASON is written as null.
			if (otherSubsRequest.getReason() != null) {
				int id = otherSubsRequest.getReason().getId();
				reason = (String) CustomerRows.first(c, "SELECT PPAS_REASON FROM PPAS_DISCONNECT_REASON WHERE ID = ?",
						rs -> rs.getString(1), id);
				// A reason id with no PPAS_REASON mapping falls back to its own digits; id 12 with
				// no row is stored as "12".
				if (reason == null)
					reason = String.valueOf(id);
			}
			// The STATUS <> 'D' condition leaves earlier closed subscriptions of the number
			// untouched, so only the current line gets today's end and removal dates.
			CustomerRows.update(c, "UPDATE PPAS_SUBSCRIBER SET STATUS = 'D', END_SERVICE_DATE = CURRENT_DATE, "
					+ "SERVICE_REMOVAL_DATE = CURRENT_DATE, DISCONNECT_REASON = ? WHERE MSISDN = ? AND STATUS <> 'D'",
					reason, otherSubsRequest.getGsmNo());
			PpasAccounts.done(otherSubsRequest, PpasAccounts.DISCONNECTION, null);
			// The record number is drawn from REQ_SEQ on the same connection, and the user written
			// is the request's entering user when uid finds one, else userName.
			PpasAccounts.record(c, otherSubsRequest, CustomerRows.nextId(c, "REQ_SEQ"), user(otherSubsRequest, userName));
			log.info("disconnectSubscriber: " + otherSubsRequest.getGsmNo() + " closed, reason " + reason);
			return null;
		});
	}

	/** Loads the request's amount on its line; the balance after. */
	public Float recharge(OtherSubsRequest otherSubsRequest, String userName, String channel) throws ToskaException {
		// Checked before a connection is opened, so a zero or negative amount writes nothing.
		float amount = PpasAccounts.amount(otherSubsRequest);
		if (amount <= 0)
			throw new ToskaException("A recharge needs a positive amount, not " + amount);
		return prep(c -> {
			String msisdn = otherSubsRequest.getGsmNo();
			// addBalance's result is the balance after the load; it is written with the
			// transaction row and returned to the caller.
			float after = PpasAccounts.addBalance(c, msisdn, amount);
			PpasAccounts.transaction(c, msisdn, "RECHARGE", amount, after, "CHANNEL", channel, "USER_NAME", userName);
			PpasAccounts.done(otherSubsRequest, PpasAccounts.ADJUSTMENT, "ADD");
			// The channel is set on the request before record so the stored record carries the
			// channel of this recharge.
			otherSubsRequest.setOperationChannel(channel);
			PpasAccounts.record(c, otherSubsRequest, CustomerRows.nextId(c, "REQ_SEQ"), userName);
			return after;
		});
	}

	/**
	 * Adjusts the dedicated account named in param1 of the request's line by its amount, added
	 * for operation type ADD and taken for any other, and records it.
	 */
	public void dedAccAdj(OtherSubsRequest otherSubsRequest, String userName) throws ToskaException {
		float amount = PpasAccounts.amount(otherSubsRequest);
		// Only the exact type "ADD" adds; any other type, null included, subtracts. An amount of
		// 50 with type SUB becomes -50.
		float signed = "ADD".equals(otherSubsRequest.getOperationType()) ? amount : -amount;
		prep(c -> {
			String msisdn = otherSubsRequest.getGsmNo(), accId = otherSubsRequest.getParam1();
			float after = PpasAccounts.addDedicated(c, msisdn, accId, signed);
			PpasAccounts.transaction(c, msisdn, "DA", signed, after, "ACC_ID", accId, "ADJ_CODE",
					otherSubsRequest.getOperationType(), "CHANNEL", otherSubsRequest.getOperationChannel(), "USER_NAME", userName,
					"REASON", otherSubsRequest.getDescription());
			PpasAccounts.done(otherSubsRequest, PpasAccounts.DEDICATED, otherSubsRequest.getOperationType());
			// ACCOUNT_TYPE is filled with the dedicated account id, so the record names which
			// account was changed.
			PpasAccounts.record(c, otherSubsRequest, CustomerRows.nextId(c, "REQ_SEQ"), userName, "ACCOUNT_TYPE", accId);
			return null;
		});
	}

	public List getBonusDetail(String msisdn) throws ToskaException {
		// The left join keeps bonuses with no promotion row, giving a null promotion name; the
		// newest BDTS comes first.
		return prep(c -> CustomerRows.query(c, "SELECT B.*, P.NAME FROM PPAS_BONUS B LEFT JOIN PPAS_PROMOTION P "
				+ "ON P.ID = B.PROMOTION_ID WHERE B.MSISDN = ? ORDER BY B.BDTS DESC", rs -> {
					BonusDetail b = new BonusDetail();
					b.setSubscriberMsisdn(rs.getString("MSISDN"));
					b.setPromotionName(rs.getString("NAME"));
					b.setBdts(rs.getTimestamp("BDTS"));
					b.setBdto(rs.getLong("BDTO"));
					b.setAmount1(rs.getString("AMOUNT1"));
					b.setAmount2(rs.getString("AMOUNT2"));
					b.setAmount3(rs.getString("AMOUNT3"));
					b.setAmount4(rs.getString("AMOUNT4"));
					b.setAmount5(rs.getString("AMOUNT5"));
					return b;
				}, msisdn));
	}

	/** Of the given promotions, those the number got a bonus from, by promotion id. */
	public Map getPromotionsInfoMap(String msisdn, int[] promotionIds) throws ToskaException {
		// Each row is carried as an id and PromotionInfo pair so the filter below can compare the
		// id without reading it back from the PromotionInfo.
		List<Object[]> rows = prep(c -> CustomerRows.query(c, "SELECT DISTINCT P.ID, P.NAME, P.ACCUMULATOR_ID, P.MAX_BALANCE "
				+ "FROM PPAS_PROMOTION P JOIN PPAS_BONUS B ON B.PROMOTION_ID = P.ID WHERE B.MSISDN = ?", rs -> {
					PromotionInfo p = new PromotionInfo();
					p.setCampaignName(rs.getString("NAME"));
					p.setAccumulatorId(CustomerRows.integer(rs, "ACCUMULATOR_ID"));
					p.setMaxBalance(CustomerRows.integer(rs, "MAX_BALANCE"));
					return new Object[] { rs.getInt("ID"), p };
				}, msisdn));
		Map result = new HashMap();
		// Only promotions both in the given ids and with a bonus for the number are kept, keyed by
		// their Integer id; a null or empty id array gives an empty map.
		for (Object[] row : rows)
			for (int id : promotionIds == null ? new int[0] : promotionIds)
				if (id == (Integer) row[0])
					result.put(row[0], row[1]);
		return result;
	}

	public void recordInsert(OtherSubsRequest otherSubsRequest) throws ToskaException {
		// The sequence value is fetched as a String on one connection and parsed back to a long,
		// then the record is written on a second one.
		recordInsert(otherSubsRequest, Long.parseLong(nextValueOfREQ_SEQ()), null);
	}

	public void recordInsert(OtherSubsRequest otherSubsRequest, long recordObjectId) throws ToskaException {
		recordInsert(otherSubsRequest, recordObjectId, null);
	}

	/** Records the request under the record number, entered by userName (the request's user when null). */
	public void recordInsert(OtherSubsRequest otherSubsRequest, long recordObjectId, String userName) throws ToskaException {
		prep(c -> {
			// A null userName is passed through, and PpasAccounts.record is given the choice of
			// user.
			PpasAccounts.record(c, otherSubsRequest, recordObjectId, userName);
			return null;
		});
	}

	/** Records the request with its reason, the approving user and whether the usage approved it. */
	public void recordInsertWithReason(OtherSubsRequest otherSubsRequest, long recordObjectId, long reasonID,
			long userId, int approvedFromUsage) throws ToskaException {
		// The reason is set on the caller's request object itself, so the caller sees it
		// afterwards too.
		Reason reason = new Reason();
		reason.setId((int) reasonID);
		otherSubsRequest.setReason(reason);
		prep(c -> {
			// The approving user's id and the usage flag are passed as extra column and value
			// pairs after the null user name.
			PpasAccounts.record(c, otherSubsRequest, recordObjectId, null, "USER_ID", userId, "APPROVED_FROM_USAGE",
					approvedFromUsage);
			return null;
		});
	}

	/** Marks the number's record as updated on the platform. */
	public void recordUpdate(String msisdn, long updatedRecordId) throws ToskaException {
		// The GSM_NO condition ties the change to the number as well, so a record number of
		// another line updates nothing and updateRecord throws.
		updateRecord(updatedRecordId, "UPDATE PPAS_RECORD SET SERVICE_UPDATE = '1', MOD_DATE = CURRENT_TIMESTAMP WHERE RECORD_NO = ? AND GSM_NO = ?",
				updatedRecordId, msisdn);
	}

	/** Sets the named columns of the record to the values in the same order. */
	public void recordUpdate(ArrayList paramOrder, ArrayList valueOrder, long updatedRecordId) throws ToskaException {
		// Passes a null user, so COALESCE in recordUpdateWithReason keeps the record's MOD_USER.
		recordUpdateWithReason(paramOrder, valueOrder, updatedRecordId, null);
	}

	/** Marks the number's record as updated on the VAS side. */
	public void recordUpdateVas(String msisdn, long updatedRecordId) throws ToskaException {
		updateRecord(updatedRecordId, "UPDATE PPAS_RECORD SET VAS_UPDATE = '1', MOD_DATE = CURRENT_TIMESTAMP WHERE RECORD_NO = ? AND GSM_NO = ?",
				updatedRecordId, msisdn);
	}

	public void recordDelete(long updatedRecordId) throws ToskaException {
		// Deleting a record number that does not exist throws through updateRecord, like the
		// updates.
		updateRecord(updatedRecordId, "DELETE FROM PPAS_RECORD WHERE RECORD_NO = ?", updatedRecordId);
	}

	/** Sets the named PPAS_RECORD columns to the values in the same order, modified by userName. */
	public void recordUpdateWithReason(ArrayList paramOrder, ArrayList valueOrder, long updatedRecordId, String userName)
			throws ToskaException {
		// Checked before any connection is taken; every column name must be paired with one value
		// in the same position.
		if (paramOrder == null || valueOrder == null || paramOrder.isEmpty() || paramOrder.size() != valueOrder.size())
			throw new ToskaException("Each column to update needs one value");
		// A copy, so the user name and record number added below do not change the caller's list.
		List values = new ArrayList(valueOrder);
		StringBuilder sql = new StringBuilder("UPDATE PPAS_RECORD SET ");
		List columns = prep(c -> {
			List names = new ArrayList();
			// Column names cannot be bound as parameters, so the table's own column names are read
			// from the metadata of a query that returns no rows and each given name is checked
			// against them.
			try (PreparedStatement ps = c.prepareStatement("SELECT * FROM PPAS_RECORD WHERE 1 = 0")) {
				ResultSetMetaData md = ps.getMetaData();
				for (int i = 1; i <= md.getColumnCount(); i++)
					names.add(md.getColumnName(i));
			}
			return names;
		});
		for (Object param : paramOrder) {
			// Names are trimmed and upper-cased before the check; " comments " becomes COMMENTS.
			// RECORD_NO is refused so the row's key cannot be rewritten.
			String column = String.valueOf(param).trim().toUpperCase();
			if (!columns.contains(column) || column.equals("RECORD_NO"))
				throw new ToskaException("Not a column of a prepaid record: " + param);
			sql.append(column).append(" = ?, ");
		}
		// COALESCE keeps the current MOD_USER when userName is null; the user and the record
		// number take the last two places, after the column values.
		sql.append("MOD_USER = COALESCE(?, MOD_USER), MOD_DATE = CURRENT_TIMESTAMP WHERE RECORD_NO = ?");
		values.add(userName);
		values.add(updatedRecordId);
		updateRecord(updatedRecordId, sql.toString(), values.toArray());
	}

	public List generateReportForUser(String pStartDate, String pEndDate, String pChannelg, String pUserId,
			int overallTime) throws ToskaException {
		// The user report passes no location; overallTime 1 drops the date bounds in report.
		return report(pStartDate, pEndDate, overallTime, pChannelg, null, pUserId);
	}

	public List generateReportForLocation(String pStartDate, String pEndDate, String pUserLocation, String pChannelg,
			String userId, int overallTime) throws ToskaException {
		return report(pStartDate, pEndDate, overallTime, pChannelg, pUserLocation, userId);
	}

	public List generateFullReport(String pStartDate, String pEndDate, String pChannelg, int overallTime)
			throws ToskaException {
		return report(pStartDate, pEndDate, overallTime, pChannelg, null, null);
	}

	public SummaryReport generateFullSumReport(String pStartDate, String pEndDate, String pChannelg) throws ToskaException {
		// The summary reports always pass overallTime 0, so their dates always apply, and summary
		// keeps only the adjustment records.
		return summary(report(pStartDate, pEndDate, 0, pChannelg, null, null));
	}

	public SummaryReport generateSumReportForLocation(String pStartDate, String pEndDate, String pUserLocation,
			String pChannelg, String pUserId) throws ToskaException {
		return summary(report(pStartDate, pEndDate, 0, pChannelg, pUserLocation, pUserId));
	}

	public SummaryReport generateSumReportForUser(String pStartDate, String pEndDate, String pChannelg, String pUserId)
			throws ToskaException {
		return summary(report(pStartDate, pEndDate, 0, pChannelg, null, pUserId));
	}

	/** The records the number sent or received, the latest first. */
	public List readHistory(String msisdn, String userName) throws ToskaException {
		return readHistory(msisdn, userName, null, null);
	}

	public List readHistory(String formatteMsisdn, String userName, Date sdstartDate, Date sdEndDate)
			throws ToskaException {
		// The number is bound twice, once for the sender column and once for the receiver column.
		List params = new ArrayList(List.of(formatteMsisdn, formatteMsisdn));
		StringBuilder sql = new StringBuilder(RECORD_SELECT).append(" AND (R.GSM_NO = ? OR R.RECEIVER_MSISDN = ?)");
		between(sql, params, "R.ENT_DATE", sdstartDate, sdEndDate);
		// RECORD_NO breaks ties between records with the same ENT_DATE, newest first.
		sql.append(" ORDER BY R.ENT_DATE DESC, R.RECORD_NO DESC");
		// Passing the number makes records log this read in PPAS_QUERY_LOG as a HISTORY query.
		List history = records(sql.toString(), params, formatteMsisdn, userName);
		// Each row is tagged with the searched number so a caller can tell whether the line sent
		// or received the record.
		for (Object h : history)
			((PREPHistory) h).setSearchingMsisdn(formatteMsisdn);
		return history;
	}

	/**
	 * Refuses a blocked user, and blocks and refuses a user who reached the daily limit of the
	 * operation (status, an op code) on the line or in all.
	 */
	public void checkUserStatus(String userName, String pMsisdn, String pStatus) throws ToskaException {
		// An extra of 0 means only the records already stored today are counted against the limit.
		int result = limitCheck(userName, pMsisdn, pStatus, 0);
		if (result == BLOCKED)
			throw new ToskaException("User " + userName + " is blocked for counter operations");
		// limitCheck has already written the block row by this point, so the user stays blocked
		// after this refusal until unBlockUser.
		if (result == LIMIT_EXCEEDED)
			throw new ToskaException("User " + userName + " reached the daily limit of operation " + pStatus + " and is blocked");
	}

	/** The balance movements of the line since its account's service began, oldest first. */
	public List getMsisdnHistory(String formatteMsisdn, String userName, Account account) throws ToskaException {
		// With no account or no begin date the lower bound becomes time 0, so all of the line's
		// transactions are read.
		Date since = account == null ? null : account.getBeginServiceDate();
		List history = prep(c -> {
			// The audit row is written on the same connection before the query runs.
			audit(c, userName, formatteMsisdn, "MSISDN_HISTORY");
			return CustomerRows.query(c, "SELECT * FROM PPAS_TRANSACTION WHERE MSISDN = ? AND TRX_DATE >= ?", rs -> {
				PTSHistoryResponseClass h = new PTSHistoryResponseClass();
				// The user name is shown as operator when present, otherwise the channel the
				// movement came through.
				h.setOperator(rs.getString("USER_NAME") != null ? rs.getString("USER_NAME") : rs.getString("CHANNEL"));
				h.setExp(rs.getString("TRX_TYPE") + (rs.getString("ADJ_CODE") == null ? "" : " " + rs.getString("ADJ_CODE")));
				h.setTransactionDate(rs.getTimestamp("TRX_DATE"));
				h.setPaymentAndRechargeCounter(rs.getFloat("AMOUNT"));
				h.setSeqNo(rs.getString("TRX_ID"));
				h.setTransactionId(rs.getString("CHANNEL_TRX_ID"));
				h.setAppNameChannel(rs.getString("CHANNEL"));
				return h;
			}, formatteMsisdn, new Timestamp(since == null ? 0 : since.getTime()));
		});
		// Sorted in PTSHistoryResponseClass's own order after loading; the query itself has no
		// ORDER BY.
		Collections.sort(history);
		return history;
	}

	/** The market definitions' service area names by service area. */
	public Map findByNothing() throws ToskaException {
		Map result = new LinkedHashMap();
		// Rows come in SLOC then SRVA order; a service area seen again under another SLOC replaces
		// its name but keeps its first position in the LinkedHashMap.
		for (Object o : getMarketDefValues())
			result.put(((MarketDefValues) o).getSrva(), ((MarketDefValues) o).getSrva_name());
		return result;
	}

	/** Writes the tickler on the number's active line; returns it with its date and status. */
	public ManuelTicklerValue updateManuelTickler(ManuelTicklerValue manuelTicklerValue) throws ToskaException {
		// One timestamp is taken so the stored OPERATION_DATE and the date set on the returned
		// object match.
		Date now = new Date();
		prep(c -> {
			// The line's account is read before the tickler row is inserted.
			PpasAccounts.account(c, manuelTicklerValue.getMsisdn());
			PpasAccounts.insert(c, "PPAS_TICKLER", "ID", CustomerRows.nextId(c, "PPAS_TICKLER_SEQ"),
					"MSISDN", manuelTicklerValue.getMsisdn(), "TICKLER_CODE", manuelTicklerValue.getTicklerCode(),
					"SUBJECT", manuelTicklerValue.getSubject(), "TEXT", manuelTicklerValue.getText(),
					"USER_NAME", manuelTicklerValue.getUser(), "CHANNEL", manuelTicklerValue.getChannel(),
					"STATUS", "SAVED", "OPERATION_DATE", now);
			return null;
		});
		manuelTicklerValue.setOperationDate(now);
		manuelTicklerValue.setStatus("SAVED");
		return manuelTicklerValue;
	}

	/** The number's latest CLONING tickler, or null. */
	public PPASTickler getPPASCloningTickler(String msisdn) throws ToskaException {
		// ID DESC breaks ties between ticklers written with the same OPERATION_DATE.
		return prep(c -> (PPASTickler) CustomerRows.first(c, "SELECT * FROM PPAS_TICKLER WHERE MSISDN = ? "
				+ "AND TICKLER_CODE = 'CLONING' ORDER BY OPERATION_DATE DESC, ID DESC", rs -> {
					PPASTickler t = new PPASTickler();
					t.setChannel(rs.getString("CHANNEL"));
					t.setServiceUpdate(rs.getString("SERVICE_UPDATE"));
					t.setReason(rs.getString("REASON"));
					return t;
				}, msisdn));
	}

	public String nextValueOfREQ_SEQ() throws ToskaException {
		// The sequence value is drawn on its own connection and returned as text.
		return prep(c -> String.valueOf(CustomerRows.nextId(c, "REQ_SEQ")));
	}

	public Vector getMarketDefValues() throws ToskaException {
		// Copied into a Vector for callers that expect one; findByNothing builds its map from
		// this.
		return new Vector(prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_MARKET_DEF ORDER BY SLOC, SRVA", rs -> {
			MarketDefValues v = new MarketDefValues();
			v.setSloc(rs.getInt("SLOC"));
			v.setSrva(rs.getInt("SRVA"));
			v.setSrva_name(rs.getString("SRVA_NAME"));
			return v;
		})));
	}

	/** The line's dedicated account adjustments in date order (DedadDateTimeComparator). */
	public List getDAAHistory(String formatteMsisdn, String userName) throws ToskaException {
		List history = prep(c -> {
			// The read is logged as DA_HISTORY before the query runs.
			audit(c, userName, formatteMsisdn, "DA_HISTORY");
			return CustomerRows.query(c, "SELECT T.*, D.DESCRIPTION DA_NAME, D.CAMPAIGN_NAME, D.CURRENCY "
					+ "FROM PPAS_TRANSACTION T LEFT JOIN PPAS_DA_DEF D ON D.ACC_ID = T.ACC_ID "
					+ "WHERE T.MSISDN = ? AND T.TRX_TYPE = 'DA'", rs -> {
						DAAHistory h = new DAAHistory();
						float amount = rs.getFloat("AMOUNT");
						// The sign of the stored amount gives the direction and the absolute value
						// is shown; an amount of -20 becomes SUB 20.
						h.setDedadType(amount < 0 ? "SUB" : "ADD");
						h.setDedadCode(rs.getString("ADJ_CODE"));
						h.setDedadAmount(Math.abs(amount));
						h.setDedadCurrency(rs.getString("CURRENCY"));
						h.setDedadDescription(rs.getString("DA_NAME"));
						h.setDedAccName(rs.getString("DA_NAME"));
						h.setDedadDateTimeDate(rs.getTimestamp("TRX_DATE"));
						// Both the timestamp and its formatted text are set; the comparator in the
						// sort below is given this bean.
						h.setDedadDateTime(PpasAccounts.format(rs.getTimestamp("TRX_DATE")));
						h.setDedadOpId(rs.getString("TRX_ID"));
						h.setDedadAccId(rs.getString("ACC_ID"));
						h.setDedadReason(rs.getString("REASON"));
						h.setCampaignName(rs.getString("CAMPAIGN_NAME"));
						h.setDedadUserChannel(rs.getString("CHANNEL"));
						return h;
					}, formatteMsisdn);
		});
		Collections.sort(history, new DedadDateTimeComparator(this));
		return history;
	}

	/**
	 * The dedicated account adjustment check: ALLOWED, BLOCKED when the user is blocked, or
	 * LIMIT_EXCEEDED (and the user blocked) when the accounts to adjust would pass a daily limit of
	 * the operation (status).
	 */
	public int checkUserStatusForDedAccAdj(String formatteMsisdn, String userName, String status, List accountList)
			throws ToskaException {
		// The first account is the one the stored count already allows for, so each account beyond
		// it is added; with 3 accounts extra is 2, and with a line limit of 5 and 3 adjustments
		// today 3 + 2 reaches 5 and the user is blocked.
		return limitCheck(userName, formatteMsisdn, status, accountList == null ? 0 : accountList.size() - 1);
	}

	/** BLOCKED (Boolean), and the user's dedicated account adjustments today on the line and in all with their limits. */
	public Map getUserStatusForDedAccAdj(String formatteMsisdn, String userName) throws ToskaException {
		return prep(c -> {
			Map status = new HashMap();
			// The counts and limits are read on one connection so they describe the same moment; a
			// missing limit is returned as -1.
			int[] limits = limits(c, PpasAccounts.DEDICATED);
			status.put("BLOCKED", Boolean.valueOf(blocked(c, userName)));
			status.put("MSISDN_COUNT", count(c, userName, formatteMsisdn, PpasAccounts.DEDICATED));
			status.put("USER_COUNT", count(c, userName, null, PpasAccounts.DEDICATED));
			status.put("MSISDN_LIMIT", limits[0]);
			status.put("USER_LIMIT", limits[1]);
			return status;
		});
	}

	/** Sets the reason of the line's active blocks. */
	public void updateUserStatusDetail(String formatteMsisdn, String pReasonCode) throws ToskaException {
		Integer reason;
		try {
			// A null code throws NullPointerException and a non-numeric one NumberFormatException,
			// both turned into ToskaException here before any connection is taken.
			reason = Integer.valueOf(pReasonCode.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid block reason " + pReasonCode, e);
		}
		prep(c -> {
			// The reason must exist in PPAS_BLOCK_REASON before any block is changed.
			if (CustomerRows.first(c, "SELECT 1 FROM PPAS_BLOCK_REASON WHERE ID = ?", rs -> 1, reason) == null)
				throw new ToskaException("Unknown block reason " + pReasonCode);
			// Every active block on the line gets the reason, whoever the blocked user is; zero
			// rows means the line has none and throws.
			if (CustomerRows.update(c, "UPDATE PPAS_BLOCKED_USER SET BLOCKED_REASON = ?, MODIFIED_DATE = CURRENT_TIMESTAMP "
					+ "WHERE MSISDN = ? AND USER_STATUS = 1", reason, formatteMsisdn) == 0)
				throw new ToskaException("No active block on " + formatteMsisdn);
			return null;
		});
	}

	/** Lifts the user's blocks on the line. */
	public void unBlockUser(String formatteMsisdn, String userName) throws ToskaException {
		prep(c -> {
			// userName is bound both as the modifier and as the blocked user, so only userName's
			// own active blocks on the line are lifted.
			if (CustomerRows.update(c, "UPDATE PPAS_BLOCKED_USER SET USER_STATUS = 0, MODIFIED_USER = ?, "
					+ "MODIFIED_DATE = CURRENT_TIMESTAMP WHERE BLOCKED_USER = ? AND MSISDN = ? AND USER_STATUS = 1",
					userName, userName, formatteMsisdn) == 0)
				throw new ToskaException("User " + userName + " is not blocked on " + formatteMsisdn);
			return null;
		});
	}

	public List getBlockedUsers() throws ToskaException {
		// Only active blocks (USER_STATUS 1) are listed, newest first; the left join keeps blocks
		// whose reason has no description.
		return prep(c -> CustomerRows.query(c, "SELECT B.*, R.DESCRIPTION FROM PPAS_BLOCKED_USER B LEFT JOIN PPAS_BLOCK_REASON R "
				+ "ON R.ID = B.BLOCKED_REASON WHERE B.USER_STATUS = 1 ORDER BY B.BLOCK_DATE DESC", rs -> {
					CounterBlockedUser u = new CounterBlockedUser();
					u.setId(rs.getString("ID"));
					u.setBlockedUser(rs.getString("BLOCKED_USER"));
					u.setBlockedReason(CustomerRows.integer(rs, "BLOCKED_REASON"));
					u.setBlodkedReasonDesc(rs.getString("DESCRIPTION"));
					u.setUserStatus(rs.getInt("USER_STATUS"));
					u.setBlockDate(rs.getTimestamp("BLOCK_DATE"));
					u.setModifiedUser(rs.getString("MODIFIED_USER"));
					u.setModifiedDate(rs.getTimestamp("MODIFIED_DATE"));
					u.setDetailsId(rs.getString("DETAILS_ID"));
					u.setOpCode(rs.getString("OP_CODE"));
					return u;
				}));
	}

	public Map getBlockReasonDescriptions() throws ToskaException {
		Map result = new LinkedHashMap();
		// Each row is an id and description pair, put in ID order into a LinkedHashMap keyed by
		// the Integer id.
		for (Object row : prep(c -> CustomerRows.query(c, "SELECT ID, DESCRIPTION FROM PPAS_BLOCK_REASON ORDER BY ID",
				rs -> new Object[] { rs.getInt(1), rs.getString(2) })))
			result.put(((Object[]) row)[0], ((Object[]) row)[1]);
		return result;
	}

	/**
	 * Approves the user's recharge of the unreadable card kendiNo: null when approved (written for
	 * unreadableCardRecharge), else why not.
	 */
	public String checkUserStatusForUnReadableCard(String userName, int kendiNo, String userNameOfApprove, String adjType)
			throws ToskaException {
		String card = String.valueOf(kendiNo);
		return prep(c -> {
			// The checks run in this order and the first failure is returned as text, not thrown;
			// an approver equal to the user, or none, ends here before any read.
			if (userNameOfApprove == null || userNameOfApprove.equals(userName))
				return "An unreadable card needs another user's approval";
			if (blocked(c, userName))
				return "User " + userName + " is blocked for counter operations";
			// A card already in PPAS_UNREADABLE_CARD, in any status and by any user, is refused.
			if (CustomerRows.first(c, "SELECT 1 FROM PPAS_UNREADABLE_CARD WHERE KENDI_NO = ?", rs -> 1, card) != null)
				return "Card " + card + " was already processed";
			String type = adjType == null ? UNREADABLE_CARD : adjType;
			// Only the user-wide daily limit is used; the line limit of the same row is ignored.
			// With a limit of 3 and 3 cards today the fourth is refused, and -1 means no limit.
			int limit = limits(c, type)[1];
			long today = ((Number) CustomerRows.first(c, "SELECT COUNT(*) FROM PPAS_UNREADABLE_CARD WHERE USER_NAME = ? "
					+ "AND ADJ_TYPE = ?" + TODAY, rs -> rs.getLong(1), userName, type)).longValue();
			if (limit >= 0 && today >= limit)
				return "User " + userName + " reached the daily limit of " + limit + " unreadable cards";
			// The approval is stored with status A, which unreadableCardRecharge later requires
			// and moves to U.
			PpasAccounts.insert(c, "PPAS_UNREADABLE_CARD", "ID", CustomerRows.nextId(c, "PPAS_UNREADABLE_CARD_SEQ"),
					"USER_NAME", userName, "KENDI_NO", card, "APPROVED_BY", userNameOfApprove, "ADJ_TYPE", type, "STATUS", "A",
					"ENT_DATE", new Timestamp(System.currentTimeMillis()));
			return null;
		});
	}

	/**
	 * Uses up the unreadable card kendiNo approved for the user: the card is marked used and its
	 * counter amount is returned for the user to load.
	 */
	public int unreadableCardRecharge(String userName, String kendiNo) throws ToskaException {
		return prep(c -> {
			// Only a voucher whose status is marked installable qualifies; its type's counter
			// amount is read as a BigDecimal.
			Number amount = (Number) CustomerRows.first(c, "SELECT T.COUNTER_AMOUNT FROM PPAS_VOUCHER V JOIN PPAS_VOUCHER_TYPE T "
					+ "ON T.TYPE_ID = V.TYPE_ID JOIN PPAS_VOUCHER_STATUS S ON S.STATUS_ID = V.STATUS_ID "
					+ "WHERE V.SERIAL_NUMBER = ? AND S.INSTALLABLE = 1", rs -> rs.getBigDecimal(1), kendiNo);
			if (amount == null)
				throw new ToskaException("Card " + kendiNo + " is not a usable card");
			// The approval row must still be in status A for this user; moving it to U on the same
			// step keeps a second recharge of the card from passing this check.
			if (CustomerRows.update(c, "UPDATE PPAS_UNREADABLE_CARD SET STATUS = 'U' WHERE USER_NAME = ? AND KENDI_NO = ? "
					+ "AND STATUS = 'A'", userName, kendiNo) == 0)
				throw new ToskaException("Card " + kendiNo + " is not approved for " + userName);
			// The voucher is marked used, with the status value of VOUCHER_USED placed in the SQL
			// text, only after both checks passed.
			CustomerRows.update(c, "UPDATE PPAS_VOUCHER SET STATUS_ID = " + PpasAccounts.VOUCHER_USED
					+ ", ASSIGNED_DATE = CURRENT_TIMESTAMP WHERE SERIAL_NUMBER = ?", kendiNo);
			// intValue drops any fraction of the counter amount.
			return amount.intValue();
		});
	}

	/** The HRN of the card of the batch recharged on the number, the latest. */
	public OKKRechargeMessageClass getEntireHRN(String msisdn, int batchNo, String userName, String channel)
			throws ToskaException {
		// The read is logged as HRN before the lookup, so a lookup that finds nothing is still
		// logged.
		String hrn = prep(c -> {
			audit(c, userName, msisdn, "HRN");
			// Only the latest assignment of a card from that batch to the number is taken.
			return (String) CustomerRows.first(c, "SELECT HRN FROM PPAS_VOUCHER WHERE ASSIGNED_MSISDN = ? AND BATCH_NO = ? "
					+ "ORDER BY ASSIGNED_DATE DESC", rs -> rs.getString(1), msisdn, batchNo);
		});
		if (hrn == null)
			throw new ToskaException("No card of batch " + batchNo + " was recharged on " + msisdn);
		OKKRechargeMessageClass message = new OKKRechargeMessageClass();
		message.setMsisdn(msisdn);
		message.setBatchNo(batchNo);
		message.setHrn(hrn);
		message.setUserName(userName);
		message.setChannel(channel);
		return message;
	}

	/** The transfers the number sent between the dates, of the card group when one is given. */
	public List getTransferHistory(String msisdn, String sDate, String eDate, String cardType, String userName)
			throws ToskaException {
		// The number is always bound first; the date bounds and the card group add their
		// parameters in the same order as their placeholders.
		List params = new ArrayList(List.of(msisdn));
		StringBuilder sql = new StringBuilder("SELECT * FROM PPAS_TRANSACTION WHERE MSISDN = ? AND TRX_TYPE = 'TRANSFER_OUT'");
		// Empty or null date texts add no bound; an end date is taken as the whole day through
		// between.
		between(sql, params, "TRX_DATE", date(sDate), date(eDate));
		if (cardType != null) {
			sql.append(" AND CARD_GROUP = ?");
			params.add(cardType);
		}
		return prep(c -> {
			// The read is logged as TRANSFER_HISTORY on the same connection before the query.
			audit(c, userName, msisdn, "TRANSFER_HISTORY");
			return CustomerRows.query(c, sql + " ORDER BY TRX_DATE DESC", rs -> {
				CounterTransferDetail d = new CounterTransferDetail();
				d.setChargeDate(rs.getTimestamp("TRX_DATE"));
				d.setMsisdn(rs.getString("OTHER_MSISDN"));
				// Amounts are rounded to whole units; an outgoing amount of -12.5 is shown as 13.
				d.setCounter(Math.round(Math.abs(rs.getFloat("AMOUNT"))));
				d.setCounterRemain(Math.round(rs.getFloat("BALANCE_AFTER")));
				return d;
			}, params.toArray());
		});
	}

	public List readAccumulatorListForPTSQuery(String msisdn) throws ToskaException {
		// Rows go through the shared accumulator mapper, the same one getAccumulatorDetails nests
		// in each campaign entry.
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_ACCUMULATOR WHERE MSISDN = ? ORDER BY ACCUMULATOR_ID",
				PPASOperationsBean::accumulator, msisdn));
	}

	/** The package's end: its validity days after the cycle start (the subscriber's service begin when null). */
	public String getPrepaidPaketEndDate(long subcScriberID, long packageId, String currency, Date cycStartDate)
			throws ToskaException {
		return prep(c -> {
			// A package is looked up by id and currency together; none found throws before the
			// start date is read.
			Number days = (Number) CustomerRows.first(c, "SELECT VALIDITY_DAYS FROM PPAS_PACKAGE WHERE PACKAGE_ID = ? "
					+ "AND CURRENCY = ?", rs -> rs.getInt(1), packageId, currency);
			if (days == null)
				throw new ToskaException("No package " + packageId + " in " + currency);
			// A given cycle start wins; only without one is the subscriber's service begin read,
			// and neither present throws.
			Date start = cycStartDate != null ? cycStartDate : (Date) CustomerRows.first(c,
					"SELECT BEGIN_SERVICE_DATE FROM PPAS_SUBSCRIBER WHERE CUSTOMER_ID = ?", rs -> rs.getDate(1), subcScriberID);
			if (start == null)
				throw new ToskaException("No cycle start for subscriber " + subcScriberID);
			Calendar end = Calendar.getInstance();
			end.setTime(start);
			// Calendar rolls across month and year ends; a start on the 20th plus 30 days lands on
			// the 19th or 20th of the next month, depending on the month's length.
			end.add(Calendar.DAY_OF_MONTH, days.intValue());
			// The end is returned as text in the report format (day, month, year).
			return new SimpleDateFormat(REPORT_DATE).format(end.getTime());
		});
	}

	/** The line's accumulators with the campaign that grants each. */
	public List getAccumulatorDetails(String msisdn) throws ToskaException {
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_ACCUMULATOR WHERE MSISDN = ? ORDER BY ACCUMULATOR_ID", rs -> {
			CampaignAccumulator a = new CampaignAccumulator();
			a.setCampaignID(rs.getString("CAMPAIGN_ID"));
			a.setCampaignName(rs.getString("CAMPAIGN_NAME"));
			a.setCampaignExp(rs.getString("CAMPAIGN_EXP"));
			a.setAccountType(rs.getString("ACCOUNT_TYPE"));
			a.setAccumulatorNo(rs.getInt("ACCUMULATOR_ID"));
			a.setAccumulatorReachValue(rs.getInt("REACH_VALUE"));
			// The same row is also mapped to an Accumulator, so each campaign entry carries the
			// account's balance and validity.
			a.setPosiAccumulator(accumulator(rs));
			return a;
		}, msisdn));
	}

	/** null when the user is under the daily limit of the adjustment type, else why not. */
	public String checkUserStatusForDedAccAdjLimit(String userName, String msisdn, String adjType) throws ToskaException {
		return prep(c -> {
			// Unlike limitCheck, this only answers with a reason and never writes a block.
			if (blocked(c, userName))
				return "User " + userName + " is blocked for counter operations";
			int[] limits = limits(c, adjType);
			// The line limit is checked before the user-wide one; a limit of -1 skips its check,
			// and reaching the limit exactly already refuses.
			if (limits[0] >= 0 && count(c, userName, msisdn, adjType) >= limits[0])
				return "User " + userName + " reached the daily limit of " + limits[0] + " on " + msisdn;
			if (limits[1] >= 0 && count(c, userName, null, adjType) >= limits[1])
				return "User " + userName + " reached the daily limit of " + limits[1];
			return null;
		});
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		// Each call borrows its own connection; ToskaExceptions thrown inside the work pass
		// through unchanged and only SQLExceptions are wrapped.
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("PPAS operation failed: " + e.getMessage());
			throw new ToskaException("PPAS operation failed: " + e.getMessage(), e);
		} finally {
			// Runs on success and on failure, so the connection is closed even when the work
			// throws.
			closeConnection(conn);
		}
	}

	private void updateRecord(long recordNo, String sql, Object... params) throws ToskaException {
		prep(c -> {
			// Zero changed rows means no such record (or, for the number-bound updates, not one of
			// that number) and throws with the record number.
			if (CustomerRows.update(c, sql, params) == 0)
				throw new ToskaException("No prepaid record " + recordNo);
			return null;
		});
	}

	private static String user(OtherSubsRequest request, String userName) {
		// The entering user's uid wins over the user name the caller passed.
		String uid = PpasAccounts.uid(request.getEntUser());
		return uid != null ? uid : userName;
	}

	private static void audit(Connection c, String userName, String msisdn, String type) throws SQLException {
		// Each audit row stamps the current time from the application's clock, not the database's.
		PpasAccounts.insert(c, "PPAS_QUERY_LOG", "USER_NAME", userName, "MSISDN", msisdn, "QUERY_TYPE", type,
				"QUERY_DATE", new Timestamp(System.currentTimeMillis()));
	}

	private Map<String, DisconnectionReason> reasons(DisconnectionReason root) throws ToskaException {
		// Each row is read into an array first so the map can be built before parents are linked;
		// ID is kept as a String to match the String PARENT_ID.
		List<Object[]> rows = prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_DISCONNECT_REASON ORDER BY ID",
				rs -> new Object[] { String.valueOf(rs.getInt("ID")), rs.getString("PARENT_ID"), rs.getString("DESCRIPTION"),
						rs.getString("PPAS_REASON"), rs.getInt("IS_BASE") == 1 }));
		Map<String, DisconnectionReason> map = new LinkedHashMap<>();
		// The first pass creates every reason so the second can find a parent listed after its
		// child.
		for (Object[] r : rows) {
			DisconnectionReason reason = new DisconnectionReason(Integer.parseInt((String) r[0]), (String) r[2]);
			reason.setPpasReason((String) r[3]);
			reason.setBase((Boolean) r[4]);
			map.put((String) r[0], reason);
		}
		for (Object[] r : rows) {
			// A null parent id, or one with no row, puts the reason directly under the root.
			DisconnectionReason parent = r[1] == null || !map.containsKey(r[1]) ? root : map.get(r[1]);
			map.get(r[0]).setParentReason(parent);
			parent.putSubReason((String) r[0], map.get(r[0]));
		}
		for (DisconnectionReason reason : map.values()) {
			// The level is the number of steps up to the root; a reason whose parent is a top
			// reason gets level 2. The map.size() bound stops the walk if parents ever loop.
			int level = 0;
			for (DisconnectionReason p = reason; p != root && level <= map.size(); p = p.getParentReason())
				level++;
			reason.setLevel(level);
		}
		return map;
	}

	private List dedicatedAccounts(String where, Object... params) throws ToskaException {
		// The WHERE text is appended as given, and params binds its placeholders; the results are
		// sorted afterwards by DedicatedAccount's own order.
		List accounts = prep(c -> CustomerRows.query(c, "SELECT * FROM PPAS_DA_DEF" + where, rs -> {
			DedicatedAccount a = new DedicatedAccount();
			a.setAccId(rs.getString("ACC_ID"));
			a.setDescription(rs.getString("DESCRIPTION"));
			a.setCampaignName(rs.getString("CAMPAIGN_NAME"));
			a.setChannel(rs.getString("CHANNEL"));
			a.setCurrency(rs.getString("CURRENCY"));
			a.setPriority(rs.getInt("PRIORITY"));
			return a;
		}, params));
		Collections.sort(accounts);
		return accounts;
	}

	private static Accumulator accumulator(ResultSet rs) throws SQLException {
		Accumulator a = new Accumulator();
		a.setAccmAccumulatorId(rs.getInt("ACCUMULATOR_ID"));
		a.setAccmDescription(rs.getString("DESCRIPTION"));
		// A null balance stays null through CustomerRows.integer; the validity dates are turned
		// into text by PpasAccounts.format.
		a.setAccmBalance(CustomerRows.integer(rs, "BALANCE"));
		a.setAccmUnits(rs.getString("UNITS"));
		a.setAccmValidityStartDate(PpasAccounts.format(rs.getDate("VALID_FROM")));
		a.setAccmValidityEndDate(PpasAccounts.format(rs.getDate("VALID_TO")));
		return a;
	}

	/** The records of the channel, location and user (each when given), in the dates unless overallTime is 1. */
	private List report(String start, String end, int overallTime, String channel, String location, String user)
			throws ToskaException {
		StringBuilder sql = new StringBuilder(RECORD_SELECT);
		List params = new ArrayList();
		// overallTime 1 means the whole history, so the dates are neither parsed nor bound.
		if (overallTime != 1)
			between(sql, params, "R.ENT_DATE", date(start), date(end));
		// The array alternates column and value; each non-null value adds one equality condition
		// and one parameter in the same order.
		String[] filters = { "R.OPERATION_CHANNEL", channel, "R.LOCATION", location, "R.ENT_USER", user };
		for (int i = 0; i < filters.length; i += 2)
			if (filters[i + 1] != null) {
				sql.append(" AND ").append(filters[i]).append(" = ?");
				params.add(filters[i + 1]);
			}
		// No number is passed, so report reads are not written to the query log; the oldest record
		// comes first.
		return records(sql + " ORDER BY R.ENT_DATE, R.RECORD_NO", params, null, null);
	}

	/** The counter adjustments' counts and amounts, added (ADD) and taken (any other type). */
	private static SummaryReport summary(List records) {
		SummaryReport report = new SummaryReport();
		for (Object o : records) {
			PREPHistory h = (PREPHistory) o;
			// Only counter adjustment records are summed; every other operation code is skipped.
			if (!PpasAccounts.ADJUSTMENT.equals(h.getOpCode()))
				continue;
			int amount;
			try {
				// Amounts are stored as text; "12.6" counts as 13 and unreadable or null text
				// counts as 0, though the operation itself is still counted.
				amount = Math.round(Float.parseFloat(h.getAmount()));
			} catch (RuntimeException e) {
				amount = 0;
			}
			if ("ADD".equals(h.getOperationType())) {
				report.addToADDOperations(1);
				report.addToADDCounterAmount(amount);
			} else {
				report.addToSUBOperations(1);
				report.addToSUBCounterAmount(amount);
			}
		}
		return report;
	}

	private List records(String sql, List params, String msisdn, String userName) throws ToskaException {
		return prep(c -> {
			// Only reads for a given number are logged as HISTORY; reports pass null and are not.
			if (msisdn != null)
				audit(c, userName, msisdn, "HISTORY");
			return CustomerRows.query(c, sql, rs -> {
				PREPHistory h = new PREPHistory();
				h.setGsmNo(rs.getString("GSM_NO"));
				h.setOpCode(rs.getString("OP_CODE"));
				h.setOperationType(rs.getString("OPERATION_TYPE"));
				h.setAmount(rs.getString("AMOUNT"));
				h.setOperationChannel(rs.getString("OPERATION_CHANNEL"));
				h.setComment(rs.getString("COMMENTS"));
				h.setDescription(rs.getString("DESCRIPTION"));
				h.setServiceUpdate(rs.getString("SERVICE_UPDATE"));
				h.setPreviousCounter(rs.getString("PREVIOUS_COUNTER"));
				h.setReceiverMsisdn(rs.getString("RECEIVER_MSISDN"));
				h.setReceiverInfo(rs.getString("RECEIVER_INFO"));
				h.setSegment(rs.getString("SEGMENT"));
				h.setAccountType(rs.getString("ACCOUNT_TYPE"));
				h.setPackageName(rs.getString("PACKAGE_NAME"));
				h.setCustType(rs.getString("CUST_TYPE"));
				h.setFirstName(rs.getString("FIRST_NAME"));
				h.setLastName(rs.getString("LAST_NAME"));
				h.setCompName(rs.getString("COMP_NAME"));
				h.setStatus(rs.getString("STATUS"));
				h.setApprovalStatus(rs.getString("APPROVAL_STATUS"));
				// The operation's name from the left join is shown as the main reason.
				h.setMainReason(rs.getString("OPERATION_NAME"));
				h.setReason(rs.getString("REASON"));
				h.setMerlinNo(rs.getString("MERLIN_NO"));
				h.setTaskId(rs.getString("TASK_ID"));
				h.setEntUser(rs.getString("ENT_USER"));
				h.setEntDate(rs.getTimestamp("ENT_DATE"));
				h.setModUser(rs.getString("MOD_USER"));
				h.setModDate(rs.getTimestamp("MOD_DATE"));
				return h;
			}, params.toArray());
		});
	}

	private static void between(StringBuilder sql, List params, String column, Date start, Date end) {
		if (start != null) {
			sql.append(" AND ").append(column).append(" >= ?");
			// The start bound is inclusive from the very instant of the given date.
			params.add(new Timestamp(start.getTime()));
		}
		if (end != null) {
			sql.append(" AND ").append(column).append(" < ?");
			// The end day is included whole: the bound becomes the instant one day after the given
			// date, exclusive, so midnight of the end date plus 86,400,000 ms.
			params.add(new Timestamp(end.getTime() + 24L * 60 * 60 * 1000));
		}
	}

	private static Date date(String text) throws ToskaException {
		try {
			// Blank or null text means no bound; surrounding spaces are trimmed before parsing.
			return text == null || text.trim().length() == 0 ? null : new SimpleDateFormat(REPORT_DATE).parse(text.trim());
		} catch (ParseException e) {
			throw new ToskaException("Invalid date " + text + ", expected " + REPORT_DATE, e);
		}
	}

	/** The daily limits of the operation on one line and in all; -1 where there is none. */
	private static int[] limits(Connection c, String opType) throws SQLException {
		// Each limit is read as a nullable Integer so a missing value can be turned into -1, no
		// limit, by orNone.
		int[] limits = (int[]) CustomerRows.first(c, "SELECT MSISDN_DAILY_LIMIT, USER_DAILY_LIMIT FROM PPAS_USER_LIMIT "
				+ "WHERE OP_TYPE = ?", rs -> new int[] { orNone(CustomerRows.integer(rs, "MSISDN_DAILY_LIMIT")),
						orNone(CustomerRows.integer(rs, "USER_DAILY_LIMIT")) }, opType);
		// An operation type with no PPAS_USER_LIMIT row has no limits at all.
		return limits == null ? new int[] { -1, -1 } : limits;
	}

	private static int orNone(Integer limit) {
		return limit == null ? -1 : limit.intValue();
	}

	private static boolean blocked(Connection c, String userName) throws SQLException {
		// Any active block of the user, on any line, counts.
		return CustomerRows.first(c, "SELECT 1 FROM PPAS_BLOCKED_USER WHERE BLOCKED_USER = ? AND USER_STATUS = 1",
				rs -> 1, userName) != null;
	}

	/** The user's records of the operation today, on the line when one is given. */
	private static int count(Connection c, String userName, String msisdn, String opCode) throws SQLException {
		// COALESCE with a null number compares GSM_NO with itself, so all of the user's lines are
		// counted, except rows whose GSM_NO is null, which never equal anything.
		return ((Number) CustomerRows.first(c, "SELECT COUNT(*) FROM PPAS_RECORD WHERE ENT_USER = ? AND OP_CODE = ? "
				+ "AND GSM_NO = COALESCE(?, GSM_NO)" + TODAY, rs -> rs.getLong(1), userName, opCode, msisdn)).intValue();
	}

	/**
	 * ALLOWED, BLOCKED, or LIMIT_EXCEEDED when the user's records of the operation today plus
	 * extra reach a daily limit; the user is then blocked with the limit's reason.
	 */
	private int limitCheck(String userName, String msisdn, String opCode, int extra) throws ToskaException {
		return prep(c -> {
			if (blocked(c, userName))
				return BLOCKED;
			int[] limits = limits(c, opCode);
			// The line limit is tried first; the user-wide count is only run when the line limit
			// is not reached. With limits 5 and 20 and 5 records today on the line, the reason is
			// LINE_LIMIT.
			int reason = limits[0] >= 0 && count(c, userName, msisdn, opCode) + extra >= limits[0] ? LINE_LIMIT
					: limits[1] >= 0 && count(c, userName, null, opCode) + extra >= limits[1] ? USER_LIMIT : 0;
			if (reason == 0)
				return ALLOWED;
			// The block row carries the limit that was reached as its reason and stays active
			// until unBlockUser sets USER_STATUS to 0.
			PpasAccounts.insert(c, "PPAS_BLOCKED_USER", "ID", CustomerRows.nextId(c, "PPAS_BLOCKED_USER_SEQ"),
					"BLOCKED_USER", userName, "MSISDN", msisdn, "BLOCKED_REASON", reason, "USER_STATUS", 1,
					"BLOCK_DATE", new Timestamp(System.currentTimeMillis()), "OP_CODE", opCode);
			log.warn("User " + userName + " blocked on " + msisdn + " for operation " + opCode + ", reason " + reason);
			return LIMIT_EXCEEDED;
		});
	}
}
