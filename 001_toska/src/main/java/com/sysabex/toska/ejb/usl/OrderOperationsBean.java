package com.sysabex.toska.ejb.usl;

import static com.sysabex.toska.ejb.usl.SimObjectRows.ORDER;
import static com.sysabex.toska.ejb.usl.SimObjectRows.PRODUCT;
import static com.sysabex.toska.ejb.usl.SimObjectRows.S;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.usl.SimObjectRows.Filter;
import com.sysabex.toska.ejb.usl.SimObjectRows.Shape;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Match;
import com.sysabex.toska.model.usl.Order;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.Serial;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SIM card orders (batches) of the USL: a main order and its details, each detail a batch of SIM
 * (or scratch card) numbers with its IMSI range. An order's id is its batch number, built by
 * Order.uslBatch from a sequence, the company, the paid type and the card type. Defining a detail
 * writes its cards to BSCS (SIM_CARD, and SIM_RESERVATION for the numbers matched to them) or to
 * the prepaid system (PREP_SIM_STOCK).
 */
public class OrderOperationsBean extends EJBBase {

	static final Shape SERIAL = new Shape(S + "TSERIAL", Serial.class, 1, "SERIAL_ID", "MAX_VALUE", "MIN_VALUE",
			"VENDOR_ID", "COUNTER_ID");

	/** TORDER.STATUS of an order entered and of one whose cards are defined. */
	static final int ENTERED = 1, DEFINED = 2;

	/** The operations and order types (sales, spare, reuse) an operation log takes. */
	static final int MAX_OPERATION = 3, MAX_ORDER_TYPE = 3;

	public void ejbCreate() {
		log.debug("OrderOperationsBean created");
	}

	public List readOrders(Order mainModuleVO) throws ToskaException {
		return (List) usl("readOrders", c -> SimObjectRows.read(c, ORDER, new Filter().like(ORDER, mainModuleVO),
				"ORDER BY T.ORDER_ID"));
	}

	/** The orders of the product dispatched to the dealer with this consignment status. */
	public List readLovOrder(int dlrId, int consignmentId, int prdId) throws ToskaException {
		return (List) usl("readLovOrder", c -> SimObjectRows.read(c, ORDER, new Filter().and("T.PRODUCT_ID = ?", prdId)
				.and("T.ORDER_ID IN (SELECT D.BATCH_NO FROM " + S + "TDISPATCH D WHERE D.CUSTOMER = ? "
						+ "AND D.CONSIGNMENT_STATUS = ?)", dlrId, consignmentId), "ORDER BY T.ORDER_ID"));
	}

	/** The orders dispatched with this consignment status to dealers of the sales channel (dealer type). */
	public List readLovOrder(int salesChannel, int consignmentId) throws ToskaException {
		return (List) usl("readLovOrder", c -> SimObjectRows.read(c, ORDER, new Filter().and("T.ORDER_ID IN "
				+ "(SELECT D.BATCH_NO FROM " + S + "TDISPATCH D, DEALER L WHERE L.ID = D.CUSTOMER AND L.DEALER_TYPE_ID = ? "
				+ "AND D.CONSIGNMENT_STATUS = ?)", salesChannel, consignmentId), "ORDER BY T.ORDER_ID"));
	}

	/** The serial number counters of the order's vendor. */
	public List readSerials(Order mainModuleVO) throws ToskaException {
		return (List) usl("readSerials", c -> SimObjectRows.read(c, SERIAL,
				new Filter().and("T.VENDOR_ID = ?", mainModuleVO.getVendorId()), "ORDER BY T.SERIAL_ID"));
	}

	/**
	 * Gives the main order its batch number; the paid and card types default to the product's, the
	 * company to SYSABEX.
	 */
	public int insertOrder(Order orderMain) throws ToskaException {
		return ((Integer) usl("insertOrder", c -> {
			orderMain.setPrntOrderId(null);
			return Integer.valueOf(insert(c, orderMain));
		})).intValue();
	}

