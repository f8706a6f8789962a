package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ProductResult;
import com.sysabex.toska.model.ProductResultList;
import com.sysabex.toska.model.TCKNResult;
import com.sysabex.toska.util.core.MernisIntegrationUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the lines registered to an identity: a TC identity number (TCKN), a passport or tax
 * number, a contract or a BSCS customer. Identities are the customers' own numbers (CUSTOMER) and
 * their valid identity documents (CUSTOMER_ID_INFO, ID_TYPE 1 TCKN, 2 passport, 3 tax number).
 */
public class TCKNSearchBean extends EJBBase {

	/** CUSTOMER_ID_INFO.ID_TYPE values. */
	static final int ID_TCKN = 1, ID_PASSPORT = 2, ID_TAX_NO = 3;

	/** resultCode when no identity was given to search by. */
	static final int NO_CRITERION = -1;

	private static final String CUSTOMERS_OF_DOCUMENT = "SELECT CUSTOMER_ID FROM CUSTOMER_ID_INFO WHERE ID_TYPE = ? "
			+ "AND ID_NO = ? AND STATUS = 1";

	private static final String PRODUCTS = "SELECT P.ID, P.CUSTOMER_ID, P.MSISDN, P.CONTRACT_ID, P.PRODUCT_TYPE, "
			+ "P.PAYMENT_TYPE, P.STATUS, P.ACTIVATION_DATE, L.DESCRIPTION FROM PRODUCT P LEFT JOIN CUSTOMER_CODE_LIST L "
			+ "ON L.CATEGORY = 'PRODUCT_STATUS' AND L.CODE = P.STATUS WHERE P.CUSTOMER_ID IN (%s) ORDER BY P.ID";

	public void ejbCreate() {
		log.debug("TCKNSearchBean created");
	}

	/**
	 * The numbers of the lines not deactivated of the customers with the TCKN; with a type, only
	 * the lines of that payment type (1 postpaid, 2 prepaid).
	 */
	public TCKNResult getMsisdnListForTCKN(long tckn, Integer type) throws ToskaException {
		TCKNResult result = new TCKNResult();
		result.setTckn(tckn);
		List msisdns = qdb(conn -> {
			List ids = customersOf(conn, "CITIZEN_NO", ID_TCKN, String.valueOf(tckn));
			if (ids.isEmpty())
				return ids;
			List params = new ArrayList(ids);
			params.add(CustomerRows.DEACTIVATED);
			String sql = "SELECT DISTINCT MSISDN FROM PRODUCT WHERE CUSTOMER_ID IN (" + marks(ids.size())
					+ ") AND STATUS <> ?";
			if (type != null) {
				sql += " AND PAYMENT_TYPE = ?";
				params.add(type);
			}
			return CustomerRows.query(conn, sql + " ORDER BY MSISDN", rs -> rs.getString(1), params.toArray());
		});
		result.setMsisdnList((String[]) msisdns.toArray(new String[msisdns.size()]));
		found(result, !msisdns.isEmpty(), "No line is registered to " + tckn);
		return result;
	}

	/**
	 * The products of the customer found by the TCKN, else by the contract, else by the BSCS
	 * customer id (through its BSCS contracts).
	 */
	public ProductResultList getProductInfoByTckn(Long tckn, Long coid, Long bscsCusId) throws ToskaException {
		if (tckn == null && coid == null && bscsCusId == null)
			return noCriterion("A TCKN, contract or customer id is required");
		List contracts = tckn == null && coid == null ? run(getBSCSConnection(false), conn -> CustomerRows
				.query(conn, "SELECT CO_ID FROM CONTRACT_ALL WHERE CUSTOMER_ID = ?", rs -> rs.getLong(1), bscsCusId))
				: null;
		return qdb(conn -> {
			List ids;
			if (tckn != null)
				ids = customersOf(conn, "CITIZEN_NO", ID_TCKN, String.valueOf(tckn));
			else if (coid != null)
				ids = CustomerRows.query(conn, "SELECT DISTINCT CUSTOMER_ID FROM PRODUCT WHERE CONTRACT_ID = ?",
						rs -> rs.getLong(1), coid);
			else
				ids = contracts.isEmpty() ? contracts : CustomerRows.query(conn, "SELECT DISTINCT CUSTOMER_ID FROM "
						+ "PRODUCT WHERE CONTRACT_ID IN (" + marks(contracts.size()) + ")", rs -> rs.getLong(1),
						contracts.toArray());
			return products(conn, ids);
		});
	}

