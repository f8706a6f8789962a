/*
 * Reads and maintains customers' contact preferences, and the channel-to-category matchings those
 * preferences must respect, in the QDB database over JDBC. Each public method builds a
 * parameterized SQL statement and hands it to query, first or update. For reads it also passes a
 * Row that turns each result row into a model object. Every helper call opens its own QDB
 * connection and closes the result set, statement and connection in a finally block.
 * setContactPreferences checks every preference before it deletes the customer's stored rows, so a
 * preference that fails a check throws before anything is removed. The only fields are static
 * constants, so calls share no mutable state.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.ContactCategory;
import com.sysabex.toska.model.ContactChannel;
import com.sysabex.toska.model.ContactPreference;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Contact preferences of customers: through which channel (SMS, call, e-mail, letter...), for
 * which category of contact, on which days (ContactPreference.WEEKDAY, WEEKEND, ALLWEEK) and hours
 * (24 Y/N letters, one an hour). A category is offered on a channel when the two are matched.
 * QDB tables CONTACT_CHANNEL, CONTACT_CATEGORY, CONTACT_MATCHING, CONTACT_CHANNEL_USAGE and
 * CONTACT_PREFERENCE.
 */
public class ContactPreferencesBean extends EJBBase {

	/**
	 * matches() needs the whole string to fit. For example, "NNNNNNNNYYYYYYYYYNNNNNNN" passes,
	 * while 23 letters or any lowercase letter fails.
	 */
	private static final Pattern DAY_TIME = Pattern.compile("[YN]{24}");

	/**
	 * The inner joins drop any preference whose channel or category row is missing. The aliased
	 * columns stop the joined names from clashing with P.*. Callers append further AND clauses and
	 * an ORDER BY after the final customer placeholder.
	 */
	private static final String SELECT_PREFERENCE = "SELECT P.*, CH.DESCRIPTION CHANNEL_DESC, CH.LANGUAGE_ID CHANNEL_LANGUAGE, "
			+ "CH.STATUS CHANNEL_STATUS, CA.DESCRIPTION CATEGORY_DESC, CA.LANGUAGE_ID CATEGORY_LANGUAGE FROM CONTACT_PREFERENCE P "
			+ "JOIN CONTACT_CHANNEL CH ON CH.CHANNEL_ID = P.CHANNEL_ID JOIN CONTACT_CATEGORY CA ON CA.CATEGORY_ID = P.CATEGORY_ID "
			+ "WHERE P.CUSTOMER_ID = ?";

	/** Maps the current row of a result set to an object. */
	private interface Row {
		/**
		 * Called once for each row after rs.next(); it must read only the current row and not move
		 * the cursor.
		 */
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("ContactPreferencesBean created");
	}

	/** Every contact channel, valid (status 0) or not. */
	public List readAvailableChannels(User user) throws ToskaException {
		// Returns channels of every status, ordered by id; the empty array means the statement has
		// no placeholders.
		return query("SELECT * FROM CONTACT_CHANNEL ORDER BY CHANNEL_ID", new Object[0], new Row() {
			public Object map(ResultSet rs) throws SQLException {
				ContactChannel channel = new ContactChannel(rs.getInt("CHANNEL_ID"), rs.getInt("LANGUAGE_ID"),
						rs.getString("DESCRIPTION"));
				channel.setStatus(rs.getInt("STATUS"));
				channel.setGenUser(rs.getString("GEN_USER"));
				channel.setGenDate(rs.getTimestamp("GEN_DATE"));
				channel.setModUser(rs.getString("MOD_USER"));
				channel.setModDate(rs.getTimestamp("MOD_DATE"));
				return channel;
			}
		});
	}

