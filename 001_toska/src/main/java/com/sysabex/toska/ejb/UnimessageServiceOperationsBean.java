/*
 * Manages Unimessage subscriptions of GSM lines in QDB, keeping the number pool and the
 * subscription rows in step. activateUnimessage checks that the line has no active subscription,
 * claims a free number by moving it from F to U, then inserts an active subscription.
 * deactivateUnimessage closes the active subscription and returns its number to F. readUMHistory
 * and readUMStatus read subscriptions through SELECT and the unimessage mapper. Every method runs
 * its SQL through qdb on one connection per call.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Unimessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

/**
 * Unimessage, the unified messaging (fax and voice mail to e-mail) number of a GSM line. An
 * activation takes a free number of the pool (UNIMESSAGE_NUMBER) and opens a subscription
 * (UNIMESSAGE_SUBSCRIPTION, STATUS A); a deactivation closes it (D) and frees the number. The
 * subscriptions are the service's history.
 */
public class UnimessageServiceOperationsBean extends EJBBase {

	/**
	 * The LEFT JOIN keeps subscriptions without a matching profile, with PROFILE_DESC null;
	 * callers append WHERE and ORDER BY.
	 */
	private static final String SELECT = "SELECT S.GSM_NO, S.UM_NO, S.NAME, S.LASTNAME, S.EMAIL, S.PROFILE_ID, "
			+ "P.DESCRIPTION PROFILE_DESC, S.STATUS, S.ACT_USER, S.ACT_DATE, S.DEACT_USER, S.DEACT_DATE "
			+ "FROM UNIMESSAGE_SUBSCRIPTION S LEFT JOIN UNIMESSAGE_PROFILE P ON P.ID = S.PROFILE_ID ";

	public void ejbCreate() {
		log.debug("UnimessageServiceOperationsBean created");
	}

	/**
	 * Opens the line's subscription with its requested number (UMNo) or the first free one.
	 * @return the Unimessage number given.
	 */
	public String activateUnimessage(Unimessage unimessage) throws ToskaException {
		String gsmNo = required("GSM number", unimessage.getGSMNo());
		Code profile = unimessage.getProfile();
		String umNo = qdb(c -> {
			// This check runs first, so no pool number is claimed for a line that already has an
			// active subscription.
			if (CustomerRows.first(c, "SELECT 1 FROM UNIMESSAGE_SUBSCRIPTION WHERE GSM_NO = ? AND STATUS = 'A'", rs -> "", gsmNo) != null)
				throw new ToskaException("Unimessage is already active on " + gsmNo);
			// A given profile must exist; with no profile, PROFILE_ID is stored as NULL.
			if (profile != null && CustomerRows.first(c, "SELECT 1 FROM UNIMESSAGE_PROFILE WHERE ID = ?", rs -> "",
					Integer.valueOf(profile.getValue())) == null)
				throw new ToskaException("Unknown Unimessage profile " + profile.getValue());
			// A requested number must itself be free; otherwise the lowest free UM_NO is taken,
			// e.g. 5001 when 5001 and 5003 are free.
			String number = unimessage.getUMNo() != null && unimessage.getUMNo().trim().length() > 0
					? (String) CustomerRows.first(c, "SELECT UM_NO FROM UNIMESSAGE_NUMBER WHERE UM_NO = ? AND STATUS = 'F'",
							rs -> rs.getString(1), unimessage.getUMNo().trim())
					: (String) CustomerRows.first(c, "SELECT UM_NO FROM UNIMESSAGE_NUMBER WHERE STATUS = 'F' ORDER BY UM_NO",
							rs -> rs.getString(1));
			if (number == null)
				throw new ToskaException(unimessage.getUMNo() == null ? "No free Unimessage number"
						: "Unimessage number " + unimessage.getUMNo() + " is not free");
			// The update claims the number only while it is still F. A count of 0 means it was
			// taken after the select, and activation stops before inserting.
			if (CustomerRows.update(c, "UPDATE UNIMESSAGE_NUMBER SET STATUS = 'U' WHERE UM_NO = ? AND STATUS = 'F'", number) == 0)
				throw new ToskaException("Unimessage number " + number + " is not free");
			Date date = unimessage.getActivationDate() == null ? new Date() : unimessage.getActivationDate();
			CustomerRows.update(c, "INSERT INTO UNIMESSAGE_SUBSCRIPTION (ID, GSM_NO, UM_NO, NAME, LASTNAME, EMAIL, PROFILE_ID, "
					+ "STATUS, ACT_USER, ACT_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, 'A', ?, ?)",
					Long.valueOf(CustomerRows.nextId(c, "UNIMESSAGE_SUBSCRIPTION_SEQ")), gsmNo, number, unimessage.getName(),
					unimessage.getLastname(), unimessage.getEmail(), profile == null ? null : Integer.valueOf(profile.getValue()),
					unimessage.getActUsername(), date);
			return number;
		});
		log.info("activateUnimessage: " + gsmNo + " got " + umNo);
		return umNo;
	}

