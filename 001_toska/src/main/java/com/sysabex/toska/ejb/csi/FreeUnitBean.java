/*
 * Builds a line's free unit list from two databases. First the line's active product in QDB gives
 * its product type, which decides whether every unit is labelled PREPAID or POSTPAID. Then the
 * BSCS free unit rows still in use are read and each is mapped to a FreeUnit carrying that label.
 * A line with no active product fails before BSCS is queried. db picks the database from its flag
 * and always closes the connection.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.csi.FreeUnit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The free units of a line for the self-service screens: the line's active product (QDB PRODUCT)
 * gives its payment type, the rating system's free unit balances (BSCS ATR_FREE_UNIT) the units
 * still in use, those whose planned deactivation date has not passed.
 */
public class FreeUnitBean extends EJBBase {

	/**
	 * The payment type labels put on each FreeUnit.
	 */
	static final String PREPAID = "PREPAID", POSTPAID = "POSTPAID";

	public void ejbCreate() {
		log.debug("FreeUnitBean created");
	}

	public ArrayList readFreeUnit(String msisdn, User userInfo) throws ToskaException {
		Number type = (Number) db(false, c -> CustomerRows.first(c, "SELECT PRODUCT_TYPE FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1",
				rs -> rs.getObject(1), msisdn));
		// An unknown or inactive number stops here, so BSCS is never queried for it.
		if (type == null)
			throw new ToskaException("No active line " + msisdn);
		int t = type.intValue();
		// Three product types count as prepaid and any other as postpaid; for example, a type
		// equal to GSM.PREPAID_MBB gives PREPAID.
		String paymentType = t == GSM.PREPAID_GSM || t == GSM.CONVERGENTPREPAID_GSM || t == GSM.PREPAID_MBB ? PREPAID : POSTPAID;
		// A unit is kept when it has no planned deactivation date or that date is today or later;
		// the oldest activation comes first and ID breaks ties.
		List units = db(true, c -> CustomerRows.query(c, "SELECT * FROM ATR_FREE_UNIT WHERE MSISDN = ? AND "
				+ "(PL_DEACTIVATION_DATE IS NULL OR PL_DEACTIVATION_DATE >= CURRENT_DATE) ORDER BY ACTIVATION_DATE, ID", rs -> {
					FreeUnit unit = new FreeUnit();
					unit.setPaymentType(paymentType);
					unit.setAtrServiceName(rs.getString("SERVICE_NAME"));
					unit.setAtrCampaignName(rs.getString("CAMPAIGN_NAME"));
					unit.setAtrCreditUnit(rs.getString("CREDIT_UNIT"));
					unit.setAtrAvailableBalance(rs.getDouble("AVAILABLE_BALANCE"));
					unit.setAtrCurrPeriodBalance(rs.getDouble("CURR_PERIOD_BALANCE"));
					unit.setAtrCarryOver(rs.getString("CARRY_OVER"));
					// getLong gives 0 for SQL NULL, so wasNull is needed to keep "no value" apart
					// from a real 0.
					long left = rs.getLong("INVOICE_PERIOD_LEFT");
					unit.setAtrInvoicePeriodLeft(rs.wasNull() ? null : Long.valueOf(left));
					unit.setAtrActivationDate(rs.getTimestamp("ACTIVATION_DATE"));
					unit.setAtrPlDeactivationDate(rs.getTimestamp("PL_DEACTIVATION_DATE"));
					unit.setChargeAmount(rs.getInt("CHARGE_AMOUNT"));
					unit.setChargeDate(rs.getTimestamp("CHARGE_DATE"));
					return unit;
				}, msisdn));
		// userInfo is only logged here and may be null.
		log.debug("readFreeUnit: " + units.size() + " free units of " + msisdn + " for "
				+ (userInfo == null ? null : userInfo.getUid()));
		return new ArrayList(units);
	}

	private <T> T db(boolean billing, CustomerRows.Work<T> work) throws ToskaException {
		// true reads BSCS and false reads QDB.
		Connection conn = billing ? getBSCSConnection(false) : getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Free unit read failed: " + e.getMessage());
			throw new ToskaException("Free unit read failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