	/** The categories offered on a channel; every category when the channel is null. */
	public List readAvailableCategories(ContactChannel contactChannel, User user) throws ToskaException {
		// The constant 0 supplies the CHANNEL_ID column that the shared category() mapper reads,
		// so these categories carry channel id 0.
		if (contactChannel == null)
			return query("SELECT 0 CHANNEL_ID, C.* FROM CONTACT_CATEGORY C ORDER BY C.CATEGORY_ID", new Object[0], category());
		return query("SELECT M.CHANNEL_ID, C.* FROM CONTACT_MATCHING M JOIN CONTACT_CATEGORY C ON C.CATEGORY_ID = M.CATEGORY_ID "
				+ "WHERE M.CHANNEL_ID = ? ORDER BY C.CATEGORY_ID", new Object[] { Integer.valueOf(contactChannel.getChannelId()) },
				category());
	}

	/** Every matching: channel id -> list of the categories offered on it. */
	public HashMap readMatchings(User user) throws ToskaException {
		List categories = query("SELECT M.CHANNEL_ID, C.* FROM CONTACT_MATCHING M JOIN CONTACT_CATEGORY C "
				+ "ON C.CATEGORY_ID = M.CATEGORY_ID ORDER BY M.CHANNEL_ID, C.CATEGORY_ID", new Object[0], category());
		HashMap result = new HashMap();
		for (Iterator it = categories.iterator(); it.hasNext();) {
			ContactCategory category = (ContactCategory) it.next();
			// The query is ordered by channel and then category, so each list comes out in
			// category order. A channel with no matched category gets no key.
			List list = (List) result.get(Integer.valueOf(category.getChannelId()));
			if (list == null)
				result.put(Integer.valueOf(category.getChannelId()), list = new ArrayList());
			list.add(category);
		}
		return result;
	}

	/** Offers a category on a channel. */
	public void insertMatching(ContactChannel contactChannel, ContactCategory contactCategory, User user)
			throws ToskaException {
		// Existence is checked before the duplicate check, so an unknown id gives a different
		// error from an existing matching.
		if (first("SELECT 1 FROM CONTACT_CHANNEL WHERE CHANNEL_ID = ?", channelId(contactChannel)) == null
				|| first("SELECT 1 FROM CONTACT_CATEGORY WHERE CATEGORY_ID = ?",
						new Object[] { Integer.valueOf(contactCategory.getCategoryId()) }) == null)
			throw new ToskaException("insertMatching: unknown channel " + contactChannel.getChannelId() + " or category "
					+ contactCategory.getCategoryId());
		// The duplicate check and the insert run as separate statements on separate connections.
		if (matched(contactChannel.getChannelId(), contactCategory.getCategoryId()))
			throw new ToskaException("Category " + contactCategory.getCategoryId() + " is already offered on channel "
					+ contactChannel.getChannelId());
		update("INSERT INTO CONTACT_MATCHING (CHANNEL_ID, CATEGORY_ID, GEN_USER, GEN_DATE) VALUES (?, ?, ?, SYSDATE)",
				new Object[] { Integer.valueOf(contactChannel.getChannelId()), Integer.valueOf(contactCategory.getCategoryId()),
						uid(user) });
	}

	/** Stops offering a category on a channel. */
	public void deleteMatching(ContactChannel contactChannel, ContactCategory contactCategory, User user)
			throws ToskaException {
		// update returns the affected row count; 0 means no such matching existed, which is
		// reported as an error rather than ignored.
		if (update("DELETE FROM CONTACT_MATCHING WHERE CHANNEL_ID = ? AND CATEGORY_ID = ?", new Object[] {
				Integer.valueOf(contactChannel.getChannelId()), Integer.valueOf(contactCategory.getCategoryId()) }) == 0)
			throw new ToskaException("Category " + contactCategory.getCategoryId() + " is not offered on channel "
					+ contactChannel.getChannelId());
		log.info("deleteMatching: " + contactChannel.getChannelId() + "/" + contactCategory.getCategoryId() + " by " + uid(user));
	}

