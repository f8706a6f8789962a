package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Corporate GPRS provisioning (QDB): the companies provisioned (GPRS_COMPANY, STATUS A started, P
 * stopped), their APNs (GPRS_APN) with the IP pools of each service and variant (GPRS_IP_POOL,
 * IP_START..IP_END), the static IPs of the lines on them (GPRS_STATIC_IP, with the line's APN
 * password) and the GPRS products of the companies (GPRS_COMPANY_PRODUCT). The HashMap answers carry
 * RESULT_CODE (0 done, else one of the codes below) and RESULT_DESC beside their values.
 */
public class GprsProvisioningOperationsBean extends EJBBase {

	static final String RESULT_CODE = "RESULT_CODE", RESULT_DESC = "RESULT_DESC";
	static final int OK = 0, NOT_FOUND = 1, WRONG_STATE = 2, INVALID = 3;
	/** The operations of changeStaticIP. */
	static final int OPER_ADD = 1, OPER_CHANGE = 2, OPER_DELETE = 3;
	static final String STARTED = "A", STOPPED = "P";

	public void ejbCreate() {
		log.debug("GprsProvisioningOperationsBean created");
	}

	/** Starts provisioning of the company, again with the new values when it was stopped. */
	public HashMap startCompany(long companyId, java.sql.Date startDate, String name, int customerType, String address,
			String taxNo, String contactName, String phoneNo, String email, int userId) throws ToskaException {
		if (name == null || name.trim().length() == 0)
			return result(INVALID, "The company name is required");
		return qdb(c -> {
			Object status = CustomerRows.first(c, "SELECT STATUS FROM GPRS_COMPANY WHERE COMPANY_ID = ?", rs -> rs.getString(1), companyId);
			if (STARTED.equals(status))
				return result(WRONG_STATE, "Company " + companyId + " is already started");
			CustomerRows.update(c, "MERGE INTO GPRS_COMPANY (COMPANY_ID, NAME, CUSTOMER_TYPE, ADDRESS, TAX_NO, CONTACT_NAME, "
					+ "PHONE_NO, EMAIL, START_DATE, STOP_DATE, STATUS, USER_ID) KEY (COMPANY_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "NULL, ?, ?)", companyId, name, customerType, address, taxNo, contactName, phoneNo, email,
					startDate == null ? new java.sql.Date(System.currentTimeMillis()) : startDate, STARTED, userId);
			HashMap result = result(OK, "Company " + companyId + " started");
			result.put("COMPANY_ID", Long.valueOf(companyId));
			return result;
		});
	}

	public HashMap stopCompany(int companyId, String applicationType, int userId) throws ToskaException {
		return qdb(c -> {
			Object status = CustomerRows.first(c, "SELECT STATUS FROM GPRS_COMPANY WHERE COMPANY_ID = ?", rs -> rs.getString(1), companyId);
			if (status == null)
				return result(NOT_FOUND, "No company " + companyId);
			if (STOPPED.equals(status))
				return result(WRONG_STATE, "Company " + companyId + " is already stopped");
			CustomerRows.update(c, "UPDATE GPRS_COMPANY SET STATUS = ?, STOP_DATE = CURRENT_DATE, APPLICATION_TYPE = ?, "
					+ "USER_ID = ? WHERE COMPANY_ID = ?", STOPPED, applicationType, userId, companyId);
			return result(OK, "Company " + companyId + " stopped");
		});
	}

	/**
	 * Adds (oper 1), changes (2) or deletes (3) the static IP of the line on an APN of a started
	 * company. The IP must lie in the APN's named pool and be free on the APN; the subnet and
	 * gateway default to the pool's.
	 */
	public HashMap changeStaticIP(String msisdn, String serviceProfile, String newIP, String apnName, String poolName,
			String subnet, String gateway, int oper, String applicationType, String entryType, int userId)
			throws ToskaException {
		if (oper != OPER_ADD && oper != OPER_CHANGE && oper != OPER_DELETE)
			return result(INVALID, "Unknown operation " + oper);
		return qdb(c -> {
			Map apn = (Map) CustomerRows.first(c, "SELECT A.APN_ID, A.COMPANY_ID FROM GPRS_APN A JOIN GPRS_COMPANY C ON "
					+ "C.COMPANY_ID = A.COMPANY_ID WHERE A.APN_NAME = ? AND A.STATUS = ? AND C.STATUS = ?", CustomerRows.MAP,
					apnName, STARTED, STARTED);
			if (apn == null)
				return result(NOT_FOUND, "No open APN " + apnName + " of a started company");
			Object apnId = apn.get("APN_ID");
			Object oldIp = CustomerRows.first(c, "SELECT IP_ADDRESS FROM GPRS_STATIC_IP WHERE MSISDN = ? AND APN_ID = ?",
					rs -> rs.getString(1), msisdn, apnId);
			if (oper == OPER_ADD ? oldIp != null : oldIp == null)
				return result(oper == OPER_ADD ? WRONG_STATE : NOT_FOUND, msisdn + (oldIp == null ? " has no" : " already has a")
						+ " static IP on " + apnName);
			if (oper == OPER_DELETE) {
				CustomerRows.update(c, "DELETE FROM GPRS_STATIC_IP WHERE MSISDN = ? AND APN_ID = ?", msisdn, apnId);
				return result(OK, "Static IP " + oldIp + " of " + msisdn + " deleted");
			}
			Map pool = (Map) CustomerRows.first(c, "SELECT * FROM GPRS_IP_POOL WHERE APN_ID = ? AND POOL_NAME = ?",
					CustomerRows.MAP, apnId, poolName);
			long ip = ip(newIP);
			if (pool == null || ip < 0 || ip < ip((String) pool.get("IP_START")) || ip > ip((String) pool.get("IP_END")))
				return result(INVALID, newIP + " is not an address of pool " + poolName + " of " + apnName);
			if (CustomerRows.first(c, "SELECT 1 FROM GPRS_STATIC_IP WHERE APN_ID = ? AND IP_ADDRESS = ? AND MSISDN <> ?",
					rs -> Boolean.TRUE, apnId, newIP, msisdn) != null)
				return result(WRONG_STATE, newIP + " is already given on " + apnName);
			CustomerRows.update(c, "MERGE INTO GPRS_STATIC_IP (MSISDN, APN_ID, CUSTOMER_ID, POOL_NAME, IP_ADDRESS, SERVICE_PROFILE, "
					+ "SUBNET, GATEWAY, ENTRY_TYPE, APPLICATION_TYPE, USER_ID, UPDATE_DATE) KEY (MSISDN, APN_ID) VALUES (?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", msisdn, apnId, apn.get("COMPANY_ID"), poolName, newIP,
					serviceProfile, subnet == null ? pool.get("SUBNET") : subnet, gateway == null ? pool.get("GATEWAY") : gateway,
					entryType, applicationType, userId);
			HashMap result = result(OK, "Static IP of " + msisdn + " set to " + newIP);
			result.put("OLD_IP", oldIp);
			return result;
		});
	}

	public HashMap getCompanyInfo(long companyId) throws ToskaException {
		Map company = (Map) qdb(c -> CustomerRows.first(c, "SELECT * FROM GPRS_COMPANY WHERE COMPANY_ID = ?", CustomerRows.MAP, companyId));
		if (company == null)
			return result(NOT_FOUND, "No company " + companyId);
		HashMap result = result(OK, "Company found");
		result.putAll(company);
		return result;
	}

	/** The company's APNs under APN_LIST. */
	public HashMap getApnInfo(long companyId) throws ToskaException {
		return list("APN_LIST", "SELECT APN_ID, APN_NAME, STATUS FROM GPRS_APN WHERE COMPANY_ID = ? ORDER BY APN_NAME", companyId);
	}

	/** The pools of the company's APN under POOL_LIST. */
	public HashMap getPoolNameInfo(long companyId, String apnName) throws ToskaException {
		return list("POOL_LIST", "SELECT P.* FROM GPRS_IP_POOL P JOIN GPRS_APN A ON A.APN_ID = P.APN_ID WHERE A.COMPANY_ID = ? "
				+ "AND A.APN_NAME = ? ORDER BY P.POOL_NAME", companyId, apnName);
	}

	/** The static IPs of the subscription's package (of the relation, when given) under IP_LIST. */
	public HashMap getIpInfo(long subscriptionID, String packageNo, String relation) throws ToskaException {
		return getApnStaticIpMsisdnInfo(0, null, packageNo, String.valueOf(subscriptionID), relation, 0);
	}

	/**
	 * The customer's (any, for 0) static IPs under IP_LIST, of the line, package, subscription and
	 * relation given; with MsisdnIP 1 the msisdn argument is the IP address looked for.
	 */
	public HashMap getApnStaticIpMsisdnInfo(long custId, String msisdn, String packageNo, String subscriptionId,
			String relation, int MsisdnIP) throws ToskaException {
		StringBuffer sql = new StringBuffer(STATIC_IPS + " WHERE 1 = 1");
		List params = new Vector();
		filter(sql, params, "S.CUSTOMER_ID", custId == 0 ? null : Long.valueOf(custId));
		filter(sql, params, MsisdnIP == 1 ? "S.IP_ADDRESS" : "S.MSISDN", msisdn);
		filter(sql, params, "S.PACKAGE_NO", packageNo);
		filter(sql, params, "S.SUBSCRIPTION_ID", subscriptionId);
		filter(sql, params, "S.RELATION", relation);
		return list("IP_LIST", sql + " ORDER BY S.MSISDN", params.toArray());
	}

	public String getApnIdFromName(String apnName) throws ToskaException {
		Object id = qdb(c -> CustomerRows.first(c, "SELECT APN_ID FROM GPRS_APN WHERE APN_NAME = ?", rs -> rs.getString(1), apnName));
		return (String) id;
	}

	/**
	 * The customer's products (product i only, when given) in effect at some time between the
	 * dates (dd.MM.yyyy or yyyy-MM-dd; open when null).
	 */
	public Vector getCompanyProducts(Long customerId, Long i, String startDate, String endDate) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM GPRS_COMPANY_PRODUCT WHERE 1 = 1");
		List params = new Vector();
		filter(sql, params, "CUSTOMER_ID", customerId);
		filter(sql, params, "PRODUCT_ID", i);
		if (endDate != null) {
			sql.append(" AND START_DATE <= ?");
			params.add(date(endDate));
		}
		if (startDate != null) {
			sql.append(" AND (END_DATE IS NULL OR END_DATE >= ?)");
			params.add(date(startDate));
		}
		return new Vector(qdb(c -> CustomerRows.query(c, sql + " ORDER BY START_DATE, PRODUCT_ID", CustomerRows.MAP, params.toArray())));
	}

	/** Whether the customer's APN has a pool for the service (and variant, when given). */
	public boolean checkIpRangeForApn(long customerId, String apnName, String serviceId, String variantId)
			throws ToskaException {
		StringBuffer sql = new StringBuffer(POOL_OF);
		List params = new Vector(List.of(Long.valueOf(customerId), apnName, serviceId));
		filter(sql, params, "P.VARIANT_ID", variantId);
		return qdb(c -> CustomerRows.first(c, sql.toString(), rs -> Boolean.TRUE, params.toArray()) != null);
	}

	/** The pool (POOL_NAME, IP_START, IP_END, SUBNET, GATEWAY) of the customer's APN for the service. */
	public HashMap getIpRangeForCompany(long customerId, String apnName, String serviceId) throws ToskaException {
		Map pool = (Map) qdb(c -> CustomerRows.first(c, POOL_OF + " ORDER BY P.POOL_NAME", CustomerRows.MAP, customerId,
				apnName, serviceId));
		if (pool == null)
			return result(NOT_FOUND, "No pool of " + apnName + " for service " + serviceId);
		HashMap result = result(OK, "Pool found");
		result.putAll(pool);
		return result;
	}

	/** The APN password of each of the lines that has one, by number. */
	public HashMap getMisdnPasswords(String[] msisdns) throws ToskaException {
		HashMap passwords = new HashMap();
		if (msisdns == null || msisdns.length == 0)
			return passwords;
		List rows = qdb(c -> CustomerRows.query(c, "SELECT MSISDN, PASSWORD FROM GPRS_STATIC_IP WHERE PASSWORD IS NOT NULL "
				+ "AND MSISDN IN (?" + ", ?".repeat(msisdns.length - 1) + ")", CustomerRows.MAP, (Object[]) msisdns));
		for (Object row : rows)
			passwords.put(((Map) row).get("MSISDN"), ((Map) row).get("PASSWORD"));
		return passwords;
	}

	/** The customer's products in effect today. */
	public Vector getAssignedProductList(long customerId) throws ToskaException {
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT * FROM GPRS_COMPANY_PRODUCT WHERE CUSTOMER_ID = ? AND "
				+ "START_DATE <= CURRENT_DATE AND (END_DATE IS NULL OR END_DATE >= CURRENT_DATE) ORDER BY PRODUCT_ID",
				CustomerRows.MAP, customerId)));
	}

	private static final String STATIC_IPS = "SELECT S.*, A.APN_NAME FROM GPRS_STATIC_IP S JOIN GPRS_APN A ON A.APN_ID = S.APN_ID";

	private static final String POOL_OF = "SELECT P.* FROM GPRS_IP_POOL P JOIN GPRS_APN A ON A.APN_ID = P.APN_ID WHERE "
			+ "A.COMPANY_ID = ? AND A.APN_NAME = ? AND P.SERVICE_ID = ?";

	private HashMap list(String key, String sql, Object... params) throws ToskaException {
		HashMap result = result(OK, null);
		List rows = qdb(c -> CustomerRows.query(c, sql, CustomerRows.MAP, params));
		result.put(RESULT_DESC, rows.size() + " found");
		result.put(key, new Vector(rows));
		return result;
	}

	private HashMap result(int code, String desc) {
		if (code != OK)
			log.debug(desc);
		HashMap result = new HashMap();
		result.put(RESULT_CODE, Integer.valueOf(code));
		result.put(RESULT_DESC, desc);
		return result;
	}

	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	/** The IPv4 address as a number, -1 when it is not one. */
	private static long ip(String address) {
		String[] parts = address == null ? new String[0] : address.trim().split("\\.");
		if (parts.length != 4)
			return -1;
		long value = 0;
		for (String part : parts) {
			try {
				int b = Integer.parseInt(part);
				if (b < 0 || b > 255)
					return -1;
				value = value * 256 + b;
			} catch (NumberFormatException e) {
				return -1;
			}
		}
		return value;
	}

	private static java.sql.Date date(String value) throws ToskaException {
		try {
			String pattern = value.indexOf('-') > 0 ? "yyyy-MM-dd" : "dd.MM.yyyy";
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			return new java.sql.Date(format.parse(value.trim()).getTime());
		} catch (ParseException e) {
			throw new ToskaException("Not a date: " + value);
		}
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("GPRS provisioning failed: " + e.getMessage());
			throw new ToskaException("GPRS provisioning failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
