/*
 * Serializable set of text properties and four boolean support flags for one terminal, each read
 * and replaced through its own accessor with no checks. The flags use is-prefixed getters, as
 * JavaBeans style does for boolean properties.
 */
package com.sysabex.toska.model.adcr;

import java.io.Serializable;

/**
 * Device properties read for one terminal from the device repository (ADCR) by
 * DevicePropertyOperations.getSimpleDeviceInfo. The support flags are false until set.
 */
public class DeviceProperty implements Serializable {

	/**
	 * Fixed explicit value that Java serialization compares when reading. Changing it makes bytes
	 * written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -2166071460520418843L;
	/**
	 * The terminal (IMEI or its TAC part) the properties were read for.
	 */
	private String terminalNo;
	/**
	 * brand, model, deviceType and operatingSystem are free text kept as given and are null until
	 * set.
	 */
	private String brand;
	private String model;
	private String deviceType;
	private String operatingSystem;
	/**
	 * A false flag may mean either that the device lacks the feature or that the flag was never
	 * set, because the two cases look the same.
	 */
	private boolean gprsSupport;
	private boolean mmsSupport;
	private boolean wapSupport;
	private boolean umtsSupport;

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public boolean isGprsSupport() {
		return gprsSupport;
	}

	public void setGprsSupport(boolean gprsSupport) {
		this.gprsSupport = gprsSupport;
	}

	public boolean isMmsSupport() {
		return mmsSupport;
	}

	public void setMmsSupport(boolean mmsSupport) {
		this.mmsSupport = mmsSupport;
	}

	public boolean isWapSupport() {
		return wapSupport;
	}

	public void setWapSupport(boolean wapSupport) {
		this.wapSupport = wapSupport;
	}

	public boolean isUmtsSupport() {
		return umtsSupport;
	}

	public void setUmtsSupport(boolean umtsSupport) {
		this.umtsSupport = umtsSupport;
	}
}
