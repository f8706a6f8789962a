package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.WhsOpr;
import com.sysabex.toska.util.usl.UslCodeManager;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * Warehouse operations on SIM card ranges (logistics schema SIM of the sales database, TWHSOPR):
 * an operation (code WHS_OPR_KOD) moves the range SIM_NO_ST..SIM_NO_END of a set or dispatch in
 * or out of a warehouse (WHS_KOD), under a parent operation when it splits one.
 */
public class WhsOperationsBean extends EJBBase {

	private static final String S = UslCodeManager.getSchemaName();

	public void ejbCreate() {
		log.debug("WhsOperationsBean created");
	}

	/**
	 * Records the operation and returns its id. With the control on, the range must lie within the
	 * parent operation's range when there is a parent, and no SIM card of it may have had the same
	 * operation in the same warehouse before.
	 */
	public int doWhsOperation(WhsOpr whsOpr, User user, boolean isControlEnabled) throws ToskaException {
		if (whsOpr.getCwoprkod() == null || whsOpr.getCwhskod() == null)
			throw new ToskaException("The operation code and the warehouse are required");
		String start = whsOpr.getTsimnost(), end = whsOpr.getTsimnoend();
		if (start == null || end == null || !start.matches("[0-9]+") || start.length() != end.length() || !end.matches("[0-9]+")
				|| new BigInteger(start).compareTo(new BigInteger(end)) > 0)
			throw new ToskaException("Invalid SIM range " + start + " - " + end);
		Connection conn = getSALESConnection(false);
		try {
			if (isControlEnabled)
				control(conn, whsOpr);
			long id = CustomerRows.nextId(conn, S + "TWHSOPR_SEQ");
			CustomerRows.update(conn, "INSERT INTO " + S + "TWHSOPR (WHS_OPR_ID, PRNT_OPR_ID, WHS_OPR_KOD, DISPATCH_ID, WHS_KOD, "
					+ "SET_ID, DOCUMENT, USER_NAME, COMMENTS, ENT_DATE, SIM_NO_ST, SIM_NO_END, TYPE_PKG) VALUES (?, ?, ?, ?, ?, ?, ?, "
					+ "?, ?, ?, ?, ?, ?)", id, whsOpr.getNprntopr(), whsOpr.getCwoprkod(), whsOpr.getNdisp(), whsOpr.getCwhskod(),
					whsOpr.getNset(), whsOpr.getTdocumnt(), whsOpr.getTusernam() != null ? whsOpr.getTusernam()
							: user == null ? null : user.getUid(), whsOpr.getTcomment(), whsOpr.getDentdate() != null
									? whsOpr.getDentdate() : new java.sql.Timestamp(System.currentTimeMillis()), start, end,
					whsOpr.getCtypepkg());
			log.info("Warehouse operation " + id + " (" + whsOpr.getCwoprkod() + ") on " + start + " - " + end);
			return (int) id;
		} catch (SQLException e) {
			log.error("Warehouse operation failed: " + e.getMessage());
			throw new ToskaException("Warehouse operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private void control(Connection conn, WhsOpr op) throws SQLException, ToskaException {
		if (op.getNprntopr() != null) {
			Map parent = (Map) CustomerRows.first(conn, "SELECT SIM_NO_ST, SIM_NO_END FROM " + S + "TWHSOPR WHERE WHS_OPR_ID = ?",
					CustomerRows.MAP, op.getNprntopr());
			if (parent == null)
				throw new ToskaException("No parent warehouse operation " + op.getNprntopr());
			if (!within(op.getTsimnost(), (String) parent.get("SIM_NO_ST"), (String) parent.get("SIM_NO_END"))
					|| !within(op.getTsimnoend(), (String) parent.get("SIM_NO_ST"), (String) parent.get("SIM_NO_END")))
				throw new ToskaException("The range is not within that of operation " + op.getNprntopr());
		}
		Object done = CustomerRows.first(conn, "SELECT WHS_OPR_ID FROM " + S + "TWHSOPR WHERE WHS_OPR_KOD = ? AND WHS_KOD = ? "
				+ "AND LENGTH(SIM_NO_ST) = ? AND SIM_NO_ST <= ? AND SIM_NO_END >= ?", rs -> rs.getLong(1), op.getCwoprkod(),
				op.getCwhskod(), op.getTsimnost().length(), op.getTsimnoend(), op.getTsimnost());
		if (done != null)
			throw new ToskaException("Part of the range had this operation in operation " + done);
	}

	private static boolean within(String sim, String start, String end) {
		return sim.length() == start.length() && sim.compareTo(start) >= 0 && sim.compareTo(end) <= 0;
	}
}
