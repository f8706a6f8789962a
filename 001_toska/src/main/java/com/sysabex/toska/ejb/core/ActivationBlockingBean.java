package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Activation blocking: a person's request, with a document (evrak), that no line is activated on
 * a number in a system (dblink), kept in QDB table ACTIVATION_BLOCK (STATUS 1 in force, 0 deleted;
 * EVRAK_STATUS 0 waiting, 1 approved, 2 rejected, a rejected document blocks nothing) with its
 * history in ACTIVATION_BLOCK_HIST; and the dismissed register of lines and identities refused
 * new contracts (DISMISSED, STATUS 1 in force until END_DATE, 0 cancelled). Rows are answered as
 * maps of column name to value.
 */
public class ActivationBlockingBean extends EJBBase {

	/** Query types of query and check: by number, by identity number, by document id. */
	public static final int BY_MSISDN = 1, BY_TC_KIMLIK = 2, BY_EVRAK = 3;

	public static final int EVRAK_WAITING = 0, EVRAK_APPROVED = 1, EVRAK_REJECTED = 2;

	private static final String IN_FORCE = "STATUS = 1 AND (END_DATE IS NULL OR END_DATE > CURRENT_TIMESTAMP)";

	public void ejbCreate() {
		log.debug("ActivationBlockingBean created");
	}

	/** The blocks in force whose number, identity number or document id (quaryType) is the query. */
	public ArrayList query(int quaryType, String query) throws ToskaException {
		return rows("SELECT * FROM ACTIVATION_BLOCK WHERE STATUS = 1 AND " + column(quaryType) + " = ? ORDER BY EVRAK_ID",
				key(quaryType, query));
	}

	public ArrayList queryHist(String msisdn, int dblinkId) throws ToskaException {
		return rows("SELECT * FROM ACTIVATION_BLOCK_HIST WHERE MSISDN = ? AND DBLINK_ID = ? ORDER BY ACTION_DATE, EVRAK_ID",
				msisdn, Integer.valueOf(dblinkId));
	}

