/*
 * Holds shared result codes, lookup codes, service endpoints and verification constants for the
 * tax-number query integration, plus one static check that validates query inputs before use.
 * validateInputsqueryByTaxNumber tests its fields in a fixed order and stops at the first failure,
 * so a caller gets at most one message per call and must compare the result with "0" to know that
 * all checks passed.
 */
package com.sysabex.toska.util.core;

import com.sysabex.toska.model.User;

public final class GibWebServiceIntegrationUtils {
	
	/**
	 * Private so that the class, which has only static members, is never instantiated.
	 */
	private GibWebServiceIntegrationUtils() {
	}

	public static final int DB_INSERT_FAILED 					= 5;
	public static final int QUERY_FAILED 						= 9;

	public static final int OPERATION_RESULT_DATA_FOUND 		= 100;
	public static final int OPERATION_RESULT_DATA_NOT_FOUND 	= -101;
	public static final int WS_CALL_FAIL 						= -200;
	public static final int DB_INSERT_FAIL 						= -300;
	public static final int OPERATION_SUCCESSFUL 				= 0;

	public static final String CLONE_CODE_DRM = "DRM";
	public static final String CLONE_CODE_UYR = "UYRUK";
	public static final String CLONE_CODE_RED_REASON = "RED_REASON";
	public static final String CLONE_CODE_ERROR_CODE = "ERROR_CODE";

	public static final String WS_KAYIT_ALMA = "https://isletmeci.mckstk.gov.tr/ws-test/kayit_alma.php";
	public static final String WS_PERSONAL_APP = "https://bbs-ws-test.mckstk.gov.tr/axis/services/McksPersonalApplicationMcksPersonalApplicationPort";
	public static final String WS_KAYIT_KONTROL = "https://isletmeci.mckstk.gov.tr/ws-test/kayit_kontrol.php";
	public static final String WS_MCKS_LISTE = "http://172.20.1.111:8080/axis/services/McksListeMcksListePort";
	public static final String WS_IHBAR = "http://203.0.113.20/axis/services/sicil";

	public static final int VERIFICATION_IDENTITY = 0;
	public static final int VERIFICATION_IMEI = 1;

	public static final boolean VERIFICATION_ACCEPT = true;
	public static final boolean VERIFICATION_REJECT = false;

	public static final int VERIFICATION_STATUS_NEW = 0;
	public static final int VERIFICATION_STATUS_SUCCESSFUL = 1;
	public static final int VERIFICATION_STATUS_SMS_FAILED = 3;
	public static final int VERIFICATION_STATUS_TK_FAILED = 4;

	public static final String QUERY_METHOD_LOCAL = "L";
	public static final String QUERY_METHOD_GIB = "G";
	public static final String QUERY_METHOD_LOCAL_GIB = "LG";

	public static final String QUERY_WAY_TAXNR = "T";
	public static final String QUERY_WAY_IDNR = "I";

	/**
	 * Limits on numbers are checked against their decimal text, so a minus sign counts as a
	 * character: msisdn 5321234567 gives 10 characters and passes, and so does -532123456. user
	 * must not be null, since its getters are called without a check.
	 */
	public static String validateInputsqueryByTaxNumber(String vergiNo, String vergiYil, long msisdn, long ncst, String queryMethod, User user, int orijin, String queryWay){
		// A null tax number also fails here and gets the same length message.
		if(vergiNo!=null && vergiNo.length()<=11){
		}
		else{
			return "Vergi No 11 haneden büyük olamaz!";
		}
		if(String.valueOf(msisdn).length()<=10){
		}
		else{
			return "Msisdn 10 haneden büyük olamaz!";
		}
		if(String.valueOf(ncst).length()<=12){
		}
		else{
			return "Ncst 12 haneden büyük olamaz!";
		}
		// The accepted values are the same strings as QUERY_METHOD_LOCAL, QUERY_METHOD_GIB and
		// QUERY_METHOD_LOCAL_GIB. The comparison is case-sensitive, and calling equals on the
		// literal keeps a null queryMethod from throwing.
		if("L".equals(queryMethod) || "G".equals(queryMethod) || "LG".equals(queryMethod)){
		}
		else{
			return "QueryMethod L, G veya LG değerlerinden biri olabilir!";
		}
		if(user.getUid()!=null && user.getUid().length()<=50){
		}
		else{
			return "Kullanıcı Adı 50 haneden büyük olamaz!";
		}
		if(String.valueOf(user.getChannel()).length()<=3){
		}
		else{
			return "Kanal 3 haneden büyük olamaz!";
		}
		if(String.valueOf(orijin).length()<=2){
		}
		else{
			return "Orijin 2 haneden büyük olamaz!";
		}
		if("T".equals(queryWay) || "I".equals(queryWay)){
		}
		else{
			return "QueryWay T veya I değerlerinden biri olabilir!";
		}
		// Reached only when every check above has passed.
		return "0";
	}

}
