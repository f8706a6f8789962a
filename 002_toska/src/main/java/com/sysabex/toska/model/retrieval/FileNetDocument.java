/*
 * Holds the metadata shared by archived FileNet document records, and is the base that the
 * contract, fax/e-mail and invoice records extend with their own fields. Values enter and leave
 * only through plain getters and setters with no validation or conversion, so any checking lies
 * with the code that fills these objects. The class also exposes a fixed set of document class
 * name strings for callers.
 */
package com.sysabex.toska.model.retrieval;

import java.io.Serializable;
import java.util.Date;

/**
 * FileNet belge bilgisinin tutulduğu dto 
 *
 */
public class FileNetDocument implements Serializable{

	/**
	 * Fixed stream version for Java serialization; changing it makes forms serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8212255508724510480L;
	
	/**
	 * Document class names kept as exact string values; nothing in this class reads them, so
	 * editing one changes only what callers receive and compare against.
	 */
	public static final String  TC_CONTRACTS			= "TC_Contracts";
	public static final String  TC_PREPCONTRACTS		= "TC_PrepContracts";
	public static final String  CORBUSSCONTRACT		 	= "CorBussContract";
	public static final String  CORBUSSFIXDOC		   = "CorBussFixDoc";
	public static final String  CB_SRVCPRDCTDOCS		= "CB_SrvcPrdctDocs";
	public static final String  TC_INVOICES			 = "TC_Invoices";
	public static final String  TC_NEWINVOICES		  = "TC_NewInvoices";
	public static final String  TC_ALLINVOICES		  = "TC_AllInvoices";
	public static final String  TC_PROINVOICE		   = "TC_ProjeBedeliInv";
	public static final String  TC_WRITTENREPLY		 = "TC_YaziliEvrak";
	public static final String  TC_PREPINVOICES		 = "TC_PrepInvoices";
	public static final String  TC_PREPNEWINVOICES	  = "TC_PrepNewInvoices";
	public static final String  TC_PREPALLINVOICES	  = "TC_PrepAllInvoices";
	public static final String  TC_NVINVOICES		   = "TC_NVInvoices";
	public static final String  TC_PREPCNTINV			= "TC_PrepCntInv";
	public static final String  TC_TOPLUKONTINV		  = "TC_TopluKont_Inv";
	public static final String  TC_GRUPSMSCELLINV		= "TC_GrupSMSCell_Inv";
	public static final String  TC_KTFINVOICES		   = "TC_KTFInvoices";
	public static final String  TC_CCFAXES			   = "TC_CCFaxes";
	public static final String  CORBUSS_FAXES		    = "CorBuss_Faxes";
	public static final String  TC_CCPREPFAXES		   = "TC_CCPREPFaxes";
	public static final String  TC_EMAILS			    = "TC_Emails";
	public static final String  TC_PACKETCONTRACTS	   = "TC_PacketContracts";
	
	private String  cbDocumentTypeId;
	private String  documentClassName;
	/**
	 * A short, so numbers are limited to -32768..32767, and a never-set field reads as 0.
	 */
	private short   documentClassNumber;
	private String  documentFormat;
	private String  documentLocation;
	/**
	 * Primitive long: a document that was never given an id reads back as 0, which cannot be told
	 * apart from a real id of 0.
	 */
	private long    documentID;
	/**
	 * Both dates are stored and returned as the same mutable Date reference with no copy, and stay
	 * null until set.
	 */
	private Date 	archiveDate;
	private Date 	recordDate;
	private String  recordingUser;
	/**
	 * Kept as text, so no numeric parse or range check happens here; any value, including an empty
	 * string or null, is accepted.
	 */
	private String  numberOfPages;
	/**
	 * A byte holds -128..127; a caller casting a larger int wraps it, so (byte) 200 is stored as
	 * -56.
	 */
	private byte    documentType;
	/**
	 * Like documentID, contractID and vpnID default to 0 when unset.
	 */
	private long    contractID;
	/**
	 * customerID, laCode and gsmNo are free-form strings with no format check and remain null
	 * until set.
	 */
	private String  customerID;
	private String  laCode;
	private long    vpnID; 
	private String  gsmNo;
	
	
	public String getCbDocumentTypeId() {
		return cbDocumentTypeId;
	}
	public Date getArchiveDate() {
		return archiveDate;
	}
	public String getDocumentClassName() {
		return documentClassName;
	}
	public short getDocumentClassNumber() {
		return documentClassNumber;
	}
	public String getDocumentFormat() {
		return documentFormat;
	}
	public long getDocumentID() {
		return documentID;
	}
	public String getDocumentLocation() {
		return documentLocation;
	}
	public byte getDocumentType() {
		return documentType;
	}
	public String getNumberOfPages() {
		return numberOfPages;
	}
	public void setCbDocumentTypeId(String cbDocumentTypeId) {
		this.cbDocumentTypeId = cbDocumentTypeId;
	}
	public void setArchiveDate(Date archiveDate) {
		this.archiveDate = archiveDate;
	}
	public void setDocumentClassName(String documentClassName) {
		this.documentClassName = documentClassName;
	}
	public void setDocumentClassNumber(short documentClassNumber) {
		this.documentClassNumber = documentClassNumber;
	}
	public void setDocumentFormat(String documentFormat) {
		this.documentFormat = documentFormat;
	}
	public void setDocumentID(long documentID) {
		this.documentID = documentID;
	}
	public void setDocumentLocation(String documentLocation) {
		this.documentLocation = documentLocation;
	}
	public void setDocumentType(byte documentType) {
		this.documentType = documentType;
	}
	public void setNumberOfPages(String numberOfPages) {
		this.numberOfPages = numberOfPages;
	}
	/**
	 * @return the contractID
	 */
	public long getContractID() {
		return contractID;
	}
	/**
	 * @return the customerID
	 */
	public String getCustomerID() {
		return customerID;
	}
	/**
	 * @return the gsmNo
	 */
	public String getGsmNo() {
		return gsmNo;
	}
	/**
	 * @return the laCode
	 */
	public String getLaCode() {
		return laCode;
	}
	/**
	 * @return the recordDate
	 */
	public Date getRecordDate() {
		return recordDate;
	}
	/**
	 * @return the recordingUser
	 */
	public String getRecordingUser() {
		return recordingUser;
	}
	/**
	 * @return the vpnID
	 */
	public long getVpnID() {
		return vpnID;
	}
	/**
	 * @param contractID the contractID to set
	 */
	public void setContractID(long contractID) {
		this.contractID = contractID;
	}
	/**
	 * @param customerID the customerID to set
	 */
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	/**
	 * @param gsmNo the gsmNo to set
	 */
	public void setGsmNo(String gsmNo) {
		this.gsmNo = gsmNo;
	}
	/**
	 * @param laCode the laCode to set
	 */
	public void setLaCode(String laCode) {
		this.laCode = laCode;
	}
	/**
	 * @param recordDate the recordDate to set
	 */
	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}
	/**
	 * @param recordingUser the recordingUser to set
	 */
	public void setRecordingUser(String recordingUser) {
		this.recordingUser = recordingUser;
	}
	/**
	 * @param vpnID the vpnID to set
	 */
	public void setVpnID(long vpnID) {
		this.vpnID = vpnID;
	}
	
}
