package com.sysabex.toska.ejb.comet;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for CorporateGiftMobilesOperationsEJB.
 */
public interface CorporateGiftMobilesOperationsLocal extends EJBLocalObject
{
    // no business methods in the local interface!
}
