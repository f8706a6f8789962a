package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's (CS_ID) contact methods and values in QDB (Q_CS_CONTACT, Q_CONTACT_METHOD of
 * sql/quintusadmin.schema.sql). The paged reads give rowCount rows from firstRow (1 the first; all
 * for rowCount 0) of those whose value or name contains the filter (all for a blank filter).
 */
public class ContactOperationsBean extends EJBBase {

	private static final String CONTACTS = "SELECT C.PKEY, C.CS_ID, C.CONTACT_METHOD_ID, M.NAME CONTACT_METHOD, C.CONTACT_VALUE, "
			+ "C.DATE_CREATED FROM Q_CS_CONTACT C JOIN Q_CONTACT_METHOD M ON M.PKEY = C.CONTACT_METHOD_ID WHERE 1 = 1";

	public void ejbCreate() {
		log.debug("ContactOperationsBean created");
	}

	public QResultSet readContacts(int csId) {
		return run(false, conn -> QResults.rows(CustomerRows.query(conn, CONTACTS + " AND C.CS_ID = ? ORDER BY C.PKEY",
				CustomerRows.MAP, csId)));
	}

	public QResultSet readContacts(int firstRow, int rowCount, String filter) {
		return page(firstRow, rowCount, CONTACTS, "C.CONTACT_VALUE", filter, "C.PKEY");
	}

	public QResultSet readContactMethods() {
		return page(1, 0, "SELECT * FROM Q_CONTACT_METHOD WHERE 1 = 1", "NAME", null, "PKEY");
	}

	public QResultSet readContactMethods(int firstRow, int rowCount, String filter) {
		return page(firstRow, rowCount, "SELECT * FROM Q_CONTACT_METHOD WHERE 1 = 1", "NAME", filter, "PKEY");
	}

	/** Adds the value of the contact method to the customer; the new contact's key as the result. */
	public QResultSet createContact(int csId, int contMet, String contVal) {
		if (QResults.blank(contVal))
			return QResults.error(true, 0, "No contact value given");
		return run(true, conn -> {
			if (CustomerRows.first(conn, "SELECT 1 FROM Q_CONTACT_METHOD WHERE PKEY = ?", rs -> 1, contMet) == null)
				return QResults.error(true, 0, "Unknown contact method " + contMet);
			long key = CustomerRows.nextId(conn, "Q_CS_CONTACT_SEQ");
			CustomerRows.update(conn, "INSERT INTO Q_CS_CONTACT (PKEY, CS_ID, CONTACT_METHOD_ID, CONTACT_VALUE, DATE_CREATED) "
					+ "VALUES (?, ?, ?, ?, ?)", key, csId, contMet, contVal.trim(), QResults.now());
			return QResults.updated(1, Long.valueOf(key), null);
		});
	}

	private QResultSet page(int firstRow, int rowCount, String select, String column, String filter, String order) {
		List params = new ArrayList();
		String sql = select + QResults.and(params, "UPPER(" + column + ") LIKE ?",
				filter == null ? null : "%" + filter.trim().toUpperCase() + "%") + " ORDER BY " + order;
		return run(false, conn -> QResults.page(CustomerRows.query(conn, sql, CustomerRows.MAP, params.toArray()), firstRow,
				rowCount));
	}

	private QResultSet run(boolean update, CustomerRows.Work<QResultSet> work) {
		return QResults.run(log, update, () -> getQDBConnection(false), this::closeConnection, work);
	}
}
