package com.sysabex.toska.util;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Timer;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * 
 * The main way to get a handle for an EJB or a data source. 
 * This class enables connecting to a local EJB or data source or one located at any remote
 * server. Multiple invocations of the getContext() method return the same context.
 *
 */
public class ServiceLocator {

	private Logger logger = Logger.getLogger(getClass());

	private Hashtable fEnvironment = null;
	private static final String LOCAL_INDICATOR = "_localhost_";

	private InitialContext fContext = null;

	/**
	 * Per-locator caches keyed by JNDI name. Reads, writes and clears lock on the map itself.
	 */
	private Map fStatelesEJBs = new HashMap();
	private Map fStatelesRemoteEJBs = new HashMap();
	private Map fEJBHomes = new HashMap();
	private Map fDataSources = new HashMap();

	/**
	 * Registry of all locators, keyed by the PROVIDER_URL value or by LOCAL_INDICATOR. Each
	 * instance adds itself while it is being constructed.
	 */
	private static Map fServiceLocators = new HashMap();
	
	/**
	 * @return the fServiceLocators
	 */
	public static Map getfServiceLocators() {
		return fServiceLocators;
	}

	/**
	 * One timer shared by all locators. It is started by the first EJB request, not at
	 * construction.
	 */
	private static Timer refreshTimer = null;
	private static final Object refreshTimerSynchObject = new Object();
	/**
	 * Default period of 120000 ms (2 minutes), used when ToskaConfigurator has no value.
	 */
	private static final String EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND = "120000";

	private void initializeEJBHandleRefreshTimer() 
	{
		
		// Double check: the first test skips the lock once the timer exists, and the second stops
		// two threads from both creating one.
		if(skipInitializingRefreshTimer()) return;

		synchronized (refreshTimerSynchObject)
		{
			if(skipInitializingRefreshTimer()) return;

			startRefreshTimerScheduled(getEJBHandleRefreshPeriod());
		}
	}

	private String getEJBHandleRefreshPeriod() 
	{
		String refreshPeriod = ToskaConfigurator.getProperty("EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND");
		if( refreshPeriod == null ) refreshPeriod = EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND;
		return refreshPeriod;
	}

	private boolean skipInitializingRefreshTimer() 
	{
		if (refreshTimer != null) return true;
		return false;
	}

	private void startRefreshTimerScheduled(String refreshPeriod) 
	{
		refreshTimer = new Timer();

		try 
		{
			// The first run happens immediately (delay 0), then every refreshPeriod milliseconds.
			refreshTimer.schedule(new EJBHandleRefreshTimerTask(), 0, Long.parseLong(refreshPeriod));
		}
		catch (NumberFormatException e) {
			// An unparsable value falls back to the default period.
			refreshTimer.schedule(new EJBHandleRefreshTimerTask(), 0, Long.parseLong(EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND));
		}
	}

	/**
	 * Returns a ServiceLocator object for the local server.
	 * <br>
	 * @return  A ServiceLocator for the local serve
	 * @throws ServiceLocatorException
	 */
	public static ServiceLocator getInstance()
	throws ServiceLocatorException {
		return getLocalServiceLocator();
	}

	private static synchronized ServiceLocator getLocalServiceLocator()
	throws ServiceLocatorException {
		// Returns the locator registered under LOCAL_INDICATOR if there is one; otherwise a new
		// one is built.
		if(fServiceLocators.containsKey(LOCAL_INDICATOR)) {

			return (ServiceLocator) fServiceLocators.get(LOCAL_INDICATOR);
		}
		try {
			ServiceLocator locator = new ServiceLocator();
			fServiceLocators.put(LOCAL_INDICATOR, locator);
			return locator;
		} catch (NamingException exp) {
			String message = "Unable to create a new service locator for local server";
			throw new ServiceLocatorException(message, exp);
		}
	}

	/**
	 * Returns a ServiceLocator object for a remote server.
	 * <br>
	 * @param environment The environment variable for the remote server to which 
	 * this ServiceLocator should connect
	 * @return  A ServiceLocator for the remote serve
	 * @throws ServiceLocatorException
	 */
	public static synchronized ServiceLocator getInstance(Hashtable environment) throws ServiceLocatorException {

		// Without PROVIDER_URL, the rest of the environment is ignored and the local locator is
		// used.
		if (environment == null || !environment.containsKey(Context.PROVIDER_URL)) {
			return getLocalServiceLocator();
		}
		// Locators are matched by PROVIDER_URL only, so environments that differ in other
		// properties share the first locator created for that URL.
		if(fServiceLocators.containsKey(environment.get(Context.PROVIDER_URL))) {

			return (ServiceLocator) fServiceLocators.get(environment.get(Context.PROVIDER_URL));
		}
		try {
			return new ServiceLocator(environment);
		} catch (NamingException exp) {
			String message = "Unable to create a new ServiceLocator object for a remote server with environment properties " + environment;
			throw new ServiceLocatorException(message, exp);
		}
	}


