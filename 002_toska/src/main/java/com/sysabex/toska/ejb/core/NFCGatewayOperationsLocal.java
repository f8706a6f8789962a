package com.sysabex.toska.ejb.core;

import javax.ejb.EJBLocalObject;

/**
 * <p/>
 * Title : NFCGatewayOperationsLocal
 * <p/>
 * Description : Local interface for the NFCGatewayOperationsLocal EJB (Stateless Session)
 * <p/>
 */

public interface NFCGatewayOperationsLocal extends EJBLocalObject {
}
