/*
 * Maps the columns that two request tables share to and from NewSubsRequest objects, and builds
 * the SQL that writes them. columns turns a request into an ordered map of column to value. insert
 * and update take their placeholders from that map's key order, and params lists the map's values
 * in the same order, followed by any extra parameters such as a WHERE key. read goes the other
 * way, from a result row. Linked objects are written as their code or id and read back as new
 * objects that hold only that key.
 */
package com.sysabex.toska.ejb.sp;

import com.sysabex.toska.model.Customer;
import com.sysabex.toska.model.Dealer;
import com.sysabex.toska.model.PersonalInfo;
import com.sysabex.toska.model.Reason;
import com.sysabex.toska.model.SimCard;
import com.sysabex.toska.model.Status;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.subscription.NewSubsRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The columns that the prepaid (PREP_CONTRACT, PrepSubsBean) and postpaid (NEW_SUBS_POST,
 * NewSubscriptionPostOperationsBean) new subscription requests share, written from and read into
 * a NewSubsRequest. The line's number is the SIM card's MSISDN; dealers are kept by code, users
 * by uid. STATUS holds one of the request status codes below.
 */
public final class SubsRequestRows {

	/** Request status codes (STATUS). */
	public static final int WAITING = 1, APPROVED = 2, REJECTED = 3, DELETED = 9;

	private SubsRequestRows() {
	}

	/**
	 * Any code outside the four constants falls to the default, so 5 or a NULL column read as 0
	 * gives "UNKNOWN".
	 */
	public static String statusDesc(int code) {
		switch (code) {
		case WAITING:
			return "WAITING";
		case APPROVED:
			return "APPROVED";
		case REJECTED:
			return "REJECTED";
		case DELETED:
			return "DELETED";
		default:
			return "UNKNOWN";
		}
	}

	public static String msisdn(NewSubsRequest r) {
		// A request without a SIM card yields null instead of throwing, so the line can be tested
		// as missing.
		return r.getSimCard() == null ? null : r.getSimCard().getMsisdn();
	}

	/** The shared columns of the request, column to value, in a fixed order. */
	public static Map columns(NewSubsRequest r) {
		// The LinkedHashMap keeps insertion order, and insert, update and params all iterate it.
		// That shared order is what pairs each placeholder with its value; an unordered map would
		// bind values to the wrong columns.
		Map m = new LinkedHashMap();
		PersonalInfo p = r.getPersonalInfo();
		m.put("MSISDN", msisdn(r));
		m.put("SIM_NO", r.getSimCard() == null ? null : r.getSimCard().getSimNumber());
		m.put("CUSTOMER_ID", r.getCustomer() == null ? null : Integer.valueOf(r.getCustomer().getId()));
		m.put("CUST_TYPE", r.getCustType());
		m.put("NAME", p == null ? null : p.getName());
		m.put("LAST_NAME", p == null ? null : p.getLastName());
		m.put("FATHER_NAME", p == null ? null : p.getFatherName());
		m.put("MOTHER_NAME", p == null ? null : p.getMotherName());
		// The birth date is rebuilt as java.sql.Date from its millisecond value so the driver can
		// bind it. A missing PersonalInfo or date gives a NULL column.
		m.put("BIRTH_DATE", p == null || p.getBirthDate() == null ? null : new java.sql.Date(p.getBirthDate().getTime()));
		m.put("BIRTH_PLACE", p == null ? null : p.getBirthPlace());
		m.put("CITIZEN_NO", p == null ? null : p.getCitizenNumber());
		m.put("ID_TYPE", r.getIdType());
		m.put("GENDER", r.getGender());
		m.put("MAR_STATUS", r.getMarStatus());
		m.put("OCCUPATION", r.getOccupation());
		m.put("NATIONALITY", r.getNationality());
		m.put("TRADE_SECTOR", r.getTradeSector());
		m.put("CITY", r.getCity());
		m.put("COUNTRY", r.getCountry());
		m.put("TRANS_NUMBER", r.getTransNumber());
		m.put("TBO", code(r.getTBO()));
		m.put("TAM", code(r.getTAM()));
		m.put("DEALER", code(r.getDealer()));
		m.put("ACTIVATION_REASON", r.getActivationReason() == null ? null : Integer.valueOf(r.getActivationReason().getId()));
		m.put("SALES_REP", uid(r.getSalesRep()));
		m.put("DIR_LISTING", flag(r.isDirListing()));
		m.put("BLACKLIST", flag(r.isBlackList()));
		m.put("FAKE_BLACKLIST", flag(r.isFakeBlackList()));
		return m;
	}

