package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.srf.SrfMirrorHistoryTO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Number portability movements of the porting system (SRF): each row of SRF_MIRROR_HISTORY (QDB)
 * moves a number of a license type to NETWORK_ID (from DONOR_NETWORK_ID) as of ACTIVATED_DATE.
 */
public class SRFOperationsBean extends EJBBase {

	private static final String HISTORY = "SELECT ID, MSISDN, DONOR_NETWORK_ID, NETWORK_ID, ACTIVATED_DATE, ORIGIN_ID, "
			+ "ORIGIN_TYPE, PORT_ID, REFERENCE, REASON, ACTION, CRE_DATE FROM SRF_MIRROR_HISTORY ";

	public void ejbCreate() {
		log.debug("SRFOperationsBean created");
	}

	/** The porting movements of the number of the license type, oldest first. */
	public SrfMirrorHistoryTO[] getPortingMovements(String msisdn, int licenseType) throws ToskaException {
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("msisdn must be given");
		return array(query(HISTORY + "WHERE MSISDN = ? AND LICENSE_TYPE = ? ORDER BY ACTIVATED_DATE, ID", msisdn.trim(),
				licenseType));
	}

	/**
	 * The network each number was on at the date (now when null), by its latest movement then;
	 * numbers that never moved are left out.
	 */
	public SrfMirrorHistoryTO[] getNetworkId(String[] msisdn, java.sql.Date date) throws ToskaException {
		java.sql.Timestamp at = new java.sql.Timestamp(date == null ? System.currentTimeMillis() : date.getTime());
		List found = new ArrayList();
		for (String number : msisdn == null ? new String[0] : msisdn) {
			List latest = query(HISTORY + "WHERE MSISDN = ? AND ACTIVATED_DATE <= ? ORDER BY ACTIVATED_DATE DESC, ID DESC "
					+ "FETCH FIRST 1 ROWS ONLY", number, at);
			found.addAll(latest);
		}
		return array(found);
	}

	private static SrfMirrorHistoryTO movement(ResultSet rs) throws SQLException {
		SrfMirrorHistoryTO to = new SrfMirrorHistoryTO();
		to.setId(rs.getLong("ID"));
		to.setMsisdn(rs.getString("MSISDN"));
		to.setDonorNetworkId(rs.getInt("DONOR_NETWORK_ID"));
		to.setNetworkId(rs.getInt("NETWORK_ID"));
		to.setActivatedDate(rs.getDate("ACTIVATED_DATE"));
		to.setOriginId(rs.getLong("ORIGIN_ID"));
		to.setOriginType(rs.getInt("ORIGIN_TYPE"));
		to.setPortId(rs.getString("PORT_ID"));
		to.setReference(rs.getString("REFERENCE"));
		to.setReason(rs.getString("REASON"));
		to.setAction(rs.getString("ACTION"));
		to.setCreDate(rs.getDate("CRE_DATE"));
		return to;
	}

	private static SrfMirrorHistoryTO[] array(List list) {
		return (SrfMirrorHistoryTO[]) list.toArray(new SrfMirrorHistoryTO[list.size()]);
	}

	private List query(String sql, Object... params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return CustomerRows.query(conn, sql, SRFOperationsBean::movement, params);
		} catch (SQLException e) {
			log.error("Porting movements could not be read: " + e.getMessage());
			throw new ToskaException("Porting movements could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
