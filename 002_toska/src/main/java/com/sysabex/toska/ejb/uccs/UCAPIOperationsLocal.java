/*
 * Declares the local view of the UCAPI bean, which has no business methods.
 */
package com.sysabex.toska.ejb.uccs;

import javax.ejb.EJBLocalObject;

public interface UCAPIOperationsLocal extends EJBLocalObject {
	

}
