package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for UnknownCellOperationsEJB.
 * 
 */
public interface UnknownCellOperationsLocal extends EJBLocalObject
{

}
