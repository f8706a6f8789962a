package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : PhoneBookServicesLocal
 * <p/>
 * Description : PhoneBookServicesLocal interface for the PhoneBookServicesLocal EJB (Stateless Session)
 * <p/>
 */

public interface PhoneBookServicesLocal extends EJBLocalObject {
}
