/*
 * Empty local view; it adds nothing beyond EJBLocalObject itself.
 */
package com.sysabex.toska.ejb.ota;

import javax.ejb.EJBLocalObject;

public interface PhoneBookOperationsLocal extends EJBLocalObject {

}
