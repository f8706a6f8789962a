/*
 * Reads and writes the campaign data of prepaid lines in the PREP database. Every public method
 * hands its SQL to prep, which opens a connection, runs the work and closes it, turning an
 * SQLException into a ToskaException named after the calling method. The description reads share
 * one campaign-to-detail join and one row mapper. The four description writes go through write,
 * which reports the outcome in the description's errNo and errMsg instead of throwing. mainValues
 * and detailValues give the write parameters in one order shared by the insert and the update.
 */
package com.sysabex.toska.ejb.ppas;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.posi.Accumulator;
import com.sysabex.toska.model.ppas.CampaignAccumulator;
import com.sysabex.toska.model.ppas.CampaignExplanation;
import com.sysabex.toska.model.ppas.HistoryResponseClass;
import com.sysabex.toska.model.ppas.PromotionInfo;
import com.sysabex.toska.model.uccs.UcapiHeaderToska;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The campaigns of the prepaid lines (PREP, ppasstatements.schema.sql): a line's load history that the
 * campaigns count (PPAS_TRANSACTION), its accumulators and load plan (PPAS_ACCUMULATOR, PPAS_PROMOTION),
 * and the campaign descriptions with their details and the roles that may use them
 * (PPAS_CAMPAIGN_MAIN, PPAS_CAMPAIGN_DETAIL, PPAS_CAMPAIGN_ROLE).
 */
public class CampaignStatementsBean extends EJBBase {

	/** errNo of a description written, and of one refused. */
	static final int DONE = 0, FAILED = 1;

	/**
	 * M.* already brings CAMPAIGN_ID and STATUS, so the detail's columns are renamed CAMPAIGN_ID2
	 * and DETAIL_STATUS for explanation to read them apart. The trailing space lets callers append
	 * a clause directly.
	 */
	private static final String DESCRIPTION_SELECT = "SELECT M.*, D.CAMPAIGN_DETAIL_ID, D.CAMPAIGN_ID CAMPAIGN_ID2, "
			+ "D.ACCOUNT_NO, D.ACCU_MAX_VALUE, D.ACCU_TYPE, D.STATUS DETAIL_STATUS FROM PPAS_CAMPAIGN_MAIN M "
			+ "LEFT JOIN PPAS_CAMPAIGN_DETAIL D ON D.CAMPAIGN_MAIN_ID = M.CAMPAIGN_MAIN_ID ";

	/** Writes a description; the rows written. */
	private interface Write {
		/**
		 * Returns the rows written; write takes zero as a refusal and sets FAILED.
		 */
		int write(Connection conn, CampaignExplanation explanation) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CampaignStatementsBean created");
	}

	// ---------------------------------------------------------------- a line's campaigns

	/**
	 * The payments and recharges of the line's main account, oldest first, each with the total loaded up to it
	 * (paymentAndRechargeCounter).
	 */
	public List getHistory(String msisdn) throws ToskaException {
		// Only main-account rows (ACC_ID null) are read; the operator is the user name, or the
		// channel when the user name is null.
		List history = (List) prep("getHistory", c -> CustomerRows.query(c, "SELECT COALESCE(USER_NAME, CHANNEL) OPERATOR, TRX_TYPE, "
				+ "REASON, AMOUNT, TRX_DATE FROM PPAS_TRANSACTION WHERE MSISDN = ? AND TRX_TYPE IN ('PAYMENT', 'RECHARGE') "
				+ "AND ACC_ID IS NULL", rs -> {
					HistoryResponseClass row = new HistoryResponseClass();
					row.setOperator(rs.getString("OPERATOR"));
					// The explanation is the type, then the reason after a space: a RECHARGE with
					// reason BONUS gives "RECHARGE BONUS", and a null reason adds nothing.
					row.setExp(rs.getString("TRX_TYPE") + (rs.getString("REASON") == null ? "" : " " + rs.getString("REASON")));
					row.setTransactionDate(rs.getTimestamp("TRX_DATE"));
					row.setPaymentAndRechargeCounter(Float.valueOf(rs.getFloat("AMOUNT")));
					return row;
				}, msisdn));
		// Sorting uses HistoryResponseClass's own ordering and must come before the totals,
		// because each total depends on the rows before it.
		Collections.sort(history);
		float total = 0;
		for (Object o : history) {
			HistoryResponseClass row = (HistoryResponseClass) o;
			total += row.getPaymentAndRechargeCounter().floatValue();
			// The counter, which first held the row's own amount, becomes the running total:
			// sorted amounts 10, 5 and 20 leave counters 10, 15 and 35.
			row.setPaymentAndRechargeCounter(Float.valueOf(total));
		}
		return history;
	}

