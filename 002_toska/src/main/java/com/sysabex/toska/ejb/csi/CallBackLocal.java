package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for CallBackEJB.
 * 
 */
public interface CallBackLocal extends EJBLocalObject
{

}
