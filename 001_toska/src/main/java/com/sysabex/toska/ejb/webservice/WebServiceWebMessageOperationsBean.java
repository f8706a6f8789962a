package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.ejb.core.WebMessageOperations;
import com.sysabex.toska.ejb.core.WebMessageOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.JDBCReturnType;
import com.sysabex.toska.model.core.WebMessageOperationsResult;

import java.util.Date;
import java.util.Map;

/**
 * Sending SMS from the web site. A calling host authenticates by its address and holds one web
 * message token (WebMessageOperations, keyed by the address), valid for the configured minutes and
 * renewed when the host authenticates after it expired. An SMS goes out (CommonOperations.sendSMS,
 * the user as sender) only for a host holding a valid token; otherwise the result carries
 * WebMessageOperationsResult's error code.
 */
public class WebServiceWebMessageOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceWebMessageOperationsBean created");
	}

	/** The host's token: a new one for a new host or when the old one expired, else the one it holds. */
	public WebMessageOperationsResult authenticate(String remoteHostIpAddress, String networkName) {
		return result("authenticate", new WebMessageOperationsResult(), r -> {
			WebMessageOperations tokens = tokens();
			JDBCReturnType token = tokens.getMSISDNToken(remoteHostIpAddress);
			if (!JDBCReturnType.SUCCESS_CODE.equals(token.getErrorCode()))
				token = tokens.insertMSISDN(remoteHostIpAddress);
			else if (expired(token))
				token = tokens.updateTokenAndExpireDate(remoteHostIpAddress);
			if (!JDBCReturnType.SUCCESS_CODE.equals(token.getErrorCode()))
				throw new ToskaException(token.getErrorMessage());
			r.setTokenId(token.getReturnValue());
			log.info("Web message host " + remoteHostIpAddress + " (" + networkName + ") authenticated");
		});
	}

	public WebMessageOperationsResult sendSMS(String msisdn, String messageText, String clientIpAddress, String userName) {
		return result("sendSMS", new WebMessageOperationsResult(), r -> {
			JDBCReturnType token = tokens().getMSISDNToken(clientIpAddress);
			if (!JDBCReturnType.SUCCESS_CODE.equals(token.getErrorCode())) {
				r.setResultCode(WebMessageOperationsResult.ERR_CODE_SHOULD_AUTHENTICATE_FIRST);
				r.setResultDescription(token.getErrorMessage());
			} else if (expired(token)) {
				r.setResultCode(WebMessageOperationsResult.ERR_CODE_TOKEN_EXPIRED);
				r.setResultDescription("The token of " + clientIpAddress + " expired");
			} else {
				r.setTokenId(token.getReturnValue());
				try {
					((CommonOperations) core(CommonOperationsHome.JNDI_NAME)).sendSMS(msisdn, userName, messageText, user(userName, 0));
				} catch (Exception e) {
					r.setResultCode(WebMessageOperationsResult.ERR_CODE_SEND_SMS_ERROR);
					r.setResultDescription(message(e));
				}
			}
		});
	}

	private static boolean expired(JDBCReturnType token) {
		Date expires = (Date) ((Map) token.getResultList().get(0)).get("EXPIRE_DATE");
		return expires != null && expires.before(new Date());
	}

	private WebMessageOperations tokens() throws ToskaException {
		return (WebMessageOperations) core(WebMessageOperationsHome.JNDI_NAME);
	}
}
