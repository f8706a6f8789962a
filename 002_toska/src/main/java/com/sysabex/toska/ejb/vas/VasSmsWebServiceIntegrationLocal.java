package com.sysabex.toska.ejb.vas;

import javax.ejb.EJBLocalObject;

/**
 * This is a local interface of VasSmsWebServiceIntegrationEJB.
 *
 */
public interface VasSmsWebServiceIntegrationLocal extends EJBLocalObject {
}
