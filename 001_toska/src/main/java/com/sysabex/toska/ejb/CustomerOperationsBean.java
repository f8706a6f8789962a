package com.sysabex.toska.ejb;

import com.sysabex.abi.model.IdInfo;
import com.sysabex.abi.model.Order;
import com.sysabex.abi.model.PersonalCustomer;
import com.sysabex.abi.model.Product;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.AddressUsage;
import com.sysabex.toska.model.BillCycle;
import com.sysabex.toska.model.BindingAgreement;
import com.sysabex.toska.model.CitHistoryField;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.IDInfo;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.Profile;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.TamSPUsers;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.util.OperationResult;
import com.sysabex.toska.model.util.ToskaDate;
import com.sysabex.toska.util.core.GibWebServiceIntegrationUtils;
import com.sysabex.toska.util.tibco.UdbAddress;
import com.sysabex.toska.util.tibco.UdbCustomer;
import com.sysabex.toska.util.tibco.UdbCustomerCreateInput;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

/**
 * The customer record (QDB CUSTOMER with its identity documents, addresses, profiles, binding
 * agreement, field history and audit) and what billing (BSCS) knows of the customer: bill cycle,
 * open invoices and unbilled fees.
 */
public class CustomerOperationsBean extends EJBBase {

	/** getInfo customerType: check the names of the customer's address, or of the customer. */
	public static final int TYPE_ADDRESS = 0, TYPE_CUSTOMER = 4;
	/** getInfo checkType: an application for a line needs active lines; a query does not. */
	public static final int APPLICATION_TYPE_MSISDN = 1, APPLICATION_TYPE_QUERY = 2;
	/** getCustomerInfoByCustCode scheme: the customer code of QDB, or BSCS's CUSTCODE. */
	public static final int SCHEME_UDB = 1, SCHEME_BSCS = 2;
	/** CUSTOMER_ID_INFO.ID_TYPE of a TC identity number. */
	public static final int ID_TYPE_TCKN = 1;
	public static final String YES = "Y", NO = "N";
	/** Customer source of customers inserted by insertLACustomer. */
	public static final String LARGE_ACCOUNT_SOURCE = "LA";
	public static final int COMPANY = 102;

	private static final int NOT_FOUND = GibWebServiceIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND;
	private static final List OPEN_PORT_OUT = Arrays.asList("WAITING", "APPROVED");
	private static final String[] AUDIT_KEYS = { "AUTH_ID", "AUTH_TYPE", "VALIDATION_KEY", "TASK_ID", "STATUS" };
	private static final String DATE_FORMAT = "dd.MM.yyyy";

	/** The CUSTOMER columns changeCustomerField may set: S text, N number, D date (dd.MM.yyyy). */
	private static final Map FIELDS = new HashMap();
	static {
		for (String f : ("NAME:S SECOND_NAME:S LAST_NAME:S FATHER_NAME:S MOTHER_NAME:S BIRTH_PLACE:S BIRTH_DATE:D "
				+ "GENDER:N NATIONALITY:N CITIZEN_NO:S TAX_NO:S TAX_OFFICE:S CITY:S ORG_TYPE:S CRITICAL_LEVEL:S "
				+ "CORPORATE_TYPE:N BILL_CYCLE:S RATE_PLAN_ID:N SALES_CHANNEL:S KAMU_FLAG:N PRE_ACTIVE_STATUS:N "
				+ "STATUS:N").split(" "))
			FIELDS.put(f.substring(0, f.indexOf(':')), f.substring(f.indexOf(':') + 1));
	}

	private static final String PROFILE_SELECT = "SELECT CP.SEQ, CP.PROFILE_ID, CP.SUB_PROFILE_ID, "
			+ "CP.PROFILE_VALUE_ID, CP.START_DATE, P.NAME, P.DESCRIPTION, V.NAME VALUE_NAME, V.VAL, "
			+ "V.DESCRIPTION VALUE_DESC FROM CUSTOMER_PROFILE CP JOIN PROFILE P ON P.ID = CP.PROFILE_ID "
			+ "LEFT JOIN PROFILE_VALUE V ON V.PROFILE_ID = CP.PROFILE_ID AND V.ID = CP.PROFILE_VALUE_ID "
			+ "WHERE CP.CUSTOMER_ID = ?";

	public void ejbCreate() {
		log.debug("CustomerOperationsBean created");
	}

	// ---- bill cycle, invoices, fees (BSCS)

	/** The customer's bill cycle as billing (BSCS) has it, with its current period. */
	public BillCycle getBillCycle(long customerId) throws ToskaException {
		BillCycle cycle = (BillCycle) bscs(conn -> CustomerRows.first(conn, "SELECT D.BILLCYCLE, D.START_DAY, "
				+ "D.RUN_DAYS, D.DUE_DAYS FROM CUSTOMER_ALL CA JOIN BILLCYCLE_DEFINITION D ON D.BILLCYCLE = CA.BILLCYCLE "
				+ "WHERE CA.CUSTOMER_ID = ?", CustomerOperationsBean::billCycle, customerId));
		if (cycle == null)
			throw new ToskaException("No bill cycle in billing for customer " + customerId);
		return cycle;
	}

	/** The bill cycle registered on the customer (QDB), with its current period from billing. */
	public BillCycle customerBillCycleRead(long customerId) throws ToskaException {
		String code = (String) column("BILL_CYCLE", customerId);
		BillCycle cycle = code == null ? null : (BillCycle) bscs(conn -> CustomerRows.first(conn, "SELECT BILLCYCLE, "
				+ "START_DAY, RUN_DAYS, DUE_DAYS FROM BILLCYCLE_DEFINITION WHERE BILLCYCLE = ?",
				CustomerOperationsBean::billCycle, code));
		if (cycle == null)
			throw new ToskaException("No bill cycle for customer " + customerId);
		return cycle;
	}

	/** "Y" when the customer has an invoice past its due date with an open amount, else "N". */
	public String checkCustomerInvoice(long customerId) throws ToskaException {
		return count(getBSCSConnection(false), "SELECT COUNT(*) FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ? "
				+ "AND OPEN_AMOUNT > 0 AND DUE_DATE < CURRENT_DATE", customerId) > 0 ? YES : NO;
	}

	/** "Y" when the customer has fees not billed yet, else "N". */
	public String checkCustomerFees(long customerId) throws ToskaException {
		return count(getBSCSConnection(false), "SELECT COUNT(*) FROM CUSTOMER_FEE WHERE CUSTOMER_ID = ? AND BILLED = 0",
				customerId) > 0 ? YES : NO;
	}

	// ---- reading customers

	public Customer readCustomerInfo(Customer data, User user) throws ToskaException {
		int id = required("customer", data).getId();
		log.debug("readCustomerInfo " + id + " by " + uid(user));
		return qdb(conn -> details(conn, customer(conn, "C.ID = ?", id)));
	}

