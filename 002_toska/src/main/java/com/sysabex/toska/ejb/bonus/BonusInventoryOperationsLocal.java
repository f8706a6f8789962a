package com.sysabex.toska.ejb.bonus;

import javax.ejb.EJBLocalObject;

/****************************************************************************************
 * @jonas.bean
 ****************************************************************************************/
public interface BonusInventoryOperationsLocal extends EJBLocalObject {

}
