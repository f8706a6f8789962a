package com.sysabex.toska.ejb.sp.post;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.ejb.sp.SubsRequestRows;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.GSM;
import com.sysabex.toska.model.TaxExempt;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequestPost;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Postpaid new subscription requests (SP2 NEW_SUBS_POST, sql/newsubspost.schema.sql): a request is
 * entered waiting, may be updated while it waits, and is then approved or rejected. A line has at
 * most one waiting request. The sales representative codes and tax exemption reasons are SP2
 * SP_COMBO_CODE lists; zip codes are checked against the QDB address tables.
 */
public class NewSubscriptionPostOperationsBean extends EJBBase {

	private static final String SELECT = "SELECT * FROM NEW_SUBS_POST WHERE ";

	private static final String WAITING_OF_MSISDN = "MSISDN = ? AND STATUS = " + SubsRequestRows.WAITING;

	public void ejbCreate() {
		log.debug("NewSubscriptionPostOperationsBean created");
	}

	/**
	 * Enters the request as waiting. False when the line already has a waiting request, the sales
	 * representative's code is not accepted, or the customer is blacklisted and the entry is not
	 * known to be fake.
	 */
	public boolean insertNewSubscription(NewSubsRequestPost list) throws ToskaException {
		String msisdn = required(list);
		if (list.getSalesRep() != null && !checkSalesRepCode(list.getSalesRep().getUid())) {
			log.info("insertNewSubscription: sales representative " + list.getSalesRep().getUid() + " not accepted");
			return false;
		}
		if (list.isBlackList() && !list.isFakeBlackList()) {
			log.info("insertNewSubscription: the customer of " + msisdn + " is blacklisted");
			return false;
		}
		return sp2(c -> {
			if (CustomerRows.first(c, SELECT + WAITING_OF_MSISDN, rs -> rs.getLong(1), msisdn) != null)
				return Boolean.FALSE;
			Map cols = columns(list);
			long recordNo = CustomerRows.nextId(c, "NEW_SUBS_POST_SEQ");
			cols.put("RECORD_NO", Long.valueOf(recordNo));
			cols.put("STATUS", Integer.valueOf(SubsRequestRows.WAITING));
			cols.put("ENT_USER", SubsRequestRows.uid(list.getEntUser()));
			cols.put("ENT_DATE", now());
			CustomerRows.update(c, SubsRequestRows.insert("NEW_SUBS_POST", cols), SubsRequestRows.params(cols));
			log.info("insertNewSubscription: request " + recordNo + " entered for " + msisdn);
			return Boolean.TRUE;
		}).booleanValue();
	}

	/** Writes the request's values over its waiting record; false when it is not waiting. */
	public boolean updateNewSubscription(NewSubsRequestPost list) throws ToskaException {
		required(list);
		Map cols = columns(list);
		cols.put("MOD_USER", SubsRequestRows.uid(list.getModUser()));
		cols.put("MOD_DATE", now());
		return changeWaiting(list, cols);
	}

	/** Rejects the waiting request for its reject reason; false when it is not waiting. */
	public boolean rejectNewSubscription(NewSubsRequestPost list) throws ToskaException {
		if (list == null || list.getRejectReason() == null || list.getRejectReason().trim().length() == 0)
			throw new ToskaException("A reject reason is required");
		Map cols = new LinkedHashMap();
		cols.put("STATUS", Integer.valueOf(SubsRequestRows.REJECTED));
		cols.put("REJECT_REASON", list.getRejectReason());
		cols.put("MOD_USER", SubsRequestRows.uid(list.getModUser()));
		cols.put("MOD_DATE", now());
		return changeWaiting(list, cols);
	}

	/** Marks the blacklist entry behind the line's waiting request as fake. */
	public void updateFakeBlackList(GSM gsm) throws ToskaException {
		if (gsm == null || gsm.getGsmNumber() == null)
			throw new ToskaException("A GSM number is required");
		int rows = sp2(c -> Integer.valueOf(CustomerRows.update(c, "UPDATE NEW_SUBS_POST SET FAKE_BLACKLIST = 1, MOD_DATE = ? "
				+ "WHERE " + WAITING_OF_MSISDN, now(), gsm.getGsmNumber()))).intValue();
		if (rows == 0)
			throw new ToskaException("No waiting new subscription for " + gsm.getGsmNumber());
	}

