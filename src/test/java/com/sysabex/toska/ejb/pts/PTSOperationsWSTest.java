/*
 * Drives the web-service variant of the prepaid operations, where one PtsInput carries the line,
 * channel, transaction id and adjustment, and the same input object is reused for both reads and
 * writes.
 */
package com.sysabex.toska.ejb.pts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.pts.PtsInput;

import org.junit.BeforeClass;
import org.junit.Test;

public class PTSOperationsWSTest {
	private static PTSOperationsWS ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PTSOperationsWSHome.JNDI_NAME);
	}

	@Test
	public void adjustsAndReadsTheBalanceOfTheInputsLine() throws Exception {
		PtsInput in = new PtsInput();
		in.setMsisdn("5059320004");
		in.setChannel("WS");
		in.setChannelTrxId("WS-1");
		in.setAdjustmentAmount(4f);
		in.setAdjustmentCode("ADD");
		float before = ops.checkBalance(in);
		// The adjustment of 4 with code ADD raises the balance by exactly 4.
		ops.adjustment(in);
		assertEquals(before + 4, ops.checkBalance(in), 0.001);
		assertEquals("SC20", ops.getCustomerData(in).getServiceClass());
		// Resending the same input, with channel transaction id WS-1 unchanged, is expected to be
		// refused.
		assertThrows(ToskaException.class, () -> ops.adjustment(in));
		// An empty input, with no line set, throws.
		assertThrows(ToskaException.class, () -> ops.checkBalance(new PtsInput()));
	}
}
