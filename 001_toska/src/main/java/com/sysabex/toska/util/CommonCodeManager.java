/*
 * Static holder for two things: JNDI connection Properties for several EJB servers, and the common
 * code tables that the other methods look up. Connection Properties are built lazily from the
 * "EJBServer" resource bundle, from classpath property files, or from parameter values read
 * through a remote CommonOperations bean, and each is cached in its own static field. Common codes
 * are read through that bean into the Ehcache cache "commonCodesCache" as serialized HashMaps
 * keyed by database type keyword. Two derived caches, "reordered" and "sorted", are built from
 * that cache, so the main cache must be filled first. Public lookups turn a caller keyword into a
 * database keyword through CommonCodes.properties, then deserialize the matching map.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.ejb.CommonOperations;
import com.sysabex.toska.ejb.CommonOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.CacheUtils;
import com.sysabex.toska.model.Phone;
import com.sysabex.toska.model.StreetAddress;
import com.sysabex.toska.model.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

public class CommonCodeManager {

	/**
	 * Shared by all static methods; the logger name is fixed rather than derived from this class.
	 */
	protected static Logger log = Logger.getLogger("tea.toska");

	/**
	 * Main cache: type keyword to a serialized HashMap of entry key to CommonCode.
	 */
	private static Cache commonCodesCache = null;

	/**
	 * Derived cache: type keyword to a serialized HashMap of String.valueOf(code) to entry key.
	 */
	private static Cache commonCodesCacheReordered = null;

	/**
	 * Derived cache: type keyword to a serialized HashMap of zero-padded code string to entry key.
	 */
	private static Cache commonCodesCacheSorted = null;

	/**
	 * Used only in log messages.
	 */
	private static String version = "4.0.0"; // ***Version***

	/**
	 * Classpath resource that getPropsTR loads; it translates caller keywords into database
	 * keywords and holds exception codes and descriptions.
	 */
	private static String propFileName = "/CommonCodes.properties";
	
	private static Properties atomEjbProperties = null;

	private static Properties validEjbProperties = null;

	private static Properties totemEjbProperties = null;

	private static Properties freeUnitEjbProperties = null;

	private static Properties vpnEjbProperties = null;

	private static Properties vasResWebServiceProperties = null;

	private static Properties ejbServerProperties = null;

	private static String totemEjbPropertiesFileName = "/TotemEJBServer.properties";

	private static String freeUnitEjbPropertiesFileName = "/FreeunitEJBServer.properties";

	private static String vasResWebServicePropertiesFileName = "/vasResWebService.properties";

	private static PropertiesTR propsTR = null;

	/**
	 * Remote bean stub. It is created on first use and reused after that; it stays null until a
	 * lookup succeeds.
	 */
	private static CommonOperations commonOps = null;

	private static final String COMMON_OPERATIONS_JNDI_NAME = "CommonOperationsEJB";

	/**
	 * When set through setJNDIContextProperties, this overrides getEJBServerProperties for the
	 * CommonOperations lookup.
	 */
	private static Hashtable JNDIContextProperties = null;
     
	private static Properties abiEjbServerProperties = null;
	
	private static Properties teaEjbServerProperties = null;

	private static Properties getTariffApiEjbProperties = null;
	
	/** The resource bundle. */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle("EJBServer");

	
	/**
	 * All members are static, so no instances are made.
	 */
	private CommonCodeManager() {
		
	}

	/**
	 * Built once and the same instance is returned to every caller, so a change made by one caller
	 * is seen by all. A missing PROVIDER_URL key makes ResourceBundle.getString throw
	 * MissingResourceException before the field is set, so the next call tries again.
	 */
	public static Properties getEJBServerProperties() {
			
			if (ejbServerProperties == null) {
				ejbServerProperties = new Properties();	
				ejbServerProperties.put("java.naming.provider.url",RESOURCE_BUNDLE.getString("PROVIDER_URL"));			
				ejbServerProperties
							.put("java.naming.factory.url.pkgs",
									"weblogic.jndi.factories");
				ejbServerProperties.put("java.naming.factory.initial",
							"weblogic.jndi.WLInitialContextFactory");		
			}
			return ejbServerProperties;
	}
	
	/**
	 * Uses ABI_PROVIDER_URL when the bundle has it; otherwise falls back to the default server
	 * Properties.
	 */
	public static Properties getAbiEJBServerProperties() {
		try {
			if (abiEjbServerProperties == null) {
				if (RESOURCE_BUNDLE.getString("ABI_PROVIDER_URL")==null)
					{
					abiEjbServerProperties = getEJBServerProperties();
					}
				else 
				{
				abiEjbServerProperties = new Properties();
				abiEjbServerProperties.put("java.naming.provider.url",RESOURCE_BUNDLE.getString("ABI_PROVIDER_URL"));
				abiEjbServerProperties
						.put("java.naming.factory.url.pkgs",
								"weblogic.jndi.factories");
				abiEjbServerProperties.put("java.naming.factory.initial",
						"weblogic.jndi.WLInitialContextFactory");
				}
			}
		} catch (MissingResourceException ex) {
			 // ResourceBundle.getString throws MissingResourceException for an absent key, so this
			 // is how the default instance is shared when ABI_PROVIDER_URL is missing.
			 abiEjbServerProperties = getEJBServerProperties();
		}
		return abiEjbServerProperties;
		}
	
	/**
	 * Unlike the Abi variant, this has no fallback: a missing TEAREVISED_PROVIDER_URL propagates
	 * as MissingResourceException.
	 */
	public static Properties getTeaEJBServerProperties() {
		
		if (teaEjbServerProperties == null) {
			teaEjbServerProperties = new Properties();
			teaEjbServerProperties.put("java.naming.provider.url",RESOURCE_BUNDLE.getString("TEAREVISED_PROVIDER_URL"));
			teaEjbServerProperties
					.put("java.naming.factory.url.pkgs",
							"weblogic.jndi.factories");
			teaEjbServerProperties.put("java.naming.factory.initial",
					"weblogic.jndi.WLInitialContextFactory");

			}
		return teaEjbServerProperties;
		}
	
	public static String getTeaProviderUrl(){
		return RESOURCE_BUNDLE.getString("TEAREVISED_PROVIDER_URL");
	}
	
	/**
	 * Lazily looks up the CommonOperations home and creates the bean, which backs the code tables
	 * and the parameter-based Properties.
	 */
	private static CommonOperations getCommonOperationsEJB() {
		if (commonOps == null) {
			try {
				String jndiName = COMMON_OPERATIONS_JNDI_NAME;
				InitialContext ctxt = null;
				// The override must be set before the first call, because once commonOps is cached
				// no new lookup is made.
				if (JNDIContextProperties != null) {
					ctxt = new InitialContext(JNDIContextProperties);
				} else {
					ctxt = new InitialContext(getEJBServerProperties());
				}
				CommonOperationsHome home = (CommonOperationsHome) ctxt
						.lookup(jndiName);
				commonOps = home.create();
			} catch (Exception e) {
				// Any naming, remote or create failure is rethrown unchecked, and commonOps stays
				// null, so a later call retries the lookup.
				throw new RuntimeException(e);
			}
		}

		return commonOps;
	}

	/**
	 * Warms everything in dependency order: the keyword properties first, then the main cache,
	 * then the two caches derived from it.
	 */
	public static void initialize() throws Exception {
		log
				.debug("###"
						+ version
						+ "Version will be intialized");

		getPropsTR();
		getCommonCodesCache();
		getCommonCodesCacheReordered();
		getCommonCodesCacheSorted();
		log
				.debug("###"
						+ version
						+ "Version init finished");

	}

	

	/**
	 * The provider URL is parameter 926, fetched remotely once. Only the initial factory and URL
	 * are set here, with no url.pkgs entry.
	 */
	public static Properties getAtomEjbProperties() throws Exception {

		if (atomEjbProperties == null) {
			String providerUrl = getCommonOperationsEJB().getParameterValue(926);
			atomEjbProperties = new Properties();
			atomEjbProperties.put("java.naming.factory.initial",
					"weblogic.jndi.WLInitialContextFactory");
			atomEjbProperties.put("java.naming.provider.url",
					providerUrl);
		}

		return  atomEjbProperties;
	}
	
	/**
	 * @return JNDI properties of the Valid EJB server
	 */
	public static Properties getValidEjbProperties() throws Exception {

		// The URL is read from VALID_PROVIDER_URL; it is logged before use so a wrong endpoint
		// shows in debug output.
		if (validEjbProperties == null) {
			validEjbProperties = new Properties();
			validEjbProperties.put("java.naming.factory.initial","weblogic.jndi.WLInitialContextFactory");			
			log.debug("CommonCodeManager > VALID_PROVIDER_URL : " + RESOURCE_BUNDLE.getString("VALID_PROVIDER_URL"));
			validEjbProperties.put("java.naming.provider.url",RESOURCE_BUNDLE.getString("VALID_PROVIDER_URL"));			
		}
		

		return validEjbProperties;

	}


	/**
	 * Same pattern as the Atom properties, but the parameter is 975.
	 */
	public static Properties getVPNEjbProperties() throws Exception {

		try {
			if (vpnEjbProperties == null) {
				String providerUrl = getCommonOperationsEJB().getParameterValue(975);
				vpnEjbProperties = new Properties();
				vpnEjbProperties.put("java.naming.factory.initial",
						"weblogic.jndi.WLInitialContextFactory");
				// The URL comes from parameter 975. A failure is logged as fatal and rethrown, and
				// vpnEjbProperties stays unset, so the next call looks it up again.
				vpnEjbProperties.put("java.naming.provider.url",
						providerUrl);
			}

		} catch (Exception e) {
			log.fatal( "Can not get VPN connection information", e);
			throw e;
		}

		return vpnEjbProperties;

	}

	

	/**
	 * Reads TotemEJBServer.properties and maps its INITIAL_CONTEXT_FACTORY and PROVIDER_URL
	 * entries onto the standard JNDI keys. Other entries in the file are ignored.
	 */
	public static Properties getTotemEjbProperties() throws Exception {

		if (totemEjbProperties == null) {
			InputStream propFile;

			try {
				// The field is assigned only after the file is read, so a failed read is retried
				// on the next call.
				Properties props = new Properties();
				Properties myProperties = new Properties();
				propFile = CommonCode.class
						.getResourceAsStream(totemEjbPropertiesFileName);
				myProperties.load(propFile);
				propFile.close();

				props.put("java.naming.factory.initial",
						myProperties.getProperty("INITIAL_CONTEXT_FACTORY"));
				props.put("java.naming.provider.url", myProperties
						.getProperty("PROVIDER_URL"));
				totemEjbProperties = props;
			} catch (IOException e) {
				// The new exception takes the IOException message and that exception's cause, not
				// the IOException itself.
				throw new Exception(
						"TotemEJBServerProperties can not be read from any resource. Check ToskaManagement.jar please!!"
								+ e.getMessage(), e.getCause());
			}
		}

		return totemEjbProperties;
	}
	

	/**
	 * Unlike the Totem properties, the file's entries are returned as they are, with no key
	 * mapping.
	 */
	public static Properties getVasResWebServiceProperties() throws Exception {

		if (vasResWebServiceProperties == null) {
			InputStream propFile;

			try {
				propFile = CommonCode.class
						.getResourceAsStream(vasResWebServicePropertiesFileName);
				vasResWebServiceProperties = new Properties();
				vasResWebServiceProperties.load(propFile);
				propFile.close();

			} catch (IOException e) {
				// The field was assigned before load, so it is reset here to avoid caching a
				// partly loaded instance; the next call reads the file again.
				vasResWebServiceProperties = null;
				throw e;
			}
		}

		return vasResWebServiceProperties;
	}

	
	/**
	 * Same load-and-reset-on-IOException pattern as getVasResWebServiceProperties, for
	 * FreeunitEJBServer.properties.
	 */
	public static Properties getFreeUnitEjbProperties() throws Exception {

		if (freeUnitEjbProperties == null) {
			InputStream propFile;
			try {
				propFile = CommonCode.class
						.getResourceAsStream(freeUnitEjbPropertiesFileName);
				freeUnitEjbProperties = new Properties();
				freeUnitEjbProperties.load(propFile);
				propFile.close();
			} catch (IOException e) {
				freeUnitEjbProperties = null;
				throw e;
			}
		}
		return freeUnitEjbProperties;
	}

	/**
	 * Synchronized on the class, so concurrent first callers of getCommonCodesCache load the
	 * tables once. The second caller returns at the size check.
	 */
	private synchronized static void initializeCommonCodesCache()
			throws Exception {

		if ((commonCodesCache != null) && (commonCodesCache.getSize() > 0) ){
			log.debug("###initializeCommonCodesHash is not null: " + commonCodesCache.getSize());
			return;
		}
		if (commonCodesCache == null) {
			commonCodesCache = CacheUtils.getCache("commonCodesCache");
			log.debug("###initializeCommonCodesHash : null geldi! will be initialized");
		}
		
		// A fixed internal user with uid TOSKA and channel 1 is passed to each remote read.
		User internalUser = new User();
		internalUser.setUid("TOSKA");
		internalUser.setChannel(1);
		// The full set is read first, then four types whose database keywords come from the
		// EQUIPMENT, CAMPAIGN, SUBSCRIPTIONTYPE and TBO properties. A later put with the same key
		// replaces the earlier element.
		putAllToCacheManager(getCommonOperationsEJB().readAllCommonCodes(
				internalUser));

		putAllToCacheManager(getCommonOperationsEJB().readCommonCode(
				internalUser, getStringFromProperty("EQUIPMENT")));

		putAllToCacheManager(getCommonOperationsEJB().readCommonCode(
				internalUser, getStringFromProperty("CAMPAIGN")));

		putAllToCacheManager(getCommonOperationsEJB().readCommonCode(
				internalUser, getStringFromProperty("SUBSCRIPTIONTYPE")));

		putAllToCacheManager(getCommonOperationsEJB().readCommonCode(
				internalUser, getStringFromProperty("TBO")));

	}

	/**
	 * Stores each map value as a serialized byte array under its key, so every cached value must
	 * be Serializable. Keys are cast to String.
	 */
	private static void putAllToCacheManager(Map map)
			throws IllegalArgumentException, IllegalStateException,
			CacheException, IOException {

		Iterator iterator = map.keySet().iterator();
		String key;
		while (iterator.hasNext()) {
			key = (String) iterator.next();
			commonCodesCache
					.put(new Element(key, serializeObject(map.get(key))));
		}

		
	}

	/**
	 * Fetches the named cache from CacheUtils on every call and loads it only when it is empty.
	 * Because of this, an emptied or evicted cache is refilled on the next lookup.
	 */
	public static Cache getCommonCodesCache() throws Exception {
		commonCodesCache = CacheUtils.getCache("commonCodesCache");
		if (commonCodesCache.getSize() == 0 ) {
			log.debug("###commonCodesHash is null version: " + version
							+ " time:" + new Date());
			initializeCommonCodesCache();
			log
					.debug("###commonCodesHash is initialized");

			log.debug("###city:"
					+ commonCodesCache.get("CCITYADR"));
			log.debug("###country:"
					+ commonCodesCache.get("CCOUNADR"));
		}
		
		return commonCodesCache;
	}

	private synchronized static void initializeCommonCodesCacheReordered()
			throws Exception {
		if ((commonCodesCacheReordered != null) && (commonCodesCacheReordered.getSize() > 0)){
			log.debug("###initializeCommonCodesHash is not null: " + commonCodesCache.getSize());
			return;
		}
		if (commonCodesCacheReordered == null) {
			commonCodesCacheReordered = CacheUtils.getCache("commonCodesCacheReordered");
		}
		log
				.debug("###commonCodesHashReordered will be initialized"
						+ commonCodesCacheReordered);

		// Reading the main cache here may itself trigger its load. Both initializers lock the same
		// class monitor, which is reentrant, so this nesting does not block.
		Cache ccHash = getCommonCodesCache();
		Iterator it = ccHash.getKeys().iterator();
		Object key = null;
		HashMap value, newHashMap = null;
		Object o = null;
		Iterator it2 = null;
		CommonCode c = null;

		while (it.hasNext()) {
			key = it.next();
			// Every cached value is a serialized HashMap, so it is deserialized before the inner
			// entries are read.
			value = (HashMap) deSerializeObject((byte[]) ccHash.get(key)
					.getValue());
			newHashMap = new HashMap();
			it2 = value.keySet().iterator();
			while (it2.hasNext()) {
				o = it2.next();
				c = (CommonCode) value.get(o);
				// Inverts each inner map. For example, an entry "X" whose CommonCode has code 6
				// becomes "6" to "X". If two entries share a code, only one survives, and HashMap
				// iteration order decides which.
				newHashMap.put(String.valueOf(c.getCode()), o);
			}
			commonCodesCacheReordered.put(new Element(key, serializeObject(newHashMap)));
		}

		log.debug("###Hash " + ccHash.get("CCITYADR"));
		log.debug("###Hashreordered "
				+ commonCodesCacheReordered.get("CCITYADR"));
	}
	private static Cache getCommonCodesCacheReordered() throws Exception {
		commonCodesCacheReordered = CacheUtils.getCache("commonCodesCacheReordered");
		if (commonCodesCacheReordered.getSize() == 0) {
			log.debug("###commonCodesHashReordered is null");
			initializeCommonCodesCacheReordered();
			log
					.debug("###commonCodesHashReordered initialized");

		}
		return commonCodesCacheReordered;
	}

	/**
	 * Builds the same inversion as the reordered cache, but with fixed-width code strings as keys,
	 * so that a string sort of the keys follows the numeric order.
	 */
	private synchronized static void initializeCommonCodesCacheSorted() throws Exception {
		if ( (commonCodesCacheSorted != null)  && (commonCodesCacheSorted.getSize() > 0)){
			log.debug("###initializeCommonCodesHash is not null: " + commonCodesCacheSorted.getSize());
			return;
		}
		
		if (commonCodesCacheSorted == null) {
			commonCodesCacheSorted = CacheUtils.getCache("commonCodesCacheSorted");			
		}
		log
		.debug("###commonCodesHashSorted is null" + commonCodesCacheSorted);
		Cache ccHash = getCommonCodesCache();
		Iterator it = ccHash.getKeys().iterator();
		Object key = null;
		HashMap value, newHashMap = null;
		String o = null;
		Iterator it2 = null;
		CommonCode c = null;
		String codeString = null;

		while (it.hasNext()) {
			key = it.next();
			value = (HashMap) deSerializeObject((byte[]) ccHash.get(key)
					.getValue());
			newHashMap = new HashMap();
			it2 = value.keySet().iterator();
			while (it2.hasNext()) {

				o = (String) it2.next();
				c = (CommonCode) value.get(o);
				// The absolute value is padded, so the sign is handled separately below.
				codeString = Util.leftPadding(String.valueOf(Math.abs(c
						.getCode())), "0", 6);
				// For a negative code the first padded character is replaced with a minus sign,
				// keeping the width at six. If -42 pads to "000042", the key becomes "-00042".
				if (c.getCode() < 0) {
					codeString = "-" + codeString.substring(1, 6);
				}
				newHashMap.put(codeString, o);			
			}
			commonCodesCacheSorted.put(new Element(key, serializeObject(newHashMap)));
		}

	}

	private static Cache getCommonCodesCacheSorted() throws Exception {
		commonCodesCacheSorted = CacheUtils.getCache("commonCodesCacheSorted");		
		if (commonCodesCacheSorted.getSize() == 0) {
			initializeCommonCodesCacheSorted();

		}
		return commonCodesCacheSorted;
	}

	/**
	 * Translates a caller keyword through CommonCodes.properties; these translated values are the
	 * type keys of all three caches.
	 */
	public static String getStringFromProperty(String keyword) throws Exception {
		return getPropsTR().getProperty(keyword);
	}

	/**
	 * Both the type and the entry keyword are translated first. The code is then read from the
	 * CommonCode stored under that entry, so callers must pass keywords that exist in the
	 * translated table.
	 */
	public static int getCode(String typeKeyword, String keyword)
			throws Exception {
		HashMap hash;
		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);
		String databaseKeyword = getPropsTR().getProperty(keyword);
		if (getCommonCodesCache() == null)
			log.debug("###getCode/getCommonCodesHash(): null geldi!");
		hash = (HashMap) deSerializeObject((byte[]) getCommonCodesCache()
				.get(databaseTypeKeyword).getValue());
		// The map came from deserialization, so it is a fresh copy and the cache is not touched.
		return ((CommonCode) hash.get(databaseKeyword)).getCode();
	}

	
	/**
	 * Produces the byte arrays stored as element values; deSerializeObject below is its inverse.
	 */
	private static byte[] serializeObject(Object object) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutput out = new ObjectOutputStream(bos);
		out.writeObject(object);
		out.close();
		return bos.toByteArray();
		
	}

	private static Object deSerializeObject(byte elementData[])
			throws IOException, ClassNotFoundException {

		ByteArrayInputStream bis = new ByteArrayInputStream(elementData);
		ObjectInput in = new ObjectInputStream(bis);
		Object obj = in.readObject();
		in.close();
		return obj;
	}

	/**
	 * Returns null when the keyword has no translation or the map is empty, and logs the empty
	 * case as an error.
	 */
	public static HashMap getCodeDescriptionHashMapByTypeSorted(
			String typeKeyword) throws Exception {

		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);// CITIES
		if (getCommonCodesCacheSorted() == null)
			log.debug("###getCodeDescriptionHashMapByTypeSorted/getCommonCodesHashSorted(): null geldi!");
		log.debug("###keyword is " + databaseTypeKeyword);
		if (databaseTypeKeyword == null) {
			return null;
		}
		HashMap list = (HashMap) deSerializeObject((byte[]) getCommonCodesCacheSorted()
				.get(databaseTypeKeyword).getValue());
		if ((list != null) && (!list.isEmpty()))
			return list;
		else {
			log
					.error("###getCodeDescriptionHashMapByTypeSorted method- list is null or empty "
							+ databaseTypeKeyword + "," + list);
			return null;
		}
	}

	/**
	 * Same as the sorted lookup above, but takes the database type keyword directly, without
	 * translation, and logs an empty map only at debug level.
	 */
	public static HashMap getCodeDescriptionHashMapByTypeSortedUsingDBColumnName(
			String databaseTypeKeyword) throws Exception {

		if (getCommonCodesCacheSorted() == null)
			log.debug("###getCodeDescriptionHashMapByTypeSortedUsingDBColumnName/getCommonCodesHashSorted(): null geldi!");
		log.debug("###keyword is " + databaseTypeKeyword);
		if (databaseTypeKeyword == null) {
			return null;
		}
		HashMap list = (HashMap) deSerializeObject((byte[]) getCommonCodesCacheSorted()
				.get(databaseTypeKeyword).getValue());
		if ((list != null) && (!list.isEmpty()))
			return list;
		else {
			log
					.debug("###getCodeDescriptionHashMapByTypeSortedUsingDBColumnName method- list is null or empty "
							+ list);
			return null;
		}
	}

	/**
	 * Returns the main-cache map of entry key to CommonCode for the translated type. It is a new
	 * copy on every call, so callers may change it freely.
	 */
	public static HashMap getDescriptionCommonCodeHashMap(String typeKeyword)
			throws Exception {

		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);// CITIES
		if (getCommonCodesCache() == null)
			log.debug("###getDescriptionCommonCodeHashMap/getCommonCodesHash(): null geldi!");
		return (HashMap) deSerializeObject((byte[]) getCommonCodesCache().get(
				databaseTypeKeyword).getValue());
	}

	/**
	 * Returns code string to entry key from the reordered cache, or null for an untranslated
	 * keyword or an empty map.
	 */
	public static HashMap getCodeDescriptionHashMapByType(String typeKeyword)
			throws Exception {

		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);// CITIES
		if (getCommonCodesCacheReordered() == null)
			log.debug("###getCodeDescriptionHashMapByType/getCommonCodesHashReordered(): null geldi!");
		log.debug("###keyword is " + databaseTypeKeyword);
		if (databaseTypeKeyword == null) {
			return null;
		}
		HashMap list = (HashMap) deSerializeObject((byte[]) getCommonCodesCacheReordered()
				.get(databaseTypeKeyword).getValue());
		if ((list != null) && (!list.isEmpty()))
			return list;
		else
			return null;

	}

	

	/**
	 * Looks the code up in the reordered map; a code with no entry yields the empty string rather
	 * than null.
	 */
	public static String getDescriptionOfCode(String typeKeyword, int code)
			throws Exception {

		String returnValue = "";
		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);// CITIES
		if (getCommonCodesCacheReordered() == null)
			log.debug("###getDescriptionOfCode/getCommonCodesHashReordered(): null geldi!");

		HashMap hash = (HashMap) deSerializeObject((byte[]) getCommonCodesCacheReordered()
				.get(databaseTypeKeyword).getValue());
		// Codes are stored as String.valueOf(code), so the int is converted the same way, for
		// example 6 to "6".
		if (hash.containsKey(String.valueOf(code)))
			returnValue = (String) hash.get(String.valueOf(code));
		return returnValue;

	}

	/**
	 * Reads key + ".code" from CommonCodes.properties. An absent key or a non-numeric value both
	 * yield 0; for example, "X.code=1204" yields 1204.
	 */
	public static int getExceptionCode(String key) {
		if (!getPropsTR().containsKey(key + ".code"))
			return 0;
		try {
			return Integer.parseInt(getPropsTR().getProperty(key + ".code"));
		} catch (NumberFormatException e) {
		}
		return 0;
	}

	/**
	 * Same lookup, but the raw string is returned, and null stands for absent.
	 */
	public static String getExceptionCodeAsString(String key) {
		if (!getPropsTR().containsKey(key + ".code"))
			return null;

		try {
			return getStringFromProperty(key + ".code");
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Reads key + ".desc", with "<Undefined>" when absent.
	 */
	public static String getExceptionDesc(String key) {
		if (!getPropsTR().containsKey(key + ".desc"))
			return "<Undefined>";
		return getPropsTR().getProperty(key + ".desc");
	}

	/**
	 * <pre>
	 * lazy loading props
	 * </pre>
	 */
	private static synchronized PropertiesTR getPropsTR() {
		// Loaded once. After an IOException, the possibly empty instance is returned this time and
		// the next call loads it again.
		if (propsTR == null) {
			InputStream propFile = null;
			try {
				propFile = CommonCode.class.getResourceAsStream(propFileName);
				propsTR = new PropertiesTR();
				propsTR.load(propFile);
				propFile.close();

			} catch (IOException e) {
				log.error("Common codes properties can not be read", e);
				PropertiesTR failed = propsTR;
				propsTR = null;
				return failed;
			} finally {
				// The finally block closes the stream whether or not load succeeded.
				if (propFile != null)
					try {
						propFile.close();
					} catch (IOException e) {
					}
			}
		}
		return propsTR;
	}

	/**
	 * Only the CommonOperations lookup uses these properties, and only before commonOps is first
	 * created.
	 */
	public static void setJNDIContextProperties(Hashtable properties) {
		JNDIContextProperties = properties;
	}

	/**
	 * DataAccessException, NamingException and SQLException are converted to ToskaException with
	 * the same message. Any other checked exception is wrapped in a RuntimeException.
	 */
	public static void handleExceptionsInEJB(Exception ex)
			throws ToskaException {
		if (ex instanceof DataAccessException) {
			throw new ToskaException(ex.getMessage());
		} else if (ex instanceof NamingException) {
			throw new ToskaException(ex.getMessage());
		} else if (ex instanceof SQLException) {
			throw new ToskaException(ex.getMessage());
		} else if (ex instanceof RuntimeException) {
			// A RuntimeException is rethrown unchanged, so callers still see its own type.
			throw (RuntimeException) ex;
		} else
			throw new RuntimeException(ex);
	}

	/**
	 * Produces "(type description) number". An unknown phone type gives "() " before the number.
	 * Any failure, including a cache or remote error, is turned into DataAccessException with the
	 * exception's toString.
	 */
	public static String getPhoneToString(Phone phone) throws ToskaException {
		try {
			return "(" + getDescriptionOfCode("ADDRESS_TYPES", phone.getPhoneType())
					+ ") " + phone.getPhoneNumber();
		} catch (Exception e) {
			throw new DataAccessException(e.toString());
		}
	}

	public static String getStreetAddressToString(StreetAddress streetAddress)
			throws ToskaException {
		try {
			String city = "";
			String address1 = "";
			String address2 = "";
			String address3 = "";
			String zip = "";
			String country = "";
			// City and country codes are resolved through the reordered maps; a code of 0 means
			// unset and gives an empty string.
			HashMap cityHashMap = getCodeDescriptionHashMapByType("CITIES");
			city = streetAddress.getCityCode() == 0 ? "" : (String) cityHashMap
					.get(String.valueOf(streetAddress.getCityCode()));
			HashMap countryHashMap = getCodeDescriptionHashMapByType("COUNTRIES");
			country = streetAddress.getCountryCode() == 0 ? ""
					: (String) countryHashMap.get(String.valueOf(streetAddress
							.getCountryCode()));
			address1 = streetAddress.getAddress1();
			// Null address parts become empty strings so the concatenation never prints "null".
			address1 = address1 == null ? "" : address1;
			address2 = streetAddress.getAddress2();
			address2 = address2 == null ? "" : address2;
			address3 = streetAddress.getAddress3();
			address3 = address3 == null ? "" : address3;
			zip = streetAddress.getZipCode();
			zip = zip == null ? "" : zip;
			// Parts are always joined by single spaces, so empty parts leave runs of spaces. A
			// type 1 address with only city code 6 looks like "(desc)     <city> ".
			return "("
					+ getDescriptionOfCode("ADDRESS_TYPES", streetAddress
							.getStreetAddressType()) + ") " + address1 + " "
					+ address2 + " " + address3 + " " + zip + " " + city + " "
					+ country;
		} catch (Exception e) {
			throw new DataAccessException(e.toString());
		}
	}

	/**
	 * Only RemoteException is translated to DataAccessException here; a failed bean lookup arrives
	 * as the RuntimeException from getCommonOperationsEJB.
	 */
	public static String getParameterValue(int parameterCode)
			throws ToskaException {
		String paramaterValue = "";
		try {
			paramaterValue = getCommonOperationsEJB().getParameterValue(
					parameterCode);
		} catch (RemoteException e) {
			throw new DataAccessException(e.toString());
		}
		return paramaterValue;
	}

	public static Properties getTariffApiEjbProperties() throws Exception {

		log.info("getTariffApiEjbProperties ");
		
		// Parameter 998 is fetched once and kept in the cached Properties.
		if (getTariffApiEjbProperties == null) {
			String providerUrl = getCommonOperationsEJB().getParameterValue(998);
			getTariffApiEjbProperties = new Properties();
			getTariffApiEjbProperties.put("java.naming.factory.initial",
					"weblogic.jndi.WLInitialContextFactory");
			getTariffApiEjbProperties.put("java.naming.provider.url",
					providerUrl);
		}

		// This log line makes one more remote call for parameter 998 on every invocation, even
		// when the Properties were already cached.
		log.info("Param 998 :" + getCommonOperationsEJB().getParameterValue(998));
		return getTariffApiEjbProperties;
	}
}
