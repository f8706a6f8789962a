package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Finds customers, each with its product list, by the keys of their lines (MSISDN, SIM, IMSI, IMEI,
 * contract, VPN, short number), of the customer (tax number, customer code, name) or of billing
 * (BSCS directory numbers and invoices), and reads a customer's products.
 */
public class CustomerProductQueryBean extends EJBBase {

	/** Tabs of the product list screen: lines not deactivated, or deactivated ones. */
	public static final String ACTIVE_TAB = "ACTIVE", PASSIVE_TAB = "PASSIVE";

	/** Most customers a name search returns. */
	private static final int MAX_NAME_SEARCH_ROWS = 100;

	private static final String BSCS_CUSTOMERS_OF_MSISDN = "SELECT DISTINCT CA.CUSTOMER_ID FROM CONTRACT_ALL CA "
			+ "JOIN CONTR_SERVICES_CAP CS ON CS.CO_ID = CA.CO_ID JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID "
			+ "WHERE DN.DN_NUM = ? AND CS.CS_DEACTIV_DATE IS NULL";

	public void ejbCreate() {
		log.debug("CustomerProductQueryBean created");
	}

	public Vector getProducts(Customer customer, Integer taskId) throws ToskaException {
		int customerId = required(customer).getId();
		if (taskId == null)
			return qdb(conn -> products(conn, "P.CUSTOMER_ID = ?", customerId));
		return qdb(conn -> products(conn, "P.CUSTOMER_ID = ? AND P.PRODUCT_TYPE IN "
				+ "(SELECT PRODUCT_TYPE FROM TASK_PRODUCT_TYPE WHERE TASK_ID = ?)", customerId, taskId));
	}

	/** The customer's latest product with the MSISDN, whatever its status; null if none. */
	public GSM getProductOfMSISDN(Customer customer, String msisdn) throws ToskaException {
		return last(qdb(conn -> products(conn, "P.CUSTOMER_ID = ? AND P.MSISDN = ?", required(customer).getId(),
				required("msisdn", msisdn))));
	}

	/** The customer's active product with the MSISDN; null if none. */
	public GSM getActiveProductOfMSISDN(Customer customer, String msisdn) throws ToskaException {
		return last(qdb(conn -> products(conn, "P.CUSTOMER_ID = ? AND P.MSISDN = ? AND P.STATUS = ?",
				required(customer).getId(), required("msisdn", msisdn), CustomerRows.ACTIVE)));
	}

	/** Every customer that has or had a line with the MSISDN. */
	public Customer[] searchByMSISDN(String msisdn) throws ToskaException {
		return byProduct("MSISDN", msisdn);
	}

	/** The customers whose line with the MSISDN is not deactivated. */
	public Customer[] queryByMSISDN(String msisdn) throws ToskaException {
		return customers("C.ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS <> ?)",
				required("msisdn", msisdn), CustomerRows.DEACTIVATED);
	}

	/** The customers of the BSCS contracts that hold the MSISDN now. */
	public Customer[] searchByMSISDNBscs(String msisdn) throws ToskaException {
		return customersByIds(bscsIds(BSCS_CUSTOMERS_OF_MSISDN, required("msisdn", msisdn)));
	}

	/** As searchByMSISDNBscs(msisdn), for the given customer only. */
	public Customer[] searchByMSISDNBscs(long customerId, String msisdn) throws ToskaException {
		return customersByIds(bscsIds(BSCS_CUSTOMERS_OF_MSISDN + " AND CA.CUSTOMER_ID = ?", required("msisdn", msisdn),
				customerId));
	}

	public Customer[] searchByTaxNo(String taxNo) throws ToskaException {
		return customers("C.TAX_NO = ?", required("taxNo", taxNo));
	}

	public Customer[] searchBySIM(String sim) throws ToskaException {
		return byProduct("SIM_NO", sim);
	}

	public Customer[] searchByIMSI(String imsi) throws ToskaException {
		return byProduct("IMSI", imsi);
	}

	public Customer[] searchByIMEI(String imei) throws ToskaException {
		return byProduct("IMEI", imei);
	}

	/** The customer billed with the BSCS invoice. */
	public Customer[] searchByInvoiceNo(String invoiceNo) throws ToskaException {
		return customersByIds(bscsIds("SELECT CUSTOMER_ID FROM CUSTOMER_INVOICE WHERE INVOICE_NO = ?",
				required("invoiceNo", invoiceNo)));
	}

	public Customer[] searchByContractID(Integer contractID) throws ToskaException {
		return byProduct("CONTRACT_ID", contractID);
	}

	public Customer[] searchByVPNID(String vpnId) throws ToskaException {
		return byProduct("VPN_ID", vpnId);
	}

