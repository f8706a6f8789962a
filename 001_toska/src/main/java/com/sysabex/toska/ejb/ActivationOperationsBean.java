/*
 * Reads and writes line and group deactivation requests in QDB through plain JDBC, plus one BSCS
 * lookup for bill cycles. Every public method builds SQL with bound parameters and goes through
 * query, update or execute, and each of those opens its own connection and closes it before
 * returning. A request is written by insertRequest only after requestInProgress finds no OPEN or
 * APPROVED request for the same line. Each insert or level change also writes a
 * DEACT_REQUEST_HISTORY row through history. Optional filters use the "(? IS NULL OR col = ?)"
 * pattern, so every filter value is bound twice.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ChurnFlag;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.ProductDeactivationGroup;
import com.sysabex.toska.model.ProductDeactivationRequest;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.comet.CometOffer;
import com.sysabex.toska.model.subscription.Request;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Deactivation (churn) requests of lines and groups of lines (QDB): DEACT_REQUEST with its history
 * DEACT_REQUEST_HISTORY, DEACT_GROUP, their reasons DEACT_REQUEST_REASON (REASON_TYPE DEACT or
 * REJECT), the persuasion offers made against churn (PERSUASION_OFFER, COMET_GDR_OFFER,
 * DEACT_EXTERNAL_INFO), the churn flags of lines (CHURN_FLAG), the lines' activation records
 * (ACTIVATION_REQUEST) and, from BSCS, the bill cycles of accounts. A request is in progress while
 * its status is OPEN or APPROVED; a line has at most one request in progress.
 */
public class ActivationOperationsBean extends EJBBase {

	/**
	 * Request and group statuses. Only OPEN and APPROVED count as in progress (see IN_PROGRESS);
	 * PERSUADED is written at creation when the persuasion outcome says the customer stays.
	 */
	public static final int STATUS_OPEN = 1;
	public static final int STATUS_APPROVED = 2;
	public static final int STATUS_COMPLETED = 3;
	public static final int STATUS_CANCELLED = 4;
	public static final int STATUS_PERSUADED = 5;

	/** Result codes of the OperationResults (isThereDeactivationRequest answers with the request id). */
	public static final int RESULT_OK = 0;
	/**
	 * NOT_FOUND also serves as RETURN_CODE 1 in the maps built by deactivationRequestRead and
	 * deactivationRequestHistoryRead.
	 */
	public static final int RESULT_NOT_FOUND = 1;
	public static final int RESULT_IN_PROGRESS = 2;
	public static final int RESULT_INVALID = 3;

	/**
	 * Padded with spaces on both sides because it is appended straight after "AND" and before
	 * "ORDER BY"; with OPEN 1 and APPROVED 2 it reads " STATUS IN (1, 2) ".
	 */
	private static final String IN_PROGRESS = " STATUS IN (" + STATUS_OPEN + ", " + STATUS_APPROVED + ") ";

	public void ejbCreate() {
		log.debug("ActivationOperationsBean created");
	}

	// ------------------------------------------------------------------ reasons and offers

	/** The refusal reasons a dealer of the type may give, as codes. */
	public List getRejectReasons(int dealerType) throws ToskaException {
		// Rows with a null DEALER_TYPE apply to every dealer type, so they come back along with
		// those of the given type.
		return codes(query("SELECT ID, DESCRIPTION FROM DEACT_REQUEST_REASON WHERE REASON_TYPE = 'REJECT' "
				+ "AND (DEALER_TYPE IS NULL OR DEALER_TYPE = ?) ORDER BY ID", Integer.valueOf(dealerType)));
	}

	public List getReasons() throws ToskaException {
		return codes(query("SELECT ID, DESCRIPTION FROM DEACT_REQUEST_REASON WHERE REASON_TYPE = 'DEACT' ORDER BY ID"));
	}

	/** The main deactivation reasons (id to description) of the group, segment and product; null matches any. */
	public HashMap getMainDeactReasons(String groupName, String segment, String productName) throws ToskaException {
		HashMap reasons = new HashMap();
		// Each matches() fragment takes two parameters, which is why every filter value appears
		// twice in the argument list, in the same order as the fragments. The fragments name the
		// alias R, so the table must be aliased R here.
		for (Iterator it = query("SELECT ID, DESCRIPTION FROM DEACT_REQUEST_REASON R WHERE PARENT_ID IS NULL AND "
				+ "REASON_TYPE = 'DEACT' AND" + matches("GROUP_NAME") + "AND" + matches("SEGMENT") + "AND" + matches("PRODUCT_NAME"),
				groupName, groupName, segment, segment, productName, productName).iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			// Keyed by the ID as an Integer whatever numeric type the driver returns, so callers
			// can look reasons up with Integer.valueOf.
			reasons.put(Integer.valueOf(((Number) row.get("ID")).intValue()), row.get("DESCRIPTION"));
		}
		return reasons;
	}

	/** Main reasons of the field, segment and group with each of their sub reasons, one row map a pair. */
	public List getDeactMainAndSubReasons(String fieldName, String segment, String group) throws ToskaException {
		// Self-join of the reason table: R holds main reasons (no parent) and S their children, so
		// a main reason without sub reasons is left out. The matches() filters apply to the main
		// reason's columns only.
		return query("SELECT R.ID MAIN_REASON_ID, R.DESCRIPTION MAIN_REASON, S.ID SUB_REASON_ID, S.DESCRIPTION SUB_REASON "
				+ "FROM DEACT_REQUEST_REASON R JOIN DEACT_REQUEST_REASON S ON S.PARENT_ID = R.ID WHERE R.PARENT_ID IS NULL "
				+ "AND R.REASON_TYPE = 'DEACT' AND" + matches("FIELD_NAME") + "AND" + matches("SEGMENT") + "AND"
				+ matches("GROUP_NAME") + "ORDER BY R.ID, S.ID", fieldName, fieldName, segment, segment, group, group);
	}

