package com.sysabex.toska.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for IvrAddress enterprise bean.
 */
public interface IvrAddressLocalHome extends EJBLocalHome 
{
	/**
	 * Local names are looked up from the calling component's own java:comp/env context.
	 */
	public final static String COMP_NAME="java:comp/env/ejb/IvrAddressLocal";
	public final static String JNDI_NAME="IvrAddressLocal";

	public IvrAddressLocal create() throws CreateException;
}
