package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

/**
 * What the USL reads from the other systems: the deactivation of a number in BSCS.
 */
public class OtherSysOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("OtherSysOperationsBean created");
	}

	/**
	 * The contracts the number was deactivated on in BSCS, latest first: per contract a Vector of
	 * the contract id, the number, its status, its HLR, the activation and the deactivation date.
	 */
	public Vector getDeactNumInfo(String number) throws ToskaException {
		Connection conn = getBSCSConnection(false);
		try {
			Vector info = new Vector();
			for (Object row : CustomerRows.query(conn, "SELECT C.CO_ID, D.DN_NUM, D.DN_STATUS, D.HLCODE, C.CS_ACTIV_DATE, "
					+ "C.CS_DEACTIV_DATE FROM DIRECTORY_NUMBER D JOIN CONTR_SERVICES_CAP C ON C.DN_ID = D.DN_ID "
					+ "WHERE D.DN_NUM = ? AND C.CS_DEACTIV_DATE IS NOT NULL ORDER BY C.CS_DEACTIV_DATE DESC", rs -> {
						Vector contract = new Vector();
						for (int i = 1; i <= 6; i++)
							contract.add(rs.getObject(i));
						return contract;
					}, number))
				info.add(row);
			return info;
		} catch (SQLException e) {
			log.error("getDeactNumInfo failed: " + e.getMessage());
			throw new ToskaException("getDeactNumInfo failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
