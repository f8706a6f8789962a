package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for LoyaltyOperations enterprise bean.
 */
public interface LoyaltyOperationsLocal extends EJBLocalObject 
{
   
}
