package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or changing
 * members breaks reading older serialized instances.
 */
public class Association implements Serializable{
	private int associationCode;
	private String associationDesc;
	/**
	 * Returns the associationCode.
	 * @return int
	 */
	public int getAssociationCode() {
		return associationCode;
	}

	/**
	 * Returns the associationDesc.
	 * @return String
	 */
	public String getAssociationDesc() {
		return associationDesc;
	}

	/**
	 * Sets the associationCode.
	 * @param associationCode The associationCode to set
	 */
	public void setAssociationCode(int associationCode) {
		this.associationCode = associationCode;
	}

	/**
	 * Sets the associationDesc.
	 * @param associationDesc The associationDesc to set
	 */
	public void setAssociationDesc(String associationDesc) {
		this.associationDesc = associationDesc;
	}

}
