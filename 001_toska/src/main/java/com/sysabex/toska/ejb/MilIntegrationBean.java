/*
 * Reads and changes mileage-programme memberships in the QDB tables through plain JDBC. Every
 * public method builds its SQL and passes it to query or update. Each of these opens a connection
 * with getQDBConnection, binds parameters by position and closes everything in finally. query
 * turns each row into an object through a Row callback. Membership lookups go through
 * subscriptions, which adds one equality filter per non-null argument and sorts by SUBSCRIPTION_ID
 * descending, so active returns the highest id. subscribe runs all its refusals before it draws an
 * id from a sequence and inserts. SQL failures are logged and rethrown as ToskaException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.MilAccount;
import com.sysabex.toska.model.MilCampaign;
import com.sysabex.toska.model.MilSubscription;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.util.MilIntegrationUtils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Mileage integration: lines earn miles in a partner's programme (a campaign, e.g. the airline's)
 * with the partner's card. QDB MIL_CAMPAIGN, MIL_SUBSCRIPTION (one row a membership) and
 * MIL_ACCOUNT_OPERATION (miles credited to a membership). A "product" of a subscription query is
 * the partner card (CARD_ID); cards carry MilIntegrationUtils.CARD_PREFIX.
 */
public class MilIntegrationBean extends EJBBase {

	/**
	 * Ends in WHERE 1 = 1 so callers can append " AND col = ?" clauses without tracking whether a
	 * WHERE already exists. subscription() reads these columns by name.
	 */
	private static final String SUBSCRIPTION = "SELECT SUBSCRIPTION_ID, MSISDN, CO_ID, CARD_ID, CAMPAIGN_ID, APPLICATION_DATE, "
			+ "SUBSCRIPTION_START_DATE, SUBSCRIPTION_END_DATE, SUBSCRIPTION_STATUS, CHANNEL_CREATED, USER_CREATED, CHANNEL_MODIFIED, "
			+ "USER_MODIFIED, CUSTOMER_ID, SEGMENT_TYPE, PAYMENT_TYPE, UNSUBSCRIPTION_REASON FROM MIL_SUBSCRIPTION WHERE 1 = 1";