	/**
	 * Customers matching every criterion given: name and info are the start of the first (or
	 * company) name and of the last name, '*' standing for any text; code1 is the TC identity
	 * number, code2 the tax number; city, critical level, organization type and customer type
	 * match exactly. At least one criterion is needed; at most MAX_NAME_SEARCH_ROWS are returned.
	 */
	public Customer[] searchByName(String name, String info, String city, String code1, String code2,
			String crititcalLevel, String orgType, String custType, User user) throws ToskaException {
		StringBuffer where = new StringBuffer("1 = 1");
		List params = new ArrayList();
		criterion(where, params, "UPPER(C.NAME) LIKE ?", pattern(name));
		criterion(where, params, "UPPER(C.LAST_NAME) LIKE ?", pattern(info));
		criterion(where, params, "UPPER(C.CITY) = ?", empty(city) ? null : city.trim().toUpperCase());
		criterion(where, params, "C.CITIZEN_NO = ?", code1);
		criterion(where, params, "C.TAX_NO = ?", code2);
		criterion(where, params, "C.CRITICAL_LEVEL = ?", crititcalLevel);
		criterion(where, params, "C.ORG_TYPE = ?", orgType);
		criterion(where, params, "C.CUSTOMER_TYPE = ?", empty(custType) ? null : number("custType", custType));
		if (params.isEmpty())
			throw new ToskaException("searchByName needs at least one criterion");
		log.info("searchByName by " + (user == null ? null : user.getUid()) + ": " + params);
		where.append(" ORDER BY C.ID FETCH FIRST " + MAX_NAME_SEARCH_ROWS + " ROWS ONLY");
		return customers(where.toString(), params.toArray());
	}

	/**
	 * The customers of the lines with the short number; with a contract id, only within the VPN
	 * of that contract's line.
	 */
	public Customer[] searchByShortNumber(String shortNumber, String contractId) throws ToskaException {
		String lines = "C.ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE SHORT_NUMBER = ? AND STATUS <> ?";
		if (empty(contractId))
			return customers(lines + ")", required("shortNumber", shortNumber), CustomerRows.DEACTIVATED);
		return customers(lines + " AND VPN_ID = (SELECT VPN_ID FROM PRODUCT WHERE CONTRACT_ID = ?))",
				required("shortNumber", shortNumber), CustomerRows.DEACTIVATED, number("contractId", contractId));
	}

	public Customer[] searchByCustomerCode(String custCode) throws ToskaException {
		return customers("C.CUSTOMER_CODE = ?", required("custCode", custCode));
	}

	/** Whether the roaming confirmation with these values was recorded (customer name in any case). */
	public boolean checkValidConfirmationRecord(String xmlTransId, String resultCode, String roamingTransId,
			String customerName, String msisdn) throws ToskaException {
		return qdb(conn -> CustomerRows.first(conn, "SELECT 1 FROM ROAMING_CONFIRMATION WHERE XML_TRANS_ID = ? "
				+ "AND RESULT_CODE = ? AND ROAMING_TRANS_ID = ? AND UPPER(CUSTOMER_NAME) = UPPER(?) AND MSISDN = ?",
				rs -> Boolean.TRUE, required("xmlTransId", xmlTransId), resultCode, roamingTransId, customerName,
				msisdn) != null);
	}

	/**
	 * The customer's products matching every filter given: the customer's status, activation on or
	 * after agrmntActDate, payment type code (tyCode), MSISDN, cancel reason, product type, and the
	 * tab (ACTIVE_TAB: not deactivated, PASSIVE_TAB: deactivated, other: all).
	 */
	public List findCustomerProducts(Long customerId, String customerStatus, java.sql.Date agrmntActDate,
			String tyCode, String msisdn, String cancelReasonCode, Integer productTypeCode, String selectedTab)
			throws ToskaException {
		StringBuffer where = new StringBuffer("P.CUSTOMER_ID = ?");
		List params = new ArrayList();
		params.add(required("customerId", customerId));
		criterion(where, params, "EXISTS (SELECT 1 FROM CUSTOMER C WHERE C.ID = P.CUSTOMER_ID AND C.STATUS = ?)",
				empty(customerStatus) ? null : number("customerStatus", customerStatus));
		criterion(where, params, "P.ACTIVATION_DATE >= ?", agrmntActDate);
		criterion(where, params, "P.PAYMENT_TYPE = ?", empty(tyCode) ? null : number("tyCode", tyCode));
		criterion(where, params, "P.MSISDN = ?", msisdn);
		criterion(where, params, "P.CANCEL_REASON = ?", cancelReasonCode);
		criterion(where, params, "P.PRODUCT_TYPE = ?", productTypeCode);
		if (ACTIVE_TAB.equalsIgnoreCase(selectedTab))
			criterion(where, params, "P.STATUS <> ?", CustomerRows.DEACTIVATED);
		else if (PASSIVE_TAB.equalsIgnoreCase(selectedTab))
			criterion(where, params, "P.STATUS = ?", CustomerRows.DEACTIVATED);
		return new ArrayList(qdb(conn -> products(conn, where.toString(), params.toArray())));
	}

