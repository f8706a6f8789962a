package com.sysabex.toska.ejb.core;

import static com.sysabex.toska.util.core.GibWebServiceIntegrationUtils.DB_INSERT_FAILED;
import static com.sysabex.toska.util.core.GibWebServiceIntegrationUtils.OPERATION_RESULT_DATA_FOUND;
import static com.sysabex.toska.util.core.GibWebServiceIntegrationUtils.OPERATION_RESULT_DATA_NOT_FOUND;
import static com.sysabex.toska.util.core.GibWebServiceIntegrationUtils.QUERY_FAILED;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.User;
import com.sysabex.toska.model.gib.GibOperationResult;
import com.sysabex.toska.util.core.GibWebServiceIntegrationUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Company records by tax number (QDB). The tax administration's (GIB) register answers from
 * GIB_TAXPAYER, the company columns beside the person columns; what it answered is kept as
 * Sysabex's own record in GIB_TAX_INFO, which answers first. Each query is logged in GIB_QUERY_LOG,
 * whose id is the result's sorguid.
 */
public class GibWebServiceIntegrationBean extends EJBBase {

	private static final String COLUMNS = "CMPTITLE, TAX_OFFICE, SEARCH_NO, CADDE, DAIRE, KAPINO, MAHALLE, ILCE, "
			+ "POSTAKODU, IL, ILKODU, TELLNO, REGNO, ACTIVITYNO, SIRKETNEV, SIRKETNEVKODU, TAXBASE, TAXAMNT, TAX_YEAR, "
			+ "SETTLEMENTDT";

	public void ejbCreate() {
		log.debug("GibWebServiceIntegrationBean created");
	}

	public GibOperationResult queryByTaxNumber(String _taxNumber, String _APPVersion, long _siteId, long _operationId,
			String _sessionId, String _userName, int _requesterId, User _user, boolean _onlySysabexCheck, int _errorCode)
			throws ToskaException {
		return queryByTaxNumber(_taxNumber, _APPVersion, _siteId, _operationId, _sessionId, _userName, _requesterId, _user,
				_onlySysabexCheck, _errorCode, null);
	}

	/**
	 * The company record of the tax number: Sysabex's own record, else (unless _onlySysabexCheck)
	 * the register's, which is then kept. The result string code tells which answered (L or G).
	 * The caller's error codes are logged with the query.
	 */
	public GibOperationResult queryByTaxNumber(String _taxNumber, String _APPVersion, long _siteId, long _operationId,
			String _sessionId, String _userName, int _requesterId, User _user, boolean _onlySysabexCheck, int _errorCode,
			String _gibErrorCode) throws ToskaException {
		User user = _user;
		if (user == null) {
			user = new User();
			user.setUid(_userName);
		}
		String method = _onlySysabexCheck ? GibWebServiceIntegrationUtils.QUERY_METHOD_LOCAL
				: GibWebServiceIntegrationUtils.QUERY_METHOD_LOCAL_GIB;
		String invalid = GibWebServiceIntegrationUtils.validateInputsqueryByTaxNumber(_taxNumber, null, 0, _siteId, method,
				user, _requesterId, GibWebServiceIntegrationUtils.QUERY_WAY_TAXNR);
		if (!"0".equals(invalid))
			return new GibOperationResult(QUERY_FAILED, invalid);

		long queryId;
		try {
			queryId = qdb(c -> {
				long id = CustomerRows.nextId(c, "GIB_QUERY_LOG_SEQ");
				CustomerRows.update(c, "INSERT INTO GIB_QUERY_LOG (SORGU_ID, TAX_NUMBER, QUERY_METHOD, APP_VERSION, SITE_ID, "
						+ "OPERATION_ID, SESSION_ID, USER_NAME, CHANNEL, REQUESTER_ID, ERROR_CODE, GIB_ERROR_CODE, QUERY_DATE) "
						+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", id, _taxNumber, method, _APPVersion,
						_siteId, _operationId, _sessionId, _userName, _user == null ? null : _user.getChannel(), _requesterId,
						_errorCode, _gibErrorCode);
				return id;
			});
		} catch (ToskaException e) {
			return new GibOperationResult(DB_INSERT_FAILED, "The query could not be logged: " + e.getMessage());
		}

		GibOperationResult result = qdb(c -> {
			GibOperationResult found = stored(c, _taxNumber);
			if (found != null) {
				found.setResultStringCode(GibWebServiceIntegrationUtils.QUERY_METHOD_LOCAL);
			} else if (!_onlySysabexCheck && CustomerRows.update(c, "MERGE INTO GIB_TAX_INFO (TAX_NUMBER, " + COLUMNS
					+ ", SORGU_ID, QUERY_DATE) KEY (TAX_NUMBER) SELECT TCKN_VKN, " + COLUMNS + ", ?, CURRENT_TIMESTAMP FROM "
					+ "GIB_TAXPAYER WHERE TCKN_VKN = ? AND CMPTITLE IS NOT NULL", queryId, _taxNumber) > 0) {
				found = stored(c, _taxNumber);
				found.setResultStringCode(GibWebServiceIntegrationUtils.QUERY_METHOD_GIB);
			} else {
				found = new GibOperationResult(OPERATION_RESULT_DATA_NOT_FOUND, "No company record for tax number " + _taxNumber);
			}
			found.setsorguid((int) queryId);
			CustomerRows.update(c, "UPDATE GIB_QUERY_LOG SET RESULT_CODE = ? WHERE SORGU_ID = ?", found.getResultCode(), queryId);
			return found;
		});
		log.info("queryByTaxNumber " + _taxNumber + " by " + _userName + ": " + result.getResultCode() + " "
				+ result.getResultStringCode());
		return result;
	}

