/*
 * Serializable holder of an element's id, name and description, each a string that is null until
 * its setter is called.
 */
package com.sysabex.toska.model.core;

import java.io.Serializable;

/**
 * One cashline element as listed by getCashlineElementList.
 */
public class CashlineElement implements Serializable {

	/**
	 * Fixed at 1L; changing it makes streams written under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String elementId;
	private String elementName;
	private String description;

	public String getElementId() {
		return elementId;
	}

	public void setElementId(String elementId) {
		this.elementId = elementId;
	}

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
