/*
 * Builds and starts a TIBCO SDK application from fixed names and a repository URL read from the
 * otaTibAdaptor resource bundle. init returns the started MApp, or null if creating or starting it
 * throws MException.
 */
package com.sysabex.toska.util.ota;

import com.tibco.sdk.MApp;
import com.tibco.sdk.MAppProperties;
import com.tibco.sdk.MException;

import java.util.ResourceBundle;

public class OTAAdapter 
{
	
	String[] myArgs = null;
	
	private static final String BUNDLE_NAME = "otaTibAdaptor";
	/**
	 * Loaded when the class initializes; if the bundle cannot be found, getBundle throws
	 * MissingResourceException and the class fails to load.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	/**
	 * Adapter initialization method
	 */
	public MApp init ()
	{
		/**
		 * Preparing Adapter for incoming and outcoming calls
		 */	
		com.tibco.sdk.MApp app = null;
		String appName = "TestPublisher";
		String appVersion = "1.0";
		String appInfo = "OTA API Publish Test Adapter";
		String configUrl = "/tibco/private/adapter/Bottom/OTA/OTAWebPublisherInstance";		
		// Read before the try block, so a missing repoURL key throws out of init rather than
		// returning null.
		String repoUrl = RESOURCE_BUNDLE.getString("repoURL");	
		try
		{
			System.out.println("in OTAAdapter init() method..");
			System.out.println("before MAppProperties creation..");
		    MAppProperties p = new MAppProperties(appName, appVersion,appInfo, configUrl, repoUrl,null);	    
		    System.out.println("before MApp creation..");
		    app = new ClientAppShell (p);		    
		    System.out.println("before TIBCO Adapter start..");
		    app.start ();		    
		    System.out.println("TIBCO Adapter was started..");		    
		} 
		catch (MException e) 
		{
			e.printStackTrace ();
			app = null;
		}
		return app;
	}
}