	/**
	 * Turns the current result-set row into one element of the list that query returns. query
	 * calls rs.next itself, so map must not move the cursor, or rows would be skipped.
	 */
	private interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("MilIntegrationBean created");
	}

	public MilCampaign getMilCampaign(int pCampaignId) throws ToskaException {
		// Only the first row is used. A missing campaign throws instead of returning null, which
		// subscribe relies on to refuse unknown campaigns.
		List rows = query("SELECT CAMPAIGN_ID, NAME, DESCRIPTION, START_DATE, END_DATE, STATUS FROM MIL_CAMPAIGN WHERE CAMPAIGN_ID = ?",
				new Object[] { Integer.valueOf(pCampaignId) }, new Row() {
					public Object map(ResultSet rs) throws SQLException {
						MilCampaign campaign = new MilCampaign();
						campaign.setCampaignId(Integer.valueOf(rs.getInt("CAMPAIGN_ID")));
						campaign.setName(rs.getString("NAME"));
						campaign.setDescription(rs.getString("DESCRIPTION"));
						campaign.setStartDate(rs.getTimestamp("START_DATE"));
						campaign.setEndDate(rs.getTimestamp("END_DATE"));
						campaign.setStatus(rs.getString("STATUS"));
						return campaign;
					}
				});
		if (rows.isEmpty())
			throw new ToskaException("No mileage campaign " + pCampaignId);
		return (MilCampaign) rows.get(0);
	}

	/**
	 * Whether the line is a member of the programme named pApp: status code SUBSCRIPTION_FOUND
	 * (status id the subscription), SUBSCRIPTION_FOUND_WITH_OTHER_MSISDN when the line's customer
	 * is a member with another number, else SUBSCRIPTION_NOT_FOUND.
	 */
	public Status isSubscriber(String pMsisdn, String pApp) throws ToskaException {
		// The name match ignores case. If several campaigns match, the first row wins; there is no
		// ORDER BY, so which one that is is not fixed. value() gives the id as a Number, which is
		// cast below.
		List campaign = query("SELECT CAMPAIGN_ID FROM MIL_CAMPAIGN WHERE UPPER(NAME) = UPPER(?)", new Object[] { pApp }, value());
		if (campaign.isEmpty())
			throw new ToskaException("No mileage programme " + pApp);
		Status status = new Status();
		// The line's own active membership in this campaign, with any card.
		MilSubscription own = active(pMsisdn, Integer.valueOf(((Number) campaign.get(0)).intValue()), null);
		if (own != null) {
			status.setStatusCode(MilIntegrationUtils.SUBSCRIPTION_FOUND);
			status.setStatusID(String.valueOf(own.getSubscriptionId()));
			status.setStatusDesc(pMsisdn + " is a member of " + pApp + " with card " + own.getCardId());
		} else if (!query(SUBSCRIPTION + " AND CAMPAIGN_ID = ? AND SUBSCRIPTION_STATUS = ? AND MSISDN <> ? AND CUSTOMER_ID IN "
				+ "(SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1)", new Object[] { campaign.get(0),
				MilSubscription.STATUS_ACTIVE, pMsisdn, pMsisdn }, subscription()).isEmpty()) {
			// Reached when the campaign has an active membership under a different MSISDN whose
			// CUSTOMER_ID belongs to an active PRODUCT row of this number. No status id is set in
			// this case.
			status.setStatusCode(MilIntegrationUtils.SUBSCRIPTION_FOUND_WITH_OTHER_MSISDN);
			status.setStatusDesc("The customer of " + pMsisdn + " is a member of " + pApp + " with another number");
		} else {
			status.setStatusCode(MilIntegrationUtils.SUBSCRIPTION_NOT_FOUND);
			status.setStatusDesc(pMsisdn + " is not a member of " + pApp);
		}
		return status;
	}

	/**
	 * The miles of the line's membership: this month's and all, and every operation (rows of
	 * OPERATION_DATE, OPERATION_TYPE, AMOUNT, DESCRIPTION), latest first.
	 */
	public MilAccount getAccountInfo(String pMsisdn) throws ToskaException {
		// Only the number filters, so this may match any campaign; the membership with the highest
		// SUBSCRIPTION_ID is taken.
		MilSubscription subscription = active(pMsisdn, null, null);
		if (subscription == null)
			throw new ToskaException(pMsisdn + " is not a member of a mileage programme");
		// ID DESC breaks ties between operations with the same date. The same list is returned
		// unchanged as the history.
		List operations = query("SELECT OPERATION_DATE, OPERATION_TYPE, AMOUNT, DESCRIPTION FROM MIL_ACCOUNT_OPERATION "
				+ "WHERE SUBSCRIPTION_ID = ? ORDER BY OPERATION_DATE DESC, ID DESC", new Object[] { subscription.getSubscriptionId() },
				new Row() {
					public Object map(ResultSet rs) throws SQLException {
						HashMap row = new HashMap();
						row.put("OPERATION_DATE", rs.getTimestamp(1));
						row.put("OPERATION_TYPE", rs.getString(2));
						row.put("AMOUNT", Integer.valueOf(rs.getInt(3)));
						row.put("DESCRIPTION", rs.getString(4));
						return row;
					}
				});
		// Bounds of the current month in the JVM default time zone: first day at 00:00:00.000,
		// then the first of the next month.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		Date start = cal.getTime();
		// Calendar.add carries into the year, so from December the end moves to January of the
		// next year.
		cal.add(Calendar.MONTH, 1);
		Date end = cal.getTime();
		int period = 0, cumulative = 0;
		for (Iterator it = operations.iterator(); it.hasNext();) {
			HashMap row = (HashMap) it.next();
			int amount = ((Integer) row.get("AMOUNT")).intValue();
			Date date = (Date) row.get("OPERATION_DATE");
			cumulative += amount;
			// Half-open range: an operation exactly at start counts, one exactly at end does not.
			// For example, 500 miles this month and 300 earlier give period 500 and cumulative
			// 800.
			if (!date.before(start) && date.before(end))
				period += amount;
		}
		MilAccount account = new MilAccount();
		account.setPeriodStart(start);
		// Reported end is the last millisecond of the month, making it inclusive for callers.
		account.setPeriodEnd(new Date(end.getTime() - 1));
		account.setPeriodAmount(Integer.valueOf(period));
		account.setCumulativeAmount(Integer.valueOf(cumulative));
		account.setOperationHistory(operations);
		return account;
	}

	/**
	 * Makes the line a member of an active campaign with a partner card. Refused when the line
	 * is not active, already a member, or the card is a member with another number.
	 */
	public void subscribe(MilSubscription pSubscription) throws ToskaException {
		MilSubscription s = pSubscription;
		// The card is not checked here; checkCard does that after the campaign checks.
		if (s == null || s.getMsisdn() == null || s.getCampaignId() == null)
			throw new ToskaException("subscribe: a number and a campaign are needed");
		MilCampaign campaign = getMilCampaign(s.getCampaignId().intValue());
		Date now = new Date();
		// && binds tighter than ||, so each date test applies only when that date is set, and a
		// null date leaves that side open. The campaign STATUS is compared with the subscription
		// constant STATUS_ACTIVE.
		if (!MilSubscription.STATUS_ACTIVE.equals(campaign.getStatus()) || campaign.getStartDate() != null
				&& now.before(campaign.getStartDate()) || campaign.getEndDate() != null && now.after(campaign.getEndDate()))
			throw new ToskaException("Mileage campaign " + campaign.getName() + " is not running");
		checkCard(s.getCardId());
		// The line's own membership is checked before the card's, so a line that already holds
		// this card gets the "already a member" message.
		if (active(s.getMsisdn(), s.getCampaignId(), null) != null)
			throw new ToskaException(s.getMsisdn() + " is already a member of " + campaign.getName());
		// msisdn is null, so this finds the card's active membership in the campaign under any
		// number.
		MilSubscription cardOwner = active(null, s.getCampaignId(), s.getCardId());
		if (cardOwner != null)
			throw new ToskaException("Card " + s.getCardId() + " is a member with " + cardOwner.getMsisdn() + " (code "
					+ MilIntegrationUtils.SUBSCRIPTION_FOUND_WITH_OTHER_MSISDN + ")");
		// The newest active PRODUCT row (highest ID) gives the customer and contract ids used when
		// the caller left CustomerID or CoID null.
		List line = query("SELECT CUSTOMER_ID, CONTRACT_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1 ORDER BY ID DESC",
				new Object[] { s.getMsisdn() }, pair());
		if (line.isEmpty())
			throw new ToskaException(s.getMsisdn() + " is not an active line");
		// Order fixed by pair() and the select: [0] is CUSTOMER_ID and [1] is CONTRACT_ID.
		Object[] ids = (Object[]) line.get(0);
		// The id comes from the sequence before the insert, so it can be logged afterwards.
		long id = ((Number) query("SELECT MIL_SUBSCRIPTION_SEQ.NEXTVAL FROM DUAL", new Object[0], value()).get(0)).longValue();
		// APPLICATION_DATE defaults to now and SUBSCRIPTION_START_DATE is always now. End date,
		// modified fields and unsubscription reason are left out, so they stay null.
		update("INSERT INTO MIL_SUBSCRIPTION (SUBSCRIPTION_ID, MSISDN, CO_ID, CARD_ID, CAMPAIGN_ID, APPLICATION_DATE, "
				+ "SUBSCRIPTION_START_DATE, SUBSCRIPTION_STATUS, CHANNEL_CREATED, USER_CREATED, CUSTOMER_ID, SEGMENT_TYPE, PAYMENT_TYPE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { Long.valueOf(id), s.getMsisdn(),
				s.getCoID() != null ? s.getCoID() : ids[1], s.getCardId(), s.getCampaignId(),
				time(s.getApplicationDate() != null ? s.getApplicationDate() : now), time(now), MilSubscription.STATUS_ACTIVE,
				s.getChannelCreated(), s.getUserCreated(), s.getCustomerID() != null ? s.getCustomerID() : ids[0],
				s.getSegmentType(), s.getPaymentType() });
		log.info("subscribe: " + s.getMsisdn() + " joined " + campaign.getName() + " as subscription " + id);
	}

	public boolean isSubscriber(String pMsisdn, Long pCampaignId, String pProductId) throws ToskaException {
		// A null campaign or card drops that filter, so with both null this asks whether the
		// number has any active membership.
		return active(pMsisdn, campaign(pCampaignId), pProductId) != null;
	}

	/** The line's latest membership (active or not) in the campaign with the card; null when none. */
	public MilSubscription getSubscriptionInfo(String pMsisdn, Long pCampaignId, String pProductId) throws ToskaException {
		// status is null, so ended memberships count too; the one with the highest id comes first.
		List rows = subscriptions(pMsisdn, campaign(pCampaignId), pProductId, null);
		return rows.isEmpty() ? null : (MilSubscription) rows.get(0);
	}

	/** Changes the card, segment and payment type of an active membership (by its id). */
	public void updateSubscription(MilSubscription pSubscription) throws ToskaException {
		// The card shape is checked before any database work. Because only active rows match, zero
		// updated rows covers both an unknown id and an ended membership.
		checkCard(pSubscription.getCardId());
		int n = update("UPDATE MIL_SUBSCRIPTION SET CARD_ID = ?, SEGMENT_TYPE = ?, PAYMENT_TYPE = ?, CHANNEL_MODIFIED = ?, "
				+ "USER_MODIFIED = ? WHERE SUBSCRIPTION_ID = ? AND SUBSCRIPTION_STATUS = ?", new Object[] { pSubscription.getCardId(),
				pSubscription.getSegmentType(), pSubscription.getPaymentType(), pSubscription.getChannelModified(),
				pSubscription.getUserModified(), pSubscription.getSubscriptionId(), MilSubscription.STATUS_ACTIVE });
		if (n == 0)
			throw new ToskaException("No active mileage subscription " + pSubscription.getSubscriptionId());
	}

	/**
	 * Ends an active membership, given by its id or else by number and campaign, with the
	 * unsubscription reason.
	 */
	public void cancelSubscription(MilSubscription pSubscription) throws ToskaException {
		MilSubscription s = pSubscription;
		Long id = s.getSubscriptionId();
		// Falls back to number and campaign; a null in either widens the lookup.
		if (id == null) {
			MilSubscription found = active(s.getMsisdn(), s.getCampaignId(), null);
			id = found == null ? null : found.getSubscriptionId();
		}
		// With no id, n is forced to 0 so the same exception reports it. The active-status guard
		// makes a second cancel fail instead of overwriting the end date and reason.
		int n = id == null ? 0 : update("UPDATE MIL_SUBSCRIPTION SET SUBSCRIPTION_STATUS = ?, SUBSCRIPTION_END_DATE = ?, "
				+ "UNSUBSCRIPTION_REASON = ?, CHANNEL_MODIFIED = ?, USER_MODIFIED = ? WHERE SUBSCRIPTION_ID = ? AND SUBSCRIPTION_STATUS = ?",
				new Object[] { MilSubscription.STATUS_DEACTIVE, time(new Date()), s.getUnsubscriptionReason() == null ? null
						: Integer.valueOf(s.getUnsubscriptionReason().getId()), s.getChannelModified(), s.getUserModified(), id,
						MilSubscription.STATUS_ACTIVE });
		if (n == 0)
			throw new ToskaException("No active mileage subscription " + (id != null ? String.valueOf(id) : s.getMsisdn()));
		log.info("cancelSubscription: subscription " + id + " ended");
	}

	// ---------------------------------------------------------------- helpers

	private MilSubscription active(String msisdn, Integer campaignId, String cardId) throws ToskaException {
		// Wraps subscriptions with the status fixed to STATUS_ACTIVE and keeps only the first,
		// highest-id row.
		List rows = subscriptions(msisdn, campaignId, cardId, MilSubscription.STATUS_ACTIVE);
		return rows.isEmpty() ? null : (MilSubscription) rows.get(0);
	}

	/**
	 * Filters are added in a fixed order. For example, a number and an active status with no
	 * campaign or card give "... WHERE 1 = 1 AND MSISDN = ? AND SUBSCRIPTION_STATUS = ? ORDER BY
	 * SUBSCRIPTION_ID DESC" with two bound values. Column names come only from this array; values
	 * are always bound.
	 */
	private List subscriptions(String msisdn, Integer campaignId, String cardId, String status) throws ToskaException {
		StringBuffer sql = new StringBuffer(SUBSCRIPTION);
		List params = new ArrayList();
		Object[][] filters = { { "MSISDN", msisdn }, { "CAMPAIGN_ID", campaignId }, { "CARD_ID", cardId },
				{ "SUBSCRIPTION_STATUS", status } };
		for (int i = 0; i < filters.length; i++)
			if (filters[i][1] != null) {
				sql.append(" AND ").append(filters[i][0]).append(" = ?");
				params.add(filters[i][1]);
			}
		return query(sql.append(" ORDER BY SUBSCRIPTION_ID DESC").toString(), params.toArray(), subscription());
	}

	private static Integer campaign(Long campaignId) {
		// intValue keeps only the low 32 bits, so ids outside the int range change value.
		return campaignId == null ? null : Integer.valueOf(campaignId.intValue());
	}

	private static void checkCard(String cardId) throws ToskaException {
		// The card needs the prefix plus at least one more character, so a card equal to the bare
		// prefix is refused.
		if (cardId == null || !cardId.startsWith(MilIntegrationUtils.CARD_PREFIX) || cardId.length() <= MilIntegrationUtils.CARD_PREFIX.length())
			throw new ToskaException("Not a partner card number: " + cardId);
	}

	private static Timestamp time(Date date) {
		return new Timestamp(date.getTime());
	}

	/**
	 * Nullable numeric columns are tested with getObject first because getLong and getInt return 0
	 * for SQL NULL. Only the id of the unsubscription reason is filled in.
	 */
	private static Row subscription() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				MilSubscription s = new MilSubscription();
				s.setSubscriptionId(Long.valueOf(rs.getLong("SUBSCRIPTION_ID")));
				s.setMsisdn(rs.getString("MSISDN"));
				s.setCoID(rs.getObject("CO_ID") == null ? null : Long.valueOf(rs.getLong("CO_ID")));
				s.setCardId(rs.getString("CARD_ID"));
				s.setCampaignId(Integer.valueOf(rs.getInt("CAMPAIGN_ID")));
				s.setApplicationDate(rs.getTimestamp("APPLICATION_DATE"));
				s.setSubscriptionStartDate(rs.getTimestamp("SUBSCRIPTION_START_DATE"));
				s.setSubscriptionEndDate(rs.getTimestamp("SUBSCRIPTION_END_DATE"));
				s.setSubscriptionStatus(rs.getString("SUBSCRIPTION_STATUS"));
				s.setChannelCreated(rs.getString("CHANNEL_CREATED"));
				s.setUserCreated(rs.getString("USER_CREATED"));
				s.setChannelModified(rs.getString("CHANNEL_MODIFIED"));
				s.setUserModified(rs.getString("USER_MODIFIED"));
				s.setCustomerID(rs.getObject("CUSTOMER_ID") == null ? null : Long.valueOf(rs.getLong("CUSTOMER_ID")));
				s.setSegmentType(rs.getString("SEGMENT_TYPE"));
				s.setPaymentType(rs.getObject("PAYMENT_TYPE") == null ? null : Integer.valueOf(rs.getInt("PAYMENT_TYPE")));
				if (rs.getObject("UNSUBSCRIPTION_REASON") != null) {
					Reason reason = new Reason();
					reason.setId(rs.getInt("UNSUBSCRIPTION_REASON"));
					s.setUnsubscriptionReason(reason);
				}
				return s;
			}
		};
	}

	private static Row value() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				Object value = rs.getObject(1);
				// BigDecimal results become Long, dropping any fraction; other column types pass
				// through unchanged.
				return value instanceof BigDecimal ? Long.valueOf(((BigDecimal) value).longValue()) : value;
			}
		};
	}

	private static Row pair() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return new Object[] { rs.getObject(1), rs.getObject(2) };
			}
		};
	}

	private List query(String sql, Object[] params, Row row) throws ToskaException {
		// The connection is taken before try. All rows are read into the list before close, so
		// callers never hold an open result set.
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepare(conn, sql, params);
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(row.map(rs));
			return result;
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			// Runs on success and on failure; rs and ps may still be null if prepare failed.
			close(rs, ps, conn);
		}
	}

	private int update(String sql, Object[] params) throws ToskaException {
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		try {
			ps = prepare(conn, sql, params);
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw failure(sql, e);
		} finally {
			close(null, ps, conn);
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		// JDBC parameter indexes start at 1, so array slot i binds placeholder i + 1.
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	private ToskaException failure(String sql, SQLException e) {
		log.error("MilIntegrationBean: " + e.getMessage() + " [" + sql + "]");
		// Returns instead of throwing, so callers write "throw failure(...)" and the compiler sees
		// that the method ends there.
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	/**
	 * Close errors are only logged, so they don't replace the result or the original exception.
	 * closeConnection runs even when closing rs or ps fails.
	 */
	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("MilIntegrationBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}
}
