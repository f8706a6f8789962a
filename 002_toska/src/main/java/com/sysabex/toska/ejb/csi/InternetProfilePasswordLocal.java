package com.sysabex.toska.ejb.csi;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for InternetProfilePasswordEJB.
 * 
 */
public interface InternetProfilePasswordLocal extends EJBLocalObject {

}