	/** The open persuasion offers for the login (and for every login). */
	public List getPersuasionOffers(String login) throws ToskaException {
		List offers = new ArrayList();
		// A null LOGIN marks an offer open to every login; STATUS 1 keeps only open offers.
		for (Iterator it = query("SELECT * FROM PERSUASION_OFFER WHERE STATUS = 1 AND (LOGIN IS NULL OR LOGIN = ?) ORDER BY ID",
				login).iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			CometOffer offer = offer(row.get("ID"), (String) row.get("DESCRIPTION"));
			offer.setOfferName((String) row.get("OFFER_NAME"));
			offer.setCampaignCode((String) row.get("CAMPAIGN_CODE"));
			offers.add(offer);
		}
		return offers;
	}

	/** The corporate (GDR) offers of the comet. */
	public Vector getGDROffersOfComet(Long cometId) throws ToskaException {
		// DUMMY 0 selects the real corporate offers; getDummyGDROffersOfComet asks for DUMMY 1
		// from the same table.
		return cometOffers(cometId, 0);
	}

	/** The dummy offers that break the corporate comet. */
	public Vector getDummyGDROffersOfComet(Long cometId) throws ToskaException {
		return cometOffers(cometId, 1);
	}

	/** The open reactivation campaigns of the product and campaign type, as codes. */
	public List getReActivationCampaigns(int productType, int campaignType) throws ToskaException {
		return codes(query("SELECT ID, NAME DESCRIPTION FROM REACTIVATION_CAMPAIGN WHERE STATUS = 1 AND PRODUCT_TYPE = ? "
				+ "AND CAMPAIGN_TYPE = ? ORDER BY ID", Integer.valueOf(productType), Integer.valueOf(campaignType)));
	}

	/** Records the offer the customer chose against the request. */
	public void insertDeactivationExternalInfo(ProductDeactivationRequest request, CometOffer selectedcometOfer)
			throws ToskaException {
		// Checks that the request exists before inserting, so an unknown id ends in a
		// ToskaException and not in a row pointing at nothing.
		if (query("SELECT 1 FROM DEACT_REQUEST WHERE REQUEST_ID = ?", Integer.valueOf(request.getRequestId())).isEmpty())
			throw new ToskaException("No deactivation request " + request.getRequestId());
		update("INSERT INTO DEACT_EXTERNAL_INFO (ID, REQUEST_ID, OFFER_NO, OFFER_NAME, CAMPAIGN_CODE, RESPONSE, EXTERNAL_ID, "
				+ "PERSUASION_PARAMS, ENT_DATE) VALUES (DEACT_EXTERNAL_INFO_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, SYSDATE)",
				Integer.valueOf(request.getRequestId()), selectedcometOfer.getNOfr(), selectedcometOfer.getOfferName(),
				selectedcometOfer.getCampaignCode(), selectedcometOfer.getResponse(), selectedcometOfer.getExternalID(),
				request.getPersuasionParams());
	}

	// ------------------------------------------------------------------ churn flag and line checks

	/** The line's churn flag; churnFlag false when the line is not flagged. */
	public ChurnFlag getChurnFlagInfo(String msisdn, long customerId, int accountId, int entityId, boolean isPrepaid)
			throws ToskaException {
		ChurnFlag flag = new ChurnFlag();
		flag.setMsisdn(msisdn);
		flag.setCustomerId(customerId);
		flag.setAccountId(accountId);
		flag.setEntityId(entityId);
		flag.setPrepaid(isPrepaid);
		// PREPAID is stored as 1 or 0; only the first matching row fills the flag, and with no row
		// the flag keeps churnFlag unset and only the caller's identifiers.
		List rows = query("SELECT * FROM CHURN_FLAG WHERE MSISDN = ? AND PREPAID = ?", msisdn, Integer.valueOf(isPrepaid ? 1 : 0));
		if (!rows.isEmpty()) {
			Map row = (Map) rows.get(0);
			flag.setChurnFlag(true);
			flag.setFlagDate((java.util.Date) row.get("FLAG_DATE"));
			// A null F2F_STATUS stays null rather than becoming 0.
			flag.setF2fStatus(row.get("F2F_STATUS") == null ? null : Integer.valueOf(((Number) row.get("F2F_STATUS")).intValue()));
			flag.setDescription((String) row.get("DESCRIPTION"));
		}
		return flag;
	}

	/** Sets the face-to-face offer status of the request and of its line's churn flag. */
	public OperationResult updateChurnF2FStatus(ProductDeactivationRequest deactivationRequest) throws ToskaException {
		Integer status = deactivationRequest.getF2fStatus();
		// Accepts only statuses from F2F_OFFER_NO_ACTION to F2F_OFFER_ACCEPTED inclusive; null or
		// anything outside is rejected before any write.
		if (status == null || status.intValue() < ProductDeactivationRequest.F2F_OFFER_NO_ACTION
				|| status.intValue() > ProductDeactivationRequest.F2F_OFFER_ACCEPTED)
			return new OperationResult(RESULT_INVALID, "Unknown face-to-face status " + status);
		Integer id = Integer.valueOf(deactivationRequest.getRequestId());
		if (update("UPDATE DEACT_REQUEST SET F2F_STATUS = ?, F2F_REJECT_REASON = ?, F2F_AGENT_MESSAGE = ?, MOD_DATE = SYSDATE "
				+ "WHERE REQUEST_ID = ?", status, deactivationRequest.getF2fRejectReason(),
				deactivationRequest.getF2fAgentMessage(), id) == 0)
			return new OperationResult(RESULT_NOT_FOUND, "No deactivation request " + id);
		// Finds the line through the request itself and updates every CHURN_FLAG row of that line,
		// prepaid or not.
		update("UPDATE CHURN_FLAG SET F2F_STATUS = ? WHERE MSISDN = (SELECT MSISDN FROM DEACT_REQUEST WHERE REQUEST_ID = ?)",
				status, id);
		return new OperationResult(RESULT_OK, "OK");
	}

