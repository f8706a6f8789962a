package com.sysabex.toska.ejb.dai.post;

import javax.ejb.EJBLocalObject;

/**
 *            CustomerDAILocal <BR>
 *            CustomerDAI Local interface.
 */
public interface CustomerDAILocal extends EJBLocalObject {

}