	/** The customer owning (not only using) the line with the MSISDN, with that line as its product. */
	public Customer readRealProductCustomerInfo(String msisdn) throws ToskaException {
		return qdb(conn -> {
			GSM line = activeLine(conn, msisdn);
			Customer customer = customer(conn, "C.ID = (SELECT CUSTOMER_ID FROM PRODUCT WHERE ID = ?)", line.getId());
			customer.setProducts(new Vector(List.of(line)));
			return customer;
		});
	}

	/** The owner and the user customer of the line with the MSISDN that is not deactivated. */
	public Vector getOptionsByMsisdn(String msisdn) throws ToskaException {
		required("msisdn", msisdn);
		return customers("C.ID IN (SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS <> ? UNION "
				+ "SELECT USER_CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS <> ?)", msisdn,
				CustomerRows.DEACTIVATED, msisdn, CustomerRows.DEACTIVATED);
	}

	/**
	 * Customers by customer code (SCHEME_BSCS: billing's CUSTCODE, else QDB's), with their identity
	 * documents and addresses (billing address included) when withDetails.
	 */
	public Vector getCustomerInfoByCustCode(String custCode, Integer scheme, boolean withDetails) throws ToskaException {
		required("custCode", custCode);
		Vector customers;
		if (scheme != null && scheme.intValue() == SCHEME_BSCS) {
			List ids = (List) bscs(conn -> CustomerRows.query(conn, "SELECT CUSTOMER_ID FROM CUSTOMER_ALL WHERE CUSTCODE = ?",
					rs -> rs.getLong(1), custCode));
			customers = ids.isEmpty() ? new Vector() : customers("C.ID IN (" + placeholders(ids.size()) + ")", ids.toArray());
		} else
			customers = customers("C.CUSTOMER_CODE = ?", custCode);
		if (withDetails)
			qdb(conn -> {
				for (Object c : customers)
					details(conn, (Customer) c);
				return null;
			});
		return customers;
	}

	/**
	 * Customers with the TC identity, tax or other identity number customerCode, of the status given
	 * (null: any). An APPLICATION_TYPE_MSISDN check takes only customers with active lines. With
	 * considerName 1, TYPE_CUSTOMER takes only customers with name and surname, TYPE_ADDRESS only
	 * those with an address naming its organization.
	 */
	public Vector getInfo(Integer customerType, Integer customerStatus, Integer checkType, String customerCode,
			Integer considerName) throws ToskaException {
		StringBuffer where = new StringBuffer("(C.CITIZEN_NO = ? OR C.TAX_NO = ? OR C.ID IN (SELECT CUSTOMER_ID "
				+ "FROM CUSTOMER_ID_INFO WHERE ID_NO = ? AND STATUS = 1))");
		List params = new ArrayList(List.of(required("customerCode", customerCode), customerCode, customerCode));
		if (customerStatus != null) {
			where.append(" AND C.STATUS = ?");
			params.add(customerStatus);
		}
		if (checkType != null && checkType.intValue() == APPLICATION_TYPE_MSISDN) {
			where.append(" AND EXISTS (SELECT 1 FROM PRODUCT P WHERE P.CUSTOMER_ID = C.ID AND P.STATUS = ?)");
			params.add(CustomerRows.ACTIVE);
		}
		if (considerName != null && considerName.intValue() == 1 && customerType != null) {
			if (customerType.intValue() == TYPE_CUSTOMER)
				where.append(" AND C.NAME IS NOT NULL AND C.LAST_NAME IS NOT NULL");
			else if (customerType.intValue() == TYPE_ADDRESS)
				where.append(" AND EXISTS (SELECT 1 FROM CUSTOMER_ADDRESS A WHERE A.CUSTOMER_ID = C.ID "
						+ "AND A.ORGANIZATION IS NOT NULL)");
		}
		return customers(where.toString(), params.toArray());
	}

	public Vector getCustomerIdentityInfo(int customerId) throws ToskaException {
		return qdb(conn -> idInfos(conn, customerId));
	}

	public Vector readCustomerProfile(Customer customer) throws ToskaException {
		return new Vector(qdb(conn -> CustomerRows.query(conn, PROFILE_SELECT + " ORDER BY CP.SEQ",
				CustomerOperationsBean::profile, required("customer", customer).getId())));
	}

	/** The customer's latest value of the profile for the process type (null: any); null if none. */
	public Profile getProfileValue(Long customerId, Long profileId, Integer processType) throws ToskaException {
		String sql = PROFILE_SELECT + " AND CP.PROFILE_ID = ?" + (processType == null ? "" : " AND CP.PROCESS_TYPE = ?")
				+ " ORDER BY CP.START_DATE DESC";
		Object[] params = processType == null ? new Object[] { required("customerId", customerId), profileId }
				: new Object[] { required("customerId", customerId), profileId, processType };
		return (Profile) qdb(conn -> CustomerRows.first(conn, sql, CustomerOperationsBean::profile, params));
	}

	/** The rate plan of the line's product (where "PRODUCT") or of its customer (otherwise). */
	public RatePlan readCustomerRatePlan(GSM params, User user, String where) throws ToskaException {
		String owner = "PRODUCT".equalsIgnoreCase(where) ? "P" : "C";
		return (RatePlan) qdb(conn -> CustomerRows.first(conn, "SELECT R.ID, R.DESCRIPTION FROM PRODUCT P JOIN CUSTOMER C "
				+ "ON C.ID = P.CUSTOMER_ID JOIN RATE_PLAN R ON R.ID = " + owner + ".RATE_PLAN_ID WHERE P.ID = ?",
				rs -> new RatePlan(rs.getInt(1), rs.getString(2)), lineId(conn, params)));
	}

	/** The customer code of the line's owner; requestFrom names the calling application. */
	public String readCustomerCode(GSM params, User user, String requestFrom) throws ToskaException {
		log.debug("readCustomerCode for " + requestFrom + " by " + uid(user));
		return qdb(conn -> (String) CustomerRows.first(conn, "SELECT C.CUSTOMER_CODE FROM PRODUCT P JOIN CUSTOMER C "
				+ "ON C.ID = P.CUSTOMER_ID WHERE P.ID = ?", rs -> rs.getString(1), lineId(conn, params)));
	}

	public Customer readBindingAgreement(Customer customer, User user) throws ToskaException {
		customer.setBindingAgreement(readCustomerBindingAgreement(customer));
		return customer;
	}

