package com.sysabex.toska.util;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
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
 * ServiceLocatorClass
 * 
 * This class is used for getting EJB or a datasource connection on the remote
 * weblogic server.
 * 
 */

public class ServiceLocator {

	private Logger logger = Logger.getLogger(getClass());

	private Hashtable fEnvironment = null;
	
	/**
	 * Registry key for a locator whose environment has no PROVIDER_URL.
	 */
	private static final String LOCAL_INDICATOR = "_localhost_";

	private InitialContext fContext = null;

	private Map fStatelesEJBs = new HashMap();

	private Map fStatelesRemoteEJBs = new HashMap(); // remote stateless session beanler.
	
	private Map fEJBHomes = new HashMap();

	private Map fDataSources = new HashMap();
	
	/**
	 * Registry keyed by provider URL. Every constructor registers its instance here, so later
	 * calls for the same URL reuse it.
	 */
	private static Map fServiceLocators = new HashMap(); 

	/**
	 * Loaded at class initialization, so a missing EJBServer bundle makes the class fail to load.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("EJBServer");

	/**
	 * Returns the live registry itself, so caller changes affect later lookups.
	 */
	public static Map getfServiceLocators() {
		return fServiceLocators;
	}
	
	private static Timer refreshTimer = null;
	
	private static final Object refreshTimerSynchObject = new Object();
	
	/**
	 * Two minutes, used when the configuration property is absent.
	 */
	private static final String EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND = "120000";
	
	/**
	 * Double-checked so that only the first caller across all locators creates the shared static
	 * timer. Later callers return before locking.
	 */
	private void initializeEJBHandleRefreshTimer(){
		
		if(skipInitializingRefreshTimer()){
			return;
		}
	
		synchronized(refreshTimerSynchObject){
		
			if(skipInitializingRefreshTimer()){
				return;
			}
			
			String ejbHandlRefreshPeriod = getEJBHandleRefreshPeriod();

			startRefreshTimerScheduled(ejbHandlRefreshPeriod);
		}
	
	}
	
	
	private String getEJBHandleRefreshPeriod(){
		String ejbHandlRefreshPeriod = ToskaConfigurator.getProperty("EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND");
		if(ejbHandlRefreshPeriod==null){
			ejbHandlRefreshPeriod = EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND; 
		}
		return ejbHandlRefreshPeriod;
	}
	
	
	private boolean skipInitializingRefreshTimer(){
		if(refreshTimer!=null){
			return true;
		} 
		return false;
	}
	
	/**
	 * The task runs at once and then every period milliseconds. A non-numeric period falls back
	 * to the default one.
	 */
	private void startRefreshTimerScheduled(String ejbHandlRefreshPeriod)
	{
		refreshTimer = new Timer();
		try {
			refreshTimer.schedule(new EJBHandleRefreshTimerTask(), 0, Long.parseLong(ejbHandlRefreshPeriod));
		}
		catch(NumberFormatException nfe){
			refreshTimer.schedule(new EJBHandleRefreshTimerTask(), 0, Long.parseLong(EJB_HANDLE_REFRESH_PERIOD_IN_MILISECOND));
		}
	}

	/**
	 * Factory method to reduce new statement usage. Returns the service
	 * locator of the local server, which works as a singleton object.
	 * 
	 * @return A service locator object for the local server.
	 * @throws ServiceLocatorException
	 *             If there is an error while creating the initial naming
	 *             context (JNDI).
	 */
	public static ServiceLocator getInstance() throws ServiceLocatorException {

		return getLocalServiceLocator();

	}

