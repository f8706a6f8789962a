package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Comet campaigns at run time (QDB): bring your buddy (SC_BUDDY), campaign members (SC_TRYHEADER),
 * campaign and offer parameters (COMP_PARAM), channels (SC_TAP), tariff tax rates (SC_TRF), campaign
 * status (COMP_CAMPAIGN), give-up fee payments (SC_GIVEUP_PAYMENT), customers' contract parameters
 * (SC_CONTPARAM) and take over claims (SC_TAKEOVER).
 */
public class CometCampaignOperationsBean extends EJBBase {

	/** The global parameter (no campaign, no offer) holding the fee of giving up pay as you talk. */
	static final String GIVEUP_FEE = "GIVEUP_FEE";

	/** manageCampaigns: the parameter holding a campaign's new end date (java.util.Date). */
	static final String END_DATE = "END_DATE";

	private static final Map ACTION_STATUS = Map.of("ACTIVATE", "A", "SUSPEND", "P", "STOP", "S");

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	private interface Work<T> {
		T run(Connection c) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CometCampaignOperationsBean created");
	}

	/** The buddies the line brought, oldest first. */
	public Vector getBringYourBuddyList(String msisdn) throws ToskaException {
		return new Vector(inQdb("getBringYourBuddyList", c -> query(c, "SELECT BUDDY_MSISDN FROM SC_BUDDY WHERE MSISDN = ? "
				+ "ORDER BY DDATE, BUDDY_MSISDN", rs -> rs.getString(1), msisdn)));
	}

	/** @return 0 the buddy is free, 1 another line brought it, 2 this line already brought it */
	public int bringYourBuddyQuery(String msisdn, String buddyMsisdn) throws ToskaException {
		return inQdb("bringYourBuddyQuery", c -> buddyState(c, msisdn, buddyMsisdn));
	}

	/** Adds the buddy when it is free; else answers bringYourBuddyQuery's code. */
	public int bringYourBuddyInsert(String msisdn, String buddyMsisdn) throws ToskaException {
		return inQdb("bringYourBuddyInsert", c -> {
			int state = buddyState(c, msisdn, buddyMsisdn);
			if (state == 0)
				execute(c, "INSERT INTO SC_BUDDY (MSISDN, BUDDY_MSISDN, DDATE) VALUES (?, ?, SYSDATE)", msisdn, buddyMsisdn);
			return Integer.valueOf(state);
		});
	}

	private static Integer buddyState(Connection c, String msisdn, String buddyMsisdn) throws SQLException {
		List owners = query(c, "SELECT MSISDN FROM SC_BUDDY WHERE BUDDY_MSISDN = ?", rs -> rs.getString(1), buddyMsisdn);
		return Integer.valueOf(owners.isEmpty() ? 0 : owners.contains(msisdn) ? 2 : 1);
	}

	/**
	 * Ends the line's active membership of the mapping (of the account, when given) on the channel.
	 * @return 0 done, 1 no active member, 2 the channel is not an SC_TAP channel
	 */
	public int inactivateCometMember(long mappingId, String msisdn, Integer accountId, String channel) throws ToskaException {
		return inQdb("inactivateCometMember", c -> {
			if (value(c, "SELECT TCHANNEL FROM SC_TAP WHERE TCHANNEL = ?", channel) == null)
				return Integer.valueOf(2);
			List params = new ArrayList(Arrays.asList(channel, Long.valueOf(mappingId), msisdn));
			if (accountId != null)
				params.add(accountId);
			int rows = execute(c, "UPDATE SC_TRYHEADER SET CSTATUS = 'I', DEND = SYSDATE, TCHANNEL = ? WHERE NPROMPTMAPPING = ? "
					+ "AND MSISDN = ? AND CSTATUS = 'A'" + (accountId == null ? "" : " AND NACCOUNT = ?"), params.toArray());
			return Integer.valueOf(rows == 0 ? 1 : 0);
		});
	}

