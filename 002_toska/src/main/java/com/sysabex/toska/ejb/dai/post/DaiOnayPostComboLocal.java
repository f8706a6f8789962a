package com.sysabex.toska.ejb.dai.post;

import javax.ejb.EJBLocalObject;

/**
 * DaiOnayPostCombo Local Interface
 */
public interface DaiOnayPostComboLocal extends EJBLocalObject {

}
