package com.sysabex.toska.ejb.comet;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for DumrulOperationsEJB.
 */
public interface DumrulOperationsLocal extends EJBLocalObject
{
    // no business methods in the local interface!
}
