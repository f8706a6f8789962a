package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Writes and reads the prepaid requests table SPCUSTOTHOPPPD (see PrepRows) for the SP screens: a
 * request given as a column-to-value map with its validity dates, and the IMEI check of a device
 * request. OperationResult code 0 is success, 1 a refused or failed write.
 */
public class PrepTableBean extends EJBBase {

	/** checkIMEI results. */
	static final int IMEI_OK = 0, IMEI_INVALID = 1, IMEI_BARRED = 2, IMEI_IN_REQUEST = 3;

	public void ejbCreate() {
		log.debug("PrepTableBean created");
	}

	/** The line's waiting requests of the operation. */
	public ArrayList getReqGsmWithOpcode(String gsmNo, String opCode) throws ToskaException {
		String gsm = PrepRows.required("GSM number", gsmNo), code = PrepRows.required("Operation", opCode);
		return prep(c -> new ArrayList(CustomerRows.query(c, PrepRows.REQUEST_SELECT + "WHERE R.GSM_NO = ? AND R.OPERATION_CODE = ? AND "
				+ "R.STATUS = ? ORDER BY R.RECORD_NO", PrepRows.REQUEST, gsm, code, Integer.valueOf(PrepRows.WAITING))));
	}

	/**
	 * 0 when the IMEI may be used; 1 when it is not 15 digits with a right check digit, 2 when it is
	 * listed as cloned or illegal (FMS), 3 when a waiting request already holds it.
	 */
	public int checkIMEI(String imei) throws ToskaException {
		if (imei == null || !imei.trim().matches("\\d{15}") || !luhn(imei.trim()))
			return IMEI_INVALID;
		String value = imei.trim();
		Connection fms = getFMSConnection(false);
		try {
			String state = (String) CustomerRows.first(fms, "SELECT CLON_STATUS FROM CLON_IMEI WHERE IMEI = ?", rs -> rs.getString(1), value);
			if (state != null && !"NORMAL".equals(state))
				return IMEI_BARRED;
		} catch (SQLException e) {
			throw failure("IMEI check", e);
		} finally {
			closeConnection(fms);
		}
		return prep(c -> CustomerRows.first(c, "SELECT 1 FROM SPCUSTOTHOPPPD WHERE IMEI = ? AND STATUS = ?", rs -> "", value,
				Integer.valueOf(PrepRows.WAITING)) == null ? Integer.valueOf(IMEI_OK) : Integer.valueOf(IMEI_IN_REQUEST)).intValue();
	}

	/**
	 * Writes a request of the map's columns (GSM_NO and OPERATION_CODE required, RECORD_NO given when
	 * missing) valid from one date to the other; the result description holds the record number.
	 */
	public OperationResult insertSPCUSTOTHOPPPD(HashMap sphashmap, ToskaDate fromDate, ToskaDate toDate) throws ToskaException {
		return write(sphashmap, (c, values) -> {
			if (values.get("GSM_NO") == null || values.get("OPERATION_CODE") == null)
				return new OperationResult(1, "GSM_NO and OPERATION_CODE must be given");
			if (values.get("RECORD_NO") == null)
				values.put("RECORD_NO", Long.valueOf(CustomerRows.nextId(c, "SPCUSTOTHOPPPD_SEQ")));
			values.putIfAbsent("STATUS", Integer.valueOf(PrepRows.WAITING));
			values.put("VALID_FROM", sqlDate(fromDate));
			values.put("VALID_TO", sqlDate(toDate));
			values.put("ENT_DATE", new java.sql.Timestamp(System.currentTimeMillis()));
			StringBuffer cols = new StringBuffer(), marks = new StringBuffer();
			for (Object col : values.keySet()) {
				cols.append(cols.length() == 0 ? "" : ", ").append(col);
				marks.append(marks.length() == 0 ? "?" : ", ?");
			}
			CustomerRows.update(c, "INSERT INTO SPCUSTOTHOPPPD (" + cols + ") VALUES (" + marks + ")", values.values().toArray());
			return new OperationResult(0, String.valueOf(values.get("RECORD_NO")));
		});
	}

	/**
	 * Writes the map's columns, the corporate and the validity dates over the request of the map's
	 * RECORD_NO.
	 */
	public OperationResult updateSPCUSTOTHOPPPD(HashMap sphashmap, String corporate, ToskaDate fromDate, ToskaDate toDate)
			throws ToskaException {
		return write(sphashmap, (c, values) -> {
			Object recordNo = values.remove("RECORD_NO");
			if (recordNo == null)
				return new OperationResult(1, "RECORD_NO must be given");
			values.put("CORPORATE", corporate);
			values.put("VALID_FROM", sqlDate(fromDate));
			values.put("VALID_TO", sqlDate(toDate));
			values.put("MOD_DATE", new java.sql.Timestamp(System.currentTimeMillis()));
			StringBuffer set = new StringBuffer();
			for (Object col : values.keySet())
				set.append(set.length() == 0 ? "" : ", ").append(col).append(" = ?");
			List params = new ArrayList(values.values());
			params.add(recordNo);
			int n = CustomerRows.update(c, "UPDATE SPCUSTOTHOPPPD SET " + set + " WHERE RECORD_NO = ?", params.toArray());
			return n == 0 ? new OperationResult(1, "No request " + recordNo) : new OperationResult(0, String.valueOf(recordNo));
		});
	}

	private interface Write {
		OperationResult run(Connection c, Map values) throws SQLException;
	}

	/** Runs the write on the map's values keyed by upper-case column; a key that is not a column is refused. */
	private OperationResult write(HashMap sphashmap, Write write) throws ToskaException {
		if (sphashmap == null || sphashmap.isEmpty())
			return new OperationResult(1, "No column values given");
		try {
			return prep(c -> {
				Set columns = new HashSet();
				try (java.sql.PreparedStatement ps = c.prepareStatement("SELECT * FROM SPCUSTOTHOPPPD WHERE 1 = 0")) {
					ResultSetMetaData md = ps.getMetaData();
					for (int i = 1; i <= md.getColumnCount(); i++)
						columns.add(md.getColumnName(i).toUpperCase());
				}
				Map values = new java.util.LinkedHashMap();
				for (Iterator it = sphashmap.entrySet().iterator(); it.hasNext();) {
					Map.Entry e = (Map.Entry) it.next();
					String column = String.valueOf(e.getKey()).toUpperCase();
					if (!columns.contains(column))
						return new OperationResult(1, "SPCUSTOTHOPPPD has no column " + e.getKey());
					values.put(column, e.getValue());
				}
				return write.run(c, values);
			});
		} catch (ToskaException e) {
			return new OperationResult(1, e.getMessage());
		}
	}

	private static java.sql.Date sqlDate(ToskaDate date) {
		return date == null || date.getUtilValue() == null ? null : new java.sql.Date(date.getUtilValue().getTime());
	}

	/** Whether the last digit is the Luhn check digit of the others. */
	private static boolean luhn(String digits) {
		int sum = 0;
		for (int i = 0; i < digits.length(); i++) {
			int d = digits.charAt(digits.length() - 1 - i) - '0';
			if (i % 2 == 1)
				d = d * 2 > 9 ? d * 2 - 9 : d * 2;
			sum += d;
		}
		return sum % 10 == 0;
	}

	private ToskaException failure(String what, SQLException e) {
		log.error(what + " failed: " + e.getMessage());
		return new ToskaException(what + " failed: " + e.getMessage(), e);
	}

	private <T> T prep(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			throw failure("Prepaid request table", e);
		} finally {
			closeConnection(conn);
		}
	}
}
