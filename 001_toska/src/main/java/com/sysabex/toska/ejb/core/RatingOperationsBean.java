package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.EJBBase;

/**
 * Rating operations. Its remote and local interfaces declare no business methods, so the bean
 * holds only its creation.
 */
public class RatingOperationsBean extends EJBBase {

	public void ejbCreate() {
		log.debug("RatingOperationsBean created");
	}
}
