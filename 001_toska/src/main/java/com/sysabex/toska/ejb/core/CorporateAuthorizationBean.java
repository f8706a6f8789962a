package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.ServicePermission;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Which service classes (QDB table CORP_SERVICE_CLASS) a corporate customer's lines are
 * authorised for: CUSTOMER_SERVICE_PERMISSION rows of the customer (MSISDN null, for all its
 * lines) or of one line. AUTH_FLAG 1 authorised, 0 not; IS_POOL Y when the service draws on the
 * corporate's pooled account; CST_REP_ID the customer representative who wrote the row.
 */
public class CorporateAuthorizationBean extends EJBBase {

	public void ejbCreate() {
		log.debug("CorporateAuthorizationBean created");
	}

	/**
	 * Writes the customer's default row of each service class with the flags, replacing the
	 * flags of a row it already has; returns the number of rows written.
	 */
	public int writeServiceOptOut(Long custId, List mcSrvClassIds, int authFlag, int cstRepId, String isPoolFlag)
			throws ToskaException {
		if (mcSrvClassIds == null || mcSrvClassIds.isEmpty())
			throw new ToskaException("writeServiceOptOut: no service classes given");
		return qdb(c -> {
			if (CoreRows.value(c, "SELECT 1 FROM CUSTOMER WHERE ID = ?", custId) == null)
				throw new ToskaException("Unknown customer " + custId);
			int written = 0;
			for (Object o : mcSrvClassIds) {
				Integer srvClass = Integer.valueOf(o.toString().trim());
				if (CoreRows.value(c, "SELECT 1 FROM CORP_SERVICE_CLASS WHERE SRV_CLASS_ID = ?", srvClass) == null)
					throw new ToskaException("Unknown service class " + srvClass);
				Object[] flags = { Integer.valueOf(authFlag), Integer.valueOf(cstRepId), isPoolFlag };
				if (CoreRows.update(c, "UPDATE CUSTOMER_SERVICE_PERMISSION SET AUTH_FLAG = ?, CST_REP_ID = ?, IS_POOL = ?, "
						+ "GEN_DATE = CURRENT_TIMESTAMP WHERE CUSTOMER_ID = ? AND SRV_CLASS_ID = ? AND MSISDN IS NULL",
						flags[0], flags[1], flags[2], custId, srvClass) == 0)
					CoreRows.update(c, "INSERT INTO CUSTOMER_SERVICE_PERMISSION (ID, CUSTOMER_ID, MSISDN, SRV_CLASS_ID, AUTH_FLAG, "
							+ "CST_REP_ID, IS_POOL, GEN_DATE) VALUES (?, ?, NULL, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
							Long.valueOf(CoreRows.nextId(c, "CUSTOMER_SERVICE_PERMISSION_SEQ")), custId, srvClass, flags[0],
							flags[1], flags[2]);
				written++;
			}
			log.info("writeServiceOptOut: " + written + " service classes of customer " + custId);
			return Integer.valueOf(written);
		}).intValue();
	}

	/**
	 * The permissions of the customer and/or the line (its own rows and its customer's); an
	 * authFlag below 0 or a serviceClassId of 0 or less matches any.
	 */
	public List getSrvPermList(String msisdn, Long custId, int authFlag, int serviceClassId, String userName)
			throws ToskaException {
		if (msisdn == null && custId == null)
			throw new ToskaException("getSrvPermList: no number or customer given");
		StringBuffer sql = new StringBuffer("SELECT P.*, S.DESCRIPTION FROM CUSTOMER_SERVICE_PERMISSION P "
				+ "LEFT JOIN CORP_SERVICE_CLASS S ON S.SRV_CLASS_ID = P.SRV_CLASS_ID WHERE 1 = 1");
		List params = new ArrayList();
		CoreRows.filter(sql, params, "P.CUSTOMER_ID", custId);
		if (msisdn != null) {
			sql.append(" AND (P.MSISDN = ? OR P.MSISDN IS NULL AND P.CUSTOMER_ID = "
					+ "(SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1))");
			params.add(msisdn);
			params.add(msisdn);
		}
		CoreRows.filter(sql, params, "P.AUTH_FLAG", authFlag < 0 ? null : Integer.valueOf(authFlag));
		CoreRows.filter(sql, params, "P.SRV_CLASS_ID", serviceClassId <= 0 ? null : Integer.valueOf(serviceClassId));
		log.debug("getSrvPermList by " + userName + ": " + msisdn + ", " + custId);
		return qdb(c -> CoreRows.query(c, sql + " ORDER BY P.SRV_CLASS_ID, P.MSISDN NULLS FIRST", rs -> {
			ServicePermission p = new ServicePermission();
			p.setServicePermission(Long.valueOf(rs.getLong("ID")));
			p.setNcst(CoreRows.longValue(rs, "CUSTOMER_ID"));
			p.setMsisdn(rs.getString("MSISDN"));
			p.setService(rs.getInt("SRV_CLASS_ID"), rs.getString("DESCRIPTION"));
			p.setOptout(rs.getInt("AUTH_FLAG"), rs.getInt("AUTH_FLAG") == 1 ? "AUTHORIZED" : "NOT AUTHORIZED");
			p.setSource(rs.getInt("CST_REP_ID"), rs.getString("IS_POOL"));
			p.setDate(rs.getTimestamp("GEN_DATE"));
			p.setUser(rs.getString("USR"));
			return p;
		}, params.toArray()));
	}

	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Corporate authorization operation failed: " + e.getMessage());
			throw new ToskaException("Corporate authorization operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
