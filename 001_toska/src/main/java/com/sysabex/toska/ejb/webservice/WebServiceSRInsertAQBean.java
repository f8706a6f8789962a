package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.ContactHistory;
import com.sysabex.toska.ejb.ContactHistoryHome;
import com.sysabex.toska.model.contact.SRAQWSLogonInfo;
import com.sysabex.toska.model.contact.SRCHInteraction;
import com.sysabex.toska.model.contact.SRInsertAQParameters;
import com.sysabex.toska.model.contact.SRResult;

import java.util.Map;

/**
 * Service requests put on the SR queue for the web service callers, through ContactHistory. A
 * request of insertSRAQTea comes with the logon of an SR queue web service user, and goes in under
 * that user's channel and application; one the queue refuses is kept in the error log.
 */
public class WebServiceSRInsertAQBean extends WsFacade {

	/** ContactHistory's answer codes. */
	static final String OK = "0";

	public void ejbCreate() {
		log.debug("WebServiceSRInsertAQBean created");
	}

	public SRResult insertSRAQ(SRCHInteraction interaction) throws Exception {
		return history().insertSRAQ(interaction);
	}

	public SRResult insertSRAQTea(SRInsertAQParameters parameters, SRAQWSLogonInfo logonInfo) throws Exception {
		ContactHistory history = history();
		Map logon = history.checkUserPasswordInsertSRAQ(logonInfo == null ? null : logonInfo.getUserName(),
				logonInfo == null ? null : logonInfo.getPassword());
		if (!OK.equals(logon.get("RESULT"))) {
			SRResult refused = new SRResult();
			refused.setErrorCode((String) logon.get("RESULT"));
			refused.setErrorDesc((String) logon.get("ERROR"));
			log.warn("insertSRAQTea: logon of " + (logonInfo == null ? null : logonInfo.getUserName()) + " refused");
			return refused;
		}
		if (parameters != null) {
			parameters.setChannelID((String) logon.get("CHANNELID"));
			parameters.setApplicationID((String) logon.get("APPLICATIONID"));
		}
		SRResult result = history.insertSRAQTea(parameters);
		if (result.getAQSID() == null && parameters != null)
			history.insertTnchErrorLog(parameters);
		return result;
	}

	private ContactHistory history() throws Exception {
		return (ContactHistory) core(ContactHistoryHome.JNDI_NAME);
	}
}
