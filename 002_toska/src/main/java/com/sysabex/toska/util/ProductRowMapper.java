/*
 * Maps one product row onto a Product subtype picked by the type column. It then copies the shared
 * columns and attaches a Contract when the row carries a contract key. Subclasses reuse
 * mapRowInternal for other product types.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.model.ClubMembership;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Product;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ProductRowMapper {

	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Product product = Product.createProductbyProductType(rs.getInt("ctypeprd"));
		mapRowInternal(product, rs, rowNum);
		return product;
	}

	/**
	 * Under JDBC, SQL NULL in the numeric columns reads as 0.
	 */
	protected void mapRowInternal(Product product, ResultSet rs, int rowNum) throws SQLException {
		product.setId(rs.getLong("nprd"));
		product.setType(rs.getInt("ctypeprd"));
		product.setStatus(rs.getShort("cstatprd"));
		product.setPaymentType(rs.getInt("cpaymenttype"));
		String productDescription = rs.getString("tdescprd");
		// The same description column fills the GSM number or the member id, depending on the
		// subtype the factory returned.
		if(product instanceof GSM) {
			((GSM)product).setGsmNumber(productDescription);
		} else if (product instanceof ClubMembership) {
			((ClubMembership)product).setMemberId(productDescription);
		}
		//contract
		String contractId = rs.getString("tkey2prd");
		// A non-numeric contract or customer key makes parseLong throw NumberFormatException out
		// of this method.
		if(contractId != null && (product instanceof Contractable) ) {
				Contract contract = new Contract();
				Code code = new Code();
				contract.setId(Long.parseLong(contractId));
				String customerId = rs.getString("tkey1prd");
				// The customer id and the barring Code are set only when tkey1prd is present. A
				// null cbarrprd still attaches the Code, with its value left unset.
				if(customerId != null) {
					contract.setBscsCustomerID(Long.parseLong(customerId));
					String barrValue = rs.getString("cbarrprd");
					if(barrValue != null) 
						code.setValue(Integer.parseInt(barrValue));
					contract.setContractBarringStatus(code);
				}
				((Contractable)product).setContract(contract);
		}
	}
	
}
