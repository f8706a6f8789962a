package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.GetActivationInfo;
import com.sysabex.toska.ejb.GetActivationInfoHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.webservice.ActivationInfo;

/**
 * The latest activation of an identity number's lines for the web service callers, from
 * GetActivationInfo, which answers a missing argument or a missing activation in the result code.
 */
public class WebServiceGetActivationInfoBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceGetActivationInfoBean created");
	}

	public ActivationInfo getActivationInfo(String identityNo, String userName, String password) throws ToskaWsException {
		return ws("getActivationInfo", () -> ((GetActivationInfo) core(GetActivationInfoHome.JNDI_NAME))
				.getLatestActivationInfo(identityNo, userName, password));
	}
}
