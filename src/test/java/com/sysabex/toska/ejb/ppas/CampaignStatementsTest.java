/*
 * Tests the campaign statement bean through one shared instance. It covers a line's recharge
 * history, read with a header carrying the MSISDN and user, the accumulators and load plan of a
 * line, and writing campaign descriptions and offering them by role. The description calls report
 * errors as an error number on the returned object instead of throwing.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.ppas.CampaignAccumulator;
import com.sysabex.toska.model.ppas.CampaignExplanation;
import com.sysabex.toska.model.ppas.HistoryResponseClass;
import com.sysabex.toska.model.ppas.PromotionInfo;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CampaignStatementsTest {
	private static CampaignStatements ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CampaignStatementsHome.JNDI_NAME);
	}

	@Test
	public void historyTotalsTheLoadsInDateOrder() throws Exception {
		UcapiHeaderToska header = new UcapiHeaderToska();
		header.setMsisdn("5059310001");
		header.setUserId("ucapi");
		// With a null first argument and the header, two history entries come back; the second has
		// operator BANK and the total of 35.
		List history = ops.getHistoryWithUcapi(null, header);
		assertEquals(2, history.size());
		HistoryResponseClass last = (HistoryResponseClass) history.get(1);
		assertEquals("BANK", last.getOperator());
		assertEquals(Float.valueOf(35f), last.getPaymentAndRechargeCounter());
	}

	@Test
	public void accumulatorsAndLoadPlanOfTheLine() throws Exception {
		CampaignAccumulator accumulator = (CampaignAccumulator) ops.getAccumulatorDetails("5059310001").get(0);
		// The accumulator's reach value is 50 and its balance 35; the load plan caps the balance
		// at 50.
		assertEquals(50, accumulator.getAccumulatorReachValue());
		assertEquals(Integer.valueOf(35), accumulator.getPosiAccumulator().getAccmBalance());
		PromotionInfo plan = (PromotionInfo) ops.getLoadPlan("5059310001").get(0);
		assertEquals(Integer.valueOf(50), plan.getMaxBalance());
	}

	@Test
	public void descriptionsAreWrittenAndOfferedToTheirRoles() throws Exception {
		CampaignExplanation main = new CampaignExplanation();
		main.setCampaignID1("K39");
		main.setCampaignName("Night data");
		main.setCampaignStatus(1);
		// The insert returns the object the later calls use, so main is replaced before campaign
		// ID2 and the account number are set on it.
		main = ops.insertCampaignMainDescription(main);
		assertEquals(0, main.getErrNo());
		main.setCampaignID2("K39-1");
		main.setAccountNo(39);
		assertEquals(0, ops.insertCampaignDetailDescription(main).getErrNo());
		main.setCampaignName("Night data plus");
		assertEquals(0, ops.updateCampaignMainDescription(main).getErrNo());
		// Three descriptions must exist in all, two of them offered to CC_LEADER.
		assertEquals(3, ops.getAllCampaignDescriptions().size());
		assertEquals(2, ops.getUserCampaignList("CC_LEADER").size());

		CampaignExplanation orphan = new CampaignExplanation();
		// Main id -1 has no main description, so inserting or updating a detail for it must give
		// error number 1.
		orphan.setCampaignMainID(-1);
		assertEquals(1, ops.insertCampaignDetailDescription(orphan).getErrNo());
		assertEquals(1, ops.updateCampaignDetailDescription(orphan).getErrNo());
	}
}