	/**
	 * The parameters of the campaign (null: any), offer (null: any) and parameter name (null: all)
	 * by name; a parameter set for the channel wins over the one of every channel.
	 */
	public HashMap getCometParameter(String campaignId, Integer offerId, String channel, String parameter)
			throws ToskaException {
		StringBuilder sql = new StringBuilder("SELECT TPARAMKEY, TPARAMVALUE FROM COMP_PARAM WHERE (TCHANNEL IS NULL");
		List params = new ArrayList();
		if (channel != null) {
			sql.append(" OR TCHANNEL = ?");
			params.add(channel);
		}
		sql.append(")");
		try {
			filter(sql, params, "NCAMPAIGN", campaignId == null ? null : Integer.valueOf(campaignId.trim()));
		} catch (NumberFormatException e) {
			throw new ToskaException("Invalid campaign id " + campaignId);
		}
		filter(sql, params, "NOFR", offerId);
		filter(sql, params, "TPARAMKEY", parameter);
		sql.append(" ORDER BY CASE WHEN TCHANNEL IS NULL THEN 0 ELSE 1 END, NOFFERPARAM");
		HashMap result = new HashMap();
		for (Object row : inQdb("getCometParameter", c -> query(c, sql.toString(),
				rs -> new String[] { rs.getString(1), rs.getString(2) }, params.toArray())))
			result.put(((String[]) row)[0], ((String[]) row)[1]);
		return result;
	}

	public String getMappedChannelName(String channelCode) throws ToskaException {
		return (String) inQdb("getMappedChannelName", c -> value(c, "SELECT TINCENTIVE FROM SC_TAP WHERE TCHANNEL = ?",
				channelCode));
	}

	/** The tax rate of the tariff for the charge type, null when none is set. */
	public Double getTaxRate(String tariffCode, int chargeType) throws ToskaException {
		Number rate = (Number) inQdb("getTaxRate", c -> value(c, "SELECT NTAXRATE FROM SC_TRF WHERE TTARIFF = ? "
				+ "AND NCHARGETYPE = ?", tariffCode, Integer.valueOf(chargeType)));
		return rate == null ? null : Double.valueOf(rate.doubleValue());
	}

	/**
	 * Activates (ACTIVATE), suspends (SUSPEND) or stops (STOP) a campaign, moving its end to the
	 * END_DATE parameter when one is given.
	 * @return 0 done, 1 the campaign has expired, 2 the database failed, 3 no such campaign
	 */
	public int manageCampaigns(String action, String user, String campaignId, Map parameters) throws ToskaException {
		String status = action == null ? null : (String) ACTION_STATUS.get(action.trim().toUpperCase());
		if (status == null)
			throw new ToskaException("Unknown campaign action " + action);
		Integer id;
		try {
			id = Integer.valueOf(campaignId.trim());
		} catch (RuntimeException e) {
			return 3;
		}
		Date newEnd = parameters == null ? null : (Date) parameters.get(END_DATE);
		try {
			return inQdb("manageCampaigns", c -> {
				List rows = query(c, "SELECT DEND FROM COMP_CAMPAIGN WHERE NCAMPAIGNCODE = ?",
						rs -> new Object[] { rs.getTimestamp(1) }, id);
				if (rows.isEmpty())
					return Integer.valueOf(3);
				Date end = newEnd != null ? newEnd : (Date) ((Object[]) rows.get(0))[0];
				if (end != null && end.before(new Date()))
					return Integer.valueOf(1);
				execute(c, "UPDATE COMP_CAMPAIGN SET CSTATUS = ?, DEND = ?, TUSER = ?, DDATE = SYSDATE WHERE NCAMPAIGNCODE = ?",
						status, end == null ? null : new Timestamp(end.getTime()), user, id);
				log.info("manageCampaigns: campaign " + id + " " + action + " by " + user);
				return Integer.valueOf(0);
			});
		} catch (ToskaException e) {
			return 2;
		}
	}