	/**
	 * The products of the customers with the identity number, passport or tax number (every one
	 * given must match), of the customer type when one is given.
	 */
	public ProductResultList getProductInfoByIdentity(String identityNo, String passport, String taxPayerNo,
			Integer customerType_Id) throws ToskaException {
		if (empty(identityNo) && empty(passport) && empty(taxPayerNo))
			return noCriterion("An identity, passport or tax number is required");
		return qdb(conn -> {
			List ids = null;
			ids = retain(ids, empty(identityNo) ? null : customersOf(conn, "CITIZEN_NO", ID_TCKN, identityNo.trim()));
			ids = retain(ids, empty(passport) ? null : customersOf(conn, null, ID_PASSPORT, passport.trim()));
			ids = retain(ids, empty(taxPayerNo) ? null : customersOf(conn, "TAX_NO", ID_TAX_NO, taxPayerNo.trim()));
			if (customerType_Id != null && !ids.isEmpty())
				ids = CustomerRows.query(conn, "SELECT ID FROM CUSTOMER WHERE CUSTOMER_TYPE = ? AND ID IN ("
						+ marks(ids.size()) + ")", rs -> rs.getLong(1), prepend(customerType_Id, ids));
			return products(conn, ids);
		});
	}

	private ProductResultList products(Connection conn, List customerIds) throws SQLException {
		ProductResultList result = new ProductResultList();
		if (!customerIds.isEmpty())
			for (Object row : CustomerRows.query(conn, String.format(PRODUCTS, marks(customerIds.size())),
					TCKNSearchBean::productResult, customerIds.toArray()))
				result.getList().add((ProductResult) row);
		found(result, !result.getList().isEmpty(), "No product found for the identity");
		log.debug("products: " + result.getList().size() + " of customers " + customerIds);
		return result;
	}

	private static ProductResult productResult(ResultSet rs) throws SQLException {
		ProductResult p = new ProductResult();
		p.setNprd(rs.getLong("ID"));
		p.setNcst(rs.getLong("CUSTOMER_ID"));
		String msisdn = rs.getString("MSISDN");
		p.setTkey1prd(msisdn == null ? null : Long.valueOf(msisdn));
		long contract = rs.getLong("CONTRACT_ID");
		p.setTkey2prd(rs.wasNull() ? null : Long.valueOf(contract));
		p.setCtypeprd(CustomerRows.integer(rs, "PRODUCT_TYPE"));
		p.setCpaymenttype(CustomerRows.integer(rs, "PAYMENT_TYPE"));
		p.setCstatprd(CustomerRows.integer(rs, "STATUS"));
		p.setCstatprddesc(rs.getString("DESCRIPTION"));
		p.setDgeneprd(rs.getDate("ACTIVATION_DATE"));
		return p;
	}

	/** Customer ids with the number as a valid document of the type or in the CUSTOMER column (if any). */
	static List customersOf(Connection conn, String column, int idType, String number) throws SQLException {
		if (column == null)
			return CustomerRows.query(conn, CUSTOMERS_OF_DOCUMENT, rs -> rs.getLong(1), idType, number);
		return CustomerRows.query(conn, CUSTOMERS_OF_DOCUMENT + " UNION SELECT ID FROM CUSTOMER WHERE " + column
				+ " = ?", rs -> rs.getLong(1), idType, number, number);
	}

	/** The ids in both lists; a null list stands for no restriction. */
	private static List retain(List ids, List more) {
		if (more == null)
			return ids;
		if (ids == null)
			return more;
		ids.retainAll(more);
		return ids;
	}

	private static Object[] prepend(Object first, List rest) {
		List all = new ArrayList();
		all.add(first);
		all.addAll(rest);
		return all.toArray();
	}

	private static void found(com.sysabex.toska.model.util.OperationResult result, boolean found, String notFound) {
		result.setResultCode(found ? MernisIntegrationUtils.OPERATION_SUCCESSFUL
				: MernisIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND);
		result.setResultDescription(found ? "OK" : notFound);
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	static String marks(int count) {
		StringBuffer s = new StringBuffer("?");
		for (int i = 1; i < count; i++)
			s.append(", ?");
		return s.toString();
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("TCKN search failed: " + e.getMessage());
			throw new ToskaException("TCKN search failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static ProductResultList noCriterion(String description) {
		ProductResultList result = new ProductResultList();
		result.setResultCode(NO_CRITERION);
		result.setResultDescription(description);
		return result;
	}
}
