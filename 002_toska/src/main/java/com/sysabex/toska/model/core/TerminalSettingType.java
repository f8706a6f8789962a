/*
 * Serializable holder of one setting: the model id, the setting type, and the setting's name and
 * value, all plain strings with accessors.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * One automated setting of a terminal model, of the given setting type.
 */
public class TerminalSettingType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The model is held by id string only, not as a TerminalDevice, and no check ties the id to an
	 * existing model.
	 */
	private String modelId;
	private String settingType;
	private String settingName;
	private String settingValue;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getSettingType() {
		return settingType;
	}

	public void setSettingType(String settingType) {
		this.settingType = settingType;
	}

	public String getSettingName() {
		return settingName;
	}

	public void setSettingName(String settingName) {
		this.settingName = settingName;
	}

	public String getSettingValue() {
		return settingValue;
	}

	public void setSettingValue(String settingValue) {
		this.settingValue = settingValue;
	}
}
