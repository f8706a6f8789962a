package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.contact.Request;
import com.sysabex.toska.model.quintus.NetflowTaskSearchModel;
import com.sysabex.toska.model.quintus.QTask;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Task details of the Netflow workflow (NETFLOW table NETFLOW_TASK), searched by the msisdns and
 * the request of a NetflowTaskSearchModel.
 */
public class TaskRequestOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("TaskRequestOperationsBean created");
	}

	/**
	 * The Netflow tasks (QTask objects) of the model's msisdns and of its request's id, task ids and
	 * workgroup name, each given one narrowing the search; at least one must be given.
	 */
	public List getTaskDetailsFromNewtflow(NetflowTaskSearchModel model) throws ToskaException {
		List params = new ArrayList();
		String sql = "SELECT * FROM NETFLOW_TASK WHERE 1 = 1";
		if (model != null) {
			sql += in(params, "MSISDN", model.getMsisdnList());
			Request request = model.getRequest();
			if (request != null)
				sql += QResults.and(params, "REQUEST_ID = ?", request.getRequestId())
						+ in(params, "TASK_ID", request.getTaskIdArray() == null ? null : Arrays.asList(request.getTaskIdArray()))
						+ QResults.and(params, "WORKGROUP_NAME = ?", request.getWorkgroupName());
		}
		if (params.isEmpty())
			throw new ToskaException("No msisdn, request, task or workgroup to search Netflow tasks by");
		Connection conn = null;
		try {
			conn = getNETFLOWConnection(false);
			List tasks = CustomerRows.query(conn, sql + " ORDER BY CREATE_DATE, TASK_ID", TaskRequestOperationsBean::task,
					params.toArray());
			log.debug("getTaskDetailsFromNewtflow: " + tasks.size() + " tasks for " + params);
			return tasks;
		} catch (SQLException e) {
			log.error("getTaskDetailsFromNewtflow failed: " + e.getMessage());
			throw new ToskaException("Netflow tasks could not be read: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	/** " AND column IN (...)" of the values, or "" for none. */
	private static String in(List params, String column, List values) {
		if (values == null || values.isEmpty())
			return "";
		params.addAll(values);
		return " AND " + column + " IN (" + "?, ".repeat(values.size() - 1) + "?)";
	}

	private static QTask task(ResultSet rs) throws SQLException {
		QTask t = new QTask();
		t.setTaskPkey(rs.getString("TASK_ID"));
		t.setTaskRefNo(rs.getString("REQUEST_ID"));
		t.setTaskProduct(rs.getString("MSISDN"));
		t.setTaskName(rs.getString("TASK_NAME"));
		t.setTaskStatus(rs.getString("STATUS"));
		t.setTaskWorkgroup(rs.getString("WORKGROUP_NAME"));
		t.setTaskCreator(rs.getString("CREATOR"));
		t.setTaskDetails(rs.getString("DETAIL"));
		t.setTaskDateCreated(QResults.text(rs.getTimestamp("CREATE_DATE")));
		t.setTaskDateClosed(QResults.text(rs.getTimestamp("CLOSE_DATE")));
		return t;
	}
}
