package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.ProductCounsel;
import com.sysabex.toska.model.ProductCounselFormDetail;
import com.sysabex.toska.model.ProductCounselFormMaster;
import com.sysabex.toska.model.ProductCounselRptTam;
import com.sysabex.toska.model.ProductCounselServiceList;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

/**
 * Product counseling forms (QDB): a dealer user fills a form (PC_FORM_MASTER) for a line, naming
 * the services (PC_SERVICE, by category) he counseled the subscriber on, one form detail
 * (PC_FORM_DETAIL) each. A service with IS_IMEI_OBL 1 needs the handset's IMEI as its detail.
 * The form takes the subscriber's name and line status from the line (IS_TCELL E for a line of
 * ours, H for another operator's; HAT_STAT A active, P not) and the user's TAM and TBO from
 * TAM_SP_USER and DEALER. The monthly reports count the services of the forms of a month by TAM
 * user or by line. Every answer is a ProductCounsel: resultCode RC_OK with the rows in
 * returnVector, or another RC_* code with errorMessage.
 */
public class ProductCounselingOperationsBean extends EJBBase {

	public static final int RC_OK = 0, RC_NOT_FOUND = 1, RC_INVALID = 2, RC_ERROR = -1;

	private static final String DETAIL_SELECT = "SELECT D.*, M.MSISDN, M.FORM_DATE, M.FIRST_NAME, M.LAST_NAME, M.HAT_STAT, "
			+ "M.IS_TCELL, M.TAM_CODE, M.TAM_USER, M.TBO_CODE FROM PC_FORM_DETAIL D JOIN PC_FORM_MASTER M ON M.FORM_ID = D.FORM_ID "
			+ "WHERE ";
	private static final String REPORT_FROM = " FROM PC_FORM_DETAIL D JOIN PC_FORM_MASTER M ON M.FORM_ID = D.FORM_ID JOIN "
			+ "PC_SERVICE S ON S.SERVICE_ID = D.URUN_SERVIS_ID WHERE M.FORM_DATE >= ? AND M.FORM_DATE < ? AND ";
	private static final String REPORT_DETAIL = "SELECT D.FORM_ID, D.ACTION, D.SERVIS_DETAYI, S.IS_IMEI_OBL, M.FORM_DATE, "
			+ "M.MSISDN, M.TAM_USER, M.TAM_CODE, S.URUN_CATEGORY, S.URUN_SERVICE, 1 CNT" + REPORT_FROM;
	private static final String REPORT_SUMMARY = "SELECT S.URUN_CATEGORY, S.URUN_SERVICE, COUNT(*) CNT, ";

	/** Work on one connection answering a ProductCounsel. */
	private interface Answer {
		ProductCounsel run(Connection conn) throws SQLException, ToskaException;
	}

	public void ejbCreate() {
		log.debug("ProductCounselingOperationsBean created");
	}

	// ---- reports

	/** The services counseled on the line in the month of beginDate, counted per service (ProductCounselRptTam). */
	public ProductCounsel rptUserSummaryMonthly(Date beginDate, String msisdn) throws ToskaException {
		return report(REPORT_SUMMARY + "M.MSISDN" + REPORT_FROM + "M.MSISDN = ? GROUP BY S.URUN_CATEGORY, S.URUN_SERVICE, "
				+ "M.MSISDN ORDER BY S.URUN_CATEGORY, S.URUN_SERVICE", beginDate, msisdn);
	}

	/** Each service counseled on the line in the month of beginDate (ProductCounselRptTam). */
	public ProductCounsel rptUserDetailMonthly(Date beginDate, String msisdn) throws ToskaException {
		return report(REPORT_DETAIL + "M.MSISDN = ? ORDER BY D.FORM_DETAIL_ID", beginDate, msisdn);
	}

	/** Each service of the category counseled in the month of beginDate (ProductCounselRptTam). */
	public ProductCounsel rptTamDetailMonthly(Date beginDate, String category) throws ToskaException {
		return report(REPORT_DETAIL + "S.URUN_CATEGORY = ? ORDER BY M.TAM_CODE, M.TAM_USER, D.FORM_DETAIL_ID", beginDate, category);
	}

