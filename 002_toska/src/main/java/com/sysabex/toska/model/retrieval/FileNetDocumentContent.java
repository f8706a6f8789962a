/*
 * Carries one retrieved document's raw bytes together with the MIME type and file name that go
 * with them; fields are set and read directly with no checks.
 */
package com.sysabex.toska.model.retrieval;

import java.io.Serializable;

public class FileNetDocumentContent implements Serializable{
	
	private String mimeType;
	private String fileName;
	/**
	 * The byte array is stored and returned by reference, so changes a caller makes to it show
	 * through this object.
	 */
	private byte[] documentContent;
	
	/**
	 * @return the documentContent
	 */
	public byte[] getDocumentContent() {
		return documentContent;
	}
	
	/**
	 * 	@return the fileName
	 */
	public String getFileName() {
		return fileName;
	}
	
	/**
	 * 	@return the mimeType
	 */
	public String getMimeType() {
		return mimeType;
	}
	
	/**
	 * 	@param documentContent
	 */
	public void setDocumentContent(byte[] documentContent) {
		this.documentContent = documentContent;
	}
	
	/**
	 * 	@param fileName
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	/**
	 * 	@param mimeType
	 */
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
}
