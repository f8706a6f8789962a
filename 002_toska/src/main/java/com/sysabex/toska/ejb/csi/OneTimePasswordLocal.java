package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for OneTimePasswordEJB.
 * 
 */
public interface OneTimePasswordLocal extends EJBLocalObject
{

}
