/*
 * Serves the approval screens through a few private helpers: each public read* or update* method
 * fixes an operation code and hands over to read() or update(), and the two listing methods go
 * through waiting(). One static table of column/property pairs (FIELDS for the request, DETAIL for
 * its detail bean) drives both directions: request() copies each column into the bean by
 * reflection, and update() reads the same properties in the order the static block used to build
 * the SET clauses of MODIFY. Each call borrows one SP2 connection through sp2() and closes it
 * afterwards, so an attachment row is written on the same connection as the decision that allowed
 * it. A decided row is left untouched because the UPDATE's WHERE clause demands the waiting
 * status, not because of a prior read.
 */
package com.sysabex.toska.ejb.dai.post;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BSCSService;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.ServicePackage;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.SimCardChange;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.model.subscription.OtherSubsRequestDetail;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The DAI approval of the postpaid requests other than a new subscription, kept in SP2 table
 * DAI_POST_REQUEST (sql/daionaypost.schema.sql). Each kind of request has its operation code and a
 * read/update pair. A read gives the request with the record number when one is set, else the
 * requests of the GSM number, as OtherSubsRequest; in a SIM replacement's or data subscription's
 * list each request is followed by the SimCardChange or BSCSService recorded with it. An update
 * writes the approver's decision (status, reason, modifying user) and the fields the request
 * carries, a null field keeping its value, to the request of that kind while it waits, and answers
 * whether there was one.
 */
public class DaiOnayPostBean extends EJBBase {

	/** STATUS of a request waiting for approval; the approver's update sets the decision. */
	static final int WAITING = 0;

	/** The operation codes of the kinds (SP_COMBO_CODE category DAI_OPERATION names them). */
	static final String SIM_REPLACEMENT = "101", SIM_REPLACEMENT_TAM = "102", DEACTIVATION = "103",
			DEACTIVATION_CANCEL = "104", CORPORATE_DEACTIVATION = "105", DEVICE_REPLACEMENT = "106",
			DEVICE_CAMPAIGN = "107", DATA_SUBSCRIPTION = "108", FAX_SUBSCRIPTION = "109", HSDS_SUBSCRIPTION = "110",
			ADDRESS_CHANGE = "111", BARING_ON = "112", BARING_OFF = "113", ITEMIZED_BILL = "114",
			MSISDN_REPLACEMENT = "115", INTERNATIONAL_ON_OFF = "116", ROAMING_ON_OFF = "117", NAME_CHANGE = "118",
			COMP_NAME_CHANGE = "119", CORP_AUTH = "120", CLIR_ON_OFF = "121", DIRECTORY_ASSISTANCE = "122",
			FAMILY_FRIENDS = "123", TARIFF_CHANGE = "124", VAS_SERVICES = "125", SURET_FATURA = "126",
			BEST_FRIEND_NUM_CHANGE = "127", BILL_CYCLE = "128", CALL_FORWARDING = "129", SUPER_PASSWORD = "130",
			HOBIM_BACK_OFFICE = "131", KAMPUSCELL = "132", SEHVEN_GIRIS = "133";

	/** The text columns of DAI_POST_REQUEST, each followed by the OtherSubsRequest property it holds. */
	private static final String[] COLUMNS = ("GSM_NO gsmNo SERVICE_STATUS serviceStatus REQUEST_CANCEL requestCancel "
			+ "UNNUM unnum AMOUNT amount OPERATION_CHANNEL operationChannel COMMENTS comment DESCRIPTION description "
			+ "SERVICE_UPDATE serviceUpdate PREVIOUS_COUNTER previousCounter RECEIVER_MSISDN receiverMsisdn "
			+ "RECEIVER_INFO receiverInfo SEGMENT segment OPERATION_TYPE operationType FF_NUM_LIST FFnumList VAS VAS "
			+ "REP_NOTER repNoter REP_NAME repName CLASS_INFO classInfo OFFER_AMOUNT offerAmount "
			+ "CONTACT_PHONE contactPhone TAM_DOC_ID tamDocId").split(" ");

