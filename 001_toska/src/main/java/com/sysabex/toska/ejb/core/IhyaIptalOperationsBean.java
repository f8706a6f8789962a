/*
 * Deactivates and revives lines, and applies the batch updates that a deactivation request's
 * messages ask for, all against QDB. The batch methods check their input, then hand an update
 * lambda to batch(), which runs it, writes an IHYA_IPTAL_LOG row and reports the outcome as a
 * JDBCReturnType; in that path SQL failures become code -1 instead of exceptions. deactivate and
 * activate share change(), which reads the PRODUCT row, checks the status move, updates PRODUCT
 * and CONTRACT_ALL and logs. The APN, UDB event, BO queue and Kumbara methods go through qdb(),
 * which turns SQL failures into ToskaException. Each public call opens its own connection and
 * closes it before returning.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.subscription.GprsApn;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Deactivation (iptal) and revival (ihya) of lines and the batch updates the BFM messages of a
 * deactivation request (CustomerDiscountUpdater, NoBillUpdater, BlackListUpdater...) ask for (QDB).
 * The batch updates answer in a JDBCReturnType: error code 0 with the rows changed as return
 * value, 1 for invalid input, 7 when the line has no "Dakika Bizden" subscription, -1 for a
 * database failure. Every change is logged in IHYA_IPTAL_LOG. Also the line's APNs, the events
 * published to UDB (UDB_PUBLISH_EVENT) and the resume and deactivation requests queued for the
 * back office (BO_REQUEST_AQ).
 */
public class IhyaIptalOperationsBean extends EJBBase {

	/**
	 * Callers compare these codes with equals on getErrorCode(). batchResetNobill also returns
	 * INVALID when no customer row matched.
	 */
	public static final String OK = JDBCReturnType.SUCCESS_CODE, INVALID = "1", NO_SUBSCRIPTION = "7", DB_ERROR = "-1";
	/** PRODUCT.STATUS values. */
	public static final int ACTIVE = 1, DEACTIVATED = 9;
	/** BLACKLIST list type of debtors, and the blacklist update statuses: add to it, remove. */
	public static final int GRAY_LIST = 2;
	/**
	 * batchBlackListUpdate accepts only these exact strings, so null, lowercase or any other
	 * status is refused.
	 */
	public static final String BLACKLIST_ADD = "I", BLACKLIST_REMOVE = "D";
	/** The UDB event the revival publishes for the CREA system when asked to. */
	public static final int CREA_EVENT = 122;
	/**
	 * date() parses this pattern non-leniently, so a day 32 or a month 13 is refused instead of
	 * rolling into the next month.
	 */
	public static final String DATE_FORMAT = "dd.MM.yyyy";

	public void ejbCreate() {
		log.debug("IhyaIptalOperationsBean created");
	}

	// ---------------------------------------------------------------- batch updates of BFM messages

	/** Ends the customer's active discounts (a port-out or a deactivation of the customer's lines). */
	public JDBCReturnType batchCustomerDiscountUpdate(Long customerId, String userName, Integer chId, String transactionId,
			String identifier, int process, int processType, int reason, String applicationId, String operationName,
			String transactionDate, String processDescription) throws ToskaException {
		// A null customer is answered at once, with no database access and no log row.
		if (customerId == null)
			return result(INVALID, "No customer", null);
		// Only reason, userName and customerId reach the UPDATE. The transaction, process,
		// application and description values appear only in the log detail, which log() cuts to
		// 2000 characters.
		return batch("batchCustomerDiscountUpdate", customerId, userName, chId, "transaction " + transactionId + "/" + identifier
				+ " process " + process + "/" + processType + " reason " + reason + " " + applicationId + " " + operationName + " "
				+ transactionDate + " " + processDescription, c -> CustomerRows.update(c, "UPDATE CUSTOMER_DISCOUNT SET STATUS = 0, "
				+ "END_DATE = CURRENT_TIMESTAMP, END_REASON = ?, MOD_USER = ? WHERE CUSTOMER_ID = ? AND STATUS = 1",
				Integer.valueOf(reason), userName, customerId));
	}

