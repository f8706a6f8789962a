package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.dai.prep.History;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Red list, white list and negative balance periods of prepaid lines (sql/redlist.schema.sql) as
 * History rows: PREP's periods by line or identity number, BSCS's list entries by identity number,
 * and whether a line is a call bonus subscriber (QDB CALL_BONUS_SUBSCRIBER).
 */
public class RedListOperationsBean extends EJBBase {

	private static final String RED_LIST_SELECT = "SELECT L.*, S.DESCRIPTION RED_LIST_STATUS_DESC FROM PREP_RED_LIST L "
			+ "LEFT JOIN PREP_RED_LIST_STATUS S ON S.STATUS = L.RED_LIST_STATUS WHERE ";

	public void ejbCreate() {
		log.debug("RedListOperationsBean created");
	}

	/** The line's negative balance periods, newest first. */
	public ArrayList readNegativeBalance(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		return prep(c -> CustomerRows.query(c, "SELECT * FROM PREP_NEGATIVE_BALANCE WHERE MSISDN = ? ORDER BY BEGIN_BALANCE_DATE DESC",
				RedListOperationsBean::history, gsm));
	}

	/** The red and white list periods of the identity's lines, newest first. */
	public ArrayList readRedListHistory(Long identityNo) throws ToskaException {
		if (identityNo == null)
			throw new ToskaException("The identity number must be given");
		return readRedListHistory(null, identityNo.toString());
	}

	/** The red and white list periods of the line, of the identity, or of both when both are given. */
	public ArrayList readRedListHistory(String msisdn, String identityNo) throws ToskaException {
		boolean byLine = msisdn != null && msisdn.trim().length() > 0, byIdentity = identityNo != null && identityNo.trim().length() > 0;
		if (!byLine && !byIdentity)
			throw new ToskaException("The msisdn or the identity number must be given");
		List params = new ArrayList();
		if (byLine)
			params.add(msisdn.trim());
		if (byIdentity)
			try {
				params.add(Long.valueOf(identityNo.trim()));
			} catch (NumberFormatException e) {
				throw new ToskaException("Identity number " + identityNo + " is not a number");
			}
		String where = (byLine ? "L.MSISDN = ?" : "") + (byLine && byIdentity ? " AND " : "") + (byIdentity ? "L.IDENTITY_NO = ?" : "");
		return prep(c -> CustomerRows.query(c, RED_LIST_SELECT + where + " ORDER BY L.BEGIN_RED_LIST_DATE DESC, L.ID DESC",
				RedListOperationsBean::history, params.toArray()));
	}

	/** Whether the line is an active call bonus subscriber. */
	public boolean callBonusSubsControl(String msisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", msisdn);
		Connection conn = getQDBConnection(false);
		try {
			return CustomerRows.first(conn, "SELECT 1 FROM CALL_BONUS_SUBSCRIBER WHERE MSISDN = ? AND CB_STATUS = 1", rs -> "", gsm) != null;
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}

	/** The balance status of the line's open negative balance period, 0 when there is none. */
	public int getNegativeBalanceStatus(String curMsisdn) throws ToskaException {
		String gsm = PrepRows.required("msisdn", curMsisdn);
		String status = (String) prep(c -> CustomerRows.query(c, "SELECT BALANCE_STATUS FROM PREP_NEGATIVE_BALANCE WHERE MSISDN = ? AND "
				+ "END_BALANCE_DATE IS NULL ORDER BY BEGIN_BALANCE_DATE DESC", rs -> rs.getString(1), gsm)).stream().findFirst().orElse("0");
		return Integer.parseInt(status.trim());
	}

	/** The identity's red (status 1) and white (2) list entries in billing, newest first; open ones have no end date. */
	public ArrayList getRedListBSCSHistory(long identityNo) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try {
			return new ArrayList(CustomerRows.query(conn, "SELECT MSISDN, CASE LIST_TYPE WHEN 'R' THEN 1 ELSE 2 END RED_LIST_STATUS, "
					+ "CASE LIST_TYPE WHEN 'R' THEN 'Red list' ELSE 'White list' END RED_LIST_STATUS_DESC, ENTRY_DATE BEGIN_RED_LIST_DATE, "
					+ "EXIT_DATE END_RED_LIST_DATE, ENTRY_USER START_USER, EXIT_USER STOP_USER FROM BSCS_RED_LIST WHERE IDENTITY_NO = ? "
					+ "ORDER BY ENTRY_DATE DESC", RedListOperationsBean::history, Long.valueOf(identityNo)));
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}

	private static History history(ResultSet rs) throws SQLException {
		History h = (History) PrepRows.of(History.class).map(rs);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(h.getMsisdn());
		h.setGsm(gsm);
		return h;
	}

	private ToskaException failure(SQLException e) {
		log.error("Red list operation failed: " + e.getMessage());
		return new ToskaException("Red list operation failed: " + e.getMessage(), e);
	}

	private ArrayList prep(CustomerRows.Work<List> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return new ArrayList(work.run(conn));
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}
}
