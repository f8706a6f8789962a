/*
 * Local view of IntPeymentCall exposing no business methods at all.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface IntPeymentCallLocal extends EJBLocalObject {

}
