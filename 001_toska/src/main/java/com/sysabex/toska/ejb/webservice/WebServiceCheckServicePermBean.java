package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.comet.DumrulOperations;
import com.sysabex.toska.exception.ToskaWsException;
import com.sysabex.toska.model.dumrul.ServicePerm;

import java.util.List;

/**
 * The owner's service permissions of a number, from DumrulOperations: one "serviceId=permStatus"
 * entry a service (1 granted, 0 refused), of the service id serviceType only where one is given.
 */
public class WebServiceCheckServicePermBean extends WsFacade {

	/** Permission.OWNER: the permissions the line's owner gave. */
	static final int OWNER = 0;

	public void ejbCreate() {
		log.debug("WebServiceCheckServicePermBean created");
	}

	public String[] queryTsrvpermForMsisdn(String serviceType, String msisdn) throws ToskaWsException {
		return ws("queryTsrvpermForMsisdn", () -> {
			List perms = ((DumrulOperations) core("DumrulOperationsEJB")).getTsrvpermStatus(msisdn, serviceType, OWNER);
			String[] answer = new String[perms.size()];
			for (int i = 0; i < answer.length; i++)
				answer[i] = ((ServicePerm) perms.get(i)).getServiceId() + "=" + ((ServicePerm) perms.get(i)).getPermStatus();
			return answer;
		});
	}
}
