/*
 * Reads the terminal catalogue from the ADCR connection and maps its rows to model objects. Public
 * methods build SQL from a few shared fragments and pass it to the models, properties or settings
 * helpers, which map each row by column label. Every query goes through adcr, which opens a fresh
 * connection per call and closes it afterwards, so methods that combine lookups, such as
 * isSupportingAutomatedSettings, run each query on its own connection. Failing SQL comes back as
 * ToskaException.
 */
package com.sysabex.toska.ejb.core;

import com.sysabex.toska.ejb.CustomerRows;
import com.sysabex.toska.ejb.EJBBase;
import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.TerminalBrand;
import com.sysabex.toska.model.core.TerminalDevice;
import com.sysabex.toska.model.core.TerminalImage;
import com.sysabex.toska.model.core.TerminalProperty;
import com.sysabex.toska.model.core.TerminalPropertyGroup;
import com.sysabex.toska.model.core.TerminalSettingType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

/**
 * The terminal (handset) catalogue of the device repository (ADCR): brands, models of a brand,
 * property groups and properties with each model's values, model images and the automated
 * (over the air) settings a model supports.
 */
public class TerminalOperationsBean extends EJBBase {

	/** The setting type of the push-to-talk setting. */
	public static final String PUSH_TO_TALK = "PTT";

	/**
	 * The inner join to TERMINAL_BRAND drops models whose brand row is missing; the trailing space
	 * lets callers append a WHERE clause directly, and the five column labels are exactly what
	 * models() reads.
	 */
	private static final String MODEL_SELECT = "SELECT D.MODEL_ID, D.MODEL_NAME, D.BRAND_ID, B.BRAND_NAME, D.DEVICE_TYPE "
			+ "FROM TERMINAL_DEVICE D JOIN TERMINAL_BRAND B ON B.BRAND_ID = D.BRAND_ID ";
	/**
	 * No V table is joined here, so V.PROPERTY_VALUE resolves only when a caller adds the join
	 * (MODEL_PROPERTY_SELECT) or replaces the column with NULL PROPERTY_VALUE, as
	 * getPropertiesByGroupId and getAllProperties do.
	 */
	private static final String PROPERTY_SELECT = "SELECT P.PROPERTY_ID, P.PROPERTY_KEY, P.PROPERTY_NAME, "
			+ "V.PROPERTY_VALUE, P.GROUP_ID FROM TERMINAL_PROPERTY P ";
	/**
	 * The model id is always the first placeholder, so callers append AND conditions or ORDER BY
	 * and pass modelId before any further parameters.
	 */
	private static final String MODEL_PROPERTY_SELECT = PROPERTY_SELECT
			+ "JOIN TERMINAL_DEVICE_PROPERTY V ON V.PROPERTY_ID = P.PROPERTY_ID WHERE V.MODEL_ID = ? ";
	/**
	 * Same shape as MODEL_PROPERTY_SELECT: the model id binds first, and callers append AND or
	 * ORDER BY.
	 */
	private static final String SETTING_SELECT = "SELECT MODEL_ID, SETTING_TYPE, SETTING_NAME, SETTING_VALUE "
			+ "FROM TERMINAL_SETTING WHERE MODEL_ID = ? ";

	public void ejbCreate() {
		log.debug("TerminalOperationsBean created");
	}

	public String getBrandName(String brandId) throws ToskaException {
		// The cast takes whatever CustomerRows.first yields for the mapped BRAND_NAME, including
		// its result when no brand matches.
		return (String) adcr(c -> CustomerRows.first(c, "SELECT BRAND_NAME FROM TERMINAL_BRAND WHERE BRAND_ID = ?",
				rs -> rs.getString(1), brandId));
	}

	public TerminalBrand[] getAllBrands() throws ToskaException {
		List list = adcr(c -> CustomerRows.query(c, "SELECT BRAND_ID, BRAND_NAME FROM TERMINAL_BRAND ORDER BY BRAND_NAME", rs -> {
			TerminalBrand brand = new TerminalBrand();
			brand.setBrandId(rs.getString(1));
			brand.setBrandName(rs.getString(2));
			return brand;
		}));
		return (TerminalBrand[]) list.toArray(new TerminalBrand[0]);
	}

