/*
 * Local EJB view declaring no business methods beyond EJBLocalObject.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface PortoutChurnLocal extends EJBLocalObject {

  



}
