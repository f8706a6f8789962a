/*
 * Tests the contract-service bean's reads of a line's services, counts of active services and the
 * shared-service flag. It reuses ContractOperationsTest.gsm to build the line. snCodes reduces
 * each ContractServiceWithMsisdn to its service id, so whole lists compare in one assertion.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ContractServiceWithMsisdn;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContractServiceOperationsTest {
	private static ContractServiceOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ContractServiceOperationsHome.JNDI_NAME);
	}

	private static List<Integer> snCodes(Vector services) {
		List<Integer> codes = new ArrayList<Integer>();
		for (Object o : services)
			codes.add(((ContractServiceWithMsisdn) o).getServiceID());
		return codes;
	}

	@Test
	public void listsTheServicesOfALineInAStatus() throws Exception {
		// A null status lists all three services, each with its description and line number.
		Vector all = ops.getContractServiceWithMsisdn(ContractOperationsTest.gsm("5321000001"), null);
		assertEquals(List.of(1, 55, 60), snCodes(all));
		ContractServiceWithMsisdn pool = (ContractServiceWithMsisdn) all.get(1);
		assertEquals("Shared Data Pool", pool.getDescription());
		assertEquals("5321000001", pool.getDirectoryNumber().getGsmNumber());
		// Status 1 keeps 1 and 55 and leaves out 60.
		assertEquals(List.of(1, 55), snCodes(ops.getContractServiceWithMsisdn(ContractOperationsTest.gsm("5321000001"), 1)));
	}

	@Test
	public void countsOnlyActiveServicesWithTheCodesGiven() throws Exception {
		// Contract 5001 has two active services; 55 counts with 4 as the third argument but not
		// with 1, and 60 counts as none.
		assertEquals(2, ops.isThereService(5001, null, null));
		assertEquals(1, ops.isThereService(5001, 55, 4));
		assertEquals(0, ops.isThereService(5001, 55, 1));
		assertEquals(0, ops.isThereService(5001, 60, null));
	}

	@Test
	public void aLineIsSharedWhenItHasAnActiveSharedService() throws Exception {
		// Gives 1 when the line has an active shared service and 0 otherwise.
		assertEquals(1, ops.getSharedServiceinfo("5321000001"));
		assertEquals(0, ops.getSharedServiceinfo("5321000002"));
	}

	@Test(expected = ToskaException.class)
	public void aProductWithoutContractOrNumberIsRefused() throws Exception {
		// A product with neither a number nor a contract is refused with a ToskaException.
		ops.getContractServiceWithMsisdn(ContractOperationsTest.gsm(null), null);
	}
}