	/**
	 * The requests matching the record number, line, customer code, transaction number or NCST
	 * given in the request (at least one), newest first.
	 */
	public ArrayList getNewSubscription(NewSubsRequestPost list) throws ToskaException {
		if (list == null)
			throw new ToskaException("A request is required");
		StringBuilder where = new StringBuilder("1 = 1");
		ArrayList params = new ArrayList();
		filter(where, params, "RECORD_NO", list.getRecordNo() > 0 ? Long.valueOf(list.getRecordNo()) : null);
		filter(where, params, "MSISDN", SubsRequestRows.msisdn(list));
		filter(where, params, "CUST_CODE", list.getCustCode());
		filter(where, params, "TRANS_NUMBER", list.getTransNumber());
		filter(where, params, "NCST", list.getNcst());
		if (params.isEmpty())
			throw new ToskaException("A record number, line, customer code, transaction number or NCST is required");
		return requests(where + " ORDER BY RECORD_NO DESC", params.toArray());
	}

	/** The requests in the status entered by the user (by anyone when no user is given). */
	public ArrayList getSubscriptionStatus(User user, int statustype) throws ToskaException {
		String uid = SubsRequestRows.uid(user);
		return requests("STATUS = ? AND (? IS NULL OR ENT_USER = ?) ORDER BY ENT_DATE, RECORD_NO",
				new Object[] { Integer.valueOf(statustype), uid, uid });
	}

