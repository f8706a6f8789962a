package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for MimzaWCDOperationsEJB.
 * 
 */
public interface MimzaWCDOperationsLocal extends EJBLocalObject {

}
