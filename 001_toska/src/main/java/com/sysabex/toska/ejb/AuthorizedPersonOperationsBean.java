/*
 * Reads and writes the authorized persons of head customers in QDB through plain JDBC, and hands
 * address work on to the AddressOperations bean. The database methods pass a lambda to inQdb,
 * which opens one QDB connection, runs the lambda's statements through the prepare, update, list
 * and first helpers, and closes the connection afterwards. Rows come back through the person,
 * contract, detail and password mappers. The insert and update of a person share one value array
 * from personValues, whose order must follow PERSON_COLUMNS. A method that re-reads its result,
 * such as createRelation, does so on a second connection.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressInfo;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.AuthorizedPerson;
import com.sysabex.toska.model.AuthorizedPersonContract;
import com.sysabex.toska.model.AuthorizedPersonDetail;
import com.sysabex.toska.model.AuthorizedPersonPassword;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Email;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.IDInfo;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.User;
import com.sysabex.toska.util.PasswordGenerator;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The authorized persons of corporate (head) customers, in QDB: the person with the contract he
 * works under (AUTH_PERSON), his tie to each head customer (AUTH_PERSON_RELATION, STATUS 1 active,
 * 0 passive), his web password (AUTH_PERSON_PASSWORD, NCST the head customer) and the lines he is
 * authorized for (AUTH_PERSON_PRODUCT). The person's e-mail and phone travel in his address infos
 * as an Email and a Phone, under the keys EMAIL and PHONE. Other addresses are AddressOperations'
 * work, to which the address methods hand on.
 */
public class AuthorizedPersonOperationsBean extends EJBBase {

	/**
	 * STATUS values of AUTH_PERSON_RELATION; they are also written as AUTH_STATUS of a new
	 * password row and set as the status of a new person.
	 */
	static final short ACTIVE = 1;
	static final short PASSIVE = 0;
	/**
	 * Keys that person() uses for the e-mail and phone it puts in the address infos; email() and
	 * phone() look values up by type, not by these keys.
	 */
	static final String EMAIL = "EMAIL";
	static final String PHONE = "PHONE";
	private static final int PASSWORD_LENGTH = 8;

	/** The person columns written from an AuthorizedPerson, in the order of personValues. */
	private static final String[] PERSON_COLUMNS = { "NAME", "SECOND_NAME", "LAST_NAME", "BIRTH_DATE",
			"FATHER_NAME", "MOTHER_NAME", "GENDER", "CITIZEN_NUMBER", "ID_TYPE", "ID_NO", "EMAIL", "PHONE",
			"CONTRACT_START_DATE", "CONTRACT_END_DATE", "WORKER", "WORKER_CODE", "WORKER_TYPE", "TBO", "TAM" };
	/**
	 * One "?, " for each of the 19 columns, then CREATED_BY and ID, gives 21 parameters, which
	 * match the 21 values of personValues.
	 */
	private static final String INSERT_PERSON = "INSERT INTO AUTH_PERSON (" + String.join(", ", PERSON_COLUMNS)
			+ ", CREATED_BY, CREATE_DATE, ID) VALUES (" + "?, ".repeat(PERSON_COLUMNS.length) + "?, SYSDATE, ?)";
	/**
	 * The join gives "NAME = ?, ..., TAM", and the appended " = ?" closes the last column; with
	 * MODIFIED_BY and ID this takes the same 21 values as INSERT_PERSON. A new column must go into
	 * PERSON_COLUMNS and personValues at the same position.
	 */
	private static final String UPDATE_PERSON = "UPDATE AUTH_PERSON SET " + String.join(" = ?, ", PERSON_COLUMNS)
			+ " = ?, MODIFIED_BY = ?, MODIFY_DATE = SYSDATE WHERE ID = ?";
	/**
	 * The inner join yields one row per tie, so a person tied to several head customers appears
	 * once for each tie, and a person with no tie is not found. REL_STATUS is the status of that
	 * tie.
	 */
	private static final String SELECT_PERSON = "SELECT P.*, R.PARENT_ID, R.STATUS REL_STATUS FROM AUTH_PERSON P "
			+ "JOIN AUTH_PERSON_RELATION R ON R.PERSON_ID = P.ID";
	/** Keeps to the lines of the given msisdn (the second parameter) when one is given. */
	private static final String FOR_MSISDN = " AND (CAST(? AS VARCHAR) IS NULL OR EXISTS (SELECT 1 FROM "
			+ "AUTH_PERSON_PRODUCT A WHERE A.PERSON_ID = P.ID AND A.MSISDN = ?))";
	/** The fields the corporate portal's list sorts on, with their columns. */
	private static final Map<String, String> SORT_COLUMNS = Map.of("personId", "P.ID", "firstName", "P.NAME",
			"lastName", "P.LAST_NAME", "identityNo", "P.ID_NO", "email", "P.EMAIL", "phone", "P.PHONE",
			"birthDate", "P.BIRTH_DATE", "roleId", "P.WORKER_TYPE", "status", "R.STATUS");

