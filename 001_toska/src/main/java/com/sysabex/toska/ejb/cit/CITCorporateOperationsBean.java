/*
 * Reads and keeps a corporate customer's profile, and reads the company's data from the billing
 * system. Every public method runs its SQL through db, which opens a QDB or billing (BSCS)
 * connection, runs the work, turns an SQLException into a ToskaException and closes the
 * connection. The QDB reads share the SELECT join, and read and company turn its row into a
 * CompanyCustomer. The write path builds an ordered column map with profile and compares it with
 * the stored row. It writes each difference to CIT_HISTORY and then updates or inserts the
 * CIT_CORPORATE row. The key order of profile also limits which history rows
 * getCorporateProfileHistory returns.
 */
package com.sysabex.toska.ejb.cit;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CitHistoryField;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

/**
 * Corporate customer data of the customer information tool. ncst is the customer number. QDB:
 * the customer (CUSTOMER), the profile the tool keeps of it (CIT_CORPORATE, each change written
 * to CIT_HISTORY under its column name), the segment names (COMMON_CODE CORPORATE_SEGMENT) and the
 * users of the corporate's sites (CIT_CORP_USER). The online reads go to the billing system
 * (BSCS CUSTOMER_ALL, CUSTOMER_INVOICE).
 */
public class CITCorporateOperationsBean extends EJBBase {

	/**
	 * Written as REAL_USER on every history row that insertUpdateCorporateData adds, so those rows
	 * carry no real user or channel.
	 */
	static final String HISTORY_USER = "TOSKA";

	/**
	 * Both joins are LEFT, so a customer with no CIT_CORPORATE row still yields one row, with null
	 * P columns and a null SEGMENT_DESC. Callers rely on P.CUSTOMER_ID being null to tell that no
	 * profile exists yet.
	 */
	private static final String SELECT = "SELECT C.ID, C.CUSTOMER_TYPE, C.STATUS, C.NAME, C.TAX_NO, C.TAX_OFFICE, "
			+ "C.CUSTOMER_CODE, P.*, S.DESCRIPTION SEGMENT_DESC FROM CUSTOMER C LEFT JOIN CIT_CORPORATE P ON P.CUSTOMER_ID = C.ID "
			+ "LEFT JOIN COMMON_CODE S ON S.TYPE_NAME = 'CORPORATE_SEGMENT' AND S.CODE = P.SEGMENT_ID WHERE C.ID = ?";

	public void ejbCreate() {
		log.debug("CITCorporateOperationsBean created");
	}

	/**
	 * The phones are bound in the order PHONE1, PHONE2, which differs from the parameter order,
	 * where cPhone2 comes after userId. The row is chosen by the pair of site and user.
	 */
	public void updateCorpUserInfo(int siteId, String Name, String SurName, String cPhone1, int status, int channelId,
			int userId, String cPhone2, int corpStatus, Long updatedBy) throws ToskaException {
		int n = db(false, c -> CustomerRows.update(c, "UPDATE CIT_CORP_USER SET NAME = ?, SURNAME = ?, PHONE1 = ?, PHONE2 = ?, "
				+ "STATUS = ?, CHANNEL_ID = ?, CORP_STATUS = ?, UPDATED_BY = ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE SITE_ID = ? "
				+ "AND USER_ID = ?", Name, SurName, cPhone1, cPhone2, status, channelId, corpStatus, updatedBy, siteId, userId));
		// No row matched the site and user pair, so the call fails instead of returning quietly.
		if (n == 0)
			throw new ToskaException("No user " + userId + " on site " + siteId);
	}

