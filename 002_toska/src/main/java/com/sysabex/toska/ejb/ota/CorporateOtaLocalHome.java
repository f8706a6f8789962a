/*
 * Local home whose create() yields the empty local view; COMP_NAME and JNDI_NAME name its
 * references.
 */
package com.sysabex.toska.ejb.ota;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CorporateOtaLocalHome extends EJBLocalHome {
	static final String COMP_NAME = "java:comp/env/ejb/CorporateOtaLocal";
	static final String JNDI_NAME = "CorporateOtaLocal";

	public CorporateOtaLocal create() throws CreateException;

}
