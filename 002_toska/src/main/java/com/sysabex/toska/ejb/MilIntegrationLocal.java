package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/**
 * Declares no business methods, so local clients get only what EJBLocalObject provides.
 */
public interface MilIntegrationLocal extends EJBLocalObject {
    /*
     * This interface is for use with local EJB clients (running in the same JVM and
     *    ClassLoader as this bean). 
     * For use with remote EJB clients, use the MilIntegration interface instead.
     */
}
