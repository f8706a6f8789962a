/*
 * Sets up, changes and removes virtual msisdns, alphanumerics and short numbers across the
 * wholesale API, the PS message service and the QDB tables, and answers the QDB queries and record
 * keeping around them. The set-up and removal entry points run their steps in a fixed order
 * (wholesale, then PS, then QDB for creation; PS, then wholesale, then QDB for removal) and undo
 * earlier steps when a later one throws. The steps share state through the
 * InputParamsToGroupMessageCellOperations object: activeVm and the PS and wholesale calls fill or
 * replace its virtual msisdn, service id, short code and service type for the steps after them.
 * Each entry point ends in failed or succeeded, which set the output's codes and write a GMC_LOG
 * row. Database work goes through qdb (exceptions) or jdbc (errors folded into a JDBCReturnType).
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.core.FraudWaiting;
import com.sysabex.toska.model.core.GmcPromotionInfo;
import com.sysabex.toska.model.core.GmcVirtualMsisdnAndAlphanumeric;
import com.sysabex.toska.model.core.InputParamsToGroupMessageCellOperations;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.core.OutputValuesFromGroupMessageCellOperations;
import com.sysabex.toska.model.core.SegmentLimit;
import com.sysabex.toska.model.core.VirtualMsisdn;
import com.sysabex.toska.model.core.groupMessageCell.MessageType;
import com.sysabex.toska.model.core.groupMessageCell.WholesaleServiceType;
import com.sysabex.toska.model.srm.SrmHeader;
import com.sysabex.toska.model.srm.SrmNumberListResult;
import com.sysabex.toska.util.core.GroupMessageCellUtility;
import com.sysabex.toska.webserviceClient.groupMessageCell.GroupMessageCellConstants;
import com.sysabex.toska.webserviceClient.groupMessageCell.PSWebServiceOperations;
import com.sysabex.toska.webserviceClient.groupMessageCell.WholeSaleApiInvokerToska;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Group message cell: virtual msisdns of corporate customers with their alphanumeric senders and
 * short numbers. Each is set up in three systems: the wholesale API ("BC", through
 * WholeSaleApiInvokerToska), the PS group message service (the message service, CSPS service id,
 * through PSWebServiceOperations) and QDB (PRODUCT and GMC_* tables). A failed step undoes the
 * steps before it. Also the integrators, segment limits, subscriptions, logs and usage around them.
 */
public class GroupMessageCellOperationsBean extends EJBBase {

	/**
	 * Status values of virtual msisdns, products, alphanumerics and subscriptions: 1 in use, 9
	 * deactivated; the SQL text below compares against the literal 1 in several places, so these
	 * must stay in step with it.
	 */
	static final int ACTIVE = 1, DEACTIVATED = 9;
	/**
	 * Error codes put into JDBCReturnType by result: OK is the success code of JDBCReturnType,
	 * NOT_DONE a rule or lookup refused the request, FAILED the database call threw.
	 */
	static final String OK = JDBCReturnType.SUCCESS_CODE, NOT_DONE = "1", FAILED = "-1";

	/**
	 * Base of the queries that map rows with vm(); callers append their own WHERE clause, so the
	 * text ends with a space.
	 */
	private static final String VM_SELECT = "SELECT V.* FROM GMC_VIRTUAL_MSISDN V ";
	/**
	 * Base of the queries mapped by vmAlpha: active virtual msisdns joined to their customer, with
	 * the LEFT JOIN giving one row per active alphanumeric, or one row with null alphanumeric
	 * columns when the product has none. Callers append further conditions beginning with AND.
	 */
	private static final String VM_ALPHA_SELECT = "SELECT V.CUSTOMER_ID, V.VIRTUAL_MSISDN, C.CUSTOMER_CODE, V.USAGE_TYPE, "
			+ "V.PAYMENT_TYPE, V.TMCODE, V.TARIFF_DES, V.CSPS_SERVICE_ID, V.PRODUCT_CODE, V.SHORT_CODE, A.ALPHANUMERIC, "
			+ "A.ALPHANUMERIC_TYPE, A.SHORT_CODE A_SHORT_CODE, A.ENTEGRATOR FROM GMC_VIRTUAL_MSISDN V JOIN CUSTOMER C ON "
			+ "C.ID = V.CUSTOMER_ID LEFT JOIN GMC_ALPHANUMERIC A ON A.PRODUCT_ID = V.PRODUCT_ID AND A.STATUS = 1 WHERE V.STATUS = 1 ";

	public void ejbCreate() {
		log.debug("GroupMessageCellOperationsBean created");
	}

	// ---------------------------------------------------------------- customers, integrators, limits

	/** Corporate customers whose name contains, or whose customer code or tax number is, the key word. */
	public JDBCReturnType KASearch(String keyWord) throws ToskaException {
		// The length is checked on the trimmed word, so " a " is refused even though it has three
		// characters.
		if (GroupMessageCellUtility.isNullOrIsEmpty(keyWord) || keyWord.trim().length() < 2)
			return result(NOT_DONE, "The key word must have at least 2 characters", null);
		// The name is matched case-insensitively as a substring through UPPER and the % wildcards,
		// while the customer code and tax number must match the trimmed word exactly. Customer
		// type 102 limits the search to corporate customers; the LEFT JOIN keeps customers with no
		// subscription, whose CONTRACT_STATUS comes back null.
		String kw = keyWord.trim();
		return jdbc(conn -> rows(result(OK, null, null), CustomerRows.query(conn, "SELECT C.ID, C.CUSTOMER_CODE, C.NAME, "
				+ "C.TAX_NO, C.SEGMENT, S.CONTRACT_STATUS FROM CUSTOMER C LEFT JOIN GMC_SUBSCRIPTION S ON S.CUSTOMER_ID = "
				+ "C.ID WHERE C.CUSTOMER_TYPE = 102 AND (UPPER(C.NAME) LIKE ? OR C.CUSTOMER_CODE = ? OR C.TAX_NO = ?) "
				+ "ORDER BY C.NAME", CustomerRows.MAP, "%" + kw.toUpperCase() + "%", kw, kw)));
	}

	/** The active virtual msisdns of the customer of that product type, with their call center prime numbers. */
	public List getCcPrimeNoOfVM(Long customerId, String ccPrimeNoType) throws ToskaException {
		// A non-numeric ccPrimeNoType makes number throw before any row is read; an empty one
		// becomes null, and PRODUCT_TYPE = NULL then matches no row.
		return qdb(conn -> CustomerRows.query(conn, VM_SELECT + "WHERE V.CUSTOMER_ID = ? AND V.PRODUCT_TYPE = ? AND "
				+ "V.STATUS = 1 ORDER BY V.VIRTUAL_MSISDN", GroupMessageCellOperationsBean::vm, required(customerId, "customerId"),
				number(ccPrimeNoType, "ccPrimeNoType")));
	}

	/** Sets the call center prime number of those virtual msisdns; returns how many were set. */
	public int setCcPrimeNoOfVM(Long customerId, String ccPrimeNoType, String ccPrimeNoValue) throws ToskaException {
		// Returns the number of rows the UPDATE changed; only virtual msisdns in status 1 are
		// touched, so deactivated ones keep their old CC_NUMBER.
		return qdb(conn -> CustomerRows.update(conn, "UPDATE GMC_VIRTUAL_MSISDN SET CC_NUMBER = ? WHERE CUSTOMER_ID = ? AND "
				+ "PRODUCT_TYPE = ? AND STATUS = 1", ccPrimeNoValue, required(customerId, "customerId"),
				number(ccPrimeNoType, "ccPrimeNoType")));
	}

	/** The integrators the customer works with now. */
	public List getEntegratorList(Long customerId) throws ToskaException {
		// A link row with END_DATE null counts as current; ended links are left out here but
		// appear in getCustomerEntegratorHistory.
		return qdb(conn -> CustomerRows.query(conn, "SELECT E.ENTEGRATOR_ID, E.ENTEGRATOR_NAME, CE.DESCRIPTION, CE.START_DATE "
				+ "FROM GMC_CUSTOMER_ENTEGRATOR CE JOIN GMC_ENTEGRATOR E ON E.ENTEGRATOR_ID = CE.ENTEGRATOR_ID WHERE "
				+ "CE.CUSTOMER_ID = ? AND CE.END_DATE IS NULL ORDER BY E.ENTEGRATOR_NAME", CustomerRows.MAP,
				required(customerId, "customerId")));
	}

