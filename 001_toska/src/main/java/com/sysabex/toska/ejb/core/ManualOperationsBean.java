/*
 * Records, updates and searches operations done by hand on the network for a line, and keeps the
 * table of codes for their types and statuses, all on QDB. Each database call goes through qdb,
 * which opens a connection, runs the given work, turns an SQLException into a ToskaException and
 * closes the connection in a finally block. Date strings are parsed strictly by date before they
 * are bound. queryManualOperation builds its WHERE clause with filter, which adds a condition and
 * its parameters only when the first value is not null.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.core.ManualOperation;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Operations done by hand on the network (HLR) for a line at a channel's request (QDB
 * MANUAL_OPERATION): the channel records the line (name), type, status and its description and
 * user; the HLR team updates the status with its own description and user. Dates travel as
 * dd.MM.yyyy, times as HH:mm:ss. The codes of the operation types (group OPERATION_TYPE) and
 * statuses (group STATUS) are in MANUAL_OPERATION_CODE.
 */
public class ManualOperationsBean extends EJBBase {

	public static final String TYPE_GROUP = "OPERATION_TYPE", STATUS_GROUP = "STATUS";
	public static final String DATE_FORMAT = "dd.MM.yyyy";

	/**
	 * The two LEFT JOINs read MANUAL_OPERATION_CODE once per group, so every operation row is
	 * returned even when its type or status has no code row; the description is then null. WHERE 1
	 * = 1 lets filter append each condition as " AND ..." without tracking which condition comes
	 * first.
	 */
	private static final String SELECT = "SELECT M.*, T.DESCRIPTION TYPE_DESC, S.DESCRIPTION STATUS_DESC FROM MANUAL_OPERATION M "
			+ "LEFT JOIN MANUAL_OPERATION_CODE T ON T.CODE_GROUP = '" + TYPE_GROUP + "' AND T.CODE = M.OPERATION_TYPE "
			+ "LEFT JOIN MANUAL_OPERATION_CODE S ON S.CODE_GROUP = '" + STATUS_GROUP + "' AND S.CODE = M.STATUS WHERE 1 = 1";

	public void ejbCreate() {
		log.debug("ManualOperationsBean created");
	}

	public Long getNextManualOperSequence() throws ToskaException {
		// The value comes from the same MANUAL_OPERATION_SEQ that createManualOperation uses when
		// it is given a null id.
		return (Long) qdb("getNextManualOperSequence", c -> Long.valueOf(CustomerRows.nextId(c, "MANUAL_OPERATION_SEQ")));
	}

	/** The codes of the group by code, as Code (category the group). */
	public List getCodeValues(String codeGroup) throws ToskaException {
		return (List) qdb("getCodeValues", c -> CustomerRows.query(c, "SELECT CODE, DESCRIPTION FROM MANUAL_OPERATION_CODE WHERE "
				+ "CODE_GROUP = ? ORDER BY CODE", rs -> {
					// Each Code is built from the code and its description, and its category is
					// set to the group that was asked for.
					Code code = new Code(rs.getInt(1), rs.getString(2));
					code.setCategory(codeGroup);
					return code;
				}, codeGroup));
	}

	/** Records a request; a null id takes the next sequence value. */
	public void createManualOperation(Long id, String name, int type, int status, String description, String user,
			String updateDate, String updateTime, String updateDesc) throws ToskaException {
		// A null or blank line is refused before any date is parsed or any connection is opened.
		if (name == null || name.trim().length() == 0)
			throw new ToskaException("createManualOperation: no line");
		// The date is parsed before connecting, so a bad date fails without touching the database;
		// a null or blank date is stored as NULL.
		java.sql.Date date = date(updateDate);
		// The sequence value is read on the same connection, and only when no id is given.
		// description goes to CHANNEL_DESCRIPTION and updateDesc to HLR_DESCRIPTION. The line is
		// stored trimmed, so " ABC " is saved as "ABC".
		qdb("createManualOperation", c -> CustomerRows.update(c, "INSERT INTO MANUAL_OPERATION (ID, MSISDN, OPERATION_TYPE, "
				+ "STATUS, CHANNEL_DESCRIPTION, CHANNEL_USER, HLR_DESCRIPTION, UPDATE_DATE, UPDATE_TIME) VALUES (?, ?, ?, ?, ?, ?, "
				+ "?, ?, ?)", id != null ? id : Long.valueOf(CustomerRows.nextId(c, "MANUAL_OPERATION_SEQ")), name.trim(),
				Integer.valueOf(type), Integer.valueOf(status), description, user, updateDesc, date, updateTime));
		log.info("createManualOperation: " + name + " type " + type + " by " + user);
	}

	/** The HLR team's update of a request: status, type, its description and user. */
	public void updateManualOperation(Long id, String name, int status, int type, String description, String user,
			String updateDate, String updateTime) throws ToskaException {
		java.sql.Date date = date(updateDate);
		// COALESCE keeps the stored MSISDN when name is null. Every other listed column is
		// overwritten, and a null argument writes NULL.
		int n = ((Integer) qdb("updateManualOperation", c -> Integer.valueOf(CustomerRows.update(c, "UPDATE MANUAL_OPERATION SET "
				+ "MSISDN = COALESCE(?, MSISDN), STATUS = ?, OPERATION_TYPE = ?, HLR_DESCRIPTION = ?, HLR_USER = ?, UPDATE_DATE = ?, "
				+ "UPDATE_TIME = ? WHERE ID = ?", name, Integer.valueOf(status), Integer.valueOf(type), description, user, date,
				updateTime, id)))).intValue();
		// No row was changed, either because no row has that id or because id is null, since ID =
		// NULL matches no row.
		if (n == 0)
			throw new ToskaException("updateManualOperation: no manual operation " + id);
		log.info("updateManualOperation: " + id + " status " + status + " by " + user);
	}