	/**
	 * FIELDS gets the 22 pairs of COLUMNS and then PARAM1 to PARAM9, 31 in all; DETAIL gets
	 * SPARAM_1 to SPARAM_20. Their iteration order fixes both the SET clause order in MODIFY and
	 * the parameter order in update(), so a column added here lands in both places together.
	 */
	private static final List<Field> FIELDS = new ArrayList<>(), DETAIL = new ArrayList<>();

	static {
		// Steps by two over name/property pairs; the string must keep an even number of words, or
		// COLUMNS[i + 1] runs past the end and the class fails to initialise.
		for (int i = 0; i < COLUMNS.length; i += 2)
			FIELDS.add(Field.of(COLUMNS[i], COLUMNS[i + 1], OtherSubsRequest.class));
		// Each property must have a getter and a setter on the bean, or the PropertyDescriptor
		// constructor fails and Field.of stops class loading.
		for (int i = 1; i <= 9; i++)
			FIELDS.add(Field.of("PARAM" + i, "param" + i, OtherSubsRequest.class));
		for (int i = 1; i <= 20; i++)
			DETAIL.add(Field.of("SPARAM_" + i, "sparam_" + i, OtherSubsRequestDetail.class));
	}

	/**
	 * The LEFT JOIN keeps a request whose code has no DAI_OPERATION entry, with OPERATION_NAME
	 * null. The first placeholder is always the operation code; callers append further AND
	 * conditions and their own ORDER BY.
	 */
	private static final String SELECT = "SELECT R.*, O.DESCRIPTION OPERATION_NAME FROM DAI_POST_REQUEST R "
			+ "LEFT JOIN SP_COMBO_CODE O ON O.CATEGORY = 'DAI_OPERATION' AND O.CODE = R.OPERATION_CODE "
			+ "WHERE R.OPERATION_CODE = ?";

	/**
	 * COALESCE lets a null status or reason keep the stored value, while MOD_USER takes the
	 * parameter as it comes, null included. The three placeholders are status, reason and
	 * modifying user, in that order.
	 */
	private static final String DECIDE = "UPDATE DAI_POST_REQUEST SET STATUS = COALESCE(?, STATUS), "
			+ "REASON_ID = COALESCE(?, REASON_ID), MOD_USER = ?, MOD_DATE = CURRENT_TIMESTAMP";

	/**
	 * Appended to DECIDE or MODIFY; the two placeholders, record number then kind, are the last
	 * parameters. A row already decided, or of another kind, matches nothing, so the update count
	 * is 0.
	 */
	private static final String WHERE_WAITING = " WHERE ID = ? AND OPERATION_CODE = ? AND STATUS = " + WAITING;

	private static final String MODIFY;

	static {
		// Builds DECIDE plus one clause per field, such as ", GSM_NO = COALESCE(?, GSM_NO)",
		// giving 3 + 31 + 20 = 54 placeholders before WHERE_WAITING adds 2 more.
		StringBuilder set = new StringBuilder(DECIDE);
		for (Field f : FIELDS)
			set.append(", ").append(f.column).append(" = COALESCE(?, ").append(f.column).append(')');
		for (Field f : DETAIL)
			set.append(", ").append(f.column).append(" = COALESCE(?, ").append(f.column).append(')');
		MODIFY = set.toString();
	}

	/** A column and the bean property it is read into and written from. */
	private record Field(String column, PropertyDescriptor property) {
		/**
		 * Only the static initialisers call this, so an introspection failure is rethrown as
		 * ExceptionInInitializerError and the class does not load.
		 */
		static Field of(String column, String property, Class<?> type) {
			try {
				return new Field(column, new PropertyDescriptor(property, type));
			} catch (IntrospectionException e) {
				throw new ExceptionInInitializerError(e);
			}
		}

