/*
 * Exercises the churner tariff offer bean. The tests write offer log rows and read them back as a
 * line's history, find offers in force for a line with optional filters, and find the corporate
 * offers for a channel. Every call returns a JDBCReturnType, which carries an error code, a return
 * value string and a result list of HashMap rows keyed by column name.
 */
package com.sysabex.toska.ejb.comet;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.core.JDBCReturnType;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

public class CometChurnerTariffOfferTest {
	private static CometChurnerTariffOffer ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CometChurnerTariffOfferHome.JNDI_NAME);
	}

	/**
	 * Only the tariff name varies. The offer starts now and ends 86400000 ms (one day) later.
	 */
	private static JDBCReturnType log(String tariffName) throws Exception {
		long now = System.currentTimeMillis();
		return ops.insertChurnerTariffOfferLog(1600001, "5321600091", "YOUTH", 501, now, now + 86400000L, "1.16.001",
				"Ayse", 1, 2, "RETENTION", 1, "OFFERED", "0", 0, "AGENT1", "L1", 34, "V2", tariffName, 3, "GOLD", "0",
				20210501, "CC", "DISCOUNT", "6", "20", "Genc", "offered at the shop");
	}

	@Test
	public void loggedOffersAreTheLinesHistoryNewestFirst() throws Exception {
		JDBCReturnType first = log("Genc 10GB");
		assertEquals(JDBCReturnType.SUCCESS_CODE, first.getErrorCode());
		JDBCReturnType second = log("Genc 20GB");
		// The return value is the new log id as a string, and two consecutive inserts get ids one
		// apart.
		assertEquals(Long.parseLong(first.getReturnValue()) + 1, Long.parseLong(second.getReturnValue()));
		JDBCReturnType history = ops.getTariffOfferHistory("5321600091", 1);
		// With a second argument of 1 only the newest row comes back, which is the second tariff
		// logged. With 0 both rows come back.
		assertEquals(1, history.getResultList().size());
		assertEquals("Genc 20GB", ((HashMap) history.getResultList().get(0)).get("TARIFF_NAME"));
		assertEquals(2, ops.getTariffOfferHistory("5321600091", 0).getResultList().size());
	}

	@Test
	public void aLineIsAChurnerWhileAnOfferOpenToTheModuleIsInForce() throws Exception {
		JDBCReturnType all = ops.getChurnerTariffOffer("5321600001", "YOUTH", null, "1");
		// The return value "1" marks the line as a churner, with two offers in force.
		assertEquals("1", all.getReturnValue());
		assertEquals(2, all.getResultList().size());
		// Filtering by module WELCOME leaves one of those offers. Another line with no offer
		// returns "0".
		assertEquals(1, ops.getChurnerTariffOffer("5321600001", null, "WELCOME", "1").getResultList().size());
		assertEquals("0", ops.getChurnerTariffOffer("5321600002", null, null, "1").getReturnValue());
	}

	@Test
	public void corporateOffersKeepToTheirChannel() throws Exception {
		// Channel WEB sees one offer, with tariff code 701, while channel CC sees two.
		JDBCReturnType web = ops.getCorpChurnerTariffOffer("1.16.001", null, "RETENTION", "WEB");
		assertEquals(1, web.getResultList().size());
		assertEquals("701", ((HashMap) web.getResultList().get(0)).get("TARIFF_CODE"));
		assertEquals(2, ops.getCorpChurnerTariffOffer("1.16.001", null, "RETENTION", "CC").getResultList().size());
	}
}
