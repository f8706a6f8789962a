/*
 * Local view of the bonus customer bean; it declares no business methods.
 */
package com.sysabex.toska.ejb.bonus;

import javax.ejb.EJBLocalObject;

public interface BonusCustomerOperationsLocal extends EJBLocalObject {


}