	/** 1 when the line has an active Ekip Mobil product, else 0. */
	public int isEkipMobil(String msisdn) throws ToskaException {
		return query("SELECT 1 FROM PRODUCT WHERE MSISDN = ? AND PRODUCT_TYPE = ? AND STATUS = 1", msisdn,
				Integer.valueOf(GSM.VIRTUAL_GSM_EKIP_MOBIL)).isEmpty() ? 0 : 1;
	}

	/**
	 * 1 when the customer of the line's product was persuaded to stay; with an application number,
	 * only when the offer chosen carried that application.
	 */
	public int isChurnCheckPersuaded(String msisdn, int productId, int applicationNumber) throws ToskaException {
		// An applicationNumber of zero or less turns off the offer check, so any persuaded request
		// of the line and product counts. Otherwise the number is compared as text with
		// EXTERNAL_ID; 1234 must match "1234".
		return query("SELECT 1 FROM DEACT_REQUEST R WHERE R.MSISDN = ? AND R.PRODUCT_ID = ? AND R.IS_PERSUADED = 1 AND (? <= 0 "
				+ "OR EXISTS (SELECT 1 FROM DEACT_EXTERNAL_INFO E WHERE E.REQUEST_ID = R.REQUEST_ID AND E.EXTERNAL_ID = ?))",
				msisdn, Integer.valueOf(productId), Integer.valueOf(applicationNumber), String.valueOf(applicationNumber))
				.isEmpty() ? 0 : 1;
	}

	/** Result code: the id of the line's request in progress for the product, or -1. */
	public OperationResult isThereDeactivationRequest(String msisdn, int deactivationProductId) throws ToskaException {
		// The result code is the newest in-progress request id of the line for that product, or
		// -1; the overload below ignores the product.
		return requestInProgress(msisdn, Integer.valueOf(deactivationProductId));
	}

	public OperationResult isThereDeactivationRequest(String msisdn) throws ToskaException {
		return requestInProgress(msisdn, null);
	}

	/** The number of the line's requests in progress. */
	public Integer getRequestCount(String msisdn) throws ToskaException {
		// COUNT always returns exactly one row, so get(0) cannot fail here; N is its label.
		Number count = (Number) ((Map) query("SELECT COUNT(*) N FROM DEACT_REQUEST WHERE MSISDN = ? AND" + IN_PROGRESS,
				msisdn).get(0)).get("N");
		return Integer.valueOf(count.intValue());
	}

	// ------------------------------------------------------------------ requests

	/** Opens a request of the process type; the result's description is the new request id. */
	public OperationResult newDeactivationRequest(int type, ProductDeactivationRequest deactReq, User user)
			throws ToskaException {
		// withPersuasion false: IS_PERSUADED and PERSUASION_PARAMS are stored as null and the
		// status is always OPEN.
		return insertRequest(type, deactReq, null, user, false);
	}

	/** As newDeactivationRequest with the persuasion outcome: a persuaded customer's request is closed as PERSUADED. */
	public OperationResult newDeactivationRequestWithPers(int type, ProductDeactivationRequest deactReq, User user)
			throws ToskaException {
		return insertRequest(type, deactReq, null, user, true);
	}

	/** Opens a request for the line; returns its id. */
	public int deactivationRequest(int requesttype, Date requestDate, GSM products, StreetAddress address, Phone contact1,
			Phone contact2, Email email, User user, Integer reason, String dealer) throws ToskaException {
		// Copies the loose arguments into a request object so the same insertRequest path, with
		// its in-progress check and history row, handles this entry point too.
		ProductDeactivationRequest req = new ProductDeactivationRequest();
		DirectoryNumber number = new DirectoryNumber();
		number.setGsmNumber(products.getGsmNumber());
		req.setDirectoryNumber(number);
		req.setRequestDate(requestDate == null ? null : new ToskaDate(requestDate));
		req.setAddress(address);
		req.setPhone(contact1);
		req.setPhone2(contact2);
		req.setEmail(email);
		if (reason != null)
			req.setReason(new Code(reason.intValue(), null));
		req.setTamCode(dealer);
		req.setRequestType(Integer.valueOf(requesttype));
		// Passing products makes insertRequest use its id, customer and type instead of the latest
		// PRODUCT row of the line.
		OperationResult result = insertRequest(requesttype, req, products, user, false);
		if (result.getResultCode() != RESULT_OK)
			throw new ToskaException(result.getResultDescription());
		// Any non-OK result becomes an exception; on success the description holds the new id as
		// text, e.g. "42" gives 42.
		return Integer.parseInt(result.getResultDescription());
	}

	/** Takes the line's open request to level 1 with its service due date; 0, or -1 when there is none. */
	public int deactivationRequestLevelChange(GSM products, int requestId, Date serviceDueDate, User user)
			throws ToskaException {
		// Matches only an OPEN request of that id and line, so a wrong line, an unknown id or a
		// request already past OPEN all give 0 rows and -1.
		if (update("UPDATE DEACT_REQUEST SET LEVEL_NO = 1, STATUS = ?, SERVICE_DUE_DATE = ?, MOD_USER = ?, MOD_DATE = SYSDATE "
				+ "WHERE REQUEST_ID = ? AND MSISDN = ? AND STATUS = ?", Integer.valueOf(STATUS_APPROVED), serviceDueDate,
				uid(user), Integer.valueOf(requestId), products.getGsmNumber(), Integer.valueOf(STATUS_OPEN)) == 0)
			return -1;
		history(Integer.valueOf(requestId), null, 1, STATUS_APPROVED, null, "Service due date " + serviceDueDate, user);
		return 0;
	}

