/*
 * Runs free-unit group requests through the bean behind FuomGroupOperationsHome.JNDI_NAME and
 * checks each Result status or error code. Groups are created, filled, emptied, deleted and handed
 * to new owners, mostly through the ...Req calls. Each call names the line it acts for, and the
 * checks show where ownership matters. The group ID that createGroupReq returns is fed back
 * through group() to every later call on that group.
 */
package com.sysabex.toska.ejb.totem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.freeUnit.ContractFuomService;
import com.sysabex.toska.model.freeUnit.FuomGroup;
import com.sysabex.toska.model.freeUnit.FuomServices;
import com.sysabex.toska.model.freeUnit.result.CreateFuomGroupResult;
import com.sysabex.toska.model.freeUnit.result.FuomGroupAddMemberResult;
import com.sysabex.toska.model.freeUnit.result.Result;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class FuomGroupOperationsTest {
	private static FuomGroupOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(FuomGroupOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a group from its ID and free-unit service ID only. ID 0 is passed when creating a
	 * group.
	 */
	private static FuomGroup group(int id, int service) {
		FuomGroup group = new FuomGroup();
		group.setId(id);
		group.setDescription("Ekip");
		FuomServices services = new FuomServices();
		services.setId(service);
		group.setFuomServices(services);
		return group;
	}

	@Test
	public void aLineCreatesAGroupSharesItAndDeletesItOnceEmpty() throws Exception {
		CreateFuomGroupResult created = ops.createGroupReq(group(0, 88), "5329403003", 0, true);
		assertEquals(Result.COMPLETED, created.getStatus());
		assertEquals(940303, created.getFuomGroup().getOwnerCoId());
		FuomGroup group = group(created.getGroupId(), 88);
		// A second group for the same line is refused, even with another service.
		assertEquals("one group a contract", Result.ERROR, ops.createGroupReq(group(0, 89), "5329403003", 0, true).getStatus());

		assertEquals(Result.COMPLETED, ops.addMemberReq(group, "5329403004", 0, false).getStatus());
		// The owner cannot delete a group that still has a member, so the member must be removed
		// first.
		assertEquals("members first", Result.ERROR, ops.deleteGroupReq(group, "5329403003", 0, true).getStatus());
		assertEquals(Result.COMPLETED, ops.deleteMemberReq(group, "5329403004", 0, false).getStatus());
		// Removing an already removed member is an error when the last argument is false, but
		// completes when it is true.
		assertEquals(Result.ERROR, ops.deleteMemberReq(group, "5329403004", 0, false).getStatus());
		assertEquals(Result.COMPLETED, ops.deleteMemberReq(group, "5329403004", 0, true).getStatus());
		assertEquals(Result.COMPLETED, ops.deleteGroupReq(group, "5329403003", 0, true).getStatus());
	}

	@Test
	public void aMemberOfAnotherGroupIsMovedOnlyOnAnAssignment() throws Exception {
		FuomGroup group = group(ops.createGroupReq(group(0, 90), "5329403005", 0, false).getGroupId(), 90);
		// Adding a line that belongs to another group, with false, only reports its present group,
		// 9403, under COMPLETED_WITH_ERRORS. With true the line is moved.
		FuomGroupAddMemberResult asked = ops.addMemberReq(group, "5329403002", 0, false);
		assertEquals(Result.COMPLETED_WITH_ERRORS, asked.getStatus());
		assertEquals("its present group", 9403, ((ContractFuomService) asked.getContractFuomService().get(0)).getId());
		assertEquals(Result.COMPLETED, ops.addMemberReq(group, "5329403002", 0, true).getStatus());
		// The owner cannot be added as a member of its own group.
		assertEquals("the owner", Result.ERROR, ops.addMemberReq(group, "5329403005", 0, true).getStatus());
	}

	@Test
	public void onlyTheOwnerChangesTheGroupAndAMemberMayBecomeOwner() throws Exception {
		FuomGroup group = group(9404, 78);
		// A line that does not own group 9404 gets error FU013, read from the start of the
		// message.
		assertTrue(ops.updateGroupReq("5329403001", 9404, 0, 0, "x", 1, true, 0).getErrorMessage().startsWith("FU013"));
		assertEquals(Result.COMPLETED, ops.updateGroupReq("5329403006", 9404, 0, 20991231, "Saha", 2, true, 0).getStatus());
		assertEquals(Result.COMPLETED, ops.changeOwnerReq(group, "5329403006", "5329403007", 0, true).getStatus());
		// After the change, 5329403006 no longer owns the group, so a second change from it fails.
		assertEquals(Result.ERROR, ops.changeOwnerReq(group, "5329403006", "5329403008", 0, true).getStatus());

		// addMember takes a Vector of numbers and returns one String array per number, with the
		// number first and a code second: 1 for 5329403008 and 0 for 5320000000.
		Vector added = ops.addMember(group, new Vector(java.util.List.of("5329403008", "5320000000")), null, 7);
		assertArrayEquals(new String[] { "5329403008", "1" }, java.util.Arrays.copyOf((String[]) added.get(0), 2));
		assertEquals("0", ((String[]) added.get(1))[1]);
	}

	@Test
	public void noLineIsTakenOutOfAMissingGroup() throws Exception {
		// Group 9499 does not exist, so taking a line out of it gives FU012.
		assertTrue(ops.deleteMemberReq(group(9499, 77), "5329403002", 0, false).getErrorMessage().startsWith("FU012"));
	}
}
