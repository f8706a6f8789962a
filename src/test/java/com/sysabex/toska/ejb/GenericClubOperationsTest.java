/*
 * Tests the club membership bean end to end: one-step membership, qualification checks, requests
 * waiting for a team's approval, one-time passwords, VIP and blacklist records, loyalty sums, web
 * service operations and decryption of citizen data. The bean is looked up once in start and
 * shared. Most tests change a membership and read it back through another method, so the steps
 * inside a test must run in the order written.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ClubLoyaltyCustomerSummaryData;
import com.sysabex.toska.model.ClubLoyaltyProductSummaryData;
import com.sysabex.toska.model.ClubOperationInfo;
import com.sysabex.toska.model.GenericClubMembershipLog;
import com.sysabex.toska.model.GenericClubVIPBL;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.util.JCEUtils;
import com.sysabex.toska.util.ToskaConfigurator;

import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class GenericClubOperationsTest {
	private static GenericClubOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GenericClubOperationsHome.JNDI_NAME);
	}

	/**
	 * Reads a membership by id and takes the first entry of the returned list.
	 */
	private static GenericClubMembershipLog membership(long id) throws Exception {
		return (GenericClubMembershipLog) ops.getCustomerInfoWithMembershipId(id).get(0);
	}

	@Test
	public void oneStepStoreMakesTheLineAnActiveMemberWithItsPassword() throws Exception {
		GenericClubMembershipLog m = new GenericClubMembershipLog();
		m.setNclub(3);
		m.setMsisdn("5320000104");
		m.setMembershipRank(1);
		m.setMembershipAddReason(5);
		// On success the result code is 0 and the description carries the new membership id,
		// parsed below; the description is also the assertion message so a failure shows why.
		OperationResult result = ops.storeMemberShipOneStep(m, "belge", "agentX", 654321, 2, 10);
		assertEquals(result.getResultDescription(), 0, result.getResultCode());
		long id = Long.parseLong(result.getResultDescription());
		GenericClubMembershipLog stored = membership(id);
		// The stored membership is read back with status 2, product and customer filled in from
		// the line, and club and channel names resolved.
		assertEquals(2, stored.getMembershipStatus());
		assertEquals(880104, stored.getNprd());
		assertEquals(880003, stored.getNcst());
		assertEquals("Hekim Kulubu", stored.getClubName());
		assertEquals("Bayi", stored.getChannelDesc());
		assertEquals("agentX", stored.getAddApproveBy());
		assertEquals(1, ops.getRankIdByMsisdn("5320000104", 3));
		// The password 654321 given at store time verifies for club 3.
		assertEquals(0, ops.verifyClubMembershipPassword("654321", 3, 7));

		// Only some fields may be updated: userofProduct takes value 2, shown as Diger kullanici,
		// while msisdn is refused.
		ops.updateUserInfo(id, 2, "userofProduct");
		assertEquals("Diger kullanici", membership(id).getUserofProductDesc());
		assertThrows(ToskaException.class, () -> ops.updateUserInfo(id, 2, "msisdn"));
	}

	@Test
	public void qualificationRefusesWhatTheClubDoesNotAllow() throws Exception {
		ops.checkQualification(880106, 880001, 1, 2, 1);
		assertThrows(ToskaException.class, () -> ops.checkQualification(880102, 880001, 2, 0, 0)); // already member
		assertThrows(ToskaException.class, () -> ops.checkQualification(880106, 880001, 4, 0, 0)); // passive club
		assertThrows(ToskaException.class, () -> ops.checkQualification(880106, 880001, 1, 9, 0)); // no such rank
		assertThrows(ToskaException.class, () -> ops.checkQualification(880106, 880001, 1, 0, 3)); // approve reason
		assertThrows(ToskaException.class, () -> ops.checkQualification(880106, 880003, 1, 0, 0)); // not his line
		GenericClubMembershipLog m = new GenericClubMembershipLog();
		m.setNclub(3);
		m.setNprd(880106);
		// Unlike checkQualification, the one-step store reports this failure through result code 1
		// and a description instead of throwing.
		OperationResult result = ops.storeMemberShipOneStep(m, null, "agentX", 0, 1, 20);
		assertEquals(1, result.getResultCode());
		assertEquals("Team 20 does not manage club 3", result.getResultDescription());
	}

	@Test
	public void requestsWaitForTheApprovalOfTheClubsTeam() throws Exception {
		// One request waits; team 20 may not approve it but team 10 can, after which isMember
		// reports 2. A new request makes it 3, a second approval 0, and with nothing pending a
		// further approval is refused.
		assertEquals(1, ops.getCustomerWaitingList(1, 0).size());
		assertThrows(ToskaException.class, () -> ops.Approve(2, "lead", "pw", 1, 20));
		ops.Approve(2, "lead", "pw", 1, 10);
		assertEquals(2, ops.isMember(1, 880001));
		ops.Request(2, "agent", "pw", 1);
		assertEquals(3, ops.isMember(1, 880001));
		ops.Approve(2, "lead", "pw", 1, 10);
		assertEquals(0, ops.isMember(1, 880001));
		assertThrows(ToskaException.class, () -> ops.Approve(2, "lead", "pw", 1, 10));
		// Each step is logged: three entries, the last with lead as the drop approver.
		Vector history = ops.getMemberShipLog(2);
		assertEquals(3, history.size());
		assertEquals("lead", ((GenericClubMembershipLog) history.get(2)).getDropApproveBy());
	}

	@Test
	public void passwordsAreUsedOnceAndCancelledByAReset() throws Exception {
		assertEquals(0, ops.verifyClubMembershipPassword("482913", 2, 5));
		// A reset returns 1 and the new password; the old one then verifies as 2, the new one
		// works once and fails on reuse, and an unknown one gives 1.
		List reset = ops.resetPassword("5320000102", 2);
		assertEquals(1L, reset.get(0));
		String password = (String) reset.get(1);
		assertEquals(2, ops.verifyClubMembershipPassword("482913", 2, 5));
		assertEquals(0, ops.usePassword(2, 1, 880001, password, 5).get("RESULT_CODE"));
		assertEquals(1, ops.usePassword(2, 1, 880001, password, 5).get("RESULT_CODE"));
		assertEquals(1, ops.verifyClubMembershipPassword("000000", 2, 5));
		// The password use is recorded once in the history.
		assertEquals(1, ops.getIstcellHistory(880001, 2).size());
	}

	@Test
	public void vipRecordsAndExemptions() throws Exception {
		// A match is found by citizen number, but not by these lower-case names.
		assertEquals(1, ops.IsAnyVip(null, null, "11111111110", null, null, null, null, null));
		assertEquals(0, ops.IsAnyVip(null, null, null, "ali", "kaya", null, null, null));
		// The blacklist record for Ali Kaya carries fraud reason 3, and a lookup by 101 alone is
		// refused.
		Vector bl = ops.FindBlStatus(null, null, null, "Ali", "Kaya", null, null, null);
		assertEquals(3, ((GenericClubVIPBL) bl.get(0)).getBLFRAUDREASON());
		assertThrows(ToskaException.class, () -> ops.FindBlStatus(101, null, null, null, null, null, null, null));
		// The exemption returns a positive id and sets the dunning flag but not the late payment
		// flag; a last argument of 9 is refused.
		assertTrue(ops.vipExemption(880003L, "5320000103", 100, 0, "memo", 1) > 0);
		assertTrue(ops.hasVIPDunningFlag(880003L));
		assertFalse(ops.hasVIPLatePaymentFlag(880003L));
		assertThrows(ToskaException.class, () -> ops.vipExemption(880003L, "5320000103", 100, 0, "memo", 9));
	}

	@Test
	public void loyaltySumsTheLatestTermTheYearUpToItAndAll() throws Exception {
		// Expected sums: 2 items, 25 for the latest term, 35.5 for the year and 40 overall,
		// compared as floats within 0.01.
		ClubLoyaltyCustomerSummaryData cafe = (ClubLoyaltyCustomerSummaryData) ops.getLoyaltyCustomerSummary(880001).get(0);
		assertEquals(2, cafe.getAdet());
		assertEquals(25f, cafe.getMonthlyEarning(), 0.01);
		assertEquals(35.5f, cafe.getAnnualEarning(), 0.01);
		assertEquals(40f, cafe.getTotalEarning(), 0.01);
		ClubLoyaltyProductSummaryData line = (ClubLoyaltyProductSummaryData) ops.getLoyaltyProductSummary("5320000102").get(0);
		assertEquals(3, line.getKampanyaAdet());
		assertEquals(20f, line.getMonthlyAmount(), 0.01);
	}

	@Test
	public void webServiceOperationsAddRankAndDropByLine() throws Exception {
		// Action type 1 adds the line to club 1 at rank 2 (Gold), 3 changes the rank to 1, 2 drops
		// it so the status lookup returns 1, and 9 is not an action and gives 1.
		ClubOperationInfo info = new ClubOperationInfo();
		info.setGsmNo("5320000103");
		info.setClubId(1);
		info.setRankId(2);
		info.setUserName("ws");
		info.setActionType(1);
		assertEquals(0, ops.clubMembershipOperation(info).getResultCode());
		assertEquals("Gold", ops.getClubandRankStatus("5320000103", "Kampus Kulubu", "CRM").getClubAndRankStatus().getRankDesc());
		info.setActionType(3);
		info.setRankId(1);
		assertEquals(0, ops.clubMembershipOperation(info).getResultCode());
		assertEquals(1, ops.getRankIdByMsisdn("5320000103", 1));
		info.setActionType(2);
		assertEquals(0, ops.clubMembershipOperation(info).getResultCode());
		assertEquals(1, ops.getClubandRankStatus("5320000103", null, "CRM").getResultCode());
		info.setActionType(9);
		assertEquals(1, ops.clubMembershipOperation(info).getResultCode());
	}

	@Test
	public void decryptsCitDataWithTheConfiguredKey() throws Exception {
		String key = ToskaConfigurator.getProperty("CIT_DECRYPT_KEY");
		// Data encrypted with the configured key as AES in ECB mode with PKCS5 padding and hex
		// output must decrypt back to the original; zz is not valid input and is refused.
		String data = JCEUtils.encryptAsHex("11111111110", key, JCEUtils.AES, JCEUtils.AES_WITH_ECB_PKCS5PADDING);
		assertEquals("11111111110", ops.getDecryptCITData(data));
		assertThrows(ToskaException.class, () -> ops.getDecryptCITData("zz"));
	}
}
