package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The CSI flag of a customer (QDB CUSTOMER.CSI_FLAG, 0 when never set). A change is written to the
 * customer's field history CIT_HISTORY under the field name CSI_FLAG, with the user and channel.
 */
public class CITOperationsBean extends EJBBase {

	static final String FIELD = "CSI_FLAG";

	public void ejbCreate() {
		log.debug("CITOperationsBean created");
	}

	public int getCsiFlag(int customerId) throws ToskaException {
		return qdb(c -> flag(c, customerId));
	}

	/** Sets the flag and logs the change; returns 1 when it changed, 0 when it already had that value. */
	public int updateCsiFlag(int customerId, int csiFlag, String userName, int channelId) throws ToskaException {
		return qdb(c -> {
			int old = flag(c, customerId);
			if (old != csiFlag) {
				CustomerRows.update(c, "UPDATE CUSTOMER SET CSI_FLAG = ?, UPDATED_BY = ?, UPDATE_DATE = CURRENT_TIMESTAMP "
						+ "WHERE ID = ?", csiFlag, userName, customerId);
				CustomerRows.update(c, "INSERT INTO CIT_HISTORY (NCITHIST, NCST, REAL_DATE, REAL_USER, CCHANCON, OLD_VALUE, "
						+ "NEW_VALUE, TCOLUFRM) VALUES (?, ?, CURRENT_TIMESTAMP, ?, ?, ?, ?, ?)", CustomerRows.nextId(c,
						"CIT_HISTORY_SEQ"), customerId, userName, channelId, String.valueOf(old), String.valueOf(csiFlag), FIELD);
				log.info("CSI flag of customer " + customerId + " changed from " + old + " to " + csiFlag + " by " + userName);
			}
			return old != csiFlag ? 1 : 0;
		});
	}

	private static int flag(Connection c, int customerId) throws SQLException, ToskaException {
		Object[] flag = (Object[]) CustomerRows.first(c, "SELECT CSI_FLAG FROM CUSTOMER WHERE ID = ?",
				rs -> new Object[] { rs.getObject(1) }, customerId);
		if (flag == null)
			throw new ToskaException("No customer " + customerId);
		return flag[0] == null ? 0 : ((Number) flag[0]).intValue();
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("CSI flag operation failed: " + e.getMessage());
			throw new ToskaException("CSI flag operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