	/** The preferences of a customer; of one product when a product is given. */
	public List readContactPreferences(Customer customer, Product product, User user) throws ToskaException {
		// The product filter has to be appended before ORDER BY. NULLS FIRST lists the
		// customer-wide preferences, those without a product, ahead of product-specific ones.
		String sql = SELECT_PREFERENCE + (product == null ? "" : " AND P.PRODUCT_ID = ?")
				+ " ORDER BY P.PRODUCT_ID NULLS FIRST, P.CHANNEL_ID, P.CATEGORY_ID";
		// The order of values must follow the placeholders: customer id first, then product id.
		Object[] params = product == null ? new Object[] { Long.valueOf(customer.getId()) }
				: new Object[] { Long.valueOf(customer.getId()), Long.valueOf(product.getId()) };
		return query(sql, params, new Row() {
			public Object map(ResultSet rs) throws SQLException {
				ContactPreference preference = new ContactPreference();
				preference.setCustomerId(rs.getLong("CUSTOMER_ID"));
				long productId = rs.getLong("PRODUCT_ID");
				// getLong gives 0 for SQL NULL, so wasNull keeps a missing product or address as
				// null instead of id 0.
				preference.setProductId(rs.wasNull() ? null : Long.valueOf(productId));
				long addressId = rs.getLong("ADDRESS_ID");
				preference.setAddressId(rs.wasNull() ? null : Long.valueOf(addressId));
				ContactChannel channel = new ContactChannel(rs.getInt("CHANNEL_ID"), rs.getInt("CHANNEL_LANGUAGE"),
						rs.getString("CHANNEL_DESC"));
				channel.setStatus(rs.getInt("CHANNEL_STATUS"));
				preference.setChannel(channel);
				// The category is built with the preference row's CHANNEL_ID, so it records the
				// channel it was chosen for.
				ContactCategory category = new ContactCategory(rs.getInt("CHANNEL_ID"), rs.getInt("CATEGORY_LANGUAGE"),
						rs.getString("CATEGORY_DESC"));
				category.setCategoryId(rs.getInt("CATEGORY_ID"));
				preference.setCategory(category);
				preference.setWeekDay(rs.getInt("WEEK_DAY"));
				preference.setDayTime(rs.getString("DAY_TIME"));
				preference.setGenUser(rs.getString("GEN_USER"));
				preference.setGenDate(rs.getTimestamp("GEN_DATE"));
				preference.setModUser(rs.getString("MOD_USER"));
				preference.setModDate(rs.getTimestamp("MOD_DATE"));
				return preference;
			}
		});
	}

	/**
	 * Replaces every preference of the customer with the given ones. Each must use a category
	 * offered on its channel, a known week day value and 24 Y/N hour letters.
	 */
	public void setContactPreferences(Customer customer, ContactPreference[] contactPreferences, User user)
			throws ToskaException {
		// A null array counts as empty, which deletes every preference of the customer and inserts
		// none.
		ContactPreference[] preferences = contactPreferences == null ? new ContactPreference[0] : contactPreferences;
		for (int i = 0; i < preferences.length; i++) {
			ContactPreference p = preferences[i];
			if (p.getChannel() == null || p.getCategory() == null
					|| !matched(p.getChannel().getChannelId(), p.getCategory().getCategoryId()))
				throw new ToskaException("Preference " + (i + 1) + ": the category is not offered on the channel");
			// Accepts any int from WEEKDAY to ALLWEEK inclusive; error messages number preferences
			// from 1.
			if (p.getWeekDay() < ContactPreference.WEEKDAY || p.getWeekDay() > ContactPreference.ALLWEEK)
				throw new ToskaException("Preference " + (i + 1) + ": invalid week day " + p.getWeekDay());
			if (p.getDayTime() == null || !DAY_TIME.matcher(p.getDayTime()).matches())
				throw new ToskaException("Preference " + (i + 1) + ": the day time must be 24 Y/N letters");
		}
		Long customerId = Long.valueOf(customer.getId());
		// The deleted count is kept only for the log line below.
		int deleted = update("DELETE FROM CONTACT_PREFERENCE WHERE CUSTOMER_ID = ?", new Object[] { customerId });
		for (int i = 0; i < preferences.length; i++) {
			ContactPreference p = preferences[i];
			// An explicit id takes precedence over the id of an attached object; with neither, the
			// column is stored as null.
			Long productId = p.getProductId() != null ? p.getProductId()
					: p.getProduct() != null ? Long.valueOf(p.getProduct().getId()) : null;
			Long addressId = p.getAddressId() != null ? p.getAddressId()
					: p.getAddress() != null ? Long.valueOf(p.getAddress().getId()) : null;
			// A supplied creator and creation date are kept, so a replaced row keeps its origin.
			// MOD_USER is always the caller. A new Date is turned into a Timestamp by prepare.
			update("INSERT INTO CONTACT_PREFERENCE (CUSTOMER_ID, PRODUCT_ID, ADDRESS_ID, CHANNEL_ID, CATEGORY_ID, WEEK_DAY, "
					+ "DAY_TIME, GEN_USER, GEN_DATE, MOD_USER, MOD_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)",
					new Object[] { customerId, productId, addressId, Integer.valueOf(p.getChannel().getChannelId()),
							Integer.valueOf(p.getCategory().getCategoryId()), Integer.valueOf(p.getWeekDay()), p.getDayTime(),
							p.getGenUser() != null ? p.getGenUser() : uid(user),
							p.getGenDate() != null ? p.getGenDate() : new Date(), uid(user) });
		}
		log.info("setContactPreferences: customer " + customerId + ", " + deleted + " replaced by " + preferences.length);
	}

