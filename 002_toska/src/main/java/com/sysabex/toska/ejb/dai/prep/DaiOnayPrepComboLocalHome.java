/*
 * Local EJB home for DaiOnayPrepCombo; both names end in Local and so differ from the remote
 * home's environment and JNDI names.
 */
package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * DaiOnayPrepCombo Home Local Interface
 */
public interface DaiOnayPrepComboLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/DaiOnayPrepComboLocal";

	public static final String JNDI_NAME = "DaiOnayPrepComboLocal";

	public DaiOnayPrepComboLocal create() throws CreateException;
}
