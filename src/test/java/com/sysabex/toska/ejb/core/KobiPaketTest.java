/*
 * Draws two transaction ids in a row and expects success, a first value of at least 700000, and a
 * second exactly one higher.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.JDBCReturnType;

import org.junit.Test;

public class KobiPaketTest {

	@Test
	public void transactionIdsComeFromTheSequenceInOrder() throws Exception {
		KobiPaket ops = ToskaTest.create(KobiPaketHome.JNDI_NAME);
		JDBCReturnType first = ops.getTransactionIdSeqNo();
		JDBCReturnType second = ops.getTransactionIdSeqNo();
		assertEquals(JDBCReturnType.SUCCESS_CODE, first.getErrorCode());
		assertTrue(Long.parseLong(first.getReturnValue()) >= 700000);
		// Consecutive values hold only if no other caller draws from the sequence between the two
		// calls.
		assertEquals(Long.parseLong(first.getReturnValue()) + 1, Long.parseLong(second.getReturnValue()));
	}
}
