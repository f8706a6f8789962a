/*
 * Local view declaring no business methods beyond those of EJBLocalObject.
 */
package com.sysabex.toska.ejb;

public interface ReferenceSubscriptionsLocal extends javax.ejb.EJBLocalObject
{
}
