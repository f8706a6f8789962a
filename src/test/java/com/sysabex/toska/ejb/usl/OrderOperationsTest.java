/*
 * Checks how OrderOperations builds main orders and their details, covering card and IMSI ranges,
 * statuses, card pairing, scratch serials, free IMSIs and the operation log. The static batch and
 * read helpers are also used by DispatchOperationsTest. batch must insert the main order first,
 * because the detail needs that id as its parent. It returns the detail's order id, which serves
 * as the batch number elsewhere.
 */
package com.sysabex.toska.ejb.usl;

import static com.sysabex.toska.ejb.usl.DefinitionOperationsTest.fails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.IMSIPlan;
import com.sysabex.toska.model.usl.Order;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.Serial;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

public class OrderOperationsTest {
	private static OrderOperations ops;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(OrderOperationsHome.JNDI_NAME);
	}

	/** A main order of the product with a detail of the cards from the SIM and IMSI starts. */
	static int batch(OrderOperations ops, int product, String simStart, String imsiStart, int cards) throws Exception {
		Order main = new Order();
		main.setProductId(product);
		main.setTypeOrder(1);
		main.setHlrKod(31);
		Order detail = new Order();
		// insertOrder returns the new main order's id, which links the detail to it.
		detail.setPrntOrderId(ops.insertOrder(main));
		detail.setSimNoSt(simStart);
		detail.setImsiStart(imsiStart);
		return ops.insertOrderDetail(detail, cards);
	}

	static Order read(OrderOperations ops, int id) throws Exception {
		Order search = new Order();
		search.setOrderId(id);
		return (Order) ops.readOrders(search).get(0);
	}

	@Test
	public void aDetailRunsItsRangesOnAndTakesItsMainOrdersProduct() throws Exception {
		int detail = batch(ops, 3801, "8990380000000000100", "286019381000100", 50);
		Order read = read(ops, detail);
		// The detail id survives a round trip through getOldBatch and uslBatch with these
		// arguments.
		assertEquals(detail, Order.uslBatch(Order.getOldBatch(detail), Order.SYSABEX, "1", "2"));
		// 50 cards from 100 end at 149, because the start counts as the first card. The IMSI range
		// runs on the same way.
		assertEquals("8990380000000000149", read.getSimNoEnd());
		assertEquals("286019381000149", read.getImsiEnd());
		assertEquals(Integer.valueOf(3801), read.getProductId());
		assertEquals(Integer.valueOf(50), read.getAmount());
		assertEquals(Integer.valueOf(OrderOperationsBean.ENTERED), read.getStatus());
	}

	@Test
	public void aDetailNeedsAMainOrderAndAProductItsOrderedCannotBeDeleted() throws Exception {
		Order detail = new Order();
		// -1 names no main order, so the detail is refused.
		detail.setPrntOrderId(-1);
		fails(() -> ops.insertOrderDetail(detail, 5));
		batch(ops, 3802, "8990380000000000900", null, 1);
		DefinitionOperations defs = ToskaTest.create(DefinitionOperationsHome.JNDI_NAME);
		Product product = new Product();
		product.setProductId(3802);
		// Product 3802 now has an order, so deleting it fails.
		fails(() -> defs.deleteProduct(product, new User("ayse", 1)));
	}

	@Test
	public void pairedCardsMustBeTheDetailsAndDefiningMarksIt() throws Exception {
		int detail = batch(ops, 3801, "8990380000000000300", "286019381000300", 3);
		Order order = new Order();
		order.setOrderId(detail);
		HashMap pairs = new HashMap();
		pairs.put("8990380000000000303", "5329380303");
		// Card 303 lies past the three cards 300 to 302, so pairing it fails. Card 301 lies
		// inside, and pairing it moves the detail to DEFINED.
		fails(() -> ops.defineBSCSOrderDetail(pairs, order));
		pairs.clear();
		pairs.put("8990380000000000301", "5329380301");
		ops.defineBSCSOrderDetail(pairs, order);
		assertEquals(Integer.valueOf(OrderOperationsBean.DEFINED), read(ops, detail).getStatus());
	}

	@Test
	public void scratchDetailsTakeTheSerialsNextNumbersWhileThereAreEnough() throws Exception {
		// A fresh batch supplies a main order to act as parent of the scratch details.
		int main = read(ops, batch(ops, 3802, "8990380000000000700", null, 1)).getPrntOrderId();
		Serial serial = new Serial();
		serial.setSerialId(1);
		Order first = new Order();
		first.setPrntOrderId(main);
		Order second = new Order();
		second.setPrntOrderId(main);
		long start = Long.parseLong(read(ops, ops.insertScratchOrderDetail(first, serial, 2, 100)).getSimNoSt());
		// The first detail takes 2 times 100 numbers from the serial, so the second starts 200
		// past the first. Ten times 100 more exceeds what the serial has left and fails.
		assertEquals(String.valueOf(start + 200), read(ops, ops.insertScratchOrderDetail(second, serial, 1, 50)).getSimNoSt());
		fails(() -> ops.insertScratchOrderDetail(second, serial, 10, 100));
	}

	@Test
	public void freeImsisStartAfterThoseOrdered() throws Exception {
		DefinitionOperations defs = ToskaTest.create(DefinitionOperationsHome.JNDI_NAME);
		defs.insertNewImsiPlan(DefinitionOperationsTest.plan("286019382000000", "286019382000999"));
		// Ten cards ordered from the plan's start use 000 to 009, so the first free IMSI is 010.
		batch(ops, 3801, "8990380000000000500", "286019382000000", 10);
		IMSIPlan free = (IMSIPlan) defs.readFreeImsi(DefinitionOperationsTest.plan("286019382000000", null)).get(0);
		assertEquals("286019382000010", free.getImsiStart());
	}

	@Test
	public void operationLogTakesKnownOperationsAndOrderTypes() throws Exception {
		Order order = new Order();
		order.setOrderId(1);
		// Operation 4 is refused here, while operation 1 with order type 3 is logged and returns a
		// positive value.
		fails(() -> ops.insertOrderOperationLog(order, "ayse", 4, 1));
		assertTrue(ops.insertOrderOperationLog(order, "ayse", 1, 3) > 0);
	}
}