	public String getModelName(String modelId) throws ToskaException {
		TerminalDevice model = getModelById(modelId);
		// Goes through getModelById, so a model whose brand is missing from TERMINAL_BRAND also
		// yields null here.
		return model == null ? null : model.getModelName();
	}

	/** Every model's name by its model id. */
	public HashMap getAllModels() throws ToskaException {
		// Keyed by MODEL_ID; if the join returned one model id twice, the later row's name would
		// replace the earlier one.
		HashMap models = new HashMap();
		for (TerminalDevice model : models(MODEL_SELECT))
			models.put(model.getModelId(), model.getModelName());
		return models;
	}

	public TerminalDevice[] getModelsByBrandId(String brandId) throws ToskaException {
		return models(MODEL_SELECT + "WHERE D.BRAND_ID = ? ORDER BY D.MODEL_NAME", brandId).toArray(new TerminalDevice[0]);
	}

	/**
	 * The models having every one of the properties, given as "propertyId=value" or a bare
	 * "propertyId" (any value), separated by commas or semicolons.
	 */
	public TerminalDevice[] getModelsByMultiProperties(String properties) throws ToskaException {
		// Null, empty or blank input is refused rather than treated as no filter.
		if (properties == null || properties.trim().length() == 0)
			throw new ToskaException("No terminal properties given");
		// Starting with "WHERE 1 = 1" lets every pair append " AND EXISTS ..." the same way; input
		// made only of separators, such as ",;", passes the check above, adds no clause and so
		// returns all models.
		StringBuilder sql = new StringBuilder(MODEL_SELECT + "WHERE 1 = 1");
		List<Object> params = new ArrayList<Object>();
		// Example: "P1=red;P2" gives two EXISTS clauses and parameters P1, red, P2, matching
		// models that have P1 valued red and any value of P2.
		for (String pair : properties.split("[,;]")) {
			if (pair.trim().length() == 0)
				continue;
			// The limit of 2 keeps later '=' signs in the value: "P1=a=b" compares P1 with "a=b".
			String[] kv = pair.split("=", 2);
			sql.append(" AND EXISTS (SELECT 1 FROM TERMINAL_DEVICE_PROPERTY V WHERE V.MODEL_ID = D.MODEL_ID AND V.PROPERTY_ID = ?");
			params.add(kv[0].trim());
			if (kv.length > 1) {
				sql.append(" AND V.PROPERTY_VALUE = ?");
				params.add(kv[1].trim());
			}
			sql.append(")");
		}
		// params.toArray() is passed as the varargs array, so the placeholders are bound in the
		// order they were appended.
		return models(sql.append(" ORDER BY D.MODEL_NAME").toString(), params.toArray()).toArray(new TerminalDevice[0]);
	}

	/** The model's properties of the property group tgNo, with their values. */
	public TerminalProperty[] getDeviceProperties(String modelId, String tgNo) throws ToskaException {
		// modelId binds the V.MODEL_ID placeholder and tgNo the GROUP_ID one, in that order.
		return properties(MODEL_PROPERTY_SELECT + "AND P.GROUP_ID = ? ORDER BY P.PROPERTY_ID", modelId, tgNo);
	}

	public TerminalProperty[] getDeviceProperties(String modelId) throws ToskaException {
		return properties(MODEL_PROPERTY_SELECT + "ORDER BY P.GROUP_ID, P.PROPERTY_ID", modelId);
	}

	/** The model's property values of the group tgNo by property key. */
	public HashMap getDevicePropertyValues(String modelId, String tgNo) throws ToskaException {
		// values keys by PROPERTY_KEY, so if two properties share a key, the one later in
		// PROPERTY_ID order wins.
		return values(getDeviceProperties(modelId, tgNo));
	}

	public HashMap getDevicePropertyValues(String modelId) throws ToskaException {
		// Across all groups the order is GROUP_ID then PROPERTY_ID, so a key present in several
		// groups keeps the value from the last of those groups.
		return values(getDeviceProperties(modelId));
	}

