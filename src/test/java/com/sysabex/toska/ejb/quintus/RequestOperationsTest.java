/*
 * Checks request creation, status changes, assignment, listing, details, type trees and
 * transaction data through the quintus request bean. Writes take ';'-separated KEY=VALUE data and
 * answer with a QResultSet that holds the QRequest, while reads answer with row maps. In the test
 * data user 1 is ayilmaz and user 2 is bkaya. A request made by create is used by the later calls
 * of the same test.
 */
package com.sysabex.toska.ejb.quintus;

import static com.sysabex.toska.model.quintus.QResultSet.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.quintus.QRequest;
import com.sysabex.toska.model.quintus.QResultSet;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class RequestOperationsTest {
	private static RequestOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(RequestOperationsHome.JNDI_NAME);
	}

	/**
	 * Returns the first row map of readRequestDetails; options such as "PRODUCTS" or
	 * "TASKS;REMARKS" add nested lists under those keys.
	 */
	private static Map details(int request, int user, String options) throws Exception {
		return (Map) ((List) ops.readRequestDetails(request, user, options).getResultSet()).get(0);
	}

	/**
	 * Creates a request as user 1 and returns its key, parsed as an int, which holds only for keys
	 * up to Integer.MAX_VALUE.
	 */
	private static int create(String data) throws Exception {
		return Integer.parseInt(((QRequest) ops.createRequest(1, 0, data).getResultSet()).getPkey());
	}

	@Test
	public void createsARequestInTheWorkgroupOfItsType() throws Exception {
		// The workgroup follows the request type, so type 101 lands in BILLING, and NPRD=7003
		// shows up in the PRODUCTS list.
		QRequest request = (QRequest) ops.createRequest(1, 0, "TYPE=101;SUMMARY=Yeni itiraz;NCST=5001;NPRD=7003").getResultSet();
		assertEquals("ayilmaz", request.getCreatedBy());
		Map details = details(Integer.parseInt(request.getPkey()), 1, "PRODUCTS");
		assertEquals("BILLING", details.get("WORKGROUP"));
		assertEquals("7003", String.valueOf(((Map) ((List) details.get("PRODUCTS")).get(0)).get("NPRD")));
		// User 1 cannot create type 202 and user 99 cannot create type 101; both answer with an
		// error code.
		assertEquals(UPDATERESULT_ERROR, ops.createRequest(1, 0, "TYPE=202").getResultCode());
		assertEquals(UPDATERESULT_ERROR, ops.createRequest(99, 0, "TYPE=101").getResultCode());
		QRequest csi = (QRequest) ops.createRequestCSI(2, 0, "TYPE=102").getResultSet();
		// The CSI variant records CSI as the request's channel.
		assertEquals("CSI", details(Integer.parseInt(csi.getPkey()), 2, null).get("CHANNEL"));
	}

	@Test
	public void aClosedRequestStaysClosedUntilReopened() throws Exception {
		int key = create("TYPE=201");
		// Status 5 is refused, while 1 closes the request and records the closing user.
		assertEquals(UPDATERESULT_ERROR, ops.setRequestStatus(key, 1, "5").getResultCode());
		assertEquals("1", ((QRequest) ops.setRequestStatus(key, 1, "1").getResultSet()).getStatus());
		// Once the request is closed, moving it to status 2 is refused until it is reopened.
		assertEquals(UPDATERESULT_ERROR, ops.setRequestStatus(key, 1, "2").getResultCode());
		assertEquals("ayilmaz", details(key, 1, null).get("CLOSED_BY"));
		// Operation 3, with the key prefixed by R, reopens the request and sets status 0.
		assertEquals("0", ((QRequest) ops.doRequestOperation(3, 0, "R" + key).getResultSet()).getStatus());
		assertEquals(UPDATERESULT_ERROR, ops.setRequestStatus(1002, 1, "1").getResultCode());
	}

	@Test
	public void assignsOnlyToMembersAndTransfersToWorkgroups() throws Exception {
		int key = create("TYPE=102");
		// Operation 1 assigns the request to a user: user 3 is refused, and user 2, bkaya, becomes
		// the owner.
		assertEquals(UPDATERESULT_ERROR, ops.doRequestOperation(1, 3, String.valueOf(key)).getResultCode());
		assertEquals(UPDATERESULT_SUCCESS, ops.doRequestOperation(1, 2, String.valueOf(key)).getResultCode());
		assertEquals("bkaya", details(key, 1, null).get("OWNER"));
		// Operation 2 transfers the request to workgroup 12, TECHNICAL.
		ops.doRequestOperation(2, 12, String.valueOf(key));
		assertEquals("TECHNICAL", details(key, 1, null).get("WORKGROUP"));
		// An unknown operation code, 9, answers with an error code.
		assertEquals(UPDATERESULT_ERROR, ops.doRequestOperation(9, 0, String.valueOf(key)).getResultCode());
	}

	@Test
	public void readsTheRequestsOfUsersAndWorkgroups() throws Exception {
		// With false, user 2 sees only 1001; with true the list widens to take in 3000000001 but
		// still leaves out 1003.
		assertEquals(List.of("1001"), QRows.of(ops.readRequests(2, false), (QRequest r) -> r.getPkey()));
		List<String> all = QRows.of(ops.readRequests(2, true), (QRequest r) -> r.getPkey());
		assertTrue(all.contains("3000000001") && !all.contains("1003"));
		assertEquals(QUERYRESULT_ERROR, ops.readRequests(0, 0, "").getResultCode());
		// The MEMBER column flags which of the listed workgroups user 1 belongs to.
		assertEquals(List.of("0", "1", "1", "0"), QRows.column(ops.readWorkgroupMembership(0, 1, null), "MEMBER"));
		assertEquals(List.of("1"), QRows.column(ops.readWorkgroupMembership(0, 1, "TECHNICAL"), "SUPERVISOR"));
	}

	@Test
	public void detailsShowWhetherTheUserMayEdit() throws Exception {
		Map details = details(1001, 2, "TASKS;REMARKS");
		// EDITABLE is compared with the boxed Integer 1, so the map must hold an Integer, not a
		// Long or text.
		assertEquals(1, details.get("EDITABLE"));
		assertEquals(2, ((List) details.get("REMARKS")).size());
		// User 3 may not edit request 1001 and gets 0.
		assertEquals(0, details(1001, 3, null).get("EDITABLE"));
		// The R prefix selects the remarks of request 1001, ids 1 and 2; with no key the read
		// answers with an error.
		assertEquals(List.of("1", "2"), QRows.column(ops.readRemark(0, 0, "R1001"), "REMARK_ID"));
		assertEquals(QUERYRESULT_ERROR, ops.readRemark(0, 0, null).getResultCode());
	}

	@Test
	public void typesFollowTheUsersWorkgroupsAndFormATree() throws Exception {
		// The types follow the user's workgroups, so user 3 sees 200 and 201.
		assertEquals(List.of("200", "201"), QRows.column(ops.readRequestTypes(3, 0, null), "TYPE_ID"));
		assertEquals(List.of("101"), QRows.column(ops.readRequestTypes(0, 11, "COMPLAINT"), "TYPE_ID"));
		QResultSet tree = ops.readRequestTemplateTree(1, 0, null);
		assertEquals(List.of("100", "101", "102", "200", "201"), QRows.column(tree, "TYPE_ID"));
		// LEVEL gives the depth: 100 and 200 are at level 1, and their children are at level 2.
		assertEquals(List.of("1", "2", "2", "1", "2"), QRows.column(tree, "LEVEL"));
		assertEquals(List.of("200", "201", "202"), QRows.column(ops.readRequestTemplateTree(0, 200, "TECHNICAL"), "TYPE_ID"));
	}

	@Test
	public void transactionsNeedTheirAuthorizationLevel() throws Exception {
		// With 0 and 0, customer 5001 shows transactions 1 and 3; with 5 and 77 it shows 1 and 2,
		// so the visible set depends on the first two arguments.
		assertEquals(List.of("1", "3"), QRows.column(ops.readTransactionData(0, 0, "5001"), "TRANS_ID"));
		assertEquals(List.of("1", "2"), QRows.column(ops.readTransactionData(5, 77, "5001"), "TRANS_ID"));
	}
}
