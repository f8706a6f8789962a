/*
 * Records dispatches of SIM cards from order batches to dealers, and reads and maintains the
 * dealer daily limits, dealers' dispatch orders and product lookups that go with them. Each public
 * method builds its filters or parameters first and then runs its work through usl, which opens
 * one SALES connection for that call. A single dispatch and a bulk dispatch both end in insert.
 * insert checks the batch's free cards, which freeCards and dispatched derive from TDISPATCH sums,
 * prices the dispatch and checks the dealer's daily sum against the limit before it writes the
 * row.
 */
package com.sysabex.toska.ejb.usl;

import static com.sysabex.toska.ejb.usl.SimObjectRows.CODE;
import static com.sysabex.toska.ejb.usl.SimObjectRows.DISPATCH;
import static com.sysabex.toska.ejb.usl.SimObjectRows.ORDER;
import static com.sysabex.toska.ejb.usl.SimObjectRows.PRODUCT;
import static com.sysabex.toska.ejb.usl.SimObjectRows.S;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.usl.SimObjectRows.Filter;
import com.sysabex.toska.ejb.usl.SimObjectRows.Shape;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.usl.Dispatch;
import com.sysabex.toska.model.usl.DispatchOrder;
import com.sysabex.toska.model.usl.DistPrd;
import com.sysabex.toska.model.usl.Order;
import com.sysabex.toska.model.usl.Product;
import com.sysabex.toska.model.usl.UslCode;
import com.sysabex.toska.util.usl.UslCodeManager;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.SerializationUtils;

/**
 * Dispatches of SIM cards from order batches to dealers (distributors). A dispatch takes the next
 * free cards of its batch (BATCH_NO, an order id); its unit price and cheque maturity come from
 * the definitions through UslCodeManager, and a dealer's dispatches of a day may not cost more than
 * its limit (TDISTLIMIT), where one is set. Dealers' dispatch orders (TDISPORD) count down as
 * dispatches serve them.
 */
public class DispatchOperationsBean extends EJBBase {

	/**
	 * Row shape of TDISPORD; besides the table's own columns it reads the dealer's name and the
	 * distribution product's description through subselects keyed on CUSTOMER and PRODUCT.
	 */
	static final Shape DISPATCH_ORDER = new Shape(S + "TDISPORD", DispatchOrder.class, 1, "DISPORD_ID", "DISPATCH_NUMBER",
			"DISPATCH_ID", "PRODUCT", "SUPPORT_TYPE", "DELIVERY_DATE", "CUSTOMER", "CAMPAIGN", "PRICE", "USER_NAME",
			"ENT_DATE", "QUANTITY", "SIM_TYPE", "CRD_TYPE", "CHEQUE_DATE", "EQUIPMENT", "ORD_TYPE", "INITIAL_CO",
			"FIRST_QUANTITY", "(SELECT D.NAME FROM DEALER D WHERE D.ID = T.CUSTOMER)",
			"(SELECT P.DESCRIPTION FROM " + S + "TDISTNPRD P WHERE P.CODE = T.PRODUCT)", "DIST_DESC", "PREFIX",
			"SALE_CONDITION", "SERVICE_PROVIDER", SimObjectRows.desc("CSPKOD", "T.SERVICE_PROVIDER"), "BULK_ORDER",
			"PRODUCT_CHANGE");
	static final Shape DIST_PRODUCT = new Shape(S + "TDISTNPRD", DistPrd.class, 1, "CODE", "DESCRIPTION");

	/** The mapping rule that gives the dispatch types of an order type. */
	static final String ORDER_DISPATCH_TYPES = "ORDTYPE_DSPTYPE";

	/**
	 * Status code given to a new dispatch when the caller sets none.
	 */
	static final int ENTERED = 1;

	public void ejbCreate() {
		log.debug("DispatchOperationsBean created");
	}

	public List readDispatchs(Dispatch dispatchVO) throws ToskaException {
		// Every non-null field of dispatchVO becomes a LIKE condition through Filter.like.
		return (List) usl("readDispatchs", c -> SimObjectRows.read(c, DISPATCH, new Filter().like(DISPATCH, dispatchVO),
				"ORDER BY T.DISPATCH_ID"));
	}

