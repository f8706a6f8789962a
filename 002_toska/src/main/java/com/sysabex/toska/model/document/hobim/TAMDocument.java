/*
 * Document subclass holding one record's barcode, integer codes for operation, status, service
 * type and dealer type, sub-dealer and variant strings, a reference MSISDN, a Long keyOpr and a
 * list of document numbers. The only computed value is the concatenated document list.
 * getConcatenatedDocumentList rebuilds it from documentList on every call and writes it back into
 * its own field, so that field mirrors the list after each read rather than holding an independent
 * value.
 */
package com.sysabex.toska.model.document.hobim;

import com.sysabex.toska.model.document.Document;

import java.util.Iterator;
import java.util.List;

public class TAMDocument extends Document {

	private String barcode;
	private Integer operationCode;
	private Integer documentStatus;
	private Integer serviceType;
	/**
	 * Raw List whose elements getConcatenatedDocumentList casts to Integer. An element of any
	 * other type makes that getter throw ClassCastException, while a null element is written as
	 * the text null.
	 */
	private List documentList;
	private String concatenatedDocumentList = null;
	private String subDealerCode;
	private Integer responsibleDealerType;
	private String refMsisdn;
	private String variantCode;
	private String variantDesc;
	private Long keyOpr;

	/**
	 * Returns the document list joined into one string, each entry followed
	 * by "#", or null if there is no document list.
	 */
	public String getConcatenatedDocumentList() {
		// Resetting first makes the result null whenever documentList is null, and discards
		// anything stored through setConcatenatedDocumentList or by an earlier call.
		concatenatedDocumentList = null;
		if (documentList != null) {
			StringBuffer concatenatedDocumentListStringBuffer = new StringBuffer();
			Iterator documentListIterator = documentList.iterator();
			while (documentListIterator.hasNext()) {
				Integer document = (Integer) documentListIterator.next();
				// Every entry, including the last, gets a trailing separator: a list of 3 and 7
				// yields "3#7#", and an empty list yields an empty string rather than null.
				concatenatedDocumentListStringBuffer.append(document).append(
						"#");
			}
			concatenatedDocumentList = concatenatedDocumentListStringBuffer
					.toString();
		}
		return concatenatedDocumentList;
	}

	/**
	 * 
	 * @return List
	 */
	public List getDocumentList() {
		return documentList;
	}

	public void setDocumentList(List documentList) {
		this.documentList = documentList;
	}

	/**
	 * 
	 * @return Integer
	 */
	public Integer getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(Integer operationCode) {
		this.operationCode = operationCode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	/**
	 * 
	 * @return String
	 */
	public String getBarcode() {
		return this.barcode;
	}

	public void setDocumentStatus(Integer documentStatus) {
		this.documentStatus = documentStatus;
	}

	/**
	 * 
	 * @return Integer
	 */
	public Integer getDocumentStatus() {
		return this.documentStatus;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public Integer getServiceType() {
		return this.serviceType;
	}

	public void setSubDealerCode(String subDealerCode) {
		this.subDealerCode = subDealerCode;
	}

	/**
	 * 
	 * @return String
	 */
	public String getSubDealerCode() {
		return this.subDealerCode;
	}

	public void setResponsibleDealerType(Integer responsibleDealerType) {
		this.responsibleDealerType = responsibleDealerType;
	}

	/**
	 * 
	 * @return Integer
	 */
	public Integer getResponsibleDealerType() {
		return this.responsibleDealerType;
	}

	/**
	 * A value set here survives only until the next getConcatenatedDocumentList call, which
	 * replaces it with one built from documentList.
	 */
	public void setConcatenatedDocumentList(String concatenatedDocumentList) {
		this.concatenatedDocumentList = concatenatedDocumentList;
	}

	public String getRefMsisdn() {
		return refMsisdn;
	}

	public void setRefMsisdn(String refMsisdn) {
		this.refMsisdn = refMsisdn;
	}

	public String getVariantCode() {
		return variantCode;
	}

	public void setVariantCode(String variantCode) {
		this.variantCode = variantCode;
	}

	/**
	 * @return the variantDesc
	 */
	public String getVariantDesc() {
		return variantDesc;
	}

	/**
	 * @param variantDesc
	 *            the variantDesc to set
	 */
	public void setVariantDesc(String variantDesc) {
		this.variantDesc = variantDesc;
	}

	public Long getKeyOpr() {
		return keyOpr;
	}

	public void setKeyOpr(Long keyOpr) {
		this.keyOpr = keyOpr;
	}

}
