/*
 * Tests the payment-object blacklist. refuse() records one refusal detail for a number and card
 * and returns its id. A card is listed once it has three refusals, even when they come from more
 * than one number. Removing details or a whole channel takes it off the list again. Each test uses
 * its own card number, except the last, which works on a card already listed in the data.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PaymentObjectBlackListDetail;
import com.sysabex.toska.model.PaymentObjectChannel;
import com.sysabex.toska.model.PaymentObjectDetail;
import com.sysabex.toska.model.PaymentObjectReason;
import com.sysabex.toska.model.PaymentObjectType;

import org.junit.BeforeClass;
import org.junit.Test;

public class PaymentObjectTest {
	private static PaymentObject ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(PaymentObjectHome.JNDI_NAME);
	}

	/**
	 * Builds a detail with type 1, the given reason, channel WEB and source KK. Callers cast the
	 * returned long id to int for getBlackListInfo.
	 */
	private static long refuse(String gsm, String card, int reasonId) throws Exception {
		PaymentObjectDetail d = new PaymentObjectDetail();
		PaymentObjectType type = new PaymentObjectType();
		type.setTypeId(1);
		PaymentObjectReason reason = new PaymentObjectReason();
		reason.setReasonId(reasonId);
		PaymentObjectChannel channel = new PaymentObjectChannel();
		channel.setSourceCode("WEB");
		d.setType(type);
		d.setReason(reason);
		d.setChannel(channel);
		d.setGsmno(gsm);
		d.setCcNo(card);
		d.setPoSourceCode("KK");
		return ops.insertDetailWithBlackList(d);
	}

	@Test
	public void theThirdRefusalOfACardListsItWithItsPayments() throws Exception {
		String card = "4511000000000777";
		refuse("5321110002", card, 2);
		long second = refuse("5321110002", card, 2);
		// After two refusals the card-only check, with a null number, gives 0, and so does the
		// info lookup for the second detail.
		assertEquals(0, ops.isPaymentObjectBlackList(null, card));
		assertEquals(0, ops.getBlackListInfo("WEB", "KK", (int) second));
		refuse("5321110003", card, 2);
		// The third refusal comes from another number, and it lists the card. The listing is seen
		// even when the check passes an unrelated number.
		assertEquals(1, ops.isPaymentObjectBlackList("5329999999", card));
		assertEquals(1, ops.getBlackListInfo("WEB", "KK", (int) second));
		PaymentObjectDetail[] details = ops.getAllDetailInfoForCCNo(card, 1);
		// The card has three details of type 1, and the first one carries one blacklist detail.
		assertEquals(3, details.length);
		assertEquals(1, details[0].getBlackListDetail().size());
		// With a channel, the card counts as listed for WEB but not for IVR.
		assertEquals(1, ops.isPaymentObjectBlackList("WEB", "KK", 1, card, 10.0, 1));
		assertEquals(0, ops.isPaymentObjectBlackList("IVR", "KK", 1, card, 10.0, 1));
	}

	@Test
	public void removingAllDetailsOfAnEntryTakesTheValueOffTheList() throws Exception {
		String card = "4511000000000888";
		long po = refuse("5321110004", card, 1);
		refuse("5321110005", card, 1);
		// Removing one of the two numbers leaves the card listed. Removing the remaining blacklist
		// detail takes it off the list.
		ops.removeMsisdnPaymentObjectBlackList("5321110004", 1, card);
		assertEquals(1, ops.isPaymentObjectBlackList(null, card));
		PaymentObjectBlackListDetail left = (PaymentObjectBlackListDetail) ops.getAllDetailInfoForGsmno("5321110005", 1)[0]
				.getBlackListDetail().get(0);
		ops.removePaymentObjectTypeDetail(left);
		assertEquals(0, ops.isPaymentObjectBlackList(null, card));
		assertEquals(0, ops.getAllDetailInfoForGsmno("5321110004", 1)[0].getBlackListDetail().size());
		// For IVR the info lookup returns -1, unlike the 0 and 1 seen for WEB.
		assertEquals(-1, ops.getBlackListInfo("IVR", "KK", (int) po));
		try {
			// Once nothing is left for this number and card, a second removal throws
			// ToskaException.
			ops.removeMsisdnPaymentObjectBlackList("5321110004", 1, card);
			fail("nothing left to remove");
		} catch (ToskaException expected) {
		}
	}

	@Test
	public void removingAllOfAChannelClosesTheEntryAndUnknownChannelsFail() throws Exception {
		assertEquals(1, ops.isPaymentObjectBlackList(null, "4511000000000001"));
		// Removing every WEB entry of type 1 for this card unlists it.
		ops.removeMsisdnPaymentObjectAllBlackList("WEB", 1, "4511000000000001");
		assertEquals(0, ops.isPaymentObjectBlackList(null, "4511000000000001"));
		try {
			// An unknown channel throws rather than returning 0.
			ops.isPaymentObjectBlackList("NOPE", "KK", 1, "1", 1.0, 1);
			fail("unknown channel");
		} catch (ToskaException expected) {
		}
	}
}
