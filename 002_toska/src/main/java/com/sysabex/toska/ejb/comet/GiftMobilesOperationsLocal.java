package com.sysabex.toska.ejb.comet;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for GiftMobilesOperationsEJB.
 */
public interface GiftMobilesOperationsLocal extends EJBLocalObject
{
    // no business methods in the local interface!
}
