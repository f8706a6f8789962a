package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.BusinessPartners;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Business partners and the services they are defined for (QDB table BUSINESS_PARTNER, one row a
 * partner's service), and the log of the partners' web service calls (BUSINESS_PARTNER_LOG).
 */
public class BusinessPartnerOperationsBean extends EJBBase {

	private static final String SELECT = "SELECT PARTNER_CODE, PARTNER_NAME, URL, COP_ID, COPDTL_ID, SERVICE_NAME, "
			+ "SERVICE_NO, SERVICE_STATUS, SERVICE_PLATFORM FROM BUSINESS_PARTNER ";

	public void ejbCreate() {
		log.debug("BusinessPartnerOperationsBean created");
	}

	/** Every partner's services (BusinessPartners), by partner and service number. */
	public List getPartnerList() throws ToskaException {
		return qdb(c -> CoreRows.query(c, SELECT + "ORDER BY PARTNER_CODE, SERVICE_NO", rs -> {
			BusinessPartners p = new BusinessPartners();
			p.setPartnercode(rs.getString("PARTNER_CODE"));
			p.setPartnername(rs.getString("PARTNER_NAME"));
			p.setUrl(rs.getString("URL"));
			p.setCopid(rs.getString("COP_ID"));
			p.setCopdtlid(rs.getString("COPDTL_ID"));
			p.setServiceName(rs.getString("SERVICE_NAME"));
			p.setServiceNo(rs.getString("SERVICE_NO"));
			p.setServiceStatus(rs.getString("SERVICE_STATUS"));
			p.setServicePlatform(rs.getString("SERVICE_PLATFORM"));
			return p;
		}));
	}

	/** Logs a call of a known partner's web service; returns the log id. */
	public int insertLog(String partnerCode, String operationName, String requestXML, String responseXML, String status,
			String errCode, String errorStr, String channel) throws ToskaException {
		return qdb(c -> {
			if (CoreRows.value(c, "SELECT 1 FROM BUSINESS_PARTNER WHERE PARTNER_CODE = ?", partnerCode) == null)
				throw new ToskaException("Unknown business partner " + partnerCode);
			long id = CoreRows.nextId(c, "BUSINESS_PARTNER_LOG_SEQ");
			CoreRows.update(c, "INSERT INTO BUSINESS_PARTNER_LOG (ID, PARTNER_CODE, OPERATION_NAME, REQUEST_XML, RESPONSE_XML, "
					+ "STATUS, ERROR_CODE, ERROR_TEXT, CHANNEL, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
					Long.valueOf(id), partnerCode, operationName, requestXML, responseXML, status, errCode, errorStr, channel);
			return Integer.valueOf((int) id);
		}).intValue();
	}

	/** The partner's service numbers, comma separated; null for an unknown partner. */
	public String getPartnerListByCode(String partnerCode) throws ToskaException {
		List numbers = qdb(c -> CoreRows.query(c, "SELECT SERVICE_NO FROM BUSINESS_PARTNER WHERE PARTNER_CODE = ? "
				+ "ORDER BY SERVICE_NO", rs -> rs.getString(1), partnerCode));
		return numbers.isEmpty() ? null : String.join(",", numbers);
	}

	private <T> T qdb(CoreRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Business partner operation failed: " + e.getMessage());
			throw new ToskaException("Business partner operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
