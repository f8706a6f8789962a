package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CallBonusHistoryItem;
import com.sysabex.toska.model.CallBonusScheduleItem;
import com.sysabex.toska.model.CallBonusSubscriber;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Call bonus: subscribers (process id = their PRD) registered in QDB table CALL_BONUS_SUBSCRIBER,
 * grouped in families under an owner PRD, earn bonuses on their charge days (CALL_BONUS_SCHEDULE)
 * summed up per period in CALL_BONUS_HISTORY. CB_STATUS: 1 active, 0 passive, 2 cancelled.
 */
public class CallBonusOperationsBean extends EJBBase {

	public static final int CB_PASSIVE = 0;
	public static final int CB_ACTIVE = 1;
	public static final int CB_CANCELLED = 2;
	/** readSubscriberInfo types: the subscriber itself, or the owner of its family. */
	public static final int INFO_SUBSCRIBER = 1;
	public static final int INFO_OWNER = 2;
	/** errorCode of a CallBonusSubscriber that could not be read. */
	public static final int ERROR_NOT_FOUND = 1;

	private static final String DATE_FORMAT = "dd.MM.yyyy";
	private static final String SELECT_SUBSCRIBER = "SELECT * FROM CALL_BONUS_SUBSCRIBER WHERE ";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CallBonusOperationsBean created");
	}

	public Vector readSchedule(String msisdn) throws ToskaException {
		return new Vector(query("SELECT * FROM CALL_BONUS_SCHEDULE WHERE MSISDN = ? ORDER BY CHARGE_DATE",
				new Object[] { msisdn }, rs -> {
					CallBonusScheduleItem item = new CallBonusScheduleItem();
					item.setChargeDate(rs.getDate("CHARGE_DATE"));
					item.setBonusType(rs.getString("BONUS_TYPE"));
					item.setBonusName(rs.getString("BONUS_NAME"));
					item.setBonus(rs.getInt("BONUS"));
					item.setStatus(rs.getString("STATUS"));
					item.setStatusCode(rs.getInt("STATUS_CODE"));
					item.setAdjustmentDate(rs.getDate("ADJUSTMENT_DATE"));
					return item;
				}));
	}

	public Vector readHistory(String msisdn) throws ToskaException {
		return new Vector(query("SELECT * FROM CALL_BONUS_HISTORY WHERE MSISDN = ? ORDER BY BEGIN_DATE DESC",
				new Object[] { msisdn }, rs -> {
					CallBonusHistoryItem item = new CallBonusHistoryItem();
					item.setBeginDate(rs.getDate("BEGIN_DATE"));
					item.setEndDate(rs.getDate("END_DATE"));
					item.setCountersLoaded(rs.getInt("COUNTERS_LOADED"));
					item.setTotalBonus(rs.getInt("TOTAL_BONUS"));
					return item;
				}));
	}

	/** The gender codes offered to the subscriber: those of every customer type and of its own. */
	public Hashtable getGenderCodes(String msisdn) throws ToskaException {
		return codes("GENDER", msisdn);
	}

	/** The interest codes offered to the subscriber: those of every customer type and of its own. */
	public Hashtable getInterestCodes(String msisdn) throws ToskaException {
		return codes("INTEREST", msisdn);
	}

	/** @return the date the subscriber activated the bonus through the IVR (dd.MM.yyyy), or null. */
	public String getIVRActivationDate(String process_id) throws ToskaException {
		List dates = query("SELECT IVR_ACTIVATION_DATE FROM CALL_BONUS_SUBSCRIBER WHERE PRD = ?",
				new Object[] { prd(process_id) }, rs -> rs.getDate(1));
		return dates.isEmpty() || dates.get(0) == null ? null : format((Date) dates.get(0));
	}

	/**
	 * The subscriber (INFO_SUBSCRIBER) or the owner of its family (INFO_OWNER); one that cannot
	 * be found comes back with errorCode ERROR_NOT_FOUND.
	 */
	public CallBonusSubscriber readSubscriberInfo(String process_id, int type) throws ToskaException {
		Long prd = parse(process_id);
		CallBonusSubscriber subscriber = prd == null ? null : subscriber("PRD = ?", prd);
		if (subscriber != null && type == INFO_OWNER)
			subscriber = owner(subscriber);
		return subscriber != null ? subscriber : notFound("No call bonus subscriber for process " + process_id);
	}

	/** The owner of the number's family (the subscriber itself when it heads its family). */
	public CallBonusSubscriber getOwnerInfo(String msisdn) throws ToskaException {
		CallBonusSubscriber subscriber = subscriber("MSISDN = ?", msisdn);
		subscriber = subscriber == null ? null : owner(subscriber);
		return subscriber != null ? subscriber : notFound("No call bonus owner for " + msisdn);
	}

	/** Passivates an active call bonus. */
	public void deactivateCallBonus(String process_id, User user) throws ToskaException {
		changeStatus(process_id, "CB_STATUS = " + CB_ACTIVE, "CB_STATUS = ?, CB_END_DATE = ?", new Object[] { Integer.valueOf(CB_PASSIVE),
				today() }, user);
	}

	/** Activates a passive call bonus from today on. */
	public void activateCallBonus(String process_id, User user) throws ToskaException {
		changeStatus(process_id, "CB_STATUS = " + CB_PASSIVE, "CB_STATUS = ?, CB_BEGIN_DATE = ?, CB_END_DATE = NULL", new Object[] {
				Integer.valueOf(CB_ACTIVE), today() }, user);
	}

	/** Cancels an active or passive call bonus for good, keeping the cancellation key. */
	public void cancelCallBonus(String process_id, String key, User user) throws ToskaException {
		changeStatus(process_id, "CB_STATUS <> " + CB_CANCELLED, "CB_STATUS = ?, CB_END_DATE = ?, CANCEL_KEY = ?",
				new Object[] { Integer.valueOf(CB_CANCELLED), today(), key }, user);
	}

	/**
	 * Registers the number with an active call bonus from today; the subscriber's PRD is kept when
	 * given, else taken from CALL_BONUS_PRD_SEQ, and it heads its own family unless an owner is given.
	 * @return the PRD (process id) of the subscriber.
	 */
	public int insertCallBonus(String msisdn, CallBonusSubscriber subscriber, User user) throws ToskaException {
		long prd = subscriber.getPrd() > 0 ? subscriber.getPrd()
				: ((Long) query("SELECT NEXT VALUE FOR CALL_BONUS_PRD_SEQ", new Object[0], rs -> Long.valueOf(rs.getLong(1)))
						.get(0)).longValue();
		update("INSERT INTO CALL_BONUS_SUBSCRIBER (FIRST_NAME, LAST_NAME, CUST_TYPE, GENDER, BIRTHDAY, CONTACT_PHONE, "
				+ "EMAIL, INTEREST, OWNER_PRD, CHARGE_DAY, DIRECT_MARKETING, UPDATE_USER, UPDATE_DATE, PRD, MSISDN, "
				+ "PRD_STATUS, CB_STATUS, CB_BEGIN_DATE, FIRST_TENURE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
				+ "?, ?, ?, ?, ?, ?)", profile(subscriber, user, prd, new Object[] { Long.valueOf(prd), msisdn,
				Integer.valueOf(subscriber.getPrdStatus()), Integer.valueOf(CB_ACTIVE), today(), today() }));
		log.info("insertCallBonus: " + msisdn + " registered as " + prd);
		return (int) prd;
	}

	/** Replaces the registered profile of the number. */
	public void updateCallBonus(String msisdn, CallBonusSubscriber subscriber, User user) throws ToskaException {
		if (update("UPDATE CALL_BONUS_SUBSCRIBER SET FIRST_NAME = ?, LAST_NAME = ?, CUST_TYPE = ?, GENDER = ?, "
				+ "BIRTHDAY = ?, CONTACT_PHONE = ?, EMAIL = ?, INTEREST = ?, OWNER_PRD = ?, CHARGE_DAY = ?, "
				+ "DIRECT_MARKETING = ?, UPDATE_USER = ?, UPDATE_DATE = ? WHERE MSISDN = ?",
				profile(subscriber, user, 0, new Object[] { msisdn })) == 0)
			throw new ToskaException("updateCallBonus: " + msisdn + " has no call bonus");
	}

	private Object[] profile(CallBonusSubscriber s, User user, long prd, Object[] rest) {
		long owner = s.getOwnerPrd() > 0 ? s.getOwnerPrd() : prd;
		Object[] values = { s.getFirstName(), s.getLastName(), s.getCustType(), Integer.valueOf(s.getGender()),
				s.getBirthday(), s.getContactPhone(), s.getEmail(), Integer.valueOf(s.getInterest()),
				owner > 0 ? Long.valueOf(owner) : null, Integer.valueOf(s.getChargeDay()),
				Integer.valueOf(s.getDirectMarketing()), user == null ? null : user.getUid(),
				new Timestamp(System.currentTimeMillis()) };
		Object[] all = new Object[values.length + rest.length];
		System.arraycopy(values, 0, all, 0, values.length);
		System.arraycopy(rest, 0, all, values.length, rest.length);
		return all;
	}

	/** Updates the subscriber of the process when its status meets the condition, else fails. */
	private void changeStatus(String process_id, String condition, String set, Object[] values, User user)
			throws ToskaException {
		Object[] params = new Object[values.length + 3];
		System.arraycopy(values, 0, params, 0, values.length);
		params[values.length] = user == null ? null : user.getUid();
		params[values.length + 1] = new Timestamp(System.currentTimeMillis());
		params[values.length + 2] = prd(process_id);
		if (update("UPDATE CALL_BONUS_SUBSCRIBER SET " + set + ", UPDATE_USER = ?, UPDATE_DATE = ? WHERE PRD = ? AND "
				+ condition, params) == 0)
			throw new ToskaException("Process " + process_id + " has no call bonus with " + condition);
	}

	private Hashtable codes(String type, String msisdn) throws ToskaException {
		Hashtable codes = new Hashtable();
		for (Object row : query("SELECT CODE, DESCRIPTION FROM CALL_BONUS_CODE WHERE CODE_TYPE = ? AND (CUST_TYPE IS NULL "
				+ "OR CUST_TYPE = (SELECT CUST_TYPE FROM CALL_BONUS_SUBSCRIBER WHERE MSISDN = ?))", new Object[] { type,
				msisdn }, rs -> new String[] { rs.getString(1), rs.getString(2) }))
			codes.put(((String[]) row)[0], ((String[]) row)[1]);
		return codes;
	}

	private CallBonusSubscriber owner(CallBonusSubscriber s) throws ToskaException {
		return s.getOwnerPrd() == 0 || s.getOwnerPrd() == s.getPrd() ? s : subscriber("PRD = ?", Long.valueOf(s.getOwnerPrd()));
	}

	private CallBonusSubscriber subscriber(String where, Object value) throws ToskaException {
		List rows = query(SELECT_SUBSCRIBER + where, new Object[] { value }, rs -> {
			CallBonusSubscriber s = new CallBonusSubscriber();
			s.setPrd(rs.getLong("PRD"));
			s.setFirstName(rs.getString("FIRST_NAME"));
			s.setLastName(rs.getString("LAST_NAME"));
			s.setCustType(rs.getString("CUST_TYPE"));
			s.setGender(rs.getInt("GENDER"));
			s.setBirthday(rs.getString("BIRTHDAY"));
			s.setContactPhone(rs.getString("CONTACT_PHONE"));
			s.setEmail(rs.getString("EMAIL"));
			s.setOwnerPrd(rs.getLong("OWNER_PRD"));
			s.setInterest(rs.getInt("INTEREST"));
			s.setPrdStatus(rs.getInt("PRD_STATUS"));
			s.set_cb_BeginDate(format(rs.getDate("CB_BEGIN_DATE")));
			s.set_cb_EndDate(format(rs.getDate("CB_END_DATE")));
			s.set_cb_Status(rs.getInt("CB_STATUS"));
			Date tenure = rs.getDate("FIRST_TENURE_DATE");
			s.setFirstTenureDate(format(tenure));
			s.setSubscriptionDuration(tenure == null ? 0 : months(tenure));
			s.setTenureBonus(rs.getLong("TENURE_BONUS"));
			s.setChargeDay(rs.getInt("CHARGE_DAY"));
			s.setIVRActivationDate(format(rs.getDate("IVR_ACTIVATION_DATE")));
			s.setDirectMarketing(rs.getInt("DIRECT_MARKETING"));
			return s;
		});
		return rows.isEmpty() ? null : (CallBonusSubscriber) rows.get(0);
	}

	private CallBonusSubscriber notFound(String message) {
		log.warn(message);
		CallBonusSubscriber s = new CallBonusSubscriber();
		s.setErrorCode(ERROR_NOT_FOUND);
		s.setErrorDesc(message);
		return s;
	}

	/** Whole months from the date until today. */
	private static int months(Date from) {
		Calendar start = Calendar.getInstance();
		start.setTime(from);
		Calendar now = Calendar.getInstance();
		int months = (now.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH)
				- start.get(Calendar.MONTH);
		return now.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH) ? months - 1 : months;
	}

	private static Long prd(String process_id) throws ToskaException {
		Long prd = parse(process_id);
		if (prd == null)
			throw new ToskaException("Invalid call bonus process id: " + process_id);
		return prd;
	}

	private static Long parse(String process_id) {
		try {
			return Long.valueOf(process_id.trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static String format(Date date) {
		return date == null ? null : new SimpleDateFormat(DATE_FORMAT).format(date);
	}

	private static java.sql.Date today() {
		return new java.sql.Date(System.currentTimeMillis());
	}

	private List query(String sql, Object[] params, RowMapper mapper) throws ToskaException {
		return (List) run(sql, params, mapper);
	}

	private int update(String sql, Object[] params) throws ToskaException {
		return ((Integer) run(sql, params, null)).intValue();
	}

	/** Runs one QDB statement: a query mapped row by row, or an update count without a mapper. */
	private Object run(String sql, Object[] params, RowMapper mapper) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(mapper.map(rs));
			return result;
		} catch (SQLException e) {
			log.error("Call bonus statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Call bonus data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Call bonus statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
