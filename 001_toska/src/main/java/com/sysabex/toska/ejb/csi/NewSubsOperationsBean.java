/*
 * Stores and reads corporate customers' new line request forms and the lines they ask for in QDB,
 * plus line, address and off-site lookups for the same corporate. Every public method hands a
 * lambda to qdb, which opens one QDB connection, runs it and closes it. The reads build view
 * objects from the FORM and PRODUCT queries, whose code columns come from code() and join(), so a
 * code with no COMMON_CODE name shows as its own value. insertRequestForm checks that the
 * corporate exists, then writes the form row before its line rows so each line can carry the
 * form's key.
 */
package com.sysabex.toska.ejb.csi;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.csi.CorpRootAdresses;
import com.sysabex.toska.model.csi.NewSubsFormInsert;
import com.sysabex.toska.model.csi.NewSubsProductInsert;
import com.sysabex.toska.model.csi.NewSubsFormView;
import com.sysabex.toska.model.csi.NewSubsProductView;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * New line request forms of corporate customers (QDB): the form (TFORMCORP) with the lines asked
 * for (TFORMCORP_PROD), the codes they show by name (COMMON_CODE NEWSUBS_SOURCE, NEWSUBS_LINE_TYPE,
 * NEWSUBS_MVPN_OPT, NEWSUBS_TASK_STATUS, NEWSUBS_RESERVE_STATUS, NEWSUBS_BRAND_MODEL), and the
 * off-site sales requests of a line (OFFSITE_REQUEST, OFFSITE_PRODUCT). rootId is the corporate
 * (root) customer; its code is CUSTOMER.CUSTOMER_CODE, its addresses ADDRESS_INFO.
 */
public class NewSubsOperationsBean extends EJBBase {

	/**
	 * Every lookup is a LEFT JOIN, so a form whose corporate, persons, contact address or codes
	 * are missing is still returned with null descriptions. The subtask status is named from the
	 * same NEWSUBS_TASK_STATUS codes as the task status. PRODUCT_COUNT counts the form's
	 * TFORMCORP_PROD rows by a correlated subquery. Callers append the WHERE clause, and forms()
	 * adds the ordering.
	 */
	private static final String FORM = "SELECT F.*, C.NAME CORPORATE_DESC, TRIM(A1.NAME || ' ' || A1.LAST_NAME) AUTH1_DESC, "
			+ "TRIM(A2.NAME || ' ' || A2.LAST_NAME) AUTH2_DESC, AD.ADDRESS1 IRTIBAT_ADDRESS, " + code("S", "SOURCE", "F.SOURCE_NO") + ", "
			+ code("L", "LINE_TYPE", "F.LINE_TYPE") + ", " + code("M", "MVPN_OPT", "F.MVPN_OPT_CODE") + ", " + code("T", "TASK", "F.TASK_STATUS") + ", " + code("U", "SUBTASK", "F.SUBTASK_STATUS")
			+ ", (SELECT COUNT(*) FROM TFORMCORP_PROD P WHERE P.FORM_KEY = F.PKEY) PRODUCT_COUNT FROM TFORMCORP F "
			+ "LEFT JOIN CUSTOMER C ON C.ID = F.CORPORATE_ID LEFT JOIN CUSTOMER A1 ON A1.ID = F.AUTH_PERSON_ID1 "
			+ "LEFT JOIN CUSTOMER A2 ON A2.ID = F.AUTH_PERSON_ID2 LEFT JOIN ADDRESS_INFO AD ON AD.ID = F.IRTIBAT_ADDRESS_NO "
			+ join("S", "NEWSUBS_SOURCE", "F.SOURCE_NO") + join("L", "NEWSUBS_LINE_TYPE", "F.LINE_TYPE")
			+ join("M", "NEWSUBS_MVPN_OPT", "F.MVPN_OPT_CODE") + join("T", "NEWSUBS_TASK_STATUS", "F.TASK_STATUS")
			+ join("U", "NEWSUBS_TASK_STATUS", "F.SUBTASK_STATUS");

