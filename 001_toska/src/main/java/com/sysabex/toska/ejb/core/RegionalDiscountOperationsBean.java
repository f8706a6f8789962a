/*
 * Keeps regional discount campaigns in LOCAL_DISCOUNT. getCampaigns builds a filtered SELECT from
 * the non-null fields of an example object. insertCampaign and updateCampaign first validate
 * through check and then write the row, and deleteCampaign removes a row by id. Every public
 * method runs its SQL through qdb, which opens one QDB connection per call, turns an SQLException
 * into a ToskaException and closes the connection afterwards. The bean declares no instance fields
 * of its own.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.LocalDiscount;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Regional discount campaigns of community members (QDB LOCAL_DISCOUNT): a rate (0-100 percent)
 * for the members of a community in a city between two dates; STATUS 1 in force, 0 stopped.
 * updateCampaign and deleteCampaign answer OK or NOT_FOUND.
 */
public class RegionalDiscountOperationsBean extends EJBBase {

	/**
	 * OK when the statement matched at least one row by id, NOT_FOUND when it matched none.
	 */
	public static final String OK = "OK", NOT_FOUND = "NOT_FOUND";

	public void ejbCreate() {
		log.debug("RegionalDiscountOperationsBean created");
	}

	/**
	 * The campaigns with the given values (null ones do not filter; startDate and endDate keep
	 * the campaigns running in that period), newest first.
	 */
	public Vector getCampaigns(LocalDiscount localDiscount) throws ToskaException {
		// A null argument is replaced by a new LocalDiscount, so the filters below run against its
		// default values instead of failing on null.
		LocalDiscount f = localDiscount == null ? new LocalDiscount() : localDiscount;
		// WHERE 1 = 1 lets every filter be appended the same way, as " AND condition", whether or
		// not an earlier one was added.
		StringBuffer sql = new StringBuffer("SELECT * FROM LOCAL_DISCOUNT WHERE 1 = 1");
		List params = new ArrayList();
		// Each filter call appends its condition and its value together, so the placeholders and
		// params stay in the same order.
		filter(sql, params, "ID = ?", f.getId());
		filter(sql, params, "CAMPAIGN_NAME = ?", f.getCampaignName());
		filter(sql, params, "COMMUNITY_CODE = ?", f.getCommunityCode());
		filter(sql, params, "CITY_CODE = ?", f.getCityCode());
		filter(sql, params, "DISCOUNT_RATE = ?", f.getDiscountRate());
		// The period filter is an overlap test: a campaign is kept when it ends on or after the
		// asked start and starts on or before the asked end. For an asked period of days 10-20, a
		// campaign of days 5-12 is kept and one of days 21-30 is not.
		filter(sql, params, "END_DATE >= ?", f.getStartDate());
		filter(sql, params, "START_DATE <= ?", f.getEndDate());
		filter(sql, params, "STATUS = ?", f.getStatus());
		filter(sql, params, "USER_NAME = ?", f.getUserName());
		// Newest START_DATE comes first, with ID breaking ties. The lambda reads sql and params
		// only when qdb runs it, after every filter has been added.
		return new Vector((List) qdb("getCampaigns", conn -> CustomerRows.query(conn, sql + " ORDER BY START_DATE DESC, ID DESC",
				this::campaign, params.toArray())));
	}

	/** Adds the campaign (in force unless a status is given) and gives its id. */
	public int insertCampaign(LocalDiscount localDiscount) throws ToskaException {
		// Validation runs before any connection is opened, so an invalid campaign draws no
		// sequence value.
		check(localDiscount);
		return qdb("insertCampaign", conn -> {
			// The id is drawn from LOCAL_DISCOUNT_SEQ on the same connection as the insert and is
			// then returned to the caller.
			int id = (int) CustomerRows.nextId(conn, "LOCAL_DISCOUNT_SEQ");
			// The name is stored trimmed, and a null status is written as 1.
			CustomerRows.update(conn, "INSERT INTO LOCAL_DISCOUNT (ID, CAMPAIGN_NAME, COMMUNITY_CODE, CITY_CODE, DISCOUNT_RATE, "
					+ "START_DATE, END_DATE, STATUS, USER_NAME, UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id,
					localDiscount.getCampaignName().trim(), localDiscount.getCommunityCode(), localDiscount.getCityCode(),
					localDiscount.getDiscountRate(), localDiscount.getStartDate(), localDiscount.getEndDate(),
					localDiscount.getStatus() == null ? 1 : localDiscount.getStatus(), localDiscount.getUserName(), now());
			log.info("insertCampaign " + id + " by " + localDiscount.getUserName());
			return id;
		});
	}

