/*
 * Local view of the CIT corporate bean; it declares nothing beyond EJBLocalObject.
 */
package com.sysabex.toska.ejb.cit;

import javax.ejb.EJBLocalObject;

public interface CITCorporateOperationsLocal extends EJBLocalObject {
}
