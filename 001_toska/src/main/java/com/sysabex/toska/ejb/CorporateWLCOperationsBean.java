package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AuthorizedPersonDetail;
import com.sysabex.toska.model.ContrServicesModel;
import com.sysabex.toska.model.WSAuthorizedPersonList;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Authorized persons and addresses of corporate customers kept by the corporate sales system
 * (Topsale WLC) in the SALES database. Creating and changing a person answer with a HashMap:
 * RESULT_CODE (Integer, one of the RESULT_ constants), RESULT_MESSAGE and PERSON_ID (Long).
 */
public class CorporateWLCOperationsBean extends EJBBase {

	public static final String RESULT_CODE = "RESULT_CODE";
	public static final String RESULT_MESSAGE = "RESULT_MESSAGE";
	public static final String PERSON_ID = "PERSON_ID";

	public static final int RESULT_OK = 0;
	public static final int RESULT_INVALID = 1;
	public static final int RESULT_DUPLICATE = 2;
	public static final int RESULT_NOT_FOUND = 3;

	/** Longest first or last name the table holds; budurma 1 cuts longer names to it. */
	private static final int NAME_LENGTH = 50;
	private static final int ACTIVE = 1;

	private static final String SELECT_PERSON = "SELECT PERSON_ID, CUSTOMER_ID, ACCOUNT_ID, FIRST_NAME, LAST_NAME, IDENTITY_NO, "
			+ "BIRTH_DATE, PHONE, EMAIL, ROLE_ID, PERSON_TYPE, STATUS FROM WLC_AUTHORIZED_PERSON WHERE 1 = 1";

	public void ejbCreate() {
		log.debug("CorporateWLCOperationsBean created");
	}

	public List getAuthorizedPersonInfo(Integer accountId, Integer salesPersonId, Integer personId) throws ToskaException {
		return persons("", "ACCOUNT_ID", accountId, "SALES_PERSON_ID", salesPersonId, "PERSON_ID", personId);
	}

	/** The parts of the customer's address of the type, in order, for an SMS text. */
	public Vector getAddressOfSalesManager(Long customerId, Integer addressType) throws ToskaException {
		Vector parts = new Vector();
		for (Object row : query("SELECT ADDRESS_LINE1, ADDRESS_LINE2, DISTRICT, CITY, POSTAL_CODE FROM WLC_ADDRESS "
				+ "WHERE CUSTOMER_ID = ? AND ADDRESS_TYPE = ?", new Object[] { customerId, addressType }, true))
			for (Object part : (Object[]) row)
				if (part != null)
					parts.add(part);
		return parts;
	}

	/** The customer's persons whose names start with the given texts, in any case. */
	public List getAuthorizedPersons(Integer customerId, String firstName, String lastName, Integer roleId, Integer status) throws ToskaException {
		return persons("", "CUSTOMER_ID", customerId, "UPPER(FIRST_NAME) LIKE", prefix(firstName),
				"UPPER(LAST_NAME) LIKE", prefix(lastName), "ROLE_ID", roleId, "STATUS", status);
	}

	/** Changes the person, keeping the person type the person already has when it is not given. */
	public HashMap changeAuthorizedPersonInfo(AuthorizedPersonDetail person, String msisdn, int surecId) throws ToskaException {
		return change(person, msisdn, surecId, person == null ? null : person.getPersonType());
	}

	public HashMap changeAuthorizedPersonInfo(AuthorizedPersonDetail person, String msisdn, int surecId, int personType) throws ToskaException {
		return change(person, msisdn, surecId, Integer.valueOf(personType));
	}

	/** The persons matching every value given; birthYear matches the year of the birth date. */
	public List findMatchingAuthorizedPerson(Integer customerId, Integer accountId, String firstName, String lastName,
			String personId, Integer personType, String phone, Integer roleId, Long salesPersonId, java.sql.Date birthYear,
			Integer corporateContactRole) throws ToskaException {
		Integer year = null;
		if (birthYear != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(birthYear);
			year = Integer.valueOf(calendar.get(Calendar.YEAR));
		}
		return persons("", "CUSTOMER_ID", customerId, "ACCOUNT_ID", accountId, "UPPER(FIRST_NAME) =", upper(firstName),
				"UPPER(LAST_NAME) =", upper(lastName), "IDENTITY_NO", personId, "PERSON_TYPE", personType, "PHONE", phone,
				"ROLE_ID", roleId, "SALES_PERSON_ID", salesPersonId, "EXTRACT(YEAR FROM BIRTH_DATE) =", year,
				"CORPORATE_CONTACT_ROLE", corporateContactRole);
	}

	public HashMap createAuthorizedPerson(AuthorizedPersonDetail person, String msisdn, int surecId, int personType) throws ToskaException {
		return createAuthorizedPerson(person, msisdn, surecId, personType, 0);
	}

