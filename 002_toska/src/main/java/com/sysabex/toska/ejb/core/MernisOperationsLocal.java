package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : MernisOperationsLocal
 * <p/>
 * Description : MernisOperationsLocal interface for the MernisOperationsLocal EJB (Stateless Session)
 * <p/>
 */

public interface MernisOperationsLocal extends EJBLocalObject {
}
