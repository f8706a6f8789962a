/*
 * Checks the bulk-credit customer search by phone number, comparing ba, talimatli and sanalMsisdn
 * joined as one slash-separated string.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.toplukontorcell.CustomerSearch;

import org.junit.BeforeClass;
import org.junit.Test;

public class TopluKontorCellCustomerSearchTest {
	private static TopluKontorCellCustomerSearch search;

	@BeforeClass
	public static void start() throws Exception {
		search = ToskaTest.create(TopluKontorCellCustomerSearchHome.JNDI_NAME);
	}

	/**
	 * searchByTeleNumb takes the number as a long, so numbers are passed without formatting. Lines
	 * outside an active account come back as 0/0/0 rather than as an exception.
	 */
	private static String found(long msisdn) throws Exception {
		CustomerSearch s = search.searchByTeleNumb(msisdn);
		return s.getBa() + "/" + s.getTalimatli() + "/" + s.getSanalMsisdn();
	}

	@Test
	public void aMemberNumberFindsItsBulkAccount() throws Exception {
		// A member line and a number equal to the returned sanalMsisdn both give ba 1. Only the
		// member line has talimatli 1.
		assertEquals("1/1/5329990001", found(5321110001L));
		assertEquals("1/0/5329990002", found(5329990002L));
	}

	@Test
	public void numbersOutsideAnActiveAccountAreNoBulkCustomer() throws Exception {
		assertEquals("0/0/0", found(5321110003L));
		assertEquals("0/0/0", found(5550000000L));
	}

	@Test(expected = ToskaException.class)
	public void anInvalidNumberIsRefused() throws Exception {
		// Zero is refused with ToskaException instead of returning the 0/0/0 no-customer result.
		search.searchByTeleNumb(0);
	}
}