	/**
	 * Lines of every form of one corporate, ordered by form and then line key so a form's lines
	 * stay together. Each join() piece ends in a space, which keeps the following WHERE apart from
	 * the join condition. The address columns are null when the billing address number finds no
	 * ADDRESS_INFO row.
	 */
	private static final String PRODUCT = "SELECT P.*, F.FCT_CAMPAIGN_DETAILS, AD.ID AD_ID, AD.ADDRESS1, AD.ADDRESS2, "
			+ "AD.ADDRESS3, AD.ZIP_CODE, AD.CITY_CODE, " + code("R", "RESERVE", "P.RESERVE_STATUS") + ", " + code("B", "BRAND", "P.BRAND_MODEL")
			+ " FROM TFORMCORP_PROD P JOIN TFORMCORP F ON F.PKEY = P.FORM_KEY LEFT JOIN ADDRESS_INFO AD ON AD.ID = "
			+ "P.BILLING_ADDRESS_NO " + join("R", "NEWSUBS_RESERVE_STATUS", "P.RESERVE_STATUS")
			+ join("B", "NEWSUBS_BRAND_MODEL", "P.BRAND_MODEL") + "WHERE F.CORPORATE_ID = ? ORDER BY P.FORM_KEY, P.PKEY";

	public void ejbCreate() {
		log.debug("NewSubsOperationsBean created");
	}

	/** Saves the form of an existing corporate with its lines (NewSubsProductInsert), at least one. */
	public boolean insertRequestForm(NewSubsFormInsert insert, Vector products) throws ToskaException {
		// A null form, a null vector or an empty one is refused before any connection is opened.
		if (insert == null || products == null || products.isEmpty())
			throw new ToskaException("A form with at least one line is required");
		return qdb(c -> {
			// The existence check runs on the same connection as the inserts; a null result means
			// no customer with that id, and nothing is written.
			if (CustomerRows.first(c, "SELECT 1 FROM CUSTOMER WHERE ID = ?", rs -> Boolean.TRUE, insert.getCorporateId()) == null)
				throw new ToskaException("No corporate customer " + insert.getCorporateId());
			// The form key is drawn first because each line row below stores it as FORM_KEY.
			long form = CustomerRows.nextId(c, "TFORMCORP_SEQ");
			CustomerRows.update(c, "INSERT INTO TFORMCORP (PKEY, TASK_KEY, SOURCE_NO, LINE_TYPE, CORPORATE_ID, AUTH_PERSON_ID1, "
					+ "AUTH_PERSON_ID2, AUTH_PERSON_OPT, IRTIBAT_ADDRESS_NO, IRTIBAT_PHONE, IRTIBAT_FAX, MVPN_OPT_CODE, "
					+ "FCT_CAMPAIGN_DETAILS, APPLICATION_NAME, CREATED_BY, CREATED_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
					+ "?, CURRENT_TIMESTAMP)", form, insert.getTaskKey(), insert.getSourceNo(), insert.getLineType(),
					insert.getCorporateId(), insert.getAuthorizedPersonId1(), insert.getAuthorizedPersonId2(),
					insert.getAuthorizedPersonOpt(), insert.getIrtibatAddressNo(), insert.getIrtibatPhone(), insert.getIrtibatFax(),
					insert.getMvpnOptCode(), insert.getFctCampaignDetails(), insert.getApplicationName(), insert.getUserName());
			// Each element must be a NewSubsProductInsert; any other type throws
			// ClassCastException, which qdb does not wrap.
			for (Object o : products) {
				NewSubsProductInsert p = (NewSubsProductInsert) o;
				// Each line draws its own key from TFORMCORP_PROD_SEQ inside the argument list, so
				// two products get two keys.
				CustomerRows.update(c, "INSERT INTO TFORMCORP_PROD (PKEY, FORM_KEY, RESERVE_STATUS, RESERVED_PRODUCT, "
						+ "BILLING_ADDRESS_NO, BRAND_MODEL, IMEI, TARIFF_NAME, TARIFF_OPTION_NAME, INV_DET_PARAM, CLIR_PARAM, "
						+ "DIR_LISTING_PARAM, ROAMING_PARAM, INTL_CALL_PARAM, OZEL_CELL_PARAM, SERVICE_TARIFF_PARAM, "
						+ "CORPORATE_ACK_PARAM) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						CustomerRows.nextId(c, "TFORMCORP_PROD_SEQ"), form, p.getReserveStatus(), p.getReservedProduct(),
						p.getBillingAddressNo(), p.getBrandModel(), p.getImei(), p.getTariffName(), p.getTariffOptionName(),
						p.getInvDetParam(), p.getClirParam(), p.getDirListingParam(), p.getRoamingParam(), p.getIntlCallParam(),
						p.getOzelCellParam(), p.getServiceTariffParam(), p.getCorporateAckParam());
			}
			log.info("New line form " + form + " of corporate " + insert.getCorporateId() + " saved with " + products.size()
					+ " lines by " + insert.getUserName());
			// Success is only ever TRUE; every failure ends in an exception.
			return Boolean.TRUE;
		});
	}