	/** Whether the zip code is one of the city's (the city's id); false for a malformed city. */
	public boolean checkZipCode(String zipcode, String cityokc) throws ToskaException {
		if (zipcode == null || cityokc == null || !cityokc.trim().matches("\\d+"))
			return false;
		Connection conn = getQDBConnection(false);
		try {
			return CustomerRows.first(conn, "SELECT Z.ID FROM ADDRESS_ZIP_CODE Z JOIN ADDRESS_DISTRICT D ON D.ID = Z.DISTRICT_ID "
					+ "WHERE Z.ZIP_CODE = ? AND D.CITY_ID = ?", rs -> rs.getLong(1), zipcode.trim(),
					Long.valueOf(cityokc.trim())) != null;
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}

	/** Whether the code is an active sales representative's. */
	public boolean checkSalesRepCode(String salesrepcode) throws ToskaException {
		return sp2(c -> Boolean.valueOf(CustomerRows.first(c, "SELECT CODE FROM SP_COMBO_CODE WHERE CATEGORY = 'SALES_REP' "
				+ "AND CODE = ? AND (STATUS IS NULL OR STATUS = 'A')", rs -> rs.getString(1), salesrepcode) != null)).booleanValue();
	}

	/** The uid of the user who entered the request of the call (its record number); null if none. */
	public String readEntUserInfo(long callid) throws ToskaException {
		return sp2(c -> (String) CustomerRows.first(c, "SELECT ENT_USER FROM NEW_SUBS_POST WHERE RECORD_NO = ?",
				rs -> rs.getString(1), Long.valueOf(callid)));
	}

	/** The status of the line's latest request (WAITING, APPROVED, REJECTED), null if it has none. */
	public String readSubscriptionStatus(String msisdn) throws ToskaException {
		Integer status = sp2(c -> (Integer) CustomerRows.first(c, "SELECT STATUS FROM NEW_SUBS_POST WHERE MSISDN = ? "
				+ "ORDER BY ENT_DATE DESC, RECORD_NO DESC", rs -> Integer.valueOf(rs.getInt(1)), msisdn));
		return status == null ? null : SubsRequestRows.statusDesc(status.intValue());
	}

	public boolean isNewSubscriptionInProgress(String msisdn) throws ToskaException {
		return sp2(c -> Boolean.valueOf(CustomerRows.first(c, SELECT + WAITING_OF_MSISDN, rs -> rs.getLong(1), msisdn) != null))
				.booleanValue();
	}

	/** The active tax exemption reasons as TaxExempt objects (id and description). */
	public ArrayList getTaxExemptReasons() throws ToskaException {
		return new ArrayList(sp2(c -> CustomerRows.query(c, "SELECT CODE, DESCRIPTION FROM SP_COMBO_CODE WHERE CATEGORY = "
				+ "'TAX_EXEMPT_REASON' AND (STATUS IS NULL OR STATUS = 'A') ORDER BY CODE", rs -> {
					TaxExempt reason = new TaxExempt();
					reason.setTaxId(Integer.parseInt(rs.getString("CODE").trim()));
					reason.setTaxDesc(rs.getString("DESCRIPTION"));
					reason.setReason(rs.getString("DESCRIPTION"));
					reason.setActive(true);
					return reason;
				})));
	}

	// ---- helpers

	private boolean changeWaiting(NewSubsRequestPost list, Map cols) throws ToskaException {
		if (list.getRecordNo() <= 0)
			throw new ToskaException("The request's record number is required");
		return sp2(c -> Boolean.valueOf(CustomerRows.update(c, SubsRequestRows.update("NEW_SUBS_POST", cols,
				"RECORD_NO = ? AND STATUS = " + SubsRequestRows.WAITING), SubsRequestRows.params(cols,
						Long.valueOf(list.getRecordNo()))) == 1)).booleanValue();
	}

	private ArrayList requests(String condition, Object[] params) throws ToskaException {
		return new ArrayList(sp2(c -> CustomerRows.query(c, SELECT + condition, NewSubscriptionPostOperationsBean::request, params)));
	}

	private static NewSubsRequestPost request(ResultSet rs) throws SQLException {
		NewSubsRequestPost r = new NewSubsRequestPost();
		SubsRequestRows.read(rs, r);
		r.setCustCode(rs.getString("CUST_CODE"));
		r.setCustIdHigh(rs.getString("CUST_ID_HIGH"));
		r.setFaxNumber(rs.getString("FAX_NUMBER"));
		r.setBestFrienNumList(rs.getString("BEST_FRIEND_LIST"));
		r.setRootAreaId(rs.getString("ROOT_AREA_ID"));
		r.setRootTradeCode(rs.getString("ROOT_TRADE_CODE"));
		r.setRootPrgCode(rs.getString("ROOT_PRG_CODE"));
		r.setTaxExemptKdv(rs.getInt("TAX_EXEMPT_KDV") == 1);
		r.setKamuIndirimli(rs.getInt("KAMU_INDIRIMLI") == 1);
		r.setTaxExemptDeprem(rs.getInt("TAX_EXEMPT_DEPREM") == 1);
		r.setTboCorrected(rs.getInt("TBO_CORRECTED") == 1);
		r.setNprd(rs.getString("NPRD"));
		r.setNcst(rs.getString("NCST"));
		r.setRejectReason(rs.getString("REJECT_REASON"));
		return r;
	}

	private static Map columns(NewSubsRequestPost r) {
		Map cols = SubsRequestRows.columns(r);
		cols.put("CUST_CODE", r.getCustCode());
		cols.put("CUST_ID_HIGH", r.getCustIdHigh());
		cols.put("FAX_NUMBER", r.getFaxNumber());
		cols.put("BEST_FRIEND_LIST", r.getBestFrienNumList());
		cols.put("ROOT_AREA_ID", r.getRootAreaId());
		cols.put("ROOT_TRADE_CODE", r.getRootTradeCode());
		cols.put("ROOT_PRG_CODE", r.getRootPrgCode());
		cols.put("TAX_EXEMPT_KDV", SubsRequestRows.flag(r.isTaxExemptKdv()));
		cols.put("KAMU_INDIRIMLI", SubsRequestRows.flag(r.isKamuIndirimli()));
		cols.put("TAX_EXEMPT_DEPREM", SubsRequestRows.flag(r.isTaxExemptDeprem()));
		cols.put("TBO_CORRECTED", SubsRequestRows.flag(r.isTboCorrected()));
		cols.put("NPRD", r.getNprd());
		cols.put("NCST", r.getNcst());
		return cols;
	}

	private static String required(NewSubsRequestPost r) throws ToskaException {
		String msisdn = r == null ? null : SubsRequestRows.msisdn(r);
		if (msisdn == null || msisdn.trim().length() == 0)
			throw new ToskaException("The request's line (SIM card MSISDN) is required");
		return msisdn;
	}

	private static void filter(StringBuilder where, ArrayList params, String column, Object value) {
		if (value != null) {
			where.append(" AND ").append(column).append(" = ?");
			params.add(value);
		}
	}

	private <T> T sp2(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getSP2Connection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			throw failure(e);
		} finally {
			closeConnection(conn);
		}
	}

	private ToskaException failure(SQLException e) {
		log.error("New postpaid subscription operation failed: " + e.getMessage());
		return new ToskaException("New postpaid subscription operation failed: " + e.getMessage(), e);
	}

	private static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}
}