	public void ejbCreate() {
		log.debug("AuthorizedPersonOperationsBean created");
	}

	/** True when the head customer has at least one active authorized person. */
	public boolean firstAuthorizedPerson(int customerId) throws ToskaException {
		// COUNT(*) always returns one row, so first never yields null here.
		return inQdb("firstAuthorizedPerson", c -> first(c, rs -> rs.getInt(1),
				"SELECT COUNT(*) FROM AUTH_PERSON_RELATION WHERE PARENT_ID = ? AND STATUS = ?", customerId, ACTIVE) > 0);
	}

	/** The active authorized persons of the head customer, without their lines. */
	public List getAuthorizedPersonList(int parentId) throws ToskaException {
		return inQdb("getAuthorizedPersonList", c -> list(c, this::person,
				SELECT_PERSON + " WHERE R.PARENT_ID = ? AND R.STATUS = ? ORDER BY P.ID", parentId, ACTIVE));
	}

	/** 1 when the person is active under any head customer, else 0. */
	public short getAuthorizedPersonStatus(int authorizedPersonId) throws ToskaException {
		// MAX gives 1 when any tie is active. HAVING COUNT(*) > 0 returns no row for a person
		// without ties, so first yields null and notFound is thrown. Without it, MAX would return
		// NULL and getShort would read that as 0.
		Short status = inQdb("getAuthorizedPersonStatus", c -> first(c, rs -> rs.getShort(1),
				"SELECT MAX(STATUS) FROM AUTH_PERSON_RELATION WHERE PERSON_ID = ? HAVING COUNT(*) > 0",
				authorizedPersonId));
		if (status == null)
			throw notFound(authorizedPersonId);
		return status.shortValue();
	}

	public AuthorizedPersonContract getAuthorizedPersonContract(int authorizedPersonId) throws ToskaException {
		// Reads AUTH_PERSON alone, so the contract of a person without any tie is still found.
		AuthorizedPersonContract contract = inQdb("getAuthorizedPersonContract", c -> first(c, this::contract,
				"SELECT * FROM AUTH_PERSON WHERE ID = ?", authorizedPersonId));
		if (contract == null)
			throw notFound(authorizedPersonId);
		return contract;
	}

	/**
	 * The person with his contract, lines and the head customer he is tied to (an active tie
	 * first, then the latest).
	 */
	public AuthorizedPerson getAuthorizedPersonComplete(int personId, User user) throws ToskaException {
		AuthorizedPerson person = inQdb("getAuthorizedPersonComplete", c -> {
			// The active tie sorts first, then the most recently changed or created one, and first
			// keeps that row. Its PARENT_ID and REL_STATUS become the person's company customer
			// and status.
			AuthorizedPerson p = first(c, this::person, SELECT_PERSON + " WHERE P.ID = ? ORDER BY R.STATUS DESC, "
					+ "COALESCE(R.MODIFY_DATE, R.CREATE_DATE) DESC", personId);
			// Lines are read on the same connection, and only for a person who was found.
			if (p != null)
				p.setProducts(products(c, personId));
			return p;
		});
		if (person == null)
			throw notFound(personId);
		return person;
	}

