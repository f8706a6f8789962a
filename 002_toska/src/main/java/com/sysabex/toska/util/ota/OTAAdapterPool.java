package com.sysabex.toska.util.ota;

import com.tibco.sdk.MApp;

import java.util.Vector;

public class OTAAdapterPool
{
	private Vector poolVector = null;
	
	private static MApp poolObject = null;
	
	private static final int NUMBER_OF_CLIENTS = 10;
	
	public static synchronized MApp getInstance ()
	{
		// When init returned null after a failed start, poolObject stays null and the next call
		// tries to start the adapter again.
		if (poolObject == null)
		{
			System.out.println("in OTAAdapterPool getInstance() method..");			
			poolObject = new OTAAdapter().init ();
			System.out.println("OTAAdapterPool instance was handled..");
		}
		return poolObject;
	}
}
