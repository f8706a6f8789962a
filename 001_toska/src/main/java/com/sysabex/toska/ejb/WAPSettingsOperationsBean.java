package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.WapSettingResult;
import com.sysabex.toska.util.ToskaConfigurator;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * Phone (WAP, GPRS, MMS, e-mail) settings sent over the air through the OTAP platform at the
 * OTAP_URL setting (OTAPWAPInterface on an OtapSession); the calling service's id is the OTAP
 * channel. Requests are logged in QDB WAP_SETTING_LOG.
 */
public class WAPSettingsOperationsBean extends EJBBase implements WapSettings.Platform {

	private final WapSettings settings = new WapSettings("OTAP", this);

	public void ejbCreate() {
		log.debug("WAPSettingsOperationsBean created");
	}

	public ArrayList readPhoneModels(String txnID, String language, String msisdn, int serviceID) throws ToskaException {
		return settings.readPhoneModels(txnID, msisdn, serviceID);
	}

	/** Sends the settings as the OTAP user (userName, password) of the calling service. */
	public WapSettingResult setWAP(String txnID, String language, String msisdn, String phoneModelId, String version,
			String userName, String password, int serviceID) throws ToskaException {
		return settings.setWAP(txnID, language, msisdn, phoneModelId, version, userName, password, null, null, serviceID);
	}

	/** Sends the settings of the ISP (infoName) as the configured OTAP user; the ISP's address is logged. */
	public WapSettingResult setWAP(String txnID, String language, String msisdn, String phoneModelId, String version,
			String infoName, String infoUrl, String infoPort, int serviceID) throws ToskaException {
		return settings.setWAP(txnID, language, msisdn, phoneModelId, version, httpUser(), httpPassword(), infoName,
				infoUrl == null ? null : infoUrl + (infoPort == null ? "" : ":" + infoPort), serviceID);
	}

	public ArrayList readISPList(String txnID, String language, String msisdn, int serviceID) throws ToskaException {
		return settings.readISPList(txnID, msisdn, serviceID);
	}

	public String httpUser() {
		return ToskaConfigurator.getProperty("OTAP_HTTP_USER");
	}

	public String httpPassword() {
		return ToskaConfigurator.getProperty("OTAP_HTTP_PASSWORD");
	}

	public ArrayList phoneModels(String user, String password, int channel) throws Exception {
		return new OTAPWAPInterface().readPhoneModels(new OtapSession(user, password, channel));
	}

	public ArrayList isps(String user, String password, int channel) throws Exception {
		return new OTAPWAPInterface().readISPList(new OtapSession(user, password, channel));
	}

	public void send(String user, String password, int channel, String msisdn, String model, String isp, String type)
			throws Exception {
		new OTAPWAPInterface().setWAP(msisdn, null, model, isp, type, new OtapSession(user, password, channel));
	}

	public Connection logConnection() throws ToskaException {
		return getQDBConnection(false);
	}

	public void release(Connection conn) {
		closeConnection(conn);
	}
}
