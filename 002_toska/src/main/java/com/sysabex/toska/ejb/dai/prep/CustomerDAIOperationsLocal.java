package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.EJBLocalObject;

/** 
 * It handles prepaid subscriber other operations
 */
public interface CustomerDAIOperationsLocal extends EJBLocalObject {

}
