/*
 * Serializable holder of a model's id, name and device type together with its brand's id and name,
 * all strings with plain accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * A terminal model of a brand.
 */
public class TerminalDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	private String modelId;
	private String modelName;
	/**
	 * Brand id and name are plain strings, not a TerminalBrand reference, so they change only when
	 * these setters are called.
	 */
	private String brandId;
	private String brandName;
	private String deviceType;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
}
