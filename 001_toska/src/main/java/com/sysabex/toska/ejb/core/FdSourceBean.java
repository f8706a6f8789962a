/*
 * Serves the document inspection screens over one database: it keeps case sources, opens cases for
 * lines, moves cases through statuses while writing a history row for each move, and handles
 * document requests, role sources and user roles. Every public method hands a lambda to qdb, which
 * opens a connection, runs the lambda, turns SQLException into ToskaException and closes the
 * connection; vector copies a list result into a Vector. Steps that span several statements, such
 * as openCase with history, changeStatus and cancelHistory, each run inside one qdb call on one
 * connection. Query builders use filter and range, which append a condition and its value together
 * so placeholders and parameters stay in order.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.hobimevrakinceleme.AboneBilgiFatura;
import com.sysabex.toska.model.hobimevrakinceleme.CaseIncelemeDetail;
import com.sysabex.toska.model.hobimevrakinceleme.CaseIncelemeMain;
import com.sysabex.toska.model.hobimevrakinceleme.CaseModel;
import com.sysabex.toska.model.hobimevrakinceleme.FdSourceModel;
import com.sysabex.toska.model.hobimevrakinceleme.FdUser;
import com.sysabex.toska.model.hobimevrakinceleme.LastStatuModel;
import com.sysabex.toska.model.hobimevrakinceleme.ListBoxRecGrp;
import com.sysabex.toska.model.hobimevrakinceleme.RecGrpStatusTransMain;
import com.sysabex.toska.model.hobimevrakinceleme.RecGrpStatusTransSub;
import com.sysabex.toska.model.hobimevrakinceleme.SsaRecord;
import com.sysabex.toska.model.hobimevrakinceleme.StatuHistoryModel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Document inspection (fraud document) cases, QDB. Cases come from sources (FD_SOURCE, a tree by
 * UP_ID); each FD_CASE row is one line (MSISDN) of a case number (CASE_NO), open while CLOSE_FLAG and
 * CANCEL_FLAG are 0. Statuses, reasons and roles are GROUP_RECORD rows (RECORD_TYPE MAIN_STATUS,
 * SUB_STATUS under a main status, SUB_STATUS_DET, ROLE...); a main status of RECORD_KEY N is where
 * new cases start, one of RECORD_KEY C closes the case; FD_STATUS_TRANS holds the allowed moves
 * between statuses. Every status a line takes is a FD_STATUS_HISTORY row, cancelled rows kept.
 * Document requests of cases are FD_DOCUMENT_REQUEST rows (STATUS N new, M mailed, R received);
 * FD_ROLE_SOURCE gives roles their sources; FD_USER the inspection users. The String results are
 * OK ("0") when done, else the reason why not.
 */
public class FdSourceBean extends EJBBase {

	/**
	 * The success result of the String-returning methods; any other returned text is the reason
	 * the action was not done.
	 */
	static final String OK = "0";
	/**
	 * NEW_KEY and CLOSE_KEY are RECORD_KEY values of main status rows; NEW_REQUEST and MAILED are
	 * STATUS values of document requests. updateDocumentRequest spells 'M' literally in its SQL,
	 * so it must change together with MAILED.
	 */
	static final String NEW_KEY = "N", CLOSE_KEY = "C", NEW_REQUEST = "N", MAILED = "M";
	/**
	 * Rows per page in listCaseIncelemeMain: page 3 skips 100 rows and fetches the next 50.
	 */
	static final int PAGE_SIZE = 50;

	/**
	 * Starts with a space and refers to alias X, so it is appended after " AND" or " WHERE", and
	 * every query using it must alias its case table as X.
	 */
	private static final String OPEN = " X.CLOSE_FLAG = 0 AND X.CANCEL_FLAG = 0";
	/**
	 * Each of the three GROUP_RECORD joins gives its description a name of its own, which the
	 * mappers read as MAIN_DEF, SUB_DEF and DET_DEF.
	 */
	private static final String DEFS = ", M.DESCRIPTION MAIN_DEF, S.DESCRIPTION SUB_DEF, D.DESCRIPTION DET_DEF";
	/**
	 * LEFT joins keep a row whose sub status or detail is null; its descriptions come back null.
	 */
	private static final String DEF_JOINS = " LEFT JOIN GROUP_RECORD M ON M.RECORD_ID = X.MAIN_STATUS_ID LEFT JOIN "
			+ "GROUP_RECORD S ON S.RECORD_ID = X.SUB_STATUS_ID LEFT JOIN GROUP_RECORD D ON D.RECORD_ID = X.SUB_STATUS_DET_ID";
	/**
	 * HISTORY and CASES end without a WHERE clause, so callers append their own, starting with "
	 * WHERE".
	 */
	private static final String HISTORY = "SELECT X.*" + DEFS + " FROM FD_STATUS_HISTORY X" + DEF_JOINS;
	private static final String CASES = "SELECT X.*, F.SOURCE_NAME" + DEFS + " FROM FD_CASE X LEFT JOIN FD_SOURCE F ON "
			+ "F.RECORD_ID = X.SOURCE_ID" + DEF_JOINS;

	public void ejbCreate() {
		log.debug("FdSourceBean created");
	}

	// ---- sources

	public Vector listFdSourceData() throws ToskaException {
		// Every source as a flat list ordered by id; each model's upId records its place in the
		// tree.
		return vector(c -> CustomerRows.query(c, "SELECT * FROM FD_SOURCE ORDER BY RECORD_ID", FdSourceBean::source));
	}

	/** Adds the source under its upper source (0 for none); returns the new record id. */
	public String insertFdSourceData(FdSourceModel fdSourceModel) throws ToskaException {
		if (fdSourceModel == null || fdSourceModel.getSourceName() == null)
			throw new ToskaException("A source needs its name");
		return qdb(c -> {
			// An upId of 0 means a top-level source; any other upId must exist, otherwise the
			// reason is returned in place of an id.
			if (fdSourceModel.getUpId() != 0 && !exists(c, "FD_SOURCE WHERE RECORD_ID = ?", fdSourceModel.getUpId()))
				return "No upper source " + fdSourceModel.getUpId();
			// The new record id comes from FD_SOURCE_SEQ, read through CustomerRows.nextId.
			long id = CustomerRows.nextId(c, "FD_SOURCE_SEQ");
			// A null status is stored as 1, the value that createRecordGroupFdSource treats as
			// active under type A.
			CustomerRows.update(c, "INSERT INTO FD_SOURCE (RECORD_ID, UP_ID, SOURCE_NAME, DESCRIPTION, STATUS, CREATE_USER, "
					+ "UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", id, fdSourceModel.getUpId(),
					fdSourceModel.getSourceName(), fdSourceModel.getDescription(),
					fdSourceModel.getStatus() == null ? Integer.valueOf(1) : fdSourceModel.getStatus(), fdSourceModel.getUser());
			return String.valueOf(id);
		});
	}

