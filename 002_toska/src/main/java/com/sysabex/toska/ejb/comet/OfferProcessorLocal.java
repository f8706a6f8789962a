package com.sysabex.toska.ejb.comet;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for OfferProcessorEJB.
 */
public interface OfferProcessorLocal extends EJBLocalObject
{
    // no business methods in the local interface!
}