	/**
	 * The requests matching every given value (null for any): the description in either
	 * description, the user as channel or HLR user, the update date between the two dates.
	 */
	public List queryManualOperation(Long id, String name, Integer status, Integer type, String description, String user,
			String updateDate1, String updateDate2) throws ToskaException {
		StringBuffer sql = new StringBuffer(SELECT);
		List params = new ArrayList();
		filter(sql, params, " AND M.ID = ?", id);
		filter(sql, params, " AND M.MSISDN = ?", name);
		filter(sql, params, " AND M.STATUS = ?", status);
		filter(sql, params, " AND M.OPERATION_TYPE = ?", type);
		// The explicit null check is needed because filter only tests the first value, and "%" +
		// null + "%" is never null. With "fail", "%fail%" is bound twice, so the text matches
		// inside either description.
		if (description != null)
			filter(sql, params, " AND (M.CHANNEL_DESCRIPTION LIKE ? OR M.HLR_DESCRIPTION LIKE ?)", "%" + description + "%", "%"
					+ description + "%");
		if (user != null)
			filter(sql, params, " AND (M.CHANNEL_USER = ? OR M.HLR_USER = ?)", user, user);
		// A null or blank bound parses to null and is skipped, which leaves that end of the date
		// range open.
		filter(sql, params, " AND M.UPDATE_DATE >= ?", date(updateDate1));
		filter(sql, params, " AND M.UPDATE_DATE <= ?", date(updateDate2));
		sql.append(" ORDER BY M.ID");
		// Each condition and its parameters are appended together, so params.toArray() stays in
		// the same order as the placeholders.
		return (List) qdb("queryManualOperation", c -> CustomerRows.query(c, sql.toString(), rs -> {
			ManualOperation m = new ManualOperation();
			m.setPrimeryKey(Long.valueOf(rs.getLong("ID")));
			m.setMsisdn(rs.getString("MSISDN"));
			m.setOperationType(rs.getInt("OPERATION_TYPE"));
			m.setOperationTypeDesc(rs.getString("TYPE_DESC"));
			m.setStatus(rs.getInt("STATUS"));
			m.setStatusDesc(rs.getString("STATUS_DESC"));
			m.setChannelDescription(rs.getString("CHANNEL_DESCRIPTION"));
			m.setChannelUser(rs.getString("CHANNEL_USER"));
			m.setHlrDescription(rs.getString("HLR_DESCRIPTION"));
			m.setHlrUser(rs.getString("HLR_USER"));
			return m;
		}, params.toArray()));
	}

	/** Adds a code to the group; a code already there is refused. */
	public void createCode(String codeGroup, int code, String description) throws ToskaException {
		qdb("createCode", c -> {
			// The existence check and the insert run on one connection. The ToskaException thrown
			// here is not an SQLException, so qdb lets it pass unchanged.
			if (CustomerRows.first(c, "SELECT 1 FROM MANUAL_OPERATION_CODE WHERE CODE_GROUP = ? AND CODE = ?", rs -> "",
					codeGroup, Integer.valueOf(code)) != null)
				throw new ToskaException("Code " + code + " already exists in " + codeGroup);
			return Integer.valueOf(CustomerRows.update(c, "INSERT INTO MANUAL_OPERATION_CODE (CODE_GROUP, CODE, DESCRIPTION) VALUES "
					+ "(?, ?, ?)", codeGroup, Integer.valueOf(code), description));
		});
	}

	public void updateCode(String codeGroup, int code, String description) throws ToskaException {
		// The parameters follow the order of the placeholders: description, group, code.
		changeCode("updateCode", "UPDATE MANUAL_OPERATION_CODE SET DESCRIPTION = ? WHERE CODE_GROUP = ? AND CODE = ?", codeGroup,
				code, description, codeGroup, Integer.valueOf(code));
	}

	public void deleteCode(String codeGroup, int code) throws ToskaException {
		// code is passed twice: as an int for the message, and boxed as the bound parameter.
		changeCode("deleteCode", "DELETE FROM MANUAL_OPERATION_CODE WHERE CODE_GROUP = ? AND CODE = ?", codeGroup, code,
				codeGroup, Integer.valueOf(code));
	}

	private void changeCode(String method, String sql, String codeGroup, int code, Object... params) throws ToskaException {
		// An update that changes no rows means that the group has no such code. The log line is
		// written only after a change succeeds.
		if (((Integer) qdb(method, c -> Integer.valueOf(CustomerRows.update(c, sql, params)))).intValue() == 0)
			throw new ToskaException(method + ": no code " + code + " in " + codeGroup);
		log.info(method + ": " + codeGroup + "/" + code);
	}

	private static void filter(StringBuffer sql, List params, String condition, Object... values) {
		// Only the first value decides: filter(sql, params, " AND M.STATUS = ?", null) appends
		// nothing and adds no parameter.
		if (values[0] != null) {
			sql.append(condition);
			for (Object value : values)
				params.add(value);
		}
	}

	private static java.sql.Date date(String value) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			return null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			// Strict parsing rejects out-of-range fields, such as day 32, instead of rolling them
			// into the next month.
			format.setLenient(false);
			return new java.sql.Date(format.parse(value.trim()).getTime());
		} catch (ParseException e) {
			throw new ToskaException("Invalid date " + value + ", expected " + DATE_FORMAT);
		}
	}

	private Object qdb(String method, CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException("Manual operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
