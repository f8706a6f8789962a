package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The corporate eco packages: which package (QDB table CORP_ECO_PACKAGE, with its SMS and
 * internet permissions) a corporate line may use, with its credit limit and status flag
 * (CORP_ECO_PACKAGE_PERM), set by a user; and the lines' service permissions (TSRVPERM). Answers
 * are JDBCReturnType: error code 0 done, 1 refused with the message; rows in the result list.
 */
public class CorporateEcoPackageBean extends EJBBase {

	private static final String PERMISSIONS = "SELECT E.MSISDN, E.NCST, E.PACKAGE_ID, K.NAME PACKAGE_NAME, E.CREDIT_LIMIT, "
			+ "E.STATUS_FLAG, K.PERMISSION_SMS, K.PERMISSION_INTERNET, E.USR, E.UPDATE_DATE FROM CORP_ECO_PACKAGE_PERM E "
			+ "JOIN CORP_ECO_PACKAGE K ON K.PACKAGE_ID = E.PACKAGE_ID ";

	public void ejbCreate() {
		log.debug("CorporateEcoPackageBean created");
	}

	/**
	 * Sets the package of each active line of the list (numbers separated by spaces); refused
	 * without a change when a number has no active line. The return value is how many were set.
	 */
	public JDBCReturnType writeMsisdnList(String msisdnList, Integer packageId, Integer credLimit, Integer statusFlag,
			String name) throws ToskaException {
		String[] numbers = msisdnList == null ? new String[0] : msisdnList.trim().split("\\s+");
		return qdb(c -> {
			if (numbers.length == 0 || numbers[0].length() == 0)
				return result("1", "No numbers given", null);
			List lines = new ArrayList();
			List unknown = new ArrayList();
			for (String msisdn : numbers) {
				Long customer = CoreRows.customerOf(c, msisdn);
				if (customer == null)
					unknown.add(msisdn);
				lines.add(new Object[] { msisdn, customer });
			}
			if (!unknown.isEmpty())
				return result("1", "No active line " + String.join(", ", unknown), null);
			return write(c, lines, packageId, credLimit, statusFlag, name);
		});
	}

	/** Sets the package of every active line of the corporate customer. */
	public JDBCReturnType writeMsisdnForCorp(long corpId, Integer packageId, Integer creditLimit, Integer statusFlag,
			String name) throws ToskaException {
		return qdb(c -> {
			List lines = CoreRows.query(c, "SELECT MSISDN, CUSTOMER_ID FROM PRODUCT WHERE CUSTOMER_ID = ? AND STATUS = 1 "
					+ "ORDER BY MSISDN", rs -> new Object[] { rs.getString(1), Long.valueOf(rs.getLong(2)) }, Long.valueOf(corpId));
			if (lines.isEmpty())
				return result("1", "Customer " + corpId + " has no active lines", null);
			return write(c, lines, packageId, creditLimit, statusFlag, name);
		});
	}

	/** The package permissions of the corporate's lines. */
	public JDBCReturnType getCorpPermission(long corpId) throws ToskaException {
		return rows(PERMISSIONS + "WHERE E.NCST = ? ORDER BY E.MSISDN", Long.valueOf(corpId));
	}

	/** The line's permission rows of the service. */
	public JDBCReturnType getTsrvPermForMsisdn(String msisdn, int tsrvId) throws ToskaException {
		return rows("SELECT * FROM TSRVPERM WHERE MSISDN = ? AND SERVICE_ID = ? ORDER BY GEN_DATE DESC", msisdn,
				Integer.valueOf(tsrvId));
	}

	/** The SMS and internet permissions of the line's package. */
	public JDBCReturnType getSmsIntPermForMsisdn(String msisdn) throws ToskaException {
		return rows(PERMISSIONS + "WHERE E.MSISDN = ?", msisdn);
	}

	private JDBCReturnType write(Connection c, List lines, Integer packageId, Integer creditLimit, Integer statusFlag,
			String name) throws SQLException {
		if (CoreRows.value(c, "SELECT 1 FROM CORP_ECO_PACKAGE WHERE PACKAGE_ID = ?", packageId) == null)
			return result("1", "Unknown package " + packageId, null);
		for (Object o : lines) {
			Object[] line = (Object[]) o;
			CoreRows.update(c, "MERGE INTO CORP_ECO_PACKAGE_PERM (MSISDN, NCST, PACKAGE_ID, CREDIT_LIMIT, STATUS_FLAG, USR, "
					+ "UPDATE_DATE) KEY (MSISDN) VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", line[0], line[1], packageId,
					creditLimit, statusFlag, name);
		}
		log.info("Package " + packageId + " set on " + lines.size() + " lines by " + name);
		return result(JDBCReturnType.SUCCESS_CODE, null, String.valueOf(lines.size()));
	}

	private JDBCReturnType rows(String sql, Object... params) throws ToskaException {
		return qdb(c -> {
			JDBCReturnType result = result(JDBCReturnType.SUCCESS_CODE, null, null);
			result.setResultList(new Vector(CoreRows.query(c, sql, CoreRows::map, params)));
			return result;
		});
	}

	private static JDBCReturnType result(String code, String message, String value) {
		JDBCReturnType result = new JDBCReturnType();
		result.setErrorCode(code);
		result.setErrorMessage(message);
		result.setReturnValue(value);
		return result;
	}

	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Corporate eco package operation failed: " + e.getMessage());
			throw new ToskaException("Corporate eco package operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
