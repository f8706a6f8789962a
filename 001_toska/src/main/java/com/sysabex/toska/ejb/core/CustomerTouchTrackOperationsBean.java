/*
 * Records and reads customer touch-track actions in the QDB. Each public entry point builds
 * CustomerTouchTrack records, from single arguments, from a given bean, or one per item of a bulk
 * list through fromBulk, and hands them to save inside qdb. qdb opens one connection for the call,
 * wraps an SQLException in a ToskaException and always closes the connection. save checks each
 * record against CTT_KEY and CTT_CALLER_TYPE, draws touch and action ids from sequences, and
 * inserts or updates one row whose columns follow COLUMNS. searchContactHistory runs a filtered,
 * paged query on the same table joined with CTT_KEY, and the last readers list CTT_KEY and
 * CTT_CALLER_TYPE rows.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CustomerTouchTrack;
import com.sysabex.toska.model.NewChRequestResult;
import com.sysabex.toska.model.core.CttBulkResult;
import com.sysabex.toska.model.core.CttResult;
import com.sysabex.toska.model.core.CustomerTouchTrackBulk;
import com.sysabex.toska.model.core.CustomerTouchTrackKey;
import com.sysabex.toska.model.quintus.QNewChRequest;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Customer touch tracking: each interaction with a customer or line (a touch) and the actions in it
 * (QDB table CUSTOMER_TOUCH_TRACK, one row an action), typed by a service request and activity code
 * pair (CTT_KEY) and a caller type (CTT_CALLER_TYPE). Transaction dates are given as
 * yyyy-MM-dd HH:mm:ss (now when empty). Result codes: 0 done, 1 missing field, 2 invalid value,
 * 3 unknown service request and activity, 4 some records of a list failed.
 */
public class CustomerTouchTrackOperationsBean extends EJBBase {

	public static final int OK = 0, MISSING = 1, INVALID = 2, UNKNOWN_KEY = 3, PARTLY_FAILED = 4;

	/**
	 * The INSERT and the UPDATE in save share this list. Its 26 names must stay in the same order
	 * as the first 26 entries of save's values array, whose 27th entry, the action id, goes to
	 * ACTION_ID in both statements.
	 */
	private static final String COLUMNS = "TOUCH_ID, OPERATION_CODE, TRANSACTION_DATE, USER_NAME, MSISDN, NCST, CALLER_TYPE, "
			+ "APPLICATION, MODULE, DEALER_CODE, SUB_DEALER_CODE, SR_CODE, ACTIVITY_CODE, EDU_ID, ORDER_ID, TASK_ID, INTEGRATION_KEY, "
			+ "ACTION_STATUS, AGENT_NOTE, IP_ADDRESS, USER_MACHINE_NAME, OS_USER, SERVER_HOST_NAME, SERVER_IP, OPT_FIELD1, OPT_FIELD2";

	/**
	 * Rows per page in searchContactHistory when pageSize is missing or not positive.
	 */
	private static final int PAGE_SIZE = 50;

	public void ejbCreate() {
		log.debug("CustomerTouchTrackOperationsBean created");
	}

	/**
	 * Records an action with the touch track's fields, in their order: an action id already
	 * recorded is updated, any other is recorded as a new action (of the given touch, or a new one).
	 */
	public CttResult manageTouchTrack(String operationCode, String transactionDate, String userName, Long touchId, String msisdn,
			Long ncst, Integer callerType, Integer application, String module, String dealerCode, String subDealerCode,
			Long actionId, String srCode, String activityCode, String eduId, String orderId, String taskId, String integrationKey,
			Integer actionStatus, String agentNote, String ipAddress, String userMachineName, String osUser, String serverHostName,
			String serverIp, String optField1, String optField2) throws ToskaException {
		// Copies every argument onto a new record. This is the only entry point that saves in
		// update mode, so an actionId that already has a row is updated instead of inserted.
		CustomerTouchTrack t = new CustomerTouchTrack();
		t.setOperationCode(operationCode);
		t.setTransactionDate(transactionDate);
		t.setUserName(userName);
		t.setTouchId(touchId);
		t.setMsisdn(msisdn);
		t.setNcst(ncst);
		t.setCallerType(callerType);
		t.setApplication(application);
		t.setModule(module);
		t.setDealerCode(dealerCode);
		t.setSubDealerCode(subDealerCode);
		t.setActionId(actionId);
		t.setSrCode(srCode);
		t.setActivityCode(activityCode);
		t.setEduId(eduId);
		t.setOrderId(orderId);
		t.setTaskId(taskId);
		t.setIntegrationKey(integrationKey);
		t.setActionStatus(actionStatus);
		t.setAgentNote(agentNote);
		t.setIpAddress(ipAddress);
		t.setUserMachineName(userMachineName);
		t.setOsUser(osUser);
		t.setServerHostName(serverHostName);
		t.setServerIp(serverIp);
		t.setOptField1(optField1);
		t.setOptField2(optField2);
		return qdb(c -> save(c, t, true));
	}

