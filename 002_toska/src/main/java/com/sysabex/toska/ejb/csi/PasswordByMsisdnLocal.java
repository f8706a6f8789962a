package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for PasswordByMsisdnEJB.
 * 
 */
public interface PasswordByMsisdnLocal extends EJBLocalObject
{

}