		/**
		 * A null bean gives null, so a request with no detail sends null for all 20 SPARAM
		 * columns, and COALESCE keeps what is stored.
		 */
		Object get(Object bean) {
			try {
				return bean == null ? null : property.getReadMethod().invoke(bean);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		/**
		 * The bean must not be null, and the setter must accept a String, since request() passes
		 * getString values for every column.
		 */
		void set(Object bean, Object value) {
			try {
				property.getWriteMethod().invoke(bean, value);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Container lifecycle callback; it only logs.
	 */
	public void ejbCreate() {
		log.debug("DaiOnayPostBean created");
	}

	/** The requests of the operation waiting for approval, of those the user entered when one is named. */
	public ArrayList getOtherSubsReqs(final Operation operation, final String user) throws ToskaException {
		// No GSM filter: waiting() skips a null msisdn.
		return waiting(operation, user, null);
	}

	/**
	 * A blank or null msisdn gives the same list as getOtherSubsReqs; a non-blank one is trimmed
	 * before it is compared.
	 */
	public ArrayList getOtherSubsReqsByMsisdn(final Operation operation, final String user, final String msisdn)
			throws ToskaException {
		return waiting(operation, user, msisdn);
	}

	/**
	 * Each read/update pair below only fixes the kind code; all the logic sits in read() and
	 * update().
	 */
	public ArrayList readDeviceReplacement(final OtherSubsRequest request) throws ToskaException {
		return read(DEVICE_REPLACEMENT, request);
	}

	public ArrayList readDeviceCampaign(final OtherSubsRequest request) throws ToskaException {
		return read(DEVICE_CAMPAIGN, request);
	}

	public ArrayList readSimReplacement(final OtherSubsRequest request) throws ToskaException {
		return read(SIM_REPLACEMENT, request);
	}

	/** Also records the new SIM card, its reason and dates, with the request. */
	public boolean updateSimReplacement(final OtherSubsRequest request, final SimCardChange simCardChangeInfo)
			throws ToskaException {
		// The SIM change is written only when the decision row was updated, on the same
		// connection; a null simCardChangeInfo writes nothing.
		return update(SIM_REPLACEMENT, request, true, c -> saveSimCardChange(c, request, simCardChangeInfo));
	}

	public boolean updateDeviceReplacement(final OtherSubsRequest request) throws ToskaException {
		return update(DEVICE_REPLACEMENT, request);
	}

	public boolean updateDeviceCampaign(final OtherSubsRequest request) throws ToskaException {
		return update(DEVICE_CAMPAIGN, request);
	}

	public ArrayList readSimReplacementTAM(final OtherSubsRequest request) throws ToskaException {
		return read(SIM_REPLACEMENT_TAM, request);
	}

	public boolean updateSimReplacementTAM(final OtherSubsRequest request, final SimCardChange simCardChangeInfo)
			throws ToskaException {
		// Uses the same DAI_POST_SIM_CHANGE table as the plain replacement; rows are keyed by
		// request id, so the two kinds cannot share a row.
		return update(SIM_REPLACEMENT_TAM, request, true, c -> saveSimCardChange(c, request, simCardChangeInfo));
	}

	/** Also records the data service (rate plan, service package, status, data number) with the request. */
	public boolean updateDataSubscription(final OtherSubsRequest dataSubscriptionOsr, BSCSService dataService)
			throws ToskaException {
		// The MERGE keyed by REQUEST_ID inserts the data service row or replaces the one an
		// earlier update wrote. Missing rate plan, package or number are stored as NULL; a null
		// dataService writes nothing, and the lambda's result is not used by update().
		return update(DATA_SUBSCRIPTION, dataSubscriptionOsr, true, c -> dataService == null ? 0
				: CustomerRows.update(c, "MERGE INTO DAI_POST_DATA_SERVICE (REQUEST_ID, RATE_PLAN_ID, PACKAGE_CODE, "
						+ "CURRENT_STATUS, DATA_NUMBER) KEY (REQUEST_ID) VALUES (?, ?, ?, ?, ?)",
						dataSubscriptionOsr.getRecordNo(),
						dataService.getRatePlan() == null ? null : dataService.getRatePlan().getId(),
						dataService.getServicePackage() == null ? null : dataService.getServicePackage().getPackageCode(),
						dataService.getCurrentStatus(),
						dataService.getDnNum() == null ? null : dataService.getDnNum().getDataNumber()));
	}

	public ArrayList readDataSubscription(final OtherSubsRequest request) throws ToskaException {
		return read(DATA_SUBSCRIPTION, request);
	}

	public boolean updateFaxSubscription(final OtherSubsRequest request) throws ToskaException {
		return update(FAX_SUBSCRIPTION, request);
	}

	public ArrayList readFaxSubscription(final OtherSubsRequest request) throws ToskaException {
		return read(FAX_SUBSCRIPTION, request);
	}

	public boolean updateHSDSSubscription(final OtherSubsRequest request) throws ToskaException {
		return update(HSDS_SUBSCRIPTION, request);
	}

	public ArrayList readHSDSSubscription(final OtherSubsRequest request) throws ToskaException {
		return read(HSDS_SUBSCRIPTION, request);
	}

	public ArrayList readAddressChange(final OtherSubsRequest request) throws ToskaException {
		return read(ADDRESS_CHANGE, request);
	}

	public boolean updateAddressChange(final OtherSubsRequest request) throws ToskaException {
		return update(ADDRESS_CHANGE, request);
	}

	public ArrayList readBaringOn(final OtherSubsRequest request) throws ToskaException {
		return read(BARING_ON, request);
	}

	public boolean updateBaringOn(final OtherSubsRequest request) throws ToskaException {
		return update(BARING_ON, request);
	}

	public ArrayList readBaringOff(final OtherSubsRequest request) throws ToskaException {
		return read(BARING_OFF, request);
	}

	public boolean updateBaringOff(final OtherSubsRequest request) throws ToskaException {
		return update(BARING_OFF, request);
	}

	public ArrayList readItemizedBill(final OtherSubsRequest request) throws ToskaException {
		return read(ITEMIZED_BILL, request);
	}

	public ArrayList readMsisdnReplacement(final OtherSubsRequest request) throws ToskaException {
		return read(MSISDN_REPLACEMENT, request);
	}

	public boolean updateItemizedBill(final OtherSubsRequest request) throws ToskaException {
		return update(ITEMIZED_BILL, request);
	}

	public ArrayList readInternationalOnOff(final OtherSubsRequest request) throws ToskaException {
		return read(INTERNATIONAL_ON_OFF, request);
	}

	public boolean updateInternationalOnOff(final OtherSubsRequest request) throws ToskaException {
		return update(INTERNATIONAL_ON_OFF, request);
	}

	public ArrayList readRoamingOnOff(final OtherSubsRequest request) throws ToskaException {
		return read(ROAMING_ON_OFF, request);
	}

	public boolean updateRoamingOnOff(final OtherSubsRequest request) throws ToskaException {
		return update(ROAMING_ON_OFF, request);
	}

	/** Without modify only the decision is written; the request's fields (the new number...) stay. */
	public boolean updateMsisdnReplacement(final OtherSubsRequest request, boolean modify) throws ToskaException {
		// With modify false the statement is DECIDE plus WHERE_WAITING, taking 5 parameters
		// instead of 56.
		return update(MSISDN_REPLACEMENT, request, modify, null);
	}

	public ArrayList readNameChange(final OtherSubsRequest request) throws ToskaException {
		return read(NAME_CHANGE, request);
	}

	public boolean updateNameChange(final OtherSubsRequest request) throws ToskaException {
		return update(NAME_CHANGE, request);
	}

	public ArrayList readCompNameChange(final OtherSubsRequest request) throws ToskaException {
		return read(COMP_NAME_CHANGE, request);
	}

	public boolean updateCompNameChange(final OtherSubsRequest request) throws ToskaException {
		return update(COMP_NAME_CHANGE, request);
	}

	public ArrayList readCorpAuthRequest(final OtherSubsRequest request) throws ToskaException {
		return read(CORP_AUTH, request);
	}

	public ArrayList readClirOnOff(final OtherSubsRequest request) throws ToskaException {
		return read(CLIR_ON_OFF, request);
	}

	public boolean updateClirOnOff(final OtherSubsRequest request) throws ToskaException {
		return update(CLIR_ON_OFF, request);
	}

	public ArrayList readDirectoryAssistance(final OtherSubsRequest request) throws ToskaException {
		return read(DIRECTORY_ASSISTANCE, request);
	}

	public boolean updateDirectoryAssistance(final OtherSubsRequest request) throws ToskaException {
		return update(DIRECTORY_ASSISTANCE, request);
	}

	public ArrayList readFamilyFriends(final OtherSubsRequest request) throws ToskaException {
		return read(FAMILY_FRIENDS, request);
	}

	public boolean updateFamilyFriends(final OtherSubsRequest request) throws ToskaException {
		return update(FAMILY_FRIENDS, request);
	}

	public ArrayList readTarriffChange(final OtherSubsRequest request) throws ToskaException {
		return read(TARIFF_CHANGE, request);
	}

	public boolean updateTarriffChange(final OtherSubsRequest request) throws ToskaException {
		return update(TARIFF_CHANGE, request);
	}

	public ArrayList readVasServices(final OtherSubsRequest request) throws ToskaException {
		return read(VAS_SERVICES, request);
	}

	public ArrayList readSuretFatura(final OtherSubsRequest request) throws ToskaException {
		return read(SURET_FATURA, request);
	}

	public boolean updateSuretFatura(final OtherSubsRequest request) throws ToskaException {
		return update(SURET_FATURA, request);
	}

	public boolean updateVasServices(final OtherSubsRequest request) throws ToskaException {
		return update(VAS_SERVICES, request);
	}

	public ArrayList readBestFriendNumChange(final OtherSubsRequest request) throws ToskaException {
		return read(BEST_FRIEND_NUM_CHANGE, request);
	}

	public boolean updateBestFriendNumChange(final OtherSubsRequest request) throws ToskaException {
		return update(BEST_FRIEND_NUM_CHANGE, request);
	}

	public ArrayList readDeactivationRequest(final OtherSubsRequest request) throws ToskaException {
		return read(DEACTIVATION, request);
	}

	public boolean updateDeactivationRequest(final OtherSubsRequest request) throws ToskaException {
		return update(DEACTIVATION, request);
	}

	public ArrayList readDeactivationRequestCancel(final OtherSubsRequest request) throws ToskaException {
		return read(DEACTIVATION_CANCEL, request);
	}

	public boolean updateDeactivationRequestCancel(final OtherSubsRequest request) throws ToskaException {
		return update(DEACTIVATION_CANCEL, request);
	}

	public ArrayList readCorporateDeactivationRequest(final OtherSubsRequest request) throws ToskaException {
		return read(CORPORATE_DEACTIVATION, request);
	}

	public boolean updateCorporateDeactivationRequest(final OtherSubsRequest request) throws ToskaException {
		return update(CORPORATE_DEACTIVATION, request);
	}

	public ArrayList readBillCycle(final OtherSubsRequest request) throws ToskaException {
		return read(BILL_CYCLE, request);
	}

	public boolean updateBillCycle(final OtherSubsRequest request) throws ToskaException {
		return update(BILL_CYCLE, request);
	}

	public ArrayList readCallForwarding(final OtherSubsRequest request) throws ToskaException {
		return read(CALL_FORWARDING, request);
	}

	public boolean updateCallForwarding(final OtherSubsRequest request) throws ToskaException {
		return update(CALL_FORWARDING, request);
	}

	public ArrayList readSuperPassword(final OtherSubsRequest request) throws ToskaException {
		return read(SUPER_PASSWORD, request);
	}

	public boolean updateSuperPassword(final OtherSubsRequest request) throws ToskaException {
		return update(SUPER_PASSWORD, request);
	}

	public ArrayList readHobimBackOffice(final OtherSubsRequest request) throws ToskaException {
		return read(HOBIM_BACK_OFFICE, request);
	}

	public boolean updateHobimBackOffice(final OtherSubsRequest request) throws ToskaException {
		return update(HOBIM_BACK_OFFICE, request);
	}

	/**
	 * Keeps the document ids of the TAM form (DAI_TAM_DOC) with the ids before and the operator.
	 * @return the rows written
	 */
	public int updateTamDocIds(String parent_tx_code, String formNo, String curDocIds, String prevDocIds, String operator)
			throws ToskaException {
		// A null or blank form number is rejected before any connection is taken.
		if (formNo == null || formNo.trim().length() == 0)
			throw new ToskaException("updateTamDocIds: no form number");
		// One row per form number: a later call replaces the ids, previous ids, operator and date
		// written before.
		return sp2("updateTamDocIds", c -> CustomerRows.update(c, "MERGE INTO DAI_TAM_DOC (FORM_NO, PARENT_TX_CODE, "
				+ "DOC_IDS, PREV_DOC_IDS, OPERATOR, MOD_DATE) KEY (FORM_NO) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
				formNo, parent_tx_code, curDocIds, prevDocIds, operator));
	}

	/** The document ids of the TAM form, null when none are kept. */
	public String readTamDocIds(String formNo) throws ToskaException {
		// Only DOC_IDS is read back; PREV_DOC_IDS and OPERATOR written by updateTamDocIds are not
		// returned.
		return (String) sp2("readTamDocIds", c -> CustomerRows.first(c, "SELECT DOC_IDS FROM DAI_TAM_DOC WHERE FORM_NO = ?",
				rs -> rs.getString(1), formNo));
	}

	public ArrayList readKampuscell(final OtherSubsRequest request) throws ToskaException {
		return read(KAMPUSCELL, request);
	}

	public boolean updateKampuscell(final OtherSubsRequest request) throws ToskaException {
		return update(KAMPUSCELL, request);
	}

	public ArrayList readSehvenGiris(final OtherSubsRequest request) throws ToskaException {
		return read(SEHVEN_GIRIS, request);
	}

	public boolean updateSehvenGiris(final OtherSubsRequest request) throws ToskaException {
		return update(SEHVEN_GIRIS, request);
	}

	private ArrayList waiting(Operation operation, String user, String msisdn) throws ToskaException {
		// The operation code is the first parameter of SELECT, so a missing code stops here rather
		// than in the query.
		if (operation == null || operation.getCode() == null)
			throw new ToskaException("getOtherSubsReqs: no operation code");
		// Fixes the waiting status in the SQL text; decided requests are never listed.
		StringBuilder sql = new StringBuilder(SELECT).append(" AND R.STATUS = ").append(WAITING);
		List<Object> params = new ArrayList<>(List.of(operation.getCode()));
		// Each non-blank filter adds an equality on its trimmed value. Example: user null, msisdn
		// " 123 " gives "... AND R.STATUS = 0 AND R.GSM_NO = ? ORDER BY R.ID" with parameters
		// [code, "123"].
		for (String[] filter : new String[][] { { "R.ENT_USER", user }, { "R.GSM_NO", msisdn } }) {
			if (filter[1] != null && filter[1].trim().length() > 0) {
				sql.append(" AND ").append(filter[0]).append(" = ?");
				params.add(filter[1].trim());
			}
		}
		sql.append(" ORDER BY R.ID");
		// Unlike read(), no attachments are looked up; the list holds only OtherSubsRequest
		// objects.
		return sp2("getOtherSubsReqs", c -> new ArrayList(CustomerRows.query(c, sql.toString(),
				DaiOnayPostBean::request, params.toArray())));
	}

	private ArrayList read(String kind, OtherSubsRequest request) throws ToskaException {
		// A positive record number wins; the GSM number is used only when there is none, so both
		// set means the GSM number is ignored.
		boolean byId = request != null && request.getRecordNo() > 0;
		if (!byId && (request == null || request.getGsmNo() == null))
			throw new ToskaException("Request " + kind + " read: neither a record number nor a GSM number");
		List rows = sp2("read " + kind, c -> {
			// Neither query filters on status, so decided requests come back too; the GSM query
			// gives every request of the number and kind in ID order.
			List found = byId ? CustomerRows.query(c, SELECT + " AND R.ID = ?", DaiOnayPostBean::request, kind, request.getRecordNo())
					: CustomerRows.query(c, SELECT + " AND R.GSM_NO = ? ORDER BY R.ID", DaiOnayPostBean::request, kind, request.getGsmNo());
			ArrayList result = new ArrayList();
			// The list interleaves requests and attachments. Example: two SIM replacements, only
			// the first with a SIM change row, gives [request1, change1, request2]; callers must
			// check each element's type.
			for (Object o : found) {
				result.add(o);
				// One extra query per request on the same connection, and only for kinds that have
				// an attachment table.
				Object attached = attachment(c, kind, ((OtherSubsRequest) o).getRecordNo());
				if (attached != null)
					result.add(attached);
			}
			return result;
		});
		log.debug("read " + kind + ": " + rows.size() + " entries");
		// The lambda builds an ArrayList, so the cast holds.
		return (ArrayList) rows;
	}

	private boolean update(String kind, OtherSubsRequest request) throws ToskaException {
		// Writes the decision and all fields, with no attachment.
		return update(kind, request, true, null);
	}

	/** Writes the decision, and with modify the request's fields, then the attachment when it was written. */
	private boolean update(String kind, OtherSubsRequest request, boolean modify, CustomerRows.Work<?> attach)
			throws ToskaException {
		// The record number must be positive; it is the ID in the WHERE clause.
		if (request == null || request.getRecordNo() <= 0)
			throw new ToskaException("Request " + kind + " update: no record number");
		List<Object> params = new ArrayList<>();
		// A null status or reason sends null, which COALESCE in DECIDE turns into keeping the
		// stored value.
		params.add(request.getStatus() == null ? null : Integer.valueOf(request.getStatus().getStatusCode()));
		params.add(request.getReason() == null ? null : Integer.valueOf(request.getReason().getId()));
		// A null modifying user writes NULL into MOD_USER, since that column has no COALESCE.
		params.add(request.getModUser() == null ? null : request.getModUser().getUid());
		// These 51 values must follow the order in which the static block appended the SET
		// clauses, which they do as long as both loops walk FIELDS and then DETAIL.
		if (modify) {
			for (Field f : FIELDS)
				params.add(f.get(request));
			for (Field f : DETAIL)
				params.add(f.get(request.getOtherSubsRequestDetail()));
		}
		// WHERE parameters come last: the ID, then the kind, matching WHERE_WAITING.
		params.add(Long.valueOf(request.getRecordNo()));
		params.add(kind);
		boolean done = sp2("update " + kind, c -> {
			// Exactly one row counts as done; 0 means no waiting request of this kind has that ID.
			boolean updated = CustomerRows.update(c, (modify ? MODIFY : DECIDE) + WHERE_WAITING, params.toArray()) == 1;
			// The attachment runs only after a successful decision and on the same connection, so
			// a request that was not waiting gets no attachment row.
			if (updated && attach != null)
				attach.run(c);
			return Boolean.valueOf(updated);
		}).booleanValue();
		log.info("Request " + request.getRecordNo() + " of " + kind + (done ? " updated" : " not waiting, left as it is"));
		return done;
	}

	/**
	 * Returns the boxed update result, or null without touching the database when there is no
	 * change. A missing SIM card or reason is stored as NULL; the MERGE key replaces an earlier
	 * row of the same request.
	 */
	private static Object saveSimCardChange(Connection c, OtherSubsRequest request, SimCardChange change) throws SQLException {
		if (change == null)
			return null;
		return CustomerRows.update(c, "MERGE INTO DAI_POST_SIM_CHANGE (REQUEST_ID, SIM_NO, REASON_ID, HISTORY_SEQUENCE, "
				+ "ACTIVATION_DATE, DEACTIVATION_DATE) KEY (REQUEST_ID) VALUES (?, ?, ?, ?, ?, ?)", request.getRecordNo(),
				change.getSimcard() == null ? null : change.getSimcard().getSimNumber(),
				change.getReason() == null ? null : change.getReason().getId(), change.getHistorySequence(),
				change.getActivationDate(), change.getDeactivationDate());
	}

	/** The SimCardChange or BSCSService kept with a request of a kind that has one. */
	private static Object attachment(Connection c, String kind, long id) throws SQLException {
		// Kinds 101 and 102 read the SIM change table and 108 the data service table; every other
		// kind returns null without a query, which read() skips.
		if (SIM_REPLACEMENT.equals(kind) || SIM_REPLACEMENT_TAM.equals(kind))
			return CustomerRows.first(c, "SELECT * FROM DAI_POST_SIM_CHANGE WHERE REQUEST_ID = ?", rs -> {
				SimCardChange change = new SimCardChange();
				// A SimCard is always attached, even when SIM_NO is NULL, so a reader sees a card
				// with a null number rather than no card.
				SimCard sim = new SimCard();
				sim.setSimNumber(rs.getString("SIM_NO"));
				change.setSimcard(sim);
				// reason() turns a null id into no Reason instead of a Reason with id 0.
				change.setReason(reason(CustomerRows.integer(rs, "REASON_ID")));
				// JDBC getInt gives 0 for a NULL column, so a missing sequence reads as 0.
				change.setHistorySequence(rs.getInt("HISTORY_SEQUENCE"));
				change.setActivationDate(rs.getDate("ACTIVATION_DATE"));
				change.setDeactivationDate(rs.getDate("DEACTIVATION_DATE"));
				return change;
			}, id);
		if (DATA_SUBSCRIPTION.equals(kind))
			return CustomerRows.first(c, "SELECT * FROM DAI_POST_DATA_SERVICE WHERE REQUEST_ID = ?", rs -> {
				BSCSService service = new BSCSService();
				// Rate plan and package are rebuilt from their ids alone, with a null second
				// argument; a NULL column leaves the property unset.
				Integer ratePlan = CustomerRows.integer(rs, "RATE_PLAN_ID");
				if (ratePlan != null)
					service.setRatePlan(new RatePlan(ratePlan.intValue(), null));
				Integer servicePackage = CustomerRows.integer(rs, "PACKAGE_CODE");
				if (servicePackage != null)
					service.setServicePackage(new ServicePackage(servicePackage.intValue(), null));
				service.setCurrentStatus(rs.getString("CURRENT_STATUS"));
				// A DirectoryNumber is always set, holding a null data number when the column is
				// NULL.
				DirectoryNumber dn = new DirectoryNumber();
				dn.setDataNumber(rs.getString("DATA_NUMBER"));
				service.setDnNum(dn);
				return service;
			}, id);
		return null;
	}

	private static OtherSubsRequest request(ResultSet rs) throws SQLException {
		OtherSubsRequest request = new OtherSubsRequest();
		request.setRecordNo(rs.getLong("ID"));
		Operation operation = new Operation();
		operation.setCode(rs.getString("OPERATION_CODE"));
		// Comes from the LEFT JOIN; null when the code has no combo entry.
		operation.setName(rs.getString("OPERATION_NAME"));
		request.setOperation(operation);
		Status status = new Status();
		// A NULL STATUS reads as 0 through getInt, the same as WAITING.
		status.setStatusCode(rs.getInt("STATUS"));
		request.setStatus(status);
		request.setReason(reason(CustomerRows.integer(rs, "REASON_ID")));
		request.setEntUser(user(rs.getString("ENT_USER")));
		request.setModUser(user(rs.getString("MOD_USER")));
		request.setEntDate(DaiRows.date(rs.getTimestamp("ENT_DATE")));
		request.setModDate(DaiRows.date(rs.getTimestamp("MOD_DATE")));
		// Every column in FIELDS is read as a String, AMOUNT and OFFER_AMOUNT included, so their
		// setters must take a String.
		for (Field f : FIELDS)
			f.set(request, rs.getString(f.column));
		OtherSubsRequestDetail detail = new OtherSubsRequestDetail();
		// The detail bean is set only when at least one SPARAM column is non-null; otherwise
		// getOtherSubsRequestDetail stays null, and an update of that request sends null for all
		// 20 parameters.
		boolean anyDetail = false;
		for (Field f : DETAIL) {
			String value = rs.getString(f.column);
			f.set(detail, value);
			anyDetail |= value != null;
		}
		if (anyDetail)
			request.setOtherSubsRequestDetail(detail);
		return request;
	}

	/**
	 * Keeps only the id; no description is loaded.
	 */
	private static Reason reason(Integer id) {
		if (id == null)
			return null;
		Reason reason = new Reason();
		reason.setId(id.intValue());
		return reason;
	}

	private static User user(String uid) {
		// Builds a user from the stored uid alone, with 0 as the second argument.
		return uid == null ? null : new User(uid, 0);
	}

	/**
	 * Every statement of one call shares this connection, which is closed in finally on success
	 * and on error alike. SQLException is logged and wrapped with the method label, while
	 * unchecked exceptions such as Field's IllegalStateException pass through unwrapped.
	 */
	private <T> T sp2(String method, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getSP2Connection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
