package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : PaymentQueryLocal
 * <p/>
 * Description : Local interface for the PaymentQueryLocal EJB (Stateless Session)
 * <p/>
 */

public interface PaymentQueryLocal extends EJBLocalObject {
}
