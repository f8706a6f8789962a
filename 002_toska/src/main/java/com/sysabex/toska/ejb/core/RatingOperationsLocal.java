/*
 * Local EJB view that adds nothing to EJBLocalObject.
 */
package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

public interface RatingOperationsLocal extends EJBLocalObject {

}
