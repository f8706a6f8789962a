package com.sysabex.toska.ejb.quintus;

import static com.sysabex.toska.ejb.quintus.QResults.*;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QRequest;
import com.sysabex.toska.model.quintus.QResultSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Quintus requests (QDB Q_REQUEST): the requests of users and workgroups, their details, types,
 * remarks and transactions, their creation, status changes and workflow operations. A request
 * waits in its workgroup until it is assigned to an owner. Data of a new request: TYPE (the request
 * type, which gives the workgroup), SUMMARY, AUTHSTATUS, NCST (customer), NPRD (product), as
 * NAME=value pairs separated by ';'.
 */
public class RequestOperationsBean extends EJBBase {

	/** doRequestOperation's operations: assign to user param, transfer to workgroup param, reopen. */
	static final int OP_ASSIGN = 1, OP_TRANSFER = 2, OP_REOPEN = 3;

	private static final String DETAILS = "SELECT R.PKEY, R.REFNUM, R.SUMMARY, R.STATUS, R.REQTYPE, T.NAME TYPE_NAME, "
			+ "R.WG_ID, W.NAME WORKGROUP, R.OWNER_ID, U.LOGIN OWNER, R.CREATED_BY, R.CHANNEL, R.AUTHSTATUS, R.NCST, R.NPRD, "
			+ "R.DATE_CREATED, R.DATE_CLOSED, R.CLOSED_BY FROM Q_REQUEST R LEFT JOIN Q_REQUEST_TYPE T ON T.TYPE_ID = R.TYPE_ID "
			+ "LEFT JOIN Q_WORKGROUP W ON W.WG_ID = R.WG_ID LEFT JOIN Q_USER U ON U.USER_ID = R.OWNER_ID WHERE R.PKEY = ?";

	public void ejbCreate() {
		log.debug("RequestOperationsBean created");
	}