	/** getHistory for a UCAPI caller (the header's line when none is given), the query logged with the caller's user and action. */
	public List getHistoryWithUcapi(String msisdn, UcapiHeaderToska ucapiHeader) throws ToskaException {
		// A missing header is rejected before anything is written. A null msisdn falls back to the
		// header's line, and a null action name to CAMPAIGN_HISTORY.
		if (ucapiHeader == null)
			throw new ToskaException("getHistoryWithUcapi: no UCAPI header");
		String line = msisdn != null ? msisdn : ucapiHeader.getMsisdn();
		String action = ucapiHeader.getActionName() != null ? ucapiHeader.getActionName() : "CAMPAIGN_HISTORY";
		// The log row is written through its own prep call before the history is read. If this
		// insert fails, the ToskaException ends the call and no history is returned.
		prep("getHistoryWithUcapi", c -> CustomerRows.update(c, "INSERT INTO PPAS_QUERY_LOG (USER_NAME, MSISDN, QUERY_TYPE, QUERY_DATE) "
				+ "VALUES (?, ?, ?, ?)", ucapiHeader.getUserId(), line, action, new Date()));
		return getHistory(line);
	}

	/** The promotions of the line's accumulators: the accumulator, the most it may reach and the campaign. */
	public List getLoadPlan(String msisdn) throws ToskaException {
		// Only promotions whose accumulator belongs to the line are returned, one entry per
		// promotion row, in ID order.
		return (List) prep("getLoadPlan", c -> CustomerRows.query(c, "SELECT P.ACCUMULATOR_ID, P.MAX_BALANCE, A.CAMPAIGN_NAME FROM "
				+ "PPAS_ACCUMULATOR A JOIN PPAS_PROMOTION P ON P.ACCUMULATOR_ID = A.ACCUMULATOR_ID WHERE A.MSISDN = ? ORDER BY P.ID",
				rs -> {
					PromotionInfo info = new PromotionInfo();
					info.setAccumulatorId(CustomerRows.integer(rs, "ACCUMULATOR_ID"));
					info.setMaxBalance(CustomerRows.integer(rs, "MAX_BALANCE"));
					info.setCampaignName(rs.getString("CAMPAIGN_NAME"));
					return info;
				}, msisdn));
	}

	/** The line's accumulators with the campaign that fills each and the value it must reach. */
	public List getAccumulatorDetails(String msisdn) throws ToskaException {
		return (List) prep("getAccumulatorDetails", c -> CustomerRows.query(c, "SELECT * FROM PPAS_ACCUMULATOR WHERE MSISDN = ? ORDER BY "
				+ "ACCUMULATOR_ID", rs -> {
					CampaignAccumulator campaign = new CampaignAccumulator();
					campaign.setCampaignID(rs.getString("CAMPAIGN_ID"));
					campaign.setCampaignName(rs.getString("CAMPAIGN_NAME"));
					campaign.setCampaignExp(rs.getString("CAMPAIGN_EXP"));
					campaign.setAccountType(rs.getString("ACCOUNT_TYPE"));
					// The accumulator id is read twice: as a plain int for the campaign, and
					// through CustomerRows.integer for the nested Accumulator.
					campaign.setAccumulatorNo(rs.getInt("ACCUMULATOR_ID"));
					campaign.setAccumulatorReachValue(rs.getInt("REACH_VALUE"));
					Accumulator accumulator = new Accumulator();
					accumulator.setAccmAccumulatorId(CustomerRows.integer(rs, "ACCUMULATOR_ID"));
					accumulator.setAccmDescription(rs.getString("DESCRIPTION"));
					accumulator.setAccmBalance(CustomerRows.integer(rs, "BALANCE"));
					accumulator.setAccmUnits(rs.getString("UNITS"));
					accumulator.setAccmValidityStartDate(rs.getString("VALID_FROM"));
					accumulator.setAccmValidityEndDate(rs.getString("VALID_TO"));
					campaign.setPosiAccumulator(accumulator);
					return campaign;
				}, msisdn));
	}

	// ---------------------------------------------------------------- campaign descriptions

	/** Every campaign description, one a detail (a campaign without details once). */
	public List getAllCampaignDescriptions() throws ToskaException {
		// A campaign with two details yields two entries that repeat the campaign's fields. A
		// campaign with none yields one entry whose detail id is 0, since getLong reads SQL NULL
		// as 0.
		return descriptions("getAllCampaignDescriptions", "ORDER BY M.CAMPAIGN_MAIN_ID, D.CAMPAIGN_DETAIL_ID");
	}

