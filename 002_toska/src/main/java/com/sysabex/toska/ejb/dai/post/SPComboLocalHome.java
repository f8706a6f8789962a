/*
 * Local EJB home for SPCombo; create() returns an SPComboLocal, which exposes none of SPCombo's
 * lookup methods.
 */
package com.sysabex.toska.ejb.dai.post;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * SPCombo Home Local Interface
 */
public interface SPComboLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/SPComboLocal";

	public static final String JNDI_NAME = "SPComboLocal";

	public SPComboLocal create() throws CreateException;
}
