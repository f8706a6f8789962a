package com.sysabex.toska.ejb;

import com.sysabex.toska.dao.DataAccessException;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.logging.ToskaLogger;
import com.sysabex.toska.util.ServiceLocator;
import com.sysabex.toska.util.ServiceLocatorException;
import com.sysabex.toska.util.ToskaConfigurator;
import com.sysabex.toska.util.tostring.ToStringFacade;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jdbc.driver.OracleConnection;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.log4j.Logger;

import weblogic.jdbc.extensions.WLConnection;

/**
 * This is the base class for all EJB's that are going to be written by using
 * TOSKA architecture. It is not required to use this class when writing
 * new EJB's but this class provides many common functions which are usually
 * required among TOSKA based projects.
 */
public abstract class EJBBase {
	/** Session context of the EJB. */
	protected SessionContext ctx;    
	protected InitialContext initialContext ;
	
	/* JNDI NAMEs */
	public static final String QDB_URL 			= "java:comp/env/toska/datasource/qdb";
	protected static final String QDBXA_URL 	= "java:comp/env/toska/datasource/qdbxa";
	protected static final String BSCS_URL 		= "java:comp/env/toska/datasource/bscs";
	protected static final String BSCSXA_URL 	= "java:comp/env/toska/datasource/bscsxa";
	protected static final String SP2_URL 		= "java:comp/env/toska/datasource/sp2";
	protected static final String PREP_URL 		= "java:comp/env/toska/datasource/prep";
	protected static final String THS_URL 		= "java:comp/env/toska/datasource/ths";
	protected static final String RCDB_URL 		= "java:comp/env/toska/datasource/rcdb";
	protected static final String KONTES_URL 	= "java:comp/env/toska/datasource/kontes";
	protected static final String VAS_URL 		= "java:comp/env/toska/datasource/vas";
	protected static final String LOGDB_URL 	= "java:comp/env/toska/datasource/logdb";
	protected static final String TDS_URL 		= "java:comp/env/toska/datasource/tds";
	protected static final String SALES_URL 	= "java:comp/env/toska/datasource/sales";
	protected static final String LOYALTY_URL 	= "java:comp/env/toska/datasource/loyalty";
	protected static final String IDB_URL 		= "java:comp/env/toska/datasource/idb";
	protected static final String EMPTOR_URL 	= "java:comp/env/toska/datasource/emptorcell";
	protected static final String TRINK_URL 	= "java:comp/env/toska/datasource/trink";	
	protected static final String HTMLDB_URL 	= "java:comp/env/toska/datasource/htmldb";	
	protected static final String SHF_URL 		= "java:comp/env/toska/datasource/shf";		
	protected static final String LIKYA_URL 	= "java:comp/env/toska/datasource/likya";
	protected static final String LIKYA_URL_2 	= "java:comp/env/toska/datasource/likya2";
	protected static final String VIPSOG_URL 	= "java:comp/env/toska/datasource/vipsog";
	protected static final String VASLOG_URL 	= "java:comp/env/toska/datasource/vaslog";
	protected static final String NOTIFYDB_URL 	= "java:comp/env/toska/datasource/notifydb";
	protected static final String PSS_URL 		= "java:comp/env/toska/datasource/pss";
	protected static final String PREPEX_URL 	= "java:comp/env/toska/datasource/prepex";
	protected static final String GIFT_URL 		= "java:comp/env/toska/datasource/gift";
	protected static final String GIFT_URL_2 	= "java:comp/env/toska/datasource/gift2";
	protected static final String NETFLOW_URL 	= "java:comp/env/toska/datasource/netflow";
	protected static final String COMPASS_URL 	= "java:comp/env/toska/datasource/compass";
	protected static final String YUNUS_URL 	= "java:comp/env/toska/datasource/yunus";
	protected static final String PAYMENT_URL 	= "java:comp/env/toska/datasource/payment";
	protected static final String FMS_URL 		= "java:comp/env/toska/datasource/fms";
	protected static final String SYBASEIQ_URL 	= "java:comp/env/toska/datasource/sybaseiq";
	protected static final String SCME_URL 		= "java:comp/env/toska/datasource/scme";
	protected static final String FCMS_URL 		= "java:comp/env/toska/datasource/fcms";
	protected static final String PBDB_URL 		= "java:comp/env/toska/datasource/pbdb";
	protected static final String CNAMON_URL 	= "java:comp/env/toska/datasource/cnamon";
	protected static final String HUNT_URL 		= "java:comp/env/toska/datasource/hunt";
	protected static final String ADCR_URL 		= "java:comp/env/toska/datasource/adcr";
	protected static final String RTX_URL 		= "java:comp/env/toska/datasource/rtx";
	protected static final String ERP_URL 		= "java:comp/env/toska/datasource/erp";
	protected static final String ODS_URL 		= "java:comp/env/toska/datasource/ods";
	protected static final String RMS_URL 		= "java:comp/env/toska/datasource/rms";
	/**
	 * The only entry resolved under the abi namespace rather than toska.
	 */
	protected static final String BO_URL 		= "java:comp/env/abi/datasource/bo";
	
