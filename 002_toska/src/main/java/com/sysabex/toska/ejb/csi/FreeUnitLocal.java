package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for FreeUnitEJB.
 * 
 */
public interface FreeUnitLocal extends EJBLocalObject {

}
