package com.sysabex.toska.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ContractService;
import com.sysabex.toska.model.Contractable;
import com.sysabex.toska.model.Currency;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.ServiceAccessFee;
import com.sysabex.toska.model.SuggestedTariff;
import com.sysabex.toska.model.Tickler;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.product.NoBillOperationResult;
import com.sysabex.toska.model.product.PaymentTypeChange;
import com.sysabex.toska.model.util.ToskaMoney;

import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductOperationsTest {
	/**
	 * One agent user is shared by every call in the class that takes a User.
	 */
	private static final User USER = new User("agent12", 1);
	private static ProductOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(ProductOperationsHome.JNDI_NAME);
	}

	/**
	 * Builds a postpaid GSM product that carries only its id; the calls here identify the line by
	 * that id.
	 */
	private static Product line(long id) {
		Product product = Product.createProductbyProductType(Product.POSTPAID_GSM);
		product.setId(id);
		return product;
	}

	@Test
	public void listsTheServicesOfTheLineWithTheirFees() throws Exception {
		List services = ops.contractServiceListRead(line(1200001), USER);
		assertEquals(2, services.size());
		ContractService voice = (ContractService) services.get(1);
		assertEquals(12003, voice.getServiceID());
		assertEquals(25.0, voice.getAccessFee().getAmount(), 0);
		assertEquals(12001, ((ContractService) ops.getGprsServiceStatus("5321200001", null).get(0)).getServiceID());
	}

	@Test
	public void servicePermissionDecidesRemovalAndFeeChange() throws Exception {
		try {
			// Removing service 12003 is refused, and the exact message text is asserted.
			ops.deleteService("120001", "5321200001", "1210001", USER, 1, "VOICE", 12003, 0, "W", "KONTRSERV", "R1", 0);
			fail();
		} catch (ToskaException e) {
			assertEquals("Ana servis kaldırılamaz", e.getMessage());
		}
		// The fee starts flagged as null yet reads 5.0. After setting 7.5 and clearing the flag,
		// the update is read back as 7.5.
		ServiceAccessFee fee = ops.readServiceAccessFee(null, 1210001, 12001, USER);
		assertTrue(fee.isAccessFeeNull());
		assertEquals(5.0, fee.getAccessFee().getAmount(), 0);
		fee.setAccessFee(new ToskaMoney(7.5, Currency.getValidInstance()));
		fee.setAccessFeeNull(false);
		ops.updateServiceAccessFee("120001", "5321200001", "1210001", USER, null, 12001, 0, fee, "W", "KONTRSERV", "R1");
		assertEquals(7.5, ops.readServiceAccessFee(null, 1210001, 12001, USER).getAccessFee().getAmount(), 0);
	}

	@Test
	public void companyLinesNeedThePermissionToChangeDunning() throws Exception {
		try {
			ops.updateDunningFlag(line(1200002), true, false, USER);
			fail();
		} catch (ToskaException expected) {
		}
		ops.updateDunningFlag(line(1200002), true, true, USER);
		ops.updateDunningFlag(line(1200001), true, false, USER);
		assertTrue(ops.readDunningFlag(line(1200002), USER) && ops.readDunningFlag(line(1200001), USER));
	}

	@Test
	public void barsAndDebarsCallsInTheBarringParameter() throws Exception {
		Product product = line(1200003);
		// The result code returns the value that was applied: 1, then 3, then 2. Asking for 1
		// right after 3 returns -2, and the value 7 returns -1.
		assertEquals(1, ops.updateBdprmExt(product, 1, USER).getResultCode());
		assertEquals(3, ops.updateBdprmExt(product, 3, USER).getResultCode());
		assertEquals(-2, ops.updateBdprmExt(product, 1, USER).getResultCode());
		assertEquals(2, ops.updateBdprmExt(product, 2, USER).getResultCode());
		assertEquals(-1, ops.updateBdprmExt(product, 7, USER).getResultCode());
	}

	@Test
	public void noBillIsRefusedWhileTheItemizedBillIsOn() throws Exception {
		assertEquals(5002, ops.checkNoBill(line(1200002)).getResultCode());
		assertEquals(5002, ops.updateNoBill(line(1200002), true));
		assertEquals(0, ops.updateNoBill(line(1200004), true));
		assertEquals(NoBillOperationResult.NO_BILL_ACTIVE, ops.readNoBill(line(1200004)));
	}

	@Test
	public void productTypeChangesFollowTheAllowedTransitions() throws Exception {
		try {
			// Changing to type 7 is refused and changing to 1 is accepted. The line then reads
			// "1:1", counts as changed, and its newest history row has old payment type 2.
			ops.changeProduct(1200004L, 7, "1", 120001, 1L);
			fail();
		} catch (ToskaException expected) {
		}
		ops.changeProduct(1200004L, 1, "1", 120001, 1L);
		assertEquals("1:1", ops.getPaymentAndProductType("5321200004"));
		assertTrue(ops.isPaymentTypeChanged("5321200004", 120001));
		assertEquals(2, ((PaymentTypeChange) ops.getPaymentTypeHistory("5321200004").get(0)).getOldPaymentType());
	}

	@Test
	public void aDeactivatedContractStaysDeactivated() throws Exception {
		Contractable contract = (Contractable) line(1200003);
		Reason reason = new Reason();
		reason.setId(1);
		// Changes to 2 and then 3 are accepted, a change back to 1 throws, and only the two
		// accepted changes appear in the history.
		ops.activateDeactivate(contract, reason, null, null, 0, USER, new Vector(), 2);
		ops.activateDeactivate(contract, reason, null, null, 0, USER, new Vector(), 3);
		try {
			ops.activateDeactivate(contract, reason, null, null, 0, USER, new Vector(), 1);
			fail();
		} catch (ToskaException expected) {
		}
		assertEquals(2, ops.readContractHistory(contract, USER).size());
	}

	@Test
	public void closedTicklersStayClosedAndDeletedOnesAreArchived() throws Exception {
		Product product = line(1200001);
		Tickler tickler = new Tickler();
		tickler.setTicklerCode("CALLBACK");
		// The inserted tickler reads back with priority 2 although none was set. Once it is saved
		// as CLOSED, a further update throws. After deletion it is missing from the current
		// history but appears as CLOSED in the old history.
		ops.ticklerInsert(product, tickler, USER);
		Tickler saved = (Tickler) ops.ticklerHistoryRead(product, null, 0, 1).get(0);
		assertEquals(2, saved.getPriority());
		saved.setStatus("CLOSED");
		ops.ticklerUpdate(product, saved, USER);
		try {
			ops.ticklerUpdate(product, saved, USER);
			fail();
		} catch (ToskaException expected) {
		}
		ops.ticklerDelete(product, saved, USER);
		assertEquals(0, ops.ticklerHistoryRead(product, null, 0, 0).size());
		assertEquals("CLOSED", ((Tickler) ops.ticklerOldHistoryRead(product, null, 0, 2).get(0)).getStatus());
	}

	@Test
	public void suggestsTheTariffOfTheFirstFittingRule() throws Exception {
		// A 60 rate with an 80 bill gives the first tariff, and a 10 rate with the same bill gives
		// the second. A 5000 bill gives return value 1.
		assertEquals("Sysabex Konuş", suggest(60, 80).getRecommendedTariff());
		assertEquals("Her Yöne", suggest(10, 80).getRecommendedTariff());
		assertEquals(1, suggest(10, 5000).getRetVal());
	}

	/**
	 * Only the GSM type, on-net rate and average bill are set before the call.
	 */
	private static SuggestedTariff suggest(int onnetRate, double bill) throws Exception {
		SuggestedTariff usage = new SuggestedTariff();
		usage.setGsmType("POSTPAID");
		usage.setCallRateWithSysabex(onnetRate);
		usage.setAvarageBillSum(bill);
		return ops.suggestedTariffRead(usage);
	}

	@Test
	public void aSimCardIsFoundByItsFullImsi() throws Exception {
		// The test fails on the first returned code with value 1, using that code's description as
		// the message.
		for (Object error : ops.queryValidation(1, 286012700012L, 0, 0, 8300001))
			assertTrue(((Code) error).getDesc(), ((Code) error).getValue() != 1);
	}

	@Test
	public void aLineIsTiedToOneActiveMainNumber() throws Exception {
		// The unknown number 5329999999 gives 2. With "r", 5321200001 returns the main number
		// 5321200004. 5321200002 gives 3. With no number, action 3 gives 0 and action 2 gives 4.
		assertEquals(2, ops.manageMainMsisdn("5329999999", null, 1210004L, null, null, null, null, 1, null, null).getResultCode());
		assertEquals("5321200004", ops.manageMainMsisdn("5321200001", "r", 1210004L, null, null, null, null, 1, null, null).getMsisdn());
		assertEquals(3, ops.manageMainMsisdn("5321200002", null, 1210004L, null, null, null, null, 1, null, null).getResultCode());
		assertEquals(0, ops.manageMainMsisdn(null, null, 1210004L, null, null, null, null, 3, null, null).getResultCode());
		assertEquals(4, ops.manageMainMsisdn(null, null, 1210004L, null, null, null, null, 2, null, null).getResultCode());
	}
}