	/** A detail of recordCount cards: its SIM and IMSI ranges run on from their starts. */
	public int insertOrderDetail(Order orderDetail, int recordCount) throws ToskaException {
		return ((Integer) usl("insertOrderDetail", c -> Integer.valueOf(insertDetail(c, orderDetail, recordCount)))).intValue();
	}

	/**
	 * A detail of recordCount packs of quantity scratch cards, numbered from the serial's counter
	 * (its lowest free value), which must not pass the counter's maximum.
	 */
	public int insertScratchOrderDetail(Order orderDetail, Serial serialVO, int recordCount, int quantity)
			throws ToskaException {
		return ((Integer) usl("insertScratchOrderDetail", c -> {
			Serial serial = (Serial) SimObjectRows.first(c, SERIAL, new Filter().and("T.SERIAL_ID = ?", serialVO.getSerialId()));
			if (serial == null)
				throw new ToskaException("No serial " + serialVO.getSerialId());
			long amount = (long) recordCount * quantity, first = serial.getMinValue().longValue();
			if (first + amount - 1 > serial.getMaxValue().longValue())
				throw new ToskaException("Serial " + serial.getSerialId() + " has not " + amount + " numbers left");
			if (CustomerRows.update(c, "UPDATE " + S + "TSERIAL SET MIN_VALUE = ? WHERE SERIAL_ID = ? AND MIN_VALUE = ?",
					Long.valueOf(first + amount), serial.getSerialId(), Long.valueOf(first)) == 0)
				throw new ToskaException("Serial " + serial.getSerialId() + " was taken meanwhile");
			orderDetail.setSimNoSt(String.valueOf(first));
			orderDetail.setVendorId(serial.getVendorId());
			return Integer.valueOf(insertDetail(c, orderDetail, (int) amount));
		})).intValue();
	}

	private int insertDetail(Connection c, Order detail, int amount) throws SQLException, ToskaException {
		Order main = order(c, detail.getPrntOrderId());
		if (main == null || main.getPrntOrderId() != null)
			throw new ToskaException("No main order " + detail.getPrntOrderId());
		if (amount <= 0)
			throw new ToskaException("An order detail needs at least one card");
		if (detail.getProductId() == null)
			detail.setProductId(main.getProductId());
		if (detail.getTypeOrder() == null)
			detail.setTypeOrder(main.getTypeOrder());
		if (detail.getHlrKod() == null)
			detail.setHlrKod(main.getHlrKod());
		if (detail.getCompany() == null)
			detail.setCompany(main.getCompany());
		detail.setAmount(Integer.valueOf(amount));
		if (detail.getSimNoSt() != null)
			detail.setSimNoEnd(SimObjectRows.plus(detail.getSimNoSt(), amount - 1));
		if (detail.getImsiStart() != null)
			detail.setImsiEnd(SimObjectRows.plus(detail.getImsiStart(), amount - 1));
		return insert(c, detail);
	}

	private int insert(Connection c, Order order) throws SQLException, ToskaException {
		Product product = (Product) SimObjectRows.first(c, PRODUCT, new Filter().and("T.PRODUCT_ID = ?", order.getProductId()));
		if (product == null)
			throw new ToskaException("No product " + order.getProductId());
		if (order.getTypePaid() == null)
			order.setTypePaid(product.getTypePaid());
		if (order.getTypeCard() == null)
			order.setTypeCard(product.getTypeCard());
		if (order.getCompany() == null)
			order.setCompany(Integer.valueOf(Order.SYSABEX));
		if (order.getStatus() == null)
			order.setStatus(Integer.valueOf(ENTERED));
		int id = Order.uslBatch(SimObjectRows.nextId(c, "SEQ_TORDER"), order.getCompany().intValue(),
				String.valueOf(order.getTypePaid()), String.valueOf(order.getTypeCard()));
		order.setOrderId(Integer.valueOf(id));
		order.setEntDate(SimObjectRows.today());
		SimObjectRows.insert(c, ORDER, order);
		return id;
	}

	public void updateOrder(Order orderMain) throws ToskaException {
		usl("updateOrder", c -> DefinitionOperationsBean.found(SimObjectRows.update(c, ORDER, orderMain), ORDER));
	}

