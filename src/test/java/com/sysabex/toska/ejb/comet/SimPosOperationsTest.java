/*
 * Tests SIM POS terminal handling. A terminal in stock is assigned to a customer by its QR code
 * and read back by customer or serial number. The tests also set a terminal's status by serial
 * number, list banks and write logs. One operations object is shared by both tests.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.bank.Bank;
import com.sysabex.toska.model.comet.SimPosInfoRead;
import com.sysabex.toska.model.comet.SimPosLog;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SimPosOperationsTest {
	private static SimPosOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(SimPosOperationsHome.JNDI_NAME);
	}

	@Test
	public void aTerminalInStockGoesToTheCustomerOfItsQrCode() throws Exception {
		// Customer 4181002 with QR418A02 receives terminal PS-418-02, which then reads back with
		// the customer's number and status 1.
		assertEquals("PS-418-02", ops.insertSimPosEntry(4181002L, "QR418A02", 25).getResultDescription());
		List terminals = ops.readSimPosInfo(Long.valueOf(4181002L));
		assertEquals(1, terminals.size());
		SimPosInfoRead t = (SimPosInfoRead) terminals.get(0);
		assertEquals("5054181002", t.getCustomerGsm());
		assertEquals("Sibel Tok", t.getCustomerName());
		assertEquals(1, t.getSimPosStatus().intValue());
		// The same QR code for another customer gives 2, an unknown QR gives 1 and an unknown
		// customer gives 3.
		assertEquals(2, ops.insertSimPosEntry(4181001L, "QR418A02", 25).getResultCode());
		assertEquals(1, ops.insertSimPosEntry(4181001L, "QR-NONE", 25).getResultCode());
		assertEquals(3, ops.insertSimPosEntry(4189999L, "QR418A03", 25).getResultCode());
	}

	@Test
	public void aTerminalsStatusIsSetByItsSerialNumber() throws Exception {
		// Setting status 2 on PS-418-01 returns 0 and reads back as 2. An unknown serial returns 1
		// and finds no terminal.
		assertEquals(0, ops.updateSimPosInfo("PS-418-01", 2).getResultCode());
		assertEquals(2, ((SimPosInfoRead) ops.findSimPosInfo("PS-418-01").get(0)).getSimPosStatus().intValue());
		assertEquals(1, ops.updateSimPosInfo("PS-NONE", 2).getResultCode());
		assertTrue(ops.findSimPosInfo("PS-NONE").isEmpty());
		assertEquals("Akbank", ((Bank) ops.readBankInfo().get(1)).getBankDescription());
		SimPosLog log = new SimPosLog();
		log.setMsisdn("5054181001");
		log.setOfferId(Integer.valueOf(501));
		// Writing the same log twice returns a larger value the second time.
		assertTrue(ops.insertSimPosLog(log) < ops.insertSimPosLog(log));
	}
}
