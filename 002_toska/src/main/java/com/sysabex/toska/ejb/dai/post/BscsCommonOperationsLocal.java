package com.sysabex.toska.ejb.dai.post;

import javax.ejb.EJBLocalObject;

/**
 *            BscsCommonOperationsLocal <BR>
 *            BscsCommonOperations Local interface.
 */
public interface BscsCommonOperationsLocal extends EJBLocalObject {

}
