/*
 * Maps a database object type onto a Java model of a coded value and converts it to the
 * web-service model. readSQL and writeSQL move eleven attributes in one fixed order, so a change
 * to either must be matched in the other. intialize fills the language and status lookup maps,
 * which are static fields of UslCodeBase shared by every subclass; getLanguageDesc and
 * getStatusDesc read those maps, so intialize must run before them.
 */
package com.sysabex.toska.model.usl;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UslCode extends UslCodeBase implements Serializable, SQLData{
	
	static final long serialVersionUID = 1359709958956377475L;
	private Date generationDate;
	private Date modificationDate;

	
	public void readSQL(SQLInput stream, String desc) throws SQLException {
		setCategory(stream.readString());
		setLanguage(new Integer(stream.readInt()));
		setValue(new Integer(stream.readInt()));
		setDesc(stream.readString());
		setAbbr(stream.readString()); 
		setStatus(new Integer(stream.readInt()));
		setGenerationDate(stream.readDate());
		setGeneratingUser(stream.readString());
		setModificationDate(stream.readDate());
		setModificationUser(stream.readString());
		// readInt yields a primitive int, so the setPriority(int) overload is chosen and wraps it
		// into a new Integer.
		setPriority(stream.readInt());
	}

	/**
	 * writeInt cannot carry null, so a null Integer field is written as writeBigDecimal(null),
	 * which puts SQL NULL in that slot and keeps every later attribute in its position.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(getCategory());
		if(getLanguage() != null)
			stream.writeInt(getLanguage().intValue());
		else
			stream.writeBigDecimal(null);
		if(getValue() != null)
			stream.writeInt(getValue().intValue());
		else
			stream.writeBigDecimal(null);
		stream.writeString(getDesc());
		stream.writeString(getAbbr());
		if(getStatus() != null)
			stream.writeInt(getStatus().intValue());
		else
			stream.writeBigDecimal(null);
		stream.writeDate(this.generationDate);
		stream.writeString(getGeneratingUser());
		stream.writeDate(this.modificationDate);
		stream.writeString(getModificationUser());
		if(getPriority() != null)
			stream.writeInt(getPriority().intValue());
		else
			stream.writeBigDecimal(null);
	}

	public String getSQLTypeName() throws SQLException {
		// The result is getSchemaName's value followed directly by TYPEKOD; no separator is added
		// here.
		return new StringBuilder().append(getSchemaName()).append("TYPEKOD").toString();
	}

	/**
	 * @return Returns the generationDate.
	 */
	public Date getGenerationDate() {
		return generationDate;
	}
	/**
	 * @return Returns the modificationDate.
	 */
	public Date getModificationDate() {
		return modificationDate;
	}
	/**
	 * @param generationDate The generationDate to set.
	 */
	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}
	/**
	 * @param modificationDate The modificationDate to set.
	 */
	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}
	
	/**
	 * Each list element must be a UslCode; its value becomes the key and its desc the entry, so a
	 * later element with an equal value replaces an earlier one.
	 */
	public static synchronized void intialize(HashMap statics) {
		// Fresh maps are created first, so entries from an earlier call never survive a rebuild.
		languageMap = new HashMap();
		statusMap = new HashMap();
		try {
			List languageList = (List)statics.get("NLCIDKOD");
			List statusList = (List)statics.get("CSTATKOD");
			Iterator i = languageList.iterator();
			while (i.hasNext()) {
				UslCode code = (UslCode) i.next();
				languageMap.put(code.getValue(), code.getDesc());	
			}
			i = statusList.iterator();
			while (i.hasNext()) {
				UslCode code = (UslCode) i.next();
				statusMap.put(code.getValue(), code.getDesc());	
			}
		} catch (Exception ex) {
			// A missing list (null from get), a wrong element type or any other exception leaves
			// both maps null, which isInitialized reports as false.
			statusMap = null;
			languageMap = null;
		}
	}
	
	public static boolean isInitialized() {
		// Checking languageMap alone suffices after intialize, which leaves both maps either
		// present or null together.
		if(languageMap == null)
			return false;
		return true;
	}
	
	/**
	 * java.sql.Date extends java.util.Date, so the date fields pass straight into the web-service
	 * setters and both models share the same date objects.
	 */
	public com.sysabex.toska.model.usl.ws.UslCode convertToWsModel(){
		
    	com.sysabex.toska.model.usl.ws.UslCode uslCodeWS = new com.sysabex.toska.model.usl.ws.UslCode();
    	
    	
    	uslCodeWS.setAbbr(this.getAbbr());
    	uslCodeWS.setCategory(this.getCategory());
    	uslCodeWS.setDesc(this.getDesc());
    	uslCodeWS.setGeneratingUser(this.getGeneratingUser());
    	uslCodeWS.setGenerationDate(this.getGenerationDate());
    	uslCodeWS.setLanguage(this.getLanguage());
    	uslCodeWS.setModificationDate(this.getModificationDate());
    	uslCodeWS.setModificationUser(this.getModificationUser());
    	uslCodeWS.setPriority(this.getPriority());
    	uslCodeWS.setStatus(this.getStatus());
    	uslCodeWS.setValue(this.getValue());
    	
    	com.sysabex.toska.model.usl.ws.UslCode.setLanguageMap(languageMap); 
    	com.sysabex.toska.model.usl.ws.UslCode.setStatusMap(statusMap);
    	
    	return uslCodeWS;
    }


}