	/**
	 * Adds the person to its customer, or to the customer of the line when it names none. A name
	 * longer than the table holds is refused, or cut to fit when budurma is 1. An active person
	 * with the same identity number at the customer is a duplicate.
	 */
	public HashMap createAuthorizedPerson(AuthorizedPersonDetail person, String msisdn, int surecId, int personType, int budurma) throws ToskaException {
		String invalid = validate(person, budurma == 1);
		if (invalid != null)
			return result(RESULT_INVALID, invalid, null);
		Integer customerId = person.getCustomerId();
		if (customerId == null) {
			ContrServicesModel line = lineOf(msisdn);
			if (line == null || line.getCustomerId() == null)
				return result(RESULT_NOT_FOUND, "No customer has the line " + msisdn, null);
			customerId = Integer.valueOf(line.getCustomerId().intValue());
		}
		if (person.getIdentityNo() != null && !persons(" AND STATUS = " + ACTIVE, "CUSTOMER_ID", customerId,
				"IDENTITY_NO", person.getIdentityNo()).isEmpty())
			return result(RESULT_DUPLICATE, "The customer already has an authorized person " + person.getIdentityNo(), null);
		Long id = (Long) query("SELECT NEXT VALUE FOR WLC_AUTHORIZED_PERSON_SEQ FROM DUAL", new Object[0], false).get(0);
		update("INSERT INTO WLC_AUTHORIZED_PERSON (PERSON_ID, CUSTOMER_ID, ACCOUNT_ID, FIRST_NAME, LAST_NAME, IDENTITY_NO, "
				+ "BIRTH_DATE, PHONE, EMAIL, ROLE_ID, PERSON_TYPE, STATUS, MSISDN, SUREC_ID, UPDATE_DATE) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", new Object[] { id, customerId,
				person.getAccountId(), person.getFirstName(), person.getLastName(), person.getIdentityNo(),
				timestamp(person.getBirthDate()), person.getPhone(), person.getEmail(), person.getRoleId(), personType,
				person.getStatus() == null ? Integer.valueOf(ACTIVE) : person.getStatus(), msisdn, surecId });
		log.info("Authorized person " + id + " created for customer " + customerId + ", process " + surecId);
		return result(RESULT_OK, "Authorized person created", id);
	}

	/** The active persons of the customer who have a corporate contact role. */
	public List getCorpCompanyContacts(int customer_id) throws ToskaException {
		return persons(" AND CORPORATE_CONTACT_ROLE IS NOT NULL AND STATUS = " + ACTIVE, "CUSTOMER_ID", Integer.valueOf(customer_id));
	}

	/**
	 * The active persons of the company that has the line, or only the one with personId when it
	 * is not 0. Failures are answered in the result code and message.
	 */
	public WSAuthorizedPersonList getAuthorizedPerson(String msisdn, long personId, int surecId) throws ToskaException {
		WSAuthorizedPersonList result = new WSAuthorizedPersonList();
		try {
			ContrServicesModel line = lineOf(msisdn);
			if (line == null || line.getCustomerId() == null) {
				result.setResultcode(RESULT_NOT_FOUND);
				result.setErrMessage("No customer has the line " + msisdn);
				return result;
			}
			List persons = persons(" AND STATUS = " + ACTIVE, "CUSTOMER_ID", line.getCustomerId(),
					"PERSON_ID", personId == 0 ? null : Long.valueOf(personId));
			if (personId != 0 && persons.isEmpty()) {
				result.setResultcode(RESULT_NOT_FOUND);
				result.setErrMessage("Authorized person " + personId + " not found for " + msisdn);
			}
			result.setAuthorizedPersonList((AuthorizedPersonDetail[]) persons.toArray(new AuthorizedPersonDetail[persons.size()]));
		} catch (ToskaException e) {
			log.error("getAuthorizedPerson " + msisdn + ", process " + surecId + ": " + e.getMessage());
			result.setResultcode(RESULT_INVALID);
			result.setErrMessage(e.getMessage());
		}
		return result;
	}

	private HashMap change(AuthorizedPersonDetail person, String msisdn, int surecId, Integer personType) throws ToskaException {
		String invalid = validate(person, false);
		if (invalid != null)
			return result(RESULT_INVALID, invalid, null);
		int rows = update("UPDATE WLC_AUTHORIZED_PERSON SET FIRST_NAME = ?, LAST_NAME = ?, IDENTITY_NO = ?, BIRTH_DATE = ?, "
				+ "PHONE = ?, EMAIL = ?, ROLE_ID = COALESCE(?, ROLE_ID), PERSON_TYPE = COALESCE(?, PERSON_TYPE), "
				+ "STATUS = COALESCE(?, STATUS), MSISDN = ?, SUREC_ID = ?, UPDATE_DATE = CURRENT_TIMESTAMP WHERE PERSON_ID = ?",
				new Object[] { person.getFirstName(), person.getLastName(), person.getIdentityNo(), timestamp(person.getBirthDate()),
						person.getPhone(), person.getEmail(), person.getRoleId(), personType, person.getStatus(), msisdn,
						surecId, person.getPersonId() });
		Long id = Long.valueOf(person.getPersonId());
		if (rows == 0)
			return result(RESULT_NOT_FOUND, "Authorized person " + id + " not found", id);
		log.info("Authorized person " + id + " changed, process " + surecId);
		return result(RESULT_OK, "Authorized person changed", id);
	}

