package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * MPS (mobile positioning) subscriptions of the GSM lines of large accounts, in QDB
 * MPS_SUBSCRIPTION. A request that cannot be done comes back with its error fields set: errorCode
 * "0" is success; errorDesc is for the operator and custErrorDesc for the customer.
 */
public class MpsOperationsBean extends EJBBase {

	/** actDeactFlag values; an unset flag (0) is neither. */
	public static final int ACTIVATE = 1, DEACTIVATE = 2;

	/** The custcode of the large account (its cover) an active GSM line is in. */
	private static final String LA_OF_LINE = "SELECT C.CUST_CODE FROM PRODUCT P JOIN CORPORATE_DIRECTORY D "
			+ "ON D.CUSTOMER_ID = P.CUSTOMER_ID JOIN CORPORATE_DIRECTORY C ON C.CUSTOMER_ID = D.COVER_CUSTOMER_ID "
			+ "WHERE P.MSISDN = ? AND P.STATUS = 1";

	public void ejbCreate() {
		log.debug("MpsOperationsBean created");
	}

	/**
	 * Subscribes (actDeactFlag 1, with an MPS nick) or unsubscribes (2) the GSM line, which must be
	 * an active line of the large account LACode (of any large account when LACode is not given).
	 */
	public com.sysabex.toska.model.MpsOperations subscribeMps(com.sysabex.toska.model.MpsOperations pParams)
			throws ToskaException {
		if (pParams == null)
			throw new ToskaException("subscribeMps: no request");
		String msisdn = pParams.getMsisdn() == null ? null : pParams.getMsisdn().getGsmNumber();
		int flag = pParams.getActDeactFlag();
		if (msisdn == null || msisdn.trim().length() == 0)
			return answer(pParams, "1", "No GSM number given", "GSM numarasi girilmedi.");
		msisdn = msisdn.trim();
		if (flag != ACTIVATE && flag != DEACTIVATE)
			return answer(pParams, "2", "Unknown act/deact flag " + flag, "Islem tipi gecersiz.");
		String laCode = read(LA_OF_LINE, msisdn);
		if (laCode == null)
			return answer(pParams, "3", msisdn + " is not an active line of a large account", "Hat kurumsal hesaba bagli degil.");
		if (pParams.getLACode() != null && pParams.getLACode().length() > 0 && !pParams.getLACode().equals(laCode))
			return answer(pParams, "4", msisdn + " is a line of " + laCode + ", not of " + pParams.getLACode(),
					"Hat bu kurumsal hesaba bagli degil.");
		boolean active = "A".equals(read("SELECT STATUS FROM MPS_SUBSCRIPTION WHERE MSISDN = ?", msisdn));
		if (flag == ACTIVATE) {
			if (active)
				return answer(pParams, "5", msisdn + " is already subscribed to MPS", "Hat MPS servisine zaten kayitli.");
			if (pParams.getMpsNick() == null || pParams.getMpsNick().trim().length() == 0)
				return answer(pParams, "6", "No MPS nick given", "MPS takma adi girilmedi.");
			update("MERGE INTO MPS_SUBSCRIPTION (MSISDN, LA_CODE, MPS_NICK, STATUS, CHANNEL_USER, ACTIVATION_DATE, "
					+ "DEACTIVATION_DATE) KEY (MSISDN) VALUES (?, ?, ?, 'A', ?, SYSDATE, NULL)",
					new Object[] { msisdn, laCode, pParams.getMpsNick().trim(), pParams.getChannelUser() });
		} else {
			if (!active)
				return answer(pParams, "7", msisdn + " is not subscribed to MPS", "Hat MPS servisine kayitli degil.");
			update("UPDATE MPS_SUBSCRIPTION SET STATUS = 'D', DEACTIVATION_DATE = SYSDATE, CHANNEL_USER = ? WHERE MSISDN = ?",
					new Object[] { pParams.getChannelUser(), msisdn });
		}
		log.info("subscribeMps: " + msisdn + (flag == ACTIVATE ? " subscribed" : " unsubscribed") + " in " + laCode);
		pParams.setLACode(laCode);
		return answer(pParams, "0", "OK", "Islem basarili.");
	}

	private static com.sysabex.toska.model.MpsOperations answer(com.sysabex.toska.model.MpsOperations params, String code,
			String desc, String custDesc) {
		params.setErrorCode(code);
		params.setErrorDesc(desc);
		params.setCustErrorDesc(custDesc);
		return params;
	}

	/** The first column of the first row, or null. */
	private String read(String sql, String param) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = conn.prepareStatement(sql);
			ps.setString(1, param);
			rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(rs, ps, conn);
		}
	}

	private void update(String sql, Object[] params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(null, ps, conn);
		}
	}

	private ToskaException failure(String sql, SQLException e) {
		log.error("MpsOperationsBean: " + e.getMessage() + " [" + sql + "]");
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("MpsOperationsBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}
}
