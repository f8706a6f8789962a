/*
 * Reads and maintains campaigns, the options they offer, the subscriptions they target and the
 * channels they run on, all in QDB. Each public method builds a fixed SQL statement, sometimes
 * adding equality conditions through filter, and passes it to run. run opens a QDB connection for
 * that one statement, binds the parameters by position, and either maps each row through a
 * RowMapper lambda or returns the update count. Inserts and updates take their values from
 * campaignValues and optionValues, so the order of those arrays must follow the column lists.
 * Deletes and updates pass their row count to changed, so a statement that touches no row raises a
 * ToskaException.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Campaign;
import com.sysabex.toska.model.CampaignOption;
import com.sysabex.toska.model.Channel;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.TargetSubscription;
import com.sysabex.toska.model.VASService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Campaigns (QDB table CAMPAIGN), the options they offer on VAS services (CAMPAIGN_OPTION), the
 * subscriptions they target (CAMPAIGN_TARGET: channel, customer type and product type) and the
 * sales channels they run on (CAMPAIGN_CHANNEL). Model statuses are stored by their statusCode.
 */
public class CampaignOperationsBean extends EJBBase {

	/**
	 * The UPDATE in updateCampaignOption uses this as its SET list. insertCampaignOption strips "
	 * = ?" to get its column list. In both cases the 16 columns must follow the order of
	 * optionValues. That array ends with the ID, which binds to WHERE ID = ? on update and to the
	 * trailing ID column on insert, giving 17 placeholders.
	 */
	private static final String OPTION_COLUMNS = "CAMPAIGN_ID = ?, DISCOUNTED_DURATION = ?, DAYS_BEFORE_TERM_MSG = ?, "
			+ "TERMINATION_ACTION = ?, DISCOUNT_PERCENTAGE = ?, SERVICE_ID = ?, TERMINATION_MSG_TEXT = ?, "
			+ "USER_ALLOWED_TO_TERMINATE = ?, SEND_TERMINATION_MSG = ?, BUNDLED = ?, VALIDITY_DURATION = ?, "
			+ "PRIMARY_OPTION = ?, STATUS_CODE = ?, OPTION_COUNTER = ?, OPTION_INTERVAL = ?, UNIT = ?";