	/** Whether the active line is a member of a mobile VPN. */
	public boolean isMvPn(String msisdn) throws ToskaException {
		// Only active lines (STATUS 1) count, and a line qualifies either by its product type or
		// by having any VPN_ID.
		return qdb(c -> CustomerRows.first(c, "SELECT 1 FROM PRODUCT WHERE MSISDN = ? AND STATUS = 1 AND (PRODUCT_TYPE = ? OR "
				+ "VPN_ID IS NOT NULL)", rs -> Boolean.TRUE, msisdn, GSM.MVPN_GSM) != null);
	}

	/** The customer code of the corporate; null when there is no such customer. */
	public String getRootCode(long rootId) throws ToskaException {
		// Null both for an unknown id and for a customer whose code is null.
		return (String) qdb(c -> CustomerRows.first(c, "SELECT CUSTOMER_CODE FROM CUSTOMER WHERE ID = ?", rs -> rs.getString(1),
				rootId));
	}

	/** The number of active lines of the corporate with the customer code. */
	public int findCorpLines(String corpCode) throws ToskaException {
		// COUNT(*) always yields one row, so the value is not null; reading it with getObject and
		// narrowing through Number works whatever numeric type the driver returns. Example: an
		// unknown code gives 0.
		return ((Number) qdb(c -> CustomerRows.first(c, "SELECT COUNT(*) FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID "
				+ "WHERE C.CUSTOMER_CODE = ? AND P.STATUS = 1", rs -> rs.getObject(1), corpCode))).intValue();
	}

	/** The forms of the corporate, all forms for null, newest first. */
	public Vector getTformCorpRsp(Long rootId) throws ToskaException {
		// The id is bound twice. The typed CAST lets a null be bound, and a null makes the first
		// test true, so every form matches; rootId 42 makes it false, leaving F.CORPORATE_ID = 42.
		return forms("WHERE (CAST(? AS BIGINT) IS NULL OR F.CORPORATE_ID = ?)", rootId, rootId);
	}

	public Vector getTformCorpByTaskKey(Long taskKey) throws ToskaException {
		// A null task key makes the SQL comparison unknown, so the result is then empty.
		return forms("WHERE F.TASK_KEY = ?", taskKey);
	}

