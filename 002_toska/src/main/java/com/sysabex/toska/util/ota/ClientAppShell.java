package com.sysabex.toska.util.ota;

import com.tibco.sdk.MApp;
import com.tibco.sdk.MAppProperties;
import com.tibco.sdk.MException;

/**
 * This class is the client's application shell.
 */
class ClientAppShell extends MApp 
{

	/**
	 * Constructor.
	 *
	 * @param p                properties.
	 */
	public ClientAppShell(MAppProperties p) 
	{
		// Both lifecycle hooks below are empty, so starting this shell runs only what MApp itself
		// does with the given properties.
		super(p);
	}

	/**
	 * Initialize this application.
	 *
	 * @exception MException  if we cannot initializes
	 */
	protected void onInitialization() throws MException 
	{
		
	}

	/**
	 * Terminate this application.
	 *
	 * @exception MException   if we cannot terminates
	 */
	protected void onTermination() throws MException 
	{

	}

}
