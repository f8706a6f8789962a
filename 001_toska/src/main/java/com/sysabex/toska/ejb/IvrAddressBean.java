package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.IvrAddress;
import com.sysabex.toska.model.WSIvrAddress;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * The e-mail addresses the IVR sends to for a customer (NCST, the QDB customer id), one a customer
 * agreement party (CUSAGPAR), kept in QDB table IVR_ADDRESS.
 */
public class IvrAddressBean extends EJBBase {

	private static final String ADDRESSES = "SELECT CUSAGPAR, EMAIL FROM IVR_ADDRESS WHERE NCST = ? "
			+ "AND EMAIL IS NOT NULL ORDER BY CUSAGPAR";

	public void ejbCreate() {
		log.debug("IvrAddressBean created");
	}

	/**
	 * The addresses of the product's customer: RESULT_WRONG_NCST when no customer has the product,
	 * RESULT_EMAIL_NOT_EXIST when its customer has no address.
	 */
	public WSIvrAddress getIvrAddresses(long productId) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			Object ncst = CustomerRows.first(conn, "SELECT CUSTOMER_ID FROM PRODUCT WHERE ID = ? AND CUSTOMER_ID IS NOT NULL",
					rs -> rs.getLong(1), productId);
			if (ncst == null)
				return new WSIvrAddress(WSIvrAddress.RESULT_WRONG_NCST, null);
			List list = CustomerRows.query(conn, ADDRESSES, rs -> new IvrAddress(rs.getInt(1), rs.getString(2)), ncst);
			log.debug("getIvrAddresses: product " + productId + ", customer " + ncst + ": " + list.size() + " addresses");
			if (list.isEmpty())
				return new WSIvrAddress(WSIvrAddress.RESULT_EMAIL_NOT_EXIST, null);
			return new WSIvrAddress(WSIvrAddress.RESULT_SUCCESS, (IvrAddress[]) list.toArray(new IvrAddress[list.size()]));
		} catch (SQLException e) {
			throw failure("getIvrAddresses", e);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * The addresses of the customer with the code, joined by ';' as a mail recipient list; null
	 * when it has none.
	 */
	public String getIvrAuthEmailAddresses(String custCode) throws ToskaException {
		if (custCode == null || custCode.trim().length() == 0)
			throw new ToskaException("custCode is required");
		Connection conn = getQDBConnection(false);
		try {
			Object ncst = CustomerRows.first(conn, "SELECT ID FROM CUSTOMER WHERE CUSTOMER_CODE = ?", rs -> rs.getLong(1),
					custCode.trim());
			if (ncst == null)
				throw new ToskaException("No customer with code " + custCode);
			StringBuffer to = new StringBuffer();
			for (Object address : CustomerRows.query(conn, ADDRESSES, rs -> rs.getString(2), ncst))
				to.append(to.length() > 0 ? ";" : "").append(address);
			return to.length() == 0 ? null : to.toString();
		} catch (SQLException e) {
			throw failure("getIvrAuthEmailAddresses", e);
		} finally {
			closeConnection(conn);
		}
	}

	private ToskaException failure(String method, SQLException e) {
		log.error(method + " failed: " + e.getMessage());
		return new ToskaException("IVR addresses could not be read: " + e.getMessage(), e);
	}
}
