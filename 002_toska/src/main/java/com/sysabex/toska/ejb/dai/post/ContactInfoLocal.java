package com.sysabex.toska.ejb.dai.post;

import javax.ejb.EJBLocalObject;

/**
 *            ContactInfoLocal <BR>
 *            ContactInfo Local interface.
 */
public interface ContactInfoLocal extends EJBLocalObject {
	

}
