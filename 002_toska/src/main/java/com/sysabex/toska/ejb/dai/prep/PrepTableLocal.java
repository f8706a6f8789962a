package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.EJBLocalObject;

/**
 * PrepTable Local Interface
 */
public interface PrepTableLocal extends EJBLocalObject {

}