	/** The campaigns in force the users of the role may use. */
	public List getUserCampaignList(String userRoleId) throws ToskaException {
		// The inner role join follows the LEFT JOIN. It narrows the rows to campaigns linked to
		// the role with STATUS 1, and the role id fills the only placeholder.
		return descriptions("getUserCampaignList", "JOIN PPAS_CAMPAIGN_ROLE R ON R.CAMPAIGN_MAIN_ID = M.CAMPAIGN_MAIN_ID WHERE "
				+ "R.ROLE_ID = ? AND M.STATUS = 1 ORDER BY M.CAMPAIGN_MAIN_ID, D.CAMPAIGN_DETAIL_ID", userRoleId);
	}

	/** Writes a new campaign with its id in campaignMainID. */
	public CampaignExplanation insertCampaignMainDescription(CampaignExplanation newMainDesc) {
		return write("insertCampaignMainDescription", newMainDesc, (c, e) -> {
			// A missing campaign id or name writes nothing and returns 0, which write reports as
			// FAILED.
			if (e.getCampaignID1() == null || e.getCampaignName() == null)
				return 0;
			// The new id is set on the description before the insert, so mainValues passes it as
			// the last column and the caller gets it back.
			e.setCampaignMainID(CustomerRows.nextId(c, "PPAS_CAMPAIGN_SEQ"));
			return CustomerRows.update(c, "INSERT INTO PPAS_CAMPAIGN_MAIN (CAMPAIGN_ID, CAMPAIGN_NAME, DESCRIPTION, CHANNEL, APPLICATION_ID, "
					+ "START_DATE, END_DATE, PLANNED_START_DATE, PLANNED_END_DATE, STATUS, LTR_COUNT, LTR_PERIOD, ACCOUNT_TYPE, ENT_USER, "
					+ "CAMPAIGN_MAIN_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", mainValues(e));
		});
	}

	/** Writes a detail of the campaign campaignMainID with its id in campaignDetailID. */
	public CampaignExplanation insertCampaignDetailDescription(CampaignExplanation newDetailDesc) {
		return write("insertCampaignDetailDescription", newDetailDesc, (c, e) -> {
			// A null from first means no campaign has that main id, so the detail is refused with
			// 0 rows.
			if (CustomerRows.first(c, "SELECT 1 FROM PPAS_CAMPAIGN_MAIN WHERE CAMPAIGN_MAIN_ID = ?", rs -> Boolean.TRUE,
					Long.valueOf(e.getCampaignMainID())) == null)
				return 0;
			e.setCampaignDetailID(CustomerRows.nextId(c, "PPAS_CAMPAIGN_SEQ"));
			return CustomerRows.update(c, "INSERT INTO PPAS_CAMPAIGN_DETAIL (CAMPAIGN_ID, DESCRIPTION, ACCOUNT_NO, ACCU_MAX_VALUE, ACCU_TYPE, "
					+ "STATUS, ENT_USER, CAMPAIGN_MAIN_ID, CAMPAIGN_DETAIL_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", detailValues(e));
		});
	}

	public CampaignExplanation updateCampaignMainDescription(CampaignExplanation updMainDesc) {
		// An id that matches no campaign updates 0 rows and is reported as FAILED. mainValues ends
		// with CAMPAIGN_MAIN_ID, which fills the WHERE placeholder.
		return write("updateCampaignMainDescription", updMainDesc, (c, e) -> CustomerRows.update(c, "UPDATE PPAS_CAMPAIGN_MAIN SET "
				+ "CAMPAIGN_ID = ?, CAMPAIGN_NAME = ?, DESCRIPTION = ?, CHANNEL = ?, APPLICATION_ID = ?, START_DATE = ?, END_DATE = ?, "
				+ "PLANNED_START_DATE = ?, PLANNED_END_DATE = ?, STATUS = ?, LTR_COUNT = ?, LTR_PERIOD = ?, ACCOUNT_TYPE = ?, ENT_USER = ? "
				+ "WHERE CAMPAIGN_MAIN_ID = ?", mainValues(e)));
	}

	public CampaignExplanation updateCampaignDetailDescription(CampaignExplanation updDetailDesc) {
		// Both ids must match a row; detailValues ends with the main and detail ids in the order
		// of the WHERE clause.
		return write("updateCampaignDetailDescription", updDetailDesc, (c, e) -> CustomerRows.update(c, "UPDATE PPAS_CAMPAIGN_DETAIL SET "
				+ "CAMPAIGN_ID = ?, DESCRIPTION = ?, ACCOUNT_NO = ?, ACCU_MAX_VALUE = ?, ACCU_TYPE = ?, STATUS = ?, ENT_USER = ? "
				+ "WHERE CAMPAIGN_MAIN_ID = ? AND CAMPAIGN_DETAIL_ID = ?", detailValues(e)));
	}