	/**
	 * The free cards of the batch (or of every batch of the product): per batch a Dispatch of its
	 * free quantity and the SIM range left after what was dispatched.
	 */
	public List readFreeCards(Dispatch dispatchVO) throws ToskaException {
		// Both conditions are optional; with neither set, every order that has a SIM start and an
		// amount is scanned.
		Filter filter = new Filter();
		if (dispatchVO.getBatchNo() != null)
			filter.and("T.ORDER_ID = ?", dispatchVO.getBatchNo());
		if (dispatchVO.getProduct() != null && dispatchVO.getProduct().getProductId() != null)
			filter.and("T.PRODUCT_ID = ?", dispatchVO.getProduct().getProductId());
		return (List) usl("readFreeCards", c -> freeCards(c, filter));
	}

	/**
	 * The free quantity is the order's AMOUNT minus the cards already dispatched from it, and the
	 * free range starts after them. For example, amount 1000 with 300 dispatched gives free 700
	 * starting at SIM_NO_ST plus 300. Orders with nothing left are skipped.
	 */
	private List freeCards(Connection c, Filter filter) throws SQLException {
		List free = new ArrayList();
		// The extra condition is added to the caller's filter object itself, which is then read
		// once.
		for (Object o : SimObjectRows.read(c, ORDER, filter.and("T.SIM_NO_ST IS NOT NULL AND T.AMOUNT IS NOT NULL"),
				"ORDER BY T.ORDER_ID")) {
			Order order = (Order) o;
			int dispatched = dispatched(c, order.getOrderId());
			if (order.getAmount().intValue() <= dispatched)
				continue;
			Dispatch d = new Dispatch();
			d.setBatchNo(order.getOrderId());
			d.setFreeQuantity(Integer.valueOf(order.getAmount().intValue() - dispatched));
			d.setSimcardNumberStart(SimObjectRows.plus(order.getSimNoSt(), dispatched));
			d.setSimcardNumberEnd(order.getSimNoEnd());
			d.setProduct(product(order.getProductId()));
			// The returned order carries the free quantity as its amount, not the batch's total.
			order.setAmount(d.getFreeQuantity());
			d.setOrder(order);
			free.add(d);
		}
		return free;
	}

	private static int dispatched(Connection c, Integer batch) throws SQLException {
		// COALESCE makes a batch with no dispatches count as 0 rather than NULL.
		return SimObjectRows.integer(c, "SELECT COALESCE(SUM(AMOUNT), 0) FROM " + S + "TDISPATCH WHERE BATCH_NO = ?", batch)
				.intValue();
	}

	/** The dispatch types (codes) the order's type allows. */
	public List readDispatchTypes(Order orderVO) throws ToskaException {
		// Only codes of the dispatch-type category whose value an active (STATUS = 1) mapping row
		// of the order's type points to are returned, ordered by priority.
		return (List) usl("readDispatchTypes", c -> SimObjectRows.read(c, CODE, new Filter()
				.and("T.CATEGORY = ?", SimObjectRows.DISPATCH_TYPES).and("T.CODE_VALUE IN (SELECT M.TO_VALUE FROM " + S
						+ "TMAPPING M WHERE M.RULE_NAME = ? AND M.FROM_VALUE = ? AND M.STATUS = 1)", ORDER_DISPATCH_TYPES,
						orderVO.getTypeOrder()), "ORDER BY T.PRIORITY, T.CODE_VALUE"));
	}

	/**
	 * Dispatches the order amount of cards (dispatchVO.getOrder().getAmount()) of the batch to the
	 * dealer (the customer) and returns the dispatch's id.
	 */
	public Integer insertDispatch(Dispatch dispatchVO) throws ToskaException {
		return (Integer) usl("insertDispatch", c -> insert(c, dispatchVO));
	}

