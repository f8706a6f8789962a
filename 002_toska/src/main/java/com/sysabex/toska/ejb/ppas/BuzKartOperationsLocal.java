package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: BuzKartOperations
 */
public interface BuzKartOperationsLocal
    extends EJBLocalObject {

}
