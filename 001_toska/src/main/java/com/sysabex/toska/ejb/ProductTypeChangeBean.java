package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.product.ProductTypeChangeHistory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Product (payment) type changes of lines, kept in PRODUCT_TYPE_CHANGE_HISTORY (QDB) with their
 * texts in UDB_CODE (CTYPEPRD product types, CCHANCON channels, CRSNPTC reasons, CSTATPTC
 * statuses), and the fraud actions (FRAUD_ACTION, STATUS O open, C closed) that stop a change.
 */
public class ProductTypeChangeBean extends EJBBase {

	private static final String HISTORY = "SELECT H.*, T1.DESCRIPTION OLD_TYPE, T2.DESCRIPTION NEW_TYPE, "
			+ "CH.DESCRIPTION CHANNEL, R.DESCRIPTION REASON, S.DESCRIPTION STAT FROM PRODUCT_TYPE_CHANGE_HISTORY H "
			+ "LEFT JOIN UDB_CODE T1 ON T1.CATEGORY = 'CTYPEPRD' AND T1.CODE_VALUE = H.CTYPEPRD_OLD AND T1.LANGUAGE = 0 "
			+ "LEFT JOIN UDB_CODE T2 ON T2.CATEGORY = 'CTYPEPRD' AND T2.CODE_VALUE = H.CTYPEPRD_NEW AND T2.LANGUAGE = 0 "
			+ "LEFT JOIN UDB_CODE CH ON CH.CATEGORY = 'CCHANCON' AND CH.CODE_VALUE = H.CHANGE_CHANNEL AND CH.LANGUAGE = 0 "
			+ "LEFT JOIN UDB_CODE R ON R.CATEGORY = 'CRSNPTC' AND R.CODE_VALUE = H.CHANGE_REASON AND R.LANGUAGE = 0 "
			+ "LEFT JOIN UDB_CODE S ON S.CATEGORY = 'CSTATPTC' AND S.CODE_VALUE = H.CHANGE_STATUS AND S.LANGUAGE = 0 ";

	public void ejbCreate() {
		log.debug("ProductTypeChangeBean created");
	}

	/** The type changes of the lines with the number, newest first. */
	public List getProductTypeChangeHistory(String msisdn) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("msisdn must be given");
		return query(HISTORY + "WHERE H.MSISDN = ? ORDER BY H.CHANGE_DATE DESC, H.NHISTID DESC", msisdn.trim());
	}

	/** The type changes of the line of the contract, newest first. */
	public List getProductTypeChangeHistory(long contractNo) throws ToskaException {
		return query(HISTORY + "WHERE H.NPRD IN (SELECT ID FROM PRODUCT WHERE CONTRACT_ID = ?) "
				+ "ORDER BY H.CHANGE_DATE DESC, H.NHISTID DESC", contractNo);
	}

	/** The count of open fraud actions on the number (0: none). */
	public int checkFraudAction(String msisdn) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("msisdn must be given");
		return count("SELECT COUNT(*) FROM FRAUD_ACTION WHERE MSISDN = ? AND STATUS = 'O'", msisdn.trim());
	}

	/** The count of open fraud actions on the customer (NCST) of the contract's line (0: none). */
	public int checkFraudActionNcst(long contractNo) throws ToskaException {
		return count("SELECT COUNT(*) FROM FRAUD_ACTION WHERE STATUS = 'O' AND CUSTOMER_ID IN "
				+ "(SELECT CUSTOMER_ID FROM PRODUCT WHERE CONTRACT_ID = ?)", contractNo);
	}

	private static ProductTypeChangeHistory history(ResultSet rs) throws SQLException {
		ProductTypeChangeHistory h = new ProductTypeChangeHistory();
		h.setNhistid(rs.getLong("NHISTID"));
		h.setMsisdn(rs.getString("MSISDN"));
		h.setNprd(rs.getLong("NPRD"));
		h.setCtypeprd_old(rs.getInt("CTYPEPRD_OLD"));
		h.setOldType(rs.getString("OLD_TYPE"));
		h.setCtypeprd_new(rs.getInt("CTYPEPRD_NEW"));
		h.setNewType(rs.getString("NEW_TYPE"));
		h.setChangeDate(rs.getTimestamp("CHANGE_DATE"));
		h.setChangeUser(rs.getString("CHANGE_USER"));
		h.setCchangeChannel(rs.getInt("CHANGE_CHANNEL"));
		h.setChangeChannel(rs.getString("CHANNEL"));
		h.setCreasonPrdTypeChange(rs.getInt("CHANGE_REASON"));
		h.setChangeReason(rs.getString("REASON"));
		h.setCstatPrdTypeChange(rs.getInt("CHANGE_STATUS"));
		h.setChangeStat(rs.getString("STAT"));
		h.setChangeFailStat(rs.getString("CHANGE_FAIL_STAT"));
		return h;
	}

	private int count(String sql, Object param) throws ToskaException {
		return ((Number) query(sql, param, rs -> rs.getLong(1)).get(0)).intValue();
	}

	private List query(String sql, Object param) throws ToskaException {
		return query(sql, param, ProductTypeChangeBean::history);
	}

	private List query(String sql, Object param, CustomerRows.Row row) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return CustomerRows.query(conn, sql, row, param);
		} catch (SQLException e) {
			log.error("Product type change query failed: " + e.getMessage());
			throw new ToskaException("Product type change query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
