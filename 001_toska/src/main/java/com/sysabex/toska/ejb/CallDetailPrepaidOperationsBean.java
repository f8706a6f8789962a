package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallDetailPrepaid;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Call detail (itemised usage) requests of prepaid subscribers, kept in PREP table
 * CALL_DETAIL_REQUEST until the detail is produced and sent. Requests made together share a
 * package id and can be cancelled as one block; only waiting requests can be cancelled.
 */
public class CallDetailPrepaidOperationsBean extends EJBBase {

	public static final int STATUS_WAITING = 0;
	public static final int STATUS_SENT = 1;
	public static final int STATUS_CANCELLED = 2;
	/** How many months, the current one included, detail can be asked for. */
	public static final int DETAIL_PERIOD_MONTHS = 3;

	private static final String PERIOD_FORMAT = "yyyyMM";

	public void ejbCreate() {
		log.debug("CallDetailPrepaidOperationsBean created");
	}

	/** A new package id from sequence CALL_DETAIL_PACKAGE_SEQ, grouping requests sent together. */
	public int getPackageId() throws ToskaException {
		return ((Number) query("SELECT NEXT VALUE FOR CALL_DETAIL_PACKAGE_SEQ", new Object[0]).get(0)[0]).intValue();
	}

	/** The requests of the number, newest first. */
	public List getDetailRequestHistory(String strMSISDN) throws ToskaException {
		List result = new ArrayList();
		for (Object[] row : query("SELECT ID, MSISDN, REQUEST_DATE, PERIOD, CASE_CATEGORY, EMAIL, PACKAGE_ID, STATUS, "
				+ "USER_NAME FROM CALL_DETAIL_REQUEST WHERE MSISDN = ? ORDER BY REQUEST_DATE DESC, ID DESC",
				new Object[] { strMSISDN })) {
			CallDetailPrepaid cdp = new CallDetailPrepaid();
			cdp.setId(((Number) row[0]).intValue());
			cdp.setMsisdn((String) row[1]);
			cdp.setRequestDate((Timestamp) row[2]);
			cdp.setPeriod((String) row[3]);
			cdp.setCaseCategory((String) row[4]);
			cdp.setEmail((String) row[5]);
			cdp.setPackageId(((Number) row[6]).intValue());
			cdp.setStatus(((Number) row[7]).intValue());
			cdp.setUserName((String) row[8]);
			result.add(cdp);
		}
		return result;
	}

	/** Sends the request in a package of its own. */
	public int sendDetailRequest(CallDetailPrepaid cdpRequest) throws ToskaException {
		return sendDetailRequest(cdpRequest, getPackageId());
	}

	/**
	 * Records a waiting request in the package. The number is required; a period, when given,
	 * must be one of getDetailPeriods.
	 * @return the id of the new request.
	 */
	public int sendDetailRequest(CallDetailPrepaid cdpRequest, int package_id) throws ToskaException {
		if (cdpRequest == null || cdpRequest.getMsisdn() == null || cdpRequest.getMsisdn().trim().length() == 0)
			throw new ToskaException("sendDetailRequest: MSISDN is required");
		if (cdpRequest.getPeriod() != null
				&& !Arrays.asList(getDetailPeriods().split(",")).contains(cdpRequest.getPeriod()))
			throw new ToskaException("sendDetailRequest: detail of period " + cdpRequest.getPeriod() + " cannot be requested");
		int id = ((Number) query("SELECT NEXT VALUE FOR CALL_DETAIL_REQUEST_SEQ", new Object[0]).get(0)[0]).intValue();
		update("INSERT INTO CALL_DETAIL_REQUEST (ID, MSISDN, REQUEST_DATE, PERIOD, CASE_CATEGORY, EMAIL, PACKAGE_ID, "
				+ "STATUS, USER_NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { Integer.valueOf(id),
				cdpRequest.getMsisdn().trim(), new Timestamp(cdpRequest.getRequestDate() == null
						? System.currentTimeMillis() : cdpRequest.getRequestDate().getTime()), cdpRequest.getPeriod(),
				cdpRequest.getCaseCategory(), cdpRequest.getEmail(), Integer.valueOf(package_id),
				Integer.valueOf(STATUS_WAITING), cdpRequest.getUserName() });
		log.info("sendDetailRequest: request " + id + " of " + cdpRequest.getMsisdn() + " in package " + package_id);
		return id;
	}

	/** The months detail can be asked for, newest first, as comma separated yyyyMM values. */
	public String getDetailPeriods() throws ToskaException {
		Calendar month = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat(PERIOD_FORMAT);
		StringBuffer periods = new StringBuffer();
		for (int i = 0; i < DETAIL_PERIOD_MONTHS; i++) {
			periods.append(i == 0 ? "" : ",").append(format.format(month.getTime()));
			month.add(Calendar.MONTH, -1);
		}
		return periods.toString();
	}

	/** @return the number of requests deleted (0 when there is none with the id). */
	public int deleteDetailRequest(int nId) throws ToskaException {
		return update("DELETE FROM CALL_DETAIL_REQUEST WHERE ID = ?", new Object[] { Integer.valueOf(nId) });
	}

	/** @return the number of requests cancelled: 0 when the request is not waiting any more. */
	public int cancelDetailRequest(int nId) throws ToskaException {
		return update("UPDATE CALL_DETAIL_REQUEST SET STATUS = ? WHERE ID = ? AND STATUS = ?", new Object[] {
				Integer.valueOf(STATUS_CANCELLED), Integer.valueOf(nId), Integer.valueOf(STATUS_WAITING) });
	}

	/** Cancels the waiting requests of the request's package; true when any was cancelled. */
	public boolean cancelDetailRequestBlock(int nId) throws ToskaException {
		return update("UPDATE CALL_DETAIL_REQUEST SET STATUS = ? WHERE STATUS = ? AND PACKAGE_ID = "
				+ "(SELECT PACKAGE_ID FROM CALL_DETAIL_REQUEST WHERE ID = ?)", new Object[] {
				Integer.valueOf(STATUS_CANCELLED), Integer.valueOf(STATUS_WAITING), Integer.valueOf(nId) }) > 0;
	}

	private List<Object[]> query(String sql, Object[] params) throws ToskaException {
		return (List<Object[]>) run(sql, params, true);
	}

	private int update(String sql, Object[] params) throws ToskaException {
		return ((Integer) run(sql, params, false)).intValue();
	}

	/** Runs one PREP statement: a query answered as rows of column values, or an update count. */
	private Object run(String sql, Object[] params, boolean isQuery) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getPREPConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (!isQuery)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List<Object[]> rows = new ArrayList<Object[]>();
			int columns = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++)
					row[i] = rs.getObject(i + 1);
				rows.add(row);
			}
			return rows;
		} catch (SQLException e) {
			log.error("Call detail statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Call detail requests could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Call detail statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
