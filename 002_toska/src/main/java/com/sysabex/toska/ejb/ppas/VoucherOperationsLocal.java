/*
 * Local view that adds nothing to the methods EJBLocalObject inherits.
 */
package com.sysabex.toska.ejb.ppas;

import javax.ejb.EJBLocalObject;

public interface VoucherOperationsLocal extends EJBLocalObject {
}
