/*
 * Searches the company customers in BSCS's CUSTOMER_ALL by customer code or by name, and turns
 * each row into a CompanyCustomer holding a CompanyInfo. Both public searches trim and require
 * their text, then give search a WHERE condition and its values. search appends the condition to a
 * fixed select, binds the customer type before those values, and returns the matches as an array.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches the company customers (CUSTOMER_TYPE 102) of BSCS's CUSTOMER_ALL.
 */
public class CorporateCustomerOperationsBean extends EJBBase {

	/**
	 * The select ends with "AND ", so each condition given to search must complete the WHERE
	 * clause and add its own ordering.
	 */
	private static final String SELECT_COMPANY = "SELECT CUSTOMER_ID, CUSTCODE, CUSTOMER_TYPE, CSTATUS, COMPANY_NAME, TAX_NO, "
			+ "TAX_OFFICE FROM CUSTOMER_ALL WHERE CUSTOMER_TYPE = ? AND ";

	public void ejbCreate() {
		log.debug("CorporateCustomerOperationsBean created");
	}

	/**
	 * The company with the customer code and the companies below it in the code hierarchy
	 * (codes that continue it after a dot).
	 */
	public Customer[] searchByCompanyCustCode(String custcode, User user) throws ToskaException {
		String code = required(custcode, "customer code");
		// The code is bound twice, once for an exact match and once as the prefix before ".%", so
		// "1.2" finds "1.2" and "1.2.5" but not "1.20".
		return search("(CUSTCODE = ? OR CUSTCODE LIKE ? || '.%') ORDER BY CUSTCODE", user, code, code);
	}

	/** The companies whose name contains the given text, in any case. */
	public Customer[] searchByCompanyName(String compname, User user) throws ToskaException {
		return search("UPPER(COMPANY_NAME) LIKE '%' || UPPER(?) || '%' ORDER BY COMPANY_NAME", user, required(compname, "company name"));
	}

	private static String required(String value, String what) throws ToskaException {
		// Null, empty or all-blank text throws; otherwise the trimmed text is what gets bound.
		if (value == null || value.trim().length() == 0)
			throw new ToskaException("No " + what + " given");
		return value.trim();
	}

	private Customer[] search(String condition, User user, String... values) throws ToskaException {
		Connection conn = null;
		try {
			conn = getBSCSConnection(false);
			try (PreparedStatement ps = conn.prepareStatement(SELECT_COMPANY + condition)) {
				// Placeholder 1 is always the customer type, so the condition's values are bound
				// from index 2 on.
				ps.setString(1, Customer.COMPANY_CUSTOMER_TYPE);
				for (int i = 0; i < values.length; i++)
					ps.setString(i + 2, values[i]);
				List companies = new ArrayList();
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						CompanyCustomer company = new CompanyCustomer();
						company.setId(rs.getInt("CUSTOMER_ID"));
						// A CUSTOMER_TYPE that does not parse as a number throws
						// NumberFormatException, which is not turned into a ToskaException.
						company.setType(Integer.parseInt(rs.getString("CUSTOMER_TYPE")));
						company.setStatus(rs.getShort("CSTATUS"));
						CompanyInfo info = new CompanyInfo();
						info.setCorporateId(rs.getString("CUSTCODE"));
						info.setCorporateName(rs.getString("COMPANY_NAME"));
						info.setName(rs.getString("COMPANY_NAME"));
						info.setTaxNo(rs.getString("TAX_NO"));
						info.setTaxOffice(rs.getString("TAX_OFFICE"));
						company.setCompanyInfo(info);
						companies.add(company);
					}
				}
				// values[0] is safe here because both callers pass at least one value.
				log.debug("Company search by " + (user == null ? null : user.getUid()) + " " + values[0] + ": " + companies.size());
				return (Customer[]) companies.toArray(new Customer[companies.size()]);
			}
		} catch (SQLException e) {
			log.error("Company search failed: " + e.getMessage());
			throw new ToskaException("Companies could not be searched: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}
}