	/**
	 * Keeps the company's profile, writing each changed value (of a new profile, each one given) to
	 * the history. 1: no such customer or no company info; the description of 0 counts the changes.
	 */
	public OperationResult insertUpdateCorporateData(CompanyCustomer companyCustomer) throws ToskaException {
		// Returns code 1 without opening a connection.
		if (companyCustomer == null || companyCustomer.getCompanyInfo() == null)
			return new OperationResult(1, "Company info is required");
		int id = companyCustomer.getId();
		// Built before the work runs. Its key order drives the history loop, the SET or column
		// list, and the parameter order below.
		Map values = profile(companyCustomer.getCompanyInfo());
		return db(false, c -> {
			Map row = (Map) CustomerRows.first(c, SELECT, CustomerRows.MAP, id);
			if (row == null)
				return new OperationResult(1, "No customer " + id);
			// CUSTOMER_ID comes only from P.*, so a null here means no profile yet, and the write
			// below becomes an INSERT.
			boolean exists = row.get("CUSTOMER_ID") != null;
			int changed = 0;
			for (Object e : values.entrySet()) {
				Map.Entry field = (Map.Entry) e;
				// text puts both sides in one form, so an Integer 5 from the bean and a numeric
				// column read back as 5 both compare as "5".
				String old = text(row.get(field.getKey())), now = text(field.getValue());
				// A new profile skips values that are null or "0". For example, a first save with
				// BRANCH_COUNT 0 logs nothing for it, while an existing profile going from "3" to
				// "0" logs the change.
				if (!Objects.equals(old, now) && (exists || !(now == null || "0".equals(now)))) {
					CustomerRows.update(c, "INSERT INTO CIT_HISTORY (NCITHIST, NCST, REAL_DATE, REAL_USER, OLD_VALUE, NEW_VALUE, "
							+ "TCOLUFRM) VALUES (?, ?, CURRENT_TIMESTAMP, ?, ?, ?, ?)", CustomerRows.nextId(c, "CIT_HISTORY_SEQ"),
							id, HISTORY_USER, old, now, field.getKey());
					changed++;
				}
			}
			// Values in key order, followed by the customer id, which fills the final placeholder
			// in both the UPDATE and the INSERT.
			List params = new ArrayList(values.values());
			params.add(id);
			// There are 13 profile keys. The UPDATE becomes "SEGMENT_ID = ?, … , AUTH_PHONE = ?,
			// UPDATE_DATE = …", and the INSERT repeats "?, " 13 times before "CURRENT_TIMESTAMP,
			// ?". Either form binds 14 parameters.
			CustomerRows.update(c, exists ? "UPDATE CIT_CORPORATE SET " + String.join(" = ?, ", values.keySet())
					+ " = ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE CUSTOMER_ID = ?" : "INSERT INTO CIT_CORPORATE ("
					+ String.join(", ", values.keySet()) + ", UPDATE_DATE, CUSTOMER_ID) VALUES (" + "?, ".repeat(values.size())
					+ "CURRENT_TIMESTAMP, ?)", params.toArray());
			return new OperationResult(0, changed + " fields changed");
		});
	}

	/** The company's name, tax and segment; null when there is none of the type (0: any). */
	public CompanyCustomer readCorporateData(int customerId, String ncst, int type) throws ToskaException {
		return read(customerId, ncst, type, false);
	}

	/** readCorporateData with the whole profile. */
	public CompanyCustomer readCorporateDataDetail(int customerId, String ncst, int type) throws ToskaException {
		return read(customerId, ncst, type, true);
	}

	/** The profile of the customer number; customerId, when not 0, must be that customer. */
	public CompanyCustomer readCorporateDataByNcst(int customerId, String ncst) throws ToskaException {
		// Reads by customer number with any type, then checks the id afterwards.
		CompanyCustomer company = read(0, ncst, 0, true);
		// && binds tighter than ||. The result is null when nothing was found, or when a non-zero
		// customerId differs from the id that was found.
		return company == null || customerId != 0 && company.getId() != customerId ? null : company;
	}

	/** The profile changes of the customer, newest first, of a channel and user (0: any). */
	public Vector getCorporateProfileHistory(String ncst, int channel, int user) throws ToskaException {
		// Only the key names of an empty info are used. History rows stored under any other column
		// name are left out.
		List fields = new ArrayList(profile(new CompanyInfo()).keySet());
		// The parameters follow the placeholders: ncst, then channel twice, then user as an int
		// for the "= 0" test and as text for REAL_USER, then the 13 field names. For 13 fields,
		// "?, " repeats 12 times before the final "?".
		return new Vector(db(false, c -> CustomerRows.query(c, "SELECT * FROM CIT_HISTORY WHERE NCST = ? AND (? = 0 OR CCHANCON = ?) "
				+ "AND (? = 0 OR REAL_USER = ?) AND TCOLUFRM IN (" + "?, ".repeat(fields.size() - 1) + "?) ORDER BY REAL_DATE DESC, "
				+ "NCITHIST DESC", rs -> {
					CitHistoryField field = new CitHistoryField();
					field.setNcithist(rs.getLong("NCITHIST"));
					field.setNcst(rs.getLong("NCST"));
					field.setRealDate(rs.getTimestamp("REAL_DATE"));
					field.setRealUser(rs.getString("REAL_USER"));
					field.setCchancon(CustomerRows.integer(rs, "CCHANCON"));
					field.setOldValue(rs.getString("OLD_VALUE"));
					field.setNewValue(rs.getString("NEW_VALUE"));
					field.setTcolufrm(rs.getString("TCOLUFRM"));
					return field;
				}, concat(ncst(ncst), channel, channel, user, String.valueOf(user), fields))));
	}