	public TerminalPropertyGroup[] getAllPropertyGroups() throws ToskaException {
		List list = adcr(c -> CustomerRows.query(c, "SELECT GROUP_ID, GROUP_NAME FROM TERMINAL_PROPERTY_GROUP ORDER BY GROUP_ID", rs -> {
			TerminalPropertyGroup group = new TerminalPropertyGroup();
			group.setGroupId(rs.getString(1));
			group.setGroupName(rs.getString(2));
			return group;
		}));
		return (TerminalPropertyGroup[]) list.toArray(new TerminalPropertyGroup[0]);
	}

	public TerminalProperty[] getPropertiesByGroupId(String tgNo) throws ToskaException {
		// Replacing the value column with a NULL literal keeps the PROPERTY_VALUE label that
		// property() reads without joining any model's values; each returned property has a null
		// value.
		return properties(PROPERTY_SELECT.replace("V.PROPERTY_VALUE", "NULL PROPERTY_VALUE")
				+ "WHERE P.GROUP_ID = ? ORDER BY P.PROPERTY_ID", tgNo);
	}

	public TerminalProperty[] getAllProperties() throws ToskaException {
		return properties(PROPERTY_SELECT.replace("V.PROPERTY_VALUE", "NULL PROPERTY_VALUE") + "ORDER BY P.GROUP_ID, P.PROPERTY_ID");
	}

	/** The model's picture, its bytes also as Base64 text; null when the model has none. */
	public TerminalImage getImageByDeviceId(String modelId) throws ToskaException {
		// IMAGE IS NOT NULL means a model without a picture gives no row at all, and the bytes
		// read below are never null.
		return (TerminalImage) adcr(c -> CustomerRows.first(c, "SELECT IMAGE_NAME, IMAGE_TYPE, IMAGE FROM TERMINAL_DEVICE "
				+ "WHERE MODEL_ID = ? AND IMAGE IS NOT NULL", rs -> {
			TerminalImage image = new TerminalImage();
			image.setImageName(rs.getString(1));
			image.setImgType(rs.getString(2));
			byte[] bytes = rs.getBytes(3);
			image.append(bytes, bytes.length);
			// The text stored here is the Base64 encoding of the raw bytes.
			image.setImageAsDecoded(Base64.getEncoder().encodeToString(bytes));
			return image;
		}, modelId));
	}

	/** The model's push-to-talk property of the key in the group of the device type; null when none. */
	public TerminalProperty getPushToTalkProperty(String modelId, String propertyKey, String deviceType) throws ToskaException {
		// deviceType is matched against GROUP_ID; there is no ORDER BY, so when several rows
		// match, which one comes first is left to the database.
		TerminalProperty[] found = properties(MODEL_PROPERTY_SELECT + "AND P.PROPERTY_KEY = ? AND P.GROUP_ID = ?",
				modelId, propertyKey, deviceType);
		return found.length == 0 ? null : found[0];
	}

	public TerminalDevice getModelById(String modelId) throws ToskaException {
		List<TerminalDevice> found = models(MODEL_SELECT + "WHERE D.MODEL_ID = ?", modelId);
		return found.isEmpty() ? null : found.get(0);
	}

	public TerminalSettingType[] getSettingByModelId(String modelId, String settingType) throws ToskaException {
		return settings(SETTING_SELECT + "AND SETTING_TYPE = ? ORDER BY SETTING_NAME", modelId, settingType);
	}

	/** Whether the model can be sent any automated setting; an unknown model is an error. */
	public boolean isSupportingAutomatedSettings(String terminalModelId) throws ToskaException {
		// Two separate queries follow, each on its own connection: first the existence check, then
		// the setting lookup.
		if (getModelById(terminalModelId) == null)
			throw new ToskaException("Unknown terminal model " + terminalModelId);
		return getSupportedSettingsByModelId(terminalModelId).length > 0;
	}