	/** The customer's binding agreement with the count of its active lines; null if none. */
	public BindingAgreement readCustomerBindingAgreement(Customer data) throws ToskaException {
		int id = required("customer", data).getId();
		return qdb(conn -> (BindingAgreement) CustomerRows.first(conn, "SELECT B.*, (SELECT COUNT(*) FROM PRODUCT P "
				+ "WHERE P.CUSTOMER_ID = B.CUSTOMER_ID AND P.STATUS = ?) LINE_COUNT FROM BINDING_AGREEMENT B WHERE B.CUSTOMER_ID = ?",
				rs -> {
					BindingAgreement b = new BindingAgreement();
					b.setStatus(rs.getInt("STATUS"));
					b.setStatusDescription(rs.getString("STATUS_DESCRIPTION"));
					b.setStartDate(rs.getDate("START_DATE"));
					b.setEndDate(rs.getDate("END_DATE"));
					b.setMinActiveLineCount(rs.getInt("MIN_ACTIVE_LINE_COUNT"));
					b.setSalesManagerCode(rs.getInt("SALES_MANAGER_CODE"));
					b.setSalesManagerName(rs.getString("SALES_MANAGER_NAME"));
					b.setSalesManagerGsm(rs.getString("SALES_MANAGER_GSM"));
					b.setCustomerActiveLineCount(Integer.valueOf(rs.getInt("LINE_COUNT")));
					return b;
				}, CustomerRows.ACTIVE, id));
	}

	/** The customer's field changes, newest first; colName null gives all columns. */
	public List readCitFieldHistory(Customer customer, String colName) throws ToskaException {
		int id = required("customer", customer).getId();
		String sql = "SELECT * FROM CUSTOMER_FIELD_HISTORY WHERE CUSTOMER_ID = ?"
				+ (colName == null ? "" : " AND COLUMN_NAME = ?") + " ORDER BY ID DESC";
		Object[] params = colName == null ? new Object[] { id } : new Object[] { id, colName.toUpperCase() };
		return qdb(conn -> CustomerRows.query(conn, sql, rs -> {
			CitHistoryField f = new CitHistoryField();
			f.setNcithist(Long.valueOf(rs.getLong("ID")));
			f.setNcst(Long.valueOf(rs.getLong("CUSTOMER_ID")));
			f.setTcolufrm(rs.getString("COLUMN_NAME"));
			f.setOldValue(rs.getString("OLD_VALUE"));
			f.setNewValue(rs.getString("NEW_VALUE"));
			f.setCchancon(CustomerRows.integer(rs, "CHANGE_CONDITION"));
			f.setRealUser(rs.getString("CHANGED_BY"));
			f.setRealDate(rs.getTimestamp("CHANGE_DATE"));
			return f;
		}, params));
	}

	/** The identity document types with the blacklist check flag and, if given, the device flag. */
	public Vector getCustomerIdentifications(int checkBlackList, Integer deviceExistFlag) throws ToskaException {
		String sql = "SELECT ID, DESCRIPTION FROM IDENTIFICATION_TYPE WHERE CHECK_BLACKLIST = ?"
				+ (deviceExistFlag == null ? "" : " AND DEVICE_EXIST_FLAG = ?") + " ORDER BY ID";
		Object[] params = deviceExistFlag == null ? new Object[] { checkBlackList }
				: new Object[] { checkBlackList, deviceExistFlag };
		return new Vector(qdb(conn -> CustomerRows.query(conn, sql, rs -> new Code(rs.getInt(1), rs.getString(2)), params)));
	}

