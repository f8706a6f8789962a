package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : ManualOperationsLocal
 * <p/>
 * Description : ManualOperationsLocal interface for the ManualOperationsLocal EJB (Stateless Session)
 * <p/>
 */

public interface ManualOperationsLocal extends EJBLocalObject {
}
