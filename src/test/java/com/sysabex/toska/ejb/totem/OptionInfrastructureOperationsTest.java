/*
 * Checks how the bean behind OptionInfrastructureOperationsHome.JNDI_NAME changes a line's tariff
 * for a request type, records each request, and reads a line's request history. The line is a
 * UnifiedGSM carrying product type, number and contract. Request types are offered per product,
 * segment and channel.
 */
package com.sysabex.toska.ejb.totem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Contract;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.freeUnit.FuomSet;
import com.sysabex.toska.model.optionInfrastructure.OptionRequestInfo;
import com.sysabex.toska.model.optionInfrastructure.OptionSubscriptionHistory;
import com.sysabex.toska.util.CommonCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class OptionInfrastructureOperationsTest {
	private static OptionInfrastructureOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(OptionInfrastructureOperationsHome.JNDI_NAME);
	}

	@Test
	public void changesTheTariffOfARequestTypeOfferedAndRecordsTheRequest() throws Exception {
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setType(35);
		DirectoryNumber number = new DirectoryNumber();
		number.setGsmNumber("5323500104");
		gsm.setDirectoryNumber(number);
		Contract contract = new Contract();
		contract.setId(350104);
		gsm.setContract(contract);
		FuomSet set = new FuomSet();
		set.setId(350502);
		User user = new User("tester", 3);
		// For the same line, channel, tariff and set, request type 3503 gives result code 2 and
		// 3501 gives 0.
		assertEquals(2, ops.updateRatePlanForOI(gsm, 3, new RatePlan(35003, null), 3503, 0, List.of(set), user).getResultCode());
		assertEquals(0, ops.updateRatePlanForOI(gsm, 3, new RatePlan(35003, null), 3501, 0, List.of(set), user).getResultCode());
		Vector requests = ops.getOptionRequestInfo("5323500104");
		// Element 0 is the 3501 request just made, with status code 0, and the log for this number
		// then holds two entries.
		OptionRequestInfo latest = (OptionRequestInfo) requests.get(0);
		assertEquals(3501, latest.getOptionRequest().getRequestTypeId());
		assertEquals(0, latest.getOptionRequest().getStatus().getStatusCode());
		assertEquals(2, ops.getOptionLogStatus("5323500104").size());
	}

	@Test
	public void readsWhatCameOfALinesRequests() throws Exception {
		OptionSubscriptionHistory history = (OptionSubscriptionHistory) ops.getOptionSubscriptionHistory("5323500101").get(0);
		// The history keeps the discounted numbers as a String array in this order.
		assertArrayEquals(new String[] { "5329990001", "5329990002" }, history.getDiscountedMsisdns());
		assertEquals(1, ops.getCurrentDiscountedMsisdns(350311).getMsisdns().size());
		assertEquals(2, ops.getOptionLogStatus("5323500101").size());
		assertEquals(1, ops.getOptionSmsInfo("5323500101").size());
	}

	@Test
	public void requestTypesDependOnProductSegmentAndChannel() throws Exception {
		List<Integer> codes = new ArrayList<Integer>();
		// Request types come back as CommonCode items. For product 35, segment 1 and channel 3
		// they are 3501 and 3502 in that order, and segment 2 gives only one.
		for (Object o : ops.getRequestTypes(35, 1, 3))
			codes.add(((CommonCode) o).getCode());
		assertEquals(List.of(3501, 3502), codes);
		assertEquals(1, ops.getRequestTypes(35, 2, 3).size());
	}
}
