/*
 * Contract for the MBeans that MBeanRegistry instantiates by name and registers.
 */
package com.sysabex.toska.core;

import javax.management.MBeanServer;

public interface BasicTOSKAMBean
{
  void register (MBeanServer server);
  String getObjectName ();
}