	/**
	 * Writes a new person tied to his company customer, with the password he carries or a
	 * generated one, and gives him his new id.
	 */
	public AuthorizedPerson createAuthorizedPerson(User user, AuthorizedPerson p) throws ToskaException {
		// Checked before any connection is opened, so a missing company customer fails without
		// writing anything.
		int parentId = parentId(p);
		return inQdb("createAuthorizedPerson", c -> {
			// The new id comes from AUTH_PERSON_SEQ. The password row below draws its PKEY from
			// the same sequence.
			int id = first(c, rs -> rs.getInt(1), "SELECT AUTH_PERSON_SEQ.NEXTVAL FROM DUAL");
			update(c, INSERT_PERSON, personValues(p, user, id));
			// No tie exists yet for a new id, so relate inserts one.
			relate(c, parentId, id, user);
			// A password is generated only when none is carried. The caller's object then carries
			// it, so the caller can read the generated password.
			if (p.getPassword() == null)
				p.setPassword(generatePswd());
			update(c, "INSERT INTO AUTH_PERSON_PASSWORD (PKEY, AUTH_PERS_ID, NCST, AUTH_STATUS, WEB_COUNTER, "
					+ "WEB_PASSWORD) VALUES (AUTH_PERSON_SEQ.NEXTVAL, ?, ?, ?, 0, ?)", id, parentId, ACTIVE, p.getPassword());
			// The caller's object itself is completed and returned; no re-read is done.
			p.setId(id);
			// The type constant is parsed as a short; a non-numeric value would throw
			// NumberFormatException.
			p.setType(Short.parseShort(Customer.AUTHORIZED_PERSON_TYPE));
			p.setStatus(ACTIVE);
			log.info("createAuthorizedPerson: person " + id + " for customer " + parentId + " by " + uid(user));
			return p;
		});
	}

	/** Ties an existing person to the company customer he carries, or makes the tie active again. */
	public AuthorizedPerson createRelation(User user, AuthorizedPerson p) throws ToskaException {
		int parentId = parentId(p);
		inQdb("createRelation", c -> {
			// first yields null when no row matches. notFound is thrown from inside the lambda,
			// and inQdb lets a ToskaException pass unchanged.
			if (first(c, rs -> rs.getInt(1), "SELECT ID FROM AUTH_PERSON WHERE ID = ?", p.getId()) == null)
				throw notFound(p.getId());
			// relate stamps the tie with SYSDATE, so the re-read below sorts it first among active
			// ties, unless another tie carries the same or a later date.
			relate(c, parentId, p.getId(), user);
			return null;
		});
		return getAuthorizedPersonComplete(p.getId(), user);
	}

	/** Writes the contact details (e-mail and phone) the person carries. */
	public void updateAuthorizedPersonDetails(AuthorizedPerson authorizedPerson) throws ToskaException {
		int id = authorizedPerson.getId();
		// A missing Email or Phone writes null and clears the column. MODIFIED_BY is not set here.
		// A result of 0 rows means there is no such id.
		if (inQdb("updateAuthorizedPersonDetails", c -> update(c, "UPDATE AUTH_PERSON SET EMAIL = ?, PHONE = ?, "
				+ "MODIFY_DATE = SYSDATE WHERE ID = ?", email(authorizedPerson), phone(authorizedPerson), id)) == 0)
			throw notFound(id);
	}

	/** Writes all the person's values and gives him back as stored. */
	public AuthorizedPerson updateAuthorizedPerson(AuthorizedPerson p, User user) throws ToskaException {
		// personValues binds p's id both as the values' source and in the WHERE clause; 0 updated
		// rows means there is no such person.
		if (inQdb("updateAuthorizedPerson", c -> update(c, UPDATE_PERSON, personValues(p, user, p.getId()))) == 0)
			throw notFound(p.getId());
		return getAuthorizedPersonComplete(p.getId(), user);
	}