	/** The value of the named T_PARAM parameter, or null. */
	public String getParams(String paramName) throws ToskaException {
		return (String) qdb(c -> CustomerRows.first(c, "SELECT PARAM_VALUE FROM T_PARAM WHERE PARAM_NAME = ? ORDER BY PARAM_ID",
				rs -> rs.getString(1), paramName));
	}

	/**
	 * Clears the title of Sysabex's record of the tax number, so that the next query asks the
	 * register again; returns the title cleared, or null when there was none.
	 */
	public String clearGibUnvan(String _taxNumber) throws ToskaException {
		return qdb(c -> {
			String title = (String) CustomerRows.first(c, "SELECT CMPTITLE FROM GIB_TAX_INFO WHERE TAX_NUMBER = ?",
					rs -> rs.getString(1), _taxNumber);
			if (title != null)
				CustomerRows.update(c, "UPDATE GIB_TAX_INFO SET CMPTITLE = NULL WHERE TAX_NUMBER = ?", _taxNumber);
			log.info("clearGibUnvan " + _taxNumber + ": " + title);
			return title;
		});
	}

	/** Sysabex's record of the tax number when it has a title, else null. */
	private static GibOperationResult stored(Connection c, String taxNumber) throws SQLException {
		return (GibOperationResult) CustomerRows.first(c, "SELECT " + COLUMNS + " FROM GIB_TAX_INFO WHERE TAX_NUMBER = ? "
				+ "AND CMPTITLE IS NOT NULL", GibWebServiceIntegrationBean::record, taxNumber);
	}

	private static GibOperationResult record(ResultSet rs) throws SQLException {
		GibOperationResult r = new GibOperationResult(OPERATION_RESULT_DATA_FOUND, "Company record found");
		r.setcmptitle(rs.getString("CMPTITLE"));
		r.settaxOffice(rs.getString("TAX_OFFICE"));
		r.setsearchNo(rs.getString("SEARCH_NO"));
		r.setcadde(rs.getString("CADDE"));
		r.setdaire(rs.getString("DAIRE"));
		r.setkapino(rs.getString("KAPINO"));
		r.setmahalle(rs.getString("MAHALLE"));
		r.setilce(rs.getString("ILCE"));
		r.setpostakodu(rs.getString("POSTAKODU"));
		r.setil(rs.getString("IL"));
		r.setilkodu(rs.getString("ILKODU"));
		r.settellno(rs.getString("TELLNO"));
		r.setregno(rs.getString("REGNO"));
		r.setactivityno(rs.getString("ACTIVITYNO"));
		r.setsirketnev(rs.getString("SIRKETNEV"));
		r.setsirketnevkodu(rs.getString("SIRKETNEVKODU"));
		r.settaxbase(rs.getString("TAXBASE"));
		r.settaxamnt(rs.getString("TAXAMNT"));
		r.settaxYear(rs.getString("TAX_YEAR"));
		r.setsettlementdt(rs.getString("SETTLEMENTDT"));
		return r;
	}

	private <T> T qdb(CustomerRows.Work<T> work) throws ToskaException {
		Connection conn = getQDBConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			log.error("GIB query failed: " + e.getMessage());
			throw new ToskaException("GIB query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
