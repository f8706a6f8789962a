package com.sysabex.toska.util.flag;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Decides between TL and Kontör labels. KONTOR_TL in ToskaConfigurator.properties wins; otherwise
 * T_PARAM parameter 669 is polled by one background thread.
 */
public class FlagUtility 
{
    private final static String TOSKA_PROPERTY_FILE = "ToskaConfigurator.properties";
    private final static String EJB_SERVER_PROPERTY_FILE = "EJBServer.properties";
    
    /**
     * Stays false until the reader thread assigns it.
     */
    private static volatile boolean isTL = false;
    private static boolean threadActivated = false;
    /**
     * Cleared once the file gives neither KONTOR nor TL; from then on only the DB is consulted.
     */
    private static boolean isPropertySet = true;
    private static Properties properties = null; 
    
    private static InitialContext initialContext = null;
    
    private static Object locker = new Object();
    private static Object onlyOneThreadLocker = new Object();
    /**
     * Goes false after the first read attempt; callers block on locker only while it is true.
     */
    private static boolean isNotProcessed = true;
    /**
     * Holds milliseconds: DB_QUERY_PERIOD seconds times 1000, e.g. 30 gives 30000; the default is
     * 60000.
     */
    private static Integer db_queryperiod;
    
    //This method will be called by clients first it will activate 
    //the thread which will read the TL/KONTOR value from 
    //ToskaConfigurator.properties or from T_PARAM table
    
    //Also this method will guarantee only one thread will be activated,
    //it will control it by sync.object by locker objects
    public static boolean isTL()
    {
        // The outer check skips locking once started; the inner check under onlyOneThreadLocker
        // ensures a single reader thread.
        if(!threadActivated)
        {
            synchronized(onlyOneThreadLocker)
            {
                if(!threadActivated)
                {
                    //create thread here
                    KontorTLReaderThread kontorTLReaderThread = new KontorTLReaderThread();
                    kontorTLReaderThread.start();
                    threadActivated = true;
                }
            }
            //The reader thread does the time consuming DB call,
            //so the callers wait until it notifies them by locker
        
            if(isNotProcessed)
            {
                synchronized(locker)
                {
                    try{
                        // Released by notifyAll from the reader. An interrupt also ends the wait,
                        // and the current isTL is returned.
                        while(isNotProcessed)
                            locker.wait();
                    }
                    catch(InterruptedException ie)
                    {
                        ie.printStackTrace();
                    }
                }//end of sync
            }//end of if, after the value is read the threads don't need to wait
        }
        // After the first read no caller waits. With the DB source the value can change every
        // period.
        return isTL;
    }
    
    public static String kontorTL()
    {
        if(isTL())
            return "TL";
        else
            return "Kontör";
    }
    public static String kontorHK()
    {
        if(isTL())
            return "Hazırkart";
        else
            return "Kontör";
    }
    
    /**
     * If the file says KONTOR or TL, sets isTL once and exits. Otherwise it polls the DB forever,
     * sleeping db_queryperiod between reads.
     */
    private static class KontorTLReaderThread extends Thread
    {
        public void run()
        {
             try
             {
             	 //if the db query period is not defined as in seconds then 
                //query will be executed for each minute
             	 if(FlagUtility.getToskaConfiguratorProperty("DB_QUERY_PERIOD") != null)
                    db_queryperiod = new Integer(FlagUtility.getToskaConfiguratorProperty("DB_QUERY_PERIOD")).intValue()*1000;
                else
                    db_queryperiod = new Integer(60000); // in 60 seconds     
             }
            catch(Exception e)
            {
                db_queryperiod = new Integer(60000); // in 60 seconds   
                e.printStackTrace();    
            }
            while(true)
            {
                try
                {
                    // The file is reloaded on each check, since getToskaConfiguratorProperty reads
                    // it fresh.
                    if((isPropertySet) && (FlagUtility.getToskaConfiguratorProperty("KONTOR_TL")!=null) && FlagUtility.getToskaConfiguratorProperty("KONTOR_TL").equalsIgnoreCase("KONTOR"))
                    {
                        isTL = false;
                        break;
                    }
                    else
                    {//the KONTOR_TL value may be given in the properties file,
                        //otherwise it is read from the DB
                        if( (isPropertySet) && (FlagUtility.getToskaConfiguratorProperty("KONTOR_TL")!=null) && FlagUtility.getToskaConfiguratorProperty("KONTOR_TL").equalsIgnoreCase("TL"))
                        {
                           isTL = true;
                           break;
                        }
                        else{
                            isPropertySet = false;
                            try
                            {
                                //READ distributor status from T_PARAM table
                                String kontor = getTparamParameterValue(669);
                                // An empty result from a failed call counts as Kontör. A null
                                // result throws here, is caught, and leaves isTL unchanged.
                                if(kontor.equalsIgnoreCase("TL"))
                                    isTL = true; // Success of reading
                                else
                                    isTL = false;
                            }
                            catch(Exception e){
                                e.printStackTrace();
                            }
                            // Cleared before notifyAll so woken and later callers skip the wait.
                            isNotProcessed = false; // THe thread reading the etl kontrol param value 
                                                // at least one time. this boolean is semaphore for locker
                            synchronized(locker)
                            {
                                locker.notifyAll();
                            }
                        }
                    }
                    // wait before querying the DB again
                    Thread.currentThread().sleep(db_queryperiod.intValue());
                }
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                    // An interrupt skips the sleep and queries again at once.
                    continue;
                }               
            }//end of while
            
