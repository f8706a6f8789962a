/*
 * Checks that the source codes are listed with ATM first, and that getBanks gives the banks of a
 * channel: two for BNK with VAKIF second, and one for ATM.
 */
package com.sysabex.toska.ejb.ppas;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.bank.Bank;
import com.sysabex.toska.model.ppas.SourceCode;

import java.util.List;

import org.junit.Test;

public class PPASChannelsReadTest {

	@Test
	public void aChannelListsItsBanksInService() throws Exception {
		PPASChannelsRead ops = ToskaTest.create(PPASChannelsReadHome.JNDI_NAME);
		assertEquals("ATM", ((SourceCode) ops.getSourceCodes().get(0)).getSourceCode());
		List banks = ops.getBanks("BNK");
		assertEquals(2, banks.size());
		assertEquals("VAKIF", ((Bank) banks.get(1)).getBankDescription());
		assertEquals(1, ops.getBanks("ATM").size());
	}
}
