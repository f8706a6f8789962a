/*
 * Has no business methods, so local clients get only EJBLocalObject methods.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface MenuOperationsLocal extends EJBLocalObject {
}
