/*
 * Reads the counter transfers a line sent or received from the PREP database. Both public reads
 * delegate to one helper, and the helper differs between them only in the GSM column it filters
 * on. The helper opens a PREP connection and runs one parameterised query. It maps each row to a
 * CounterTransfer carrying a status Code, and it releases the connection in a finally block. SQL
 * errors are logged and rethrown as ToskaException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CounterTransfer;
import com.sysabex.toska.model.GSM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

/**
 * Counter (prepaid credit unit) transfers a line sent or received, from PREP's COUNTER_TRANSFER.
 */
public class CounterOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("CounterOperationsBean created");
	}

	/** The transfers the line sent between the dates (either may be null), oldest first. */
	public Vector readCounterSendHistory(GSM gsm, Date startDate, Date endDate) throws ToskaException {
		// The column name is concatenated into the SQL text rather than bound, so only these
		// literal column names reach it.
		return history("SENDER_GSM", gsm, startDate, endDate);
	}

	/** The transfers the line received between the dates (either may be null), oldest first. */
	public Vector readCounterReceiveHistory(GSM gsm, Date startDate, Date endDate) throws ToskaException {
		return history("RECEIVER_GSM", gsm, startDate, endDate);
	}

	/**
	 * Fails with ToskaException before any connection is taken when the GSM or its number is
	 * missing; otherwise returns a possibly empty Vector.
	 */
	private Vector history(String column, GSM gsm, Date startDate, Date endDate) throws ToskaException {
		if (gsm == null || gsm.getGsmNumber() == null)
			throw new ToskaException("No GSM number given");
		Connection conn = null;
		try {
			conn = getPREPConnection(false);
			// COALESCE(?, t.MESSAGE_TIME) turns a null bound date into the row's own time, so that
			// side of the range always holds. For example, with a null start and a given end, only
			// the upper bound filters. The LEFT JOIN keeps transfers whose status has no
			// description row, and t.ID orders transfers with equal times.
			try (PreparedStatement ps = conn.prepareStatement("SELECT t.SENDER_GSM, t.RECEIVER_GSM, t.COUNTER_COUNT, t.MESSAGE, "
					+ "t.MESSAGE_TIME, t.STATUS, s.DESCRIPTION FROM COUNTER_TRANSFER t LEFT JOIN COUNTER_TRANSFER_STATUS s "
					+ "ON s.ID = t.STATUS WHERE t." + column + " = ? AND t.MESSAGE_TIME >= COALESCE(?, t.MESSAGE_TIME) "
					+ "AND t.MESSAGE_TIME <= COALESCE(?, t.MESSAGE_TIME) ORDER BY t.MESSAGE_TIME, t.ID")) {
				ps.setString(1, gsm.getGsmNumber());
				// java.util.Date is wrapped in a Timestamp so the bound value keeps its
				// milliseconds; null stays a SQL NULL, which the COALESCE above relies on.
				ps.setTimestamp(2, startDate == null ? null : new Timestamp(startDate.getTime()));
				ps.setTimestamp(3, endDate == null ? null : new Timestamp(endDate.getTime()));
				Vector transfers = new Vector();
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						CounterTransfer transfer = new CounterTransfer();
						transfer.setSenderGSM(rs.getString(1));
						transfer.setReceiverGSM(rs.getString(2));
						// JDBC getInt returns 0 for a SQL NULL count, and the same holds for the
						// status id on the next lines.
						transfer.setCounterCount(rs.getInt(3));
						transfer.setMessage(rs.getString(4));
						transfer.setMessageTime(rs.getTimestamp(5));
						transfer.setStatus(new Code(rs.getInt(6), rs.getString(7)));
						transfers.add(transfer);
					}
				}
				log.debug("Counter history " + column + " " + gsm.getGsmNumber() + ": " + transfers.size() + " transfers");
				return transfers;
			}
		} catch (SQLException e) {
			log.error("Counter history could not be read: " + e.getMessage());
			throw new ToskaException("Counter history could not be read: " + e.getMessage(), e);
		} finally {
			// conn is still null when getPREPConnection itself threw, so there is nothing to
			// close.
			if (conn != null)
				closeConnection(conn);
		}
	}
}
