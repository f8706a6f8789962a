package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.InvoiceInLegalFollowUp;
import com.sysabex.toska.model.LawyerInfo;
import com.sysabex.toska.model.LegalFollowUp;
import com.sysabex.toska.model.LegalFollowUpDetail;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The legal follow-up system (YTS): accounts under follow-up (YTS_ACCOUNT), their cases
 * (LEGAL_FOLLOW_UP, IS_LEGAL E when at law, H before it) with the lawyer, the invoices and the
 * activities, the interest accrued on open cases at the legal rate (T_PARAM YTS_LEGAL_INTEREST_RATE,
 * yearly percent), and the debt letter requests (BORC_MEKTUP_TALEP) with their letter and sending
 * types. QDB data.
 */
public class YTSLegalFollowUpOperationsBean extends EJBBase {

	/** Sending types: by post, by e-mail. */
	public static final int POST = 1, EMAIL = 2;

	/** getAmountatInterest keys. */
	public static final String PRINCIPAL = "PRINCIPAL", INTEREST = "INTEREST", TOTAL = "TOTAL";

	private static final String FOLLOW_UP = "SELECT F.*, L.NAME LAWYER_NAME, L.OFFICE_NAME, L.PHONE, L.EMAIL, L.ADDRESS "
			+ "FROM LEGAL_FOLLOW_UP F LEFT JOIN LAWYER L ON L.ID = F.LAWYER_ID WHERE ";

	private static final String EMAIL_PATTERN = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

	public void ejbCreate() {
		log.debug("YTSLegalFollowUpOperationsBean created");
	}

	/** The account's follow-up status; code 0 when it is not followed up. */
	public Status readYtsStatus(String accountNo, String userName) throws ToskaException {
		Status status = qdb(c -> (Status) CustomerRows.first(c, "SELECT STATUS_CODE, STATUS_DESC FROM YTS_ACCOUNT WHERE ACCOUNT_NO = ?",
				rs -> status(rs.getInt(1), rs.getString(2)), accountNo));
		log.debug("readYtsStatus(" + accountNo + ") for " + userName + ": " + (status == null ? "none" : status.getStatusDesc()));
		return status != null ? status : status(0, "Yasal takipte değil");
	}

	/**
	 * The cases of the customer (custCode, or customerId when no code is given), at law (E) or
	 * before it (H) when isLegalFollowUp is given, with their lawyer, lines and invoices.
	 */
	public List readLegalFollowUp(String custCode, String isLegalFollowUp, long customerId, User user) throws ToskaException {
		boolean byCode = custCode != null && custCode.trim().length() > 0;
		boolean any = isLegalFollowUp == null || isLegalFollowUp.trim().length() == 0;
		List params = new ArrayList();
		params.add(byCode ? (Object) custCode.trim() : Long.valueOf(customerId));
		if (!any)
			params.add(isLegalFollowUp.trim().toUpperCase());
		return qdb(c -> {
			List cases = CustomerRows.query(c, FOLLOW_UP + (byCode ? "F.CUST_CODE = ?" : "F.CUSTOMER_ID = ?")
					+ (any ? "" : " AND F.IS_LEGAL = ?") + " ORDER BY F.CASE_OPEN_DATE", YTSLegalFollowUpOperationsBean::followUp,
					params.toArray());
			for (Object o : cases) {
				LegalFollowUp f = (LegalFollowUp) o;
				f.setInvoicesInLegalFollowUp(CustomerRows.query(c, "SELECT * FROM LEGAL_FOLLOW_UP_INVOICE WHERE FOLLOW_UP_NO = ? "
						+ "ORDER BY DUE_DATE", YTSLegalFollowUpOperationsBean::invoice, f.getFollowUpNo()));
			}
			return cases;
		});
	}

