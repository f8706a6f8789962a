/*
 * Reads the fulfilment requests of comet offers from QDB, filtered by any of line, customer and
 * offer, and maps each row to a CometFfmRequestsRead in a Vector, newest first. getFfmRequests
 * grows the SQL text and the params list together, so the placeholders and their values stay in
 * the same order; date converts the timestamp columns.
 */
package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.comet.CometFfmRequestsRead;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * The fulfilment requests of accepted comet offers (QDB table COMP_FFM_REQUEST), with the
 * descriptions of their campaigns (COMP_CAMPAIGN).
 */
public class CometFulfillmentBean extends EJBBase {

	public void ejbCreate() {
		log.debug("CometFulfillmentBean created");
	}

	/**
	 * The requests of the line, customer and offer given (null or 0: any), newest first.
	 */
	public Vector getFfmRequests(String msisdn, Long cstId, Long offerId) throws ToskaException {
		// "1 = 1" lets each filter below be appended as " AND ..." whether or not an earlier one
		// was added.
		StringBuilder sql = new StringBuilder("SELECT R.*, C.TCAMPAIGNDESC FROM COMP_FFM_REQUEST R "
				+ "LEFT JOIN COMP_CAMPAIGN C ON C.NCAMPAIGNCODE = R.NCAMPAIGN WHERE 1 = 1");
		List params = new ArrayList();
		// A blank or whitespace-only number adds no filter; the trimmed number is what is bound.
		if (msisdn != null && msisdn.trim().length() > 0) {
			sql.append(" AND R.MSISDN = ?");
			params.add(msisdn.trim());
		}
		// 0 is taken as no filter, the same as null.
		if (cstId != null && cstId.longValue() != 0) {
			sql.append(" AND R.NCST = ?");
			params.add(cstId);
		}
		if (offerId != null && offerId.longValue() != 0) {
			sql.append(" AND R.NOFR = ?");
			params.add(offerId);
		}
		// Requests with the same DREQUEST come with the higher NTRANSACTION first.
		sql.append(" ORDER BY R.DREQUEST DESC, R.NTRANSACTION DESC");

		Connection conn = getQDBConnection(false);
		try (PreparedStatement ps = conn.prepareStatement(sql.toString())) {
			// JDBC placeholders start at 1; with only cstId and offerId given, cstId binds to 1
			// and offerId to 2.
			for (int i = 0; i < params.size(); i++)
				ps.setObject(i + 1, params.get(i));
			Vector requests = new Vector();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					CometFfmRequestsRead r = new CometFfmRequestsRead();
					r.setFf_transactionId(rs.getLong("NTRANSACTION"));
					r.setFf_requestDate(date(rs.getTimestamp("DREQUEST")));
					r.setFf_date(date(rs.getTimestamp("DDATE")));
					r.setFf_status(rs.getInt("NSTATUS"));
					r.setFf_requestUser(rs.getString("TREQUESTUSER"));
					r.setFf_requestChannel(rs.getString("TREQUESTCHANNEL"));
					r.setFf_failReason(rs.getString("TFAILREASON"));
					// A null NCAMPAIGN reads as 0, and the left join leaves TCAMPAIGNDESC null
					// when no campaign matches.
					r.setFf_campaignID(rs.getLong("NCAMPAIGN"));
					r.setFf_campaignDesc(rs.getString("TCAMPAIGNDESC"));
					r.setFf_offerID(rs.getLong("NOFR"));
					r.setFf_priority(rs.getInt("NPRIORITY"));
					requests.add(r);
				}
			}
			log.debug("getFfmRequests: " + requests.size() + " requests, params " + params);
			return requests;
		} catch (SQLException e) {
			log.error("getFfmRequests failed: " + e.getMessage());
			throw new ToskaException("Fulfilment requests could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * A null column stays null; anything finer than a millisecond is dropped.
	 */
	private static Date date(Timestamp t) {
		return t == null ? null : new Date(t.getTime());
	}
}
