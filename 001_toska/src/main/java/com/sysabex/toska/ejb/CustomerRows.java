/*
 * Runs SQL on a connection the caller supplies and maps CUSTOMER and PRODUCT rows to model
 * objects. query prepares the statement through prepare, maps each row with a Row and closes both
 * the statement and the result set; first and nextId build on query, and update builds on prepare.
 * customer and product read rows selected with CUSTOMER_SELECT and PRODUCT_SELECT, taking their
 * columns by label. The connection is never closed here, so the caller owns it.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.CompanyInfo;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Equipment;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.Imsi;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.RatePlan;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.UnifiedGSM;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Statement handling shared by the beans, and the CUSTOMER and PRODUCT row mapping shared by
 * CustomerOperationsBean, CustomerProductQueryBean and CreditCardOperationsBean.
 */
public final class CustomerRows {

	/**
	 * isPersonal treats these customer types as personal; every other type becomes a
	 * CompanyCustomer.
	 */
	static final int PERSONAL = 101, AUTHORIZED_PERSON = 105, USER = 115;

	/** CUSTOMER.STATUS and PRODUCT.STATUS values. */
	static final int ACTIVE = 1, SUSPENDED = 2, DEACTIVATED = 9;

	/**
	 * Ends after the join with a trailing space, so callers append their own WHERE clause; the
	 * left join leaves RATE_PLAN_DESC null when no RATE_PLAN row matches.
	 */
	static final String CUSTOMER_SELECT = "SELECT C.ID, C.CUSTOMER_TYPE, C.STATUS, C.NAME, C.SECOND_NAME, "
			+ "C.LAST_NAME, C.FATHER_NAME, C.MOTHER_NAME, C.BIRTH_PLACE, C.BIRTH_DATE, C.GENDER, C.NATIONALITY, "
			+ "C.CITIZEN_NO, C.TAX_NO, C.TAX_OFFICE, C.MERNIS_CERTIFIED, C.GIB_VERIFIED, C.RATE_PLAN_ID, "
			+ "R.DESCRIPTION RATE_PLAN_DESC FROM CUSTOMER C LEFT JOIN RATE_PLAN R ON R.ID = C.RATE_PLAN_ID ";

	static final String PRODUCT_SELECT = "SELECT P.ID, P.MSISDN, P.PRODUCT_TYPE, P.STATUS, P.PAYMENT_TYPE, "
			+ "P.RATE_PLAN_ID, P.CONTRACT_ID, P.SIM_NO, P.IMSI, P.IMEI, P.ACTIVATION_DATE, "
			+ "R.DESCRIPTION RATE_PLAN_DESC FROM PRODUCT P LEFT JOIN RATE_PLAN R ON R.ID = P.RATE_PLAN_ID ";

	/** Maps the current row of a result set. */
	public interface Row {
		Object map(ResultSet rs) throws SQLException;
	}

	/** Work done on one connection. */
	public interface Work<T> {
		T run(Connection conn) throws SQLException, com.sysabex.toska.exception.ToskaException;
	}

	/** A row as a map of column label to value. */
	public static final Row MAP = rs -> {
		// Keys are column labels, so aliases such as RATE_PLAN_DESC appear as written; when two
		// columns share a label, the later one overwrites the earlier.
		java.util.HashMap map = new java.util.HashMap();
		for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
			map.put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
		return map;
	};

	private CustomerRows() {
	}

	static boolean isPersonal(int customerType) {
		return customerType == PERSONAL || customerType == AUTHORIZED_PERSON || customerType == USER;
	}

