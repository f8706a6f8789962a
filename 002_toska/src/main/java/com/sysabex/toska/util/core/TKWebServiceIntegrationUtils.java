/*
 * Loads a properties resource once, when the class is initialised, and exposes its values by key,
 * next to endpoint, timeout and verification constants. The static block runs the private
 * constructor, whose only effect is to fill the shared properties field. If loading fails, the
 * exception is swallowed and lookups fall back to null or to a 60000 default.
 */
package com.sysabex.toska.util.core;

import com.sysabex.toska.ejb.core.TKWebServiceIntegrationBean;

import java.io.InputStream;
import java.util.Properties;

public final class TKWebServiceIntegrationUtils {

	/**
	 * getResourceAsStream returns null for a missing resource, so load then throws and the static
	 * block catches the exception.
	 */
	private TKWebServiceIntegrationUtils() throws Exception {
		InputStream is = TKWebServiceIntegrationBean.class
				.getClassLoader()
				.getResourceAsStream("TkGatewayServer.properties");
		properties.load(is);
		is.close();
	}
	
	public static final String CLONE_CODE_DRM = "DRM";
	public static final String CLONE_CODE_UYR = "UYRUK";
	public static final String CLONE_CODE_RED_REASON = "RED_REASON";
	public static final String CLONE_CODE_ERROR_CODE = "ERROR_CODE";

	public static final String WS_KAYIT_ALMA = "https://isletmeci.mckstk.gov.tr/ws-test/kayit_alma.php";
	public static final String WS_PERSONAL_APP = "https://bbs-test.mcks.gov.tr/axis/services/McksPersonalApplicationMcksPersonalApplicationPort";
	public static final String WS_KAYIT_KONTROL = "https://isletmeci.mckstk.gov.tr/ws-test/kayit_kontrol.php";
	public static final String WS_MCKS_LISTE = "https://isletmeci.mcks.gov.tr/axis/services/McksListeMcksListePort";
	public static final String WS_IHBAR = "https://bbs-test.mcks.gov.tr/axis/services/McksDenouncementMcksDenouncementPort";
	
	public static final int DEFAULT_WS_TIMEOUT_VALUE = 60000;
	
	public static final int VERIFICATION_IDENTITY = 0;
	public static final int VERIFICATION_IMEI = 1;

	public static final boolean VERIFICATION_ACCEPT = true;
	public static final boolean VERIFICATION_REJECT = false;

	public static final int VERIFICATION_STATUS_NEW = 0;
	public static final int VERIFICATION_STATUS_SUCCESSFUL = 1;
	public static final int VERIFICATION_STATUS_SMS_FAILED = 3;
	public static final int VERIFICATION_STATUS_TK_FAILED = 4;
	
	/**
	 * Must stay declared above the static block. Static initialisers run in text order, so moving
	 * this line below the block would leave properties null while the constructor runs, and
	 * nothing would be loaded.
	 */
	private static Properties properties = new Properties(); 

	static {
		try {
			new TKWebServiceIntegrationUtils();
		} catch (Exception e) {
			// without the file every getter answers its default
		}
	}
	
	public static String getPropertyFromBundle(final String key) {
	    return properties.getProperty(key);
	}
	
	/**
	 * A missing or empty value gives 60000, the same number as DEFAULT_WS_TIMEOUT_VALUE. A
	 * non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	public static int getPropertyAsIntFromBundle(final String key) {
	    String property = properties.getProperty(key);
	    if (property != null && !property.equals(""))
		return Integer.parseInt(property);
	    else
		return 60000;
	}

}