	public static HashMap statsOpened = new HashMap();
	public static HashMap statsClosed = new HashMap();
	
	
	/**
	 * Read once when the class loads; later configuration changes are not seen by these fields.
	 */
	public static String TOTEM_PROVIDER_URL = ToskaConfigurator.getProperty("TOTEM_PROVIDER_URL");
	public static String XBOX_PROVIDER_URL  = ToskaConfigurator.getProperty("XBOX_PROVIDER_URL");
	public static String ABI_PROVIDER_URL   = ToskaConfigurator.getProperty("ABI_PROVIDER_URL");
	public static String BFM_PROVIDER_URL   = ToskaConfigurator.getProperty("BFM_PROVIDER_URL");
	
	/**
	 * Static, so it is shared by every bean instance that uses this class, keyed by JNDI name.
	 * HashMap is not synchronized, so concurrent writers must coordinate access themselves.
	 */
	private static HashMap pooledConns  = new HashMap();
	
	/** Log4j component for logging purposes. */
	protected Logger log = Logger.getLogger("tea.toska");
	
	/** 
	 * Logs the list of the situated Exception and writes the exception content to the logs.
	 * @param e Exception - Exception object.
	 */
	protected void logException(Exception e) {
		StackTraceElement[] ste = e.getStackTrace();
		StringBuffer trace = new StringBuffer();
		trace.append("TOSKA Exception: " + e + "\n");
		for (int i=0; i < ste.length; i++)
			trace.append("     " + ste[i] + "\n");
		// The trace is written at debug level only, one stack element per indented line.
		log.debug(trace.toString());
	}
	
	/** Implementation for actiate method (EJB). */
    public void ejbActivate() throws RemoteException, EJBException {}
    
    /** Implementation for passivate method (EJB). */
    public void ejbPassivate() throws RemoteException, EJBException {}
    
    /** Implementation for remove method (EJB). */
    public void ejbRemove() throws RemoteException, EJBException {}
    
    /**
     * Initiates the session context for all EJB's.
     * @param context SessionContext - SessionContext object.
     */
    public void setSessionContext(SessionContext context) throws RemoteException, EJBException {
		// Stored only for subclasses; nothing in this class reads it.
		ctx = context;
    }
    
    
    /**
     * Gets a JNDI naming service instance.
     * @return InitialContext.
     * @exception NamingException
     */
	protected final InitialContext getInitialContext() throws NamingException {
	    	
		// Created on first use and then reused for every later lookup by this bean instance.
		if(initialContext == null)
    		initialContext = new InitialContext();
    	return initialContext ;
    }
    
