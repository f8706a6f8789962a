/*
 * Tests the bonus inventory operations. It covers gift demands against a customer's points and
 * stock, demand passwords and limits, campaigns with their gifts and number lists, gift
 * definitions, and point adjustments moved to prepaid. Many operations return a list whose first
 * element is a numeric status, read through Number so the exact integer type does not matter. The
 * fails helper runs a Call and passes only if it throws ToskaException; it fails if the call
 * returns normally, and any other exception propagates and errors the test.
 */
package com.sysabex.toska.ejb.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.bonus.BonusPoint;
import com.sysabex.toska.model.bonus.Campaign;
import com.sysabex.toska.model.bonus.DeliverableGift;
import com.sysabex.toska.model.bonus.Gift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class BonusInventoryOperationsTest {
	private static BonusInventoryOperations ops;
	private static final User USER = new User("bonus1", 1);

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(BonusInventoryOperationsHome.JNDI_NAME);
	}

	private static List<String> codes(List gifts) {
		List<String> codes = new ArrayList<String>();
		for (Object g : gifts)
			codes.add(((Gift) g).getCode());
		return codes;
	}

	private static void fails(Call call) throws Exception {
		try {
			call.run();
			fail();
		} catch (ToskaException expected) {
		}
	}

	private interface Call {
		void run() throws Exception;
	}

	@Test
	public void aDemandGetsGiftsForItsPointsAndStock() throws Exception {
		// The available points drop from 900 to 400 after one demand of gift 1, so that demand
		// costs 500 here; HEADSET stock then reads 9.
		assertEquals(900, ops.custReqAvailable(826301));
		assertEquals(0, ((Number) ops.enterGiftRecord(826301, 1, 1).get(0)).intValue());
		assertEquals(400, ops.custReqAvailable(826301));
		assertEquals(9, ((DeliverableGift) ops.readGift("HEADSET")).getStockAmount());
		// Status codes of enterGiftRecord: 0 granted, 3 for the same demand repeated, 1 for gift
		// 5, and 2 for quantity 0.
		assertEquals(3, ((Number) ops.enterGiftRecord(826301, 1, 1).get(0)).intValue());
		assertEquals(1, ((Number) ops.enterGiftRecord(826301, 5, 1).get(0)).intValue());
		assertEquals(2, ((Number) ops.enterGiftRecord(826301, 2, 0).get(0)).intValue());
	}

	@Test
	public void aDemandsPasswordLimitStatusAndBranch() throws Exception {
		// The password check gives 2, then 0 with argument 1, and afterwards 0 even with 2; an
		// unknown customer gives 1.
		assertEquals(2, ((Number) ops.controllPassword(826301, 2).get(0)).intValue());
		assertEquals(0, ((Number) ops.controllPassword(826301, 1).get(0)).intValue());
		assertEquals(0, ((Number) ops.controllPassword(826301, 2).get(0)).intValue());
		assertEquals(1, ((Number) ops.controllPassword(826399, 1).get(0)).intValue());
		// createDemandRec returns OPEN while the stored status becomes APPROVED, as reqExists then
		// shows; an unknown status such as LOST throws.
		assertEquals("OPEN", ops.createDemandRec(826302, "APPROVED"));
		assertEquals("APPROVED 2", ((Map) ops.reqExists(826302).get(0)).get("STATUS") + " "
				+ ((Map) ops.reqExists(826301).get(0)).get("PASSWORD_STATUS"));
		fails(() -> ops.createDemandRec(826302, "LOST"));
		// The limit check gives 0 for GIFT and 1 for VIP, and an unknown kind such as NONE throws.
		assertEquals("0 1", ops.CustomerAboveDemandLimit(826003, "GIFT") + " " + ops.CustomerAboveDemandLimit(826003, "VIP"));
		fails(() -> ops.CustomerAboveDemandLimit(826003, "NONE"));
		// Only branch B01 counts as a contour request; an unknown branch such as B99 gives 0
		// rather than throwing.
		assertEquals("1 0 0", ops.isContourRequest("B01") + " " + ops.isContourRequest("B02") + " " + ops.isContourRequest("B99"));
	}

	@Test
	public void aCampaignIsCreatedTargetedAndGetsItsNumbers() throws Exception {
		Campaign c = new Campaign();
		c.setCampaignCode("SPRING");
		c.setName("Bahar Kampanyasi");
		// insertCampaign returns the new id; repeating it with the same code and an empty gift
		// list throws.
		int id = ops.insertCampaign(c, new ArrayList(List.of(ops.readGift("SMS100"))), "bonus1");
		fails(() -> ops.insertCampaign(c, new ArrayList(), "bonus1"));
		c.setPkey(id);
		c.setCampaignStatus(1);
		// The update returns 3, with two entries in the first list and one in the second.
		assertEquals(3, ops.updateCampaign(c, new ArrayList(List.of(1, 2)), new ArrayList(List.of(5)), null, "bonus1"));
		// The upload splits on line breaks, commas and semicolons: of the four entries two are
		// new, one repeats and abc is invalid.
		assertEquals("list.txt: 2 added, 1 already listed, 1 invalid",
				ops.uploadMSISDNList("SPRING", "list.txt", "5426000010\r\n5426000011,abc;5426000010".getBytes()));
		assertEquals("5426000012 added to Bahar Kampanyasi", ops.addMSISDN2Campaign("5426000012", "Bahar Kampanyasi", "bonus1"));
		// Removing a number reports how many campaign lists it was taken off.
		assertEquals("5426000010 taken off 1 campaign lists", ops.deleteMSISDNFromCampaign("5426000010", "bonus1"));
		assertEquals(2, ops.queryCampaigns("SMS100", null, null, null).size());
		assertEquals(List.of("SUMMER", "SPRING"), campaignCodes(ops.readCampaignGiftData("SMS100")));
		assertEquals(List.of("MIN60"), codes(ops.readCampaignGiftList(10, null, null, null, 4)));
		assertEquals(List.of("SAT10"), codes(ops.readSATCampaigns(10)));
		// readVASCampaigns maps a key such as 7001 to a list of gifts carrying their campaign
		// codes.
		assertEquals(List.of("SUMMER", "SPRING"), campaignCodes((List) ops.readVASCampaigns().get(7001)));
	}

	private static List<String> campaignCodes(List gifts) {
		List<String> codes = new ArrayList<String>();
		for (Object g : gifts)
			codes.add(((Gift) g).getCampaignCode());
		return codes;
	}

	@Test
	public void giftsAreAddedChangedAndListed() throws Exception {
		Gift gift = new Gift();
		gift.setCode("CAP");
		gift.setType(2);
		gift.setPoint(new BonusPoint(50));
		gift.setChannels(List.of(3));
		// insertGift returns the id, which is stored back on the gift; inserting the same code
		// again throws.
		gift.setId(ops.insertGift(gift, USER));
		fails(() -> ops.insertGift(gift, USER));
		gift.setPoint(new BonusPoint(60));
		ops.updateGift(gift, USER);
		Gift read = ops.readGift("CAP");
		// The update changes the point value to 60 and keeps the channel list [3].
		assertEquals("60 [3]", read.getPoint().getValue() + " " + read.getChannels());
		assertEquals(List.of("SMS100"), codes(ops.readGiftList(2, null, null, null, null, null, null, null, null, null, 1,
				"POINT DESC", null)));
		// An ordering text containing a semicolon and further text is refused rather than used.
		fails(() -> ops.readGiftList(2, null, null, null, null, null, null, null, null, null, 1, "POINT; DROP TABLE X", null));
		// readFlatGiftList takes the type as a string, and its result includes the newly added
		// CAP.
		assertEquals(List.of("CAP", "SMS100"), codes(ops.readFlatGiftList("2")));
		assertEquals(List.of("CORPBAG"), codes(ops.readCorporateGiftList("corp.ali")));
		// An unknown corporate user throws instead of returning an empty list.
		fails(() -> ops.readCorporateGiftList("nobody"));
		// The CHANNELS text has a comma at index 1, so HEADSET lists several channels joined by
		// commas.
		assertEquals(1, ((Map) ops.pr_giftInfo("HEADSET").get(0)).get("CHANNELS").toString().indexOf(','));
	}

	@Test
	public void pointsAreAdjustedAndMovedToPrepaid() throws Exception {
		// Adjusting by 100 returns the new total of 150, while the same call with 500 and 2 in the
		// mode position throws.
		assertEquals(150, ops.setCustomerAdjustPoint(826004, 5426000041L, 8260401, new BonusPoint(100), 1, 1, "Duzeltme", "cc1"));
		fails(() -> ops.setCustomerAdjustPoint(826004, 5426000041L, 8260401, new BonusPoint(500), 1, 2, "Duzeltme", "cc1"));
		// getCustomerPkey gives 826004 for the number, and 0 when a different customer id is
		// passed.
		assertEquals("826004 0", ops.getCustomerPkey(5426000041L, 0) + " " + ops.getCustomerPkey(5426000041L, 826001));
		assertEquals(150, ops.checkForPostPrep(826004, 8260401, "34ABC12"));
		// updateForPostPrep moves the 150 points that checkForPostPrep found, after which the
		// check finds 0.
		assertEquals("1 transfers, 150 points moved", ops.updateForPostPrep(826004, USER));
		assertEquals(0, ops.checkForPostPrep(826004, 8260401, "34ABC12"));
		BonusPoint point = ops.getCustomerCurrentPoint(826004, 8260401, null);
		// After the move the current point value reads 300.
		assertEquals(300, point.getValue());
		assertEquals(1, ops.readPointList(826004).size());
		assertEquals("Dealer", ((Map) ops.readChannelList("EN").get(0)).get("NAME"));
	}
}
