package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PaymentObjectBank;
import com.sysabex.toska.model.PaymentObjectBlackListDetail;
import com.sysabex.toska.model.PaymentObjectBlackListHistory;
import com.sysabex.toska.model.PaymentObjectChannel;
import com.sysabex.toska.model.PaymentObjectDetail;
import com.sysabex.toska.model.PaymentObjectProcess;
import com.sysabex.toska.model.PaymentObjectReason;
import com.sysabex.toska.model.PaymentObjectType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Payment objects (PAYMENT database): the refused payments of credit cards, bank accounts and
 * top-up numbers (PO_DETAIL, STATUS 1 active) and the blacklist they lead to. A tool rule
 * (PO_TOOL_RULE) of a reason and payment object type lists a value once LIMIT_COUNT active payment
 * objects of that reason and type carry it, when both the reason and the type have
 * BLACKLIST_CONTROL 1. The blacklist entry (PO_BLACKLIST_HISTORY, STATUS 1 while listed) holds the
 * value under the blacklist type of the payment object type (which value of the object is listed:
 * card, account or GSM number); its details (PO_BLACKLIST_DETAIL) tie it to the payment objects,
 * and an entry whose details are all removed leaves the list. A channel (PO_CHANNEL) with
 * BLACKLIST_CONTROL 0 does not check the blacklist.
 */
public class PaymentObjectBean extends EJBBase {

	/** Blacklist types: which value of a payment object is listed. */
	public static final int BL_CARD = 1, BL_ACCOUNT = 2, BL_GSM = 3;
	/** Answers of the blacklist checks. */
	public static final int NOT_BLACK = 0, BLACK = 1, NOT_FOUND = -1;
	/** BLACKLIST_WAY of an entry made by a tool rule. */
	private static final int WAY_RULE = 1;

	private static final String DETAIL_SELECT = "SELECT D.*, R.REASON_DESCRIPTION, R.BLACKLIST_CONTROL R_CONTROL, "
			+ "T.TYPE_DESCRIPTION, T.BLACKLIST_TYPE_ID, C.SOURCE_DESCRIPTION, P.PROCESS_DESCRIPTION, B.BANK_DESCRIPTION "
			+ "FROM PO_DETAIL D JOIN PO_TYPE T ON T.TYPE_ID = D.TYPE_ID LEFT JOIN PO_REASON R ON R.REASON_ID = D.REASON_ID "
			+ "LEFT JOIN PO_CHANNEL C ON C.SOURCE_CODE = D.SOURCE_CODE LEFT JOIN PO_PROCESS P ON P.PROCESS_ID = D.PROCESS_ID "
			+ "LEFT JOIN PO_BANK B ON B.BANK_CODE = D.BANK_CODE WHERE ";

	public void ejbCreate() {
		log.debug("PaymentObjectBean created");
	}

	/**
	 * Whether the value of the payment object (of the channel and payment code) is blacklisted:
	 * BLACK or NOT_BLACK, NOT_FOUND when there is no such payment object.
	 */
	public int getBlackListInfo(String serviceCode, String paymentCode, int objectDetailId) throws ToskaException {
		return ((Integer) run(conn -> {
			Object[] object = (Object[]) CustomerRows.first(conn, "SELECT T.BLACKLIST_TYPE_ID, D.CC_NO, D.ACCOUNT_NO, "
					+ "D.GSMNO FROM PO_DETAIL D JOIN PO_TYPE T ON T.TYPE_ID = D.TYPE_ID WHERE D.PO_ID = ? AND D.SOURCE_CODE = ? "
					+ "AND D.PO_SOURCE_CODE = ?", rs -> new Object[] { rs.getInt(1), rs.getString(2), rs.getString(3),
							rs.getString(4) }, Integer.valueOf(objectDetailId), serviceCode, paymentCode);
			if (object == null)
				return Integer.valueOf(NOT_FOUND);
			int type = ((Integer) object[0]).intValue();
			String value = (String) object[type == BL_CARD ? 1 : type == BL_ACCOUNT ? 2 : 3];
			return Integer.valueOf(listed(conn, type, value) == null ? NOT_BLACK : BLACK);
		})).intValue();
	}

	/** BLACK when the GSM number or the card number is blacklisted, else NOT_BLACK. */
	public int isPaymentObjectBlackList(String msisdn, String ccNo) throws ToskaException {
		return ((Integer) run(conn -> Integer.valueOf(listed(conn, BL_GSM, msisdn) != null
				|| listed(conn, BL_CARD, ccNo) != null ? BLACK : NOT_BLACK))).intValue();
	}

