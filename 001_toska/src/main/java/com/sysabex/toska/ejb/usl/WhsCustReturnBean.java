package com.sysabex.toska.ejb.usl;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.CustReturn;
import com.sysabex.toska.util.usl.UslCodeManager;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.List;

/**
 * The SIM card ranges customers returned to the warehouse (logistics schema SIM of the sales
 * database, TCUSTRETURN): the range, its quantity and set, the dispatch note printed for it, who
 * entered it when, and the customer.
 */
public class WhsCustReturnBean extends EJBBase {

	private static final String S = UslCodeManager.getSchemaName();

	public void ejbCreate() {
		log.debug("WhsCustReturnBean created");
	}

	/**
	 * The returns entered from the start day to the end day (both whole days, either open when
	 * null), of the customer chosen from the list of values when one is, oldest first.
	 */
	public List readCustReturn(String lov, Date orderStartDate, Date orderEndDate) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + S + "TCUSTRETURN WHERE 1 = 1");
		List params = new java.util.ArrayList();
		if (lov != null && lov.trim().length() > 0) {
			sql.append(" AND CUSTOMER = ?");
			params.add(lov.trim());
		}
		if (orderStartDate != null) {
			sql.append(" AND ENT_DATE >= ?");
			params.add(orderStartDate);
		}
		if (orderEndDate != null) {
			sql.append(" AND ENT_DATE < DATEADD('DAY', 1, CAST(? AS DATE))");
			params.add(orderEndDate);
		}
		Connection conn = getSALESConnection(false);
		try {
			List returns = CustomerRows.query(conn, sql.append(" ORDER BY ENT_DATE, CUST_RETURN_ID").toString(), rs -> {
				CustReturn r = new CustReturn();
				r.setNcustreturn(CustomerRows.integer(rs, "CUST_RETURN_ID"));
				r.setTprinteddisp(rs.getString("PRINTED_DISP"));
				r.setTsimnost(rs.getString("SIM_NO_ST"));
				r.setTsimnoend(rs.getString("SIM_NO_END"));
				r.setNquantity(CustomerRows.integer(rs, "QUANTITY"));
				r.setNset(CustomerRows.integer(rs, "SET_ID"));
				r.setDentdate(rs.getDate("ENT_DATE"));
				r.setTusernam(rs.getString("USER_NAME"));
				r.setTcustomer(rs.getString("CUSTOMER"));
				return r;
			}, params.toArray());
			log.debug("readCustReturn: " + returns.size() + " returns, params " + params);
			return returns;
		} catch (SQLException e) {
			log.error("Customer returns could not be read: " + e.getMessage());
			throw new ToskaException("Customer returns could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
