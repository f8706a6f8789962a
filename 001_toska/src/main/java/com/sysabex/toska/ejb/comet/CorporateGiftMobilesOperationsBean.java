package com.sysabex.toska.ejb.comet;

import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.Code;
import com.sysabex.toska.model.comet.CorporateCampaign;
import com.sysabex.toska.model.comet.EquipmentControl;
import com.sysabex.toska.model.util.OperationResult;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Gift mobile campaigns for corporate customers (QDB): campaigns (CORP_CAMPAIGN), obligation
 * records (CORP_OBL), phone models (CORP_PHONE_MODEL), customer signs (CORP_CUSTOMER_SIGN),
 * interest records (CORP_CAMPAIGN_INTEREST), the equipment of packages (CORP_PACKAGE_EQUIPMENT)
 * and the equipment customers were given (CORP_CST_EQUIPMENT); lines are PRODUCT rows, reject
 * reasons COMP_REASON rows, invoice limits COMP_PARAM parameters, open invoices BSCS's
 * CUSTOMER_INVOICE.
 */
public class CorporateGiftMobilesOperationsBean extends EJBBase {

	static final String OK = "OK";

	/** The format of getActiveCampaignList's begin and end dates. */
	static final String DATE_FORMAT = "dd.MM.yyyy";

	/** The global comet parameters bounding a customer's total open invoice amount. */
	static final String INVOICE_MIN = "CORP_INVOICE_MIN", INVOICE_MAX = "CORP_INVOICE_MAX";

	private static final String CAMPAIGNS = "SELECT * FROM CORP_CAMPAIGN WHERE CSTATUS = 'A'";

	private interface RowMapper {
		Object map(ResultSet rs) throws SQLException;
	}

	private interface Work<T> {
		T run(Connection c) throws SQLException;
	}

	public void ejbCreate() {
		log.debug("CorporateGiftMobilesOperationsBean created");
	}

	/**
	 * Records the obligation of a line of the customer to the campaign type.
	 * @return RESULT_CODE 0 with OBL_ID, 1 the line is not the customer's, 2 price or age is not a number; RESULT_MESSAGE
	 */
	public HashMap corporateCreateOblRecord(String customerCode, String msisdn, String name, int cmpType, String price,
			String tariff, Date currDate, String age, String status, String grouping) throws ToskaException {
		HashMap result = new HashMap();
		Double amount;
		Integer years;
		try {
			amount = price == null ? null : Double.valueOf(price.trim());
			years = age == null ? null : Integer.valueOf(age.trim());
		} catch (NumberFormatException e) {
			return result(result, 2, "Price and age must be numbers: " + price + ", " + age);
		}
		return inQdb("corporateCreateOblRecord", c -> {
			if (line(c, msisdn, customerCode) == null)
				return result(result, 1, msisdn + " is not a line of customer " + customerCode);
			Number id = (Number) value(c, "SELECT CORP_OBL_SEQ.NEXTVAL FROM DUAL");
			execute(c, "INSERT INTO CORP_OBL (NOBL, TCUSTOMERCODE, MSISDN, TNAME, NCMPTYPE, NPRICE, TTARIFF, DCREATE, NAGE, "
					+ "CSTATUS, TGROUPING) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, customerCode, msisdn, name,
					Integer.valueOf(cmpType), amount, tariff, currDate == null ? new Date(System.currentTimeMillis()) : currDate,
					years, status, grouping);
			result.put("OBL_ID", Long.valueOf(id.longValue()));
			return result(result, 0, OK);
		});
	}

	/** The active campaigns in force today for the customer (and every customer's) on the channel, by campaign code. */
	public HashMap getActiveCampaignList(String customerCode, String channel) throws ToskaException {
		StringBuilder sql = new StringBuilder(CAMPAIGNS + " AND DBEGIN <= SYSDATE AND (DEND IS NULL OR DEND >= SYSDATE)"
				+ " AND (TCUSTOMERCODE IS NULL OR TCUSTOMERCODE = ?)");
		List params = new ArrayList(Arrays.asList(customerCode));
		return campaigns("getActiveCampaignList", channel(sql, params, channel), params);
	}

	/** The active campaigns in force at some time from bDate to eDate (dd.MM.yyyy) on the channel, by campaign code. */
	public HashMap getActiveCampaignList(String bDate, String eDate, int channel) throws ToskaException {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		format.setLenient(false);
		List params = new ArrayList();
		try {
			params.add(new Timestamp(format.parse(eDate).getTime()));
			params.add(new Timestamp(format.parse(bDate).getTime()));
		} catch (ParseException | NullPointerException e) {
			throw new ToskaException("Dates must be given as " + DATE_FORMAT + ": " + bDate + ", " + eDate);
		}
		StringBuilder sql = new StringBuilder(CAMPAIGNS + " AND DBEGIN <= ? AND (DEND IS NULL OR DEND >= ?)");
		return campaigns("getActiveCampaignList", channel(sql, params, String.valueOf(channel)), params);
	}