	/** The customer's invoices, newest first. */
	public Vector getCorporateInvoiceDataHistory(String ncst) throws ToskaException {
		// The billing connection is used. An unparsable ncst throws from inside the work after the
		// connection is taken, and the finally block still closes it.
		return new Vector(db(true, c -> CustomerRows.query(c, "SELECT * FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? "
				+ "ORDER BY INVOICE_DATE DESC", CustomerRows.MAP, ncst(ncst))));
	}

	/** The company as the billing system has it; null when it has none. */
	public CompanyCustomer readCorporateDataOnline(String ncst) throws ToskaException {
		// CUSTOMER_TYPE is read as text and parsed to an int.
		return (CompanyCustomer) db(true, c -> CustomerRows.first(c, "SELECT * FROM CUSTOMER_ALL WHERE CUSTOMER_ID = ?", rs -> {
			CompanyInfo info = new CompanyInfo();
			info.setName(rs.getString("COMPANY_NAME"));
			info.setTaxNo(rs.getString("TAX_NO"));
			info.setTaxOffice(rs.getString("TAX_OFFICE"));
			info.setCorporateId(rs.getString("CUSTCODE"));
			return company(rs.getInt("CUSTOMER_ID"), Integer.parseInt(rs.getString("CUSTOMER_TYPE")), rs.getInt("CSTATUS"), info);
		}, ncst(ncst)));
	}

	/**
	 * The customer's invoices since startDate (null: all) of the invoice type (null: any); for a
	 * CDR tool activation (1) only the paid ones count.
	 */
	public int readCorporateInvoiceCountOnline(String ncst, Date startDate, String type, int cdrToolActivation)
			throws ToskaException {
		// Each optional filter binds its value twice. A null value makes the CAST … IS NULL test
		// true and turns the filter off. For example, startDate null, type "X" and
		// cdrToolActivation 0 count every invoice of type X. Only a value of 1 adds the
		// OPEN_AMOUNT = 0 test.
		Number count = (Number) db(true, c -> CustomerRows.first(c, "SELECT COUNT(*) FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? "
				+ "AND (CAST(? AS TIMESTAMP) IS NULL OR INVOICE_DATE >= ?) AND (CAST(? AS VARCHAR) IS NULL OR INVOICE_TYPE = ?) "
				+ "AND (? <> 1 OR OPEN_AMOUNT = 0)", rs -> rs.getObject(1), ncst(ncst), startDate, startDate, type, type,
				cdrToolActivation));
		// COUNT(*) always returns one row, so count is not null here.
		return count.intValue();
	}

	private CompanyCustomer read(int customerId, String ncst, int type, boolean detail) throws ToskaException {
		// A non-zero customerId wins, and ncst is parsed only when customerId is 0.
		long id = customerId != 0 ? customerId : ncst(ncst);
		Map row = (Map) db(false, c -> CustomerRows.first(c, SELECT, CustomerRows.MAP, id));
		// A type of 0 accepts any customer type. Any other type must equal the stored one, or the
		// result is null.
		if (row == null || type != 0 && num(row.get("CUSTOMER_TYPE")) != type)
			return null;
		CompanyInfo info = new CompanyInfo();
		info.setName((String) row.get("NAME"));
		info.setTaxNo((String) row.get("TAX_NO"));
		info.setTaxOffice((String) row.get("TAX_OFFICE"));
		info.setCorporateId((String) row.get("CUSTOMER_CODE"));
		// num maps a null to 0, so a customer with no profile gets segment 0.
		info.setCorporateSegmentId(num(row.get("SEGMENT_ID")));
		info.setCorporateSegmentDesc((String) row.get("SEGMENT_DESC"));
		// Only the detail reads fill the remaining profile columns.
		if (detail) {
			info.setTradeArea(num(row.get("TRADE_AREA")));
			info.setTradeSector(num(row.get("TRADE_SECTOR")));
			info.setWebAdress((String) row.get("WEB_ADDRESS"));
			info.setRegisterId((String) row.get("REGISTER_ID"));
			info.setBranchCount(num(row.get("BRANCH_COUNT")));
			info.setEmployeeCount(num(row.get("EMPLOYEE_COUNT")));
			info.setOfficeEmployeeCount(num(row.get("OFFICE_EMPLOYEE_COUNT")));
			info.setFieldEmployeeCount(num(row.get("FIELD_EMPLOYEE_COUNT")));
			info.setAuthPersonName((String) row.get("AUTH_PERSON_NAME"));
			info.setAuthPersonTckn((String) row.get("AUTH_PERSON_TCKN"));
			info.setAuthPhoneArea((String) row.get("AUTH_PHONE_AREA"));
			info.setAuthPhone((String) row.get("AUTH_PHONE"));
		}
		return company(num(row.get("ID")), num(row.get("CUSTOMER_TYPE")), num(row.get("STATUS")), info);
	}

