/*
 * Tests the bonus account: adding to the main balance, transferring between numbers, copying from
 * main to the redemption balance and subtracting. It also covers history and wait queries,
 * automatic redemption rules per number and campaign, and success checks over a period. Each call
 * returns a message object with a code from the bean's constants and the balances after the call.
 * The first test's balances build on one another in order: 150, then 100 after the transfer, then
 * 40 main and 60 redemption.
 */
package com.sysabex.toska.ejb.core;

import static com.sysabex.toska.ejb.core.CallBonusAccountOperationsBean.EXISTS;
import static com.sysabex.toska.ejb.core.CallBonusAccountOperationsBean.INSUFFICIENT;
import static com.sysabex.toska.ejb.core.CallBonusAccountOperationsBean.INVALID_AMOUNT;
import static com.sysabex.toska.ejb.core.CallBonusAccountOperationsBean.INVALID_PACK;
import static com.sysabex.toska.ejb.core.CallBonusAccountOperationsBean.NOT_FOUND;
import static com.sysabex.toska.ejb.core.CallBonusAccountOperationsBean.NO_ACCOUNT;
import static com.sysabex.toska.ejb.core.CallBonusAccountOperationsBean.OK;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.callbonusaccount.KumbaraMessageClass;
import com.sysabex.toska.model.callbonusaccount.KumbaraRedemptionRulesClass;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class CallBonusAccountOperationsTest {
	private static CallBonusAccountOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CallBonusAccountOperationsHome.JNDI_NAME);
	}

	@Test
	public void collectsTransfersAndRedeemsTheBonus() throws Exception {
		// Adding 150 gives a main balance of 150. Transferring 50 leaves 100, and the receiver
		// then reads 50.
		assertEquals(150, ops.addKumbaraAccount("5321908002", "campaign", "CAMP1", 150, 7, "SMS", "u1").getMainBalance());
		KumbaraMessageClass from = ops.transferKumbaraAccount("5321908002", "5321908003", "gift", null, 50, 7, "WEB", "u1");
		assertEquals(100, from.getMainBalance());
		assertEquals(50, ops.getKumbaraAccount("5321908003", "WEB").getMainBalance());
		// Copying 60 moves it out of the 100: main becomes 40 and redemption becomes 60.
		KumbaraMessageClass copied = ops.copyMainToRedemption("5321908002", 60, "redeem", "u1", "WEB");
		assertEquals(40, copied.getMainBalance());
		assertEquals(60, copied.getRedemptionBalance());
		// Subtracting 41 from the 40 left is INSUFFICIENT, an amount of 0 is INVALID_AMOUNT and an
		// unknown number is NO_ACCOUNT.
		assertEquals(INSUFFICIENT, ops.substractKumbaraAccount("5321908002", "fee", null, 41, 0, "WEB", "u1").getMessageCode());
		assertEquals(INVALID_AMOUNT, ops.addKumbaraAccount("5321908002", "x", null, 0, 0, "WEB", "u1").getMessageCode());
		assertEquals(NO_ACCOUNT, ops.getKumbaraAccount("5321908999", "WEB").getMessageCode());

		// The newest entry comes first: the copy, then the transfer row with main balance 100.
		List history = ops.getKumbaraAccountHistory("5321908002", "WEB", "u1");
		assertEquals("COPY", ((Map) history.get(0)).get("TRX_TYPE"));
		assertEquals(100, ((Number) ((Map) history.get(1)).get("MAIN_BALANCE")).intValue());
		// The last argument 2 yields two wait rows.
		List waits = ops.getKumbaraAndRedemptionWaitHistory("5321908002", "WEB", "u1", 2);
		assertEquals(2, waits.size());
		assertEquals(OK, ops.isWaitingForRedemptionReq("5321908002", null, null, null, "u1", "WEB").getMessageCode());
	}

	@Test
	public void definesOneAutomaticRedemptionPerMessageTypeWithinThePackRules() throws Exception {
		// Number 5321908001 may redeem with packs 1 and 2, for amounts between 100 and 500.
		KumbaraRedemptionRulesClass rules = ops.getRedemptionRules("5321908001", "IVR");
		assertArrayEquals(new int[] { 1, 2 }, rules.getRedemptionPackIDs());
		assertEquals(100, rules.getMinRedemptionAmount());
		assertEquals(500, rules.getMaxRedemptionAmount());
		// A rule for CAMP2 with pack 1 and 150 is accepted. A second insert for the same campaign
		// gives EXISTS even with another pack, so there is one rule per campaign.
		assertEquals(OK, ops.insertAutoRedemption("5321908001", 1, 150, "CAMP2", "u1", "IVR").getMessageCode());
		assertEquals(EXISTS, ops.insertAutoRedemption("5321908001", 2, 250, "CAMP2", "u1", "IVR").getMessageCode());
		// Pack 1 with 400 is INVALID_AMOUNT and pack 3 is INVALID_PACK. Pack 2 with 250 is
		// accepted and reads back as 250.
		assertEquals(INVALID_AMOUNT, ops.updateAutoRedemption("5321908001", 1, 400, "CAMP2", "u1", "IVR").getMessageCode());
		assertEquals(INVALID_PACK, ops.updateAutoRedemption("5321908001", 3, 60, "CAMP2", "u1", "IVR").getMessageCode());
		assertEquals(OK, ops.updateAutoRedemption("5321908001", 2, 250, "CAMP2", "u2", "IVR").getMessageCode());
		assertEquals(250, ops.getAutoRedemption("5321908001", "CAMP2", "IVR").getAmount());
		// After the delete, reading the rule gives NOT_FOUND.
		assertEquals(OK, ops.deleteAutoRedemption("5321908001", "CAMP2", "IVR").getMessageCode());
		assertEquals(NOT_FOUND, ops.getAutoRedemption("5321908001", "CAMP2", "IVR").getMessageCode());
	}

	@Test
	public void answersWhetherARedemptionSucceededInAPeriod() throws Exception {
		// The period from the first to the 28th of the month gives OK for CAMP1. Starting at the
		// 28th with no end gives NOT_FOUND.
		Timestamp from = Timestamp.valueOf("2024-02-01 00:00:00"), to = Timestamp.valueOf("2024-02-28 00:00:00");
		assertEquals(OK, ops.isSuccessRedemptionReq("5321908001", "CAMP1", from, to, "u1", "IVR").getMessageCode());
		assertEquals(NOT_FOUND, ops.isSuccessRedemptionReq("5321908001", "CAMP1", to, null, "u1", "IVR").getMessageCode());
		// The redemption history of the number holds one entry.
		assertEquals(1, ops.getRedemptionHistory("5321908001", "IVR", "u1").size());
	}
}
