/*
 * Maps a service id string to a counter string through a fixed static table that the static block
 * fills once, when the class loads. Callers pass an id to idToCounter and get back the paired
 * value, or null when the id has no entry.
 */
package com.sysabex.toska.util.ota;

import java.util.HashMap;

public class CounterConverter
{
	/**
	 * Shared by all callers and written only in the static block below, so after class loading it
	 * is only read.
	 */
	private static HashMap idToCounter = new HashMap ();
	
	/**
	 * Configuration of the direct counter configuration
	 */
	private static final String ADNFDN_Switch_1 = "1";	
	private static final String ADNFDN_Switch_2 = "2";	
	private static final String APPEND_XDN_14 = "14";
	private static final String APPEND_XDN_94 = "94";
	private static final String APPEND_XDN_190 = "190";
	private static final String APPEND_XDN_191 = "191";
	private static final String APPEND_XDN_192 = "192";
	private static final String APPEND_XDN_193 = "193";
	private static final String APPEND_XDN_194 = "194";
	private static final String APPEND_XDN_195 = "195";
	private static final String APPEND_XDN_196 = "196";
	private static final String APPEND_XDN_197 = "197";
	private static final String APPEND_XDN_198 = "198";
	private static final String APPEND_XDN_199 = "199";
	private static final String UPDATE_STK_83 = "83";
		
	/**
	 * Several ids share one value: "1", "2", "190" and "191" all pair with "4", and "192" to "199"
	 * pair with "50".
	 */
	static
	{
		/**
		 * Direct sms request to counter pairing
		 */
		
		idToCounter.put (ADNFDN_Switch_1,"4");
		idToCounter.put (ADNFDN_Switch_2,"4");
		idToCounter.put (APPEND_XDN_14,"20");
		idToCounter.put (APPEND_XDN_94,"2");		
		idToCounter.put (APPEND_XDN_190,"4");		
		idToCounter.put (APPEND_XDN_191,"4");		
		idToCounter.put (APPEND_XDN_192,"50");	
		idToCounter.put (APPEND_XDN_193,"50");	
		idToCounter.put (APPEND_XDN_194,"50");	
		idToCounter.put (APPEND_XDN_195,"50");	
		idToCounter.put (APPEND_XDN_196,"50");	
		idToCounter.put (APPEND_XDN_197,"50");	
		idToCounter.put (APPEND_XDN_198,"50");	
		idToCounter.put (APPEND_XDN_199,"50");	
	} 
	
	/**
	 * Matches by exact string equality, so " 14" or "014" finds no entry and returns null, as does
	 * a null id.
	 */
	public static String idToCounter (String serviceId)
	{
		return (String) idToCounter.get (serviceId);
	}
}