	private HashMap campaigns(String op, String sql, List params) throws ToskaException {
		HashMap result = new HashMap();
		for (Object o : inQdb(op, c -> query(c, sql + " ORDER BY NCAMPAIGN", rs -> {
			CorporateCampaign campaign = new CorporateCampaign();
			campaign.setCampUserCode(rs.getString("TCAMPUSERCODE"));
			campaign.setCampUserCodeClientDesc(rs.getString("TDESC"));
			campaign.setActivationDate(rs.getDate("DBEGIN"));
			campaign.setDeactivationDate(rs.getDate("DEND"));
			campaign.setOblgFlag(rs.getString("TOBLGFLAG"));
			campaign.setOblgStatus(rs.getString("CSTATUS"));
			campaign.setTparams(rs.getString("TPARAMS"));
			return campaign;
		}, params.toArray())))
			result.put(((CorporateCampaign) o).getCampUserCode(), o);
		return result;
	}

	/** The brand's phone models (every brand's when null) offered on the channel, as MODEL_ID, BRAND, MODEL, PRICE maps. */
	public Vector getPhoneModels(String phoneBrand, Integer channelId) throws ToskaException {
		StringBuilder sql = new StringBuilder("SELECT * FROM CORP_PHONE_MODEL WHERE 1 = 1");
		List params = new ArrayList();
		if (phoneBrand != null) {
			sql.append(" AND TBRAND = ?");
			params.add(phoneBrand);
		}
		String select = channel(sql, params, channelId == null ? null : channelId.toString()) + " ORDER BY TBRAND, TMODEL";
		return new Vector(inQdb("getPhoneModels", c -> query(c, select, rs -> {
			HashMap model = new HashMap();
			model.put("MODEL_ID", Integer.valueOf(rs.getInt("NMODEL")));
			model.put("BRAND", rs.getString("TBRAND"));
			model.put("MODEL", rs.getString("TMODEL"));
			model.put("PRICE", Double.valueOf(rs.getDouble("NPRICE")));
			return model;
		}, params.toArray())));
	}

	/** @return result code 1 when the line is active and not barred, else 0 with the cause */
	public OperationResult checkCustomerBarred(String msisdn) throws ToskaException {
		return inQdb("checkCustomerBarred", c -> barred(c, msisdn));
	}

	private static OperationResult barred(Connection c, String msisdn) throws SQLException {
		List rows = query(c, "SELECT STATUS, BARRING_STATUS FROM PRODUCT WHERE MSISDN = ? ORDER BY STATUS",
				rs -> new int[] { rs.getInt(1), rs.getInt(2) }, msisdn);
		if (rows.isEmpty())
			return new OperationResult(0, "No line " + msisdn);
		int[] line = (int[]) rows.get(0);
		return line[0] != 1 ? new OperationResult(0, "Line " + msisdn + " is not active")
				: line[1] > 0 ? new OperationResult(0, "Line " + msisdn + " is barred") : new OperationResult(1, OK);
	}

	/** @return result code 1 when the customer has signed, else 0 */
	public OperationResult checkCustomerSign(String customerCode, int cstId) throws ToskaException {
		return inQdb("checkCustomerSign", c -> signed(c, customerCode, cstId)) ? new OperationResult(1, OK)
				: new OperationResult(0, "Customer " + customerCode + " has not signed");
	}

	private static boolean signed(Connection c, String customerCode, long cstId) throws SQLException {
		return value(c, "SELECT NCST FROM CORP_CUSTOMER_SIGN WHERE TCUSTOMERCODE = ? AND NCST = ?", customerCode,
				Long.valueOf(cstId)) != null;
	}

	/** The reasons of the response status (CometOffer.RESPONSE_TYPE_*) on the channel (null: every), as codes. */
	public List getRejectReason(String status, String channelId) throws ToskaException {
		StringBuilder sql = new StringBuilder("SELECT NREASON, TDESC FROM COMP_REASON WHERE TRESPONSETYPE = ?");
		List params = new ArrayList(Arrays.asList(status));
		if (channelId != null) {
			sql.append(" AND (NCHANNEL IS NULL OR NCHANNEL = ?)");
			try {
				params.add(Integer.valueOf(channelId.trim()));
			} catch (NumberFormatException e) {
				throw new ToskaException("Invalid channel " + channelId);
			}
		}
		return inQdb("getRejectReason", c -> query(c, sql + " ORDER BY NREASON", rs -> new Code(rs.getInt(1),
				rs.getString(2)), params.toArray()));
	}