	/**
	 * The customer's addresses a channel can reach (phones, e-mail addresses or street addresses,
	 * as the channel's address type says), under their keys in the customer's address map.
	 */
	public HashMap readAvailableAddresses(Customer customer, ContactChannel contactChannel, User user)
			throws ToskaException {
		// first returns null both for an unknown channel and for a null ADDRESS_TYPE, and both
		// cases throw here.
		String type = (String) first("SELECT ADDRESS_TYPE FROM CONTACT_CHANNEL WHERE CHANNEL_ID = ?", channelId(contactChannel));
		if (type == null)
			throw new ToskaException("Unknown contact channel " + contactChannel.getChannelId());
		// Any type other than "PHONE" or "EMAIL" selects StreetAddress.
		Class kind = "PHONE".equals(type) ? Phone.class : "EMAIL".equals(type) ? Email.class : StreetAddress.class;
		HashMap result = new HashMap();
		if (customer.getAddressInfos() != null)
			for (Iterator it = customer.getAddressInfos().entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// isInstance also accepts subclasses. Matching entries keep their original map
				// keys.
				if (kind.isInstance(entry.getValue()))
					result.put(entry.getKey(), entry.getValue());
			}
		return result;
	}

	/**
	 * Whether the contact hours on a channel and address usage may be chosen
	 * (ContactPreference.FLEXIBLETIME) or are fixed (NONFLEXIBLETIME): the usage's own setting,
	 * else the channel's.
	 */
	public int readAvailableTime(ContactChannel contactChannel, AddressUsage addressUsage, User user)
			throws ToskaException {
		// The LEFT JOIN keeps the channel row when no usage row exists, and COALESCE prefers the
		// usage's value. A null addressUsage binds NULL, which never equals, so the channel's
		// value is used. No channel row, or a null value on both sides, yields null.
		Object flexible = first("SELECT COALESCE(U.FLEXIBLE_TIME, C.FLEXIBLE_TIME) FROM CONTACT_CHANNEL C "
				+ "LEFT JOIN CONTACT_CHANNEL_USAGE U ON U.CHANNEL_ID = C.CHANNEL_ID AND U.ADDRESS_USAGE = ? WHERE C.CHANNEL_ID = ?",
				new Object[] { addressUsage == null ? null : Integer.valueOf(addressUsage.getUsage()),
						Integer.valueOf(contactChannel.getChannelId()) });
		if (flexible == null)
			throw new ToskaException("Unknown contact channel " + contactChannel.getChannelId());
		// Any value other than FLEXIBLETIME, for example 2, is reported as NONFLEXIBLETIME.
		return ((Number) flexible).intValue() == ContactPreference.FLEXIBLETIME ? ContactPreference.FLEXIBLETIME
				: ContactPreference.NONFLEXIBLETIME;
	}