	/** Sets the request's status, response date and dealer, one level up. */
	public OperationResult deactivationRequestLevelChangeByRequestId(int requestId, int status, Date responseDate, User user,
			String dealer) throws ToskaException {
		Integer id = Integer.valueOf(requestId);
		// NVL keeps the stored dealer when none is given. The level is raised by one whatever the
		// status passed, so each call moves the request up one level.
		if (update("UPDATE DEACT_REQUEST SET STATUS = ?, RESPONSE_DATE = ?, DEALER = NVL(?, DEALER), LEVEL_NO = LEVEL_NO + 1, "
				+ "MOD_USER = ?, MOD_DATE = SYSDATE WHERE REQUEST_ID = ?", Integer.valueOf(status), responseDate, dealer,
				uid(user), id) == 0)
			return new OperationResult(RESULT_NOT_FOUND, "No deactivation request " + requestId);
		// Reads the level back after the update so the history row carries the new level, e.g. 1
		// before the call gives 2 here.
		Map row = (Map) query("SELECT LEVEL_NO FROM DEACT_REQUEST WHERE REQUEST_ID = ?", id).get(0);
		history(id, null, ((Number) row.get("LEVEL_NO")).intValue(), status, null, dealer, user);
		return new OperationResult(RESULT_OK, "OK");
	}

	/**
	 * The requests of the line (any when null), request id, process and request type (any when
	 * null). The first element holds RETURN_CODE (0, or 1 when none is found) and RETURN_DESC.
	 */
	public Vector deactivationRequestRead(GSM sourceNumber, Integer requestNumber, Integer pType, Integer rType)
			throws ToskaException {
		String msisdn = sourceNumber == null ? null : sourceNumber.getGsmNumber();
		// Each null filter turns its clause true, so all four null returns every request.
		List rows = query("SELECT * FROM DEACT_REQUEST WHERE (? IS NULL OR MSISDN = ?) AND (? IS NULL OR REQUEST_ID = ?) "
				+ "AND (? IS NULL OR PROCESS_TYPE = ?) AND (? IS NULL OR REQUEST_TYPE = ?) ORDER BY REQUEST_ID", msisdn, msisdn,
				requestNumber, requestNumber, pType, pType, rType, rType);
		Vector result = new Vector();
		HashMap code = new HashMap();
		// The status map goes first and the rows follow, so callers must skip element 0 to reach
		// the requests.
		code.put("RETURN_CODE", Integer.valueOf(rows.isEmpty() ? RESULT_NOT_FOUND : RESULT_OK));
		code.put("RETURN_DESC", rows.isEmpty() ? "No deactivation request found" : rows.size() + " requests");
		result.add(code);
		result.addAll(rows);
		return result;
	}

	/** HISTORY: the history rows of the request and/or group, oldest first; RETURN_CODE 0, or 1 when none. */
	public HashMap deactivationRequestHistoryRead(Integer request, Integer group) throws ToskaException {
		// Rejects the call with both ids null, since the filters would then match the whole
		// history table; with both given, a row must match both.
		if (request == null && group == null)
			throw new ToskaException("A request or group id is needed");
		List rows = query("SELECT * FROM DEACT_REQUEST_HISTORY WHERE (? IS NULL OR REQUEST_ID = ?) AND (? IS NULL OR GROUP_ID = ?) "
				+ "ORDER BY PROCESS_DATE, ID", request, request, group, group);
		HashMap result = new HashMap();
		result.put("HISTORY", new Vector(rows));
		result.put("RETURN_CODE", Integer.valueOf(rows.isEmpty() ? RESULT_NOT_FOUND : RESULT_OK));
		return result;
	}

	/**
	 * Opens a group with a request for each of its lines; none is written when a line already has
	 * a request in progress. The result's description is the group id.
	 */
	public OperationResult deactivationRequestWithGroup(int processType, ProductDeactivationGroup productGroup, User user)
			throws ToskaException {
		// A null list is treated like an empty one, which is rejected below.
		List requests = productGroup.getDeactivationRequestList() == null ? new ArrayList()
				: productGroup.getDeactivationRequestList();
		if (requests.isEmpty())
			return new OperationResult(RESULT_INVALID, "The group has no requests");
		HashMap seen = new HashMap();
		// Validates every line before anything is written: a missing number, a line listed twice
		// (put returns the earlier value) or a line with a request in progress ends the call with
		// no rows inserted.
		for (Iterator it = requests.iterator(); it.hasNext();) {
			String msisdn = msisdn((ProductDeactivationRequest) it.next());
			if (msisdn == null)
				return new OperationResult(RESULT_INVALID, "No GSM number in the deactivation request");
			if (seen.put(msisdn, msisdn) != null)
				return new OperationResult(RESULT_INVALID, "Line " + msisdn + " appears more than once in the group");
			if (requestInProgress(msisdn, null).getResultCode() > 0)
				return new OperationResult(RESULT_IN_PROGRESS, "Line " + msisdn + " has a deactivation request in progress");
		}
		// The id is taken from the sequence first so the group row, its requests and its history
		// row can all carry it.
		Integer groupId = Integer.valueOf(nextId("DEACT_GROUP_SEQ"));
		// REQUEST_TYPE gets the process type as well, and the group starts at level 0 with status
		// OPEN.
		update("INSERT INTO DEACT_GROUP (GROUP_ID, GROUP_NAME, CUSTOMER_ID, PROCESS_TYPE, REQUEST_TYPE, LEVEL_NO, STATUS, REASON_ID, "
				+ "AUTHORIZED_PERSON, AUTH_PERSON_GSM, AUTH_PERSON_PHONE1, AUTH_PERSON_EMAIL, PROXY_PERSON, PROXY_PERSON_PHONE1, "
				+ "COMMENTS, ENT_USER, REQUEST_DATE) VALUES (?, ?, ?, ?, ?, 0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", groupId,
				productGroup.getGroupName(), productGroup.getCustomer() == null ? null : Integer.valueOf(productGroup.getCustomer().getId()),
				Integer.valueOf(processType), Integer.valueOf(processType), Integer.valueOf(STATUS_OPEN), value(productGroup.getGroupRequestReason()),
				productGroup.getAuthorizedPerson(), productGroup.getAuthorizedPersonGsm(), productGroup.getAuthorizedPersonPhone1(),
				productGroup.getAuthpersonEmail(), productGroup.getProxyPerson(), productGroup.getProxyPersonPhone1(),
				productGroup.getComment(), uid(user), timestamp(productGroup.getRequestDate()));
		for (Iterator it = requests.iterator(); it.hasNext();) {
			// Each request is linked to the group by groupId; insertRequest repeats the
			// in-progress check, and a failure there is raised as a ToskaException.
			OperationResult result = insertRequest(processType, (ProductDeactivationRequest) it.next(), null, groupId, user, false);
			if (result.getResultCode() != RESULT_OK)
				throw new ToskaException(result.getResultDescription());
		}
		history(null, groupId, 0, STATUS_OPEN, null, productGroup.getComment(), user);
		return new OperationResult(RESULT_OK, groupId.toString());
	}