	/** The CIT_CORPORATE columns of the company info, in a fixed order. */
	private static Map profile(CompanyInfo i) {
		// The insertion order of LinkedHashMap keeps the column names and their values lined up
		// across the history loop and the generated SQL.
		Map values = new LinkedHashMap();
		values.put("SEGMENT_ID", i.getCorporateSegmentId());
		values.put("TRADE_AREA", i.getTradeArea());
		values.put("TRADE_SECTOR", i.getTradeSector());
		values.put("WEB_ADDRESS", i.getWebAdress());
		values.put("REGISTER_ID", i.getRegisterId());
		values.put("BRANCH_COUNT", i.getBranchCount());
		values.put("EMPLOYEE_COUNT", i.getEmployeeCount());
		values.put("OFFICE_EMPLOYEE_COUNT", i.getOfficeEmployeeCount());
		values.put("FIELD_EMPLOYEE_COUNT", i.getFieldEmployeeCount());
		values.put("AUTH_PERSON_NAME", i.getAuthPersonName());
		values.put("AUTH_PERSON_TCKN", i.getAuthPersonTckn());
		values.put("AUTH_PHONE_AREA", i.getAuthPhoneArea());
		values.put("AUTH_PHONE", i.getAuthPhone());
		return values;
	}

	private static CompanyCustomer company(int id, int type, int status, CompanyInfo info) {
		CompanyCustomer company = new CompanyCustomer();
		company.setId(id);
		company.setType(type);
		// The status is narrowed to short to fit the model.
		company.setStatus((short) status);
		company.setCompanyInfo(info);
		return company;
	}

	/**
	 * The five fixed parameters come first, followed by every element of rest in list order.
	 */
	private static Object[] concat(Object a, Object b, Object c, Object d, Object e, List rest) {
		List all = new ArrayList(List.of(a, b, c, d, e));
		all.addAll(rest);
		return all.toArray();
	}

	private static String text(Object value) {
		// A Number is rendered through longValue, so a fraction is dropped. For example, 2.7
		// becomes "2". Null stays null.
		return value == null ? null : value instanceof Number ? String.valueOf(((Number) value).longValue()) : value.toString();
	}

	private static int num(Object value) {
		// Null becomes 0. A value that is not a Number throws ClassCastException.
		return value == null ? 0 : ((Number) value).intValue();
	}

	private static long ncst(String ncst) throws ToskaException {
		try {
			// Surrounding blanks are trimmed, so " 42 " parses to 42. A null or non-numeric value
			// raises a RuntimeException, which is reported as an invalid customer number.
			return Long.parseLong(ncst.trim());
		} catch (RuntimeException e) {
			throw new ToskaException("Invalid customer number " + ncst);
		}
	}

	private <T> T db(boolean billing, CustomerRows.Work<T> work) throws ToskaException {
		// billing true selects the BSCS connection, and false selects QDB.
		Connection conn = billing ? getBSCSConnection(false) : getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("CIT corporate operation failed: " + e.getMessage());
			throw new ToskaException("CIT corporate operation failed: " + e.getMessage(), e);
		} finally {
			// Runs on success and on failure, so each call releases its connection.
			closeConnection(conn);
		}
	}
}
