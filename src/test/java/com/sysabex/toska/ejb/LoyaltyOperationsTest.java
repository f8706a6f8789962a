/*
 * Checks the loyalty reads for a product built by product() with only its id set: the current
 * bonus, a ToskaException for a product without an account, and the split between accepted and
 * rejected history.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.LoyaltyHistory;
import com.sysabex.toska.model.UnifiedGSM;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoyaltyOperationsTest {
	private static LoyaltyOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(LoyaltyOperationsHome.JNDI_NAME);
	}

	private static UnifiedGSM product(long id) {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setId(id);
		return gsm;
	}

	@Test
	public void readsTheAccountOfAProduct() throws Exception {
		// getCurrentBonus is compared as a double with a tolerance of 0.001.
		assertEquals(1250.5, ops.readLoyaltyInfo(product(9100011)).getCurrentBonus(), 0.001);
		try {
			ops.readLoyaltyInfo(product(9100012));
			fail("a product without an account has one");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void historySeparatesAcceptedFromRejectedTransactions() throws Exception {
		// The history holds two entries and the reject history one. Each comes from its own call,
		// so neither call mixes in the other kind.
		Vector history = ops.readLoyaltyHistory(product(9100011));
		assertEquals(2, history.size());
		assertEquals("Kulaklik", ((LoyaltyHistory) history.get(0)).getPresentDesc());
		Vector rejected = ops.readLoyaltyRejectHistory(product(9100011));
		assertEquals(1, rejected.size());
		assertEquals("Yetersiz puan", ((LoyaltyHistory) rejected.get(0)).getRejectReason());
	}
}