	/** The services of the category counseled in the month of beginDate, counted per TAM user and service. */
	public ProductCounsel rptTamSummaryMonthly(Date beginDate, String category) throws ToskaException {
		return report(REPORT_SUMMARY + "M.TAM_CODE, M.TAM_USER" + REPORT_FROM + "S.URUN_CATEGORY = ? GROUP BY M.TAM_CODE, "
				+ "M.TAM_USER, S.URUN_CATEGORY, S.URUN_SERVICE ORDER BY M.TAM_CODE, M.TAM_USER, S.URUN_SERVICE", beginDate, category);
	}

	// ---- services

	public ProductCounsel getUrunServiceDetay(int id) throws ToskaException {
		return found(conn -> rows(conn, "SELECT * FROM PC_SERVICE WHERE SERVICE_ID = ?", ProductCounselingOperationsBean::service, id));
	}

	public ProductCounsel getUrunService() throws ToskaException {
		return answer(conn -> rows(conn, "SELECT * FROM PC_SERVICE WHERE STATUS = 1 ORDER BY URUN_CATEGORY, SERVICE_ID",
				ProductCounselingOperationsBean::service));
	}

	public ProductCounsel getUrunServiceFromCategory(String category) throws ToskaException {
		return answer(conn -> rows(conn, "SELECT * FROM PC_SERVICE WHERE STATUS = 1 AND URUN_CATEGORY = ? ORDER BY SERVICE_ID",
				ProductCounselingOperationsBean::service, category));
	}

	/** The categories (String) of the active services. */
	public ProductCounsel getUrunCategory() throws ToskaException {
		return answer(conn -> rows(conn, "SELECT DISTINCT URUN_CATEGORY FROM PC_SERVICE WHERE STATUS = 1 ORDER BY URUN_CATEGORY",
				rs -> rs.getString(1)));
	}

	// ---- forms

	/**
	 * Opens a form for the line, filled from the line and the user (addUser); the new form
	 * (ProductCounselFormMaster) is in returnVector.
	 */
	public ProductCounsel insertFormMaster(String msisdn, String gsmType, String category, String actionType, String formNo,
			long addUser, String descCc002, Date detailStartDate, String descFc005) throws ToskaException {
		return answer(conn -> {
			if (msisdn == null || category == null || actionType == null)
				return result(RC_INVALID, "The line, the category and the action type are required");
			long formId = CustomerRows.nextId(conn, "PC_FORM_SEQ");
			CustomerRows.update(conn, "INSERT INTO PC_FORM_MASTER (FORM_ID, FORM_NO, MSISDN, GSM_TYPE, CATEGORY, ACTION_TYPE, "
					+ "FIRST_NAME, LAST_NAME, HAT_STAT, IS_TCELL, STATUS, TAM_USER, TAM_CODE, TBO_CODE, FORM_DATE, DETAIL_START_DATE, "
					+ "DESC_CC002, DESC_FC005) SELECT ?, ?, ?, ?, ?, ?, C.NAME, C.LAST_NAME, CASE WHEN P.STATUS = 1 THEN 'A' ELSE "
					+ "'P' END, CASE WHEN P.ID IS NULL THEN 'H' ELSE 'E' END, 'A', ?, U.TAM_CODE, D.ID, CURRENT_DATE, ?, ?, ? FROM "
					+ "DUAL LEFT JOIN PRODUCT P ON P.MSISDN = ? AND P.ID = (SELECT MAX(ID) FROM PRODUCT WHERE MSISDN = ?) LEFT JOIN "
					+ "CUSTOMER C ON C.ID = P.CUSTOMER_ID LEFT JOIN TAM_SP_USER U ON U.PER_CODE = ? LEFT JOIN DEALER D ON D.CODE = "
					+ "U.TBO", formId, formNo, msisdn, gsmType, category, actionType, String.valueOf(addUser), detailStartDate,
					descCc002, descFc005, msisdn, msisdn, String.valueOf(addUser));
			return master(conn, formId);
		});
	}

