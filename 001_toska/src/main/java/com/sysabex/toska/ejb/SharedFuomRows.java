package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.sat.SharedFreeUnitSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The free unit sets (BSCS SHARED_FUOM_SET, SET_TYPE SAT shared air time or SMS) and their
 * services on contracts (SHARED_FUOM_SERVICE: requested, active from ACT_ACTIVATION_DATE, open
 * until ACT_DEACTIVATION_DATE) shared by SharedAirTimeOperationsBean and SmsOperationsBean.
 */
final class SharedFuomRows {

	static final String SAT = "SAT", SMS = "SMS";

	/** Sets of a type in force now, for a product type (? twice; null sets are for any). */
	static final String VALID_SETS = "SELECT * FROM SHARED_FUOM_SET WHERE SET_TYPE = ? AND VALID_FROM <= SYSDATE AND "
			+ "(VALID_TO IS NULL OR VALID_TO > SYSDATE) AND (PRODUCT_TYPE IS NULL OR PRODUCT_TYPE = ?)";

	/** A contract's services with their sets; condition and order follow. */
	static final String SERVICES = "SELECT S.*, F.ID SET_ID_, F.DESCRIPTION SET_DESC, F.VALID_FROM, F.VALID_TO, "
			+ "F.ONLINE, F.DURATION, F.SET_TYPE FROM SHARED_FUOM_SERVICE S JOIN SHARED_FUOM_SET F ON F.ID = S.SET_ID WHERE ";

	static final String OPEN = " S.ACT_DEACTIVATION_DATE IS NULL";

	private SharedFuomRows() {
	}

	/** The set of a SHARED_FUOM_SET row or of a SERVICES row (with its balance). */
	static SharedFreeUnitSet set(ResultSet rs) throws SQLException {
		SharedFreeUnitSet set = new SharedFreeUnitSet();
		boolean service = has(rs, "SET_DESC");
		set.setId(rs.getInt(service ? "SET_ID_" : "ID"));
		set.setDescription(rs.getString(service ? "SET_DESC" : "DESCRIPTION"));
		set.setValidFrom(rs.getTimestamp("VALID_FROM"));
		set.setValidTo(rs.getTimestamp("VALID_TO"));
		set.setOnline(Boolean.valueOf(rs.getInt("ONLINE") == 1));
		set.setDuration(rs.getString("DURATION"));
		if (service) {
			set.setAvailableBalance(rs.getDouble("AVAILABLE_BALANCE"));
			set.setRemainingTime(rs.getLong("AVAILABLE_BALANCE"));
			set.setBalanceDate(rs.getTimestamp("BALANCE_DATE"));
		}
		return set;
	}

	private static boolean has(ResultSet rs, String column) throws SQLException {
		for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
			if (column.equalsIgnoreCase(rs.getMetaData().getColumnLabel(i)))
				return true;
		return false;
	}

	/** The contract of a member or product: a line's contract, a Number or text as the contract id, else the product id. */
	static long contractId(Object o) throws ToskaException {
		if (o instanceof GSM && ((GSM) o).getBaseContract() != null && ((GSM) o).getBaseContract().getId() > 0)
			return ((GSM) o).getBaseContract().getId();
		if (o instanceof Product && ((Product) o).getId() > 0)
			return ((Product) o).getId();
		if (o instanceof Number)
			return ((Number) o).longValue();
		try {
			if (o instanceof String)
				return Long.parseLong(((String) o).trim());
		} catch (NumberFormatException e) {
			// not a contract id
		}
		throw new ToskaException("No contract of " + o);
	}

	/** Inserts a requested service of the set on the contract; its id. */
	static long request(Connection conn, long coId, Long ownerCoId, int setId, String user) throws SQLException {
		long id = CustomerRows.nextId(conn, "SHARED_FUOM_SERVICE_SEQ");
		CustomerRows.update(conn, "INSERT INTO SHARED_FUOM_SERVICE (ID, CO_ID, SET_ID, OWNER_CO_ID, REQUEST_DATE, "
				+ "PL_ACTIVATION_DATE, USER_NAME) VALUES (?, ?, ?, ?, SYSTIMESTAMP, SYSTIMESTAMP, ?)", id, coId, setId,
				ownerCoId, user);
		return id;
	}

	/** Whether the contract has an open service of the set. */
	static boolean open(Connection conn, long coId, int setId) throws SQLException {
		return CustomerRows.first(conn, "SELECT 1 FROM SHARED_FUOM_SERVICE S WHERE S.CO_ID = ? AND S.SET_ID = ? AND"
				+ OPEN, rs -> Boolean.TRUE, coId, setId) != null;
	}
}
