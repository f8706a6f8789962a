package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: AdjustmentOperations
 */
public interface AdjustmentOperationsLocal
    extends EJBLocalObject {

}
