package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for TelePasswordEJB.
 * 
 */
public interface TelePasswordLocal extends EJBLocalObject
{

}
