/*
 * Reads a prepaid line's BuzKart subscriptions from the PREP database in one query. The query
 * joins each subscription to its status text, each row becomes a BuzKartServicesRead, and the
 * connection is opened and closed within the call.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.BuzKartServicesRead;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

/**
 * The BuzKart service subscriptions of a prepaid line with the platform's answer to each
 * (PREP PPAS_BUZKART_SERVICE, ppasstatements.schema.sql).
 */
public class BuzKartOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("BuzKartOperationsBean created");
	}

	/** The line's subscriptions as BuzKartServicesRead, newest request first. */
	public Vector getMsisdnServices(String msisdn) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			// The LEFT JOIN keeps subscriptions whose status has no row in PPAS_BUZKART_STATUS;
			// for those, STATUS_DESC comes back null.
			List services = CustomerRows.query(conn, "SELECT S.*, T.DESCRIPTION STATUS_DESC FROM PPAS_BUZKART_SERVICE S LEFT JOIN "
					+ "PPAS_BUZKART_STATUS T ON T.STATUS = S.STATUS WHERE S.MSISDN = ? ORDER BY S.REQUEST_DATE DESC", rs -> {
						BuzKartServicesRead service = new BuzKartServicesRead();
						service.setSrvSubsId(rs.getLong("SRV_SUBS_ID"));
						service.setMsisdn(rs.getString("MSISDN"));
						service.setSrvDescription(rs.getString("SRV_DESCRIPTION"));
						service.setSrvSubsStatus(rs.getString("STATUS"));
						service.setSrvSubsStatusDesc(rs.getString("STATUS_DESC"));
						service.setRequestDate(rs.getTimestamp("REQUEST_DATE"));
						// A null RESPONSE_DATE or ERROR_CODE stays null in the result.
						service.setResponseDate(rs.getTimestamp("RESPONSE_DATE"));
						service.setSrvSubsChannel(rs.getString("CHANNEL"));
						service.setErrorCode(rs.getString("ERROR_CODE"));
						service.setErrorDescription(rs.getString("ERROR_DESCRIPTION"));
						return service;
					}, msisdn);
			return new Vector(services);
		} catch (SQLException e) {
			log.error("getMsisdnServices failed: " + e.getMessage());
			// The SQL failure is logged, then rethrown as a ToskaException that names the line and
			// keeps the cause; the finally block still closes the connection.
			throw new ToskaException("BuzKart services of " + msisdn + " could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