	/** Ends the customer's fees bundled with the offer as of the deactivation request date. */
	public JDBCReturnType batchProductFeesBundledUpdate(Long customerId, Long offerId, Date deactReqDate, String userName,
			Integer chId) throws ToskaException {
		// The offer and the date are needed both for the row filter and for the new end date.
		if (customerId == null || offerId == null || deactReqDate == null)
			return result(INVALID, "Customer, offer and date are required", null);
		// The same timestamp is the new END_DATE and the filter. A fee with no end, or ending
		// later, is cut back to it, and a fee that already ended earlier is left as it is.
		Timestamp end = new Timestamp(deactReqDate.getTime());
		return batch("batchProductFeesBundledUpdate", customerId, userName, chId, "offer " + offerId + " from " + end,
				c -> CustomerRows.update(c, "UPDATE PRODUCT_FEE_BUNDLED SET END_DATE = ? WHERE CUSTOMER_ID = ? AND OFFER_ID = ? AND "
						+ "(END_DATE IS NULL OR END_DATE > ?)", end, customerId, offerId, end));
	}

	/** Sets the status of the line's "Dakika Bizden" subscription to the service; 7 when it has none. */
	public JDBCReturnType batchDakikaBizdenUpdate(String msisdn, Integer status, Integer reason, Integer serviceId,
			String userName, Integer chId) throws ToskaException {
		// reason, userName and chId may be null and are then written as NULL.
		if (msisdn == null || status == null || serviceId == null)
			return result(INVALID, "Line, status and service are required", null);
		JDBCReturnType result = batch("batchDakikaBizdenUpdate", msisdn, userName, chId, "service " + serviceId + " status "
				+ status + " reason " + reason, c -> CustomerRows.update(c, "UPDATE DAKIKA_BIZDEN_SUBSCRIPTION SET STATUS = ?, "
				+ "REASON = ?, MOD_USER = ?, MOD_CHANNEL = ?, MOD_DATE = CURRENT_TIMESTAMP WHERE MSISDN = ? AND SERVICE_ID = ?",
				status, reason, userName, chId, msisdn, serviceId));
		// With OK and zero rows no subscription matched the line and the service, so the answer
		// becomes code 7 with value "0". The log row that batch wrote still says OK with 0 rows. A
		// -1 database failure passes through unchanged.
		return OK.equals(result.getErrorCode()) && "0".equals(result.getReturnValue()) ? result(NO_SUBSCRIPTION,
				"No subscription of " + msisdn + " to " + serviceId, "0") : result;
	}

	/** Clears the customer's no-bill flag. */
	public JDBCReturnType batchResetNobill(Long customerId, String userName, Integer chId) throws ToskaException {
		// A null customer is refused without touching the database.
		if (customerId == null)
			return result(INVALID, "No customer", null);
		JDBCReturnType result = batch("batchResetNobill", customerId, userName, chId, null, c -> CustomerRows.update(c,
				"UPDATE CUSTOMER SET NOBILL_FLAG = 0 WHERE ID = ?", customerId));
		// Zero changed rows means no CUSTOMER has this id, which is reported as invalid input
		// rather than success.
		return OK.equals(result.getErrorCode()) && "0".equals(result.getReturnValue()) ? result(INVALID, "No customer "
				+ customerId, "0") : result;
	}

