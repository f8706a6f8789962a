/*
 * Stores contact history in the QDB database through plain JDBC. Each public method builds
 * parameterized SQL and hands it to the private helpers query, first and update, which get a
 * connection per statement from getQDBConnection, bind values with prepare and close everything in
 * finally. New keys are drawn from database sequences by nextId before the row that uses them is
 * inserted. Request and log creation can chain into insertSRAQTea and enqueue, which write an
 * SR_AQ row. Database errors surface as ToskaException, while rule failures come back as status
 * objects or maps holding "0" for success and "1" (or 2 for a partial log result) otherwise.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ContactHistoryLog;
import com.sysabex.toska.model.ContactHistoryLogDetails;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.contact.Contact;
import com.sysabex.toska.model.contact.Form;
import com.sysabex.toska.model.contact.Request;
import com.sysabex.toska.model.contact.SRCHInteraction;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.contact.SRInteraction;
import com.sysabex.toska.model.contact.SRResult;
import com.sysabex.toska.model.contact.SRServiceRequest;
import com.sysabex.toska.model.contact.SrDefChRelationModel;
import com.sysabex.toska.model.contact.TaskRequest;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Contact history: contacts, the requests and tasks opened in them (one per product), the
 * operation logs with their details, service requests put on the SR queue (table SR_AQ stands
 * for the database queue; the queue id is the AQ SID) and the saved request templates. QDB.
 * The boolean of the create methods closes what is created at once (a contact or request only
 * recorded) instead of leaving it open.
 */
public class ContactHistoryBean extends EJBBase {

	/**
	 * Values written to every STATUS column by the create methods: a true flag gives CLOSED, false
	 * gives OPEN.
	 */
	private static final String OPEN = "OPEN", CLOSED = "CLOSED";
	/**
	 * Result codes shared by SRResult, JDBCReturnType and the logon map: "0" means success and "1"
	 * means a rule failure.
	 */
	private static final String OK = "0", FAIL = "1";

	/** Maps the current row of a result set to an object. */
	private interface Row {
		/**
		 * Called once per row by query, which drives rs.next() itself, so an implementation must
		 * only read the current row and never move the cursor.
		 */
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("ContactHistoryBean created");
	}

	// ---------------------------------------------------------------- contacts, requests, tasks

	/** Records a contact; returns its id. */
	public String createContact(Contact contact, boolean flag, User user) throws ToskaException {
		// The id is taken from the sequence before the insert so it can be returned; a failing
		// insert still uses up that sequence value.
		String id = String.valueOf(nextId("CH_CONTACT_SEQ"));
		// CREATE_DATE comes from the database clock (SYSDATE), while CLOSE_DATE, set only when
		// flag is true, comes from the application server clock, so the two may differ slightly.
		update("INSERT INTO CH_CONTACT (CONTACT_ID, UNIQUE_ID, WORKGROUP_NAME, IN_OUT_BOUND, CALL_TYPE, "
				+ "CHANNEL_ENUM_LABEL, APP_KEY, STATUS, USER_ID, CREATE_DATE, CLOSE_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, ?)", new Object[] { id, contact.getUniqueId(),
				contact.getWorkGroupName(), contact.getInOutBound(), contact.getCallType(), contact.getChannelEnumLabel(),
				contact.getAppKey(), flag ? CLOSED : OPEN, uid(user), flag ? new Timestamp(System.currentTimeMillis()) : null });
		return id;
	}

