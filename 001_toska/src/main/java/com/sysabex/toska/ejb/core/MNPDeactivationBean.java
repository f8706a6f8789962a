package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Offer;
import com.sysabex.toska.model.Product;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Vector;

/**
 * Deactivation of the lines ported out to another operator (QDB): the port-out requests
 * (PORT_OUT_REQUEST, grouped in bouquets, with the deactivation reason code; REQUEST_STATUS
 * COMPLETED once ported), and the offers held by the line's customer that block a port-out
 * deactivation (OFFER.BLOCKING_MODULES with the MNP_DEACTIVATION bit, accepted in OFFER_HISTORY and
 * not ended).
 */
public class MNPDeactivationBean extends EJBBase {

	/** The BLOCKING_MODULES bit of the port-out deactivation. */
	public static final int MNP_DEACTIVATION = 4;
	public static final String COMPLETED = "COMPLETED";

	private static final long DAY = 24L * 60 * 60 * 1000;

	public void ejbCreate() {
		log.debug("MNPDeactivationBean created");
	}

	/** The reason code of the latest port-out request of the bouquet (or of the line so numbered). */
	public int getReasonCode(String bouquetId) throws ToskaException {
		Number code = (Number) qdb(c -> CustomerRows.first(c, "SELECT REASON_CODE FROM PORT_OUT_REQUEST WHERE (BOUQUET_ID = ? OR "
				+ "MSISDN = ?) AND REASON_CODE IS NOT NULL ORDER BY REQUEST_DATE DESC, ID DESC", rs -> Integer.valueOf(rs.getInt(1)),
				bouquetId, bouquetId));
		if (code == null)
			throw new ToskaException("No port-out request with a reason for " + bouquetId);
		return code.intValue();
	}

	/** The first offer blocking the line's port-out deactivation; null when none. */
	public Offer checkBlockingOffer(Product product) throws ToskaException {
		Vector offers = getBlockingOffers(product);
		return offers.isEmpty() ? null : (Offer) offers.get(0);
	}

	/** The offers held by the line's customer that block its port-out deactivation. */
	public Vector getBlockingOffers(Product product) throws ToskaException {
		if (product == null)
			throw new ToskaException("getBlockingOffers: no product");
		return new Vector((java.util.List) qdb(c -> CustomerRows.query(c, "SELECT O.OFFER_ID, O.OFFER_DESC, O.OFFER_SHORT_NAME, "
				+ "O.CAMPAIGN_ID, O.BLOCKING_MODULES, O.PROCEDURE_TYPES, H.START_DATE, H.END_DATE FROM PRODUCT P JOIN OFFER_HISTORY H "
				+ "ON H.CUSTOMER_ID = P.CUSTOMER_ID JOIN OFFER O ON O.OFFER_ID = H.OFFER_ID WHERE P.ID = ? AND H.STATUS_ID = 2 AND "
				+ "(H.END_DATE IS NULL OR H.END_DATE > CURRENT_TIMESTAMP) AND BITAND(CAST(O.BLOCKING_MODULES AS INT), " + MNP_DEACTIVATION
				+ ") <> 0 ORDER BY H.START_DATE",
				rs -> {
					Offer o = new Offer();
					o.setOfferId(rs.getInt(1));
					o.setOfferDesc(rs.getString(2));
					o.setOfferShortName(rs.getString(3));
					o.setCampaignId(rs.getInt(4));
					o.setBlockingModules(rs.getInt(5));
					o.setProcedureTypes(rs.getInt(6));
					o.setOfferStartDate(rs.getTimestamp(7));
					o.setOfferEndDate(rs.getTimestamp(8));
					o.setIsBlockingOffer(true);
					return o;
				}, Long.valueOf(product.getId()))));
	}

	/** The deactivation work may run at the work date when it is on the port-out day, at or after the port-out time. */
	public boolean checkPortOutWrkDate(long workDate, long portOutTime) throws ToskaException {
		return workDate >= portOutTime && dayStart(workDate) == dayStart(portOutTime);
	}

	/** A port-out may take effect from the date when it is not before today. */
	public boolean checkPortOutValidFromDate(long defaultValidFromDate) throws ToskaException {
		return defaultValidFromDate >= dayStart(System.currentTimeMillis());
	}

	/** Whether the number was not ported out (a completed request) in the last period days. */
	public boolean isFirstPortOut(String msisdn, long period) throws ToskaException {
		if (msisdn == null || period < 0)
			throw new ToskaException("isFirstPortOut: invalid number " + msisdn + " or period " + period);
		Timestamp since = new Timestamp(System.currentTimeMillis() - period * DAY);
		return qdb(c -> CustomerRows.first(c, "SELECT 1 FROM PORT_OUT_REQUEST WHERE MSISDN = ? AND REQUEST_STATUS = ? AND "
				+ "COALESCE(PORT_OUT_DATE, REQUEST_DATE) >= ?", rs -> "", msisdn, COMPLETED, since)) == null;
	}

	private static long dayStart(long time) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	private Object qdb(CustomerRows.Work work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("MNP deactivation query failed: " + e.getMessage());
			throw new ToskaException("MNP deactivation query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