	/** The lines asked for on the corporate's forms. */
	public Vector getTformCorpProd(long rootId) throws ToskaException {
		// Reserve status and brand model hold the code's name, or the code itself when COMMON_CODE
		// has none.
		return new Vector(qdb(c -> CustomerRows.query(c, PRODUCT, rs -> {
			NewSubsProductView p = new NewSubsProductView();
			p.setPKey(rs.getLong("PKEY"));
			p.setTformcorpsKey(rs.getLong("FORM_KEY"));
			p.setReserveStatus(name(rs, "RESERVE"));
			p.setReservedGsm(rs.getString("RESERVED_PRODUCT"));
			p.setBrandModel(name(rs, "BRAND"));
			p.setImei(rs.getString("IMEI"));
			p.setTariffName(rs.getString("TARIFF_NAME"));
			p.setTariffOptionName(rs.getString("TARIFF_OPTION_NAME"));
			p.setInvDetParam(CustomerRows.integer(rs, "INV_DET_PARAM"));
			p.setClirParam(CustomerRows.integer(rs, "CLIR_PARAM"));
			p.setDirListingParam(CustomerRows.integer(rs, "DIR_LISTING_PARAM"));
			p.setRoamingParam(CustomerRows.integer(rs, "ROAMING_PARAM"));
			p.setIntlCallParam(CustomerRows.integer(rs, "INTL_CALL_PARAM"));
			p.setOzelCellParam(CustomerRows.integer(rs, "OZEL_CELL_PARAM"));
			p.setServiceTariffParam(CustomerRows.integer(rs, "SERVICE_TARIFF_PARAM"));
			p.setCorporateAckParam(CustomerRows.integer(rs, "CORPORATE_ACK_PARAM"));
			p.setFctCampaignDetail(rs.getString("FCT_CAMPAIGN_DETAILS"));
			// An address is attached only when the billing address join found a row; otherwise the
			// view gets no street address.
			if (rs.getObject("AD_ID") != null) {
				StreetAddress address = new StreetAddress();
				address.setId(rs.getInt("AD_ID"));
				address.setAddress1(rs.getString("ADDRESS1"));
				address.setAddress2(rs.getString("ADDRESS2"));
				address.setAddress3(rs.getString("ADDRESS3"));
				address.setZipCode(rs.getString("ZIP_CODE"));
				address.setCityCode(rs.getInt("CITY_CODE"));
				p.setStreetaddress(address);
			}
			return p;
		}, rootId)));
	}

