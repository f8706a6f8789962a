/*
 * Checks the case-review bean: opening cases by hand or from similarity records, moving a line
 * through main and sub statuses, cancelling history entries and cases, document requests, the
 * source tree, role-source links, and user and subscriber lookups. Write methods answer with a
 * string that is "0" on success and anything else on refusal, hence assertNotEquals for refusals.
 * Later steps in a test read rows created by earlier ones, such as the case number returned by
 * creation.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.hobimevrakinceleme.AboneBilgiFatura;
import com.sysabex.toska.model.hobimevrakinceleme.CaseIncelemeDetail;
import com.sysabex.toska.model.hobimevrakinceleme.CaseIncelemeMain;
import com.sysabex.toska.model.hobimevrakinceleme.CaseModel;
import com.sysabex.toska.model.hobimevrakinceleme.FdSourceModel;
import com.sysabex.toska.model.hobimevrakinceleme.FdUser;
import com.sysabex.toska.model.hobimevrakinceleme.ListBoxRecGrp;
import com.sysabex.toska.model.hobimevrakinceleme.SsaRecord;
import com.sysabex.toska.model.hobimevrakinceleme.StatuHistoryModel;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class FdSourceTest {
	private static FdSource ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(FdSourceHome.JNDI_NAME);
	}

	/**
	 * Wraps line numbers in the Vector type used by the case-creation call.
	 */
	private static Vector lines(String... msisdns) {
		return new Vector(java.util.List.of(msisdns));
	}

	@Test
	public void opensACaseAndMovesItThroughTheAllowedStatuses() throws Exception {
		CaseModel model = new CaseModel();
		model.setSourceId(2);
		model.setOwner("fduser1");
		String caseNo = ops.manuelCaseCreate(model, lines("5322020601", "5322020602"), "fduser1");
		// The new case is looked up by its returned number; the first row shows the opening status
		// and the subscriber's name.
		CaseIncelemeMain opened = (CaseIncelemeMain) ops.listCaseIncelemeMain(1, 1, null, null, null, null, null, 1, "fduser1",
				null, null, null, null, caseNo).get(0);
		assertEquals("Yeni", opened.getMainStatusDef());
		assertEquals("VELI KARA", opened.getCustomerName());
		// Jumping straight to main status 30, or using sub status 11 under 20, is refused; 20/21
		// and then 30/31 are accepted, which leaves the line closed.
		assertNotEquals("0", ops.changeStatus("5322020601", 30, 31, null, "fduser1", "skip"));
		assertNotEquals("0", ops.changeStatus("5322020601", 20, 11, null, "fduser1", "wrong sub"));
		assertEquals("0", ops.changeStatus("5322020601", 20, 21, 50, "fduser1", "asked"));
		assertEquals("0", ops.changeStatus("5322020601", 30, 31, null, "fduser1", "fake"));
		assertEquals("Kapandi", ops.getLastStatusData("5322020601").getMainStatusDef());
		Vector history = ops.listMsisdnStatusHistory("5322020601");
		// History is newest first: the entry at index 1 cannot be cancelled, while cancelling the
		// latest entry at index 0 returns the line to the previous sub status.
		assertNotEquals("0", ops.cancelMsisdnStatusHistory(((StatuHistoryModel) history.get(1)).getStatusHistoryId(), "fduser1", "not last"));
		assertEquals("0", ops.cancelMsisdnStatusHistory(((StatuHistoryModel) history.get(0)).getStatusHistoryId(), "fduser1", "undo"));
		assertEquals("Evrak bekleniyor", ops.getLastStatusData("5322020601").getSubStatusDef());
		// The detail keeps the note of the remaining change and still reports the cancelled
		// closing sub status as the last completed one.
		CaseIncelemeDetail detail = (CaseIncelemeDetail) ops.getCaseIncelemeDetail(caseNo, null).get(0);
		assertEquals("asked", detail.getLastStatuNote());
		assertEquals("Sahte", detail.getLastCompleteSubStatusDef());
		assertEquals(1, ops.listOpenCaseDetail("4900").size());
	}

	@Test
	public void ssaCasesStartNewAndGetDocumentRequests() throws Exception {
		SsaRecord alike = new SsaRecord();
		alike.setSsaSimMsisdn("5322020603");
		alike.setSsaSimType("AD");
		alike.setSsaSimRate("87");
		// The list mixes a similarity record, which carries its own type and rate, with a plain
		// number; they become details in that order.
		String caseNo = ops.ssaCaseCreate(new Vector(java.util.List.of(alike, "5322020604")), "ssa", 3, null, "fduser1");
		Vector details = ops.getCaseIncelemeDetail(caseNo, null);
		CaseIncelemeDetail first = (CaseIncelemeDetail) details.get(0);
		Integer other = ((CaseIncelemeDetail) details.get(1)).getCaseId();
		// The rate given as the string 87 comes back as an Integer.
		assertEquals(Integer.valueOf(87), first.getSsaRate());
		assertEquals("0", ops.checkRelatedCase(other, "fduser1", 900));
		assertNotEquals("0", ops.checkRelatedCase(first.getCaseId(), "fduser1", 900));
		// Case ids are sent as one comma-separated string; a list containing an unknown id is
		// refused, and the pair of real cases then succeeds.
		assertNotEquals("0", ops.insertDocumentRequest(first.getCaseId() + ",999999", "KIMLIK", "fduser1"));
		assertEquals("0", ops.insertDocumentRequest(first.getCaseId() + "," + other, "KIMLIK", "fduser1"));
		Vector asked = ops.getDocumentRequestList(null, null, null, null, "fduser1", null, null, "5322020603", 1);
		// The request id is read from the row map as a Number and then converted.
		Integer request = ((Number) ((Map) asked.get(0)).get("REQUEST_ID")).intValue();
		assertEquals("0", ops.updateDocumentRequest(request, "fduser1", "sent", "M"));
		// After the update the request no longer appears in the list for that line, and deleting
		// it is refused.
		assertEquals(0, ops.getDocumentRequestList(null, null, null, null, null, null, null, "5322020603", 1).size());
		assertNotEquals("0", ops.deleteDocumentRequest(request, "fduser1"));
		// A case can be cancelled only once; the second cancel is refused.
		assertEquals("0", ops.cancelCase(first.getCaseId(), "duplicate"));
		assertNotEquals("0", ops.cancelCase(first.getCaseId(), "again"));
	}

	@Test
	public void keepsTheSourceTreeAndItsLists() throws Exception {
		FdSourceModel source = new FdSourceModel();
		source.setUpId(1);
		source.setSourceName("Bayi sikayet");
		// The insert answers with the new record's id as a string.
		int id = Integer.parseInt(ops.insertFdSourceData(source));
		// The table and its id and label columns are passed by name; the second argument narrows
		// the three rows under parent 1 to two.
		assertEquals(3, ops.createRecordGroupFdSource(1, null, "FD_SOURCE", "RECORD_ID", "SOURCE_NAME").size());
		assertEquals(2, ops.createRecordGroupFdSource(1, "A", "FD_SOURCE", "RECORD_ID", "SOURCE_NAME").size());
		// Deleting record 1 is refused, while the new record can be deleted and then reads back
		// empty.
		assertNotEquals("0", ops.deleteFdSourceData(1));
		assertEquals("0", ops.deleteFdSourceData(id));
		assertEquals(0, ops.getFdSourceData(id).size());
		Vector list = ops.createListBoxRecGrp(40, "I");
		assertEquals("Incelemede", ((ListBoxRecGrp) list.get(0)).getElementLabel());
		// Two transitions are listed from main status 20, and one from sub status 21 under it.
		assertEquals(2, ops.createRecGrpStatusTransMain(20).size());
		assertEquals(1, ops.createRecGrpStatusTransSub(20, 21).size());
	}

	@Test
	public void rolesUsersAndSubscriberFacts() throws Exception {
		// A duplicate role-source link is refused; filtering by either position with 50 gives two
		// rows.
		assertEquals("0", ops.insertRoleSource(50, 2, "admin"));
		assertNotEquals("0", ops.insertRoleSource(50, 2, "admin"));
		assertEquals(2, ops.getRoleSourceList(50, null).size());
		assertEquals(2, ops.getRoleSourceList(null, 50).size());
		// Role 50 with the third argument "51" is refused, while role 51 is accepted.
		assertNotEquals("0", ops.updateFdUser("fduser2", 50, "51", "admin"));
		assertEquals("0", ops.updateFdUser("fduser2", 51, "51", "admin"));
		assertEquals("Yonetici", ((FdUser) ops.getUserDataList("fduser2").get(0)).getRoleDef());
		// The first row holds the open amount, credit and fraud flags as E/H letters, and the bill
		// address.
		AboneBilgiFatura current = (AboneBilgiFatura) ops.getAboneBilgiFatura("fduser1", 5322020601L, 0).get(0);
		assertEquals(80, current.getOpenAmount());
		assertEquals("E", current.getCredit());
		assertEquals("H", current.getFraud());
		assertEquals("Moda Cad. 7", current.getBillAddress());
		// Formatting with a fixed pattern compares only the calendar day of the returned date.
		assertEquals("2010-01-01", new SimpleDateFormat("yyyy-MM-dd").format(ops.getContractSubscriptionDate(900)));
	}
}