	/**
	 * run calls this once for each row of a query, and a null mapper makes run execute an update
	 * instead.
	 */
	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CampaignOperationsBean created");
	}

	/** The campaigns, all or the given one (id > 0), of the given status if any. */
	public Vector readCampaigns(Campaign in_Campaign, Status in_Status) throws ToskaException {
		List params = new ArrayList();
		// "1 = 1" lets filter prefix every condition with " AND ", so a call with no campaign id
		// and no status returns every campaign.
		StringBuffer sql = new StringBuffer("SELECT * FROM CAMPAIGN WHERE 1 = 1");
		// An id of 0 or below counts as unset. A Campaign with id 0 therefore reads all campaigns
		// rather than one with id 0.
		filter(sql, params, "ID", in_Campaign == null || in_Campaign.getId() <= 0 ? null : Integer.valueOf(in_Campaign.getId()));
		filter(sql, params, "STATUS_CODE", status(in_Status));
		return new Vector(query(sql.append(" ORDER BY ID").toString(), params.toArray(), rs -> {
			// The campaign is rebuilt with its id and then filled column by column; its status
			// carries only the stored code.
			Campaign c = campaign(rs.getInt("ID"));
			c.setDescription(rs.getString("DESCRIPTION"));
			c.setStartDate(rs.getTimestamp("START_DATE"));
			c.setEndDate(rs.getTimestamp("END_DATE"));
			c.setStatus(status(rs));
			return c;
		}));
	}

	/** The options of the campaign (of all when its id is not set), the given option only when its ID is set. */
	public Vector readCampaignOptions(Campaign in_Campaign, CampaignOption in_CampaignOption, Status in_Status)
			throws ToskaException {
		List params = new ArrayList();
		StringBuffer sql = new StringBuffer("SELECT * FROM CAMPAIGN_OPTION WHERE 1 = 1");
		// The campaign filter and the option ID filter are independent. Setting only the option ID
		// finds that option whatever its campaign.
		filter(sql, params, "CAMPAIGN_ID", in_Campaign == null || in_Campaign.getId() <= 0 ? null
				: Integer.valueOf(in_Campaign.getId()));
		filter(sql, params, "ID", in_CampaignOption == null || in_CampaignOption.getID() <= 0 ? null
				: Integer.valueOf(in_CampaignOption.getID()));
		filter(sql, params, "STATUS_CODE", status(in_Status));
		return new Vector(query(sql.append(" ORDER BY ID").toString(), params.toArray(), rs -> {
			CampaignOption o = new CampaignOption();
			o.setID(rs.getInt("ID"));
			o.setCampaign(campaign(rs.getInt("CAMPAIGN_ID")));
			o.setDiscountedDuration(rs.getInt("DISCOUNTED_DURATION"));
			o.setDaysBeforeTerminationMessage(rs.getInt("DAYS_BEFORE_TERM_MSG"));
			// code() keeps SQL NULL as a null Code, so an option without a termination action or
			// unit does not read back as value 0.
			o.setTerminationAction(code(rs, "TERMINATION_ACTION"));
			o.setDiscountPercentage(rs.getFloat("DISCOUNT_PERCENTAGE"));
			VASService service = new VASService();
			service.setServiceID(rs.getInt("SERVICE_ID"));
			o.setVASService(service);
			o.setTerminationMessageText(rs.getString("TERMINATION_MSG_TEXT"));
			// The flags are stored as integers. Only 1 reads as true, and any other stored value
			// reads as false.
			o.setUserAllowedToTerminate(rs.getInt("USER_ALLOWED_TO_TERMINATE") == 1);
			o.setSendTerminationMessage(rs.getInt("SEND_TERMINATION_MSG") == 1);
			o.setBundled(rs.getInt("BUNDLED") == 1);
			o.setValidityDuration(rs.getInt("VALIDITY_DURATION"));
			o.setPrimary(rs.getInt("PRIMARY_OPTION") == 1);
			o.setStatus(status(rs));
			o.setCounter(rs.getInt("OPTION_COUNTER"));
			o.setInterval(rs.getInt("OPTION_INTERVAL"));
			o.setUnit(code(rs, "UNIT"));
			return o;
		}));
	}

	public Vector readCampaignTargets(Campaign in_Campaign) throws ToskaException {
		// id() throws on a null campaign, so targets are always read for one campaign and never
		// for all of them.
		return new Vector(query("SELECT * FROM CAMPAIGN_TARGET WHERE CAMPAIGN_ID = ? ORDER BY CHANNEL_CODE, "
				+ "CUSTOMER_TYPE, PRODUCT_TYPE", new Object[] { id(in_Campaign) }, rs -> {
					TargetSubscription t = new TargetSubscription();
					t.setChannel(code(rs, "CHANNEL_CODE"));
					t.setCustomerType(code(rs, "CUSTOMER_TYPE"));
					t.setProductType(code(rs, "PRODUCT_TYPE"));
					t.setStatus(status(rs));
					return t;
				}));
	}

	/** The channels of the campaign, the given one only when its code is set. */
	public Vector readCampaignChannels(Campaign in_Campaign, Channel in_Channel) throws ToskaException {
		List params = new ArrayList();
		params.add(id(in_Campaign));
		StringBuffer sql = new StringBuffer("SELECT * FROM CAMPAIGN_CHANNEL WHERE CAMPAIGN_ID = ?");
		// A channel code of 0 or below counts as unset and lists every channel of the campaign.
		filter(sql, params, "CHANNEL_CODE", in_Channel == null || in_Channel.getChannelCode() <= 0 ? null
				: Integer.valueOf(in_Channel.getChannelCode()));
		return new Vector(query(sql.append(" ORDER BY CHANNEL_CODE").toString(), params.toArray(), rs -> {
			Channel c = new Channel();
			c.setChannelCode(rs.getInt("CHANNEL_CODE"));
			c.setChannelDesc(rs.getString("CHANNEL_DESC"));
			c.setStatus(status(rs));
			return c;
		}));
	}

	/** Adds the campaign under its id, or the next CAMPAIGN_SEQ value when none is set. */
	public void insertCampaign(Campaign campaign) throws ToskaException {
		// With getId() 0, the id comes from CAMPAIGN_SEQ. Only the log line shows it, because the
		// passed campaign keeps id 0.
		int id = campaign.getId() > 0 ? campaign.getId() : next("CAMPAIGN_SEQ");
		// campaignValues puts the id last so the same array also fits updateCampaign's WHERE ID =
		// ?.
		update("INSERT INTO CAMPAIGN (DESCRIPTION, START_DATE, END_DATE, STATUS_CODE, ID) VALUES (?, ?, ?, ?, ?)",
				campaignValues(campaign, id));
		log.info("insertCampaign: campaign " + id + " added");
	}

	public void insertCampaignTarget(Campaign in_Campaign, TargetSubscription target) throws ToskaException {
		// A null channel, customer type or product type is stored as NULL through value().
		update("INSERT INTO CAMPAIGN_TARGET (CAMPAIGN_ID, CHANNEL_CODE, CUSTOMER_TYPE, PRODUCT_TYPE, STATUS_CODE) "
				+ "VALUES (?, ?, ?, ?, ?)", new Object[] { id(in_Campaign), value(target.getChannel()),
				value(target.getCustomerType()), value(target.getProductType()), status(target.getStatus()) });
	}

	/** Adds the option to its campaign under its ID, or the next CAMPAIGN_OPTION_SEQ value when none is set. */
	public void insertCampaignOption(CampaignOption in_Option) throws ToskaException {
		int id = in_Option.getID() > 0 ? in_Option.getID() : next("CAMPAIGN_OPTION_SEQ");
		// Stripping " = ?" turns "CAMPAIGN_ID = ?, DISCOUNTED_DURATION = ?, ..." into
		// "CAMPAIGN_ID, DISCOUNTED_DURATION, ...".
		update("INSERT INTO CAMPAIGN_OPTION (" + OPTION_COLUMNS.replace(" = ?", "") + ", ID) VALUES (?, ?, ?, ?, ?, ?, "
				+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", optionValues(in_Option, id));
	}

	public void insertCampaignChannel(Campaign in_Campaign, Channel in_Channel) throws ToskaException {
		update("INSERT INTO CAMPAIGN_CHANNEL (CAMPAIGN_ID, CHANNEL_CODE, CHANNEL_DESC, STATUS_CODE) VALUES (?, ?, ?, ?)",
				new Object[] { id(in_Campaign), Integer.valueOf(in_Channel.getChannelCode()), in_Channel.getChannelDesc(),
						status(in_Channel.getStatus()) });
	}

	/** Removes the campaign with its options, targets and channels. */
	public void deleteCampaign(Campaign campaign) throws ToskaException {
		// One one-element parameter array serves all four deletes, and it throws first when the
		// campaign is null.
		Object[] id = { id(campaign) };
		// Child rows go before the campaign row. A campaign with no options, targets or channels
		// is not an error; only a missing CAMPAIGN row makes changed throw.
		for (String table : new String[] { "CAMPAIGN_OPTION", "CAMPAIGN_TARGET", "CAMPAIGN_CHANNEL" })
			update("DELETE FROM " + table + " WHERE CAMPAIGN_ID = ?", id);
		changed(update("DELETE FROM CAMPAIGN WHERE ID = ?", id), "Campaign " + id[0]);
	}

	public void deleteCampaignTarget(Campaign in_Campaign, TargetSubscription in_Target) throws ToskaException {
		List params = new ArrayList();
		params.add(id(in_Campaign));
		StringBuffer sql = new StringBuffer("DELETE FROM CAMPAIGN_TARGET WHERE CAMPAIGN_ID = ?");
		// filter skips null codes, so those columns are not matched. With only a channel set,
		// every target of the campaign on that channel is deleted. With all three null, every
		// target of the campaign is deleted.
		filter(sql, params, "CHANNEL_CODE", value(in_Target.getChannel()));
		filter(sql, params, "CUSTOMER_TYPE", value(in_Target.getCustomerType()));
		filter(sql, params, "PRODUCT_TYPE", value(in_Target.getProductType()));
		// params.get(0) is the campaign id, added before any filter.
		changed(update(sql.toString(), params.toArray()), "Target of campaign " + params.get(0));
	}

	public void deleteCampaignOption(CampaignOption in_Option) throws ToskaException {
		// When no option has the ID, changed throws "Campaign option N not found".
		changed(update("DELETE FROM CAMPAIGN_OPTION WHERE ID = ?", new Object[] { Integer.valueOf(in_Option.getID()) }),
				"Campaign option " + in_Option.getID());
	}

	public void deleteCampaignChannel(Campaign in_Campaign, Channel in_Channel) throws ToskaException {
		changed(update("DELETE FROM CAMPAIGN_CHANNEL WHERE CAMPAIGN_ID = ? AND CHANNEL_CODE = ?", new Object[] {
				id(in_Campaign), Integer.valueOf(in_Channel.getChannelCode()) }), "Channel " + in_Channel.getChannelCode());
	}

	public void updateCampaign(Campaign in_Campaign) throws ToskaException {
		// The campaign's own id is bound as is. campaignValues still checks the description and
		// dates before any update runs.
		changed(update("UPDATE CAMPAIGN SET DESCRIPTION = ?, START_DATE = ?, END_DATE = ?, STATUS_CODE = ? WHERE ID = ?",
				campaignValues(in_Campaign, in_Campaign.getId())), "Campaign " + in_Campaign.getId());
	}

	public void updateCampaignOption(CampaignOption in_Option) throws ToskaException {
		changed(update("UPDATE CAMPAIGN_OPTION SET " + OPTION_COLUMNS + " WHERE ID = ?", optionValues(in_Option,
				in_Option.getID())), "Campaign option " + in_Option.getID());
	}

	/** A campaign needs a description and may not end before it starts. */
	private static Object[] campaignValues(Campaign c, int id) throws ToskaException {
		// Both insertCampaign and updateCampaign reject a null description here, before any
		// statement is run.
		if (c.getDescription() == null)
			throw new ToskaException("Campaign description is required");
		// The dates are compared only when both are set. Equal start and end dates pass, because
		// before is strict.
		if (c.getStartDate() != null && c.getEndDate() != null && c.getEndDate().before(c.getStartDate()))
			throw new ToskaException("Campaign " + id + " ends before it starts");
		return new Object[] { c.getDescription(), time(c.getStartDate()), time(c.getEndDate()), status(c.getStatus()),
				Integer.valueOf(id) };
	}

	private static Object[] optionValues(CampaignOption o, int id) throws ToskaException {
		// A null campaign throws through id(), while a null VAS service stores SERVICE_ID as NULL.
		return new Object[] { id(o.getCampaign()), Integer.valueOf(o.getDiscountedDuration()),
				Integer.valueOf(o.getDaysBeforeTerminationMessage()), value(o.getTerminationAction()),
				Float.valueOf(o.getDiscountPercentage()), o.getVASService() == null ? null
						: Integer.valueOf(o.getVASService().getServiceID()), o.getTerminationMessageText(),
				flag(o.isUserAllowedToTerminate()), flag(o.isSendTerminationMessage()), flag(o.isBundled()),
				Integer.valueOf(o.getValidityDuration()), flag(o.isPrimary()), status(o.getStatus()),
				Integer.valueOf(o.getCounter()), Integer.valueOf(o.getInterval()), value(o.getUnit()), Integer.valueOf(id) };
	}

	private void changed(int rows, String what) throws ToskaException {
		// For example, updateCampaign on an id of 42 that has no row throws "Campaign 42 not
		// found".
		if (rows == 0)
			throw new ToskaException(what + " not found");
	}

	private int next(String sequence) throws ToskaException {
		// The query returns a single row, and the mapper reads its first column as an int.
		return ((Integer) query("SELECT NEXT VALUE FOR " + sequence, new Object[0], rs -> Integer.valueOf(rs.getInt(1)))
				.get(0)).intValue();
	}

	private static void filter(StringBuffer sql, List params, String column, Object value) {
		// A null value adds no condition at all, so it widens the match rather than testing for IS
		// NULL.
		if (value != null) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private static Integer id(Campaign campaign) throws ToskaException {
		if (campaign == null)
			throw new ToskaException("Campaign is required");
		return Integer.valueOf(campaign.getId());
	}

	private static Campaign campaign(int id) {
		Campaign c = new Campaign();
		c.setId(id);
		return c;
	}

	private static Integer status(Status status) {
		return status == null ? null : Integer.valueOf(status.getStatusCode());
	}

	private static Status status(ResultSet rs) throws SQLException {
		Status status = new Status();
		status.setStatusCode(rs.getInt("STATUS_CODE"));
		return status;
	}

	private static Integer value(Code code) {
		// The Code's integer value is what is stored, and any description it carries is not
		// written.
		return code == null ? null : Integer.valueOf(code.getValue());
	}

	private static Code code(ResultSet rs, String column) throws SQLException {
		int value = rs.getInt(column);
		// wasNull is checked after getInt, because getInt answers 0 for SQL NULL.
		return rs.wasNull() ? null : new Code(value, null);
	}

	private static Integer flag(boolean b) {
		return Integer.valueOf(b ? 1 : 0);
	}

	/**
	 * java.util.Date values are turned into Timestamps for JDBC with their milliseconds kept, and
	 * null stays null.
	 */
	private static Timestamp time(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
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
			// Parameters bind by position from 1 in array order, so every value array must follow
			// its statement's placeholders.
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			// A null mapper means an update, answered as the count of rows it changed.
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(mapper.map(rs));
			return result;
		} catch (SQLException e) {
			log.error("Campaign statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Campaign data could not be processed: " + e.getMessage(), e);
		} finally {
			// A failure to close is only logged, so it does not hide the statement's result or its
			// ToskaException.
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Campaign statement could not be closed: " + e.getMessage());
			}
			// The connection is handed back through closeConnection once the statement and result
			// set are closed, whether the statement succeeded or not.
			if (conn != null)
				closeConnection(conn);
		}
	}
}