	/**
	 * The activities of the case (evrpNo) of the customer from the day evrpDate (dd.MM.yyyy, all
	 * when not given), the case being at law (E) or before it (H) when isLegalFollowUp is given.
	 */
	public List readLegalFollowUpDetail(String evrpNo, String isLegalFollowUp, String evrpDate, long customerId, User user)
			throws ToskaException {
		Timestamp from = new Timestamp(0);
		if (evrpDate != null && evrpDate.trim().length() > 0) {
			try {
				from = new Timestamp(new SimpleDateFormat("dd.MM.yyyy").parse(evrpDate.trim()).getTime());
			} catch (ParseException e) {
				throw new ToskaException("Not a date (dd.MM.yyyy): " + evrpDate);
			}
		}
		Timestamp since = from;
		return qdb(c -> {
			Object[] f = (Object[]) CustomerRows.first(c, "SELECT CUSTOMER_ID, IS_LEGAL FROM LEGAL_FOLLOW_UP WHERE FOLLOW_UP_NO = ?",
					rs -> new Object[] { Long.valueOf(rs.getLong(1)), rs.getString(2) }, evrpNo);
			if (f == null || (customerId > 0 && ((Long) f[0]).longValue() != customerId))
				throw new ToskaException("No legal follow-up " + evrpNo + " of customer " + customerId);
			if (isLegalFollowUp != null && isLegalFollowUp.trim().length() > 0 && !isLegalFollowUp.trim().equalsIgnoreCase((String) f[1]))
				return new ArrayList();
			return CustomerRows.query(c, "SELECT D.*, F.COURT_NAME, F.COURT_CASE_NO, L.OFFICE_NAME FROM LEGAL_FOLLOW_UP_DETAIL D "
					+ "JOIN LEGAL_FOLLOW_UP F ON F.FOLLOW_UP_NO = D.FOLLOW_UP_NO LEFT JOIN LAWYER L ON L.ID = F.LAWYER_ID "
					+ "WHERE D.FOLLOW_UP_NO = ? AND D.ACTIVITY_DATE >= ? ORDER BY D.ACTIVITY_DATE", rs -> {
						LegalFollowUpDetail d = new LegalFollowUpDetail();
						d.setFollowUpNo(rs.getString("FOLLOW_UP_NO"));
						d.setLawBureauName(rs.getString("OFFICE_NAME"));
						d.setCourtName(rs.getString("COURT_NAME"));
						d.setCourtCaseNo(rs.getString("COURT_CASE_NO"));
						d.setActivityType(rs.getString("ACTIVITY_TYPE"));
						d.setDate(rs.getTimestamp("ACTIVITY_DATE"));
						d.setAmount(rs.getDouble("AMOUNT"));
						d.setDesciption(rs.getString("DESCRIPTION"));
						return d;
					}, evrpNo, since);
		});
	}

	/**
	 * The principal of the account's open cases and the interest accrued on it since each case
	 * opened, at the legal yearly rate: PRINCIPAL, INTEREST and TOTAL (Double).
	 */
	public HashMap getAmountatInterest(String accountNo) throws ToskaException {
		return qdb(c -> {
			String rate = (String) CustomerRows.first(c, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = 'YTS_LEGAL_INTEREST_RATE' "
					+ "ORDER BY PARAM_ID", rs -> rs.getString(1));
			if (rate == null)
				throw new ToskaException("The legal interest rate (YTS_LEGAL_INTEREST_RATE) is not defined");
			double yearly = Double.parseDouble(rate) / 100;
			double principal = 0, interest = 0;
			long now = System.currentTimeMillis();
			for (Object o : CustomerRows.query(c, "SELECT F.PRINCIPAL_AMOUNT - F.COLLECTED_AMOUNT, F.CASE_OPEN_DATE FROM LEGAL_FOLLOW_UP F "
					+ "JOIN YTS_ACCOUNT A ON A.CUSTOMER_ID = F.CUSTOMER_ID WHERE A.ACCOUNT_NO = ? AND F.CASE_CLOSE_DATE IS NULL",
					rs -> new Object[] { Double.valueOf(rs.getDouble(1)), rs.getTimestamp(2) }, accountNo)) {
				double open = ((Double) ((Object[]) o)[0]).doubleValue();
				long days = Math.max(0, (now - ((Date) ((Object[]) o)[1]).getTime()) / (24L * 3600 * 1000));
				principal += open;
				interest += Math.round(open * yearly * days / 365 * 100) / 100.0;
			}
			HashMap amounts = new HashMap();
			amounts.put(PRINCIPAL, Double.valueOf(principal));
			amounts.put(INTEREST, Double.valueOf(interest));
			amounts.put(TOTAL, Double.valueOf(principal + interest));
			return amounts;
		});
	}

