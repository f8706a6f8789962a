/*
 * Checks how the bean behind FuomOperationsHome.JNDI_NAME assigns, takes off, offers and measures
 * free-unit sets on fixed contracts. Refusals come back as error codes on the result, such as
 * FU101, FU102, FU201 and FU202, rather than as exceptions. setIds() turns the mixed lists the
 * bean returns into set IDs for comparison. The remaining tests read usage, pending online
 * requests, SAT requests and tariff VPE services.
 */
package com.sysabex.toska.ejb.totem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.ContractFuomService;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.freeUnit.FuomSetUsage;
import com.sysabex.toska.model.freeUnit.FuomServices;
import com.sysabex.toska.model.freeUnit.result.Result;
import com.sysabex.toska.model.ws.RemainingDataSizeResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class FuomOperationsTest {
	private static FuomOperations ops;
	/**
	 * One user, tester with 3, is passed to every call that takes a User.
	 */
	private static final User USER = new User("tester", 3);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(FuomOperationsHome.JNDI_NAME);
	}

	private static Contract contract(long id) {
		Contract contract = new Contract();
		contract.setId(id);
		return contract;
	}

	private static FuomSet set(int id) {
		FuomSet set = new FuomSet();
		set.setId(id);
		return set;
	}

	/**
	 * A FuomSet gives its own ID, and anything else is cast to ContractFuomService and gives its
	 * set's ID. Any other element type therefore throws ClassCastException.
	 */
	private static List<Integer> setIds(List list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : list)
			ids.add(o instanceof FuomSet ? ((FuomSet) o).getId() : ((ContractFuomService) o).getFuomSet().getId());
		return ids;
	}

	@Test
	public void assignsASetOfferedOnTheChannelAndTakesItOffAgain() throws Exception {
		assertEquals(Result.COMPLETED, ops.assignFuom(contract(350102), set(350501), "tester", 3, false).getStatus());
		assertTrue(setIds(ops.findActiveFuomServicesByContract(contract(350102), 3, "35")).contains(350501));
		// A second assignment of the same set is refused with FU102.
		assertEquals("FU102", ops.assignFuom(contract(350102), set(350501), "tester", 3, false).getErrorCode());
		assertEquals(Result.COMPLETED, ops.deassignFuom(contract(350102), set(350501), "tester", 3, true, false).getStatus());
		assertFalse(setIds(ops.findActiveFuomServicesByContract(contract(350102), 3, "35")).contains(350501));
		// With 1 in place of 3 the same set is refused with FU101, the case the test's name calls
		// a set not offered on the channel.
		assertEquals("FU101", ops.assignFuom(contract(350102), set(350501), "tester", 1, false).getErrorCode());
		// Taking off a set the contract no longer has gives FU201.
		assertEquals("FU201", ops.deassignFuom(contract(350102), set(350501), "tester", 3, true, false).getErrorCode());
	}

	@Test
	public void aSetSharedWithAGroupIsKeptWhenChecked() throws Exception {
		// Set 350503 on contract 350101 is shared with a group, so with the check argument true it
		// stays and FU202 is returned.
		assertEquals("FU202", ops.deassignFuom(contract(350101), set(350503), "tester", 3, true, false).getErrorCode());
	}

	@Test
	public void validSetsLeaveOutExpiredOnesOtherChannelsAndThoseOnTheContract() throws Exception {
		// Contract 350101 with 1 is offered none of the four sets, while 350103 with 3 is offered
		// the first three. The OIP list holds 350502 but not 350501.
		List<Integer> ids = setIds(ops.findValidFuomSetsFor(contract(350101), 1, "35"));
		assertFalse(ids.contains(350501) || ids.contains(350502) || ids.contains(350503) || ids.contains(350504));
		ids = setIds(ops.findValidFuomSetsFor(contract(350103), 3, "35"));
		assertTrue(ids.containsAll(List.of(350501, 350502, 350503)));
		ids = setIds(ops.findValidFuomSetsForOIP(contract(350103), 3, "35"));
		assertTrue(ids.contains(350502) && !ids.contains(350501));
	}

	@Test
	public void usageAddsUpTheBucketsOfAServiceOrListsEach() throws Exception {
		List usage = ops.findCurrentFuomUsageByMsisdn("5323500101", USER);
		FuomSetUsage mb = (FuomSetUsage) usage.get(0);
		assertEquals(350502, mb.getFuomSet().getId());
		// The current volume of set 350502 is the sum over its buckets, 1636. The per-bucket call
		// returns three entries; the remaining-MB call gives one total of 1636 and the bucket call
		// gives two.
		assertEquals(1636f, mb.getCurrentVolume(), 0.01);
		assertEquals(3, ops.findCurrentFuomUsageForEachBucketByMsisdn("5323500101", USER).size());
		RemainingDataSizeResult[] total = ops.getRemainingMBPostpaid("5323500101");
		assertEquals(1, total.length);
		assertEquals(1636, total[0].getRemainingAmount(), 0.01);
		assertEquals(2, ops.getRemainingMBBucket("5323500101").length);
	}

	@Test
	public void aWaitingOnlineRequestCanBeWithdrawnOnce() throws Exception {
		// Only set 350502 is waiting as a request on contract 350101.
		assertEquals(List.of(350502), setIds(ops.findRequestFuomServicesByContractForPMC(contract(350101), USER)));
		List pending = ops.getOipPendingRequests("5323500102", USER);
		int id = ((ContractFuomService) pending.get(0)).getId();
		// Cancelling removes the pending request, and cancelling the same ID again throws
		// ToskaException.
		ops.cancelOipPendingRequest(id, USER);
		assertTrue(ops.getOipPendingRequests("5323500102", USER).isEmpty());
		try {
			ops.cancelOipPendingRequest(id, USER);
			fail();
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void satRequestsCountTheirLinesByState() throws Exception {
		List masters = ops.getSATRequestByContract(350101);
		com.sysabex.toska.model.freeUnit.SATRequestMaster master = (com.sysabex.toska.model.freeUnit.SATRequestMaster) masters.get(0);
		// The first master request counts one line that succeeded and one that did not.
		assertEquals(1, master.getSuccessLine());
		assertEquals(1, master.getNotSuccessLine());
		assertEquals(1, ops.getWaitingOperationsByCoId(350101).size());
	}

	@Test
	public void onlyServicesWithAVpePackageInForceAreActive() throws Exception {
		// For tariff 35001 only one service, SN code 3503, has a VPE package in force, while the
		// call for all services returns two.
		List services = ops.getActiveTariffVpeFuomServices(35001);
		assertEquals(1, services.size());
		assertEquals(3503, ((FuomServices) services.get(0)).getSnCode().intValue());
		assertEquals(2, ops.getAllTariffVpeFuomServices().size());
	}
}
