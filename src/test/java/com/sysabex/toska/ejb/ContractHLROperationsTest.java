/*
 * Tests the HLR contract bean: setting and cancelling call forwarding, refusing changes for an
 * unknown line, printed subscriber profiles, location update, entity values and archive history.
 * Results arrive as lists of maps, codes or label-value pairs, and the column helper flattens each
 * kind to strings so one assertEquals checks a whole list. Every change is made as the same agent
 * user with a process id argument. Several tests then read the history tables to check what the
 * change logged.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.LabelValuePair;
import com.sysabex.toska.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContractHLROperationsTest {
	private static ContractHLROperations ops;
	private static final User AGENT = new User("agent7", 3);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ContractHLROperationsHome.JNDI_NAME);
	}

	/**
	 * Map rows give the named column, Code rows their value, and any other row is cast to
	 * LabelValuePair and shown as label=value; the column name is ignored for non-map rows, and
	 * String.valueOf turns a missing map value into "null".
	 */
	private static List<String> column(List rows, String column) {
		List<String> values = new ArrayList<String>();
		for (Object o : rows)
			values.add(String.valueOf(o instanceof HashMap ? ((HashMap) o).get(column) : o instanceof Code ? ((Code) o).getValue()
					: ((LabelValuePair) o).getLabel() + "=" + ((LabelValuePair) o).getValue()));
		return values;
	}

	@Test
	public void callForwardingIsSetLoggedAndCancelled() throws Exception {
		// Busy forwarding goes to one number and unreachable forwarding to another, and the
		// read-back lists them in that order as CFB and CFNRC pairs.
		ops.setCallForwardOnBusy("5321000002", "5327776655", "N", "1", AGENT, "S-1", "busy", "change");
		ops.setCallForwardOnUnreachable("5321000002", "5327776600", null, "1", AGENT, "S-1", "off", "change");
		assertEquals(List.of("CFB=5327776655", "CFNRC=5327776600"), column(ops.getForwardedNumbers("5321000002"), null));
		// Filtered to the CFB operation, the logged after-value joins the target number with the
		// flag given at set time in brackets.
		List logged = ops.readHLRTransactionHistory("5321000002", null, null, AGENT, List.of(3), List.of("CFB"), null, List.of(0));
		assertEquals(List.of("5327776655 (N)"), column(logged, "AFTER_VALUE"));
		// Cancelling for any reason removes both forwardings, so the read-back list is empty.
		ops.setCancelCallForwardForAnyReason("5321000002", "5327776655", "1", AGENT, "S-1", "", "cancel");
		assertEquals(List.of(), ops.getForwardedNumbers("5321000002"));
	}

	@Test
	public void aChangeOfAnUnknownSubscriberIsRefusedAndLogged() throws Exception {
		// An unknown line is refused, yet the next read shows the attempt still logged in the QDB
		// history under its process id S-2.
		try {
			ops.setClip("5329999999", "0", "1", "CLIP", AGENT, "S-2", null, null);
			fail("unknown subscriber");
		} catch (ToskaException expected) {
		}
		List logged = ops.readQDBTransactionHistory("5329999999", null, null, AGENT, null, List.of("CLIP"), null, List.of(1));
		assertEquals(List.of("S-2"), column(logged, "SUREC_ID"));
		try {
			// A forwarding target that is not numeric is refused before anything changes.
			ops.setCallForward("5321000002", "abc", null, "1", AGENT, "S-3", null, null);
			fail("not a number");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void printsTheSubscribersDataBySection() throws Exception {
		String bulk = ops.getHlrBulkData("5321000001", null, null, AGENT, null, null, null);
		// The bulk text has one line per section and begins with the identity section; passing it
		// as the message shows the whole text when the check fails.
		assertTrue(bulk, bulk.startsWith("IDENTITY:IMSI-286010000000001,MSISDN-5321000001,STATE-CONNECTED\nSUBSCRIBER:"));
		assertEquals("Access point name: 10\nExtended QoS profile: 3\nPDP address: DYNAMIC",
				ops.getHlrPrintProfileForGprs(null, "286010000000001", null, AGENT, null, null, null));
		String[][] user = ops.getHlrPrintProfileForAll("5321000001", null, null, AGENT, null, null, null).getUserHLRProfile();
		assertEquals("Call forwarding unconditional", user[0][1]);
		// Comma-separated code-value pairs become readable lines, and an unknown code such as XYZ
		// is kept as it stands.
		assertEquals("Call forwarding on busy: 5321234567\nXYZ: 1", ops.decodeSupplementaryData("CFB-5321234567,XYZ-1"));
	}

	@Test
	public void locationUpdateMovesTheSubscriberToTheNewVlr() throws Exception {
		ops.setLocationUpdate("905320000999", "905320000301", "5321000002", "905320000999", AGENT, "S-4", null, null);
		// After the update, the VLR profile reports the new VLR address.
		assertEquals("VLR address: 905320000999", ops.getVLRProfile("5321000002", null, null, AGENT, null, null, null).getVlrProfile());
	}

	@Test
	public void entityValuesAreLoggedByCustomer() throws Exception {
		// The entity id may come in either of the first two arguments; filtered by customer 2001,
		// the history shows both changes, the first with an after-value read as "null".
		ops.setEntityValue("1", null, "PORT", "MNPIMPORT", "2001", "CUSTOMER", AGENT, "S-5", null, null);
		ops.setEntityValue(null, "1", "PORT", "MNPIMPORT", "2001", "CUSTOMER", AGENT, "S-5", null, null);
		List logged = ops.readHLRTransactionHistory(null, null, null, AGENT, null, List.of("MNPIMPORT"), null, null, "2001");
		assertEquals(List.of("null", "1"), column(logged, "AFTER_VALUE"));
	}

	@Test
	public void archiveReasonsAndCompassParameters() throws Exception {
		// The last argument sets how many days back to look; by IMSI over 365 days both archive
		// rows return as 2 then 1, while by number and CLIP with 0 only row 2 returns.
		assertEquals(List.of("2", "1"), column(ops.readTarchTransactionHistory(null, null, null, AGENT, null, null, null, null, null,
				"286010000000001", null, 365), "ID"));
		assertEquals(List.of("2"), column(ops.readTarchTransactionHistory("5321000001", null, null, AGENT, null, List.of("CLIP"),
				null, null, null, null, null, 0), "ID"));
		// Reason codes for 7 are 1 to 3, while 5 gives only 1 and 3.
		assertEquals(List.of("1", "2", "3"), column(ops.getReasonCodes(7), null));
		assertEquals(List.of("1", "3"), column(ops.getReasonCodes(5), null));
		// Compass parameters come back as a map from name to string value.
		assertEquals("30", ops.getCompassParameters().get("CELL_QUERY_TIMEOUT"));
	}
}
