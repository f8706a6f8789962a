package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ppas.CsCampaignValues;
import com.sysabex.toska.model.ppas.CsReferenceValues;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Credit held on a prepaid line for a dedicated account campaign (PREP, ppasstatements.schema.sql):
 * the holds (CS_CAMPAIGN) a user makes under a reference value, up to the number of holds in force
 * his account allows; the user and password given are checked against CS_DA_USER.
 */
public class CsDaAccBean extends EJBBase {

	/** CS_CAMPAIGN.STATUS of a hold in force and of a cancelled one. */
	static final String ACTIVE = "A", CANCELLED = "C";
	/** queryReport's report types: the holds of a report name, of a line, of a reference. */
	static final int BY_REPORT_NAME = 1, BY_MSISDN = 2, BY_REFERENCE = 3;
	/** The format of a hold's start and finish dates. */
	static final String DATE_FORMAT = "dd.MM.yyyy";

	private static final String HOLD_SELECT = "SELECT * FROM CS_CAMPAIGN WHERE ";

	public void ejbCreate() {
		log.debug("CsDaAccBean created");
	}

	/** The reference values a hold on the line may be made under: those for any line and the line's own. */
	public List getReferenceList(String msisdn) throws ToskaException {
		return (List) prep("getReferenceList", c -> CustomerRows.query(c, "SELECT REF_ID, REF_GROUP, REF_VALUE FROM CS_REFERENCE WHERE "
				+ "MSISDN IS NULL OR MSISDN = ? ORDER BY REF_GROUP, REF_ID", rs -> {
					CsReferenceValues reference = new CsReferenceValues();
					reference.setRefID(rs.getString(1));
					reference.setRefGroup(rs.getString(2));
					reference.setRefValue(rs.getString(3));
					return reference;
				}, msisdn));
	}

	/** The holds in force under the reference. */
	public List getCampaignListToCancel(String userId, String password, String referenceId) throws ToskaException {
		authenticate(userId, password);
		return holds("getCampaignListToCancel", "REFERENCE_ID = ? AND STATUS = ?", referenceId, ACTIVE);
	}

	/** The holds of the report name, line or reference (reportType BY_REPORT_NAME, BY_MSISDN, BY_REFERENCE). */
	public List queryReport(String userId, String password, String reportToken, int reportType) throws ToskaException {
		authenticate(userId, password);
		String[] columns = { "REPORT_NAME", "MSISDN", "REFERENCE_ID" };
		if (reportType < BY_REPORT_NAME || reportType > BY_REFERENCE)
			throw new ToskaException("queryReport: no report type " + reportType);
		return holds("queryReport", columns[reportType - 1] + " = ?", reportToken);
	}

	public List getActiveCampaignsList() throws ToskaException {
		return holds("getActiveCampaignsList", "STATUS = ?", ACTIVE);
	}

