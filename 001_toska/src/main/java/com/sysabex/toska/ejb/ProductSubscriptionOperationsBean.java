package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.DivertAnnouncement;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Subscription state of a number (its BSCS contract, its place in the number pool GSM_POOL) and
 * the divert announcements of lines (QDB DIVERT_ANNOUNCEMENT): callers of a line's number hear its
 * new number (DIVERT_GSM_NUMBER) while the announcement is active (STATUS 1; 2 passive). Status,
 * level and reason texts are UDB_CODE categories DVASTAT, DVALEVEL and DVAREASN.
 */
public class ProductSubscriptionOperationsBean extends EJBBase {

	static final int ACTIVE = 1;

	/** getGsmPoolStatus of a number that is not in the pool. */
	static final int NOT_IN_POOL = -1;

	private static final String ANNOUNCEMENTS = "SELECT A.*, S.DESCRIPTION STATUS_DESC, L.DESCRIPTION LEVEL_DESC, "
			+ "R.DESCRIPTION REASON_DESC FROM DIVERT_ANNOUNCEMENT A "
			+ "LEFT JOIN UDB_CODE S ON S.CATEGORY = 'DVASTAT' AND S.CODE_VALUE = A.STATUS AND S.LANGUAGE = 0 "
			+ "LEFT JOIN UDB_CODE L ON L.CATEGORY = 'DVALEVEL' AND L.CODE_VALUE = A.ANNOUNCE_LEVEL AND L.LANGUAGE = 0 "
			+ "LEFT JOIN UDB_CODE R ON R.CATEGORY = 'DVAREASN' AND R.CODE_VALUE = A.REASON AND R.LANGUAGE = 0 WHERE 1 = 1";

	public void ejbCreate() {
		log.debug("ProductSubscriptionOperationsBean created");
	}

	/** The BSCS status (a, s, d) of the contract holding the number; null when none. */
	public String readSubscriptionStatus(String msisdn) throws ToskaException {
		return (String) run(getBSCSConnection(false), conn -> CustomerRows.first(conn, "SELECT CA.CH_STATUS FROM ("
				+ ProductUtilOperationsBean.CONTRACTS_OF_MSISDN + " FETCH FIRST 1 ROWS ONLY) C JOIN CONTRACT_ALL CA ON "
				+ "CA.CO_ID = C.CO_ID", rs -> rs.getString(1), required("msisdn", msisdn)));
	}

	/** The status of the number in the number pool; NOT_IN_POOL when it is not there. */
	public int getGsmPoolStatus(String msisdn) throws ToskaException {
		Object status = qdb(conn -> CustomerRows.first(conn, "SELECT STATUS FROM GSM_POOL WHERE MSISDN = ?",
				rs -> rs.getInt(1), required("msisdn", msisdn)));
		return status == null ? NOT_IN_POOL : ((Integer) status).intValue();
	}

	/** The announcements of the number, of the line (product) and in the status when given. */
	public Vector getDivertAnnouncement(String msisdn, Integer prodRefNo, Integer prodRefNoStatus)
			throws ToskaException {
		return announcements("A.GSM_NUMBER", required("msisdn", msisdn), prodRefNo, prodRefNoStatus);
	}

	/** The announcement with the id, of the line (product) and in the status when given. */
	public Vector getDivertAnnouncementDetail(Integer prm_oid, Integer prm_prodRefNo, Integer prm_prodRefNoStatus)
			throws ToskaException {
		return announcements("A.ID", required("prm_oid", prm_oid), prm_prodRefNo, prm_prodRefNoStatus);
	}

