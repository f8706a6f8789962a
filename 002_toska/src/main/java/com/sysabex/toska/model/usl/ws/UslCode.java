/*
 * Web-service form of a coded value: it adds java.util.Date generation and modification dates to
 * the UslCodeBase fields, and convertToAsIsModel turns it back into the database-side UslCode.
 */
package com.sysabex.toska.model.usl.ws;

import com.sysabex.toska.model.usl.UslCodeBase;

import java.io.Serializable;
import java.util.Date;

public class UslCode extends UslCodeBase  implements Serializable {

	private static final long serialVersionUID = 3292099017603777974L;
	private Date generationDate;
	private Date modificationDate;

	/**
	 * @return Returns the generationDate.
	 */
	public Date getGenerationDate() {
		return generationDate;
	}

	/**
	 * @param generationDate
	 *            The generationDate to set.
	 */
	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}

	/**
	 * @return Returns the modificationDate.
	 */
	public Date getModificationDate() {
		return modificationDate;
	}

	/**
	 * @param modificationDate
	 *            The modificationDate to set.
	 */
	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}
	
	/**
	 * The database-side date setters take java.sql.Date, so each non-null date is rebuilt from its
	 * millisecond value; for a null date the setter is not called and the new object's field stays
	 * null.
	 */
	public com.sysabex.toska.model.usl.UslCode convertToAsIsModel(){
		
    	com.sysabex.toska.model.usl.UslCode uslCode = new com.sysabex.toska.model.usl.UslCode();
    	
    	uslCode.setAbbr(this.getAbbr());
    	uslCode.setCategory(this.getCategory());
    	uslCode.setDesc(this.getDesc());
    	uslCode.setGeneratingUser(this.getGeneratingUser());
    	uslCode.setLanguage(this.getLanguage());
    	if(this.getModificationDate() != null)
    		uslCode.setModificationDate(new java.sql.Date(this.getModificationDate().getTime()));
    	if(this.getGenerationDate() != null)
    		uslCode.setGenerationDate(new java.sql.Date(this.getGenerationDate().getTime()));
    	uslCode.setModificationUser(this.getModificationUser());
    	// getPriority returns an Integer, so the Integer overload of setPriority is chosen and a
    	// null priority stays null instead of being unboxed.
    	uslCode.setPriority(this.getPriority());
    	uslCode.setStatus(this.getStatus());
    	uslCode.setValue(this.getValue());
    	
    	com.sysabex.toska.model.usl.UslCode.setLanguageMap(languageMap);
    	com.sysabex.toska.model.usl.UslCode.setStatusMap(statusMap);
    	
    	
    	return uslCode;
    }

}
