package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The identities kept from becoming customers: TC identity and tax numbers in RESTRICTED_CUSTOMER
 * (QDB), each restricted from START_DATE while END_DATE is null or later.
 */
public class RestrictedCustomerSearchBean extends EJBBase {

	public void ejbCreate() {
		log.debug("RestrictedCustomerSearchBean created");
	}

	/** The TC identity and tax numbers (Strings) restricted now, in order. */
	public ArrayList readRestrictedCustomerList() throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			ArrayList list = new ArrayList(CustomerRows.query(conn, "SELECT DISTINCT ID_NO FROM RESTRICTED_CUSTOMER "
					+ "WHERE START_DATE <= SYSDATE AND (END_DATE IS NULL OR END_DATE > SYSDATE) ORDER BY ID_NO",
					rs -> rs.getString(1)));
			log.debug("readRestrictedCustomerList: " + list.size() + " identities");
			return list;
		} catch (SQLException e) {
			log.error("readRestrictedCustomerList failed: " + e.getMessage());
			throw new ToskaException("Restricted customers could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
