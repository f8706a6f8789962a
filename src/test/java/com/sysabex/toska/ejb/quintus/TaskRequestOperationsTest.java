/*
 * Searches Netflow tasks with a model of MSISDNs and one request that carries a request id, task
 * ids and a workgroup name. search builds that model, calls getTaskDetailsFromNewtflow and returns
 * the task keys in result order.
 */
package com.sysabex.toska.ejb.quintus;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.contact.Request;
import com.sysabex.toska.model.quintus.NetflowTaskSearchModel;
import com.sysabex.toska.model.quintus.QTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TaskRequestOperationsTest {
	private static TaskRequestOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TaskRequestOperationsHome.JNDI_NAME);
	}

	private static List<String> search(List msisdns, String requestId, String[] taskIds, String workgroup) throws Exception {
		NetflowTaskSearchModel model = new NetflowTaskSearchModel();
		model.setMsisdnList(msisdns);
		Request request = new Request();
		request.setRequestId(requestId);
		request.setTaskIdArray(taskIds);
		request.setWorkgroupName(workgroup);
		model.setRequest(request);
		List<String> ids = new ArrayList<String>();
		for (Object task : ops.getTaskDetailsFromNewtflow(model))
			ids.add(((QTask) task).getTaskPkey());
		return ids;
	}

	@Test
	public void findsTheNetflowTasksOfMsisdnsAndRequests() throws Exception {
		assertEquals(List.of("NT1", "NT3"), search(List.of("5321234567"), null, null, null));
		// The workgroup PORTING narrows the line's tasks to NT1.
		assertEquals(List.of("NT1"), search(List.of("5321234567"), null, null, "PORTING"));
		// With request NR1, the task ids act as a filter, and only NT2 of the two comes back.
		assertEquals(List.of("NT2"), search(null, "NR1", new String[] { "NT2", "NT3" }, null));
	}

	@Test(expected = ToskaException.class)
	public void aSearchNeedsACriterion() throws Exception {
		search(new ArrayList(), " ", null, null);
	}
}