	/**
	 * Adds the service (detailId) to the form; serviceList is the service's detail, the IMEI for
	 * a service that needs one. The new detail's id is formDetailId.
	 */
	public ProductCounsel insertFormDetail(int detailId, int formId, String serviceList, Integer oldAmount, String descFc003)
			throws ToskaException {
		return answer(conn -> {
			String action = (String) CustomerRows.first(conn, "SELECT ACTION_TYPE FROM PC_FORM_MASTER WHERE FORM_ID = ?",
					rs -> rs.getString(1), formId);
			Integer imeiObl = (Integer) CustomerRows.first(conn, "SELECT IS_IMEI_OBL FROM PC_SERVICE WHERE SERVICE_ID = ?",
					rs -> rs.getInt(1), detailId);
			if (action == null || imeiObl == null)
				return result(RC_NOT_FOUND, "No form " + formId + " or service " + detailId);
			if (imeiObl.intValue() == 1 && (serviceList == null || !serviceList.matches("\\d{15}")))
				return result(RC_INVALID, "Service " + detailId + " needs the 15 digit IMEI");
			long id = CustomerRows.nextId(conn, "PC_FORM_DETAIL_SEQ");
			CustomerRows.update(conn, "INSERT INTO PC_FORM_DETAIL (FORM_DETAIL_ID, FORM_ID, ISLEM_NO, ACTION, URUN_SERVIS_ID, "
					+ "SERVIS_DETAYI, SERVIS_VAR_ID, OLD_AMOUNT, DESC_FC003, STATUS) VALUES (?, ?, (SELECT COALESCE(MAX(ISLEM_NO), 0) + 1 FROM "
					+ "PC_FORM_DETAIL WHERE FORM_ID = ?), ?, ?, ?, ?, ?, ?, 'A')", id, formId, formId, action, detailId, serviceList,
					oldAmount == null ? 0 : 1, oldAmount, descFc003);
			ProductCounsel pc = result(RC_OK, null);
			pc.setFormDetailId((int) id);
			return pc;
		});
	}

	public ProductCounsel deleteFormDetail(int pkId) throws ToskaException {
		return changed("DELETE FROM PC_FORM_DETAIL WHERE FORM_DETAIL_ID = ?", pkId);
	}

	/** Deletes the form with its details. */
	public ProductCounsel deleteFormMaster(int pkId) throws ToskaException {
		return answer(conn -> {
			CustomerRows.update(conn, "DELETE FROM PC_FORM_DETAIL WHERE FORM_ID = ?", pkId);
			return count(CustomerRows.update(conn, "DELETE FROM PC_FORM_MASTER WHERE FORM_ID = ?", pkId));
		});
	}

	public ProductCounsel updateFormDetail(int pkDetail, String descFc002) throws ToskaException {
		return changed("UPDATE PC_FORM_DETAIL SET DESC_FC002 = ? WHERE FORM_DETAIL_ID = ?", descFc002, pkDetail);
	}

	public ProductCounsel updateFormMaster(int pkFormNo, String desc) throws ToskaException {
		return changed("UPDATE PC_FORM_MASTER SET DESCRIPTION = ? WHERE FORM_ID = ?", desc, pkFormNo);
	}

	/** RC_OK when the customer's line is active, else RC_NOT_FOUND; resultCodeStr is the line's status if it is the customer's. */
	public ProductCounsel getHatAktif(long customerRecno, String msisdn) throws ToskaException {
		return answer(conn -> {
			Integer status = (Integer) CustomerRows.first(conn, "SELECT STATUS FROM PRODUCT WHERE CUSTOMER_ID = ? AND MSISDN = ? "
					+ "ORDER BY ID DESC", rs -> rs.getInt(1), customerRecno, msisdn);
			ProductCounsel pc = result(status != null && status.intValue() == CustomerRows.ACTIVE ? RC_OK : RC_NOT_FOUND,
					status == null ? "No line " + msisdn + " of customer " + customerRecno : null);
			pc.setResultCodeStr(status == null ? null : status.toString());
			return pc;
		});
	}

