package com.sysabex.toska.ejb.vas;

import javax.ejb.EJBLocalObject;

/**
 * This is a local interface of VasNIFSmsEJB.
 *
 */
public interface VasNIFSmsLocal extends EJBLocalObject {
}
