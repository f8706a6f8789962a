package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact center's administration lists in QDB (sql/quintusadmin.schema.sql): the events
 * recorded on a line, the event actions of retailers, the field requests of a product group, the
 * field names of a product and the event types of an action type. Each read gives the page of
 * rowCount rows from firstRow (1 the first; all for rowCount 0) of the rows matching its key (all
 * for a blank key), each row a column to value map, in a QResultSet.
 */
public class AdminOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("AdminOperationsBean created");
	}

	public QResultSet readEventRecords(int firstRow, int rowCount, String msisdn) {
		return read(firstRow, rowCount, "SELECT R.PKEY, R.MSISDN, R.DESCRIPTION, R.USER_CREATED, R.DATE_CREATED, "
				+ "T.NAME EVENT_TYPE, A.NAME EVENT_ACTION FROM Q_EVENT_RECORD R LEFT JOIN Q_EVENT_TYPE T ON T.PKEY = R.EVENT_TYPE_ID "
				+ "LEFT JOIN Q_EVENT_ACTION A ON A.PKEY = R.ACTION_ID WHERE 1 = 1", "R.MSISDN", msisdn, "R.DATE_CREATED DESC");
	}

	/** The actions of the retailers, their ids separated by ';' or ','. */
	public QResultSet readEventActions(int firstRow, int rowCount, String retailerIds) {
		return read(firstRow, rowCount, "SELECT * FROM Q_EVENT_ACTION WHERE 1 = 1", "RETAILER_ID", retailerIds, "PKEY");
	}

	public QResultSet readFieldRequests(int firstRow, int rowCount, String productGroupId) {
		return read(firstRow, rowCount, "SELECT Q.*, F.FIELD FROM Q_FIELD_REQUEST Q LEFT JOIN Q_FIELD F ON F.PKEY = Q.FIELD_ID "
				+ "WHERE 1 = 1", "Q.PRODUCT_GROUP_ID", productGroupId, "Q.PKEY");
	}

	public QResultSet readFieldNames(int firstRow, int rowCount, String productId) {
		return read(firstRow, rowCount, "SELECT PKEY, FIELD, PRODUCT_ID, RETAILER_ID, FIELD_TYPE FROM Q_FIELD WHERE 1 = 1",
				"PRODUCT_ID", productId, "PKEY");
	}

	public QResultSet readEventTypes(int firstRow, int rowCount, String actionTypeId) {
		return read(firstRow, rowCount, "SELECT * FROM Q_EVENT_TYPE WHERE 1 = 1", "ACTION_TYPE_ID", actionTypeId, "PKEY");
	}

	/** The page of the rows of select whose column is one of the key's values (every row for a blank key). */
	private QResultSet read(int firstRow, int rowCount, String select, String column, String key, String order) {
		List params = new ArrayList();
		List<String> values = QResults.values(key == null ? null : key.replace(',', ';'));
		StringBuilder sql = new StringBuilder(select);
		if (!values.isEmpty()) {
			sql.append(" AND ").append(column).append(" IN (");
			for (int i = 0; i < values.size(); i++)
				sql.append(i == 0 ? "?" : ", ?");
			sql.append(')');
			params.addAll(values);
		}
		sql.append(" ORDER BY ").append(order);
		return QResults.run(log, false, () -> getQDBConnection(false), this::closeConnection,
				conn -> QResults.page(CustomerRows.query(conn, sql.toString(), CustomerRows.MAP, params.toArray()), firstRow, rowCount));
	}
}
