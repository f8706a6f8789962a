package com.sysabex.toska.ejb.bonus;

import static com.sysabex.toska.ejb.bonus.BonusRows.filter;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.bonus.BonusInfo;
import com.sysabex.toska.model.bonus.CustomerGiftPermission;
import com.sysabex.toska.model.bonus.CustomerGiftPoints;
import com.sysabex.toska.model.bonus.Gift;
import com.sysabex.toska.model.bonus.GiftRequestDetail;
import com.sysabex.toska.model.bonus.GiftTransaction;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A customer's side of the bonus programme (gift database, see BonusRows): the gift transactions,
 * the monthly point statements (BONUS_HISTORY), whether a gift may be given (the permission
 * reasons below), the points, cancelling a transaction and the cargo of deliverable gifts. The
 * customer's birth date comes from QDB CUSTOMER.
 */
public class BonusCustomerOperationsBean extends EJBBase {

	/** Why a gift is not permitted. */
	static final String NO_ACCOUNT = "NO_ACCOUNT", NO_GIFT = "NO_GIFT", GIFT_TYPE = "GIFT_TYPE", NOT_VALID = "GIFT_NOT_VALID",
			CHANNEL = "CHANNEL", POINT = "POINT", DEMAND_LIMIT = "DEMAND_LIMIT";

	/** updateCargoTransaction's statuses. */
	static final String CARGO = "CARGO", DELIVERED = "DELIVERED";

	public void ejbCreate() {
		log.debug("BonusCustomerOperationsBean created");
	}