	/** Dispatches from the oldest batch of the product (in the order's warehouse) with enough free cards. */
	public Integer insertDispatchAutoWHS(Dispatch dispatchVO) throws ToskaException {
		// Checked before any connection is opened.
		if (dispatchVO.getProduct() == null || dispatchVO.getProduct().getProductId() == null)
			throw new ToskaException("A product is required");
		Filter filter = new Filter().and("T.PRODUCT_ID = ?", dispatchVO.getProduct().getProductId());
		Integer whs = dispatchVO.getOrder() == null ? null : dispatchVO.getOrder().getWhsKod();
		if (whs != null)
			filter.and("T.WHS_KOD = ?", whs);
		return (Integer) usl("insertDispatchAutoWHS", c -> {
			// The amount is validated inside the work, so a missing amount surfaces as a
			// ToskaException after the connection is opened; usl still closes it.
			int amount = amount(dispatchVO);
			// freeCards returns batches by ascending ORDER_ID, so the first one with enough free
			// cards is the lowest-numbered batch that fits.
			for (Object o : freeCards(c, filter)) {
				Dispatch free = (Dispatch) o;
				if (free.getFreeQuantity().intValue() >= amount) {
					dispatchVO.setBatchNo(free.getBatchNo());
					return insert(c, dispatchVO);
				}
			}
			throw new ToskaException("No batch of product " + dispatchVO.getProduct().getProductId() + " has " + amount
					+ " free cards");
		});
	}

	/**
	 * Validates the batch, the requested amount and the dealer, then fills price and cheque date
	 * if missing, checks the daily limit, and assigns the SIM range, id, entry date and status
	 * before inserting. Every failure throws before the insert, so no partial row is written by
	 * this method.
	 */
	private Integer insert(Connection c, Dispatch d) throws SQLException, ToskaException {
		Integer batch = d.getBatchNo();
		Order order = OrderOperationsBean.order(c, batch);
		if (order == null || order.getAmount() == null || order.getSimNoSt() == null)
			throw new ToskaException("No batch " + batch);
		// For example, amount 50 from a batch of 1000 with 300 dispatched leaves free 700, so the
		// request passes.
		int amount = amount(d), dispatched = dispatched(c, batch), free = order.getAmount().intValue() - dispatched;
		if (amount > free)
			throw new ToskaException("Batch " + batch + " has only " + free + " free cards");
		Integer dealer = value(d.getCustomer());
		if (dealer == null)
			throw new ToskaException("A dealer (customer) is required");
		try {
			// A price already on the dispatch is kept; only a missing one is looked up from the
			// definitions by batch, dealer, dispatch type and support type.
			if (d.getPrice() == null)
				d.setPrice(UslCodeManager.getPrice(batch, dealer, value(d.getDispatchType()), value(d.getSupportType())));
			if (d.getPrice() == null)
				throw new ToskaException("No price is defined for batch " + batch + " and dealer " + dealer);
			// The maturity is only looked up when no cheque date was given; a null maturity leaves
			// the date unset.
			Integer days = d.getChequeDate() == null ? UslCodeManager.getMaturity(batch, dealer) : null;
			if (days != null)
				d.setChequeDate(new Date(SimObjectRows.today().getTime() + days.longValue() * 24 * 3600 * 1000));
		} catch (RemoteException e) {
			throw new ToskaException("Price of batch " + batch + " could not be read", e);
		}
		Double limit = limit(c, dealer);
		// total is this dispatch's cost and sum is what the dealer's dispatches entered today
		// already cost.
		double total = d.getPrice().doubleValue() * amount, sum = dailySum(c, dealer, SimObjectRows.today());
		// For example, limit 1000, today's sum 800 and 50 cards at 5 give 1050, which is rejected.
		// A null limit means no limit is applied.
		if (limit != null && sum + total > limit.doubleValue())
			throw new ToskaException("Dealer " + dealer + " would pass its daily limit " + limit + " (" + (sum + total) + ")");
		d.setSimcardNumberStart(SimObjectRows.plus(order.getSimNoSt(), dispatched));
		// The range is inclusive: with 300 dispatched and amount 50 it runs from start plus 300 to
		// start plus 349.
		d.setSimcardNumberEnd(SimObjectRows.plus(order.getSimNoSt(), dispatched + amount - 1));
		d.setFreeQuantity(Integer.valueOf(free - amount));
		d.setProduct(product(order.getProductId()));
		// getOrder() is non-null here because amount(d) already required it.
		d.getOrder().setOrderId(batch);
		d.getOrder().setTypePaid(order.getTypePaid());
		d.getOrder().setTypeCard(order.getTypeCard());
		d.setDispatchId(Integer.valueOf(SimObjectRows.nextId(c, "SEQ_TDISPATCH")));
		d.setEntDate(SimObjectRows.today());
		if (d.getDispatchStatus() == null)
			d.setDispatchStatus(code(ENTERED));
		SimObjectRows.insert(c, DISPATCH, d);
		return d.getDispatchId();
	}