	/**
	 * Checks that a line may join a corporate gift campaign: it is a customer's active, unbarred
	 * line and, for an external (defFlag 1) channel, the customer has signed.
	 * @return RESULT "1" or "0" with REASON; CUSTOMER_ID and CUSTOMER_CODE when the line is known
	 */
	public HashMap isValid(String msisdn, String defFlag) throws ToskaException {
		if (!"0".equals(defFlag) && !"1".equals(defFlag))
			throw new ToskaException("defFlag must be 0 (internal) or 1 (external): " + defFlag);
		return inQdb("isValid", c -> {
			HashMap result = new HashMap();
			List rows = query(c, "SELECT C.ID, C.CUSTOMER_CODE FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID "
					+ "WHERE P.MSISDN = ? ORDER BY P.STATUS", rs -> new Object[] { Long.valueOf(rs.getLong(1)),
							rs.getString(2) }, msisdn);
			if (rows.isEmpty())
				return valid(result, false, "No customer for " + msisdn);
			Object[] customer = (Object[]) rows.get(0);
			result.put("CUSTOMER_ID", customer[0]);
			result.put("CUSTOMER_CODE", customer[1]);
			OperationResult line = barred(c, msisdn);
			if (line.getResultCode() != 1)
				return valid(result, false, line.getResultDescription());
			if ("1".equals(defFlag) && !signed(c, (String) customer[1], ((Long) customer[0]).longValue()))
				return valid(result, false, "Customer " + customer[1] + " has not signed");
			return valid(result, true, OK);
		});
	}

	/**
	 * Checks the equipment asked for (EquipmentControl: package, type, count) against what each
	 * package may give, less what the customer was already given.
	 * @return per "package/type" the count still free after the request (below 0: too many); RESULT "1" when all fit, else "0"
	 */
	public HashMap equipmentControl(Vector equipmentList, Integer cstId, String channel) throws ToskaException {
		log.debug("equipmentControl for customer " + cstId + " on channel " + channel);
		return inQdb("equipmentControl", c -> {
			HashMap result = new HashMap();
			boolean fits = true;
			for (Object o : equipmentList) {
				EquipmentControl asked = (EquipmentControl) o;
				Number allowed = (Number) value(c, "SELECT NCOUNT FROM CORP_PACKAGE_EQUIPMENT WHERE TPACKAGENAME = ? "
						+ "AND TEQUIPMENTTYPE = ?", asked.getPackageName(), asked.getEquipmentType());
				Number given = (Number) value(c, "SELECT NCOUNT FROM CORP_CST_EQUIPMENT WHERE NCST = ? AND TPACKAGENAME = ? "
						+ "AND TEQUIPMENTTYPE = ?", cstId, asked.getPackageName(), asked.getEquipmentType());
				int free = (allowed == null ? 0 : allowed.intValue()) - (given == null ? 0 : given.intValue())
						- (asked.getEquipmentCount() == null ? 0 : asked.getEquipmentCount().intValue());
				result.put(asked.getPackageName() + "/" + asked.getEquipmentType(), Integer.valueOf(free));
				fits &= free >= 0;
			}
			result.put("RESULT", fits ? "1" : "0");
			return result;
		});
	}

	/** Records the line's interest in the campaign; @return OK, or why it was not recorded */
	public String addInterestRecord(String msisdn, String campaignCode, String interest) throws ToskaException {
		return inQdb("addInterestRecord", c -> {
			if (value(c, "SELECT NCAMPAIGN FROM CORP_CAMPAIGN WHERE TCAMPUSERCODE = ?", campaignCode) == null)
				return "No campaign " + campaignCode;
			execute(c, "INSERT INTO CORP_CAMPAIGN_INTEREST (MSISDN, TCAMPUSERCODE, TINTEREST, DDATE) VALUES (?, ?, ?, SYSDATE)",
					msisdn, campaignCode, interest);
			return OK;
		});
	}

	/** Sets what each package may give (EquipmentControl: package, type, count); @return OK, or why nothing was set */
	public String addPackageEquipment(Vector equipmentList) throws ToskaException {
		for (Object o : equipmentList) {
			EquipmentControl e = (EquipmentControl) o;
			if (e.getPackageName() == null || e.getEquipmentType() == null || e.getEquipmentCount() == null)
				return "Package name, equipment type and count are required";
		}
		return inQdb("addPackageEquipment", c -> {
			for (Object o : equipmentList) {
				EquipmentControl e = (EquipmentControl) o;
				if (execute(c, "UPDATE CORP_PACKAGE_EQUIPMENT SET NCOUNT = ? WHERE TPACKAGENAME = ? AND TEQUIPMENTTYPE = ?",
						e.getEquipmentCount(), e.getPackageName(), e.getEquipmentType()) == 0)
					execute(c, "INSERT INTO CORP_PACKAGE_EQUIPMENT (TPACKAGENAME, TEQUIPMENTTYPE, NCOUNT) VALUES (?, ?, ?)",
							e.getPackageName(), e.getEquipmentType(), e.getEquipmentCount());
			}
			return OK;
		});
	}