	/** MEMBER and SUPERVISOR flags of user for workgroup id or the one named wgroup (neither: every workgroup). */
	public QResultSet readWorkgroupMembership(int id, int user, String wgroup) {
		List params = new ArrayList();
		params.add(user);
		String sql = "SELECT W.WG_ID, W.NAME, CASE WHEN M.USER_ID IS NULL THEN 0 ELSE 1 END MEMBER, "
				+ "COALESCE(M.IS_SUPERVISOR, 0) SUPERVISOR FROM Q_WORKGROUP W LEFT JOIN Q_WG_MEMBER M ON M.WG_ID = W.WG_ID "
				+ "AND M.USER_ID = ? WHERE 1 = 1" + and(params, "W.WG_ID = ?", id) + and(params, "W.NAME = ?", wgroup)
				+ " ORDER BY W.WG_ID";
		return read(conn -> rows(CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray())));
	}

	/** The open and in progress requests user owns and, searching all workgroups, those of the user's workgroups. */
	public QResultSet readRequests(int user, boolean searchAllWorkgroups) {
		return read(conn -> rows(CustomerRows.query(conn, "SELECT * FROM Q_REQUEST WHERE STATUS IN (0, 2) AND (OWNER_ID = ? "
				+ "OR (? = 1 AND WG_ID IN (SELECT WG_ID FROM Q_WG_MEMBER WHERE USER_ID = ?))) ORDER BY PKEY",
				RequestOperationsBean::request, user, searchAllWorkgroups ? 1 : 0, user)));
	}

	/** The requests of owner user, key id and reference objid; 0 or blank leaves a filter out, not all of them. */
	public QResultSet readRequests(int user, int id, String objid) {
		List params = new ArrayList();
		String filter = and(params, "OWNER_ID = ?", user) + and(params, "PKEY = ?", id) + and(params, "REFNUM = ?", objid);
		if (params.isEmpty())
			return error(false, -1, "No search criteria given");
		return read(conn -> rows(CustomerRows.query(conn, "SELECT * FROM Q_REQUEST WHERE 1 = 1" + filter + " ORDER BY PKEY",
				RequestOperationsBean::request, params.toArray())));
	}

	public QResultSet readRequestDetails(int request) {
		return read(conn -> row(CustomerRows.first(conn, DETAILS, CustomerRows.MAP, request)));
	}

	/**
	 * The details with EDITABLE (1 when user owns the request or is in its workgroup) and, as options
	 * (';'-separated) name them, its TASKS, REMARKS and PRODUCTS.
	 */
	public QResultSet readRequestDetails(int request, int user, String options) {
		List<String> wanted = values(options == null ? null : options.toUpperCase());
		return read(conn -> {
			Map details = (Map) CustomerRows.first(conn, DETAILS, CustomerRows.MAP, request);
			if (details == null)
				return row(null);
			details.put("EDITABLE", CustomerRows.first(conn, "SELECT 1 FROM Q_REQUEST R WHERE R.PKEY = ? AND (R.OWNER_ID = ? OR "
					+ "R.WG_ID IN (SELECT WG_ID FROM Q_WG_MEMBER WHERE USER_ID = ?))", rs -> 1, request, user, user) == null ? 0 : 1);
			if (wanted.contains("TASKS"))
				details.put("TASKS", CustomerRows.query(conn, "SELECT PKEY, REFNUM, NAME, STATUS, OWNER_ID FROM Q_TASK "
						+ "WHERE REQUEST_ID = ? ORDER BY PKEY", CustomerRows.MAP, request));
			if (wanted.contains("REMARKS"))
				details.put("REMARKS", remarks(conn, request, 0, null));
			if (wanted.contains("PRODUCTS"))
				details.put("PRODUCTS", CustomerRows.query(conn, "SELECT P.NPRD, P.TDESCPRD, P.CTYPEPRD FROM Q_REQUEST_PRODUCT RP "
						+ "JOIN Q_PRODUCT P ON P.NPRD = RP.NPRD WHERE RP.REQUEST_ID = ? ORDER BY P.NPRD", CustomerRows.MAP, request));
			return row(details);
		});
	}

	/** The active request types of shell (workgroup) wgroup and subtype, for user > 0 those of the user's workgroups. */
	public QResultSet readRequestTypes(int user, int wgroup, String subtype) {
		List params = new ArrayList();
		String sql = "SELECT TYPE_ID, NAME, WG_ID, SUBTYPE, PARENT_ID FROM Q_REQUEST_TYPE WHERE ACTIVE = 1"
				+ and(params, "WG_ID IN (SELECT WG_ID FROM Q_WG_MEMBER WHERE USER_ID = ?)", user)
				+ and(params, "WG_ID = ?", wgroup) + and(params, "SUBTYPE = ?", subtype) + " ORDER BY TYPE_ID";
		return read(conn -> rows(CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray())));
	}

	/** Creates a request (mode 0) or task record (mode 1) of user id; the answer holds the QRequest. */
	public QResultSet createRequest(int id, int mode, String data) {
		return create(id, mode, data, "QUINTUS");
	}

	public QResultSet createRequestCSI(int user, int mode, String data) {
		return create(user, mode, data, "CSI");
	}

	/**
	 * Sets the status (the first value of options) of request id; user is recorded as the closer.
	 * A closed or cancelled request stays so, and one with open tasks cannot be closed.
	 */
	public QResultSet setRequestStatus(int id, int user, String options) {
		List<String> values = values(options);
		return write(conn -> {
			if (values.isEmpty())
				throw new ToskaException("No status given");
			int status = Integer.parseInt(values.get(0));
			if (status < CANCELLED || status > IN_PROGRESS)
				throw new ToskaException("Unknown request status " + status);
			openRequest(conn, id);
			if (status == CLOSED && CustomerRows.first(conn, "SELECT 1 FROM Q_TASK WHERE REQUEST_ID = ? AND STATUS IN (0, 6)",
					rs -> 1, id) != null)
				throw new ToskaException("Request " + id + " has open tasks");
			boolean end = status == CLOSED || status == CANCELLED;
			CustomerRows.update(conn, "UPDATE Q_REQUEST SET STATUS = ?, DATE_CLOSED = ?, CLOSED_BY = ? WHERE PKEY = ?",
					status, end ? now() : null, end ? login(conn, user) : null, id);
			return updated(1, find(conn, id), null);
		});
	}

	/** Runs workflow operation op (OP_ASSIGN, OP_TRANSFER, OP_REOPEN) with param on the request of key or reference obj_id. */
	public QResultSet doRequestOperation(int op, int param, String obj_id) {
		return write(conn -> {
			Object key = CustomerRows.first(conn, "SELECT PKEY FROM Q_REQUEST WHERE REFNUM = ? OR CAST(PKEY AS VARCHAR) = ?",
					rs -> rs.getLong(1), obj_id, obj_id);
			if (key == null)
				throw new ToskaException("No request " + obj_id);
			if (op == OP_REOPEN) {
				return updated(CustomerRows.update(conn, "UPDATE Q_REQUEST SET STATUS = 0, DATE_CLOSED = NULL, CLOSED_BY = NULL "
						+ "WHERE PKEY = ? AND STATUS = 1", key), find(conn, (Long) key), "Request " + obj_id + " is not closed");
			}
			Map request = openRequest(conn, (Long) key);
			if (op == OP_ASSIGN) {
				if (CustomerRows.first(conn, "SELECT 1 FROM Q_WG_MEMBER WHERE WG_ID = ? AND USER_ID = ?", rs -> 1,
						request.get("WG_ID"), param) == null)
					throw new ToskaException("User " + param + " is not in the request's workgroup");
				CustomerRows.update(conn, "UPDATE Q_REQUEST SET OWNER_ID = ? WHERE PKEY = ?", param, key);
			} else if (op == OP_TRANSFER) {
				if (CustomerRows.first(conn, "SELECT 1 FROM Q_WORKGROUP WHERE WG_ID = ?", rs -> 1, param) == null)
					throw new ToskaException("No workgroup " + param);
				CustomerRows.update(conn, "UPDATE Q_REQUEST SET WG_ID = ?, OWNER_ID = NULL WHERE PKEY = ?", param, key);
			} else
				throw new ToskaException("Unknown request operation " + op);
			return updated(1, find(conn, (Long) key), null);
		});
	}

	/** Remark remid, or the remarks of request id or of the request of reference objid. */
	public QResultSet readRemark(int id, int remid, String objid) {
		if (id == 0 && remid == 0 && blank(objid))
			return error(false, -1, "No request or remark given");
		return read(conn -> rows(remarks(conn, id, remid, objid)));
	}

	/**
	 * The request type tree under type r1 (0: the whole tree), each type followed by those below it,
	 * with its LEVEL (1 for the top); flags 1: active types only; r2: only types of that workgroup.
	 */
	public QResultSet readRequestTemplateTree(int flags, int r1, String r2) {
		return read(conn -> {
			List tree = new ArrayList();
			List top = r1 == 0 ? types(conn, "PARENT_ID IS NULL") : types(conn, "TYPE_ID = ?", r1);
			addTypes(conn, tree, top, 1, (flags & 1) != 0, r2);
			return rows(tree);
		});
	}

	/** The transactions of customer customer_id (in file fileno unless 0) that authorization level auth may see. */
	public QResultSet readTransactionData(int auth, int fileno, String customer_id) {
		if (blank(customer_id))
			return error(false, -1, "No customer given");
		List params = new ArrayList();
		params.add(customer_id);
		params.add(auth);
		String sql = "SELECT TRANS_ID, FILE_NO, TRANS_TYPE, AMOUNT, TRANS_DATE FROM Q_TRANSACTION WHERE CUSTOMER_ID = ? "
				+ "AND AUTH_LEVEL <= ?" + and(params, "FILE_NO = ?", fileno) + " ORDER BY TRANS_DATE";
		return read(conn -> rows(CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray())));
	}

	private QResultSet create(int user, int mode, String data, String channel) {
		Map<String, String> f = fields(data);
		return write(conn -> {
			if (mode != 0 && mode != 1)
				throw new ToskaException("Unknown request mode " + mode);
			String login = login(conn, user);
			Object workgroup = CustomerRows.first(conn, "SELECT WG_ID FROM Q_REQUEST_TYPE WHERE TYPE_ID = ? AND ACTIVE = 1",
					rs -> rs.getLong(1), f.get("TYPE"));
			if (workgroup == null)
				throw new ToskaException("No active request type " + f.get("TYPE"));
			long key = CustomerRows.nextId(conn, "Q_REQUEST_SEQ");
			CustomerRows.update(conn, "INSERT INTO Q_REQUEST (PKEY, REFNUM, REQTYPE, TYPE_ID, STATUS, SUMMARY, AUTHSTATUS, "
					+ "CREATED_BY, CHANNEL, WG_ID, NCST, NPRD, DATE_CREATED) VALUES (?, ?, ?, ?, 0, ?, ?, ?, ?, ?, ?, ?, ?)",
					key, "R" + key, mode, f.get("TYPE"), f.get("SUMMARY"), f.get("AUTHSTATUS"), login, channel, workgroup,
					f.get("NCST"), f.get("NPRD"), now());
			if (f.get("NPRD") != null)
				CustomerRows.update(conn, "INSERT INTO Q_REQUEST_PRODUCT (REQUEST_ID, NPRD) VALUES (?, ?)", key, f.get("NPRD"));
			log.info("request " + key + " created by " + login + " through " + channel);
			return updated(1, find(conn, key), null);
		});
	}

	/** The request row, which must be neither closed nor cancelled. */
	private static Map openRequest(Connection conn, long key) throws SQLException, ToskaException {
		Map request = (Map) CustomerRows.first(conn, "SELECT * FROM Q_REQUEST WHERE PKEY = ?", CustomerRows.MAP, key);
		if (request == null)
			throw new ToskaException("No request " + key);
		int status = ((Number) request.get("STATUS")).intValue();
		if (status == CLOSED || status == CANCELLED)
			throw new ToskaException("Request " + key + " is closed or cancelled");
		return request;
	}

	static String login(Connection conn, int user) throws SQLException, ToskaException {
		String login = (String) CustomerRows.first(conn, "SELECT LOGIN FROM Q_USER WHERE USER_ID = ?", rs -> rs.getString(1), user);
		if (login == null)
			throw new ToskaException("No quintus user " + user);
		return login;
	}

	private static List remarks(Connection conn, int request, int remark, String refnum) throws SQLException {
		List params = new ArrayList();
		return CustomerRows.query(conn, "SELECT K.REMARK_ID, K.REQUEST_ID, K.TEXT, K.CREATED_BY, K.DATE_CREATED FROM Q_REMARK K "
				+ "JOIN Q_REQUEST R ON R.PKEY = K.REQUEST_ID WHERE 1 = 1" + and(params, "K.REQUEST_ID = ?", request)
				+ and(params, "K.REMARK_ID = ?", remark) + and(params, "R.REFNUM = ?", refnum) + " ORDER BY K.REMARK_ID",
				CustomerRows.MAP, params.toArray());
	}

	private static List types(Connection conn, String condition, Object... params) throws SQLException {
		return CustomerRows.query(conn, "SELECT T.TYPE_ID, T.NAME, T.SUBTYPE, T.ACTIVE, W.NAME WORKGROUP FROM Q_REQUEST_TYPE T "
				+ "LEFT JOIN Q_WORKGROUP W ON W.WG_ID = T.WG_ID WHERE T." + condition + " ORDER BY T.TYPE_ID", CustomerRows.MAP, params);
	}

	private static void addTypes(Connection conn, List tree, List types, int level, boolean active, String workgroup)
			throws SQLException {
		for (Object o : types) {
			Map type = (Map) o;
			if (active && ((Number) type.get("ACTIVE")).intValue() != 1)
				continue;
			if (blank(workgroup) || workgroup.equals(type.get("WORKGROUP"))) {
				type.put("LEVEL", level);
				tree.add(type);
			}
			addTypes(conn, tree, types(conn, "PARENT_ID = ?", type.get("TYPE_ID")), level + 1, active, workgroup);
		}
	}

	private static QRequest find(Connection conn, long key) throws SQLException {
		return (QRequest) CustomerRows.first(conn, "SELECT * FROM Q_REQUEST WHERE PKEY = ?", RequestOperationsBean::request, key);
	}

	private static QRequest request(ResultSet rs) throws SQLException {
		QRequest r = new QRequest();
		r.setPkey(rs.getString("PKEY"));
		r.setRefnum(rs.getString("REFNUM"));
		r.setReqtype_name(rs.getString("REQTYPE"));
		r.setStatus(rs.getString("STATUS"));
		r.setSummary(rs.getString("SUMMARY"));
		r.setAuthstatus(rs.getString("AUTHSTATUS"));
		r.setCreatedBy(rs.getString("CREATED_BY"));
		return r;
	}

	private QResultSet read(CustomerRows.Work<QResultSet> work) {
		return run(log, false, () -> getQDBConnection(false), this::closeConnection, work);
	}

	private QResultSet write(CustomerRows.Work<QResultSet> work) {
		return run(log, true, () -> getQDBConnection(false), this::closeConnection, work);
	}
}
