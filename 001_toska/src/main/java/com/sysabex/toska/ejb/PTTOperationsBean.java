package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.PTTError;
import com.sysabex.toska.model.PTTPayment;
import com.sysabex.toska.model.PTTSubscription;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

/**
 * Push-to-talk (QDB): the PTT handsets by brand and model (PTT_DEVICE, PTT_BRAND with the vendor
 * of each brand), the services of a PTT package (PTT_PACKAGE_SERVICE), the subscriptions of lines
 * (PTT_SUBSCRIPTION, STATUS 1 active) with the services they hold (PTT_SUBSCRIBER_SERVICE, open
 * while END_DATE is null), the payment types per brand and service type (PTT_PAYMENT_TYPE), the
 * PTT platform's error texts (PTT_ERROR) and the parameters (T_PARAM by name and group).
 * The list answers are rows keyed by column name.
 */
public class PTTOperationsBean extends EJBBase {

	private static final String PAYMENT_SELECT = "SELECT * FROM PTT_PAYMENT_TYPE WHERE BRAND_ID = ?";

	public void ejbCreate() {
		log.debug("PTTOperationsBean created");
	}

	/** The active handsets: BRAND_ID, BRAND_NAME, MODEL_ID, MODEL_NAME. */
	public List readDevices() throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT D.BRAND_ID, B.BRAND_NAME, D.MODEL_ID, D.MODEL_NAME FROM PTT_DEVICE D "
				+ "JOIN PTT_BRAND B ON B.BRAND_ID = D.BRAND_ID WHERE D.STATUS = 1 ORDER BY B.BRAND_NAME, D.MODEL_NAME",
				PTTOperationsBean::row));
	}

	/** The services (SNCODE, SERVICE_NAME) of the package. */
	public List readServices(long packageId) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT SNCODE, SERVICE_NAME FROM PTT_PACKAGE_SERVICE WHERE PACKAGE_ID = ? "
				+ "ORDER BY SNCODE", PTTOperationsBean::row, packageId));
	}

	/** The services the subscriber holds now (SNCODE, SERVICE_NAME, START_DATE), which a package change replaces. */
	public List readOldServices(long subscriberId) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, "SELECT SNCODE, SERVICE_NAME, START_DATE FROM PTT_SUBSCRIBER_SERVICE "
				+ "WHERE SUBSCRIBER_ID = ? AND END_DATE IS NULL ORDER BY SNCODE", PTTOperationsBean::row, subscriberId));
	}

	/** The texts of the PTT platform's error code; null for an unknown code. */
	public PTTError readErrorDesc(String errorCode) throws ToskaException {
		return (PTTError) qdb(conn -> CustomerRows.first(conn, "SELECT * FROM PTT_ERROR WHERE ERR_CODE = ?", rs -> {
			PTTError e = new PTTError();
			e.seterrCode(rs.getString("ERR_CODE"));
			e.seterrDesc(rs.getString("ERR_DESC"));
			e.setagentMsg(rs.getString("AGENT_MSG"));
			e.setterrDesc(rs.getString("TERR_DESC"));
			e.setmsgType(rs.getString("MSG_TYPE"));
			return e;
		}, errorCode));
	}

	public List readPTTPaymentTypes(int brand) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, PAYMENT_SELECT + " ORDER BY PAYMENT_TYPE", PTTOperationsBean::payment, brand));
	}

	public List readPTTPaymentTypes(int paymentType, int brand, int serviceType) throws ToskaException {
		return qdb(conn -> CustomerRows.query(conn, PAYMENT_SELECT + " AND PAYMENT_TYPE = ? AND SERVICE_TYPE = ?",
				PTTOperationsBean::payment, brand, paymentType, serviceType));
	}

	/** The vendor of the brand; null for an unknown brand. */
	public String readVendor(String brandId) throws ToskaException {
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT VENDOR FROM PTT_BRAND WHERE BRAND_ID = ?",
				rs -> rs.getString(1), brandId));
	}

	/** 1 when the line has an active PTT subscription, else 0. */
	public int checkIsSubscriberByMmsisdn(String msisdn, int loginId) throws ToskaException {
		Object id = qdb(conn -> CustomerRows.first(conn, "SELECT SUBSCRIBER_ID FROM PTT_SUBSCRIPTION WHERE MSISDN = ? "
				+ "AND STATUS = 1 AND END_DATE IS NULL", rs -> rs.getLong(1), msisdn));
		log.debug("checkIsSubscriberByMmsisdn: " + msisdn + " asked by login " + loginId + ": " + (id != null));
		return id == null ? 0 : 1;
	}

	/** The line's latest PTT subscription; null if it never had one. */
	public PTTSubscription getPTTSubscriptionDetail(String msisdn) throws ToskaException {
		return (PTTSubscription) qdb(conn -> CustomerRows.first(conn, "SELECT * FROM PTT_SUBSCRIPTION WHERE MSISDN = ? "
				+ "ORDER BY START_DATE DESC", rs -> {
					PTTSubscription s = new PTTSubscription();
					s.setSubscriberId(rs.getLong("SUBSCRIBER_ID"));
					s.setMsisdn(rs.getString("MSISDN"));
					s.setPackageId(rs.getLong("PACKAGE_ID"));
					s.setPaymentType(rs.getInt("PAYMENT_TYPE"));
					s.setBrandId(rs.getString("BRAND_ID"));
					s.setLoginId(rs.getInt("LOGIN_ID"));
					s.setStatus(rs.getInt("STATUS"));
					s.setStartDate(rs.getTimestamp("START_DATE"));
					s.setEndDate(rs.getTimestamp("END_DATE"));
					return s;
				}, msisdn));
	}

	/** The value of the parameter in the group; an empty or null group matches any. Null if none. */
	public String getParamValue(String paramName, String paramGroup) throws ToskaException {
		boolean anyGroup = paramGroup == null || paramGroup.length() == 0;
		return (String) qdb(conn -> CustomerRows.first(conn, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ?"
				+ (anyGroup ? "" : " AND PARAM_GROUP = ?") + " ORDER BY PARAM_ID", rs -> rs.getString(1),
				anyGroup ? new Object[] { paramName } : new Object[] { paramName, paramGroup }));
	}

	/** The payment type; null for an unknown one. */
	public PTTPayment getPTTPaymentDetail(int paymentId) throws ToskaException {
		return (PTTPayment) qdb(conn -> CustomerRows.first(conn, "SELECT * FROM PTT_PAYMENT_TYPE WHERE PAYMENT_TYPE = ?",
				PTTOperationsBean::payment, paymentId));
	}

	/** PHONE_CODE, BRAND_NAME, MODEL_NAME and VENDOR of the handset; empty for an unknown one. */
	public HashMap getPhoneCode(String phoneBrandId, String phoneModelId) throws ToskaException {
		HashMap code = (HashMap) qdb(conn -> CustomerRows.first(conn, "SELECT D.PHONE_CODE, B.BRAND_NAME, D.MODEL_NAME, "
				+ "B.VENDOR FROM PTT_DEVICE D JOIN PTT_BRAND B ON B.BRAND_ID = D.BRAND_ID WHERE D.BRAND_ID = ? AND D.MODEL_ID = ?",
				PTTOperationsBean::row, phoneBrandId, phoneModelId));
		return code == null ? new HashMap() : code;
	}

	// ---- helpers

	private static PTTPayment payment(ResultSet rs) throws SQLException {
		PTTPayment p = new PTTPayment();
		p.setPaymentType(rs.getInt("PAYMENT_TYPE"));
		p.setPaymentName(rs.getString("PAYMENT_NAME"));
		p.setSnCode(rs.getString("SN_CODE"));
		p.setSnParam(rs.getString("SN_PARAM"));
		p.setContour(rs.getInt("CONTOUR"));
		p.setThreashold(rs.getInt("THREASHOLD"));
		p.setThreasholdUnit(rs.getString("THREASHOLD_UNIT"));
		p.setReferencePayment(rs.getInt("REFERENCE_PAYMENT"));
		return p;
	}

	private static HashMap row(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		HashMap row = new HashMap();
		for (int i = 1; i <= md.getColumnCount(); i++)
			row.put(md.getColumnLabel(i), rs.getObject(i));
		return row;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("PTT operation failed: " + e.getMessage());
			throw new ToskaException("PTT operation failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
