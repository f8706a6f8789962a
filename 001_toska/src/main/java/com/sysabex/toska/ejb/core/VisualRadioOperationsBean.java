package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Visual radio services: the lines' subscriptions to a service (QDB table VR_SERVICE_SUBSCRIPTION,
 * status 1 active) and the device models a service runs on (VR_SERVICE_DEVICE_MODEL). Rows come
 * back as maps of column name to value.
 */
public class VisualRadioOperationsBean extends EJBBase {

	private static final int ACTIVE = 1;

	public void ejbCreate() {
		log.debug("VisualRadioOperationsBean created");
	}

	/** The subscriptions matching the given values; a null value matches any. */
	public Vector getServiceSubscriptions(Integer serviceId, Integer subscriberType, Integer subscriptionStatusId)
			throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT ID, SERVICE_ID, MSISDN, NCST_ID, SUBSCRIBER_TYPE, "
				+ "SUBSCRIPTION_STATUS_ID, START_DATE, END_DATE FROM VR_SERVICE_SUBSCRIPTION WHERE 1 = 1");
		List params = new ArrayList();
		filter(sql, params, "SERVICE_ID", serviceId);
		filter(sql, params, "SUBSCRIBER_TYPE", subscriberType);
		filter(sql, params, "SUBSCRIPTION_STATUS_ID", subscriptionStatusId);
		sql.append(" ORDER BY ID");
		return rows(sql.toString(), CustomerRows.MAP, params.toArray());
	}

	/** The numbers of the corporate customer's active lines that have no active subscription. */
	public Vector getUnsubscribedCorpMsisdns(long ncstId) throws ToskaException {
		return rows("SELECT P.MSISDN FROM PRODUCT P WHERE P.CUSTOMER_ID = ? AND P.STATUS = 1 AND NOT EXISTS (SELECT 1 "
				+ "FROM VR_SERVICE_SUBSCRIPTION S WHERE S.MSISDN = P.MSISDN AND S.SUBSCRIPTION_STATUS_ID = ?) ORDER BY P.MSISDN",
				rs -> rs.getString(1), Long.valueOf(ncstId), Integer.valueOf(ACTIVE));
	}

	/** The device models the service runs on. */
	public Vector getServiceDeviceModels(int serviceId) throws ToskaException {
		return rows("SELECT SERVICE_ID, MODEL_ID, BRAND, MODEL FROM VR_SERVICE_DEVICE_MODEL WHERE SERVICE_ID = ? "
				+ "ORDER BY BRAND, MODEL", CustomerRows.MAP, Integer.valueOf(serviceId));
	}

	private Vector rows(String sql, CustomerRows.Row row, Object... params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return new Vector(CustomerRows.query(conn, sql, row, params));
		} catch (SQLException e) {
			log.error("Visual radio query failed: " + e.getMessage());
			throw new ToskaException("Visual radio query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	/** Adds "AND column = ?" with the value when it is not null. */
	private static void filter(StringBuffer sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}
}