	/**
	 * The total open invoice amount of the customer and of its intermediate customer (arakCst, 0:
	 * none) must lie within the CORP_INVOICE_MIN and CORP_INVOICE_MAX parameters (unbounded when unset).
	 * @return 1 within, -1 not
	 */
	public int invoiceControl(long ncstId, long arakCst) throws ToskaException {
		double total = readTotalOpenInvoiceAmount(ncstId, 0) + (arakCst == 0 ? 0 : readTotalOpenInvoiceAmount(arakCst, 0));
		HashMap limits = inQdb("invoiceControl", c -> {
			HashMap values = new HashMap();
			for (Object o : query(c, "SELECT TPARAMKEY, TPARAMVALUE FROM COMP_PARAM WHERE TPARAMKEY IN (?, ?) "
					+ "AND NCAMPAIGN IS NULL AND NOFR IS NULL", rs -> new String[] { rs.getString(1), rs.getString(2) },
					INVOICE_MIN, INVOICE_MAX))
				values.put(((String[]) o)[0], Double.valueOf(((String[]) o)[1]));
			return values;
		});
		Double min = (Double) limits.get(INVOICE_MIN), max = (Double) limits.get(INVOICE_MAX);
		return (min == null || total >= min.doubleValue()) && (max == null || total <= max.doubleValue()) ? 1 : -1;
	}

	/** The open amount of the customer's invoices, of the given invoice only when invoiceId is not 0. */
	public double readTotalOpenInvoiceAmount(long customerId, long invoiceId) throws ToskaException {
		String sql = "SELECT COALESCE(SUM(OPEN_AMOUNT), 0) FROM CUSTOMER_INVOICE WHERE CUSTOMER_ID = ?"
				+ (invoiceId == 0 ? "" : " AND INVOICE_NO = ?");
		Object[] params = invoiceId == 0 ? new Object[] { Long.valueOf(customerId) }
				: new Object[] { Long.valueOf(customerId), String.valueOf(invoiceId) };
		Connection c = getBSCSConnection(false);
		try {
			return ((Number) value(c, sql, params)).doubleValue();
		} catch (SQLException e) {
			log.error("readTotalOpenInvoiceAmount failed: " + e.getMessage());
			throw new ToskaException("readTotalOpenInvoiceAmount failed: " + e.getMessage(), e);
		} finally {
			closeConnection(c);
		}
	}

	/** The customer id of the line when it is the customer's, else null. */
	private static Object line(Connection c, String msisdn, String customerCode) throws SQLException {
		return value(c, "SELECT C.ID FROM PRODUCT P JOIN CUSTOMER C ON C.ID = P.CUSTOMER_ID WHERE P.MSISDN = ? "
				+ "AND C.CUSTOMER_CODE = ?", msisdn, customerCode);
	}

	private static String channel(StringBuilder sql, List params, String channel) {
		if (channel != null) {
			sql.append(" AND (TCHANNEL IS NULL OR TCHANNEL = ?)");
			params.add(channel);
		}
		return sql.toString();
	}

	private static HashMap result(HashMap result, int code, String message) {
		result.put("RESULT_CODE", Integer.valueOf(code));
		result.put("RESULT_MESSAGE", message);
		return result;
	}

	private static HashMap valid(HashMap result, boolean valid, String reason) {
		result.put("RESULT", valid ? "1" : "0");
		result.put("REASON", reason);
		return result;
	}

	private <T> T inQdb(String op, Work<T> work) throws ToskaException {
		Connection c = getQDBConnection(false);
		try {
			return work.run(c);
		} catch (SQLException e) {
			log.error(op + " failed: " + e.getMessage());
			throw new ToskaException(op + " failed: " + e.getMessage(), e);
		} finally {
			closeConnection(c);
		}
	}

	private static List query(Connection c, String sql, RowMapper mapper, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
			List rows = new ArrayList();
			while (rs.next())
				rows.add(mapper.map(rs));
			return rows;
		}
	}

	private static Object value(Connection c, String sql, Object... params) throws SQLException {
		List rows = query(c, sql, rs -> rs.getObject(1), params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static int execute(Connection c, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(c, sql, params)) {
			return ps.executeUpdate();
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}
}