	public int insertAddressInfo(AddressInfo info, Customer customer, User user) throws ToskaException {
		// address() looks up AddressOperations and turns its RemoteException into a
		// ToskaException.
		return address(ops -> ops.insertAddressInfo(info, customer, user));
	}

	public void updateProductAddressUsage(Vector products, AddressUsage usage, User user) throws ToskaException {
		address(ops -> {
			ops.updateProductAddressUsage(products, usage, user, null);
			return null;
		});
	}

	public void updateAddressInfo(AddressInfo info, User user) throws ToskaException {
		address(ops -> {
			ops.updateAddressInfo(info, user, null);
			return null;
		});
	}

	public HashMap readProductAddressUsage(Product product, AddressUsage addressUsage, User user)
			throws ToskaException {
		return address(ops -> ops.readProductAddressUsage(product, addressUsage, user));
	}

	public Vector readAuthorizedPersonProducts(int authorizedPersonId, User user) throws ToskaException {
		// The person's existence is not checked, so an unknown id gives an empty Vector.
		return inQdb("readAuthorizedPersonProducts", c -> products(c, authorizedPersonId));
	}

	/** Makes the active tie of the person to the head customer passive. */
	public void deactivateWrongAuthorizedPerson(int parentID, int personID, User user) throws ToskaException {
		// Only an active tie matches. 0 rows means the tie is already passive or does not exist,
		// and both cases raise the same exception.
		if (inQdb("deactivateWrongAuthorizedPerson", c -> update(c, "UPDATE AUTH_PERSON_RELATION SET STATUS = ?, "
				+ "MODIFIED_BY = ?, MODIFY_DATE = SYSDATE WHERE PARENT_ID = ? AND PERSON_ID = ? AND STATUS = ?",
				PASSIVE, uid(user), parentID, personID, ACTIVE)) == 0)
			throw new ToskaException("Person " + personID + " is no active authorized person of customer " + parentID);
		log.info("deactivateWrongAuthorizedPerson: person " + personID + " of customer " + parentID + " by " + uid(user));
	}

	public String generatePswd() {
		return new PasswordGenerator().passwordGenerator(PASSWORD_LENGTH);
	}

	/** The first active sales manager among the customer's authorized persons, 0 when none. */
	public long findSalesMng(long customerId) throws ToskaException {
		// Reads the ID column of the joined row. ORDER BY P.ID with first gives the lowest id,
		// e.g. ids 12 and 7 give 7.
		Long id = inQdb("findSalesMng", c -> first(c, rs -> rs.getLong("ID"), SELECT_PERSON + " WHERE R.PARENT_ID = ? "
				+ "AND R.STATUS = ? AND P.WORKER_TYPE = ? ORDER BY P.ID", customerId, ACTIVE,
				AuthorizedPersonContract.SATIS_YONETICISI));
		return id == null ? 0 : id.longValue();
	}

	/** The person's web password for the customer, null when he has none. */
	public String getAuthPerPswd(long authorizedPersonId, long customerId) throws ToskaException {
		// Arguments are swapped into readAuthPerPswd's (customer, person) order. The char array is
		// copied into a new String.
		AuthorizedPersonPassword password = readAuthPerPswd(customerId, authorizedPersonId);
		return password == null || password.getWebPassword() == null ? null : new String(password.getWebPassword());
	}

	/** The person's latest password record for the customer, null when he has none. */
	public AuthorizedPersonPassword readAuthPerPswd(long customerId, long authorizedPersonId) throws ToskaException {
		// The highest PKEY is taken as the latest record.
		return inQdb("readAuthPerPswd", c -> first(c, this::password, "SELECT * FROM AUTH_PERSON_PASSWORD "
				+ "WHERE NCST = ? AND AUTH_PERS_ID = ? ORDER BY PKEY DESC", customerId, authorizedPersonId));
	}

