/*
 * A serializable bean of document fields: the ids of the document, its type, customer and product,
 * plus who created it, when, and a description. Each setter stores its argument, and the matching
 * getter returns it unchanged.
 */
package com.sysabex.toska.model.document;

import java.io.Serializable;

/**
 * Fields every tracked customer document shares; TAMDocument and ImeiDocument add their own.
 */
public class Document implements Serializable {

	private static final long serialVersionUID = -4519612436218893046L;
	/**
	 * The ids and the type are boxed, so null marks a value that was never set, which a 0 would
	 * not.
	 */
	private Long documentId;
	private Integer documentType;
	private Long customerId;
	private Long productId;
	/**
	 * The Date is stored and returned by reference, so a caller that changes it also changes this
	 * object's date.
	 */
	private java.util.Date createDate;
	private String createUser;
	private String description;

	public Long getDocumentId() {
		return documentId;
	}

	public void setDocumentId(Long documentId) {
		this.documentId = documentId;
	}

	public Integer getDocumentType() {
		return documentType;
	}

	public void setDocumentType(Integer documentType) {
		this.documentType = documentType;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
