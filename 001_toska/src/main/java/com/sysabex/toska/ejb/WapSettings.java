package com.sysabex.toska.ejb;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.WapSettingResult;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * What WAPSettingsOperationsBean (the OTAP platform) and WAPSettingsSDPAOperationsBean (its SDP
 * adapter) share: the phone model and ISP lists and the sending of settings through the
 * platform, and the log of the requests with their transaction ids (QDB WAP_SETTING_LOG).
 */
final class WapSettings {

	/** One bean's platform: its calls on a session opened with the credentials and channel, and its log connection. */
	interface Platform {
		String httpUser() throws ToskaException;

		String httpPassword() throws ToskaException;

		ArrayList phoneModels(String user, String password, int channel) throws Exception;

		ArrayList isps(String user, String password, int channel) throws Exception;

		void send(String user, String password, int channel, String msisdn, String model, String isp, String type)
				throws Exception;

		Connection logConnection() throws ToskaException;

		void release(Connection conn);
	}

	private static final Logger log = Logger.getLogger("tea.toska");

	private final String name;
	private final Platform platform;

	WapSettings(String name, Platform platform) {
		this.name = name;
		this.platform = platform;
	}

	/** The phone models (Equipment with their setting types) the platform can set up. */
	ArrayList readPhoneModels(String txnID, String msisdn, int serviceID) throws ToskaException {
		return list(true, txnID, msisdn, serviceID);
	}

	/** The ISP names the platform can set up. */
	ArrayList readISPList(String txnID, String msisdn, int serviceID) throws ToskaException {
		return list(false, txnID, msisdn, serviceID);
	}

	/**
	 * Sends the settings of the type (version) for the phone model to the number, as the given
	 * platform user, for the ISP when one is named. A refusal of the platform is the result's code
	 * (its -1240x error code) and message; only an unreachable platform is an exception.
	 */
	WapSettingResult setWAP(String txnID, String language, String msisdn, String phoneModelId, String version,
			String user, String password, String isp, String detail, int serviceID) throws ToskaException {
		WapSettingResult result = new WapSettingResult();
		try {
			platform.send(user, password, serviceID, msisdn, phoneModelId, isp, version);
			result.setResultCode(0);
			result.setResultDescription("TR".equalsIgnoreCase(language) ? "Ayarlar gönderildi" : "Settings sent");
			result.setSend(true);
		} catch (DataAccessException e) {
			if (e.getErrorCode() == 0)
				throw failure("setWAP", e);
			result.setResultCode(e.getErrorCode());
			result.setResultDescription(e.getWarningMessage());
			result.setSend(false);
		} catch (Exception e) {
			throw failure("setWAP", e);
		}
		log(txnID, "SENDSETTING", msisdn, phoneModelId, version, isp, detail, serviceID, result.getResultCode(),
				result.getResultDescription());
		return result;
	}

	private ArrayList list(boolean models, String txnID, String msisdn, int serviceID) throws ToskaException {
		String operation = models ? "LISTMODELS" : "LISTISP";
		ArrayList list;
		try {
			String user = platform.httpUser();
			String password = platform.httpPassword();
			list = models ? platform.phoneModels(user, password, serviceID) : platform.isps(user, password, serviceID);
		} catch (ToskaException e) {
			log(txnID, operation, msisdn, null, null, null, null, serviceID, e.getErrorCode(), e.getMessage());
			throw e;
		} catch (Exception e) {
			throw failure(operation, e);
		}
		log(txnID, operation, msisdn, null, null, null, null, serviceID, 0, list.size() + " items");
		return list;
	}

	private ToskaException failure(String operation, Exception e) {
		log.error(name + " " + operation + " failed: " + e);
		return new ToskaException(name + " platform " + operation + " failed: " + e.getMessage(), e);
	}

	private void log(String txnID, String operation, String msisdn, String model, String type, String isp, String detail,
			int serviceID, int code, String description) throws ToskaException {
		Connection conn = platform.logConnection();
		try {
			CustomerRows.update(conn, "INSERT INTO WAP_SETTING_LOG (ID, TXN_ID, PLATFORM, OPERATION, MSISDN, PHONE_MODEL, "
					+ "SETTING_TYPE, ISP_NAME, DETAIL, SERVICE_ID, RESULT_CODE, RESULT_DESC, REQUEST_DATE) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)", Long.valueOf(CustomerRows.nextId(conn, "WAP_SETTING_LOG_SEQ")),
					txnID, name, operation, msisdn, model, type, isp, detail, Integer.valueOf(serviceID), Integer.valueOf(code),
					description);
		} catch (SQLException e) {
			log.error(name + " request log failed: " + e.getMessage());
			throw new ToskaException("WAP setting request could not be logged: " + e.getMessage(), e);
		} finally {
			platform.release(conn);
		}
	}
}
