package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

/** 
 * @jonas.bean 
 */
public interface VpeServicesNotificationLocal extends EJBLocalObject  {


}
