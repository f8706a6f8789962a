package com.sysabex.toska.ejb.quintus;

import static com.sysabex.toska.ejb.quintus.QResults.*;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QAttachment;
import com.sysabex.toska.model.quintus.QFax;
import com.sysabex.toska.model.quintus.QPerson;
import com.sysabex.toska.model.quintus.QResultSet;
import com.sysabex.toska.model.quintus.QTask;
import com.sysabex.toska.model.quintus.QTaskTForm;
import com.sysabex.toska.model.quintus.QTaskTFormField;
import com.sysabex.toska.model.quintus.QTaskTemplate;
import com.sysabex.toska.model.quintus.QVisit;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.BiConsumer;

/**
 * Quintus tasks (QDB Q_TASK) of requests: their workgroups, details, texts (description and
 * history), templates, TForms (technical forms of a TForm template whose fields hold values),
 * attachments of TForms, visits and faxes, and the creation of tasks and TForms. Data of a new
 * task: REQUEST, TEMPLATE, NAME, DETAILS, PRIORITY, NPRD; of a new TForm: TEMPLATE (the TForm
 * template) and a value for each field label; as NAME=value pairs separated by ';'.
 */
public class TaskOperationsBean extends EJBBase {

	/** readText's modes. */
	static final int TEXT_DESCRIPTION = 1, TEXT_HISTORY = 2;

	/** Field types of TForm fields: free text, one of the field's VALUE_LIST, a dealer code. */
	static final int FIELD_TEXT = 1, FIELD_CHOICE = 2, FIELD_DEALER = 3;

	private static final String TASKS = "SELECT T.*, TT.SUMMARY TEMPLATE_SUMMARY, W.NAME WORKGROUP, U.LOGIN OWNER, "
			+ "P.TDESCPRD, P.CTYPEPRD, P.STATUS SUBSCRIBER_STATUS FROM Q_TASK T "
			+ "LEFT JOIN Q_TASK_TEMPLATE TT ON TT.TEMPLATE_ID = T.TEMPLATE_ID LEFT JOIN Q_WORKGROUP W ON W.WG_ID = T.WG_ID "
			+ "LEFT JOIN Q_USER U ON U.USER_ID = T.OWNER_ID LEFT JOIN Q_PRODUCT P ON P.NPRD = T.NPRD WHERE 1 = 1";

	private static final String FIELDS = "SELECT F.*, TT.NAME FORM_NAME, TF.TFORM_ID, TF.TASK_ID, V.VALUE_ID, V.FIELD_VALUE "
			+ "FROM Q_TFORM TF JOIN Q_TFORM_TEMPLATE TT ON TT.TFT_ID = TF.TFT_ID JOIN Q_TFORM_FIELD F ON F.TFT_ID = TF.TFT_ID "
			+ "LEFT JOIN Q_TFORM_VALUE V ON V.TFORM_ID = TF.TFORM_ID AND V.FIELD_ID = F.FIELD_ID WHERE TF.TFORM_ID = ?";

	/** The setters of a visit's other GSM numbers, kept ';'-separated in Q_VISIT.OTHER_GSMS. */
	private static final List<BiConsumer<QVisit, String>> OTHER_GSMS = List.of(QVisit::setOtherGSM1, QVisit::setOtherGSM2,
			QVisit::setOtherGSM3, QVisit::setOtherGSM4, QVisit::setOtherGSM5, QVisit::setOtherGSM6, QVisit::setOtherGSM7,
			QVisit::setOtherGSM8, QVisit::setOtherGSM9, QVisit::setOtherGSM10);

	public void ejbCreate() {
		log.debug("TaskOperationsBean created");
	}

