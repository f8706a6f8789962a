package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Limited invoices (billing, BSCS): a line's invoice is limited through a relation to a limit
 * contract (LIMIT_INV_RELATION, by CSID, optionally under a large account code LA_CODE); the
 * periods whose invoice went over the limit are in LIMIT_EXCEED, and the cover (kapak) summary of
 * an account's limited invoices per period in LIMIT_CSI_KAPAK. Every list holds the rows as
 * HashMaps of column name to value; dates are given as dd.MM.yyyy.
 */
public class LimitliFaturaBean extends EJBBase {

	public static final String DATE_FORMAT = "dd.MM.yyyy";

	public void ejbCreate() {
		log.debug("LimitliFaturaBean created");
	}

	/** The account's invoice cover summaries, newest period first. */
	public ArrayList getCSIKapakList(long accountId) throws ToskaException {
		return list("getCSIKapakList", "SELECT * FROM LIMIT_CSI_KAPAK WHERE ACCOUNT_ID = ? ORDER BY PERIOD_DATE DESC",
				Long.valueOf(accountId));
	}

	/** The line's limit relations, newest first. */
	public ArrayList readCustLimitInvRelation(String msisdn) throws ToskaException {
		return list("readCustLimitInvRelation", "SELECT * FROM LIMIT_INV_RELATION WHERE MSISDN = ? ORDER BY START_DATE DESC",
				msisdn);
	}

	/** The over-limit periods of the line's limit contracts from the start date (all when null). */
	public ArrayList query_limitexceed_bycsid(String msisdn, String startDate) throws ToskaException {
		java.sql.Date from = date(startDate);
		String sql = "SELECT * FROM LIMIT_EXCEED WHERE CSID IN (SELECT CSID FROM LIMIT_INV_RELATION WHERE MSISDN = ?)";
		return from == null ? list("query_limitexceed_bycsid", sql + " ORDER BY PERIOD_DATE DESC", msisdn)
				: list("query_limitexceed_bycsid", sql + " AND PERIOD_DATE >= ? ORDER BY PERIOD_DATE DESC", msisdn, from);
	}

	/** The over-limit periods under the large account, of one line when msisdn is given. */
	public ArrayList query_limitexceed_bylacode(String laCode, String msisdn) throws ToskaException {
		return list("query_limitexceed_bylacode", "SELECT * FROM LIMIT_EXCEED WHERE LA_CODE = ? AND (? IS NULL OR MSISDN = ?) "
				+ "ORDER BY PERIOD_DATE DESC, MSISDN", laCode, msisdn, msisdn);
	}

	/** The lines related to the limit contract. */
	public ArrayList query_limitinvrelation(String csid) throws ToskaException {
		return list("query_limitinvrelation", "SELECT * FROM LIMIT_INV_RELATION WHERE CSID = ? ORDER BY MSISDN", csid);
	}

	private ArrayList list(String method, String sql, Object... params) throws ToskaException {
		for (Object p : params)
			if (p instanceof String && ((String) p).trim().length() == 0)
				throw new ToskaException(method + ": empty argument");
		Connection conn = getBSCSConnection(false);
		try {
			ArrayList rows = new ArrayList(CustomerRows.query(conn, sql, CustomerRows.MAP, params));
			log.debug(method + ": " + rows.size() + " rows");
			return rows;
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException("Limited invoice query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static java.sql.Date date(String value) throws ToskaException {
		if (value == null)
			return null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			format.setLenient(false);
			return new java.sql.Date(format.parse(value.trim()).getTime());
		} catch (ParseException e) {
			throw new ToskaException("Invalid date " + value + ", expected " + DATE_FORMAT);
		}
	}
}