	/**
	 * Every integrator known to QDB, whether or not any customer works with it, ordered by name.
	 */
	public List getEntegratorList() throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT ENTEGRATOR_ID, ENTEGRATOR_NAME, CREATE_DATE FROM GMC_ENTEGRATOR "
				+ "ORDER BY ENTEGRATOR_NAME", CustomerRows.MAP));
	}

	public JDBCReturnType insertEntegrator(Long entegratorId, String entegratorName) throws ToskaException {
		// Both checks run before any connection is taken, so a missing id or blank name answers
		// NOT_DONE without touching QDB.
		if (entegratorId == null || GroupMessageCellUtility.isNullOrIsEmpty(entegratorName))
			return result(NOT_DONE, "Integrator id and name must be given", null);
		return jdbc(conn -> {
			// A clash on either the id or the upper-cased trimmed name refuses the insert, so "
			// acme " and "ACME" count as the same name; the name is stored trimmed but with its
			// given case.
			if (CustomerRows.first(conn, "SELECT 1 FROM GMC_ENTEGRATOR WHERE ENTEGRATOR_ID = ? OR UPPER(ENTEGRATOR_NAME) = ?",
					CustomerRows.MAP, entegratorId, entegratorName.trim().toUpperCase()) != null)
				return result(NOT_DONE, "Integrator " + entegratorId + " / " + entegratorName + " already exists", null);
			CustomerRows.update(conn, "INSERT INTO GMC_ENTEGRATOR (ENTEGRATOR_ID, ENTEGRATOR_NAME, CREATE_DATE) VALUES (?, ?, ?)",
					entegratorId, entegratorName.trim(), now());
			return result(OK, null, String.valueOf(entegratorId));
		});
	}

	/** Starts working with an integrator; the integrator must exist and not already be the customer's. */
	public JDBCReturnType insertCustomerEntegrator(Long customerId, Long entegratorId, String description) throws ToskaException {
		// Missing arguments answer NOT_DONE rather than throwing, like the other JDBCReturnType
		// methods.
		if (customerId == null || entegratorId == null)
			return result(NOT_DONE, "Customer and integrator must be given", null);
		return jdbc(conn -> {
			// Checking the integrator first gives a clear NOT_DONE instead of letting a missing
			// integrator reach the insert.
			if (CustomerRows.first(conn, "SELECT 1 FROM GMC_ENTEGRATOR WHERE ENTEGRATOR_ID = ?", CustomerRows.MAP, entegratorId) == null)
				return result(NOT_DONE, "No integrator " + entegratorId, null);
			// Only an open link (END_DATE null) blocks a new one, so a customer may take up an
			// integrator again after the earlier link was ended.
			if (CustomerRows.first(conn, "SELECT 1 FROM GMC_CUSTOMER_ENTEGRATOR WHERE CUSTOMER_ID = ? AND ENTEGRATOR_ID = ? AND "
					+ "END_DATE IS NULL", CustomerRows.MAP, customerId, entegratorId) != null)
				return result(NOT_DONE, "Customer " + customerId + " already works with integrator " + entegratorId, null);
			// The link id comes from the sequence before the insert so that it can be returned as
			// the result's value.
			long id = CustomerRows.nextId(conn, "GMC_CUSTOMER_ENTEGRATOR_SEQ");
			CustomerRows.update(conn, "INSERT INTO GMC_CUSTOMER_ENTEGRATOR (ID, CUSTOMER_ID, ENTEGRATOR_ID, DESCRIPTION, "
					+ "START_DATE) VALUES (?, ?, ?, ?, ?)", id, customerId, entegratorId, description, now());
			return result(OK, null, String.valueOf(id));
		});
	}

	/** Every integrator the customer has worked with, latest first. */
	public List getCustomerEntegratorHistory(Long customerId) throws ToskaException {
		// Ties on START_DATE fall back to the descending id, so of two links started at the same
		// moment the later-inserted one comes first.
		return qdb(conn -> CustomerRows.query(conn, "SELECT CE.ID, E.ENTEGRATOR_ID, E.ENTEGRATOR_NAME, CE.DESCRIPTION, "
				+ "CE.START_DATE, CE.END_DATE FROM GMC_CUSTOMER_ENTEGRATOR CE JOIN GMC_ENTEGRATOR E ON E.ENTEGRATOR_ID = "
				+ "CE.ENTEGRATOR_ID WHERE CE.CUSTOMER_ID = ? ORDER BY CE.START_DATE DESC, CE.ID DESC", CustomerRows.MAP,
				required(customerId, "customerId")));
	}

	/** The applications of the integrators the customer works with. */
	public List getApplicationList(Long customerId) throws ToskaException {
		// Passing null as the integrator lets the shared query match every open integrator of the
		// customer.
		return applications(customerId, null);
	}

	/** The applications of one of the customer's integrators. */
	public List getApplicationList(Long customerId, Long entegratorId) throws ToskaException {
		// Here the integrator is required, so a null argument throws instead of widening the
		// search to every integrator.
		return applications(customerId, required(entegratorId, "entegratorId"));
	}

	/**
	 * The integrator id is bound twice: with null, the "? IS NULL" half is true for every row;
	 * otherwise only that integrator's applications pass. The join on open GMC_CUSTOMER_ENTEGRATOR
	 * rows limits the list to integrators the customer works with now.
	 */
	private List applications(Long customerId, Long entegratorId) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT A.CTYPE_ID, A.APPLICATION_NAME, E.ENTEGRATOR_ID, E.ENTEGRATOR_NAME "
				+ "FROM GMC_APPLICATION A JOIN GMC_ENTEGRATOR E ON E.ENTEGRATOR_ID = A.ENTEGRATOR_ID JOIN "
				+ "GMC_CUSTOMER_ENTEGRATOR CE ON CE.ENTEGRATOR_ID = A.ENTEGRATOR_ID AND CE.END_DATE IS NULL WHERE "
				+ "CE.CUSTOMER_ID = ? AND (? IS NULL OR A.ENTEGRATOR_ID = ?) ORDER BY A.CTYPE_ID", CustomerRows.MAP,
				required(customerId, "customerId"), entegratorId, entegratorId));
	}

	/** Records that the customer uses an application type. */
	public JDBCReturnType insertEntAppInfoForCustomer(Long customerId, int ctypeid, String description) throws ToskaException {
		// Only the customer is checked up front; the application type is checked against
		// GMC_APPLICATION inside the connection.
		if (customerId == null)
			return result(NOT_DONE, "Customer must be given", null);
		return jdbc(conn -> {
			// An unknown ctypeid answers NOT_DONE before a sequence value is taken.
			if (CustomerRows.first(conn, "SELECT 1 FROM GMC_APPLICATION WHERE CTYPE_ID = ?", CustomerRows.MAP, ctypeid) == null)
				return result(NOT_DONE, "No application type " + ctypeid, null);
			long id = CustomerRows.nextId(conn, "GMC_CUSTOMER_APPLICATION_SEQ");
			CustomerRows.update(conn, "INSERT INTO GMC_CUSTOMER_APPLICATION (ID, CUSTOMER_ID, CTYPE_ID, DESCRIPTION, CREATE_DATE) "
					+ "VALUES (?, ?, ?, ?, ?)", id, customerId, ctypeid, description, now());
			return result(OK, null, String.valueOf(id));
		});
	}

	/** The application types the customer, or its parent customer, uses. */
	public List getUsedApplicationTypes(Long customerId, Long parentId) throws ToskaException {
		// With parentId null the IN list holds the customer and a null, which matches no row, so
		// only the customer's own types come back; DISTINCT removes a type used by both customer
		// and parent.
		return qdb(conn -> CustomerRows.query(conn, "SELECT DISTINCT A.CTYPE_ID, A.APPLICATION_NAME FROM "
				+ "GMC_CUSTOMER_APPLICATION CA JOIN GMC_APPLICATION A ON A.CTYPE_ID = CA.CTYPE_ID WHERE CA.CUSTOMER_ID IN (?, ?) "
				+ "ORDER BY A.CTYPE_ID", CustomerRows.MAP, required(customerId, "customerId"), parentId));
	}

	/**
	 * Rejects a null or negative limit, alphanumeric count or deposit before any database work.
	 */
	public JDBCReturnType updateSegmentLimit(SegmentLimit segmentLimit) throws ToskaException {
		if (segmentLimit == null)
			return result(NOT_DONE, "Segment limit must be given", null);
		if (segmentLimit.getLimit() < 0 || segmentLimit.getAlphanumeric() < 0 || segmentLimit.getDeposit() < 0)
			return result(NOT_DONE, "Limit, alphanumeric count and deposit cannot be negative", null);
		// COALESCE keeps the stored VALID_FROM and PS_SERVICE_TYPE when the given ones are null,
		// while the three amounts are always overwritten; the result's value is the number of rows
		// changed, and 0 means the segment id does not exist.
		return jdbc(conn -> {
			int n = CustomerRows.update(conn, "UPDATE GMC_SEGMENT_LIMIT SET LIMIT_VALUE = ?, ALPHANUMERIC_LIMIT = ?, DEPOSIT = ?, "
					+ "VALID_FROM = COALESCE(?, VALID_FROM), PS_SERVICE_TYPE = COALESCE(?, PS_SERVICE_TYPE) WHERE SEGMENT_ID = ?",
					segmentLimit.getLimit(), segmentLimit.getAlphanumeric(), segmentLimit.getDeposit(),
					sqlDate(segmentLimit.getValidFrom()), segmentLimit.getPsServiceType(), segmentLimit.getSegmentId());
			return n == 0 ? result(NOT_DONE, "No segment " + segmentLimit.getSegmentId(), null) : result(OK, null, String.valueOf(n));
		});
	}

	/**
	 * Each limit row is mapped into a SegmentLimit; PS_DESC is the COMMON_CODE description of its
	 * PS service type and stays null when the code has no description row.
	 */
	public List getSegmentLimit() throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT L.*, CC.DESCRIPTION PS_DESC FROM GMC_SEGMENT_LIMIT L LEFT JOIN "
				+ "COMMON_CODE CC ON CC.TYPE_NAME = 'GMC_PS_SERVICE_TYPE' AND CC.CODE = L.PS_SERVICE_TYPE ORDER BY L.SEGMENT_ID", rs -> {
			SegmentLimit l = new SegmentLimit();
			l.setSegmentId(rs.getInt("SEGMENT_ID"));
			l.setSegment(rs.getString("SEGMENT"));
			l.setLimit(rs.getLong("LIMIT_VALUE"));
			l.setAlphanumeric(rs.getLong("ALPHANUMERIC_LIMIT"));
			l.setDeposit(rs.getLong("DEPOSIT"));
			l.setValidFrom(rs.getDate("VALID_FROM"));
			l.setPsServiceType(rs.getString("PS_SERVICE_TYPE"));
			l.setPsServiceTypeDesc(rs.getString("PS_DESC"));
			return l;
		}));
	}

	/** The credit limit of the customer's segment valid today; 0 when the segment has none. */
	public long getCreditLimit(Long customerId) throws ToskaException {
		// customerValue throws for an unknown customer, so only a customer that exists but whose
		// segment has no limit row reaches the 0 below.
		Object limit = qdb(conn -> {
			String segment = customerValue(conn, customerId, "SEGMENT");
			// Among the segment's rows valid by today, DESC orders the latest VALID_FROM first and
			// NULLS LAST puts undated rows after every dated one, so an undated row is used only
			// when no dated row has started. Example: rows from day 1 and day 20 of this month,
			// today the 10th: the day 20 row is excluded and the day 1 row wins.
			return CustomerRows.first(conn, "SELECT LIMIT_VALUE FROM GMC_SEGMENT_LIMIT WHERE SEGMENT = ? AND (VALID_FROM IS NULL "
					+ "OR VALID_FROM <= CURRENT_DATE) ORDER BY VALID_FROM DESC NULLS LAST", rs -> rs.getLong(1), segment);
		});
		return limit == null ? 0 : ((Long) limit).longValue();
	}

	/** The customer's segment, which its limits follow. */
	public String getCustomerProfile(Long customerId) throws ToskaException {
		// Throws for an unknown customer through customerValue; a customer with no segment gives
		// null.
		return qdb(conn -> customerValue(conn, customerId, "SEGMENT"));
	}

	/** Whole months since the customer was created. */
	public int getCustomerAge(Long customerId) throws ToskaException {
		// A list is read instead of a single value so that an unknown customer (empty list) can be
		// told apart from a customer whose CREATE_DATE is null (one null element).
		List created = qdb(conn -> CustomerRows.query(conn, "SELECT CREATE_DATE FROM CUSTOMER WHERE ID = ?", rs -> rs.getDate(1),
				required(customerId, "customerId")));
		if (created.isEmpty())
			throw new ToskaException("No customer " + customerId);
		if (created.get(0) == null)
			return 0;
		// Both calendars use the default time zone, and "to" is left at the current time.
		java.util.Calendar from = java.util.Calendar.getInstance(), to = java.util.Calendar.getInstance();
		from.setTime((Date) created.get(0));
		// Counts month steps and takes one off when this month's day has not reached the creation
		// day. Example: created on the 15th of month 3, today the 10th of month 3 a year later: 12
		// + 0 = 12, then 10 < 15 gives 11.
		int months = (to.get(java.util.Calendar.YEAR) - from.get(java.util.Calendar.YEAR)) * 12
				+ to.get(java.util.Calendar.MONTH) - from.get(java.util.Calendar.MONTH);
		if (to.get(java.util.Calendar.DAY_OF_MONTH) < from.get(java.util.Calendar.DAY_OF_MONTH))
			months--;
		// A creation time in the future would give a negative count, which is clamped to 0.
		return Math.max(months, 0);
	}

	// ---------------------------------------------------------------- subscription and state

	public JDBCReturnType startSubscription(Long customerId, String registerNumber, int productType) throws ToskaException {
		// Both values are required because the new GMC_SUBSCRIPTION row stores them.
		if (customerId == null || GroupMessageCellUtility.isNullOrIsEmpty(registerNumber))
			return result(NOT_DONE, "Customer and register number must be given", null);
		return jdbc(conn -> {
			// One subscription row per customer is kept: no row, or a row in status 9, allows a
			// new start; any other status answers NOT_DONE with that status.
			Object status = CustomerRows.first(conn, "SELECT CONTRACT_STATUS FROM GMC_SUBSCRIPTION WHERE CUSTOMER_ID = ?",
					rs -> rs.getInt(1), customerId);
			if (status != null && ((Integer) status).intValue() != DEACTIVATED)
				return result(NOT_DONE, "Customer " + customerId + " already has a subscription in status " + status, null);
			// The deactivated row is deleted first so the insert below does not leave two rows for
			// the customer.
			if (status != null)
				CustomerRows.update(conn, "DELETE FROM GMC_SUBSCRIPTION WHERE CUSTOMER_ID = ?", customerId);
			CustomerRows.update(conn, "INSERT INTO GMC_SUBSCRIPTION (CUSTOMER_ID, REGISTER_NUMBER, PRODUCT_TYPE, CONTRACT_STATUS, "
					+ "START_DATE) VALUES (?, ?, ?, ?, ?)", customerId, registerNumber, productType, ACTIVE, now());
			// The result's value is the new status, "1".
			return result(OK, null, String.valueOf(ACTIVE));
		});
	}

	/** The status of the customer's subscription; 0 when the customer has none. */
	public int getSubscriptionStatus(Long customerId) throws ToskaException {
		// A customer with no subscription row gives 0, which no stored status uses, since rows are
		// written with 1 or 9 here.
		Object status = qdb(conn -> CustomerRows.first(conn, "SELECT CONTRACT_STATUS FROM GMC_SUBSCRIPTION WHERE CUSTOMER_ID = ?",
				rs -> rs.getInt(1), required(customerId, "customerId")));
		return status == null ? 0 : ((Integer) status).intValue();
	}

	/**
	 * A null register number keeps the stored one through COALESCE, while the status and product
	 * type are always overwritten; no matching row answers NOT_DONE.
	 */
	public JDBCReturnType updateSubscriptionStatus(Long customerId, int contractStatus, String registerNumber, int productType)
			throws ToskaException {
		return jdbc(conn -> {
			int n = CustomerRows.update(conn, "UPDATE GMC_SUBSCRIPTION SET CONTRACT_STATUS = ?, REGISTER_NUMBER = COALESCE(?, "
					+ "REGISTER_NUMBER), PRODUCT_TYPE = ?, UPDATE_DATE = ? WHERE CUSTOMER_ID = ?", contractStatus, registerNumber,
					productType, now(), customerId);
			return n == 0 ? result(NOT_DONE, "Customer " + customerId + " has no subscription", null)
					: result(OK, null, String.valueOf(contractStatus));
		});
	}

	/**
	 * Records the state of the customer's message service variant; returns the state it had before
	 * (none for a variant seen the first time).
	 */
	public JDBCReturnType checkGroupMessageCellSubscriberState(Long customerId, Long variantId, String svcGrpId, String variantTypeId,
			int state, int status) throws ToskaException {
		// Both ids are required because they form the key of GMC_SUBSCRIBER_STATE.
		if (customerId == null || variantId == null)
			return result(NOT_DONE, "Customer and variant must be given", null);
		return jdbc(conn -> {
			// The old state is read before writing so that it can be returned as the result's
			// value.
			Object before = CustomerRows.first(conn, "SELECT STATE FROM GMC_SUBSCRIBER_STATE WHERE CUSTOMER_ID = ? AND VARIANT_ID = ?",
					rs -> rs.getString(1), customerId, variantId);
			// The first sighting of a customer and variant inserts with GENERATED_DATE; later
			// calls update the row and set MODIFY_DATE, keeping the old service group and variant
			// type when the new ones are null.
			if (before == null)
				CustomerRows.update(conn, "INSERT INTO GMC_SUBSCRIBER_STATE (CUSTOMER_ID, VARIANT_ID, SVC_GRP_ID, VARIANT_TYPE_ID, "
						+ "STATE, STATUS, GENERATED_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", customerId, variantId, svcGrpId,
						variantTypeId, state, status, now());
			else
				CustomerRows.update(conn, "UPDATE GMC_SUBSCRIBER_STATE SET SVC_GRP_ID = COALESCE(?, SVC_GRP_ID), VARIANT_TYPE_ID = "
						+ "COALESCE(?, VARIANT_TYPE_ID), STATE = ?, STATUS = ?, MODIFY_DATE = ? WHERE CUSTOMER_ID = ? AND "
						+ "VARIANT_ID = ?", svcGrpId, variantTypeId, state, status, now(), customerId, variantId);
			// A first sighting returns a null value, which tells the caller there was no earlier
			// state.
			return result(OK, null, (String) before);
		});
	}

	/**
	 * Unlike the other lookups this one never throws: a database failure becomes a FAILED result
	 * and an unknown state NOT_DONE.
	 */
	public JDBCReturnType getStateDescription(int state) {
		try {
			Object desc = qdb(conn -> CustomerRows.first(conn, "SELECT DESCRIPTION FROM COMMON_CODE WHERE TYPE_NAME = 'GMC_STATE' "
					+ "AND CODE = ?", rs -> rs.getString(1), state));
			return desc == null ? result(NOT_DONE, "No state " + state, null) : result(OK, null, (String) desc);
		} catch (ToskaException e) {
			return result(FAILED, e.getMessage(), null);
		}
	}

	/** Message services waiting for fraud approval (state 1), oldest first, at most limit of them. */
	public List getFraudGroupWaiting(int limit) throws ToskaException {
		// The virtual msisdn is joined by comparing its numeric CSPS_SERVICE_ID, cast to text,
		// with the text SVC_GRP_ID; rows with no matching virtual msisdn still appear, with null
		// msisdn and product.
		return qdb(conn -> CustomerRows.query(conn, "SELECT S.*, C.NAME, CC.DESCRIPTION STATE_DESC, V.VIRTUAL_MSISDN, V.PRODUCT_ID "
				+ "FROM GMC_SUBSCRIBER_STATE S JOIN CUSTOMER C ON C.ID = S.CUSTOMER_ID LEFT JOIN COMMON_CODE CC ON CC.TYPE_NAME = "
				+ "'GMC_STATE' AND CC.CODE = S.STATE LEFT JOIN GMC_VIRTUAL_MSISDN V ON V.CUSTOMER_ID = S.CUSTOMER_ID AND "
				+ "CAST(V.CSPS_SERVICE_ID AS VARCHAR2(20)) = S.SVC_GRP_ID WHERE S.STATE = 1 ORDER BY S.GENERATED_DATE "
				+ "FETCH FIRST ? ROWS ONLY", rs -> {
			// Each state row becomes a FraudWaiting with the customer id, status, state
			// description, dates, company name, virtual msisdn and product id.
			FraudWaiting f = new FraudWaiting();
			f.setNcst(Long.valueOf(rs.getLong("CUSTOMER_ID")));
			f.setStatusCode(rs.getInt("STATUS"));
			f.setStatusDesc(rs.getString("STATE_DESC"));
			f.setGeneratedDate(rs.getTimestamp("GENERATED_DATE"));
			f.setModifyDate(rs.getTimestamp("MODIFY_DATE"));
			f.setCompanyName(rs.getString("NAME"));
			f.setMsisdn(rs.getString("VIRTUAL_MSISDN"));
			f.setNprdService(rs.getString("PRODUCT_ID"));
			return f;
		}, Math.max(limit, 0)));
	}

	// ---------------------------------------------------------------- logs

	public JDBCReturnType insertLog(Long customerId, Long processId, int eventType, int eventResultID, String description,
			String parameters) throws ToskaException {
		// Each log row gets an id from GMC_LOG_SEQ, returned as the result's value; the
		// description is cut to 1000 characters and the parameters to 4000.
		return jdbc(conn -> {
			long id = CustomerRows.nextId(conn, "GMC_LOG_SEQ");
			CustomerRows.update(conn, "INSERT INTO GMC_LOG (ID, CUSTOMER_ID, PROCESS_ID, EVENT_TYPE, EVENT_RESULT_ID, DESCRIPTION, "
					+ "PARAMETERS, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", id, customerId, processId, eventType, eventResultID,
					cut(description, 1000), cut(parameters, 4000), now());
			return result(OK, null, String.valueOf(id));
		});
	}

	/**
	 * Service logs are stored in GMC_SERVICE_LOG with LOG_TYPE "S"; a null date is replaced by the
	 * current time.
	 */
	public JDBCReturnType insertLog(String svcGrpID, Date logDate, String description, String parameters) throws ToskaException {
		return serviceLog("S", svcGrpID, null, logDate, description, parameters);
	}

	/**
	 * The Date argument is written as the log date and eventId as EVENT_ID, under LOG_TYPE "IA".
	 */
	public JDBCReturnType insertIntelligentAdvertisingLog(String svcGrpID, Date serviceID, String eventId, String description,
			String parameters) throws ToskaException {
		return serviceLog("IA", svcGrpID, eventId, serviceID, description, parameters);
	}

	/**
	 * Shared body of the two service log writers; the ids share GMC_LOG_SEQ with GMC_LOG, so ids
	 * of the two tables never repeat each other.
	 */
	private JDBCReturnType serviceLog(String type, String svcGrpID, String eventId, Date logDate, String description,
			String parameters) throws ToskaException {
		if (GroupMessageCellUtility.isNullOrIsEmpty(svcGrpID))
			return result(NOT_DONE, "Service group must be given", null);
		// A blank service group has already been refused with NOT_DONE before this connection is
		// opened.
		return jdbc(conn -> {
			long id = CustomerRows.nextId(conn, "GMC_LOG_SEQ");
			CustomerRows.update(conn, "INSERT INTO GMC_SERVICE_LOG (ID, LOG_TYPE, SVC_GRP_ID, EVENT_ID, LOG_DATE, DESCRIPTION, "
					+ "PARAMETERS) VALUES (?, ?, ?, ?, ?, ?, ?)", id, type, svcGrpID, eventId, logDate == null ? now() : logDate,
					cut(description, 1000), cut(parameters, 4000));
			return result(OK, null, String.valueOf(id));
		});
	}

	/** The customer's log rows, latest first; a null filter matches any value. */
	public List getLog(Long customerId, Long processId, Integer eventType, Integer eventResultId) throws ToskaException {
		// Each filter is bound twice, once for the "? IS NULL" test and once for the comparison,
		// so the argument order must follow the pairs in the SQL; ID DESC puts the newest row
		// first.
		return qdb(conn -> CustomerRows.query(conn, "SELECT * FROM GMC_LOG WHERE (? IS NULL OR CUSTOMER_ID = ?) AND (? IS NULL OR "
				+ "PROCESS_ID = ?) AND (? IS NULL OR EVENT_TYPE = ?) AND (? IS NULL OR EVENT_RESULT_ID = ?) ORDER BY ID DESC",
				CustomerRows.MAP, customerId, customerId, processId, processId, eventType, eventType, eventResultId, eventResultId));
	}

	// ---------------------------------------------------------------- virtual msisdn queries

	public List getVirtualMsisdnList(Long customerId) throws ToskaException {
		// Rows are mapped by vm into VirtualMsisdn objects; deactivated virtual msisdns are left
		// out, which endSubscriptionIfLast relies on to see whether any remain.
		return qdb(conn -> CustomerRows.query(conn, VM_SELECT + "WHERE V.CUSTOMER_ID = ? AND V.STATUS = 1 ORDER BY "
				+ "V.VIRTUAL_MSISDN", GroupMessageCellOperationsBean::vm, required(customerId, "customerId")));
	}

	/**
	 * With both filters null every active virtual msisdn of the customer that has an address row
	 * is listed; the inner join leaves out those with no ADDRESS_ID.
	 */
	public List getAddressOfVirtualGsms(Long customerId) throws ToskaException {
		return addresses(customerId, null, null);
	}

	/** The addresses of the customer's virtual msisdns of a product type, of one address usage. */
	public List getAddressOfVirtualGsmsWithCtypeprd(Long customerId, int i, long tupId) throws ToskaException {
		// The int and long are boxed so they can take part in the null-or-equal filters of
		// addresses.
		return addresses(customerId, Integer.valueOf(i), Long.valueOf(tupId));
	}

	/**
	 * Product type and address usage are each bound twice for their "? IS NULL OR" tests, so null
	 * turns a filter off.
	 */
	private List addresses(Long customerId, Integer productType, Long usage) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT V.VIRTUAL_MSISDN, V.PRODUCT_TYPE, A.ID ADDRESS_ID, A.ADDRESS_USAGE, "
				+ "A.ADDRESS1, A.ADDRESS2, A.ADDRESS3, A.ZIP_CODE, A.CITY_CODE, A.CITY_NAME FROM GMC_VIRTUAL_MSISDN V JOIN "
				+ "CUSTOMER_ADDRESS A ON A.ID = V.ADDRESS_ID WHERE V.CUSTOMER_ID = ? AND V.STATUS = 1 AND (? IS NULL OR "
				+ "V.PRODUCT_TYPE = ?) AND (? IS NULL OR A.ADDRESS_USAGE = ?) ORDER BY V.VIRTUAL_MSISDN", CustomerRows.MAP,
				required(customerId, "customerId"), productType, productType, usage, usage));
	}

	/** The PS service type (1 SMS, 2 MMS, 3 WAP push) of the active virtual msisdn. */
	public JDBCReturnType getVirtualMsisdnServiceType(String msisdn) throws ToskaException {
		// The COMMON_CODE join adds the description of the service type; a missing description
		// leaves that column null but keeps the row.
		return jdbc(conn -> {
			List rows = CustomerRows.query(conn, "SELECT V.VIRTUAL_MSISDN, V.PS_SERVICE_TYPE, CC.DESCRIPTION FROM GMC_VIRTUAL_MSISDN V "
					+ "LEFT JOIN COMMON_CODE CC ON CC.TYPE_NAME = 'GMC_PS_SERVICE_TYPE' AND CC.CODE = V.PS_SERVICE_TYPE WHERE "
					+ "V.VIRTUAL_MSISDN = ? AND V.STATUS = 1", CustomerRows.MAP, msisdn);
			if (rows.isEmpty())
				return result(NOT_DONE, "No active virtual msisdn " + msisdn, null);
			// The value is the first row's PS_SERVICE_TYPE, and the full rows go into the result
			// list.
			return rows(result(OK, null, (String) ((Map) rows.get(0)).get("PS_SERVICE_TYPE")), rows);
		});
	}

	/**
	 * ORDER BY STATUS puts status 1 before 9, so an active virtual msisdn's variant is preferred
	 * when the service id also appears on deactivated rows; a blank id becomes null and matches
	 * nothing, giving null.
	 */
	public String getVariantIDFromPSWithCspsServiceId(String cspsServiceId) throws ToskaException {
		return qdb(conn -> (String) CustomerRows.first(conn, "SELECT VARIANT_ID FROM GMC_VIRTUAL_MSISDN WHERE CSPS_SERVICE_ID = ? "
				+ "ORDER BY STATUS", rs -> rs.getString(1), number(cspsServiceId, "cspsServiceId")));
	}

	/** The wholesale root customer code of the customer (agent) now. */
	public String getVirtualRootCustCode(Long agentId) throws ToskaException {
		// Of the agent's active roots, the one with the latest BEGIN_DATE is returned; null when
		// none is active.
		return qdb(conn -> (String) CustomerRows.first(conn, "SELECT ROOT_CODE FROM GMC_VIRTUAL_ROOT WHERE CUSTOMER_ID = ? AND "
				+ "STATUS = 1 ORDER BY BEGIN_DATE DESC", rs -> rs.getString(1), required(agentId, "agentId")));
	}

	public JDBCReturnType insertVirtualRoot(Long customerId, String msisdn, String description, java.sql.Date beginDate, String ncst,
			Integer status) throws ToskaException {
		// The root customer code is stored as ROOT_CODE and is required along with the customer.
		if (customerId == null || GroupMessageCellUtility.isNullOrIsEmpty(ncst))
			return result(NOT_DONE, "Customer and root customer code must be given", null);
		// A null status stores ACTIVE; the result's value is the new root row's id.
		return jdbc(conn -> result(OK, null, String.valueOf(insertRoot(conn, customerId, msisdn, description, beginDate, ncst,
				status == null ? ACTIVE : status.intValue()))));
	}

	/**
	 * Shared by insertVirtualRoot and callingQDBCreateVirtualMsisdn, which call it on the
	 * connection they already hold; a null begin date becomes today.
	 */
	private long insertRoot(Connection conn, Long customerId, String msisdn, String description, Date beginDate, String rootCode,
			int status) throws SQLException {
		long id = CustomerRows.nextId(conn, "GMC_VIRTUAL_ROOT_SEQ");
		CustomerRows.update(conn, "INSERT INTO GMC_VIRTUAL_ROOT (ID, CUSTOMER_ID, MSISDN, DESCRIPTION, BEGIN_DATE, ROOT_CODE, STATUS) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?)", id, customerId, msisdn, description, sqlDate(beginDate == null ? new Date() : beginDate),
				rootCode, status);
		return id;
	}

	/** searchType "A": active alphanumerics of the customer; otherwise its active virtual msisdns. */
	public int countVirtualMsisdnAndAlphaNumericList(String customerCode, String searchType) throws ToskaException {
		// Any other search type, null included, counts virtual msisdns.
		boolean alpha = "A".equalsIgnoreCase(searchType);
		// COUNT(A.ID) skips the null ids that the LEFT JOIN gives a product with no alphanumeric,
		// so only real alphanumerics are counted; COUNT(DISTINCT V.PRODUCT_ID) counts a virtual
		// msisdn once however many alphanumerics it has.
		return qdb(conn -> ((Number) CustomerRows.first(conn, "SELECT COUNT(" + (alpha ? "A.ID" : "DISTINCT V.PRODUCT_ID") + ") "
				+ "FROM GMC_VIRTUAL_MSISDN V JOIN CUSTOMER C ON C.ID = V.CUSTOMER_ID LEFT JOIN GMC_ALPHANUMERIC A ON A.PRODUCT_ID = "
				+ "V.PRODUCT_ID AND A.STATUS = 1 WHERE V.STATUS = 1 AND C.CUSTOMER_CODE = ?", rs -> rs.getLong(1), customerCode)).intValue());
	}

	/**
	 * Lists all active rows of the customer code, one per alphanumeric, with virtual msisdns that
	 * have none appearing once with a null alphanumeric.
	 */
	public List getVirtualMsisdnAndAlphaNumericList(String parentCode) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, VM_ALPHA_SELECT + "AND C.CUSTOMER_CODE = ? ORDER BY V.VIRTUAL_MSISDN, A.ALPHANUMERIC",
				GroupMessageCellOperationsBean::vmAlpha, parentCode));
	}

	/**
	 * A page of virtual msisdns with their alphanumerics: type is the PS service type, wfcategory the
	 * customer segment, the holding numbers are prefixes of the virtual msisdn and alphanumeric (null:
	 * any); listSort DESC sorts by virtual msisdn descending; itemCount 0 or less: every row.
	 */
	public List getVirtualMsisdnAndAlphaNumericList(String type, String wfcategory, int startRow, int itemCount, String listSort,
			String virtualHoldingNumber, String alphaHoldingNumber) throws ToskaException {
		// Only the fixed words DESC or ASC are placed into the SQL text, so listSort never reaches
		// the statement itself.
		String order = "DESC".equalsIgnoreCase(listSort) ? "DESC" : "ASC";
		// Each filter is bound twice; when a holding number is null its "? IS NULL" test is true,
		// so the LIKE argument built from it no longer matters. A negative startRow becomes 0 and
		// itemCount 0 or less fetches Integer.MAX_VALUE rows.
		return qdb(conn -> CustomerRows.query(conn, VM_ALPHA_SELECT + "AND (? IS NULL OR V.PS_SERVICE_TYPE = ?) AND (? IS NULL OR "
				+ "C.SEGMENT = ?) AND (? IS NULL OR V.VIRTUAL_MSISDN LIKE ?) AND (? IS NULL OR A.ALPHANUMERIC LIKE ?) ORDER BY "
				+ "V.VIRTUAL_MSISDN " + order + ", A.ALPHANUMERIC OFFSET ? ROWS FETCH NEXT ? ROWS ONLY",
				GroupMessageCellOperationsBean::vmAlpha, type, type, wfcategory, wfcategory, virtualHoldingNumber,
				virtualHoldingNumber + "%", alphaHoldingNumber, alphaHoldingNumber + "%", Math.max(startRow, 0),
				itemCount > 0 ? itemCount : Integer.MAX_VALUE));
	}

	/** The promotions of the customer's virtual msisdns, or of one of them. */
	public List getVirtualMsisdnAndPromotionList(String parentCode, String msisdn) throws ToskaException {
		// The msisdn is bound twice, so null lists every promotion of the customer code;
		// promotions come oldest VALID_FROM first.
		return qdb(conn -> CustomerRows.query(conn, "SELECT P.*, C.CUSTOMER_CODE FROM GMC_PROMOTION P JOIN CUSTOMER C ON C.ID = "
				+ "P.CUSTOMER_ID WHERE C.CUSTOMER_CODE = ? AND (? IS NULL OR P.VIRTUAL_MSISDN = ?) ORDER BY P.VALID_FROM",
				rs -> {
					// Each row becomes a GmcPromotionInfo; the amounts are read as floats and the
					// customer code fills the corporate id.
					GmcPromotionInfo p = new GmcPromotionInfo();
					p.setPromotionId(rs.getLong("PROMOTION_ID"));
					p.setCustomerId(rs.getLong("CUSTOMER_ID"));
					p.setCorporateId(rs.getString("CUSTOMER_CODE"));
					p.setVirtualMsisdn(rs.getString("VIRTUAL_MSISDN"));
					p.setPromotionType(rs.getString("PROMOTION_TYPE"));
					p.setServiceType(rs.getString("SERVICE_TYPE"));
					p.setPromotionStatus(rs.getString("STATUS"));
					p.setPromotionAmount(rs.getFloat("AMOUNT"));
					p.setRemainedAmount(rs.getFloat("REMAINED_AMOUNT"));
					p.setRatio(rs.getInt("RATIO"));
					p.setValidFrom(rs.getDate("VALID_FROM"));
					p.setValidTo(rs.getDate("VALID_TO"));
					return p;
				}, parentCode, msisdn, msisdn));
	}

	/**
	 * The active alphanumerics, each with the virtual msisdn holding it, of a virtual msisdn
	 * (searchType MSISDN) or of a customer code (CUSTOMER).
	 */
	public Map getAlphanumericList(String generationinfo, String searchType) throws ToskaException {
		// The column name comes from the two fixed choices only, so the search type never reaches
		// the SQL text; anything else throws.
		String column = "MSISDN".equalsIgnoreCase(searchType) ? "V.VIRTUAL_MSISDN"
				: "CUSTOMER".equalsIgnoreCase(searchType) ? "C.CUSTOMER_CODE" : null;
		if (column == null)
			throw new ToskaException("Unknown search type " + searchType + ", MSISDN or CUSTOMER expected");
		// A LinkedHashMap keeps the ORDER BY order; should two rows carry the same alphanumeric,
		// the later row's virtual msisdn replaces the earlier one.
		Map map = new LinkedHashMap();
		for (Object row : qdb(conn -> CustomerRows.query(conn, VM_ALPHA_SELECT + "AND A.ALPHANUMERIC IS NOT NULL AND " + column
				+ " = ? ORDER BY A.ALPHANUMERIC", GroupMessageCellOperationsBean::vmAlpha, generationinfo))) {
			// The query maps rows with vmAlpha, so every element is a
			// GmcVirtualMsisdnAndAlphanumeric.
			GmcVirtualMsisdnAndAlphanumeric a = (GmcVirtualMsisdnAndAlphanumeric) row;
			map.put(a.getAlphanumeric(), a.getVirtualMsisdn());
		}
		return map;
	}

	/** The charges of the wholesale root not yet paid, in kurus. */
	public long totalDebit(String rootCode) throws ToskaException {
		// COALESCE turns the empty sum into 0, so a root with no unpaid row returns 0 instead of
		// failing on a null.
		return qdb(conn -> ((Number) CustomerRows.first(conn, "SELECT COALESCE(SUM(AMOUNT), 0) FROM GMC_USAGE WHERE ROOT_CODE = ? "
				+ "AND PAID = 0", rs -> rs.getLong(1), rootCode)).longValue());
	}

	/**
	 * Messages and charges of the root per day between the dates (type: a PS service type, null:
	 * any); pageoptimization above 0 gives at most that many days.
	 */
	public List getCumulativeCount(String rootCode, String type, Date startDate, Date endDate, int pageoptimization)
			throws ToskaException {
		// BETWEEN includes both dates; both are required and converted to SQL dates, and
		// pageoptimization 0 or less fetches Integer.MAX_VALUE days.
		return qdb(conn -> CustomerRows.query(conn, "SELECT USAGE_DATE, SUM(MESSAGE_COUNT) MESSAGE_COUNT, SUM(AMOUNT) AMOUNT FROM "
				+ "GMC_USAGE WHERE ROOT_CODE = ? AND (? IS NULL OR SERVICE_TYPE = ?) AND USAGE_DATE BETWEEN ? AND ? GROUP BY USAGE_DATE "
				+ "ORDER BY USAGE_DATE FETCH FIRST ? ROWS ONLY", CustomerRows.MAP, rootCode, type, type,
				sqlDate(required(startDate, "startDate")), sqlDate(required(endDate, "endDate")),
				pageoptimization > 0 ? pageoptimization : Integer.MAX_VALUE));
	}

	/** The message types a service may have: off-net ones only with offnet 1, credit ones only with credit 1. */
	public List getMessageTypes(int offnet, int credit, User user, long userId) throws ToskaException {
		// The user only appears in this debug line; it plays no part in which types are returned.
		log.debug("getMessageTypes for " + (user == null ? String.valueOf(userId) : user.getUid()));
		// A type passes when its flag is 0 or the matching argument is 1. Example: offnet 0 and
		// credit 1 returns the types with OFFNET 0, whatever their CREDIT value.
		return qdb(conn -> CustomerRows.query(conn, "SELECT TYPE_ID, TYPE_NAME FROM GMC_MESSAGE_TYPE WHERE (OFFNET = 0 OR ? = 1) "
				+ "AND (CREDIT = 0 OR ? = 1) ORDER BY TYPE_ID", rs -> {
			// Every type starts unchecked so the caller can mark the ones chosen.
			MessageType t = new MessageType();
			t.setTypeId(Integer.valueOf(rs.getInt("TYPE_ID")));
			t.setTypeName(rs.getString("TYPE_NAME"));
			t.setChecked(Boolean.FALSE);
			return t;
		}, offnet, credit));
	}

	// ---------------------------------------------------------------- virtual msisdn set-up

	/**
	 * Creates the wholesale customer, its PS message service with the virtual msisdn on it, and the
	 * QDB product; a failed step undoes the steps before it.
	 */
	public OutputValuesFromGroupMessageCellOperations createVirtualMsisdn(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		// A fresh output collects the codes and ids of each step; the later steps read what the
		// earlier ones put there.
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		// The transaction id of the input serves as the user id passed to every step.
		long userId = userId(input);
		try {
			// Nothing exists yet when the wholesale step fails, so there is nothing to undo.
			callingBCCreateVirtualMsisdn(input, output, userId);
		} catch (Exception e) {
			return failed(input, output, "createVirtualMsisdn", e);
		}
		try {
			// The PS create fills the output's service id and variant, which the set and QDB steps
			// below read.
			callingPSCreateCspsServiceID(input, output, userId);
		} catch (Exception e) {
			// The PS service was not created, so only the wholesale customer is taken back.
			rollbackBC(input, userId);
			return failed(input, output, "createVirtualMsisdn", e);
		}
		try {
			// The virtual msisdn is set on the service named in the output, and QDB is written
			// last so that the database only records a virtual msisdn both outside systems
			// accepted.
			callingPSSetVirtualMsisdn(input, output, userId);
			callingQDBCreateVirtualMsisdn(input, output, userId);
		} catch (Exception e) {
			try {
				// The PS service is deleted through the output's service id; a failure here is
				// only logged so that the wholesale rollback still runs.
				rollbackingWithPSDeleteCspsServiceID(input, output, userId);
			} catch (ToskaException e2) {
				log.error("createVirtualMsisdn: PS rollback failed: " + e2.getMessage());
			}
			rollbackBC(input, userId);
			return failed(input, output, "createVirtualMsisdn", e);
		}
		return succeeded(input, output, "createVirtualMsisdn");
	}

	/** A call center billing virtual msisdn: wholesale customer and QDB product with the call center (neptun) code, no PS service. */
	public OutputValuesFromGroupMessageCellOperations createCCVirtualMsisdn(InputParamsToGroupMessageCellOperations input,
			String NEPTUNCODE) throws ToskaException {
		// A call center virtual msisdn gets no PS service, so the QDB step below stores a null
		// service id and service type.
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		long userId = userId(input);
		// The check comes before the wholesale call, so a missing code creates nothing; failed
		// still writes a log row.
		if (GroupMessageCellUtility.isNullOrIsEmpty(NEPTUNCODE))
			return failed(input, output, "createCCVirtualMsisdn", new ToskaException("The call center code must be given"));
		try {
			callingBCCreateVirtualMsisdn(input, output, userId);
		} catch (Exception e) {
			return failed(input, output, "createCCVirtualMsisdn", e);
		}
		try {
			// Set only after the wholesale step, since callingBCCreateVirtualMsisdn replaces the
			// input's VirtualMsisdn with the one the wholesale API returns and an earlier value
			// would be lost.
			input.getVirtualMsisdn().setVmProductCCNumber(NEPTUNCODE);
			callingQDBCreateVirtualMsisdn(input, output, userId);
		} catch (Exception e) {
			rollbackBC(input, userId);
			return failed(input, output, "createCCVirtualMsisdn", e);
		}
		return succeeded(input, output, "createCCVirtualMsisdn");
	}

	/** Gives the active virtual msisdn a short number at the wholesale API and records it. */
	public OutputValuesFromGroupMessageCellOperations createShortNumber(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		try {
			// activeVm both checks that the virtual msisdn is active and fills the input's service
			// fields, which the wholesale call then uses.
			Map vm = activeVm(input);
			callingWholeSaleAddShortNumber(input, output, userId(input));
			// The short number is recorded only after the wholesale API accepted it, against the
			// product id of the active virtual msisdn.
			qdb(conn -> CustomerRows.update(conn, "INSERT INTO GMC_SHORT_NUMBER (PRODUCT_ID, SHORT_NUMBER, ALPHANUMERIC_TYPE, "
					+ "CREATE_DATE, CREATE_USER) VALUES (?, ?, ?, ?, ?)", vm.get("PRODUCT_ID"), input.getShortCode(),
					alphanumericType(input), now(), input.getUser()));
		} catch (Exception e) {
			return failed(input, output, "createShortNumber", e);
		}
		return succeeded(input, output, "createShortNumber");
	}

	/**
	 * The wholesale answer's status must be the success code; on success the returned
	 * VirtualMsisdn replaces the input's, so the later steps see the msisdn and root the wholesale
	 * API assigned.
	 */
	public void callingBCCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, Exception {
		// required rejects a null input here, before the wholesale API is called.
		HashMap map = new WholeSaleApiInvokerToska().createWholeSaleCustomer(required(input, "input"));
		long status = status(output, map.get("status"), (String) map.get("description"));
		if (status != GroupMessageCellConstants.RESULTCODE_WHOLESALEAPI_SUCCESS_0L)
			throw new ToskaException("Wholesale customer could not be created (" + status + "): " + map.get("description"));
		// The product type and creating user are taken from the input, as the wholesale answer is
		// not relied on for them.
		VirtualMsisdn vm = (VirtualMsisdn) map.get("VirtualMsisdn");
		vm.setVmProductType(input.getVmProductType());
		vm.setVmCreateUser(input.getUser());
		input.setVirtualMsisdn(vm);
		output.setVirtualMsisdn(vm);
		output.setTmCode(input.getTarrife());
		log.info("Wholesale customer " + vm.getVirtualRoot() + " created with virtual msisdn " + vm.getVirtualMsisdn());
	}

	/**
	 * Keeps ToskaException as is and wraps other failures, so web service callers see one
	 * exception type; a null output is replaced by a new one.
	 */
	public OutputValuesFromGroupMessageCellOperations callingBCCreateVirtualMsisdnFromWS(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException {
		if (output == null)
			output = new OutputValuesFromGroupMessageCellOperations();
		try {
			callingBCCreateVirtualMsisdn(input, output, userId);
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			throw new ToskaException("Wholesale customer could not be created: " + e.getMessage(), e);
		}
		return output;
	}

	/**
	 * The virtual msisdn must be present, and wholesaleService makes sure the alphanumeric type is
	 * available to the invoker before the call.
	 */
	public void callingWholeSaleAddShortNumber(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException, Exception {
		requireVm(input);
		wholesaleService(input);
		HashMap map = new WholeSaleApiInvokerToska().addShortNumber(input);
		// status copies the answer's code and description into the output before the check, so a
		// caller sees the wholesale code even when this throws.
		long status = status(output, map.get("status"), (String) map.get("description"));
		if (status != GroupMessageCellConstants.RESULTCODE_WHOLESALEAPI_SUCCESS_0L)
			throw new ToskaException("Short number " + input.getShortCode() + " could not be added (" + status + "): "
					+ map.get("description"));
	}

	/** Gives the customer a wholesale tariff list of the input's payment and usage type. */
	public List callingBCGetTariffList(InputParamsToGroupMessageCellOperations input, OutputValuesFromGroupMessageCellOperations output,
			long userId) throws ToskaException, Exception {
		// On success the wholesale answer's tariffServiceList is returned as it stands.
		HashMap map = new WholeSaleApiInvokerToska().getWholesaleTariffs(required(input, "input"));
		long status = status(output, map.get("status"), (String) map.get("description"));
		if (status != GroupMessageCellConstants.RESULTCODE_WHOLESALEAPI_SUCCESS_0L)
			throw new ToskaException("Wholesale tariffs could not be read (" + status + "): " + map.get("description"));
		return (List) map.get("tariffServiceList");
	}

	/** Deactivates the wholesale customer of the virtual msisdn. */
	public void callingBCDeleteVirtualMsisdn(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException {
		// Takes the virtual msisdn from the input, so after a creation it uses the one the
		// wholesale API assigned.
		requireVm(input);
		HashMap map = new WholeSaleApiInvokerToska().updateCustomerStatus(input);
		// The status is read here as a BigInteger and the output is not touched, unlike the other
		// wholesale calls that go through status.
		long status = ((BigInteger) map.get("status")).longValue();
		if (status != GroupMessageCellConstants.RESULTCODE_WHOLESALEAPI_SUCCESS_0L)
			throw new ToskaException("Wholesale customer " + input.getVirtualMsisdn().getVirtualMsisdn() + " could not be "
					+ "deactivated (" + status + "): " + map.get("description"));
	}

	public OutputValuesFromGroupMessageCellOperations callingPSCreateCspsServiceID(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException {
		// The alphanumeric type picks which variant psResult fills and which PS service type the
		// input gets.
		String type = alphanumericType(input);
		Map map = call(() -> new PSWebServiceOperations().createCspsServiceID(input.getProductID(), input.getServiceName(),
				vmMsisdn(input), input.getShortCode(), type, input.getCheckCounter(), input.getUser(), input.getMessageTypeList()));
		// psResult throws unless the PS answer is successful, so the input is only updated for a
		// created service.
		psResult(output, map, "created", type);
		// The new service id is put on the input as well as the output, which is why
		// rollbackingWithPSCreateCspsServiceID must read the old id before calling this.
		input.setCspsServiceID(((Long) map.get("csps_service_id")).longValue());
		input.setPsServiceType(GroupMessageCellUtility.alphanumericType2psServiceType(type));
		return output;
	}

	/** Changes the PS message service of the virtual msisdn and records its new variant. */
	public void callingPSUpdateCspsServiceID(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException {
		// loadService makes sure the input carries a service id, loading it from the active
		// virtual msisdn when it is 0.
		loadService(input);
		String type = alphanumericType(input);
		Map map = call(() -> new PSWebServiceOperations().updateCspsServiceID(input.getProductID(), input.getServiceName(),
				vmMsisdn(input), input.getShortCode(), String.valueOf(input.getCspsServiceID()), type, input.getCheckCounter(),
				input.getUser(), input.getMessageTypeList()));
		psResult(output, map, "updated", type);
		// Only the variant column of this alphanumeric type is changed, and a null service name
		// keeps the stored one; the row is found by the service id, active rows only.
		qdb(conn -> CustomerRows.update(conn, "UPDATE GMC_VIRTUAL_MSISDN SET " + variantColumn(type) + " = ?, SERVICE_NAME = "
				+ "COALESCE(?, SERVICE_NAME) WHERE CSPS_SERVICE_ID = ? AND STATUS = 1", String.valueOf(map.get("variant_id")),
				input.getServiceName(), input.getCspsServiceID()));
	}

	/** Reads the PS message service of the virtual msisdn, or of service group svcGrpId when given. */
	public Map callingPSReadCspsServiceID(long userId, String msisdn, String svcGrpId) throws ToskaException {
		// The lookup matches either the msisdn or the service group; ORDER BY STATUS prefers an
		// active row when both active and deactivated rows match.
		Map vm = qdb(conn -> (Map) CustomerRows.first(conn, VM_SELECT + "WHERE (V.VIRTUAL_MSISDN = ? OR V.CSPS_SERVICE_ID = ?) "
				+ "ORDER BY V.STATUS", CustomerRows.MAP, msisdn,
				GroupMessageCellUtility.isNullOrIsEmpty(svcGrpId) ? null : number(svcGrpId, "svcGrpId")));
		// A given svcGrpId wins over the stored service id; with neither, the id stays 0 and the
		// call is refused below.
		long id = GroupMessageCellUtility.isNotNullAndIsNotEmpty(svcGrpId) ? number(svcGrpId, "svcGrpId").longValue()
				: vm != null && vm.get("CSPS_SERVICE_ID") != null ? ((Number) vm.get("CSPS_SERVICE_ID")).longValue() : 0;
		if (id == 0)
			throw new ToskaException("No message service for " + msisdn);
		// A virtual msisdn with no stored service type is read as type "1".
		String type = vm == null || vm.get("PS_SERVICE_TYPE") == null ? "1" : (String) vm.get("PS_SERVICE_TYPE");
		return call(() -> new PSWebServiceOperations().readCspsServiceID(id, type, String.valueOf(userId)));
	}

	public OutputValuesFromGroupMessageCellOperations callingPSSetVirtualMsisdn(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException {
		// The output's id is used when a create just filled it, otherwise the input's, which
		// activeVm or the caller supplied.
		String id = GroupMessageCellUtility.isNotNullAndIsNotEmpty(output.getCspsServiceID()) ? output.getCspsServiceID()
				: String.valueOf(input.getCspsServiceID());
		// The payment type of the input is passed along with the service id and msisdn.
		int status = call(() -> new PSWebServiceOperations().setVirtualMsisdn(id, vmMsisdn(input), input.getPaymentType()));
		output.setStatusCode(status);
		// The PS code is copied into the output before the check, so a failure still reports the
		// PS status.
		if (status != GroupMessageCellConstants.RESULTCODE_PS_SUCCESS)
			throw new ToskaException("Virtual msisdn could not be set on message service " + id + " (" + status + "): "
					+ new PSWebServiceOperations().getResponseDescription(status));
		return output;
	}

	/** Undoes callingPSCreateCspsServiceID: deletes the message service the output names. */
	public void rollbackingWithPSDeleteCspsServiceID(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException {
		// The output holds the id the create step returned, which may differ from any id the input
		// held before.
		psDelete(input, output.getCspsServiceID());
	}

	/** Deletes the PS message service of the virtual msisdn. */
	public void callingPSDeleteCspsServiceID(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException {
		// The service id is loaded from the active virtual msisdn when the input has none; 0 after
		// that throws.
		loadService(input);
		psDelete(input, String.valueOf(input.getCspsServiceID()));
	}

	/** Undoes callingPSDeleteCspsServiceID: creates the service again, puts the virtual msisdn on it and records its new id. */
	public void rollbackingWithPSCreateCspsServiceID(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException {
		// Read before the create below, because that call overwrites the input's service id with
		// the new one.
		long oldId = input.getCspsServiceID();
		// A fresh output is used so the new variant is read from it without mixing with the
		// caller's output.
		OutputValuesFromGroupMessageCellOperations output = callingPSCreateCspsServiceID(input,
				new OutputValuesFromGroupMessageCellOperations(), userId);
		callingPSSetVirtualMsisdn(input, output, userId);
		// The QDB row is found by the old id and given the new id and the variant of this
		// alphanumeric type, so it points at the service that now exists.
		qdb(conn -> CustomerRows.update(conn, "UPDATE GMC_VIRTUAL_MSISDN SET CSPS_SERVICE_ID = ?, " + variantColumn(alphanumericType(input))
				+ " = ? WHERE CSPS_SERVICE_ID = ?", input.getCspsServiceID(), variant(output, alphanumericType(input)), oldId));
	}

	/** Records the virtual msisdn the wholesale API gave as a PRODUCT of the customer, with its root and address. */
	public void callingQDBCreateVirtualMsisdn(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, long userId) throws ToskaException {
		// The virtual msisdn and the customer (ncst) are required; a missing one throws before any
		// row is written.
		VirtualMsisdn vm = requireVm(input);
		Long customerId = required(input.getNcst(), "ncst");
		String type = alphanumericType(input);
		// All rows are written on one connection: PRODUCT, then an optional address, then
		// GMC_VIRTUAL_MSISDN keyed by the same product id, then a root when needed.
		long productId = qdb(conn -> {
			long id = CustomerRows.nextId(conn, "PRODUCT_SEQ");
			Timestamp now = now();
			CustomerRows.update(conn, "INSERT INTO PRODUCT (ID, CUSTOMER_ID, MSISDN, PRODUCT_TYPE, STATUS, ACTIVATION_DATE, CREATED_BY) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?)", id, customerId, vm.getVirtualMsisdn(), input.getVmProductType(), ACTIVE,
					sqlDate(now), input.getUser());
			Long addressId = null;
			// An address row is only written when a street is given; it is stored with usage 1 and
			// type 2 and linked through ADDRESS_ID.
			if (GroupMessageCellUtility.isNotNullAndIsNotEmpty(input.getStreet())) {
				addressId = Long.valueOf(CustomerRows.nextId(conn, "CUSTOMER_ADDRESS_SEQ"));
				CustomerRows.update(conn, "INSERT INTO CUSTOMER_ADDRESS (ID, CUSTOMER_ID, ADDRESS_USAGE, ADDRESS_TYPE, ADDRESS1, "
						+ "ADDRESS2, ADDRESS3, ZIP_CODE, CITY_CODE, CITY_NAME, VALID) VALUES (?, ?, 1, 2, ?, ?, ?, ?, ?, ?, 1)",
						addressId, customerId, input.getStreet(), input.getAddress2(), input.getAddress3(), input.getZip(),
						input.getCityID(), input.getCityName());
			}
			// The service id comes from the output, so for a call center virtual msisdn, which has
			// no PS step, it is null and both the service id and the PS service type are stored as
			// null.
			String cspsId = output.getCspsServiceID();
			CustomerRows.update(conn, "INSERT INTO GMC_VIRTUAL_MSISDN (PRODUCT_ID, CUSTOMER_ID, VIRTUAL_MSISDN, VIRTUAL_ROOT, "
					+ "ROOT_CUST_BSCS_ID, MSISDN_CUST_BSCS_ID, MSISDN_CO_BSCS_ID, PRODUCT_TYPE, CC_NUMBER, CSPS_SERVICE_ID, VARIANT_ID, "
					+ "VARIANT_ID_MMS, VARIANT_ID_WAPPUSH, PS_SERVICE_TYPE, SERVICE_NAME, PRODUCT_CODE, SHORT_CODE, TMCODE, PAYMENT_TYPE, "
					+ "USAGE_TYPE, ADDRESS_ID, STATUS, CREATE_DATE, CREATE_USER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?, ?, ?)", id, customerId, vm.getVirtualMsisdn(), vm.getVirtualRoot(), vm.getVirRootCustBscsId(),
					vm.getVirMsisdnCustBscsId(), vm.getVirMsisdnCoBscsId(), input.getVmProductType(), vm.getVmProductCCNumber(),
					GroupMessageCellUtility.isNullOrIsEmpty(cspsId) ? null : Long.valueOf(cspsId), output.getVariantID(),
					output.getVariantIDMMS(), output.getVariantIDWAPPUSH(),
					cspsId == null ? null : GroupMessageCellUtility.alphanumericType2psServiceType(type), input.getServiceName(),
					input.getProductID(), input.getShortCode(), number(input.getTarrife(), "tariff"), number(input.getPaymentType(), "paymentType"),
					number(input.getUsageType(), "usageType"), addressId, ACTIVE, now, input.getUser());
			// A root row is added only when the wholesale API gave a root and the customer has no
			// active row with that code, so repeated creations under one root add it once.
			if (vm.getVirtualRoot() != null && CustomerRows.first(conn, "SELECT 1 FROM GMC_VIRTUAL_ROOT WHERE CUSTOMER_ID = ? AND "
					+ "ROOT_CODE = ? AND STATUS = 1", CustomerRows.MAP, customerId, vm.getVirtualRoot()) == null)
				insertRoot(conn, customerId, vm.getVirtualMsisdn(), input.getServiceName(), now, vm.getVirtualRoot(), ACTIVE);
			return id;
		});
		// The new product id is put on the VirtualMsisdn and the output for the caller.
		vm.setVmProductId(productId);
		output.setMsisdNprd(Long.valueOf(productId));
		output.setVirtualMsisdn(vm);
	}

	// ---------------------------------------------------------------- virtual msisdn removal

	/** Deletes the PS message service, deactivates the wholesale customer and the QDB product; a failed wholesale step restores the service. */
	public OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdn(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		// Steps run PS delete, wholesale deactivation, QDB deactivation; psDeleted records whether
		// there is a PS service to restore.
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		long userId = userId(input);
		boolean psDeleted = false;
		try {
			// Loads the active row, which throws for an unknown msisdn and fills the input's
			// service id when the caller left it 0.
			activeVm(input);
			// The PS service is kept when there is none (id 0) or when another msisdn still uses
			// it.
			if (input.getCspsServiceID() != 0 && !input.isCspsServiceIDInUseForAnotherMsisdn()) {
				callingPSDeleteCspsServiceID(input, userId);
				psDeleted = true;
			}
			callingBCDeleteVirtualMsisdn(input, userId);
			callingQDBDeactivateVirtualMsisdn(input, userId);
		} catch (Exception e) {
			// Only the PS service is recreated here; the wholesale step has no undo in this
			// method.
			if (psDeleted) {
				try {
					rollbackingWithPSCreateCspsServiceID(input, userId);
				} catch (ToskaException e2) {
					log.error("deleteVirtualMsisdn: PS rollback failed: " + e2.getMessage());
				}
			}
			return failed(input, output, "deleteVirtualMsisdn", e);
		}
		return succeeded(input, output, "deleteVirtualMsisdn");
	}

	/** A call center billing virtual msisdn has no PS service: deactivates the wholesale customer and the QDB product. */
	public OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnCCBilling(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		// No PS call is made, so a failure needs no undo and goes straight to failed.
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		try {
			activeVm(input);
			callingBCDeleteVirtualMsisdn(input, userId(input));
			callingQDBDeactivateVirtualMsisdn(input, userId(input));
		} catch (Exception e) {
			return failed(input, output, "deleteVirtualMsisdnCCBilling", e);
		}
		return succeeded(input, output, "deleteVirtualMsisdnCCBilling");
	}

	/** deleteVirtualMsisdn, then ends the customer's subscription when it was its last virtual msisdn. */
	public OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnSubscription(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		// The subscription is only ended when the deletion succeeded.
		return endSubscriptionIfLast(input, deleteVirtualMsisdn(input));
	}

	public OutputValuesFromGroupMessageCellOperations deleteVirtualMsisdnSubscriptionCCBilling(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		return endSubscriptionIfLast(input, deleteVirtualMsisdnCCBilling(input));
	}

	private OutputValuesFromGroupMessageCellOperations endSubscriptionIfLast(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output) throws ToskaException {
		// Runs only on the OK response code with a known customer, and deactivates the
		// subscription only when getVirtualMsisdnList finds no active virtual msisdn left.
		if (OK.equals(output.getResponseCode()) && input.getNcst() != null && getVirtualMsisdnList(input.getNcst()).isEmpty())
			qdb(conn -> CustomerRows.update(conn, "UPDATE GMC_SUBSCRIPTION SET CONTRACT_STATUS = ?, UPDATE_DATE = ? WHERE "
					+ "CUSTOMER_ID = ?", DEACTIVATED, now(), input.getNcst()));
		return output;
	}

	/** Deactivates the QDB product of the virtual msisdn with its alphanumerics. */
	public void callingQDBDeactivateVirtualMsisdn(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException {
		// Falls back to the input's msisdn when no VirtualMsisdn object is set.
		String msisdn = vmMsisdn(input);
		// The product, its active alphanumerics and the virtual msisdn row go to status 9 on one
		// connection; the count of virtual msisdn rows changed is returned.
		int n = qdb(conn -> {
			Object id = CustomerRows.first(conn, "SELECT PRODUCT_ID FROM GMC_VIRTUAL_MSISDN WHERE VIRTUAL_MSISDN = ? AND STATUS = 1",
					rs -> rs.getLong(1), msisdn);
			// An msisdn with no active row changes nothing and returns 0, which throws below.
			if (id == null)
				return 0;
			Timestamp now = now();
			CustomerRows.update(conn, "UPDATE PRODUCT SET STATUS = ? WHERE ID = ?", DEACTIVATED, id);
			CustomerRows.update(conn, "UPDATE GMC_ALPHANUMERIC SET STATUS = ?, DELETE_DATE = ? WHERE PRODUCT_ID = ? AND STATUS = 1",
					DEACTIVATED, now, id);
			return CustomerRows.update(conn, "UPDATE GMC_VIRTUAL_MSISDN SET STATUS = ?, DELETE_DATE = ?, DELETE_USER = ? WHERE "
					+ "PRODUCT_ID = ?", DEACTIVATED, now, input.getUser(), id);
		});
		if (n == 0)
			throw new ToskaException("No active virtual msisdn " + msisdn);
	}

	// ---------------------------------------------------------------- alphanumerics

	/**
	 * Adds the input's alphanumeric (or each of its alphanumeric list) to the active virtual msisdn
	 * at the wholesale API and the PS service, within the alphanumeric limit of the customer's
	 * segment; a failed PS step takes the wholesale one back.
	 */
	public OutputValuesFromGroupMessageCellOperations createAlphanumeric(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		// For each alphanumeric the order is wholesale add, PS add, then QDB insert, so QDB only
		// records names both systems took.
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		long userId = userId(input);
		try {
			// Fills the input's customer, service id and short code from the active row before the
			// limit check and the calls below use them.
			Map vm = activeVm(input);
			// Duplicates in the input's list are dropped, and a single alphanumeric is used only
			// when the list is empty.
			List names = alphanumerics(input);
			// Reads the segment's alphanumeric limit and the count of active alphanumerics over
			// all of the customer's virtual msisdns; a customer whose segment has no limit row
			// gives null and skips the check.
			Object[] limit = qdb(conn -> (Object[]) CustomerRows.first(conn, "SELECT L.ALPHANUMERIC_LIMIT, (SELECT COUNT(*) FROM "
					+ "GMC_ALPHANUMERIC A JOIN GMC_VIRTUAL_MSISDN V ON V.PRODUCT_ID = A.PRODUCT_ID WHERE A.STATUS = 1 AND "
					+ "V.CUSTOMER_ID = C.ID) FROM CUSTOMER C JOIN GMC_SEGMENT_LIMIT L ON L.SEGMENT = C.SEGMENT WHERE C.ID = ?",
					rs -> new Object[] { rs.getLong(1), rs.getLong(2) }, vm.get("CUSTOMER_ID")));
			// Example: limit 5 with 4 active refuses 2 new names (4 + 2 > 5) but takes 1 (4 + 1 =
			// 5).
			if (limit != null && (Long) limit[1] + names.size() > (Long) limit[0])
				throw new ToskaException("The alphanumeric limit " + limit[0] + " of the customer's segment is reached");
			for (Object name : names) {
				// The input carries the current name, since the wholesale and PS calls read the
				// alphanumeric from it.
				input.setAlphanumeric((String) name);
				callingBCAddAlphanumeric(input, userId, output);
				try {
					// A PS failure takes this name back from the wholesale API and rethrows; names
					// added earlier in the loop stay in all three systems.
					callingPSAddAlphanumeric(input, userId);
				} catch (ToskaException e) {
					callingBCDeleteAlphanumeric(input, userId);
					throw e;
				}
				qdb(conn -> CustomerRows.update(conn, "INSERT INTO GMC_ALPHANUMERIC (ID, PRODUCT_ID, ALPHANUMERIC, ALPHANUMERIC_TYPE, "
						+ "SHORT_CODE, CSPS_SERVICE_ID, ENTEGRATOR, APPLICATION, STATUS, CREATE_DATE, CREATE_USER) VALUES (?, ?, ?, ?, ?, "
						+ "?, ?, ?, ?, ?, ?)", CustomerRows.nextId(conn, "GMC_ALPHANUMERIC_SEQ"), vm.get("PRODUCT_ID"), name,
						alphanumericType(input), input.getShortCode(), input.getCspsServiceID(), input.getThirdPartyEntegrator(),
						input.getThirdPartyApplication(), ACTIVE, now(), input.getUser()));
			}
		} catch (Exception e) {
			return failed(input, output, "createAlphanumeric", e);
		}
		return succeeded(input, output, "createAlphanumeric");
	}

	/** Takes the alphanumeric off the wholesale customer and the PS service, and releases its resource. */
	public OutputValuesFromGroupMessageCellOperations deleteAlphanumeric(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		// Removing the alphanumeric decides the outcome; the resource release after it is only
		// logged on failure.
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		long userId = userId(input);
		try {
			removeAlphanumeric(input, userId);
		} catch (Exception e) {
			return failed(input, output, "deleteAlphanumeric", e);
		}
		try {
			// A failed release still leaves the operation reported as succeeded.
			callingSrmManageResourcesDeactivateForAlphanumeric(input, userId);
		} catch (ToskaException e) {
			log.warn("deleteAlphanumeric: resource of " + input.getAlphanumeric() + " not released: " + e.getMessage());
		}
		return succeeded(input, output, "deleteAlphanumeric");
	}

	/** Replaces the alphanumeric by newAlphanumeric at the wholesale API, the PS service and QDB. */
	public OutputValuesFromGroupMessageCellOperations updateAlphanumeric(InputParamsToGroupMessageCellOperations input)
			throws ToskaException {
		OutputValuesFromGroupMessageCellOperations output = new OutputValuesFromGroupMessageCellOperations();
		long userId = userId(input);
		// Both names are kept so the input can be given back its old alphanumeric when the method
		// ends.
		String old = input.getAlphanumeric(), neu = input.getNewAlphanumeric();
		try {
			// A blank new name or one equal to the old is refused before anything is removed.
			if (GroupMessageCellUtility.isNullOrIsEmpty(neu) || neu.equals(old))
				throw new ToskaException("A new alphanumeric other than " + old + " must be given");
			// The returned id is the QDB row the old name had, which the update below reuses for
			// the new name.
			long id = removeAlphanumeric(input, userId);
			// The add calls read the alphanumeric from the input, so it is switched to the new
			// name for them.
			input.setAlphanumeric(neu);
			callingBCAddAlphanumeric(input, userId, output);
			callingPSAddAlphanumeric(input, userId);
			// The same row is renamed and set back to status 1, so the alphanumeric keeps its id,
			// type and short code.
			qdb(conn -> CustomerRows.update(conn, "UPDATE GMC_ALPHANUMERIC SET ALPHANUMERIC = ?, STATUS = 1, DELETE_DATE = NULL "
					+ "WHERE ID = ?", neu, id));
		} catch (Exception e) {
			return failed(input, output, "updateAlphanumeric", e);
		} finally {
			// Restores the old name in all cases; succeeded runs after this and logs the old name,
			// while failed runs inside the catch before it.
			input.setAlphanumeric(old);
		}
		return succeeded(input, output, "updateAlphanumeric");
	}

	/** Takes the alphanumeric off everywhere; returns its QDB id. */
	private long removeAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId) throws Exception {
		// Loads the active virtual msisdn, which also fills the input's service id used by the PS
		// delete.
		Map vm = activeVm(input);
		String name = input.getAlphanumeric();
		Map alpha = qdb(conn -> (Map) CustomerRows.first(conn, "SELECT ID, ALPHANUMERIC_TYPE, SHORT_CODE FROM GMC_ALPHANUMERIC "
				+ "WHERE PRODUCT_ID = ? AND ALPHANUMERIC = ? AND STATUS = 1", CustomerRows.MAP, vm.get("PRODUCT_ID"), name));
		if (alpha == null)
			throw new ToskaException("Virtual msisdn " + vm.get("VIRTUAL_MSISDN") + " has no alphanumeric " + name);
		// Missing short code and type are taken from the stored row so the wholesale and PS calls
		// remove the alphanumeric as it was added.
		if (input.getShortCode() == null)
			input.setShortCode((String) alpha.get("SHORT_CODE"));
		if (input.getAlphanumericType() == null && alpha.get("ALPHANUMERIC_TYPE") != null)
			input.setAlphanumericType(String.valueOf(alpha.get("ALPHANUMERIC_TYPE")));
		// The wholesale delete runs first, then the PS delete, and QDB is only marked once both
		// have run.
		callingBCDeleteAlphanumeric(input, userId);
		int status = call(() -> new PSWebServiceOperations().deleteAlphanumeric(String.valueOf(input.getCspsServiceID()),
				user(input), name, input.getShortCode(), alphanumericType(input)));
		if (status != GroupMessageCellConstants.RESULTCODE_PS_SUCCESS)
			throw new ToskaException("Alphanumeric " + name + " could not be deleted from the message service (" + status + "): "
					+ new PSWebServiceOperations().getResponseDescription(status));
		// The row goes to status 9 with a delete date; its id is returned so updateAlphanumeric
		// can rename the same row.
		long id = ((Number) alpha.get("ID")).longValue();
		qdb(conn -> CustomerRows.update(conn, "UPDATE GMC_ALPHANUMERIC SET STATUS = ?, DELETE_DATE = ? WHERE ID = ?", DEACTIVATED,
				now(), id));
		return id;
	}

	/**
	 * The wholesale answer's status and description are copied into the output.
	 */
	public void callingBCAddAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId,
			OutputValuesFromGroupMessageCellOperations output) throws ToskaException, Exception {
		requireVm(input);
		wholesaleService(input);
		HashMap map = new WholeSaleApiInvokerToska().addAlphanumeric(input);
		status(output, map.get("status"), (String) map.get("description"));
	}

	/**
	 * The wholesale service is filled first because the invoker reads the alphanumeric type from
	 * it.
	 */
	public void callingBCDeleteAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException, Exception {
		requireVm(input);
		wholesaleService(input);
		new WholeSaleApiInvokerToska().deleteAlphanumeric(input);
	}

	/**
	 * The user name is preferred over the user; any code other than PS success throws with the PS
	 * description of that code.
	 */
	public void callingPSAddAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId) throws ToskaException {
		int status = call(() -> new PSWebServiceOperations().addAlphanumeric(String.valueOf(input.getCspsServiceID()), user(input),
				input.getAlphanumeric(), input.getShortCode(), alphanumericType(input)));
		if (status != GroupMessageCellConstants.RESULTCODE_PS_SUCCESS)
			throw new ToskaException("Alphanumeric " + input.getAlphanumeric() + " could not be added to message service "
					+ input.getCspsServiceID() + " (" + status + "): " + new PSWebServiceOperations().getResponseDescription(status));
	}

	/** Releases the alphanumeric in the resource manager under the reservation type of its alphanumeric type. */
	public void callingSrmManageResourcesDeactivateForAlphanumeric(InputParamsToGroupMessageCellOperations input, long userId)
			throws ToskaException {
		// An alphanumeric type with no reservation type throws before the resource manager is
		// called.
		String reservationType = GroupMessageCellUtility.alphanumericType2reservationType(alphanumericType(input));
		if (reservationType == null)
			throw new ToskaException("No resource reservation for alphanumeric type " + alphanumericType(input));
		SrmHeader header = new SrmHeader();
		header.setUserName(user(input));
		header.setChannel(String.valueOf(input.getChannel()));
		// A transaction id of 0 is replaced by the current time in milliseconds, so each request
		// carries some id.
		header.setTransactionId(String.valueOf(input.getTransactionId() == 0 ? System.currentTimeMillis() : input.getTransactionId()));
		try {
			// Alphanumeric and reason are sent with the reservation type as an Integer; a null
			// result or one with no operation result counts as released, and any other result code
			// than 0 throws.
			SrmNumberListResult result = ((SrmManageResources) getEJB(SrmManageResourcesHome.JNDI_NAME)).deactivation(header,
					input.getAlphanumeric(), null, null, input.getReason(), Integer.valueOf(reservationType));
			if (result != null && result.getOperationResult() != null && result.getOperationResult().getResultCode() != 0)
				throw new ToskaException("Resource " + input.getAlphanumeric() + " could not be released: "
						+ result.getOperationResult().getResultDescription());
		} catch (java.rmi.RemoteException e) {
			// A remote failure is wrapped so callers only handle ToskaException.
			throw new ToskaException("Resource manager could not be reached: " + e.getMessage(), e);
		}
	}

	// ---------------------------------------------------------------- helpers

	private interface Call<T> {
		/**
		 * Lets outside calls that throw checked exceptions be passed to call as lambdas.
		 */
		T run() throws Exception;
	}

	/** An outside call; failures other than ToskaException become one. */
	private <T> T call(Call<T> call) throws ToskaException {
		// A ToskaException passes through unchanged so its message is not wrapped twice; other
		// exceptions are logged and wrapped with their message.
		try {
			return call.run();
		} catch (ToskaException e) {
			throw e;
		} catch (Exception e) {
			log.error("Group message service call failed: " + e);
			throw new ToskaException("Group message service call failed: " + e.getMessage(), e);
		}
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		// The connection is closed in the finally block whether the work returns or throws.
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Group message query failed: " + e.getMessage());
			throw new ToskaException("Group message query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	/** Database failures go into the result's error fields. */
	private JDBCReturnType jdbc(CustomerRows.Work<JDBCReturnType> work) {
		// Turns a failure into a FAILED result carrying the exception's message, so JDBCReturnType
		// methods answer instead of throwing for database errors.
		try {
			return qdb(work);
		} catch (ToskaException e) {
			return result(FAILED, e.getMessage(), null);
		}
	}

	/**
	 * JDBCReturnType keeps the code in its error code even on success, with OK as that code.
	 */
	private static JDBCReturnType result(String code, String message, String value) {
		JDBCReturnType r = new JDBCReturnType();
		r.setErrorCode(code);
		r.setErrorMessage(message);
		r.setReturnValue(value);
		return r;
	}

	/**
	 * Copies the rows into a Vector for the result list.
	 */
	private static JDBCReturnType rows(JDBCReturnType r, List rows) {
		r.setResultList(new Vector(rows));
		return r;
	}

	/** Sets the output's status from a wholesale answer; returns it. */
	private static long status(OutputValuesFromGroupMessageCellOperations output, Object status, String description) {
		// A missing status becomes -1; the code goes into both the numeric status and the text
		// response code.
		long code = status == null ? -1 : ((Number) status).longValue();
		output.setStatusCode(code);
		output.setResponseCode(String.valueOf(code));
		output.setResponseDescription(description);
		return code;
	}

	/** Sets the output from a PS answer: status, service id and the variant of the service type. */
	private static void psResult(OutputValuesFromGroupMessageCellOperations output, Map map, String what, String type)
			throws ToskaException {
		// The PS answer uses status_code and response_description in place of the wholesale keys.
		long code = status(output, map.get("status_code"), (String) map.get("response_description"));
		if (code != GroupMessageCellConstants.RESULTCODE_PS_SUCCESS)
			throw new ToskaException("Message service could not be " + what + " (" + code + "): " + map.get("response_description"));
		// String.valueOf turns a missing id or variant into the text "null".
		output.setCspsServiceID(String.valueOf(map.get("csps_service_id")));
		String variant = String.valueOf(map.get("variant_id"));
		// MMS and WAP push variants go to their own fields, and every other type, SMS included, to
		// the plain variant id; variant and variantColumn follow the same mapping.
		if (GroupMessageCellConstants.ALFANUMERICTYPE_MMS.equals(type))
			output.setVariantIDMMS(variant);
		else if (GroupMessageCellConstants.ALFANUMERICTYPE_WAPPUSH.equals(type))
			output.setVariantIDWAPPUSH(variant);
		else
			output.setVariantID(variant);
	}

	/** The wholesale calls read the alphanumeric type from the wholesale service; one is made from the input's type when missing. */
	private static void wholesaleService(InputParamsToGroupMessageCellOperations input) {
		// A caller-supplied wholesale service is left as it is, so its attribute1 keeps
		// precedence.
		if (input.getWholesaleService() == null) {
			WholesaleServiceType service = new WholesaleServiceType();
			service.setAttribute1(alphanumericType(input));
			input.setWholesaleService(service);
		}
	}

	private OutputValuesFromGroupMessageCellOperations failed(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, String operation, Exception e) throws ToskaException {
		log.error(operation + " failed: " + e.getMessage());
		// A status of 0 or -1 becomes -1, while a nonzero code from a wholesale or PS answer is
		// kept. Example: PS returned 5, so the status stays 5 and the response code is "5".
		if (output.getStatusCode() == 0 || output.getStatusCode() == -1)
			output.setStatusCode(-1);
		output.setResponseCode(String.valueOf(output.getStatusCode()));
		output.setResponseDescription(e.getMessage());
		// The log row records result 1 and the exception message.
		logOperation(input, operation, 1, e.getMessage());
		return output;
	}

	private OutputValuesFromGroupMessageCellOperations succeeded(InputParamsToGroupMessageCellOperations input,
			OutputValuesFromGroupMessageCellOperations output, String operation) throws ToskaException {
		// Every step's code is reset to 0 and the response code to OK, overwriting what the last
		// step left.
		output.setStatusCode(0);
		output.setResponseCode(OK);
		output.setResponseDescription("Success");
		logOperation(input, operation, 0, "Success");
		return output;
	}

	private void logOperation(InputParamsToGroupMessageCellOperations input, String operation, int result, String description)
			throws ToskaException {
		// insertLog goes through jdbc, so a failed log write becomes a result that is dropped here
		// and does not change the operation's outcome. The transaction id is stored as the process
		// id, event type 0.
		insertLog(input == null ? null : input.getNcst(), input == null ? null : Long.valueOf(input.getTransactionId()), 0, result,
				operation + ": " + description, input == null ? null : GroupMessageCellUtility.generateLogData(
						"msisdn=", vmMsisdn(input), ", alphanumeric=", input.getAlphanumeric(), ", user=", input.getUser()));
	}

	/** Rolls the wholesale customer of a failed creation back. */
	private void rollbackBC(InputParamsToGroupMessageCellOperations input, long userId) {
		// A failed rollback is only logged, so the caller still gets the error of the step that
		// failed first.
		try {
			callingBCDeleteVirtualMsisdn(input, userId);
		} catch (ToskaException e) {
			log.error("Wholesale rollback of " + vmMsisdn(input) + " failed: " + e.getMessage());
		}
	}

	private void psDelete(InputParamsToGroupMessageCellOperations input, String cspsServiceId) throws ToskaException {
		// Deletes the service with the given id, which may be the output's new id or the input's
		// stored one.
		int status = call(() -> new PSWebServiceOperations().deleteCspsServiceID(input.getProductID(), input.getServiceName(),
				vmMsisdn(input), input.getShortCode(), cspsServiceId, alphanumericType(input), input.getCheckCounter(), input.getUser()));
		if (status != GroupMessageCellConstants.RESULTCODE_PS_SUCCESS)
			throw new ToskaException("Message service " + cspsServiceId + " could not be deleted (" + status + "): "
					+ new PSWebServiceOperations().getResponseDescription(status));
	}

	/** The active QDB virtual msisdn of the input; fills the input's service fields the caller left out. */
	private Map activeVm(InputParamsToGroupMessageCellOperations input) throws ToskaException {
		// requireVm throws when the input has no virtual msisdn.
		String msisdn = requireVm(input).getVirtualMsisdn();
		Map vm = qdb(conn -> (Map) CustomerRows.first(conn, VM_SELECT + "WHERE V.VIRTUAL_MSISDN = ? AND V.STATUS = 1",
				CustomerRows.MAP, msisdn));
		if (vm == null)
			throw new ToskaException("No active virtual msisdn " + msisdn);
		// Each field is filled only when the caller left it null or 0, so values the caller
		// supplies take precedence over the stored ones.
		if (input.getNcst() == null)
			input.setNcst(Long.valueOf(((Number) vm.get("CUSTOMER_ID")).longValue()));
		if (input.getCspsServiceID() == 0 && vm.get("CSPS_SERVICE_ID") != null)
			input.setCspsServiceID(((Number) vm.get("CSPS_SERVICE_ID")).longValue());
		if (input.getProductID() == null)
			input.setProductID((String) vm.get("PRODUCT_CODE"));
		if (input.getServiceName() == null)
			input.setServiceName((String) vm.get("SERVICE_NAME"));
		if (input.getShortCode() == null)
			input.setShortCode((String) vm.get("SHORT_CODE"));
		if (input.getPsServiceType() == null)
			input.setPsServiceType((String) vm.get("PS_SERVICE_TYPE"));
		return vm;
	}

	private void loadService(InputParamsToGroupMessageCellOperations input) throws ToskaException {
		// First tries to load the id from the active row; the second test throws when that row has
		// no service either.
		if (input.getCspsServiceID() == 0)
			activeVm(input);
		if (input.getCspsServiceID() == 0)
			throw new ToskaException("Virtual msisdn " + vmMsisdn(input) + " has no message service");
	}

	private static VirtualMsisdn requireVm(InputParamsToGroupMessageCellOperations input) throws ToskaException {
		// A null input, a missing VirtualMsisdn or a blank msisdn all throw the same message.
		if (input == null || input.getVirtualMsisdn() == null
				|| GroupMessageCellUtility.isNullOrIsEmpty(input.getVirtualMsisdn().getVirtualMsisdn()))
			throw new ToskaException("The virtual msisdn must be given");
		return input.getVirtualMsisdn();
	}

	private static String vmMsisdn(InputParamsToGroupMessageCellOperations input) {
		// Falls back to the input's msisdn when no VirtualMsisdn object is set.
		return input.getVirtualMsisdn() == null ? input.getMsisdn() : input.getVirtualMsisdn().getVirtualMsisdn();
	}

	/** The alphanumeric type: the wholesale service's attribute1, else the input's own. */
	private static String alphanumericType(InputParamsToGroupMessageCellOperations input) {
		// attribute1 of the wholesale service wins over the input's own type, and with neither the
		// SMS type is used.
		if (input.getWholesaleService() != null && input.getWholesaleService().getAttribute1() != null)
			return input.getWholesaleService().getAttribute1();
		return input.getAlphanumericType() != null ? input.getAlphanumericType() : GroupMessageCellConstants.ALFANUMERICTYPE_SMS;
	}

	private static String variant(OutputValuesFromGroupMessageCellOperations output, String alphanumericType) {
		// Picks the output variant of the alphanumeric type, following the same mapping as
		// psResult.
		return GroupMessageCellConstants.ALFANUMERICTYPE_MMS.equals(alphanumericType) ? output.getVariantIDMMS()
				: GroupMessageCellConstants.ALFANUMERICTYPE_WAPPUSH.equals(alphanumericType) ? output.getVariantIDWAPPUSH()
						: output.getVariantID();
	}

	private static String variantColumn(String alphanumericType) {
		// Gives the GMC_VIRTUAL_MSISDN column of that type's variant; only these three fixed names
		// are concatenated into SQL.
		return GroupMessageCellConstants.ALFANUMERICTYPE_MMS.equals(alphanumericType) ? "VARIANT_ID_MMS"
				: GroupMessageCellConstants.ALFANUMERICTYPE_WAPPUSH.equals(alphanumericType) ? "VARIANT_ID_WAPPUSH" : "VARIANT_ID";
	}

	private static List alphanumerics(InputParamsToGroupMessageCellOperations input) throws ToskaException {
		// The list is converted to a set, so repeated names are added once.
		List names = new ArrayList();
		if (input.getAlphanumericList() != null)
			names.addAll(GroupMessageCellUtility.convertList2Set(input.getAlphanumericList()));
		// The single alphanumeric is only used when the list gave no names.
		if (names.isEmpty() && GroupMessageCellUtility.isNotNullAndIsNotEmpty(input.getAlphanumeric()))
			names.add(input.getAlphanumeric());
		if (names.isEmpty())
			throw new ToskaException("No alphanumeric given");
		return names;
	}

	private static String user(InputParamsToGroupMessageCellOperations input) {
		// The user name is preferred; the user is the fallback.
		return input.getUserName() != null ? input.getUserName() : input.getUser();
	}

	private static long userId(InputParamsToGroupMessageCellOperations input) {
		// A null input gives 0.
		return input == null ? 0 : input.getTransactionId();
	}

	private static String customerValue(Connection conn, Long customerId, String column) throws SQLException, ToskaException {
		// The column is concatenated into the SQL, so callers pass fixed column names; a missing
		// customer throws, and a null column value returns null.
		List rows = CustomerRows.query(conn, "SELECT " + column + " FROM CUSTOMER WHERE ID = ?", rs -> rs.getString(1),
				required(customerId, "customerId"));
		if (rows.isEmpty())
			throw new ToskaException("No customer " + customerId);
		return (String) rows.get(0);
	}

	/**
	 * Numeric columns read with getInt or getLong give 0 for null values.
	 */
	private static VirtualMsisdn vm(ResultSet rs) throws SQLException {
		VirtualMsisdn vm = new VirtualMsisdn(rs.getString("VIRTUAL_MSISDN"));
		vm.setVirtualRoot(rs.getString("VIRTUAL_ROOT"));
		vm.setVirRootCustBscsId(rs.getInt("ROOT_CUST_BSCS_ID"));
		vm.setVirMsisdnCustBscsId(rs.getInt("MSISDN_CUST_BSCS_ID"));
		vm.setVirMsisdnCoBscsId(rs.getInt("MSISDN_CO_BSCS_ID"));
		vm.setVmProductId(rs.getLong("PRODUCT_ID"));
		vm.setVmProductType(rs.getInt("PRODUCT_TYPE"));
		vm.setVmProductCCNumber(rs.getString("CC_NUMBER"));
		vm.setVmProductCreateDate(rs.getTimestamp("CREATE_DATE"));
		vm.setVmCreateUser(rs.getString("CREATE_USER"));
		return vm;
	}

	/**
	 * The short number prefers the alphanumeric's own short code and falls back to the virtual
	 * msisdn's.
	 */
	private static GmcVirtualMsisdnAndAlphanumeric vmAlpha(ResultSet rs) throws SQLException {
		GmcVirtualMsisdnAndAlphanumeric a = new GmcVirtualMsisdnAndAlphanumeric();
		a.setCustomerId(rs.getLong("CUSTOMER_ID"));
		a.setVirtualMsisdn(rs.getString("VIRTUAL_MSISDN"));
		a.setCorporateId(rs.getString("CUSTOMER_CODE"));
		a.setUsageType(rs.getInt("USAGE_TYPE"));
		a.setPaymentType(rs.getInt("PAYMENT_TYPE"));
		a.setTmCode(rs.getInt("TMCODE"));
		a.setTmCodeDesc(rs.getString("TARIFF_DES"));
		a.setCspsServiceId(rs.getLong("CSPS_SERVICE_ID"));
		a.setProductId(rs.getString("PRODUCT_CODE"));
		a.setAlphanumeric(rs.getString("ALPHANUMERIC"));
		a.setAlphanumericType(rs.getInt("ALPHANUMERIC_TYPE"));
		// A_SHORT_CODE is null for a row with no alphanumeric, so such rows show the virtual
		// msisdn's short code.
		a.setShortNumber(rs.getString("A_SHORT_CODE") != null ? rs.getString("A_SHORT_CODE") : rs.getString("SHORT_CODE"));
		a.setContracttorCode(rs.getString("ENTEGRATOR"));
		return a;
	}

	/**
	 * Throws with the argument's name so the message says which value was missing.
	 */
	private static <T> T required(T value, String name) throws ToskaException {
		if (value == null)
			throw new ToskaException(name + " must be given");
		return value;
	}

	/**
	 * A null or blank value gives null instead of throwing, so optional numbers pass through;
	 * anything else must parse as a long after trimming.
	 */
	private static Long number(String value, String name) throws ToskaException {
		if (GroupMessageCellUtility.isNullOrIsEmpty(value))
			return null;
		try {
			return Long.valueOf(value.trim());
		} catch (NumberFormatException e) {
			// Example: "12a" throws "tariff must be a number: 12a" when called for the tariff.
			throw new ToskaException(name + " must be a number: " + value);
		}
	}

	/**
	 * Strings longer than max are cut to their first max characters; null and shorter strings come
	 * back unchanged.
	 */
	private static String cut(String s, int max) {
		return s == null || s.length() <= max ? s : s.substring(0, max);
	}

	/**
	 * The current time, used for create, update and log dates.
	 */
	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * Keeps null as null, so optional dates reach SQL as NULL.
	 */
	private static java.sql.Date sqlDate(Date d) {
		return d == null ? null : new java.sql.Date(d.getTime());
	}
}
