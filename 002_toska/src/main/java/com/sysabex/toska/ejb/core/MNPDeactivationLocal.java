package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : MNPDeactivationLocal
 * <p/>
 * Description : MNPDeactivationLocal interface for the MNPDeactivationLocal EJB (Stateless Session)
 * <p/>
 */

public interface MNPDeactivationLocal extends EJBLocalObject {
}
