package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CorporateGiftMinutes;
import com.sysabex.toska.model.GiftMinutesUseNEarn;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Vector;

/**
 * Gift minutes of corporate lines (GIFT, sql/corporategiftminutes.schema.sql): the free minutes a
 * line gets each tariff month (yyyyMM) under its tariff model, monthly, on a new install and as
 * future loads, each handed back as a CorporateGiftMinutes (the corporate contract free usage of a
 * month: tariff model, year and month, load type, minutes and what is left of them); the lines'
 * gift minute installments (GM_INSTALLMENT); and their Use'N'Earn minutes per tariff month.
 */
public class CorporateGiftMinutesOperationsBean extends EJBBase {

	/** CORP_GM_FUOM.LOAD_TYPE: monthly minutes, those of a new install, future loads. */
	private static final String MONTHLY = "N", NEW_INSTALL = "I", FUTURE_LOAD = "F";

	/** What setUseNEarn answers, as text. */
	public static final String DONE = "1", FAILED = "0";

	private static final String FUOM = "SELECT * FROM CORP_GM_FUOM WHERE LOAD_TYPE = ? AND ";

	private static final String BY_GSM = "(? = 0 OR GSM_ID = ?) AND ";

	private static final String ORDER = " ORDER BY TARIFF_MONTH, GSM_ID";

	public void ejbCreate() {
		log.debug("CorporateGiftMinutesOperationsBean created");
	}

	/** The monthly minutes of the line (of every line when gsmId is 0) up to this month. */
	public Vector getFuomPerMonth(long gsmId) throws ToskaException {
		return fuoms(FUOM + BY_GSM + "TARIFF_MONTH <= ?" + ORDER, false, MONTHLY, gsmId, gsmId, thisMonth());
	}

	/** The monthly minutes of the line (of every line when gsmId is 0) pro rated to the bill cycle. */
	public Vector getNetFuomPerBillCycle(long gsmId) throws ToskaException {
		return fuoms(FUOM + BY_GSM + "1 = 1" + ORDER, true, MONTHLY, gsmId, gsmId);
	}

	/** The monthly minutes of the line (of every line when gsmId is 0) of the months to come. */
	public Vector getFutureFuomPerMonth(long gsmId) throws ToskaException {
		return fuoms(FUOM + BY_GSM + "TARIFF_MONTH > ?" + ORDER, false, MONTHLY, gsmId, gsmId, thisMonth());
	}

	/** The monthly minutes of the tariff model's lines in the month. */
	public Vector getFuomPerTariffMonth(String tariffCode, String tariffMonth) throws ToskaException {
		return fuoms(FUOM + "TMCODE = ? AND TARIFF_MONTH = ?" + ORDER, false, MONTHLY, tariff(tariffCode), month(tariffMonth));
	}

	/** The future loads of the tariff model's lines from the month on. */
	public Vector getFutureLoadFuomPerTariffMonth(String tariffCode, String tariffMonth) throws ToskaException {
		return fuoms(FUOM + "TMCODE = ? AND TARIFF_MONTH >= ?" + ORDER, false, FUTURE_LOAD, tariff(tariffCode), month(tariffMonth));
	}

	/** The new install minutes of the line in the month. */
	public Vector getFuomPerMonthNewInstall(String msisdn, String tariffMonth) throws ToskaException {
		return fuoms(FUOM + "MSISDN = ? AND TARIFF_MONTH = ?" + ORDER, false, NEW_INSTALL, msisdn, month(tariffMonth));
	}

	/** The new install minutes of the line from the month on. */
	public Vector getFuomPerMonthNewInstall2(String msisdn, String tariffMonth) throws ToskaException {
		return fuoms(FUOM + "MSISDN = ? AND TARIFF_MONTH >= ?" + ORDER, false, NEW_INSTALL, msisdn, month(tariffMonth));
	}

	/**
	 * Sets the line's Use'N'Earn minutes of this tariff month: used and earned minutes, their
	 * total, over how many months and how many are left. FAILED when a value is missing or
	 * negative, the total is not the sum, or more months are left than it runs.
	 */
	public String setUseNEarn(String msisdn, Integer useGM, Integer earnGM, Integer totalGM, Integer useMonths,
			Integer remainingTime, String user) throws ToskaException {
		if (msisdn == null || useGM == null || earnGM == null || totalGM == null || useMonths == null || remainingTime == null
				|| useGM.intValue() < 0 || earnGM.intValue() < 0 || remainingTime.intValue() < 0
				|| totalGM.intValue() != useGM.intValue() + earnGM.intValue() || remainingTime.intValue() > useMonths.intValue()) {
			log.info("setUseNEarn: refused for " + msisdn + " " + useGM + "/" + earnGM + "/" + totalGM + "/" + useMonths + "/"
					+ remainingTime);
			return FAILED;
		}
		gift(c -> CustomerRows.update(c, "MERGE INTO CORP_GM_USE_N_EARN (MSISDN, TARIFF_MONTH, USE_GM, EARN_GM, TOTAL_GM, "
				+ "USE_MONTHS, REMAINING_TIME, ENT_USER, ENT_DATE) KEY (MSISDN, TARIFF_MONTH) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
				msisdn, thisMonth(), useGM, earnGM, totalGM, useMonths, remainingTime, user, new Timestamp(System.currentTimeMillis())));
		return DONE;
	}

	/**
	 * The line's Use'N'Earn minutes of this tariff month with its customer code; functResult 1
	 * when it has them, else 0 with the reason in errorDesc.
	 */
	public GiftMinutesUseNEarn getUseNEarn(String msisdn) throws ToskaException {
		Vector current = useNEarn("TARIFF_MONTH = ?", msisdn, thisMonth());
		if (current.isEmpty()) {
			GiftMinutesUseNEarn none = new GiftMinutesUseNEarn();
			none.setErrorDesc("No Use'N'Earn of " + msisdn + " in " + thisMonth());
			return none;
		}
		return (GiftMinutesUseNEarn) current.get(0);
	}

