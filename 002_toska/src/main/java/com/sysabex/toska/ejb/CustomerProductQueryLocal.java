package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: CustomerProductQuery
 */
public interface CustomerProductQueryLocal extends
		javax.ejb.EJBLocalObject {

}