	/**
	 * Puts the line (and its billing customer) on the debtors' gray list (status I) or ends its
	 * open entries (status D), recording the movement.
	 */
	public JDBCReturnType batchBlackListUpdate(String msisdn, String bscsCustomerId, String status, Integer reason,
			String userName, Integer chId) throws ToskaException {
		// The line and a valid status are checked before the BSCS id is parsed.
		if (msisdn == null || !(BLACKLIST_ADD.equals(status) || BLACKLIST_REMOVE.equals(status)))
			return result(INVALID, "Invalid line " + msisdn + " or status " + status, null);
		// A blank BSCS id becomes null. A non-numeric one makes Long.valueOf throw
		// NumberFormatException here, before batch() opens a connection.
		Long bscsId = bscsCustomerId == null || bscsCustomerId.trim().length() == 0 ? null : Long.valueOf(bscsCustomerId.trim());
		return batch("batchBlackListUpdate", msisdn, userName, chId, "status " + status + " reason " + reason, c -> {
			// The movement row and the list change share one timestamp, so they line up in time.
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// The movement is recorded for both statuses. Its row is not counted: the result
			// reports only the rows of the following list statement.
			CustomerRows.update(c, "INSERT INTO BLACKLIST_MOVEMENT (MSISDN, ACTION_DESC, ACTION_DATE, RECORD_DATE, USER_ID, "
					+ "STATUS_CODE, STATUS_DESC, REASON_CODE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", msisdn, "Deactivation/revival", now, now,
					userName, status, BLACKLIST_ADD.equals(status) ? "Added to the debtors' list" : "Removed from the list", reason);
			// Removal ends every open entry of the line or of the BSCS customer. With bscsId null,
			// the comparison BSCS_CUSTOMER_ID = NULL is never true in SQL, so only MSISDN matches
			// count.
			if (BLACKLIST_REMOVE.equals(status))
				return CustomerRows.update(c, "UPDATE BLACKLIST SET END_DATE = ? WHERE (MSISDN = ? OR BSCS_CUSTOMER_ID = ?) AND "
						+ "(END_DATE IS NULL OR END_DATE > ?)", now, msisdn, bscsId, now);
			// Adding always inserts a fresh gray-list row, even when an open one exists, so the
			// usual result is 1. The reason is stored as text.
			return CustomerRows.update(c, "INSERT INTO BLACKLIST (ID, LIST_TYPE, MSISDN, BSCS_CUSTOMER_ID, REASON, START_DATE) "
					+ "VALUES (BLACKLIST_SEQ.NEXTVAL, ?, ?, ?, ?, ?)", Integer.valueOf(GRAY_LIST), msisdn, bscsId,
					reason == null ? null : String.valueOf(reason), now);
		});
	}

	/** Moves the Kumbara accounts of the numbers (comma-separated) from the previous group to the new one. */
	public void batchChangeKumbaraAccount(String ihtNumbers, String toKumbaraGroupNo, String prevKumbaraGroupNo,
			String paketcipMusteriDurum) throws ToskaException {
		// prevKumbaraGroupNo and paketcipMusteriDurum may be null. The SQL then skips the group
		// filter, and COALESCE keeps the current customer status.
		if (ihtNumbers == null || toKumbaraGroupNo == null)
			throw new ToskaException("batchChangeKumbaraAccount: accounts and target group are required");
		// All numbers are updated on one connection. Unlike the JDBCReturnType batches, a SQL
		// failure here throws ToskaException.
		int n = ((Integer) qdb(c -> {
			int changed = 0;
			// Numbers are trimmed and empty pieces skipped, so "a, ,b" issues two updates.
			for (String iht : ihtNumbers.split(","))
				if (iht.trim().length() > 0)
					changed += CustomerRows.update(c, "UPDATE KUMBARA_ACCOUNT SET GROUP_NO = ?, CUSTOMER_STATUS = COALESCE(?, "
							+ "CUSTOMER_STATUS), UPDATE_DATE = CURRENT_TIMESTAMP WHERE MSISDN = ? AND (? IS NULL OR GROUP_NO = ?)",
							toKumbaraGroupNo, paketcipMusteriDurum, iht.trim(), prevKumbaraGroupNo, prevKumbaraGroupNo);
			return Integer.valueOf(changed);
		})).intValue();
		// When not one account changed, an exception is thrown instead of a count. This happens
		// when the numbers are unknown or none is in the previous group.
		if (n == 0)
			throw new ToskaException("No Kumbara account of " + ihtNumbers + " in group " + prevKumbaraGroupNo);
		log.info("batchChangeKumbaraAccount: " + n + " accounts to group " + toKumbaraGroupNo);
	}

	// ---------------------------------------------------------------- deactivation and revival

	/**
	 * Deactivates the line and its contract with the primary, secondary and tertiary reasons. With
	 * optimisticCheckFlag 1 the line must still have the status the caller read.
	 */
	public void deactivate(Contractable contractable, Reason pReason, Reason sReason, Reason tReason, int optimisticCheckFlag,
			User user, Vector supplementaryServiceIds, int pold) throws ToskaException {
		// pold only reaches the log note. Deactivation never checks the blacklist.
		change(contractable, DEACTIVATED, "deactivate", pReason, sReason, tReason, optimisticCheckFlag, user,
				supplementaryServiceIds, "pold " + pold, false);
	}

