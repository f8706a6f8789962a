package com.sysabex.toska.ejb.core;

import bo.ralvetro.com.synch.getSubscriptionsByCategory.types.Response;
import bo.ralvetro.com.synch.setSubscriptionsByCategory.types.Request;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Premium rate services (PRS) of a line (QDB): whether they are open (PRS_STATUS.PRS_STATUS 1) or
 * barred (0; a line without a row is open), each change in PRS_HISTORY with a reason of
 * PRS_REASON; the line's premium subscriptions by category (PRS_SUBSCRIPTION, STATUS 1 active),
 * given and deactivated in the subscription-by-category service's Request and Response types; and
 * the service permissions (TSRVPERM, dumrul.schema.sql) of numbers and customers.
 * Results: SUCCESS, ALREADY_SET, NO_ACTIVE_LINE, UNKNOWN_REASON.
 */
public class PrsOperationsBean extends EJBBase {

	public static final int SUCCESS = 0, ALREADY_SET = 1, NO_ACTIVE_LINE = -1, UNKNOWN_REASON = -2;

	static final int OPEN = 1, BARRED = 0;

	/** The reason the PRS is barred with when its subscriptions are deactivated. */
	static final int SERVICE_DEACTIVATION_REASON = 99;

	static final String SINGLE_SERVICE = "SERVICE";

	private static final String TSRVPERM = "SELECT * FROM TSRVPERM WHERE SERVICE_ID = ? AND ";

	public void ejbCreate() {
		log.debug("PrsOperationsBean created");
	}

	/** The line's PRS row (MSISDN, PRS_STATUS, REASON_CODE, REASON, PACK_CODE, ...); none without an active line. */
	public List getPrsStatus(String msisdn, String user) throws ToskaException {
		return qdb("getPrsStatus", conn -> {
			log.debug("getPrsStatus " + msisdn + " asked by " + user);
			if (!activeLine(conn, msisdn))
				return new ArrayList();
			List rows = CustomerRows.query(conn, "SELECT S.*, R.DESCRIPTION REASON FROM PRS_STATUS S LEFT JOIN PRS_REASON R "
					+ "ON R.REASON_CODE = S.REASON_CODE WHERE S.MSISDN = ?", CustomerRows.MAP, msisdn);
			if (rows.isEmpty()) {
				HashMap open = new HashMap();
				open.put("MSISDN", msisdn);
				open.put("PRS_STATUS", Integer.valueOf(OPEN));
				rows.add(open);
			}
			return rows;
		});
	}

	/** The line's PRS changes, newest first. */
	public List getPrsHist(String msisdn) throws ToskaException {
		return qdb("getPrsHist", conn -> CustomerRows.query(conn, "SELECT H.*, R.DESCRIPTION REASON FROM PRS_HISTORY H LEFT "
				+ "JOIN PRS_REASON R ON R.REASON_CODE = H.REASON_CODE WHERE H.MSISDN = ? ORDER BY H.CHANGE_DATE DESC, H.ID DESC",
				CustomerRows.MAP, msisdn));
	}

	public OperationResult setPrsOn(int reasonCode, String msisdn, int packCode, String userName, String group)
			throws ToskaException {
		return qdb("setPrsOn", conn -> set(conn, OPEN, reasonCode, msisdn, packCode, userName, group));
	}

	public OperationResult setPrsOff(int reasonCode, String msisdn, int packCode, String userName, String group)
			throws ToskaException {
		return qdb("setPrsOff", conn -> set(conn, BARRED, reasonCode, msisdn, packCode, userName, group));
	}

	public OperationResult setPrsOffWithServiceDeactivation(String msisdn, String cip, String optionType,
			String parameter, String channelId, String userId) throws ToskaException {
		Request request = new Request();
		request.setMsisdn(msisdn);
		request.setCip(cip);
		request.setOptionType(optionType);
		request.setParameter(parameter);
		request.setChannelId(channelId);
		request.setUserId(userId);
		return setPrsOffWithServiceDeactivation(request);
	}

	/**
	 * Bars the line's PRS (SERVICE_DEACTIVATION_REASON) and deactivates its active subscriptions of
	 * the category cip (all categories when none), or with optionType SERVICE the one service whose
	 * id is parameter. An already barred line still has its subscriptions deactivated.
	 */
	public OperationResult setPrsOffWithServiceDeactivation(Request request) throws ToskaException {
		if (request == null || request.getMsisdn() == null)
			throw new ToskaException("A request with a number is required");
		String msisdn = request.getMsisdn().trim();
		boolean single = SINGLE_SERVICE.equalsIgnoreCase(request.getOptionType());
		if (single && blank(request.getParameter()))
			throw new ToskaException("optionType SERVICE needs the service id as parameter");
		return qdb("setPrsOffWithServiceDeactivation", conn -> {
			OperationResult barred = set(conn, BARRED, SERVICE_DEACTIVATION_REASON, msisdn, 0, request.getUserId(),
					request.getChannelId());
			if (barred.getResultCode() < 0)
				return barred;
			int n = CustomerRows.update(conn, "UPDATE PRS_SUBSCRIPTION SET STATUS = 0, END_DATE = ?, UPDATE_USER = ? WHERE "
					+ "MSISDN = ? AND STATUS = 1 AND (CAST(? AS VARCHAR) IS NULL OR CATEGORY_ID = ?) AND "
					+ "(CAST(? AS VARCHAR) IS NULL OR SERVICE_ID = ?)", now(), request.getUserId(), msisdn,
					trim(request.getCip()), trim(request.getCip()), single ? request.getParameter().trim() : null,
					single ? request.getParameter().trim() : null);
			return new OperationResult(SUCCESS, "PRS kapali, " + n + " servis kapatildi");
		});
	}

