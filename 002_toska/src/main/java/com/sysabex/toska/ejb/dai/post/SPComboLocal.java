package com.sysabex.toska.ejb.dai.post;

import javax.ejb.EJBLocalObject;

/**
 * SPCombo Local Interface
 */
public interface SPComboLocal extends EJBLocalObject {

}