	/** The line's Use'N'Earn minutes of each tariff month, newest first, at most maxCount (all when 0 or less). */
	public Vector getUseNEarnHistory(String msisdn, int maxCount) throws ToskaException {
		Vector history = useNEarn("1 = 1", msisdn);
		if (maxCount > 0 && history.size() > maxCount)
			history.setSize(maxCount);
		return history;
	}

	/** The installments of the contract and line planned from today on (either may be left out: 0, null). */
	public Vector getFuomInstallment(long contractId, String msisdn) throws ToskaException {
		return installments(contractId, msisdn, "PL_DATE >= CURRENT_DATE ORDER BY PL_DATE");
	}

	/** The installments of the contract and line planned before today, newest first. */
	public Vector getFuomInstallmentHistory(long contractId, String msisdn) throws ToskaException {
		return installments(contractId, msisdn, "PL_DATE < CURRENT_DATE ORDER BY PL_DATE DESC");
	}

	// ---- helpers

	private <T> T gift(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getGIFTConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Corporate gift minutes operation failed: " + e.getMessage());
			throw new ToskaException("Corporate gift minutes operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private Vector fuoms(String sql, boolean net, Object... params) throws ToskaException {
		return new Vector(gift(c -> CustomerRows.query(c, sql, rs -> {
			CorporateGiftMinutes m = new CorporateGiftMinutes();
			String month = rs.getString("TARIFF_MONTH");
			double amount = rs.getDouble(net ? "NET_AMOUNT" : "AMOUNT");
			m.setGsmNo(rs.getString("MSISDN"));
			m.setCustCode(rs.getString("CUST_CODE"));
			m.setTmCode(rs.getInt("TMCODE"));
			m.setTmDesc(rs.getString("TM_DESC"));
			m.setYear(Integer.parseInt(month.substring(0, 4)));
			m.setMonth(Integer.parseInt(month.substring(4)));
			m.setType(rs.getString("LOAD_TYPE"));
			m.setAmount(amount);
			m.setMinute((float) amount);
			m.setValue(rs.getInt("USED_AMOUNT"));
			m.setRemainingMonth(month);
			m.setRemainingAmount(amount - rs.getDouble("USED_AMOUNT"));
			return m;
		}, params)));
	}

	private Vector useNEarn(String condition, Object... params) throws ToskaException {
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT U.*, (SELECT MAX(F.CUST_CODE) FROM CORP_GM_FUOM F WHERE "
				+ "F.MSISDN = U.MSISDN) CUST_CODE FROM CORP_GM_USE_N_EARN U WHERE MSISDN = ? AND " + condition
				+ " ORDER BY TARIFF_MONTH DESC", rs -> {
					GiftMinutesUseNEarn une = new GiftMinutesUseNEarn();
					une.setFunctResult(1);
					une.setStatus(Integer.valueOf(1));
					une.setStatusDesc("ACTIVE");
					une.setCustCode(rs.getString("CUST_CODE"));
					une.setParamDesc(rs.getString("TARIFF_MONTH") + ": use " + rs.getInt("USE_GM") + ", earn "
							+ rs.getInt("EARN_GM") + ", total " + rs.getInt("TOTAL_GM") + " minutes over " + rs.getInt("USE_MONTHS")
							+ " months, " + rs.getInt("REMAINING_TIME") + " left");
					une.setEntUser(rs.getString("ENT_USER"));
					une.setEntDate(rs.getTimestamp("ENT_DATE"));
					return une;
				}, params)));
	}

	private Vector installments(long contractId, String msisdn, String condition) throws ToskaException {
		if (contractId <= 0 && msisdn == null)
			throw new ToskaException("A contract or a line is required");
		return new Vector(gift(c -> CustomerRows.query(c, "SELECT * FROM GM_INSTALLMENT WHERE (? <= 0 OR CO_ID = ?) AND "
				+ "(? IS NULL OR MSISDN = ?) AND " + condition, rs -> {
					CorporateGiftMinutes i = new CorporateGiftMinutes();
					i.setInstallmentId(rs.getInt("ID"));
					i.setGsmNo(rs.getString("MSISDN"));
					i.setCoId(rs.getLong("CO_ID"));
					i.setFuomSetId(rs.getInt("FUOM_SET_ID"));
					i.setMinute(rs.getFloat("MINUTES"));
					i.setAmount(rs.getDouble("MINUTES"));
					i.setPlDate(rs.getDate("PL_DATE"));
					i.setFuomStatus(rs.getString("STATUS"));
					i.setProcessDate(rs.getTimestamp("PROCESS_DATE"));
					return i;
				}, Long.valueOf(contractId), Long.valueOf(contractId), msisdn, msisdn)));
	}

	private static String thisMonth() {
		LocalDate today = LocalDate.now();
		return String.valueOf(today.getYear() * 100 + today.getMonthValue());
	}

	private static Long tariff(String tariffCode) throws ToskaException {
		if (tariffCode == null || !tariffCode.trim().matches("\\d+"))
			throw new ToskaException("Not a tariff model code: " + tariffCode);
		return Long.valueOf(tariffCode.trim());
	}

	/** The month (yyyyMM) as given, once checked. */
	private static String month(String month) throws ToskaException {
		if (month == null || !month.matches("\\d{4}(0[1-9]|1[0-2])"))
			throw new ToskaException("Not a month (yyyyMM): " + month);
		return month;
	}
}