	/**
	 * Prefers the locator registered without a provider URL, then the one for the bundle's
	 * PROVIDER_URL. Otherwise it builds one, which registers itself under that URL.
	 */
	private static synchronized ServiceLocator getLocalServiceLocator() throws ServiceLocatorException{
		
		if(fServiceLocators.containsKey(LOCAL_INDICATOR)){

			return (ServiceLocator) fServiceLocators.get(LOCAL_INDICATOR);
			
		} else if(fServiceLocators.containsKey(RESOURCE_BUNDLE.getString("PROVIDER_URL")))  {

			return (ServiceLocator) fServiceLocators.get(RESOURCE_BUNDLE.getString("PROVIDER_URL"));
			
		} else {
			try{

				return new ServiceLocator();
						

			}catch(NamingException ne){
				
				String msg =  "Unable to create a new service locator for local server";
				throw new ServiceLocatorException(msg, ne);

			}
		}

		
	}
	/**
	 * Factory method to reduce new statement usage. A service locator object
	 * specific to the remote server defined by enviroment properties is
	 * created and returned for calling remote methods.
	 * 
	 * @return A service locator object (not this object) which is customized
	 *         for a remote server defined by the enviroment properties param.
	 * @throws ServiceLocatorException
	 *             If there is an error while creating the initial naming
	 *             context (JNDI).
	 */
	public static synchronized ServiceLocator getInstance(Hashtable environment) throws ServiceLocatorException {

		// Without a PROVIDER_URL the environment is ignored and the local locator is returned.
		if (environment != null && environment.containsKey(Context.PROVIDER_URL)) {

			// Lookup is by URL alone, so a cached locator keeps its own environment even if other
			// entries here differ.
			if (fServiceLocators.containsKey(environment.get(Context.PROVIDER_URL))) {

				return (ServiceLocator) fServiceLocators.get(environment.get(Context.PROVIDER_URL));

			} else {

				try {

					return new ServiceLocator(environment);

				} catch (NamingException ne) {
					
					String msg = "Unable to create a new ServiceLocator object for a remote server with environment properties " + environment;
					throw new ServiceLocatorException(msg, ne);

				}
			}
		} else {
			
			return getLocalServiceLocator();
			
		}
	}

	/**
	 * Default constructor creates a ServiceLocator instance using the provider
	 * URL from the EJBServer resource bundle. The created object is added to a
	 * list which consists of the ServiceLocator objects.
	 */
	private ServiceLocator() throws NamingException {

		// The WebLogic factory settings are fixed here. Only the provider URL comes from the
		// bundle.
		Hashtable local_env = new Hashtable();
		String providerURL = RESOURCE_BUNDLE.getString("PROVIDER_URL");
		
		local_env.put(Context.PROVIDER_URL, providerURL);
		local_env.put(Context.URL_PKG_PREFIXES, "weblogic.jndi.factories");
		local_env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");

		initializeContext(local_env);
	}

	/**
	 * Constructor creates a ServiceLocator instance using given environment
	 * properties. The created object is added to a list which consists of other
	 * ServiceLocator objects.
	 */
	private ServiceLocator(Hashtable environment) throws NamingException {

		initializeContext(environment);
	}

	/**
	 * Initializer method which is called by constructor. For every new
	 * ServiceLocator object (that holds an environment propert object, context
	 * and inserted into a list) this method is called.
	 * 
	 * @param env
	 *            Environment properties used for the naming context
	 * @throws NamingException
	 */
	private void initializeContext(Hashtable env) throws NamingException {
		// The environment must be stored before createContext reads it. Registration follows
		// context creation, so a failed context leaves no registry entry.
		fEnvironment = env;
		createContext();
		addServiceLocatorsList(env);
		logger.info("ServiceLocator created a new ServiceLocator instance : " + (env!=null?env.get(Context.PROVIDER_URL):"null"));
	}

	/**
	 * Creates the context used for finding data sources as well as creating
	 * remote bean handles. The environment properties may be any of the
	 * acceptable properties defined in the initial JNDI context classes for a
	 * specific provider (Weblogic). throws NamingException If there is an
	 * error while searching the initial naming context (JNDI).
	 */
	private void createContext() throws NamingException {
		
			setContext(new InitialContext(fEnvironment));
			
	}

