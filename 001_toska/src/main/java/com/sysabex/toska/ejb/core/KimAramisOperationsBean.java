package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The "who called" (Kim Aramis) service's subscribers (QDB KIM_ARAMIS_SUBSCRIBER): the TTR
 * attribute of a subscriber number, the ring time after which an unanswered call is taken by the
 * service.
 */
public class KimAramisOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("KimAramisOperationsBean created");
	}

	/** Sets the TTR of a subscriber of the service; an unknown subscriber is refused. */
	public void updateKimAramisTtrAttribute(String subnumber, String ttr) throws ToskaException {
		if (write(subnumber, ttr, "UPDATE KIM_ARAMIS_SUBSCRIBER SET TTR = ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE SUBNUMBER = ?") == 0)
			throw new ToskaException("No Kim Aramis subscriber " + subnumber);
	}

	/** The batch form: sets the TTR, adding the subscriber when the service does not have it yet. */
	public void batchUpdateKimAramisTtrAttribute(String subnumber, String ttr) throws ToskaException {
		write(subnumber, ttr, "MERGE INTO KIM_ARAMIS_SUBSCRIBER (TTR, UPDATE_DATE, SUBNUMBER) KEY (SUBNUMBER) VALUES "
				+ "(?, CURRENT_TIMESTAMP, ?)");
	}

	/** The subscriber's TTR; null when the number is not a subscriber. */
	public String readKimAramisTtrAttribute(String subnumber) throws ToskaException {
		return (String) qdb(c -> CustomerRows.first(c, "SELECT TTR FROM KIM_ARAMIS_SUBSCRIBER WHERE SUBNUMBER = ?",
				rs -> rs.getString(1), required(subnumber)));
	}

	private int write(String subnumber, String ttr, String sql) throws ToskaException {
		String number = required(subnumber);
		if (ttr == null || ttr.trim().length() == 0)
			throw new ToskaException("No TTR value for " + number);
		int n = ((Integer) qdb(c -> Integer.valueOf(CustomerRows.update(c, sql, ttr.trim(), number)))).intValue();
		log.info("Kim Aramis TTR of " + number + " set to " + ttr + " (" + n + ")");
		return n;
	}

	private static String required(String subnumber) throws ToskaException {
		if (subnumber == null || subnumber.trim().length() == 0)
			throw new ToskaException("The subscriber number is required");
		return subnumber.trim();
	}

	private Object qdb(CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Kim Aramis operation failed: " + e.getMessage());
			throw new ToskaException("Kim Aramis operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
