/*
 * Covers shared lookups: a directory number with its HLR and free SIM cards, a contract's number
 * history, CLIR and payment info, and large-account search and trees. Large-account results are
 * reduced to customer ids by ids, declared at the end of the class, so order and membership are
 * checked in one list comparison.
 */
package com.sysabex.toska.ejb.dai.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.DirectoryNumber;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.largeaccount.LargeAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class BscsCommonOperationsTest {
	private static BscsCommonOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(BscsCommonOperationsHome.JNDI_NAME);
	}

	@Test
	public void aNumberIsReadWithItsHlrAndTheFreeCardsOnIt() throws Exception {
		DirectoryNumber dn = new DirectoryNumber();
		dn.setGsmNumber("5322700013");
		// The input carries only the number, and the bean returns a filled object that is used
		// from here on.
		dn = ops.readDirectoryNumberInfo(dn);
		assertEquals(2700103, dn.getDnId());
		assertEquals(2, dn.getHlr().getHlrCode());
		// Cards are read for the number found above, which therefore carries its id. Only the
		// first card of the list is checked.
		List cards = ops.readDnToSimCardInfo(dn, 5);
		assertFalse(cards.isEmpty());
		assertEquals("8990270000015", ((com.sysabex.toska.model.SimCard) cards.get(0)).getSimNumber());
	}

	@Test
	public void aContractsNumbersAndClirComeFromItsCurrentNumber() throws Exception {
		// Given the current number, the history lists the contract's earlier number first and the
		// current one last. Passing 1 instead of 0 narrows it to one row.
		List history = ops.getMsisdnHistory("5322700019", 0);
		assertEquals("5322700011", ((Map) history.get(0)).get("MSISDN"));
		assertEquals("5322700019", ((Map) history.get(1)).get("MSISDN"));
		assertEquals(1, ops.getMsisdnHistory("5322700019", 1).size());
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber("5322700011");
		assertTrue(ops.readClirStatus(gsm));
		gsm.setGsmNumber("5322700016");
		assertFalse(ops.readClirStatus(gsm));
		// Payment info comes back as a plain numeric code, 2 for this line.
		assertEquals(2, ops.readPaymentInfo("5322700016"));
	}

	@Test(expected = ToskaException.class)
	public void anUnknownLargeAccountSearchTypeIsRefused() throws Exception {
		// Search type 9 throws a ToskaException here, with a null first argument.
		ops.searchLargeAccount(null, 9, "x");
	}

	@Test
	public void largeAccountsAreSearchedByNameAndReadAsTrees() throws Exception {
		// Search type 1 with a name fragment returns three accounts in ascending id order.
		assertEquals(List.of(910001L, 910002L, 910003L), ids(ops.searchLargeAccount(null, 1, "marmara")));
		CompanyCustomer company = new CompanyCustomer();
		company.setId(910001);
		// Reading from the parent with 2 returns just one account here.
		assertEquals(List.of(910002L), ids(ops.getLargeAccount(company, 2)));
		// Starting from the bottom account, the read returns the whole chain from the top down.
		// The middle account's main customer code is 2.910001, which ends in the top account's id.
		assertEquals(List.of(910001L, 910002L, 910003L), ids(ops.getLargeAccountForSfa(910003L)));
		assertEquals("2.910001", ((LargeAccount) ops.getLargeAccountForSfa(910003L).get(1)).getMainCustCode());
	}

	private static List<Long> ids(List accounts) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : accounts)
			ids.add(((LargeAccount) o).getCustomerId());
		return ids;
	}
}
