package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
* Local interface for CorporateEcoPackage
*/
public interface CorporateEcoPackageLocal extends EJBLocalObject {

}