	/** One entry per setting type the model has settings of. */
	public TerminalSettingType[] getSupportedSettingsByModelId(String modelId) throws ToskaException {
		// NULL literals under the SETTING_NAME and SETTING_VALUE labels keep settings() mapping
		// working, and DISTINCT over model and type then yields one row per type.
		return settings("SELECT DISTINCT MODEL_ID, SETTING_TYPE, NULL SETTING_NAME, NULL SETTING_VALUE FROM TERMINAL_SETTING "
				+ "WHERE MODEL_ID = ? ORDER BY SETTING_TYPE", modelId);
	}

	/** The value of the model's push-to-talk setting; null when it has none. */
	public String getPushtoTalkSettingByModelId(String modelId) throws ToskaException {
		TerminalSettingType[] ptt = getSettingByModelId(modelId, PUSH_TO_TALK);
		// Settings come ordered by SETTING_NAME, so the value is taken from the alphabetically
		// first PTT setting.
		return ptt.length == 0 ? null : ptt[0].getSettingValue();
	}

	// ---------------------------------------------------------------- helpers

	private List<TerminalDevice> models(String sql, Object... params) throws ToskaException {
		// Columns are read by label, so any SQL passed here must return MODEL_ID, MODEL_NAME,
		// BRAND_ID, BRAND_NAME and DEVICE_TYPE.
		return adcr(c -> CustomerRows.query(c, sql, rs -> {
			TerminalDevice model = new TerminalDevice();
			model.setModelId(rs.getString("MODEL_ID"));
			model.setModelName(rs.getString("MODEL_NAME"));
			model.setBrandId(rs.getString("BRAND_ID"));
			model.setBrandName(rs.getString("BRAND_NAME"));
			model.setDeviceType(rs.getString("DEVICE_TYPE"));
			return model;
		}, params));
	}

	private TerminalProperty[] properties(String sql, Object... params) throws ToskaException {
		List list = adcr(c -> CustomerRows.query(c, sql, TerminalOperationsBean::property, params));
		return (TerminalProperty[]) list.toArray(new TerminalProperty[0]);
	}

	/**
	 * The same by-label rule applies; PROPERTY_VALUE may be the NULL literal from
	 * getPropertiesByGroupId and getAllProperties.
	 */
	private static TerminalProperty property(ResultSet rs) throws SQLException {
		TerminalProperty property = new TerminalProperty();
		property.setPropertyId(rs.getString("PROPERTY_ID"));
		property.setPropertyKey(rs.getString("PROPERTY_KEY"));
		property.setPropertyName(rs.getString("PROPERTY_NAME"));
		property.setPropertyValue(rs.getString("PROPERTY_VALUE"));
		property.setGroupId(rs.getString("GROUP_ID"));
		return property;
	}

	/**
	 * Later entries overwrite earlier ones with the same key, and HashMap stores a null key or
	 * value as it is.
	 */
	private static HashMap values(TerminalProperty[] properties) {
		HashMap values = new HashMap();
		for (TerminalProperty p : properties)
			values.put(p.getPropertyKey(), p.getPropertyValue());
		return values;
	}

	private TerminalSettingType[] settings(String sql, Object... params) throws ToskaException {
		List list = adcr(c -> CustomerRows.query(c, sql, rs -> {
			TerminalSettingType setting = new TerminalSettingType();
			setting.setModelId(rs.getString("MODEL_ID"));
			setting.setSettingType(rs.getString("SETTING_TYPE"));
			setting.setSettingName(rs.getString("SETTING_NAME"));
			setting.setSettingValue(rs.getString("SETTING_VALUE"));
			return setting;
		}, params));
		return (TerminalSettingType[]) list.toArray(new TerminalSettingType[0]);
	}

	private <T> T adcr(CustomerRows.Work<T> work) throws ToskaException {
		// A new connection is opened for each call, and closing it in finally releases it whether
		// the work returns, throws a SQLException or fails in any other way.
		Connection conn = getADCRConnection(false);
		try {
			return work.run(conn);
		} catch (SQLException e) {
			// Only SQLException is logged and wrapped, with the cause kept; any other exception
			// from the work passes through unchanged.
			log.error("Terminal catalogue query failed: " + e.getMessage());
			throw new ToskaException("Terminal catalogue query failed: " + e.getMessage(), e);
		} finally {
			closeConnection(conn);
		}
	}
}