	/**
	 * Checks a payment of the channel (serviceCode) with a payment object of type serviceId:
	 * BLACK when the channel and the type control the blacklist and the value is listed.
	 */
	public int isPaymentObjectBlackList(String serviceCode, String paymentCode, int serviceId, String paymentValue,
			double paymentAmount, int paymentId) throws ToskaException {
		int answer = ((Integer) run(conn -> {
			Integer channelControl = (Integer) CustomerRows.first(conn, "SELECT BLACKLIST_CONTROL FROM PO_CHANNEL "
					+ "WHERE SOURCE_CODE = ?", rs -> rs.getInt(1), serviceCode);
			int[] type = type(conn, serviceId);
			if (channelControl == null)
				throw new ToskaException("Unknown payment channel " + serviceCode);
			if (channelControl.intValue() == 0 || type[0] == 0)
				return Integer.valueOf(NOT_BLACK);
			return Integer.valueOf(listed(conn, type[1], paymentValue) == null ? NOT_BLACK : BLACK);
		})).intValue();
		log.info("isPaymentObjectBlackList: payment " + paymentId + " (" + paymentCode + ", " + paymentAmount + ") on "
				+ serviceCode + ": " + answer);
		return answer;
	}

	/** Takes the value off the blacklist as far as the payment objects of the GSM number of that type listed it. */
	public void removeMsisdnPaymentObjectBlackList(String gsmNo, int objectTypeId, String objectValue)
			throws ToskaException {
		run(conn -> {
			int removed = CustomerRows.update(conn, "UPDATE PO_BLACKLIST_DETAIL SET STATUS = 0, MODIFY_DATE = CURRENT_TIMESTAMP "
					+ "WHERE STATUS = 1 AND OBJECT_VALUE = ? AND PO_ID IN (SELECT PO_ID FROM PO_DETAIL WHERE GSMNO = ? AND TYPE_ID = ?)",
					objectValue, gsmNo, Integer.valueOf(objectTypeId));
			if (removed == 0)
				throw new ToskaException(objectValue + " is not blacklisted through the payments of " + gsmNo);
			return closeEmptyEntries(conn, gsmNo);
		});
	}

	/** Takes the value off the blacklist of the type (serviceId) for every entry made through the channel. */
	public void removeMsisdnPaymentObjectAllBlackList(String serviceCode, int serviceId, String objectValue)
			throws ToskaException {
		run(conn -> {
			String entries = " FROM PO_BLACKLIST_HISTORY WHERE STATUS = 1 AND SOURCE_CODE = ? AND OBJECT_VALUE = ? AND "
					+ "BLACKLIST_TYPE_ID = ?";
			Integer blType = Integer.valueOf(type(conn, serviceId)[1]);
			CustomerRows.update(conn, "UPDATE PO_BLACKLIST_DETAIL SET STATUS = 0, MODIFY_DATE = CURRENT_TIMESTAMP WHERE "
					+ "STATUS = 1 AND HISTORY_ID IN (SELECT HISTORY_ID" + entries + ")", serviceCode, objectValue, blType);
			int closed = CustomerRows.update(conn, "UPDATE PO_BLACKLIST_HISTORY SET STATUS = 0, EXIT_DATE = CURRENT_TIMESTAMP, "
					+ "EXIT_USER = ?, MODIFY_DATE = CURRENT_TIMESTAMP WHERE HISTORY_ID IN (SELECT HISTORY_ID" + entries + ")",
					serviceCode, serviceCode, objectValue, blType);
			if (closed == 0)
				throw new ToskaException(objectValue + " is not blacklisted through " + serviceCode);
			return null;
		});
	}

	public PaymentObjectDetail[] getAllDetailInfoForGsmno(String msisdn, int objectTypeId) throws ToskaException {
		return details("D.GSMNO = ?", msisdn, objectTypeId);
	}

	public PaymentObjectDetail[] getAllDetailInfoForCCNo(String ccno, int objectTypeId) throws ToskaException {
		return details("D.CC_NO = ?", ccno, objectTypeId);
	}

