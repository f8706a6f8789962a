/*
 * Holds only constants: query-method and query-way codes, integer result and failure codes, clone
 * code names, web service endpoint addresses, and key verification kinds, decisions and statuses.
 * The private constructor keeps the class from being instantiated.
 */
package com.sysabex.toska.util.core;

public final class GibWebServiceIntegrationUtils {
	
	private GibWebServiceIntegrationUtils(){}
	
	/* query methods */
	public static final String QUERY_METHOD_LOCAL			= "L";
	public static final String QUERY_METHOD_GIB				= "G";
	/**
	 * The combined method is the local code followed by the GIB code, "L" plus "G".
	 */
	public static final String QUERY_METHOD_LOCAL_GIB		= "LG";
	
	/* query ways */
	public static final String QUERY_WAY_TAXNR				= "T";
	public static final String QUERY_WAY_IDNR				= "I";
	
	public static final int DB_INSERT_FAILED				= 5;
	public static final int QUERY_FAILED 					= 9;
	
	/**
	 * Found is positive, not-found and both failures are negative, and success is zero, so these
	 * five values never collide.
	 */
	public static final int OPERATION_RESULT_DATA_FOUND		= 100;
	public static final int OPERATION_RESULT_DATA_NOT_FOUND	= -101;
	public static final int WS_CALL_FAIL					= -200;
	public static final int DB_INSERT_FAIL					= -300;
	public static final int OPERATION_SUCCESSFUL			=  0;
	
	/* Clone codes */
	public static final String CLONE_CODE_DRM				= "DRM";
	public static final String CLONE_CODE_UYR				= "UYRUK";
	public static final String CLONE_CODE_RED_REASON		= "RED_REASON";
	public static final String CLONE_CODE_ERROR_CODE		= "ERROR_CODE";

	/*Web service urls*/
	public static final String WS_KAYIT_ALMA 				= "https://isletmeci.mckstk.gov.tr/ws-test/kayit_alma.php";
	public static final String WS_PERSONAL_APP 				= "https://bbs-ws-test.mckstk.gov.tr/axis/services/McksPersonalApplicationMcksPersonalApplicationPort";
	public static final String WS_KAYIT_KONTROL 			= "https://isletmeci.mckstk.gov.tr/ws-test/kayit_kontrol.php";
	public static final String WS_MCKS_LISTE				= "http://172.20.1.111:8080/axis/services/McksListeMcksListePort";
	public static final String WS_IHBAR						= "http://203.0.113.20/axis/services/sicil";
	
	/* KEY Verification */
	public static final int VERIFICATION_IDENTITY			= 0;
	public static final int VERIFICATION_IMEI				= 1;
	
	/**
	 * Accept and reject map straight onto the two boolean values, so either constant can be
	 * compared directly with a verification flag.
	 */
	public static final boolean VERIFICATION_ACCEPT			= true;
	public static final boolean VERIFICATION_REJECT			= false;
	
	/**
	 * Status values jump from 1 to 3; no constant here takes the value 2.
	 */
	public static final int VERIFICATION_STATUS_NEW			= 0;
	public static final int VERIFICATION_STATUS_SUCCESSFUL	= 1;
	public static final int VERIFICATION_STATUS_SMS_FAILED	= 3;
	public static final int VERIFICATION_STATUS_TK_FAILED	= 4;

}
