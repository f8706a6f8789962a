/*
 * Tests the voucher bean through one shared instance: reading a card's type and status by line and
 * secret number, and recording card installs on a line, which are then listed latest first.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.ppas.Voucher;
import com.sysabex.toska.model.ppas.VoucherInstallDetail;

import org.junit.BeforeClass;
import org.junit.Test;

public class VoucherOperationsTest {
	private static VoucherOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(VoucherOperationsHome.JNDI_NAME);
	}

	@Test
	public void cardInfoShowsItsTypeAndStatus() throws Exception {
		Voucher v = ops.getVoucherCardInfo("5059320001", "9999000011112222");
		assertEquals("9320000003", v.getSerialNumber());
		assertEquals(10, v.getVoucherCardType().getCounterAmount());
		assertFalse(v.getVoucherCardStatus().isInstallable());
		// A secret number of 0000 matches no card, so the call must throw.
		assertThrows(ToskaException.class, () -> ops.getVoucherCardInfo("5059320001", "0000"));
	}

	@Test
	public void installsAreListedLatestFirst() throws Exception {
		// Two installs go on the same line; asking for one history entry must return the one with
		// the higher id.
		long first = install(9320001), second = install(9320002);
		VoucherInstallDetail[] history = ops.getMsisdnHistory("5059320010", 1);
		assertEquals(1, history.length);
		assertEquals(Math.max(first, second), history[0].getInstallDetailId());
		assertEquals("25 TL card", history[0].getVoucher().getVoucherCardType().getDescription());
		// Voucher 1 cannot be installed, so the insert must throw.
		assertThrows(ToskaException.class, () -> install(1));
	}

	private static long install(long voucherId) throws Exception {
		VoucherInstallDetail d = new VoucherInstallDetail();
		Voucher v = new Voucher();
		v.setVoucherId(voucherId);
		d.setVoucher(v);
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5059320010");
		d.setMsisdn(gsm);
		return ops.insertVoucherInstallDetail(d);
	}
}
