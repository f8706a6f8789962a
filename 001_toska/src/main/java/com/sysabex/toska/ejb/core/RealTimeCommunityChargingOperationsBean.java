package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Members of the communities charged in real time (QDB RTCC_GROUP_MEMBER: a line in a group for a
 * service type, STATUS 1 active, 0 terminated, with who ended it, from where and when).
 * Results: SUCCESS, NOT_A_MEMBER, INVALID_REQUEST.
 */
public class RealTimeCommunityChargingOperationsBean extends EJBBase {

	public static final String SUCCESS = "0", NOT_A_MEMBER = "1", INVALID_REQUEST = "2";

	public void ejbCreate() {
		log.debug("RealTimeCommunityChargingOperationsBean created");
	}

	/** Ends the line's active membership of the group for the service type. */
	public String terminateConvergentSubscriber(String msisdn, String groupId, String userId, String requestSource,
			int serviceType) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0 || groupId == null || groupId.trim().length() == 0)
			return INVALID_REQUEST;
		Connection conn = getQDBConnection(false);
		try {
			int n = CustomerRows.update(conn, "UPDATE RTCC_GROUP_MEMBER SET STATUS = 0, END_DATE = ?, TERMINATED_BY = ?, "
					+ "REQUEST_SOURCE = ? WHERE GROUP_ID = ? AND MSISDN = ? AND SERVICE_TYPE = ? AND STATUS = 1",
					new Timestamp(System.currentTimeMillis()), userId, requestSource, groupId.trim(), msisdn.trim(),
					serviceType);
			log.info("terminateConvergentSubscriber " + msisdn + " of group " + groupId + " (service type " + serviceType
					+ ") by " + userId + " from " + requestSource + ": " + (n > 0 ? "terminated" : "not a member"));
			return n > 0 ? SUCCESS : NOT_A_MEMBER;
		} catch (SQLException e) {
			log.error("terminateConvergentSubscriber failed: " + e.getMessage());
			throw new ToskaException("Membership could not be terminated: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
