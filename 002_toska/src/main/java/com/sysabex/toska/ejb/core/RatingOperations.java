package com.sysabex.toska.ejb.core;

import javax.ejb.EJBObject;

/**
 * Remote interface of RatingOperations. Like RatingOperationsLocal it declares no business
 * methods.
 */
public interface RatingOperations extends EJBObject {

}
