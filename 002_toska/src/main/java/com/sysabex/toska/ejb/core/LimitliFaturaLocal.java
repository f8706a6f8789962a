package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : LimitliFaturaLocal
 * <p/>
 * Description : Local interface for the LimitliFaturaLocal EJB (Stateless Session)
 * <p/>
 */

public interface LimitliFaturaLocal extends EJBLocalObject {
}