	/**
	 * Returns a DB Connection from a specified JNDI name.
	 * @param url - JNDI name of the datasource.
	 * @return Connection.
	 */
	private final Connection getDbConnection(String url , boolean isVendor) throws ToskaException{
	    // Tag used only in error messages to match log lines, built as millis, underscore,
	    // Math.random(), e.g. "12345_0.678".
	    String connLogUniqueId = (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append("_").append(Math.random()).toString();
	    Connection returnedConnection = null;
		Connection wlConnection = getConnection(url,connLogUniqueId);
		if(isVendor) {
			try {
			    // With isVendor the caller receives the underlying driver connection, and the
			    // pooled wrapper stays reachable only through the type map entry set below.
			    returnedConnection = ((WLConnection) wlConnection).getVendorConnection();
			    try {
					Map typeMap = returnedConnection.getTypeMap() ;
					// The pooled WebLogic wrapper is stored in the vendor connection's type map
					// under "WLConnection" because closeConnection reads it back from there and
					// closes the wrapper instead of the driver connection. If setting the map
					// fails, only an error is logged and the connection is still returned.
					typeMap.put("WLConnection",wlConnection) ;
					returnedConnection.setTypeMap(typeMap) ;
			    } catch (SQLException e) {
			        log.error("Can't set WLConnection to typeMap for VendorConnection");
			    }
			} catch (SQLException e) {
				log.error("Can not connect to " + url + " with vendor pool");
				returnedConnection = null;
				closeQuietly(wlConnection);
				throw new ToskaException("Can't get vendor connection. Please check pool. Url:" + url, e);
			} catch (ClassCastException e) {
				closeQuietly(wlConnection);
				throw e;
			}	
		} else {
            returnedConnection = wlConnection;
		}
		
		return returnedConnection;
	}

	public final Connection getDbConnectionFromDataSource(DataSource dataSource, boolean isVendor) throws ToskaException{
	    String connLogUniqueId = (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append("_").append(Math.random()).toString();
	    Connection returnedConnection = null;
		Connection wlConnection = null;
		try {
			// Unlike getDbConnection there is no JNDI lookup here. Any failure from the data
			// source, unchecked ones included, becomes a ToskaException without the cause
			// attached.
			wlConnection = dataSource.getConnection();
		} catch (Exception e) {
			String msg = "Error in getting connection from dataSource:" + dataSource.toString() +", uid:" +
					connLogUniqueId + " " + e.getMessage() + "," + e.getCause();
			log.debug(msg);
			log.fatal(msg);
			throw new ToskaException(msg);
		}

		if(isVendor) {
			try {
			    // isVendor requires the data source to hand out WebLogic pooled connections; any
			    // other type fails this cast, and the ClassCastException is not caught by the
			    // SQLException handler.
			    returnedConnection = ((WLConnection) wlConnection).getVendorConnection();
			    try {
					Map typeMap = returnedConnection.getTypeMap() ;
					typeMap.put("WLConnection",wlConnection) ;
					returnedConnection.setTypeMap(typeMap) ;
			    } catch (SQLException e) {
			        log.error("Can't set WLConnection to typeMap for VendorConnection");
			    }
			} catch (SQLException e) {
				log.error("Can not connect to " + dataSource.toString() + " with vendor pool");
				returnedConnection = null;
				closeQuietly(wlConnection);
				throw new ToskaException("Can't get vendor connection. Please check pool. Url:" + dataSource.toString(), e);
			} catch (ClassCastException e) {
				closeQuietly(wlConnection);
				throw e;
			}	
		} else {
            returnedConnection = wlConnection;
		}
		
		return returnedConnection;
	}	

	
	private void closeQuietly(Connection c) {
		try {
			c.close();
		} catch (SQLException e) {
			log.error("Can't close pooled connection: " + e.getMessage());
		}
	}
	
	class PoolProperty {
		String url;
		String password;
		String username;
	}
	
	/**
	 * Initiates and returns a new QDB connection
	 * @return Connection.
	 */
	protected final Connection getQDBConnection(boolean isVendor) throws ToskaException {
		// Like every getter below, isVendor true returns the unwrapped driver connection; release
		// it through closeConnection so the pooled wrapper is the one closed.
		return getDbConnection(QDB_URL , isVendor);
	}
		  
	protected final Connection getHUNTConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(HUNT_URL , isVendor);
	}
	/**
	 * Initiates and returns a new BSCS connection
	 * @return Connection.
	 */
	protected final Connection getBSCSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(BSCS_URL , isVendor);
	}
	
