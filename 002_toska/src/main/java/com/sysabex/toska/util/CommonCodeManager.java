/*
 * Loads configuration and common-code tables into static fields shared by every caller. Connection
 * Properties for several remote servers are built once from the EJBServer resource bundle, from
 * classpath property files, or from a remote parameter, and each is kept in its own field. Code
 * tables come from a remote CommonOperations bean into the ehcache cache "commonCodesCache" as
 * serialized HashMaps keyed by a database type keyword. Two derived caches,
 * "commonCodesCacheReordered" and "commonCodesCacheSorted", are rebuilt from it and map each code
 * back to its entry's key. Public lookups first turn a logical keyword into that database keyword
 * through CommonCodes.properties, and the exception helpers read the same properties.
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

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheException;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

public class CommonCodeManager {

	protected static Logger log = Logger.getLogger("tea.toska");

	/**
	 * These three fields are refreshed from CacheUtils on every getter call. The init methods also
	 * use them directly.
	 */
	private static Cache commonCodesCache = null;
	private static Cache commonCodesCacheReordered = null;
	private static Cache commonCodesCacheSorted = null;
	/**
	 * Used only in log messages.
	 */
	private static String version = "4.0.0";

	/**
	 * The leading slash makes the path absolute on the classpath, because it is resolved with
	 * Class.getResourceAsStream.
	 */
	private static String propFileName = "/CommonCodes.properties";
	private static Properties atomEjbProperties = null;
	private static Properties validEjbProperties = null;
	private static Properties totemEjbProperties = null;
	private static Properties freeUnitEjbProperties = null;
	private static Properties vpnEjbProperties = null;
	private static Properties vasResWebServiceProperties = null;
	private static Properties ejbServerProperties = null;
	/**
	 * Three getters read this one file: atom, totem and tariff API.
	 */
	private static String totemEjbPropertiesFileName = "/TotemEJBServer.properties";
	private static String freeUnitEjbPropertiesFileName = "/FreeunitEJBServer.properties";
	private static String vasResWebServicePropertiesFileName = "/vasResWebService.properties";
	private static PropertiesTR propsTR = null;
	/**
	 * One remote bean reference, created on first use and kept for the life of the class.
	 */
	private static CommonOperations commonOps = null;
	private static final String COMMON_OPERATIONS_JNDI_NAME = "CommonOperationsEJB";
	/**
	 * When set, replaces getEJBServerProperties for the CommonOperations lookup. It only takes
	 * effect if set before commonOps is first created.
	 */
	private static Hashtable JNDIContextProperties = null;
	private static Properties abiEjbServerProperties = null;
	private static Properties teaEjbServerProperties = null;
	private static Properties getTariffApiEjbProperties = null;
	/**
	 * Loaded when the class initializes. If the EJBServer bundle cannot be found, getBundle throws
	 * MissingResourceException and the class fails to load.
	 */
	private final static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("EJBServer");

	/**
	 * Every member is static, so no instance is ever made.
	 */
	private CommonCodeManager() {
		super();
	}

	/**
	 * common codeları toplayan ejb sunucusu ve provider urlden o sunucuya
	 * bağlanır
	 *
	 * Bu property bilgileri EJBServer resource paketindedir.
	 */
	public static Properties getEJBServerProperties() {
		// Built once and then shared. A missing PROVIDER_URL key makes getString throw
		// MissingResourceException.
		if (ejbServerProperties == null) {
			ejbServerProperties = new Properties();
			ejbServerProperties.put(Context.PROVIDER_URL, RESOURCE_BUNDLE.getString("PROVIDER_URL"));
			ejbServerProperties.put(Context.URL_PKG_PREFIXES, "weblogic.jndi.factories");
			ejbServerProperties.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		}
		return ejbServerProperties;
	}

	/**
	 * Falls back to the default server settings when ABI_PROVIDER_URL cannot be read from the
	 * bundle.
	 */
	public static Properties getAbiEJBServerProperties() {
		try {
			if (abiEjbServerProperties == null) {
				if (RESOURCE_BUNDLE.getString("ABI_PROVIDER_URL") == null)
					abiEjbServerProperties = getEJBServerProperties();
				else {
					abiEjbServerProperties = new Properties();
					abiEjbServerProperties.put(Context.PROVIDER_URL, RESOURCE_BUNDLE.getString("ABI_PROVIDER_URL"));
					abiEjbServerProperties.put(Context.URL_PKG_PREFIXES, "weblogic.jndi.factories");
					abiEjbServerProperties.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
				}
			}
		} catch (MissingResourceException e) {
			// A missing key lands here. The ABI field then holds the same Properties object that
			// getEJBServerProperties returns, not a copy.
			abiEjbServerProperties = getEJBServerProperties();
		}
		return abiEjbServerProperties;
	}

	/**
	 * There is no fallback here. A missing TEAREVISED_PROVIDER_URL key throws
	 * MissingResourceException to the caller.
	 */
	public static Properties getTeaEJBServerProperties() {
		if (teaEjbServerProperties == null) {
			teaEjbServerProperties = new Properties();
			teaEjbServerProperties.put(Context.PROVIDER_URL, RESOURCE_BUNDLE.getString("TEAREVISED_PROVIDER_URL"));
			teaEjbServerProperties.put(Context.URL_PKG_PREFIXES, "weblogic.jndi.factories");
			teaEjbServerProperties.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		}

		return teaEjbServerProperties;
	}

	public static String getTeaProviderUrl() {
		return RESOURCE_BUNDLE.getString("TEAREVISED_PROVIDER_URL");
	}

	/**
	 * Looks up the home interface through JNDI and creates the bean on the first call. Every
	 * failure is rethrown unchecked as a RuntimeException. Because commonOps stays null after a
	 * failure, the next call tries again.
	 */
	private static CommonOperations getCommonOperationsEJB() {

		if (commonOps == null) {
			try {
				InitialContext ctxt = null;
				if (JNDIContextProperties != null) {
					ctxt = new InitialContext(JNDIContextProperties);
				} else
					ctxt = new InitialContext(getEJBServerProperties());
				CommonOperationsHome home = (CommonOperationsHome) ctxt.lookup(COMMON_OPERATIONS_JNDI_NAME);
				commonOps = home.create();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		return commonOps;
	}

	/**
	 * Properties are loaded first because the base cache fill reads type keywords from them. The
	 * base cache must also be filled before the reordered and sorted caches, which are derived
	 * from it. Each getter loads its cache only when that cache is empty.
	 */
	public static void initialize() throws Exception {
		log.debug("###" + version + "Version will be intialized");
		getPropsTR();
		getCommonCodesCache();
		getCommonCodesCacheReordered();
		getCommonCodesCacheSorted();
		log.debug("###" + version + "Version init finished");
	}

	/**
	 * Reloads all three caches whatever their size, base cache first so the derived ones see fresh
	 * data. put replaces entries key by key, and nothing here removes keys.
	 */
	public static void forceReinitialize() throws Exception {
		initializeCommonCodesCache(true);
		initializeCommonCodesCacheReordered(true);
		initializeCommonCodesCacheSorted(true);
	}

	/**
	 * Reads INITIAL_CONTEXT_FACTORY and ATOM_PROVIDER_URL from TotemEJBServer.properties. The
	 * result is built in a local and stored only when complete, so a failure leaves the field null
	 * for a retry. A file missing from the classpath gives a null stream, and load then throws
	 * NullPointerException.
	 */
	public static Properties getAtomEjbProperties() throws Exception {

		if (atomEjbProperties == null) {
			Properties ejbProperties = new Properties();
			Properties myProperties = new Properties();
			InputStream propFile = com.sysabex.toska.util.CommonCode.class
					.getResourceAsStream(totemEjbPropertiesFileName);
			myProperties.load(propFile);
			propFile.close();
			// Properties is a Hashtable, so a key absent from the file (a null value) makes put
			// throw NullPointerException.
			ejbProperties.put(Context.INITIAL_CONTEXT_FACTORY,
					myProperties.getProperty("INITIAL_CONTEXT_FACTORY"));
			ejbProperties.put(Context.PROVIDER_URL, myProperties.getProperty("ATOM_PROVIDER_URL"));
			atomEjbProperties = ejbProperties;
		}
		return atomEjbProperties;
	}

	/**
	 * Unlike the bundle-based getters above, no URL_PKG_PREFIXES entry is set.
	 */
	public static Properties getValidEjbProperties() throws Exception {
		if (validEjbProperties == null) {
			validEjbProperties = new Properties();
			validEjbProperties.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			log.debug("CommonCodeManager > VALID_PROVIDER_URL : "
					+ RESOURCE_BUNDLE.getString("VALID_PROVIDER_URL"));
			validEjbProperties.put(Context.PROVIDER_URL, RESOURCE_BUNDLE.getString("VALID_PROVIDER_URL"));
		}
		return validEjbProperties;
	}

	/**
	 * The provider URL comes from a remote parameter, not a file. Because getCommonOperationsEJB
	 * fails with RuntimeException, that failure is also caught, logged as fatal and rethrown.
	 */
	public static Properties getVPNEjbProperties() throws Exception {
		try {

			if (vpnEjbProperties == null) {
				Properties ejbProperties = new Properties();
				ejbProperties.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
				// 975: VPN sunucusunun provider url parametresi
				ejbProperties.put(Context.PROVIDER_URL,
						getCommonOperationsEJB().getParameterValue(975));
				// Stored only after the remote call succeeds, so a failed call leaves the field
				// null and the next call retries.
				vpnEjbProperties = ejbProperties;
			}
			return vpnEjbProperties;
		} catch (Exception e) {
			log.fatal("Can not get VPN connection information", e);
			throw e;

		}
	}

	/**
	 * Same file as the atom getter, but it uses PROVIDER_URL instead of ATOM_PROVIDER_URL.
	 */
	public static Properties getTotemEjbProperties() throws Exception {

		if (totemEjbProperties == null) {
			InputStream propFile = null;
			try {
				totemEjbProperties = new Properties();
				Properties myProperties = new Properties();
				propFile = com.sysabex.toska.util.CommonCode.class.getResourceAsStream(totemEjbPropertiesFileName);
				myProperties.load(propFile);
				propFile.close();
				totemEjbProperties.put(Context.INITIAL_CONTEXT_FACTORY,
						myProperties.getProperty("INITIAL_CONTEXT_FACTORY"));
				totemEjbProperties.put(Context.PROVIDER_URL, myProperties.getProperty("PROVIDER_URL"));
			} catch (IOException e) {
				// Cleared so that a later call retries the read. The new exception carries the
				// IOException's message, and its cause is the IOException's own cause, not the
				// IOException itself.
				totemEjbProperties = null;
				throw new Exception(
						"TotemEJBServerProperties can not be read from any resource. Check ToskaManagement.jar please!!"
								+ e.getMessage(),
						e.getCause());
			}
		}
		return totemEjbProperties;
	}

	/**
	 * Returns the whole file as it is read, with no translation into JNDI keys.
	 */
	public static Properties getVasResWebServiceProperties() throws Exception {

		if (vasResWebServiceProperties == null) {
			InputStream propFile = null;
			try {
				propFile = com.sysabex.toska.util.CommonCode.class
						.getResourceAsStream(vasResWebServicePropertiesFileName);
				vasResWebServiceProperties = new Properties();
				vasResWebServiceProperties.load(propFile);
				propFile.close();
			} catch (IOException e) {
				// Cleared before rethrowing so that a half-loaded object is never served.
				vasResWebServiceProperties = null;
				throw e;
			}
		}
		return vasResWebServiceProperties;
	}

	/**
	 * Like the web service getter, this returns every key of the file unchanged.
	 */
	public static Properties getFreeUnitEjbProperties() throws Exception {

		if (freeUnitEjbProperties == null) {
			InputStream propFile = null;
			try {
				propFile = com.sysabex.toska.util.CommonCode.class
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
	 * Synchronized on the class, so concurrent callers cannot fill the cache twice at once. The
	 * fill is skipped only when the cache already has entries and no force was asked for.
	 */
	private static synchronized void initializeCommonCodesCache(boolean forceReinitialize) throws Exception {
		if (commonCodesCache != null && commonCodesCache.getSize() > 0 && forceReinitialize == false) {
			if (log.isDebugEnabled())
				log.debug(
						"###initializeCommonCodesHash is not null: " + commonCodesCache.getSize() + " and forceReinitialize is false");
			return;
		}
		if (commonCodesCache == null) {
			commonCodesCache = CacheUtils.getCache("commonCodesCache");
			log.debug("###initializeCommonCodesHash : null geldi! will be initialized");
		}

		// Fixed internal caller identity passed to every remote read below.
		User internalUser = new User();
		internalUser.setUid("TOSKA");
		internalUser.setChannel(1);
		// The full set goes in first. The four single-type reads that follow overwrite any entry
		// with the same key.
		putAllToCacheManager(getCommonOperationsEJB().readAllCommonCodes(internalUser));
		putAllToCacheManager((getCommonOperationsEJB()
				.readCommonCode(internalUser, getStringFromProperty("EQUIPMENT"))));
		putAllToCacheManager((getCommonOperationsEJB()
				.readCommonCode(internalUser, getStringFromProperty("CAMPAIGN"))));
		putAllToCacheManager((getCommonOperationsEJB().readCommonCode(internalUser,
				getStringFromProperty("SUBSCRIPTIONTYPE"))));
		putAllToCacheManager((getCommonOperationsEJB()
				.readCommonCode(internalUser, getStringFromProperty("TBO"))));
	}

	// degerler cache'e serialize edilmis byte dizisi olarak konur
	private static void putAllToCacheManager(Map map) throws IllegalArgumentException, IllegalStateException,
			CacheException, IOException {
		// Keys must be Strings, or the cast throws ClassCastException. Each value is stored as
		// serialized bytes, so every read deserializes a fresh copy, and changing a returned map
		// never alters the cache.
		Iterator i = map.keySet().iterator();
		String key = "";
		while (i.hasNext()) {
			key = (String) i.next();
			commonCodesCache.put(new Element(key, serializeObject(map.get(key))));
		}

	}

	/**
	 * A size of zero triggers a non-forced load, after which two sample types are logged.
	 */
	public static Cache getCommonCodesCache() throws Exception {
		commonCodesCache = CacheUtils.getCache("commonCodesCache");
		if (commonCodesCache.getSize() == 0) {
			log.debug("###commonCodesHash is null version: " + version + " time:" + new Date());
			initializeCommonCodesCache(false);
			log.debug("###commonCodesHash is initialized");
			log.debug("###city:" + commonCodesCache.get("CCITYADR"));
			log.debug("###country:" + commonCodesCache.get("CCOUNADR"));

		}
		return commonCodesCache;
	}

	/**
	 * For each type, inverts the inner map from key to CommonCode into a map from code to key. For
	 * example, {"X" -> code 90} becomes {"90" -> "X"}. When two entries share a code, the one
	 * iterated last wins.
	 */
	private static synchronized void initializeCommonCodesCacheReordered(boolean forceReinitialize)
			throws Exception {
		if (commonCodesCacheReordered != null && commonCodesCacheReordered.getSize() > 0
				&& forceReinitialize == false) {
			log.debug("###initializeCommonCodesHash is not null: " + commonCodesCache.getSize() + " and forceReinitialize is false");
			return;
		}

		if (commonCodesCacheReordered == null)// ilk defa aliniyor
			commonCodesCacheReordered = CacheUtils.getCache("commonCodesCacheReordered");

		log.debug("###commonCodesHashReordered will be initialized" + commonCodesCacheReordered);
		// Calling getCommonCodesCache here loads the base cache first if it is empty. The lock is
		// reentrant, so the nested synchronized call does not block.
		Cache ccHash = getCommonCodesCache();
		Iterator it = ccHash.getKeys().iterator();
		Object key = null;
		HashMap value = null;
		HashMap newHashMap = null;
		CommonCode c = null;
		Object o = null;
		Iterator it2 = null;
		while (it.hasNext()) {
			key = ((Object) it.next());
			value = (HashMap) deSerializeObject((byte[])ccHash.get(key).getValue());
			newHashMap = new HashMap();
			it2 = value.keySet().iterator();
			while (it2.hasNext()) {
				o = it2.next();
				c = (CommonCode) value.get(o);
				newHashMap.put((String.valueOf(c.getCode())), o);
			}
			commonCodesCacheReordered.put(new Element(key, serializeObject(newHashMap)));
		}
		log.debug("###Hash "+commonCodesCache.get("CCITYADR")); 
		log.debug("###Hashreordered "+commonCodesCacheReordered.get("CCITYADR")); 

	}

	private static Cache getCommonCodesCacheReordered() throws Exception {
		commonCodesCacheReordered = CacheUtils.getCache("commonCodesCacheReordered");
		if (commonCodesCacheReordered.getSize() == 0) {
			log.debug("###commonCodesHashReordered is null");
			initializeCommonCodesCacheReordered(false);
			log.debug("###commonCodesHashReordered initialized");
		}
		return commonCodesCacheReordered;
	}

	/**
	 * Same inversion as the reordered cache, but each code key is fixed width. Non-negative codes
	 * then compare as strings in numeric order.
	 */
	private static synchronized void initializeCommonCodesCacheSorted(boolean forceReinitialize) throws Exception {

		if (commonCodesCacheSorted != null && commonCodesCacheSorted.getSize() > 0 && forceReinitialize == false) {
			log.debug("###initializeCommonCodesHash is not null: " + commonCodesCacheSorted.getSize() + " and forceReinitialize is false");
			return;
		}

		if (commonCodesCacheSorted == null)
			commonCodesCacheSorted = CacheUtils.getCache("commonCodesCacheSorted");

		log.debug("###commonCodesHashSorted is null" + commonCodesCacheSorted);
		Cache ccHash = getCommonCodesCache();
		Iterator it = ccHash.getKeys().iterator();
		Object key = null;
		HashMap value = null;
		HashMap newHashMap = null;
		CommonCode c = null;
		String o = null;
		Iterator it2 = null;
		String codeString = null;
		while (it.hasNext()) {
			key = ((Object) it.next());
			value = (HashMap) deSerializeObject((byte[])ccHash.get(key).getValue());
			newHashMap = new HashMap();
			it2 = value.keySet().iterator();
			while (it2.hasNext()) {
				o = (String) it2.next();
				c = (CommonCode) value.get(o);
				// kod 6 haneye sifirla doldurulur, negatif kodlarda ilk hane eksi isareti olur
				codeString = Util.leftPadding(String.valueOf(Math.abs(c.getCode())), "0", 6);
				// With six-character padding, 42 gives "000042". For -42 the padded form of its
				// absolute value is "000042", and the first digit gives way to the sign, giving
				// "-00042".
				if (c.getCode() < 0)
					codeString = "-" + codeString.substring(1, 6);

				newHashMap.put((codeString), o);
			}
			commonCodesCacheSorted.put(new Element(key, serializeObject(newHashMap)));
		}
	}

	/**
	 * Fills the sorted cache only when it is empty.
	 */
	private static Cache getCommonCodesCacheSorted() throws Exception {
		commonCodesCacheSorted = CacheUtils.getCache("commonCodesCacheSorted");
		if (commonCodesCacheSorted.getSize() == 0)
			initializeCommonCodesCacheSorted(false);
		return commonCodesCacheSorted;
	}

	/**
	 * Returns whatever PropertiesTR yields for the keyword.
	 */
	public static String getStringFromProperty(String keyword) throws Exception {
		return getPropsTR().getProperty(keyword);
	}

	/**
	 * Two-level lookup. typeKeyword maps to the cache entry, and keyword maps to the CommonCode
	 * within that entry's map. An unknown type or keyword ends in a NullPointerException rather
	 * than a code.
	 */
	public static int getCode(String typeKeyword, String keyword) throws Exception {
		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);
		String databaseKeyword = getPropsTR().getProperty(keyword);
		if (getCommonCodesCache() == null)
			log.debug("###getCode/getCommonCodesHash(): null geldi!");
		HashMap hash = (HashMap) deSerializeObject((byte[]) (getCommonCodesCache().get(databaseTypeKeyword).getValue()));
		return ((CommonCode) hash.get(databaseKeyword)).getCode();
	}

	/**
	 * The object and everything it holds must be Serializable, or writeObject throws
	 * NotSerializableException.
	 */
	private static byte[] serializeObject(Object object) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutput out = new ObjectOutputStream(bos);
		out.writeObject(object);
		out.close();
		return bos.toByteArray();

	}

	/**
	 * Returns a new object graph on every call. ClassNotFoundException arises if a stored class is
	 * missing at read time.
	 */
	private static Object deSerializeObject(byte[] bytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInput in = new ObjectInputStream(bis);
		Object obj = in.readObject(); 
		in.close(); 
		return obj;

	}

	/**
	 *
	 * @param typeKeyword -
	 *            COUNTRIES
	 * @return HashMap -
	 *         typeKeyword altindaki tum degerler, 6 haneli kod anahtarlariyla.
	 * @throws Exception
	 */
	public static HashMap getCodeDescriptionHashMapByTypeSorted(String typeKeyword) throws Exception {

		// Returns null when typeKeyword has no mapping in the properties, and logs an error and
		// returns null when the stored map is empty.
		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);

		if (getCommonCodesCacheSorted() == null)
			log.debug("###getCodeDescriptionHashMapByTypeSorted/getCommonCodesHashSorted(): null geldi!");

		log.debug("###keyword is "+databaseTypeKeyword);

		if (databaseTypeKeyword == null) {
			return null;
		}

		HashMap list = (HashMap) deSerializeObject( (byte[])   getCommonCodesCacheSorted().get(databaseTypeKeyword).getValue() );
		if (list == null || list.isEmpty() == true) {
			log.error("###getCodeDescriptionHashMapByTypeSorted method- list is null or empty "
							+ databaseTypeKeyword + "," + list);
			return null;
		}
		return list;

	}

	/**
	 * Bu method context ve resource dosyası olmadan cagrilabilir. veri tabanindaki
	 * degerlerini kullanir
	 *
	 * @param databaseTypeKeyword
	 *            -- CCOUNADR gibi
	 */
	public static HashMap getCodeDescriptionHashMapByTypeSortedUsingDBColumnName(String databaseTypeKeyword)
			throws Exception {

		// Skips the properties translation and looks the type up directly in the sorted cache.
		if (getCommonCodesCacheSorted() == null)
			log.debug("###getCodeDescriptionHashMapByTypeSortedUsingDBColumnName/getCommonCodesHashSorted(): null geldi!");

		log.debug("###keyword is "+databaseTypeKeyword);

		if (databaseTypeKeyword == null) {
			return null;
		}

		HashMap list = (HashMap) deSerializeObject( (byte[])   getCommonCodesCacheSorted().get(databaseTypeKeyword).getValue() );
		if (list == null || list.isEmpty() == true) {
			log.debug("###getCodeDescriptionHashMapByTypeSortedUsingDBColumnName method- list is null or empty "+list);
			return null;
		}
		return list;

	}

	public static HashMap getDescriptionCommonCodeHashMap(String typeKeyword) throws Exception {

		// Returns the base map for the type, from key to CommonCode, not an inverted one.
		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);

		if (getCommonCodesCache() == null)
			log.debug("###getDescriptionCommonCodeHashMap/getCommonCodesHash(): null geldi!");

		return (HashMap) deSerializeObject( (byte[]) getCommonCodesCache().get(databaseTypeKeyword).getValue());

	}

	public static HashMap getCodeDescriptionHashMapByType(String typeKeyword) throws Exception {

		// Returns the map from code string to key. It gives null when the type has no mapping or
		// its map is empty.
		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);
		if (getCommonCodesCacheReordered() == null)
			log.debug("###getCodeDescriptionHashMapByType/getCommonCodesHashReordered(): null geldi!");

		log.debug("###keyword is "+databaseTypeKeyword);
		if (databaseTypeKeyword == null) {
			return null;
		}
		HashMap list = (HashMap) (deSerializeObject( (byte[])   getCommonCodesCacheReordered().get(databaseTypeKeyword).getValue() ));

		if (list == null || list.isEmpty() == true) {
			return null;
		}
		return list;

	}

	/**
	 *
	 * @param typeKeyword -
	 *            typeKeyword: COUNTRIES_TYPE
	 * @param code -
	 *            code: 1
	 * @return COUNTRIES hash table indan bakar TURKEY return eder.
	 * @throws Exception
	 */

	public static String getDescriptionOfCode(String typeKeyword, int code) throws Exception {
		// The empty string is the result for any code that has no entry. The key is built with
		// String.valueOf, the same format the reordered cache uses, so code -3 is looked up as
		// "-3".
		String returnValue = "";

		String databaseTypeKeyword = getPropsTR().getProperty(typeKeyword);

		if (getCommonCodesCacheReordered() == null)
			log.debug("###getDescriptionOfCode/getCommonCodesHashReordered(): null geldi!");
		
		HashMap hash = (HashMap) deSerializeObject((byte[])   (getCommonCodesCacheReordered().get(databaseTypeKeyword).getValue()));
		if (hash.containsKey(String.valueOf(code)))
			returnValue = (String) hash.get(String.valueOf(code));
		return returnValue;
	}

	public static int getExceptionCode(String key) {
		// Reads the entry "<key>.code". A missing entry or a value that is not an integer, such as
		// "12a", gives 0.
		if (!getPropsTR().containsKey(key + ".code"))
			return 0;
		else
			try {
				return Integer.parseInt(getPropsTR().getProperty(key + ".code"));
			} catch (NumberFormatException e) {
				return 0;
			}
	}

	public static String getExceptionCodeAsString(String key) {
		// A missing entry gives null, and so does any exception thrown by the lookup.
		if (!getPropsTR().containsKey(key + ".code"))
			return null;
		else
			try {
				return getStringFromProperty(key + ".code");
			} catch (Exception e) {
				return null;
			}
	}

	public static String getExceptionDesc(String key) {

		// Reads "<key>.desc", with the literal "<Undefined>" when it is missing.
		if (!getPropsTR().containsKey(key + ".desc"))
			return "<Undefined>";
		else
			return getPropsTR().getProperty(key + ".desc");
	}

	/**
	 * Loaded once under the class lock. Every properties-based lookup in this class goes through
	 * here.
	 */
	private static synchronized PropertiesTR getPropsTR() {
		if (propsTR == null) {
			InputStream propFile = null;
			try {
				propFile = com.sysabex.toska.util.CommonCode.class.getResourceAsStream(propFileName);
				propsTR = new PropertiesTR();
				propsTR.load(propFile);
				propFile.close();
			} catch (IOException e) {
				log.error("Common codes properties can not be read", e);
				// The caller gets whatever values were read before the failure. The field is
				// cleared so that the next call reads the file again.
				PropertiesTR failed = propsTR;
				propsTR = null;
				return failed;
			} finally {
				// Closes the stream also when load threw.
				if (propFile != null) {
					try {
						propFile.close();
					} catch (IOException e2) {
					}
				}
			}
		}

		return propsTR;
	}

	/**
	 * Has no effect once commonOps exists, because the cached bean is reused.
	 */
	public static void setJNDIContextProperties(Hashtable properties) {

		JNDIContextProperties = properties;

	}

	/**
	 * ejb metodlarının catch bloklarında çağrılabilir. DataAccessException,
	 * NamingException ve SQLException ToskaException olarak, diğerleri
	 * RuntimeException olarak fırlatılır.
	 *
	 * @param ex --
	 *            ejb de dönebilecek exception
	 */
	public static void handleExceptionsInEJB(Exception ex) throws ToskaException {
		// Only these three types become ToskaException, and only their message is kept, not their
		// stack trace. Any other checked exception is wrapped in a RuntimeException.
		if (ex instanceof DataAccessException)
			throw new ToskaException(ex.getMessage());
		else if (ex instanceof NamingException)
			throw new ToskaException(ex.getMessage());
		else if (ex instanceof SQLException)
			throw new ToskaException(ex.getMessage());
		else if (ex instanceof RuntimeException)
			throw (RuntimeException) ex;
		else
			throw new RuntimeException(ex);
	}

	/**
	 *
	 * @param phone
	 * @return default olan arayuz ekranları icin string olarak phone bilgisi
	 * @throws ToskaException
	 */
	public static String getPhoneToString(Phone phone) throws ToskaException {
		// Any failure, including a type with no reordered entry, becomes a DataAccessException
		// that keeps only the text of the original exception.
		try {
			// The result has the form "(description) number". An unknown phone type leaves just "() "
			// before the number.
			return "(" + getDescriptionOfCode("ADDRESS_TYPES", phone.getPhoneType()) + ") " + phone.getPhoneNumber();
		} catch (Exception e) {
			throw new DataAccessException(e.toString());
		}
	}

	/**
	 * City and country names come from the reordered code maps. Code 0 means there is none and
	 * gives an empty string.
	 */
	public static String getStreetAddressToString(StreetAddress streetAddress) throws ToskaException {
		try {
			HashMap cityHashMap = getCodeDescriptionHashMapByType("CITIES");
			String city = "";
			if (streetAddress.getCityCode() == 0)
				city = "";
			else
				city = (String) cityHashMap.get(String.valueOf(streetAddress.getCityCode()));

			HashMap countryHashMap = getCodeDescriptionHashMapByType("COUNTRIES");
			String country = "";
			if (streetAddress.getCountryCode() == 0)
				country = "";
			else
				country = (String) countryHashMap.get(String.valueOf(streetAddress.getCountryCode()));

			String address1 = streetAddress.getAddress1();
			if (address1 == null)
				address1 = "";

			String address2 = streetAddress.getAddress2();
			if (address2 == null)
				address2 = "";

			String address3 = streetAddress.getAddress3();
			if (address3 == null)
				address3 = "";

			String zip = streetAddress.getZipCode();
			if (zip == null)
				zip = "";

			// Parts are joined by single spaces, so empty parts leave runs of spaces. With
			// address1 "A", address2 and address3 null, zip "34000", city code 0 and a country
			// named "X", the text after the type is "A   34000  X".
			return "(" + getDescriptionOfCode("ADDRESS_TYPES", streetAddress.getStreetAddressType() ) + ") "
					+ address1 + " " + address2 + " " + address3 + " " + zip + " " + city + " " + country;

		} catch (Exception e) {
			throw new DataAccessException( e.toString());
		}
	}

	/**
	 * Only RemoteException is converted here. A lookup failure from getCommonOperationsEJB is a
	 * RuntimeException and passes through unchanged.
	 */
	public static String getParameterValue(int parameterCode) throws ToskaException {
		String paramaterValue = "";
		try {
			paramaterValue = getCommonOperationsEJB().getParameterValue(parameterCode);
			return paramaterValue;
		} catch (RemoteException e) {
			throw new DataAccessException( e.toString());
		}
	}

	/**
	 * Reads the same file and keys as getAtomEjbProperties but keeps its own field, so each getter
	 * loads the file once. A failure before the assignment leaves the field null for a retry.
	 */
	public static Properties getTariffApiEjbProperties() throws Exception {
log.info("getTariffApiEjbProperties ");
															
    	if (getTariffApiEjbProperties == null) { 
  
			Properties ejbProperties = new Properties();
			Properties myProperties = new Properties();
			InputStream propFile = com.sysabex.toska.util.CommonCode.class.getResourceAsStream(totemEjbPropertiesFileName );
			myProperties.load(propFile);
			propFile.close();
			ejbProperties.put(Context.INITIAL_CONTEXT_FACTORY, myProperties.getProperty("INITIAL_CONTEXT_FACTORY"));
			ejbProperties.put(Context.PROVIDER_URL, myProperties.getProperty("ATOM_PROVIDER_URL"));   
		    log.info("ATOM_PROVIDER_URL :"+myProperties.getProperty("ATOM_PROVIDER_URL")); 
			getTariffApiEjbProperties = ejbProperties;
		      
	}
		return getTariffApiEjbProperties;
	}

}
