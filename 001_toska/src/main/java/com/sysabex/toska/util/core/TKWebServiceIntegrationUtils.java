/*
 * Holds endpoint, timeout and verification constants, and loads one properties resource when the
 * class is first initialized. The static block runs the private constructor only for its side
 * effect of filling the shared static Properties object. The getters then read from that object,
 * and the int getter falls back to the default timeout.
 */
package com.sysabex.toska.util.core;

import com.sysabex.toska.ejb.core.TKWebServiceIntegrationBean;

import java.io.InputStream;
import java.util.Properties;

public final class TKWebServiceIntegrationUtils {
	
	/* Clone codes */
	public static final String CLONE_CODE_DRM = "DRM";
	public static final String CLONE_CODE_UYR = "UYRUK";
	public static final String CLONE_CODE_RED_REASON = "RED_REASON";
	public static final String CLONE_CODE_ERROR_CODE = "ERROR_CODE";

	/*Web service urls*/
	public static final String WS_KAYIT_ALMA = "https://isletmeci.mckstk.gov.tr/ws-test/kayit_alma.php";
	public static final String WS_PERSONAL_APP = "https://bbs-test.mcks.gov.tr/axis/services/McksPersonalApplicationMcksPersonalApplicationPort";
	
	public static final String WS_KAYIT_KONTROL = "https://isletmeci.mckstk.gov.tr/ws-test/kayit_kontrol.php";
	
	public static final String WS_MCKS_LISTE = "https://isletmeci.mcks.gov.tr/axis/services/McksListeMcksListePort";
	
	public static final String WS_IHBAR = "https://bbs-test.mcks.gov.tr/axis/services/McksDenouncementMcksDenouncementPort";
	
	/**
	 * Evaluates to 60000, which is returned whenever an int property is missing or empty.
	 */
	public static final int DEFAULT_WS_TIMEOUT_VALUE = 60*1000;
	
	/* KEY Verification */
	public static final int VERIFICATION_IDENTITY = 0;
	public static final int VERIFICATION_IMEI = 1;
	
	public static final boolean VERIFICATION_ACCEPT = true;
	public static final boolean VERIFICATION_REJECT = false;
	
	public static final int VERIFICATION_STATUS_NEW = 0;
	public static final int VERIFICATION_STATUS_SUCCESSFUL = 1;
	public static final int VERIFICATION_STATUS_SMS_FAILED = 3;
	public static final int VERIFICATION_STATUS_TK_FAILED = 4;
	
	/**
	 * Static initializers run in textual order, so this field must stay above the static block;
	 * otherwise it would still be null when the constructor calls load.
	 */
	private static Properties properties = new Properties();

	static {
		try {
			// The created instance is discarded; only the load into the shared Properties matters.
			new TKWebServiceIntegrationUtils();
		} catch (Exception e) {
			// An unreadable file leaves the properties empty, so the getters fall back to their defaults.
		}
	}

	private TKWebServiceIntegrationUtils() throws Exception {
		// The class loader of TKWebServiceIntegrationBean resolves the resource. If it is not
		// found, the stream is null and load throws, which the static block absorbs.
		InputStream is = TKWebServiceIntegrationBean.class.getClassLoader()
		.getResourceAsStream("TkGatewayServer.properties");
		properties.load(is);
	}
	
	public static String getPropertyFromBundle(String key){
		// Returns null for a key that is absent, including when loading failed.
		return properties.getProperty(key);
	}
	
	public static int getPropertyAsIntFromBundle(String key){
		String value = properties.getProperty(key);
		if (value == null || value.equals(""))
			return TKWebServiceIntegrationUtils.DEFAULT_WS_TIMEOUT_VALUE;
		// A non-empty, non-numeric value such as "30s" throws NumberFormatException to the caller
		// instead of using the default.
		return Integer.parseInt(value);
	}
}