	/** The customer with the id, without its products; null if none. */
	public Customer searchByNcst(Long ncstId) throws ToskaException {
		return (Customer) qdb(conn -> CustomerRows.first(conn, CustomerRows.CUSTOMER_SELECT + "WHERE C.ID = ?",
				CustomerRows::customer, required("ncstId", ncstId)));
	}

	public Customer[] searchByNcstWithProducts(long custNcitId) throws ToskaException {
		return customers("C.ID = ?", custNcitId);
	}

	public int getActiveProdCount(Long customerId) throws ToskaException {
		return qdb(conn -> ((Number) CustomerRows.first(conn, "SELECT COUNT(*) FROM PRODUCT WHERE CUSTOMER_ID = ? "
				+ "AND STATUS = ?", rs -> rs.getInt(1), required("customerId", customerId), CustomerRows.ACTIVE))
				.intValue());
	}

	/** The customer's products of the given types (none: any) in the service group (null: any). */
	public Vector getProductsWithProductTypesAndTserGroup(Customer customer, Integer[] productTypes,
			Integer tserGroup) throws ToskaException {
		StringBuffer where = new StringBuffer("P.CUSTOMER_ID = ?");
		List params = new ArrayList();
		params.add(required(customer).getId());
		if (productTypes != null && productTypes.length > 0) {
			where.append(" AND P.PRODUCT_TYPE IN (").append(placeholders(productTypes.length)).append(")");
			for (Integer type : productTypes)
				params.add(type);
		}
		criterion(where, params, "P.TSER_GROUP = ?", tserGroup);
		return qdb(conn -> products(conn, where.toString(), params.toArray()));
	}

	private Customer[] byProduct(String column, Object value) throws ToskaException {
		return customers("C.ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE " + column + " = ?)", required(column, value));
	}

	private Customer[] customersByIds(List ids) throws ToskaException {
		if (ids.isEmpty())
			return new Customer[0];
		return customers("C.ID IN (" + placeholders(ids.size()) + ")", ids.toArray());
	}

	/** The customers matching the condition on C, in id order, each with all its products. */
	private Customer[] customers(String condition, Object... params) throws ToskaException {
		String sql = CustomerRows.CUSTOMER_SELECT + "WHERE " + condition
				+ (condition.contains("ORDER BY") ? "" : " ORDER BY C.ID");
		return qdb(conn -> {
			List list = CustomerRows.query(conn, sql, CustomerRows::customer, params);
			for (Object customer : list)
				((Customer) customer).setProducts(products(conn, "P.CUSTOMER_ID = ?", ((Customer) customer).getId()));
			log.debug("customers: " + list.size() + " for " + condition);
			return (Customer[]) list.toArray(new Customer[list.size()]);
		});
	}

	private static Vector products(Connection conn, String condition, Object... params) throws SQLException {
		return new Vector(CustomerRows.query(conn, CustomerRows.PRODUCT_SELECT + "WHERE " + condition + " ORDER BY P.ID",
				CustomerRows::product, params));
	}

	private List bscsIds(String sql, Object... params) throws ToskaException {
		return run(getBSCSConnection(false), conn -> CustomerRows.query(conn, sql, rs -> rs.getLong(1), params));
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Customer product query failed: " + e.getMessage());
			throw new ToskaException("Customer product query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static GSM last(Vector products) {
		return products.isEmpty() ? null : (GSM) products.lastElement();
	}

	private static Customer required(Customer customer) throws ToskaException {
		return (Customer) required("customer", customer);
	}

	private static Object required(String name, Object value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private static boolean empty(String value) {
		return value == null || value.trim().length() == 0;
	}

	private static Long number(String name, String value) throws ToskaException {
		try {
			return Long.valueOf(value.trim());
		} catch (NumberFormatException e) {
			throw new ToskaException(name + " is not a number: " + value);
		}
	}

	/** "AB*" and "AB" both give "AB%": the start of the text, '*' for any text. */
	private static String pattern(String value) {
		if (empty(value))
			return null;
		String p = value.trim().toUpperCase().replace('*', '%');
		return p.endsWith("%") ? p : p + "%";
	}

	private static void criterion(StringBuffer where, List params, String condition, Object value) {
		if (value != null && !(value instanceof String && empty((String) value))) {
			where.append(" AND ").append(condition);
			params.add(value);
		}
	}

	private static String placeholders(int count) {
		StringBuffer s = new StringBuffer("?");
		for (int i = 1; i < count; i++)
			s.append(", ?");
		return s.toString();
	}
}
