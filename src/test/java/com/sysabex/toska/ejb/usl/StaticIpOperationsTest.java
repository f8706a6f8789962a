/*
 * Walks one static IP life cycle through StaticIpOperations: a line reserves the address block of
 * its order, picks an address from it, checks it and frees it. Reserving again for the same line
 * and order returns the same block. A result code of 0 means success.
 */
package com.sysabex.toska.ejb.usl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.usl.StaticIPOperationResult;

import org.junit.Test;

public class StaticIpOperationsTest {

	@Test
	public void aLineGetsAnAddressOfTheBlockReservedForItsOrderAndGivesItBack() throws Exception {
		StaticIpOperations ops = ToskaTest.create(StaticIpOperationsHome.JNDI_NAME);
		StaticIPOperationResult block = ops.reserveIPBlock("5321110001", 71, "tester");
		assertEquals("BLK-0001", block.getBlockId());
		assertArrayEquals(new String[] { "10.60.1.2", "10.60.1.3", "10.60.1.10" }, block.getIpList());
		assertEquals("BLK-0001", ops.reserveIPBlock("5321110001", 71, "tester").getBlockId());
		assertEquals(0, ops.setStaticIp("5321110001", 71, "tester", "10.60.1.3").getResultCode());
		StaticIPOperationResult set = ops.isIpAssignedForMsisdn("5321110001", "tester");
		assertTrue(set.isIpAssigned());
		assertEquals("10.60.1.3", set.getIpAddress());

		assertEquals("BLK-0002", ops.reserveIPBlock("5321110002", 72, "tester").getBlockId());
		assertEquals(StaticIpOperationsBean.INVALID, ops.setStaticIp("5321110002", 72, "tester", "10.60.1.2").getResultCode());
		assertEquals(StaticIpOperationsBean.IN_USE, ops.setStaticIp("5321110001", 71, "tester", "10.60.1.2").getResultCode());
		assertEquals(StaticIpOperationsBean.NOT_FOUND, ops.reserveIPBlock("5321110003", 73, "tester").getResultCode());

		// Freeing returns the released address. A second free, or a pick under an order with no
		// block, gives NOT_FOUND.
		assertEquals("10.60.1.3", ops.freeStaticIp("5321110001", "tester").getIpAddress());
		assertFalse(ops.isIpAssignedForMsisdn("5321110001", "tester").isIpAssigned());
		assertEquals(StaticIpOperationsBean.NOT_FOUND, ops.freeStaticIp("5321110001", "tester").getResultCode());
		assertEquals(StaticIpOperationsBean.NOT_FOUND, ops.setStaticIp("5321110001", 99, "tester", "10.60.1.2").getResultCode());
	}
}
