/*
 * Exercises the PrepaidOption bean. optionControls checks option requests and throws
 * PrepaidOptionException carrying an error code when it refuses one, and insertOptionReqList saves
 * them. The reads return stored requests, active options and SMS history, together with the
 * reference maps of options, errors, action codes and reasons. The request helper builds the
 * nested OptionRequest from an option definition id, an action code, channel 10 and any number of
 * extra MSISDNs.
 */
package com.sysabex.toska.ejb.dai.prep;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.dai.prep.ActiveOptionRequest;
import com.sysabex.toska.model.dai.prep.Option;
import com.sysabex.toska.model.dai.prep.OptionAction;
import com.sysabex.toska.model.dai.prep.OptionDefinition;
import com.sysabex.toska.model.dai.prep.OptionRequest;
import com.sysabex.toska.model.dai.prep.OptionSMS;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PrepaidOptionTest {
	private static PrepaidOption ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PrepaidOptionHome.JNDI_NAME);
	}

	/**
	 * The varargs MSISDNs become the option's MSISDN array, which is empty when none are given.
	 */
	private static OptionRequest request(String msisdn, int optionId, int actionCode, String... faf) {
		OptionDefinition definition = new OptionDefinition();
		definition.setId(optionId);
		Option option = new Option();
		option.setOptionDef(definition);
		option.setSubscriberMsisdn(msisdn);
		option.setMsisdnArray(faf);
		OptionAction action = new OptionAction();
		action.setActionCode(actionCode);
		OptionRequest r = new OptionRequest();
		r.setOption(option);
		r.setAction(action);
		r.setChannel(10);
		return r;
	}

	@Test
	public void aCheckedRequestWaitsForTheOptionPlatform() throws Exception {
		// A saved request waits with status "W". It reads back with the option, action and channel
		// names filled in and its MSISDNs kept in order.
		assertEquals("SUCCESS", ops.insertOptionReqList(List.of(request("5422900053", 2, 1, "5321234567", "5327654321"))).getResultDesc());
		OptionRequest read = (OptionRequest) ops.getAllRequests("5422900053").get(0);
		assertEquals("W", read.getStatus());
		assertEquals("Arkadas", read.getOption().getOptionDef().getDescription());
		assertEquals("Activation", read.getAction().getActionName());
		assertEquals("TEA", read.getChannelName());
		assertArrayEquals(new String[] { "5321234567", "5327654321" }, read.getOption().getMsisdnArray());
	}

	/**
	 * Passes only when optionControls throws PrepaidOptionException with exactly this code. A call
	 * that throws nothing fails the test.
	 */
	private static void refused(OptionRequest r, int errorCode) throws Exception {
		try {
			ops.optionControls(List.of(r));
			fail("refused with " + errorCode);
		} catch (PrepaidOptionException e) {
			assertEquals(errorCode, e.getErrorCode());
		}
	}

	@Test
	public void controlsRefuseWithTheOptionErrorCodes() throws Exception {
		// Each case changes the option, the action, the line or the extra MSISDNs of a request
		// like the accepted one.
		refused(request("5422900054", 5, 1), 100070);
		refused(request("5422900054", 2, 1, "2161234567", "5321234567"), 100072);
		refused(request("5422900051", 2, 1, "5321234567", "5327654321"), 100020);
		refused(request("5422900054", 3, 3), 100021);
		refused(request("5422900054", 1, 1, "5321234567", "5327654321"), 100062);
	}

	@Test
	public void activeOptionsMessagesAndReferenceData() throws Exception {
		List active = ops.getActiveRequests("5422900051");
		assertEquals(2, ((ActiveOptionRequest) active.get(0)).getOpReq().getOption().getOptionDef().getId());
		assertEquals(0, ops.getActiveRequests("5422900052").size());
		assertEquals(2, ((OptionSMS) ops.getSMSHistory("5422900051").get(0)).getOptionalMsisdnArray().length);
		// getOptions is expected to hold ids 1 to 4 in key order, while getAllOptions also holds
		// 5, so option 5 is left out of the first map.
		assertEquals(List.of(1, 2, 3, 4), List.copyOf(ops.getOptions().keySet()));
		assertTrue(ops.getAllOptions().containsKey(5));
		assertTrue(ops.getErrorMap().containsKey("PSTN_FAF"));
		assertEquals(5, ops.getActionCodes().size());
		assertEquals(2, ops.getReasonList().size());
	}
}
