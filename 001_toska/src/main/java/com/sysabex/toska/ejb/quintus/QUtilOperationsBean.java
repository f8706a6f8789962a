package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Quintus utility calls (QDB): customers' web passwords (Q_WEB_PW, STATUS 1 active, 0 cancelled),
 * the members of teams (workgroups) and the paged run of a named query of Q_QUERY.
 */
public class QUtilOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("QUtilOperationsBean created");
	}

	/** The web password records of customer fvCustomername, the password itself left out; activCustomer != 0: active ones. */
	public QResultSet checkWebPW(int fvCustomername, int activCustomer) {
		return run(false, conn -> QResults.rows(CustomerRows.query(conn, "SELECT PW_ID, CUSTOMER_ID, STATUS, CHANGE_DATE "
				+ "FROM Q_WEB_PW WHERE CUSTOMER_ID = ? AND (? = 0 OR STATUS = 1) ORDER BY PW_ID", CustomerRows.MAP,
				fvCustomername, activCustomer)));
	}

	/** Cancels the active web password fvCustomerWebPW (0: every active one) of customer custId. */
	public QResultSet cancelWebPW(int custId, int fvCustomerWebPW) {
		return run(true, conn -> QResults.updated(CustomerRows.update(conn, "UPDATE Q_WEB_PW SET STATUS = 0, CHANGE_DATE = ? "
				+ "WHERE CUSTOMER_ID = ? AND STATUS = 1 AND (? = 0 OR PW_ID = ?)", QResults.now(), custId, fvCustomerWebPW,
				fvCustomerWebPW), null, "Customer " + custId + " has no such active web password"));
	}

	/**
	 * Changes the web password record fvCustomerWebPW of customer custId to customerwebpw and makes
	 * it active, or for fvCustomerWebPW 0 cancels the customer's active one and creates a new
	 * record. The answer holds the record's id.
	 */
	public QResultSet createOrChangeWebPW(int custId, int fvCustomerWebPW, String customerwebpw) {
		if (QResults.blank(customerwebpw))
			return QResults.error(true, -1, "No web password given");
		return run(true, conn -> {
			if (fvCustomerWebPW != 0)
				return QResults.updated(CustomerRows.update(conn, "UPDATE Q_WEB_PW SET WEB_PW = ?, STATUS = 1, CHANGE_DATE = ? "
						+ "WHERE PW_ID = ? AND CUSTOMER_ID = ?", customerwebpw, QResults.now(), fvCustomerWebPW, custId),
						Long.valueOf(fvCustomerWebPW), "Customer " + custId + " has no web password " + fvCustomerWebPW);
			CustomerRows.update(conn, "UPDATE Q_WEB_PW SET STATUS = 0, CHANGE_DATE = ? WHERE CUSTOMER_ID = ? AND STATUS = 1",
					QResults.now(), custId);
			long id = CustomerRows.nextId(conn, "Q_WEB_PW_SEQ");
			return QResults.updated(CustomerRows.update(conn, "INSERT INTO Q_WEB_PW (PW_ID, CUSTOMER_ID, WEB_PW, STATUS, "
					+ "CHANGE_DATE) VALUES (?, ?, ?, 1, ?)", id, custId, customerwebpw, QResults.now()), Long.valueOf(id), null);
		});
	}

	/**
	 * The members of team fvTeamname, of the teams under group fvTeamgroup and of the teams
	 * supervised by login referTeamsup; 0 or blank leaves a filter out.
	 */
	public QResultSet readWorkgroupMembership(int fvTeamname, int fvTeamgroup, String referTeamsup) {
		List params = new ArrayList();
		String sql = "SELECT M.WG_ID, W.NAME WG_NAME, M.USER_ID, U.LOGIN, M.IS_SUPERVISOR FROM Q_WG_MEMBER M "
				+ "JOIN Q_WORKGROUP W ON W.WG_ID = M.WG_ID JOIN Q_USER U ON U.USER_ID = M.USER_ID WHERE 1 = 1"
				+ QResults.and(params, "M.WG_ID = ?", fvTeamname) + QResults.and(params, "W.PARENT_ID = ?", fvTeamgroup)
				+ QResults.and(params, "M.WG_ID IN (SELECT S.WG_ID FROM Q_WG_MEMBER S JOIN Q_USER SU ON SU.USER_ID = "
						+ "S.USER_ID WHERE S.IS_SUPERVISOR = 1 AND SU.LOGIN = ?)", referTeamsup)
				+ " ORDER BY M.WG_ID, M.USER_ID";
		return run(false, conn -> QResults.rows(CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray())));
	}

	/** Runs the query named queryName and answers its rows firstRow to firstRow + rowCount - 1. */
	public QResultSet doQuerySimple(int firstRow, int rowCount, String queryName) {
		return run(false, conn -> {
			String sql = (String) CustomerRows.first(conn, "SELECT SQL_TEXT FROM Q_QUERY WHERE QUERY_NAME = ? AND TARGET = 'QDB'",
					rs -> rs.getString(1), queryName);
			if (sql == null)
				return QResults.error(false, -1, "Unknown query " + queryName);
			return QResults.page(CustomerRows.query(conn, sql, CustomerRows.MAP), firstRow, rowCount);
		});
	}

	private QResultSet run(boolean update, CustomerRows.Work<QResultSet> work) {
		return QResults.run(log, update, () -> getQDBConnection(false), this::closeConnection, work);
	}
}
