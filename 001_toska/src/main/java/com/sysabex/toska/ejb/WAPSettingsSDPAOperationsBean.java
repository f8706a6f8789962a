package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.WapSettingResult;
import com.sysabex.toska.util.flag.FlagUtility;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * Phone settings sent over the air through the OTAP platform's SDP adapter, at the URL and as the
 * user of the T_PARAM parameters OTAP_SDPA_* (OTAPSDPAInterface on an OtapSDPASession); the
 * calling service's id is the channel. Requests are logged in QDB WAP_SETTING_LOG.
 */
public class WAPSettingsSDPAOperationsBean extends EJBBase implements WapSettings.Platform {

	private final WapSettings settings = new WapSettings("SDPA", this);

	public void ejbCreate() {
		log.debug("WAPSettingsSDPAOperationsBean created");
	}

	public ArrayList readPhoneModels(String txnID, String language, String msisdn, int serviceID) throws ToskaException {
		return settings.readPhoneModels(txnID, msisdn, serviceID);
	}

	/** Sends the settings as the OTAP user (userName, password) of the calling service. */
	public WapSettingResult setWAP(String txnID, String language, String msisdn, String phoneModelId, String version,
			String userName, String password, int serviceID) throws ToskaException {
		return settings.setWAP(txnID, language, msisdn, phoneModelId, version, userName, password, null, null, serviceID);
	}

	/** Sends the settings of the ISP (infoName) as the configured SDP adapter user; the ISP's address is logged. */
	public WapSettingResult setWAP(String txnID, String language, String msisdn, String phoneModelId, String version,
			String infoName, String infoUrl, String infoPort, int serviceID) throws ToskaException {
		return settings.setWAP(txnID, language, msisdn, phoneModelId, version, httpUser(), httpPassword(), infoName,
				infoUrl == null ? null : infoUrl + (infoPort == null ? "" : ":" + infoPort), serviceID);
	}

	public ArrayList readISPList(String txnID, String language, String msisdn, int serviceID) throws ToskaException {
		return settings.readISPList(txnID, msisdn, serviceID);
	}

	public String httpUser() {
		return FlagUtility.getTparamValue("OTAP_SDPA_HTTP_USER", null);
	}

	public String httpPassword() {
		return FlagUtility.getTparamValue("OTAP_SDPA_HTTP_PASSWORD", null);
	}

	public ArrayList phoneModels(String user, String password, int channel) throws Exception {
		return new OTAPSDPAInterface().readPhoneModels(new OtapSDPASession(user, password, channel));
	}

	public ArrayList isps(String user, String password, int channel) throws Exception {
		return new OTAPSDPAInterface().readISPList(new OtapSDPASession(user, password, channel));
	}

	public void send(String user, String password, int channel, String msisdn, String model, String isp, String type)
			throws Exception {
		new OTAPSDPAInterface().setWAP(msisdn, null, model, isp, type, new OtapSDPASession(user, password, channel));
	}

	public Connection logConnection() throws ToskaException {
		return getQDBConnection(false);
	}

	public void release(Connection conn) {
		closeConnection(conn);
	}
}