	/** The groups of the id, process type and request type (any when null), each with its REQUESTS. */
	public Vector deactivationRequestGroupRead(Integer groupRequest, Integer processType, Integer type) throws ToskaException {
		List groups = query("SELECT * FROM DEACT_GROUP WHERE (? IS NULL OR GROUP_ID = ?) AND (? IS NULL OR PROCESS_TYPE = ?) "
				+ "AND (? IS NULL OR REQUEST_TYPE = ?) ORDER BY GROUP_ID", groupRequest, groupRequest, processType, processType,
				type, type);
		for (Iterator it = groups.iterator(); it.hasNext();) {
			Map group = (Map) it.next();
			// Runs one extra query per group to attach its requests under the REQUESTS key of the
			// group's row map.
			group.put("REQUESTS", new Vector(query("SELECT * FROM DEACT_REQUEST WHERE GROUP_ID = ? ORDER BY REQUEST_ID",
					group.get("GROUP_ID"))));
		}
		return new Vector(groups);
	}

	/** Takes the group of the process type, and its requests, one level up, with the reason. */
	public OperationResult groupRequestLevelChange(int requestType, int requestId, User user, String reason)
			throws ToskaException {
		Integer groupId = Integer.valueOf(requestId);
		// The process type must match too; a group of another type counts as not found.
		if (update("UPDATE DEACT_GROUP SET LEVEL_NO = LEVEL_NO + 1, COMMENTS = ?, MOD_USER = ?, MOD_DATE = SYSDATE "
				+ "WHERE GROUP_ID = ? AND PROCESS_TYPE = ?", reason, uid(user), groupId, Integer.valueOf(requestType)) == 0)
			return new OperationResult(RESULT_NOT_FOUND, "No deactivation group " + requestId + " of type " + requestType);
		// Only the group's requests still OPEN or APPROVED move up a level; completed, cancelled
		// or persuaded ones keep theirs.
		update("UPDATE DEACT_REQUEST SET LEVEL_NO = LEVEL_NO + 1, MOD_USER = ?, MOD_DATE = SYSDATE WHERE GROUP_ID = ? AND"
				+ IN_PROGRESS, uid(user), groupId);
		// Read back so the history row gets the group's level after the increment and its current
		// status.
		Map group = (Map) query("SELECT LEVEL_NO, STATUS FROM DEACT_GROUP WHERE GROUP_ID = ?", groupId).get(0);
		history(null, groupId, ((Number) group.get("LEVEL_NO")).intValue(), ((Number) group.get("STATUS")).intValue(), reason,
				null, user);
		return new OperationResult(RESULT_OK, "OK");
	}

	/** Writes the request's level, status, reasons, comment and face-to-face fields. */
	public OperationResult updateDeactivationRequest(ProductDeactivationRequest r, User user) throws ToskaException {
		Integer id = Integer.valueOf(r.getRequestId());
		// Reason and main reason keep their stored values when the request's Code is null; every
		// other listed column is overwritten, with null when the request holds null.
		if (update("UPDATE DEACT_REQUEST SET LEVEL_NO = ?, STATUS = ?, REASON_ID = NVL(?, REASON_ID), MAIN_REASON_ID = "
				+ "NVL(?, MAIN_REASON_ID), COMMENTS = ?, GIVE_UP_REASON = ?, LIST_EXCLUDE_REASON = ?, F2F_STATUS = ?, "
				+ "F2F_REJECT_REASON = ?, F2F_AGENT_MESSAGE = ?, MOD_USER = ?, MOD_DATE = SYSDATE WHERE REQUEST_ID = ?",
				Integer.valueOf(r.getLevel()), Integer.valueOf(r.getStatus()), value(r.getReason()),
				value(r.getMainReason()), r.getComment(), r.getGiveUpReason(),
				value(r.getListExcludeReason()), r.getF2fStatus(), r.getF2fRejectReason(), r.getF2fAgentMessage(), uid(user), id) == 0)
			return new OperationResult(RESULT_NOT_FOUND, "No deactivation request " + id);
		history(id, null, r.getLevel(), r.getStatus(), r.getGiveUpReason(), r.getComment(), user);
		return new OperationResult(RESULT_OK, "OK");
	}

