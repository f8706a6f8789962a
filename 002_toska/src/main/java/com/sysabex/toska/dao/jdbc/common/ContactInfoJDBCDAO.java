/*
 * Reads dealers from BAYI. Each finder appends its own WHERE clause to one shared SELECT, the
 * query is ordered by dealer code, and every row is mapped to a Bayi by the BAYI mapper. A
 * connection must be set on the DAO first, or the inherited query throws DataAccessException.
 */
package com.sysabex.toska.dao.jdbc.common;

import com.sysabex.toska.dao.ContactInfoDAO;
import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.dao.jdbc.JDBCDataAccessObject;
import com.sysabex.toska.model.Bayi;

import java.util.ArrayList;
import java.util.List;

/**
 * ContactInfoDAO over the table BAYI (sql/contactinfo.schema.sql). Each dealer comes with the
 * name and type of its parent.
 */
public class ContactInfoJDBCDAO extends JDBCDataAccessObject implements ContactInfoDAO {

	/**
	 * The left join keeps dealers whose parent code is null or matches no row; for them the
	 * PARENT_ columns read as null. The trailing space lets the WHERE clause follow directly.
	 */
	private static final String SELECT = "SELECT B.*, P.BAYI_ADI PARENT_BAYI_ADI, P.BAYI_TIPI PARENT_BAYI_TIPI "
			+ "FROM BAYI B LEFT JOIN BAYI P ON P.BAYI_KODU = B.PARENT_BAYI_KODU ";

	/** A lambda, not a nested class, as DataAccessObjectFactory instantiates every class here. */
	private static final RowMapper BAYI = (rs, rowNum) -> {
		// Each column read here must be in the SELECT: B.* supplies all of them except the two
		// PARENT_ aliases.
		Bayi bayi = new Bayi();
		bayi.setUniqueId(rs.getInt("UNIQUE_ID"));
		bayi.setId(rs.getInt("ID"));
		bayi.setBayiKodu(rs.getString("BAYI_KODU"));
		bayi.setBayiAdi(rs.getString("BAYI_ADI"));
		bayi.setBayiTipi(rs.getString("BAYI_TIPI"));
		bayi.setBayiTipiId(rs.getInt("BAYI_TIPI_ID"));
		bayi.setIp(rs.getString("IP"));
		bayi.setStatu(rs.getInt("STATU"));
		bayi.setSYAdSoyad(rs.getString("SY_AD_SOYAD"));
		bayi.setSYEmail(rs.getString("SY_EMAIL"));
		bayi.setKapakKodu(rs.getString("KAPAK_KODU"));
		bayi.setParentBayiKodu(rs.getString("PARENT_BAYI_KODU"));
		bayi.setParentBayiAdi(rs.getString("PARENT_BAYI_ADI"));
		bayi.setParentBayiTipi(rs.getString("PARENT_BAYI_TIPI"));
		bayi.setMagazaMuduruAdSoyad(rs.getString("MAGAZA_MUDURU_AD_SOYAD"));
		bayi.setMagazaMuduruEmail(rs.getString("MAGAZA_MUDURU_EMAIL"));
		return bayi;
	};

	private List read(String where, Object[] parameters) throws DataAccessException {
		// where must be a complete WHERE clause, since ORDER BY is appended right after it.
		return query(SELECT + where + " ORDER BY B.BAYI_KODU", parameters, BAYI);
	}

	public List getDealersOfType(List dealerTypes) throws DataAccessException {
		// An empty list returns early, because "IN ()" is not valid SQL.
		if (dealerTypes.isEmpty())
			return new ArrayList();
		// Builds one placeholder per type: three types give "?, ?, ?".
		StringBuffer in = new StringBuffer("?");
		for (int i = 1; i < dealerTypes.size(); i++)
			in.append(", ?");
		// The list elements are bound in list order, one per placeholder.
		return read("WHERE B.BAYI_TIPI_ID IN (" + in + ")", dealerTypes.toArray());
	}

	public List getDealersStartsWith(String code) throws DataAccessException {
		// The code is bound as a parameter, but any % or _ in it still act as LIKE wildcards. A
		// null code becomes the pattern "null%".
		return read("WHERE B.BAYI_KODU LIKE ?", new Object[] { code + "%" });
	}

	public List getGlobalDealers() throws DataAccessException {
		return read("WHERE B.IS_GLOBAL = 1", new Object[0]);
	}

	public List getCostCenters() throws DataAccessException {
		return read("WHERE B.IS_COST_CENTER = 1", new Object[0]);
	}

	public List getSubDealersForCostCenters() throws DataAccessException {
		// Filters on the joined parent P, so a dealer with no parent is never returned.
		return read("WHERE P.IS_COST_CENTER = 1", new Object[0]);
	}
}