	/**
	 * Records the payment object and applies the tool rules of its reason and type: a value carried
	 * by LIMIT_COUNT active payment objects goes on the blacklist (or, listed already, gets these
	 * objects as details). Returns the new payment object id.
	 */
	public long insertDetailWithBlackList(PaymentObjectDetail d) throws ToskaException {
		if (d == null || d.getType() == null || d.getReason() == null)
			throw new ToskaException("A payment object needs a type and a reason");
		return ((Long) run(conn -> {
			long poId = CustomerRows.nextId(conn, "PO_DETAIL_SEQ");
			CustomerRows.update(conn, "INSERT INTO PO_DETAIL (PO_ID, REASON_ID, SOURCE_CODE, TYPE_ID, PROCESS_ID, OPERATION_DATE, "
					+ "LAST_INVOICE_DATE, REFUSAL_DATE, GSMNO, CC_NO, UYE_ISYERI_NO, INVOICE_TYPE, BANK_CODE, DISTRUBUTOR, ACCOUNT_NO, "
					+ "PAYMENT_AMOUNT, COUNTER_UNIT, REFUSAL_COUNTER_UNIT, REFUSAL_COUNTER_AMOUNT, CREATE_WAY, BLACKLIST_CONTROL, "
					+ "STATUS, APPROVAL_CODE, EXCHANGE_CODE, PO_SOURCE_CODE, CREATE_USER, CREATE_DATE) VALUES (?, ?, ?, ?, ?, "
					+ "NVL(?, CURRENT_TIMESTAMP), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
					poId, d.getReason().getReasonId(), d.getChannel() == null ? null : d.getChannel().getSourceCode(),
					d.getType().getTypeId(), d.getProcess() == null ? null : Integer.valueOf(d.getProcess().getProcessId()),
					d.getOperationDate(), d.getLastInvoiceDate(), d.getRefusalDate(), d.getGsmno(), d.getCcNo(),
					d.getUyeIsyeriNo(), d.getInvoiceType(), d.getBank() == null ? null : d.getBank().getBankCode(),
					d.getDistrubutor(), d.getAccountNo(), d.getPaymentAmount(), d.getCounterUnit(), d.getRefusalCounterUnit(),
					d.getRefusalCounterAmount(), d.getCreateWay(), d.getBlackListControl(), d.getApprovalCode(),
					d.getExchangeCode(), d.getPoSourceCode(), d.getCreateUser());
			List rules = CustomerRows.query(conn, "SELECT R.TOOL_RULE_ID, R.TOOL_ID, R.LIMIT_COUNT, T.BLACKLIST_TYPE_ID "
					+ "FROM PO_TOOL_RULE R JOIN PO_TYPE T ON T.TYPE_ID = R.PO_TYPE_ID JOIN PO_REASON RE ON RE.REASON_ID = "
					+ "R.REASON_ID WHERE R.REASON_ID = ? AND R.PO_TYPE_ID = ? AND R.STATUS = 1 AND RE.BLACKLIST_CONTROL = 1 "
					+ "AND T.BLACKLIST_CONTROL = 1", rs -> new int[] { rs.getInt(1), rs.getInt(2), rs.getInt(3), rs.getInt(4) },
					d.getReason().getReasonId(), d.getType().getTypeId());
			for (Object r : rules)
				applyRule(conn, (int[]) r, d);
			return Long.valueOf(poId);
		})).longValue();
	}

	/** Removes the blacklist detail; its entry leaves the list when no detail of it is left. */
	public void removePaymentObjectTypeDetail(PaymentObjectBlackListDetail detail) throws ToskaException {
		if (detail == null)
			throw new ToskaException("No blacklist detail given");
		run(conn -> {
			if (CustomerRows.update(conn, "UPDATE PO_BLACKLIST_DETAIL SET STATUS = 0, MODIFY_USER = ?, MODIFY_DATE = "
					+ "CURRENT_TIMESTAMP WHERE DETAIL_ID = ? AND STATUS = 1", detail.getModifyUser(), detail.getDetailId()) == 0)
				throw new ToskaException("No active blacklist detail " + detail.getDetailId());
			return closeEmptyEntries(conn, detail.getModifyUser());
		});
	}

	// ---- helpers