	/** Writes the group's status, level and comments, then each of its requests. */
	public OperationResult updateGroupDeactivationRequest(ProductDeactivationGroup g, User user) throws ToskaException {
		Integer groupId = Integer.valueOf(g.getGroupId());
		// Status and level are kept when their Code is null; comments and give-up reasons are
		// overwritten.
		if (update("UPDATE DEACT_GROUP SET STATUS = NVL(?, STATUS), LEVEL_NO = NVL(?, LEVEL_NO), COMMENTS = ?, GIVE_UP_REASON = ?, "
				+ "LIST_EXCLUDE_REASON = ?, MOD_USER = ?, MOD_DATE = SYSDATE WHERE GROUP_ID = ?", value(g.getStatus()),
				value(g.getLevel()), g.getComment(), g.getGiveUpReason(), value(g.getListExcludeReason()), uid(user), groupId) == 0)
			return new OperationResult(RESULT_NOT_FOUND, "No deactivation group " + groupId);
		// Updates the requests in list order and returns the first non-OK result as is, after the
		// group row and any earlier requests have already been written, and before the group
		// history row.
		if (g.getDeactivationRequestList() != null)
			for (Iterator it = g.getDeactivationRequestList().iterator(); it.hasNext();) {
				OperationResult result = updateDeactivationRequest((ProductDeactivationRequest) it.next(), user);
				if (result.getResultCode() != RESULT_OK)
					return result;
			}
		// A null level or status is recorded as 0 in the history row.
		history(null, groupId, g.getLevel() == null ? 0 : g.getLevel().getValue(), g.getStatus() == null ? 0
				: g.getStatus().getValue(), g.getGiveUpReason(), g.getComment(), user);
		return new OperationResult(RESULT_OK, "OK");
	}

	// ------------------------------------------------------------------ activation and billing

	/** The line's latest activation record, null when it has none. */
	public Request readActivationInfo(String msisdn) throws ToskaException {
		// Latest by ENT_DATE, with RECORD_NO breaking ties between records entered at the same
		// time.
		List rows = query("SELECT * FROM ACTIVATION_REQUEST WHERE MSISDN = ? ORDER BY ENT_DATE DESC, RECORD_NO DESC", msisdn);
		if (rows.isEmpty())
			return null;
		Map row = (Map) rows.get(0);
		Request request = new Request();
		request.setRecordNo(((Number) row.get("RECORD_NO")).longValue());
		if (row.get("CUSTOMER_ID") != null) {
			Customer customer = new Customer();
			customer.setId(((Number) row.get("CUSTOMER_ID")).intValue());
			request.setCustomer(customer);
		}
		request.setEntDate(date(row.get("ENT_DATE")));
		request.setModDate(date(row.get("MOD_DATE")));
		request.setEntUser(user(row.get("ENT_USER")));
		request.setModUser(user(row.get("MOD_USER")));
		request.setReqUser(user(row.get("REQ_USER")));
		request.setSalesRep(user(row.get("SALES_REP")));
		request.setCommunityCode((String) row.get("COMMUNITY_CODE"));
		request.setRateTypeCode((String) row.get("RATE_TYPE_CODE"));
		request.setOptionalServiceCode((String) row.get("OPTIONAL_SERVICE_CODE"));
		request.setDocumentIdTypeCode((String) row.get("DOCUMENT_ID_TYPE_CODE"));
		// A null WITHOUT_FEE or UDB_STATUS reads as false; only 1 means true.
		request.setWithoutFee(row.get("WITHOUT_FEE") != null && ((Number) row.get("WITHOUT_FEE")).intValue() == 1);
		request.setUdbStatus(row.get("UDB_STATUS") != null && ((Number) row.get("UDB_STATUS")).intValue() == 1);
		return request;
	}

	/**
	 * The first bill run on or after today of the account's bill cycle (BSCS): a period ends the
	 * day before the cycle's start day and its bill runs RUN_DAYS later.
	 */
	public Date getRealNextBillingDate(int accountId) throws ToskaException {
		// The only BSCS query in the class; execute's first argument picks the BSCS connection.
		List rows = execute(true, "SELECT B.START_DAY, B.RUN_DAYS FROM CUSTOMER_ALL C JOIN BILLCYCLE_DEFINITION B "
				+ "ON B.BILLCYCLE = C.BILLCYCLE WHERE C.CUSTOMER_ID = ?", Integer.valueOf(accountId));
		if (rows.isEmpty())
			throw new ToskaException("No bill cycle for account " + accountId);
		Map cycle = (Map) rows.get(0);
		int startDay = ((Number) cycle.get("START_DAY")).intValue();
		int runDays = ((Number) cycle.get("RUN_DAYS")).intValue();
		// Today at midnight, so the comparison below is by day and a bill date of today is still
		// returned.
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		// Starts one month back, since last month's cycle may still have its bill run on or after
		// today.
		Calendar run = (Calendar) today.clone();
		run.add(Calendar.MONTH, -1);
		while (true) {
			// A start day past the month's end is clamped, e.g. START_DAY 31 in a 30-day month
			// gives day 30.
			run.set(Calendar.DAY_OF_MONTH, Math.min(startDay, run.getActualMaximum(Calendar.DAY_OF_MONTH)));
			Calendar billDate = (Calendar) run.clone();
			// The bill date is the start day plus RUN_DAYS - 1. With today on day 20, START_DAY 15
			// and RUN_DAYS 3: last month gives day 17, earlier than today; this month gives day
			// 17, still earlier; next month's day 17 is returned.
			billDate.add(Calendar.DAY_OF_MONTH, runDays - 1);
			if (!billDate.before(today))
				return new Date(billDate.getTimeInMillis());
			// Moving to day 1 before adding a month makes the add land in the next month, whose
			// own length the next clamp then uses.
			run.set(Calendar.DAY_OF_MONTH, 1);
			run.add(Calendar.MONTH, 1);
		}
	}

