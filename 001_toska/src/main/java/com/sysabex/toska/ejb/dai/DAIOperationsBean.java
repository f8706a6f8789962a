package com.sysabex.toska.ejb.dai;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.dai.post.DaiRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.subscription.OtherSubsRequest;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads the postpaid requests of a line (SP2 DAI_POST_REQUEST, sql/daipost.schema.sql) that the
 * data entry screens write for the DAI approval.
 */
public class DAIOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("DAIOperationsBean created");
	}

	/**
	 * The requests of the product's line (a GSM) entered between the dates (either may be null),
	 * newest first; only those of the request's operation when osr names one.
	 */
	public List readOtherSubsRequestStatus(final Product product, final OtherSubsRequest osr, final Date startDate,
			final Date endDate) throws ToskaException {
		if (product == null)
			throw new ToskaException("readOtherSubsRequestStatus: no product");
		Connection conn = getSP2Connection(false);
		try {
			String msisdn = product instanceof GSM ? ((GSM) product).getGsmNumber() : null;
			if (msisdn == null)
				throw new ToskaException("readOtherSubsRequestStatus: the product has no msisdn");
			StringBuffer sql = new StringBuffer(DaiRows.REQUEST_SELECT).append("WHERE R.GSM_NO = ?");
			List params = new ArrayList();
			params.add(msisdn);
			if (osr != null && osr.getOperation() != null && osr.getOperation().getCode() != null) {
				sql.append(" AND R.OPERATION_CODE = ?");
				params.add(osr.getOperation().getCode());
			}
			if (startDate != null) {
				sql.append(" AND R.ENT_DATE >= ?");
				params.add(startDate);
			}
			if (endDate != null) {
				sql.append(" AND R.ENT_DATE <= ?");
				params.add(endDate);
			}
			sql.append(" ORDER BY R.ENT_DATE DESC, R.ID DESC");
			return CustomerRows.query(conn, sql.toString(), DaiRows.REQUEST, params.toArray());
		} catch (SQLException e) {
			throw failure("readOtherSubsRequestStatus", e);
		} finally {
			closeConnection(conn);
		}
	}

	/** The request of the number and operation, or null when there is none. */
	public OtherSubsRequest readOtherSubsRequest(final int operationCode, final long requestId) throws ToskaException {
		Connection conn = getSP2Connection(false);
		try {
			return (OtherSubsRequest) CustomerRows.first(conn, DaiRows.REQUEST_SELECT + "WHERE R.ID = ? AND R.OPERATION_CODE = ?",
					DaiRows.REQUEST, Long.valueOf(requestId), String.valueOf(operationCode));
		} catch (SQLException e) {
			throw failure("readOtherSubsRequest", e);
		} finally {
			closeConnection(conn);
		}
	}

	private ToskaException failure(String method, SQLException e) {
		log.error(method + " failed: " + e.getMessage());
		return new ToskaException(method + " failed: " + e.getMessage(), e);
	}
}
