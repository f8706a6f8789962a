package com.sysabex.toska.ejb;

/**
 * Local interface for Enterprise Bean: DevicePropertyOperations
 */
public interface DevicePropertyOperationsLocal extends
		javax.ejb.EJBLocalObject {

}