	/** The e-mail text of the prepaid application type. */
	public String getPrepaidEmailInfoContent(int byApplication) throws ToskaException {
		// One text per application type; a missing one is an error, not null.
		List rows = query("SELECT CONTENT FROM PREPAID_EMAIL_CONTENT WHERE BY_APPLICATION = ?", Integer.valueOf(byApplication));
		if (rows.isEmpty())
			throw new ToskaException("No prepaid e-mail content for application type " + byApplication);
		return (String) ((Map) rows.get(0)).get("CONTENT");
	}

	// ------------------------------------------------------------------ helpers

	private OperationResult insertRequest(int processType, ProductDeactivationRequest r, GSM product, User user,
			boolean withPersuasion) throws ToskaException {
		// The overload without a group writes a request with a null GROUP_ID.
		return insertRequest(processType, r, product, null, user, withPersuasion);
	}

	/** Writes a request of the line unless it has one in progress; the result's description is its id. */
	private OperationResult insertRequest(int processType, ProductDeactivationRequest r, GSM product, Integer groupId,
			User user, boolean withPersuasion) throws ToskaException {
		String msisdn = msisdn(r);
		if (msisdn == null)
			return new OperationResult(RESULT_INVALID, "No GSM number in the deactivation request");
		// requestInProgress answers with the request id as result code, or -1, so a positive code
		// means the line already has one.
		OperationResult inProgress = requestInProgress(msisdn, null);
		if (inProgress.getResultCode() > 0)
			return new OperationResult(RESULT_IN_PROGRESS, "Request " + inProgress.getResultCode() + " of " + msisdn
					+ " is in progress");
		Object productId = product != null ? (Object) Long.valueOf(product.getId()) : null;
		Object customerId = product != null && product.getCustomer() != null ? Integer.valueOf(product.getCustomer().getId()) : null;
		Object productType = product != null ? Integer.valueOf(product.getType()) : null;
		// Without a product argument the request takes id, customer and type from the line's
		// PRODUCT row with the highest ID; with no row at all those columns stay null.
		List lines = query("SELECT ID, CUSTOMER_ID, PRODUCT_TYPE FROM PRODUCT WHERE MSISDN = ? ORDER BY ID DESC", msisdn);
		if (product == null && !lines.isEmpty()) {
			Map line = (Map) lines.get(0);
			productId = line.get("ID");
			customerId = line.get("CUSTOMER_ID");
			productType = line.get("PRODUCT_TYPE");
		}
		// Persuasion only counts on the WithPers path and only when IS_PERSUADED is exactly 1; the
		// request is then written directly as PERSUADED, which is not in progress.
		boolean persuaded = withPersuasion && r.getIsPpersuaded() != null && r.getIsPpersuaded().intValue() == 1;
		int status = persuaded ? STATUS_PERSUADED : STATUS_OPEN;
		StreetAddress a = r.getAddress();
		Integer id = Integer.valueOf(nextId("DEACT_REQUEST_SEQ"));
		// NVL(?, SYSDATE) makes a missing request date fall back to the time of insertion. The
		// request always starts at level 0.
		update("INSERT INTO DEACT_REQUEST (REQUEST_ID, GROUP_ID, MSISDN, PRODUCT_ID, CUSTOMER_ID, PRODUCT_TYPE, PROCESS_TYPE, "
				+ "REQUEST_TYPE, LEVEL_NO, STATUS, REASON_ID, MAIN_REASON_ID, DEALER, CHANNEL_ID, REQUEST_DATE, ADDRESS1, ADDRESS2, "
				+ "ADDRESS3, ZIP_CODE, CITY_CODE, COUNTRY_CODE, PHONE1, INTERNAL_PHONE1, PHONE2, EMAIL, COMMENTS, IS_PERSUADED, "
				+ "PERSUASION_PARAMS, F2F_STATUS, ENT_USER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?, ?, NVL(?, SYSDATE), ?, ?, "
				+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, groupId, msisdn, productId, customerId, productType,
				Integer.valueOf(processType), r.getRequestType(), Integer.valueOf(status), value(r.getReason()),
				value(r.getMainReason()), r.getTamCode(), Integer.valueOf(r.getChannelId()),
				timestamp(r.getRequestDate()), a == null ? null : a.getAddress1(), a == null ? null : a.getAddress2(),
				a == null ? null : a.getAddress3(), a == null ? null : a.getZipCode(),
				a == null ? null : Integer.valueOf(a.getCityCode()), a == null ? null : Integer.valueOf(a.getCountryCode()),
				r.getPhone() == null ? null : r.getPhone().getPhoneNumber(),
				r.getPhone() == null ? null : r.getPhone().getInternalPhoneNumber(),
				r.getPhone2() == null ? null : r.getPhone2().getPhoneNumber(),
				r.getEmail() == null ? null : r.getEmail().getAddress(), r.getComment(),
				withPersuasion ? r.getIsPpersuaded() : null, withPersuasion ? r.getPersuasionParams() : null, r.getF2fStatus(),
				uid(user));
		// The history row repeats the starting level 0, the status chosen above and the request's
		// comment.
		history(id, groupId, 0, status, null, r.getComment(), user);
		log.info("Deactivation request " + id + " of " + msisdn + " written, status " + status);
		return new OperationResult(RESULT_OK, id.toString());
	}

