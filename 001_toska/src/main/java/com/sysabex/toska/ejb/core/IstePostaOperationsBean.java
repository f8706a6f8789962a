/*
 * Reads and writes IstePosta product rows in QDB and checks whether a customer has an active
 * CCSI_ACCOUNT row. Every database access goes through qdb, which opens a QDB connection per call,
 * runs the lambda, wraps SQLException in ToskaException and closes the connection.
 * createNewProduct validates the product, then calls hasCcsiAccount on its own connection, and
 * only then takes a sequence id and inserts the row on a second connection.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.isteposta.IstePostaProduct;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * IstePosta (e-mail) products of customers (QDB ISTEPOSTA_PRODUCT; STATUS 1 active, 0 closed). A
 * customer can have them only with an active account on the customer self-service site
 * (CCSI_ACCOUNT).
 */
public class IstePostaOperationsBean extends EJBBase {

	public static final int ACTIVE = 1, CLOSED = 0;

	public void ejbCreate() {
		log.debug("IstePostaOperationsBean created");
	}

	public boolean hasCcsiAccount(int custId) throws ToskaException {
		// Only an account row with STATUS 1 counts. The mapper returns a non-null marker, so any
		// match gives true.
		return qdb(c -> CustomerRows.first(c, "SELECT 1 FROM CCSI_ACCOUNT WHERE CUST_ID = ? AND STATUS = 1", rs -> "",
				Integer.valueOf(custId))) != null;
	}

	/** The product, or null when there is none with the id. */
	public IstePostaProduct getIstePostaProduct(int istePostaProductId) throws ToskaException {
		return (IstePostaProduct) qdb(c -> CustomerRows.first(c, "SELECT * FROM ISTEPOSTA_PRODUCT WHERE ISTEPOSTA_PRODUCT_ID = ?",
				rs -> {
					IstePostaProduct p = new IstePostaProduct();
					p.setIstePostaProductId(rs.getInt("ISTEPOSTA_PRODUCT_ID"));
					p.setCustId(rs.getInt("CUST_ID"));
					p.setMsisdn(rs.getString("MSISDN"));
					p.setProductType(rs.getString("PRODUCT_TYPE"));
					p.setStatus(rs.getInt("STATUS"));
					p.setCreateDate(rs.getTimestamp("CREATE_DATE"));
					p.setUserName(rs.getString("USER_NAME"));
					return p;
				}, Integer.valueOf(istePostaProductId)));
	}

	/** Adds the product for a customer with a self-service account; returns its new id. */
	public int createNewProduct(IstePostaProduct product) throws ToskaException {
		// These checks come before any database access, so a null product or a missing line or
		// type fails without opening a connection. The customer id is checked only through the
		// account lookup.
		if (product == null || product.getMsisdn() == null || product.getProductType() == null)
			throw new ToskaException("createNewProduct: the line and the product type are required");
		if (!hasCcsiAccount(product.getCustId()))
			throw new ToskaException("Customer " + product.getCustId() + " has no self-service account");
		int id = ((Number) qdb(c -> {
			// The id is taken from ISTEPOSTA_PRODUCT_SEQ on the same connection that inserts the
			// row. It is returned from the lambda so it stays available after the connection
			// closes, and intValue narrows it to an int.
			long next = CustomerRows.nextId(c, "ISTEPOSTA_PRODUCT_SEQ");
			CustomerRows.update(c, "INSERT INTO ISTEPOSTA_PRODUCT (ISTEPOSTA_PRODUCT_ID, CUST_ID, MSISDN, PRODUCT_TYPE, STATUS, "
					+ "CREATE_DATE, USER_NAME) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?)", Long.valueOf(next),
					Integer.valueOf(product.getCustId()), product.getMsisdn(), product.getProductType(),
					Integer.valueOf(product.getStatus()), product.getUserName());
			return Long.valueOf(next);
		})).intValue();
		log.info("createNewProduct: " + product.getProductType() + " " + id + " for " + product.getMsisdn());
		return id;
	}

	/** Sets the product's status as the product's user; returns the rows changed (0: no such product). */
	public int updateProductStatus(IstePostaProduct product) throws ToskaException {
		// The product's STATUS is set to whatever the caller put in it, and its userName is
		// recorded as UPDATE_USER.
		if (product == null)
			throw new ToskaException("updateProductStatus: no product");
		// An unknown id changes no rows and returns 0 without an exception, so callers must check
		// the count.
		int n = ((Integer) qdb(c -> Integer.valueOf(CustomerRows.update(c, "UPDATE ISTEPOSTA_PRODUCT SET STATUS = ?, UPDATE_USER = ?, "
				+ "UPDATE_DATE = CURRENT_TIMESTAMP WHERE ISTEPOSTA_PRODUCT_ID = ?", Integer.valueOf(product.getStatus()),
				product.getUserName(), Integer.valueOf(product.getIstePostaProductId()))))).intValue();
		log.info("updateProductStatus: " + product.getIstePostaProductId() + " -> " + product.getStatus() + " (" + n + ")");
		return n;
	}

	/**
	 * Work is used raw here, so each caller casts the returned Object to the type its lambda
	 * produced.
	 */
	private Object qdb(CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("IstePosta operation failed: " + e.getMessage());
			throw new ToskaException("IstePosta operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
