package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.BlackListInfo;
import com.sysabex.toska.model.BlackListTraceInfo;
import com.sysabex.toska.model.BlacklistDetail;
import com.sysabex.toska.model.BlacklistMovement;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.CompanyCustomer;
import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.IDInfo;
import com.sysabex.toska.model.PersonalCustomer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.Product;
import com.sysabex.toska.model.SuspiciousBlacklistDetail;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.Status;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Blacklist checks. QDB table BLACKLIST holds the black (1), gray/debt (2) and suspicious (3)
 * list entries, each valid from START_DATE until END_DATE (open while null), keyed by the
 * customer's identities (BSCS customer id, id documents, tax number) and optionally an MSISDN,
 * company and area. Movements of numbers in and out of the list, the fake-registration history,
 * the administrative number blocks and restrictions are in the BLACKLIST_* tables beside it;
 * every security check made through getBlackListInfo is logged in BLACKLIST_CHECK_LOG.
 */
public class BlacklistOperationsBean extends EJBBase {

	public static final int LIST_BLACK = 1;
	public static final int LIST_GRAY = 2;
	public static final int LIST_SUSPICIOUS = 3;
	/** in_nTYPE of getBlackListInfo asking for the black and the gray list together. */
	public static final int LIST_ALL = 0;

	private static final String ACTIVE_AT = " AND START_DATE <= ? AND (END_DATE IS NULL OR END_DATE > ?)";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("BlacklistOperationsBean created");
	}

	public int readCompanyBlacklistCount(long nCompanyId) throws ToskaException {
		return count("SELECT COUNT(*) FROM BLACKLIST WHERE COMPANY_ID = ?" + ACTIVE_AT,
				new Object[] { Long.valueOf(nCompanyId), now(), now() });
	}

	public Vector readBlacklist(Customer customer) throws ToskaException {
		return new Vector(details(find(customer, new int[] { LIST_BLACK }, new Date(), false, null, false)));
	}

	public Vector readGraylist(Customer customer) throws ToskaException {
		return new Vector(details(find(customer, new int[] { LIST_GRAY }, new Date(), false, null, false)));
	}

	public Vector readSuspiciousBlacklist(Customer customer) throws ToskaException {
		return new Vector(details(find(customer, new int[] { LIST_SUSPICIOUS }, new Date(), false, null, false)));
	}

	public boolean isSuspiciousBlackList(Customer customer) throws ToskaException {
		return !readSuspiciousBlacklist(customer).isEmpty();
	}

	/** @return the number of open entries of the given list type held against the customer. */
	public int checkBlacklist(Customer customer, int list_type) throws ToskaException {
		return find(customer, new int[] { list_type }, new Date(), false, null, false).size();
	}

	/** The black list entries of the customer, through a logged security check by the user. */
	public Vector readBlacklistInfo(Customer customer, User user) throws ToskaException {
		return new Vector(checked(getBlackListInfo(customer, user, LIST_BLACK)).getBlackList());
	}

	/** The gray (debt) list entries of the customer, through a logged security check by the user. */
	public Vector readGraylistInfo(Customer customer, User user) throws ToskaException {
		return new Vector(checked(getBlackListInfo(customer, user, LIST_GRAY)).getGrayList());
	}

	/**
	 * A wider search than readBlacklist: entries of every list type matching any identity of the
	 * customer or, for a person, the same first and last name.
	 */
	public Vector readBlacklistSearch(Customer customer, User user) throws ToskaException {
		log.debug("readBlacklistSearch by " + (user == null ? null : user.getUid()) + " for " + customer);
		return new Vector(details(find(customer, new int[] { LIST_BLACK, LIST_GRAY, LIST_SUSPICIOUS }, new Date(),
				false, null, true)));
	}

	public List readFakeReason() throws ToskaException {
		return query("SELECT REASON_CODE, DESCRIPTION FROM BLACKLIST_FAKE_REASON ORDER BY REASON_CODE", null,
				rs -> new Code(rs.getInt(1), rs.getString(2)), false);
	}

	/** Records that the number's blacklist registration was fake; the reason must be a known fake reason. */
	public boolean insertBlacklistFakeHistory(GSM gsm, BlacklistMovement movement) throws ToskaException {
		if (gsm == null || gsm.getGsmNumber() == null || movement == null)
			throw new ToskaException("insertBlacklistFakeHistory: GSM number and movement are required");
		Status status = movement.getStatus();
		User user = movement.getUser();
		return update("INSERT INTO BLACKLIST_FAKE_HISTORY (MSISDN, ACTION_DESC, ACTION_DATE, RECORD_DATE, USER_ID, "
				+ "STATUS_CODE, STATUS_DESC, REASON_CODE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
				gsm.getGsmNumber(), movement.getActionDescription(),
				movement.getActionDate() == null ? now() : movement.getActionDate(), now(),
				user == null ? null : user.getUid(), status == null ? null : status.getCode(),
				status == null ? null : status.getDescription(), Integer.valueOf(movement.getReasonCode()) }) == 1;
	}

	public List readBlacklistFakeHistory(GSM gsm) throws ToskaException {
		return movements("BLACKLIST_FAKE_HISTORY", gsm);
	}

	public Vector readBlacklistMovement(GSM gsm) throws ToskaException {
		return new Vector(movements("BLACKLIST_MOVEMENT", gsm));
	}

	/** Every blacklist entry the number ever had, closed ones included, newest first. */
	public Vector readBlacklistHistory(GSM gsm) throws ToskaException {
		return new Vector(details(query("SELECT * FROM BLACKLIST WHERE MSISDN = ? ORDER BY START_DATE DESC, ID DESC",
				new Object[] { number(gsm) }, this::mapEntry, false)));
	}

	/** Whether the product's number or its customer has an open black list entry. */
	public boolean isProductInBlackList(Product product) throws ToskaException {
		if (product == null)
			throw new ToskaException("isProductInBlackList: product is null");
		String msisdn = product instanceof GSM ? ((GSM) product).getGsmNumber() : null;
		Long customerId = product.getCustomer() == null ? null : Long.valueOf(product.getCustomer().getId());
		return count("SELECT COUNT(*) FROM BLACKLIST WHERE LIST_TYPE = ? AND (MSISDN = ? OR BSCS_CUSTOMER_ID = ?)"
				+ ACTIVE_AT, new Object[] { Integer.valueOf(LIST_BLACK), msisdn, customerId, now(), now() }) > 0;
	}

	/** Whether the number is blocked administratively for the given block code. */
	public boolean isBlackListBlkAdm(String number, long code) throws ToskaException {
		return count("SELECT COUNT(*) FROM BLACKLIST_BLK_ADM WHERE BLK_NUMBER = ? AND BLK_CODE = ?"
				+ " AND (END_DATE IS NULL OR END_DATE > ?)", new Object[] { number, Long.valueOf(code), now() }) > 0;
	}

	/** @return "Y" when the customer or the number has an open restriction of the type, else "N". */
	public String isRestricted(long customer_id, String msisdn, int restrict_type) throws ToskaException {
		return count("SELECT COUNT(*) FROM BLACKLIST_RESTRICTION WHERE RESTRICT_TYPE = ? AND (CUSTOMER_ID = ? OR MSISDN = ?)"
				+ " AND (END_DATE IS NULL OR END_DATE > ?)", new Object[] { Integer.valueOf(restrict_type),
				Long.valueOf(customer_id), msisdn, now() }) > 0 ? "Y" : "N";
	}

	public BlackListInfo getBlackListInfo(Customer in_Customer, User in_User, int in_nTYPE) throws ToskaException {
		return getBlackListInfo(in_Customer, in_User, in_nTYPE, new Date(), false, false);
	}

	public BlackListInfo getBlackListInfo(Customer in_Customer, User in_User, int in_nTYPE, boolean in_bFullMatch,
			boolean in_bConsiderArea) throws ToskaException {
		return getBlackListInfo(in_Customer, in_User, in_nTYPE, new Date(), in_bFullMatch, in_bConsiderArea);
	}

	/**
	 * The security check: the entries of the list type (LIST_ALL: black and gray) open at the
	 * reference date against the customer. With in_bFullMatch an identity match counts only when
	 * the person's name matches too; with in_bConsiderArea only entries of the user's area (or of
	 * no area) count. The check is logged and its log id returned; a failure is answered with
	 * BL_REASON_ERROR.
	 */
	public BlackListInfo getBlackListInfo(Customer in_Customer, User in_User, int in_nTYPE, Date in_dReferenceDate,
			boolean in_bFullMatch, boolean in_bConsiderArea) throws ToskaException {
		BlackListInfo info = new BlackListInfo();
		try {
			int[] types = in_nTYPE == LIST_ALL ? new int[] { LIST_BLACK, LIST_GRAY } : new int[] { in_nTYPE };
			String area = in_bConsiderArea && in_User != null ? in_User.getLocalCode() : null;
			List rows = find(in_Customer, types, in_dReferenceDate == null ? new Date() : in_dReferenceDate,
					in_bFullMatch, area, false);
			for (Object row : rows) {
				Object[] entry = (Object[]) row;
				(((Integer) entry[2]).intValue() == LIST_GRAY ? info.getGrayList() : info.getBlackList()).add(entry[0]);
				info.getBlList().add(entry[1]);
			}
			info.setBlReason(Short.valueOf(rows.isEmpty() ? BlackListInfo.BL_REASON_NOT_IN_BLACKLIST
					: BlackListInfo.BL_REASON_IN_BLACKLIST));
		} catch (ToskaException e) {
			log.error("getBlackListInfo failed: " + e.getMessage());
			info.setBlReason(Short.valueOf(BlackListInfo.BL_REASON_ERROR));
		}
		try {
			Long logId = (Long) query("SELECT NEXT VALUE FOR BLACKLIST_CHECK_LOG_SEQ", null, rs -> Long.valueOf(rs.getLong(1)),
					false).get(0);
			update("INSERT INTO BLACKLIST_CHECK_LOG (ID, CUSTOMER_ID, USER_ID, LIST_TYPE, RESULT, CHECK_DATE) "
					+ "VALUES (?, ?, ?, ?, ?, ?)", new Object[] { logId, in_Customer == null ? null
					: Integer.valueOf(in_Customer.getId()), in_User == null ? null : in_User.getUid(),
					Integer.valueOf(in_nTYPE), info.getBlReason(), now() });
			info.setLogId(logId);
		} catch (ToskaException e) {
			log.error("getBlackListInfo: check could not be logged: " + e.getMessage());
		}
		return info;
	}

	public boolean checkTHSBlackList(String msisdn) throws ToskaException {
		return !query("SELECT MSISDN FROM THS_BLACKLIST WHERE MSISDN = ? AND (END_DATE IS NULL OR END_DATE > ?)",
				new Object[] { msisdn, now() }, rs -> rs.getString(1), true).isEmpty();
	}

	private static BlackListInfo checked(BlackListInfo info) throws ToskaException {
		if (info.getBlReason() != null && info.getBlReason().shortValue() == BlackListInfo.BL_REASON_ERROR)
			throw new ToskaException("Blacklist check failed");
		return info;
	}

	/**
	 * The entries of the list types open at the date whose identity matches the customer, each as
	 * {detail, trace info, list type}. A customer without any identity matches nothing.
	 */
	private List find(Customer customer, int[] types, Date at, boolean fullMatch, String area, boolean byName)
			throws ToskaException {
		if (customer == null)
			throw new ToskaException("Customer is required for a blacklist check");
		List params = new ArrayList();
		StringBuffer ids = new StringBuffer();
		if (customer.getId() > 0)
			or(ids, params, "BSCS_CUSTOMER_ID = ?", Long.valueOf(customer.getId()));
		if (customer.getIDInfos() != null)
			for (Object o : customer.getIDInfos()) {
				IDInfo id = (IDInfo) o;
				if (id.getIdNo() != null) {
					or(ids, params, "(ID_TYPE = ? AND ID_NO = ?)", Integer.valueOf(id.getIdType()));
					params.add(id.getIdNo());
				}
			}
		String taxNo = null;
		PersonalInfo person = customer instanceof PersonalCustomer ? ((PersonalCustomer) customer).getPersonalInfo() : null;
		if (customer instanceof CompanyCustomer && ((CompanyCustomer) customer).getCompanyInfo() != null)
			taxNo = ((CompanyCustomer) customer).getCompanyInfo().getTaxNo();
		else if (person != null)
			taxNo = person.getTaxNo();
		if (taxNo != null)
			or(ids, params, "TAX_NO = ?", taxNo);
		boolean named = person != null && person.getName() != null && person.getLastName() != null;
		if (byName && named) {
			or(ids, params, "(UPPER(FIRST_NAME) = ? AND UPPER(LAST_NAME) = ?)", person.getName().toUpperCase());
			params.add(person.getLastName().toUpperCase());
		}
		if (ids.length() == 0)
			return new ArrayList();

		StringBuffer sql = new StringBuffer("SELECT * FROM BLACKLIST WHERE (").append(ids).append(")").append(ACTIVE_AT);
		params.add(new Timestamp(at.getTime()));
		params.add(new Timestamp(at.getTime()));
		sql.append(" AND LIST_TYPE IN (?");
		params.add(Integer.valueOf(types[0]));
		for (int i = 1; i < types.length; i++) {
			sql.append(", ?");
			params.add(Integer.valueOf(types[i]));
		}
		sql.append(")");
		if (fullMatch && named) {
			sql.append(" AND UPPER(FIRST_NAME) = ? AND UPPER(LAST_NAME) = ?");
			params.add(person.getName().toUpperCase());
			params.add(person.getLastName().toUpperCase());
		}
		if (area != null) {
			sql.append(" AND (AREA_CODE IS NULL OR AREA_CODE = ?)");
			params.add(area);
		}
		sql.append(" ORDER BY ID");
		return query(sql.toString(), params.toArray(), this::mapEntry, false);
	}

	private static void or(StringBuffer sql, List params, String condition, Object value) {
		sql.append(sql.length() == 0 ? "" : " OR ").append(condition);
		params.add(value);
	}

	private static List details(List entries) {
		List result = new ArrayList();
		for (Object entry : entries)
			result.add(((Object[]) entry)[0]);
		return result;
	}

	private Object mapEntry(ResultSet rs) throws SQLException {
		int type = rs.getInt("LIST_TYPE");
		BlacklistDetail d;
		if (type == LIST_SUSPICIOUS) {
			SuspiciousBlacklistDetail s = new SuspiciousBlacklistDetail();
			s.setRefNumber(rs.getInt("REF_NUMBER"));
			s.setDnNumber(rs.getString("DN_NUMBER"));
			s.setRefDate(rs.getTimestamp("REF_DATE"));
			s.setInformer(rs.getString("INFORMER"));
			s.setNote(rs.getString("NOTE"));
			String tel = rs.getString("INFORMER_TEL");
			s.setInformerTel(tel == null ? new Vector() : new Vector(Arrays.asList(tel.split(","))));
			d = s;
		} else
			d = new BlacklistDetail();
		d.setCustomerType(rs.getString("CUSTOMER_TYPE"));
		d.setIdType(rs.getInt("ID_TYPE"));
		d.setIdNo(rs.getString("ID_NO"));
		d.setIdDesc(rs.getString("ID_DESC"));
		d.setTaxNo(rs.getString("TAX_NO"));
		d.setFName(rs.getString("FIRST_NAME"));
		d.setLName(rs.getString("LAST_NAME"));
		d.setBirthDate(rs.getDate("BIRTH_DATE"));
		d.setFatherName(rs.getString("FATHER_NAME"));
		d.setMSISDN(rs.getString("MSISDN"));
		d.setBscsCustomerId(rs.getLong("BSCS_CUSTOMER_ID"));
		d.setReason(rs.getString("REASON"));

		BlackListTraceInfo t = new BlackListTraceInfo();
		t.setCustomerId(rs.getString("BSCS_CUSTOMER_ID"));
		t.setGsmNo(d.getMSISDN());
		t.setBlReason(d.getReason());
		t.setDebtAmount(rs.getString("DEBT_AMOUNT"));
		t.setBlacklistStatus(Short.valueOf((short) type));
		t.setSuspentionDate(rs.getTimestamp("START_DATE"));
		t.setCustomerFlag(rs.getString("CUSTOMER_FLAG"));
		t.setBlacklistReasons(d.getReason());
		return new Object[] { d, t, Integer.valueOf(type) };
	}

	private List movements(String table, GSM gsm) throws ToskaException {
		return query("SELECT * FROM " + table + " WHERE MSISDN = ? ORDER BY ACTION_DATE DESC", new Object[] { number(gsm) },
				rs -> {
					BlacklistMovement m = new BlacklistMovement();
					m.setMSISDN(rs.getString("MSISDN"));
					m.setActionDescription(rs.getString("ACTION_DESC"));
					m.setActionDate(rs.getTimestamp("ACTION_DATE"));
					m.setRecordDate(rs.getTimestamp("RECORD_DATE"));
					m.setUser(new User(rs.getString("USER_ID"), 0));
					Status status = new Status();
					status.setCode(rs.getString("STATUS_CODE"));
					status.setDescription(rs.getString("STATUS_DESC"));
					m.setStatus(status);
					m.setReasonCode(rs.getInt("REASON_CODE"));
					return m;
				}, false);
	}

	private static String number(GSM gsm) throws ToskaException {
		if (gsm == null || gsm.getGsmNumber() == null)
			throw new ToskaException("GSM number is required");
		return gsm.getGsmNumber();
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	private int count(String sql, Object[] params) throws ToskaException {
		return ((Integer) query(sql, params, rs -> Integer.valueOf(rs.getInt(1)), false).get(0)).intValue();
	}

	private List query(String sql, Object[] params, RowMapper mapper, boolean ths) throws ToskaException {
		return (List) run(sql, params, mapper, ths);
	}

	private int update(String sql, Object[] params) throws ToskaException {
		return ((Integer) run(sql, params, null, false)).intValue();
	}

	/** Runs one statement on QDB (or THS): a query mapped row by row, or an update count without a mapper. */
	private Object run(String sql, Object[] params, RowMapper mapper, boolean ths) throws ToskaException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			conn = ths ? getTHSConnection(false) : getQDBConnection(false);
			ps = conn.prepareStatement(sql);
			for (int i = 0; params != null && i < params.length; i++)
				ps.setObject(i + 1, params[i] instanceof Date && !(params[i] instanceof Timestamp)
						? new Timestamp(((Date) params[i]).getTime()) : params[i]);
			if (mapper == null)
				return Integer.valueOf(ps.executeUpdate());
			rs = ps.executeQuery();
			List result = new ArrayList();
			while (rs.next())
				result.add(mapper.map(rs));
			return result;
		} catch (SQLException e) {
			log.error("Blacklist statement failed: " + sql + ": " + e.getMessage());
			throw new ToskaException("Blacklist data could not be processed: " + e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				log.error("Blacklist statement could not be closed: " + e.getMessage());
			}
			if (conn != null)
				closeConnection(conn);
		}
	}
}