	/** The valid addresses of the corporate. */
	public Vector getRootCorpAddress(long rootId) throws ToskaException {
		// Only rows with VALID = 1 are returned, lowest id first; a missing city row leaves the
		// city name null but keeps the address.
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT A.*, C.CUSTOMER_CODE, Y.NAME CITY_NAME FROM ADDRESS_INFO A "
				+ "JOIN CUSTOMER C ON C.ID = A.CUSTOMER_ID LEFT JOIN ADDRESS_CITY Y ON Y.ID = A.CITY_CODE WHERE A.CUSTOMER_ID = ? "
				+ "AND A.VALID = 1 ORDER BY A.ID", rs -> {
					CorpRootAdresses a = new CorpRootAdresses();
					a.setCustomerId(rs.getInt("CUSTOMER_ID"));
					a.setRootCode(rs.getString("CUSTOMER_CODE"));
					a.setAddressId(rs.getInt("ID"));
					a.setAddressType(rs.getString("ADDRESS_TYPE"));
					a.setAddressDesc(rs.getString("ORGANIZATION"));
					a.setAdr_line1(rs.getString("ADDRESS1"));
					a.setAdr_line2(rs.getString("ADDRESS2"));
					a.setAdr_line3(rs.getString("ADDRESS3"));
					a.setZipCode(rs.getString("ZIP_CODE"));
					a.setCity(rs.getString("CITY_NAME"));
					a.setCountry(rs.getString("COUNTRY_CODE"));
					return a;
				}, rootId)));
	}

	/** The off-site sales requests of the line (maps of their columns), newest first. */
	public Vector getOffsiteInfo(long msisdn) throws ToskaException {
		// The numeric msisdn is bound as its decimal string. Requests with the same date come
		// highest id first.
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT * FROM OFFSITE_REQUEST WHERE MSISDN = ? ORDER BY REQUEST_DATE DESC, "
				+ "REQUEST_ID DESC", CustomerRows.MAP, String.valueOf(msisdn))));
	}

	public Vector getOffsiteProducts(long requestId) throws ToskaException {
		// Each row is a map of its columns, in ITEM_NO order.
		return new Vector(qdb(c -> CustomerRows.query(c, "SELECT * FROM OFFSITE_PRODUCT WHERE REQUEST_ID = ? ORDER BY ITEM_NO",
				CustomerRows.MAP, requestId)));
	}

	private Vector forms(String where, Object... params) throws ToskaException {
		// The given WHERE clause goes between FORM and the ordering, which puts the newest created
		// first and the higher key first on ties; the parameters are bound in order.
		return new Vector(qdb(c -> CustomerRows.query(c, FORM + where + " ORDER BY F.CREATED_DATE DESC, F.PKEY DESC", rs -> {
			NewSubsFormView f = new NewSubsFormView();
			f.setPKey(rs.getLong("PKEY"));
			f.setTaskKey(rs.getLong("TASK_KEY"));
			f.setSource(name(rs, "SOURCE"));
			f.setLineType(name(rs, "LINE_TYPE"));
			f.setMvpnOptCode(name(rs, "MVPN_OPT"));
			f.setCorporateId(rs.getLong("CORPORATE_ID"));
			f.setCorporateDesc(rs.getString("CORPORATE_DESC"));
			f.setAuthorizedPersonId1(rs.getLong("AUTH_PERSON_ID1"));
			// Only the second person id keeps SQL NULL apart from 0 through wasNull; getLong gives
			// 0 for a null AUTH_PERSON_ID1 or IRTIBAT_ADDRESS_NO.
			long second = rs.getLong("AUTH_PERSON_ID2");
			f.setAuthorizedPersonId2(rs.wasNull() ? null : Long.valueOf(second));
			f.setAuthorizedPerson1Desc(rs.getString("AUTH1_DESC"));
			f.setAuthorizedPerson2Desc(rs.getString("AUTH2_DESC"));
			f.setAuthorizedPersonOptional(rs.getString("AUTH_PERSON_OPT"));
			f.setIrtibatAddressNo(rs.getLong("IRTIBAT_ADDRESS_NO"));
			f.setIrtibatAddress(rs.getString("IRTIBAT_ADDRESS"));
			f.setIrtibatPhone(rs.getString("IRTIBAT_PHONE"));
			f.setIrtibatFax(rs.getString("IRTIBAT_FAX"));
			f.setTaskStatus(CustomerRows.integer(rs, "TASK_STATUS"));
			f.setTaskLabel(rs.getString("TASK_NAME"));
			f.setSubtaskStatus(CustomerRows.integer(rs, "SUBTASK_STATUS"));
			f.setSubtaskLabel(rs.getString("SUBTASK_NAME"));
			f.setProductCount(rs.getInt("PRODUCT_COUNT"));
			f.setFctCampaignDetails(rs.getString("FCT_CAMPAIGN_DETAILS"));
			f.setCreatedBy(rs.getString("CREATED_BY"));
			f.setCreatedDate(rs.getTimestamp("CREATED_DATE"));
			f.setUpdatedBy(rs.getString("UPDATED_BY"));
			f.setUpdateDate(rs.getTimestamp("UPDATE_DATE"));
			return f;
		}, params)));
	}

	/**
	 * Reads the PREFIX_NAME column that code() adds; for example, prefix SOURCE reads SOURCE_NAME.
	 */
	private static String name(ResultSet rs, String prefix) throws SQLException {
		return rs.getString(prefix + "_NAME");
	}

	/** The name of a code column as PREFIX_NAME, the code itself when it has no name. */
	private static String code(String alias, String prefix, String column) {
		// Example: code("S", "SOURCE", "F.SOURCE_NO") yields COALESCE(S.NAME, CAST(F.SOURCE_NO AS
		// VARCHAR)) SOURCE_NAME, so source 3 with no name shows as "3".
		return "COALESCE(" + alias + ".NAME, CAST(" + column + " AS VARCHAR)) " + prefix + "_NAME";
	}

	private static String join(String alias, String type, String column) {
		// The code type sits in the ON clause rather than in WHERE, so a row with no matching code
		// is kept and gets a null name. The type is written into the SQL as a literal, and all
		// callers here pass constants.
		return "LEFT JOIN COMMON_CODE " + alias + " ON " + alias + ".TYPE_NAME = '" + type + "' AND " + alias + ".CODE = " + column + " ";
	}

	/**
	 * The connection is closed in finally whether the work returns or throws. Only SQLException is
	 * logged and rethrown as ToskaException, with the cause kept.
	 */
	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("New subscription form operation failed: " + e.getMessage());
			throw new ToskaException("New subscription form operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
