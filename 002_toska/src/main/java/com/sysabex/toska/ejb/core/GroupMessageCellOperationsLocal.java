/*
 * Local EJB interface declaring no methods beyond those of EJBLocalObject.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface GroupMessageCellOperationsLocal extends EJBLocalObject{

}
