package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.vas.VasNIFSms;
import com.sysabex.toska.ejb.vas.VasNIFSmsHome;
import com.sysabex.toska.exception.ToskaWsException;

/**
 * SMS and MMS of the VAS platform's NIF interface for other front ends, through VasNIFSms: the NIF
 * (access point) is the operation, the client id its channel, the campaign the message's
 * reference; each send answers the message id.
 */
public class WebServiceVasNIFOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceVasNIFOperationsBean created");
	}

	public String sendNIFSms(String accessPoint, String sender, String recipient, String message, String userName,
			String clientId) throws ToskaWsException {
		return sendNIFSms(accessPoint, sender, recipient, message, userName, clientId, null);
	}

	public String sendNIFSms(String accessPoint, String sender, String recipient, String message, String userName,
			String clientId, String campaignId) throws ToskaWsException {
		return sendNIFSms(accessPoint, sender, message, userName, new String[] { recipient }, clientId, campaignId);
	}

	public String sendNIFSms(String accessPoint, String sender, String message, String userName, String[] recipients,
			String clientId, String campaignId) throws ToskaWsException {
		log.debug("sendNIFSms of " + accessPoint + " by " + userName);
		return ws("sendNIFSms", () -> nif().sendNIFSms(accessPoint, clientId, sender, null, recipients, message, campaignId));
	}

	public String sendNIFSms(String nif, String sender, String message, String userName, String[] recipients, String clientId)
			throws ToskaWsException {
		return sendNIFSms(nif, sender, message, userName, recipients, clientId, null);
	}

	/** An MMS of the message with the attachment (its image) at attachmentURL. */
	public String sendNIFMMS(String nif, String sender, String recipient, String message, String attachmentURL, String userName,
			String clientIP, String clientId, String campaignId) throws ToskaWsException {
		log.debug("sendNIFMMS of " + nif + " by " + userName + " from " + clientIP + " for campaign " + campaignId);
		return ws("sendNIFMMS",
				() -> nif().sendNIFMMS(nif, clientId, sender, null, new String[] { recipient }, null, null, message, attachmentURL));
	}

	private VasNIFSms nif() throws Exception {
		return (VasNIFSms) core(VasNIFSmsHome.JNDI_NAME);
	}
}