	/** Records the touch track as a new action. */
	public CttResult createTouchTrack(CustomerTouchTrack bean) throws ToskaException {
		// Update mode is off, so any action id on the bean is ignored and a record that passes the
		// checks always gets a new id from CTT_ACTION_SEQ.
		return qdb(c -> save(c, bean, false));
	}

	/**
	 * Records the bulk's action for each number or customer (inputListType MSISDN or NCST) of its
	 * input list (separated by commas, semicolons or spaces); with multiTouch 1 all share one touch.
	 * Failed records are listed as "value:reason" separated by semicolons.
	 */
	public CttBulkResult manageTouchTrackList(CustomerTouchTrackBulk trackData) throws ToskaException {
		CttBulkResult result = new CttBulkResult();
		String type = trackData.getInputListType();
		// A null list becomes empty so the check below refuses it. Because && binds tighter than
		// ||, the check refuses a type that is neither MSISDN nor NCST, or an empty list, before
		// any connection is opened.
		String list = trackData.getInputList() == null ? "" : trackData.getInputList().trim();
		if (!"MSISDN".equals(type) && !"NCST".equals(type) || list.length() == 0) {
			result.setResultCode(Integer.valueOf(INVALID));
			result.setResultDesc("Invalid input list type " + type + " or empty list");
			return result;
		}
		// Items split on any run of commas, semicolons and whitespace, so "111, 222;;333" gives
		// three items. The trim above keeps leading spaces from producing an empty first item.
		String[] items = list.split("[,;\\s]+");
		return qdb(c -> {
			// With multiTouch 1 and no touch id given, one id is drawn here and shared by all
			// items. Without multiTouch a null touch id passes through, so save draws a separate
			// touch for each item. A given touch id is used as is in both cases.
			boolean shared = trackData.getMultiTouch() != null && trackData.getMultiTouch().intValue() == 1;
			Long touchId = trackData.getTouchId() != null || !shared ? trackData.getTouchId()
					: Long.valueOf(CoreRows.nextId(c, "CTT_TOUCH_SEQ"));
			StringBuffer failed = new StringBuffer();
			int failures = 0;
			// Each item gets a fresh record from fromBulk, so nothing set for one item carries
			// into the next. A refused item is counted and the loop goes on, while an SQLException
			// ends the whole call through qdb.
			for (String item : items) {
				CustomerTouchTrack t = fromBulk(trackData, touchId);
				CttResult one;
				if ("MSISDN".equals(type)) {
					t.setMsisdn(item);
					one = save(c, t, false);
				} else if (item.matches("\\d{1,18}")) {
					t.setNcst(Long.valueOf(item));
					one = save(c, t, false);
				} else {
					one = result(INVALID, "Invalid customer id", null, null);
				}
				if (one.getResultCode().intValue() != OK) {
					failures++;
					// Failures are joined as value:reason separated by semicolons, for example
					// "abc:Invalid customer id;222:Invalid caller type 9".
					failed.append(failed.length() == 0 ? "" : ";").append(item).append(':').append(one.getResultDesc());
				}
			}
			// The touch id is reported only for a shared touch, even when the caller gave one.
			result.setTouchId(shared ? touchId : null);
			result.setCountTotalRecords(Integer.valueOf(items.length));
			result.setCountFailedRecords(Integer.valueOf(failures));
			result.setFailedRecords(failed.length() == 0 ? null : failed.toString());
			result.setResultCode(Integer.valueOf(failures == 0 ? OK : PARTLY_FAILED));
			// For example, 3 items with 1 failure give code 4 and "2 of 3 recorded".
			result.setResultDesc((items.length - failures) + " of " + items.length + " recorded");
			return result;
		});
	}