            // Reached only via break, when the file supplied the value; wakes callers that arrived
            // first.
            isNotProcessed = false; // THe thread reading the etl kontrol param value 
            
            synchronized(locker)
            {
                locker.notifyAll();
            }
        }
    }
    

    /**
     * Loads the file on every call. Returns null when the key is absent or the file is missing or
     * unreadable.
     */
    private static String getToskaConfiguratorProperty(String property){
        Properties    toskaProperty     = new Properties();
        InputStream is = null;
        try
        {
            is =
                     FlagUtility.class.getClassLoader().getResourceAsStream(
                             TOSKA_PROPERTY_FILE);
            toskaProperty.load(is);
            return toskaProperty.getProperty(property);
        }
        catch(Exception e){
            System.out.println("error initializing the property file "+TOSKA_PROPERTY_FILE+" "+e);
            return null;
        }
        finally
        {
            try {
                if (is != null)
                    is.close();
            } catch (Exception e) {}
        }
    }
    /**
     * Errors, including connection failure, are logged and swallowed. Returns "" then, or null if
     * the procedure returns NULL.
     */
    public static String getTparamParameterValue(int parameterCode) throws Exception
    {
        String parameterValue = "";
        CallableStatement cstmt = null;
        Connection conn =null;

        try {
            conn = getConnection("TOSKA-Tea-BOA-QDB-JNDI");
            cstmt = conn.prepareCall("{? = call udb_general.GetParameterValue(?) }");
           
             // Register the type of the out param
            cstmt.registerOutParameter(1,
            Types.VARCHAR);
            // Set the "in" param
            cstmt.setInt(2,parameterCode);
             cstmt.execute();
            parameterValue = cstmt.getString(1); 
        }
        catch (Exception e)
        {
            System.out.println("Error in procedure call, " + e.getMessage());
        }
        finally
        {
             // Close statement
             try {
                      if (cstmt != null)
                      {
                       cstmt.close();
                          cstmt = null;
                      }
                 } catch (Exception e) {}
              // Close connection
             try {
                    if (conn != null)
                        conn.close();
                  } catch (SQLException e) {}
        }
        return parameterValue; 
    }
    /**
     * Same contract as getTparamParameterValue, with param and separator as the two in arguments.
     */
    public static String getTparamValue(String param , String separator)
    {
        String parameterValue = "";
        CallableStatement cstmt = null;
        Connection conn =null;

        try {
            conn = getConnection("TOSKA-Tea-BOA-QDB-JNDI");
            cstmt = conn.prepareCall("{?=call pk_udblmc.get_tparams(?,?)}");
           
             // Register the type of the out param
            cstmt.registerOutParameter(1,
            Types.VARCHAR);
            // Set the "in" params
            cstmt.setString(2,param);
            cstmt.setString(3,separator);
            cstmt.execute();
            parameterValue = cstmt.getString(1); 
        }
        catch (Exception e)
        {
            System.out.println("Error in procedure call, " + e.getMessage());
        }
        finally
        {
             // Close statement
             try {
                      if (cstmt != null)
                      {
                       cstmt.close();
                          cstmt = null;
                      }
                 } catch (Exception e) {}
              // Close connection
             try {
                    if (conn != null)
                        conn.close();
                  } catch (SQLException e) {}
        }
        return parameterValue; 
    }
    private static final Connection getConnection(String dsName)
    throws Exception
{
    try
    {
        InitialContext ctx = FlagUtility.getInitialContext();
        try
        {
            return
                ((DataSource)
                    ctx.lookup(dsName)
                 ).getConnection();
        }
        finally
        {
            try {
                ctx.close();
            } catch (NamingException ne) {}
        }
    }
    catch(Exception e)
    {
        String msg="Error in getting connection DSName:"+dsName+",url:"+dsName+","+e.getMessage()+","+e.getCause();
        System.out.println(msg);
        // Rethrown after logging so the caller's catch handles it.
        throw e;
    }
}
    
    /**
     * Loads EJBServer.properties once but builds a new InitialContext on every call.
     */
    private static InitialContext getInitialContext() throws NamingException
{
    if ( properties == null )
    {
        loadEJBServerProperties();
    }
    Hashtable ht = new Hashtable();
    // Hashtable rejects null values, so both keys must be present in the file.
    ht.put(Context.INITIAL_CONTEXT_FACTORY, properties.getProperty("INITIAL_CONTEXT_FACTORY"));
    ht.put(Context.PROVIDER_URL, properties.getProperty("PROVIDER_URL"));
    initialContext = new InitialContext(ht);
    return initialContext;
}
    
    private static void loadEJBServerProperties()
{
    InputStream is = null;
    try
    {   
        is =
          FlagUtility.class.getClassLoader().getResourceAsStream(
              EJB_SERVER_PROPERTY_FILE);
        // Assigned before load, so a failed load leaves an empty, non-null set that is never
        // reloaded.
        properties = new Properties();
        properties.load(is);
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }
    finally
    {
        try {
            if (is != null)
                is.close();
        } catch (Exception e) {}
    }
}  
    
    
}//end of class