	/**
	 * Adds current ServiceLocator object (this) to a list for further reuse.
	 * 
	 * @param env
	 *            Environment properties object that defines a key
	 *            Context.PROVIDER_URL If env object is null or it does not
	 *            contain the key for Context.PROVIDER_URL, this service locator
	 *            is accepted as the "default" service locator for the JVM.
	 */
	private void addServiceLocatorsList(Hashtable env) {

		if (env != null && env.containsKey(Context.PROVIDER_URL)) {

			fServiceLocators.put(env.get(Context.PROVIDER_URL), this);

		} else {

			fServiceLocators.put(LOCAL_INDICATOR, this);

		}
	}

	

	/**
	 * Method for looking up a stateless session bean. This method looks for the
	 * cached bean first. If the bean is not cached before, it is created again
	 * and added to the cache.
	 * 
	 * @throws ServiceLocatorException
	 */
	public Object getStatelesEJB(String jndiName, boolean forceToRenewCache) throws ServiceLocatorException {
		// initialize timer for session-beans...
		initializeEJBHandleRefreshTimer();
		
		// A forced renew drops both the home and the bean, so the home is looked up again before
		// create.
		if(forceToRenewCache){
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
			EJBHome ejbHome = getEJBHome(jndiName);

			// EJBHome declares no create method, so the home's no-argument create is found
			// reflectively. Any lookup, reflection or invocation failure becomes
			// ServiceLocatorException.
			Method create = ejbHome.getClass().getMethod("create", null);
			statelesEjb = create.invoke(ejbHome, null);

			writeStatelesEJBCache(jndiName, statelesEjb);

			logger.debug("Created handle for stateles session EJB. JNDI name is " + jndiName);

			return statelesEjb;

		} catch (Exception e) {
			String msg = "Unable to create stateles session EJB. JNDI name is " + jndiName;
			logger.error(msg, e);
			e.printStackTrace();
			throw new ServiceLocatorException(msg, e);

		}
	}

	
	

	/**
	 * Uses the cached handle when present.
	 */
	public Object getEJBRemote(String jndiName) throws ServiceLocatorException {
		return getEJBRemote(jndiName, false);
	}
	/**
	 * Method for looking up a remote session bean. This method looks for the
	 * cached bean first. If the bean is not cached before, it is looked up
	 * again and added to the cache.
	 * 
	 * @throws ServiceLocatorException
	 */
	public Object getEJBRemote(String jndiName, boolean forceToRenewCache) throws ServiceLocatorException {
		// initialize timer for session-beans...
		initializeEJBHandleRefreshTimer();
		
		if(forceToRenewCache){
			cleanEJBRemoteCache(jndiName);
		}

		
		logger.debug("Received stateles session EJB request for " + jndiName);

		Object remoteEJB = getEJBRemoteCache(jndiName);

		if (remoteEJB != null) {

			logger.debug("Returning stateless session EJB from cache. JNDI name is " + jndiName);

			return remoteEJB;
		}

		try {
		
			// Unlike getStatelesEJB, the lookup result itself is cached, with no create call.
			remoteEJB = getContext().lookup(jndiName); 
			writeEJBRemoteCache(jndiName, remoteEJB);

			logger.debug("Created handle for stateles session EJB. JNDI name is " + jndiName);

			return remoteEJB;

		} catch (Exception e) {
			// Drops any entry for this name so the next call looks it up again.
			cleanEJBRemoteCache(jndiName);
			String msg = "Unable to create stateles session EJB. JNDI name is " + jndiName;
			logger.error(msg, e);
			e.printStackTrace();
			throw new ServiceLocatorException(msg, e);

		}
	}

	
	
	/**
	 * Method for looking up a stateless session bean. This method looks for the
	 * cached bean first. If the bean is not cached before, it is created again
	 * and added to the cache.
	 * 
	 * @throws ServiceLocatorException
	 */
	public Object getStatelesEJB(String jndiName) throws ServiceLocatorException {
		return getStatelesEJB(jndiName, false);
	}

