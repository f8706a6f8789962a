package com.sysabex.toska.ejb.totem;

import com.sysabex.toska.ejb.EJBBase;

/**
 * Tariff change operations of the tariff system. The remote and local views declare no business
 * methods (tariff changes are requested through RatePlanOperations), so the bean has only its
 * creation.
 */
public class TariffChangeOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("TariffChangeOperationsBean created");
	}
}
