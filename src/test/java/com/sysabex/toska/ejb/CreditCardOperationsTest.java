/*
 * Tests the credit-card bean for digital prepaid recharge. It covers enrolling a card owner,
 * adding and deleting members, card validation, member lookup, validity-date change, billing reads
 * and roaming cards. card builds a card with a fixed security code and validity, and member wraps
 * a number in a UnifiedGSM member. Results come back as status objects carrying either a text code
 * or a numeric code, compared against constants of CreditCardOperationsBean, with 0 for success.
 */
package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.UnifiedGSM;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.ccard.CreditCard;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeMember;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeMemberLog;
import com.sysabex.toska.model.prepdigitalrecharge.DigitalRechargeOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CreditCardOperationsTest {
	private static CreditCardOperations ops;
	private static final User USER = new User("tester", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(CreditCardOperationsHome.JNDI_NAME);
	}

	private static CreditCard card(String number) {
		CreditCard card = new CreditCard();
		card.setCreditCardNumber(number);
		card.setCvc("123");
		card.setValidThrough("09-2030");
		return card;
	}

	private static DigitalRechargeMember member(String msisdn) {
		DigitalRechargeMember m = new DigitalRechargeMember();
		UnifiedGSM gsm = new UnifiedGSM();
		gsm.setGsmNumber(msisdn);
		m.setPrepaidGSM(gsm);
		return m;
	}

	@Test
	public void enrollsAnOwnerWithAMemberThenAddsAndDeletesMembersOnItsCard() throws Exception {
		DigitalRechargeOwner owner = new DigitalRechargeOwner();
		owner.setCreditCard(card("4506060000000555"));
		owner.setName("ELIF");
		owner.setSysabexGsmNumber("5326060105");
		// With no member the call enrolls the owner; given a member it adds it, and adding the
		// same member again yields ALREADY_MEMBER.
		assertEquals("ENROLLED", ops.setPrepaidCreditCardRechargeMember(owner, null, USER).getStatusScode());
		assertEquals("MEMBER_ADDED", ops.setPrepaidCreditCardRechargeMember(owner, member("5326060107"), USER).getStatusScode());
		assertEquals(CreditCardOperationsBean.ALREADY_MEMBER,
				ops.setPrepaidCreditCardRechargeMember(owner, member("5326060107"), USER).getStatusCode());
		// The member's line now leads back to the owner's card.
		assertEquals("4506060000000555", ops.searchCreditCardByGsmNumber((UnifiedGSM) member("5326060107").getPrepaidGSM())
				.getCreditCardNumber());
		// Deleting twice gives success first and then NOT_MEMBER.
		assertEquals(0, ops.delMember("5326060107", USER).getStatusCode());
		assertEquals(CreditCardOperationsBean.NOT_MEMBER, ops.delMember("5326060107", USER).getStatusCode());
		List<String> actions = new ArrayList<String>();
		for (Object l : ops.readHistory(card("4506060000000555")))
			actions.add(((DigitalRechargeMemberLog) l).getStatu());
		// History lists the delete, add and owner actions in that order.
		assertEquals(List.of("DEL", "ADD", "OWNER"), actions);
	}

	@Test
	public void aCardFailingValidationIsNotEnrolled() throws Exception {
		DigitalRechargeOwner owner = new DigitalRechargeOwner();
		owner.setCreditCard(card("45060600"));
		// A card number too short to pass validation is refused with error 20003.
		ToskaException e = assertThrows(ToskaException.class, () -> ops.setPrepaidCreditCardRechargeOwner(owner, USER));
		assertEquals(20003, e.getErrorCode());
	}

	@Test
	public void aCardNumberPaddedWithASpaceIsNotEnrolled() throws Exception {
		DigitalRechargeOwner owner = new DigitalRechargeOwner();
		// A trailing space makes the number fail validation with the same error.
		owner.setCreditCard(card("450606000000055 "));
		ToskaException e = assertThrows(ToskaException.class, () -> ops.setPrepaidCreditCardRechargeOwner(owner, USER));
		assertEquals(20003, e.getErrorCode());
	}

	@Test
	public void memberToAddComesFromAnActivePrepaidLineOnly() throws Exception {
		// A line that is already a member returns ALREADY_MEMBER in its other-channel status, a
		// free prepaid line returns its holder's surname and birth date, and a non-prepaid line
		// returns NOT_PREPAID_LINE.
		assertEquals(CreditCardOperationsBean.ALREADY_MEMBER, ops.searchMemberByGSMForAdd("5326060102").getOtherChannelStatus()
				.getStatusCode());
		DigitalRechargeMember fresh = ops.searchMemberByGSMForAdd("5326060107");
		assertEquals("KAYA 20.11.1992", fresh.getSurname() + " " + fresh.getDateOfBirth());
		assertEquals(CreditCardOperationsBean.NOT_PREPAID_LINE, ops.searchMemberByGSMForAdd("5326060101")
				.getOtherChannelStatus().getStatusCode());
	}

	@Test
	public void validityDateResetNeedsAValidDateAndARegisteredCard() throws Exception {
		// Month 13 gives INVALID_DATE, an unknown card gives CARD_NOT_FOUND, and a valid date on a
		// registered card is stored and read back.
		assertEquals(CreditCardOperationsBean.INVALID_DATE, ops.updateCreditCard("4506060000000100", "13-2030", USER)
				.getStatusCode());
		assertEquals(CreditCardOperationsBean.CARD_NOT_FOUND, ops.updateCreditCard("4506060000009999", "01-2030", USER)
				.getStatusCode());
		assertEquals(0, ops.updateCreditCard("4506060000000100", "01-2031", USER).getStatusCode());
		assertEquals("01-2031", ops.searchOwnerByCreditCard(card("4506060000000100")).getCreditCard().getValidThrough());
	}

	@Test
	public void billingGivesTheLinesContractAndItsStatus() throws Exception {
		Status status = ops.checkCardStatuFromBSCS("5326060106");
		// Billing returns the contract id and the status letter, joined here by a space.
		assertEquals("706106 s", status.getStatusID() + " " + status.getStatusScode());
		assertEquals(706103L, ops.readContractId("5326060102"));
		// An unknown line throws rather than returning a default contract id.
		assertThrows(ToskaException.class, () -> ops.readContractId("5320000000"));
	}

	@Test
	public void roamingCardIsTheActiveOneAndHistoryHasAll() throws Exception {
		// The active roaming card carries its change reason, the history keeps both cards, and a
		// line without a roaming card gives null.
		assertEquals("Card changed", ops.getRoamingCreditCard("5326060102").getReason().getDescription());
		assertEquals(2, ops.getRoamingCreditCardHistory("5326060102").size());
		assertNull(ops.getRoamingCreditCard("5326060101"));
	}
}