	/**
	 * The e-mail addresses of the customer's active authorized persons, comma separated; with a
	 * msisdn, of those authorized for that line only.
	 */
	public String getAuthorizedPeopleEmails(Long customerId, String parentMsisdn) throws ToskaException {
		// Checked before a connection is opened.
		if (customerId == null)
			throw new ToskaException("getAuthorizedPeopleEmails: customer id is missing");
		// parentMsisdn is bound twice: once for FOR_MSISDN's IS NULL test, and once to match the
		// line. A null msisdn therefore lists all active persons. No match gives an empty list,
		// and join then returns "".
		List<String> emails = inQdb("getAuthorizedPeopleEmails", c -> list(c, rs -> rs.getString(1),
				"SELECT P.EMAIL FROM AUTH_PERSON P JOIN AUTH_PERSON_RELATION R ON R.PERSON_ID = P.ID WHERE "
						+ "R.PARENT_ID = ? AND R.STATUS = ? AND P.EMAIL IS NOT NULL" + FOR_MSISDN + " ORDER BY P.ID",
				customerId, ACTIVE, parentMsisdn, parentMsisdn));
		return String.join(",", emails);
	}

	/** The number of pages of pageSize rows that getCorpStarAuthorizedPersonList fills. */
	public int getCorpStarAuthorizedPersonCover(String msisdn, long parentId, long pageSize) throws ToskaException {
		// Prevents division by zero or by a negative size.
		if (pageSize <= 0)
			throw new ToskaException("getCorpStarAuthorizedPersonCover: page size must be positive, not " + pageSize);
		// Loads the full list only to count it.
		long count = getCorpStarAuthorizedPersonList(msisdn, parentId).size();
		// Ceiling division: 21 rows with a size of 10 give (21 + 9) / 10 = 3 pages, and 0 rows
		// give 0 pages.
		return (int) ((count + pageSize - 1) / pageSize);
	}

	/** The active authorized persons of the head customer, of the line msisdn when one is given. */
	public Vector getCorpStarAuthorizedPersonList(String msisdn, long parentId) throws ToskaException {
		// The list from list() is copied into a Vector, the type that callers get.
		return new Vector(inQdb("getCorpStarAuthorizedPersonList", c -> list(c, this::detail, SELECT_PERSON
				+ " WHERE R.PARENT_ID = ? AND R.STATUS = ?" + FOR_MSISDN + " ORDER BY P.ID", parentId, ACTIVE, msisdn,
				msisdn)));
	}

	/**
	 * One page of the head customer's authorized persons, sorted on fieldName (SORT_COLUMNS, else
	 * by id) ascending or, with sortType DESC, descending. forTabs ACTIVE or PASSIVE keeps to the
	 * persons of that tab; otherwise all are listed. Without a page number or size all rows come.
	 */
	public List getCorpStarAuthorizedPersons(long parentId, Integer currentPage, Integer pageSize, String fieldName,
			String sortType, String forTabs) throws ToskaException {
		// args must follow the order of the "?" placeholders as they are appended.
		StringBuilder sql = new StringBuilder(SELECT_PERSON).append(" WHERE R.PARENT_ID = ?");
		List<Object> args = new ArrayList<Object>(List.of(parentId));
		// Matched case-insensitively. null or any other value adds no status filter, so both tabs
		// are listed.
		if ("ACTIVE".equalsIgnoreCase(forTabs) || "PASSIVE".equalsIgnoreCase(forTabs)) {
			sql.append(" AND R.STATUS = ?");
			args.add("ACTIVE".equalsIgnoreCase(forTabs) ? ACTIVE : PASSIVE);
		}
		// The explicit null check is needed because getOrDefault on a Map.of map throws
		// NullPointerException for a null key. Unknown names fall back to P.ID, so only the mapped
		// column texts enter the SQL. The trailing P.ID keeps the order fixed when sort values
		// repeat, so pages do not overlap.
		sql.append(" ORDER BY ").append(fieldName == null ? "P.ID" : SORT_COLUMNS.getOrDefault(fieldName, "P.ID"))
				.append("DESC".equalsIgnoreCase(sortType) ? " DESC" : " ASC").append(", P.ID");
		// Page 3 with a size of 20 binds OFFSET 40 and FETCH 20. A null, zero or negative page or
		// size turns paging off.
		if (currentPage != null && pageSize != null && currentPage > 0 && pageSize > 0) {
			sql.append(" OFFSET ? ROWS FETCH NEXT ? ROWS ONLY");
			args.add((currentPage - 1) * pageSize);
			args.add(pageSize);
		}
		return inQdb("getCorpStarAuthorizedPersons", c -> list(c, this::detail, sql.toString(), args.toArray()));
	}

