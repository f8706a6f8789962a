/*
 * Serializable device record pairing a vendor number and a device number with a display name.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

public class EPostaciDevices implements Serializable {

	/**
	 * Device number, the second part of the key that getPhone builds.
	 */
	private long cGSMDevice;

	private String deviceName;

	private long nVendor;

	private String phone;

	public EPostaciDevices() {
		super();
	}

	public String getPhone() {
		// Builds vendor;device from the two longs, e.g. nVendor 12 and cGSMDevice 345 give
		// "12;345".
		return new String(new Long(this.nVendor).toString()+";"+new Long(this.cGSMDevice).toString());
	}

	public long getCGSMDevice() {
		return cGSMDevice;
	}

	public void setCGSMDevice(long cGSMDevice) {
		this.cGSMDevice = cGSMDevice;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public long getNVendor() {
		return nVendor;
	}

	public void setNVendor(long vendor) {
		nVendor = vendor;
	}

}