	/**
	 * Returns an empty list, never null, when no row matches; the statement and result set close
	 * even when a Row throws.
	 */
	public static List query(Connection conn, String sql, Row row, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
			List list = new ArrayList();
			while (rs.next())
				list.add(row.map(rs));
			return list;
		}
	}

	/** The first row's mapping, or null when there is none. */
	public static Object first(Connection conn, String sql, Row row, Object... params) throws SQLException {
		// Maps every row before taking the first, so which row comes back depends on the ORDER BY
		// in sql.
		List list = query(conn, sql, row, params);
		return list.isEmpty() ? null : list.get(0);
	}

	public static int update(Connection conn, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(conn, sql, params)) {
			return ps.executeUpdate();
		}
	}

	public static long nextId(Connection conn, String sequence) throws SQLException {
		// DUAL yields one row, read as a boxed Long and unboxed through Number.
		return ((Number) first(conn, "SELECT " + sequence + ".NEXTVAL FROM DUAL", rs -> rs.getLong(1))).longValue();
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object p = params[i];
			// A plain java.util.Date becomes a Timestamp so the time of day survives binding; for
			// example, a Date at 14:30 is bound with 14:30 kept. java.sql.Date and Timestamp pass
			// through unchanged.
			if (p instanceof java.util.Date && !(p instanceof java.sql.Date) && !(p instanceof Timestamp))
				p = new Timestamp(((java.util.Date) p).getTime());
			// JDBC parameter indexes start at 1, so params[0] binds the first placeholder.
			ps.setObject(i + 1, p);
		}
		return ps;
	}

	public static Integer integer(ResultSet rs, String column) throws SQLException {
		// getInt gives 0 for SQL NULL; wasNull tells a real 0 from a missing value, which becomes
		// null.
		int value = rs.getInt(column);
		return rs.wasNull() ? null : Integer.valueOf(value);
	}

	/** A PersonalCustomer or CompanyCustomer of a CUSTOMER_SELECT row. */
	static Customer customer(ResultSet rs) throws SQLException {
		// The type alone decides the class: for example, 105 gives a PersonalCustomer and 200 a
		// CompanyCustomer.
		int type = rs.getInt("CUSTOMER_TYPE");
		Customer customer;
		if (isPersonal(type)) {
			PersonalInfo info = new PersonalInfo();
			info.setName(rs.getString("NAME"));
			info.setSecondName(rs.getString("SECOND_NAME"));
			info.setLastName(rs.getString("LAST_NAME"));
			info.setFatherName(rs.getString("FATHER_NAME"));
			info.setMotherName(rs.getString("MOTHER_NAME"));
			info.setBirthPlace(rs.getString("BIRTH_PLACE"));
			info.setBirthDate(rs.getDate("BIRTH_DATE"));
			info.setGender(rs.getInt("GENDER"));
			info.setNationality(rs.getInt("NATIONALITY"));
			info.setCitizenNumber(rs.getString("CITIZEN_NO"));
			info.setTaxNo(rs.getString("TAX_NO"));
			info.setTaxOffice(rs.getString("TAX_OFFICE"));
			// Only the value 1 counts as certified; 0, NULL (read as 0) and any other value give
			// false.
			info.setCertified(rs.getInt("MERNIS_CERTIFIED") == 1);
			PersonalCustomer personal = new PersonalCustomer();
			personal.setPersonalInfo(info);
			customer = personal;
		} else {
			CompanyInfo info = new CompanyInfo();
			info.setName(rs.getString("NAME"));
			info.setTaxNo(rs.getString("TAX_NO"));
			info.setTaxOffice(rs.getString("TAX_OFFICE"));
			info.setCertified(rs.getInt("MERNIS_CERTIFIED") == 1);
			info.setGibVerified(rs.getInt("GIB_VERIFIED") == 1);
			CompanyCustomer company = new CompanyCustomer();
			company.setCompanyInfo(info);
			customer = company;
		}
		customer.setId(rs.getInt("ID"));
		customer.setType(type);
		customer.setStatus(rs.getShort("STATUS"));
		// A rate plan is attached only when RATE_PLAN_ID is not null; its description can still be
		// null if the join found no plan.
		Integer ratePlan = integer(rs, "RATE_PLAN_ID");
		if (ratePlan != null)
			customer.setRatePlan(new RatePlan(ratePlan.intValue(), rs.getString("RATE_PLAN_DESC")));
		return customer;
	}

	/** The GSM of a PRODUCT_SELECT row, of the class its product type names. */
	static GSM product(ResultSet rs) throws SQLException {
		int type = rs.getInt("PRODUCT_TYPE");
		// When the factory returns null for a product type, a UnifiedGSM is used instead, and that
		// type is still stored on it.
		GSM gsm = GSM.createGSMbyProductType(type);
		if (gsm == null)
			gsm = new UnifiedGSM();
		gsm.setId(rs.getLong("ID"));
		gsm.setType(type);
		gsm.setStatus(rs.getShort("STATUS"));
		gsm.setPaymentType(rs.getInt("PAYMENT_TYPE"));
		gsm.setGsmNumber(rs.getString("MSISDN"));
		gsm.setActivationDate(rs.getDate("ACTIVATION_DATE"));
		Integer ratePlan = integer(rs, "RATE_PLAN_ID");
		if (ratePlan != null)
			gsm.setRatePlan(new RatePlan(ratePlan.intValue(), rs.getString("RATE_PLAN_DESC")));
		// The contract id is set only when the column is not null and the GSM already holds a base
		// contract.
		long contractId = rs.getLong("CONTRACT_ID");
		if (!rs.wasNull() && gsm.getBaseContract() != null)
			gsm.getBaseContract().setId(contractId);
		// The SIM card, IMSI and equipment objects are created for every row, even when their
		// columns are null.
		SimCard sim = new SimCard();
		sim.setSimNumber(rs.getString("SIM_NO"));
		Imsi imsi = new Imsi();
		imsi.setImsi(rs.getString("IMSI"));
		sim.setImsi(imsi);
		gsm.setSimCard(sim);
		Equipment equipment = new Equipment();
		equipment.setImei(rs.getString("IMEI"));
		gsm.setEquipment(equipment);
		return gsm;
	}
}