	/**
	 * Initiates and returns a new QDB XA connection
	 * @return Connection.
	 */
	protected Connection getQDBXAConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(QDBXA_URL , isVendor);
	}

	/**
	 * Initiates and returns a new BSCS XA connection
	 * @return Connection.
	 */
	protected Connection getBSCSXAConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(BSCSXA_URL , isVendor);
	}

	/**
	 * Initiates and returns a new PREP connection
	 * @return Connection.
	 */
	protected final Connection getPREPConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(PREP_URL , isVendor);
	}

	/**
	 * Initiates and returns a new SP2 connection
	 * @return Connection.
	 */
	protected final Connection getSP2Connection(boolean isVendor) throws ToskaException {
		return getDbConnection(SP2_URL , isVendor);
	}

	/**
	 * Initiates and returns a new THS connection
	 * @return Connection.
	 */
	protected final Connection getTHSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(THS_URL , isVendor);
	}

	/**
	 * Initiates and returns a new RCDB connection
	 * @return Connection.
	 */
	protected final Connection getRCDBConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(RCDB_URL , isVendor);
	}

	/**
	 * Initiates and returns a new KONTES connection
	 * @return Connection.
	 */
	protected final Connection getKONTESConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(KONTES_URL , isVendor);
	}
	
	/**
	 * Initiates and returns a new VAS connection
	 * @return Connection.
	 */	
	protected final Connection getVASConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(VAS_URL , isVendor);
	}
	
	protected final Connection getVASLOGConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(VASLOG_URL , isVendor);
	}
	
	protected final Connection getNotifyDBConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(NOTIFYDB_URL , isVendor);
	}	

	/**
	 * Initiates and returns a new LOGDB connection
	 * @return Connection.
	 */
	protected final Connection getLOGDBConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(LOGDB_URL , isVendor);
	}

	/**
	 * Initiates and returns a new TRINK connection
	 * @return Connection.
	 */
	protected final Connection getTRINKConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(TRINK_URL , isVendor);
	}	
	
	protected final Connection getPBDBConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(PBDB_URL , isVendor);
	}	
	
	protected final Connection getADCRConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(ADCR_URL , isVendor);
	}		
	
	protected final Connection getRTXConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(RTX_URL , isVendor);
	}		
	
	/**
	 * This is a helper method that returns a DB Connection 
	 * from a specified JNDI name.   
	 * @param url JNDI name that resolves to the datasource name.
	 * @return DB Connection.
	 */	
	private final Connection getConnection(String url,String connLogUniqueId) throws ToskaException {
	    String dsName = null;
	    try {            
	    	// Two-step lookup: the env entry at url holds a String, the data source's own JNDI
	    	// name, and that name is then looked up to get the DataSource. A non-String entry
	    	// fails the cast and ends in the ToskaException below.
	    	dsName = (String) getInitialContext().lookup(url);
	    	return ((DataSource) getInitialContext().lookup(dsName)).getConnection();
            
        } catch (Exception e) {
			// dsName is still null in this message when the first lookup failed, which shows which
			// of the two steps broke.
			String msg = "Error in getting connection DSName:" + dsName +",url:" + url + ", uid:" +
					connLogUniqueId + "," + e.getMessage() + "," + e.getCause();
			log.debug(msg);
			log.fatal(msg);
			// Only the text of the cause goes into the message; the original exception is not
			// attached.
			throw new ToskaException(msg);
		}
	}
	
	/**
	 * This is a helper method that logs and rethrows the exception to the caller.
     * This is a toska helper method when an EJB is called by other EJB's.
	 * @param ex Exception - the exception which occured locally at the client EJB caller.	
	 */
	public void handleExceptionsInEJB(Exception ex) throws ToskaException {
		// DataAccessException, NamingException and SQLException become a ToskaException carrying
		// only the message. Unchecked exceptions are rethrown as they are; any other checked
		// exception becomes a ToskaException with the original attached.
		ToskaLogger log = new ToskaLogger("tea.toska");
		log.warn("Exception occured while calling EJB: " + ex.getMessage());		
		
		// throw a common exception to the caller(s)
		if (ex instanceof DataAccessException)
			throw new ToskaException(ex.getMessage());
		else if (ex instanceof NamingException)
			throw new ToskaException(ex.getMessage());
		else if (ex instanceof SQLException)
			throw new ToskaException(ex.getMessage());
		else if (ex instanceof RuntimeException)
			throw (RuntimeException)ex;
		else
			throw new ToskaException(ex.getMessage(), ex);
	}
	
    /**
     * Creates and returns a new TDSConnection
     * @return Connection.
     */	
	protected final Connection getTDSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(TDS_URL , isVendor);
	}
	
    /**
     * Creates and returns a new SalesConnection
     * @return Connection.
     */	
	protected final Connection getSALESConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(SALES_URL , isVendor);
	}	
	
	/**
	 * Creates and returns a new LoyaltyConnection
	 * @return Connection.
	 */	
	protected final Connection getLOYALTYConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(LOYALTY_URL , isVendor);
	}	
	
    /**
     * Creates and returns a new IDB Connection
     * @return Connection.
     */	
	protected final Connection getIDBConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(IDB_URL , isVendor);
	}		

    /**
     * Creates and returns a new Emptor Connection
     * @return Connection.
     */	
	protected Connection getEMPTORConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(EMPTOR_URL, isVendor);
	}

    /**
     * Creates and returns a new RMS Connection
     * @return Connection.
     */	
	protected Connection getRMSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(RMS_URL, isVendor);
	}	

	/**
     * Creates and returns a new BO Connection
     * @return Connection.
     */	
    protected Connection getBOConnection(boolean isVendor) throws ToskaException {
        return getDbConnection(BO_URL, isVendor);
    }   
    
	/**
     * Creates and returns a new HTMLDB Connection
     * @return Connection.
     */	
    protected Connection getHTMLDBConnection(boolean isVendor) throws ToskaException {
        return getDbConnection(HTMLDB_URL, isVendor);
    }     
	
	protected final Connection getSHFConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(SHF_URL , isVendor);
	}	
	
	protected final Connection getLIKYAConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(LIKYA_URL , isVendor);
	}

	protected final Connection getLIKYA2Connection(boolean isVendor) throws ToskaException {
		return getDbConnection(LIKYA_URL_2 , isVendor);
	}
	
	protected final Connection getVIPSOGConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(VIPSOG_URL , isVendor);
	}		
	
	protected final Connection getPSSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(PSS_URL , isVendor);
	}
	

    protected final Connection getPREPEXConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(PREPEX_URL , isVendor);
	}	    
	
    protected final Connection getGIFTConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(GIFT_URL , isVendor);
	}	 
    
    protected final Connection getGIFT2Connection(boolean isVendor) throws ToskaException {
		return getDbConnection(GIFT_URL_2 , isVendor);
	} 	
	
    protected final Connection getCOMPASSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(COMPASS_URL , isVendor);
	}	    
    
    protected final Connection getNETFLOWConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(NETFLOW_URL , isVendor);
	}	
    
    protected final Connection getYUNUSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(YUNUS_URL , isVendor);
	}	        
    
    protected final Connection getPAYMENTConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(PAYMENT_URL , isVendor);
	}	         
     
    protected final Connection getSybConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(SYBASEIQ_URL , isVendor);
	}
    
    protected final Connection getFMSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(FMS_URL , isVendor);
	}    
    
    protected final Connection getFCMSConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(FCMS_URL , isVendor);
	}      
    
    protected final Connection getSCMEConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(SCME_URL , isVendor);
	}	     
    
    protected final Connection getCNAMONConnection(boolean isVendor) throws ToskaException {
		return getDbConnection(CNAMON_URL , isVendor);
	}  
    
    protected final Connection getErpConnection(boolean isVendor) throws ToskaException {
        return getDbConnection(ERP_URL, isVendor);
    }    
    
    protected final Connection getOdsConnection(boolean isVendor) throws ToskaException {
        return getDbConnection(ODS_URL, isVendor);
    }      
	public Object getEJB(String jndiName) throws ToskaException{
		try {
			// Same as getEJB(jndiName, null), so no provider properties are used.
			Object obj = getEJB(jndiName, null);
			
			return obj;
		}
		catch (Exception namEx) {
				log.fatal("Exception occured while getting EJB: " + jndiName + " exception is " + namEx.toString());
				throw new ToskaException("Exception occured while getting EJB: " + jndiName + " exception is " + namEx.toString());
		}
	}
	
	
	/**
	 * this is the local EJB getter, can be called localy and also in sorme rare conditions
	 * distributed functions can call this method
	 * however it is a general practice to call the getEJBRemote method for distributed
	 * service locations.
	 **/ 

	public Object getEJB(String jndiName, String sProvider_Url) throws ToskaException{
	
		try {
			Properties h = null;
			// A null provider URL leaves h null and it is passed to ServiceLocator as is;
			// otherwise the WebLogic JNDI context factory is set for that provider URL.
			if (sProvider_Url != null) {
				h = new Properties();
				h.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
				h.put(Context.PROVIDER_URL, sProvider_Url);
			}	
			
			return ServiceLocator.getInstance(h).getStatelesEJB(jndiName);
		}
		catch (Exception namEx) {
				log.fatal("Exception occured while getting EJB: " + jndiName + " exception is " + namEx.toString());
				throw new ToskaException("Exception occured while getting EJB: " + jndiName + " exception is " + namEx.toString());
		}
	}
	

	
	public static Context getInitialContext(String sProvider_Url) throws NamingException
	{
		try {
			// A null URL gives the default InitialContext. Every call builds a new context;
			// nothing is cached here, unlike getInitialContext().
			if (sProvider_Url == null)
				return new InitialContext();
			
			Context ctx = null;
			Properties h = new Properties();
			h.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			h.put(Context.PROVIDER_URL, sProvider_Url);
			ctx = new InitialContext(h);
			return ctx;
		}
		catch (NamingException ne) {
			throw ne;
		}
	}
	
	protected String toString(Object o) {
		return ToStringFacade.toString(o);
	}
	
    public static HashMap getPooledConns() {
		return pooledConns;
	}
	public static void setPooledConns(HashMap pooledConns) {
		// Replaces the whole shared map for all instances.
		EJBBase.pooledConns = pooledConns;
	}
	public static void setSinglePoolConn(String jndi,Object obj){
		// Overwrites any existing entry under the same name.
		pooledConns.put(jndi,obj);
	}	
	
	protected void closeConnection(Connection conn){
		Connection conToClose = null;
		// A null connection is logged and ignored rather than thrown.
		if(conn==null){
			log.error("MetodName: EJBBase.closeConnection(Connection conn), Connection's NULL!");
			return;
		}
		try{
			// vendor connections carry the pooled WLConnection in their type map
			if(conn instanceof OracleConnection){
				Map typeMap = conn.getTypeMap() ;
				// A vendor connection from getDbConnection or getDbConnectionFromDataSource
				// carries its pooled wrapper here, and closing that wrapper is what releases it.
				// If the entry is absent, conToClose is null, the resulting exception is caught
				// and logged below, and nothing is closed.
				conToClose =(Connection)typeMap.get("WLConnection");				
			}
			else{
				conToClose = conn;
				
			}
			conToClose.close();				
		}
		catch(Exception e){
			// Close failures are only logged; this method never throws to its caller.
			log.error("MetodName: EJBBase.closeConnection(Connection conn), ERROR while " +
					"closing connection,ExceptionDetail:" +e.getMessage()+","+e.getCause());
		}
	}
	

	public Object getEJBRemote(String jndiName, String sProvider_Url, boolean refreshEJBCache) throws ToskaException{
		
		Properties h = null;
		try {			
			if (sProvider_Url != null) {
				h = new Properties();
				h.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
				h.put(Context.PROVIDER_URL, sProvider_Url);
			}
			
			return ServiceLocator.getInstance(h).getEJBRemote(jndiName,refreshEJBCache);
		
		} catch (Exception namEx) {			
				try {
					// On any failure the lookup is repeated with refresh forced to true and its
					// result returned. Only a ServiceLocatorException from this second attempt is
					// caught and printed; the caller then gets a ToskaException.
					return ServiceLocator.getInstance(h).getEJBRemote(jndiName,true);
				} catch(ServiceLocatorException sle) {
					System.out.println("ServiceLocator Exception occured while getting EJB and refresh is true: " 
							+ jndiName + " exception is " + namEx.toString());
				} 
			// These messages go to standard output, not to the log4j logger.
			System.out.println("Exception occured while getting EJB: " + jndiName + " exception is " + namEx.toString());
			throw new ToskaException("Exception occured while getting EJB: " + jndiName + " exception is " + namEx.toString());  
		}
	}	
	
	/** The password as stored: a random salt and the PBKDF2 hash of the password with it, in hex, ":" between. */
	protected static String passwordHash(String password) throws ToskaException {
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		return passwordHash(password, salt);
	}

	/** Whether the password is the one a passwordHash value was made of; false for any other stored value. */
	protected static boolean passwordMatches(String password, String stored) throws ToskaException {
		int colon = stored.indexOf(':');
		try {
			return colon > 0 && MessageDigest.isEqual(stored.getBytes(StandardCharsets.US_ASCII),
					passwordHash(password, Hex.decodeHex(stored.substring(0, colon).toCharArray())).getBytes(StandardCharsets.US_ASCII));
		} catch (DecoderException e) {
			return false;
		}
	}

	private static String passwordHash(String password, byte[] salt) throws ToskaException {
		try {
			PBEKeySpec spec = new PBEKeySpec(String.valueOf(password).toCharArray(), salt, 210000, 256);
			return Hex.encodeHexString(salt) + ":"
					+ Hex.encodeHexString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).getEncoded());
		} catch (GeneralSecurityException e) {
			throw new ToskaException("Password hash failed: " + e.getMessage(), e);
		}
	}
}
