/*
 * Drives dispatch creation through DispatchOperations against batches built by
 * OrderOperationsTest.batch, checking card ranges, prices, the dealer's daily limit, bulk dispatch
 * and dispatch order quantities. Both beans are looked up once and shared by all tests. Each test
 * builds its own batch with a distinct SIM start, so tests do not take each other's cards. The
 * dispatch helper fills only the batch, customer, dispatch type 1, user and the card amount
 * carried in an Order.
 */
package com.sysabex.toska.ejb.usl;

import static com.sysabex.toska.ejb.usl.DefinitionOperationsTest.fails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sysabex.toska.ToskaTest;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.usl.Dispatch;
import com.sysabex.toska.model.usl.DispatchOrder;
import com.sysabex.toska.model.usl.Order;
import com.sysabex.toska.model.usl.UslCode;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DispatchOperationsTest {
	private static DispatchOperations ops;
	private static OrderOperations orders;

	@BeforeClass
	public static void start() throws Exception {
		ops = ToskaTest.create(DispatchOperationsHome.JNDI_NAME);
		orders = ToskaTest.create(OrderOperationsHome.JNDI_NAME);
	}

	static UslCode code(int value) {
		UslCode code = new UslCode();
		code.setValue(value);
		return code;
	}

	static Dispatch dispatch(Integer batch, int dealer, int cards) {
		Dispatch dispatch = new Dispatch();
		dispatch.setBatchNo(batch);
		dispatch.setCustomer(code(dealer));
		dispatch.setDispatchType(code(1));
		dispatch.setUser(new User("mehmet", 1));
		Order order = new Order();
		order.setAmount(cards);
		dispatch.setOrder(order);
		return dispatch;
	}

	@Test
	public void aDispatchTakesTheNextFreeCardsOfItsBatchAtTheDealersPrice() throws Exception {
		// 100 cards start at 100000. A dispatch of 30 takes 100000 to 100029 inclusive, leaving 70
		// free from 100030.
		int batch = OrderOperationsTest.batch(orders, 3801, "8990380000000100000", null, 100);
		Dispatch search = new Dispatch();
		search.setDispatchId(ops.insertDispatch(dispatch(batch, 3801, 30)));
		Dispatch read = (Dispatch) ops.readDispatchs(search).get(0);
		assertEquals("8990380000000100000", read.getSimcardNumberStart());
		assertEquals("8990380000000100029", read.getSimcardNumberEnd());
		assertEquals(4.5, read.getPrice(), 0.001);
		assertEquals("Anadolu Dagitim", read.getCustomer().getDesc());
		assertEquals("Sales", read.getDispatchType().getDesc());
		assertNotNull(read.getChequeDate());
		Dispatch free = (Dispatch) ops.readFreeCards(dispatch(batch, 3801, 1)).get(0);
		assertEquals(Integer.valueOf(70), free.getFreeQuantity());
		assertEquals("8990380000000100030", free.getSimcardNumberStart());
		// Asking for 71 cards when only 70 remain is refused.
		fails(() -> ops.insertDispatch(dispatch(batch, 3801, 71)));
		Order order = new Order();
		order.setOrderId(batch);
		// Once cards of the batch are dispatched, its order detail can no longer be deleted.
		fails(() -> orders.deleteOrderDetail(order));
	}

	@Test
	public void theDealersDailyLimitStopsADispatch() throws Exception {
		int batch = OrderOperationsTest.batch(orders, 3801, "8990380000000200000", null, 50);
		ops.updateDistLimit(3802, 100, "mehmet");
		assertEquals(100, ops.getDistLimit(3802), 0.001);
		ops.insertDispatch(dispatch(batch, 3802, 10));
		// At the dealer's price of 5.0, the 10 cards already dispatched cost 50. Fifteen more
		// would add 75 and bring the day to 125, which is over the limit of 100, so only the 50 is
		// summed.
		fails(() -> ops.insertDispatch(dispatch(batch, 3802, 15)));
		assertEquals(50, ops.getDailySumPrice(3802, new Date(System.currentTimeMillis())), 0.001);
	}

	@Test
	public void bulkDispatchTakesEveryFreeCardOfItsBatches() throws Exception {
		int first = OrderOperationsTest.batch(orders, 3801, "8990380000000300000", null, 5);
		int second = OrderOperationsTest.batch(orders, 3801, "8990380000000310000", null, 7);
		Dispatch bulk = dispatch(null, 3801, 1);
		// bulkBatch carries the batch ids as a comma-separated list, while the single batch field
		// stays null.
		bulk.setBulkBatch(first + "," + second);
		assertEquals(2, ops.readDispatchsForBulk(bulk).size());
		// Both batches are dispatched in full. None is then offered for bulk dispatch, but both
		// are offered for bulk deletion.
		assertEquals(Integer.valueOf(2), ops.insertBulkDispatch(bulk));
		assertTrue(ops.readDispatchsForBulk(bulk).isEmpty());
		assertEquals(2, ops.readDispatchsBulkForDelete(bulk).size());
		assertEquals(Integer.valueOf(2), ops.deleteBulkDispatch(bulk));
	}

	@Test
	public void dispatchTypesFollowTheOrderTypesActiveMappings() throws Exception {
		Order order = new Order();
		order.setTypeOrder(1);
		// List equality also checks order. Order type 1 yields dispatch types 1 and 2, and type 3
		// yields only 4.
		assertEquals(List.of(1, 2), values(ops.readDispatchTypes(order)));
		order.setTypeOrder(3);
		assertEquals(List.of(4), values(ops.readDispatchTypes(order)));
	}

	private static List<Integer> values(List codes) {
		List<Integer> values = new ArrayList<Integer>();
		for (Object code : codes)
			values.add(((UslCode) code).getValue());
		return values;
	}

	@Test
	public void aDispatchOrdersQuantityStaysBetweenZeroAndItsFirstQuantity() throws Exception {
		DispatchOrder order = new DispatchOrder();
		order.setDispatchOrderId(3801);
		// Taking 15 is accepted but a further 10 is not. After 10 are given back, another 10 is
		// refused again, so the quantity never leaves the range from zero to its first quantity.
		ops.decreaseQuantityTdispord(order, dispatch(null, 3801, 15));
		fails(() -> ops.decreaseQuantityTdispord(order, dispatch(null, 3801, 10)));
		ops.increaseQuantityTdispord(order, dispatch(null, 3801, 10));
		fails(() -> ops.increaseQuantityTdispord(order, dispatch(null, 3801, 10)));
		DispatchOrder read = (DispatchOrder) ops.readSelectedDispOrd(order).get(0);
		assertEquals(Integer.valueOf(15), read.getQuantity());
		assertEquals("Postpaid SIM", read.getProductName());
		assertEquals(10, ops.getVisionProductMarket("VSN-3801"));
		// An ERP code with no product yields -1 instead of an exception.
		assertEquals(-1, ops.getVisionProductMarket("VSN-NONE"));
	}
}