	/**
	 * The line's newest unspent give-up fee payment must cover the GIVEUP_FEE parameter.
	 * @return null when it does, else the cause
	 */
	public String checkGiveupFeePayment(String msisdn) throws ToskaException {
		return inQdb("checkGiveupFeePayment", c -> {
			Object fee = value(c, "SELECT TPARAMVALUE FROM COMP_PARAM WHERE TPARAMKEY = ? AND NCAMPAIGN IS NULL "
					+ "AND NOFR IS NULL", GIVEUP_FEE);
			if (fee == null)
				return "The give-up fee is not defined";
			Number paid = (Number) value(c, "SELECT AMOUNT FROM SC_GIVEUP_PAYMENT WHERE MSISDN = ? AND CUSED = 0 "
					+ "ORDER BY DPAYMENT DESC, NPAYMENT DESC", msisdn);
			if (paid == null)
				return "No give-up fee payment for " + msisdn;
			double required = Double.parseDouble(fee.toString());
			return paid.doubleValue() < required ? "The payment of " + paid + " is less than the give-up fee " + fee : null;
		});
	}

	/**
	 * The contract parameters of the customer's campaign by name, with TAX_RATE and SNCODE: the tax
	 * of the customer's tariff for the tax type (absent when the tariff has none).
	 */
	public HashMap getContparamTaxSncode(String customerCode, int taxType) throws ToskaException {
		return inQdb("getContparamTaxSncode", c -> {
			HashMap result = new HashMap();
			String tariff = null;
			for (Object o : query(c, "SELECT TPARAMKEY, TPARAMVALUE, TTARIFF FROM SC_CONTPARAM WHERE TCUSTOMERCODE = ? "
					+ "ORDER BY TPARAMKEY", rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3) },
					customerCode)) {
				String[] row = (String[]) o;
				result.put(row[0], row[1]);
				tariff = tariff != null ? tariff : row[2];
			}
			List tax = query(c, "SELECT NTAXRATE, NSNCODE FROM SC_TRF WHERE TTARIFF = ? AND NCHARGETYPE = ?",
					rs -> new Object[] { Double.valueOf(rs.getDouble(1)), Integer.valueOf(rs.getInt(2)) }, tariff,
					Integer.valueOf(taxType));
			if (!tax.isEmpty()) {
				result.put("TAX_RATE", ((Object[]) tax.get(0))[0]);
				result.put("SNCODE", ((Object[]) tax.get(0))[1]);
			}
			return result;
		});
	}

	/** @return 1 when the customer has a take over claim (of the campaign type and campaign, when given), else 0 */
	public int readTakeOver(String customerCode, Integer cmpType, Integer campaignid) throws ToskaException {
		StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM SC_TAKEOVER WHERE TCUSTOMERCODE = ?");
		List params = new ArrayList();
		params.add(customerCode);
		filter(sql, params, "NCMPTYPE", cmpType);
		filter(sql, params, "NCAMPAIGN", campaignid);
		Number count = (Number) inQdb("readTakeOver", c -> value(c, sql.toString(), params.toArray()));
		return count.intValue() > 0 ? 1 : 0;
	}

	private static void filter(StringBuilder sql, List params, String column, Object value) {
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private <T> T inQdb(String op, Work<T> work) throws ToskaException {
		Connection c = getQDBConnection(false);
		try {
			return work.run(c);
		} catch (SQLException e) {
			log.error(op + " failed: " + e.getMessage());
			throw new ToskaException(op + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(c);
		}
	}

	private static List query(Connection c, String sql, RowMapper mapper, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
			List rows = new ArrayList();
			while (rs.next())
				rows.add(mapper.map(rs));
			return rows;
		}
	}

	private static Object value(Connection c, String sql, Object... params) throws SQLException {
		List rows = query(c, sql, rs -> rs.getObject(1), params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static int execute(Connection c, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(c, sql, params)) {
			return ps.executeUpdate();
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}
}
