package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.TenureOperations;
import com.sysabex.toska.ejb.TenureOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.TenureInfo;

/**
 * Tenure for other front ends, from TenureOperations: the tenure start (dd.MM.yyyy) of the kind
 * infoType names for the key (TenureOperationsBean.LINE, CUSTOMER or IDENTITY, the last taking the
 * identity number), and a line's and its owner's tenure for the IVR.
 */
public class WebServiceTenureOperationsBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceTenureOperationsBean created");
	}

	public String getTenureInfo(String tckn, int infoType) throws ToskaWsException {
		return ws("getTenureInfo", () -> tenure().getTenureInfo(tckn, infoType));
	}

	public TenureInfo[] getTenureInfoForIvr(String msisdn) throws ToskaWsException {
		return ws("getTenureInfoForIvr", () -> tenure().getTenureInfoForIvr(msisdn));
	}

	private TenureOperations tenure() throws Exception {
		return (TenureOperations) core(TenureOperationsHome.JNDI_NAME);
	}
}