	private static int amount(Dispatch d) throws ToskaException {
		// Zero and negative amounts are rejected the same as a missing one.
		if (d.getOrder() == null || d.getOrder().getAmount() == null || d.getOrder().getAmount().intValue() <= 0)
			throw new ToskaException("The amount of cards to dispatch is required");
		return d.getOrder().getAmount().intValue();
	}

	public Integer updateDispatch(Dispatch dispatchVO) throws ToskaException {
		return (Integer) usl("updateDispatch", c -> Integer.valueOf(SimObjectRows.update(c, DISPATCH, dispatchVO)));
	}

	public Integer deleteDispatch(Dispatch dispatchVO) throws ToskaException {
		return (Integer) usl("deleteDispatch", c -> Integer.valueOf(SimObjectRows.delete(c, DISPATCH, dispatchVO)));
	}

	// ---------------------------------------------------------------- bulk dispatches

	/** The free cards of each batch of the bulk batch (batch numbers separated by commas). */
	public List readDispatchsForBulk(Dispatch dispatchVO) throws ToskaException {
		// Parsing happens before any connection is opened, so a malformed list fails early.
		List batches = batches(dispatchVO);
		return (List) usl("readDispatchsForBulk", c -> freeCards(c, in(batches)));
	}

	/** Dispatches every free card of each batch of the bulk batch; returns how many dispatches were made. */
	public Integer insertBulkDispatch(Dispatch dispatchVO) throws ToskaException {
		List batches = batches(dispatchVO);
		return (Integer) usl("insertBulkDispatch", c -> {
			int made = 0;
			for (Object o : freeCards(c, in(batches))) {
				// Each batch gets its own deep copy of the template, because insert writes id,
				// range, price and status into the dispatch it is given.
				Dispatch free = (Dispatch) o, d = (Dispatch) SerializationUtils.clone(dispatchVO);
				d.setBatchNo(free.getBatchNo());
				if (d.getOrder() == null)
					d.setOrder(new Order());
				// Every free card of the batch is dispatched, so each batch ends with no free
				// cards.
				d.getOrder().setAmount(free.getFreeQuantity());
				insert(c, d);
				made++;
			}
			return Integer.valueOf(made);
		});
	}

	public List readDispatchsBulkForDelete(Dispatch dispatchVO) throws ToskaException {
		return (List) usl("readDispatchsBulkForDelete", c -> SimObjectRows.read(c, DISPATCH,
				new Filter().and("T.BULK_BATCH = ?", dispatchVO.getBulkBatch()), "ORDER BY T.DISPATCH_ID"));
	}

	public Integer deleteBulkDispatch(Dispatch dispatchVO) throws ToskaException {
		// Deletes by the bulk batch string as stored, without checking what else refers to these
		// dispatches.
		return (Integer) usl("deleteBulkDispatch", c -> Integer.valueOf(CustomerRows.update(c,
				"DELETE FROM " + S + "TDISPATCH WHERE BULK_BATCH = ?", dispatchVO.getBulkBatch())));
	}

