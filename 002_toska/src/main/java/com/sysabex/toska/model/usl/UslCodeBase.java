package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Fields shared by the database and web forms of a code entry. The static maps belong to this
 * class, so both subclasses read and replace the same two maps.
 */
public abstract class UslCodeBase extends UslBase implements Serializable{
	private static final long serialVersionUID = -4719653137887560398L;
	/**
	 * Key of the language list in the map given to UslCode.intialize; StatusCode is the key of the
	 * status list.
	 */
	public static final String LanguageCode = "NLCIDKOD";
	public static final String StatusCode = "CSTATKOD";
	
	/**
	 * Null until UslCode.intialize succeeds. Keys are code values and entries are descriptions.
	 */
	public static HashMap languageMap = null;
	public static HashMap statusMap = null;
	
	private String category;
	private Integer language;
	private Integer value;
	private String desc;
	private String abbr;
	private Integer status;
	private String generatingUser;
	private String modificationUser;
	private Integer priority;
	
	public UslCodeBase(){
		
	}
	
	/**
	 * @return Returns the category.
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @return Returns the desc.
	 */
	public String getDesc() {
		return desc;
	}
	/**
	 * @return Returns the generatingUser.
	 */
	public String getGeneratingUser() {
		return generatingUser;
	}
	/**
	 * @return Returns the language.
	 */
	public Integer getLanguage() {
		return language;
	}
	
	/**
	 * @return Returns the desc of language code.
	 */
	public String getLanguageDesc() {
		// languageMap must be set first, or this throws NullPointerException. It returns null for
		// a language with no entry, including a null language.
		return (String)languageMap.get(this.language);
	}
	
	/**
	 * @return Returns the modificationUser.
	 */
	public String getModificationUser() {
		return modificationUser;
	}
	/**
	 * @return Returns the priority.
	 */
	public Integer getPriority() {
		return priority;
	}
	/**
	 * @return Returns the status.
	 */
	public Integer getStatus() {
		return status;
	}
	
	/**
	 * @return Returns the desc of status code.
	 */
	public String getStatusDesc() {
		// Same rules as getLanguageDesc, applied to statusMap.
		return (String)statusMap.get(this.status);
	}
	
	/**
	 * @return Returns the value.
	 */
	public Integer getValue() {
		return value;
	}
	/**
	 * @param category The category to set.
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * @param desc The desc to set.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}
	/**
	 * @param generatingUser The generatingUser to set.
	 */
	public void setGeneratingUser(String generatingUser) {
		this.generatingUser = generatingUser;
	}
	/**
	 * @param language The language to set.
	 */
	public void setLanguage(Integer language) {
		this.language = language;
	}
	/**
	 * @param modificationUser The modificationUser to set.
	 */
	public void setModificationUser(String modificationUser) {
		this.modificationUser = modificationUser;
	}
	/**
	 * @param priority The priority to set.
	 */
	public void setPriority(int priority) {
		// Boxes the value. A call with an Integer argument resolves to setPriority(Integer)
		// instead, which accepts null.
		this.priority = new Integer(priority);
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	/**
	 * @param value The value to set.
	 */
	public void setValue(Integer value) {
		this.value = value;
	}
	/**
	 * @return Returns the abbr.
	 */
	public String getAbbr() {
		return abbr;
	}
	/**
	 * @param abbr The abbr to set.
	 */
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	/**
	 * @param languageMap The languageMap to set.
	 */
	public static void setLanguageMap(HashMap languageMap) {
		UslCodeBase.languageMap = languageMap;
	}

	/**
	 * @return Returns the statusMap.
	 */
	public static HashMap getStatusMap() {
		return statusMap;
	}

	/**
	 * @param statusMap The statusMap to set.
	 */
	public static void setStatusMap(HashMap statusMap) {
		UslCodeBase.statusMap = statusMap;
	}

	/**
	 * @param priority The priority to set.
	 */
	public void setPriority(Integer priority) {
		// Accepts null, unlike the int overload.
		this.priority = priority;
	}
	/**
	 * @return Returns the statusCode.
	 */
	public static String getStatusCode() {
		return StatusCode;
	}

	/**
	 * @return Returns the languageMap.
	 */
	public static HashMap getLanguageMap() {
		return languageMap;
	}
}