	public void updateOrderDetail(Order orderDetail) throws ToskaException {
		usl("updateOrderDetail", c -> DefinitionOperationsBean.found(SimObjectRows.update(c, ORDER, orderDetail), ORDER));
	}

	/** Sets the sub market of the order and of its details. */
	public void updateOrderSubMarket(Order mainModuleVO) throws ToskaException {
		usl("updateOrderSubMarket", c -> DefinitionOperationsBean.found(CustomerRows.update(c, "UPDATE " + S
				+ "TORDER SET SUB_MARKET = ? WHERE ORDER_ID = ? OR PRNT_ORDER_ID = ?", mainModuleVO.getSubMarket(),
				mainModuleVO.getOrderId(), mainModuleVO.getOrderId()), ORDER));
	}

	/** Deletes the main order with its details; an order with dispatched cards stays. */
	public void deleteOrder(Order orderMain) throws ToskaException {
		Integer id = orderMain.getOrderId();
		delete("deleteOrder", id, "ORDER_ID = ? OR PRNT_ORDER_ID = ?", id, id);
	}

	public void deleteOrderDetail(Order mainModuleVO) throws ToskaException {
		delete("deleteOrderDetail", mainModuleVO.getOrderId(), "ORDER_ID = ? AND PRNT_ORDER_ID IS NOT NULL", mainModuleVO.getOrderId());
	}

	/** Deletes every detail of the main order. */
	public void deleteOrderDetailAll(Order mainModuleVO) throws ToskaException {
		delete("deleteOrderDetailAll", mainModuleVO.getOrderId(), "PRNT_ORDER_ID = ?", mainModuleVO.getOrderId());
	}

	private void delete(String method, Integer id, String where, Object... params) throws ToskaException {
		usl(method, c -> {
			if (SimObjectRows.integer(c, "SELECT COUNT(*) FROM " + S + "TDISPATCH WHERE BATCH_NO IN (SELECT ORDER_ID FROM "
					+ S + "TORDER WHERE " + where + ")", params).intValue() > 0)
				throw new ToskaException("Order " + id + " has dispatched cards and cannot be deleted");
			return DefinitionOperationsBean.found(CustomerRows.update(c, "DELETE FROM " + S + "TORDER WHERE " + where, params), ORDER);
		});
	}

	/**
	 * Logs an operation (1 insert, 2 update, 3 delete) of a user on an order of a type (1 sales, 2
	 * spare, 3 reuse) and returns the log's id.
	 */
	public int insertOrderOperationLog(Order adrOrder, String user, int oprTpe, int ordTpe) throws ToskaException {
		if (oprTpe < 1 || oprTpe > MAX_OPERATION || ordTpe < 1 || ordTpe > MAX_ORDER_TYPE)
			throw new ToskaException("Invalid operation " + oprTpe + " or order type " + ordTpe);
		return ((Integer) usl("insertOrderOperationLog", c -> {
			int id = SimObjectRows.nextId(c, "SEQ_TORDER_LOG");
			CustomerRows.update(c, "INSERT INTO " + S + "TORDER_LOG (LOG_ID, ORDER_ID, USER_NAME, OPR_TYPE, ORD_TYPE, "
					+ "AMOUNT, LOG_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", Integer.valueOf(id), adrOrder.getOrderId(), user,
					Integer.valueOf(oprTpe), Integer.valueOf(ordTpe), adrOrder.getAmount(), new Timestamp(System.currentTimeMillis()));
			return Integer.valueOf(id);
		})).intValue();
	}

	// ---------------------------------------------------------------- defining the cards

	/** Writes every card of the detail to BSCS, with the numbers its matches pair with them. */
	public void defineBSCSOrderDetail(Order orderMain, Order orderDetails) throws ToskaException {
		define("defineBSCSOrderDetail", true, orderMain, orderDetails, null);
	}

	/** Writes the cards of the detail this map pairs (SIM number to MSISDN) to BSCS. */
	public void defineBSCSOrderDetail(HashMap userMsisdnIDMap, Order orderDetail) throws ToskaException {
		define("defineBSCSOrderDetail", true, null, orderDetail, userMsisdnIDMap);
	}