	/** Get the SP Customers from TAM */
	public List readTamSPUsers() throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT * FROM TAM_SP_USER ORDER BY PER_CODE", rs -> {
			TamSPUsers u = new TamSPUsers();
			u.setPerCode(rs.getString("PER_CODE"));
			u.setUserDef(rs.getString("USER_DEF"));
			u.setFirma(rs.getString("FIRMA"));
			u.setTbo(rs.getString("TBO"));
			u.setTamCode(rs.getString("TAM_CODE"));
			return u;
		}));
	}

	public boolean checkPortOutRequestForCorp(long customerId) throws ToskaException {
		return !getPortOutMsisdnsForCorp(customerId).isEmpty();
	}

	/** The MSISDNs of the customer with a port-out request waiting or approved. */
	public ArrayList getPortOutMsisdnsForCorp(long customerId) throws ToskaException {
		return new ArrayList(qdb(conn -> CustomerRows.query(conn, "SELECT DISTINCT MSISDN FROM PORT_OUT_REQUEST "
				+ "WHERE CUSTOMER_ID = ? AND REQUEST_STATUS IN (?, ?) ORDER BY MSISDN", rs -> rs.getString(1), customerId,
				OPEN_PORT_OUT.get(0), OPEN_PORT_OUT.get(1))));
	}

	/** @return the customer code of the citizen's customer that is not deactivated, 0 if none */
	public long getCustCodeByNcitizen(long ncitizenId) throws ToskaException {
		String code = qdb(conn -> (String) CustomerRows.first(conn, "SELECT CUSTOMER_CODE FROM CUSTOMER WHERE CITIZEN_NO = ? "
				+ "AND STATUS <> ? ORDER BY ID", rs -> rs.getString(1), String.valueOf(ncitizenId), CustomerRows.DEACTIVATED));
		return code == null ? 0 : Long.parseLong(code.trim());
	}

	public boolean isCustomerMernisCertified(long customerId) throws ToskaException {
		return intValue(column("MERNIS_CERTIFIED", customerId)) == 1;
	}

	/** The id of the owner of the line with the MSISDN that is not deactivated; null if none. */
	public String getCustomerIdByMsisdn(String msisdn) throws ToskaException {
		Object id = qdb(conn -> CustomerRows.first(conn, "SELECT CUSTOMER_ID FROM PRODUCT WHERE MSISDN = ? AND STATUS <> ? "
				+ "ORDER BY ID DESC", rs -> rs.getLong(1), required("msisdn", msisdn), CustomerRows.DEACTIVATED));
		return id == null ? null : id.toString();
	}

	public long findCustomerIdByprd(long productId) throws ToskaException {
		Object id = qdb(conn -> CustomerRows.first(conn, "SELECT CUSTOMER_ID FROM PRODUCT WHERE ID = ?",
				rs -> rs.getLong(1), productId));
		if (id == null)
			throw new ToskaException("Product " + productId + " not found");
		return ((Long) id).longValue();
	}

	public boolean isKamuFlag(String customerCode, int customerType) throws ToskaException {
		return qdb(conn -> CustomerRows.first(conn, "SELECT 1 FROM CUSTOMER WHERE CUSTOMER_CODE = ? AND CUSTOMER_TYPE = ? "
				+ "AND KAMU_FLAG = 1", rs -> Boolean.TRUE, customerCode, customerType) != null);
	}

	public Integer getCustomerPreActiveStatus(Integer customerId) throws ToskaException {
		Object status = column("PRE_ACTIVE_STATUS", customerId);
		return status == null ? null : Integer.valueOf(intValue(status));
	}

	public String getSalesChannel(Long customerId) throws ToskaException {
		return (String) column("SALES_CHANNEL", customerId);
	}

	/** 1 when the taxpayer register verified the customer, 0 when not, -1 for an unknown customer. */
	public int isGibVerified(long customerId) throws ToskaException {
		Object verified = qdb(conn -> CustomerRows.first(conn, "SELECT GIB_VERIFIED FROM CUSTOMER WHERE ID = ?",
				rs -> rs.getInt(1), customerId));
		return verified == null ? -1 : intValue(verified);
	}

	// ---- types and sources as operation results (NOT_FOUND for an unknown customer)

	public OperationResult getCustomerType(Long customerId) throws ToskaException {
		return codeResult("SELECT CUSTOMER_TYPE FROM CUSTOMER WHERE ID = ?", "CUSTOMER_TYPE", customerId);
	}

	public OperationResult getCustomerTypeByMsisdn(String msisdn) throws ToskaException {
		return codeResult("SELECT C.CUSTOMER_TYPE FROM CUSTOMER C JOIN PRODUCT P ON P.CUSTOMER_ID = C.ID "
				+ "WHERE P.MSISDN = ? AND P.STATUS <> " + CustomerRows.DEACTIVATED, "CUSTOMER_TYPE", msisdn);
	}

	/** The corporate type of a company customer; -1 for a personal customer. */
	public OperationResult getCorporateCustomerType(Long customerId) throws ToskaException {
		OperationResult type = getCustomerType(customerId);
		if (type.getResultCode() != NOT_FOUND && CustomerRows.isPersonal(type.getResultCode()))
			return new OperationResult(-1, "Customer " + customerId + " is not a corporate customer");
		return codeResult("SELECT CORPORATE_TYPE FROM CUSTOMER WHERE ID = ?", "CORPORATE_TYPE", customerId);
	}

	public OperationResult getMernisSource(Long customerId) throws ToskaException {
		return codeResult("SELECT MERNIS_SOURCE FROM CUSTOMER WHERE ID = ?", "MERNIS_SOURCE", customerId);
	}

	/**
	 * Scores the person against the taxpayer register record of tckVkn: the share (0-100) of name,
	 * surname, father's and mother's name and birth date that match, ignoring case; NOT_FOUND when
	 * the register has no record.
	 */
	public OperationResult getSSACheckingGibScore(String tckVkn, String name, String surName, String fatherName,
			String motherName, String birthDate) throws ToskaException {
		List record = (List) qdb(conn -> CustomerRows.first(conn, "SELECT NAME, SURNAME, FATHER_NAME, MOTHER_NAME, "
				+ "BIRTH_DATE FROM GIB_TAXPAYER WHERE TCKN_VKN = ?", rs -> Arrays.asList(rs.getString(1), rs.getString(2),
				rs.getString(3), rs.getString(4), rs.getString(5)), required("tckVkn", tckVkn)));
		if (record == null)
			return new OperationResult(NOT_FOUND, "No taxpayer record for " + tckVkn);
		List given = Arrays.asList(name, surName, fatherName, motherName, birthDate);
		int matches = 0;
		for (int i = 0; i < given.size(); i++)
			if (given.get(i) != null && record.get(i) != null
					&& ((String) given.get(i)).trim().equalsIgnoreCase(((String) record.get(i)).trim()))
				matches++;
		return new OperationResult(matches * 100 / given.size(), matches + " of " + given.size() + " fields match");
	}

	// ---- writing customers

	public Customer insertCustomer(Customer data, User user, String custSource) throws ToskaException {
		required("customer", data);
		return qdb(conn -> insert(conn, data, user, custSource));
	}

	/** Inserts a large account (company) customer; its tax number is required. */
	public CompanyCustomer insertLACustomer(CompanyCustomer cust, User user) throws ToskaException {
		if (cust == null || cust.getCompanyInfo() == null || cust.getCompanyInfo().getTaxNo() == null)
			throw new ToskaException("A large account customer needs its tax number");
		if (cust.getType() == 0)
			cust.setType(COMPANY);
		return (CompanyCustomer) qdb(conn -> insert(conn, cust, user, LARGE_ACCOUNT_SOURCE));
	}

	/**
	 * Inserts the customer and the addresses of a create input, and makes the customer the owner
	 * of the input's product if it names one. With atrCommit FALSE nothing is written. The map
	 * holds CUSTOMER_ID, CUSTOMER_CODE, ADDRESS_COUNT and COMMITTED.
	 */
	public HashMap batchInsertCustomer(UdbCustomerCreateInput data, User user) throws ToskaException {
		UdbCustomer u = (UdbCustomer) required("udbCustomer", data == null ? null : data.getUdbCustomer());
		Integer type = (Integer) required("customerType", u.getCustomerType());
		Map values = new LinkedHashMap();
		values.put("NAME", u.getFName());
		values.put("SECOND_NAME", u.getMiddleName());
		values.put("LAST_NAME", u.getLName());
		values.put("FATHER_NAME", u.getFatherName());
		values.put("MOTHER_NAME", u.getMotherName());
		values.put("BIRTH_PLACE", u.getBirthPlace());
		values.put("BIRTH_DATE", u.getBirthDate() == null ? null : new java.sql.Date(u.getBirthDate().getTime()));
		values.put("GENDER", u.getSex());
		values.put("NATIONALITY", u.getNationality());
		values.put("CITIZEN_NO", u.getCitizenNumber() == null ? null : u.getCitizenNumber().toString());
		values.put("TAX_NO", u.getTaxNo());
		values.put("TAX_OFFICE", u.getTaxOffice());
		validate(type.intValue(), values);
		UdbAddress[] addresses = data.getAtrNewAddressList() == null ? new UdbAddress[0] : data.getAtrNewAddressList();
		HashMap result = new HashMap();
		result.put("COMMITTED", Boolean.valueOf(!Boolean.FALSE.equals(data.getAtrCommit())));
		if (Boolean.FALSE.equals(data.getAtrCommit()))
			return result;
		return qdb(conn -> {
			long[] ids = insertRow(conn, type.intValue(), values, user, "BATCH");
			int count = 0;
			for (UdbAddress a : addresses)
				if (a != null)
					count += CustomerRows.update(conn, "INSERT INTO CUSTOMER_ADDRESS (ID, CUSTOMER_ID, ADDRESS_USAGE, "
							+ "ADDRESS_TYPE, ADDRESS1, ADDRESS2, ADDRESS3, ZIP_CODE, CITY_CODE, COUNTRY_CODE, PHONE, "
							+ "ORGANIZATION) VALUES (CUSTOMER_ADDRESS_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", ids[0],
							a.getAddressUsage(), a.getAddressType(), a.getAddrLine1(), a.getAddrLine2(), a.getAddrLine3(),
							a.getZip(), a.getCity(), a.getCountry(), a.getPhone(), a.getOrganization());
			if (data.getProduct() != null && data.getProduct().productId != null)
				CustomerRows.update(conn, "UPDATE PRODUCT SET CUSTOMER_ID = ? WHERE ID = ?", ids[0], data.getProduct().productId);
			result.put("CUSTOMER_ID", Long.valueOf(ids[0]));
			result.put("CUSTOMER_CODE", String.valueOf(ids[1]));
			result.put("ADDRESS_COUNT", Integer.valueOf(count));
			return result;
		});
	}

	public void writeCustomerInfo(Customer data, User user, String custSource) throws ToskaException {
		writeCustomerInfo(data, user, custSource, 0);
	}

	/**
	 * Writes the customer's non-null personal or company fields; each changed field is recorded in
	 * the field history with flag as its change condition.
	 */
	public void writeCustomerInfo(Customer data, User user, String custSource, int flag) throws ToskaException {
		Map values = fields(required("customer", data));
		values.values().removeIf(Objects::isNull);
		int changed = qdb(conn -> changeFields(conn, data.getId(), values, user, flag));
		log.info("writeCustomerInfo " + data.getId() + " from " + custSource + ": " + changed + " fields changed");
	}

	/** Sets one CUSTOMER column (see FIELDS; dates as dd.MM.yyyy), recording the change. */
	public void changeCustomerField(long customerId, String colName, String colVal, User user) throws ToskaException {
		String column = colName == null ? null : colName.trim().toUpperCase();
		String kind = (String) FIELDS.get(column);
		if (kind == null)
			throw new ToskaException("Customer field " + colName + " cannot be changed");
		Object value = colVal;
		if (colVal != null && kind.equals("N"))
			value = number(colName, colVal);
		else if (colVal != null && kind.equals("D"))
			value = date(colName, colVal);
		Map values = single(column, value);
		qdb(conn -> changeFields(conn, customerId, values, user, 0));
	}

	/**
	 * Writes the customer's identity documents: each replaces the valid one of its type and index
	 * or is added; a TC identity number also becomes the customer's citizen number.
	 */
	public void changeCustomerId(Customer customer, User user) throws ToskaException {
		Vector infos = required("customer", customer).getIDInfos();
		if (infos == null || infos.isEmpty())
			throw new ToskaException("Customer " + customer.getId() + " has no identity documents to write");
		qdb(conn -> {
			customer(conn, "C.ID = ?", customer.getId());
			for (Object o : infos) {
				IDInfo info = (IDInfo) o;
				java.sql.Date validated = info.getValidationDate() == null ? null : info.getValidationDate().getSqlValue();
				int updated = CustomerRows.update(conn, "UPDATE CUSTOMER_ID_INFO SET ID_NO = ?, ID_GSMNO = ?, "
						+ "VALIDATION_DATE = ?, VALIDATION_ADDRESS = ? WHERE CUSTOMER_ID = ? AND ID_TYPE = ? AND ID_INDEX = ? "
						+ "AND STATUS = 1", info.getIdNo(), info.getIdGSMNO(), validated, info.getValidationAddress(),
						customer.getId(), info.getIdType(), info.getIdIndex());
				if (updated == 0)
					insertIdInfo(conn, customer.getId(), info);
				if (info.getIdType() == ID_TYPE_TCKN)
					changeFields(conn, customer.getId(), single("CITIZEN_NO", info.getIdNo()), user, 0);
			}
			return null;
		});
	}

	/** Sets the customer's CYGEN flag. @return the number of customers updated (0 or 1) */
	public int arrangeCustomer(int customerId, int cygenFlag) throws ToskaException {
		return qdb(conn -> CustomerRows.update(conn, "UPDATE CUSTOMER SET CYGEN_FLAG = ? WHERE ID = ?", cygenFlag, customerId));
	}

	/** Deletes the customer's TC identity documents and clears its citizen number. @return documents deleted */
	public Integer deleteCustomerTCID(Integer customerId) throws ToskaException {
		required("customerId", customerId);
		return qdb(conn -> {
			int deleted = CustomerRows.update(conn, "DELETE FROM CUSTOMER_ID_INFO WHERE CUSTOMER_ID = ? AND ID_TYPE = ?",
					customerId, ID_TYPE_TCKN);
			changeFields(conn, customerId.longValue(), single("CITIZEN_NO", null), null, 0);
			return Integer.valueOf(deleted);
		});
	}

	/**
	 * Marks the customer's valid identity documents (only idInfoId, and only those of the TC/tax
	 * kind tckVkn, when given) with statusCode and the source of the deletion.
	 * @return the number of documents marked
	 */
	public int deleteCustomerIdInfo(Long customerId, Long idInfoId, Integer tckVkn, Integer statusCode, Integer source)
			throws ToskaException {
		StringBuffer sql = new StringBuffer("UPDATE CUSTOMER_ID_INFO SET STATUS = ?, SOURCE = ? WHERE CUSTOMER_ID = ? AND STATUS = 1");
		List params = new ArrayList(Arrays.asList(required("statusCode", statusCode), source, required("customerId", customerId)));
		if (idInfoId != null) {
			sql.append(" AND ID = ?");
			params.add(idInfoId);
		}
		if (tckVkn != null) {
			sql.append(" AND TCK_VKN = ?");
			params.add(tckVkn);
		}
		return qdb(conn -> CustomerRows.update(conn, sql.toString(), params.toArray()));
	}

	// ---- audit

	/**
	 * Records a customer audit; the properties AUTH_ID, AUTH_TYPE, VALIDATION_KEY, TASK_ID and
	 * STATUS go to their columns, the others to PROPERTIES as key=value pairs.
	 */
	public void writeCustomerLogAudit(Customer customer, User user, HashMap properties) throws ToskaException {
		Map props = properties == null ? new HashMap() : new HashMap(properties);
		Object[] keyed = new Object[AUDIT_KEYS.length];
		for (int i = 0; i < AUDIT_KEYS.length; i++)
			keyed[i] = text(props.remove(AUDIT_KEYS[i]));
		StringBuffer rest = new StringBuffer();
		for (Iterator it = props.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			rest.append(rest.length() == 0 ? "" : ";").append(e.getKey()).append('=').append(e.getValue());
		}
		qdb(conn -> CustomerRows.update(conn, "INSERT INTO CUSTOMER_AUDIT (ID, CUSTOMER_ID, USER_ID, AUTH_ID, AUTH_TYPE, "
				+ "VALIDATION_KEY, TASK_ID, STATUS, PROPERTIES, AUDIT_DATE) VALUES (CUSTOMER_AUDIT_SEQ.NEXTVAL, ?, ?, ?, ?, ?, "
				+ "?, ?, ?, CURRENT_TIMESTAMP)", customer == null ? null : Integer.valueOf(customer.getId()), uid(user),
				keyed[0], keyed[1], keyed[2], keyed[3], keyed[4], rest.length() == 0 ? null : rest.toString()));
	}

	public Integer countCustomerAuditRecord(Integer authId) throws ToskaException {
		return Integer.valueOf(count(getQDBConnection(false), "SELECT COUNT(*) FROM CUSTOMER_AUDIT WHERE AUTH_ID = ?", authId));
	}

	/** The number of audits of the authorization validated with the key. */
	public Integer customerAuditAuthTcknControl(String validationKey, Long authId, Integer authType) throws ToskaException {
		return Integer.valueOf(count(getQDBConnection(false), "SELECT COUNT(*) FROM CUSTOMER_AUDIT WHERE VALIDATION_KEY = ? "
				+ "AND AUTH_ID = ? AND AUTH_TYPE = ?", validationKey, authId, authType));
	}

	/** The number of audits of the customer's task validated with the key, in the status. */
	public Integer customerAuditTaskIdTcknControl(String validationKey, Long customerId, String taskId, Integer status)
			throws ToskaException {
		return Integer.valueOf(count(getQDBConnection(false), "SELECT COUNT(*) FROM CUSTOMER_AUDIT WHERE VALIDATION_KEY = ? "
				+ "AND CUSTOMER_ID = ? AND TASK_ID = ? AND STATUS = ?", validationKey, customerId, taskId, status));
	}

	// ---- others

	/** Records the postal mail address data of each line of the order (its GSM number and customer). */
	public void insertPostalMailAdrres(Order custData) throws ToskaException {
		if (custData == null || custData.getProducts() == null || custData.getProducts().isEmpty())
			throw new ToskaException("The order has no lines to mail");
		PersonalCustomer person = custData.getCustomer() instanceof PersonalCustomer ? (PersonalCustomer) custData.getCustomer()
				: new PersonalCustomer();
		IdInfo id = person.getIdInfo() == null ? new IdInfo() : person.getIdInfo();
		qdb(conn -> {
			for (Product p : custData.getProducts())
				CustomerRows.update(conn, "INSERT INTO POSTAL_MAIL_ADDRESS (ID, ORDER_ID, GSMNO, FIRST_NAME, LAST_NAME, "
						+ "TC_CITIZEN_NO, ID_NO, BIRTH_PLACE, CREATE_DATE) VALUES (POSTAL_MAIL_ADDRESS_SEQ.NEXTVAL, ?, ?, ?, ?, "
						+ "?, ?, ?, CURRENT_DATE)", custData.getId(), p.getGsmno(), person.getFirstName(),
						person.getLastName(), id.getTcCitizenNo(), id.getIdNo(), id.getBirthPlace());
			return null;
		});
	}

	/**
	 * Whether the customer has a subscription to the price code with the recurrence and activation
	 * given whose validity (START_DATE-END_DATE) overlaps startDate-endDate and whose billing window
	 * (FIRST_DATE-LAST_DATE) overlaps firstDate-lastDate. Dates are dd.MM.yyyy; null ones are open.
	 */
	public boolean hasBTFSubscription(String priceCode, Integer customerId, String firstDate, String lastDate,
			String recurrence, String startDate, String endDate, String activation) throws ToskaException {
		StringBuffer sql = new StringBuffer("SELECT 1 FROM BTF_SUBSCRIPTION WHERE CUSTOMER_ID = ? AND PRICE_CODE = ?");
		List params = new ArrayList(Arrays.asList(required("customerId", customerId), required("priceCode", priceCode)));
		overlap(sql, params, "FIRST_DATE", "LAST_DATE", firstDate, lastDate);
		overlap(sql, params, "START_DATE", "END_DATE", startDate, endDate);
		if (recurrence != null) {
			sql.append(" AND RECURRENCE = ?");
			params.add(recurrence);
		}
		if (activation != null) {
			sql.append(" AND ACTIVATION = ?");
			params.add(activation);
		}
		return qdb(conn -> CustomerRows.first(conn, sql.toString(), rs -> Boolean.TRUE, params.toArray()) != null);
	}

	// ---- helpers

	private Customer insert(Connection conn, Customer data, User user, String source) throws SQLException, ToskaException {
		int type = data.getType() != 0 ? data.getType() : data instanceof CompanyCustomer ? COMPANY : CustomerRows.PERSONAL;
		Map values = fields(data);
		validate(type, values);
		long[] ids = insertRow(conn, type, values, user, source);
		data.setId((int) ids[0]);
		data.setType(type);
		data.setStatus((short) CustomerRows.ACTIVE);
		if (data.getIDInfos() != null)
			for (Object info : data.getIDInfos())
				insertIdInfo(conn, data.getId(), (IDInfo) info);
		if (data.getAddressInfos() != null)
			for (Object address : data.getAddressInfos().values())
				if (address instanceof StreetAddress) {
					StreetAddress a = (StreetAddress) address;
					HashMap usages = a.getAddressUsages();
					Object usage = usages == null || usages.isEmpty() ? null
							: Integer.valueOf(((AddressUsage) usages.values().iterator().next()).getUsage());
					CustomerRows.update(conn, "INSERT INTO CUSTOMER_ADDRESS (ID, CUSTOMER_ID, ADDRESS_USAGE, ADDRESS_TYPE, "
							+ "ADDRESS1, ADDRESS2, ADDRESS3, ZIP_CODE, CITY_CODE, CITY_NAME, COUNTRY_CODE) VALUES "
							+ "(CUSTOMER_ADDRESS_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", ids[0], usage,
							a.getStreetAddressType(), a.getAddress1(), a.getAddress2(), a.getAddress3(), a.getZipCode(),
							a.getCityCode(), a.getCityName(), a.getCountryCode());
				}
		log.info("Customer " + ids[0] + " (code " + ids[1] + ") inserted by " + uid(user) + " from " + source);
		return data;
	}

	/**
	 * Inserts the CUSTOMER row, refusing a second customer of the type with the citizen number
	 * (personal) or tax number (company) that is not deactivated. @return its id and code
	 */
	private long[] insertRow(Connection conn, int type, Map values, User user, String source)
			throws SQLException, ToskaException {
		String key = CustomerRows.isPersonal(type) ? "CITIZEN_NO" : "TAX_NO";
		if (values.get(key) != null && CustomerRows.first(conn, "SELECT ID FROM CUSTOMER WHERE " + key + " = ? AND "
				+ "CUSTOMER_TYPE = ? AND STATUS <> ?", rs -> rs.getLong(1), values.get(key), type,
				CustomerRows.DEACTIVATED) != null)
			throw new ToskaException("A customer with " + key + " " + values.get(key) + " already exists");
		long id = CustomerRows.nextId(conn, "CUSTOMER_SEQ"), code = CustomerRows.nextId(conn, "CUSTOMER_CODE_SEQ");
		List params = new ArrayList(Arrays.asList(id, String.valueOf(code), type, CustomerRows.ACTIVE, source, uid(user)));
		params.addAll(values.values());
		CustomerRows.update(conn, "INSERT INTO CUSTOMER (ID, CUSTOMER_CODE, CUSTOMER_TYPE, STATUS, CUST_SOURCE, CREATED_BY, "
				+ String.join(", ", values.keySet()) + ", CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, "
				+ placeholders(values.size()) + ", CURRENT_DATE)", params.toArray());
		return new long[] { id, code };
	}

	private static void validate(int type, Map values) throws ToskaException {
		if (values.get("NAME") == null || (CustomerRows.isPersonal(type) && values.get("LAST_NAME") == null))
			throw new ToskaException(CustomerRows.isPersonal(type) ? "A personal customer needs name and last name"
					: "A company customer needs its name");
	}

	private static void insertIdInfo(Connection conn, long customerId, IDInfo info) throws SQLException {
		CustomerRows.update(conn, "INSERT INTO CUSTOMER_ID_INFO (ID, CUSTOMER_ID, ID_TYPE, ID_NO, ID_INDEX, ID_GSMNO, "
				+ "VALIDATION_DATE, VALIDATION_ADDRESS, TCK_VKN, STATUS) VALUES (CUSTOMER_ID_INFO_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, "
				+ "?, ?, 1)", customerId, info.getIdType(), info.getIdNo(), info.getIdIndex(), info.getIdGSMNO(),
				info.getValidationDate() == null ? null : info.getValidationDate().getSqlValue(),
				info.getValidationAddress(), info.getIdType() == ID_TYPE_TCKN ? Integer.valueOf(1) : null);
	}

	/** The CUSTOMER columns the customer's personal or company info holds. */
	private static Map fields(Customer c) {
		Map m = new LinkedHashMap();
		if (c instanceof com.sysabex.toska.model.PersonalCustomer) {
			PersonalInfo p = ((com.sysabex.toska.model.PersonalCustomer) c).getPersonalInfo();
			if (p == null)
				return m;
			m.put("NAME", p.getName());
			m.put("SECOND_NAME", p.getSecondName());
			m.put("LAST_NAME", p.getLastName());
			m.put("FATHER_NAME", p.getFatherName());
			m.put("MOTHER_NAME", p.getMotherName());
			m.put("BIRTH_PLACE", p.getBirthPlace());
			m.put("BIRTH_DATE", p.getBirthDate() == null ? null : new java.sql.Date(p.getBirthDate().getTime()));
			m.put("GENDER", p.getGender() == 0 ? null : Integer.valueOf(p.getGender()));
			m.put("NATIONALITY", p.getNationality() == 0 ? null : Integer.valueOf(p.getNationality()));
			m.put("CITIZEN_NO", p.getCitizenNumber());
			m.put("TAX_NO", p.getTaxNo());
			m.put("TAX_OFFICE", p.getTaxOffice());
			m.put("CITY", p.getCityName());
		} else if (c instanceof CompanyCustomer && ((CompanyCustomer) c).getCompanyInfo() != null) {
			CompanyInfo i = ((CompanyCustomer) c).getCompanyInfo();
			m.put("NAME", i.getName());
			m.put("TAX_NO", i.getTaxNo());
			m.put("TAX_OFFICE", i.getTaxOffice());
		}
		return m;
	}

	/**
	 * Sets the CUSTOMER columns whose value differs from the stored one, each change recorded in
	 * the field history under the condition. @return the number of columns changed
	 */
	private int changeFields(Connection conn, long customerId, Map values, User user, int condition)
			throws SQLException, ToskaException {
		if (values.isEmpty())
			return 0;
		List columns = new ArrayList(values.keySet());
		Map stored = (Map) CustomerRows.first(conn, "SELECT " + String.join(", ", columns) + " FROM CUSTOMER WHERE ID = ?",
				rs -> {
					Map m = new HashMap();
					for (Object col : columns)
						m.put(col, rs.getObject((String) col));
					return m;
				}, customerId);
		if (stored == null)
			throw new ToskaException("Customer " + customerId + " not found");
		StringBuffer set = new StringBuffer();
		List params = new ArrayList();
		for (Object col : columns) {
			String before = text(stored.get(col)), after = text(values.get(col));
			if (Objects.equals(before, after))
				continue;
			set.append(col).append(" = ?, ");
			params.add(values.get(col));
			CustomerRows.update(conn, "INSERT INTO CUSTOMER_FIELD_HISTORY (ID, CUSTOMER_ID, COLUMN_NAME, OLD_VALUE, NEW_VALUE, "
					+ "CHANGE_CONDITION, CHANGED_BY, CHANGE_DATE) VALUES (CUSTOMER_FIELD_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, "
					+ "CURRENT_TIMESTAMP)", customerId, col, before, after, condition, uid(user));
		}
		if (params.isEmpty())
			return 0;
		params.add(uid(user));
		params.add(customerId);
		CustomerRows.update(conn, "UPDATE CUSTOMER SET " + set + "UPDATED_BY = ?, UPDATE_DATE = CURRENT_DATE WHERE ID = ?",
				params.toArray());
		return params.size() - 2;
	}

	/** The customer matching the condition on C; ToskaException if none. */
	private static Customer customer(Connection conn, String condition, Object... params) throws SQLException, ToskaException {
		Customer c = (Customer) CustomerRows.first(conn, CustomerRows.CUSTOMER_SELECT + "WHERE " + condition,
				CustomerRows::customer, params);
		if (c == null)
			throw new ToskaException("Customer not found: " + Arrays.asList(params));
		return c;
	}

	private Vector customers(String condition, Object... params) throws ToskaException {
		return new Vector(qdb(conn -> CustomerRows.query(conn, CustomerRows.CUSTOMER_SELECT + "WHERE " + condition
				+ " ORDER BY C.ID", CustomerRows::customer, params)));
	}

	/** Adds the customer's valid identity documents and its addresses (keyed by address id). */
	private static Customer details(Connection conn, Customer customer) throws SQLException {
		customer.setIDInfos(idInfos(conn, customer.getId()));
		HashMap addresses = new HashMap();
		for (Object o : CustomerRows.query(conn, "SELECT * FROM CUSTOMER_ADDRESS WHERE CUSTOMER_ID = ? AND VALID = 1 "
				+ "ORDER BY ID", rs -> {
					StreetAddress a = new StreetAddress();
					a.setId(rs.getInt("ID"));
					a.setValid((short) 1);
					a.setStreetAddressType(rs.getInt("ADDRESS_TYPE"));
					a.setAddress1(rs.getString("ADDRESS1"));
					a.setAddress2(rs.getString("ADDRESS2"));
					a.setAddress3(rs.getString("ADDRESS3"));
					a.setZipCode(rs.getString("ZIP_CODE"));
					a.setCityCode(rs.getInt("CITY_CODE"));
					a.setCityName(rs.getString("CITY_NAME"));
					a.setCountryCode(rs.getInt("COUNTRY_CODE"));
					AddressUsage usage = new AddressUsage();
					usage.setUsage(rs.getInt("ADDRESS_USAGE"));
					usage.setAddressInfo(a);
					HashMap usages = new HashMap();
					usages.put(Integer.valueOf(usage.getUsage()), usage);
					a.setAddressUsages(usages);
					return a;
				}, customer.getId()))
			addresses.put(Integer.valueOf(((StreetAddress) o).getId()), o);
		customer.setAddressInfos(addresses);
		return customer;
	}

	private static Vector idInfos(Connection conn, long customerId) throws SQLException {
		return new Vector(CustomerRows.query(conn, "SELECT * FROM CUSTOMER_ID_INFO WHERE CUSTOMER_ID = ? AND STATUS = 1 "
				+ "ORDER BY ID", rs -> {
					IDInfo info = new IDInfo();
					info.setIdType(rs.getShort("ID_TYPE"));
					info.setIdNo(rs.getString("ID_NO"));
					info.setIdIndex(rs.getInt("ID_INDEX"));
					info.setIdGSMNO(rs.getString("ID_GSMNO"));
					if (rs.getDate("VALIDATION_DATE") != null)
						info.setValidationDate(new ToskaDate(rs.getDate("VALIDATION_DATE")));
					info.setValidationAddress(rs.getString("VALIDATION_ADDRESS"));
					return info;
				}, customerId));
	}

	/** The line with the MSISDN that is not deactivated; ToskaException if none. */
	private static GSM activeLine(Connection conn, String msisdn) throws SQLException, ToskaException {
		GSM line = (GSM) CustomerRows.first(conn, CustomerRows.PRODUCT_SELECT + "WHERE P.MSISDN = ? AND P.STATUS <> ? "
				+ "ORDER BY P.ID DESC", CustomerRows::product, required("msisdn", msisdn), CustomerRows.DEACTIVATED);
		if (line == null)
			throw new ToskaException("No line with MSISDN " + msisdn);
		return line;
	}

	/** The product id of the GSM: its own, or that of its MSISDN's line. */
	private static long lineId(Connection conn, GSM gsm) throws SQLException, ToskaException {
		return required("gsm", gsm).getId() > 0 ? gsm.getId() : activeLine(conn, gsm.getGsmNumber()).getId();
	}

	private static Profile profile(ResultSet rs) throws SQLException {
		Profile p = new Profile(rs.getString("DESCRIPTION"), rs.getString("VALUE_NAME"));
		p.setProfile_seq(rs.getInt("SEQ"));
		p.setProfile_id(rs.getInt("PROFILE_ID"));
		p.setSubProfileId(rs.getInt("SUB_PROFILE_ID"));
		p.setProfileValue_id(rs.getInt("PROFILE_VALUE_ID"));
		p.setStartDate(rs.getDate("START_DATE"));
		p.setProfileName(rs.getString("NAME"));
		p.setProfileValue(rs.getString("VAL"));
		p.setProfileValueDescription(rs.getString("VALUE_DESC"));
		return p;
	}

	/** The cycle with its current period: from the start day's last occurrence to the day before the next. */
	private static BillCycle billCycle(ResultSet rs) throws SQLException {
		LocalDate today = LocalDate.now();
		int startDay = rs.getInt("START_DAY");
		LocalDate start = today.withDayOfMonth(Math.min(startDay, today.lengthOfMonth()));
		if (start.isAfter(today)) {
			LocalDate previous = today.minusMonths(1);
			start = previous.withDayOfMonth(Math.min(startDay, previous.lengthOfMonth()));
		}
		LocalDate next = start.plusMonths(1);
		LocalDate end = next.withDayOfMonth(Math.min(startDay, next.lengthOfMonth())).minusDays(1);
		LocalDate run = end.plusDays(rs.getInt("RUN_DAYS"));
		BillCycle cycle = new BillCycle();
		cycle.setBillCycle(rs.getString("BILLCYCLE"));
		cycle.setStartDate(java.sql.Date.valueOf(start));
		cycle.setEndDate(java.sql.Date.valueOf(end));
		cycle.setBillRunDate(java.sql.Date.valueOf(run));
		cycle.setBillDueDate(java.sql.Date.valueOf(run.plusDays(rs.getInt("DUE_DAYS"))));
		return cycle;
	}

	/** The code the query gives with its CUSTOMER_CODE_LIST description; NOT_FOUND without a row. */
	private OperationResult codeResult(String sql, String category, Object key) throws ToskaException {
		return qdb(conn -> {
			Object code = CustomerRows.first(conn, sql, rs -> rs.getInt(1), required("customer", key));
			if (code == null)
				return new OperationResult(NOT_FOUND, "Customer not found: " + key);
			String description = (String) CustomerRows.first(conn, "SELECT DESCRIPTION FROM CUSTOMER_CODE_LIST WHERE "
					+ "CATEGORY = ? AND CODE = ?", rs -> rs.getString(1), category, code);
			return new OperationResult(intValue(code), description);
		});
	}

	/** A CUSTOMER column of the customer; ToskaException for an unknown customer. */
	private Object column(String column, Object customerId) throws ToskaException {
		List row = (List) qdb(conn -> CustomerRows.first(conn, "SELECT " + column + " FROM CUSTOMER WHERE ID = ?",
				rs -> Arrays.asList(rs.getObject(1)), required("customerId", customerId)));
		if (row == null)
			throw new ToskaException("Customer " + customerId + " not found");
		return row.get(0);
	}

	private static void overlap(StringBuffer sql, List params, String from, String to, String start, String end)
			throws ToskaException {
		if (start != null) {
			sql.append(" AND (" + to + " IS NULL OR " + to + " >= ?)");
			params.add(date(to, start));
		}
		if (end != null) {
			sql.append(" AND (" + from + " IS NULL OR " + from + " <= ?)");
			params.add(date(from, end));
		}
	}

	private int count(Connection conn, String sql, Object... params) throws ToskaException {
		return run(conn, c -> ((Number) CustomerRows.first(c, sql, rs -> rs.getInt(1), params)).intValue());
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		return run(getQDBConnection(false), work);
	}

	private <T> T bscs(CustomerRows.Work<T> work) throws ToskaException {
		return run(getBSCSConnection(false), work);
	}

	private <T> T run(Connection conn, CustomerRows.Work<T> work) throws ToskaException {
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Customer operation failed: " + e.getMessage());
			throw new ToskaException("Customer operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}

	private static <T> T required(String name, T value) throws ToskaException {
		if (value == null || (value instanceof String && ((String) value).trim().length() == 0))
			throw new ToskaException(name + " must be given");
		return value;
	}

	private static Map single(String column, Object value) {
		Map m = new HashMap();
		m.put(column, value);
		return m;
	}

	private static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	private static int intValue(Object number) {
		return number == null ? 0 : ((Number) number).intValue();
	}

	private static Long number(String name, String value) throws ToskaException {
		try {
			return Long.valueOf(value.trim());
		} catch (NumberFormatException e) {
			throw new ToskaException(name + " is not a number: " + value);
		}
	}

	private static java.sql.Date date(String name, String value) throws ToskaException {
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			format.setLenient(false);
			return new java.sql.Date(format.parse(value.trim()).getTime());
		} catch (ParseException e) {
			throw new ToskaException(name + " is not a " + DATE_FORMAT + " date: " + value);
		}
	}

	/** The stored text of a value: dates as yyyy-MM-dd, numbers without trailing zeros. */
	private static String text(Object value) {
		if (value == null)
			return null;
		if (value instanceof java.util.Date)
			return new SimpleDateFormat("yyyy-MM-dd").format((java.util.Date) value);
		if (value instanceof Number)
			return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
		return value.toString();
	}

	private static String placeholders(int count) {
		return String.join(", ", java.util.Collections.nCopies(count, "?"));
	}
}