	private void applyRule(Connection conn, int[] rule, PaymentObjectDetail d) throws SQLException {
		int blType = rule[3];
		String column = blType == BL_CARD ? "CC_NO" : blType == BL_ACCOUNT ? "ACCOUNT_NO" : "GSMNO";
		String value = blType == BL_CARD ? d.getCcNo() : blType == BL_ACCOUNT ? d.getAccountNo() : d.getGsmno();
		if (value == null)
			return;
		List poIds = CustomerRows.query(conn, "SELECT PO_ID FROM PO_DETAIL WHERE TYPE_ID = ? AND REASON_ID = ? AND STATUS = 1 "
				+ "AND " + column + " = ? ORDER BY PO_ID", rs -> rs.getLong(1), d.getType().getTypeId(),
				d.getReason().getReasonId(), value);
		if (poIds.size() < rule[2])
			return;
		Long historyId = listed(conn, blType, value);
		if (historyId == null) {
			historyId = Long.valueOf(CustomerRows.nextId(conn, "PO_BLACKLIST_SEQ"));
			CustomerRows.update(conn, "INSERT INTO PO_BLACKLIST_HISTORY (HISTORY_ID, BLACKLIST_WAY, REASON_ID, ENTRY_DATE, "
					+ "ENTRY_USER, STATUS, BLACKLIST_TYPE_ID, OBJECT_VALUE, TOOL_ID, SOURCE_CODE, CREATE_USER, CREATE_DATE) VALUES "
					+ "(?, ?, ?, CURRENT_TIMESTAMP, ?, 1, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", historyId, WAY_RULE,
					d.getReason().getReasonId(), d.getCreateUser(), blType, value, rule[1],
					d.getChannel() == null ? null : d.getChannel().getSourceCode(), d.getCreateUser());
			log.info("Payment object value of blacklist type " + blType + " listed by rule " + rule[0]);
		}
		for (Object poId : poIds)
			CustomerRows.update(conn, "INSERT INTO PO_BLACKLIST_DETAIL (DETAIL_ID, HISTORY_ID, TOOL_RULE_ID, PO_ID, OBJECT_VALUE, STATUS, "
					+ "CREATE_USER, CREATE_DATE) SELECT PO_BLACKLIST_SEQ.NEXTVAL, ?, ?, ?, ?, 1, ?, CURRENT_TIMESTAMP FROM DUAL "
					+ "WHERE NOT EXISTS (SELECT 1 FROM PO_BLACKLIST_DETAIL WHERE HISTORY_ID = ? AND PO_ID = ? AND STATUS = 1)",
					historyId, rule[0], poId, value, d.getCreateUser(), historyId, poId);
	}

	/** The active blacklist entry of the value, or null. */
	private static Long listed(Connection conn, int blType, String value) throws SQLException {
		return value == null ? null : (Long) CustomerRows.first(conn, "SELECT HISTORY_ID FROM PO_BLACKLIST_HISTORY WHERE "
				+ "STATUS = 1 AND BLACKLIST_TYPE_ID = ? AND OBJECT_VALUE = ?", rs -> rs.getLong(1), blType, value);
	}

	/** BLACKLIST_CONTROL and BLACKLIST_TYPE_ID of the payment object type. */
	private static int[] type(Connection conn, int typeId) throws SQLException, ToskaException {
		int[] type = (int[]) CustomerRows.first(conn, "SELECT BLACKLIST_CONTROL, BLACKLIST_TYPE_ID FROM PO_TYPE WHERE TYPE_ID = ?",
				rs -> new int[] { rs.getInt(1), rs.getInt(2) }, typeId);
		if (type == null)
			throw new ToskaException("Unknown payment object type " + typeId);
		return type;
	}

	/** Takes the entries made through details off the list once none of their details is active. */
	private static Object closeEmptyEntries(Connection conn, String user) throws SQLException {
		CustomerRows.update(conn, "UPDATE PO_BLACKLIST_HISTORY H SET STATUS = 0, EXIT_DATE = CURRENT_TIMESTAMP, EXIT_USER = ?, "
				+ "MODIFY_DATE = CURRENT_TIMESTAMP WHERE STATUS = 1 AND EXISTS (SELECT 1 FROM PO_BLACKLIST_DETAIL D WHERE "
				+ "D.HISTORY_ID = H.HISTORY_ID) AND NOT EXISTS (SELECT 1 FROM PO_BLACKLIST_DETAIL D WHERE D.HISTORY_ID = "
				+ "H.HISTORY_ID AND D.STATUS = 1)", user);
		return null;
	}

	private PaymentObjectDetail[] details(String condition, String key, int typeId) throws ToskaException {
		return (PaymentObjectDetail[]) run(conn -> {
			List list = CustomerRows.query(conn, DETAIL_SELECT + condition + " AND D.TYPE_ID = ? ORDER BY D.PO_ID",
					PaymentObjectBean::detail, key, typeId);
			for (Object o : list) {
				PaymentObjectDetail d = (PaymentObjectDetail) o;
				d.setBlackListDetail(CustomerRows.query(conn, "SELECT D.DETAIL_ID, D.OBJECT_VALUE, D.STATUS, D.CREATE_DATE, H.HISTORY_ID, "
						+ "H.ENTRY_DATE, H.STATUS H_STATUS FROM PO_BLACKLIST_DETAIL D JOIN PO_BLACKLIST_HISTORY H ON H.HISTORY_ID = "
						+ "D.HISTORY_ID WHERE D.PO_ID = ? AND D.STATUS = 1 ORDER BY D.DETAIL_ID", PaymentObjectBean::blackListDetail,
						d.getPoId()));
			}
			return list.toArray(new PaymentObjectDetail[list.size()]);
		});
	}

