package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The code trees the customer information tool offers (QDB CIT_PROFILE): profiles (KIND P) whose
 * high values (no PARENT_ID) hold low values, segments (S) whose general segments hold sub
 * segments, and usage types (U). A row with a CUSTOMER_TYPE applies to that customer type only.
 * Each answer is a Vector of rows (ID, PARENT_ID, NAME, DESCRIPTION) in ORDER_NO order.
 */
public class CITProfileOperationsBean extends EJBBase {

	static final String PROFILE = "P", SEGMENT = "S", USAGE = "U";

	private static final String SELECT = "SELECT ID, PARENT_ID, NAME, DESCRIPTION FROM CIT_PROFILE WHERE KIND = ? ";
	private static final String OF_TYPE = "AND (CUSTOMER_TYPE IS NULL OR CUSTOMER_TYPE = ?) ";

	public void ejbCreate() {
		log.debug("CITProfileOperationsBean created");
	}

	public Vector getProfileValuesByCustomerType(int userType) throws ToskaException {
		return rows(SELECT + "AND PARENT_ID IS NULL " + OF_TYPE, PROFILE, userType);
	}

	public Vector getLowProfileValuesByHighProfile(int pindId) throws ToskaException {
		return rows(SELECT + "AND PARENT_ID = ? ", PROFILE, pindId);
	}

	public Vector getGeneralSegmentData() throws ToskaException {
		return rows(SELECT + "AND PARENT_ID IS NULL ", SEGMENT);
	}

	public Vector getSubSegmentData() throws ToskaException {
		return rows(SELECT + "AND PARENT_ID IS NOT NULL ", SEGMENT);
	}

	public Vector getUsageTypesByCustomerType(int type) throws ToskaException {
		return rows(SELECT + OF_TYPE, USAGE, type);
	}

	private Vector rows(String sql, Object... params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return new Vector(CustomerRows.query(conn, sql + "ORDER BY PARENT_ID, ORDER_NO, ID", CustomerRows.MAP, params));
		} catch (SQLException e) {
			log.error("CIT profile read failed: " + e.getMessage());
			throw new ToskaException("CIT profile read failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
