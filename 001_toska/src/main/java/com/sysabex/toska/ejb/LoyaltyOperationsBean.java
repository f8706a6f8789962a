/*
 * Reads a product's loyalty account and its accepted or rejected bonus history from the LOYALTY
 * database. Each public method passes a SQL text to read, which binds the product id as the only
 * parameter. read then maps every row to Loyalty or LoyaltyHistory according to its flag and
 * closes the result set, statement and connection. History rows are split by whether REJECTED_DATE
 * is null.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Loyalty;
import com.sysabex.toska.model.LoyaltyHistory;
import com.sysabex.toska.model.Product;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The loyalty programme account of a product and its bonus history, in the LOYALTY database
 * (LOYALTY_ACCOUNT, LOYALTY_HISTORY). A history row with a rejected date is a refused transaction:
 * readLoyaltyHistory leaves those out and readLoyaltyRejectHistory reads only those.
 */
public class LoyaltyOperationsBean extends EJBBase {

	private static final String ACCOUNT = "SELECT CUSTOMER_STATUS, BONUS_STATUS, FIRST_BONUS_CALC_DATE, CURRENT_BONUS, "
			+ "LAST_CALC_BONUS_AMOUNT, LAST_BONUS_CALC_DATE, LAST_INVOICE_BONUS_AMOUNT, BETWEEN_BC_USED, BETWEEN_BC_REFUSAL, "
			+ "ACTIVATION_DATE FROM LOYALTY_ACCOUNT WHERE PRODUCT_ID = ?";

	/**
	 * Ends in "AND ", so callers must append a condition and ordering. Used as is, the statement
	 * would not parse.
	 */
	private static final String HISTORY = "SELECT SYSTEM_TYPE, TRANSACTION_TYPE, PRESENT_DESC, BONUS_AMOUNT, TRANSACTION_DATE, "
			+ "TRANSFERED_TO_ATR, REJECTED_DATE, REJECT_REASON, REJECT_LETTER_DATE FROM LOYALTY_HISTORY WHERE PRODUCT_ID = ? AND ";

	public void ejbCreate() {
		log.debug("LoyaltyOperationsBean created");
	}

	public Loyalty readLoyaltyInfo(Product prd) throws ToskaException {
		// The query has no ORDER BY, so when a product has several account rows the database
		// decides which one is returned.
		Vector rows = read(ACCOUNT, prd, true);
		if (rows.isEmpty())
			throw new ToskaException("Product " + prd.getId() + " has no loyalty account");
		return (Loyalty) rows.get(0);
	}

	/** The accepted transactions, latest first. */
	public Vector readLoyaltyHistory(Product prd) throws ToskaException {
		// ID DESC orders rows that share a TRANSACTION_DATE, keeping the list stable between
		// calls.
		return read(HISTORY + "REJECTED_DATE IS NULL ORDER BY TRANSACTION_DATE DESC, ID DESC", prd, false);
	}

	/** The rejected transactions, latest rejection first. */
	public Vector readLoyaltyRejectHistory(Product prd) throws ToskaException {
		return read(HISTORY + "REJECTED_DATE IS NOT NULL ORDER BY REJECTED_DATE DESC, ID DESC", prd, false);
	}

	/** The rows of the product as Loyalty (account) or LoyaltyHistory objects. */
	private Vector read(String sql, Product prd, boolean account) throws ToskaException {
		// Checked before a connection is taken, since prd.getId() is needed for the bind.
		if (prd == null)
			throw new ToskaException("No product given");
		Connection conn = getLOYALTYConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = conn.prepareStatement(sql);
			ps.setLong(1, prd.getId());
			rs = ps.executeQuery();
			Vector result = new Vector();
			while (rs.next())
				result.add(account ? loyalty(rs) : history(rs));
			return result;
		} catch (SQLException e) {
			// The SQL text is logged with the error before it is wrapped in a ToskaException that
			// keeps the cause.
			log.error("LoyaltyOperationsBean: " + e.getMessage() + " [" + sql + "]");
			throw new ToskaException("Loyalty data could not be read: " + e.getMessage(), e);
		} finally {
			// Close failures are logged only, so a read that has already succeeded is still
			// returned and the connection is still closed.
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("LoyaltyOperationsBean: close failed: " + e.getMessage());
			}
			closeConnection(conn);
		}
	}

	private static Loyalty loyalty(ResultSet rs) throws SQLException {
		Loyalty loyalty = new Loyalty();
		loyalty.setCustomerStatus(rs.getString("CUSTOMER_STATUS"));
		loyalty.setBonusStatus(rs.getString("BONUS_STATUS"));
		loyalty.setFirstBonusCalculatedDate(rs.getTimestamp("FIRST_BONUS_CALC_DATE"));
		// getDouble returns 0 for NULL, so a missing amount reads as 0.0, while a missing
		// timestamp below stays null.
		loyalty.setCurrentBonus(rs.getDouble("CURRENT_BONUS"));
		loyalty.setLastCalculatedBonusAmount(rs.getDouble("LAST_CALC_BONUS_AMOUNT"));
		loyalty.setLastBonusCalculatedDate(rs.getTimestamp("LAST_BONUS_CALC_DATE"));
		loyalty.setLastInvoiceBonusAmount(rs.getDouble("LAST_INVOICE_BONUS_AMOUNT"));
		loyalty.setBetweenBCUsed(rs.getDouble("BETWEEN_BC_USED"));
		loyalty.setBetweenBCRefusal(rs.getDouble("BETWEEN_BC_REFUSAL"));
		loyalty.setActivationDate(rs.getTimestamp("ACTIVATION_DATE"));
		return loyalty;
	}

	private static LoyaltyHistory history(ResultSet rs) throws SQLException {
		LoyaltyHistory history = new LoyaltyHistory();
		history.setSystemType(rs.getString("SYSTEM_TYPE"));
		history.setTransactionType(rs.getString("TRANSACTION_TYPE"));
		history.setPresentDesc(rs.getString("PRESENT_DESC"));
		history.setBonusAmount(rs.getDouble("BONUS_AMOUNT"));
		history.setTransactionDate(rs.getTimestamp("TRANSACTION_DATE"));
		history.setTransferedToAtr(rs.getString("TRANSFERED_TO_ATR"));
		// Null on every row from readLoyaltyHistory, because that query keeps only rows with no
		// rejected date.
		history.setRejectedDate(rs.getTimestamp("REJECTED_DATE"));
		history.setRejectReason(rs.getString("REJECT_REASON"));
		history.setRejectLetterDate(rs.getTimestamp("REJECT_LETTER_DATE"));
		return history;
	}
}