	/** The workgroups under workgroup callid, of member user, named like wgroup ('%' patterns); 0 or blank: any. */
	public QResultSet readWorkgroups(int callid, int user, String wgroup) {
		List params = new ArrayList();
		String sql = "SELECT WG_ID, NAME, PARENT_ID FROM Q_WORKGROUP WHERE 1 = 1" + and(params, "PARENT_ID = ?", callid)
				+ and(params, "WG_ID IN (SELECT WG_ID FROM Q_WG_MEMBER WHERE USER_ID = ?)", user)
				+ and(params, "NAME LIKE ?", wgroup) + " ORDER BY WG_ID";
		return read(conn -> rows(CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray())));
	}

	/** The tasks owned by user and of request id_req, of the statuses in options (codes, or OPEN for 0 and 6). */
	public QResultSet readTasks(int user, int id_req, String options) {
		List params = new ArrayList();
		String sql = and(params, "T.OWNER_ID = ?", user) + and(params, "T.REQUEST_ID = ?", id_req);
		if (params.isEmpty())
			return error(false, -1, "No user or request given");
		List<String> statuses = new ArrayList<String>();
		for (String s : values(options))
			statuses.addAll("OPEN".equalsIgnoreCase(s) ? List.of("0", "6") : List.of(s));
		if (!statuses.isEmpty()) {
			sql += " AND T.STATUS IN (" + "?, ".repeat(statuses.size() - 1) + "?)";
			params.addAll(statuses);
		}
		String where = sql;
		return read(conn -> rows(CustomerRows.query(conn, TASKS + where + " ORDER BY T.PKEY", TaskOperationsBean::task,
				params.toArray())));
	}

	/** The TForms of task id_wf with their fields; user > 0: those user filled in; options: TForm names like it. */
	public QResultSet getTForms(int user, int id_wf, String options) {
		List params = new ArrayList();
		params.add(id_wf);
		String sql = "SELECT TF.TFORM_ID FROM Q_TFORM TF JOIN Q_TFORM_TEMPLATE TT ON TT.TFT_ID = TF.TFT_ID WHERE TF.TASK_ID = ?"
				+ and(params, "TF.CREATED_BY = ?", user) + and(params, "TT.NAME LIKE ?", options) + " ORDER BY TF.TFORM_ID";
		return read(conn -> rows(forms(conn, sql, params.toArray())));
	}

	/** Task id_task, or for 0 the task of reference search; flags 1 adds its TForms. */
	public QResultSet readTaskDetails(int id_task, int flags, String search) {
		return read(conn -> {
			QTask task = (QTask) CustomerRows.first(conn, TASKS + (id_task != 0 ? " AND T.PKEY = ?" : " AND T.REFNUM = ?"),
					TaskOperationsBean::task, id_task != 0 ? Integer.valueOf(id_task) : search);
			if (task != null && (flags & 1) != 0)
				task.setTechForms(new Vector(forms(conn, "SELECT TFORM_ID FROM Q_TFORM WHERE TASK_ID = ? ORDER BY TFORM_ID",
						Long.valueOf(task.getTaskPkey()))));
			return row(task);
		});
	}

	/** The fields of TForm id_wf with their values; patterns: labels like any of them. */
	public QResultSet readTFormFields(int id_wf, int user, String patterns) {
		return read(conn -> {
			List fields = new ArrayList();
			for (Object o : CustomerRows.query(conn, FIELDS + " ORDER BY F.FIELD_ID", TaskOperationsBean::field, id_wf))
				if (likeAny(((QTaskTFormField) o).getLabel(), patterns, false))
					fields.add(o);
			return rows(fields);
		});
	}

	/** The DEALER row of the code in TForm id_wf's field labelled id_ptr, or in its dealer code field for blank. */
	public QResultSet readTFormDealerData(int id_wf, int user, String id_ptr) {
		return read(conn -> {
			String code = null;
			for (Object o : CustomerRows.query(conn, FIELDS, TaskOperationsBean::field, id_wf)) {
				QTaskTFormField f = (QTaskTFormField) o;
				if (blank(id_ptr) ? f.getFieldType() == FIELD_DEALER : id_ptr.trim().equalsIgnoreCase(f.getLabel()))
					code = f.getValue();
			}
			return row(code == null ? null : CustomerRows.first(conn, "SELECT ID, CODE, NAME, GSM_NO, PHONE, CITY_ID, STATUS "
					+ "FROM DEALER WHERE CODE = ?", CustomerRows.MAP, code));
		});
	}

	/** The lines (LINE_NO, TEXT) of task id_wf's description or history (mode) holding any of patterns. */
	public QResultSet readText(int id_wf, int mode, String patterns) {
		if (mode != TEXT_DESCRIPTION && mode != TEXT_HISTORY)
			return error(false, -1, "Unknown text mode " + mode);
		String key = mode == TEXT_DESCRIPTION ? "DESCRIPTION_KEY" : "HISTORY_KEY";
		return read(conn -> {
			List lines = new ArrayList();
			for (Object o : CustomerRows.query(conn, "SELECT X.LINE_NO, X.TEXT FROM Q_TASK T JOIN Q_TEXT X ON X.TEXT_KEY = T." + key
					+ " WHERE T.PKEY = ? ORDER BY X.LINE_NO", CustomerRows.MAP, id_wf))
				if (likeAny((String) ((Map) o).get("TEXT"), patterns, true))
					lines.add(o);
			return rows(lines);
		});
	}

	/** The visits of request id_request's tasks, or with txtsrch those whose notes or result hold it; flags 1: open tasks only. */
	public QResultSet readVisitTasks(String id_request, int flags, boolean txtsrch) {
		String sql = "SELECT V.* FROM Q_VISIT V JOIN Q_TASK T ON T.PKEY = V.TASK_ID WHERE "
				+ (txtsrch ? "(UPPER(V.NOTES) LIKE ? OR UPPER(V.VISIT_RESULT) LIKE ?)" : "CAST(T.REQUEST_ID AS VARCHAR) = ?")
				+ ((flags & 1) != 0 ? " AND T.STATUS IN (0, 6)" : "") + " ORDER BY V.VISIT_KEY";
		String text = "%" + String.valueOf(id_request).toUpperCase() + "%";
		Object[] params = txtsrch ? new Object[] { text, text } : new Object[] { id_request };
		return read(conn -> rows(visits(conn, sql, params)));
	}

	/** The visit of task id_task, or with icc of the task whose product has SIM (ICC) id_task. */
	public QResultSet readVisitTaskDetails(String id_task, int user, boolean icc) {
		String sql = "SELECT V.* FROM Q_VISIT V JOIN Q_TASK T ON T.PKEY = V.TASK_ID " + (icc
				? "JOIN Q_PRODUCT P ON P.NPRD = T.NPRD WHERE P.SIM = ?" : "WHERE CAST(T.PKEY AS VARCHAR) = ?") + " ORDER BY V.VISIT_KEY";
		return read(conn -> rows(visits(conn, sql, id_task)));
	}

	/** The task templates of workgroup patterns and of user's workgroups (0: any) whose summary holds every keyword. */
	public QResultSet readTaskTemplates(int patterns, int user, String keywords) {
		List params = new ArrayList();
		String sql = "SELECT TT.TEMPLATE_ID, TT.SUMMARY, TT.GUIDE, W.NAME WORKGROUP FROM Q_TASK_TEMPLATE TT LEFT JOIN "
				+ "Q_WORKGROUP W ON W.WG_ID = TT.WG_ID WHERE 1 = 1" + and(params, "TT.WG_ID = ?", patterns)
				+ and(params, "TT.WG_ID IN (SELECT WG_ID FROM Q_WG_MEMBER WHERE USER_ID = ?)", user);
		for (String keyword : values(keywords))
			sql += and(params, "UPPER(TT.SUMMARY) LIKE ?", "%" + keyword.toUpperCase() + "%");
		String query = sql + " ORDER BY TT.TEMPLATE_ID";
		return read(conn -> rows(CustomerRows.query(conn, query, rs -> {
			QTaskTemplate t = new QTaskTemplate();
			t.setKey(rs.getInt("TEMPLATE_ID"));
			t.setSummary(rs.getString("SUMMARY"));
			t.setWorkgroup(rs.getString("WORKGROUP"));
			t.setGuide(rs.getString("GUIDE"));
			t.setGuideIndicator(t.getGuide() == null ? 0 : 1);
			return t;
		}, params.toArray())));
	}

	/**
	 * Creates a task of an open request from a task template, in the template's workgroup; mode 1
	 * assigns it to user at once. The answer holds the QTask.
	 */
	public QResultSet createTask(int user, int mode, String data) {
		Map<String, String> f = fields(data);
		return write(conn -> {
			String login = RequestOperationsBean.login(conn, user);
			Object status = CustomerRows.first(conn, "SELECT STATUS FROM Q_REQUEST WHERE PKEY = ?", rs -> rs.getInt(1), f.get("REQUEST"));
			if (status == null || (Integer) status == CLOSED || (Integer) status == CANCELLED)
				throw new ToskaException("No open request " + f.get("REQUEST"));
			Map template = (Map) CustomerRows.first(conn, "SELECT * FROM Q_TASK_TEMPLATE WHERE TEMPLATE_ID = ?", CustomerRows.MAP,
					f.get("TEMPLATE"));
			if (template == null)
				throw new ToskaException("No task template " + f.get("TEMPLATE"));
			long key = CustomerRows.nextId(conn, "Q_TASK_SEQ");
			CustomerRows.update(conn, "INSERT INTO Q_TASK (PKEY, REQUEST_ID, REFNUM, TEMPLATE_ID, NAME, DETAILS, PRIORITY, "
					+ "TASK_LEVEL, STATUS, CREATOR, WG_ID, OWNER_ID, NPRD, DATE_CREATED, DATE_ASSIGNED) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?, 1, 0, ?, ?, ?, ?, ?, ?)", key, f.get("REQUEST"), "T" + key, f.get("TEMPLATE"),
					blank(f.get("NAME")) ? template.get("SUMMARY") : f.get("NAME"), f.get("DETAILS"), f.get("PRIORITY"), login,
					template.get("WG_ID"), mode == 1 ? Integer.valueOf(user) : null, f.get("NPRD"), now(), mode == 1 ? now() : null);
			return updated(1, CustomerRows.first(conn, TASKS + " AND T.PKEY = ?", TaskOperationsBean::task, key), null);
		});
	}

	/**
	 * Fills in a TForm of TForm template TEMPLATE for task id_request: the template must be one of
	 * the task template's, every required field given, a choice one of its values and no value
	 * longer than its field. The answer holds the QTaskTForm.
	 */
	public QResultSet createTForm(int user, int id_request, String data) {
		Map<String, String> f = fields(data);
		return write(conn -> {
			List fields = CustomerRows.query(conn, "SELECT F.*, TT.NAME FORM_NAME, 0 TFORM_ID, T.PKEY TASK_ID, NULL VALUE_ID, "
					+ "NULL FIELD_VALUE FROM Q_TASK T JOIN Q_TFORM_TEMPLATE TT ON TT.TEMPLATE_ID = T.TEMPLATE_ID JOIN Q_TFORM_FIELD F "
					+ "ON F.TFT_ID = TT.TFT_ID WHERE T.PKEY = ? AND TT.TFT_ID = ? ORDER BY F.FIELD_ID", TaskOperationsBean::field,
					id_request, f.get("TEMPLATE"));
			if (fields.isEmpty())
				throw new ToskaException("TForm template " + f.get("TEMPLATE") + " is not one of task " + id_request + "'s");
			for (Object o : fields) {
				QTaskTFormField field = (QTaskTFormField) o;
				String value = f.get(field.getLabel().toUpperCase());
				if (blank(value) && field.getRequired() == 1)
					throw new ToskaException("Field " + field.getLabel() + " is required");
				if (value != null && (value.length() > field.getFieldLength()
						|| (field.getFieldType() == FIELD_CHOICE && !values(field.getValueCmb()).contains(value))))
					throw new ToskaException("Value " + value + " does not fit field " + field.getLabel());
				field.setValue(value);
			}
			long form = CustomerRows.nextId(conn, "Q_TFORM_SEQ");
			CustomerRows.update(conn, "INSERT INTO Q_TFORM (TFORM_ID, TASK_ID, TFT_ID, CREATED_BY, DATE_CREATED) VALUES (?, ?, ?, ?, ?)",
					form, id_request, f.get("TEMPLATE"), user, now());
			for (Object o : fields) {
				QTaskTFormField field = (QTaskTFormField) o;
				if (field.getValue() != null)
					CustomerRows.update(conn, "INSERT INTO Q_TFORM_VALUE (VALUE_ID, TFORM_ID, FIELD_ID, FIELD_VALUE) VALUES (?, ?, ?, ?)",
							CustomerRows.nextId(conn, "Q_TFORM_VALUE_SEQ"), form, field.getFieldtemp_key(), field.getValue());
			}
			return updated(1, forms(conn, "SELECT TFORM_ID FROM Q_TFORM WHERE TFORM_ID = ?", form).get(0), null);
		});
	}

	/** The TForm templates, with their fields, of task id_task's template and named like data; 0 or blank: any. */
	public QResultSet readTFormTemplates(int id_task, int user, String data) {
		List params = new ArrayList();
		String sql = "SELECT TT.TFT_ID, TT.NAME FROM Q_TFORM_TEMPLATE TT WHERE 1 = 1"
				+ and(params, "TT.TEMPLATE_ID = (SELECT TEMPLATE_ID FROM Q_TASK WHERE PKEY = ?)", id_task)
				+ and(params, "TT.NAME LIKE ?", data) + " ORDER BY TT.TFT_ID";
		return read(conn -> {
			List forms = new ArrayList();
			for (Object o : CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray())) {
				Map t = (Map) o;
				QTaskTForm form = new QTaskTForm();
				form.setTformPkey(String.valueOf(t.get("TFT_ID")));
				form.setTformName((String) t.get("NAME"));
				form.setTechFormFields(new Vector(CustomerRows.query(conn, "SELECT F.*, TT.NAME FORM_NAME, 0 TFORM_ID, 0 TASK_ID, "
						+ "NULL VALUE_ID, NULL FIELD_VALUE FROM Q_TFORM_TEMPLATE TT JOIN Q_TFORM_FIELD F ON F.TFT_ID = TT.TFT_ID "
						+ "WHERE TT.TFT_ID = ? ORDER BY F.FIELD_ID", TaskOperationsBean::field, t.get("TFT_ID"))));
				forms.add(form);
			}
			return rows(forms);
		});
	}

	public QResultSet readAttachmentData(QAttachment file) {
		if (file == null)
			return error(false, -1, "No attachment given");
		return read(conn -> row(CustomerRows.first(conn, "SELECT * FROM Q_ATTACHMENT WHERE ATTACHMENT_ID = ?",
				rs -> attachment(rs, true), file.getAttachmentID())));
	}

	/**
	 * Writes the data and name of attachment file: an existing one is replaced (and moved to TForm
	 * flags when that is not 0), a new one gets an id and is attached to TForm flags. The length is
	 * the data's.
	 */
	public QResultSet writeAttachmentData(QAttachment file, int flags) {
		if (file == null || file.getAttachment() == null)
			return error(true, -1, "No attachment data given");
		return write(conn -> {
			byte[] data = file.getAttachment();
			int count = CustomerRows.update(conn, "UPDATE Q_ATTACHMENT SET ATTACHMENT = ?, ATTACHMENT_NAME = ?, ATTACHMENT_LENGTH = ?, "
					+ "TFORM_ID = CASE WHEN ? = 0 THEN TFORM_ID ELSE ? END WHERE ATTACHMENT_ID = ?", data, file.getAttachmentName(),
					data.length, flags, flags, file.getAttachmentID());
			long id = file.getAttachmentID();
			if (count == 0) {
				if (CustomerRows.first(conn, "SELECT 1 FROM Q_TFORM WHERE TFORM_ID = ?", rs -> 1, flags) == null)
					throw new ToskaException("No TForm " + flags + " for the attachment");
				id = CustomerRows.nextId(conn, "Q_ATTACHMENT_SEQ");
				count = CustomerRows.update(conn, "INSERT INTO Q_ATTACHMENT (ATTACHMENT_ID, TFORM_ID, ATTACHMENT_NAME, ATTACHMENT_LENGTH, "
						+ "ATTACHMENT) VALUES (?, ?, ?, ?, ?)", id, flags, file.getAttachmentName(), data.length, data);
			}
			return updated(count, CustomerRows.first(conn, "SELECT * FROM Q_ATTACHMENT WHERE ATTACHMENT_ID = ?",
					rs -> attachment(rs, false), id), null);
		});
	}

	/** The attachments of TForm id_tform named like data, without their data. */
	public QResultSet readAttachments(int user, int id_tform, String data) {
		List params = new ArrayList();
		params.add(id_tform);
		String sql = "SELECT * FROM Q_ATTACHMENT WHERE TFORM_ID = ?" + and(params, "ATTACHMENT_NAME LIKE ?", data)
				+ " ORDER BY ATTACHMENT_ID";
		return read(conn -> rows(CustomerRows.query(conn, sql, rs -> attachment(rs, false), params.toArray())));
	}

	/** Fax faxno, the faxes of fax number query (0 or blank: any), newest first, at most flags of them unless 0. */
	public QResultSet readFaxes(int faxno, int flags, String query) {
		List params = new ArrayList();
		String sql = "SELECT * FROM Q_FAX WHERE 1 = 1" + and(params, "FAX_ID = ?", faxno == 0 ? null : String.valueOf(faxno))
				+ and(params, "FAX_NUMBER = ?", query) + " ORDER BY FAX_DATE DESC";
		return read(conn -> page(CustomerRows.query(conn, sql, rs -> {
			QFax fax = new QFax();
			fax.setFax_id(rs.getString("FAX_ID"));
			fax.setDocument_id(rs.getString("DOCUMENT_ID"));
			fax.setFaxNumber(rs.getString("FAX_NUMBER"));
			fax.setNumOfPages(rs.getInt("NUM_PAGES"));
			fax.setDate(text(rs.getTimestamp("FAX_DATE")));
			return fax;
		}, params.toArray()), 1, flags));
	}

	/** Whether text is like (anywhere: holds) any of the ';'-separated '%' patterns, ignoring case; true for none. */
	private static boolean likeAny(String text, String patterns, boolean anywhere) {
		List<String> list = values(patterns);
		for (String p : list)
			if (text != null && text.toUpperCase().matches(("\\Q" + (anywhere ? "%" + p + "%" : p).toUpperCase() + "\\E")
					.replace("%", "\\E.*\\Q")))
				return true;
		return list.isEmpty();
	}

	/** The TForms, with fields, whose ids the query selects. */
	private static List<QTaskTForm> forms(Connection conn, String sql, Object... params) throws SQLException {
		List<QTaskTForm> forms = new ArrayList<QTaskTForm>();
		for (Object id : CustomerRows.query(conn, sql, rs -> rs.getLong(1), params)) {
			List fields = CustomerRows.query(conn, FIELDS + " ORDER BY F.FIELD_ID", TaskOperationsBean::field, id);
			QTaskTForm form = new QTaskTForm();
			form.setTformPkey(String.valueOf(id));
			form.setTformName(fields.isEmpty() ? null : ((QTaskTFormField) fields.get(0)).getFormName());
			form.setTechFormFields(new Vector(fields));
			forms.add(form);
		}
		return forms;
	}

	private static QTaskTFormField field(ResultSet rs) throws SQLException {
		QTaskTFormField f = new QTaskTFormField();
		f.setFieldtemp_key(rs.getInt("FIELD_ID"));
		f.setLabel(rs.getString("LABEL"));
		f.setFieldType(rs.getInt("FIELD_TYPE"));
		f.setFieldLength(rs.getInt("FIELD_LENGTH"));
		f.setRequired(rs.getInt("REQUIRED"));
		f.setValueCmb(rs.getString("VALUE_LIST"));
		f.setFormName(rs.getString("FORM_NAME"));
		f.setTform_key(rs.getInt("TFORM_ID"));
		f.setTask_key(rs.getInt("TASK_ID"));
		f.setTformfieldvalue_pkey(rs.getInt("VALUE_ID"));
		f.setIsNew(rs.wasNull());
		f.setValue(rs.getString("FIELD_VALUE"));
		return f;
	}

	private static List visits(Connection conn, String sql, Object... params) throws SQLException {
		List visits = new ArrayList();
		for (Object o : CustomerRows.query(conn, sql, CustomerRows.MAP, params)) {
			Map v = (Map) o;
			QVisit visit = new QVisit();
			visit.setVisitKey(text(v.get("VISIT_KEY")));
			visit.setVisitDate(text(v.get("VISIT_DATE")));
			visit.setVisitResult((String) v.get("VISIT_RESULT"));
			visit.setContact_fname((String) v.get("CONTACT_FNAME"));
			visit.setContact_lname((String) v.get("CONTACT_LNAME"));
			visit.setCourier_name((String) v.get("COURIER_NAME"));
			visit.setSatisfaction((String) v.get("SATISFACTION"));
			visit.setInformBy((String) v.get("INFORM_BY"));
			visit.setNotes((String) v.get("NOTES"));
			visit.setRelation((String) v.get("RELATION"));
			List<String> gsms = values((String) v.get("OTHER_GSMS"));
			for (int i = 0; i < gsms.size() && i < OTHER_GSMS.size(); i++)
				OTHER_GSMS.get(i).accept(visit, gsms.get(i));
			visit.setTask((QTask) CustomerRows.first(conn, TASKS + " AND T.PKEY = ?", TaskOperationsBean::task, v.get("TASK_ID")));
			visit.setRegisteredPerson(person(conn, v.get("REGISTERED_PERSON")));
			visit.setVisitedPerson(person(conn, v.get("VISITED_PERSON")));
			visits.add(visit);
		}
		return visits;
	}

	private static QPerson person(Connection conn, Object key) throws SQLException {
		QPerson p = (QPerson) CustomerRows.first(conn, "SELECT * FROM Q_PERSON WHERE PERSON_KEY = ?", rs -> {
			QPerson person = new QPerson();
			person.setPersonKey(rs.getString("PERSON_KEY"));
			person.setFirstName(rs.getString("FIRST_NAME"));
			person.setLastName(rs.getString("LAST_NAME"));
			person.setTitle(rs.getString("TITLE"));
			person.setGsm(rs.getString("GSM"));
			person.setPhone(rs.getString("PHONE"));
			person.setEmail(rs.getString("EMAIL"));
			return person;
		}, key);
		return p == null ? new QPerson() : p;
	}

	private static QAttachment attachment(ResultSet rs, boolean withData) throws SQLException {
		QAttachment a = new QAttachment();
		a.setAttachmentID(rs.getInt("ATTACHMENT_ID"));
		a.setAttachmentName(rs.getString("ATTACHMENT_NAME"));
		a.setAttachmentLength(rs.getLong("ATTACHMENT_LENGTH"));
		if (withData)
			a.setAttachment(rs.getBytes("ATTACHMENT"));
		return a;
	}

	private static QTask task(ResultSet rs) throws SQLException {
		QTask t = new QTask();
		t.setTaskPkey(rs.getString("PKEY"));
		t.setTaskNprd(rs.getString("NPRD"));
		t.setTaskRefNo(rs.getString("REFNUM"));
		t.setTaskPriority(rs.getString("PRIORITY"));
		t.setTaskTemplateKey(rs.getString("TEMPLATE_ID"));
		t.setTaskTemplateSummary(rs.getString("TEMPLATE_SUMMARY"));
		t.setTaskName(rs.getString("NAME"));
		t.setTaskDetails(rs.getString("DETAILS"));
		t.setTaskProduct(rs.getString("TDESCPRD"));
		t.setTaskProductType(rs.getString("CTYPEPRD"));
		t.setSubscriberStatus(rs.getString("SUBSCRIBER_STATUS"));
		t.setTaskDescription_key(rs.getString("DESCRIPTION_KEY"));
		t.setTaskHistory_key(rs.getString("HISTORY_KEY"));
		t.setTaskDateCreated(text(rs.getTimestamp("DATE_CREATED")));
		t.setTaskDateAssigned(text(rs.getTimestamp("DATE_ASSIGNED")));
		t.setTaskDateOwned(text(rs.getTimestamp("DATE_OWNED")));
		t.setTaskDatePending(text(rs.getTimestamp("DATE_PENDING")));
		t.setTaskDateClosed(text(rs.getTimestamp("DATE_CLOSED")));
		t.setTaskDateCancelled(text(rs.getTimestamp("DATE_CANCELLED")));
		t.setTaskDateOnhold(text(rs.getTimestamp("DATE_ONHOLD")));
		t.setTaskType(rs.getString("TASK_TYPE"));
		t.setTaskStatus(rs.getString("STATUS"));
		t.setStatusReason(rs.getString("STATUS_REASON"));
		t.setTaskCreator(rs.getString("CREATOR"));
		t.setTaskWorkgroup(rs.getString("WORKGROUP"));
		t.setTaskOwner(rs.getString("OWNER"));
		t.setTaskClosedBy(rs.getString("CLOSED_BY"));
		t.setTaskLevel(rs.getString("TASK_LEVEL"));
		return t;
	}

	private QResultSet read(CustomerRows.Work<QResultSet> work) {
		return run(log, false, () -> getQDBConnection(false), this::closeConnection, work);
	}

	private QResultSet write(CustomerRows.Work<QResultSet> work) {
		return run(log, true, () -> getQDBConnection(false), this::closeConnection, work);
	}
}
