/*
 * Checks the HLR and contract facades, with one agent User passed to every call that takes a user.
 * Answers wrap a result object or list together with a result code, and a number the system does
 * not know gives WsFacade.FAILED. Writes made with setClip, setCancelCallForward and
 * setEntityValue are then seen in the matching history or entity reads.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.VlrProfile;
import com.sysabex.toska.model.webservice.ListResult;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The HLR and contract facades. */
public class WebServiceContractHLROperationsTest {

	private static final User AGENT = new User("ws41", 3);

	@Test
	public void hlrAnswersCarryTheResultObjectOrTheFailure() throws Exception {
		WebServiceContractHLROperations ws = ToskaTest.create(WebServiceContractHLROperationsHome.JNDI_NAME);
		// The profile text puts the MSC number and the VLR address on two lines joined by a
		// newline.
		assertEquals("MSC number: 905320000100\nVLR address: 905320000101", ((VlrProfile) ws.getVLRProfile("5321000001", null, null, AGENT, null, null, null)
				.getResultObject()).getVlrProfile());
		assertEquals(0, ws.setClip("5321000001", "1", "1", null, AGENT, "S-41", null, null).getResultCode());
		assertEquals(WsFacade.FAILED, ws.setClip("5329999999", "1", "1", null, AGENT, "S-41", null, null).getResultCode());
		// History rows are maps, filtered here by the operation type list; the USER_ID of the
		// first row is the agent's name.
		ListResult clips = ws.readHLRTransactionHistory("5321000001", null, null, AGENT, null, List.of("CLIP"), null, null);
		assertEquals("ws41", ((Map) clips.getList().get(0)).get("USER_ID"));
	}

	@Test
	public void cancelledForwardingIsTheDirectionNamed() throws Exception {
		WebServiceContractHLROperations ws = ToskaTest.create(WebServiceContractHLROperationsHome.JNDI_NAME);
		// The forwarding cancel is found in this history read under OPERATION_TYPE equal to the
		// direction passed in, exactly once.
		assertEquals(0, ws.setCancelCallForward("5321000001", null, "1", "CFNRC", AGENT, "S-41", null, null).getResultCode());
		assertEquals(1, ws.readSMSRestrictionHistory("5321000001", AGENT).getList().stream()
				.filter(row -> "CFNRC".equals(((Map) row).get("OPERATION_TYPE"))).count());
	}

	@Test
	public void entityValuesOfANumberAreRead() throws Exception {
		WebServiceContractHLROperations ws = ToskaTest.create(WebServiceContractHLROperationsHome.JNDI_NAME);
		assertEquals(0, ws.setEntityValue("ON", null, "ACR", "HLR", "5321000001", "MSISDN", AGENT, "S-41", null, null).getResultCode());
		// Entity info comes back as "entity/attribute=value" strings.
		assertArrayEquals(new String[] { "HLR/ACR=ON" }, ws.getEntityInfo("ws41", "5321000001"));
	}

	@Test
	public void legalActionStatusOfALine() throws Exception {
		WebServiceContractOperations ws = ToskaTest.create(WebServiceContractOperationsHome.JNDI_NAME);
		// The status is true for ENFORCEMENT and false for BANKRUPTCY on the same line.
		assertTrue(ws.readCommonLegalactionStatus("5321000002", "ENFORCEMENT", 3, "ws41").isLegalactionStatus());
		assertFalse(ws.readCommonLegalactionStatus("5321000002", "BANKRUPTCY", 3, "ws41").isLegalactionStatus());
	}
}
