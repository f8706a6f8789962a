/*
 * String keys naming cache entries for option definitions, action codes, reasons and errors, so
 * callers share one spelling.
 */
package com.sysabex.toska.util.dai.prep;

public class CacheConstants {
	
	public static final String OPTION_DEFINITION_MAP = "OptionDefinitionMap";
	public static final String ALL_OPTION_DEFINITION_MAP = "AllOptionDefinitionMap";
	public static final String ACTION_CODES_LIST = "ActionCodesList";
	public static final String REASON_LIST = "ReasonList";
	public static final String ERROR_MAP = "ErrorMap";

}