	/**
	 * For example, "12, 15,20" gives 12, 15 and 20. A null bulk batch, an empty element or a
	 * non-number all raise a runtime exception that becomes a ToskaException. split always yields
	 * at least one element, so the list is never empty on return.
	 */
	private static List batches(Dispatch d) throws ToskaException {
		List batches = new ArrayList();
		try {
			for (String batch : d.getBulkBatch().split(","))
				batches.add(Integer.valueOf(batch.trim()));
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid bulk batch: " + d.getBulkBatch());
		}
		return batches;
	}

	/**
	 * Builds one placeholder per batch, for example "T.ORDER_ID IN (?, ?, ?)" for three batches,
	 * bound in list order.
	 */
	private static Filter in(List batches) {
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < batches.size(); i++)
			marks.append(i == 0 ? "?" : ", ?");
		return new Filter().and("T.ORDER_ID IN (" + marks + ")", batches.toArray());
	}

	// ---------------------------------------------------------------- dealer limits

	/** What the dealer's dispatches entered on the day cost. */
	public double getDailySumPrice(long distCmpngId, Date dstOprDate) throws ToskaException {
		return ((Double) usl("getDailySumPrice", c -> Double.valueOf(dailySum(c, Long.valueOf(distCmpngId), dstOprDate))))
				.doubleValue();
	}

	private static double dailySum(Connection c, Object dealer, Date day) throws SQLException {
		// Re-parsing the date's yyyy-mm-dd text yields local midnight, so any time part in day is
		// dropped. The window is that midnight up to the next, upper bound exclusive.
		long start = java.sql.Date.valueOf(day.toString()).getTime();
		Number sum = (Number) CustomerRows.first(c, "SELECT COALESCE(SUM(PRICE * AMOUNT), 0) FROM " + S + "TDISPATCH "
				+ "WHERE CUSTOMER = ? AND ENT_DATE >= ? AND ENT_DATE < ?", rs -> (Number) rs.getObject(1), dealer,
				new java.sql.Timestamp(start), new java.sql.Timestamp(start + 24 * 3600 * 1000L));
		return sum.doubleValue();
	}

	/** The dealer's daily limit, 0 when none is set. */
	public double getDistLimit(long distId) throws ToskaException {
		// A null from limit, which insert treats as having no limit, is reported as 0 here.
		Double limit = (Double) usl("getDistLimit", c -> limit(c, Long.valueOf(distId)));
		return limit == null ? 0 : limit.doubleValue();
	}

	private static Double limit(Connection c, Object dealer) throws SQLException {
		// getDouble returns 0 for a SQL NULL, so a row with a null AMOUNT_LIMIT acts as a limit of
		// 0 in insert and rejects any dispatch of positive cost.
		return (Double) CustomerRows.first(c, "SELECT AMOUNT_LIMIT FROM " + S + "TDISTLIMIT WHERE DIST_ID = ?",
				rs -> Double.valueOf(rs.getDouble(1)), dealer);
	}

	public void updateDistLimit(long distId, double amchvUpct, String userId) throws ToskaException {
		// MERGE with KEY (DIST_ID) inserts the dealer's row or replaces the existing one, stamping
		// the user and the current time.
		usl("updateDistLimit", c -> Integer.valueOf(CustomerRows.update(c, "MERGE INTO " + S + "TDISTLIMIT (DIST_ID, "
				+ "AMOUNT_LIMIT, USER_NAME, UPD_DATE) KEY (DIST_ID) VALUES (?, ?, ?, ?)", Long.valueOf(distId),
				Double.valueOf(amchvUpct), userId, new java.sql.Timestamp(System.currentTimeMillis()))));
	}

	// ---------------------------------------------------------------- dealers' dispatch orders

	/** The dealer's (the customer's) dispatch orders that still wait for cards. */
	public List readDispatchOrders(Dispatch dispatchVO) throws ToskaException {
		return readDispatchOrders(dispatchVO, null, null);
	}

	/** As readDispatchOrders, of those entered between the two days (either may be left open). */
	public List readDispatchOrders(Dispatch dispatchVO, Date orderStartDate, Date orderEndDate) throws ToskaException {
		// Orders whose QUANTITY has reached 0 are left out, since they wait for no more cards.
		Filter filter = new Filter().and("T.QUANTITY > 0");
		if (value(dispatchVO.getCustomer()) != null)
			filter.and("T.CUSTOMER = ?", value(dispatchVO.getCustomer()));
		if (orderStartDate != null)
			filter.and("T.ENT_DATE >= ?", orderStartDate);
		if (orderEndDate != null)
			filter.and("T.ENT_DATE < ?", new Date(orderEndDate.getTime() + 24 * 3600 * 1000L));
		return (List) usl("readDispatchOrders", c -> SimObjectRows.read(c, DISPATCH_ORDER, filter, "ORDER BY T.DISPORD_ID"));
	}

	public List readSelectedDispOrd(DispatchOrder mainObjectVO) throws ToskaException {
		// Unlike readDispatchOrders there is no quantity condition; with no fields set every
		// dispatch order is returned.
		Filter filter = new Filter();
		if (mainObjectVO.getDispatchOrderId() != null)
			filter.and("T.DISPORD_ID = ?", mainObjectVO.getDispatchOrderId());
		if (mainObjectVO.getDispatchNumber() != null)
			filter.and("T.DISPATCH_NUMBER = ?", mainObjectVO.getDispatchNumber());
		if (value(mainObjectVO.getCustomer()) != null)
			filter.and("T.CUSTOMER = ?", value(mainObjectVO.getCustomer()));
		return (List) usl("readSelectedDispOrd", c -> SimObjectRows.read(c, DISPATCH_ORDER, filter, "ORDER BY T.DISPORD_ID"));
	}

	/** The dispatch serves the dispatch order: its quantity goes down by the dispatch's amount. */
	public void decreaseQuantityTdispord(DispatchOrder mainObjectVO, Dispatch dispatchVO) throws ToskaException {
		int amount = amount(dispatchVO);
		usl("decreaseQuantityTdispord", c -> {
			// The QUANTITY >= amount condition keeps the quantity from going negative. For
			// example, 100 waiting and amount 30 leaves 70, while amount 120 updates no row. A
			// missing dispatch order also updates no row, and both cases throw.
			if (CustomerRows.update(c, "UPDATE " + S + "TDISPORD SET QUANTITY = QUANTITY - ?, DISPATCH_ID = ? "
					+ "WHERE DISPORD_ID = ? AND QUANTITY >= ?", Integer.valueOf(amount), dispatchVO.getDispatchId(),
					mainObjectVO.getDispatchOrderId(), Integer.valueOf(amount)) == 0)
				throw new ToskaException("Dispatch order " + mainObjectVO.getDispatchOrderId() + " waits for fewer than "
						+ amount + " cards");
			return null;
		});
	}

	/** Gives the dispatch's amount back to the dispatch order, up to its first quantity. */
	public void increaseQuantityTdispord(DispatchOrder mainObjectVO, Dispatch dispatchVO) throws ToskaException {
		int amount = amount(dispatchVO);
		usl("increaseQuantityTdispord", c -> {
			// The condition caps the quantity at FIRST_QUANTITY. For example, first 100, quantity
			// 70 and amount 30 give back 100, but amount 40 is refused. DISPATCH_ID is left as it
			// was.
			if (CustomerRows.update(c, "UPDATE " + S + "TDISPORD SET QUANTITY = QUANTITY + ? WHERE DISPORD_ID = ? "
					+ "AND QUANTITY + ? <= FIRST_QUANTITY", Integer.valueOf(amount), mainObjectVO.getDispatchOrderId(),
					Integer.valueOf(amount)) == 0)
				throw new ToskaException("Dispatch order " + mainObjectVO.getDispatchOrderId() + " cannot take back "
						+ amount + " cards");
			return null;
		});
	}

	// ---------------------------------------------------------------- products and order checks

	/** The USL products of the distribution (ERP) product code. */
	public List readUslPrds(DistPrd mainModuleVO) throws ToskaException {
		return (List) usl("readUslPrds", c -> SimObjectRows.read(c, PRODUCT,
				new Filter().and("T.ERP_CODE = ?", mainModuleVO.getCode()), "ORDER BY T.PRODUCT_ID"));
	}

	public List readDistPrds() throws ToskaException {
		return (List) usl("readDistPrds", c -> SimObjectRows.read(c, DIST_PRODUCT, new Filter(), "ORDER BY T.CODE"));
	}

	/** The market of the product of this distribution (ERP) code, UslCodeManager.NullKodValue when none. */
	public int getVisionProductMarket(String productId) throws ToskaException {
		return market("getVisionProductMarket", "SELECT MARKET FROM " + S + "TPRD WHERE ERP_CODE = ?", productId);
	}

	public int getProductMarketByOrderId(Integer orderId) throws ToskaException {
		return market("getProductMarketByOrderId", "SELECT P.MARKET FROM " + S + "TPRD P, " + S + "TORDER O "
				+ "WHERE O.ORDER_ID = ? AND P.PRODUCT_ID = O.PRODUCT_ID", orderId);
	}

	private int market(String method, String sql, Object key) throws ToskaException {
		Integer market = (Integer) usl(method, c -> SimObjectRows.integer(c, sql, key));
		// A missing product or a null market comes back as UslCodeManager.NullKodValue instead of
		// null.
		return market == null ? UslCodeManager.NullKodValue : market.intValue();
	}

	/** Whether OTA keys are given for the order (or for its main order). */
	public boolean areOTAKeysDefined(Integer orderId) throws ToskaException {
		Integer keys = keys("areOTAKeysDefined", orderId, "OTA");
		// A missing order gives null from keys, which counts as no keys here.
		return keys != null && keys.intValue() > 0;
	}

	/** How many SIMGO keys the order (or its main order) has; null for no such order. */
	public Integer checkSimgoKey(Integer orderId) throws ToskaException {
		return keys("checkSimgoKey", orderId, "SIMGO");
	}

	private Integer keys(String method, Integer orderId, String type) throws ToskaException {
		return (Integer) usl(method, c -> {
			Order order = OrderOperationsBean.order(c, orderId);
			// The count covers the order and its parent. When there is no parent, the second
			// placeholder is NULL and matches nothing, so only the order's own keys are counted.
			return order == null ? null : SimObjectRows.integer(c, "SELECT COUNT(*) FROM " + S + "TORDER_OTAKEY "
					+ "WHERE KEY_TYPE = ? AND ORDER_ID IN (?, ?)", type, orderId, order.getPrntOrderId());
		});
	}

	/** The id of the electrical profile defined for the order's profile, vendor and product; null when none is. */
	public Integer checkSimcardProfiles(Integer orderId) throws ToskaException {
		// MIN over no matching profile is NULL, which gives the null result; when several profiles
		// match, the lowest id is returned.
		return (Integer) usl("checkSimcardProfiles", c -> SimObjectRows.integer(c, "SELECT MIN(F.PROFILE_ID) FROM " + S
				+ "TPROF F, " + S + "TORDER O WHERE O.ORDER_ID = ? AND F.PROFILE_NAME = O.PROFILE AND F.VENDOR_ID = O.VENDOR_ID "
				+ "AND F.PRODUCT_ID = O.PRODUCT_ID", orderId));
	}

	// ---------------------------------------------------------------- helpers

	private static Integer value(UslCode code) {
		return code == null ? null : code.getValue();
	}

	private static UslCode code(int value) {
		UslCode code = new UslCode();
		code.setValue(Integer.valueOf(value));
		return code;
	}

	private static Product product(Integer id) {
		Product product = new Product();
		product.setProductId(id.intValue());
		return product;
	}

	/**
	 * Each call gets its own SALES connection, always closed in finally. Only SQLException is
	 * wrapped with the method's name; a ToskaException thrown by the work passes through
	 * unchanged.
	 */
	private Object usl(String method, CustomerRows.Work<Object> work) throws ToskaException {
		Connection conn = getSALESConnection(false);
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
