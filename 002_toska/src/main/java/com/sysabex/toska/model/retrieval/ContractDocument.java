package com.sysabex.toska.model.retrieval;

import java.io.Serializable;

/**
 * 
 * FileNet sisteminde arşivlenen sözleşmelere ait bilgileri tutan ve setter&getter metotlarını
 * içeren sınıftır.  
 *
 */
public class ContractDocument extends FileNetDocument implements Serializable{

	/**
	 * Declares no serialVersionUID, so adding or renaming fields changes the computed serialized
	 * form.
	 */
	private String documentTypeID;

	public String getDocumentTypeID() {
		return documentTypeID;
	}

	public void setDocumentTypeID(String documentTypeID) {
		this.documentTypeID = documentTypeID;
	}
}
