/*
 * Every public method hands read a label and a lambda. read builds a fresh
 * TerminalOperationsResult, looks up the TerminalOperations bean and lets the lambda call one core
 * method and store its answer through one setter, all inside result. A failed lookup and a failed
 * core call are therefore reported alike. Nothing is shared between calls, and the core gets each
 * id as the caller sent it.
 */
package com.sysabex.toska.ejb.webservice;

import com.sysabex.toska.ejb.core.TerminalOperations;
import com.sysabex.toska.ejb.core.TerminalOperationsHome;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.TerminalDevice;
import com.sysabex.toska.model.core.TerminalOperationsResult;

/**
 * The terminal (handset) catalogue for other front ends, from TerminalOperations: brands, models,
 * their properties, images and automated settings, each answer in the field of
 * TerminalOperationsResult the method names; a failure is the result's code and message.
 */
public class WebServiceTerminalOperationsBean extends WsFacade {

	/** One core call filling the result. */
	private interface Read {
		/**
		 * The result is empty on entry; an exception thrown here leaves the lambda given to
		 * result, together with every other failure.
		 */
		void fill(TerminalOperationsResult result, TerminalOperations terminals) throws Exception;
	}

	public void ejbCreate() {
		log.debug("WebServiceTerminalOperationsBean created");
	}

	public TerminalOperationsResult getBrandList() {
		return read("getBrandList", (r, t) -> r.setBrandList(t.getAllBrands()));
	}

	public TerminalOperationsResult getModelList(String brandId) {
		return read("getModelList", (r, t) -> r.setModelList(t.getModelsByBrandId(brandId)));
	}

	/** The model's properties; the model must be of the brand when one is given. */
	public TerminalOperationsResult getModelProperties(String modelId, String brandId) {
		return read("getModelProperties", (r, t) -> {
			// The model is fetched even when brandId is null, though only the brand check uses it.
			TerminalDevice model = t.getModelById(modelId);
			// The brand check is an exact, case-sensitive match. For example, model m1 of brand b1
			// asked for with brand b2 throws "Model m1 is not of brand b2", and no property list
			// is set. An unknown model fails the same way when a brand is given.
			if (brandId != null && (model == null || !brandId.equals(model.getBrandId())))
				throw new ToskaException("Model " + modelId + " is not of brand " + brandId);
			r.setModelPropertyList(t.getDeviceProperties(modelId));
		});
	}

	/**
	 * Uses the same label as the overload above, but does no brand check and no model lookup.
	 */
	public TerminalOperationsResult getModelProperties(String modelId) {
		return read("getModelProperties", (r, t) -> r.setModelPropertyList(t.getDeviceProperties(modelId)));
	}

	public TerminalOperationsResult getPropertyGroupList() {
		return read("getPropertyGroupList", (r, t) -> r.setPropertyGroupList(t.getAllPropertyGroups()));
	}

	public TerminalOperationsResult getPropertyList() {
		return read("getPropertyList", (r, t) -> r.setPropertyList(t.getAllProperties()));
	}

	public TerminalOperationsResult getImageByModelId(String modelId) {
		return read("getImageByModelId", (r, t) -> r.setModelImage(t.getImageByDeviceId(modelId)));
	}

	public TerminalOperationsResult getModelById(String modelId) {
		return read("getModelById", (r, t) -> r.setModel(t.getModelById(modelId)));
	}

	public TerminalOperationsResult getSupportedSettingsByModelId(String modelId) {
		return read("getSupportedSettingsByModelId", (r, t) -> r.setSettingTypeList(t.getSupportedSettingsByModelId(modelId)));
	}

	/** The model's settings of the setting group. */
	public TerminalOperationsResult getSettingByModelId(String groupNumber, String modelId) {
		// The arguments are swapped on the way: the core takes modelId first and groupNumber
		// second.
		return read("getSettingByModelId", (r, t) -> r.setSettingTypeList(t.getSettingByModelId(modelId, groupNumber)));
	}

	public TerminalOperationsResult isSupportingAutomatedSettings(String modelId) {
		return read("isSupportingAutomatedSettings",
				(r, t) -> r.setSupportingAutomatedSettings(t.isSupportingAutomatedSettings(modelId)));
	}

	public TerminalOperationsResult getPushtoTalkSettingByModelId(String modelId) {
		return read("getPushtoTalkSettingByModelId", (r, t) -> r.setPushToTalkSetting(t.getPushtoTalkSettingByModelId(modelId)));
	}

	/** The model's push-to-talk property propertyNumber of the group (the device type). */
	public TerminalOperationsResult getPushToTalkProperty(String groupNumber, String propertyNumber, String modelId) {
		// The core takes modelId, propertyNumber, groupNumber, the reverse of this method's own
		// order.
		return read("getPushToTalkProperty",
				(r, t) -> r.setPushToTalkProperty(t.getPushToTalkProperty(modelId, propertyNumber, groupNumber)));
	}

	public TerminalOperationsResult getModelName(String modelId) {
		return read("getModelName", (r, t) -> r.setModelName(t.getModelName(modelId)));
	}

	public TerminalOperationsResult getBrandName(String brandId) {
		return read("getBrandName", (r, t) -> r.setBrandName(t.getBrandName(brandId)));
	}

	private TerminalOperationsResult read(String method, Read read) {
		return result(method, new TerminalOperationsResult(),
				r -> read.fill(r, (TerminalOperations) core(TerminalOperationsHome.JNDI_NAME)));
	}
}