	/**
	 * Revives a deactivated line and its contract. With validateBlackListAmalCaj 1 a line on the
	 * blacklist is refused; with callCrea the revival is published to the CREA system as a UDB event.
	 */
	public void activate(Contractable contractable, Reason pReason, Reason sReason, Reason tReason, int optimisticCheckFlag,
			User user, Vector supplementaryServiceIds, int validateBlackListAmalCaj, boolean callCrea) throws ToskaException {
		// change() returns the PRODUCT row read before the update: [status, MSISDN, customer id,
		// contract id].
		Object[] row = change(contractable, ACTIVE, "activate", pReason, sReason, tReason, optimisticCheckFlag, user,
				supplementaryServiceIds, "blacklist check " + validateBlackListAmalCaj, validateBlackListAmalCaj == 1);
		// The CREA event is written through a separate qdb call after change() has closed its
		// connection. A failure here throws, but the revival is already done. For customer 42,
		// line m and user u the parameters read "1*42$2*m$3*u"; a null user gives "3*null".
		if (callCrea)
			execUdbPublishEvent(CREA_EVENT, (String) row[1], Long.valueOf(contractable.getProduct().getId()), (Long) row[2],
					new Timestamp(System.currentTimeMillis()), "1*" + row[2] + "$2*" + row[1] + "$3*" + uid(user));
	}

	/** Returns the line's PRODUCT row (status, number, customer, contract) as it was before the change. */
	private Object[] change(Contractable contractable, int target, String operation, Reason p, Reason s, Reason t,
			int optimisticCheckFlag, User user, Vector services, String note, boolean checkBlacklist) throws ToskaException {
		// A null contractable or a contractable without a product is refused before any database
		// access.
		Product product = contractable == null ? null : contractable.getProduct();
		if (product == null)
			throw new ToskaException(operation + ": no line");
		Long id = Long.valueOf(product.getId());
		return (Object[]) qdb(c -> {
			// CONTRACT_ID is read through CustomerRows.integer, so a line without a contract gives
			// null at row[3] instead of 0.
			Object[] row = (Object[]) CustomerRows.first(c, "SELECT STATUS, MSISDN, CUSTOMER_ID, CONTRACT_ID FROM PRODUCT WHERE ID = ?",
					rs -> new Object[] { Integer.valueOf(rs.getInt(1)), rs.getString(2), Long.valueOf(rs.getLong(3)),
							CustomerRows.integer(rs, "CONTRACT_ID") }, id);
			if (row == null)
				throw new ToskaException(operation + ": no line " + id);
			int status = ((Integer) row[0]).intValue();
			// The optimistic check compares the stored status with the status on the caller's
			// Product object. A mismatch means another change came in between.
			if (optimisticCheckFlag == 1 && status != product.getStatus())
				throw new ToskaException("Line " + id + " was changed meanwhile (status " + status + ")");
			// Deactivation is refused for a line already in status 9. Revival is refused for any
			// line not in status 9, so activating a status 1 line fails.
			if (target == DEACTIVATED ? status == DEACTIVATED : status != DEACTIVATED)
				throw new ToskaException("Line " + id + " cannot be " + operation + "d in status " + status);
			// Only revival with validateBlackListAmalCaj 1 checks the blacklist. An entry counts
			// when it has started and has no end or ends in the future.
			if (checkBlacklist && CustomerRows.first(c, "SELECT 1 FROM BLACKLIST WHERE MSISDN = ? AND START_DATE <= CURRENT_TIMESTAMP "
					+ "AND (END_DATE IS NULL OR END_DATE > CURRENT_TIMESTAMP)", rs -> "", row[1]) != null)
				throw new ToskaException("Line " + row[1] + " is on the blacklist");
			// CANCEL_REASON takes the primary reason's id only on deactivation. Revival, or a
			// deactivation without a primary reason, sets it to NULL.
			CustomerRows.update(c, "UPDATE PRODUCT SET STATUS = ?, CANCEL_REASON = ? WHERE ID = ?", Integer.valueOf(target),
					target == DEACTIVATED && p != null ? String.valueOf(p.getId()) : null, id);
			// The contract's CH_STATUS is set to "d" or "a" only when the line has a contract.
			if (row[3] != null)
				CustomerRows.update(c, "UPDATE CONTRACT_ALL SET CH_STATUS = ? WHERE CO_ID = ?", target == DEACTIVATED ? "d" : "a",
						row[3]);
			// The log row carries all three reason ids (null when absent), the services vector's
			// text and the note, with result code OK.
			log(c, operation, id, (Long) row[2], (String) row[1], "reasons " + reasonId(p) + "/" + reasonId(s) + "/" + reasonId(t)
					+ " services " + services + " " + note, uid(user), user == null ? null : Integer.valueOf(user.getChannel()), OK);
			log.info(operation + ": line " + id + " (" + row[1] + ") by " + uid(user));
			return row;
		});
	}

