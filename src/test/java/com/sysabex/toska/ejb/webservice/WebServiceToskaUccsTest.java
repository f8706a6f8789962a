/*
 * Exercises the service and balance facades, each obtained through ToskaTest.create. Services
 * written for a line are read back from its contract and are expected to keep their action and
 * carry the contract id. The balance test depends on order: a refill and an equal subtraction must
 * cancel out before the repeat, status and USSD checks run.
 */
package com.sysabex.toska.ejb.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.ucge.TransitionUcapiServiceRequest;
import com.sysabex.toska.model.webservice.AdjustmentWSInput;
import com.sysabex.toska.model.webservice.CheckBalanceWSInput;

import java.util.Arrays;

import org.junit.Test;

public class WebServiceToskaUccsTest {

	@Test
	public void servicesWrittenAreReadBackAsWebServiceServices() throws Exception {
		WebServiceToskaUccs ops = ToskaTest.create(WebServiceToskaUccsHome.JNDI_NAME);
		TransitionUcapiServiceRequest gprs = new TransitionUcapiServiceRequest();
		gprs.setOfferId(36);
		gprs.setServiceId(3601);
		gprs.setAction("a");
		// The service is written for the line with action "a", and result code 0 means it was
		// accepted.
		assertEquals(0, ops.writeServiceList(new TransitionUcapiServiceRequest[] { gprs }, "5363600004", "wsuser", "WEB")
				.getResultCode());
		// Services are read by contract id, and the written service is picked out by its id 3601.
		TransitionUcapiServiceRequest read = Arrays.stream(ops.readContractServices("3601004", null, "wsuser"))
				.filter(s -> s.getServiceId() == 3601).findFirst().get();
		assertEquals("3601004", read.getAssocId());
		assertEquals("a", read.getAction());
		// An unknown contract throws rather than returning an empty array.
		assertThrows(ToskaWsException.class, () -> ops.readContractServices("3609999", null, "wsuser"));
	}

	@Test
	public void aRefillAndAnAdjustmentMoveTheBalanceThroughBothFacades() throws Exception {
		WebServiceToskaUccs uccs = ToskaTest.create(WebServiceToskaUccsHome.JNDI_NAME);
		WebServiceToskaPpasCloning ppas = ToskaTest.create(WebServiceToskaPpasCloningHome.JNDI_NAME);
		CheckBalanceWSInput line = new CheckBalanceWSInput();
		line.setMsisdn("5059320001");
		// The starting balance is kept so that it can be compared after the refill and the
		// subtraction.
		float before = ppas.checkBalance(line);
		// The refill's description is expected to begin with "UCAPI request".
		assertTrue(uccs.refill("5059320001", "10", "TR", "wsuser", 1, "bonus", "TRY", null, null).getResultDescription()
				.startsWith("UCAPI request"));
		// A non-numeric amount makes the refill fail before anything is sent.
		assertEquals(WsFacade.FAILED, uccs.refill("5059320001", "ten", "TR", "wsuser", 1, null, "TRY", null, null).getResultCode());
		AdjustmentWSInput take = new AdjustmentWSInput();
		take.setMsisdn("5059320001");
		take.setAmount(10);
		take.setAdjustmentCode("SUBTRACT");
		take.setChannel("IVR");
		take.setChannelTrxId("WS44-1");
		assertEquals(0, ppas.adjustment(take).getResultCode());
		// The balance must equal the start within 0.001: a start of 50 plus the refill of 10 minus
		// the adjustment of 10 is 50 again.
		assertEquals(before, ppas.checkBalance(line), 0.001);
		// Sending the same adjustment again, with the same channel transaction id, is expected to
		// fail.
		assertEquals(WsFacade.FAILED, ppas.adjustment(take).getResultCode());
		assertEquals("ACTIVE", ppas.checkSDPStatus(line));
		assertTrue(ppas.updateUSSDEocn("5059320001", 2, "*144#", "127.0.0.1", "ussd1", "wsuser"));
		// The account info is expected to carry the structure id 2 that was just set.
		assertEquals(2, ppas.readAccountInfo("5059320001", "wsuser").getUssdEocnSelStructId());
		// An unknown line makes the update return false.
		assertFalse(ppas.updateUSSDEocn("5059329999", 2, "*144#", "127.0.0.1", "ussd1", "wsuser"));
	}
}
