package com.sysabex.toska.ejb.ota;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The OTA services a corporate line may use, as its company has switched them on for it
 * (QDB CORPORATE_OTA_SERVICE, ota.schema.sql).
 */
public class CorporateOtaBean extends EJBBase {

	public void ejbCreate() {
		log.debug("CorporateOtaBean created");
	}

	/** True when the service is switched on (STATUS 1) for the line; false when off or not given to it. */
	public boolean isServiceEnabled(long gsmNo, int serviceId) throws OTAException {
		Connection conn = null;
		try {
			conn = getQDBConnection(false);
			Object status = CustomerRows.first(conn, "SELECT STATUS FROM CORPORATE_OTA_SERVICE WHERE GSM_NO = ? AND SERVICE_ID = ?",
					rs -> Integer.valueOf(rs.getInt(1)), String.valueOf(gsmNo), Integer.valueOf(serviceId));
			log.debug("isServiceEnabled: service " + serviceId + " of " + gsmNo + " has status " + status);
			return Integer.valueOf(1).equals(status);
		} catch (SQLException | ToskaException e) {
			log.error("isServiceEnabled failed: " + e.getMessage());
			throw new OTAException("OTA service " + serviceId + " of " + gsmNo + " could not be read: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}
}