	private ServiceLocator() throws NamingException {

		Hashtable local = new Hashtable();
		ResourceBundle resourceBundle = null;
		String providerUrl;

		try {
			// EJBServer.properties on the classpath supplies PROVIDER_URL. If the bundle is
			// missing, a default InitialContext with a null environment is used. A bundle without
			// the key makes getString throw MissingResourceException out of the constructor.
			resourceBundle = ResourceBundle.getBundle("EJBServer");
		} catch (MissingResourceException e) {
			// it is ok for the EJBServer.properties file to be missing
			logger.error("ServiceLocator couldn't find EJBServer.properties file, using local context");
			initializeContext(null);
			return;
		}

		providerUrl = resourceBundle.getString("PROVIDER_URL");

		local.put(Context.PROVIDER_URL , providerUrl);
		local.put("java.naming.factory.url.pkgs", "weblogic.jndi.factories");
		local.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");

		initializeContext(local);
	}

	private ServiceLocator(Hashtable environment) throws NamingException {

		initializeContext(environment);
	}

	private void initializeContext(Hashtable environment) throws NamingException {

		// Stored before createContext, because createContext and the lazy re-creation in
		// getContext both read fEnvironment.
		fEnvironment = environment;
		createContext();
		// Registration comes after the context is created, so a NamingException leaves nothing
		// registered.
		addServiceLocatorsList(environment);
		logger.info("ServiceLocator created a new ServiceLocator instance : " + 
				(environment != null ? environment.get(Context.PROVIDER_URL) : "null"));
	}

	private  void createContext() throws NamingException {

		setContext(new InitialContext(fEnvironment));
	}

	private void addServiceLocatorsList(Hashtable environment) {

		if (environment != null && environment.containsKey(Context.PROVIDER_URL)) {
			fServiceLocators.put(environment.get(Context.PROVIDER_URL), this);
		}
		else
			fServiceLocators.put(LOCAL_INDICATOR, this);
	}


	/**
	 * Returns a handler for a Stateless session EJB
	 * <br>
	 * @param jndiName The JNDI name of the EJB
	 * @return A handler to a stateles session EJB
	 * @throws ServiceLocatorException
	 */
	public Object getStatelesEJB(String jndiName, boolean refreshEJBCache) throws ServiceLocatorException {

		// Any EJB request starts the shared refresh timer if it is not running yet.
		initializeEJBHandleRefreshTimer();

		// Both the home and the bean are dropped, so both are looked up again.
		if(refreshEJBCache) {
			cleanEJBHomeCache(jndiName);
			cleanStatelesEJBCache(jndiName);
		}

		logger.debug("Received stateles session EJB request for " + jndiName);
		Object statelesEjb = getStatelesEJBCache(jndiName);
		if (statelesEjb != null) {
			logger.debug("Returning stateless session EJB from cache. JNDI name is " + jndiName);
			return statelesEjb;
		}
		try {
			EJBHome home = getEJBHome(jndiName);
			// create is declared only on the concrete home interface, not on EJBHome, so it is
			// called reflectively with no arguments.
			Method createMethod = home.getClass().getMethod("create", null);
			Object statelesReturn = createMethod.invoke(home, null);
			writeStatelesEJBCache(jndiName, statelesReturn);
			logger.debug("Created handle for stateles session EJB. JNDI name is " + jndiName);
			return statelesReturn;
		}
		catch (Exception e) {

			String message = "Unable to create stateles session EJB. JNDI name is " + jndiName;
			logger.error(message, e);
			e.printStackTrace();
			throw new ServiceLocatorException(message, e);
		} 
	}

	public Object getEJBRemote(String jndiName) throws ServiceLocatorException {

		return getEJBRemote(jndiName, false);
	}

