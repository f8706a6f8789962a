package com.sysabex.toska.ejb.dai.prep;

import javax.ejb.EJBLocalObject;

/**
 * DaiOnayPrepCombo Local Interface
 */
public interface DaiOnayPrepComboLocal extends EJBLocalObject {

}