	public String updateFdSourceData(FdSourceModel fdSourceModel) throws ToskaException {
		// Every column is written from the model, so a field left null in the model becomes null
		// in the row; done turns zero updated rows into the "No source" message.
		return done(qdb(c -> CustomerRows.update(c, "UPDATE FD_SOURCE SET UP_ID = ?, SOURCE_NAME = ?, DESCRIPTION = ?, "
				+ "STATUS = ?, CREATE_USER = ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE RECORD_ID = ?", fdSourceModel.getUpId(),
				fdSourceModel.getSourceName(), fdSourceModel.getDescription(), fdSourceModel.getStatus(),
				fdSourceModel.getUser(), fdSourceModel.getRecordId())), "No source " + fdSourceModel.getRecordId());
	}

	/** Deletes a source that has no sources under it. */
	public String deleteFdSourceData(int record_id) throws ToskaException {
		// A source that is the upper source of any other is refused; otherwise zero deleted rows
		// mean the id did not exist.
		return qdb(c -> exists(c, "FD_SOURCE WHERE UP_ID = ?", record_id) ? "Source " + record_id + " has sources under it"
				: done(CustomerRows.update(c, "DELETE FROM FD_SOURCE WHERE RECORD_ID = ?", record_id), "No source " + record_id));
	}

	public Vector getFdSourceData(int record_id) throws ToskaException {
		// An unknown id gives an empty Vector.
		return vector(c -> CustomerRows.query(c, "SELECT * FROM FD_SOURCE WHERE RECORD_ID = ?", FdSourceBean::source, record_id));
	}