	// ---- rows and statements

	private Object[] personValues(AuthorizedPerson p, User user, int id) {
		// A missing PersonalInfo or contract is replaced by a new empty one, so their getters give
		// that object's defaults. Without IDInfo, ID_TYPE comes from p and ID_NO is null.
		PersonalInfo info = p.getPersonalInfo() != null ? p.getPersonalInfo() : new PersonalInfo();
		IDInfo idInfo = p.getIdInfo();
		AuthorizedPersonContract k = p.getAuthorizedPersonContract() != null ? p.getAuthorizedPersonContract()
				: new AuthorizedPersonContract();
		return new Object[] { info.getName(), info.getSecondName(), info.getLastName(), info.getBirthDate(),
				info.getFatherName(), info.getMotherName(), info.getGender(), info.getCitizenNumber(),
				idInfo != null ? idInfo.getIdType() : p.getIdType(), idInfo != null ? idInfo.getIdNo() : null,
				email(p), phone(p), k.getContractStartDate(), k.getContractEndDate(), k.getWorker(),
				k.getWorkerCode(), k.getWorkerType(), k.getTbo(), k.getTam(), uid(user), id };
	}

	private AuthorizedPerson person(ResultSet rs) throws SQLException {
		AuthorizedPerson p = new AuthorizedPerson();
		p.setId(rs.getInt("ID"));
		p.setType(Short.parseShort(Customer.AUTHORIZED_PERSON_TYPE));
		// The status is that of the row's tie, not of the person across all head customers.
		p.setStatus(rs.getShort("REL_STATUS"));
		PersonalInfo info = new PersonalInfo();
		info.setName(rs.getString("NAME"));
		info.setSecondName(rs.getString("SECOND_NAME"));
		info.setLastName(rs.getString("LAST_NAME"));
		info.setBirthDate(rs.getDate("BIRTH_DATE"));
		info.setFatherName(rs.getString("FATHER_NAME"));
		info.setMotherName(rs.getString("MOTHER_NAME"));
		// getInt and getShort read SQL NULL as 0, here and for ID_TYPE and WORKER_TYPE.
		info.setGender(rs.getInt("GENDER"));
		info.setCitizenNumber(rs.getString("CITIZEN_NUMBER"));
		p.setPersonalInfo(info);
		IDInfo idInfo = new IDInfo();
		idInfo.setIdType(rs.getShort("ID_TYPE"));
		idInfo.setIdNo(rs.getString("ID_NO"));
		p.setIdInfo(idInfo);
		// The id type is copied onto p as well, matching the fallback in personValues.
		p.setIdType(idInfo.getIdType());
		// The company customer carries only its id and type.
		CompanyCustomer company = new CompanyCustomer();
		company.setId(rs.getInt("PARENT_ID"));
		company.setType(Short.parseShort(Customer.COMPANY_CUSTOMER_TYPE));
		p.setCompanyCustomer(company);
		// SELECT P.* includes the contract columns, so the same row serves contract().
		p.setAuthorizedPersonContract(contract(rs));
		HashMap addresses = new HashMap();
		// Entries are added only for non-null columns, so an empty column leaves no Email or
		// Phone.
		if (rs.getString("EMAIL") != null) {
			Email email = new Email();
			email.setAddress(rs.getString("EMAIL"));
			addresses.put(EMAIL, email);
		}
		if (rs.getString("PHONE") != null) {
			Phone phone = new Phone();
			phone.setPhoneNumber(rs.getString("PHONE"));
			addresses.put(PHONE, phone);
		}
		p.setAddressInfos(addresses);
		return p;
	}

