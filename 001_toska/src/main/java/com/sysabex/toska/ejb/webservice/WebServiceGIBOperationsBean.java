package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.GibWebServiceIntegration;
import com.sysabex.toska.ejb.core.GibWebServiceIntegrationHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.gib.GibOperationResult;

/**
 * The company record of a tax number for the web service callers, through GibWebServiceIntegration:
 * the arguments are the core query's, the user a name that becomes the querying user, and the
 * last one the register's error code logged with the query.
 */
public class WebServiceGIBOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceGIBOperationsBean created");
	}

	public GibOperationResult queryByTaxNumber(String taxNumber, String appVersion, long siteId, long operationId,
			String sessionId, String userName, int requesterId, String user, boolean onlySysabexCheck, int errorCode,
			String gibErrorCode) throws ToskaWsException {
		return ws("queryByTaxNumber", () -> ((GibWebServiceIntegration) core(GibWebServiceIntegrationHome.JNDI_NAME))
				.queryByTaxNumber(taxNumber, appVersion, siteId, operationId, sessionId, userName, requesterId,
						user == null ? null : user(user, 0), onlySysabexCheck, errorCode, gibErrorCode));
	}
}
