/*
 * Serializable record of fax details: fax id, document id, page count, fax number and a date. All
 * are plain values set and read through accessors, with no conversion.
 */
package com.sysabex.toska.model.quintus;

import java.io.Serializable;

public class QFax implements Serializable {

    static final long serialVersionUID = -287917706038456857L;

    /**
     * fax id
     */
    private String    fax_id;

    /**
     * documentID
     */
    private String    document_id;
    
    /**
     * number of pages
     */
    private int    	  numOfPages;
    
    /**
     * fax number
     */
    private String    faxNumber;
    
    /**
     * Held as a String, so no date format is parsed or enforced here.
     */
    private String date;
 

    public String getDate() {
        return date;
    }

    public String getDocument_id() {
        return document_id;
    }

    public String getFax_id() {
        return fax_id;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setFax_id(String fax_id) {
        this.fax_id = fax_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

	public String getFaxNumber() {
		return faxNumber;
	}

	/**
	 * Stays 0 when setNumOfPages is never called.
	 */
	public int getNumOfPages() {
		return numOfPages;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public void setNumOfPages(int numOfPages) {
		this.numOfPages = numOfPages;
	}

}
