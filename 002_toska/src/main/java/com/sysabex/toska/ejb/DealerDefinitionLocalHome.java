package com.sysabex.toska.ejb;

/**
 * Local home interface for Enterprise Bean: DealerDefinition
 */
public interface DealerDefinitionLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * JNDI name to bind the home interface
	 */
	public static final String JNDI_NAME = "DealerDefinitionLocal";

	/**
	 * Creates an instance of Enterprise Bean: DealerDefinition
	 */
	public com.sysabex.toska.ejb.DealerDefinitionLocal create()
			throws javax.ejb.CreateException;

	/**
	 * Implicitly static and final. Lookup succeeds only where ejb/DealerDefinitionLocal is
	 * declared as a local reference.
	 */
	public java.lang.String COMP_NAME =
		"java:comp/env/ejb/DealerDefinitionLocal";

}