	/** The line's active subscriptions of the category (all when serviceTypeGroupId is empty). */
	public Response getPrsSubscriptions(String msisdn, String serviceTypeGroupId, String userName, String channelId)
			throws ToskaException {
		List rows = qdb("getPrsSubscriptions", conn -> CustomerRows.query(conn, "SELECT SERVICE_ID, SERVICE_NAME, "
				+ "CATEGORY_ID, START_DATE FROM PRS_SUBSCRIPTION WHERE MSISDN = ? AND STATUS = 1 AND (CAST(? AS VARCHAR) "
				+ "IS NULL OR CATEGORY_ID = ?) ORDER BY SERVICE_ID", CustomerRows.MAP, msisdn, trim(serviceTypeGroupId),
				trim(serviceTypeGroupId)));
		log.debug("getPrsSubscriptions " + msisdn + " for " + userName + " (channel " + channelId + "): " + rows.size());
		Response response = new Response();
		response.setResultCode(String.valueOf(SUCCESS));
		response.setResultDescription(rows.size() + " abonelik");
		response.setSubscriptions(rows);
		return response;
	}

	/** The number's permission row for the service (empty when it has none). */
	public HashMap queryTsrvpermForMsisdn(String msisdn, int prod_id) throws ToskaException {
		Object row = qdb("queryTsrvpermForMsisdn", conn -> CustomerRows.first(conn, TSRVPERM + "MSISDN = ? ORDER BY GEN_DATE "
				+ "DESC", CustomerRows.MAP, prod_id, msisdn));
		return row == null ? new HashMap() : (HashMap) row;
	}

	/** The permission rows for the service of those of the numbers that have one. */
	public List queryTsrvpermForMultipleMsisdn(String[] msisdns, int prod_id) throws ToskaException {
		List rows = new ArrayList();
		for (String msisdn : msisdns) {
			HashMap row = queryTsrvpermForMsisdn(msisdn, prod_id);
			if (!row.isEmpty())
				rows.add(row);
		}
		return rows;
	}

	/** The customer's permission rows for the service, its own (no number) first. */
	public List queryTsrvpermForNcst(long ncst, int prod_id) throws ToskaException {
		return qdb("queryTsrvpermForNcst", conn -> CustomerRows.query(conn, TSRVPERM + "NCST = ? ORDER BY MSISDN NULLS FIRST",
				CustomerRows.MAP, prod_id, ncst));
	}

	private OperationResult set(Connection conn, int status, int reasonCode, String msisdn, int packCode,
			String userName, String group) throws SQLException {
		if (!activeLine(conn, msisdn))
			return new OperationResult(NO_ACTIVE_LINE, "Aktif hat bulunamadi: " + msisdn);
		if (CustomerRows.first(conn, "SELECT 1 FROM PRS_REASON WHERE REASON_CODE = ?", rs -> rs.getInt(1), reasonCode) == null)
			return new OperationResult(UNKNOWN_REASON, "Tanimsiz neden: " + reasonCode);
		Object current = CustomerRows.first(conn, "SELECT PRS_STATUS FROM PRS_STATUS WHERE MSISDN = ?", rs -> rs.getInt(1),
				msisdn);
		if ((current == null ? OPEN : ((Integer) current).intValue()) == status)
			return new OperationResult(ALREADY_SET, "PRS zaten " + (status == OPEN ? "acik" : "kapali"));
		Timestamp now = now();
		if (current == null)
			CustomerRows.update(conn, "INSERT INTO PRS_STATUS (MSISDN, PRS_STATUS, REASON_CODE, PACK_CODE, USER_NAME, "
					+ "GROUP_NAME, UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", msisdn, status, reasonCode, packCode, userName,
					group, now);
		else
			CustomerRows.update(conn, "UPDATE PRS_STATUS SET PRS_STATUS = ?, REASON_CODE = ?, PACK_CODE = ?, USER_NAME = ?, "
					+ "GROUP_NAME = ?, UPDATE_DATE = ? WHERE MSISDN = ?", status, reasonCode, packCode, userName, group, now,
					msisdn);
		CustomerRows.update(conn, "INSERT INTO PRS_HISTORY (ID, MSISDN, PRS_STATUS, REASON_CODE, PACK_CODE, USER_NAME, "
				+ "GROUP_NAME, CHANGE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", CustomerRows.nextId(conn, "PRS_HISTORY_SEQ"),
				msisdn, status, reasonCode, packCode, userName, group, now);
		log.info("PRS of " + msisdn + (status == OPEN ? " opened" : " barred") + " by " + userName + ", reason " + reasonCode);
		return new OperationResult(SUCCESS, "PRS " + (status == OPEN ? "acildi" : "kapatildi"));
	}

	private static boolean activeLine(Connection conn, String msisdn) throws SQLException {
		return CustomerRows.first(conn, "SELECT 1 FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1", rs -> rs.getInt(1),
				msisdn) != null;
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static String trim(String s) {
		return blank(s) ? null : s.trim();
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private <T> T qdb(String method, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
