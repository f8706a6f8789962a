/*
 * Registers MBeans at server startup. startup takes an "mbeans" argument of class names separated
 * by "|" and runs a new MBeanRegistry holding that list on its own thread. run gets the MBean
 * server from the local MBeanHome. For each name, it instantiates the class through its
 * no-argument constructor, casts the object to BasicTOSKAMBean and calls register. Errors are
 * printed and never thrown.
 */
package com.sysabex.toska.core;

import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3StartupDef;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;

public class MBeanRegistry implements Runnable, T3StartupDef
{

  protected String mbeans = null;

  public MBeanRegistry ()
  {
  }

  public MBeanRegistry (String mbeans)
  {
    this.mbeans = mbeans;
  }

  public void setServices (T3ServicesDef services)
  {
  }

  public String startup (String name, Hashtable args) throws Exception
  {
    this.mbeans = (String) args.get ("mbeans");
    System.out.println ("mbeans=" + this.mbeans);
    System.out.println (" ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
    System.out.println (" Registering TOSKA MBeans:");
    System.out.println (" " + this.mbeans);
    System.out.println (" ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
    Thread t = new Thread (new MBeanRegistry (mbeans));
    t.start ();
    // "true" only reports that the thread was started, not that any MBean was registered.
    return "true";
  }

  public void run ()
  {
    Context ctx = null;
    MBeanHome home = null;
    RemoteMBeanServer rmbs = null;

    try
    {
      ctx = new InitialContext ();
      home = (MBeanHome) ctx.lookup (MBeanHome.LOCAL_JNDI_NAME);
      rmbs = home.getMBeanServer ();
    }
    catch (Exception e)
    {
      System.out.println ("CustomMBeanRegistry::run::Error=" + e);
    }

    // StringTokenizer skips empty tokens, so "a.X||b.Y" registers a.X and b.Y.
    StringTokenizer st = new StringTokenizer (this.mbeans, "|");

    while (st.hasMoreTokens ())
    {
      String mbean = st.nextToken ();
      this.registerMBean (mbean, rmbs);
    }
  }

  public void registerMBean (String mbeanName, RemoteMBeanServer rmbs)
  {
    BasicTOSKAMBean mbean = null;

    System.out.println ("registerMBean::mbeanName=" + mbeanName);

    try
    {
      // A class that cannot be created yields null, and a class that is not a BasicTOSKAMBean
      // fails the cast. Both cases end in the catch below, so one bad name never stops the
      // remaining ones.
      Object obj = this.createObject (mbeanName);
      mbean = (BasicTOSKAMBean) obj;
      mbean.register (rmbs);
      System.out.println ("registered: " + mbeanName);
    }
    catch (Exception e)
    {
      System.out.println ("CustomMBeanRegistry::registerMBean::Error=" + e);
    }
  }

  protected static Object createObject (String className)
  {
    Object object = null;
    try
    {
      // Needs an accessible no-argument constructor; on any failure the error is printed and null
      // is returned.
      Class classDefinition = Class.forName (className);
      object = (classDefinition.newInstance ());
    }
    catch (Exception e)
    {
      System.out.println ("CreateObject:" + e);
    }
    return object;
  }

  protected static Object createObject (Constructor constructor, Object[] arguments)
  {
    Object object = null;
    try
    {
      object = constructor.newInstance (arguments);
    }
    catch (Exception e)
    {
      System.out.println (e);
    }
    return object;
  }
}