	private boolean matched(int channelId, int categoryId) throws ToskaException {
		return first("SELECT 1 FROM CONTACT_MATCHING WHERE CHANNEL_ID = ? AND CATEGORY_ID = ?",
				new Object[] { Integer.valueOf(channelId), Integer.valueOf(categoryId) }) != null;
	}

	private static Object[] channelId(ContactChannel channel) {
		return new Object[] { Integer.valueOf(channel.getChannelId()) };
	}

	private static Row category() {
		return new Row() {
			public Object map(ResultSet rs) throws SQLException {
				// Every query given this mapper must select CHANNEL_ID, LANGUAGE_ID, DESCRIPTION,
				// CATEGORY_ID and the four audit columns, or getInt/getString throws SQLException.
				ContactCategory category = new ContactCategory(rs.getInt("CHANNEL_ID"), rs.getInt("LANGUAGE_ID"),
						rs.getString("DESCRIPTION"));
				category.setCategoryId(rs.getInt("CATEGORY_ID"));
				category.setGenUser(rs.getString("GEN_USER"));
				category.setGenDate(rs.getTimestamp("GEN_DATE"));
				category.setModUser(rs.getString("MOD_USER"));
				category.setModDate(rs.getTimestamp("MOD_DATE"));
				return category;
			}
		};
	}

	// ---------------------------------------------------------------- JDBC helpers

	private List query(String sql, Object[] params, Row row) throws ToskaException {
		// Each call takes its own connection, so consecutive helper calls do not share one
		// statement context.
		Connection conn = getQDBConnection(false);
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepare(conn, sql, params);
			rs = ps.executeQuery();
			List result = new ArrayList();
			// Every row is mapped into memory before the result set is closed, so callers never
			// see a live cursor.
			while (rs.next())
				result.add(row.map(rs));
			return result;
		} catch (SQLException e) {
			// Wraps the error in a ToskaException that names the message; the finally block still
			// closes everything.
			throw failure(sql, e);
		} finally {
			close(rs, ps, conn);
		}
	}

	/** The first column of the first row, null when there is none. */
	private Object first(String sql, Object[] params) throws ToskaException {
		List rows = query(sql, params, new Row() {
			public Object map(ResultSet rs) throws SQLException {
				return rs.getObject(1);
			}
		});
		// Only the first row's first column is kept, so this serves existence checks and
		// single-value lookups.
		return rows.isEmpty() ? null : rows.get(0);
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
		// JDBC parameter indexes are 1-based, so params[0] binds to the first ? placeholder.
		for (int i = 0; i < params.length; i++) {
			Object value = params[i];
			// A plain java.util.Date becomes a Timestamp so its time of day is kept; java.sql.Date
			// and Timestamp values are passed through unchanged.
			if (value instanceof Date && !(value instanceof java.sql.Date) && !(value instanceof Timestamp))
				value = new Timestamp(((Date) value).getTime());
			ps.setObject(i + 1, value);
		}
		return ps;
	}

	private ToskaException failure(String sql, SQLException e) {
		log.error("ContactPreferencesBean: " + e.getMessage() + " [" + sql + "]");
		return new ToskaException("Database error: " + e.getMessage(), e);
	}

	/**
	 * A failure while closing the result set or statement is logged, not thrown, and the
	 * connection is still closed afterwards.
	 */
	private void close(ResultSet rs, PreparedStatement ps, Connection conn) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			log.error("ContactPreferencesBean: close failed: " + e.getMessage());
		}
		closeConnection(conn);
	}

	private static String uid(User user) {
		// A null user gives a null uid, which is then stored in the GEN_USER or MOD_USER column.
		return user == null ? null : user.getUid();
	}
}
