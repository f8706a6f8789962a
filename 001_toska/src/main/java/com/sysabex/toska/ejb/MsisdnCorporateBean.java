package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.MsisdnCorporateResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The customer type of a GSM number's owner (QDB CUSTOMER of its active PRODUCT) and, for a
 * company line, its corporate: the cover of the large account it is in (CORPORATE_DIRECTORY), or
 * the company itself when it is in none. Type descriptions are the COMMON_CODE CUSTOMER_TYPES.
 */
public class MsisdnCorporateBean extends EJBBase {

	private static final String OWNER = "SELECT C.ID, C.CUSTOMER_TYPE, C.NAME, CC.DESCRIPTION, D.COVER_CUSTOMER_ID, "
			+ "COVER.NAME AS COVER_NAME FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID "
			+ "LEFT JOIN COMMON_CODE CC ON CC.TYPE_NAME = 'CUSTOMER_TYPES' AND CC.CODE = C.CUSTOMER_TYPE "
			+ "LEFT JOIN CORPORATE_DIRECTORY D ON D.CUSTOMER_ID = C.ID LEFT JOIN CUSTOMER COVER ON COVER.ID = D.COVER_CUSTOMER_ID "
			+ "WHERE P.MSISDN = ? AND P.STATUS = 1 ORDER BY P.ID DESC";

	public void ejbCreate() {
		log.debug("MsisdnCorporateBean created");
	}

	public int getProductCustomerType(String pMsisdn) throws ToskaException {
		MsisdnCorporateResult result = getCorporateType(pMsisdn);
		if (result.getResultCode() != 0)
			throw new ToskaException(result.getResultDescription());
		return result.getCustomerType();
	}

	/** Result code 0, or 1 when the number is not an active line. */
	public MsisdnCorporateResult getCorporateType(String pMsisdn) throws ToskaException {
		MsisdnCorporateResult result = new MsisdnCorporateResult();
		result.setMsisdn(pMsisdn);
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = conn.prepareStatement(OWNER);
			ps.setString(1, pMsisdn == null ? null : pMsisdn.trim());
			rs = ps.executeQuery();
			if (!rs.next()) {
				result.setResultCode(1);
				result.setResultDescription("No active line " + pMsisdn);
				return result;
			}
			result.setCustomerType(rs.getInt("CUSTOMER_TYPE"));
			result.setCustomerTypeDesc(rs.getString("DESCRIPTION"));
			if (String.valueOf(result.getCustomerType()).equals(Customer.COMPANY_CUSTOMER_TYPE)) {
				long cover = rs.getLong("COVER_CUSTOMER_ID");
				boolean inLargeAccount = !rs.wasNull();
				result.setCorporateId(Long.valueOf(inLargeAccount ? cover : rs.getLong("ID")));
				result.setCorporateName(rs.getString(inLargeAccount ? "COVER_NAME" : "NAME"));
			}
			result.setResultCode(0);
			result.setResultDescription("OK");
			return result;
		} catch (SQLException e) {
			log.error("MsisdnCorporateBean: " + e.getMessage());
			throw new ToskaException("Database error: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("MsisdnCorporateBean: close failed: " + e.getMessage());
			}
			closeConnection(conn);
		}
	}
}