	/**
	 * The rows under upId of a table with UP_ID and STATUS columns (FD_SOURCE, GROUP_RECORD) as list
	 * entries of its id and description columns; type A gives the active (STATUS 1) rows only.
	 */
	public Vector createRecordGroupFdSource(int upId, String type, String tableName, String IdField, String descField)
			throws ToskaException {
		// These names are pasted into the SQL, so each must be a letter followed by letters,
		// digits or underscores: "FD_SOURCE" passes, while null or "FD_SOURCE;" throws
		// ToskaException before any query runs.
		for (String name : new String[] { tableName, IdField, descField })
			if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]*"))
				throw new ToskaException("Not a table or column name: " + name);
		// Only type "A" adds the STATUS filter; any other type, or null, lists rows of every
		// status.
		String sql = "SELECT " + IdField + ", " + descField + " FROM " + tableName + " WHERE UP_ID = ?"
				+ ("A".equals(type) ? " AND STATUS = 1" : "") + " ORDER BY " + descField;
		// Each entry takes the id column as its value and the description column as its label,
		// with no extra data.
		return vector(c -> CustomerRows.query(c, sql, rs -> entry(rs.getString(1), rs.getString(2), null), upId));
	}

	/**
	 * The list of the GROUP_RECORD row: with FLAG_LISTBOX 1 the rows under it (of RECORD_KEY
	 * recordKey, when given), else the row itself.
	 */
	public Vector createListBoxRecGrp(int _recordGroupId, String recordKey) throws ToskaException {
		return vector(c -> {
			// getInt returns 0 for a NULL FLAG_LISTBOX, which is treated like any value other than
			// 1; a missing record gives null and an empty list.
			Object flag = CustomerRows.first(c, "SELECT FLAG_LISTBOX FROM GROUP_RECORD WHERE RECORD_ID = ?", rs -> rs.getInt(1),
					_recordGroupId);
			if (flag == null)
				return new ArrayList();
			// With flag 1 the query lists the record's children (UP_ID), otherwise the record
			// itself (RECORD_ID).
			String sql = "SELECT * FROM GROUP_RECORD WHERE " + (Integer.valueOf(1).equals(flag) ? "UP_ID" : "RECORD_ID") + " = ?";
			// recordKey narrows only the children list; when the record itself is listed, it is
			// ignored.
			return recordKey == null || !Integer.valueOf(1).equals(flag)
					? CustomerRows.query(c, sql + " ORDER BY RECORD_ID", FdSourceBean::groupEntry, _recordGroupId)
					: CustomerRows.query(c, sql + " AND RECORD_KEY = ? ORDER BY RECORD_ID", FdSourceBean::groupEntry,
							_recordGroupId, recordKey);
		});
	}

	// ---- cases

	/**
	 * Opens a case of the lines (msisdn Strings) with the model's source, group, owner and statuses
	 * (the new-case main status when it gives none), under its case number or a new one; returns
	 * the case number.
	 */
	public String manuelCaseCreate(CaseModel caseModel, Vector listMsisdns, String user) throws ToskaException {
		if (caseModel == null || listMsisdns == null || listMsisdns.isEmpty())
			throw new ToskaException("A case needs its model and lines");
		return qdb(c -> {
			// A given case number is reused, so lines can be added to an existing case number;
			// otherwise a new one comes from FD_CASE_NO_SEQ. Every line shares the case number,
			// while openCase gives each line its own CASE_ID.
			String caseNo = caseModel.getCaseNo() != null ? caseModel.getCaseNo() : String.valueOf(CustomerRows.nextId(c, "FD_CASE_NO_SEQ"));
			for (Object msisdn : listMsisdns)
				openCase(c, caseNo, msisdn.toString(), caseModel, null, user);
			log.info("manuelCaseCreate " + caseNo + " of " + listMsisdns.size() + " lines by " + user);
			return caseNo;
		});
	}

	/**
	 * Opens a case of the lines found alike by the analysis (SsaRecord: the alike line, its type,
	 * rate and barring reason; or msisdn Strings) at the new-case status; returns the case number.
	 */
	public String ssaCaseCreate(Vector listMsisdns, String user, Integer sourceId, Integer groupId, String owner)
			throws ToskaException {
		if (listMsisdns == null || listMsisdns.isEmpty())
			throw new ToskaException("An SSA case needs its lines");
		// The model carries no statuses, so openCase starts every line at the new-case main status
		// with null sub status and detail.
		CaseModel model = new CaseModel();
		model.setSourceId(sourceId);
		model.setGroupId(groupId);
		model.setOwner(owner);
		return qdb(c -> {
			String caseNo = String.valueOf(CustomerRows.nextId(c, "FD_CASE_NO_SEQ"));
			// SsaRecord elements take their line from getSsaSimMsisdn and store their analysis
			// fields; any other element is used through toString, so mixed vectors are accepted.
			for (Object o : listMsisdns)
				if (o instanceof SsaRecord)
					openCase(c, caseNo, ((SsaRecord) o).getSsaSimMsisdn(), model, (SsaRecord) o, user);
				else
					openCase(c, caseNo, o.toString(), model, null, user);
			return caseNo;
		});
	}

	public String cancelCase(Integer _caseId, String _description) throws ToskaException {
		// OPEN refers to alias X, hence "FD_CASE X". A closed, already cancelled or unknown case
		// updates no row and gets the message. CLOSE_FLAG is left unchanged.
		return done(qdb(c -> CustomerRows.update(c, "UPDATE FD_CASE X SET CANCEL_FLAG = 1, DESCRIPTION = ?, STATUS_DATE = "
				+ "CURRENT_TIMESTAMP WHERE CASE_ID = ? AND" + OPEN, _description, _caseId)), "No open case " + _caseId);
	}

	/** Relates the case to another case of the same customer. */
	public String checkRelatedCase(Integer caseId, String userName, Integer relatedCase) throws ToskaException {
		// A null id, or a case related to itself, is refused before any connection is opened.
		if (caseId == null || caseId.equals(relatedCase))
			return "A case is not related to itself";
		return qdb(c -> {
			// Both ids are looked up in a single row; if either is missing no row comes back. If
			// either NCST is null, the comparison is not true and gives 0, which is reported as
			// another customer.
			Object same = CustomerRows.first(c, "SELECT CASE WHEN A.NCST = B.NCST THEN 1 ELSE 0 END FROM FD_CASE A, FD_CASE B "
					+ "WHERE A.CASE_ID = ? AND B.CASE_ID = ?", rs -> rs.getInt(1), caseId, relatedCase);
			if (same == null)
				return "No case " + caseId + " or " + relatedCase;
			if (((Integer) same).intValue() != 1)
				return "Case " + relatedCase + " is of another customer";
			// The relation is written only on caseId's row, pointing to relatedCase.
			CustomerRows.update(c, "UPDATE FD_CASE SET RELATED_CASE = ?, STATUS_USER = ? WHERE CASE_ID = ?", relatedCase,
					userName, caseId);
			return OK;
		});
	}

	/**
	 * A page (PAGE_SIZE rows, all when page_no is null) of the cases matching the filters given:
	 * status 1 open, 2 closed, 3 cancelled; viewType 1 the cases viewType2 owns, 2 those it created.
	 */
	public Vector listCaseIncelemeMain(Integer status, Integer page_no, Date createDateStart, Date createDateEnd,
			Integer sourceId, Integer subStatusId, Integer statusId, Integer viewType, String viewType2, Integer auditFlag,
			Integer closeFlag, String custSegment, String handlingRoleId, String case_no) throws ToskaException {
		// "WHERE 1 = 1" lets every later condition begin with " AND".
		StringBuffer sql = new StringBuffer(CASES + " WHERE 1 = 1");
		List params = new ArrayList();
		if (status != null)
			sql.append(status.intValue() == 1 ? " AND" + OPEN : status.intValue() == 2 ? " AND X.CLOSE_FLAG = 1" : " AND X.CANCEL_FLAG = 1");
		range(sql, params, "X.CREATE_DATE", createDateStart, createDateEnd);
		filter(sql, params, "X.SOURCE_ID", sourceId);
		filter(sql, params, "X.SUB_STATUS_ID", subStatusId);
		filter(sql, params, "X.MAIN_STATUS_ID", statusId);
		// Only viewType 1 or 2 filters on owner or creator, and only when viewType2 is not null.
		if (viewType != null && (viewType.intValue() == 1 || viewType.intValue() == 2))
			filter(sql, params, viewType.intValue() == 1 ? "X.OWNER" : "X.CREATE_USER", viewType2);
		filter(sql, params, "X.AUDIT_FLAG", auditFlag);
		filter(sql, params, "X.CLOSE_FLAG", closeFlag);
		filter(sql, params, "X.CUST_SEGMENT", custSegment);
		filter(sql, params, "X.HANDLING_ROLE_ID", handlingRoleId);
		filter(sql, params, "X.CASE_NO", case_no);
		sql.append(" ORDER BY X.CASE_ID");
		if (page_no != null) {
			sql.append(" OFFSET ? ROWS FETCH NEXT ? ROWS ONLY");
			// Page 1 gives offset 0 and page 3 gives offset 100; 0 or a negative page is treated
			// as page 1.
			params.add(Integer.valueOf((Math.max(page_no.intValue(), 1) - 1) * PAGE_SIZE));
			params.add(Integer.valueOf(PAGE_SIZE));
		}
		return vector(c -> CustomerRows.query(c, sql.toString(), FdSourceBean::caseMain, params.toArray()));
	}

	/**
	 * The lines of the case number (only case operationId, when given) with their last status note,
	 * their count of open cases and the sub status their last closed case ended in.
	 */
	public Vector getCaseIncelemeDetail(String case_no, Integer operationId) throws ToskaException {
		// OPEN_CASES counts the line's open cases under any case number, including this one.
		// LAST_NOTE is the note of this case's newest history row that is not cancelled. LAST_SUB
		// is the sub status of the line's most recent closed case by STATUS_DATE.
		StringBuffer sql = new StringBuffer("SELECT X.*, D.DESCRIPTION DET_DEF, (SELECT COUNT(*) FROM FD_CASE O WHERE "
				+ "O.MSISDN = X.MSISDN AND O.CLOSE_FLAG = 0 AND O.CANCEL_FLAG = 0) OPEN_CASES, (SELECT H.NOTE FROM "
				+ "FD_STATUS_HISTORY H WHERE H.CASE_ID = X.CASE_ID AND H.CANCEL_STATUS IS NULL ORDER BY H.HISTORY_ID DESC "
				+ "FETCH FIRST 1 ROWS ONLY) LAST_NOTE, (SELECT L.SUB_STATUS_ID FROM FD_CASE L WHERE L.MSISDN = X.MSISDN AND "
				+ "L.CLOSE_FLAG = 1 ORDER BY L.STATUS_DATE DESC FETCH FIRST 1 ROWS ONLY) LAST_SUB FROM FD_CASE X LEFT JOIN "
				+ "GROUP_RECORD D ON D.RECORD_ID = X.SUB_STATUS_DET_ID WHERE X.CASE_NO = ?");
		List params = new ArrayList();
		// case_no fills the first placeholder, X.CASE_NO; the subqueries have none, so an
		// operationId from filter comes second.
		params.add(case_no);
		filter(sql, params, "X.CASE_ID", operationId);
		return vector(c -> {
			List rows = CustomerRows.query(c, sql + " ORDER BY X.CASE_ID", rs -> {
				CaseIncelemeDetail d = new CaseIncelemeDetail();
				d.setMsisdn(rs.getString("MSISDN"));
				d.setCaseId(CustomerRows.integer(rs, "CASE_ID"));
				d.setSubStatusDetDef(rs.getString("DET_DEF"));
				// The detail's note is the case's own DESCRIPTION column, while LAST_NOTE comes
				// from the history.
				d.setNote(rs.getString("DESCRIPTION"));
				d.setLastStatuNote(rs.getString("LAST_NOTE"));
				d.setSsaType(rs.getString("SSA_TYPE"));
				d.setSsaRate(CustomerRows.integer(rs, "SSA_RATE"));
				d.setSsaBarringReason(rs.getString("SSA_BARRING_REASON"));
				d.setCmReason(rs.getString("CM_REASON"));
				d.setOpenCaseCount(CustomerRows.integer(rs, "OPEN_CASES"));
				d.setLastCompleteSubStatusId(CustomerRows.integer(rs, "LAST_SUB"));
				d.setCreateDate(rs.getTimestamp("CREATE_DATE"));
				d.setCreateUser(rs.getString("CREATE_USER"));
				return d;
			}, params.toArray());
			// Descriptions are looked up after the rows are read, one query per line with a last
			// closed sub status, on the same connection.
			for (Object o : rows) {
				CaseIncelemeDetail d = (CaseIncelemeDetail) o;
				if (d.getLastCompleteSubStatusId() != null)
					d.setLastCompleteSubStatusDef(description(c, d.getLastCompleteSubStatusId()));
			}
			return rows;
		});
	}

	/** The open cases, under other case numbers, of the lines of the case number. */
	public Vector listOpenCaseDetail(String case_no) throws ToskaException {
		// case_no is bound twice: once to leave out this case number, and once so the subquery can
		// pick this case number's lines.
		return vector(c -> CustomerRows.query(c, CASES + " WHERE" + OPEN + " AND X.CASE_NO <> ? AND X.MSISDN IN (SELECT "
				+ "MSISDN FROM FD_CASE WHERE CASE_NO = ?) ORDER BY X.CASE_ID", FdSourceBean::caseMain, case_no, case_no));
	}

	/**
	 * Moves the line's open case to the main and sub status. A change of main status must be an
	 * allowed move and the sub status must be under the main status; a closing main status closes
	 * the case.
	 */
	public String changeStatus(String msisdn, int statusNew, int subStatusNew, Integer mainStatusReason, String user,
			String description) throws ToskaException {
		return qdb(c -> {
			// If the line has several open cases, the one with the highest CASE_ID is moved; with
			// none, the reason is returned.
			Map open = (Map) CustomerRows.first(c, "SELECT CASE_ID, MAIN_STATUS_ID FROM FD_CASE X WHERE MSISDN = ? AND" + OPEN
					+ " ORDER BY CASE_ID DESC", CustomerRows.MAP, msisdn);
			if (open == null)
				return msisdn + " has no open case";
			// Read through Number so that any numeric type the map holds works.
			int current = ((Number) open.get("MAIN_STATUS_ID")).intValue();
			// Staying on the same main status needs no transition row; moving from 10 to 12, for
			// example, needs an FD_STATUS_TRANS row with FROM_ID 10 and TO_ID 12.
			if (current != statusNew && !exists(c, "FD_STATUS_TRANS WHERE FROM_ID = ? AND TO_ID = ?", current, statusNew))
				return "Status " + current + " cannot move to " + statusNew;
			// The sub status must be a child of the new main status, checked even when the main
			// status is unchanged.
			if (!exists(c, "GROUP_RECORD WHERE RECORD_ID = ? AND UP_ID = ?", subStatusNew, statusNew))
				return "Sub status " + subStatusNew + " is not under status " + statusNew;
			Object caseId = open.get("CASE_ID");
			// A main status whose RECORD_KEY is C sets CLOSE_FLAG to 1; any other keeps the case
			// open. The detail is cleared because it belonged to the previous sub status.
			boolean closes = exists(c, "GROUP_RECORD WHERE RECORD_ID = ? AND RECORD_KEY = ?", statusNew, CLOSE_KEY);
			CustomerRows.update(c, "UPDATE FD_CASE SET MAIN_STATUS_ID = ?, SUB_STATUS_ID = ?, SUB_STATUS_DET_ID = NULL, "
					+ "CLOSE_FLAG = ?, STATUS_USER = ?, STATUS_DATE = CURRENT_TIMESTAMP WHERE CASE_ID = ?", statusNew,
					subStatusNew, closes ? 1 : 0, user, caseId);
			// The history row records the move and its reason with a null detail, keeping the
			// history in step with the case row.
			history(c, caseId, msisdn, statusNew, subStatusNew, null, mainStatusReason, description, user);
			return OK;
		});
	}

	public LastStatuModel getLastStatusData(String msisdn) throws ToskaException {
		// The line's newest history row that is not cancelled, from any of its cases, or null when
		// there is none.
		return (LastStatuModel) qdb(c -> CustomerRows.first(c, HISTORY + " WHERE X.MSISDN = ? AND X.CANCEL_STATUS IS NULL "
				+ "ORDER BY X.HISTORY_ID DESC", rs -> {
			LastStatuModel m = new LastStatuModel();
			m.setMsisdn(rs.getString("MSISDN"));
			m.setStatusDate(rs.getTimestamp("STATUS_DATE"));
			m.setMainStatusId(CustomerRows.integer(rs, "MAIN_STATUS_ID"));
			m.setMainStatusDef(rs.getString("MAIN_DEF"));
			m.setSubStatusId(CustomerRows.integer(rs, "SUB_STATUS_ID"));
			m.setSubStatusDef(rs.getString("SUB_DEF"));
			m.setSubStatusDetId(CustomerRows.integer(rs, "SUB_STATUS_DET_ID"));
			m.setSubStatusDetDef(rs.getString("DET_DEF"));
			m.setUser(rs.getString("CREATE_USER"));
			m.setNote(rs.getString("NOTE"));
			return m;
		}, msisdn));
	}

	/** The main statuses the main status record_id may move to. */
	public Vector createRecGrpStatusTransMain(int record_id) throws ToskaException {
		// The target statuses of the transitions from record_id, each with its description.
		return vector(c -> CustomerRows.query(c, "SELECT G.RECORD_ID, G.DESCRIPTION FROM FD_STATUS_TRANS T JOIN GROUP_RECORD G "
				+ "ON G.RECORD_ID = T.TO_ID WHERE T.FROM_ID = ? ORDER BY G.RECORD_ID", rs -> {
			RecGrpStatusTransMain m = new RecGrpStatusTransMain();
			m.setMainStatusId(rs.getString(1));
			m.setMainStatusDef(rs.getString(2));
			return m;
		}, record_id));
	}

	/** The sub statuses under main status upId that the sub status record_id may move to. */
	public Vector createRecGrpStatusTransSub(int upId, int record_id) throws ToskaException {
		// Parameters go in placeholder order: record_id for T.FROM_ID, then upId for G.UP_ID.
		return vector(c -> CustomerRows.query(c, "SELECT G.RECORD_ID, G.DESCRIPTION FROM FD_STATUS_TRANS T JOIN GROUP_RECORD G "
				+ "ON G.RECORD_ID = T.TO_ID WHERE T.FROM_ID = ? AND G.UP_ID = ? ORDER BY G.RECORD_ID", rs -> {
			RecGrpStatusTransSub s = new RecGrpStatusTransSub();
			s.setSubStatusId(rs.getString(1));
			s.setSubStatusDef(rs.getString(2));
			return s;
		}, record_id, upId));
	}

	public Vector listMsisdnStatusHistory(String msisdn) throws ToskaException {
		// Includes cancelled rows, newest first, so the screen shows them with their cancel
		// fields.
		return vector(c -> CustomerRows.query(c, HISTORY + " WHERE X.MSISDN = ? ORDER BY X.HISTORY_ID DESC", FdSourceBean::history, msisdn));
	}

	public Vector listMsisdnStatusHistoryByCaseId(String case_id) throws ToskaException {
		// The id is trimmed and parsed inside the lambda; a non-numeric id throws
		// NumberFormatException, which qdb does not wrap.
		return vector(c -> CustomerRows.query(c, HISTORY + " WHERE X.CASE_ID = ? ORDER BY X.HISTORY_ID DESC", FdSourceBean::history,
				Long.valueOf(case_id.trim())));
	}

	/** Cancels the line's last status; its case goes back to the status before. */
	public String cancelMsisdnStatusHistory(int historyId, String userName, String description) throws ToskaException {
		return cancelHistory(historyId, userName, description, true);
	}

	/** Cancels a status of a case; the case keeps the last status not cancelled. */
	public String cancelCaseIdStatusHistory(int historyId, String userName, String description) throws ToskaException {
		return cancelHistory(historyId, userName, description, false);
	}

	/** The date the line's uninterrupted run of contracts up to its active one began, or null. */
	public Date getContractSubscriptionDate(Integer _caseId) throws ToskaException {
		return qdb(c -> {
			// The line's contracts, newest activation first; contracts without an activation date
			// are skipped.
			List lines = CustomerRows.query(c, "SELECT P.STATUS, P.ACTIVATION_DATE, P.MOD_DATE FROM PRODUCT P JOIN FD_CASE X ON "
					+ "X.MSISDN = P.MSISDN WHERE X.CASE_ID = ? AND P.ACTIVATION_DATE IS NOT NULL ORDER BY P.ACTIVATION_DATE DESC",
					CustomerRows.MAP, _caseId);
			// The newest contract must have STATUS 1, otherwise, or when there is none, the result
			// is null.
			if (lines.isEmpty() || ((Number) ((Map) lines.get(0)).get("STATUS")).intValue() != 1)
				return null;
			Date start = (Date) ((Map) lines.get(0)).get("ACTIVATION_DATE");
			for (Object o : lines.subList(1, lines.size())) {
				Date end = (Date) ((Map) o).get("MOD_DATE");
				// An older contract continues the run when it ended no more than one day
				// (86,400,000 ms) before the current start: ending at noon the day before the
				// start continues the run, ending a week before stops it. A null end also stops
				// it.
				if (end == null || end.getTime() < start.getTime() - 24L * 3600 * 1000)
					break;
				start = (Date) ((Map) o).get("ACTIVATION_DATE");
			}
			// Returns a plain java.util.Date built from the millisecond value.
			return new Date(start.getTime());
		});
	}

	/**
	 * The line's contracts with their open invoice amount, bill address, time since subscription
	 * (months), and whether the line is black listed (fraud), grey listed (credit) or has a fake
	 * document record.
	 */
	public Vector getAboneBilgiFatura(String userName, long msisdn, long operationId) throws ToskaException {
		// userName and operationId are only logged.
		log.debug("getAboneBilgiFatura " + msisdn + " by " + userName + " for " + operationId);
		String number = String.valueOf(msisdn);
		// OPEN_AMOUNT sums every invoice of the line, so each contract row shows the same total.
		// FRAUD is the highest unexpired list type among 1 and 3; CREDIT counts unexpired type 2
		// entries. The address is the customer's valid address with the lowest id.
		return vector(c -> CustomerRows.query(c, "SELECT P.CONTRACT_ID, P.ACTIVATION_DATE, (SELECT SUM(I.OPEN_AMOUNT) FROM "
				+ "CUSTOMER_INVOICE I WHERE I.MSISDN = P.MSISDN) OPEN_AMOUNT, (SELECT MAX(B.LIST_TYPE) FROM BLACKLIST B WHERE "
				+ "B.MSISDN = P.MSISDN AND B.LIST_TYPE IN (1, 3) AND (B.END_DATE IS NULL OR B.END_DATE > CURRENT_TIMESTAMP)) FRAUD, "
				+ "(SELECT COUNT(*) FROM BLACKLIST B WHERE B.MSISDN = P.MSISDN AND B.LIST_TYPE = 2 AND (B.END_DATE IS NULL OR "
				+ "B.END_DATE > CURRENT_TIMESTAMP)) CREDIT, (SELECT COUNT(*) FROM BLACKLIST_FAKE_HISTORY H WHERE H.MSISDN = "
				+ "P.MSISDN) FAKE, A.ADDRESS1, A.CITY_NAME FROM PRODUCT P LEFT JOIN CUSTOMER_ADDRESS A ON A.ID = (SELECT "
				+ "MIN(A2.ID) FROM CUSTOMER_ADDRESS A2 WHERE A2.CUSTOMER_ID = P.CUSTOMER_ID AND A2.VALID = 1) WHERE P.MSISDN = ? "
				+ "ORDER BY P.ACTIVATION_DATE DESC", rs -> {
			AboneBilgiFatura f = new AboneBilgiFatura();
			f.setMsisdn(number);
			f.setContractId(rs.getLong("CONTRACT_ID"));
			// getLong returns 0 when the sum is NULL, that is, when the line has no invoice.
			f.setOpenAmount(rs.getLong("OPEN_AMOUNT"));
			// Each flag is E when a matching entry exists and H otherwise.
			f.setFraud(rs.getString("FRAUD") == null ? "H" : "E");
			f.setCredit(rs.getInt("CREDIT") > 0 ? "E" : "H");
			f.setFakeDocument(rs.getInt("FAKE") > 0 ? "E" : "H");
			f.setBillAddress(rs.getString("ADDRESS1"));
			f.setBillCity(rs.getString("CITY_NAME"));
			java.sql.Date since = rs.getDate("ACTIVATION_DATE");
			if (since != null) {
				f.setSubscriptionDate(since);
				// Months counted as whole 30-day blocks: 95 days give 3.
				f.setSubscriptionTime((int) ((System.currentTimeMillis() - since.getTime()) / (30L * 24 * 3600 * 1000)));
			}
			return f;
		}, number));
	}

	// ---- document requests

	/**
	 * The document requests (rows of column values) of the cases created between startDate and
	 * endDate (dd.MM.yyyy), requested and mailed in the ranges given, by the user, of the lines in
	 * msisdnList (comma separated); onlyNew 1 the requests not yet mailed.
	 */
	public Vector getDocumentRequestList(String startDate, String endDate, Date requestDateStart, Date requestDateEnd,
			String userName, Date mailDateStart, Date mailDateEnd, String msisdnList, Integer onlyNew) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT R.*, X.CASE_NO FROM FD_DOCUMENT_REQUEST R JOIN FD_CASE X ON X.CASE_ID = "
				+ "R.CASE_ID WHERE 1 = 1");
		List params = new ArrayList();
		// day parses the dd.MM.yyyy strings, and range extends the end by a day, so the end date
		// is included.
		range(sql, params, "X.CREATE_DATE", day(startDate), day(endDate));
		range(sql, params, "R.REQUEST_DATE", requestDateStart, requestDateEnd);
		range(sql, params, "R.MAIL_DATE", mailDateStart, mailDateEnd);
		filter(sql, params, "R.REQUEST_USER", userName);
		if (msisdnList != null && msisdnList.trim().length() > 0) {
			// Splits on commas, semicolons or whitespace: "5321, 5322;5323" gives three numbers
			// and three placeholders.
			String[] numbers = msisdnList.trim().split("[,;\\s]+");
			sql.append(" AND R.MSISDN IN (?").append(", ?".repeat(numbers.length - 1)).append(")");
			params.addAll(List.of(numbers));
		}
		// Only onlyNew 1 limits the result to status N; any other value adds no condition.
		if (onlyNew != null && onlyNew.intValue() == 1)
			filter(sql, params, "R.STATUS", NEW_REQUEST);
		// Rows come back as column maps holding the request's columns plus CASE_NO.
		return vector(c -> CustomerRows.query(c, sql + " ORDER BY R.REQUEST_ID", CustomerRows.MAP, params.toArray()));
	}

	/** Requests a document of the exception type for each case of the list (comma separated). */
	public String insertDocumentRequest(String caseIdList, String excType, String user) throws ToskaException {
		if (caseIdList == null || caseIdList.trim().length() == 0)
			return "No case given";
		return qdb(c -> {
			List numbers = new ArrayList();
			// Every id is checked before anything is written, so one unknown id returns its
			// message and inserts no request. A non-numeric id throws NumberFormatException.
			for (String id : caseIdList.trim().split("[,;\\s]+")) {
				Object msisdn = CustomerRows.first(c, "SELECT MSISDN FROM FD_CASE WHERE CASE_ID = ?", rs -> rs.getString(1), Long.valueOf(id));
				if (msisdn == null)
					return "No case " + id;
				numbers.add(new Object[] { Long.valueOf(id), msisdn });
			}
			for (Object o : numbers)
				CustomerRows.update(c, "INSERT INTO FD_DOCUMENT_REQUEST (REQUEST_ID, CASE_ID, MSISDN, EXC_TYPE, STATUS, REQUEST_USER, "
						+ "REQUEST_DATE) VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", CustomerRows.nextId(c, "FD_DOCUMENT_REQUEST_SEQ"),
						((Object[]) o)[0], ((Object[]) o)[1], excType, NEW_REQUEST, user);
			return OK;
		});
	}

	/** Sets the request's status and reason; status M (mailed) also stamps the mail date. */
	public String updateDocumentRequest(Integer requestId, String userName, String reason, String status) throws ToskaException {
		// status is bound twice; the second copy drives the CASE, which stamps MAIL_DATE only for
		// 'M' and otherwise keeps the stored value.
		return done(qdb(c -> CustomerRows.update(c, "UPDATE FD_DOCUMENT_REQUEST SET STATUS = ?, REASON = ?, UPDATE_USER = ?, "
				+ "UPDATE_DATE = CURRENT_TIMESTAMP, MAIL_DATE = CASE WHEN ? = 'M' THEN CURRENT_TIMESTAMP ELSE MAIL_DATE END "
				+ "WHERE REQUEST_ID = ?", status, reason, userName, status, requestId)), "No document request " + requestId);
	}

	/** Deletes a request not yet mailed. */
	public String deleteDocumentRequest(Integer requestId, String userName) throws ToskaException {
		log.debug("deleteDocumentRequest " + requestId + " by " + userName);
		// Only status N rows are deleted; a mailed or received request matches no row and gets the
		// message.
		return done(qdb(c -> CustomerRows.update(c, "DELETE FROM FD_DOCUMENT_REQUEST WHERE REQUEST_ID = ? AND STATUS = ?",
				requestId, NEW_REQUEST)), "No new document request " + requestId);
	}

	// ---- roles and users

	/**
	 * The sources of the role (of every role up to _maxUserRole when _roleId is null): entries of
	 * the source id and name, with the role id.
	 */
	public Vector getRoleSourceList(Integer _roleId, Integer _maxUserRole) throws ToskaException {
		// Each entry holds the source id as value, the source name as label and the role id as
		// data.
		StringBuffer sql = new StringBuffer("SELECT R.FD_SOURCE_ID, F.SOURCE_NAME, R.ROLE_ID FROM FD_ROLE_SOURCE R JOIN "
				+ "FD_SOURCE F ON F.RECORD_ID = R.FD_SOURCE_ID WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "R.ROLE_ID", _roleId);
		// When both are given, both conditions hold: the exact role, which must also be at most
		// the maximum.
		if (_maxUserRole != null) {
			sql.append(" AND R.ROLE_ID <= ?");
			params.add(_maxUserRole);
		}
		return vector(c -> CustomerRows.query(c, sql + " ORDER BY R.ROLE_ID, F.SOURCE_NAME",
				rs -> entry(rs.getString(1), rs.getString(2), rs.getString(3)), params.toArray()));
	}

	public String insertRoleSource(Integer _roleId, Integer _fdSourceId, String _recordId) throws ToskaException {
		return qdb(c -> {
			// The source must exist and the pair must be new before the insert; _recordId is
			// stored as RECORD_USER.
			if (!exists(c, "FD_SOURCE WHERE RECORD_ID = ?", _fdSourceId))
				return "No source " + _fdSourceId;
			if (exists(c, "FD_ROLE_SOURCE WHERE ROLE_ID = ? AND FD_SOURCE_ID = ?", _roleId, _fdSourceId))
				return "Role " + _roleId + " already has source " + _fdSourceId;
			CustomerRows.update(c, "INSERT INTO FD_ROLE_SOURCE (ROLE_ID, FD_SOURCE_ID, RECORD_USER, RECORD_DATE) VALUES "
					+ "(?, ?, ?, CURRENT_TIMESTAMP)", _roleId, _fdSourceId, _recordId);
			return OK;
		});
	}

	public String deleteRoleSource(Integer _roleId, Integer _fdSourceId) throws ToskaException {
		// Zero deleted rows mean the role did not have that source.
		return done(qdb(c -> CustomerRows.update(c, "DELETE FROM FD_ROLE_SOURCE WHERE ROLE_ID = ? AND FD_SOURCE_ID = ?",
				_roleId, _fdSourceId)), "Role " + _roleId + " has no source " + _fdSourceId);
	}

	/** The user (every user, when null) with its role and status. */
	public Vector getUserDataList(String userName) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT U.*, G.DESCRIPTION ROLE_DEF FROM FD_USER U LEFT JOIN GROUP_RECORD G ON "
				+ "G.RECORD_ID = U.ROLE_ID WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "U.USER_NAME", userName);
		return vector(c -> CustomerRows.query(c, sql + " ORDER BY U.USER_NAME", rs -> {
			FdUser u = new FdUser();
			u.setUserId(rs.getString("USER_ID"));
			u.setUserName(rs.getString("USER_NAME"));
			u.setRoleId(CustomerRows.integer(rs, "ROLE_ID"));
			u.setRoleDef(rs.getString("ROLE_DEF"));
			u.setStatu(rs.getString("STATU"));
			// STATU "A" shows as AKTIF; any other value, including null, shows as PASIF.
			u.setStatuDef("A".equals(rs.getString("STATU")) ? "AKTIF" : "PASIF");
			return u;
		}, params.toArray()));
	}

	/** Gives the user the role selected (_roleSeLi), which may not be above the updater's _maxUserRole. */
	public String updateFdUser(String _userName, Integer _maxUserRole, String _roleSeLi, String _recordId) throws ToskaException {
		Integer role;
		try {
			// A null or non-numeric selection throws NullPointerException or
			// NumberFormatException, both caught here and turned into the message.
			role = Integer.valueOf(_roleSeLi.trim());
		} catch (RuntimeException e) {
			return "No role selected";
		}
		// With a maximum of 3, role 4 is refused; a null maximum sets no limit.
		if (_maxUserRole != null && role.intValue() > _maxUserRole.intValue())
			return "Role " + role + " is above role " + _maxUserRole;
		return done(qdb(c -> CustomerRows.update(c, "UPDATE FD_USER SET ROLE_ID = ?, UPDATE_USER = ?, UPDATE_DATE = "
				+ "CURRENT_TIMESTAMP WHERE USER_NAME = ?", role, _recordId, _userName)), "No user " + _userName);
	}

	// ---- helpers

	private void openCase(Connection c, String caseNo, String msisdn, CaseModel m, SsaRecord ssa, String user)
			throws SQLException, ToskaException {
		Integer main = m.getMainStatusId();
		if (main == null) {
			// Defaults to the lowest RECORD_ID among main statuses whose key is N; when none is
			// found, the case cannot be opened.
			main = (Integer) CustomerRows.first(c, "SELECT MIN(RECORD_ID) ID FROM GROUP_RECORD WHERE RECORD_TYPE = 'MAIN_STATUS' "
					+ "AND RECORD_KEY = ?", rs -> CustomerRows.integer(rs, "ID"), NEW_KEY);
			if (main == null)
				throw new ToskaException("No new-case status defined");
		}
		// Customer data comes from the line's STATUS 1 product; with none, the customer columns
		// are stored as null.
		Map line = (Map) CustomerRows.first(c, "SELECT P.CUSTOMER_ID, P.PRODUCT_TYPE, C.NAME || ' ' || C.LAST_NAME CUSTOMER_NAME "
				+ "FROM PRODUCT P LEFT JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ? AND P.STATUS = 1",
				CustomerRows.MAP, msisdn);
		// Every line gets its own CASE_ID, even under a shared case number.
		long caseId = CustomerRows.nextId(c, "FD_CASE_SEQ");
		CustomerRows.update(c, "INSERT INTO FD_CASE (CASE_ID, CASE_NO, MSISDN, NCST, PRODUCT_TYPE, CUSTOMER_NAME, SOURCE_ID, "
				+ "GROUP_ID, OWNER, MAIN_STATUS_ID, SUB_STATUS_ID, SUB_STATUS_DET_ID, DESCRIPTION, SSA_TYPE, SSA_RATE, "
				+ "SSA_BARRING_REASON, CREATE_USER, CREATE_DATE, STATUS_USER, STATUS_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
				+ "?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?, CURRENT_TIMESTAMP)", caseId, caseNo, msisdn,
				line == null ? null : line.get("CUSTOMER_ID"), line == null ? null : line.get("PRODUCT_TYPE"),
				line == null ? null : line.get("CUSTOMER_NAME"), m.getSourceId(), m.getGroupId(), m.getOwner(), main,
				m.getSubStatusId(), m.getSubStatusDetId(), m.getDescription(), ssa == null ? null : ssa.getSsaSimType(),
				ssa == null || ssa.getSsaSimRate() == null ? null : Long.valueOf(Math.round(Double.parseDouble(ssa.getSsaSimRate()))),
				ssa == null ? null : ssa.getSsaBarrReason(), user, user);
		// Every new case gets a first history row with its starting statuses, so cancelHistory
		// always has a row to fall back to.
		history(c, caseId, msisdn, main, m.getSubStatusId(), m.getSubStatusDetId(), null, m.getDescription(), user);
	}

	/**
	 * Overloads the history(ResultSet) mapper by parameter list. Each row gets a new HISTORY_ID
	 * and no CANCEL_STATUS, so it counts as active.
	 */
	private static void history(Connection c, Object caseId, String msisdn, Object main, Object sub, Object det,
			Object reason, String note, String user) throws SQLException {
		CustomerRows.update(c, "INSERT INTO FD_STATUS_HISTORY (HISTORY_ID, CASE_ID, MSISDN, MAIN_STATUS_ID, SUB_STATUS_ID, "
				+ "SUB_STATUS_DET_ID, STATUS_REASON_ID, NOTE, STATUS_DATE, CREATE_USER, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, "
				+ "?, ?, CURRENT_TIMESTAMP, ?, CURRENT_TIMESTAMP)", CustomerRows.nextId(c, "FD_STATUS_HISTORY_SEQ"), caseId,
				msisdn, main, sub, det, reason, note, user);
	}

	private String cancelHistory(int historyId, String userName, String description, boolean lastOfLineOnly)
			throws ToskaException {
		return qdb(c -> {
			// The target must not be cancelled already. LAST_ID is the newest active history row
			// of the same line across all of its cases.
			Map row = (Map) CustomerRows.first(c, "SELECT CASE_ID, MSISDN, (SELECT MAX(H.HISTORY_ID) FROM FD_STATUS_HISTORY H "
					+ "WHERE H.MSISDN = X.MSISDN AND H.CANCEL_STATUS IS NULL) LAST_ID FROM FD_STATUS_HISTORY X WHERE "
					+ "X.HISTORY_ID = ? AND X.CANCEL_STATUS IS NULL", CustomerRows.MAP, historyId);
			if (row == null)
				return "No status " + historyId + " to cancel";
			// Suppose a line has active rows 40 and 41: cancelling 40 through
			// cancelMsisdnStatusHistory is refused, while cancelCaseIdStatusHistory allows it.
			if (lastOfLineOnly && ((Number) row.get("LAST_ID")).intValue() != historyId)
				return "Status " + historyId + " is not the last status of " + row.get("MSISDN");
			CustomerRows.update(c, "UPDATE FD_STATUS_HISTORY SET CANCEL_STATUS = 'Y', CANCEL_USER = ?, CANCEL_DATE = "
					+ "CURRENT_TIMESTAMP, CANCEL_NOTE = ? WHERE HISTORY_ID = ?", userName, description, historyId);
			// After the mark, the newest remaining active row of the same case sets the case's
			// statuses; if none remains, the case row is left as it was.
			Map last = (Map) CustomerRows.first(c, "SELECT MAIN_STATUS_ID, SUB_STATUS_ID, SUB_STATUS_DET_ID FROM FD_STATUS_HISTORY "
					+ "WHERE CASE_ID = ? AND CANCEL_STATUS IS NULL ORDER BY HISTORY_ID DESC", CustomerRows.MAP, row.get("CASE_ID"));
			if (last != null)
				CustomerRows.update(c, "UPDATE FD_CASE SET MAIN_STATUS_ID = ?, SUB_STATUS_ID = ?, SUB_STATUS_DET_ID = ?, "
						+ "CLOSE_FLAG = ?, STATUS_USER = ?, STATUS_DATE = CURRENT_TIMESTAMP WHERE CASE_ID = ?",
						last.get("MAIN_STATUS_ID"), last.get("SUB_STATUS_ID"), last.get("SUB_STATUS_DET_ID"),
						exists(c, "GROUP_RECORD WHERE RECORD_ID = ? AND RECORD_KEY = ?", last.get("MAIN_STATUS_ID"), CLOSE_KEY) ? 1 : 0,
						userName,
						row.get("CASE_ID"));
			return OK;
		});
	}

	/**
	 * fromWhere is table and condition text, such as "FD_SOURCE WHERE RECORD_ID = ?", appended
	 * after "SELECT 1 FROM".
	 */
	private static boolean exists(Connection c, String fromWhere, Object... params) throws SQLException {
		return CustomerRows.first(c, "SELECT 1 FROM " + fromWhere, rs -> Boolean.TRUE, params) != null;
	}

	private static String description(Connection c, Integer recordId) throws SQLException {
		return (String) CustomerRows.first(c, "SELECT DESCRIPTION FROM GROUP_RECORD WHERE RECORD_ID = ?", rs -> rs.getString(1), recordId);
	}

	/**
	 * One or more affected rows give OK ("0"); zero gives the reason.
	 */
	private static String done(int updated, String otherwise) {
		return updated > 0 ? OK : otherwise;
	}

	private static FdSourceModel source(ResultSet rs) throws SQLException {
		FdSourceModel m = new FdSourceModel();
		m.setRecordId(rs.getInt("RECORD_ID"));
		// getInt turns a NULL UP_ID into 0, the value meaning a top-level source.
		m.setUpId(rs.getInt("UP_ID"));
		m.setSourceName(rs.getString("SOURCE_NAME"));
		m.setDescription(rs.getString("DESCRIPTION"));
		m.setStatus(CustomerRows.integer(rs, "STATUS"));
		m.setUser(rs.getString("CREATE_USER"));
		return m;
	}

	private static ListBoxRecGrp entry(String value, String label, String data) {
		ListBoxRecGrp e = new ListBoxRecGrp();
		e.setElementValue(value);
		e.setElementLabel(label);
		e.setElementData1(data);
		return e;
	}

	private static ListBoxRecGrp groupEntry(ResultSet rs) throws SQLException {
		// RECORD_KEY goes into the entry's data, so callers can tell new-case and closing statuses
		// apart.
		return entry(rs.getString("RECORD_ID"), rs.getString("DESCRIPTION"), rs.getString("RECORD_KEY"));
	}

	/**
	 * Shared by listCaseIncelemeMain and listOpenCaseDetail, both built on CASES, which supplies
	 * SOURCE_NAME and the three descriptions.
	 */
	private static CaseIncelemeMain caseMain(ResultSet rs) throws SQLException {
		CaseIncelemeMain m = new CaseIncelemeMain();
		m.setNcst(CustomerRows.integer(rs, "NCST"));
		m.setMsisdn(rs.getString("MSISDN"));
		m.setCaseId(CustomerRows.integer(rs, "CASE_ID"));
		m.setSourceId(CustomerRows.integer(rs, "SOURCE_ID"));
		m.setSourceName(rs.getString("SOURCE_NAME"));
		m.setMainStatusId(CustomerRows.integer(rs, "MAIN_STATUS_ID"));
		m.setMainStatusDef(rs.getString("MAIN_DEF"));
		m.setSubStatusId(CustomerRows.integer(rs, "SUB_STATUS_ID"));
		m.setSubStatusDef(rs.getString("SUB_DEF"));
		m.setSubStatusDetId(CustomerRows.integer(rs, "SUB_STATUS_DET_ID"));
		m.setSubStatusDetDef(rs.getString("DET_DEF"));
		m.setStatusDate(rs.getTimestamp("STATUS_DATE"));
		m.setStatuUserId(rs.getString("STATUS_USER"));
		m.setCaseUserId(rs.getString("OWNER"));
		m.setProductType(rs.getString("PRODUCT_TYPE"));
		m.setCustomerName(rs.getString("CUSTOMER_NAME"));
		return m;
	}

	/**
	 * Reads the HISTORY query's columns, including the cancel fields, so cancelled rows show how
	 * they were cancelled.
	 */
	private static StatuHistoryModel history(ResultSet rs) throws SQLException {
		StatuHistoryModel h = new StatuHistoryModel();
		h.setStatusHistoryId(CustomerRows.integer(rs, "HISTORY_ID"));
		h.setMsisdn(rs.getString("MSISDN"));
		h.setMainStatusId(CustomerRows.integer(rs, "MAIN_STATUS_ID"));
		h.setMainStatusDef(rs.getString("MAIN_DEF"));
		h.setSubStatusId(CustomerRows.integer(rs, "SUB_STATUS_ID"));
		h.setSubStatusDef(rs.getString("SUB_DEF"));
		h.setSubStatusDetId(CustomerRows.integer(rs, "SUB_STATUS_DET_ID"));
		h.setSubStatusDetDef(rs.getString("DET_DEF"));
		h.setStatusDate(rs.getTimestamp("STATUS_DATE"));
		h.setNote(rs.getString("NOTE"));
		h.setCreateUser(rs.getString("CREATE_USER"));
		h.setCreateDate(rs.getTimestamp("CREATE_DATE"));
		h.setCancelStatus(rs.getString("CANCEL_STATUS"));
		h.setCancelUser(rs.getString("CANCEL_USER"));
		h.setCancelDate(rs.getTimestamp("CANCEL_DATE"));
		h.setCancelNote(rs.getString("CANCEL_NOTE"));
		h.setAnalyzeId(CustomerRows.integer(rs, "ANALYZE_ID"));
		return h;
	}

	/**
	 * A null value adds no condition; otherwise the condition and its value are added together.
	 */
	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	/** From the start day to the end of the end day, either open when null. */
	private static void range(StringBuffer sql, List params, String column, Date start, Date end) {
		if (start != null) {
			sql.append(" AND ").append(column).append(" >= ?");
			params.add(new Timestamp(start.getTime()));
		}
		if (end != null) {
			sql.append(" AND ").append(column).append(" < ?");
			// The end bound is exclusive and one day later: an end of midnight on a day gives "<
			// midnight of the next day", so the whole end day is included.
			params.add(new Timestamp(end.getTime() + 24L * 3600 * 1000));
		}
	}

	private static Date day(String value) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			return null;
		try {
			// Strict parsing rejects day 32 or month 13 instead of rolling into the next month; a
			// null or blank value gives null, and no condition is added.
			SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
			format.setLenient(false);
			return format.parse(value.trim());
		} catch (ParseException e) {
			throw new ToskaException("Not a date (dd.MM.yyyy): " + value);
		}
	}

	private Vector vector(CustomerRows.Work<List> work) throws ToskaException {
		// Copies the list into a new Vector, the type the public methods return.
		return new Vector(qdb(work));
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		// Each call takes its own connection and closes it in finally, so all work, including
		// multi-statement updates, must finish inside the lambda.
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			// SQL errors are logged and rethrown as ToskaException with the cause kept.
			log.error("Document inspection operation failed: " + e.getMessage());
			throw new ToskaException("Document inspection operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
