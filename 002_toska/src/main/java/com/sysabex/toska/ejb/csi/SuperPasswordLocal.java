package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for SuperPasswordEJB.
 * 
 */
public interface SuperPasswordLocal extends EJBLocalObject
{

}