	/**
	 * The other forms of the line of form formNo with the same action type, GSM type (ctype) and
	 * category (section), opened up to endDate (ProductCounselFormMaster).
	 */
	public ProductCounsel getOldActionType(String actionType, String ctype, String section, int formNo, Date endDate)
			throws ToskaException {
		return answer(conn -> rows(conn, "SELECT * FROM PC_FORM_MASTER WHERE ACTION_TYPE = ? AND GSM_TYPE = ? AND CATEGORY = ? "
				+ "AND MSISDN = (SELECT MSISDN FROM PC_FORM_MASTER WHERE FORM_ID = ?) AND FORM_ID <> ? AND FORM_DATE <= ? "
				+ "ORDER BY FORM_ID DESC", rs -> fillMaster(new ProductCounselFormMaster(), rs), actionType, ctype, section, formNo,
				formNo, endDate));
	}

	public ProductCounsel getFormMaster(int pkFormNo) throws ToskaException {
		return found(conn -> master(conn, pkFormNo));
	}

	public ProductCounsel getFormDetail(int pkDetail) throws ToskaException {
		return found(conn -> rows(conn, DETAIL_SELECT + "D.FORM_DETAIL_ID = ?", ProductCounselingOperationsBean::detail, pkDetail));
	}

	public ProductCounsel getFormDetailByFormId(int pkFormNo) throws ToskaException {
		return answer(conn -> rows(conn, DETAIL_SELECT + "D.FORM_ID = ? ORDER BY D.ISLEM_NO", ProductCounselingOperationsBean::detail,
				pkFormNo));
	}

	public ProductCounsel getFormDetailByMsisdn(String msisdn) throws ToskaException {
		return answer(conn -> rows(conn, DETAIL_SELECT + "M.MSISDN = ? ORDER BY D.FORM_ID, D.ISLEM_NO",
				ProductCounselingOperationsBean::detail, msisdn));
	}

	// ---- helpers

	private ProductCounsel report(String sql, Date beginDate, String key) throws ToskaException {
		if (beginDate == null)
			return result(RC_INVALID, "The month is required");
		Calendar from = Calendar.getInstance();
		from.setTime(beginDate);
		from.set(Calendar.DAY_OF_MONTH, 1);
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		from.set(Calendar.SECOND, 0);
		from.set(Calendar.MILLISECOND, 0);
		Calendar to = (Calendar) from.clone();
		to.add(Calendar.MONTH, 1);
		return answer(conn -> rows(conn, sql, ProductCounselingOperationsBean::reportRow, new Date(from.getTimeInMillis()),
				new Date(to.getTimeInMillis()), key));
	}

	private ProductCounsel master(Connection conn, long formId) throws SQLException {
		return rows(conn, "SELECT * FROM PC_FORM_MASTER WHERE FORM_ID = ?", rs -> fillMaster(new ProductCounselFormMaster(), rs),
				formId);
	}

	private ProductCounsel changed(String sql, Object... params) throws ToskaException {
		return answer(conn -> count(CustomerRows.update(conn, sql, params)));
	}

	private static ProductCounsel count(int rows) {
		return rows == 0 ? result(RC_NOT_FOUND, "No such form record") : result(RC_OK, null);
	}

	/** As answer, with RC_NOT_FOUND when no row is found. */
	private ProductCounsel found(Answer work) throws ToskaException {
		ProductCounsel pc = answer(work);
		if (pc.getResultCode() == RC_OK && pc.getReturnVector().isEmpty()) {
			pc.setResultCode(RC_NOT_FOUND);
			pc.setErrorMessage("Not found");
		}
		return pc;
	}

	private static ProductCounsel rows(Connection conn, String sql, CustomerRows.Row row, Object... params) throws SQLException {
		ProductCounsel pc = result(RC_OK, null);
		pc.setReturnVector(new Vector(CustomerRows.query(conn, sql, row, params)));
		return pc;
	}