	// ---------------------------------------------------------------- APNs

	/** The line's open APNs offered to the customer segment (or to all segments). */
	public List getApnList(Long productId, String userId, String customerSegment) throws ToskaException {
		log.debug("getApnList: " + productId + " for " + userId);
		// With a null segment, SEGMENT = NULL never matches, so only APNs offered to all segments
		// are listed. userId is used only in the debug log.
		return (List) qdb(c -> CustomerRows.query(c, "SELECT * FROM PRODUCT_APN WHERE PRODUCT_ID = ? AND (SEGMENT IS NULL OR "
				+ "SEGMENT = ?) AND (VALID_TO IS NULL OR VALID_TO > CURRENT_TIMESTAMP) ORDER BY APN", rs -> {
					GprsApn apn = new GprsApn();
					apn.setApn(rs.getString("APN"));
					apn.setSnCode(rs.getInt("SN_CODE"));
					apn.setApnDesc(rs.getString("APN_DESC"));
					apn.setSpCode(rs.getInt("SP_CODE"));
					apn.setApnType(rs.getString("APN_TYPE"));
					apn.setStaticIp(rs.getString("STATIC_IP"));
					return apn;
				}, productId, customerSegment));
	}

	/** Closes the line's open APNs of the segment from the date (dd.MM.yyyy, today when null), logged with logType. */
	public void deactivateApnList(Long productId, String validityStartDate, String userId, String customerSegment,
			String logType) throws ToskaException {
		// A given date is parsed to the start of that day. Without one, the current instant is
		// used.
		Timestamp from = validityStartDate == null ? new Timestamp(System.currentTimeMillis()) : date(validityStartDate);
		int n = ((Integer) qdb(c -> {
			// The APNs still open at the cut-off (no end, or an end after it) are closed at it.
			// APNs that closed earlier keep their end date.
			int closed = CustomerRows.update(c, "UPDATE PRODUCT_APN SET VALID_TO = ? WHERE PRODUCT_ID = ? AND (SEGMENT IS NULL OR "
					+ "SEGMENT = ?) AND (VALID_TO IS NULL OR VALID_TO > ?)", from, productId, customerSegment, from);
			// The logType is folded into the operation name. The log row has no customer or
			// MSISDN, only the product id.
			log(c, "deactivateApnList " + logType, productId, null, null, closed + " APNs from " + from, userId, null, OK);
			return Integer.valueOf(closed);
		})).intValue();
		log.info("deactivateApnList: " + n + " APNs of " + productId + " closed by " + userId);
	}

	// ---------------------------------------------------------------- UDB events and BO queue

	/** Publishes the event of the line to UDB with its "index*value$..." parameters; returns the event id. */
	public int execUdbPublishEvent(int eventCode, String gsmNo, Long productId, Long customerId, Timestamp currentTime,
			String params) throws ToskaException {
		// Event codes of zero or below are refused before any database work.
		if (eventCode <= 0)
			throw new ToskaException("execUdbPublishEvent: invalid event " + eventCode);
		return ((Number) qdb(c -> {
			long id = CustomerRows.nextId(c, "UDB_PUBLISH_EVENT_SEQ");
			// A null currentTime is replaced by the current instant. New events start in status
			// 'N'.
			CustomerRows.update(c, "INSERT INTO UDB_PUBLISH_EVENT (ID, EVENT_CODE, MSISDN, PRODUCT_ID, CUSTOMER_ID, EVENT_DATE, "
					+ "PARAMS, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, 'N')", Long.valueOf(id), Integer.valueOf(eventCode), gsmNo,
					productId, customerId, currentTime == null ? new Timestamp(System.currentTimeMillis()) : currentTime, params);
			log.info("execUdbPublishEvent: event " + eventCode + " of " + gsmNo + " as " + id);
			return Long.valueOf(id);
		})).intValue();
	}