	/** Opens a request for each product of the request (one without product when none); returns their ids. */
	public List createRequest(Request request, boolean flag, User user) throws ToskaException {
		// A contact id is optional; when one is given it must exist, otherwise the call fails
		// before any sequence value is used or any row is written.
		if (request.getContactId() != null
				&& first("SELECT 1 FROM CH_CONTACT WHERE CONTACT_ID = ?", new Object[] { request.getContactId() }, column(1)) == null)
			throw new ToskaException("createRequest: unknown contact " + request.getContactId());
		List ids = new ArrayList();
		// products always yields at least one entry, so at least one request row and id are
		// produced. For example, [Product with id 7, "12"] creates two requests with PRODUCT_ID 7
		// and "12".
		for (Iterator it = products(request.getProductIdList()).iterator(); it.hasNext();) {
			Object product = it.next();
			long id = nextId("CH_REQUEST_SEQ");
			update("INSERT INTO CH_REQUEST (REQUEST_ID, CONTACT_ID, APPLICATION_ID, PRODUCT_ID, WORKGROUP_NAME, "
					+ "AUTHENTICATION_STATUS, BUTTON_FORM, BUTTON_GROUP, BUTTON_NAME, EVENT_TYPE, TASK_DETAIL, SR_DEF_ID, "
					+ "ACTIVITY_TEMPLATE_ID, STATUS, USER_ID, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)",
					new Object[] { Long.valueOf(id), request.getContactId(), request.getApplicationId(), product,
							request.getWorkgroupName(), request.getAuthenticationStatus(), request.getButtonForm(),
							request.getButtonGroup(), request.getButtonName(), request.getEventType(), request.getTaskDetail(),
							request.getSRDefID(), request.getActivityTemplateID(), flag ? CLOSED : OPEN, uid(user) });
			// The form rows are copied under every request id, so with two products each form row
			// is inserted twice.
			if (request.getRequestFormList() != null)
				for (Iterator forms = request.getRequestFormList().iterator(); forms.hasNext();) {
					Form form = (Form) forms.next();
					update("INSERT INTO CH_REQUEST_FORM (REQUEST_ID, FORM_NAME, GROUP_NAME, FIELD_NAME, GRID_ROW, GRID_COLUMN, "
							+ "OLD_VALUE, NEW_VALUE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { Long.valueOf(id),
							form.getFormName(), form.getGroupName(), form.getFieldName(), form.getGridRow(),
							form.getGridColumn(), form.getOldValue(), form.getNewValue() });
				}
			// Ids are returned as strings in product order, so ids.get(0) belongs to the first
			// product.
			ids.add(String.valueOf(id));
		}
		log.info("createRequest: requests " + ids + " of contact " + request.getContactId() + " by " + uid(user));
		return ids;
	}

	/** Opens a task of the template under a request for each product of the task request; returns their ids. */
	public List createTask(TaskRequest taskRequest, boolean flag, User user) throws ToskaException {
		// Unlike createRequest, the parent id is mandatory here: a null request id is rejected
		// along with an unknown one.
		if (taskRequest.getRequestId() == null || first("SELECT 1 FROM CH_REQUEST WHERE REQUEST_ID = ?",
				new Object[] { taskRequest.getRequestId() }, column(1)) == null)
			throw new ToskaException("createTask: unknown request " + taskRequest.getRequestId());
		List ids = new ArrayList();
		// it.next() is called inside the parameter array below, once per pass, so each product is
		// consumed exactly once and fills PRODUCT_ID.
		for (Iterator it = products(taskRequest.getProductList()).iterator(); it.hasNext();) {
			long id = nextId("CH_TASK_SEQ");
			update("INSERT INTO CH_TASK (TASK_ID, REQUEST_ID, APPLICATION_KEY, PRODUCT_ID, TASK_TEMPLATE, TASK_DETAIL, "
					+ "STATUS, USER_ID, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", new Object[] { Long.valueOf(id),
					taskRequest.getRequestId(), taskRequest.getApplicationKey(), it.next(), taskRequest.getTaskTemplate(),
					taskRequest.getTaskDetail(), flag ? CLOSED : OPEN, uid(user) });
			ids.add(String.valueOf(id));
		}
		return ids;
	}

	/** createRequest for a caller that does not wait for the result: a failure is only logged. */
	public void createAsyncRequest(Request request, boolean flag, User user) throws ToskaException {
		// The request is still created in the calling thread; only ToskaException is swallowed, so
		// runtime exceptions still reach the caller.
		try {
			createRequest(request, flag, user);
		} catch (ToskaException e) {
			log.error("createAsyncRequest failed for " + request + ": " + e.getMessage());
		}
	}

	/** createRequest; the request comes back with its (first) id and all ids set. */
	public Request createRequestGetRequestId(Request request, boolean flag, User user) throws ToskaException {
		List ids = createRequest(request, flag, user);
		// The list is never empty because products adds a null entry for a missing product list,
		// so get(0) below always has an element.
		request.setRequestIdResult((String[]) ids.toArray(new String[ids.size()]));
		request.setRequestId((String) ids.get(0));
		return request;
	}

	/**
	 * createRequestGetRequestId; when the request names an SR definition, a service request is put
	 * on the SR queue too and its result set on the request.
	 */
	public Request createRequestGetRequestIdTea(Request request, boolean flag, User user) throws ToskaException {
		// The request rows are written first; a failure on the SR queue side below does not undo
		// them.
		createRequestGetRequestId(request, flag, user);
		if (request.getSRDefID() != null) {
			SRInsertAQParameters sr = new SRInsertAQParameters();
			sr.setSRStatus(flag ? "Closed" : "Open");
			// Only the first product is queued; products converts a Product element to its id, so
			// [Product with id 42] gives "42".
			sr.setNprd(request.getProductIdList() == null || request.getProductIdList().isEmpty() ? null
					: String.valueOf(products(request.getProductIdList()).get(0)));
			sr.setUserID(uid(user));
			sr.setApplicationID(request.getApplicationId());
			// With no user both the channel and the interaction id stay null.
			sr.setChannelID(user == null ? null : String.valueOf(user.getChannel()));
			sr.setSRDefID(request.getSRDefID());
			sr.setActivityTemplateID(request.getActivityTemplateID());
			sr.setIRID(user == null ? null : user.getInteractionId());
			// Validation failures of insertSRAQTea come back as an SRResult with code "1", not as
			// an exception. For example, a request with no products has no NPRD, NCST or GSM, so
			// it gets the "product, customer or GSM number is required" result.
			request.setSRAQInsertResult(insertSRAQTea(sr));
		}
		return request;
	}

	/** The product ids of a list (Product elements give their id); one null entry for an empty list. */
	private static List products(List list) {
		List ids = new ArrayList();
		if (list != null)
			for (Iterator it = list.iterator(); it.hasNext();) {
				Object product = it.next();
				ids.add(product instanceof Product ? (Object) Long.valueOf(((Product) product).getId()) : product);
			}
		if (ids.isEmpty())
			ids.add(null);
		return ids;
	}

	/**
	 * Returns null when no application has that id.
	 */
	public String getApplicationName(int applicationId) throws ToskaException {
		return (String) first("SELECT APPLICATION_NAME FROM CH_APPLICATION WHERE APPLICATION_ID = ?",
				new Object[] { Integer.valueOf(applicationId) }, column(1));
	}

	// ---------------------------------------------------------------- operation logs

	/**
	 * Writes the log with its details; a log naming an SR definition also puts its service
	 * request on the SR queue (the AQ SID is in the result description).
	 */
	public OperationResult insertLog(ContactHistoryLog contactHistoryLog) throws ToskaException {
		// The SR is queued only when the log was written and names an SR definition; otherwise the
		// log result is returned unchanged.
		OperationResult result = insertLogOnly(contactHistoryLog);
		if (result.getResultCode() != 0 || contactHistoryLog.getSRDefID() == null)
			return result;
		SRInsertAQParameters sr = new SRInsertAQParameters();
		// A logged operation is already done, so its service request is always queued with status
		// Closed.
		sr.setSRStatus("Closed");
		sr.setNprd(contactHistoryLog.getNprd() == null ? null : contactHistoryLog.getNprd().toString());
		sr.setNcst(contactHistoryLog.getNcst() == null ? null : contactHistoryLog.getNcst().toString());
		sr.setUserID(contactHistoryLog.getAppUser());
		sr.setApplicationID(contactHistoryLog.getAppName());
		sr.setSRDefID(contactHistoryLog.getSRDefID());
		sr.setActivityTemplateID(contactHistoryLog.getActivityTemplateID());
		User user = contactHistoryLog.getUser();
		if (user != null) {
			sr.setChannelID(String.valueOf(user.getChannel()));
			sr.setIRID(user.getInteractionId());
		}
		SRResult srResult = insertSRAQTea(sr);
		// enqueue always sets an AQ SID, so a null one means a validation failure from
		// insertSRAQTea. Code 2 then reports that the log is written but the SR is not queued, for
		// example "55; SR not queued: A product, customer or GSM number is required".
		if (srResult.getAQSID() == null)
			return new OperationResult(2, result.getResultDescription() + "; SR not queued: " + srResult.getErrorDesc());
		// The log id is kept in front of the queue id, for example "55; AQSID 901".
		return new OperationResult(0, result.getResultDescription() + "; AQSID " + srResult.getAQSID());
	}

	/** Writes the log with its details; the result description holds the log id. */
	public OperationResult insertLogOnly(ContactHistoryLog contactHistoryLog) throws ToskaException {
		// Rejected without touching the database, so no sequence value is used.
		if (contactHistoryLog.getOpType() == null || contactHistoryLog.getOpId() == null)
			return new OperationResult(1, "Operation type and id are required");
		ContactHistoryLog l = contactHistoryLog;
		long id = nextId("CH_LOG_SEQ");
		User user = l.getUser();
		// APP_USER falls back to the uid of the attached user, and CREATE_DATE falls back to the
		// current time, which prepare turns into a Timestamp.
		update("INSERT INTO CH_LOG (LOG_ID, OP_TYPE, OP_ID, OP_COND_TYPE, OP_COND, APP_NAME, APP_USER, CHECK_VALUE, "
				+ "DESCRIPTION, TAM_CODE, TBO_CCID, SEGMENT_ID, NCST, NPRD, PROCESS_STATE, SUB_DEALER_CODE, "
				+ "SALES_RESPONSIBLE_TYPE, PROCESS_DATE, REASON_ID, SR_ID, SR_DEF_ID, EMP_TYPE, EMPLOYEE_ID, INTERACTION_ID, "
				+ "CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				new Object[] { Long.valueOf(id), l.getOpType(), l.getOpId(), l.getOpCondType(), l.getOpCond(), l.getAppName(),
						l.getAppUser() != null ? l.getAppUser() : uid(user), l.getCheckValue(), l.getDescription(),
						l.getTamCode(), l.getTboCcid(), l.getSegmentId(), l.getNcst(), l.getNprd(), l.getProcessState(),
						l.getSubDealerCode(), l.getSalesResponsibleType(), l.getProcessDate(), l.getReasonId(), l.getSrId(),
						l.getSRDefID(), l.getGenericModel() == null ? null : l.getGenericModel().getEmpType(),
						l.getGenericModel() == null ? null : l.getGenericModel().getEmployeeId(),
						user == null ? null : user.getInteractionId(),
						l.getCreateDate() != null ? l.getCreateDate() : new Date() });
		// Every detail row is keyed by the log id just drawn, which links it to the CH_LOG row.
		if (l.getContactHistoryLogDetails() != null)
			for (Iterator it = l.getContactHistoryLogDetails().iterator(); it.hasNext();) {
				ContactHistoryLogDetails detail = (ContactHistoryLogDetails) it.next();
				update("INSERT INTO CH_LOG_DETAIL (LOG_ID, OP_DTL_ID, OLD_VALUE, NEW_VALUE) VALUES (?, ?, ?, ?)",
						new Object[] { Long.valueOf(id), detail.getOpDtlId(), detail.getOldValue(), detail.getNewValue() });
			}
		log.debug("insertLogOnly: " + l + " logged as " + id);
		return new OperationResult(0, String.valueOf(id));
	}

	// ---------------------------------------------------------------- SR queue

	/** Puts the service requests of a contact history interaction on the SR queue. */
	public SRResult insertSRAQ(SRCHInteraction interaction) throws Exception {
		// Requires at least one interaction, and reports the problem as an SRResult instead of
		// throwing, because interactions[0] is read below.
		if (interaction == null || interaction.getListOfinteractionsract() == null
				|| interaction.getListOfinteractionsract().length == 0)
			return srError(FAIL, "No interaction to queue");
		// The payload is flat text:
		// "System_Id=...;Operation_Code=...;Process_Code=...;Transaction_Id=...;Transaction_Date=..."
		// followed by "|Interaction:type,status,gsm,description" and
		// "|SR:number,area,subarea,status" segments. A null value is appended as the text "null".
		StringBuffer payload = new StringBuffer("System_Id=").append(interaction.getSystem_Id()).append(";Operation_Code=")
				.append(interaction.getOperation_Code()).append(";Process_Code=").append(interaction.getProcess_Code())
				.append(";Transaction_Id=").append(interaction.getTransaction_Id()).append(";Transaction_Date=")
				.append(interaction.getTransaction_Date());
		String nprd = null, ncst = null, gsm = null;
		SRInteraction[] interactions = interaction.getListOfinteractionsract();
		for (int i = 0; i < interactions.length; i++) {
			SRInteraction ir = interactions[i];
			payload.append("|Interaction:").append(ir.getInt_Type()).append(',').append(ir.getStatus()).append(',')
					.append(ir.getTCGSMNumber()).append(',').append(ir.getDescription());
			// Keeps the first non-null GSM number over all interactions; the NPRD and NCST below
			// likewise keep the first non-null value over all service requests.
			gsm = gsm != null ? gsm : ir.getTCGSMNumber();
			SRServiceRequest[] requests = ir.getListOfservicerequest();
			// A null service request array is handled by the loop condition, so that interaction
			// only adds its Interaction segment.
			for (int j = 0; requests != null && j < requests.length; j++) {
				payload.append("|SR:").append(requests[j].getSRNumber()).append(',').append(requests[j].getINSArea())
						.append(',').append(requests[j].getINSSubArea()).append(',').append(requests[j].getStatus());
				nprd = nprd != null ? nprd : requests[j].getTCNPRD();
				ncst = ncst != null ? ncst : requests[j].getTCNCST();
			}
		}
		SRInsertAQParameters sr = new SRInsertAQParameters();
		// The status comes from the first interaction only, whatever the others hold.
		sr.setSRStatus(interactions[0].getStatus());
		sr.setNprd(nprd);
		sr.setNcst(ncst);
		sr.setSuspect_CellularPhone(gsm);
		sr.setUserID(interaction.getUser_Id());
		sr.setChannelID(interaction.getSystem_Id());
		sr.setSRDefID(interaction.getSRDefID());
		sr.setActivityTemplateID(interaction.getActivityTemplateID());
		sr.setCreateDate(interaction.getTransaction_Date());
		// Unlike insertSRAQTea, no SR definition or product, customer or GSM check is made here;
		// the row goes straight to enqueue with the built payload.
		return enqueue(sr, payload.toString());
	}

	/** Puts one service request on the SR queue; the result carries its AQ SID. */
	public SRResult insertSRAQTea(SRInsertAQParameters parameters) throws ToskaException {
		if (parameters == null || parameters.getSRDefID() == null)
			return srError(FAIL, "SR definition id is required");
		// At least one of the three identifiers is needed; the SR definition alone is not enough.
		if (parameters.getNprd() == null && parameters.getNcst() == null && parameters.getSuspect_CellularPhone() == null)
			return srError(FAIL, "A product, customer or GSM number is required");
		return enqueue(parameters, null);
	}

	private SRResult enqueue(SRInsertAQParameters sr, String payload) throws ToskaException {
		// An AQ SID already set on the parameters is reused; otherwise a new one is drawn from
		// SR_AQ_SEQ.
		String sid = sr.getAQSID() != null ? sr.getAQSID() : getSRAQSID();
		update("INSERT INTO SR_AQ (AQ_SID, SR_STATUS, NPRD, NCST, SUSPECT_CELLULAR_PHONE, USER_ID, APPLICATION_ID, "
				+ "CHANNEL_ID, SR_DEF_ID, ACTIVITY_TEMPLATE_ID, IR_ID, CREATE_DATE, PAYLOAD, ENQUEUE_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", new Object[] { sid, sr.getSRStatus(), sr.getNprd(),
				sr.getNcst(), sr.getSuspect_CellularPhone(), sr.getUserID(), sr.getApplicationID(), sr.getChannelID(),
				sr.getSRDefID(), sr.getActivityTemplateID(), sr.getIRID(), sr.getCreateDate(), payload });
		// Always returns code "0"; a failing insert throws ToskaException from update instead of
		// producing an error result.
		SRResult result = new SRResult();
		result.setAQSID(sid);
		result.setErrorCode(OK);
		return result;
	}

	/** Records a service request that could not be queued; the result carries the log id. */
	public SRResult insertTnchErrorLog(SRInsertAQParameters parameters) throws Exception {
		// The id returned in the AQ SID field is the error log row id, not a queue id; the AQ SID
		// given in the parameters is only stored.
		long id = nextId("TNCH_ERROR_LOG_SEQ");
		update("INSERT INTO TNCH_ERROR_LOG (ID, AQ_SID, SR_STATUS, NPRD, NCST, SUSPECT_CELLULAR_PHONE, USER_ID, "
				+ "APPLICATION_ID, CHANNEL_ID, SR_DEF_ID, ACTIVITY_TEMPLATE_ID, IR_ID, CREATE_DATE, LOG_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", new Object[] { Long.valueOf(id),
				parameters.getAQSID(), parameters.getSRStatus(), parameters.getNprd(), parameters.getNcst(),
				parameters.getSuspect_CellularPhone(), parameters.getUserID(), parameters.getApplicationID(),
				parameters.getChannelID(), parameters.getSRDefID(), parameters.getActivityTemplateID(),
				parameters.getIRID(), parameters.getCreateDate() });
		SRResult result = new SRResult();
		result.setAQSID(String.valueOf(id));
		result.setErrorCode(OK);
		return result;
	}

	/**
	 * SR definition of a contact history operation: the SRDEFID, ACTIVITYTEMPLATEID and CHANNELID
	 * of the relation row matching every set value of the model; empty when none matches.
	 */
	public HashMap getSrDefParams(SrDefChRelationModel relationModel) throws Exception {
		// The WHERE 1 = 1 lets every filter below be appended as " AND column = ?" without
		// handling the first one specially.
		StringBuffer sql = new StringBuffer("SELECT SR_DEF_ID, ACTIVITY_TEMPLATE_ID, CHANNEL_ID FROM SR_DEF_CH_RELATION WHERE 1 = 1");
		List params = new ArrayList();
		// columns and values are parallel arrays, so a filter added to one must go at the same
		// position in the other.
		String[] columns = { "REQUEST_TEMPLATE_PKEY", "REQUEST_TYPE_PKEY", "GUI_FORM", "GUI_GROUP", "GUI_CONTROL",
				"EVENT_TYPE", "OP_ID", "OP_DET_ID", "OP_DET_CHECK_VALUE", "CH_ID_INFO" };
		SrDefChRelationModel m = relationModel;
		String[] values = { m.getRequestTemplatePKey(), m.getRequestTypePKey(), m.getGuiForm(), m.getGuiGroup(),
				m.getGuiControl(), m.getEventType(), m.getOpId(), m.getOpDetId(), m.getOpDetCheckValue(), m.getChIdInfo() };
		for (int i = 0; i < columns.length; i++)
			if (values[i] != null) {
				sql.append(" AND ").append(columns[i]).append(" = ?");
				params.add(values[i]);
			}
		HashMap result = new HashMap();
		// With no filter set, an empty map is returned without a query, rather than whatever row
		// the unfiltered table gives first.
		if (params.isEmpty())
			return result;
		// Only the first matching row is used; since there is no ORDER BY, which row that is among
		// several matches is left to the database.
		String[] row = (String[]) first(sql.toString(), params.toArray(), new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return new String[] { rs.getString(1), rs.getString(2), rs.getString(3) };
			}
		});
		if (row != null) {
			result.put("SRDEFID", row[0]);
			result.put("ACTIVITYTEMPLATEID", row[1]);
			result.put("CHANNELID", row[2]);
		}
		return result;
	}

	/**
	 * Logon of an SR queue web service user: RESULT "0" with the user's CHANNELID and
	 * APPLICATIONID, or "1" with an ERROR text.
	 */
	public HashMap checkUserPasswordInsertSRAQ(String userName, String password) throws Exception {
		// Reads the stored password, channel, application and status of the user; null when no
		// such user name exists.
		String[] user = (String[]) first("SELECT PASSWORD, CHANNEL_ID, APPLICATION_ID, STATUS FROM SRAQ_WS_USER WHERE USER_NAME = ?",
				new Object[] { userName }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						return new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4) };
					}
				});
		HashMap result = new HashMap();
		// An unknown user, a null password and a wrong password all get the same message. Only
		// status "A" counts as active, and it is checked after the password, so a correct password
		// with status "I" gives "User is not active".
		String error = user == null || password == null || !password.equals(user[0]) ? "Invalid user name or password"
				: !"A".equals(user[3]) ? "User is not active" : null;
		if (error != null) {
			result.put("RESULT", FAIL);
			result.put("ERROR", error);
			return result;
		}
		result.put("RESULT", OK);
		result.put("CHANNELID", user[1]);
		result.put("APPLICATIONID", user[2]);
		return result;
	}

	/** Channel of an SR queue web service user; null when unknown. */
	public String getSRAQChannel(String key) throws Exception {
		// The key is matched against USER_NAME.
		return (String) first("SELECT CHANNEL_ID FROM SRAQ_WS_USER WHERE USER_NAME = ?", new Object[] { key }, column(1));
	}

	/** A new SR queue id. */
	public String getSRAQSID() throws ToskaException {
		// Each call uses up one sequence value, even when the returned id is never queued.
		return String.valueOf(nextId("SR_AQ_SEQ"));
	}

	private static SRResult srError(String code, String description) {
		SRResult result = new SRResult();
		result.setErrorCode(code);
		result.setErrorDesc(description);
		return result;
	}

	// ---------------------------------------------------------------- request templates

	/**
	 * Saves a request template: user, template name, msisdn, text fields, string fields (Code:
	 * desc = label, valueStr = value), imsi, search type; an existing template is overwritten.
	 */
	public JDBCReturnType insertUpdateCHReqTemplate(String first, String second, String third, String fourth,
			Code[] codes, String fifth, String sixth) throws Exception, ToskaException {
		// String fields are joined as "label=value" with "|" between them, using valueStr when set
		// and otherwise getValue. For example, City with "Ankara" and Age with a null valueStr and
		// value 30 give "City=Ankara|Age=30".
		StringBuffer fields = new StringBuffer();
		for (int i = 0; codes != null && i < codes.length; i++)
			fields.append(i == 0 ? "" : "|").append(codes[i].getDesc()).append('=')
					.append(codes[i].getValueStr() != null ? codes[i].getValueStr() : String.valueOf(codes[i].getValue()));
		// An unknown name goes to the insert path with a null OBJECT_ARRAY; an existing template
		// is updated in place, which keeps its OBJECT_ARRAY and CREATE_DATE.
		if (template(second) == null)
			return insertCHReqTemplate(first, second, third, fourth, null, fifth, fields.toString(), sixth);
		update("UPDATE CH_REQ_TEMPLATE SET USER_ID = ?, MSISDN = ?, TEXT_FIELDS = ?, IMSI = ?, STRING_FIELDS = ?, "
				+ "SEARCH_TYPE = ?, UPDATE_DATE = SYSDATE WHERE TEMPLATE_NAME = ?",
				new Object[] { first, third, fourth, fifth, fields.toString(), sixth, second });
		return jdbcResult(OK, null, second);
	}

	/** Saves a new request template: user, name, msisdn, text fields, object array, imsi, string fields. */
	public JDBCReturnType insertCHReqTemplate(String first, String second, String third, String fourth, String fifth,
			String sixth, String seventh) throws Exception, ToskaException {
		// Passes a null search type; note that the sixth argument is the imsi and the seventh the
		// string fields.
		return insertCHReqTemplate(first, second, third, fourth, fifth, sixth, seventh, null);
	}

	private JDBCReturnType insertCHReqTemplate(String user, String name, String msisdn, String textFields,
			String objectArray, String imsi, String stringFields, String searchType) throws ToskaException {
		// A null or whitespace-only name is rejected before any database call.
		if (name == null || name.trim().length() == 0)
			return jdbcResult(FAIL, "Template name is required", null);
		// Checks for an existing template first, so a duplicate name returns code "1" instead of
		// leaving the insert to the database.
		if (template(name) != null)
			return jdbcResult(FAIL, "Template " + name + " already exists", null);
		update("INSERT INTO CH_REQ_TEMPLATE (TEMPLATE_NAME, USER_ID, MSISDN, TEXT_FIELDS, OBJECT_ARRAY, IMSI, STRING_FIELDS, "
				+ "SEARCH_TYPE, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)",
				new Object[] { name, user, msisdn, textFields, objectArray, imsi, stringFields, searchType });
		return jdbcResult(OK, null, name);
	}

	/** Sets the msisdn of a template: user, name, msisdn. */
	public JDBCReturnType updateCHReqTemplate(String first, String second, String third) throws Exception, ToskaException {
		// Zero updated rows means no template with that name exists, reported as code "1".
		int rows = update("UPDATE CH_REQ_TEMPLATE SET MSISDN = ?, USER_ID = ?, UPDATE_DATE = SYSDATE WHERE TEMPLATE_NAME = ?",
				new Object[] { third, first, second });
		return rows == 0 ? jdbcResult(FAIL, "Template " + second + " not found", null) : jdbcResult(OK, null, second);
	}

	/** Deletes a template: user, name. */
	public JDBCReturnType deleteCHReqTemplate(String first, String second) throws Exception, ToskaException {
		// The user argument is only written to the log, and the delete does not check it.
		int rows = update("DELETE FROM CH_REQ_TEMPLATE WHERE TEMPLATE_NAME = ?", new Object[] { second });
		log.info("deleteCHReqTemplate: " + second + " by " + first + ", " + rows + " deleted");
		return rows == 0 ? jdbcResult(FAIL, "Template " + second + " not found", null) : jdbcResult(OK, null, second);
	}

	/**
	 * Returns the name when a template exists and null otherwise; used only as an existence test.
	 */
	private Object template(String name) throws ToskaException {
		return first("SELECT TEMPLATE_NAME FROM CH_REQ_TEMPLATE WHERE TEMPLATE_NAME = ?", new Object[] { name }, column(1));
	}

	private static JDBCReturnType jdbcResult(String code, String message, String value) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(code);
		result.setErrorMessage(message);
		result.setReturnValue(value);
		return result;
	}

	// ---------------------------------------------------------------- JDBC helpers

	private List query(String sql, Object[] params, Row row) throws ToskaException {
		// Every call opens its own connection, which the finally block hands back through close.
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepare(conn, sql, params);
			rs = ps.executeQuery();
			List result = new ArrayList();
			// All rows are mapped before returning, so first reads the whole result and keeps only
			// the first entry.
			while (rs.next())
				result.add(row.map(rs));
			return result;
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			// Runs on success and on failure alike, so the result set, statement and connection
			// are released even when the query throws.
			close(rs, ps, conn);
		}
	}

	private Object first(String sql, Object[] params, Row row) throws ToskaException {
		List rows = query(sql, params, row);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private int update(String sql, Object[] params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		try {
			ps = prepare(conn, sql, params);
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(null, ps, conn);
		}
	}

	private long nextId(String sequence) throws ToskaException {
		// DUAL always has exactly one row, and casting to Number accepts whatever numeric type
		// getObject gives for the sequence value.
		return ((Number) first("SELECT " + sequence + ".NEXTVAL FROM DUAL", new Object[0], column(1))).longValue();
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object value = params[i];
			// A plain java.util.Date is not a JDBC type, so it is bound as a Timestamp that keeps
			// its time of day; java.sql.Date and Timestamp are passed unchanged.
			if (value instanceof Date && !(value instanceof java.sql.Date) && !(value instanceof Timestamp))
				value = new Timestamp(((Date) value).getTime());
			ps.setObject(i + 1, value);
		}
		return ps;
	}

	/**
	 * Returns the exception rather than throwing it, so callers write "throw failure(...)" and the
	 * compiler sees the method end. The SQLException is kept as the cause.
	 */
	private ToskaException failure(String sql, SQLException e) {
		log.error("ContactHistoryBean: " + e.getMessage() + " [" + sql + "]");
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	/**
	 * A failure to close the result set or statement is only logged, and closeConnection still
	 * runs after the try block.
	 */
	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("ContactHistoryBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}

	/**
	 * The index is 1-based, as in JDBC.
	 */
	private static Row column(final int index) {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return rs.getObject(index);
			}
		};
	}

	/**
	 * A null user gives a null USER_ID or APP_USER value.
	 */
	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}
}