	/** Replaces the values of the campaign with the id. */
	public String updateCampaign(LocalDiscount localDiscount) throws ToskaException {
		check(localDiscount);
		// This runs after check(), so a request with no id and an invalid field reports the field
		// error first.
		if (localDiscount.getId() == null)
			throw new ToskaException("The campaign id is required");
		// COALESCE(?, STATUS) keeps the stored status when none is given, while every other column
		// is overwritten, including the user and UPDATE_DATE.
		int n = qdb("updateCampaign", conn -> CustomerRows.update(conn, "UPDATE LOCAL_DISCOUNT SET CAMPAIGN_NAME = ?, "
				+ "COMMUNITY_CODE = ?, CITY_CODE = ?, DISCOUNT_RATE = ?, START_DATE = ?, END_DATE = ?, STATUS = COALESCE(?, "
				+ "STATUS), USER_NAME = ?, UPDATE_DATE = ? WHERE ID = ?", localDiscount.getCampaignName().trim(),
				localDiscount.getCommunityCode(), localDiscount.getCityCode(), localDiscount.getDiscountRate(),
				localDiscount.getStartDate(), localDiscount.getEndDate(), localDiscount.getStatus(),
				localDiscount.getUserName(), now(), localDiscount.getId()));
		// n counts the rows matched by ID, so 0 means no campaign has that id.
		return n > 0 ? OK : NOT_FOUND;
	}

	public String deleteCampaign(Integer id) throws ToskaException {
		// A null id is refused before a connection is opened; a row count of 0 answers NOT_FOUND
		// instead of failing.
		if (id == null)
			throw new ToskaException("The campaign id is required");
		int n = qdb("deleteCampaign", conn -> CustomerRows.update(conn, "DELETE FROM LOCAL_DISCOUNT WHERE ID = ?", id));
		log.info("deleteCampaign " + id + ": " + n);
		return n > 0 ? OK : NOT_FOUND;
	}

	/** Name, community, city, a rate over 0 up to 100 and a start not after the end are required. */
	private static void check(LocalDiscount d) throws ToskaException {
		// A name of only spaces is refused like a missing one.
		if (d == null || d.getCampaignName() == null || d.getCampaignName().trim().length() == 0
				|| d.getCommunityCode() == null || d.getCityCode() == null)
			throw new ToskaException("Campaign name, community and city are required");
		// The rate must lie in (0, 100]: 0 and -5 are refused, 0.5 and 100 pass, and 100.01 is
		// refused.
		if (d.getDiscountRate() == null || d.getDiscountRate().doubleValue() <= 0 || d.getDiscountRate().doubleValue() > 100)
			throw new ToskaException("The discount rate must be over 0 and at most 100");
		// after() is false for equal instants, so a campaign may start and end at the same moment.
		if (d.getStartDate() == null || d.getEndDate() == null || d.getStartDate().after(d.getEndDate()))
			throw new ToskaException("The campaign needs a start date not after its end date");
	}

	private LocalDiscount campaign(ResultSet rs) throws SQLException {
		LocalDiscount d = new LocalDiscount();
		d.setId(CustomerRows.integer(rs, "ID"));
		d.setCampaignName(rs.getString("CAMPAIGN_NAME"));
		d.setCommunityCode(rs.getString("COMMUNITY_CODE"));
		d.setCityCode(rs.getString("CITY_CODE"));
		// getDouble returns 0 for SQL NULL, so wasNull is checked to tell a stored 0 from no rate
		// at all.
		double rate = rs.getDouble("DISCOUNT_RATE");
		d.setDiscountRate(rs.wasNull() ? null : Double.valueOf(rate));
		d.setStartDate(rs.getTimestamp("START_DATE"));
		d.setEndDate(rs.getTimestamp("END_DATE"));
		d.setStatus(CustomerRows.integer(rs, "STATUS"));
		d.setUserName(rs.getString("USER_NAME"));
		return d;
	}

	private static void filter(StringBuffer sql, List params, String condition, Object value) {
		if (value != null) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * The connection is closed in finally whether the work returns or throws, and the caller's
	 * method name goes into both the log line and the exception message.
	 */
	private <T> T qdb(String method, CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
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
