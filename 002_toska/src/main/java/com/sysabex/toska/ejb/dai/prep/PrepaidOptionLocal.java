package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.EJBLocalObject;

/**
 * PrepaidOption Local Interface
 */
public interface PrepaidOptionLocal extends EJBLocalObject {

}
