/*
 * Holds one coded value with its description, category, status, language and audit fields, plus
 * two shared static lookup tables that turn status and language numbers into descriptions.
 * intialize fills both tables from a map whose entries under the LanguageCode and StatusCode keys
 * are lists of Code objects, keyed by each code's value. getLanguageDesc and getStatusDesc read
 * those tables for this instance's numbers, so intialize must have succeeded before either is
 * called. The tables are static, so every instance shares them and they are not written out when a
 * Code is serialized.
 */
package com.sysabex.toska.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Code implements Serializable {
	static final long serialVersionUID = 162123689033725504L;

	private String category;

	private String desc;

	/**
	 * Kept as Integer so an unset priority reads as null, while setPriority accepts only an int
	 * and boxes it.
	 */
	private Integer priority;

	private int value;

	private int status;

	private int language;

	private Date generationDate;

	private String generatingUser;

	private Date modificationDate;

	private String modificationUser;

	private String valueStr;

	private static final String LanguageCode = "NLCIDKOD";

	private static final String StatusCode = "CSTATKOD";

	/**
	 * Raw maps from Integer value to description String. They are volatile so a thread reading
	 * them without the lock sees the newest map set by intialize, and they stay null until
	 * intialize succeeds.
	 */
	private static volatile HashMap languageMap = null;

	private static volatile HashMap statusMap = null;

	public Code() {

	}

	/**
	 * Sets only value and desc, so status and language stay 0 and priority stays null.
	 */
	public Code(int value, String description) {
		this.value = value;
		desc = description;
	}

	public String getCategory() {
		return category;
	}

	public String getDesc() {
		return desc;
	}

	public String getGeneratingUser() {
		return generatingUser;
	}

	public Date getGenerationDate() {
		return generationDate;
	}

	public int getLanguage() {
		return language;
	}

	public String getLanguageDesc() {
		// Throws NullPointerException while languageMap is still null. It returns null when the
		// language number has no entry, for example the default 0 when setLanguage was never
		// called and no language code has value 0.
		return (String) languageMap.get(new Integer(language));
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public String getModificationUser() {
		return modificationUser;
	}

	public Integer getPriority() {
		return priority;
	}

	public int getStatus() {
		return status;
	}

	public String getStatusDesc() {
		return (String) statusMap.get(new Integer(status));
	}

	public int getValue() {
		return value;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setGeneratingUser(String generatingUser) {
		this.generatingUser = generatingUser;
	}

	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}

	public void setLanguage(int language) {
		this.language = language;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public void setModificationUser(String modificationUser) {
		this.modificationUser = modificationUser;
	}

	public void setPriority(int priority) {
		this.priority = new Integer(priority);
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * synchronized so two concurrent loads can't interleave; readers take no lock and rely on the
	 * volatile fields instead.
	 */
	static public synchronized void intialize(HashMap codes) {
		Iterator itx;
		// Both maps are built locally and published only when complete, so a failed call leaves
		// no stale entries from an earlier run.
		HashMap newLanguageMap = new HashMap();
		HashMap newStatusMap = new HashMap();
		try {
			// A missing key yields null, and the following iterator call throws
			// NullPointerException; an element that isn't a Code throws ClassCastException. Both
			// cases land in the catch and leave both tables null.
			List languageCodes = (List) codes.get(LanguageCode);
			List statusCodes = (List) codes.get(StatusCode);
			Code status;

			itx = languageCodes.iterator();
			while (itx.hasNext()) {
				status = (Code) itx.next();
				// When two codes share a value, the later one in the list replaces the earlier
				// description.
				newLanguageMap.put(new Integer(status.getValue()), status.getDesc());
			}

			itx = statusCodes.iterator();
			while (itx.hasNext()) {
				status = (Code) itx.next();
				newStatusMap.put(new Integer(status.getValue()), status.getDesc());
			}
			// statusMap is assigned before languageMap, so once isInitialized, which tests only
			// languageMap, turns true after a successful call, statusMap has been set as well.
			statusMap = newStatusMap;
			languageMap = newLanguageMap;
		} catch (Exception e) {
			statusMap = null;
			languageMap = null;
		}

	}

	public static boolean isInitialized() {
		if (languageMap != null) {
			return true;
		} else {
			return false;
		}
	}

	public static HashMap getLanguageMap() {
		// Returns the live shared map, not a copy, so a caller that changes it alters every
		// instance's lookups; the result is null before a successful intialize.
		return languageMap;
	}

	public static HashMap getStatusMap() {
		return statusMap;
	}

	public String getValueStr() {
		return valueStr;
	}

	public void setValueStr(String valueStr) {
		this.valueStr = valueStr;
	}
}
