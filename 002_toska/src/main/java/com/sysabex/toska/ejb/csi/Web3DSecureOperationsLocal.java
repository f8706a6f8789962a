package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Web3DSecureOperationsEJB.
 * 
 */
public interface Web3DSecureOperationsLocal extends EJBLocalObject
{

}