	public Object getEJBRemote(String jndiName, boolean refreshEJBCache) throws ServiceLocatorException {

		initializeEJBHandleRefreshTimer();

		if(refreshEJBCache) {
			cleanEJBRemoteCache(jndiName);
		}

		logger.debug("Received stateles session EJB request for " + jndiName);
		Object statelesReturn = getEJBRemoteCache(jndiName);
		if (statelesReturn != null) {
			logger.debug("Returning stateless session EJB from cache. JNDI name is " + jndiName);
			return statelesReturn;
		}
		try {
			// The object bound in JNDI is returned as is, with no home or create step.
			statelesReturn =  getContext().lookup(jndiName);
			writeEJBRemoteCache(jndiName, statelesReturn);
			logger.debug("Created handle for stateles session EJB. JNDI name is " + jndiName);
			return statelesReturn;
		}
		catch (Exception e) {

			// Removing the entry on failure makes the next call try the lookup again.
			cleanEJBRemoteCache(jndiName);
			String message = "Unable to create stateles session EJB. JNDI name is " + jndiName;
			logger.error(message, e);
			e.printStackTrace();
			throw new ServiceLocatorException(message, e);
		} 
	}
	
	public Object getStatelesEJB(String jndiName) throws ServiceLocatorException {

		return getStatelesEJB(jndiName, false);
	}

	/**
	  * Returns the EJB Home of an EJB. 
	  * <br>
	  * @param jndiName The JNDI name of the EJB
	  * @return The EJB home
	  * @throws ServiceLocatorException
	  */
	public EJBHome getEJBHome(String jndiName) throws ServiceLocatorException {

		EJBHome ejbHome = getEJBHomeCache(jndiName);
		if (ejbHome != null) {
			logger.debug("Returning stateless session EJB Home from cache. JNDI name is " + jndiName);
			return ejbHome;
		}


		try {
			EJBHome home = (EJBHome) getContext().lookup(jndiName);
			writeEJBHomeCache(jndiName, home);
			logger.debug("Created stateles session EJB Home. JNDI name is " + jndiName);
			return home;
		} catch (NamingException exp) {
			String message = "Unable to get the EJB Home. JNDI name is " + jndiName;
			logger.error(message, exp);
			throw new ServiceLocatorException(message, exp);
		}
	}

	/**
	  * Returns a SQL Connection from a data source.
	  * <br>
	  * @param jndiName The JNDI name of the data source
	  * @return The SQL Connection
	  * @throws ServiceLocatorException
	  */
	public Connection getSQLConnection(String jndiName) throws ServiceLocatorException {

		try {
			Connection conn = getDataSource(jndiName).getConnection();
			logger.debug("Returnin SQL Connnection. JNDI name is " + jndiName);
			return conn;
		} catch (SQLException exp) {
			String message = "Unable to aquire SQL Connection from data source. JNDI name is " + jndiName;
			logger.error(message, exp);
			throw new ServiceLocatorException(message, exp);
		}

	}

	/**
	  * Returns a SQL Connection from a data source given by a name.
	  * <br>
	  * @param url The name of the data source
	  * @return The SQL Connection
	  * @throws ServiceLocatorException
	  */
	public Connection getSQLConnectionByUrl(String url) throws ServiceLocatorException {

		try {
			Connection conn = getDataSourceByUrl(url).getConnection();
			logger.debug("Returning SQL Connnection. Name is " + url);
			return conn;
		} catch (SQLException exp) {
			String message = "Unable to acquire SQL Connection from data source. Name is " + url;
			logger.error(message, exp);
			throw new ServiceLocatorException(message, exp);
		}

	}

	private DataSource getDataSource(String jndiName) throws ServiceLocatorException {

		// Data sources are cached with no expiry. The refresh timer empties only the EJB caches,
		// never this map.
		synchronized (fDataSources) {
			if (fDataSources.containsKey(jndiName)) {

				return (DataSource) fDataSources.get(jndiName);
			}
		}
		try {
			DataSource ds = (DataSource) getContext().lookup(jndiName);
			synchronized (fDataSources) {
				fDataSources.put(jndiName, ds);
			}
			logger.debug("Created handle for data source. JNDI name is " + jndiName);
			return ds;
		} catch (NamingException exp) {
			String message = "Unable to get a handle for the Data Source. JNDI name is " + jndiName;
			logger.error(message, exp);
			throw new ServiceLocatorException(message, exp);
		}
	}

