/*
 * Reads value added service definitions together with their detail rows, using one connection and
 * two queries. The first query selects the services that match the optional filters; the second
 * reads all detail rows and attaches each one to its service through a map keyed by service id. An
 * SQLException is logged and wrapped in a ToskaException, and the connection is closed in finally.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.VASService;
import com.sysabex.toska.model.VASServiceDetail;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Definitions of the value added services (VAS_SERVICE_DEF) with their presentation details
 * (VAS_SERVICE_DEF_DETAIL), read by the service definition screens.
 */
public class VASServiceDefinitionBean extends EJBBase {

	public void ejbCreate() {
		log.debug("VASServiceDefinitionBean created");
	}

	/**
	 * The services matching the set fields of the given one (id; description as a prefix), of the
	 * service type number when above 0 and of the status when given, by id, each with its details
	 * in their order.
	 */
	public Vector readServices(VASService vasService, int number, Status status) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM VAS_SERVICE_DEF WHERE 1 = 1");
		List params = new ArrayList();
		if (vasService != null && vasService.getServiceID() > 0) {
			sql.append(" AND SERVICE_ID = ?");
			params.add(Integer.valueOf(vasService.getServiceID()));
		}
		// A null or blank description adds no condition; otherwise the trimmed text plus "%" is
		// matched as a case-insensitive prefix.
		if (vasService != null && vasService.getDescription() != null && vasService.getDescription().trim().length() > 0) {
			sql.append(" AND UPPER(DESCRIPTION) LIKE UPPER(?)");
			params.add(vasService.getDescription().trim() + "%");
		}
		// A number of 0 or below means any service type.
		if (number > 0) {
			sql.append(" AND SERVICE_TYPE = ?");
			params.add(Integer.valueOf(number));
		}
		if (status != null) {
			sql.append(" AND STATUS_CODE = ?");
			params.add(Integer.valueOf(status.getStatusCode()));
		}
		Connection conn = getQDBConnection(false);
		try {
			List services = CustomerRows.query(conn, sql.append(" ORDER BY SERVICE_ID").toString(), rs -> {
				VASService s = new VASService();
				s.setServiceID(rs.getInt("SERVICE_ID"));
				s.setDescription(rs.getString("DESCRIPTION"));
				s.setPresentationDescription(rs.getString("PRESENTATION_DESCRIPTION"));
				s.setSupplementalInfo(rs.getString("SUPPLEMENTAL_INFO"));
				s.setSupplementalInfoPresentationLabel(rs.getString("SUPPLEMENTAL_INFO_LABEL"));
				// A flag is true only when its column holds 1; any other value, including 0, gives
				// false.
				s.setBundled(rs.getInt("BUNDLED") == 1);
				s.setPrimary(rs.getInt("PRIMARY_SERVICE") == 1);
				s.setProcessType(rs.getString("PROCESS_TYPE"));
				s.setOwnerServiceId(rs.getLong("OWNER_SERVICE_ID"));
				s.setType(rs.getInt("SERVICE_TYPE"));
				s.setStatus(rs.getShort("STATUS_CODE"));
				s.setOfferId(rs.getString("OFFER_ID"));
				s.setCreationDate(rs.getTimestamp("CREATION_DATE"));
				s.setModificationDate(rs.getTimestamp("MODIFICATION_DATE"));
				// Each service starts with an empty Vector, so the detail loop can append to it,
				// and a service without details keeps an empty list rather than null.
				s.setDetails(new Vector());
				return s;
			}, params.toArray());
			Map byId = new HashMap();
			for (Object s : services)
				byId.put(Integer.valueOf(((VASService) s).getServiceID()), s);
			// The detail query is skipped when no service matched.
			if (!byId.isEmpty()) {
				// Details of every service are read, not only those of the matched ones; the loop
				// below drops the rows whose service is not in the map. Ordering by DETAIL_ORDER
				// keeps each service's list in detail order.
				List details = CustomerRows.query(conn, "SELECT ID, SERVICE_ID, CAPTION, NAME, DETAIL_VALUE, DETAIL_ORDER FROM "
						+ "VAS_SERVICE_DEF_DETAIL ORDER BY SERVICE_ID, DETAIL_ORDER", rs -> {
							VASServiceDetail d = new VASServiceDetail();
							d.setId(rs.getLong("ID"));
							d.setServiceId(rs.getInt("SERVICE_ID"));
							d.setCaption(rs.getString("CAPTION"));
							d.setName(rs.getString("NAME"));
							d.setValue(rs.getString("DETAIL_VALUE"));
							d.setOrder(rs.getInt("DETAIL_ORDER"));
							return d;
						});
				for (Object d : details) {
					VASService owner = (VASService) byId.get(Integer.valueOf(((VASServiceDetail) d).getServiceId()));
					if (owner != null)
						owner.getDetails().add(d);
				}
			}
			log.debug("readServices: " + services.size() + " VAS services, params " + params);
			return new Vector(services);
		} catch (SQLException e) {
			log.error("VAS services could not be read: " + e.getMessage());
			throw new ToskaException("VAS services could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