	/**
	 * Method for looking up an EJB home
	 * 
	 * @throws ServiceLocatorException
	 */
	public EJBHome getEJBHome(String jndiName) throws ServiceLocatorException {

		// Reads, writes and removals synchronize on the map.
		EJBHome ejbHome = getEJBHomeCache(jndiName);

		if (ejbHome != null) {

			logger.debug("Returning stateless session EJB Home from cache. JNDI name is " + jndiName);

			return ejbHome;
		}

		try {

			ejbHome = (EJBHome) getContext().lookup(jndiName);

			writeEJBHomeCache(jndiName, ejbHome);

			logger.debug("Created stateles session EJB Home. JNDI name is " + jndiName);

			return ejbHome;

		} catch (NamingException e) {

			String msg = "Unable to get the EJB Home. JNDI name is " + jndiName;

			logger.error(msg, e);

			throw new ServiceLocatorException(msg, e);
		}
	}

	/**
	 * Method for getting an SQL connectin from a data source
	 * 
	 * @throws ServiceLocatorException
	 */
	public Connection getSQLConnection(String jndiName) throws ServiceLocatorException {
		try {

			// The returned connection belongs to the caller, who must close it.
			Connection conn = getDataSource(jndiName).getConnection();

			logger.debug("Returnin SQL Connnection. JNDI name is " + jndiName);

			return conn;

		} catch (SQLException e) {

			String msg = "Unable to aquire SQL Connection from data source. JNDI name is " + jndiName;

			logger.error(msg, e);

			throw new ServiceLocatorException(msg, e);
		}
	}

	
	/**
	 * Method for getting an SQL connection from a data source whose name is
	 * bound at the given JNDI URL
	 * 
	 * @throws ServiceLocatorException
	 */
	public Connection getSQLConnectionByUrl(String jndiUrl) throws ServiceLocatorException {
		try {

			Connection conn = getDataSourceByUrl(jndiUrl).getConnection();

			logger.debug("Returning SQL Connnection. Name is " + jndiUrl);

			return conn;

		} catch (SQLException e) {

			String msg = "Unable to acquire SQL Connection from data source. Name is " + jndiUrl;

			logger.error(msg, e);

			throw new ServiceLocatorException(msg, e);
		}
	}


	/**
	 * Method for looking up a data source
	 * 
	 * @throws ServiceLocatorException
	 */
	private synchronized DataSource getDataSource(String jndiName) throws ServiceLocatorException {

		// Data sources are cached per name for the locator's lifetime and never evicted.
		if (fDataSources.containsKey(jndiName)) {

			return (DataSource) fDataSources.get(jndiName);

		} else {

			try {

				DataSource ds = (DataSource) getContext().lookup(jndiName);

				fDataSources.put(jndiName, ds);

				logger.debug("Created handle for data source. JNDI name is " + jndiName);

				return ds;

			} catch (NamingException e) {

				String msg = "Unable to get a handle for the Data Source. JNDI name is " + jndiName;

				logger.error(msg, e);

				throw new ServiceLocatorException(msg, e);
			}
		}
	}
	

	/**
	 * Method for looking up a data source whose name is bound at the given
	 * JNDI URL
	 * 
	 * @throws ServiceLocatorException
	 */
	private synchronized DataSource getDataSourceByUrl(String jndiUrl) throws ServiceLocatorException {
		String dsName=null;
		try {

			// The entry at jndiUrl holds a data source name as a String, which is then looked up
			// itself. The cache is keyed by that name and shared with getDataSource.
			dsName =  (String)getContext().lookup(jndiUrl);
			
		} catch (NamingException e) {
			logger.fatal("Service Locator can't get data source!!!", e);

			throw new ServiceLocatorException("Unable to get the data source name. Name is " + jndiUrl, e);

		}
		
		if (fDataSources.containsKey(dsName)) {

			return (DataSource) fDataSources.get(dsName);

		} else {

			try {

				DataSource ds = (DataSource) getContext().lookup(dsName);

				fDataSources.put(dsName, ds);

				logger.debug("Created handle for data source. Name is " + jndiUrl);

				return ds;

			} catch (NamingException e) {

				String msg = "Unable to get a handle for the Data Source. Name is " + jndiUrl;

				logger.error(msg, e);

				throw new ServiceLocatorException(msg, e);
			}
		}
	}

