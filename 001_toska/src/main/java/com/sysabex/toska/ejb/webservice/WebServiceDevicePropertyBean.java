package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.DevicePropertyOperations;
import com.sysabex.toska.model.adcr.DeviceProperty;

import javax.ejb.EJBException;

/**
 * The properties of a terminal (IMEI or TAC) for the operation type given, from
 * DevicePropertyOperations, as "brand;model;type;operating system;GPRS;MMS;WAP;UMTS" with the
 * supports as 1 or 0. A failure reaches the caller as a RemoteException.
 */
public class WebServiceDevicePropertyBean extends WsFacade {

	public void ejbCreate() {
		log.debug("WebServiceDevicePropertyBean created");
	}

	public String getSimpleDeviceInfo(String value, int number) {
		try {
			DeviceProperty d = ((DevicePropertyOperations) core("DevicePropertyOperationsEJB")).getSimpleDeviceInfo(value, number, 0, 0, 0);
			return d.getBrand() + ";" + d.getModel() + ";" + d.getDeviceType() + ";" + d.getOperatingSystem() + ";" + flag(d.isGprsSupport())
					+ ";" + flag(d.isMmsSupport()) + ";" + flag(d.isWapSupport()) + ";" + flag(d.isUmtsSupport());
		} catch (Exception e) {
			log.error("getSimpleDeviceInfo failed: " + message(e));
			throw new EJBException("getSimpleDeviceInfo failed: " + message(e));
		}
	}

	private static String flag(boolean on) {
		return on ? "1" : "0";
	}
}