	/**
	 * Returns a data source whose name is bound in JNDI under the given url.
	 * <br>
	 * @param url The JNDI name under which the data source name is bound.
	 * <br>
	 * @return The data source.
	 * @throws ServiceLocatorException
	 */
	private DataSource getDataSourceByUrl(String url) throws ServiceLocatorException {
		
		try{
			// Two lookups: url names a JNDI entry whose value is a data source name as a String,
			// and that name is then looked up. The cache is keyed by that name. If the first
			// lookup fails or the second fails, an exception is thrown.
			String dsName = (String)getContext().lookup(url);
			synchronized (fDataSources) {
				if (fDataSources.containsKey(dsName)) {
	
					return (DataSource) fDataSources.get(dsName);
				}
			}
			try {
				DataSource ds = (DataSource) getContext().lookup(dsName);
				synchronized (fDataSources) {
					fDataSources.put(dsName, ds);
				}
				logger.debug("Created handle for data source. Name is " + url);
				return ds;
			} catch (NamingException exp) {
				String message = "Unable to get a handle for the Data Source. Name is " + url;
				logger.error(message, exp);
				throw new ServiceLocatorException(message, exp);
			}
		}catch(NamingException e){
			logger.fatal("Service Locator can't get data source!!!", e);
			throw new ServiceLocatorException("Unable to get the data source name. Name is " + url, e);
		}
	}

	private void setContext(InitialContext context) {

		fContext = context;
	}

	private InitialContext getContext() throws NamingException {
		// The context is rebuilt from fEnvironment whenever it is unset.
		if(fContext==null)
			createContext();
		return fContext;
	}

	private Object getEJBRemoteCache(String jndiName){

		synchronized (fStatelesRemoteEJBs) {
			if (fStatelesRemoteEJBs.containsKey(jndiName)) {
				return fStatelesRemoteEJBs.get(jndiName);
			}
		}
		return null;
	}

	private void writeEJBRemoteCache(String jndiName, Object ejb){

		synchronized (fStatelesRemoteEJBs) {

			if(fStatelesRemoteEJBs!=null){
				fStatelesRemoteEJBs.put(jndiName, ejb);
			}
		}
	}

	public void cleanEJBRemoteCache(String jndiName) {

		synchronized (fStatelesRemoteEJBs) {

			if(fStatelesRemoteEJBs!=null){

				fStatelesRemoteEJBs.remove(jndiName);
			}
		}
	}

	private EJBHome getEJBHomeCache(String jndiName) {

		synchronized (fEJBHomes) {
			if (fEJBHomes.containsKey(jndiName)) {
				return (EJBHome)fEJBHomes.get(jndiName);
			}
		}
		return null;
	}

	private void writeEJBHomeCache(String jndiName, Object ejb){

		synchronized (fEJBHomes) {

			if(fEJBHomes!=null){
				fEJBHomes.put(jndiName, ejb);
			}
		}
	}

	public void cleanEJBHomeCache(String jndiName) {

		synchronized (fEJBHomes) {

			if(fEJBHomes!=null){
				fEJBHomes.remove(jndiName);
			}
		}
	}

	private Object getStatelesEJBCache(String jndiName){

		synchronized (fStatelesEJBs) {
			if (fStatelesEJBs.containsKey(jndiName)) {
				return fStatelesEJBs.get(jndiName);
			}
		}
		return null;
	}

	private void writeStatelesEJBCache(String jndiName, Object ejb){

		synchronized (fStatelesEJBs) {

			if(fStatelesEJBs!=null){
				fStatelesEJBs.put(jndiName, ejb);
			}
		}
	}

	public void cleanStatelesEJBCache(String jndiName) {

		synchronized (fStatelesEJBs) {

			if(fStatelesEJBs!=null){
				fStatelesEJBs.remove(jndiName);
			}
		}
	}

	public void cleanAllEJBRemoteCache() {

		synchronized (fStatelesRemoteEJBs) {

			if(fStatelesRemoteEJBs!=null){
				fStatelesRemoteEJBs.clear();
			}
		}
	}

	/**
	 * Homes and beans are cleared under separate locks, so a concurrent reader can briefly see one
	 * cleared and the other not.
	 */
	public void cleanAllEJBHomesAndStatelesEJBsCache() {

		synchronized (fEJBHomes) {

			if(fEJBHomes!=null){
				fEJBHomes.clear();
			}
		}

		synchronized (fStatelesEJBs) {

			if(fStatelesEJBs!=null){
				fStatelesEJBs.clear();
			}
		}
	}
}