	/** Closes the active subscription of the line (or, no GSM number given, of the Unimessage number). */
	public void deactivateUnimessage(Unimessage unimessage) throws ToskaException {
		// A non-blank GSM number takes precedence; required fails when both numbers are blank.
		boolean byGsm = unimessage.getGSMNo() != null && unimessage.getGSMNo().trim().length() > 0;
		String key = byGsm ? unimessage.getGSMNo().trim() : required("GSM or Unimessage number", unimessage.getUMNo());
		Date date = unimessage.getDeactivationDate() == null ? new Date() : unimessage.getDeactivationDate();
		qdb(c -> {
			// The column name comes from the byGsm flag, not from input. The row's id and number
			// feed the two updates below.
			Object[] active = (Object[]) CustomerRows.first(c, "SELECT ID, UM_NO FROM UNIMESSAGE_SUBSCRIPTION WHERE "
					+ (byGsm ? "GSM_NO" : "UM_NO") + " = ? AND STATUS = 'A'", rs -> new Object[] { Long.valueOf(rs.getLong(1)),
							rs.getString(2) }, key);
			if (active == null)
				throw new ToskaException("No active Unimessage on " + key);
			CustomerRows.update(c, "UPDATE UNIMESSAGE_SUBSCRIPTION SET STATUS = 'D', DEACT_USER = ?, DEACT_DATE = ? WHERE ID = ?",
					unimessage.getDeactUsername(), date, active[0]);
			// The number is freed by UM_NO alone; the count is returned only to give the lambda a
			// value.
			return Integer.valueOf(CustomerRows.update(c, "UPDATE UNIMESSAGE_NUMBER SET STATUS = 'F' WHERE UM_NO = ?", active[1]));
		});
		log.info("deactivateUnimessage: " + key);
	}

	/**
	 * The activations (type Unimessage.ACTIVATION) or deactivations (DEACTIVATION) made in the
	 * period; a missing bound leaves that side open.
	 */
	public Collection readUMHistory(Date startDate, Date endDate, int type) throws ToskaException {
		if (type != Unimessage.ACTIVATION && type != Unimessage.DEACTIVATION)
			throw new ToskaException("Unknown Unimessage history type " + type);
		String column = type == Unimessage.ACTIVATION ? "S.ACT_DATE" : "S.DEACT_DATE";
		// A missing start becomes the epoch and a missing end 9999-12-31, so BETWEEN works with
		// one side open; both bounds are inclusive.
		Timestamp start = startDate == null ? new Timestamp(0) : new Timestamp(startDate.getTime());
		Timestamp end = endDate == null ? Timestamp.valueOf("9999-12-31 00:00:00") : new Timestamp(endDate.getTime());
		return qdb(c -> CustomerRows.query(c, SELECT + "WHERE " + column + " BETWEEN ? AND ? ORDER BY " + column,
				rs -> unimessage(rs, type), start, end));
	}

	/**
	 * The latest subscription of the GSM number (firstText) or, when that is not given, of the
	 * Unimessage number (secondText): ACTIVATION while it is active, DEACTIVATION once closed, and
	 * IDLE with only the given numbers when there was none.
	 */
	public Unimessage readUMStatus(String firstText, String secondText) throws ToskaException {
		boolean byGsm = firstText != null && firstText.trim().length() > 0;
		String key = byGsm ? firstText.trim() : required("GSM or Unimessage number", secondText);
		// ORDER BY S.ID DESC makes first return the newest subscription; STATUS A maps to
		// ACTIVATION and any other status to DEACTIVATION.
		Unimessage status = qdb(c -> (Unimessage) CustomerRows.first(c, SELECT + "WHERE S." + (byGsm ? "GSM_NO" : "UM_NO")
				+ " = ? ORDER BY S.ID DESC", rs -> unimessage(rs, "A".equals(rs.getString("STATUS")) ? Unimessage.ACTIVATION
						: Unimessage.DEACTIVATION), key));
		// With no subscription, the inputs are echoed back untrimmed with action IDLE instead of
		// null.
		if (status == null) {
			status = new Unimessage();
			status.setGSMNo(firstText);
			status.setUMNo(secondText);
			status.setAction(Unimessage.IDLE);
		}
		return status;
	}

	private static Unimessage unimessage(ResultSet rs, int action) throws SQLException {
		Unimessage um = new Unimessage();
		um.setGSMNo(rs.getString("GSM_NO"));
		um.setUMNo(rs.getString("UM_NO"));
		um.setName(rs.getString("NAME"));
		um.setLastname(rs.getString("LASTNAME"));
		um.setEmail(rs.getString("EMAIL"));
		// A Code is built only when the profile id is not null, pairing it with the joined
		// description.
		Integer profile = CustomerRows.integer(rs, "PROFILE_ID");
		if (profile != null)
			um.setProfile(new Code(profile.intValue(), rs.getString("PROFILE_DESC")));
		um.setActUsername(rs.getString("ACT_USER"));
		um.setActivationDate(rs.getTimestamp("ACT_DATE"));
		um.setDeactUsername(rs.getString("DEACT_USER"));
		um.setDeactivationDate(rs.getTimestamp("DEACT_DATE"));
		um.setAction(action);
		return um;
	}

	private static String required(String name, String value) throws ToskaException {
		if (value == null || value.trim().length() == 0)
			throw new ToskaException(name + " must be given");
		return value.trim();
	}

	/**
	 * SQLException is logged and wrapped; a ToskaException from the work, such as the activation
	 * checks, passes through, and the connection is closed either way.
	 */
	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Unimessage operation failed: " + e.getMessage());
			throw new ToskaException("Unimessage operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