	/**
	 * Holds amountToHold on the line under the reference from startDate (dd.MM.yyyy) for endDate days,
	 * if the user may keep one more hold; the hold's id.
	 */
	public String reserveCampaign(String userId, String password, String msisdn, String reportName, String description,
			String reportAddressee, String amountToHold, String reportDestination, String lowerLimitReservableUnit,
			int minUsageControl, int maxUsage, int maxDisconnection, int endDate, String startDate, String referenceId)
			throws ToskaException {
		if (getReservableNumber(userId, password) <= 0)
			throw new ToskaException("User " + userId + " may keep no more holds");
		BigDecimal amount;
		Date start;
		try {
			amount = new BigDecimal(String.valueOf(amountToHold).trim());
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			format.setLenient(false);
			start = format.parse(String.valueOf(startDate));
		} catch (NumberFormatException | ParseException e) {
			throw new ToskaException("reserveCampaign: bad amount " + amountToHold + " or start date " + startDate, e);
		}
		if (amount.signum() <= 0 || endDate < 0)
			throw new ToskaException("reserveCampaign: the amount and the days must be positive");
		Calendar finish = Calendar.getInstance();
		finish.setTime(start);
		finish.add(Calendar.DATE, endDate);
		String finishDate = new SimpleDateFormat(DATE_FORMAT).format(finish.getTime());
		return String.valueOf(prep("reserveCampaign", c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM CS_REFERENCE WHERE REF_ID = ? AND (MSISDN IS NULL OR MSISDN = ?)", rs -> Boolean.TRUE,
					referenceId, msisdn) == null)
				throw new ToskaException("No reference " + referenceId + " for line " + msisdn);
			long id = CustomerRows.nextId(c, "CS_CAMPAIGN_SEQ");
			CustomerRows.update(c, "INSERT INTO CS_CAMPAIGN (CAMPAIGN_ID, REFERENCE_ID, MSISDN, USER_ID, REPORT_NAME, DESCRIPTION, "
					+ "REPORT_ADDRESSEE, AMOUNT_TO_HOLD, REPORT_DESTINATION, LOWER_LIMIT, MIN_USAGE_CONTROL, MAX_USAGE, MAX_DISCONNECTION, "
					+ "START_DATE, FINISH_DATE, STATUS, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					Long.valueOf(id), referenceId, msisdn, userId, reportName, description, reportAddressee, amount, reportDestination,
					lowerLimitReservableUnit, Integer.valueOf(minUsageControl), Integer.valueOf(maxUsage),
					Integer.valueOf(maxDisconnection), startDate, finishDate, ACTIVE, new Date());
			return Long.valueOf(id);
		}));
	}

	/** Cancels the line's hold in force. */
	public String cancelCampaign(int campaignId, String number) throws ToskaException {
		Object rows = prep("cancelCampaign", c -> Integer.valueOf(CustomerRows.update(c, "UPDATE CS_CAMPAIGN SET STATUS = ? WHERE "
				+ "CAMPAIGN_ID = ? AND MSISDN = ? AND STATUS = ?", CANCELLED, Integer.valueOf(campaignId), number, ACTIVE)));
		if (((Integer) rows).intValue() == 0)
			throw new ToskaException("No hold " + campaignId + " in force on " + number);
		return "Hold " + campaignId + " cancelled";
	}

	/** How many more holds the user may make. */
	public int getReservableNumber(String userId, String password) throws ToskaException {
		int max = authenticate(userId, password);
		Object active = prep("getReservableNumber", c -> CustomerRows.first(c, "SELECT COUNT(*) FROM CS_CAMPAIGN WHERE USER_ID = ? AND "
				+ "STATUS = ?", rs -> Integer.valueOf(rs.getInt(1)), userId, ACTIVE));
		return Math.max(0, max - ((Integer) active).intValue());
	}

	/** The user's MAX_RESERVATION; a ToskaException when the user or password is wrong. */
	private int authenticate(String userId, String password) throws ToskaException {
		Object max = prep("authenticate", c -> CustomerRows.first(c, "SELECT MAX_RESERVATION FROM CS_DA_USER WHERE USER_ID = ? AND "
				+ "PASSWORD = ?", rs -> Integer.valueOf(rs.getInt(1)), userId, DigestUtils.sha256Hex(String.valueOf(password))));
		if (max == null)
			throw new ToskaException("Wrong user or password: " + userId);
		return ((Integer) max).intValue();
	}

	private List holds(String method, String where, Object... params) throws ToskaException {
		return (List) prep(method, c -> CustomerRows.query(c, HOLD_SELECT + where + " ORDER BY CAMPAIGN_ID", CsDaAccBean::hold, params));
	}

	private static CsCampaignValues hold(ResultSet rs) throws SQLException {
		CsCampaignValues hold = new CsCampaignValues();
		hold.setCampaignId(rs.getInt("CAMPAIGN_ID"));
		hold.setReservationId(rs.getInt("CAMPAIGN_ID"));
		hold.setCampaignName(rs.getString("REPORT_NAME"));
		hold.setCampaignDesc(rs.getString("DESCRIPTION"));
		hold.setTypes(rs.getString("REFERENCE_ID"));
		hold.setValue(rs.getBigDecimal("AMOUNT_TO_HOLD").intValue());
		hold.setDaValue(rs.getBigDecimal("AMOUNT_TO_HOLD").toPlainString());
		hold.setStartDate(rs.getString("START_DATE"));
		hold.setFinishDate(rs.getString("FINISH_DATE"));
		hold.setResponsible(rs.getString("USER_ID"));
		hold.setRespManager(rs.getString("REPORT_ADDRESSEE"));
		hold.setStatusDesc(ACTIVE.equals(rs.getString("STATUS")) ? "ACTIVE" : "CANCELLED");
		return hold;
	}

	private Object prep(String method, CustomerRows.Work<Object> work) throws ToskaException {
		Connection conn = getPREPConnection(false);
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
