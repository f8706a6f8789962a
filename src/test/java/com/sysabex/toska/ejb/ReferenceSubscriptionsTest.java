/*
 * Checks reference subscriptions: adding a referred line to a contract, listing references and
 * their SMS log, refusal codes, tariff entry and exit requests, and deleting a reference with a
 * tariff change. One bean instance is shared. The first test adds a reference that the list and
 * limit checks then depend on. The exit test reads the result of the deletion through the product
 * utility bean.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.ReferenceSubscriber;

import java.util.HashMap;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReferenceSubscriptionsTest {
	private static ReferenceSubscriptions refs;

	@BeforeClass
	public static void start() throws Exception {
		refs = ToskaTest.create(ReferenceSubscriptionsHome.JNDI_NAME);
	}

	@Test
	public void aContractRefersActiveLinesOfOthersUpToTheLimit() throws Exception {
		// On success the returned code has value 0, and its string value is the new reference id.
		// That id equals the one at index 0 of the list, the newest entry.
		Code added = refs.addRef(713101L, "5326130107");
		assertEquals(0, added.getValue());
		Vector list = refs.getRefList(713101L);
		assertEquals(2, list.size());
		ReferenceSubscriber last = (ReferenceSubscriber) list.get(0);
		assertEquals(added.getValueStr(), String.valueOf(last.getNRef()));
		assertEquals("MAVI TEKSTIL AS", last.getSubscriberName());
		// The overload with a second argument filters by it and still finds both references.
		assertEquals(2, refs.getRefList(713101L, "5613002").size());
		assertEquals("5326130107", ((HashMap) refs.getSMSLog(713101L).get(0)).get("MSISDN"));
		// After the add above the contract is at its limit. The calls that follow expect the codes
		// for a number already referred, the contract's own line, an unknown number, and a
		// contract with no main line.
		assertEquals(ReferenceSubscriptionsBean.LIMIT_REACHED, refs.addRef(713101L, "5326130106").getValue());
		assertEquals(ReferenceSubscriptionsBean.ALREADY_REFERRED, refs.addRef(713104L, "5326130107").getValue());
		assertEquals(ReferenceSubscriptionsBean.OWN_LINE, refs.addRef(713104L, "5326130103").getValue());
		assertEquals(ReferenceSubscriptionsBean.NO_LINE, refs.addRef(713104L, "5329999999").getValue());
		assertEquals(ReferenceSubscriptionsBean.NO_MAIN_LINE, refs.addRef(713103L, "5326130106").getValue());
	}

	@Test
	public void leavingTheReferenceMovesTheLineToTheExitTariff() throws Exception {
		Code serial = new Code(613602, null);
		// Entry is refused with NO_LINE, while exit succeeds and leaves contract 713102 in
		// EXIT_REQUESTED until the reference is deleted.
		assertEquals(ReferenceSubscriptionsBean.NO_LINE, refs.tariffEntryReq(713104L, serial, 1L).getValue());
		assertEquals(0, refs.tariffExitReq(713104L, serial, 1L).getValue());
		assertEquals(ReferenceSubscriptionsBean.EXIT_REQUESTED, refs.getRefStatus(713102L).getStatus().getValue());
		// Deleting under customer 613001 is refused with NO_LINE. Under 613002 it succeeds, and
		// the status of 713102 becomes null.
		assertEquals(ReferenceSubscriptionsBean.NO_LINE,
				refs.delRefWithRatePlanUpdate(613001L, "613602", 1L, 3, 0, null).getValue());
		assertEquals(0, refs.delRefWithRatePlanUpdate(613002L, "613602", 1L, 3, 0, null).getValue());
		assertEquals(null, refs.getRefStatus(713102L));
		ProductUtilOperations util = ToskaTest.create(ProductUtilOperationsHome.JNDI_NAME);
		// After the deletion the line's TMCODE is 61, read as a Number because the map value type
		// is not fixed.
		assertEquals(61L, ((Number) ((HashMap) util.getProductBscsSelectedInfos("5326130102", null, null).get(0))
				.get("TMCODE")).longValue());
	}

	@Test
	public void referenceTariffsAndCampaignsInForce() throws Exception {
		assertEquals(2, refs.getRefTmCodes().size());
		Vector campaigns = refs.readBrfCampaign(713101L);
		assertEquals(1, campaigns.size());
		assertEquals("Bring a friend", ((Code) campaigns.get(0)).getDesc());
	}
}