	/**
	 * The customer's transactions, newest first, of the product, the month of theMonth, since
	 * startDate, of the gift and of the transaction's type and state (each when given, not 0).
	 */
	public List getTransactions(Customer customer, Product product, Date theMonth, Date startDate, Gift gift,
			GiftTransaction transaction) throws ToskaException {
		StringBuilder sql = new StringBuilder(BonusRows.TRANSACTIONS);
		List params = new ArrayList();
		filter(sql, params, "T.CUSTOMER_ID = ?", customer.getId());
		filter(sql, params, "T.PRODUCT_ID = ?", product == null ? null : product.getId());
		if (theMonth != null) {
			Calendar from = Calendar.getInstance();
			from.setTime(theMonth);
			from.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), 1, 0, 0, 0);
			from.set(Calendar.MILLISECOND, 0);
			filter(sql, params, "T.TRAN_DATE >= ?", new Timestamp(from.getTimeInMillis()));
			from.add(Calendar.MONTH, 1);
			filter(sql, params, "T.TRAN_DATE < ?", new Timestamp(from.getTimeInMillis()));
		}
		filter(sql, params, "T.TRAN_DATE >= ?", startDate);
		filter(sql, params, "T.GIFT_ID = ?", gift == null ? null : gift.getId());
		if (transaction != null) {
			filter(sql, params, "T.TYPE = ?", transaction.getType() == 0 ? null : transaction.getType());
			filter(sql, params, "T.STATE = ?", transaction.getState() == 0 ? null : transaction.getState());
		}
		return gift(c -> CustomerRows.query(c, sql + " ORDER BY T.TRAN_DATE DESC, T.ID DESC", BonusRows::transaction,
				params.toArray()));
	}

	public List getTransactions(Customer customer, Date theMonth, Date startDate, Gift gift, GiftTransaction transaction)
			throws ToskaException {
		return getTransactions(customer, null, theMonth, startDate, gift, transaction);
	}

	/** The customer's monthly point statements, newest first, at most limit of them (0: all). */
	public List getBonusHistory(int customerId, int limit) throws ToskaException {
		List history = gift(c -> CustomerRows.query(c, "SELECT * FROM BONUS_HISTORY WHERE CUSTOMER_ID = ? ORDER BY INVOICE_DATE DESC",
				rs -> {
					BonusInfo info = new BonusInfo();
					info.setInvoiceDate(rs.getDate("INVOICE_DATE"));
					info.setPreviousInvoiceNetPoint(CustomerRows.integer(rs, "PREVIOUS_NET_POINT"));
					info.setHcellEarnedPoint(CustomerRows.integer(rs, "EARNED_POINT"));
					info.setHcellCampaignPoint(CustomerRows.integer(rs, "CAMPAIGN_POINT"));
					info.setHcellUsedPoint(CustomerRows.integer(rs, "USED_POINT"));
					info.setHcellCorrectionPoint(CustomerRows.integer(rs, "CORRECTION_POINT"));
					info.setInvoiceNetPoint(CustomerRows.integer(rs, "NET_POINT"));
					return info;
				}, customerId));
		return limit > 0 && history.size() > limit ? new ArrayList(history.subList(0, limit)) : history;
	}

	/** The detail rows (maps) of an invoice discount transaction; none for another type. */
	public List getInvoiceTransactionDetails(GiftTransaction transaction) throws ToskaException {
		return gift(c -> CustomerRows.query(c, "SELECT D.* FROM BONUS_TRANSACTION_DETAIL D JOIN BONUS_TRANSACTION T ON "
				+ "T.ID = D.TRANSACTION_ID WHERE T.ID = ? AND T.TYPE = ? ORDER BY D.ITEM_NO", CustomerRows.MAP, transaction.getID(),
				BonusRows.INVOICE));
	}

	/**
	 * The transaction of the id, or of the request number when the id is 0, with its detail data
	 * by item number as optional parameters; null when there is none.
	 */
	public GiftTransaction getRequestTransactionDetails(GiftTransaction transaction) throws ToskaException {
		boolean byId = transaction.getID() != 0;
		return gift(c -> {
			GiftTransaction t = (GiftTransaction) CustomerRows.first(c, BonusRows.TRANSACTIONS + (byId ? " AND T.ID = ?"
					: " AND T.REQUEST_NO = ?"), BonusRows::transaction, byId ? transaction.getID() : transaction.getRequestNo());
			if (t != null) {
				HashMap details = new HashMap();
				CustomerRows.query(c, "SELECT ITEM_NO, DETAIL_DATA FROM BONUS_TRANSACTION_DETAIL WHERE TRANSACTION_ID = ?",
						rs -> details.put(rs.getInt(1), rs.getString(2)), t.getID());
				t.setOptionalParameters(details);
			}
			return t;
		});
	}

	/**
	 * Whether the customer may get the gift over the channel: an active account, a gift of the type
	 * (0: any) valid today, the channel among the gift's channels (when it names any), enough
	 * usable points, and the gift's monthly demand limit not reached. The reasons list what fails.
	 */
	public CustomerGiftPermission readCustomerGiftPermission(Integer customerId, Integer giftType, Integer giftId,
			String channel, Integer requestId, Integer customerRequestId, String userName, Integer processId, User usr)
			throws ToskaException {
		log.info("readCustomerGiftPermission: customer " + customerId + ", gift " + giftId + ", channel " + channel + ", request "
				+ requestId + "/" + customerRequestId + ", process " + processId + ", user " + userName);
		return gift(c -> {
			List reasons = new ArrayList();
			int usable = BonusRows.usable(c, customerId, 0);
			if (CustomerRows.first(c, "SELECT 1 FROM BONUS_ACCOUNT WHERE CUSTOMER_ID = ? AND STATUS = ?", rs -> Boolean.TRUE,
					customerId, BonusRows.ACTIVE) == null)
				reasons.add(NO_ACCOUNT);
			Map gift = (Map) CustomerRows.first(c, "SELECT G.*, CASE WHEN (G.FIRST_VALID_DATE IS NULL OR G.FIRST_VALID_DATE <= "
					+ "CURRENT_DATE) AND (G.LAST_VALID_DATE IS NULL OR G.LAST_VALID_DATE >= CURRENT_DATE) THEN 1 ELSE 0 END VALID, "
					+ "(SELECT COUNT(*) FROM BONUS_TRANSACTION T WHERE T.GIFT_ID = G.ID AND T.CUSTOMER_ID = ? AND T.STATE <> ? AND "
					+ "T.TRAN_DATE >= ?) THIS_MONTH FROM BONUS_GIFT G WHERE G.ID = ?", CustomerRows.MAP,
					customerId, BonusRows.CANCELLED, BonusRows.monthStart(), giftId);
			if (gift == null)
				reasons.add(NO_GIFT);
			else {
				if (giftType != null && giftType.intValue() != 0 && giftType.intValue() != num(gift.get("TYPE")))
					reasons.add(GIFT_TYPE);
				if (num(gift.get("VALID")) == 0)
					reasons.add(NOT_VALID);
				List channels = CustomerRows.query(c, "SELECT CAST(CHANNEL_ID AS VARCHAR) FROM BONUS_GIFT_CHANNEL WHERE GIFT_ID = ?",
						rs -> rs.getString(1), giftId);
				if (!channels.isEmpty() && !channels.contains(channel))
					reasons.add(CHANNEL);
				if (usable < num(gift.get("POINT")))
					reasons.add(POINT);
				if (gift.get("DEMAND_LIMIT") != null && num(gift.get("THIS_MONTH")) >= num(gift.get("DEMAND_LIMIT")))
					reasons.add(DEMAND_LIMIT);
			}
			return new CustomerGiftPermission(reasons.isEmpty(), customerId, usable, reasons,
					reasons.isEmpty() ? "Gift permitted" : "Gift not permitted: " + reasons);
		});
	}

	/**
	 * The points of the customer's accounts (of the subscription when it is not 0, of the segment
	 * when given), the requests accepted and rejected, and the customer's age.
	 */
	public CustomerGiftPoints readCustomerGiftPoints(int customerId, long subscriptionId, String segment, User usr)
			throws ToskaException {
		CustomerGiftPoints points = (CustomerGiftPoints) gift(c -> CustomerRows.first(c, "SELECT COUNT(*) ACCOUNTS, "
				+ "SUM(A.EARNED_POINT) EARNED, SUM(A.USED_POINT) USED, SUM(A.CORRECTION_POINT) CORRECTION, SUM(A.CAMPAIGN_POINT) "
				+ "CAMPAIGN, SUM" + BonusRows.USABLE + " USABLE, (SELECT COUNT(*) FROM BONUS_TRANSACTION T WHERE T.CUSTOMER_ID = ? AND "
				+ "T.STATE BETWEEN ? AND ?) ACCEPTED, (SELECT COUNT(*) FROM BONUS_TRANSACTION T WHERE T.CUSTOMER_ID = ? AND "
				+ "T.STATE = ?) REJECTED FROM BONUS_ACCOUNT A WHERE A.CUSTOMER_ID = ? AND (? = 0 OR A.SUBSCRIPTION_ID = ?) AND "
				+ "(CAST(? AS VARCHAR) IS NULL OR A.SEGMENT_ID = ?)", rs -> {
					if (rs.getInt("ACCOUNTS") == 0)
						return null;
					CustomerGiftPoints p = new CustomerGiftPoints();
					p.setId(customerId);
					p.setCustomerId(customerId);
					p.setProductId((int) subscriptionId);
					p.setEarnedPoint(rs.getInt("EARNED"));
					p.setUsedPoint(rs.getInt("USED"));
					p.setCorrectionPoint(rs.getInt("CORRECTION"));
					p.setCampaignPoint(rs.getInt("CAMPAIGN"));
					p.setUsablePoint(rs.getInt("USABLE"));
					p.setAcceptedRequestCount(rs.getInt("ACCEPTED"));
					p.setRejectedRequestCount(rs.getInt("REJECTED"));
					return p;
				}, customerId, BonusRows.GIVEN, BonusRows.DELIVERED, customerId, BonusRows.REJECTED, customerId, subscriptionId,
				subscriptionId, segment, segment));
		if (points == null)
			throw new ToskaException("Customer " + customerId + " has no bonus account");
		Connection conn = getQDBConnection(false);
		try {
			Date birth = (Date) CustomerRows.first(conn, "SELECT BIRTH_DATE FROM CUSTOMER WHERE ID = ?", rs -> rs.getDate(1), customerId);
			if (birth != null) {
				points.setBirthDate(birth);
				points.setCurrentAge(Period.between(new java.sql.Date(birth.getTime()).toLocalDate(), LocalDate.now(ZoneId.systemDefault())).getYears());
			}
		} catch (SQLException e) {
			throw new ToskaException("Birth date of customer " + customerId + " could not be read: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
		points.setReturnDesc("Points of customer " + customerId);
		return points;
	}

	/**
	 * Cancels a waiting or given transaction, not one sent or delivered; with updateKlasBonus the
	 * points it used go back to the account. Returns the points given back.
	 */
	public int cancelTransaction(GiftTransaction giftTransaction, User user, boolean updateKlasBonus) throws ToskaException {
		long id = giftTransaction.getID();
		return gift(c -> {
			Map t = (Map) CustomerRows.first(c, "SELECT * FROM BONUS_TRANSACTION WHERE ID = ?", CustomerRows.MAP, id);
			if (t == null)
				throw new ToskaException("No transaction " + id);
			int state = num(t.get("STATE"));
			if (state != BonusRows.WAITING && state != BonusRows.GIVEN)
				throw new ToskaException("Transaction " + id + " cannot be cancelled in state " + state);
			if (CustomerRows.update(c, "UPDATE BONUS_TRANSACTION SET STATE = ?, MODIFY_DATE = CURRENT_TIMESTAMP, MODIFY_USER = ? WHERE ID = ? "
					+ "AND STATE IN (?, ?)", BonusRows.CANCELLED, user == null ? null : user.getUid(), id, BonusRows.WAITING,
					BonusRows.GIVEN) == 0)
				throw new ToskaException("Transaction " + id + " cannot be cancelled in its current state");
			int point = num(t.get("POINT"));
			if (!updateKlasBonus || point == 0)
				return 0;
			CustomerRows.update(c, "UPDATE BONUS_ACCOUNT SET USED_POINT = USED_POINT - ? WHERE CUSTOMER_ID = ? AND SUBSCRIPTION_ID = ?",
					point, t.get("CUSTOMER_ID"), t.get("PRODUCT_ID"));
			log.info("Transaction " + id + " cancelled, " + point + " points given back");
			return point;
		});
	}

	public List getGiftRequestDetails(int transactionId) throws ToskaException {
		return gift(c -> CustomerRows.query(c, "SELECT PRODUCT_ID, DETAIL_DATA FROM BONUS_TRANSACTION_DETAIL WHERE TRANSACTION_ID = ? "
				+ "ORDER BY ITEM_NO", rs -> {
					GiftRequestDetail detail = new GiftRequestDetail();
					detail.setProductId(CustomerRows.integer(rs, "PRODUCT_ID"));
					detail.setDetailData(rs.getString("DETAIL_DATA"));
					return detail;
				}, transactionId));
	}

	/** The customer's refunds (of the product when given), newest first, at most limit (0: all). */
	public List getRefundTransactions(Customer customer, Product product, int limit) throws ToskaException {
		GiftTransaction refund = new GiftTransaction();
		refund.setType(BonusRows.REFUND);
		List refunds = getTransactions(customer, product, null, null, null, refund);
		return limit > 0 && refunds.size() > limit ? new ArrayList(refunds.subList(0, limit)) : refunds;
	}

	/** Marks the line's request as handed to the cargo (CARGO) or delivered (DELIVERED); returns the rows changed. */
	public int updateCargoTransaction(String msisdn, String requestNo, String status) throws ToskaException {
		boolean delivered = DELIVERED.equals(status);
		if (!delivered && !CARGO.equals(status))
			throw new ToskaException("Unknown cargo status " + status);
		return gift(c -> CustomerRows.update(c, "UPDATE BONUS_TRANSACTION SET STATE = ?, " + (delivered ? "DELIVERY_DATE" : "CARGO_DATE")
				+ " = CURRENT_TIMESTAMP, MODIFY_DATE = CURRENT_TIMESTAMP WHERE MSISDN = ? AND REQUEST_NO = ? AND CARGO_TYPE > 0 AND "
				+ "STATE IN (?, ?)", delivered ? BonusRows.DELIVERED : BonusRows.IN_CARGO, msisdn, Long.valueOf(requestNo),
				delivered ? BonusRows.IN_CARGO : BonusRows.GIVEN, delivered ? BonusRows.IN_CARGO : BonusRows.WAITING));
	}

	/** The customer's transactions of gifts sent by cargo, newest first. */
	public List getCargoTransactions(Customer customer) throws ToskaException {
		return gift(c -> CustomerRows.query(c, BonusRows.TRANSACTIONS + " AND T.CUSTOMER_ID = ? AND T.CARGO_TYPE > 0 ORDER BY "
				+ "T.TRAN_DATE DESC, T.ID DESC", BonusRows::transaction, customer.getId()));
	}

	private static int num(Object value) {
		return value == null ? 0 : ((Number) value).intValue();
	}

	private <T> T gift(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getGIFTConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException | NumberFormatException e) {
			log.error("Bonus customer operation failed: " + e.getMessage());
			throw new ToskaException("Bonus customer operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