	/**
	 * The actions of the customer or corporate (custId, corpId), number, touch (refNo) or order
	 * (contractId), of the application (channel) in the date range, newest first: page requestNo
	 * (from 1) of pageSize rows (50 when not given), with the count of all.
	 */
	public NewChRequestResult searchContactHistory(Long custId, String msisdn, Long corpId, String contractId, String refNo,
			String channel, Date startDate, Date endDate, Integer requestNo, Integer pageSize, String userName) throws ToskaException {
		NewChRequestResult result = new NewChRequestResult();
		// At least one of the five selectors must be given, so the query never runs without a
		// filter on customer, number, touch or order.
		if (custId == null && msisdn == null && corpId == null && contractId == null && refNo == null) {
			result.setResultCode(MISSING);
			result.setResultDescription("No customer, number, touch or order given");
			return result;
		}
		// The digit limits keep the later Long.valueOf and Integer.valueOf from failing: 18 digits
		// always fit a long and 9 always fit an int.
		if (refNo != null && !refNo.matches("\\d{1,18}") || channel != null && !channel.matches("\\d{1,9}")) {
			result.setResultCode(INVALID);
			result.setResultDescription("Invalid touch " + refNo + " or application " + channel);
			return result;
		}
		// WHERE 1 = 1 lets every filter below start with AND. The LEFT JOIN keeps actions whose
		// service request and activity pair has no CTT_KEY row; their MODULE_DESCRIPTION is null.
		StringBuffer where = new StringBuffer(" FROM CUSTOMER_TOUCH_TRACK T LEFT JOIN CTT_KEY K ON K.SR_CODE = T.SR_CODE "
				+ "AND K.ACTIVITY_CODE = T.ACTIVITY_CODE WHERE 1 = 1");
		List params = new ArrayList();
		// When both customer and corporate ids are given, actions of either one match. Otherwise
		// the one given, or null, goes to the NCST filter.
		if (custId != null && corpId != null) {
			where.append(" AND T.NCST IN (?, ?)");
			params.addAll(Arrays.asList(custId, corpId));
		} else
			CoreRows.filter(where, params, "T.NCST", custId != null ? custId : corpId);
		CoreRows.filter(where, params, "T.MSISDN", msisdn);
		CoreRows.filter(where, params, "T.ORDER_ID", contractId);
		CoreRows.filter(where, params, "T.TOUCH_ID", refNo == null ? null : Long.valueOf(refNo));
		CoreRows.filter(where, params, "T.APPLICATION", channel == null ? null : Integer.valueOf(channel));
		if (startDate != null) {
			where.append(" AND T.TRANSACTION_DATE >= ?");
			params.add(new Timestamp(startDate.getTime()));
		}
		if (endDate != null) {
			where.append(" AND T.TRANSACTION_DATE < ?");
			// The end date is widened by 86400000 ms, one day, and compared with <. For an end
			// date at midnight, every action of that day matches, up to but not including the next
			// midnight.
			params.add(new Timestamp(endDate.getTime() + 86400000L));
		}
		// A missing or non-positive size or page number falls back to 50 and 1. For example, page
		// 3 of size 50 skips 100 rows and fetches 50.
		int size = pageSize == null || pageSize.intValue() <= 0 ? PAGE_SIZE : pageSize.intValue();
		int page = requestNo == null || requestNo.intValue() <= 0 ? 1 : requestNo.intValue();
		log.debug("searchContactHistory by " + userName + ": page " + page + " of " + size);
		return qdb(c -> {
			// The count runs with the filter parameters only. The offset and size are appended to
			// the same list afterwards, so this order must be kept for the count's placeholders to
			// match.
			result.setTotalCount(((Number) CoreRows.value(c, "SELECT COUNT(*)" + where, params.toArray())).intValue());
			params.addAll(Arrays.asList((page - 1) * size, size));
			// Rows with equal transaction dates are also ordered by action id, so where a page
			// boundary falls does not depend on the database's own tie order.
			result.setRequestList(CoreRows.query(c, "SELECT T.*, K.MODULE_DESCRIPTION" + where + " ORDER BY T.TRANSACTION_DATE DESC, "
					+ "T.ACTION_ID DESC OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", rs -> {
						QNewChRequest r = new QNewChRequest();
						r.setActionID(Long.valueOf(rs.getLong("ACTION_ID")));
						r.setTouchID(CoreRows.longValue(rs, "TOUCH_ID"));
						r.setReqType(rs.getString("OPERATION_CODE"));
						r.setReqDate(rs.getTimestamp("TRANSACTION_DATE"));
						r.setUser(rs.getString("USER_NAME"));
						r.setMsisdn(rs.getString("MSISDN"));
						r.setNcst(CoreRows.longValue(rs, "NCST"));
						r.setApplication(rs.getString("APPLICATION"));
						r.setModule(rs.getString("MODULE"));
						r.setDealerCode(rs.getString("DEALER_CODE"));
						r.setSubDealerCode(rs.getString("SUB_DEALER_CODE"));
						r.setServiceRequestID(rs.getString("SR_CODE"));
						r.setActivitycode(rs.getString("ACTIVITY_CODE"));
						// The summary is the CTT_KEY module description of the action's pair, and
						// is null when the LEFT JOIN found no pair.
						r.setSummary(rs.getString("MODULE_DESCRIPTION"));
						r.setInteractionID(rs.getString("EDU_ID"));
						r.setOrderID(rs.getString("ORDER_ID"));
						r.setTaskID(rs.getString("TASK_ID"));
						r.setIntegrationNo(rs.getString("INTEGRATION_KEY"));
						r.setStatus(rs.getString("ACTION_STATUS"));
						r.setNote(rs.getString("AGENT_NOTE"));
						r.setClientIP(rs.getString("IP_ADDRESS"));
						return r;
					}, params.toArray()));
			result.setResultCode(OK);
			result.setResultDescription(result.getTotalCount() + " actions");
			return result;
		});
	}

