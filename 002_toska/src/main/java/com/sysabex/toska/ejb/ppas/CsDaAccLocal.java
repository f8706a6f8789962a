package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: CsDaAcc
 */
public interface CsDaAccLocal extends EJBLocalObject {
}
