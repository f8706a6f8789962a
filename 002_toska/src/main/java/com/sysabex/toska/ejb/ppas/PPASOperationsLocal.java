package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: PPASOperations
 */
public interface PPASOperationsLocal
    extends EJBLocalObject {
}
