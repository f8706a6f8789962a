/*
 * Checks shared air time: which free unit sets a line can use or be assigned, check-only versus
 * real assignment, and the group life cycle of create, add, delete member and delete. One bean
 * instance is shared. The assignment and group tests write rows that their later calls read back.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.SharedFreeUnitService;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.sat.SharedFreeUnitGroup;
import com.sysabex.toska.model.sat.SharedFreeUnitSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SharedAirTimeOperationsTest {
	private static SharedAirTimeOperations sat;

	@BeforeClass
	public static void start() throws Exception {
		sat = ToskaTest.create(SharedAirTimeOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a line carrying only a base contract id and a product type, the fields these calls
	 * are given.
	 */
	private static GSM line(long contractId, int type) {
		GSM gsm = new UnifiedGSM();
		gsm.setBaseContract(new Contract());
		gsm.getBaseContract().setId(contractId);
		gsm.setType(type);
		return gsm;
	}

	/**
	 * Reduces results to set ids so assertions compare plain lists. Each element must be a
	 * SharedFreeUnitSet, or the cast throws.
	 */
	private static List<Integer> ids(List sets) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object s : sets)
			ids.add(((SharedFreeUnitSet) s).getId());
		return ids;
	}

	@Test
	public void aMemberUsesTheTimeItsGroupsOwnerShares() throws Exception {
		// A member line sees the set its group's owner shares, with 640 remaining. A line in no
		// group gets an empty list.
		ArrayList remaining = sat.findRemainingTime("5326130107", null);
		assertEquals(List.of(613701), ids(remaining));
		assertEquals(640, ((SharedFreeUnitSet) remaining.get(0)).getRemainingTime());
		assertEquals(List.of(613701), ids(sat.findRemainingTime("5326130103", null)));
		assertEquals(List.of(), ids(sat.findRemainingTime("5326130101", null)));
	}

	@Test
	public void setsInForceForTheProductType() throws Exception {
		assertEquals(List.of(613701), ids(sat.findValidFuomSetsFor(line(713105, 1), null)));
		// Product type 3 also sees set 613702, which type 1 does not.
		assertEquals(List.of(613701, 613702), ids(sat.findValidFuomSetsFor(line(713105, 3), null)));
	}

	@Test
	public void aFakeAssignmentOnlyChecks() throws Exception {
		SharedFreeUnitSet set = new SharedFreeUnitSet();
		set.setId(613701);
		// With the fake flag true, the call only checks and returns one entry, and nothing is
		// written, as the read of zero services shows. The real call then writes one service, and
		// repeating it throws.
		assertEquals(1, sat.assignFuom(line(713105, 1), set, true, null).size());
		assertEquals(0, sat.readFreeUnitServicesForCorporate(line(713105, 1), null).size());
		sat.assignFuom(line(713105, 1), set, false, null);
		assertEquals(1, sat.readFreeUnitServicesForCorporate(line(713105, 1), null).size());
		assertThrows(ToskaException.class, () -> sat.assignFuom(line(713105, 1), set, false, null));
		set.setId(613703);
		// Set 613703 on contract 713107 fails even in check-only mode.
		assertThrows(ToskaException.class, () -> sat.assignFuom(line(713107, 1), set, true, null));
	}

	@Test
	public void groupsOfAnOwnerOfTheCustomer() throws Exception {
		SharedFreeUnitGroup group = new SharedFreeUnitGroup();
		group.setOwner(line(713105, 1));
		SharedFreeUnitService service = new SharedFreeUnitService();
		service.setServiceID(613702);
		group.setSharedFreeUnitService(service);
		group.setMembers(new ArrayList(List.of(713107L)));
		// Creation must name the customer owning the line. 613001 is refused, 613002 gets an
		// ACTIVE group, and creating the same group again throws.
		assertThrows(ToskaException.class, () -> sat.createGroup(group, null, 1, 613001));
		SharedFreeUnitGroup created = sat.createGroup(group, null, 1, 613002);
		assertEquals(SharedFreeUnitGroup.ACTIVE, created.getGroupStatu());
		assertThrows(ToskaException.class, () -> sat.createGroup(group, null, 1, 613002));
		// Contract 713107 is already a member from creation, so only 713101 is added, leaving two
		// members.
		assertEquals(1, sat.addMember(created, new ArrayList(List.of(713107L, 713101L)), null).size());
		assertEquals(2, sat.readGroupDetails(created.getId(), null).size());
		// Members may be given as a line or as a contract id. Only 713101 was a member, so one is
		// removed.
		assertEquals(1, sat.deleteMember(created, new ArrayList(List.of(line(713101, 1), 713104L)), null).size());
		assertEquals(1, sat.readGroupDetails(created.getId(), null).size());
		sat.deleteGroup(created, null);
		// Adding to a deleted group throws.
		assertThrows(ToskaException.class, () -> sat.addMember(created, new ArrayList(List.of(713101L)), null));
	}
}