	private AuthorizedPersonContract contract(ResultSet rs) throws SQLException {
		AuthorizedPersonContract k = new AuthorizedPersonContract();
		// Dates are read as Timestamps; prepare turns any java.util.Date back into a Timestamp
		// when writing.
		k.setContractStartDate(rs.getTimestamp("CONTRACT_START_DATE"));
		k.setContractEndDate(rs.getTimestamp("CONTRACT_END_DATE"));
		k.setWorker(rs.getString("WORKER"));
		k.setWorkerCode(rs.getString("WORKER_CODE"));
		k.setWorkerType(rs.getShort("WORKER_TYPE"));
		k.setTbo(rs.getString("TBO"));
		k.setTam(rs.getString("TAM"));
		return k;
	}

	/**
	 * A flat row for the portal lists; roleId is WORKER_TYPE, and status is the tie's REL_STATUS.
	 */
	private AuthorizedPersonDetail detail(ResultSet rs) throws SQLException {
		AuthorizedPersonDetail d = new AuthorizedPersonDetail();
		d.setPersonId(rs.getLong("ID"));
		d.setCustomerId(rs.getInt("PARENT_ID"));
		d.setFirstName(rs.getString("NAME"));
		d.setLastName(rs.getString("LAST_NAME"));
		d.setIdentityNo(rs.getString("ID_NO"));
		d.setBirthDate(rs.getDate("BIRTH_DATE"));
		d.setPhone(rs.getString("PHONE"));
		d.setEmail(rs.getString("EMAIL"));
		d.setRoleId(rs.getInt("WORKER_TYPE"));
		d.setPersonType(Integer.valueOf(Customer.AUTHORIZED_PERSON_TYPE));
		d.setStatus(rs.getInt("REL_STATUS"));
		return d;
	}

	private AuthorizedPersonPassword password(ResultSet rs) throws SQLException {
		AuthorizedPersonPassword p = new AuthorizedPersonPassword();
		p.setpKey(rs.getLong("PKEY"));
		p.setAuthPersId(rs.getLong("AUTH_PERS_ID"));
		p.setNcst(rs.getLong("NCST"));
		p.setAuthStatus(rs.getShort("AUTH_STATUS"));
		p.setWebCounter(rs.getLong("WEB_COUNTER"));
		String web = rs.getString("WEB_PASSWORD");
		// A NULL password stays null instead of becoming an empty array.
		p.setWebPassword(web == null ? null : web.toCharArray());
		p.setWebPwExpiryDate(rs.getTimestamp("WEB_PW_EXPIRY_DATE"));
		return p;
	}

	/** The person's lines, as products of their type (a GSM with its number). */
	private Vector products(Connection c, int personId) throws SQLException {
		Vector products = new Vector();
		for (Product p : list(c, rs -> {
			// A product type that the factory does not know yields null; the row is mapped to null
			// and skipped below.
			Product product = Product.createProductbyProductType(rs.getInt("PRODUCT_TYPE"));
			if (product != null) {
				product.setId(rs.getLong("PRODUCT_ID"));
				product.setStatus(rs.getShort("STATUS"));
				// Only a GSM receives the MSISDN.
				if (product instanceof GSM)
					((GSM) product).setGsmNumber(rs.getString("MSISDN"));
			}
			return product;
		}, "SELECT * FROM AUTH_PERSON_PRODUCT WHERE PERSON_ID = ? ORDER BY PRODUCT_ID", personId))
			if (p != null)
				products.add(p);
		return products;
	}

	private void relate(Connection c, int parentId, int personId, User user) throws SQLException {
		// Reactivates the existing tie of any status. The insert runs only when no tie was
		// updated, so this method never writes a second tie for the same pair.
		if (update(c, "UPDATE AUTH_PERSON_RELATION SET STATUS = ?, MODIFIED_BY = ?, MODIFY_DATE = SYSDATE "
				+ "WHERE PARENT_ID = ? AND PERSON_ID = ?", ACTIVE, uid(user), parentId, personId) == 0)
			update(c, "INSERT INTO AUTH_PERSON_RELATION (PARENT_ID, PERSON_ID, STATUS, CREATED_BY, CREATE_DATE) "
					+ "VALUES (?, ?, ?, ?, SYSDATE)", parentId, personId, ACTIVE, uid(user));
	}

