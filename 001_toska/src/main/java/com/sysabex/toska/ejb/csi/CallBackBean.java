/*
 * Keeps the call centre's predefined call-back list in QDB. Inserts first check the call time and
 * number formats, then look for an entry with the same segment, time and number, and only insert
 * when there is none. A delete that removes no row is reported as an error. Each method runs its
 * statements through qdb, which opens a QDB connection, turns an SQLException into a
 * ToskaException and always closes the connection.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The predefined call-back list of the call centre (QDB CALLBACK_PREDEFINED): for each customer
 * segment, the numbers a representative calls back at a time of day (HH:mm).
 */
public class CallBackBean extends EJBBase {

	/**
	 * Whole-string match of 00:00 to 23:59: "23:59" passes, while "24:00" and "9:30" fail because
	 * the hour needs two digits.
	 */
	private static final String TIME = "([01][0-9]|2[0-3]):[0-5][0-9]";

	public void ejbCreate() {
		log.debug("CallBackBean created");
	}

	public void insertPredefinedList(String myRep, String custSegment, String callTime, String phoneNo) throws ToskaException {
		// Checked before any connection is opened; the number must be 7 to 15 digits with no sign
		// or spaces, while the segment and representative are not checked.
		if (callTime == null || !callTime.matches(TIME) || phoneNo == null || !phoneNo.matches("[0-9]{7,15}"))
			throw new ToskaException("A call time (HH:mm) and a phone number are required");
		qdb(c -> {
			// An entry is a duplicate only when segment, time and number all match, so the same
			// number may appear at another time or in another segment.
			if (CustomerRows.first(c, "SELECT 1 FROM CALLBACK_PREDEFINED WHERE CUST_SEGMENT = ? AND CALL_TIME = ? AND PHONE_NO = ?",
					rs -> Boolean.TRUE, custSegment, callTime, phoneNo) != null)
				throw new ToskaException(phoneNo + " is already called back at " + callTime + " for segment " + custSegment);
			return CustomerRows.update(c, "INSERT INTO CALLBACK_PREDEFINED (CUST_SEGMENT, CALL_TIME, PHONE_NO, MY_REP, CREATE_DATE) "
					+ "VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)", custSegment, callTime, phoneNo, myRep);
		});
	}

	public void deletePredefinedList(String custSegment, String callTime, String phoneNo) throws ToskaException {
		// n is the count of deleted rows, so zero means no entry matched all three values.
		int n = qdb(c -> CustomerRows.update(c, "DELETE FROM CALLBACK_PREDEFINED WHERE CUST_SEGMENT = ? AND CALL_TIME = ? "
				+ "AND PHONE_NO = ?", custSegment, callTime, phoneNo));
		if (n == 0)
			throw new ToskaException("No call back of " + phoneNo + " at " + callTime + " for segment " + custSegment);
	}

	/** The segment's entries (CALL_TIME, PHONE_NO, MY_REP, CREATE_DATE maps) by time and number. */
	public ArrayList readPredefinedList(String custSegment) throws ToskaException {
		return new ArrayList(qdb(c -> CustomerRows.query(c, "SELECT CALL_TIME, PHONE_NO, MY_REP, CREATE_DATE FROM "
				+ "CALLBACK_PREDEFINED WHERE CUST_SEGMENT = ? ORDER BY CALL_TIME, PHONE_NO", CustomerRows.MAP, custSegment)));
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Call back list operation failed: " + e.getMessage());
			throw new ToskaException("Call back list operation failed: " + e.getMessage(), e);
		} finally {
			// Runs after both a result and an exception, so no path leaves the connection open.
			closeConnection(conn);
		}
	}
}
