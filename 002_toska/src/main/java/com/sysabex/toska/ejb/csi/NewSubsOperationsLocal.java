package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for NewSubsOperationsEJB.
 * 
 */
public interface NewSubsOperationsLocal extends EJBLocalObject {

}
