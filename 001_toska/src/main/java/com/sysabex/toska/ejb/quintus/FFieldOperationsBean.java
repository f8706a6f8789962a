package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QResultSet;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The form fields of a product and their values (Q_FIELD, Q_FIELD_VALUE of
 * sql/quintusadmin.schema.sql in QDB).
 */
public class FFieldOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("FFieldOperationsBean created");
	}

	/**
	 * The product's fields shown to the retailers (ids separated by ';' or ','; fields of every
	 * retailer always), each with the value it has for the line (FIELD_VALUE, null when none).
	 */
	public QResultSet readField(String msisdn, String retailerIds, int productId) {
		List<String> retailers = QResults.values(retailerIds == null ? null : retailerIds.replace(',', ';'));
		List params = new ArrayList(List.of(msisdn == null ? "" : msisdn, productId));
		StringBuilder sql = new StringBuilder("SELECT F.PKEY, F.FIELD, F.FIELD_TYPE, F.RETAILER_ID, V.FIELD_VALUE FROM Q_FIELD F "
				+ "LEFT JOIN Q_FIELD_VALUE V ON V.FIELD_ID = F.PKEY AND V.MSISDN = ? WHERE F.PRODUCT_ID = ? AND (F.RETAILER_ID IS NULL");
		for (String retailer : retailers) {
			sql.append(" OR F.RETAILER_ID = ?");
			params.add(retailer);
		}
		sql.append(") ORDER BY F.PKEY");
		return QResults.run(log, false, () -> getQDBConnection(false), this::closeConnection,
				conn -> QResults.rows(CustomerRows.query(conn, sql.toString(), CustomerRows.MAP, params.toArray())));
	}

	/** The values the customer gave the field, named by its id or (id 0) its name, the latest first. */
	public QResultSet readFieldInfoValues(int fieldId, int csId, String fieldName) throws ToskaException, DataAccessException {
		List params = new ArrayList(List.of(csId));
		String sql = "SELECT V.PKEY, V.FIELD_ID, F.FIELD, V.MSISDN, V.FIELD_VALUE, V.DATE_CREATED FROM Q_FIELD_VALUE V "
				+ "JOIN Q_FIELD F ON F.PKEY = V.FIELD_ID WHERE V.CS_ID = ?"
				+ (fieldId != 0 ? QResults.and(params, "F.PKEY = ?", fieldId) : QResults.and(params, "F.FIELD = ?", fieldName))
				+ " ORDER BY V.DATE_CREATED DESC, V.PKEY DESC";
		if (fieldId == 0 && QResults.blank(fieldName))
			throw new ToskaException("A field id or name must be given");
		Connection conn = getQDBConnection(false);
		try {
			return QResults.rows(CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray()));
		} catch (SQLException e) {
			log.error("readFieldInfoValues failed: " + e.getMessage());
			throw new DataAccessException("Field values could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
