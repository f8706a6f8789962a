/*
 * Extends OperationResult with a contract id, a category and one attribute name and value, plus an
 * array of category names.
 */
package com.sysabex.toska.model.product;

import com.sysabex.toska.model.util.OperationResult;

import java.io.Serializable;

/**
 * Result of a product attribute (nick name) call: the attribute read or written, or the
 * category names.
 */
public class NickNameResult extends OperationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so null stands for no contract; unboxing it when null throws
	 * NullPointerException.
	 */
	private Long contractId;
	private String category;
	private String attributeName;
	private String attributeValue;
	private String[] categoryNames;

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

	public String[] getCategoryNames() {
		return categoryNames;
	}

	/**
	 * Stores the caller's array itself, so later edits to that array, or to the one
	 * getCategoryNames returns, change this result.
	 */
	public void setCategoryNames(String[] categoryNames) {
		this.categoryNames = categoryNames;
	}
}