	private void setContext(InitialContext context) {
		fContext = context;
	}

	private InitialContext getContext() throws NamingException {

		// Rebuilds the context from the stored environment when none is set.
		if (fContext == null) {

			createContext();
		}

		return fContext;
	}

	private Object getEJBRemoteCache(String jndiName){

		synchronized(fStatelesRemoteEJBs){
			if (fStatelesRemoteEJBs.containsKey(jndiName)) {
				return fStatelesRemoteEJBs.get(jndiName);
			} else {
				return null;
			}
		}

	}
	
	private void writeEJBRemoteCache(String jndiName, Object ejbRemote){
		synchronized(fStatelesRemoteEJBs){
			if(fStatelesRemoteEJBs != null) {
				fStatelesRemoteEJBs.put(jndiName, ejbRemote);
			}
		}
	}
	
	/**
	 * Public so callers can evict a handle that has gone stale.
	 */
	public void cleanEJBRemoteCache(String jndiName){
		synchronized(fStatelesRemoteEJBs){
			if( fStatelesRemoteEJBs !=null){
				fStatelesRemoteEJBs.remove(jndiName);
			}
		}
	}
	
	private EJBHome getEJBHomeCache(String jndiName){

		synchronized(fEJBHomes){
			if (fEJBHomes.containsKey(jndiName)) {
				return (EJBHome) fEJBHomes.get(jndiName);
			} else {
				return null;
			}
		}

	}

	private void writeEJBHomeCache(String jndiName, Object ejbHome){
		synchronized(fEJBHomes){
			if(fEJBHomes != null) {
				fEJBHomes.put(jndiName, ejbHome);
			}
		}
	}
	
	public void cleanEJBHomeCache(String jndiName){
		synchronized(fEJBHomes){
			if( fEJBHomes !=null){
				fEJBHomes.remove(jndiName);
			}
		}
	}

	private Object getStatelesEJBCache(String jndiName){

		synchronized(fStatelesEJBs){
			if (fStatelesEJBs.containsKey(jndiName)) {
				return fStatelesEJBs.get(jndiName);
			} else {
				return null;
			}
		}

	}

	private void writeStatelesEJBCache(String jndiName, Object ejb){
		synchronized(fStatelesEJBs){
				if(fStatelesEJBs != null) {
					fStatelesEJBs.put(jndiName, ejb);
				}
			}
	}
	
	public void cleanStatelesEJBCache(String jndiName){
		synchronized(fStatelesEJBs){
				if( fStatelesEJBs !=null){
					fStatelesEJBs.remove(jndiName);
				}
			}
	}
	
	/**
	 * Clears only remote handles. Homes and stateless beans are in separate maps.
	 */
	public void cleanAllEJBRemoteCache(){
		synchronized(fStatelesRemoteEJBs){
			if( fStatelesRemoteEJBs !=null){
				fStatelesRemoteEJBs.clear();
			}
		}
	}
	
	/**
	 * Locks each map in turn, never both at once.
	 */
	public void cleanAllEJBHomesAndStatelesEJBsCache(){
		synchronized(fEJBHomes){
			if( fEJBHomes !=null){
				fEJBHomes.clear();
			}
		}
		
		synchronized(fStatelesEJBs){
			if( fStatelesEJBs !=null){
				fStatelesEJBs.clear();
			}
		}		
	}
}
