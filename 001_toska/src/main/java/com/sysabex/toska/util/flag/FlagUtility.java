/*
 * Works out, through a background thread, whether the "TL" or "Kontör" wording is in force, and
 * offers two stored-function lookups against a JNDI data source. The first isTL call starts
 * KontorTLReaderThread and blocks on locker until the thread clears isNotProcessed. The thread
 * reads KONTOR_TL from ToskaConfigurator.properties; when that key is missing or holds any other
 * value, it polls a database parameter instead. getTparamParameterValue and getTparamValue each
 * open a connection through getConnection, which builds a new InitialContext from
 * EJBServer.properties on every call.
 */
package com.sysabex.toska.util.flag;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class FlagUtility {
    private static final String TOSKA_PROPERTY_FILE = "ToskaConfigurator.properties";
    private static final String EJB_SERVER_PROPERTY_FILE = "EJBServer.properties";

    /**
     * Result returned by isTL and written only by the reader thread; it is volatile so callers see
     * the latest value without locking.
     */
    private static volatile boolean isTL = false;
    /**
     * Set after the reader thread is started, under onlyOneThreadLocker, so at most one reader
     * thread is ever created.
     */
    private static boolean threadActivated = false;
    /**
     * Cleared by the reader thread the first time the property file gives no usable KONTOR_TL
     * value; from then on every loop iteration goes straight to the database.
     */
    private static boolean isPropertySet = true;
    private static Properties properties = null;
    private static InitialContext initialContext = null;

    /**
     * Monitor that isTL waits on and that the reader thread calls notifyAll on once isNotProcessed
     * is false.
     */
    private static Object locker = new Object();
    private static Object onlyOneThreadLocker = new Object();
    /**
     * Stays true until the reader thread has produced its first answer; waiters test it in a loop
     * so a spurious wakeup does not release them early.
     */
    private static volatile boolean isNotProcessed = true;
    /**
     * Polling interval in milliseconds, set once when the thread starts.
     */
    private static Integer db_queryperiod;

    public static boolean isTL() {
        // Only a caller that still sees threadActivated as false enters this block; later callers
        // return the current isTL without waiting.
        if (!threadActivated) {
            System.out.println(" isTL threadActivated ");
            synchronized (onlyOneThreadLocker) {
                if (!threadActivated) {
                    KontorTLReaderThread kontorTLReaderThread = new KontorTLReaderThread();
                    kontorTLReaderThread.start();
                    threadActivated = true;
                }
            }
            // Waits until the reader thread publishes its first result; an interrupt ends the wait
            // early and the method returns whatever isTL holds at that moment.
            if (isNotProcessed) {
                synchronized (locker) {
                    try {
                        while (isNotProcessed) {
                            locker.wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return isTL;
    }

    /**
     * Returns "TL" when isTL is true and "Kontör" otherwise; the first call may block until the
     * reader thread answers.
     */
    public static String kontorTL() {
        if (isTL()) {
            return "TL";
        } else {
            return "Kontör";
        }


    }

    /**
     * Makes the same choice as kontorTL, but the true case yields "Hazırkart".
     */
    public static String kontorHK() {
        if (isTL()) {
            return "Hazırkart";
        } else {
            return "Kontör";
        }


    }

    private static class KontorTLReaderThread extends Thread {
        public void run() {
            try {
                // DB_QUERY_PERIOD is given in seconds, so a value of 30 gives 30 × 1000 = 30000
                // ms; a missing key or a non-numeric value falls back to 60000 ms.
                if (getToskaConfiguratorProperty("DB_QUERY_PERIOD") != null) {
                    db_queryperiod = new Integer(getToskaConfiguratorProperty("DB_QUERY_PERIOD")).intValue() * 1000;
                } else {
                    db_queryperiod = new Integer(60000);
                }
            } catch (Exception e) {
                db_queryperiod = new Integer(60000);
                e.printStackTrace();
            }
            while (true) {
                try {
                    System.out.println(" isTL run isPropertySet " + isPropertySet);
                    System.out.println(" isTL run getToskaConfiguratorProperty(KONTOR_TL) " + getToskaConfiguratorProperty("KONTOR_TL"));
                    // KONTOR_TL is compared ignoring case: "kontor" fixes isTL to false and "tl"
                    // fixes it to true, and the break ends the thread after waking the waiters.
                    // The property file is reloaded on every getToskaConfiguratorProperty call.
                    if (isPropertySet && getToskaConfiguratorProperty("KONTOR_TL") != null && getToskaConfiguratorProperty("KONTOR_TL").equalsIgnoreCase("KONTOR")) {
                        isTL = false;
                        break;
                    } else if (isPropertySet && getToskaConfiguratorProperty("KONTOR_TL") != null && getToskaConfiguratorProperty("KONTOR_TL").equalsIgnoreCase("TL")) {
                        isTL = true;
                        break;
                    } else {

                        // Any other value, or a missing file, switches the thread to database mode
                        // for good.
                        isPropertySet = false;
                        try {
                            // Only a value equal to "TL", ignoring case, sets true, and an empty
                            // string from a failed call sets false. A null value throws inside
                            // equalsIgnoreCase; that exception is caught and leaves isTL
                            // unchanged.
                            String kontorTL = getTparamParameterValue(669);
                            System.out.println(" isTL run,isPropertySet =false, kontorTL " + kontorTL);
                            if (kontorTL.equalsIgnoreCase("TL")) {
                                isTL = true;
                            } else {

                                isTL = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Waiters are released after every database poll, not only the first; the
                        // thread then sleeps for db_queryperiod and asks again, so the value can
                        // change while the application runs.
                        isNotProcessed = false;
                        synchronized (locker) {
                            locker.notifyAll();
                        }
                        Thread.sleep(db_queryperiod.intValue());
                    }


                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after one of the two property branches breaks out of the loop.
            isNotProcessed = false;
            synchronized (locker) {
                locker.notifyAll();
            }
        }

    }

    /**
     * Loads the whole properties file from the class path on every call and returns one key. A
     * missing resource makes load throw NullPointerException; that exception, and any read error,
     * is caught and turned into null.
     */
    private static String getToskaConfiguratorProperty(String property) {
        Properties toskaProperty = new Properties();
        InputStream is = null;
        try {
            is = FlagUtility.class.getClassLoader().getResourceAsStream(TOSKA_PROPERTY_FILE);
            toskaProperty.load(is);
            return toskaProperty.getProperty(property);
        } catch (Exception e) {
            System.out.println("error initializing the property file " + TOSKA_PROPERTY_FILE + " " + e);
            return null;

        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Calls the database function with the numeric code through the fixed JNDI data source and
     * returns its VARCHAR result. Although the method declares Exception, failures in the lookup,
     * the connection or the call are caught and logged, so the caller receives an empty string; a
     * SQL NULL comes back as null.
     */
    public static String getTparamParameterValue(final int parameterCode) throws Exception {
        String parameterValue = "";
        CallableStatement cstmt = null;
        Connection conn = null;
        try {
            conn = FlagUtility.getConnection("TOSKA-Tea-BOA-QDB-JNDI");
            cstmt = conn.prepareCall("{? = call udb_general.GetParameterValue(?) }");
            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.setInt(2, parameterCode);
            cstmt.execute();
            parameterValue = cstmt.getString(1);

        } catch (Exception e) {
            System.out.println("Error in procedure call, " + e.getMessage());
        } finally {
            // The statement is closed before the connection, each in its own try, so a failure
            // while closing one still lets the other close.
            try {
                if (cstmt != null) {
                    cstmt.close();
                    cstmt = null;
                }
            } catch (Exception e) {
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }
        }
        return parameterValue;
    }

    /**
     * Follows the same pattern as getTparamParameterValue, but passes a parameter name and a
     * separator to the package function; it returns an empty string on failure.
     */
    public static String getTparamValue(String param, String separator) {
        String parameterValue = "";
        CallableStatement cstmt = null;
        Connection conn = null;
        try {
            conn = FlagUtility.getConnection("TOSKA-Tea-BOA-QDB-JNDI");
            cstmt = conn.prepareCall("{?=call pk_udblmc.get_tparams(?,?)}");
            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.setString(2, param);
            cstmt.setString(3, separator);
            cstmt.execute();
            parameterValue = cstmt.getString(1);

        } catch (Exception e) {
            System.out.println("Error in procedure call, " + e.getMessage());
        } finally {
            try {
                if (cstmt != null) {
                    cstmt.close();
                    cstmt = null;
                }
            } catch (Exception e) {
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }
        }
        return parameterValue;
    }

    /**
     * Returns an open connection that the caller must close. The naming context is closed in
     * finally right after the lookup, since the DataSource is not needed once the connection is
     * taken. Any failure is logged with the data source name and rethrown unchanged.
     */
    private static final Connection getConnection(String dsName) throws Exception {
        try {
            InitialContext ctx = getInitialContext();
            try {
                DataSource dataSource = (DataSource) ctx.lookup(dsName);
                return dataSource.getConnection();
            } finally {
                try {
                    ctx.close();
                } catch (NamingException e) {
                }
            }
        } catch (Exception e) {
            String msg = "Error in getting connection DSName:" + dsName + ",url:" + dsName + "," + e.getMessage() + "," + e.getCause();
            System.out.println(msg);
            throw e;
        }
    }


    /**
     * Loads EJBServer.properties on first use, then builds a fresh context on every call from
     * INITIAL_CONTEXT_FACTORY and PROVIDER_URL. Hashtable rejects null values, so a missing key
     * makes put throw NullPointerException. The static initialContext field holds only the most
     * recent context.
     */
    private static InitialContext getInitialContext() throws NamingException {
        if (properties == null)
            loadEJBServerProperties();

        Hashtable ht = new Hashtable();
        ht.put(Context.INITIAL_CONTEXT_FACTORY,
                properties.getProperty("INITIAL_CONTEXT_FACTORY"));
        ht.put(Context.PROVIDER_URL,
                properties.getProperty("PROVIDER_URL"));


        initialContext = new InitialContext(ht);
        return initialContext;
    }

    /**
     * properties is assigned before load, so a failed load leaves it non-null but empty, and
     * getInitialContext will not try to read the file again.
     */
    private static void loadEJBServerProperties() {
        InputStream is = null;
        try {
            is = FlagUtility.class.getClassLoader().getResourceAsStream(EJB_SERVER_PROPERTY_FILE);
            properties = new Properties();
            properties.load(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
    }
	
}