	/**
	 * The order must follow both the INSERT column list and the UPDATE SET list, with
	 * CAMPAIGN_MAIN_ID last. A column added to one statement must be added to both, at the same
	 * place here.
	 */
	private static Object[] mainValues(CampaignExplanation e) {
		return new Object[] { e.getCampaignID1(), e.getCampaignName(), e.getCampaignDescription(), Integer.valueOf(e.getCampaignChannel()),
				e.getCampaignApplicationID(), e.getCampaignStartDate(), e.getCampaignEndDate(), e.getCampaignPlannedStartDate(),
				e.getCampaignPlannedEndDate(), Integer.valueOf(e.getCampaignStatus()), Integer.valueOf(e.getLtrCount()),
				Integer.valueOf(e.getLtrPeriod()), e.getAccountType(), e.getUser(), Long.valueOf(e.getCampaignMainID()) };
	}

	/**
	 * As with mainValues, CAMPAIGN_MAIN_ID and CAMPAIGN_DETAIL_ID close the list, serving as the
	 * INSERT's last columns and the UPDATE's WHERE values.
	 */
	private static Object[] detailValues(CampaignExplanation e) {
		return new Object[] { e.getCampaignID2(), e.getCampaignDescription(), Integer.valueOf(e.getAccountNo()),
				Integer.valueOf(e.getAccuMaxValue()), e.getAccuType(), Integer.valueOf(e.getCampaignDetail_status()), e.getUser(),
				Long.valueOf(e.getCampaignMainID()), Long.valueOf(e.getCampaignDetailID()) };
	}

	/** Runs the write; its outcome in errNo and errMsg (FAILED when it wrote nothing or failed). */
	private CampaignExplanation write(String method, CampaignExplanation e, Write write) {
		try {
			// A ToskaException from prep is caught below and becomes FAILED with its message, so
			// the public write methods never throw it.
			int rows = ((Integer) prep(method, c -> Integer.valueOf(write.write(c, e)))).intValue();
			e.setErrNo(rows > 0 ? DONE : FAILED);
			// On success errMsg is set to null, so a reused description doesn't keep an earlier
			// error.
			e.setErrMsg(rows > 0 ? null : method + ": no such campaign, or its id or name is missing");
		} catch (ToskaException ex) {
			e.setErrNo(FAILED);
			e.setErrMsg(ex.getMessage());
		}
		return e;
	}

	private List descriptions(String method, String rest, Object... params) throws ToskaException {
		// The params fill the placeholders of rest; getAllCampaignDescriptions passes none.
		return (List) prep(method, c -> CustomerRows.query(c, DESCRIPTION_SELECT + rest, CampaignStatementsBean::explanation, params));
	}

	/**
	 * Maps one joined row. For a campaign without details, the detail fields become 0 or null,
	 * following how the JDBC getters read SQL NULL.
	 */
	private static CampaignExplanation explanation(ResultSet rs) throws SQLException {
		CampaignExplanation e = new CampaignExplanation();
		e.setCampaignMainID(rs.getLong("CAMPAIGN_MAIN_ID"));
		e.setCampaignID1(rs.getString("CAMPAIGN_ID"));
		e.setCampaignName(rs.getString("CAMPAIGN_NAME"));
		e.setCampaignDescription(rs.getString("DESCRIPTION"));
		e.setCampaignChannel(rs.getInt("CHANNEL"));
		e.setCampaignApplicationID(rs.getString("APPLICATION_ID"));
		e.setCampaignStartDate(rs.getDate("START_DATE"));
		e.setCampaignEndDate(rs.getDate("END_DATE"));
		e.setCampaignPlannedStartDate(rs.getDate("PLANNED_START_DATE"));
		e.setCampaignPlannedEndDate(rs.getDate("PLANNED_END_DATE"));
		e.setCampaignStatus(rs.getInt("STATUS"));
		e.setLtrCount(rs.getInt("LTR_COUNT"));
		e.setLtrPeriod(rs.getInt("LTR_PERIOD"));
		e.setAccountType(rs.getString("ACCOUNT_TYPE"));
		e.setUser(rs.getString("ENT_USER"));
		e.setCampaignDetailID(rs.getLong("CAMPAIGN_DETAIL_ID"));
		e.setCampaignID2(rs.getString("CAMPAIGN_ID2"));
		e.setAccountNo(rs.getInt("ACCOUNT_NO"));
		e.setAccuMaxValue(rs.getInt("ACCU_MAX_VALUE"));
		e.setAccuType(rs.getString("ACCU_TYPE"));
		e.setCampaignDetail_status(rs.getInt("DETAIL_STATUS"));
		return e;
	}

	/**
	 * Each call opens and closes its own connection, so two prep calls in one method run on
	 * separate connections. The finally block closes it both on success and on failure.
	 */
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