	public CustomerTouchTrackKey getCustomerTouchTrackKey(String callCode) throws ToskaException {
		// Looks the pair up by its combined SR_ACTIVITY_KEY and maps the row with key.
		return (CustomerTouchTrackKey) qdb(c -> CoreRows.first(c, "SELECT * FROM CTT_KEY WHERE SR_ACTIVITY_KEY = ?",
				CustomerTouchTrackOperationsBean::key, callCode));
	}

	public List getCustomerTouchTrackKeys() throws ToskaException {
		return qdb(c -> CoreRows.query(c, "SELECT * FROM CTT_KEY ORDER BY SR_ACTIVITY_KEY", CustomerTouchTrackOperationsBean::key));
	}

	/** The caller types a touch may be given (Code: value the caller type, desc its description). */
	public List getAvailableCallerTypesForUtility() throws ToskaException {
		// Each row becomes a Code of the numeric caller type and its description, in caller type
		// order.
		return qdb(c -> CoreRows.query(c, "SELECT CALLER_TYPE, DESCRIPTION FROM CTT_CALLER_TYPE ORDER BY CALLER_TYPE",
				rs -> new Code(rs.getInt(1), rs.getString(2))));
	}

	/** Checks and records the action; with update, an action id already recorded is updated instead. */
	private static CttResult save(Connection c, CustomerTouchTrack t, boolean update) throws SQLException {
		// Nothing is written and no id is drawn unless the record passes every check, in this
		// order: operation code plus a number or customer, then date, service request pair and
		// caller type. Since && binds tighter, either msisdn or ncst is enough. A refusal returns
		// the caller's own touch and action ids.
		if (t.getOperationCode() == null || t.getMsisdn() == null && t.getNcst() == null)
			return result(MISSING, "Operation code and a number or customer are needed", t.getTouchId(), t.getActionId());
		Timestamp date;
		try {
			// A null or blank date means CoreRows.now. Any other text must parse as yyyy-MM-dd
			// HH:mm:ss, or the record is refused with code 2.
			date = t.getTransactionDate() == null || t.getTransactionDate().trim().length() == 0 ? CoreRows.now()
					: new Timestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t.getTransactionDate()).getTime());
		} catch (ParseException e) {
			return result(INVALID, "Invalid transaction date " + t.getTransactionDate(), t.getTouchId(), t.getActionId());
		}
		// The service request and activity pair is checked only when an SR code is given, and the
		// caller type only when one is given.
		if (t.getSrCode() != null && CoreRows.value(c, "SELECT 1 FROM CTT_KEY WHERE SR_CODE = ? AND ACTIVITY_CODE = ?",
				t.getSrCode(), t.getActivityCode()) == null)
			return result(UNKNOWN_KEY, "Unknown service request " + t.getSrCode() + " / activity " + t.getActivityCode(),
					t.getTouchId(), t.getActionId());
		if (t.getCallerType() != null && CoreRows.value(c, "SELECT 1 FROM CTT_CALLER_TYPE WHERE CALLER_TYPE = ?",
				t.getCallerType()) == null)
			return result(INVALID, "Invalid caller type " + t.getCallerType(), t.getTouchId(), t.getActionId());

		// An action counts as recorded only in update mode, with an action id whose row exists. An
		// unknown id in update mode is dropped, and a new action is inserted with a fresh id.
		boolean recorded = update && t.getActionId() != null
				&& CoreRows.value(c, "SELECT 1 FROM CUSTOMER_TOUCH_TRACK WHERE ACTION_ID = ?", t.getActionId()) != null;
		// The touch id comes from the caller first, then, for a recorded action, from its existing
		// row, and otherwise from a new CTT_TOUCH_SEQ value.
		Long touchId = t.getTouchId() != null ? t.getTouchId() : recorded
				? (Long) CoreRows.first(c, "SELECT TOUCH_ID FROM CUSTOMER_TOUCH_TRACK WHERE ACTION_ID = ?", rs -> Long.valueOf(rs.getLong(1)),
						t.getActionId()) : Long.valueOf(CoreRows.nextId(c, "CTT_TOUCH_SEQ"));
		Long actionId = recorded ? t.getActionId() : Long.valueOf(CoreRows.nextId(c, "CTT_ACTION_SEQ"));
		Object[] values = { touchId, t.getOperationCode(), date, t.getUserName(), t.getMsisdn(), t.getNcst(), t.getCallerType(),
				t.getApplication(), t.getModule(), t.getDealerCode(), t.getSubDealerCode(), t.getSrCode(), t.getActivityCode(),
				t.getEduId(), t.getOrderId(), t.getTaskId(), t.getIntegrationKey(), t.getActionStatus(), t.getAgentNote(),
				t.getIpAddress(), t.getUserMachineName(), t.getOsUser(), t.getServerHostName(), t.getServerIp(), t.getOptField1(),
				t.getOptField2(), actionId };
		// With 27 values, the UPDATE sets the 26 columns from 25 "?, " plus one "?" and binds the
		// action id to WHERE ACTION_ID = ?. The INSERT adds ACTION_ID as a 27th column with 26 "?,
		// " plus one "?", so one array fits both.
		CoreRows.update(c, recorded ? "UPDATE CUSTOMER_TOUCH_TRACK SET (" + COLUMNS + ") = (" + "?, ".repeat(values.length - 2)
				+ "?) WHERE ACTION_ID = ?" : "INSERT INTO CUSTOMER_TOUCH_TRACK (" + COLUMNS + ", ACTION_ID) VALUES ("
						+ "?, ".repeat(values.length - 1) + "?)", values);
		// The result carries the ids actually used, which lets bulk and single callers report a
		// drawn touch or action id back.
		return result(OK, recorded ? "Action updated" : "Action recorded", touchId, actionId);
	}

	/**
	 * Copies the bulk's shared fields. Number, customer and action id stay unset: the caller sets
	 * the item's number or customer, and save always inserts a new action.
	 */
	private static CustomerTouchTrack fromBulk(CustomerTouchTrackBulk b, Long touchId) {
		CustomerTouchTrack t = new CustomerTouchTrack();
		t.setOperationCode(b.getOperationCode());
		t.setTransactionDate(b.getTransactionDate());
		t.setUserName(b.getUserName());
		t.setTouchId(touchId);
		t.setCallerType(b.getCallerType());
		t.setApplication(b.getApplication());
		t.setModule(b.getModule());
		t.setDealerCode(b.getDealerCode());
		t.setSubDealerCode(b.getSubDealerCode());
		t.setSrCode(b.getSrCode());
		t.setActivityCode(b.getActivityCode());
		t.setEduId(b.getEduId());
		t.setOrderId(b.getOrderId());
		t.setTaskId(b.getTaskId());
		t.setIntegrationKey(b.getIntegrationKey());
		t.setActionStatus(b.getActionStatus());
		t.setAgentNote(b.getAgentNote());
		t.setIpAddress(b.getIpAddress());
		t.setUserMachineName(b.getUserMachineName());
		t.setOsUser(b.getOsUser());
		t.setServerHostName(b.getServerHostName());
		t.setServerIp(b.getServerIp());
		t.setOptField1(b.getOptField1());
		t.setOptField2(b.getOptField2());
		return t;
	}

	/**
	 * Row mapper shared by the single and the full CTT_KEY reads.
	 */
	private static CustomerTouchTrackKey key(java.sql.ResultSet rs) throws SQLException {
		CustomerTouchTrackKey key = new CustomerTouchTrackKey();
		key.setSrActivityKey(rs.getString("SR_ACTIVITY_KEY"));
		key.setSrCode(rs.getString("SR_CODE"));
		key.setActivityCode(rs.getString("ACTIVITY_CODE"));
		key.setModuleDescription(rs.getString("MODULE_DESCRIPTION"));
		return key;
	}

	private static CttResult result(int code, String desc, Long touchId, Long actionId) {
		CttResult result = new CttResult();
		result.setResultCode(Integer.valueOf(code));
		result.setResultDesc(desc);
		result.setTouchId(touchId);
		result.setActionId(actionId);
		return result;
	}

	/**
	 * Gives the work one QDB connection and always closes it. Only an SQLException is logged and
	 * wrapped into ToskaException; other exceptions pass through unchanged.
	 */
	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Touch track operation failed: " + e.getMessage());
			throw new ToskaException("Touch track operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
