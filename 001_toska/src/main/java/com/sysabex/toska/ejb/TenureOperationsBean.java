package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.TenureInfo;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tenure: since when a line, or its owner, has been a subscriber. A line's tenure starts with
 * the activation of its active product (PRODUCT); a customer's with the first activation of any
 * of its products, closed ones included.
 */
public class TenureOperationsBean extends EJBBase {

	/** getTenureInfo types: of the line, of the line's owner, of the customer with the identity number. */
	public static final int LINE = 1, CUSTOMER = 2, IDENTITY = 3;

	public static final String LINE_TENURE = "LINE", CUSTOMER_TENURE = "CUSTOMER";

	private static final String DATE_FORMAT = "dd.MM.yyyy";

	private static final String LINE_START = "SELECT ACTIVATION_DATE FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1 "
			+ "ORDER BY ACTIVATION_DATE DESC";

	private static final String OWNER_START = "SELECT MIN(P.ACTIVATION_DATE) FROM PRODUCT P WHERE P.CUSTOMER_ID IN "
			+ "(SELECT L.CUSTOMER_ID FROM PRODUCT L WHERE L.MSISDN = ? AND L.STATUS = 1)";

	private static final String IDENTITY_START = "SELECT MIN(P.ACTIVATION_DATE) FROM PRODUCT P JOIN CUSTOMER C "
			+ "ON C.ID = P.CUSTOMER_ID WHERE C.CITIZEN_NO = ?";

	public void ejbCreate() {
		log.debug("TenureOperationsBean created");
	}

	/**
	 * The tenure start (dd.MM.yyyy) of the line (type LINE), of its owner (CUSTOMER) or, key being an
	 * identity number, of that customer (IDENTITY); null when there is none.
	 */
	public String getTenureInfo(String msisdn, int type) throws ToskaException {
		String sql = type == LINE ? LINE_START : type == CUSTOMER ? OWNER_START : type == IDENTITY ? IDENTITY_START : null;
		if (sql == null)
			throw new ToskaException("Unknown tenure type " + type);
		Date start = start(sql, key(msisdn));
		log.debug("getTenureInfo(" + msisdn + ", " + type + "): " + start);
		return start == null ? null : new SimpleDateFormat(DATE_FORMAT).format(start);
	}

	/** The line's and its owner's tenure, for the IVR; empty when the number has no active line. */
	public TenureInfo[] getTenureInfoForIvr(String msisdn) throws ToskaException {
		List<TenureInfo> result = new ArrayList<TenureInfo>();
		String line = getTenureInfo(msisdn, LINE);
		if (line != null) {
			result.add(tenure(LINE_TENURE, line));
			result.add(tenure(CUSTOMER_TENURE, getTenureInfo(msisdn, CUSTOMER)));
		}
		return result.toArray(new TenureInfo[result.size()]);
	}

	/** The start of the line's tenure in milliseconds. */
	public long getTenureDate(String msisdn) throws ToskaException {
		Date start = start(LINE_START, key(msisdn));
		if (start == null)
			throw new ToskaException("No active line " + msisdn);
		return start.getTime();
	}

	private static TenureInfo tenure(String type, String date) {
		TenureInfo info = new TenureInfo();
		info.setTenureType(type);
		info.setTenureDate(date);
		return info;
	}

	private static String key(String value) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			throw new ToskaException("A number must be given");
		return value.trim();
	}

	private Date start(String sql, String key) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return (Date) CustomerRows.first(conn, sql, rs -> rs.getTimestamp(1), key);
		} catch (SQLException e) {
			log.error("Tenure could not be read: " + e.getMessage());
			throw new ToskaException("Tenure could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
