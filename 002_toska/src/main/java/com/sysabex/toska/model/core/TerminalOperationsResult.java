/*
 * Groups the possible results of terminal lookups into one serializable object: brand, model,
 * property, property group and setting type arrays, a single model and its image, a push-to-talk
 * property and its setting, brand and model names, and an automated-settings flag. It extends
 * OperationResult, whose members are not defined here. Callers set only the parts relevant to an
 * operation, and unset references stay null.
 */
package com.sysabex.toska.model.core;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

public class TerminalOperationsResult extends OperationResult implements
		Serializable {

	/**
	 * All array and object references start as null. Callers must distinguish "not set" from an
	 * empty array, because the getters return null, not empty arrays.
	 */
	private TerminalBrand[] brandList = null;
	private TerminalDevice[] modelList = null;
	private TerminalProperty[] modelPropertyList = null;
	private TerminalPropertyGroup[] propertyGroupList = null;
	private TerminalProperty[] propertyList = null;
	private TerminalImage modelImage = null;
	private TerminalDevice model = null;
	private TerminalSettingType[] settingTypeList = null;
	/**
	 * A primitive boolean, so it reads false until set.
	 */
	private boolean isSupportingAutomatedSettings;

	private TerminalProperty pushToTalkProperty;
	private String pushToTalkSetting;

	private String brandName;
	private String modelName;

	/**
	 * Fixed at 1. Serialized instances stay readable only while field changes remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	public TerminalBrand[] getBrandList() {
		return brandList;
	}

	/**
	 * Stores the caller's array reference without copying. Later changes to that array show
	 * through getBrandList, and the same holds for every array setter here.
	 */
	public void setBrandList(TerminalBrand[] pBrandList) {
		this.brandList = pBrandList;
	}

	public TerminalDevice[] getModelList() {
		return modelList;
	}

	public void setModelList(TerminalDevice[] pModelList) {
		this.modelList = pModelList;
	}

	public TerminalProperty[] getModelPropertyList() {
		return modelPropertyList;
	}

	public void setModelPropertyList(TerminalProperty[] pModelPropertyList) {
		this.modelPropertyList = pModelPropertyList;
	}

	public TerminalPropertyGroup[] getPropertyGroupList() {
		return propertyGroupList;
	}

	public void setPropertyGroupList(
			TerminalPropertyGroup[] propertyGroupList) {
		this.propertyGroupList = propertyGroupList;
	}

	public TerminalProperty[] getPropertyList() {
		return propertyList;
	}

	public void setPropertyList(TerminalProperty[] propertyList) {
		this.propertyList = propertyList;
	}

	public TerminalImage getModelImage() {
		return modelImage;
	}

	public void setModelImage(TerminalImage modelImage) {
		this.modelImage = modelImage;
	}

	public TerminalDevice getModel() {
		return model;
	}

	public void setModel(TerminalDevice model) {
		this.model = model;
	}

	public TerminalSettingType[] getSettingTypeList() {
		return settingTypeList;
	}

	public void setSettingTypeList(TerminalSettingType[] settingTypeList) {
		this.settingTypeList = settingTypeList;
	}

	/**
	 * Follows the JavaBeans boolean convention, so bean tools see this as a property named
	 * supportingAutomatedSettings read through isSupportingAutomatedSettings.
	 */
	public boolean isSupportingAutomatedSettings() {
		return isSupportingAutomatedSettings;
	}

	public void setSupportingAutomatedSettings(
			boolean isSupportingAutomatedSettings) {
		this.isSupportingAutomatedSettings = isSupportingAutomatedSettings;
	}

	/**
	 * pushToTalkProperty and pushToTalkSetting are independent fields. Setting one does not fill
	 * in the other.
	 */
	public TerminalProperty getPushToTalkProperty() {
		return pushToTalkProperty;
	}

	public void setPushToTalkProperty(TerminalProperty pushToTalkProperty) {
		this.pushToTalkProperty = pushToTalkProperty;
	}

	public String getPushToTalkSetting() {
		return pushToTalkSetting;
	}

	public void setPushToTalkSetting(String pushToTalkSetting) {
		this.pushToTalkSetting = pushToTalkSetting;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

}
