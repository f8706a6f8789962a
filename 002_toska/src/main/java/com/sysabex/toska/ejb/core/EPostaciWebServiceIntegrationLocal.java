package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
* Local interface for EPostaciWebServiceIntegration
*/
public interface EPostaciWebServiceIntegrationLocal extends EJBLocalObject {

}