	/** The debt letter requests of the letter type (any when null), waiting for a letter (pending 1) or not (0) or both (null). */
	public List getAllBorcMektupTalep(Integer type, Integer pending) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT * FROM BORC_MEKTUP_TALEP WHERE 1 = 1");
		List params = new ArrayList();
		if (type != null) {
			sql.append(" AND MEKTUP_TIPI = ?");
			params.add(type);
		}
		if (pending != null)
			sql.append(pending.intValue() == 1 ? " AND SAMPLE_LETTER_NO IS NULL" : " AND SAMPLE_LETTER_NO IS NOT NULL");
		return qdb(c -> CustomerRows.query(c, sql.append(" ORDER BY ID").toString(), YTSLegalFollowUpOperationsBean::row,
				params.toArray()));
	}

	/** The customer's debt letter requests, each a map of its columns. */
	public List getBorcMektupTalep(String custCode) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT * FROM BORC_MEKTUP_TALEP WHERE CUST_CODE = ? ORDER BY ID",
				YTSLegalFollowUpOperationsBean::row, custCode));
	}

	/** Gives the request the number of the letter sent for it. */
	public boolean updateBorcMektupTalep(Long id, String sampleLetterNo) throws ToskaException {
		return update("UPDATE BORC_MEKTUP_TALEP SET SAMPLE_LETTER_NO = ?, LETTER_DATE = SYSDATE WHERE ID = ?", sampleLetterNo, id);
	}

	/** Sets the address of the customer's (custCode) requests sent by e-mail and not sent yet. */
	public boolean updateBorcEmailTalep(Long custCode, String email) throws ToskaException {
		return update("UPDATE BORC_MEKTUP_TALEP SET EMAIL = ? WHERE CUST_CODE = ? AND GONDERIM_TIPI = " + EMAIL
				+ " AND SAMPLE_LETTER_NO IS NULL", email(email), String.valueOf(custCode));
	}

	/**
	 * Records a debt letter request of a known letter type for a debt (balance above 0), sent by
	 * e-mail when an address is given, else by post; returns its id.
	 */
	public Long insertBorcMektupTalep(String custCode, int mektupTipi, int result, String name, String surname, int cityCode,
			double balance, String adress1, String adress2, String adressCity, String adressDistrict, String phoneNo, String email,
			String projectId, Integer userId) throws ToskaException {
		if (custCode == null || custCode.trim().length() == 0)
			throw new ToskaException("A customer code must be given");
		if (balance <= 0)
			throw new ToskaException("No debt to write a letter for: " + balance);
		boolean byEmail = email != null && email.trim().length() > 0;
		String address = byEmail ? email(email) : null;
		return qdb(c -> {
			if (CustomerRows.first(c, "SELECT 1 FROM YTS_MEKTUP_TIPI WHERE CODE = ?", rs -> "", Integer.valueOf(mektupTipi)) == null)
				throw new ToskaException("Unknown letter type " + mektupTipi);
			Long id = Long.valueOf(CustomerRows.nextId(c, "BORC_MEKTUP_TALEP_SEQ"));
			CustomerRows.update(c, "INSERT INTO BORC_MEKTUP_TALEP (ID, CUST_CODE, MEKTUP_TIPI, GONDERIM_TIPI, RESULT, NAME, SURNAME, "
					+ "CITY_CODE, BALANCE, ADDRESS1, ADDRESS2, ADDRESS_CITY, ADDRESS_DISTRICT, PHONE_NO, EMAIL, PROJECT_ID, USER_ID, "
					+ "REQUEST_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", id, custCode.trim(),
					Integer.valueOf(mektupTipi), Integer.valueOf(byEmail ? EMAIL : POST), Integer.valueOf(result), name, surname,
					Integer.valueOf(cityCode), Double.valueOf(balance), adress1, adress2, adressCity, adressDistrict, phoneNo, address,
					projectId, userId);
			return id;
		});
	}

	/** Hands the letters written (with a letter number) and not handed on yet to the sending; true when there were any. */
	public boolean uploadDocument() throws ToskaException {
		return update("UPDATE BORC_MEKTUP_TALEP SET UPLOAD_DATE = SYSDATE WHERE SAMPLE_LETTER_NO IS NOT NULL AND UPLOAD_DATE IS NULL");
	}

	public List readMektupTipleri() throws ToskaException {
		return codes("YTS_MEKTUP_TIPI");
	}

	public List readGonderimTipleri() throws ToskaException {
		return codes("YTS_GONDERIM_TIPI");
	}

	/** The e-mail addresses of the customer's requests: request id (Long) -> address. */
	public Map readEmailAddress(String custCode) throws ToskaException {
		return qdb(c -> {
			Map addresses = new HashMap();
			for (Object o : CustomerRows.query(c, "SELECT ID, EMAIL FROM BORC_MEKTUP_TALEP WHERE CUST_CODE = ? AND EMAIL IS NOT NULL",
					rs -> new Object[] { Long.valueOf(rs.getLong(1)), rs.getString(2) }, custCode))
				addresses.put(((Object[]) o)[0], ((Object[]) o)[1]);
			return addresses;
		});
	}

	/** Sets the e-mail address of the request. */
	public boolean updateEmail(Long id, String email) throws ToskaException {
		return update("UPDATE BORC_MEKTUP_TALEP SET EMAIL = ? WHERE ID = ?", email(email), id);
	}

	private List codes(String table) throws ToskaException {
		return qdb(c -> CustomerRows.query(c, "SELECT CODE, DESCRIPTION FROM " + table + " ORDER BY CODE",
				rs -> new Code(rs.getInt(1), rs.getString(2))));
	}

	private boolean update(String sql, Object... params) throws ToskaException {
		return qdb(c -> Boolean.valueOf(CustomerRows.update(c, sql, params) > 0)).booleanValue();
	}

	private static String email(String email) throws ToskaException {
		if (email == null || !email.trim().matches(EMAIL_PATTERN))
			throw new ToskaException("Not an e-mail address: " + email);
		return email.trim();
	}

	private static Status status(int code, String description) {
		Status status = new Status();
		status.setStatusCode(code);
		status.setStatusDesc(description);
		return status;
	}

	private static LegalFollowUp followUp(ResultSet rs) throws SQLException {
		LegalFollowUp f = new LegalFollowUp();
		f.setFollowUpNo(rs.getString("FOLLOW_UP_NO"));
		f.setCaseStatus(rs.getString("CASE_STATUS"));
		f.setAmount(rs.getDouble("AMOUNT"));
		f.setForwardDateToLawyer(rs.getTimestamp("FORWARD_DATE_TO_LAWYER"));
		f.setCaseOpenDate(rs.getTimestamp("CASE_OPEN_DATE"));
		f.setCaseCloseDate(rs.getTimestamp("CASE_CLOSE_DATE"));
		f.setProcessCloseDate(rs.getTimestamp("PROCESS_CLOSE_DATE"));
		f.setMsisdns(rs.getString("MSISDNS"));
		f.setCourtName(rs.getString("COURT_NAME"));
		f.setCourtCaseNo(rs.getString("COURT_CASE_NO"));
		f.setNotificationDate(rs.getTimestamp("NOTIFICATION_DATE"));
		f.setNotifiedPerson(rs.getString("NOTIFIED_PERSON"));
		f.setPrincipalAmount(rs.getDouble("PRINCIPAL_AMOUNT"));
		f.setInterestAmount(rs.getDouble("INTEREST_AMOUNT"));
		f.setExpensesSurchargesAmount(rs.getDouble("EXPENSES_AMOUNT"));
		f.setAttorneyFee(rs.getDouble("ATTORNEY_FEE"));
		f.setCollectedAmount(rs.getDouble("COLLECTED_AMOUNT"));
		f.setCurrentBalance(f.getPrincipalAmount() + f.getInterestAmount() + f.getExpensesSurchargesAmount() + f.getAttorneyFee()
				- f.getCollectedAmount());
		if (rs.getObject("LAWYER_ID") != null) {
			LawyerInfo lawyer = new LawyerInfo();
			lawyer.setId(rs.getInt("LAWYER_ID"));
			lawyer.setName(rs.getString("LAWYER_NAME"));
			lawyer.setOfficeName(rs.getString("OFFICE_NAME"));
			lawyer.setPhone(rs.getString("PHONE"));
			lawyer.setEmail(rs.getString("EMAIL"));
			lawyer.setAddress(rs.getString("ADDRESS"));
			f.setLawyerInfo(lawyer);
		}
		return f;
	}

	private static InvoiceInLegalFollowUp invoice(ResultSet rs) throws SQLException {
		InvoiceInLegalFollowUp i = new InvoiceInLegalFollowUp();
		i.setReferenceNo(rs.getString("INVOICE_NO"));
		i.setMsisdn(rs.getString("MSISDN"));
		i.setDueDate(rs.getTimestamp("DUE_DATE"));
		i.setAmount(rs.getDouble("AMOUNT"));
		i.setOpenAmount(rs.getDouble("OPEN_AMOUNT"));
		i.setPaymentDateInFollowUp(rs.getTimestamp("PAYMENT_DATE"));
		i.setPaymentAmountInFollowUp(rs.getDouble("PAYMENT_AMOUNT"));
		return i;
	}

	private static HashMap row(ResultSet rs) throws SQLException {
		HashMap row = new HashMap();
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++)
			if (rs.getObject(i) != null)
				row.put(meta.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Legal follow-up operation failed: " + e.getMessage());
			throw new ToskaException("Legal follow-up operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