	/** Blocks the number in the system for the person; returns the document id, its status waiting. */
	public String insert(int dblinkId, String msisdn, String name, String surname, String tcKimlik, String adres,
			String il, String ilce, String email, String userId) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("insert: no number given");
		if (tcKimlik == null || !tcKimlik.matches("[1-9]\\d{10}"))
			throw new ToskaException("insert: invalid identity number " + tcKimlik);
		Integer dblink = Integer.valueOf(dblinkId);
		return qdb(c -> {
			if (CoreRows.value(c, "SELECT EVRAK_ID FROM ACTIVATION_BLOCK WHERE DBLINK_ID = ? AND MSISDN = ? AND STATUS = 1",
					dblink, msisdn) != null)
				throw new ToskaException("Number " + msisdn + " is already blocked in system " + dblinkId);
			Long evrakId = Long.valueOf(CoreRows.nextId(c, "ACTIVATION_BLOCK_SEQ"));
			CoreRows.update(c, "INSERT INTO ACTIVATION_BLOCK (EVRAK_ID, DBLINK_ID, MSISDN, NAME, SURNAME, TC_KIMLIK, ADDRESS, "
					+ "CITY, DISTRICT, EMAIL, STATUS, EVRAK_STATUS, CREATE_USER, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "1, 0, ?, CURRENT_TIMESTAMP)", evrakId, dblink, msisdn, name, surname, tcKimlik, adres, il, ilce, email,
					userId);
			history(c, evrakId, "INSERT", userId);
			log.info("insert: number " + msisdn + " blocked in system " + dblinkId + ", document " + evrakId);
			return evrakId.toString();
		});
	}

	public void delete(int dblinkId, String msisdn, int evrakId, String userId) throws ToskaException {
		Long evrak = Long.valueOf(evrakId);
		qdb(c -> {
			if (CoreRows.update(c, "UPDATE ACTIVATION_BLOCK SET STATUS = 0, UPDATE_USER = ?, UPDATE_DATE = CURRENT_TIMESTAMP "
					+ "WHERE EVRAK_ID = ? AND MSISDN = ? AND DBLINK_ID = ? AND STATUS = 1", userId, evrak, msisdn,
					Integer.valueOf(dblinkId)) == 0)
				throw new ToskaException("No block of " + msisdn + " with document " + evrakId + " in system " + dblinkId);
			return history(c, evrak, "DELETE", userId);
		});
	}

	public void updateEvrakStatus(int documentId, int status, String userId) throws ToskaException {
		if (status != EVRAK_WAITING && status != EVRAK_APPROVED && status != EVRAK_REJECTED)
			throw new ToskaException("updateEvrakStatus: invalid document status " + status);
		Long evrak = Long.valueOf(documentId);
		qdb(c -> {
			if (CoreRows.update(c, "UPDATE ACTIVATION_BLOCK SET EVRAK_STATUS = ?, UPDATE_USER = ?, UPDATE_DATE = CURRENT_TIMESTAMP "
					+ "WHERE EVRAK_ID = ?", Integer.valueOf(status), userId, evrak) == 0)
				throw new ToskaException("Unknown document " + documentId);
			return history(c, evrak, "EVRAK_STATUS", userId);
		});
	}

	/**
	 * Since when the number, identity number or document (searchId, the query type) named by the
	 * message is blocked by a document not rejected; null when it is not blocked.
	 */
	public Date check(int searchId, String message) throws ToskaException {
		return (Date) qdb(c -> CoreRows.value(c, "SELECT MIN(CREATE_DATE) FROM ACTIVATION_BLOCK WHERE STATUS = 1 "
				+ "AND EVRAK_STATUS <> 2 AND " + column(searchId) + " = ?", key(searchId, message)));
	}

	/**
	 * Whether activation on the number is restricted: it is blocked or dismissed. A block is lifted
	 * when a confirmation level (confirmationId, with the online checking flag) allows it.
	 */
	public boolean isRestricted(String msisdn, Integer onlineChecking, Integer confirmationId) throws ToskaException {
		if (getIsDismissed(msisdn, null, null))
			return true;
		if (check(BY_MSISDN, msisdn) == null)
			return false;
		if (confirmationId == null)
			return true;
		try {
			ConfirmationOperations confirmation = (ConfirmationOperations) getEJB("ConfirmationOperationsEJB");
			boolean confirmed = !confirmation.getConfirmationLevel(confirmationId, null, null, onlineChecking, null).isEmpty();
			log.debug("isRestricted: block of " + msisdn + (confirmed ? " lifted" : " kept") + " by confirmation " + confirmationId);
			return !confirmed;
		} catch (RemoteException e) {
			throw new ToskaException("Confirmation levels could not be read: " + e.getMessage(), e);
		}
	}

	/** Whether the number or the identity number is in the dismissed register in force. */
	public boolean getIsDismissed(String msisdn, String identityNo, String UserId) throws ToskaException {
		if (msisdn == null && identityNo == null)
			throw new ToskaException("getIsDismissed: no number or identity number given");
		Number count = (Number) qdb(c -> CoreRows.value(c, "SELECT COUNT(*) FROM DISMISSED WHERE " + IN_FORCE
				+ " AND (MSISDN = ? OR TC_KIMLIK = ?)", msisdn, identityNo));
		return count.intValue() > 0;
	}

	/**
	 * Registers the number's active line, with its customer and identity number, as dismissed for
	 * contractDuration months (without end when 0 or less); returns the register id.
	 */
	public int insertNewDismissed(String msisdn, int registerType, String category, int contractDuration, String userId)
			throws ToskaException {
		return qdb(c -> {
			Long customerId = CoreRows.customerOf(c, msisdn);
			if (customerId == null)
				throw new ToskaException("No active line " + msisdn);
			if (((Number) CoreRows.value(c, "SELECT COUNT(*) FROM DISMISSED WHERE " + IN_FORCE + " AND MSISDN = ?", msisdn))
					.intValue() > 0)
				throw new ToskaException("Number " + msisdn + " is already dismissed");
			Timestamp end = null;
			if (contractDuration > 0) {
				Calendar cal = Calendar.getInstance();
				cal.add(Calendar.MONTH, contractDuration);
				end = new Timestamp(cal.getTimeInMillis());
			}
			long id = CoreRows.nextId(c, "DISMISSED_SEQ");
			CoreRows.update(c, "INSERT INTO DISMISSED (ID, MSISDN, CUSTOMER_ID, TC_KIMLIK, REGISTER_TYPE, CATEGORY, "
					+ "CONTRACT_DURATION, STATUS, END_DATE, CREATE_USER, CREATE_DATE) SELECT ?, ?, ID, CITIZEN_NO, ?, ?, ?, 1, ?, ?, "
					+ "CURRENT_TIMESTAMP FROM CUSTOMER WHERE ID = ?", Long.valueOf(id), msisdn, Integer.valueOf(registerType),
					category, Integer.valueOf(contractDuration), end, userId, customerId);
			log.info("insertNewDismissed: " + msisdn + " dismissed as " + id);
			return Integer.valueOf((int) id);
		}).intValue();
	}

	public int insertNewDismissed(String msisdn, int registerType, String category, String userId) throws ToskaException {
		return insertNewDismissed(msisdn, registerType, category, 0, userId);
	}

	/** Cancels the register in force; returns how many were cancelled (0 when none). */
	public int cancelDismissed(int dismissedId, String userId) throws ToskaException {
		return qdb(c -> Integer.valueOf(CoreRows.update(c, "UPDATE DISMISSED SET STATUS = 0, CANCEL_USER = ?, "
				+ "CANCEL_DATE = CURRENT_TIMESTAMP WHERE ID = ? AND STATUS = 1", userId, Integer.valueOf(dismissedId)))).intValue();
	}

	public ArrayList queryDismissedHist(String tcKimlikNo) throws ToskaException {
		return rows("SELECT * FROM DISMISSED WHERE TC_KIMLIK = ? ORDER BY CREATE_DATE DESC, ID DESC", tcKimlikNo);
	}

	public ArrayList queryDismissedHist(long customerId) throws ToskaException {
		return rows("SELECT * FROM DISMISSED WHERE CUSTOMER_ID = ? ORDER BY CREATE_DATE DESC, ID DESC", Long.valueOf(customerId));
	}

	public ArrayList queryDismissed(String tcKimlikNo) throws ToskaException {
		return rows("SELECT * FROM DISMISSED WHERE " + IN_FORCE + " AND TC_KIMLIK = ? ORDER BY ID", tcKimlikNo);
	}

	public ArrayList queryDismissed(long customerId) throws ToskaException {
		return rows("SELECT * FROM DISMISSED WHERE " + IN_FORCE + " AND CUSTOMER_ID = ? ORDER BY ID", Long.valueOf(customerId));
	}

	private static String column(int queryType) throws ToskaException {
		switch (queryType) {
		case BY_MSISDN:
			return "MSISDN";
		case BY_TC_KIMLIK:
			return "TC_KIMLIK";
		case BY_EVRAK:
			return "EVRAK_ID";
		default:
			throw new ToskaException("Unknown query type " + queryType);
		}
	}

	private static Object key(int queryType, String query) throws ToskaException {
		if (queryType != BY_EVRAK)
			return query;
		try {
			return Long.valueOf(query.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid document id " + query);
		}
	}

	private static Object history(Connection c, Long evrakId, String action, String userId) throws SQLException {
		return Integer.valueOf(CoreRows.update(c, "INSERT INTO ACTIVATION_BLOCK_HIST (EVRAK_ID, DBLINK_ID, MSISDN, ACTION, "
				+ "EVRAK_STATUS, USER_ID, ACTION_DATE) SELECT EVRAK_ID, DBLINK_ID, MSISDN, ?, EVRAK_STATUS, ?, CURRENT_TIMESTAMP "
				+ "FROM ACTIVATION_BLOCK WHERE EVRAK_ID = ?", action, userId, evrakId));
	}

	private ArrayList rows(String sql, Object... params) throws ToskaException {
		return qdb(c -> new ArrayList(CoreRows.query(c, sql, CoreRows::map, params)));
	}

	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Activation blocking operation failed: " + e.getMessage());
			throw new ToskaException("Activation blocking operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
