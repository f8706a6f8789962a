/*
 * Declares the single remote lookup of the DevicePropertyOperations bean, which returns a
 * DeviceProperty.
 */
package com.sysabex.toska.ejb;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.adcr.DeviceProperty;

/**
 * Remote interface for Enterprise Bean: DevicePropertyOperations.
 */
public interface DevicePropertyOperations extends javax.ejb.EJBObject {
	/**
	 * gsmNo is an int here, so only values within int range can be passed.
	 */
	public DeviceProperty getSimpleDeviceInfo(java.lang.String terminalNo,
			int opType, int gsmNo, int requestScr, int requestMenu)
			throws ToskaException, java.rmi.RemoteException;

}
