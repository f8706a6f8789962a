package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.VpeServicesNotification;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Notifications of a customer's VPE (free unit) packages: a notification (VPE_NOTIFICATION_DEF)
 * belongs to a package and its service code, and is activated (A) or deactivated (D) on each
 * active contract of the customer (VPE_NOTIFICATION). Every change is kept in
 * VPE_NOTIFICATION_HISTORY with the status it replaced. BSCS data.
 */
public class VpeServicesNotificationBean extends EJBBase {

	public static final String ACTIVE = "A", DEACTIVE = "D";

	private static final String HISTORY = "SELECT H.CO_ID, D.VPE_PACK_ID, D.SNCODE, H.STATUS, H.OLD_STATUS, H.CHANGE_DATE "
			+ "FROM VPE_NOTIFICATION_HISTORY H JOIN VPE_NOTIFICATION_DEF D ON D.NOTIFICATION_ID = H.NOTIFICATION_ID "
			+ "WHERE H.CUSTOMER_ID = ? AND H.NOTIFICATION_ID = ? ORDER BY H.ID";

	public void ejbCreate() {
		log.debug("VpeServicesNotificationBean created");
	}

	/**
	 * Sets the notification to the status (A or D) on every active contract of the customer.
	 * @return the number of contracts whose status changed.
	 */
	public int vpeServNotifyActDeact(long customerId, int notificationId, String status) throws ToskaException {
		String newStatus = status == null ? "" : status.trim().toUpperCase();
		if (!ACTIVE.equals(newStatus) && !DEACTIVE.equals(newStatus))
			throw new ToskaException("Notification status must be A or D: " + status);
		Long customer = Long.valueOf(customerId);
		Integer notification = Integer.valueOf(notificationId);
		int changed = bscs(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM VPE_NOTIFICATION_DEF WHERE NOTIFICATION_ID = ?", rs -> "", notification) == null)
				throw new ToskaException("Unknown notification " + notificationId);
			int count = 0;
			List contracts = CustomerRows.query(c, "SELECT CO_ID FROM CONTRACT_ALL WHERE CUSTOMER_ID = ? AND CH_STATUS = 'a' "
					+ "ORDER BY CO_ID", rs -> Long.valueOf(rs.getLong(1)), customer);
			for (Object coId : contracts) {
				String old = (String) CustomerRows.first(c, "SELECT STATUS FROM VPE_NOTIFICATION WHERE CO_ID = ? AND NOTIFICATION_ID = ?",
						rs -> rs.getString(1), coId, notification);
				if (newStatus.equals(old))
					continue;
				if (old == null)
					CustomerRows.update(c, "INSERT INTO VPE_NOTIFICATION (CO_ID, NOTIFICATION_ID, CUSTOMER_ID, STATUS, CHANGE_DATE) "
							+ "VALUES (?, ?, ?, ?, SYSDATE)", coId, notification, customer, newStatus);
				else
					CustomerRows.update(c, "UPDATE VPE_NOTIFICATION SET STATUS = ?, CHANGE_DATE = SYSDATE WHERE CO_ID = ? "
							+ "AND NOTIFICATION_ID = ?", newStatus, coId, notification);
				CustomerRows.update(c, "INSERT INTO VPE_NOTIFICATION_HISTORY (ID, CUSTOMER_ID, NOTIFICATION_ID, CO_ID, OLD_STATUS, "
						+ "STATUS, CHANGE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", Long.valueOf(CustomerRows.nextId(c, "VPE_NOTIFICATION_SEQ")),
						customer, notification, coId, old, newStatus, new Date());
				count++;
			}
			return Integer.valueOf(count);
		}).intValue();
		log.info("vpeServNotifyActDeact: notification " + notificationId + " " + newStatus + " on " + changed
				+ " contracts of customer " + customerId);
		return changed;
	}

	/** The number of the customer's active contracts on which the notification is active. */
	public int checkNotification(long customerId, int notificationId) throws ToskaException {
		return bscs(c -> (Number) CustomerRows.first(c, "SELECT COUNT(*) FROM VPE_NOTIFICATION N JOIN CONTRACT_ALL A "
				+ "ON A.CO_ID = N.CO_ID WHERE N.CUSTOMER_ID = ? AND N.NOTIFICATION_ID = ? AND N.STATUS = ? AND A.CH_STATUS = 'a'",
				rs -> Integer.valueOf(rs.getInt(1)), Long.valueOf(customerId), Integer.valueOf(notificationId), ACTIVE)).intValue();
	}

	/**
	 * The changes of the notification on the customer's contracts, oldest first: each with the
	 * status it set, the one it replaced and, as validTo, when the replaced one ended.
	 */
	public Vector getNotificationHistory(long customerId, int notificationId) throws ToskaException {
		return bscs(c -> new Vector(CustomerRows.query(c, HISTORY, VpeServicesNotificationBean::history, Long.valueOf(customerId),
				Integer.valueOf(notificationId))));
	}

	private static VpeServicesNotification history(ResultSet rs) throws SQLException {
		VpeServicesNotification n = new VpeServicesNotification();
		n.setCoId(rs.getLong("CO_ID"));
		n.setVpePackId(rs.getInt("VPE_PACK_ID"));
		n.setSnCode(CustomerRows.integer(rs, "SNCODE"));
		n.setStatus(rs.getString("STATUS"));
		n.setOldStatus(rs.getString("OLD_STATUS"));
		n.setStatusDesc(ACTIVE.equals(n.getStatus()) ? "Active" : "Deactive");
		n.setValidTo(rs.getTimestamp("CHANGE_DATE"));
		return n;
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("VPE notification operation failed: " + e.getMessage());
			throw new ToskaException("VPE notification operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