	private static int parentId(AuthorizedPerson p) throws ToskaException {
		if (p.getCompanyCustomer() == null)
			throw new ToskaException("The company customer of authorized person " + p.getId() + " is missing");
		return p.getCompanyCustomer().getId();
	}

	private static String email(AuthorizedPerson p) {
		// Takes the first Email the map's values yield, whatever its key.
		for (Object a : addresses(p))
			if (a instanceof Email)
				return ((Email) a).getAddress();
		return null;
	}

	private static String phone(AuthorizedPerson p) {
		for (Object a : addresses(p))
			if (a instanceof Phone)
				return ((Phone) a).getPhoneNumber();
		return null;
	}

	private static Iterable addresses(AuthorizedPerson p) {
		// A null map is treated as empty, so email() and phone() return null.
		return p.getAddressInfos() == null ? List.of() : p.getAddressInfos().values();
	}

	private static String uid(User user) {
		// A null user writes null to CREATED_BY or MODIFIED_BY.
		return user == null ? null : user.getUid();
	}

	private static ToskaException notFound(int personId) {
		// Returns rather than throws, so callers write "throw notFound(...)", including inside
		// lambdas.
		return new ToskaException("Authorized person " + personId + " not found");
	}

	private interface Work<T> {
		/**
		 * Work may throw ToskaException as well as SQLException, so lambdas can throw notFound;
		 * Mapper allows only SQLException.
		 */
		T run(Connection c) throws SQLException, ToskaException;
	}

	private interface Mapper<T> {
		T map(ResultSet rs) throws SQLException;
	}

	private interface AddressCall<T> {
		T call(AddressOperations ops) throws ToskaException, RemoteException;
	}

	private <T> T inQdb(String what, Work<T> work) throws ToskaException {
		Connection c = null;
		try {
			// c stays null until a connection is obtained, so finally closes only an opened one.
			// Only SQLException is wrapped; a ToskaException from the work passes unchanged.
			c = getQDBConnection(false);
			return work.run(c);
		} catch (SQLException e) {
			log.error(what + " failed: " + e.getMessage());
			throw new ToskaException(what + " failed: " + e.getMessage(), e);
		} finally {
			if (c != null)
				closeConnection(c);
		}
	}

	private <T> T address(AddressCall<T> call) throws ToskaException {
		try {
			// The bean is looked up anew on each call.
			return call.call((AddressOperations) getEJB(AddressOperationsHome.JNDI_NAME));
		} catch (RemoteException e) {
			log.error("AddressOperations failed: " + e.getMessage());
			throw new ToskaException("AddressOperations failed: " + e.getMessage(), e);
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object... args) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			// Any java.util.Date, including java.sql.Date, is bound as a Timestamp. Other values,
			// nulls included, go to setObject unchanged.
			ps.setObject(i + 1, a instanceof java.util.Date ? new Timestamp(((java.util.Date) a).getTime()) : a);
		}
		return ps;
	}

	private static int update(Connection c, String sql, Object... args) throws SQLException {
		// The statement is closed after the update; the affected row count is returned.
		try (PreparedStatement ps = prepare(c, sql, args)) {
			return ps.executeUpdate();
		}
	}

	private static <T> List<T> list(Connection c, Mapper<T> mapper, String sql, Object... args) throws SQLException {
		// The statement and result set are closed even when a mapper throws.
		try (PreparedStatement ps = prepare(c, sql, args); ResultSet rs = ps.executeQuery()) {
			List<T> rows = new ArrayList<T>();
			while (rs.next())
				rows.add(mapper.map(rs));
			return rows;
		}
	}

	private static <T> T first(Connection c, Mapper<T> mapper, String sql, Object... args) throws SQLException {
		// All matching rows are mapped before the first is taken; findSalesMng, for example, maps
		// every matching person.
		List<T> rows = list(c, mapper, sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}
}
