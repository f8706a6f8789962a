/*
 * Maps a row to a SubscriptionProduct, reusing the base mapping and adding two text columns.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.model.SubscriptionProduct;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SubscriptionProductRowMapper extends ProductRowMapper {


	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		// Built directly rather than through the type-based factory, so ctypeprd sets only the
		// type field here.
		SubscriptionProduct sp = new SubscriptionProduct();
		super.mapRowInternal(sp, rs, rowNum);
		sp.setDescription(rs.getString("tdescprd"));
		sp.setAdditionalInfo(rs.getString("taddiprd"));
		return sp;
	}

}
