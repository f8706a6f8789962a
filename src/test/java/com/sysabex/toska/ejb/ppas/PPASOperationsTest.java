/*
 * Tests the main prepaid bean through one shared instance. It covers recharging and its history,
 * the disconnection reason tree and disconnecting a line, adjustment reports, inserting, updating
 * and deleting records, blocking users over a line limit, dedicated account history, approval of
 * unreadable card recharges, package end dates and HRN lookup. Requests are built by request, and
 * refused checks that a call throws ToskaException.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.posi.DAAHistory;
import com.sysabex.toska.model.ppas.CounterBlockedUser;
import com.sysabex.toska.model.ppas.CustomerMasterValue;
import com.sysabex.toska.model.ppas.DisconnectionReason;
import com.sysabex.toska.model.ppas.PREPHistory;
import com.sysabex.toska.model.ppas.SummaryReport;
import com.sysabex.toska.model.subscription.Operation;
import com.sysabex.toska.model.subscription.OtherSubsRequest;
import com.sysabex.toska.report.ReportBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class PPASOperationsTest {
	/**
	 * Every test uses this instance, so records one test writes remain for the others.
	 */
	private static PPASOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PPASOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a request from line, amount and operation type. An Operation is attached only when
	 * opCode is not null, so callers that pass null send none.
	 */
	private static OtherSubsRequest request(String msisdn, String amount, String opCode, String type) {
		OtherSubsRequest r = new OtherSubsRequest();
		r.setGsmNo(msisdn);
		r.setAmount(amount);
		r.setOperationType(type);
		if (opCode != null) {
			Operation op = new Operation();
			op.setCode(opCode);
			r.setOperation(op);
		}
		return r;
	}

	/**
	 * Wraps assertThrows so a refused call fits on one line; any other exception type, or no
	 * exception, fails the test.
	 */
	private static void refused(ThrowingRunnable call) {
		assertThrows(ToskaException.class, call);
	}

	@Test
	public void rechargeLoadsTheAmountAndRecordsIt() throws Exception {
		// Recharging 15 returns the loaded amount as a float. The history row shows op code 100,
		// +15 and status YAPILDI, and a negative amount is refused.
		assertEquals(15f, ops.recharge(request("5059320006", "15", null, null), "rep9", "CC"), 0.001);
		PREPHistory h = (PREPHistory) ops.readHistory("5059320006", "rep9").get(0);
		assertEquals("100", h.getOpCode());
		assertEquals("+15", h.getAmountDesc());
		assertEquals("YAPILDI", h.getServiceUpdateStatus());
		refused(() -> ops.recharge(request("5059320006", "-1", null, null), "rep9", "CC"));
	}

	@Test
	public void disconnectionReasonsFormATree() throws Exception {
		// The root lists top reasons 1 and 2, and each node maps its sub reasons by code, so 11
		// under 1 is a level 2 reason with PPAS reason ABROAD. The flat list holds five reasons,
		// and the map looks them up by code, so 21 is Fraud.
		DisconnectionReason root = ops.getDisconnectionReasonTree();
		assertEquals(List.of("1", "2"), List.of(root.getSubReasonArray()));
		DisconnectionReason abroad = (DisconnectionReason) ((DisconnectionReason) root.getSubReasonMap().get("1"))
				.getSubReasonMap().get("11");
		assertEquals("ABROAD", abroad.getPpasReason());
		assertEquals(2, abroad.getLevel());
		assertEquals(5, ops.getDisconnectionReasonList().size());
		assertEquals("Fraud", ((DisconnectionReason) ops.getDisconnectionReasonMap().get("21")).getDesc());
	}

	@Test
	public void disconnectionClosesTheLineWithTheReason() throws Exception {
		OtherSubsRequest r = request("5059320007", null, "103", null);
		Reason reason = new Reason();
		reason.setId(21);
		r.setReason(reason);
		// Disconnecting with reason 21 puts the line among the old customer records with reason
		// FRAUD; disconnecting it again must throw.
		ops.disconnectSubscriber(r, "5059320007");
		CustomerMasterValue old = (CustomerMasterValue) ops.getOldCustomerInfo("5059320007").get(0);
		assertEquals("FRAUD", old.getDisconnectReason());
		refused(() -> ops.disconnectSubscriber(r, "5059320007"));
	}

	@Test
	public void reportsFilterAndSumTheAdjustments() throws Exception {
		// The summary for the range counts 1 added GSM operation, 50 added to counters and 20
		// taken off. Dates are given as dd/MM/yyyy, and a date given as yyyy-MM-dd is refused.
		SummaryReport sum = ops.generateFullSumReport("01/03/2024", "31/03/2024", "CC");
		assertEquals(1, sum.getTotalAddGSMOperation());
		assertEquals(50, sum.getTotalAddCounterOperation());
		assertEquals(20, sum.getTotalSubCounterOperation());
		assertEquals(2, ops.generateReportForUser("01/03/2024", "03/03/2024", null, "rep1", 0).size());
		assertEquals(1, ops.generateReportForLocation("01/03/2024", "31/03/2024", "ANK", null, null, 0).size());
		ReportBuilder byLine = new ReportBuilder("PPAS_RECORD");
		byLine.addEqualCriteria("GSM_NO", "'5059320002'");
		assertEquals(2, ops.generateReport(byLine).size());
		refused(() -> ops.generateFullReport("2024-03-01", "31/03/2024", null, 0));
	}

	@Test
	public void recordsAreUpdatedByNamedColumnsAndDeleted() throws Exception {
		// The next sequence value comes back as a string and serves as the record number for the
		// insert, the update and the delete.
		long no = Long.parseLong(ops.nextValueOfREQ_SEQ());
		ops.recordInsert(request("5059320008", "7", "100", "ADD"), no, "rep8");
		// recordUpdate takes column names and values as parallel lists. Changing the RECORD_NO
		// column, or calling the overload that takes a line number, must be refused for this
		// record.
		ops.recordUpdate(new ArrayList(List.of("comments")), new ArrayList(List.of("checked")), no);
		assertEquals("checked", ((PREPHistory) ops.readHistory("5059320008", "rep8").get(0)).getComment());
		refused(() -> ops.recordUpdate(new ArrayList(List.of("RECORD_NO")), new ArrayList(List.of("1")), no));
		refused(() -> ops.recordUpdate("5059320001", no));
		ops.recordDelete(no);
		assertTrue(ops.readHistory("5059320008", "rep8").isEmpty());
	}

	@Test
	public void aUserOverTheLineLimitIsBlockedUntilUnblocked() throws Exception {
		// blockedrep is refused straight away. limitrep passes until two more records are written
		// on its line, is refused after that, and then appears among the blocked users with its
		// reason.
		refused(() -> ops.checkUserStatus("blockedrep", "5059320001", "100"));
		ops.checkUserStatus("limitrep", "5059320009", "100");
		for (int i = 0; i < 2; i++)
			ops.recordInsert(request("5059320009", "1", "100", "ADD"), Long.parseLong(ops.nextValueOfREQ_SEQ()), "limitrep");
		refused(() -> ops.checkUserStatus("limitrep", "5059320009", "100"));
		CounterBlockedUser blocked = null;
		// The blocked list is searched for limitrep; if it is missing, blocked stays null and the
		// next assertion fails with NullPointerException.
		for (Object o : ops.getBlockedUsers())
			if ("limitrep".equals(((CounterBlockedUser) o).getBlockedUser()))
				blocked = (CounterBlockedUser) o;
		assertEquals("Daily limit on one line", blocked.getBlodkedReasonDesc());
		assertEquals(Boolean.TRUE, ops.getUserStatusForDedAccAdj("5059320009", "limitrep").get("BLOCKED"));
		// unBlockUser must turn the BLOCKED flag from TRUE to FALSE for that user and line.
		ops.unBlockUser("5059320009", "limitrep");
		assertEquals(Boolean.FALSE, ops.getUserStatusForDedAccAdj("5059320009", "limitrep").get("BLOCKED"));
		assertEquals(2, ops.checkUserStatusForDedAccAdj("5059320009", "darep", "105", List.of("DA1", "DA2")));
	}

	@Test
	public void dedicatedAccountHistoryIsInDateOrder() throws Exception {
		// The first history entry is of type SUB and the second names the account Bonus TL.
		// Subtracting 100 from DA1 must be refused.
		List history = ops.getDAAHistory("5059320001", "rep1");
		assertEquals("SUB", ((DAAHistory) history.get(0)).getDedadType());
		assertEquals("Bonus TL", ((DAAHistory) history.get(1)).getDedAccName());
		OtherSubsRequest r = request("5059320001", "100", null, "SUB");
		r.setParam1("DA1");
		refused(() -> ops.dedAccAdj(r, "rep1"));
	}

	@Test
	public void anUnreadableCardNeedsAnotherUsersApprovalOnce() throws Exception {
		// The answer is non-null when cardrep is checked with itself as approver, null when a
		// supervisor approves, and non-null again for cardrep2. The recharge then loads 25 once,
		// and a second try must throw.
		assertFalse(ops.checkUserStatusForUnReadableCard("cardrep", 4711, "cardrep", null) == null);
		assertNull(ops.checkUserStatusForUnReadableCard("cardrep", 4711, "supervisor", null));
		assertFalse(ops.checkUserStatusForUnReadableCard("cardrep2", 4711, "supervisor", null) == null);
		assertEquals(25, ops.unreadableCardRecharge("cardrep", "4711"));
		refused(() -> ops.unreadableCardRecharge("cardrep", "4711"));
	}

	@Test
	public void packageEndsItsValidityAfterTheCycleStart() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		// With 0 and a cycle start date the end date is worked out from that date; with an account
		// id and a null date the account's own data decides it. Results are dd/MM/yyyy strings.
		assertEquals("31/01/2024", ops.getPrepaidPaketEndDate(0, 10, "TRY", f.parse("01/01/2024")));
		assertEquals("22/03/2022", ops.getPrepaidPaketEndDate(9320004, 20, "TRY", null));
		// getEntireHRN returns the HRN for 7 and refuses 8.
		assertEquals("1212343456567878", ops.getEntireHRN("5059320001", 7, "rep1", "CC").getHrn());
		refused(() -> ops.getEntireHRN("5059320001", 8, "rep1", "CC"));
	}
}
