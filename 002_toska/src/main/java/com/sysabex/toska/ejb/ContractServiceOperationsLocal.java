/*
 * Local contract service view with no methods beyond EJBLocalObject's own.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public interface ContractServiceOperationsLocal extends EJBLocalObject
{


}
