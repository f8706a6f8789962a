package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.comet.DumrulOperations;
import com.sysabex.toska.ejb.comet.DumrulOperationsHome;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.dumrul.Permission;

/**
 * A line's permission for a service (TSRVPERM) for the web service callers, as DumrulOperations
 * reads it for the line's owner.
 */
public class WebServiceServicePermissionBean extends WsFacade {

	/** The answer when the line (and its customer) has no permission record for the service. */
	static final int NO_RECORD = -1;

	public void ejbCreate() {
		log.debug("WebServiceServicePermissionBean created");
	}

	/** The permission status of the line for the service, or NO_RECORD. */
	public int checkServicePermission(String msisdn, int serviceId) throws ToskaWsException {
		Permission permission = new Permission();
		permission.setMSISDN(msisdn);
		permission.setNsrv(Long.valueOf(serviceId));
		Integer status = ws("checkServicePermission",
				() -> ((DumrulOperations) core(DumrulOperationsHome.JNDI_NAME)).getServicePermission(permission));
		return status == null ? NO_RECORD : status.intValue();
	}
}
