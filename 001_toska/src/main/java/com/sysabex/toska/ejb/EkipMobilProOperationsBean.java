package com.sysabex.toska.ejb;

/**
 * EkipMobilPro operations. The bean has no home, remote or local interface and nothing calls it,
 * so it has only its creation.
 */
public class EkipMobilProOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("EkipMobilProOperationsBean created");
	}
}
