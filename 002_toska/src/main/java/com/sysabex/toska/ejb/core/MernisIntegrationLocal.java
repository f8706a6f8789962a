package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : MernisIntegrationLocal
 * <p/>
 * Description : MernisIntegration Local Interface
 * <p/>
 */

public interface MernisIntegrationLocal extends EJBLocalObject {
}