	/** Fills the request from a row holding the shared columns and RECORD_NO, STATUS, ENT_ and MOD_ USER/DATE. */
	public static void read(ResultSet rs, NewSubsRequest r) throws SQLException {
		r.setRecordNo(rs.getLong("RECORD_NO"));
		SimCard sim = new SimCard();
		sim.setMsisdn(rs.getString("MSISDN"));
		sim.setSimNumber(rs.getString("SIM_NO"));
		r.setSimCard(sim);
		long customerId = rs.getLong("CUSTOMER_ID");
		// getLong returns 0 for SQL NULL, so wasNull leaves the customer unset instead of creating
		// a customer with id 0.
		if (!rs.wasNull()) {
			Customer customer = new Customer();
			customer.setId((int) customerId);
			r.setCustomer(customer);
		}
		r.setCustType(rs.getString("CUST_TYPE"));
		PersonalInfo p = new PersonalInfo();
		p.setName(rs.getString("NAME"));
		p.setLastName(rs.getString("LAST_NAME"));
		p.setFatherName(rs.getString("FATHER_NAME"));
		p.setMotherName(rs.getString("MOTHER_NAME"));
		p.setBirthDate(rs.getDate("BIRTH_DATE"));
		p.setBirthPlace(rs.getString("BIRTH_PLACE"));
		p.setCitizenNumber(rs.getString("CITIZEN_NO"));
		r.setPersonalInfo(p);
		r.setIdType(rs.getString("ID_TYPE"));
		r.setGender(rs.getString("GENDER"));
		r.setMarStatus(rs.getString("MAR_STATUS"));
		r.setOccupation(rs.getString("OCCUPATION"));
		r.setNationality(rs.getString("NATIONALITY"));
		r.setTradeSector(rs.getString("TRADE_SECTOR"));
		r.setCity(rs.getString("CITY"));
		r.setCountry(rs.getString("COUNTRY"));
		r.setTransNumber(rs.getString("TRANS_NUMBER"));
		r.setTBO(dealer(rs.getString("TBO")));
		r.setTAM(dealer(rs.getString("TAM")));
		r.setDealer(dealer(rs.getString("DEALER")));
		int reason = rs.getInt("ACTIVATION_REASON");
		// Same NULL check as the customer: without it a NULL reason would become a Reason with id
		// 0.
		if (!rs.wasNull()) {
			Reason activationReason = new Reason();
			activationReason.setId(reason);
			r.setActivationReason(activationReason);
		}
		r.setSalesRep(user(rs.getString("SALES_REP")));
		// Only the stored value 1 reads as true. Any other value, and NULL (which getInt reads as
		// 0), reads as false, which mirrors flag.
		r.setDirListing(rs.getInt("DIR_LISTING") == 1);
		r.setIsBlackList(rs.getInt("BLACKLIST") == 1);
		r.setFakeBlackList(rs.getInt("FAKE_BLACKLIST") == 1);
		Status status = new Status();
		status.setStatusCode(rs.getInt("STATUS"));
		// The description is derived from the code through statusDesc, not read from the row.
		status.setStatusDesc(statusDesc(status.getStatusCode()));
		r.setStatus(status);
		r.setEntUser(user(rs.getString("ENT_USER")));
		r.setEntDate(date(rs.getTimestamp("ENT_DATE")));
		r.setModUser(user(rs.getString("MOD_USER")));
		r.setModDate(date(rs.getTimestamp("MOD_DATE")));
	}

	/** INSERT INTO table with the columns of the map; its values, in order, are the parameters. */
	public static String insert(String table, Map columns) {
		StringBuilder names = new StringBuilder(), marks = new StringBuilder();
		for (Iterator it = columns.keySet().iterator(); it.hasNext();) {
			// hasNext is checked after next, so the last key gets no separator. For keys A, B, C
			// this gives "A, B, C" and "?, ?, ?".
			names.append(it.next()).append(it.hasNext() ? ", " : "");
			marks.append(it.hasNext() ? "?, " : "?");
		}
		return "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")";
	}

	/** UPDATE table SET each column of the map WHERE the condition; the map's values come first. */
	public static String update(String table, Map columns, String condition) {
		StringBuilder set = new StringBuilder();
		for (Iterator it = columns.keySet().iterator(); it.hasNext();)
			set.append(it.next()).append(it.hasNext() ? " = ?, " : " = ?");
		return "UPDATE " + table + " SET " + set + " WHERE " + condition;
	}

	/** The map's values followed by the extra parameters. */
	public static Object[] params(Map columns, Object... extra) {
		// The values come out in the map's key order, so they line up with the statements built by
		// insert and update. The extra values are appended last, for the WHERE clause.
		List list = new ArrayList(columns.values());
		for (Object o : extra)
			list.add(o);
		return list.toArray();
	}

	public static Integer flag(boolean b) {
		// true is stored as 1 and false as 0, the values that read compares against 1.
		return Integer.valueOf(b ? 1 : 0);
	}

	public static String uid(User user) {
		return user == null ? null : user.getUid();
	}

	public static User user(String uid) {
		// A null uid gives a null User, so a NULL column reads back as no user rather than a user
		// without a uid.
		if (uid == null)
			return null;
		User user = new User();
		user.setUid(uid);
		return user;
	}

	/** A date keeping the time of day, as the model holds java.sql.Date. */
	private static java.sql.Date date(java.sql.Timestamp timestamp) {
		return timestamp == null ? null : new java.sql.Date(timestamp.getTime());
	}

	private static String code(Dealer dealer) {
		return dealer == null ? null : dealer.getDealerCode();
	}

	private static Dealer dealer(String code) {
		// Like user, a null code gives null. Otherwise the result is a Dealer that holds only its
		// code, as columns writes it.
		if (code == null)
			return null;
		Dealer dealer = new Dealer();
		dealer.setDealerCode(code);
		return dealer;
	}
}
