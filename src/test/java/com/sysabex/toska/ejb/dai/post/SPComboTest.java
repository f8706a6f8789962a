/*
 * Checks the read-only lookups of the SPCombo bean. These cover the TAM, dealer and sub-dealer
 * codes under a service provider, and the device type, APN and cost-center lists. They also cover
 * cost centers and TAMs returned as Dealer objects, and lists selected by campaign, subscriber
 * type, split code or reason group. The bean is created once and shared, and no test changes
 * stored rows.
 */
package com.sysabex.toska.ejb.dai.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Dealer;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class SPComboTest {
	private static SPCombo ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(SPComboHome.JNDI_NAME);
	}

	@Test
	public void theDealerTreeIsReadByTamDealerAndStatus() throws Exception {
		assertEquals(List.of("TAM29A", "TAM29B"), ops.getTamCodes("SP29", "BAYI"));
		assertEquals(List.of("D29A1"), ops.getDealerCodes("TAM29A", "A"));
		assertEquals(List.of("S29A11", "S29A12"), ops.getSubDealerCodes("D29A1"));
		// Sub-dealers can be read by dealer alone or by TAM and dealer together. A TAM that does
		// not own the dealer gives an empty list, not null.
		assertEquals(List.of("S29A11", "S29A12"), ops.getSubDealerCodes("TAM29A", "D29A1"));
		assertEquals(List.of(), ops.getSubDealerCodes("TAM29C", "D29A1"));
		// The one-argument form with "P" is expected to include TAM29B but not TAM29A. With no
		// argument, both TAM29A and TAM29C come back.
		assertTrue(ops.getTamCodes("P").contains("TAM29B"));
		assertFalse(ops.getTamCodes("P").contains("TAM29A"));
		assertTrue(ops.getTamCodes().containsAll(List.of("TAM29A", "TAM29C")));
	}

	@Test
	public void cachedListsAreServedAgainAndTheDeviceTypesCanLeaveOneOut() throws Exception {
		// The call is made twice so that the second result, served from the cache, is seen to
		// match the first. The one-argument form drops the named type from the same list.
		assertEquals(List.of("Modem", "Secilmedi", "Telefon"), ops.getDeviceTypes());
		assertEquals(List.of("Modem", "Secilmedi", "Telefon"), ops.getDeviceTypes());
		assertEquals(List.of("Modem", "Telefon"), ops.getDeviceTypes("Secilmedi"));
		assertEquals(List.of("internet", "wap"), ops.getApnList());
		assertTrue(ops.getCostCenters().containsAll(List.of("CC29B", "TBO001")));
	}

	@Test
	public void costCentersAndTamsAreGivenAsDealers() throws Exception {
		// A known cost center comes back as a Dealer whose cost-center part holds the description.
		// An unknown code gives null.
		assertEquals("Ege Merkez", ops.getCostCenter("CC29B").getCostCenter().getDescription());
		assertNull(ops.getCostCenter("NONE29"));
		Dealer detail = ops.getCostCenterDetail("TBO001");
		assertEquals(1L, detail.getDealerId());
		assertEquals("Main dealer", detail.getDealerType());
		// A TAM is found by its IP address, and an address with no TAM gives null.
		assertEquals("TAM29A", ops.getTamByIp("192.0.2.29").getDealerCode());
		assertNull(ops.getTamByIp("192.0.2.30"));
	}

	@Test
	public void listsSelectedByAValue() throws Exception {
		assertEquals(Map.of("PC29A", "Hazir Yaz", "PC29B", "Hazir Kis"), ops.getCampaignsPrepaid(10));
		assertEquals(List.of("Yaz Kampanyasi"), ops.getCampaigns("290"));
		assertEquals(List.of("Kurumsal 29"), ops.getTariffModelSubsType(2));
		assertEquals(List.of("Avantaj 29"), ops.getTariffModels("SPLIT29A"));
		// An unknown tariff description gives -1 instead of an exception.
		assertEquals(291, ops.getTmCodeByDesc("Kurumsal 29"));
		assertEquals(-1, ops.getTmCodeByDesc("Yok"));
		// Reasons are Code objects, and the second one in group ADDRESS29 is expected to carry
		// value 2902.
		assertEquals(2902, ((Code) ops.getReasons("ADDRESS29").get(1)).getValue());
		// The boolean chooses which of the two remaining arguments selects the reasons: a group
		// when true, a code when false.
		assertEquals(2, ops.getReasonsNewList(true, "GPRS29", null).size());
		assertEquals("Hazir istek", ((Code) ops.getReasonsNewList(false, null, "P29A").get(0)).getDesc());
	}
}
