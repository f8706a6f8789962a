package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.EmailUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * ATS (payphone operator) lines (QDB): ATS_SUBSCRIBER gives a line's TKC number and ATS plan
 * (ATS_PLAN), ATS_SEND_LIST the e-mail addresses a user's ATS mails go to, ATS_LETTER the letters
 * sent to gold customers (types in ATS_LETTER_TYPE), ATS_CC_PAYMENT_PROBLEM the credit card
 * payment problems of lines, ATS_BANK the banks and ATS_EKONTOR_HISTORY the e-kontor loads of a
 * TKC.
 */
public class ATSOperationsBean extends EJBBase {

	/** Code values of sendMail and isATSPlanAvailable. */
	public static final int SUCCESS = 0;
	public static final int NOT_AVAILABLE = 1;

	private static final String MAIL_FROM = "ats@toska";
	private static final String MAIL_FROM_NAME = "TOSKA ATS";

	public void ejbCreate() {
		log.debug("ATSOperationsBean created");
	}

	/**
	 * Sends the message to the user's ATS send list; the code's value is SUCCESS, or NOT_AVAILABLE
	 * when the user has no send list.
	 */
	public Code sendMail(String subject, String message, Code returnCode, User user) throws ToskaException {
		Code code = returnCode == null ? new Code() : returnCode;
		Vector to = getATSSendList(user.getUid());
		if (to.isEmpty()) {
			code.setValue(NOT_AVAILABLE);
			code.setDesc("No ATS send list for user " + user.getUid());
			return code;
		}
		StringBuffer addresses = new StringBuffer();
		for (Iterator it = to.iterator(); it.hasNext();)
			addresses.append(addresses.length() > 0 ? ";" : "").append(it.next());
		EmailUtil.sendMail(message, null, addresses.toString(), MAIL_FROM, user.getUid(), MAIL_FROM_NAME, subject);
		log.info("sendMail: '" + subject + "' sent to " + addresses);
		code.setValue(SUCCESS);
		code.setDesc("Mail sent to " + to.size() + " recipients");
		return code;
	}

	/** The e-mail addresses (Strings) the user's ATS mails go to. */
	public Vector getATSSendList(String userName) throws ToskaException {
		return new Vector(column(query("SELECT EMAIL FROM ATS_SEND_LIST WHERE USER_NAME = ? ORDER BY EMAIL", userName), "EMAIL"));
	}

	/**
	 * Value SUCCESS with the plan's name when the line has an active ATS subscription whose plan
	 * is open; NOT_AVAILABLE with the reason otherwise.
	 */
	public Code isATSPlanAvailable(String msisdn) throws ToskaException {
		List rows = query("SELECT P.NAME, P.AVAILABLE FROM ATS_SUBSCRIBER S JOIN ATS_PLAN P ON P.ID = S.PLAN_ID "
				+ "WHERE S.MSISDN = ? AND S.STATUS = 1", msisdn);
		if (rows.isEmpty())
			return new Code(NOT_AVAILABLE, "No active ATS subscription for " + msisdn);
		Map plan = (Map) rows.get(0);
		if (((Number) plan.get("AVAILABLE")).intValue() != 1)
			return new Code(NOT_AVAILABLE, "ATS plan " + plan.get("NAME") + " is not available");
		return new Code(SUCCESS, (String) plan.get("NAME"));
	}

	/** Records a gold customer letter of a known letter type for the line. */
	public void prc_SendAtsLetter(String letterCode, String msisdn, String page, int error_type) throws ToskaException {
		if (query("SELECT 1 FROM ATS_LETTER_TYPE WHERE LETTER_CODE = ?", letterCode).isEmpty())
			throw new ToskaException("Unknown ATS letter code " + letterCode);
		update("INSERT INTO ATS_LETTER (ID, LETTER_CODE, MSISDN, PAGE, ERROR_TYPE, SEND_DATE) "
				+ "VALUES (ATS_LETTER_SEQ.NEXTVAL, ?, ?, ?, ?, SYSDATE)", letterCode, msisdn, page, Integer.valueOf(error_type));
		log.info("prc_SendAtsLetter: letter " + letterCode + " for " + msisdn);
	}

	/** The line's credit card payment problems, one row map each, newest first. */
	public Vector getCCPaymentProblemsRead(String msisdn) throws ToskaException {
		return new Vector(query("SELECT * FROM ATS_CC_PAYMENT_PROBLEM WHERE MSISDN = ? ORDER BY PROBLEM_DATE DESC", msisdn));
	}

	/** The active banks as codes (value: bank id, desc: name). */
	public List getActiveBankList() throws ToskaException {
		List banks = new ArrayList();
		for (Iterator it = query("SELECT ID, NAME FROM ATS_BANK WHERE STATUS = 1 ORDER BY NAME").iterator(); it.hasNext();) {
			Map row = (Map) it.next();
			banks.add(new Code(((Number) row.get("ID")).intValue(), (String) row.get("NAME")));
		}
		return banks;
	}

	/** The e-kontor loads of the TKC from the start date to the end date, both days included. */
	public ArrayList getEkontorCellHistory(String tkcNo, java.sql.Date startDate, java.sql.Date endDate)
			throws ToskaException {
		Timestamp end = new Timestamp(endDate.getTime() + 24L * 60 * 60 * 1000);
		return new ArrayList(query("SELECT * FROM ATS_EKONTOR_HISTORY WHERE TKC_NO = ? AND TRX_DATE >= ? AND TRX_DATE < ? "
				+ "ORDER BY TRX_DATE", tkcNo, new Timestamp(startDate.getTime()), end));
	}

	/** The TKC number of the line, null when it has none. */
	public String getTkcinfo(String msisdn) throws ToskaException {
		List tkc = column(query("SELECT TKC_NO FROM ATS_SUBSCRIBER WHERE MSISDN = ?", msisdn), "TKC_NO");
		return tkc.isEmpty() ? null : (String) tkc.get(0);
	}

	/** Whether the line's ATS plan is the plan refPlanId. */
	public boolean hasAtsTksPlan(String msisdn, Long refPlanId) throws ToskaException {
		long planId = refPlanId.longValue();
		List plans = column(query("SELECT PLAN_ID FROM ATS_SUBSCRIBER WHERE MSISDN = ?", msisdn), "PLAN_ID");
		return !plans.isEmpty() && plans.get(0) != null && ((Number) plans.get(0)).longValue() == planId;
	}

	private static List column(List rows, String name) {
		List values = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();)
			values.add(((Map) it.next()).get(name));
		return values;
	}

	private List query(String sql, Object... params) throws ToskaException {
		return (List) execute(sql, true, params);
	}

	private int update(String sql, Object... params) throws ToskaException {
		return ((Integer) execute(sql, false, params)).intValue();
	}

	/** Runs a statement with its parameters: a select's rows as column maps, else the update count. */
	private Object execute(String sql, boolean select, Object[] params) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			conn = getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			if (!select)
				return Integer.valueOf(ps.executeUpdate());
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			List rows = new ArrayList();
			while (rs.next()) {
				HashMap row = new HashMap();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i), rs.getObject(i));
				rows.add(row);
			}
			return rows;
		} catch (SQLException e) {
			log.error("ATS statement failed: " + e.getMessage() + " SQL: " + sql);
			throw new ToskaException("ATS operation failed: " + e.getMessage(), e);
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("ATS statement: close failed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