	public String enqueueResumeRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String sourceDirectory, Long maxTimeout,
			Long productId, String currentSubsegment, String currentGsm, String targetSegment, String subscriberType,
			Long customerId, String currentProductTariffCode, String targetProductTariffCode, String productTariffType,
			String tariffType, String simCardTypeSid, String simCardType, String globalProductType, String productStatus,
			String selectionOfflineLocation, String selectionOfflineSalesUnit) throws ToskaException {
		// Values are passed as name/value pairs, and enqueue() keeps their order in the payload.
		return enqueue("RESUME", productId, customerId, currentGsm, new Object[] { "ctrlQty", ctrlQty, "hobimTransactionId",
				hobimTransactionId, "sourceDirectory", sourceDirectory, "maxTimeout", maxTimeout, "currentSubsegment",
				currentSubsegment, "targetSegment", targetSegment, "subscriberType", subscriberType, "currentProductTariffCode",
				currentProductTariffCode, "targetProductTariffCode", targetProductTariffCode, "productTariffType",
				productTariffType, "tariffType", tariffType, "simCardTypeSid", simCardTypeSid, "simCardType", simCardType,
				"globalProductType", globalProductType, "productStatus", productStatus, "selectionOfflineLocation",
				selectionOfflineLocation, "selectionOfflineSalesUnit", selectionOfflineSalesUnit });
	}

	public String enqueueResumeRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String sourceDirectory, Long maxTimeout,
			Long productId, String currentSubsegment, String currentGsm, String targetSegment, String subscriberType,
			Long customerId, String currentProductTariffCode, String productTariffType, String tariffType, String simCardTypeSid,
			String simCardType, String productStatus) throws ToskaException {
		// Passes null for the target tariff, the global product type and both offline selection
		// fields, so enqueue() leaves them out of the payload.
		return enqueueResumeRequestToBoAQ(ctrlQty, hobimTransactionId, sourceDirectory, maxTimeout, productId, currentSubsegment,
				currentGsm, targetSegment, subscriberType, customerId, currentProductTariffCode, null, productTariffType, tariffType,
				simCardTypeSid, simCardType, null, productStatus, null, null);
	}

	public String enqueueDeactivationRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String currentSubsegment,
			Long startHour, Long productId, String interfaceCode, String currentGsm, String subscriberType,
			String currentProductTariffCode, Long customerId, String productTariffType, String tariffType, String simCardTypeSid,
			String simCardType, String accountNumber, String productStatus) throws ToskaException {
		// The four trailing values are passed as null and are therefore missing from the queued
		// payload.
		return enqueueDeactivationRequestToBoAQ(ctrlQty, hobimTransactionId, currentSubsegment, startHour, productId,
				interfaceCode, currentGsm, subscriberType, currentProductTariffCode, customerId, productTariffType, tariffType,
				simCardTypeSid, simCardType, accountNumber, productStatus, null, null, null, null);
	}

	public String enqueueDeactivationRequestToBoAQ(Long ctrlQty, Long hobimTransactionId, String currentSubsegment,
			Long startHour, Long productId, String interfaceCode, String currentGsm, String subscriberType,
			String currentProductTariffCode, Long customerId, String productTariffType, String tariffType, String simCardTypeSid,
			String simCardType, String accountNumber, String productStatus, String selectionOfflineLocation,
			String selectionOfflineSalesUnit, String authorisationCode, String authorisationValue) throws ToskaException {
		return enqueue("DEACTIVATION", productId, customerId, currentGsm, new Object[] { "ctrlQty", ctrlQty,
				"hobimTransactionId", hobimTransactionId, "currentSubsegment", currentSubsegment, "startHour", startHour,
				"interfaceCode", interfaceCode, "subscriberType", subscriberType, "currentProductTariffCode",
				currentProductTariffCode, "productTariffType", productTariffType, "tariffType", tariffType, "simCardTypeSid",
				simCardTypeSid, "simCardType", simCardType, "accountNumber", accountNumber, "productStatus", productStatus,
				"selectionOfflineLocation", selectionOfflineLocation, "selectionOfflineSalesUnit", selectionOfflineSalesUnit,
				"authorisationCode", authorisationCode, "authorisationValue", authorisationValue });
	}

	/** Queues the request of the line with its given values as "name=value|..."; returns the message id. */
	private String enqueue(String type, Long productId, Long customerId, String msisdn, Object[] values) throws ToskaException {
		// The customer id may be null, but a request without its line or number is refused before
		// the payload is built.
		if (productId == null || msisdn == null)
			throw new ToskaException(type + " request: the line and its number are required");
		// The array holds a name at each even index and its value at the next. The LinkedHashMap
		// keeps that order and drops null values. For example ctrlQty 3, sourceDirectory null and
		// maxTimeout 10 give "ctrlQty=3|maxTimeout=10".
		Map payload = new LinkedHashMap();
		for (int i = 0; i < values.length; i += 2)
			if (values[i + 1] != null)
				payload.put(values[i], values[i + 1]);
		StringBuffer text = new StringBuffer();
		for (Object key : payload.keySet())
			text.append(text.length() == 0 ? "" : "|").append(key).append('=').append(payload.get(key));
		return (String) qdb(c -> {
			// The message id is the first letter of the type followed by a sequence value, for
			// example R17 for a RESUME or D17 for a DEACTIVATION. Both types draw from the same
			// sequence.
			String msgId = type.charAt(0) + String.valueOf(CustomerRows.nextId(c, "BO_REQUEST_AQ_SEQ"));
			CustomerRows.update(c, "INSERT INTO BO_REQUEST_AQ (MSG_ID, REQUEST_TYPE, PRODUCT_ID, CUSTOMER_ID, MSISDN, PAYLOAD, STATUS, "
					+ "ENQUEUE_DATE) VALUES (?, ?, ?, ?, ?, ?, 'READY', CURRENT_TIMESTAMP)", msgId, type, productId, customerId, msisdn,
					text.toString());
			log.info(type + " request " + msgId + " of " + msisdn + " queued");
			return msgId;
		});
	}

	// ---------------------------------------------------------------- helpers

	private JDBCReturnType batch(String operation, Object key, String userName, Integer chId, String detail,
			CustomerRows.Work<Integer> update) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			int n = update.run(conn).intValue();
			// A Long key is logged as KEY_ID and a String key as MSISDN. Any other key type is
			// logged with neither.
			log(conn, operation, key instanceof Long ? (Long) key : null, null, key instanceof String ? (String) key : null,
					n + " rows; " + detail, userName, chId, OK);
			log.info(operation + ": " + key + " by " + userName + ", " + n + " rows");
			// The row count of the update lambda becomes the return value as text. Callers test
			// "0" to spot a missing target row.
			return result(OK, null, String.valueOf(n));
		} catch (SQLException e) {
			log.error(operation + " failed: " + e.getMessage());
			return result(DB_ERROR, e.getMessage(), null);
		} finally {
			closeConnection(conn);
		}
	}

	private static void log(Connection c, String operation, Long id, Long customerId, String msisdn, String detail,
			String userName, Integer chId, String code) throws SQLException {
		// The detail is cut to its first 2000 characters, so long parameter texts lose their tail.
		CustomerRows.update(c, "INSERT INTO IHYA_IPTAL_LOG (OPERATION, KEY_ID, CUSTOMER_ID, MSISDN, DETAIL, USER_NAME, CHANNEL_ID, "
				+ "RESULT_CODE, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", operation, id, customerId, msisdn,
				detail == null || detail.length() <= 2000 ? detail : detail.substring(0, 2000), userName, chId, code);
	}

	/**
	 * Builds every JDBCReturnType the batch methods return. The message and the value may be null.
	 */
	private static JDBCReturnType result(String code, String message, String value) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(code);
		result.setErrorMessage(message);
		result.setReturnValue(value);
		return result;
	}

	/**
	 * Null-safe, so absent secondary or tertiary reasons are logged as null.
	 */
	private static Integer reasonId(Reason reason) {
		return reason == null ? null : Integer.valueOf(reason.getId());
	}

	/**
	 * Null-safe user id for the log rows and the CREA parameters.
	 */
	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static Timestamp date(String value) throws ToskaException {
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			// Non-lenient parsing rejects out-of-range fields, and the input is trimmed first.
			// Only a ParseException is turned into a ToskaException.
			format.setLenient(false);
			return new Timestamp(format.parse(value.trim()).getTime());
		} catch (ParseException e) {
			throw new ToskaException("Invalid date " + value + ", expected " + DATE_FORMAT);
		}
	}

	/**
	 * Shared by every non-batch method. The connection is closed in finally on both success and
	 * failure, and a SQLException is logged and rethrown as ToskaException with its cause.
	 */
	private Object qdb(CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Deactivation/revival operation failed: " + e.getMessage());
			throw new ToskaException("Deactivation/revival operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
