package com.sysabex.toska.ejb.uccs;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.ppas.PPASOperations;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Finds which interface serves a number: a line of the prepaid platform (an active PPAS_SUBSCRIBER
 * row in PREP) is served by PPASOperations, a number on a UCC contract (BSCS) by UCAPIOperations.
 */
public class UtilOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("UtilOperationsBean created");
	}

	/** The class path (full name) of the interface that serves the number. */
	public String findClasspath(String msisdn) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("msisdn must be given");
		if (exists(getPREPConnection(false), "SELECT 1 FROM PPAS_SUBSCRIBER WHERE MSISDN = ? AND STATUS <> 'D'", msisdn))
			return PPASOperations.class.getName();
		if (exists(getBSCSConnection(false), "SELECT 1 FROM CONTR_SERVICES_CAP CS JOIN DIRECTORY_NUMBER DN ON DN.DN_ID = CS.DN_ID "
				+ "WHERE DN.DN_NUM = ? AND CS.CS_DEACTIV_DATE IS NULL", msisdn))
			return UCAPIOperations.class.getName();
		throw new ToskaException("No line with number " + msisdn);
	}

	private boolean exists(Connection conn, String sql, String msisdn) throws ToskaException {
		try {
			return CustomerRows.first(conn, sql, rs -> Boolean.TRUE, msisdn) != null;
		} catch (SQLException e) {
			log.error("findClasspath failed: " + e.getMessage());
			throw new ToskaException("findClasspath failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