	private static ProductCounsel result(int code, String message) {
		ProductCounsel pc = new ProductCounsel();
		pc.setResultCode(code);
		pc.setResultCodeStr(String.valueOf(code));
		pc.setErrorMessage(message);
		pc.setReturnVector(new Vector());
		return pc;
	}

	private static ProductCounselServiceList service(ResultSet rs) throws SQLException {
		ProductCounselServiceList s = new ProductCounselServiceList();
		s.setServiceID(rs.getInt("SERVICE_ID"));
		s.setUrunCategory(rs.getString("URUN_CATEGORY"));
		s.setUrunService(rs.getString("URUN_SERVICE"));
		s.setIsImeiObl(rs.getInt("IS_IMEI_OBL"));
		return s;
	}

	private static ProductCounselFormMaster fillMaster(ProductCounselFormMaster m, ResultSet rs) throws SQLException {
		m.setFormId(rs.getInt("FORM_ID"));
		m.setGsmNo(rs.getString("MSISDN"));
		m.setFormDate(rs.getDate("FORM_DATE"));
		m.setFirstName(rs.getString("FIRST_NAME"));
		m.setLastName(rs.getString("LAST_NAME"));
		m.setHatStat(rs.getString("HAT_STAT"));
		m.setIsTcell(rs.getString("IS_TCELL"));
		m.setStatus(rs.getString("STATUS"));
		m.setTamCode(rs.getString("TAM_CODE"));
		m.setTamUser(rs.getString("TAM_USER"));
		m.setTboCode(rs.getLong("TBO_CODE"));
		return m;
	}

	private static ProductCounselFormDetail detail(ResultSet rs) throws SQLException {
		ProductCounselFormDetail d = (ProductCounselFormDetail) fillMaster(new ProductCounselFormDetail(), rs);
		d.setFormDetailId(rs.getInt("FORM_DETAIL_ID"));
		d.setIslemNo(rs.getInt("ISLEM_NO"));
		d.setAction(rs.getString("ACTION"));
		d.setUrunServisId(rs.getInt("URUN_SERVIS_ID"));
		d.setServisDetayi(rs.getString("SERVIS_DETAYI"));
		d.setServisVarId(rs.getInt("SERVIS_VAR_ID"));
		return d;
	}

	/** A row of REPORT_DETAIL or REPORT_SUMMARY; the columns a summary lacks stay unset. */
	private static ProductCounselRptTam reportRow(ResultSet rs) throws SQLException {
		ProductCounselRptTam r = new ProductCounselRptTam();
		java.sql.ResultSetMetaData md = rs.getMetaData();
		java.util.Set columns = new java.util.HashSet();
		for (int i = 1; i <= md.getColumnCount(); i++)
			columns.add(md.getColumnLabel(i));
		r.setUrunCategory(rs.getString("URUN_CATEGORY"));
		r.setUrunService(rs.getString("URUN_SERVICE"));
		r.setCounter(rs.getLong("CNT"));
		if (columns.contains("MSISDN"))
			r.setGsmNo(rs.getString("MSISDN"));
		if (columns.contains("TAM_USER")) {
			r.setTamUser(rs.getString("TAM_USER"));
			r.setTamCode(rs.getString("TAM_CODE"));
		}
		if (columns.contains("FORM_ID")) {
			r.setFormId(rs.getInt("FORM_ID"));
			r.setAction(rs.getString("ACTION"));
			r.setFormDate(rs.getDate("FORM_DATE"));
			r.setServisDetayi(rs.getString("SERVIS_DETAYI"));
			if (rs.getInt("IS_IMEI_OBL") == 1)
				r.setImei(rs.getString("SERVIS_DETAYI"));
		}
		return r;
	}

	/** Runs the work on a QDB connection; a database failure is answered with RC_ERROR. */
	private ProductCounsel answer(Answer work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("Product counseling operation failed: " + e.getMessage());
			return result(RC_ERROR, e.getMessage());
		} finally {
			closeConnection(conn);
		}
	}
}