	/**
	 * The result code carries the newest in-progress request id (highest REQUEST_ID) or -1. A null
	 * productId drops the product filter.
	 */
	private OperationResult requestInProgress(String msisdn, Integer productId) throws ToskaException {
		List rows = query("SELECT REQUEST_ID FROM DEACT_REQUEST WHERE MSISDN = ? AND (? IS NULL OR PRODUCT_ID = ?) AND"
				+ IN_PROGRESS + "ORDER BY REQUEST_ID DESC", msisdn, productId, productId);
		if (rows.isEmpty())
			return new OperationResult(-1, "No deactivation request in progress for " + msisdn);
		return new OperationResult(((Number) ((Map) rows.get(0)).get("REQUEST_ID")).intValue(), "In progress");
	}

	/**
	 * One of requestId and groupId is usually null: requests log with their own id, groups with
	 * the group id. SYSTIMESTAMP orders rows finer than a day for deactivationRequestHistoryRead.
	 */
	private void history(Integer requestId, Integer groupId, int level, int status, String reason, String comment, User user)
			throws ToskaException {
		update("INSERT INTO DEACT_REQUEST_HISTORY (ID, REQUEST_ID, GROUP_ID, LEVEL_NO, STATUS, REASON, COMMENTS, USER_NAME, "
				+ "PROCESS_DATE) VALUES (DEACT_REQUEST_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, SYSTIMESTAMP)", requestId, groupId,
				Integer.valueOf(level), Integer.valueOf(status), reason, comment, uid(user));
	}

	private Vector cometOffers(Long cometId, int dummy) throws ToskaException {
		Vector offers = new Vector();
		for (Iterator it = query("SELECT OFFER_NO, DESCRIPTION FROM COMET_GDR_OFFER WHERE COMET_ID = ? AND DUMMY = ? "
				+ "ORDER BY OFFER_NO", cometId, Integer.valueOf(dummy)).iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			offers.add(offer(row.get("OFFER_NO"), (String) row.get("DESCRIPTION")));
		}
		return offers;
	}

	/**
	 * OFFER_NO and ID may come back as any numeric type; both are narrowed to Integer.
	 */
	private static CometOffer offer(Object number, String description) {
		CometOffer offer = new CometOffer();
		offer.setNOfr(Integer.valueOf(((Number) number).intValue()));
		offer.setTDesc(description);
		return offer;
	}

	/** The (ID, DESCRIPTION) rows as codes. */
	private static List codes(List rows) {
		List codes = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			codes.add(new Code(((Number) row.get("ID")).intValue(), (String) row.get("DESCRIPTION")));
		}
		return codes;
	}

	/** A filter on the column that a null value or a null column lets through (two parameters). */
	private static String matches(String column) {
		// A null argument or a null column value lets the row through, so reasons without a group,
		// segment or product apply to all; for example GROUP_NAME null in the table matches any
		// groupName.
		return " (? IS NULL OR R." + column + " IS NULL OR R." + column + " = ?) ";
	}

	private static String msisdn(ProductDeactivationRequest r) {
		return r.getDirectoryNumber() == null ? null : r.getDirectoryNumber().getGsmNumber();
	}

	/**
	 * Null Codes map to null so NVL in the SQL can keep the stored value.
	 */
	private static Integer value(Code code) {
		return code == null ? null : Integer.valueOf(code.getValue());
	}

	/**
	 * Both a null ToskaDate and one holding no date give null, which the insert turns into SYSDATE
	 * for REQUEST_DATE.
	 */
	private static Timestamp timestamp(ToskaDate date) {
		return date == null || date.getUtilValue() == null ? null : new Timestamp(date.getUtilValue().getTime());
	}

	private static Date date(Object value) {
		return value == null ? null : new Date(((java.util.Date) value).getTime());
	}

	private static User user(Object uid) {
		return uid == null ? null : new User((String) uid, 0);
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	/**
	 * Fetches the next sequence value in its own query so the id is known before the insert and
	 * can be returned and reused for history.
	 */
	private int nextId(String sequence) throws ToskaException {
		return ((Number) ((Map) query("SELECT " + sequence + ".NEXTVAL ID FROM DUAL").get(0)).get("ID")).intValue();
	}

	/**
	 * Always reads from QDB; BSCS reads call execute directly.
	 */
	private List query(String sql, Object... params) throws ToskaException {
		return execute(false, sql, params);
	}

	/**
	 * Uses its own connection for each statement, closed in finally even when the statement fails.
	 */
	private int update(String sql, Object... params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = getQDBConnection(false);
			ps = prepare(conn, sql, params);
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw failed(sql, e);
		} finally {
			close(conn, ps);
		}
	}

	/** The rows of a select as column maps, from BSCS or QDB. */
	private List execute(boolean bscs, String sql, Object... params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = bscs ? getBSCSConnection(false) : getQDBConnection(false);
			ps = prepare(conn, sql, params);
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			List rows = new ArrayList();
			while (rs.next()) {
				HashMap row = new HashMap();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i), rs.getObject(i));
				rows.add(row);
			}
			return rows;
		} catch (SQLException e) {
			throw failed(sql, e);
		} finally {
			close(conn, ps);
		}
	}

	/**
	 * JDBC parameters are 1-based, hence i + 1; values are bound by setObject in the order given.
	 */
	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	/**
	 * Returns the exception rather than throwing it, so callers write throw failed(...) and the
	 * branch visibly ends there.
	 */
	private ToskaException failed(String sql, SQLException e) {
		log.error("Deactivation statement failed: " + e.getMessage() + " SQL: " + sql);
		return new ToskaException("Deactivation operation failed: " + e.getMessage(), e);
	}

	/**
	 * A failing statement close is only logged so the connection is still handed to
	 * closeConnection.
	 */
	private void close(Connection conn, PreparedStatement ps) {
		try {
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("Deactivation statement: close failed: " + e.getMessage());
		}
		if (conn != null)
			closeConnection(conn);
	}
}