	/**
	 * Starts an active announcement of the line with the number (its latest one) to the divert
	 * number, recording prm_user as the user it was made for. resultCode 1 when the line is
	 * unknown or already announces; the description of 0 names the new id.
	 */
	public OperationResult insertDivertAnnouncement(int prm_user, DivertAnnouncement prm_forDiverAnnoncementBean,
			User user) throws ToskaException {
		DivertAnnouncement a = required("announcement", prm_forDiverAnnoncementBean);
		String number = required("gsm number", a.getGsmNumber()).trim();
		if (number.equals(required("divert gsm number", a.getDivertGSMNumber()).trim()))
			throw new ToskaException("A number cannot be diverted to itself: " + number);
		return qdb(conn -> {
			Object[] line = (Object[]) CustomerRows.first(conn, "SELECT ID, CONTRACT_ID FROM PRODUCT WHERE MSISDN = ? "
					+ "ORDER BY ACTIVATION_DATE DESC, ID DESC", rs -> new Object[] { rs.getLong(1), rs.getObject(2) },
					number);
			if (line == null)
				return new OperationResult(1, "No line with number " + number);
			if (CustomerRows.first(conn, "SELECT 1 FROM DIVERT_ANNOUNCEMENT WHERE GSM_NUMBER = ? AND STATUS = ?",
					rs -> Boolean.TRUE, number, ACTIVE) != null)
				return new OperationResult(1, number + " already has an active announcement");
			long id = CustomerRows.nextId(conn, "DIVERT_ANNOUNCEMENT_SEQ");
			CustomerRows.update(conn, "INSERT INTO DIVERT_ANNOUNCEMENT (ID, PRODUCT_ID, CONTRACT_ID, GSM_NUMBER, "
					+ "DIVERT_GSM_NUMBER, STATUS, ANNOUNCE_LEVEL, REASON, PROCESS_TYPE, ANNOUNCE_TIME, INFO, FIRST_DATE, "
					+ "LAST_DATE, USER_ID, CREATED_BY, UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "SYSDATE)", id, line[0], line[1], number, a.getDivertGSMNumber().trim(), ACTIVE, code(a.getLevel()),
					code(a.getReason()), a.getProcessType(), a.getAnnounceTime(), a.getInfo(),
					a.getFirstDate() == null ? new Timestamp(System.currentTimeMillis()) : a.getFirstDate().getUtilValue(),
					a.getLastDate() == null ? null : a.getLastDate().getUtilValue(), prm_user, uid(user));
			log.info("insertDivertAnnouncement: " + id + " of " + number + " by " + uid(user));
			return new OperationResult(0, "Announcement " + id + " inserted");
		});
	}

	/** Sets the level of the contract's active announcement (the one given, when it has an id). */
	public OperationResult changeDivertAnnouncementLevel(int prm_forContractNo,
			DivertAnnouncement prm_forDiverAnnoncementBean, User user) throws ToskaException {
		DivertAnnouncement a = required("announcement", prm_forDiverAnnoncementBean);
		return change(prm_forContractNo, a.getAnnouncementId(), "ANNOUNCE_LEVEL", code(required("level", a.getLevel())),
				user);
	}

	/** Diverts the contract's active announcement to the directory number. */
	public OperationResult changeDivertAnnouncementNumber(int prm_forContractNo,
			DirectoryNumber prm_phoneIdDivertAnnoncement, User user) throws ToskaException {
		return change(prm_forContractNo, 0, "DIVERT_GSM_NUMBER", required("divert gsm number",
				required("directory number", prm_phoneIdDivertAnnoncement).getGsmNumber()).trim(), user);
	}

	private OperationResult change(int contractNo, int id, String column, Object value, User user) throws ToskaException {
		int changed = qdb(conn -> CustomerRows.update(conn, "UPDATE DIVERT_ANNOUNCEMENT SET " + column + " = ?, "
				+ "UPDATED_BY = ?, UPDATE_DATE = SYSDATE WHERE CONTRACT_ID = ? AND STATUS = ? AND (ID = ? OR CAST(? AS INT) = 0)",
				value, uid(user), contractNo, ACTIVE, id, id));
		log.info("change " + column + " of contract " + contractNo + ": " + changed + " announcements");
		return changed == 0 ? new OperationResult(1, "No active announcement of contract " + contractNo)
				: new OperationResult(0, "OK");
	}

	private Vector announcements(String keyColumn, Object key, Integer product, Integer status) throws ToskaException {
		StringBuffer sql = new StringBuffer(ANNOUNCEMENTS).append(" AND ").append(keyColumn).append(" = ?");
		List params = new ArrayList();
		params.add(key);
		if (product != null) {
			sql.append(" AND A.PRODUCT_ID = ?");
			params.add(product);
		}
		if (status != null) {
			sql.append(" AND A.STATUS = ?");
			params.add(status);
		}
		return new Vector(qdb(conn -> CustomerRows.query(conn, sql + " ORDER BY A.FIRST_DATE DESC, A.ID DESC",
				ProductSubscriptionOperationsBean::announcement, params.toArray())));
	}

	private static DivertAnnouncement announcement(ResultSet rs) throws SQLException {
		DivertAnnouncement a = new DivertAnnouncement();
		a.setAnnouncementId(rs.getInt("ID"));
		a.setGsmNumber(rs.getString("GSM_NUMBER"));
		a.setDivertGSMNumber(rs.getString("DIVERT_GSM_NUMBER"));
		a.setStatus(new Code(rs.getInt("STATUS"), rs.getString("STATUS_DESC")));
		a.setLevel(new Code(rs.getInt("ANNOUNCE_LEVEL"), rs.getString("LEVEL_DESC")));
		a.setReason(new Code(rs.getInt("REASON"), rs.getString("REASON_DESC")));
		a.setProcessType(rs.getInt("PROCESS_TYPE"));
		a.setAnnounceTime(rs.getInt("ANNOUNCE_TIME"));
		a.setInfo(rs.getString("INFO"));
		a.setFirstDate(toskaDate(rs.getTimestamp("FIRST_DATE")));
		a.setLastDate(toskaDate(rs.getTimestamp("LAST_DATE")));
		a.setDeactivationDate(toskaDate(rs.getTimestamp("DEACTIVATION_DATE")));
		return a;
	}

	private static ToskaDate toskaDate(Timestamp t) {
		return t == null ? null : new ToskaDate(new java.util.Date(t.getTime()));
	}

	private static Integer code(Code code) {
		return code == null ? null : Integer.valueOf(code.getValue());
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static <T> T required(String name, T value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Product subscription operation failed: " + e.getMessage());
			throw new ToskaException("Product subscription operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
