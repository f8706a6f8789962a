package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.EJBLocalObject;

/**
 * 
 * It reads others non-subscription operations from temporary table. Also,
 * performs these requests.
 *  
 */
public interface DaiOnayPrepLocal extends EJBLocalObject {

}
