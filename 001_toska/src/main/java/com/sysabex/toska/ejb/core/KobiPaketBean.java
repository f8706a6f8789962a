package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * SME (KOBI) packages: the transaction ids of the package orders sent to the SME catalog system
 * come from its sequence KOBI_TRANSACTION_SEQ (SCME).
 */
public class KobiPaketBean extends EJBBase {

	/** Error code of a result whose sequence could not be read. */
	public static final String DB_ERROR = "-1";

	public void ejbCreate() {
		log.debug("KobiPaketBean created");
	}

	/** The next transaction id, in returnValue; a database failure comes back as DB_ERROR. */
	public JDBCReturnType getTransactionIdSeqNo() throws ToskaException {
		JDBCReturnType result = new JDBCReturnType();
		Connection conn = getSCMEConnection(false);
		try {
			result.setReturnValue(String.valueOf(CustomerRows.nextId(conn, "KOBI_TRANSACTION_SEQ")));
			result.setErrorCode(JDBCReturnType.SUCCESS_CODE);
			log.debug("getTransactionIdSeqNo: " + result.getReturnValue());
		} catch (SQLException e) {
			log.error("getTransactionIdSeqNo failed: " + e.getMessage());
			result.setErrorCode(DB_ERROR);
			result.setErrorMessage(e.getMessage());
		} finally {
			closeConnection(conn);
		}
		return result;
	}
}
