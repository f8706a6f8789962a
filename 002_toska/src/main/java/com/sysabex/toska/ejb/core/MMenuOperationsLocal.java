package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : MMenuOperationsLocal
 * <p/>
 * Description : Local interface for the MMenuOperationsLocal EJB (Stateless Session)
 * <p/>
 */

public interface MMenuOperationsLocal extends EJBLocalObject {
}