	private static PaymentObjectDetail detail(ResultSet rs) throws SQLException {
		PaymentObjectDetail d = new PaymentObjectDetail();
		d.setPoId(rs.getLong("PO_ID"));
		PaymentObjectType type = new PaymentObjectType();
		type.setTypeId(rs.getInt("TYPE_ID"));
		type.setTypeDescription(rs.getString("TYPE_DESCRIPTION"));
		d.setType(type);
		PaymentObjectReason reason = new PaymentObjectReason();
		reason.setReasonId(rs.getInt("REASON_ID"));
		reason.setReasonDescription(rs.getString("REASON_DESCRIPTION"));
		reason.setBlackListControl(rs.getInt("R_CONTROL"));
		reason.setPoType(type);
		d.setReason(reason);
		if (rs.getString("SOURCE_CODE") != null) {
			PaymentObjectChannel channel = new PaymentObjectChannel();
			channel.setSourceCode(rs.getString("SOURCE_CODE"));
			channel.setSourceDescription(rs.getString("SOURCE_DESCRIPTION"));
			d.setChannel(channel);
		}
		if (CustomerRows.integer(rs, "PROCESS_ID") != null) {
			PaymentObjectProcess process = new PaymentObjectProcess();
			process.setProcessId(rs.getInt("PROCESS_ID"));
			process.setProcessDescription(rs.getString("PROCESS_DESCRIPTION"));
			d.setProcess(process);
		}
		if (rs.getString("BANK_CODE") != null) {
			PaymentObjectBank bank = new PaymentObjectBank();
			bank.setBankCode(rs.getString("BANK_CODE"));
			bank.setBankDescription(rs.getString("BANK_DESCRIPTION"));
			d.setBank(bank);
		}
		d.setOperationDate(rs.getDate("OPERATION_DATE"));
		d.setLastInvoiceDate(rs.getDate("LAST_INVOICE_DATE"));
		d.setRefusalDate(rs.getDate("REFUSAL_DATE"));
		d.setGsmno(rs.getString("GSMNO"));
		d.setCcNo(rs.getString("CC_NO"));
		d.setUyeIsyeriNo(rs.getString("UYE_ISYERI_NO"));
		d.setInvoiceType(rs.getInt("INVOICE_TYPE"));
		d.setDistrubutor(rs.getString("DISTRUBUTOR"));
		d.setAccountNo(rs.getString("ACCOUNT_NO"));
		d.setPaymentAmount(rs.getDouble("PAYMENT_AMOUNT"));
		d.setCounterUnit(rs.getLong("COUNTER_UNIT"));
		d.setRefusalCounterUnit(rs.getLong("REFUSAL_COUNTER_UNIT"));
		d.setRefusalCounterAmount(rs.getDouble("REFUSAL_COUNTER_AMOUNT"));
		d.setCreateWay(rs.getInt("CREATE_WAY"));
		d.setBlackListControl(rs.getInt("BLACKLIST_CONTROL"));
		d.setStatus(rs.getInt("STATUS"));
		d.setApprovalCode(rs.getString("APPROVAL_CODE"));
		d.setExchangeCode(rs.getInt("EXCHANGE_CODE"));
		d.setPoSourceCode(rs.getString("PO_SOURCE_CODE"));
		d.setCreateUser(rs.getString("CREATE_USER"));
		d.setCreateDate(rs.getDate("CREATE_DATE"));
		return d;
	}

	private static PaymentObjectBlackListDetail blackListDetail(ResultSet rs) throws SQLException {
		PaymentObjectBlackListDetail bd = new PaymentObjectBlackListDetail();
		bd.setDetailId(rs.getLong("DETAIL_ID"));
		bd.setValue(rs.getString("OBJECT_VALUE"));
		bd.setStatus(rs.getInt("STATUS"));
		bd.setCreateDate(rs.getDate("CREATE_DATE"));
		PaymentObjectBlackListHistory history = new PaymentObjectBlackListHistory();
		history.setHistoryId(rs.getLong("HISTORY_ID"));
		history.setEntryDate(rs.getDate("ENTRY_DATE"));
		history.setStatus(rs.getInt("H_STATUS"));
		history.setValue(rs.getString("OBJECT_VALUE"));
		bd.setHistory(history);
		return bd;
	}

	private <T> T run(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPAYMENTConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Payment object operation failed: " + e.getMessage());
			throw new ToskaException("Payment object operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
