package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.List;

/**
 * Quintus updates: query is the name of an update statement of Q_QUERY followed by the values of
 * its parameters, all separated by ';'. The method names the statement's target (QDB, or the
 * legacy QLEGACY and QLEGACY2 statements kept in the same database). firstRow and rowCount page
 * the query calls and do not apply to an update.
 */
public class QuintusWriteOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("QuintusWriteOperationsBean created");
	}

	public QResultSet doUpdate(int firstRow, int rowCount, String query) {
		return update("QDB", query);
	}

	public QResultSet doUpdateForQLEGACY(int firstRow, int rowCount, String query) {
		return update("QLEGACY", query);
	}

	public QResultSet doUpdateForQLEGACY2(int firstRow, int rowCount, String query) {
		return update("QLEGACY2", query);
	}

	/** Runs the named statement of target with the values after its name; the answer's size is the rows changed. */
	private QResultSet update(String target, String query) {
		List<String> values = QResults.values(query);
		if (values.isEmpty())
			return QResults.error(true, -1, "No statement given");
		String name = values.remove(0);
		return QResults.run(log, true, () -> getQDBConnection(false), this::closeConnection, conn -> {
			String sql = (String) CustomerRows.first(conn, "SELECT SQL_TEXT FROM Q_QUERY WHERE QUERY_NAME = ? AND TARGET = ?",
					rs -> rs.getString(1), name, target);
			if (sql == null)
				return QResults.error(true, -1, "Unknown " + target + " statement " + name);
			log.info("doUpdate " + target + " " + name + " " + values);
			return QResults.updated(CustomerRows.update(conn, sql, values.toArray()), null, "No row changed by " + name);
		});
	}
}
