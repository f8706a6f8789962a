/*
 * Empty local view of the prepaid history bean; it offers only the methods EJBLocalObject
 * inherits.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

public interface PrepaidHistoryLocal extends EJBLocalObject {
}
