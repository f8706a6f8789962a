/*
 * Empty local view: local clients get only inherited EJBLocalObject methods.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface VisualRadioOperationsLocal extends EJBLocalObject
{
}
