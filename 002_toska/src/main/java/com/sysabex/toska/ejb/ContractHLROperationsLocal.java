/*
 * Local HLR operations view with no methods beyond EJBLocalObject's own.
 */
package com.sysabex.toska.ejb;

import javax.ejb.EJBLocalObject;

public interface ContractHLROperationsLocal extends EJBLocalObject {

}
