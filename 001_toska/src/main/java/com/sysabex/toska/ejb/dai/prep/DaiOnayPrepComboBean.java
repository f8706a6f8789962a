package com.sysabex.toska.ejb.dai.prep;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.subscription.Operation;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The lists of the prepaid DAI approval screen (sql/daiprep.schema.sql, PREP): the offices (cost
 * centers) with waiting requests in SPCUSTOTHOPPPD, the operations and the refuse reasons.
 */
public class DaiOnayPrepComboBean extends EJBBase {

	public void ejbCreate() {
		log.debug("DaiOnayPrepComboBean created");
	}

	/** The cost centers that have waiting requests, in order. */
	public ArrayList getCostCenters() throws ToskaException {
		return list("SELECT DISTINCT ORGANIZATION FROM SPCUSTOTHOPPPD WHERE STATUS = ? AND ORGANIZATION IS NOT NULL ORDER BY 1",
				rs -> rs.getString(1), Integer.valueOf(PrepRows.WAITING));
	}

	/** The operations (code and name) a request may be of. */
	public ArrayList getOtherOperations() throws ToskaException {
		return list("SELECT OPERATION_CODE, NAME FROM DAI_PREP_OPERATION ORDER BY OPERATION_CODE", rs -> {
			Operation operation = new Operation();
			operation.setCode(rs.getString(1));
			operation.setName(rs.getString(2));
			return operation;
		});
	}

	/** The refuse reasons as Codes (value the id, desc the text). */
	public ArrayList getReasons() throws ToskaException {
		return list("SELECT ID, DESCRIPTION FROM DAI_PREP_REASON ORDER BY ID", rs -> new Code(rs.getInt(1), rs.getString(2)));
	}

	private ArrayList list(String sql, CustomerRows.Row row, Object... params) throws ToskaException {
		Connection conn = getPREPConnection(false);
		try {
			return new ArrayList(CustomerRows.query(conn, sql, row, params));
		} catch (SQLException e) {
			log.error("DAI approval list failed: " + e.getMessage());
			throw new ToskaException("DAI approval list could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
