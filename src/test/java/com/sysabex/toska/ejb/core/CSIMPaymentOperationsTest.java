/*
 * Tests encrypting and decrypting card numbers, pattern-keyed values and PIN values, and adding to
 * the manual black list.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.CSIMPaymentBlackListManual;

import org.junit.BeforeClass;
import org.junit.Test;

public class CSIMPaymentOperationsTest {
	private static CSIMPaymentOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CSIMPaymentOperationsHome.JNDI_NAME);
	}

	@Test
	public void encryptsWithThePatternsKeyAndDecryptsBack() throws Exception {
		// The encrypted card number differs from the plain one and decrypts back to it. Encrypting
		// with pattern "1" gives different text from encryptPan, and each pattern decrypts its own
		// output.
		String pan = ops.encryptPan("4508034508034509");
		assertNotEquals("4508034508034509", pan);
		assertEquals("4508034508034509", ops.decryptPan(pan));
		assertNotEquals(pan, ops.encrypt("1", "4508034508034509"));
		assertEquals("secret", ops.decrypt("1", ops.encrypt("1", "secret")));
		assertEquals("1234", ops.desDecryptPinValue(ops.desEncryptPinValue("1234")));
		// An unknown pattern and the text "ZZ" are both refused.
		ActivationBlockingTest.refused(() -> ops.encrypt("NONE", "secret"));
		ActivationBlockingTest.refused(() -> ops.decryptPan("ZZ"));
	}

	@Test
	public void blackListsANumberAndCardOnce() throws Exception {
		CSIMPaymentBlackListManual entry = new CSIMPaymentBlackListManual();
		entry.setGsmNo("5321906001");
		entry.setCcNo("4508034508034509");
		entry.setReasonId(3);
		entry.setUser("u1");
		// The first add succeeds, and adding the same number and card again is refused, as is an
		// entry with no fields set.
		ops.addToBlackListManual(entry);
		ActivationBlockingTest.refused(() -> ops.addToBlackListManual(entry));
		ActivationBlockingTest.refused(() -> ops.addToBlackListManual(new CSIMPaymentBlackListManual()));
	}
}
