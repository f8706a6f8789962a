/*
 * Drives the GPRS provisioning bean and checks its result codes and returned maps against expected
 * company, APN, pool and MSISDN data. One bean handle is created before any test and shared by all
 * of them. The code and change helpers cut each assertion down to the values that vary. Several
 * calls change the data, so later assertions in a method rely on what earlier calls did, such as
 * the address given at the start being reported as OLD_IP later.
 */
package com.sysabex.toska.ejb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class GprsProvisioningOperationsTest {
	private static GprsProvisioningOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(GprsProvisioningOperationsHome.JNDI_NAME);
	}

	/**
	 * Unboxes RESULT_CODE through Number, so any boxed numeric type compares to an int. A missing
	 * key fails with a NullPointerException, not an assertion error.
	 */
	private static int code(HashMap result) {
		return ((Number) result.get("RESULT_CODE")).intValue();
	}

	/**
	 * Fixes every argument except MSISDN, IP, APN and the operation, so each assertion below shows
	 * only those four.
	 */
	private static HashMap change(String msisdn, String ip, String apn, int oper) throws Exception {
		return ops.changeStaticIP(msisdn, "PRF", ip, apn, "POOL1", null, null, oper, "WEB", "M", 5);
	}

	@Test
	public void givesChangesAndTakesBackAStaticIpInTheApnsPool() throws Exception {
		assertEquals(0, code(change("5322020311", "10.20.0.11", "anadolu.corp", 1)));
		assertEquals(2, code(change("5322020311", "10.20.0.12", "anadolu.corp", 1)));
		assertEquals(2, code(change("5322020311", "10.20.0.10", "anadolu.corp", 2)));
		assertEquals(3, code(change("5322020311", "10.20.1.5", "anadolu.corp", 2)));
		assertEquals(3, code(change("5322020311", "10.20.0.300", "anadolu.corp", 2)));
		// This change is expected to succeed and to report the first given address as OLD_IP, so
		// the refused calls in between must not have altered what the MSISDN holds.
		HashMap changed = change("5322020311", "10.20.0.12", "anadolu.corp", 2);
		assertEquals("10.20.0.11", changed.get("OLD_IP"));
		List ips = (List) ops.getApnStaticIpMsisdnInfo(2020300, "10.20.0.12", null, null, null, 1).get("IP_LIST");
		assertEquals("10.20.0.0/24", ((Map) ips.get(0)).get("SUBNET"));
		// Taking back returns 0 once. The repeat finds nothing and returns 1, the same code
		// expected for the kapali.corp give below.
		assertEquals(0, code(change("5322020311", null, "anadolu.corp", 3)));
		assertEquals(1, code(change("5322020311", null, "anadolu.corp", 3)));
		assertEquals(1, code(change("5322020312", "10.30.0.5", "kapali.corp", 1)));
	}

	@Test
	public void startsAndStopsACompany() throws Exception {
		assertEquals(2, code(ops.startCompany(2020300, null, "ANADOLU", 2, null, null, null, null, null, 1)));
		assertEquals(0, code(ops.startCompany(2020302, null, "YENI AS", 2, "Adres", "1", "Ali", "212", "a@b.c", 1)));
		assertEquals("YENI AS", ops.getCompanyInfo(2020302).get("NAME"));
		assertEquals(0, code(ops.stopCompany(2020302, "WEB", 1)));
		assertEquals(2, code(ops.stopCompany(2020302, "WEB", 1)));
		assertEquals("P", ops.getCompanyInfo(2020302).get("STATUS"));
		assertEquals(1, code(ops.stopCompany(2020999, "WEB", 1)));
	}

	@Test
	public void readsApnsPoolsProductsAndPasswords() throws Exception {
		assertEquals("2020310", ops.getApnIdFromName("anadolu.corp"));
		assertEquals(2, ((List) ops.getPoolNameInfo(2020300, "anadolu.corp").get("POOL_LIST")).size());
		assertTrue(ops.checkIpRangeForApn(2020300, "anadolu.corp", "S1", "V1"));
		assertFalse(ops.checkIpRangeForApn(2020300, "anadolu.corp", "S1", "V2"));
		assertEquals("10.20.1.62", ops.getIpRangeForCompany(2020300, "anadolu.corp", "S2").get("IP_END"));
		assertEquals(1, ((List) ops.getIpInfo(77, "PK1", "M").get("IP_LIST")).size());
		assertEquals(2, ops.getCompanyProducts(2020300L, null, "01.06.2012", "30.06.2012").size());
		assertEquals(1, ops.getCompanyProducts(2020300L, null, "2013-01-01", null).size());
		assertEquals(1, ops.getAssignedProductList(2020300).size());
		HashMap passwords = ops.getMisdnPasswords(new String[] { "5322020310", "5320000000" });
		assertEquals(1, passwords.size());
		assertEquals("pw310", passwords.get("5322020310"));
	}
}
