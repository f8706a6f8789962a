package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.csi.UnknownCellInfo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls seen on cells missing from the cell plan (QDB UNKNOWN_CELL_USAGE, sql/csi.schema.sql) with
 * the subscriber of each line.
 */
public class UnknownCellOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("UnknownCellOperationsBean created");
	}

	/**
	 * The calls matching the given values (a null value matches any), newest first: maps of
	 * MSISDN, CELL_ID, LAC, USAGE_DATE and the active line's CUSTOMER_ID, NAME and LAST_NAME.
	 */
	public List getUnknownCellCustomerInfo(UnknownCellInfo parameters) throws ToskaException {
		if (parameters == null)
			throw new ToskaException("getUnknownCellCustomerInfo: no search parameters");
		StringBuffer sql = new StringBuffer("SELECT U.MSISDN, U.CELL_ID, U.LAC, U.USAGE_DATE, C.ID CUSTOMER_ID, C.NAME, C.LAST_NAME "
				+ "FROM UNKNOWN_CELL_USAGE U LEFT JOIN PRODUCT P ON P.MSISDN = U.MSISDN AND P.STATUS = 1 "
				+ "LEFT JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "U.MSISDN = ?", parameters.getMsisdn());
		filter(sql, params, "U.CELL_ID = ?", parameters.getCellId());
		filter(sql, params, "U.LAC = ?", parameters.getLac());
		filter(sql, params, "U.USAGE_DATE >= ?", parameters.getStartDate());
		filter(sql, params, "U.USAGE_DATE <= ?", parameters.getEndDate());
		Connection conn = getQDBConnection(false);
		try {
			return CustomerRows.query(conn, sql.append(" ORDER BY U.USAGE_DATE DESC").toString(), CustomerRows.MAP, params.toArray());
		} catch (SQLException e) {
			log.error("getUnknownCellCustomerInfo failed: " + e.getMessage());
			throw new ToskaException("Unknown cell calls could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static void filter(StringBuffer sql, List params, String condition, Object value) {
		if (value != null) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}
}