	/** Why the person cannot be stored, or null; cuts long names first when cut is true. */
	private static String validate(AuthorizedPersonDetail person, boolean cut) {
		if (person == null || blank(person.getFirstName()) || blank(person.getLastName()))
			return "First and last name are required";
		if (cut) {
			person.setFirstName(cut(person.getFirstName()));
			person.setLastName(cut(person.getLastName()));
		}
		if (person.getFirstName().length() > NAME_LENGTH || person.getLastName().length() > NAME_LENGTH)
			return "A name is longer than " + NAME_LENGTH + " characters";
		return null;
	}

	private static String cut(String name) {
		return name.length() > NAME_LENGTH ? name.substring(0, NAME_LENGTH) : name;
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static String upper(String s) {
		return blank(s) ? null : s.trim().toUpperCase();
	}

	private static String prefix(String s) {
		return blank(s) ? null : s.trim().toUpperCase() + "%";
	}

	private static Timestamp timestamp(java.util.Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	private static HashMap result(int code, String message, Long personId) {
		HashMap result = new HashMap();
		result.put(RESULT_CODE, Integer.valueOf(code));
		result.put(RESULT_MESSAGE, message);
		result.put(PERSON_ID, personId);
		return result;
	}

	/** The contract's service row of the line, from the contract operations. */
	private ContrServicesModel lineOf(String msisdn) throws ToskaException {
		if (blank(msisdn))
			return null;
		try {
			return ((ContractOperations) getEJB(ContractOperationsHome.JNDI_NAME)).getCustomerIdFromMsisdn(msisdn);
		} catch (RemoteException e) {
			throw new ToskaException("The line " + msisdn + " could not be read: " + e.getMessage(), e);
		}
	}

	/**
	 * The persons matching the condition and each non-null value of the column/value pairs; a
	 * column ending with an operator takes it, others are compared for equality.
	 */
	private List persons(String condition, Object... filters) throws ToskaException {
		StringBuffer sql = new StringBuffer(SELECT_PERSON).append(condition);
		List params = new ArrayList();
		for (int i = 0; i < filters.length; i += 2)
			if (filters[i + 1] != null) {
				String column = (String) filters[i];
				sql.append(" AND ").append(column).append(column.endsWith("LIKE") || column.endsWith("=") ? " ?" : " = ?");
				params.add(filters[i + 1]);
			}
		return query(sql.append(" ORDER BY PERSON_ID").toString(), params.toArray(), false);
	}

	private static AuthorizedPersonDetail person(ResultSet rs) throws SQLException {
		AuthorizedPersonDetail p = new AuthorizedPersonDetail();
		p.setPersonId(rs.getLong("PERSON_ID"));
		p.setCustomerId((Integer) rs.getObject("CUSTOMER_ID", Integer.class));
		p.setAccountId((Integer) rs.getObject("ACCOUNT_ID", Integer.class));
		p.setFirstName(rs.getString("FIRST_NAME"));
		p.setLastName(rs.getString("LAST_NAME"));
		p.setIdentityNo(rs.getString("IDENTITY_NO"));
		p.setBirthDate(rs.getTimestamp("BIRTH_DATE"));
		p.setPhone(rs.getString("PHONE"));
		p.setEmail(rs.getString("EMAIL"));
		p.setRoleId((Integer) rs.getObject("ROLE_ID", Integer.class));
		p.setPersonType((Integer) rs.getObject("PERSON_TYPE", Integer.class));
		p.setStatus((Integer) rs.getObject("STATUS", Integer.class));
		return p;
	}

	/**
	 * Runs the query on SALES. Rows of WLC_AUTHORIZED_PERSON become persons, others their first
	 * column, or all columns when asked for arrays.
	 */
	private ArrayList query(String sql, Object[] params, boolean arrays) throws ToskaException {
		Connection conn = null;
		try {
			conn = getSALESConnection(false);
			try (PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
				ArrayList rows = new ArrayList();
				int columns = rs.getMetaData().getColumnCount();
				while (rs.next()) {
					if (sql.startsWith(SELECT_PERSON))
						rows.add(person(rs));
					else if (arrays) {
						Object[] row = new Object[columns];
						for (int i = 0; i < columns; i++)
							row[i] = rs.getObject(i + 1);
						rows.add(row);
					} else
						rows.add(Long.valueOf(rs.getLong(1)));
				}
				return rows;
			}
		} catch (SQLException e) {
			log.error("CorporateWLCOperationsBean query failed: " + e.getMessage());
			throw new ToskaException("Authorized persons could not be read: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	private int update(String sql, Object[] params) throws ToskaException {
		Connection conn = null;
		try {
			conn = getSALESConnection(false);
			try (PreparedStatement ps = prepare(conn, sql, params)) {
				return ps.executeUpdate();
			}
		} catch (SQLException e) {
			log.error("CorporateWLCOperationsBean update failed: " + e.getMessage());
			throw new ToskaException("Authorized person could not be stored: " + e.getMessage(), e);
		} finally {
			if (conn != null)
				closeConnection(conn);
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}
}
