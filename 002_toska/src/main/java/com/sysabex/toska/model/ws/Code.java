package com.sysabex.toska.model.ws;

import java.io.Serializable;
import java.util.Date;

/**
 * This is a value-plus-description pair with category, language, status and audit fields. Only
 * value and desc can be given at construction.
 */
public class Code implements Serializable {

	static final long serialVersionUID = 162123689033725504L;
	private String category;
	private int language;
	private int value;
	private String desc;
	private int status;
	/**
	 * The Date fields are held by reference, and the getters return the same instances, so
	 * mutating a returned Date changes this object.
	 */
	private Date generationDate;
	private String generatingUser;
	private Date modificationDate;
	private String modificationUser;
	/**
	 * priority is an Integer, so it reads as null until set. The setter takes an int, so once a
	 * priority is set it cannot be put back to null through the setter.
	 */
	private Integer priority;
	
	/**
	 * Declaring the two-argument constructor removes the implicit no-argument one, so this
	 * explicit constructor keeps bean-style creation possible. All fields keep their defaults.
	 */
	public Code() {
	}
	
	public Code(int value, String description) {
		this.value = value;
		// The parameter is named description but is stored in desc. category, language and status
		// keep their defaults (null or 0).
		this.desc = description;
	}

	/**
	 * Returns the category.
	 * 
	 * @return String
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Returns the desc.
	 * 
	 * @return String
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * Returns the generatingUser.
	 * 
	 * @return String
	 */
	public String getGeneratingUser() {
		return generatingUser;
	}

	/**
	 * Returns the generationDate.
	 * 
	 * @return Date
	 */
	public Date getGenerationDate() {
		return generationDate;
	}

	/**
	 * Returns the language.
	 * 
	 * @return int
	 */
	public int getLanguage() {
		return language;
	}

	/**
	 * Returns the modificationDate.
	 * 
	 * @return Date
	 */
	public Date getModificationDate() {
		return modificationDate;
	}

	/**
	 * Returns the modificationUser.
	 * 
	 * @return String
	 */
	public String getModificationUser() {
		return modificationUser;
	}

	/**
	 * Returns the priority.
	 * 
	 * @return Integer
	 */
	public Integer getPriority() {
		return priority;
	}

	/**
	 * Returns the status.
	 * 
	 * @return int
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Returns the value.
	 * 
	 * @return int
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Sets the category.
	 * 
	 * @param category
	 *            The category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Sets the desc.
	 * 
	 * @param desc
	 *            The desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Sets the generatingUser.
	 * 
	 * @param generatingUser
	 *            The generatingUser to set
	 */
	public void setGeneratingUser(String generatingUser) {
		this.generatingUser = generatingUser;
	}

	/**
	 * Sets the generationDate.
	 * 
	 * @param generationDate
	 *            The generationDate to set
	 */
	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}

	/**
	 * Sets the language.
	 * 
	 * @param language
	 *            The language to set
	 */
	public void setLanguage(int language) {
		this.language = language;
	}

	/**
	 * Sets the modificationDate.
	 * 
	 * @param modificationDate
	 *            The modificationDate to set
	 */
	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	/**
	 * Sets the modificationUser.
	 * 
	 * @param modificationUser
	 *            The modificationUser to set
	 */
	public void setModificationUser(String modificationUser) {
		this.modificationUser = modificationUser;
	}

	/**
	 * Sets the priority.
	 * 
	 * @param priority
	 *            The priority to set
	 */
	public void setPriority(int priority) {
		// This wraps the int in a new Integer object on every call.
		this.priority = new Integer(priority);
	}

	/**
	 * Sets the status.
	 * 
	 * @param status
	 *            The status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Sets the value.
	 * 
	 * @param value
	 *            The value to set
	 */
	public void setValue(int value) {
		this.value = value;
	}
	
}
