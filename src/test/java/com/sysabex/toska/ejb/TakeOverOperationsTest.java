/*
 * Checks customer takeover of a line: pre-checks, the services that can be kept, a queued takeover
 * order, running it, and the records read afterwards. It also checks root customer lookup and
 * service checks. One bean instance and one user are shared. The first test's calls must run in
 * order, because each reads what the previous one changed.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.TaxExempt;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequest;
import com.sysabex.toska.util.ToskaConfigurator;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;


public class TakeOverOperationsTest {
	private static final User USER = new User("trsupervisor", 1);
	private static TakeOverOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(TakeOverOperationsHome.JNDI_NAME);
	}

	/**
	 * Calls the long takeOver overload with only the new owner 150602, the line id, the kept
	 * services, the exemptions, the int 1 and the user set. Every other argument is null or false.
	 * It returns the order id that the queued flow uses.
	 */
	private static String takeOver(long lineId, HashMap kept, HashMap exemptions) throws Exception {
		NewSubsRequest request = new NewSubsRequest();
		Customer owner = new Customer();
		owner.setId(150602);
		request.setCustomer(owner);
		Product line = new UnifiedGSM();
		line.setId(lineId);
		return ops.takeOver(request, null, line, kept, exemptions, null, null, false, null, null, null, null, null, null, null, 1,
				USER, null, null, null, null, null, null);
	}

	@Test
	public void aQueuedTakeoverMovesTheLineWithTheServicesKept() throws Exception {
		HashMap checks = ops.checkInfoRead(150611, USER);
		assertEquals(Boolean.TRUE, checks.get("TAKEOVER_ALLOWED"));
		assertEquals(Boolean.TRUE, checks.get("SHARED_AIRTIME"));
		assertEquals(120.5, ((Double) checks.get("OPEN_AMOUNT")).doubleValue(), 0.001);
		assertEquals(2, ops.takeOverServices(150611, USER).size());
		HashMap kept = new HashMap();
		kept.put(Integer.valueOf(1561), "Sesli arama");
		TaxExempt exempt = new TaxExempt();
		exempt.setTaxTypeId(Integer.valueOf(3));
		exempt.setTaxExemptLimitNew(Double.valueOf(250));
		HashMap exemptions = new HashMap();
		exemptions.put(Integer.valueOf(3), exempt);
		// The takeover is only queued: the order reads WAITING and the line stops allowing a new
		// takeover.
		String order = takeOver(150621, kept, exemptions);
		assertEquals("WAITING", ops.readTakeOverOrder(order));
		assertEquals(Boolean.FALSE, ops.checkInfoRead(150611, USER).get("TAKEOVER_ALLOWED"));
		// Running the order returns DONE. Then contract and product belong to 150602, the services
		// equal the kept map, and tax type 3 is exempt. Running it again throws.
		assertEquals("DONE", ops.takeOver(order));
		assertEquals(150602, ((Number) ops.contrInfoRead(150611, USER).get("CUSTOMER_ID")).intValue());
		assertEquals(150602, ((Number) ops.productInfoRead(150611, USER).get("CUSTOMER_ID")).intValue());
		assertEquals(kept, ops.takeOverServices(150611, USER));
		assertTrue(ops.taxExemptRead(150611, USER).containsKey(Integer.valueOf(3)));
		assertThrows(ToskaException.class, () -> ops.takeOver(order));
	}

	@Test
	public void linesUnderLegalActionAreNotTakenOverAndAccountsHaveARoot() throws Exception {
		assertThrows(ToskaException.class, () -> takeOver(150622, null, null));
		// The root of 150603 is 150605, and 150605 is its own root. An unknown customer throws.
		assertEquals(150605, ops.findRootCustomerIdHigh(150603, USER));
		assertEquals(150605, ops.findRootCustomerIdHigh(150605, USER));
		assertThrows(ToskaException.class, () -> ops.findRootCustomerIdHigh(150699, USER));
		assertTrue(ops.checkUdbProductServices(150601, 1));
		assertFalse(ops.checkUdbProductServices(150601, 2));
		// An unknown order id throws.
		assertThrows(ToskaException.class, () -> ops.readTakeOverOrder("TO0"));
	}
}