	public void definePREPOrderDetail(Order orderMain, Order orderDetails) throws ToskaException {
		define("definePREPOrderDetail", false, orderMain, orderDetails, null);
	}

	public void definePREPOrderDetail(HashMap userMsisdnIDMap, Order orderDetail) throws ToskaException {
		define("definePREPOrderDetail", false, null, orderDetail, userMsisdnIDMap);
	}

	private void define(String method, boolean bscs, Order main, Order detail, Map pairs) throws ToskaException {
		Order stored = (Order) usl(method, c -> order(c, detail.getOrderId()));
		if (stored == null || stored.getSimNoSt() == null || stored.getAmount() == null)
			throw new ToskaException("Order detail " + detail.getOrderId() + " has no SIM range");
		Integer hlr = main != null && main.getHlrKod() != null ? main.getHlrKod() : stored.getHlrKod();
		int amount = stored.getAmount().intValue();
		Map numbers = pairs == null ? matched(detail.getMatches()) : pairs;
		List<String[]> cards = new ArrayList<String[]>();
		for (int i = 0; i < amount; i++) {
			String sim = SimObjectRows.plus(stored.getSimNoSt(), i);
			if (pairs == null || pairs.containsKey(sim))
				cards.add(new String[] { sim, stored.getImsiStart() == null ? null : SimObjectRows.plus(stored.getImsiStart(), i),
						(String) numbers.get(sim) });
		}
		if (pairs != null && cards.size() < pairs.size())
			throw new ToskaException("Some SIM cards are not in order detail " + detail.getOrderId());
		Timestamp now = new Timestamp(System.currentTimeMillis());
		run(method, bscs ? getBSCSConnection(false) : getPREPConnection(false), c -> {
			for (String[] card : cards) {
				if (!bscs)
					CustomerRows.update(c, "INSERT INTO PREP_SIM_STOCK (SIM_NO, IMSI, MSISDN, HLR_CODE, ORDER_ID, ENT_DATE) "
							+ "VALUES (?, ?, ?, ?, ?, ?)", card[0], card[1], card[2], hlr, stored.getOrderId(), now);
				else {
					CustomerRows.update(c, "INSERT INTO SIM_CARD (SIM_NO, IMSI, STATUS, HLR_CODE, MOD_DATE, MOD_USER) "
							+ "VALUES (?, ?, 'r', ?, ?, ?)", card[0], card[1], hlr, now, stored.getUserName());
					if (card[2] != null)
						CustomerRows.update(c, "MERGE INTO SIM_RESERVATION (SIM_NO, MSISDN, ORDER_NO, RESERVE_DATE) KEY (SIM_NO) "
								+ "VALUES (?, ?, ?, ?)", card[0], card[2], stored.getOrderId(), now);
				}
			}
			return null;
		});
		usl(method, c -> Integer.valueOf(CustomerRows.update(c, "UPDATE " + S + "TORDER SET STATUS = ? WHERE ORDER_ID = ?",
				Integer.valueOf(DEFINED), stored.getOrderId())));
	}

	/** SIM number to the number its match pairs it with: the n-th SIM of a match with its n-th number. */
	private static Map matched(Match[] matches) {
		Map numbers = new HashMap();
		for (int m = 0; matches != null && m < matches.length; m++) {
			Match match = matches[m];
			long count = Long.parseLong(match.getDnEnd()) - Long.parseLong(match.getDnStart());
			for (long i = 0; i <= count; i++)
				numbers.put(SimObjectRows.plus(match.getSimNoStart(), i), SimObjectRows.plus(match.getDnStart(), i));
		}
		return numbers;
	}

	static Order order(Connection c, Integer orderId) throws SQLException {
		return (Order) SimObjectRows.first(c, ORDER, new Filter().and("T.ORDER_ID = ?", orderId));
	}

	private Object usl(String method, CustomerRows.Work<Object> work) throws ToskaException {
		return run(method, getSALESConnection(false), work);
	}

	private Object run(String method, Connection conn, CustomerRows.Work<Object> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error(method + " failed: " + e.getMessage());
			throw new ToskaException(method + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
